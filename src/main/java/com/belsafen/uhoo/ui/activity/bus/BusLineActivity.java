/*
 * Shows one shuttle line's departure times and, for a chosen time, its list of dated runs, so the
 * user can book or pay for a run. The launching Intent supplies the line bean and an optional list
 * of unpaid orders. initData, initView and initEvent then run in that order, and initEvent fetches
 * the outbound times. Choosing a time starts the run list's pull-to-refresh, which calls
 * getUnPayBusData and then getBusShiftData, so the unpaid-order cache is current before runs
 * appear. Tapping a bookable run opens a station popup; the chosen station goes to createBusOrder,
 * which may start BusPayActivity and then reloads the runs.
 */
package com.belsafen.uhoo.ui.activity.bus;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.BusLineTimeBean;
import com.belsafen.uhoo.entity.BusOrderBean;
import com.belsafen.uhoo.entity.BusShiftBean;
import com.belsafen.uhoo.entity.BusShiftPlanBean;
import com.belsafen.uhoo.entity.BusShiftPlanNewBean;
import com.belsafen.uhoo.entity.BusStationBean;
import com.belsafen.uhoo.entity.EventListBean;
import com.belsafen.uhoo.listener.OnInnerClickListener;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.adapter.BaseListAdapter;
import com.belsafen.uhoo.ui.adapter.ViewHolder;
import com.belsafen.uhoo.ui.view.popup.SelectAboardPlacePopup;
import com.belsafen.uhoo.util.EventBusUtils;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zrc.widget.SimpleFooter;
import zrc.widget.SimpleHeader;
import zrc.widget.ZrcListView;

public class BusLineActivity extends BaseActivity {

    private final String TAG = BusLineActivity.class.getSimpleName();
    private TitleView title_bus_line;
    private TextView tv_start_place,tv_end_place;
    private RadioGroup rg_line_type;
    private GridView gv_start_time;
    private CheckBox cb_expand;
    private ZrcListView lv_line;
    private View lv_footer;
    private TextView tv_footer ;
    private BusLineAdapter mBusLineAdapter;
    private StartTimeAdapter startTimeAdapter;
    /**
     * Number of departure times the grid shows while collapsed; cb_expand is shown only when there
     * are more times than this.
     */
    private static final int DEFAULT_MAX = 8;
    /**
     * Runs shown by mBusLineAdapter. getBusShiftData replaces this reference with a newly parsed
     * list instead of refilling it, so the field and the adapter's list can differ until setList
     * is called.
     */
    private List<BusShiftPlanNewBean.ResultsBean> busShiftPlaneList = new ArrayList<BusShiftPlanNewBean.ResultsBean>();
    private BusShiftBean busShiftBean;
    /**
     * Unpaid orders that pay() searches by run id. The value starts from the Intent, is replaced
     * by each getUnPayBusData result, and becomes null when that request fails.
     */
    private ArrayList<BusOrderBean> unPayBusList; 
    /**
     * Departure times the grid shows, shared with startTimeAdapter. Each direction change refills
     * it from goTimes, from backTimes or from a new request.
     */
    private List<BusLineTimeBean> busLineTimeBeans = new ArrayList<BusLineTimeBean>();
    /**
     * Run being booked, built in the item-click handler. mSelectListener and createBusOrder read
     * it later, so it must be set before the station popup opens.
     */
    private BusShiftPlanBean signUpBusShiftPlanBean;
    public static final String KEY_BEAN = "bean";
    public static final String KEY_UNPAY_LIST = "unpay_list";

    /**
     * Direction codes sent as shuttle_type and compared with each run's getShuttle_type().
     */
    public static final int SHUTTLE_TYPE_GO = -10;
    public static final int SHUTTLE_TYPE_BACK = 10;
    private int shuttleType = SHUTTLE_TYPE_GO;
    /**
     * Per-direction caches filled by getBusLineTimes, so returning to a direction needs no new
     * request.
     */
    private List<BusLineTimeBean> goTimes = new ArrayList<BusLineTimeBean>();;
    private List<BusLineTimeBean> backTimes = new ArrayList<BusLineTimeBean>();

	/**
	 * Non-cancellable progress dialog shown while runs load; dismiss() closes it when
	 * getBusShiftData finishes.
	 */
	private ProgressDialog dialog=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_line);
        // Registering before loading lets onCarTripEvent receive events posted while the grid is
        // in use; onDestroy unregisters.
        EventBusUtils.register(this);
        // initData must come first because initView and initEvent both read busShiftBean.
        initData();
        initView();
        initEvent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 401 from a started activity reloads the runs and sets BusHomeActivity's
        // refresh flag. The sleep blocks the main thread for 400 ms before the refresh starts.
        if(resultCode==401){
            try {
                Thread.sleep(400);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            lv_line.refresh();
            BusHomeActivity.takeBusNeedRefresh = true;
        }
    }

    private void initData(){
        Intent intent=this.getIntent();
        // Either extra may be absent, which leaves the field null.
        busShiftBean =intent.getParcelableExtra(BusLineActivity.KEY_BEAN);
        unPayBusList=intent.getParcelableArrayListExtra(BusLineActivity.KEY_UNPAY_LIST);
    }
    
    private void initView() {
        title_bus_line = getView(R.id.title_bus_line);
        tv_start_place = getView(R.id.tv_start_place);
        tv_end_place = getView(R.id.tv_end_place);
        rg_line_type = getView(R.id.rg_line_type);
        gv_start_time = getView(R.id.gv_start_time);
        cb_expand = getView(R.id.cb_expand);
        lv_line = getView(R.id.lv_line);
        
        // The adapter wraps busLineTimeBeans itself, so clear/addAll on that list followed by
        // notifyDataSetChanged updates the grid. Its displayCount starts at 0 because the list is
        // empty here, so the grid stays empty until updateExpand sets a limit.
        startTimeAdapter=new StartTimeAdapter(this, busLineTimeBeans);
        gv_start_time.setAdapter(startTimeAdapter);
        // 头部下拉刷新
        SimpleHeader header = new SimpleHeader(mContext);
        header.setTextColor(getResources().getColor(R.color.unselected_tabtext));
        header.setCircleColor(getResources().getColor(R.color.unselected_tabtext));
        lv_line.setHeadable(header);
        // 尾部上拉加载更多
        SimpleFooter footer = new SimpleFooter(mContext);
        footer.setCircleColor(getResources().getColor(R.color.unselected_tabtext));
        lv_line.setFootable(footer);
         lv_line.setItemAnimForTopIn(R.anim.topitem_in);
         lv_line.setItemAnimForBottomIn(R.anim.bottomitem_in);

        // Footer row for the no-runs message. getBusShiftData adds it after an empty or failed
        // load, and the refresh and load-more listeners remove it first.
        lv_footer = mInflater.inflate(R.layout.view_listview_footer, null);
        tv_footer = (TextView) lv_footer .findViewById(R.id.listview_foot_more);
        // The inner-click listener is null, so taps reach only the list's item-click listener set
        // in initEvent.
        mBusLineAdapter = new BusLineAdapter(this, busShiftPlaneList, null);
        lv_line.setAdapter(mBusLineAdapter);
        
        // Labels use the first and last outbound stations. With fewer than two stations both
        // labels are cleared.
        if(busShiftBean!=null){
            title_bus_line.setTitle(busShiftBean.getShuttle_name());
            ArrayList<BusStationBean> stations = busShiftBean.getGo_stations_json();
            if(stations!=null && stations.size()>=2){
            	String start_station_name = stations.get(0).getStation_name();
            	tv_start_place.setText(start_station_name);
            	String end_station_name = stations.get(stations.size()-1).getStation_name();
            	tv_end_place.setText(end_station_name);
            }else{
            	tv_start_place.setText("");
            	tv_end_place.setText("");
            }
        }
        
    }

    private void initEvent() {
    	rg_line_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Any checked id other than rb_go is treated as the return direction.
				shuttleType = (checkedId ==R.id.rb_go)?SHUTTLE_TYPE_GO:SHUTTLE_TYPE_BACK;
				
				// The selection is dropped, the expand toggle is hidden and unchecked, and the run
				// list is emptied, so nothing from the previous direction stays visible while the
				// new times load.
				busLineTimeBeans.clear();
				startTimeAdapter.setSelectedIndex(-1);
				cb_expand.setVisibility(View.GONE);
	    		cb_expand.setChecked(false);
	    		busShiftPlaneList.clear();
	    		mBusLineAdapter.notifyDataSetChanged();
				if(shuttleType==SHUTTLE_TYPE_GO){
	            	ArrayList<BusStationBean> list = busShiftBean.getGo_stations_json();
	            	// Labels change only when the direction has at least two stations; otherwise
	            	// the previous names stay.
	            	if(list!=null && list.size()>1){
	            		tv_start_place.setText(list.get(0).getStation_name());
	            		tv_end_place.setText(list.get(list.size()-1).getStation_name());
	            	}
					// Cached times are reused without a request, and updateExpand clamps the grid
					// back to DEFAULT_MAX entries.
					if(!goTimes.isEmpty()){
						busLineTimeBeans.addAll(goTimes);
						startTimeAdapter.notifyDataSetChanged();
			    		updateExpand();
			    		return ;
					}
				}else{
					ArrayList<BusStationBean> list = busShiftBean.getReturn_stations_json();
					if(list!=null && list.size()>1){
	            		tv_start_place.setText(list.get(0).getStation_name());
	            		tv_end_place.setText(list.get(list.size()-1).getStation_name());
	            	}
					
					if(!backTimes.isEmpty()){
						busLineTimeBeans.addAll(backTimes);
						startTimeAdapter.notifyDataSetChanged();
			    		updateExpand();
						return ;
					}
				}
				
				
				
				// Reached only when the chosen direction's cache is empty. This includes an
				// earlier request that returned no times, so an empty direction is requested again
				// on every switch.
				getBusLineTimes(busShiftBean.getId(), shuttleType);
			}
		});
    	
    	
    	cb_expand.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows every time, unchecked returns to DEFAULT_MAX. setMaxDisplayCount
                // clamps to the list size, so with 5 times the grid shows 5 either way.
                if(isChecked){
	                if(startTimeAdapter!=null){
	                    startTimeAdapter.setMaxDisplayCount(busLineTimeBeans.size());
	                }
                }else{
                    if(startTimeAdapter!=null){
                        startTimeAdapter.setMaxDisplayCount(DEFAULT_MAX);
                    }
                }
            }
        });
        // Pull-to-refresh is the single path that loads runs; a tap in the time grid calls
        // lv_line.refresh() or posts an event that does. With no time selected, the listener only
        // shows a prompt, empties the list and ends the refresh.
        lv_line.setOnRefreshStartListener(new ZrcListView.OnStartListener() {

            @Override
            public void onStart() {
                lv_line.removeFooterView(lv_footer);
                int index=startTimeAdapter.getSelectedIndex();
                if(index<0){
                	ToastUtils.showShort("请选择开车时间");
                	busShiftPlaneList.clear();
                	mBusLineAdapter.setList(busShiftPlaneList);
                    mBusLineAdapter.notifyDataSetChanged();
                    lv_line.setRefreshSuccess();
                }else{
                	// This dialog stays open until a getBusShiftData callback calls dismiss().
                	dialog=Tool.showNoCancleProgressDialog(BusLineActivity.this, "正在查询数据...");
                	lv_line.stopLoadMore();
                	busShiftPlaneList.clear();
                    mBusLineAdapter.notifyDataSetChanged();
                	// index comes from the grid, while busLineTimeBeans can change on a direction
                	// switch, so it is checked against the current size.
                	if(busLineTimeBeans.size()>index){
                		BusLineTimeBean bean = busLineTimeBeans.get(index);
                        String busTimeId=bean.getId();
                        getUnPayBusData(busShiftBean.getId(), busTimeId);
                    }
                }
            }
        });
        // Load-more only removes the footer; no further page is ever requested.
        lv_line.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                lv_line.removeFooterView(lv_footer);
            }
        });
        
        lv_line.setOnItemClickListener(new ZrcListView.OnItemClickListener() {
            @Override
            public void onItemClick(ZrcListView parent, View view,
                    int position, long id) {
                // position indexes busShiftPlaneList directly. Only runs with order_mode 10 react
                // to taps, which matches the adapter hiding the button for mode 20.
                BusShiftPlanNewBean.ResultsBean bean = busShiftPlaneList.get(position);
                int order_mode = bean.getOrder_mode();
                if(10 ==order_mode){
                	// Status 10 is the row labelled for buying. A BusShiftPlanBean and a
                	// BusShiftBean are rebuilt from the row so that the popup and createBusOrder
                	// have the run id, name, date, price and stations.
                	if(bean.getOrder_status() ==10) {
                		 signUpBusShiftPlanBean = new BusShiftPlanBean();
                		 signUpBusShiftPlanBean.setShuttle_name(bean.getShuttle_name());
                		 signUpBusShiftPlanBean.setDeparture_date(bean.getDeparture_date());
                		 signUpBusShiftPlanBean.setId(bean.getId());
                		 
                		 BusShiftBean shuttle_bus_vo = new BusShiftBean();
                		 shuttle_bus_vo.setShuttle_name(bean.getShuttle_name());
                		 shuttle_bus_vo.setPrice(bean.getPrice()+"");
                		 ArrayList<BusStationBean> list = new ArrayList<BusStationBean>();
                		 List<BusShiftPlanNewBean.ResultsBean.StationsVoBean> stations_vo = bean.getStations_vo();
                		 // Stations are copied field by field, and station_seq becomes a string. A
                		 // null or empty stations_vo gives an empty list and an empty popup.
                		 if(stations_vo!=null &&stations_vo.size()>0){
                			 for(int i=0;i<stations_vo.size();i++){
                				 BusShiftPlanNewBean.ResultsBean.StationsVoBean stationsVoBean = stations_vo.get(i);
                				 BusStationBean mben = new BusStationBean();
                				 mben.setId(stationsVoBean.getId());
                				 mben.setStation_name(stationsVoBean.getStation_name());
                				 mben.setStatoin_seq(stationsVoBean.getStation_seq()+"");
                				 list.add(mben);
                			 }
                		 }
                		 
                		 // The stations go into the go or the return slot according to the run's
                		 // own shuttle_type; any other type leaves both slots unset.
                		 if(bean.getShuttle_type() == SHUTTLE_TYPE_GO){
                			 shuttle_bus_vo.setGo_stations_json(list);
                		 }else if(bean.getShuttle_type() == SHUTTLE_TYPE_BACK){
                			 shuttle_bus_vo.setReturn_stations_json(list);
                		 }
                		 signUpBusShiftPlanBean.setShuttle_bus_vo(shuttle_bus_vo);
                		 
                		 
                		 // Only shuttle_type is set on this time bean; showAboardPlace reads it to
                		 // choose which station list to show.
                		 BusLineTimeBean mBusLineTimeBean = new BusLineTimeBean();
                		 mBusLineTimeBean.setShuttle_type(bean.getShuttle_type());
                		 signUpBusShiftPlanBean.setShuttle_bus_time_vo(mBusLineTimeBean);
                		 showAboardPlace(signUpBusShiftPlanBean);
                		 
                	}else if(bean.getOrder_status() ==20||
                			bean.getOrder_status() ==2) {
                		pay(bean.getId());
                	}else if(bean.getOrder_status() ==30) {
                		ToastUtils.showLong("已购票");
                	}

                }
            }
        });
        // The first load always requests outbound times, which matches the default shuttleType and
        // the default radio button.
        if(busShiftBean!=null){
        	getBusLineTimes(busShiftBean.getId(), SHUTTLE_TYPE_GO);
        }
        
    }
    
    /**
     * Run after every refill of busLineTimeBeans. The toggle shows only when there are more than
     * DEFAULT_MAX times, and the grid goes back to DEFAULT_MAX entries. cb_expand's checked state
     * is left unchanged.
     */
    private void updateExpand(){
    	cb_expand.setVisibility(busLineTimeBeans.size() >DEFAULT_MAX?View.VISIBLE:View.GONE);
        startTimeAdapter.setMaxDisplayCount(DEFAULT_MAX);
    }
    
    /** 获取发车时间列表 */
	private void getBusLineTimes(String shuttlebusId , int type){
		if(!TextUtils.isEmpty(shuttlebusId)){
			showLoadingDialog("正在查询开车时间...");
			HashMap<String, String> paramsMap = new HashMap<>();
			paramsMap.put("shuttle_type", type+"");
			// The {pk} placeholder in the path is replaced by the line id.
			String url = "/api/v2/staff/shuttlebus/{pk}/bustimes/".replace("{pk}", shuttlebusId);
			OKHttpManager.getInstance(this).requestAsynWithAuth(url, 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
			
			@Override
			public void onReqSuccess(String result) {
				dismissLoadingDialog();
				List<BusLineTimeBean> beans = null;
				try{
					beans = JSON.parseArray(result, BusLineTimeBean.class);
				}catch(Exception e){
					e.printStackTrace();
					beans = new ArrayList<BusLineTimeBean>();
				}
				
				if(type==SHUTTLE_TYPE_GO){
					goTimes.clear();
					goTimes.addAll(beans);
				}else{
					backTimes.clear();
					backTimes.addAll(beans);
				}
				
				busLineTimeBeans.clear();
				busLineTimeBeans.addAll(beans);
				startTimeAdapter.notifyDataSetChanged();
	    		updateExpand();
			}
			
			@Override
			public void onReqFailed(String code, String errorMsg) {
				dismissLoadingDialog();
				ToastUtils.showShort(""+errorMsg);
			}
			});
		}
	}
    
    
    /**
     * First step of loading runs: requests unpaid orders (status 10, page 1, up to 500) for pay()
     * to search. It always continues to getBusShiftData, on success and on failure. After a
     * failure the cache is null, so pay() reports that no order was found.
     */
    protected void getUnPayBusData(final String busShiftId,final String busTimeId) {
        Log.i(TAG, "查询未支付订单");
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("status", "10");
        paramsMap.put("page", "1");
        paramsMap.put("page_size", "500");
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/busorders/", 0, paramsMap,new OKHttpManager.ReqCallBack<String>() {

            @Override
            public void onReqSuccess(String result) {
                Log.i(TAG, "查询未支付巴士订单成功");
                JSONObject jBean = JSON.parseObject(result);
                String results = jBean.getString("results");
                List<BusOrderBean> list = JSON.parseArray(results,BusOrderBean.class);
                unPayBusList = (ArrayList<BusOrderBean>) list;
                getBusShiftData(busShiftId, busTimeId);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                ToastUtils.showShort(errorMsg);
                Log.i(TAG, "查询未支付巴士订单失败:" + errorMsg);
                unPayBusList = null;
                getBusShiftData(busShiftId, busTimeId);
            }
        });

    }
    
    /**
     * Second step: requests the dated runs (page 1, up to 100) for one departure time, closes the
     * dialog and ends the refresh. An unparsable body, an empty or null result, and a failed
     * request all show the footer message and mark the refresh failed.
     */
    protected void getBusShiftData(final String busShiftId,String busTimeId) {
        Log.i(TAG, "查询巴士班次日期数据");
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("page", "1");
        paramsMap.put("page_size", "100");
        paramsMap.put("shuttle_bus_time", busTimeId);
        OKHttpManager.getInstance(this).requestAsynWithAuth("/api/v1/staff/shuttlebus/" + busShiftId + "/dates/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {

			@Override
			public void onReqSuccess(String result) {
			    dismiss();
                Log.i(TAG, "巴士班次日期请求成功");
                // The refresh is marked successful before parsing; the failure paths call
                // setRefreshFail after this.
                lv_line.setRefreshSuccess();
                JSONObject jBean = null;
                try {
                    jBean = JSON.parseObject(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("无法解析后台数据");
                    tv_footer.setText("暂无班次");
                    lv_line.addFooterView(lv_footer, null, false);
                    lv_line.setRefreshFail();
                    return;
                }
                String results = jBean.getString("results");
                // The field gets a new list. The adapter receives it only when it has entries;
                // otherwise the adapter keeps the earlier list, which was cleared when the refresh
                // started.
                busShiftPlaneList= JSON.parseArray(results,BusShiftPlanNewBean.ResultsBean.class);
                if(busShiftPlaneList==null){
                    busShiftPlaneList = new ArrayList<BusShiftPlanNewBean.ResultsBean>();
                }
                if(busShiftPlaneList!=null&&busShiftPlaneList.size()>0){
                    mBusLineAdapter.setList(busShiftPlaneList);
                }else{
                    tv_footer.setText("暂无班次");
                    lv_line.addFooterView(lv_footer, null, false);
                    lv_line.setRefreshFail();
                }
			}

			@Override
			public void onReqFailed(String code, String errorMsg) {
			    dismiss();
                Log.i("info", "巴士班次日期请求失败:" + errorMsg);
                tv_footer.setText("暂无班次");
                lv_line.addFooterView(lv_footer, null, false);
                lv_line.setRefreshFail();
                ToastUtils.showShort(errorMsg);
			}
		});
    }
    
    /**
     * Creates an order for the run id and station id. Depending on amount and status it then opens
     * payment or sets the home screen's refresh flag, and in both cases it reloads the runs
     * through getUnPayBusData.
     */
    protected void createBusOrder(String shuttle_bus_date,String bus_station) {
        showLoadingDialog("正在请求。。。");
        Log.i(TAG, "创建巴士订单");
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("shuttle_bus_date", shuttle_bus_date);
        paramsMap.put("bus_station", bus_station);

        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v2/staff/busorders/", 1, paramsMap, new OKHttpManager.ReqCallBack<String>() {

            @Override
            public void onReqSuccess(String result) {
                dismissLoadingDialog();
                Log.i(TAG, "订单创建成功，报名成功");
                ToastUtils.showShort("报名成功");
                BusOrderBean busOrderBean = JSON.parseObject(result, BusOrderBean.class);
                // The server's departure and apply-expiry times are copied onto
                // signUpBusShiftPlanBean. That bean then replaces the order's run bean, so
                // BusPayActivity receives the locally built line and station data.
                BusShiftPlanBean shuttle_bus_date_vo = busOrderBean.getShuttle_bus_date_vo();
                signUpBusShiftPlanBean.setDeparture_datetime(shuttle_bus_date_vo.getDeparture_datetime());
                signUpBusShiftPlanBean.setApply_expired_datetime(shuttle_bus_date_vo.getApply_expired_datetime());
                busOrderBean.setShuttle_bus_date_vo(signUpBusShiftPlanBean);
                
                // The payment screen opens only when pay_amount is positive and status is not 20;
                // otherwise only the home refresh flag is set. For example, amount 500 with status
                // 10 opens BusPayActivity, while amount 500 with status 20 or amount 0 does not.
                int pay_amount = busOrderBean.getPay_amount();
				if (pay_amount > 0) {
					boolean isMonthTicketAble = false;
					if (20 == busOrderBean.getStatus()) {
						isMonthTicketAble = true;
					}
					if (isMonthTicketAble) {
						BusHomeActivity.takeBusNeedRefresh = true;
					} else {
						Intent intent = new Intent();
						intent.setClass(BusLineActivity.this, BusPayActivity.class);
						HashMap<String, Object> datas = new HashMap<String, Object>();
						datas.put("BUSORDER", busOrderBean);
						intent.putExtra("intentextra_nametag", datas);
						startActivityForResult(intent, 400);
					}
				}else{
					BusHomeActivity.takeBusNeedRefresh = true;
				}

                // The reload repeats the refresh listener's steps directly instead of calling
                // lv_line.refresh(), and it runs even while BusPayActivity is starting.
                int index=startTimeAdapter.getSelectedIndex();
                
                
                lv_line.stopLoadMore();
                busShiftPlaneList.clear();
                mBusLineAdapter.notifyDataSetChanged();
            	// With no times or no selected time, no request is made.
            	if(busLineTimeBeans.size()>0 && index>=0){
            		dialog=Tool.showNoCancleProgressDialog(BusLineActivity.this, "正在刷新数据...");
            		BusLineTimeBean bean = busLineTimeBeans.get(index);
                    String busTimeId=bean.getId();
                    getUnPayBusData(busShiftBean.getId(), busTimeId);
                }
            	
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                dismissLoadingDialog();
                Log.i(TAG, "订单创建失败，报名失败:" + errorMsg);
                // An empty error message is shown as an already-registered notice. In both cases
                // the list refreshes to show the server's current state.
                if(TextUtils.isEmpty(errorMsg)){
                    ToastUtils.showShort("已报名，请勿重复报名");
                }else{
                    ToastUtils.showShort("报名失败："+errorMsg);
                }
                lv_line.refresh();
            }
        });

    }
    
    
    
    /**
     * Finds the first unpaid order whose run id equals the tapped run's id and opens payment for
     * it. If orders exist but none matches, nothing happens; a null or empty cache shows a toast
     * instead.
     */
    private void pay(String id){
		if(unPayBusList!=null && unPayBusList.size()>0){
			for(int i=0;i<unPayBusList.size();i++){
				BusOrderBean busOrderBean = unPayBusList.get(i);
				BusShiftPlanBean bus_shift_plan=  busOrderBean.getShuttle_bus_date_vo();
				if(id.equals(bus_shift_plan.getId())){
					showPayView(busOrderBean);
					break;
				}
			}
			
		}else{
			ToastUtils.showShort("支付出错，未找到订单");
		}
	}
    
    /**
     * The order travels inside a HashMap extra under intentextra_nametag, in the same form
     * createBusOrder uses. Request code 400 brings control back to onActivityResult.
     */
    private void showPayView(BusOrderBean busOrderBean){
        Intent intent = new Intent();
        intent.setClass(mActivity, BusPayActivity.class);
        HashMap<String, Object> datas = new HashMap<String, Object>();
        datas.put("BUSORDER", busOrderBean);
        intent.putExtra("intentextra_nametag", datas);
        startActivityForResult(intent, 400);
    }
    
    /**
     * Shuttle type SHUTTLE_TYPE_BACK selects the return stations, and any other
     * type selects the outbound ones. Without a time bean the popup gets an empty list.
     */
    private void showAboardPlace(BusShiftPlanBean bean){
		BusLineTimeBean timeVo = bean.getShuttle_bus_time_vo();
		ArrayList<BusStationBean> stationsArray = new ArrayList<BusStationBean>();
		if(timeVo!=null){
			if(SHUTTLE_TYPE_BACK==timeVo.getShuttle_type()){
				stationsArray.addAll(bean.getShuttle_bus_vo().getReturn_stations_json());
			}else{
				stationsArray.addAll(bean.getShuttle_bus_vo().getGo_stations_json());
			}
		}
        SelectAboardPlacePopup selectAboardPlacePopup = new SelectAboardPlacePopup(this, stationsArray,mSelectListener);
        selectAboardPlacePopup.show();
    }
    

    /**
     * The chosen station books the run held in signUpBusShiftPlanBean, passing the run id and the
     * station id.
     */
    private SelectAboardPlacePopup.SelectListener mSelectListener = new SelectAboardPlacePopup.SelectListener() {
        
        @Override
        public void onItemSelected(BusStationBean bean) {
        	createBusOrder(signUpBusShiftPlanBean.getId(),bean.getId());
        }
    };
    
    
    /**
     * Renders one row per run from the list the adapter currently holds, which setList may have
     * replaced.
     */
    class BusLineAdapter extends BaseListAdapter<BusShiftPlanNewBean.ResultsBean> {

        private OnInnerClickListener onInnerClickListener;

        public BusLineAdapter(Context context, List<BusShiftPlanNewBean.ResultsBean> list, OnInnerClickListener onInnerClickListener) {
            super(context, list);
            this.onInnerClickListener = onInnerClickListener;
        }

        @Override
        public View bindView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_bus_line_date, parent, false);
            }

            TextView tv_bus_date = ViewHolder.get(convertView, R.id.tv_bus_date);
            TextView tv_bus_price = ViewHolder.get(convertView, R.id.tv_bus_price);
            TextView tv_bus_signed = ViewHolder.get(convertView, R.id.tv_bus_signed);
            TextView tv_bus_remain = ViewHolder.get(convertView, R.id.tv_bus_remain);
            TextView tv_bus_btn = ViewHolder.get(convertView, R.id.tv_bus_btn);

            List<BusShiftPlanNewBean.ResultsBean> list = getList();
            if (list != null && list.size() > 0) {
            	BusShiftPlanNewBean.ResultsBean bean = list.get(position);
                tv_bus_date.setText(bean.getDeparture_date());
                
                double price = bean.getPrice();
                // Prices are in hundredths, so 1250 shows as 12.5元; zero or a negative price shows
                // --.
                if(price<=0){
                	tv_bus_price.setText("--");
                }else{
                	float priceYuan = (float) (price/100.0);
                    tv_bus_price.setText(priceYuan+"元");
                }
                
                tv_bus_remain.setText("余：" + bean.getRemaining_seats() + "位");
                tv_bus_signed.setText("已报名：" + bean.getOrder_cnt()+"人 "  );

                // Button text and colour follow order_status. A status other than 10, 20, 2 or 30
                // keeps whatever the recycled view showed last.
                if (bean.getOrder_status() ==10) {
                    tv_bus_btn.setBackgroundResource(R.drawable.bg_bus_bluk);
                    tv_bus_btn.setText("购票");
                } else if (bean.getOrder_status() ==20 ||
                		bean.getOrder_status() ==2 ) {
                	tv_bus_btn.setText("支付") ;
                    tv_bus_btn.setBackgroundResource(R.drawable.bg_bus_red);
                } else if (bean.getOrder_status() ==30) {
                    tv_bus_btn.setBackgroundResource(R.drawable.bg_bus_grad);
                    tv_bus_btn.setText("已购");
                }
                
                // Mode 20 hides the counts and the button but keeps their space; any other mode
                // keeps the recycled view's visibility.
                if(10 ==bean.getOrder_mode()){
                	tv_bus_btn.setVisibility(View.VISIBLE);
                	tv_bus_signed.setVisibility(View.VISIBLE);
                	tv_bus_remain.setVisibility(View.VISIBLE);
                }else if(20 ==bean.getOrder_mode()){
                	tv_bus_signed.setVisibility(View.INVISIBLE);
                	tv_bus_remain.setVisibility(View.INVISIBLE);
                	tv_bus_btn.setVisibility(View.INVISIBLE);
                }
            }
            return convertView;
        }
    }
    
    /**
     * Time grid with a single selection and a display limit. selectedIndex is the position in
     * busLineTimeBeans that the refresh listener and createBusOrder read.
     */
    class StartTimeAdapter extends BaseListAdapter<BusLineTimeBean> {

        private int selectedIndex=-1;
        /**
         * Upper bound on the items shown; getCount returns the smaller of this and the list size.
         */
        private int displayCount;

        public StartTimeAdapter(Context context, List<BusLineTimeBean> list) {
            super(context, list);
            displayCount=list.size();
        }

        /**
         * Tapping a new time selects it and reloads runs. If runs are showing, it clears them and,
         * after 100 ms on a background thread, posts an EventListBean that onCarTripEvent turns
         * into a refresh on the main thread; otherwise it refreshes at once. Tapping the selected
         * time deselects it without reloading.
         */
        View.OnClickListener onClickListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// The position comes from the tag that bindView sets.
            	int position=(Integer) v.getTag();
                if(selectedIndex!=position){
                    selectedIndex=position;
                    if(busShiftPlaneList!=null&&busShiftPlaneList.size()>0){
                    	busShiftPlaneList.clear();
                        mBusLineAdapter.notifyDataSetChanged();
                        new Thread(){
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(100);
                                    if(!isFinishing()){
                                        // 延时后发布事件，由 onCarTripEvent 刷新列表
                                        EventBusUtils.post(new EventListBean());
                                    }
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }.start();
                    }else{
                        lv_line.refresh();
                    }
                }else{
                    selectedIndex=-1;
                }
                notifyDataSetChanged();
            }
        };

        @Override
        public int getCount() {
            // For example, displayCount 8 with 12 times gives 8, and with 5 times gives 5.
            return displayCount>getList().size()?getList().size():displayCount;
        }

        @Override
        public View bindView(int position, View convertView, ViewGroup parent) {
        	
        	if (convertView == null) {
        		convertView = mInflater.inflate(R.layout.item_bus_start_time, parent,false);
        	}
        	
        	CheckBox cb_time = ViewHolder.get(convertView, R.id.cb_time);
        	cb_time.setChecked(selectedIndex==position?true:false);
        	// All cells share one listener; the tag set next tells it which position was tapped.
        	cb_time.setOnClickListener(onClickListener);
        	cb_time.setTag(position);
        	BusLineTimeBean bean = getList().get(position);
        	cb_time.setText(bean.getDeparture_time());
        	
        	return convertView;
        }
        public int getSelectedIndex() {
            return selectedIndex;
        }
        public void setSelectedIndex(int index) {
            selectedIndex=index;
        }

        /**
         * Clamps the limit to the range from 0 to the current list size, then redraws. The clamp
         * uses the size at call time, so a list that grows later stays limited until this is
         * called again.
         */
        public void setMaxDisplayCount(int num) {
            if(num<0){
                displayCount=0;
            }else if(num>getList().size()){
                displayCount=getList().size();
            }else{
                displayCount=num;
            }
            notifyDataSetChanged();
        }
    }
    
    /**
     * Closes the run-loading dialog only if it is still showing; both getBusShiftData callbacks
     * call it.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
    
    /**
     * Runs on the main thread, so the refresh may touch views even when the event is posted from
     * the grid's background thread. Because it is marked sticky, a sticky EventListBean already
     * present at registration is delivered as well.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onCarTripEvent(EventListBean mBean) {
		lv_line.refresh();
	}
    
    @Override
    protected void onDestroy() {
    	// Closes the progress dialog before the activity's window is destroyed.
    	if(dialog!=null){
    		dialog.dismiss();
    	}
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
    
}
