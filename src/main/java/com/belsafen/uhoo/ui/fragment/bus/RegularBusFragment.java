/*
 * Shows a paged, searchable list of shuttle-bus shifts inside a host activity. From it the user
 * can sign up, pay, manage favourite routes and open line or map screens. Every full reload first
 * calls getUnPayBusData, which stores the user's unpaid orders (status 10) and only then calls
 * getBusShiftData, so the unpaid list is current when rows load and when a pay click looks up its
 * order; load-more calls getBusShiftData directly. The paging fields are shared by the list
 * listeners, the search box and the network callbacks. Row buttons report back through
 * OnInnerClickedWithIdAndParams, and changes that affect other screens are pushed to the host
 * through onInternalClickListener.
 */
package com.belsafen.uhoo.ui.fragment.bus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.BusOrderBean;
import com.belsafen.uhoo.entity.BusShiftBean;
import com.belsafen.uhoo.entity.BusShiftPlanBean;
import com.belsafen.uhoo.listener.OnInnerClickListener;
import com.belsafen.uhoo.listener.OnViewClickListener;
import com.belsafen.uhoo.ui.BaseFragment;
import com.belsafen.uhoo.ui.activity.bus.BusHomeActivity;
import com.belsafen.uhoo.ui.activity.bus.BusLineActivity;
import com.belsafen.uhoo.ui.activity.bus.BusPathMapActivity;
import com.belsafen.uhoo.ui.activity.bus.BusPayActivity;
import com.belsafen.uhoo.ui.adapter.bus.RegularBusShiftAdapter;
import com.belsafen.uhoo.ui.view.BusPathNewDialog;
import com.belsafen.uhoo.ui.view.BusShiftDialog;
import com.belsafen.uhoo.ui.view.BusShiftPlaneDialog;
import com.belsafen.uhoo.ui.view.FastDeleteEditText;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zrc.widget.SimpleFooter;
import zrc.widget.SimpleHeader;
import zrc.widget.ZrcListView;

/**
 * The no-argument constructor leaves onInternalClickListener null, which is why every host
 * notification below is null-checked; the ValidFragment suppression covers the extra constructor
 * that takes the host activity.
 */
@SuppressLint("ValidFragment")
public class RegularBusFragment<V> extends BaseFragment implements OnInnerClickListener{
	
	private static final String TAG = RegularBusFragment.class.getSimpleName();
	public ZrcListView zlv_regularbus_list;
	private FastDeleteEditText et_bus_search;
	
	/**
	 * Page requested next; reset to 1 on every full reload and incremented before each load-more
	 * request.
	 */
	private int pageNum = 1;
	/**
	 * 0 means the next shift response replaces the adapter contents, 1 means it is appended to
	 * them.
	 */
	private int listAction = 0;
	
	/**
	 * Total taken from the response's count field; compared with currentDataCount to decide
	 * whether more pages exist.
	 */
	private int totalDataCount;
	private int currentDataCount;
	/**
	 * Incremented by every getBusShiftData call; callbacks of older calls are ignored.
	 */
	private int shiftRequestSeq;
	
	private ArrayList<BusShiftBean> busShiftList;
	private ArrayList<BusShiftPlanBean> busList;
	private RegularBusShiftAdapter busShiftAdapter;
	public View lv_footer;
	private TextView tv_footer;
	private BusShiftPlaneDialog busShiftPlaneDialog;
	private LinearLayout ll_regularbus;
	
	/**
	 * Unpaid orders from the last getUnPayBusData call; set to null when that call fails, so
	 * readers check for null.
	 */
	private ArrayList<BusOrderBean> unPayBusList = new ArrayList<>();
	/**
	 * Ids of favourite shuttles, parsed from the stored favourites_bus JSON array in initDatas;
	 * stays null when nothing is stored until a favourite is added.
	 */
	private List<String>favouritesBusList;
	
	private boolean isFirstLoad = true;
	
	/**
	 * Read by the success callback in createBusOrder, which attaches this plan to the newly
	 * created order.
	 */
	private BusShiftPlanBean signUpBusShiftPlanBean; //记录当前进行报名操作的班线
	
	private OnInnerClickListener onInternalClickListener;
		
	public RegularBusFragment() {

	}
	
	public RegularBusFragment(BusHomeActivity busHomeActivity) {
		onInternalClickListener =busHomeActivity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// initViews reads contentView, so it must be inflated first; isCreated lets
		// setUserVisibleHint know the list view exists.
		contentView =  inflater.inflate(R.layout.fragment_regularbus, container, false);
		this.initViews();
		System.out.print("班车界面---onCreateView");
		isCreated = true;
		return contentView;		
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		System.out.print("班车界面---onActivityCreated");
		
		// initEvents must run after initViews because it attaches listeners to et_bus_search,
		// which initViews looks up.
		this.initEvents();
		this.initDatas();
	}

	@Override
	protected void initViews() {
		zlv_regularbus_list = (ZrcListView) getView(R.id.zlv_regularbus_list,contentView);
        final SimpleHeader header = new SimpleHeader(mContext);
        header.setTextColor(getResources().getColor(R.color.unselected_tabtext));
        header.setCircleColor(getResources().getColor(R.color.unselected_tabtext));
        zlv_regularbus_list.setHeadable(header);

        SimpleFooter footer = new SimpleFooter(mContext);
        footer.setCircleColor(getResources().getColor(R.color.unselected_tabtext));
        zlv_regularbus_list.setFootable(footer);
        zlv_regularbus_list.setItemAnimForTopIn(R.anim.topitem_in);
        zlv_regularbus_list.setItemAnimForBottomIn(R.anim.bottomitem_in);
        
        // Footer row reused for the end-of-data, empty and error messages; getBusShiftData removes
        // it before every update and re-adds it as needed, so it never appears twice.
        lv_footer = mInflater.inflate(R.layout.view_listview_footer, null);
        tv_footer =(TextView)  lv_footer.findViewById(R.id.listview_foot_more);
        
        zlv_regularbus_list.setOnRefreshStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
            	// Pull-to-refresh restarts paging at page 1 in replace mode and clears both
            	// counters before reloading unpaid orders, which in turn loads the shift list.
            	pageNum = 1;
           	 	listAction = 0;
           	 	currentDataCount = 0;
           	 	totalDataCount = 0;
				getUnPayBusData();
            }
        });
        
        zlv_regularbus_list.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
            	// Load-more skips the unpaid-order query and asks for the next page in append
            	// mode.
            	pageNum++;
            	listAction = 1;
            	getBusShiftData(1);
            }

        });
        
        zlv_regularbus_list.setOnItemClickListener(new ZrcListView.OnItemClickListener() {

            @Override
            public void onItemClick(ZrcListView parent, View view, int position, long id) {
            }
        });
        
        if (busShiftList==null)
        	busShiftList = new ArrayList<BusShiftBean>();
		if (busList==null)
			busList = new ArrayList<BusShiftPlanBean>();
        // The adapter wraps busShiftList and receives this fragment as its click listener, so row
        // button taps arrive in OnInnerClickedWithIdAndParams.
        if (busShiftAdapter==null){
            busShiftAdapter = new RegularBusShiftAdapter(mContext, busShiftList, this);
            zlv_regularbus_list.setAdapter(busShiftAdapter);
        }
    	
        // Load-more stays off until the first page arrives and getBusShiftData decides whether
        // more pages exist.
        zlv_regularbus_list.stopLoadMore();
        
        if (busList.size()>0){
        	zlv_regularbus_list.setSelection(0);
        }
        
        
        et_bus_search = (FastDeleteEditText) getView(R.id.et_bus_search,contentView);
        ll_regularbus = (LinearLayout) getView(R.id.ll_regularbus,contentView);
        
        //设置焦点
        ll_regularbus.setFocusable(true);
        // Giving focus to the container means the search box does not hold focus when the screen
        // opens.
        ll_regularbus.setFocusableInTouchMode(true);
        ll_regularbus.requestFocus();
		
	}

	@Override
	protected void initEvents() {
		
		//键盘搜索响应
		et_bus_search.setOnKeyListener(new View.OnKeyListener() {
			
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Action 1 is KeyEvent.ACTION_UP, so the search fires once per Enter press;
				// returning false leaves the key to default handling.
				if (keyCode==KeyEvent.KEYCODE_ENTER&&1==event.getAction()){
					hideSoftInputView();
					zlv_regularbus_list.refresh();
				}
				return false;
			}
		});
		
		//监听文字改变
		et_bus_search.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Every edit to the search text starts a full reload from page 1; getBusShiftData
				// reads the keyword from the box when it builds the request.
				pageNum = 1;
				listAction = 0;
				currentDataCount = 0;
				totalDataCount = 0;
				getUnPayBusData();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});		
		
	}

	@Override
	protected void initDatas() {

		// Favourites are read from storage only here; the add and remove callbacks keep the
		// list current for case 1281.
		String favourites_bus_String = Tool.getValue("favourites_bus");
        if (!TextUtils.isEmpty(favourites_bus_String)){
        	favouritesBusList = JSON.parseArray(favourites_bus_String, String.class);
        }
        // The loading dialog opened here is closed by the unpaid-order or shift-list callbacks.
        showLoadingDialog("正在查询");
        pageNum = 1;
		listAction = 0;
		getUnPayBusData();
		isFirstLoad =false;
	}
	
	@Override
	public void onResume(){
		super.onResume();
		System.out.print("班车界面---onResume");
		
		
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// setUserVisibleHint can run before onCreateView, and isCreated keeps it from touching
		// zlv_regularbus_list before the list exists. Becoming visible scrolls to the top and
		// calls refresh, which runs the refresh listener and its full reload.
		if (isCreated){
			if(isVisibleToUser){
				
				BusHomeActivity busHomeActivity = (BusHomeActivity) mActivity;
				zlv_regularbus_list.setSelection(0);
				zlv_regularbus_list.refresh();
				
			}
		}		
		
		
		
	}
	
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		System.out.print("班车界面---onHiddenChanged");
	}

	
	/**
	 * Requests one page of 20 shifts, filtered by the search text when the text is not empty, and
	 * merges the page into the adapter according to listAction. currentDataCount accumulates the
	 * rows received. For example, with count 45 the pages bring 20, then 40, then 45 rows. Only
	 * the third response reaches the total, shows the all-data footer and stops load-more.
	 */
	protected void getBusShiftData(int listviewGetnewdata){
		String stationKeyWords = et_bus_search.getText().toString();

		Log.i(TAG,"查询巴士班次数据");
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		if (!TextUtils.isEmpty(stationKeyWords))
			paramsMap.put("search", stationKeyWords);
		paramsMap.put("page", "" +pageNum);
		paramsMap.put("page_size", "20");
		final int requestSeq = ++shiftRequestSeq;
		
		OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v2/staff/shuttlebus/", 0, paramsMap , new OKHttpManager.ReqCallBack<String>(){

			@Override
			public void onReqSuccess(String result) {
				Log.i(TAG,"班次数据请求成功");
				if (requestSeq != shiftRequestSeq) return;
				JSONObject json = JSON.parseObject(result);
				// count is the total across all pages, not the size of this page, and must be
				// present in the response.
				totalDataCount = json.getInteger("count");
				String results = json.getString("results");
				List<BusShiftBean> busShiftList = JSON.parseArray(results, BusShiftBean.class);
				zlv_regularbus_list.setRefreshSuccess();
				// Removing the footer first lets the branches below add it without duplicating it.
				zlv_regularbus_list.removeFooterView(lv_footer);
				if (null!=busShiftList&&busShiftList.size()>0){
					 currentDataCount = (listAction == 0 ? 0 : currentDataCount) + busShiftList.size();
					// Replace mode clears the old rows and enables load-more, then disables it
					// again at once if this single page already covers the total.
					if (listAction == 0){
						busShiftAdapter.removeAll();
						busShiftAdapter.setList(busShiftList);
						zlv_regularbus_list.startLoadMore();
						if (currentDataCount>=totalDataCount){
				    		tv_footer.setText(R.string.getalldata_end);
					 		zlv_regularbus_list.addFooterView(lv_footer,null,false);
					 		zlv_regularbus_list.stopLoadMore();
				 		}
	    		}
	            else{
	            	busShiftAdapter.addAll(busShiftList);
	            	//是否已经获取了全部数据
	            	
	            	if (currentDataCount>=totalDataCount){
	            		tv_footer.setText(R.string.getalldata_end);
				 		zlv_regularbus_list.addFooterView(lv_footer,null,false);
				 		zlv_regularbus_list.stopLoadMore();
	            	}else{
	            		zlv_regularbus_list.startLoadMore();
	            	}
	            }
				}else{
					// An empty first page clears the list and shows the empty message; an empty
					// later page only marks the end of the data.
					if (listAction == 0){
						busShiftAdapter.removeAll();
						tv_footer.setText(R.string.getdata_empty);
			    		zlv_regularbus_list.addFooterView(lv_footer,null,false);
			    		zlv_regularbus_list.setRefreshSuccess();
			    		zlv_regularbus_list.stopLoadMore();
					}else{
						tv_footer.setText(R.string.getalldata_end);
			    		zlv_regularbus_list.addFooterView(lv_footer,null,false);
			    		zlv_regularbus_list.stopLoadMore();
					}
				}
				
				
				dismissLoadingDialog();
				// Re-enables the list that getUnPayBusData disabled at the start of the reload.
				zlv_regularbus_list.setEnabled(true);
			}


			@Override
			public void onReqFailed(String code, String errorMsg) {
				Log.i("info","班次数据请求失败:"+errorMsg);
				if (requestSeq != shiftRequestSeq) return;
				if (listAction == 1) pageNum--;
				ToastUtils.showShort(errorMsg);
				
				// On failure the end-of-data footer is shown, and load-more is left in whatever
				// state it was in.
				tv_footer.setText(R.string.getalldata_end);
				zlv_regularbus_list.removeFooterView(lv_footer);
	    		zlv_regularbus_list.addFooterView(lv_footer,null,false);
	    		zlv_regularbus_list.setRefreshSuccess();
				dismissLoadingDialog();
				zlv_regularbus_list.setEnabled(true);
			}
		});
		
	}


	@Override
	public void OnInnerClicked() {
		
	}

	@Override
	public void OnInnerClickedWithId(int view_id) {
		
	}


	/**
	 * Dispatches row actions from the adapter by view_id, each expecting its bean as params[0].
	 * 1280 confirms sign-up for a BusShiftPlanBean, 1281 opens the route dialog for a
	 * BusShiftBean, 1287 opens payment for an existing unpaid order, and 1289 opens the line
	 * screen. Params of any other type are ignored.
	 */
	@Override
	public void OnInnerClickedWithIdAndParams(int view_id, Object... params) {
		switch (view_id) {
		case 1280:
			if (params!=null&&params[0]!=null&&params[0] instanceof BusShiftPlanBean){
				final BusShiftPlanBean bean = (BusShiftPlanBean) params[0];
				// The confirm button creates the order for the plan id and keeps the plan in
				// signUpBusShiftPlanBean for the success callback.
				new BusShiftDialog(mActivity, bean.getShuttle_name(), bean,"取消", "报名") {					
					@Override
					public void cancel() {
	
					}
 
					@Override
					public void confirm() {
						
						//报名创建订单，无需跳转
						createBusOrder(bean.getId()); 
						//记录当前进行报名操作的班线
						signUpBusShiftPlanBean = bean;
					}
				};
				
			}
			
			
			break;
			
		case 1281:
			//弹出班车路线选择框
			if (params!=null&&params[0]!=null&&params[0] instanceof BusShiftBean){
				final BusShiftBean bean = (BusShiftBean) params[0];
				boolean isFavourite =false;
				
				// A linear scan over the stored ids decides whether the dialog offers removing or
				// adding the favourite.
				if (null!=favouritesBusList){
					for (int i=0;i<favouritesBusList.size();i++){
						if (bean.getId().equals(favouritesBusList.get(i))){
							isFavourite = true;
						}
					}
				}
				
				if (isFavourite){  //已添加常用路线
					new BusPathNewDialog(mActivity, bean).setTitle(bean.getShuttle_name())
					.setUsuallyBtnText(R.string.cancel_usually_bus_path).setOnViewClickListener(new OnViewClickListener() {
						
						@Override
						public void onViewClick(View v) {
							usuallyDialogClick( v, bean);
						}
					});
					
				}else{
					new BusPathNewDialog(mActivity, bean).setTitle(bean.getShuttle_name())
					.setUsuallyBtnText(R.string.add_usually_bus_path).setOnViewClickListener(new OnViewClickListener() {
						
						@Override
						public void onViewClick(View v) {
							normalDialogClick( v, bean);
						}
					});
				}
				
			}
			
			break;
		case 1287:
			//跳转至支付界面，找到未支付的订单
			if (params!=null&&params[0]!=null&&params[0] instanceof BusShiftPlanBean){
				BusShiftPlanBean bean = (BusShiftPlanBean) params[0];
				 // The plan id is matched against the plan embedded in each unpaid order. The
				 // break leaves only the for loop, so the first matching order is the one paid. A
				 // null or empty list shows a toast instead.
				 if (unPayBusList!=null&&unPayBusList.size()>0){
					 for (int i=0;i<unPayBusList.size();i++){
						 BusOrderBean busOrderBean = unPayBusList.get(i);
						 BusShiftPlanBean bus_shift_plan = busOrderBean.getShuttle_bus_date_vo();
						if (bean.getId().equals(bus_shift_plan.getId())){
							Intent intent = new Intent();
			    			intent.setClass(mActivity, BusPayActivity.class);
			    			
			    			HashMap<String, Object> datas = new HashMap<String, Object>(); 
			    			datas.put("BUSORDER", busOrderBean);
			    			intent.putExtra("intentextra_nametag", datas);
			    			
			    			startActivityForResult(intent, 400); //这里如果使用fragment启动startActivityForResult则能够收到回调
			    			break;
						}
					 }
				 }else{
					 ToastUtils.showShort("支付出错，未找到订单");
				 }
			}
			break;
		case 1289:
			if (params!=null&&params[0]!=null&&params[0] instanceof BusShiftBean){
				BusShiftBean bean = (BusShiftBean) params[0];
				Intent intent = new Intent(getActivity(), BusLineActivity.class);
				intent.putExtra("bean", bean);
				// The current unpaid orders go with the shift; after a failed unpaid-order query
				// this list is null.
				intent.putParcelableArrayListExtra("unpay_list", unPayBusList);
				startActivity(intent);
			}
			
			break;
		default:
			break;
		}
		
	}
	
	/**
	 * Handles clicks in the dialog for a favourite shift: the favourite button removes the
	 * favourite, and the map button opens the map with the shuttle type taken from the button tag.
	 */
	private void usuallyDialogClick(View v,BusShiftBean bean) {
		switch (v.getId()){
		case R.id.usually_path_btn://删除常用路线
			delBusFavourite(bean.getId());
			break;
		case R.id.look_at_map_btn://查看地图
			// The tag must be an Integer; otherwise the cast or the unboxing throws.
			openBusPathMapActivity(bean,(Integer)v.getTag());
			break;
		}
		
    }
	
	
	/**
	 * Counterpart for non-favourite shifts, where the same button adds the favourite instead.
	 */
	private void normalDialogClick(View v,BusShiftBean bean) {
		switch (v.getId()){
		case R.id.usually_path_btn://添加常用路线
			addBusFavourite(bean.getId());
			break;
		case R.id.look_at_map_btn://查看地图
			openBusPathMapActivity(bean,(Integer)v.getTag());
			break;
		}
		
    }
	
	private void openBusPathMapActivity(BusShiftBean bean,int shuttle_type){
		Intent intent = new Intent(mActivity,BusPathMapActivity.class);
		intent.putExtra("com.belsafen.uhoo.object", bean);
		intent.putExtra("com.belsafen.uhoo.value", true);
		intent.putExtra("com.belsafen.uhoo.type", shuttle_type);
		startAnimActivity(intent);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		System.out.print("RegularBusFragment---onActivityResult");
		// Result code 301 carries the same intentextra_nametag map shape used to start
		// BusPayActivity, and its BUSID entry is shown in a toast.
		if (resultCode == 301&&data!=null){ //购买订单成功
			Bundle extras = data.getExtras();
			HashMap<String, Object> datas = (HashMap<String, Object>) extras.getSerializable("intentextra_nametag");
			String busId = (String) datas.get("BUSID"); //班车id
			if (!TextUtils.isEmpty(busId)){
				ToastUtils.showShort(busId);
			}
	
		}else if (resultCode == 401){
			//刷新并通知公交首页
			zlv_regularbus_list.refresh();
			// Result 401 refreshes this list and notifies the host with TAKEBUSREFRESH.
			if (onInternalClickListener != null){
                onInternalClickListener.OnInnerClickedWithId(BusHomeActivity.TAKEBUSREFRESH);
        	}
		}
	}
	
	
	
	/**
	 * 查询巴士未支付订单（status 10）
	 */
	protected void getUnPayBusData(){
		// The list stays disabled for the whole reload and is re-enabled by the callbacks in
		// getBusShiftData.
		zlv_regularbus_list.setEnabled(false);
		Log.i(TAG,"查询未支付订单");
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("status", "10");
		// A single page of up to 500 orders is fetched; any orders beyond that are not in
		// unPayBusList.
		paramsMap.put("page", "1");
		paramsMap.put("page_size", "500");
		
		OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/busorders/", 0, paramsMap , new OKHttpManager.ReqCallBack<String>(){

			@Override
			public void onReqSuccess(String result) {
				Log.i(TAG,"查询未支付巴士订单成功");
				String results = JSON.parseObject(result).getString("results");
				List<BusOrderBean> list = JSON.parseArray(results, BusOrderBean.class);
				
				unPayBusList = (ArrayList<BusOrderBean>) list;		
				// The shift list loads only after the unpaid orders are stored, in whatever mode
				// the caller set in listAction.
				getBusShiftData(0); 
				
			}

			@Override
			public void onReqFailed(String code, String errorMsg) {
				ToastUtils.showShort(errorMsg);
				Log.i(TAG,"查询未支付巴士订单失败:"+errorMsg);
				// The shift list still loads after a failure, just without unpaid orders.
				unPayBusList = null;
				getBusShiftData(0); 
				dismissLoadingDialog();
				zlv_regularbus_list.setEnabled(true);
			}


		});
		
	}
	
	/**
	 * 添加常用班车路线
	 */
	protected void addBusFavourite(final String shuttle_bus){
		showLoadingDialog("正在请求。。。");
		Log.i(TAG, "添加常用路线");
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("shuttle_bus", shuttle_bus);
		OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/busfavourites/", 1, paramsMap , new OKHttpManager.ReqCallBack<String>(){

			@Override
			public void onReqSuccess(String result) {
				dismissLoadingDialog();
				Log.i(TAG, "添加常用路线成功");
				ToastUtils.showShort("添加成功");
				if (favouritesBusList == null) favouritesBusList = new ArrayList<String>();
				if (!favouritesBusList.contains(shuttle_bus)) favouritesBusList.add(shuttle_bus);
				if (onInternalClickListener != null){
	                // Id 2 tells the host that the favourites changed; delBusFavourite makes the
	                // same call after a removal.
	                onInternalClickListener.OnInnerClickedWithId(BusHomeActivity.COMMONROUTEREFRESH);
	        	}
			}

			@Override
			public void onReqFailed(String code, String errorMsg) {
				dismissLoadingDialog();
				Log.i(TAG, "添加常用路线失败:" + errorMsg);
				// The failure is reported with the message from the request.
				ToastUtils.showShort("添加失败:"+errorMsg);
			}


		});
		
	}
	
	
	
	/**
	 * 取消常用班车路线
	 */
	protected void delBusFavourite(final String shuttle_bus){
		showLoadingDialog("正在请求。。。");
		Log.i(TAG, "取消常用路线");
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("shuttle_bus", shuttle_bus);
		OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/busfavourites/cancel/", 0, paramsMap , new OKHttpManager.ReqCallBack<String>(){

			@Override
			public void onReqSuccess(String result) {
				dismissLoadingDialog();
				Log.i(TAG, "取消常用路线成功");
				ToastUtils.showShort("取消成功");
				if (favouritesBusList != null) favouritesBusList.remove(shuttle_bus);
				if (onInternalClickListener != null){
	                onInternalClickListener.OnInnerClickedWithId(BusHomeActivity.COMMONROUTEREFRESH);
	        	}
			}

			@Override
			public void onReqFailed(String code, String errorMsg) {
				dismissLoadingDialog();
				Log.i(TAG, "取消常用路线失败:" + errorMsg);
				ToastUtils.showShort("取消失败:"+errorMsg);
				
			}


		});
		
	}
	
	/**
	 * 创建报名订单
	 */
	protected void createBusOrder(String shuttle_bus_date){
		showLoadingDialog("正在请求。。。");
		Log.i(TAG,"创建巴士订单");
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("shuttle_bus_date", shuttle_bus_date);
		
		OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/busorders/", 1, paramsMap , new OKHttpManager.ReqCallBack<String>(){

			@Override
			public void onReqSuccess(String result) {
				dismissLoadingDialog();
				Log.i(TAG,"订单创建成功，报名成功");
				ToastUtils.showShort("报名成功");
				
				// Refreshing reloads the unpaid orders, so case 1287 can then find the new order.
				zlv_regularbus_list.refresh();
				if (null!=busShiftPlaneDialog&&null!=busShiftPlaneDialog.getDialog()){
					if (busShiftPlaneDialog.getDialog().isShowing()){						
						busShiftPlaneDialog.getDialog().dismiss();
					}					
				}
				
				BusOrderBean busOrderBean = JSON.parseObject(result, BusOrderBean.class);
				// The order passed to BusPayActivity carries the plan picked in the sign-up
				// dialog.
				busOrderBean.setShuttle_bus_date_vo(signUpBusShiftPlanBean);
				
				// Amount above 0 with status 20 sets isMonthTicketAble and only notifies the host.
				// Amount above 0 with any other status opens BusPayActivity with request code 400,
				// whose result returns to onActivityResult. Zero or less only notifies the host
				// with TAKEBUSREFRESH.
				int pay_amount = busOrderBean.getPay_amount();
				if (pay_amount>0){
					boolean isMonthTicketAble = false;
					if (20==busOrderBean.getStatus()){
						isMonthTicketAble = true;
					}
					
					if (isMonthTicketAble){
						if (onInternalClickListener != null){
			                onInternalClickListener.OnInnerClickedWithId(BusHomeActivity.TAKEBUSREFRESH);
			        	}
					}else{
						Intent intent = new Intent();
		    			intent.setClass(getActivity(), BusPayActivity.class);
		    			HashMap<String, Object> datas = new HashMap<String, Object>(); 
		    			datas.put("BUSORDER", busOrderBean);
		    			intent.putExtra("intentextra_nametag", datas);
		                startActivityForResult(intent, 400);
					}
	    			
				}else{
					//刷新公交首页
					if (onInternalClickListener != null){
		                onInternalClickListener.OnInnerClickedWithId(BusHomeActivity.TAKEBUSREFRESH);
		        	}
				}
				
			}

			@Override
			public void onReqFailed(String code, String errorMsg) {
				dismissLoadingDialog();
				Log.i(TAG,"订单创建失败，报名失败:" + errorMsg);
				ToastUtils.showShort("报名失败："+errorMsg);
			}


		});
		
	}
	
}
