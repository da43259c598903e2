/*
 * Shows a paged, searchable list of shuttle bus shifts and lets the user sign up for a shift and
 * pay for it. Every full reload first fetches the user's unpaid bus orders into unPayBusList and
 * only then loads page 1 of shifts, so the pay action can match a shift plan against an existing
 * order. The paging state (pageNum, listAction, currentDataCount, totalDataCount) is shared by the
 * pull-to-refresh listener, the load-more listener and the shift response, which uses its own
 * argument to decide between replacing and appending adapter rows. Row buttons call back into
 * OnInnerClickedWithIdAndParams, which opens dialogs or other activities. Sign-up creates an order
 * and then either opens the payment screen or notifies the host activity with TAKEBUSREFRESH.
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
import com.belsafen.uhoo.entity.BusEventBean;
import com.belsafen.uhoo.entity.BusOrderBean;
import com.belsafen.uhoo.entity.BusShiftBean;
import com.belsafen.uhoo.entity.BusShiftPlanBean;
import com.belsafen.uhoo.listener.OnInnerClickListener;
import com.belsafen.uhoo.ui.BaseFragment;
import com.belsafen.uhoo.ui.activity.bus.BusHomeActivity;
import com.belsafen.uhoo.ui.activity.bus.BusLineActivity;
import com.belsafen.uhoo.ui.activity.bus.BusPathMapActivity;
import com.belsafen.uhoo.ui.activity.bus.BusPayActivity;
import com.belsafen.uhoo.ui.adapter.bus.RegularBusShiftAdapter;
import com.belsafen.uhoo.ui.view.BusShiftDialog;
import com.belsafen.uhoo.ui.view.BusShiftPlaneDialog;
import com.belsafen.uhoo.ui.view.FastDeleteEditText;
import com.belsafen.uhoo.util.EventBusUtils;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zrc.widget.SimpleFooter;
import zrc.widget.SimpleHeader;
import zrc.widget.ZrcListView;

/**
 * The lint suppression covers the extra constructor. When the system recreates a fragment it uses
 * the no-argument constructor, which leaves onInternalClickListener null, so every use of that
 * listener checks for null first.
 */
@SuppressLint("ValidFragment")
public class NewRegularBusFragment<V> extends BaseFragment implements OnInnerClickListener {

    private static final String TAG = NewRegularBusFragment.class.getSimpleName();

    /**
     * Backing list given to the adapter in initViews; it is created only while it is still null.
     */
    private ArrayList<BusShiftBean> busShiftList;
    private ArrayList<BusShiftPlanBean> busList;
    /**
     * Footer row that shows the end-of-data or empty message. Each successful shift response
     * removes it before deciding whether to add it again.
     */
    public View lv_footer;
    private TextView tv_footer;

    public ZrcListView zlv_regularbus_list;
    /**
     * 1-based page number sent to the server. It is reset to 1 by every full reload and
     * incremented by load-more.
     */
    private int pageNum = 1;
    /**
     * Total row count reported by the server in the "count" field of the last shift response.
     */
    private int totalDataCount;
    /**
     * Running total of rows received since the last reset; it is compared with totalDataCount to
     * decide when load-more stops.
     */
    private int currentDataCount;
    /**
     * 0 makes the shift response replace the adapter rows; 1 makes it append them.
     */
    private int listAction = 0;
    private RegularBusShiftAdapter busShiftAdapter;
    private FastDeleteEditText et_bus_search;
    private LinearLayout ll_regularbus;
    private BusShiftPlaneDialog busShiftPlaneDialog;
    /**
     * Unpaid orders from the last query. A successful query replaces the whole list and a failed
     * one sets it to null, so readers check for null.
     */
    private ArrayList<BusOrderBean> unPayBusList = new ArrayList<BusOrderBean>();
    private List<String> favouritesBusList;//收藏的班次
    private OnInnerClickListener onInternalClickListener;
    /**
     * Plan the user last confirmed sign-up for. It is attached to the order parsed from the create
     * response before that order goes to the payment screen.
     */
    private BusShiftPlanBean signUpBusShiftPlanBean;
    private boolean isFirstLoad = true;

    public NewRegularBusFragment() {

    }

    /**
     * Keeps the host activity as the listener that is told with TAKEBUSREFRESH after a sign-up or payment
     * finishes.
     */
    public NewRegularBusFragment(BusHomeActivity busHomeActivity) {
        this.onInternalClickListener = busHomeActivity;
    }


    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews runs before event-bus registration because registering delivers any sticky
        // BusEventBean at once. The handler reads et_bus_search and zlv_regularbus_list, so both
        // must already exist.
        contentView = inflater.inflate(R.layout.fragment_regularbus, container, false);
        initViews();
        EventBusUtils.register(this);
        System.out.print("班车界面---onCreateView");
        // Lets setUserVisibleHint tell whether the views exist yet.
        isCreated = true;
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreateView, so no events arrive after the fragment is
        // destroyed.
        EventBusUtils.unregister(this);
    }

    /**
     * Any BusEventBean, including a sticky one posted before registration, reloads shifts with the
     * current search text; the event's content is ignored. pageNum and listAction are reset first,
     * so the request loads page 1 in replace mode.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCarTripEvent(BusEventBean mBean) {
        pageNum = 1;
        listAction = 0;
        getBusShiftData(0);

    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Listeners and the first data load are set up here, after onCreateView has built every
        // view they touch.
        super.onActivityCreated(savedInstanceState);
        System.out.print("班车界面---onActivityCreated");

        initEvents();
        initDatas();
    }


    @Override
    protected void initViews() {
        // Sets up the pull-to-refresh list with its header, footer and item animations, wires the
        // refresh and load-more callbacks to the paging fields, and creates the adapter once.
        zlv_regularbus_list = (ZrcListView) getView(R.id.zlv_regularbus_list, contentView);
        // 设置下拉刷新的样式
        SimpleHeader header = new SimpleHeader(mContext);
        header.setTextColor(getResources().getColor(R.color.unselected_tabtext));
        header.setCircleColor(getResources().getColor(R.color.unselected_tabtext));
        zlv_regularbus_list.setHeadable(header);

        SimpleFooter footer = new SimpleFooter(mContext);
        footer.setCircleColor(getResources().getColor(R.color.unselected_tabtext));
        zlv_regularbus_list.setFootable(footer);

        // 设置列表项出现动画
        zlv_regularbus_list.setItemAnimForTopIn(R.anim.topitem_in);
        zlv_regularbus_list.setItemAnimForBottomIn(R.anim.bottomitem_in);
        // The footer is inflated without a parent because it is added to the list and removed from
        // it by hand.
        lv_footer = mInflater.inflate(R.layout.view_listview_footer, null);
        tv_footer = (TextView) lv_footer.findViewById(R.id.listview_foot_more);
        // 下拉刷新事件回调
        zlv_regularbus_list.setOnRefreshStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                // Pull-to-refresh resets paging to page 1 in replace mode and clears both
                // counters. It then starts the unpaid-order query, which in turn loads the shifts.
                pageNum = 1;
                listAction = 0;
                currentDataCount = 0;
                totalDataCount = 0;
                getUnPayBusData();
            }
        });

        // 加载更多事件回调
        zlv_regularbus_list.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                // Advances the page and switches to append mode. Unpaid orders are not fetched
                // again for load-more.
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

        // The lists and the adapter are created only when they are still null.
        if (busShiftList == null) {
            busShiftList = new ArrayList<BusShiftBean>();
        }
        if (busList == null) {
            busList = new ArrayList<BusShiftPlanBean>();
        }

        if (busShiftAdapter == null) {
            busShiftAdapter = new RegularBusShiftAdapter(mContext, busShiftList,this);
            zlv_regularbus_list.setAdapter(busShiftAdapter);
        }
        // Load-more stays off until a response shows that more pages exist.
        zlv_regularbus_list.stopLoadMore();

        if (busList.size() > 0) {
            zlv_regularbus_list.setSelection(0);
        }

        et_bus_search = (FastDeleteEditText) getView(R.id.et_bus_search, contentView);
        ll_regularbus = (LinearLayout) getView(R.id.ll_regularbus, contentView);
        // Putting focus on the container means the search field does not start out focused.
        ll_regularbus.setFocusable(true);
        ll_regularbus.setFocusableInTouchMode(true);
        ll_regularbus.requestFocus();


    }

    @Override
    protected void initEvents() {
        et_bus_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 软键盘的确定按钮
                if (keyCode == KeyEvent.KEYCODE_ENTER && KeyEvent.ACTION_UP == event.getAction()) {
                    hideSoftInputView();
                    zlv_regularbus_list.refresh();
                }
                return false;
            }
        });

        et_bus_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change resets paging and starts a full reload. For example, typing
                // three characters issues three unpaid-order queries, and each one is followed by
                // a shift query.
                pageNum = 1;
                listAction = 0;
                currentDataCount = 0;
                totalDataCount = 0;
                getUnPayBusData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void initDatas() {
        // Favourite shifts are stored as a JSON array of strings under "favourites_bus". Nothing
        // is parsed when the value is empty.
        String favourites_bus_String = Tool.getValue("favourites_bus");
        if (!TextUtils.isEmpty(favourites_bus_String)) {
            favouritesBusList = JSON.parseArray(favourites_bus_String, String.class);
        }
        // The shift response or a failed unpaid-order query dismisses this dialog.
        showLoadingDialog("正在查询");
        pageNum = 1;
        listAction = 0;
        getUnPayBusData();
        isFirstLoad = false;

    }

    @Override
    public void onResume() {
        super.onResume();
        System.out.print("班车界面---onResume");

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible scrolls to the top and starts a full refresh. isCreated keeps this from
        // touching the list before onCreateView has run, because this hint can arrive earlier.
        if (isCreated && isVisibleToUser) {
            BusHomeActivity mActivity = (BusHomeActivity) this.mActivity;
            zlv_regularbus_list.setSelection(0);
            zlv_regularbus_list.refresh();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        System.out.print("班车界面---onHiddenChanged");

    }

    /**
     * 查询班次信息
     *
     * @param listviewGetnewdata ,0:刷新，1：加载更多
     */
    protected void getBusShiftData(final int listviewGetnewdata) {
        // The query holds the search text (left out when it is empty), the current page and a
        // fixed page size of 20. The response handling branches on the argument, not on the
        // listAction field that a later request may have changed.
        final String stationKeyWords = et_bus_search.getText().toString();
        Log.i(TAG, "查询巴士班次数据");
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        if (!TextUtils.isEmpty(stationKeyWords)) {
            paramsMap.put("search", stationKeyWords);
        }
        paramsMap.put("page", "" + pageNum);
        paramsMap.put("page_size", "20");

        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v2/staff/shuttlebus/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {

                Log.i(TAG, "班次数据请求成功");
                JSONObject json = JSON.parseObject(result);
                // The server's total is read on every page, so it can change between pages.
                totalDataCount = json.getInteger("count");

                String results = json.getString("results");
                List<BusShiftBean> busShiftList = JSON.parseArray(results, BusShiftBean.class);

                zlv_regularbus_list.setRefreshSuccess();
                zlv_regularbus_list.removeFooterView(lv_footer);
                // Example with count 45: page 1 brings currentDataCount to 20 and load-more stays
                // on; page 2 brings it to 40, still below 45; page 3 adds 5 to reach 45, so the
                // end footer is added and load-more stops.
                if (busShiftList != null && busShiftList.size() > 0) {
                    currentDataCount = (listviewGetnewdata == 0 ? 0 : currentDataCount) + busShiftList.size();

                    // Replace mode clears the rows and turns load-more on. If the first page
                    // already holds every row, load-more is turned off again and the end footer is
                    // shown.
                    if (listviewGetnewdata == 0) {
                        busShiftAdapter.removeAll();
                        busShiftAdapter.setList(busShiftList);
                        zlv_regularbus_list.startLoadMore();
                        if (currentDataCount >= totalDataCount) {
                            tv_footer.setText(R.string.getalldata_end);
                            zlv_regularbus_list.addFooterView(lv_footer, null, false);
                            zlv_regularbus_list.stopLoadMore();
                        }

                    } else {//加载更多数据
                        busShiftAdapter.addAll(busShiftList);
                        if (currentDataCount >= totalDataCount) {
                            tv_footer.setText(R.string.getalldata_end);
                            zlv_regularbus_list.addFooterView(lv_footer, null, false);
                            zlv_regularbus_list.stopLoadMore();
                        } else {
                            zlv_regularbus_list.startLoadMore();
                        }
                    }
                } else {

                    // An empty replace shows the empty message. An empty append only shows the
                    // end-of-data message.
                    if (listviewGetnewdata == 0) {//刷新结果为空
                        busShiftAdapter.removeAll();
                        tv_footer.setText(R.string.getdata_empty);
                        zlv_regularbus_list.addFooterView(lv_footer, null, false);
                        zlv_regularbus_list.setRefreshSuccess();
                        zlv_regularbus_list.stopLoadMore();
                    } else {//加载更多无数据
                        tv_footer.setText(R.string.getalldata_end);
                        zlv_regularbus_list.addFooterView(lv_footer, null, false);
                        zlv_regularbus_list.stopLoadMore();
                    }
                }
                // Both branches dismiss the loading dialog and re-enable the list that
                // getUnPayBusData disabled.
                dismissLoadingDialog();
                zlv_regularbus_list.setEnabled(true);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                Log.i("info", "班次数据请求失败:" + errorMsg);
                ToastUtils.showShort(errorMsg);
                // A failed request shows the end-of-data footer once, moves a failed load-more back
                // to its previous page (unless a reload has since reset paging) and leaves the rows
                // and row counters as they were.
                if (listviewGetnewdata == 1 && listAction == 1) {
                    pageNum--;
                }
                tv_footer.setText(R.string.getalldata_end);
                zlv_regularbus_list.removeFooterView(lv_footer);
                zlv_regularbus_list.addFooterView(lv_footer, null, false);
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

    @Override
    public void OnInnerClickedWithIdAndParams(int view_id, Object... params) {
        // The view ids come from the adapter rows. Each case checks the type of params[0] before
        // casting, so a parameter of another type is ignored.
        switch (view_id) {
            case 1280:
                if (params != null && params[0] != null && params[0] instanceof BusShiftPlanBean) {
                    BusShiftPlanBean bean = (BusShiftPlanBean) params[0];
                    // Confirming the dialog creates an order for the plan's id and keeps the plan
                    // in signUpBusShiftPlanBean for the order response; cancel does nothing.
                    new BusShiftDialog(mActivity, bean.getShuttle_name(), bean, "取消", "报名") {
                        @Override
                        public void confirm() {

                            createBusOrder(bean.getId());
                            signUpBusShiftPlanBean = bean;

                        }

                        @Override
                        public void cancel() {

                        }
                    };
                }

                break;
            case 1281:
                if (params != null && params[0] != null && params[0] instanceof BusShiftBean) {
                    BusShiftBean bean = (BusShiftBean) params[0];
                    // -10 is passed through as the shuttle type extra of the map screen.
                    openBusPathMapActivity(bean, -10);
                }

                break;
            case 1287:
                if (params != null && params[0] != null && params[0] instanceof BusShiftPlanBean) {
                    BusShiftPlanBean bean = (BusShiftPlanBean) params[0];
                    // Opens the payment screen for the first unpaid order whose shift plan id
                    // matches the tapped plan, using request code 400. A toast appears only when
                    // unPayBusList is null or empty; a non-empty list with no match does nothing.
                    if (unPayBusList != null && unPayBusList.size() > 0) {
                        for (int i = 0; i < unPayBusList.size(); i++) {
                            BusOrderBean busOrderBean = unPayBusList.get(i);
                            BusShiftPlanBean bus_shift_plan = busOrderBean.getShuttle_bus_date_vo();
                            if (bean.getId().equals(bus_shift_plan.getId())) {
                                Intent intent = new Intent();
                                intent.setClass(mActivity, BusPayActivity.class);
                                HashMap<String, Object> datas = new HashMap<>();
                                datas.put("BUSORDER", busOrderBean);
                                intent.putExtra("intentextra_nametag", datas);
                                startActivityForResult(intent, 400);
                                break;
                            }
                        }
                    } else {
                        ToastUtils.showShort("支付出错，未找到订单");
                    }


                }

                break;
            case 1289:
                if (params != null && params[0] != null && params[0] instanceof BusShiftBean) {
                    BusShiftBean bean = (BusShiftBean) params[0];
                    Intent intent = new Intent(getActivity(), BusLineActivity.class);
                    intent.putExtra("bean", bean);
                    // The line screen gets the shift and the current unpaid orders; the list is
                    // null after a failed order query.
                    intent.putParcelableArrayListExtra("unpay_list", unPayBusList);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Passes the shift, its favourite flag, a true flag and the shuttle type to the map screen and
     * starts it with the base class's animated start.
     */
    private void openBusPathMapActivity(BusShiftBean bean, int shuttleType) {
        Intent intent = new Intent(mActivity, BusPathMapActivity.class);
        intent.putExtra("com.belsafen.uhoo.object", bean);
        intent.putExtra("booloen", bean.isBusfavourite());
        intent.putExtra("com.belsafen.uhoo.value", true);
        intent.putExtra("com.belsafen.uhoo.type", shuttleType);
        startAnimActivity(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.print("RegularBusFragment---onActivityResult");
        // Result 301 carries a map under "intentextra_nametag", and its BUSID value is shown as a
        // toast. Result 401 refreshes the list and notifies the host with TAKEBUSREFRESH. Other result codes
        // are ignored.
        if (resultCode == 301 && data != null) {
            HashMap<String, Object> datas = (HashMap<String, Object>) data.getExtras().getSerializable("intentextra_nametag");
            String busId = (String) datas.get("BUSID");
            if (!TextUtils.isEmpty(busId)) {
                ToastUtils.showShort(busId);
            }
        } else if (resultCode == 401) {
            //查询订单，刷新数据
            zlv_regularbus_list.refresh();
            if (onInternalClickListener != null) {
                onInternalClickListener.OnInnerClickedWithId(BusHomeActivity.TAKEBUSREFRESH);
            }
        }
    }

    /**
     * 查询未支付的巴士订单
     */

    protected void getUnPayBusData() {
        // The list stays disabled until the chain finishes. On success it is re-enabled only when
        // getBusShiftData gets its response. Up to 500 orders with status "10" are fetched in one
        // page.
        zlv_regularbus_list.setEnabled(false);
        Log.i(TAG, "查询未支付订单");
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("status", "10");
        paramsMap.put("page", "1");
        paramsMap.put("page_size", "500");
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/busorders/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {

                Log.i(TAG, "查询未支付巴士订单成功");
                String results = JSON.parseObject(result).getString("results");
                List<BusOrderBean> list = JSON.parseArray(results, BusOrderBean.class);
                unPayBusList = (ArrayList<BusOrderBean>) list;
                // Shifts load only after the orders are stored, so the pay and line actions see
                // orders from the same reload.
                getBusShiftData(0);

            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                ToastUtils.showShort(errorMsg);
                Log.i(TAG, "查询未支付巴士订单失败:" + errorMsg);
                // After a failure the order list is null and shifts still load, so the shift list
                // does not depend on this query succeeding.
                unPayBusList = null;
                getBusShiftData(0);
                dismissLoadingDialog();
                zlv_regularbus_list.setEnabled(true);
            }
        });
    }

    /**
     * 创建巴士订单 ,同时报名
     */
    protected void createBusOrder(String shuttle_bus_date) {
        // Sends the shift plan id as "shuttle_bus_date" and waits under a loading dialog.
        showLoadingDialog("正在请求。。。");
        Log.i(TAG, "创建巴士订单");
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("shuttle_bus_date", shuttle_bus_date);
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/busorders/", 1, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                dismissLoadingDialog();
                Log.i(TAG, "订单创建成功，报名成功");
                ToastUtils.showShort("报名成功");
                // Refreshing reloads the unpaid orders as well, which brings in the order just
                // created.
                zlv_regularbus_list.refresh();
                if (busShiftPlaneDialog != null && busShiftPlaneDialog.getDialog() != null && busShiftPlaneDialog.getDialog().isShowing()) {
                    busShiftPlaneDialog.getDialog().dismiss();
                }
                // The parsed order gets the remembered plan attached before any use.
                BusOrderBean busOrderBean = JSON.parseObject(result, BusOrderBean.class);
                busOrderBean.setShuttle_bus_date_vo(signUpBusShiftPlanBean);
                // Example: pay_amount 5 with status 20 sets isMonthTicketAble and only notifies
                // the host with TAKEBUSREFRESH. pay_amount 5 with another status opens the payment screen
                // with request code 400, whose 401 result is handled in onActivityResult.
                // pay_amount 0 notifies the host directly.
                int pay_amount = busOrderBean.getPay_amount();
                if (pay_amount > 0) {
                    boolean isMonthTicketAble = false;
                    if (20 == busOrderBean.getStatus()) {
                        isMonthTicketAble = true;
                    }
                    if (isMonthTicketAble) {
                        if (onInternalClickListener != null) {
                            onInternalClickListener.OnInnerClickedWithId(BusHomeActivity.TAKEBUSREFRESH);
                        }

                    } else {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), BusPayActivity.class);
                        HashMap<String, Object> datas = new HashMap<>();
                        datas.put("BUSORDER", busOrderBean);
                        intent.putExtra("intentextra_nametag", datas);
                        startActivityForResult(intent, 400);
                    }

                } else {//无需支付
                    if (onInternalClickListener != null) {
                        onInternalClickListener.OnInnerClickedWithId(BusHomeActivity.TAKEBUSREFRESH);
                    }
                }


            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                // A failure only dismisses the dialog and shows the server message; the list is
                // not refreshed.
                dismissLoadingDialog();
                Log.i(TAG, "订单创建失败，报名失败:" + errorMsg);
                ToastUtils.showShort("报名失败：" + errorMsg);
            }
        });
    }

}
