/*
 * Shows one shuttle bus's timetable and lets the user book or pay for a dated trip. The user picks
 * a direction, which loads that direction's departure times into a grid. Picking a time refreshes
 * the trip list, which first fetches the user's unpaid orders and then the dated trips for that
 * time, putting unpaid trips at the top. Tapping a row either opens payment for an unpaid order,
 * or shows a boarding-station popup whose choice creates an order. Shared fields carry state
 * between these steps: the selected time index, the cached times per direction, the unpaid order
 * list and the trip chosen before the popup.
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
import com.belsafen.uhoo.entity.BusStationBean;
import com.belsafen.uhoo.listener.OnInnerClickListener;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.adapter.BaseListAdapter;
import com.belsafen.uhoo.ui.adapter.ViewHolder;
import com.belsafen.uhoo.ui.view.popup.SelectAboardPlacePopup;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zrc.widget.SimpleFooter;
import zrc.widget.SimpleHeader;
import zrc.widget.ZrcListView;

public class BusNewLineActivity extends BaseActivity {
    private final String TAG = BusNewLineActivity.class.getSimpleName();

    /**
     * These values are sent as the "shuttle_type" request parameter and compared with
     * BusLineTimeBean.getShuttle_type() when choosing which station list to offer.
     */
    public static final int SHUTTLE_TYPE_GO = -10;              //去程班次
    public static final int SHUTTLE_TYPE_BACK = 10;             //返程班次
    public static final String KEY_UNPAY_LIST = "unpay_list";   //未支付订单列表
    public static final String KEY_BEAN = "bean";               //班车数据
    /**
     * Number of departure times shown while the grid is collapsed; the expand checkbox only
     * appears when there are more than this many.
     */
    private final static int DEFAULT_MAX = 8;

    private TitleView title_bus_line;
    private TextView tv_end_place;
    private RadioGroup rg_line_type;
    private GridView gv_start_time;
    private CheckBox cb_expand;
    private ZrcListView lv_line;

    //上／下车点页面数据
    private TextView tv_start_place;
    //班车列表数据
    private List<BusShiftPlanBean> busShiftPlaneList = new ArrayList<>();
    //未支付订单列表
    private ArrayList<BusOrderBean> unPayBusList;
    //开车时间数据列表
    private List<BusLineTimeBean> busLineTimeBeans = new ArrayList<>();
    /**
     * The adapter is built on the busLineTimeBeans instance, and the grid is always updated by
     * clear/addAll on that list, so the field must never be reassigned.
     */
    private StartTimeAdapter startTimeAdapter;
    //当前选中班车班次类型（去程／返程）
    private int shuttleType = SHUTTLE_TYPE_GO;
    //选中的班次数据
    private BusShiftPlanBean signUpBusShiftPlanBean;

    //班车详情数据
    private BusShiftBean busShiftBean;

    /**
     * Per-direction caches filled only by a successful getBusLineTimes; switching direction reuses
     * a non-empty cache, while an empty one (failed or empty answer) causes a new request.
     */
    private List<BusLineTimeBean> goTimes = new ArrayList<>();
    private List<BusLineTimeBean> backTimes = new ArrayList<>();

    /**
     * Item clicks read busShiftPlaneList by position, so whenever getBusShiftData replaces that
     * field the same list is passed to setList to keep rows and positions aligned.
     */
    private BusLineAdapter mBusLineAdapter;
    //班次列表脚部View
    private View lv_footer;
    private TextView tv_footer;

    //loading
    private ProgressDialog dialog = null;

    /**
     * initData must run first because initView and initEvent both read busShiftBean, and initEvent
     * ends by starting the first network request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_line);
        initData();
        initView();
        initEvent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 401 waits 400 ms, then refreshes the trip list (rerunning the unpaid-order
        // and trip queries) and flags BusHomeActivity to reload.
        if(resultCode == 401) {
            //延迟后刷新数据
            try {
                Thread.sleep(400);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            lv_line.refresh();

            //标记搭车界面需要刷新
            BusHomeActivity.takeBusNeedRefresh = true;
        }
    }

    private void initData() {
        Intent intent = this.getIntent();
        // busShiftBean supplies the shuttle id for every request and the station lists; the unpaid
        // list taken from the intent is replaced on each list refresh by getUnPayBusData.
        busShiftBean = intent.getParcelableExtra(KEY_BEAN);
        unPayBusList = intent.getParcelableArrayListExtra(KEY_UNPAY_LIST);
    }

    private void initView() {
        title_bus_line = (TitleView) getView(R.id.title_bus_line);
        tv_start_place = (TextView) getView(R.id.tv_start_place);
        tv_end_place = (TextView) getView(R.id.tv_end_place);
        rg_line_type = (RadioGroup) getView(R.id.rg_line_type);
        gv_start_time = (GridView) getView(R.id.gv_start_time);
        cb_expand = (CheckBox) getView(R.id.cb_expand);
        lv_line = (ZrcListView) getView(R.id.lv_line);

        //开车时间数据
        startTimeAdapter = new StartTimeAdapter(this, busLineTimeBeans);
        // busLineTimeBeans is still empty here, so the adapter's display count starts at 0 and no
        // time shows until updateExpand calls setMaxDisplayCount after data arrives.
        gv_start_time.setAdapter(startTimeAdapter);

        //头部下拉刷新头部
        SimpleHeader header = new SimpleHeader(mContext);
        header.setTextColor(getResources().getColor(R.color.unselected_tabtext));
        header.setCircleColor(getResources().getColor(R.color.unselected_tabtext));
        lv_line.setHeadable(header);

        //尾部上拉加载更多
        SimpleFooter footer = new SimpleFooter(mContext);
        footer.setCircleColor(getResources().getColor(R.color.unselected_tabtext));
        lv_line.setFootable(footer);

        //设置列表项动画
        lv_line.setItemAnimForTopIn(R.anim.topitem_in);
        lv_line.setItemAnimForBottomIn(R.anim.bottomitem_in);
        //班次列表脚部View初始化
        lv_footer = mInflater.inflate(R.layout.view_listview_footer, null);
        tv_footer = (TextView) lv_footer.findViewById(R.id.listview_foot_more);

        //班车列表适配器初始化
        mBusLineAdapter = new BusLineAdapter(this, busShiftPlaneList, null);
        lv_line.setAdapter(mBusLineAdapter);

        if (busShiftBean != null) {
            title_bus_line.setTitle(busShiftBean.getShuttle_name());             //设置班车名称
            ArrayList<BusStationBean> stations = busShiftBean.getGo_stations_json();
            // First and last stations are shown only when there are at least two; otherwise both
            // labels are cleared.
            if (stations != null && stations.size() >= 2) {
                String start_station_name = stations.get(0).getStation_name();
                tv_start_place.setText(start_station_name);
                String end_station_name = stations.get(stations.size() - 1).getStation_name();
                tv_end_place.setText(end_station_name);
            } else {
                tv_start_place.setText("");
                tv_end_place.setText("");
            }
        }
    }

    private void initEvent() {
        //去程／返程监听事件
        rg_line_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than rb_go is treated as the return direction.
                shuttleType = (checkedId == R.id.rb_go) ? SHUTTLE_TYPE_GO : SHUTTLE_TYPE_BACK;

                //清空开车时间与班次数据
                busLineTimeBeans.clear( );
                // The selection is reset because indices point into the previous direction's
                // times; the expander is hidden and unchecked until updateExpand decides again.
                startTimeAdapter.setSelectedIndex(-1);
                cb_expand.setVisibility(View.GONE);
                cb_expand.setChecked(false);
                busShiftPlaneList.clear();
                mBusLineAdapter.notifyDataSetChanged();

                if (shuttleType == SHUTTLE_TYPE_GO) {
                    //切换上／下车点
                    ArrayList<BusStationBean> list = busShiftBean.getGo_stations_json();
                    if (list.size() > 1) {
                        tv_start_place.setText(list.get(0).getStation_name());
                        tv_end_place.setText(list.get(list.size() - 1).getStation_name());
                    }
                    //切换班次时间数据
                    if(!goTimes.isEmpty()) {
                        busLineTimeBeans.addAll(goTimes);
                        startTimeAdapter.notifyDataSetChanged();
                        updateExpand();
                        return;
                    }
                } else {
                    ArrayList<BusStationBean> list = busShiftBean.getReturn_stations_json();
                    if (list.size() > 1) {
                        tv_start_place.setText(list.get(0).getStation_name());
                        tv_end_place.setText(list.get(list.size() - 1).getStation_name());
                    }
                    //切换班次时间数据
                    if(!backTimes.isEmpty()) {
                        busLineTimeBeans.addAll(backTimes);
                        startTimeAdapter.notifyDataSetChanged();
                        updateExpand();
                        return;
                    }

                }

                //没有缓存数据，请求服务器班车时间数据
                getBusLineTimes(busShiftBean.getId(), shuttleType);
            }
        });

        //全部展开事件监听
        cb_expand.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Expanding shows every time; collapsing goes back to DEFAULT_MAX, which
                    // setMaxDisplayCount clamps to the list size.
                    if (startTimeAdapter != null)
                        startTimeAdapter.setMaxDisplayCount(busLineTimeBeans.size());
                } else {
                    if (startTimeAdapter != null) {
                        startTimeAdapter.setMaxDisplayCount(DEFAULT_MAX);
                    }
                }
            }
        });

        //列表开始刷新事件
        lv_line.setOnRefreshStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                // Removing the "no trips" footer from the previous result before reloading keeps
                // it from lingering over new data.
                lv_line.removeFooterView(lv_footer);

                //刷新数据
                int index = startTimeAdapter.getSelectedIndex();
                // With no time selected the refresh ends at once with an empty list and a prompt
                // to choose a time.
                if (index < 0) {
                    ToastUtils.showShort("请选择开车时间");
                    busShiftPlaneList.clear();
                    mBusLineAdapter.setList(busShiftPlaneList);
                    mBusLineAdapter.notifyDataSetChanged();
                    lv_line.setRefreshSuccess();
                } else {
                    // This dialog is kept in the field so getBusShiftData's callbacks can close it
                    // through dismiss(); it stays up across both chained requests.
                    dialog = Tool.showNoCancleProgressDialog(BusNewLineActivity.this, "正在查询数据...");
                    lv_line.stopLoadMore();
                    busShiftPlaneList.clear();
                    mBusLineAdapter.notifyDataSetChanged();

                    String busTimeId = busLineTimeBeans.get(index).getId();
                    // Unpaid orders are fetched before the trips so the merge in getBusShiftData
                    // can mark and reorder them.
                    getUnPayBusData(busShiftBean.getId(), busTimeId);
                }
            }
        });

        //列表开始加载更多事件
        lv_line.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                lv_line.removeFooterView(lv_footer);
            }
        });

        lv_line.setOnItemClickListener(new ZrcListView.OnItemClickListener() {
            @Override
            public void onItemClick(ZrcListView parent, View view, int position, long id) {
                // Only order mode 10 reacts to taps, matching the adapter, which hides the row
                // button for mode 20.
                BusShiftPlanBean bean = busShiftPlaneList.get(position);
                int order_mode = bean.getShuttle_bus_vo().getOrder_mode();

                if(10 == order_mode){
                    // bus_state "2" is set only on unpaid rows by the merge in getBusShiftData;
                    // other rows start booking, and the chosen trip is saved for mSelectListener.
                    if ("2".equals(bean.getBus_state())) {
                        pay(bean);
                    } else {
                        signUpBusShiftPlanBean = bean;
                        showAboardPlace(bean);
                    }

                }
            }
        });

        //默认显示去程 请求去程班车时间数据
        getBusLineTimes(busShiftBean.getId(), SHUTTLE_TYPE_GO);
    }

    /**
     * 更新展开收起
     */
    private void updateExpand() {
        //判断展开收起状态
        cb_expand.setVisibility( (busLineTimeBeans.size() > DEFAULT_MAX) ? View.VISIBLE : View.GONE);
        startTimeAdapter.setMaxDisplayCount(DEFAULT_MAX);
    }

    /**
     * 获取班车开车时间
     * @param shuttlebusId 班车id
     * @param type  班车类型
     */
    private void getBusLineTimes(String shuttlebusId, final int type) {
        //显示进度条
        showLoadingDialog("正在查询开车时间...");

        //请求参数集合
        HashMap<String, String> paramsMap = new HashMap<>();
        // The type goes out as its number in text, "-10" or "10".
        paramsMap.put("shuttle_type", "" + type);

        //请求路径
        String url = "/api/v2/staff/shuttlebus/{pk}/bustimes/";
        // The {pk} placeholder in the path is replaced by the shuttle id.
        url = url.replace("{pk}", shuttlebusId);

        OKHttpManager.getInstance(this).requestAsynWithAuth(url, 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                //关闭进度条
                dismissLoadingDialog();

                List<BusLineTimeBean> beans;
                try{
                    // Unparsable data becomes an empty list, so the cache and grid are emptied and
                    // the expander hides.
                    beans = JSON.parseArray(result, BusLineTimeBean.class);
                }catch (Exception e){
                    e.printStackTrace();
                    beans = new ArrayList<>( );
                }

                // The cache is chosen by the requested type passed into this call, not by the
                // current shuttleType field.
                if(type == SHUTTLE_TYPE_GO) {
                    //去程缓存
                    goTimes.clear();
                    goTimes.addAll(beans);
                } else {
                    //返程
                    backTimes.clear();
                    backTimes .addAll(beans);
                }

                // The grid always receives the new times, and updateExpand recomputes the expander
                // for them.
                busLineTimeBeans.clear( );
                busLineTimeBeans.addAll(beans);
                startTimeAdapter.notifyDataSetChanged();

                updateExpand();
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                //关闭进度条
                dismissLoadingDialog();
                ToastUtils.showShort("" + errorMsg);
            }
        });
    }

    /**
     * 请求未支付订单
     *
     * @param busShiftId 班车ID
     * @param busTimeId 班车时间ＩＤ
     */
    protected void getUnPayBusData(final String busShiftId, final String busTimeId) {
        // get请求
        Log.i(TAG, "查询未支付订单");
        //请求参数集合
        HashMap<String, String> paramsMap = new HashMap<>();
        // Status 10 selects unpaid orders, fetched as a single page of up to 500.
        paramsMap.put("status", "10");//10表示未支付
        paramsMap.put("page", "1");
        paramsMap.put("page_size", "500");

        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/busorders/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Log.i(TAG, "查询未支付巴士订单成功");
                // Orders are read from the "results" field of the paged response.
                String results = JSON.parseObject(result).getString("results");
                List<BusOrderBean> list = JSON.parseArray(results, BusOrderBean.class);
                unPayBusList = (ArrayList<BusOrderBean>) list;

                //查询班车数据
                getBusShiftData(busShiftId, busTimeId);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                ToastUtils.showShort(errorMsg);
                Log.i(TAG, "查询未支付巴士订单失败:" + errorMsg);
                // On failure the unpaid list is cleared, so the merge is skipped but trips still
                // load.
                unPayBusList = null;

                //查询班车数据
                getBusShiftData(busShiftId, busTimeId);
            }
        });
    }

    /**
     * 获取班车班次日期数据
     *
     * @param busShiftId 当前班车id
     * @param busTimeId 班车时间ID
     */
    protected void getBusShiftData(final String busShiftId, final String busTimeId) {
        Log.i(TAG, "查询巴士班次日期数据");

        //请求参数集合
        HashMap<String, String> paramsMap = new HashMap<>();
        //第一页，每页100条数据
        paramsMap.put("page", "1");
        paramsMap.put("page_size", "100");
        // Trips are filtered by the selected departure time id, first page of up to 100.
        paramsMap.put("shuttle_bus_time", busTimeId);

        //请求路径
        String url = "/api/v2/staff/shuttlebus/" + busShiftId + "/dates/";
        OKHttpManager.getInstance(this).requestAsynWithAuth(url, 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                //隐藏进度条
                dismiss();

                Log.i(TAG, "巴士班次日期请求成功");
                // The refresh is marked successful before parsing; empty or unparsable data then
                // marks it failed.
                lv_line.setRefreshSuccess();

                //解析后台数据
                JSONObject object;
                try {
                    object = JSON.parseObject(result);
                } catch (Exception e) {
                    e.printStackTrace();

                    ToastUtils.showShort("无法解析后台数据");
                    tv_footer.setText("暂无班次");
                    lv_line.addFooterView(lv_footer, null, false);
                    lv_line.setRefreshFail();
                    return;
                }

                //获取巴士班次数据
                String results = object.getString("results");
                // The field is replaced by a new list here, which is why setList is called below.
                busShiftPlaneList = JSON.parseArray(results, BusShiftPlanBean.class);
                if (busShiftPlaneList == null) {
                    busShiftPlaneList = new ArrayList<>();
                }

                // A missing or empty result shows the "暂无班次" footer, added as non-selectable.
                if (busShiftPlaneList == null || busShiftPlaneList.size() <= 0) {
                    tv_footer.setText("暂无班次");
                    lv_line.addFooterView(lv_footer, null, false);
                    lv_line.setRefreshFail();
                } else {
                    //设置界面适配器数据
                    if ((unPayBusList != null) && (unPayBusList.size() > 0)) {
                        ArrayList<BusShiftPlanBean> arrayList = new ArrayList<>();
                        for (int i = 0; i < unPayBusList.size(); i++) {
                            BusOrderBean busOrderBean = unPayBusList.get(i);
                            final BusShiftPlanBean unPayBusShiftPlanBean = busOrderBean.getShuttle_bus_date_vo();
                            unPayBusShiftPlanBean.setBus_state("2");//加入unpay状态

                            //删除已签的项，并在前面添加
                            List<BusShiftPlanBean> deleteList = new ArrayList<>();
                            for (int j = 0; j < busShiftPlaneList.size(); j++) {
                                final BusShiftPlanBean busShiftPlanBean = busShiftPlaneList.get(j);
                                if (unPayBusShiftPlanBean.getId().equals(busShiftPlanBean.getId())) {
                                    deleteList.add(busShiftPlaneList.get(j));
                                    arrayList.add(unPayBusShiftPlanBean);
                                }
                            }

                            //删除listItem
                            busShiftPlaneList.removeAll(deleteList);
                        }

                        //添加未支付订单项
                        busShiftPlaneList.addAll(0, arrayList);
                    }

                    //刷新
                    mBusLineAdapter.setList(busShiftPlaneList);
                }
            }

            @Override
            public void onReqFailed(String errorCode, String errorMsg) {
                //隐藏进度条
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
     * 创建指定班车日期的巴士订单
     *  @param shuttle_bus_date 班车日期
     * @param bus_station 上车站点id
     */
    protected void createBusOrder(String shuttle_bus_date, final String bus_station) {
        showLoadingDialog("正在请求。。。");
        // post请求参数
        Log.i(TAG, "创建巴士订单");
        //请求参数集合
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("shuttle_bus_date", shuttle_bus_date);
        paramsMap.put("bus_station", bus_station);

        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v2/staff/busorders/", 1, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
            	dismissLoadingDialog();
                Log.i(TAG, "订单创建成功，报名成功");
                ToastUtils.showShort("报名成功");
                // 跳转到支付界面
                BusOrderBean busOrderBean = JSON.parseObject(result, BusOrderBean.class);
                // The trip chosen before the popup is attached so the pay screen has its details.
                busOrderBean.setShuttle_bus_date_vo(signUpBusShiftPlanBean);
                int pay_amount = busOrderBean.getPay_amount();
                // A positive amount with status other than 20 opens BusPayActivity with request
                // code 400; status 20 or a zero amount only flags the home screen to reload.
                if (pay_amount > 0) {
                    boolean isMonthTicketAble = false;
                    int ticket_type = busOrderBean.getStatus();
                    if (20 == ticket_type) {
                        isMonthTicketAble = true;
                    }
                    if (isMonthTicketAble) {
                        BusHomeActivity.takeBusNeedRefresh = true;
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(BusNewLineActivity.this, BusPayActivity.class);
                        HashMap<String, Object> datas = new HashMap<>();
                        datas.put("BUSORDER", busOrderBean);
                        // The order travels inside a HashMap under "BUSORDER", in the extra
                        // "intentextra_nametag", the same packing as showPayView.
                        intent.putExtra("intentextra_nametag", datas);
                        startActivityForResult(intent, 400);
                    }
                } else {
                    BusHomeActivity.takeBusNeedRefresh = true;
                }

                //请求成功，刷新班次列表数据
                int index = startTimeAdapter.getSelectedIndex();
                lv_line.stopLoadMore();
                busShiftPlaneList.clear();
                mBusLineAdapter.notifyDataSetChanged();

                if (busLineTimeBeans.size() > 0) {
                    if (index >= 0) {
                        dialog = Tool.showNoCancleProgressDialog(BusNewLineActivity.this, "正在刷新数据...");
                        String busTimeId = busLineTimeBeans.get(index).getId();
                        getUnPayBusData(busShiftBean.getId(), busTimeId);
                    }
                }
            }

            @Override
            public void onReqFailed(String errorCode, String errorMsg) {
                //隐藏进度条
                dismissLoadingDialog();

                Log.i(TAG, "订单创建失败，报名失败:" + errorMsg);
                // An empty error message is treated as a repeat sign-up.
                if(TextUtils.isEmpty(errorMsg)){
                    ToastUtils.showShort("已报名，请勿重复报名");
                } else {
                    ToastUtils.showShort("报名失败：" + errorMsg);
                }
                // The list is refreshed on failure as well, so seat counts and states are
                // reloaded.
                lv_line.refresh();
            }
        });
    }

    private void pay(BusShiftPlanBean bean) {
        // The order is found by matching its trip id with the tapped row; the first match opens
        // payment, and no match with a non-empty list does nothing.
        if ((unPayBusList != null) && (unPayBusList.size() > 0)) {
            for (int i = 0; i < unPayBusList.size(); i++) {
                BusOrderBean busOrderBean = unPayBusList.get(i);
                BusShiftPlanBean bus_shift_plan = busOrderBean.getShuttle_bus_date_vo();
                if (bean.getId().equals(bus_shift_plan.getId())) {
                    showPayView(busOrderBean);
                    break;
                }
            }
        } else {
            ToastUtils.showShort("支付出错，未找到订单");
        }
    }

    private void showPayView(BusOrderBean busOrderBean) {
        Intent intent = new Intent();
        intent.setClass(mActivity, BusPayActivity.class);
        HashMap<String, Object> datas = new HashMap<>();
        datas.put("BUSORDER", busOrderBean);
        intent.putExtra("intentextra_nametag", datas);
        startActivityForResult(intent, 400);
    }

    /**
     * Stations come from the return list when the trip's time is type SHUTTLE_TYPE_BACK, otherwise
     * from the outbound list; without a time object the popup gets an empty list.
     */
    private void showAboardPlace(BusShiftPlanBean bean) {
        BusLineTimeBean timeVo = bean.getShuttle_bus_time_vo();
        ArrayList<BusStationBean> stationsArray = new ArrayList<>();
        if(timeVo != null){
            if(SHUTTLE_TYPE_BACK == timeVo.getShuttle_type()){
                stationsArray.addAll(bean.getShuttle_bus_vo().getReturn_stations_json());
            } else {
                stationsArray.addAll(bean.getShuttle_bus_vo().getGo_stations_json());
            }
        }
        SelectAboardPlacePopup selectAboardPlacePopup = new SelectAboardPlacePopup(this, stationsArray, mSelectListener);
        selectAboardPlacePopup.show();
    }


    /**
     * Relies on signUpBusShiftPlanBean having been set by the item click that opened the popup.
     */
    private SelectAboardPlacePopup.SelectListener mSelectListener = new SelectAboardPlacePopup.SelectListener() {
        @Override
        public void onItemSelected(BusStationBean bean) {
            createBusOrder(signUpBusShiftPlanBean.getId(), bean.getId());
        }
    };


    /**
     * Binds one dated trip row: date, price, seat counts and a pay or buy button whose visibility
     * depends on the order mode.
     */
    class BusLineAdapter extends BaseListAdapter<BusShiftPlanBean> {
        private OnInnerClickListener onInnerClickListener;

        public BusLineAdapter(Context context, List<BusShiftPlanBean> list, OnInnerClickListener onInnerClickListener) {
            super(context, list);
            this.onInnerClickListener = onInnerClickListener;
        }

        @Override
        public View bindView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_bus_line_date, parent, false);
            }

            final BusShiftPlanBean bean = getList().get(position);
            final BusShiftBean shuttle_bus_vo = bean.getShuttle_bus_vo();

            TextView tv_bus_date = ViewHolder.get(convertView, R.id.tv_bus_date);
            TextView tv_bus_price = ViewHolder.get(convertView, R.id.tv_bus_price);
            TextView tv_bus_signed = ViewHolder.get(convertView, R.id.tv_bus_signed);
            TextView tv_bus_remain = ViewHolder.get(convertView, R.id.tv_bus_remain);
            TextView tv_bus_btn = ViewHolder.get(convertView, R.id.tv_bus_btn);

            tv_bus_date.setText(bean.getDeparture_date());
            String price = shuttle_bus_vo.getPrice();
            // Price "0" shows "--"; any other value is divided by 100 for yuan, e.g. "1550" shows
            // 15.5元; unparsable text hides the price view.
            tv_bus_price.setVisibility(View.VISIBLE);
            if ("0".equals(price)) {
                tv_bus_price.setText("--");
            } else {
                try {
                    float priceYuan = Float.parseFloat(price) / 100;
                    tv_bus_price.setText(priceYuan + "元");
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    tv_bus_price.setVisibility(View.GONE);
                }
            }

            String remaing_seatString = bean.getRemaining_seats();
            String seatsString = shuttle_bus_vo.getSeats();
            // Signed count is seats minus remaining, e.g. 40 seats and 12 left show 28 signed and
            // 12 remaining; if remaining exceeds seats both labels are blanked.
            try {
                int seats = Integer.parseInt(seatsString);
                int remaing_seat = Integer.parseInt(remaing_seatString);
                if (remaing_seat <= seats) {
                    int signUp = seats - remaing_seat;
                    tv_bus_signed.setText("已报名：" + signUp + "人 ");
                    tv_bus_remain.setText("余：" + remaing_seat + "位");
                } else {
                    tv_bus_signed.setText("");
                    tv_bus_remain.setText("");
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                tv_bus_remain.setText("");
            }

            //处理显示
            if ("2".equals(bean.getBus_state())) {
                tv_bus_btn.setBackgroundResource(R.drawable.bg_bus_unpay);
                tv_bus_btn.setText("支付");
            } else {
                tv_bus_btn.setBackgroundResource(R.drawable.bg_bus_signup);
                tv_bus_btn.setText("购票");
            }

            // Mode 10 shows the button and seat labels, mode 20 hides them, and any other mode
            // leaves whatever visibility the reused view had.
            int order_mode = shuttle_bus_vo.getOrder_mode();
            if (10 == order_mode) {
                tv_bus_btn.setVisibility(View.VISIBLE);
                tv_bus_signed.setVisibility(View.VISIBLE);
                tv_bus_remain.setVisibility(View.VISIBLE);
            } else if (20 == order_mode) {
                tv_bus_signed.setVisibility(View.INVISIBLE);
                tv_bus_remain.setVisibility(View.INVISIBLE);
                tv_bus_btn.setVisibility(View.INVISIBLE);
            }

            return convertView;
        }
    }

    /**
     * Grid of departure times that can show fewer than all items; selectedIndex is an index into
     * busLineTimeBeans, -1 meaning none.
     */
    class StartTimeAdapter extends BaseListAdapter<BusLineTimeBean> {
        private int displayCount;
        private int selectedIndex = -1;

        public StartTimeAdapter(Context context, List<BusLineTimeBean> list) {
            super(context, list);
            // The list is empty at construction in this activity, so this starts at 0.
            this.displayCount = list.size();
        }

        @Override
        public int getCount() {
            // Returns the smaller of the display limit and the list size, so a shrunken list never
            // reports positions it lacks.
            return displayCount > getList().size() ? getList().size() : displayCount;
        }

        @Override
        public View bindView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_bus_start_time, parent, false);
            }
            CheckBox cb_time = ViewHolder.get(convertView, R.id.cb_time);
            cb_time.setChecked(selectedIndex == position);
            cb_time.setOnClickListener(onClickListener);
            // The position tag lets the shared click listener know which time was tapped.
            cb_time.setTag(position);

            BusLineTimeBean bean = getList().get(position);
            cb_time.setText(bean.getDeparture_time());
            return convertView;
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        public void setSelectedIndex(int index) {
            this.selectedIndex = index;
        }

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a new time selects it and refreshes the trip list; tapping the selected
                // time clears the selection without refreshing, so the old trips stay shown.
                int position = (int) v.getTag();
                if (selectedIndex != position) {
                    selectedIndex = position;
                    if (busShiftPlaneList != null) {
                        // Scrolls back to the first row before the reload.
                        lv_line.setSelection(0);
                    }
                    lv_line.refresh();
                } else {
                    selectedIndex = -1;
                }
                notifyDataSetChanged();
            }
        };

        /**
         * Clamps the limit to the range 0 to list size, e.g. 8 with 5 times gives 5, and -1 gives
         * 0.
         */
        public void setMaxDisplayCount(int num) {
            if (num < 0) {
                displayCount = 0;
            } else if (num > getList().size()) {
                displayCount = getList().size();
            } else {
                displayCount = num;
            }
            notifyDataSetChanged();
        }
    }


    /**
     * 释放loading
     */
    public void dismiss() {
        // Closes only the dialog kept in the field, the one opened for trip queries; other loading
        // dialogs are closed by dismissLoadingDialog.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the trip-query dialog if one exists so it does not outlive the activity's window.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
