/*
 * Shows a paged list of shuttle bus shifts, requested with favourite=1 at 20 per page, with
 * pull-to-refresh and load-more, and turns taps on its rows into bus sign-ups, payments and route
 * screens. A refresh first loads the user's unpaid orders (status 10) into unPayBusList and only
 * then loads page 1 of the shifts; a load-more request fetches the next page. The fields pageNum,
 * listAction, currentDataCount and totalDataCount are shared by the list listeners and the
 * response callbacks; the request's own argument decides whether a page replaces or extends the
 * adapter's data, and the counters whether load-more stays enabled. The adapter reports row taps
 * back through OnInnerClickedWithIdAndParams. After an order is created, the fragment either
 * opens the pay screen or raises TAKEBUSREFRESH in the host activity.
 */
package com.belsafen.uhoo.ui.fragment.bus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.belsafen.uhoo.ui.adapter.bus.CommonRouteBusShiftAdapter;
import com.belsafen.uhoo.ui.view.BusShiftDialog;
import com.belsafen.uhoo.ui.view.BusShiftPlaneDialog;
import com.belsafen.uhoo.util.EventBusUtils;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zrc.widget.SimpleFooter;
import zrc.widget.SimpleHeader;
import zrc.widget.ZrcListView;

/**
 * 常用路线页面
 *
 */
@SuppressLint("ValidFragment")
public class CommonRouteFragment extends BaseFragment implements OnInnerClickListener {

    /**
     * Log tag for most messages here; the failure branch of the shift request logs under "info"
     * instead.
     */
    private static final String TAG = CommonRouteFragment.class.getSimpleName();

    /**
     * Assigned in initViews, which runs from onActivityCreated, so the list is null before that
     * point.
     */
    public ZrcListView zlv_commonroute_list;
    /**
     * Backing list handed to the adapter once at construction; later pages reach the adapter
     * through setList/addAll, not through this field.
     */
    private ArrayList<BusShiftBean> busShiftList;
    private CommonRouteBusShiftAdapter busShiftAdapter;
    /**
     * Inflated once and reused as a status row ("all loaded", "empty"); every shift response
     * removes it before it may be added again, so it never appears twice.
     */
    public View lv_footer;
    private TextView tv_footer;

    /**
     * Rows received since the last pull-to-refresh, compared with totalDataCount to stop
     * load-more; e.g. count 45 arrives as 20, 20, 5, giving 20, 40, 45, and the third page ends
     * loading.
     */
    private int currentDataCount;
    /**
     * The server's "count" for the whole query, overwritten by every successful shift response.
     */
    private int totalDataCount;
    /**
     * One-based page sent to the server; the refresh listener resets it to 1 and load-more
     * increments it before requesting.
     */
    private int pageNum = 1;
    /**
     * The shift response callback branches on this field to replace or append rows.
     */
    private int listAction = 0;// 列表操作：0：首选或刷新；1：加载更多
    /**
     * Replaced on every unpaid-order query and set to null when that query fails; read when paying
     * (1287) and passed on to BusLineActivity (1289).
     */
    private ArrayList<BusOrderBean> unPayBusList = new ArrayList<BusOrderBean>();
    /**
     * Only the activity-taking constructor sets this, so every use checks it for null first.
     */
    private OnInnerClickListener onInternalClickListener;
    private BusShiftPlaneDialog busShiftPlaneDialog;
    /**
     * Recorded only when a non-free shift is confirmed; the order-success callback attaches it to
     * the parsed order, so after a free sign-up it keeps whatever value it last held.
     */
    private BusShiftPlanBean signUpBusShiftPlanBean;

    public CommonRouteFragment() {
        super();
    }

    /**
     * Keeps the host activity as the receiver of page-switch notifications; the no-argument
     * constructor leaves it null.
     */
    public CommonRouteFragment(BusHomeActivity busHomeActivity) {
        super();
        onInternalClickListener = busHomeActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // isCreated is the flag setUserVisibleHint checks before touching the list.
        contentView = inflater.inflate(R.layout.fragment_commonroute, container, false);
        isCreated = true;
        // Registered here and unregistered in onDestroy, so sticky BusEventBean events reach
        // onCarTripEvent for the fragment's whole lifetime.
        EventBusUtils.register(this);
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * 收到eventBus通知后，重新刷新数据
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCarTripEvent(BusEventBean mBean) {
        //刷新数据
        pageNum = 1;
        listAction = 0;
        currentDataCount = 0;
        totalDataCount = 0;
        getBusShiftData(0);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews must come first: it looks up the list and creates the adapter that initEvents
        // attaches listeners to.
        initViews();
        initEvents();
        initDatas();
    }

    /**
     * 返回结果处理：
     * 301：提示返回的BUSID
     * 401：刷新列表并通知首页切换页面
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both result codes read the intent data without checking requestCode, so any launched
        // screen returning 301 or 401 is handled the same way.
        if (resultCode == 301) {
            if (data != null) {
                // Expects the extras to hold a HashMap<String, String> under
                // "intentextra_nametag"; only a non-empty BUSID value is shown.
                HashMap<String, String> datas = (HashMap<String, String>) data
                        .getExtras().getSerializable("intentextra_nametag");
                String busId = datas.get("BUSID");
                if (!TextUtils.isEmpty(busId)) {
                    ToastUtils.showShort(busId);
                }
            }
        } else if (resultCode == 401) {
            zlv_commonroute_list.refresh();
            if (onInternalClickListener != null) {
                // Same TAKEBUSREFRESH as after a sign-up needs no payment.
                onInternalClickListener.OnInnerClickedWithId(BusHomeActivity.TAKEBUSREFRESH);
            }

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads only when the view was created and the page is becoming visible; scrolling to
        // the top first means the reload is shown from the first row.
        if (isCreated && isVisibleToUser) {
            final BusHomeActivity mActivity = (BusHomeActivity) this.mActivity;
            zlv_commonroute_list.setSelection(0);
            zlv_commonroute_list.refresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    protected void initViews() {
        zlv_commonroute_list = (ZrcListView) getView(R.id.zlv_commonroute_list);
        //设置下拉刷新的样式
        SimpleHeader header = new SimpleHeader(mContext);
        header.setTextColor(getResources().getColor(R.color.unselected_tabtext));
        header.setCircleColor(getResources().getColor(R.color.unselected_tabtext));
        zlv_commonroute_list.setHeadable(header);
        //设置加载更多的样式（可选）
        SimpleFooter footer = new SimpleFooter(mContext);
        footer.setCircleColor(getResources().getColor(R.color.unselected_tabtext));
        zlv_commonroute_list.setFootable(footer);
        //设置列表项出现动画（可选）
        zlv_commonroute_list.setItemAnimForTopIn(R.anim.topitem_in);
        zlv_commonroute_list.setItemAnimForBottomIn(R.anim.bottomitem_in);
        // Inflated without a parent because it is attached later through addFooterView.
        lv_footer = mInflater.inflate(R.layout.view_listview_footer, null);
        tv_footer = (TextView) lv_footer.findViewById(R.id.listview_foot_more);
        // The null checks keep an existing list and adapter if initViews runs again, so the
        // adapter binding is made once.
        if (busShiftList == null) {
            busShiftList = new ArrayList<BusShiftBean>();
        }
        if (null == busShiftAdapter) {
            // Passing this fragment as the listener routes the adapter's row taps into
            // OnInnerClickedWithIdAndParams.
            busShiftAdapter = new CommonRouteBusShiftAdapter(mContext,
                    busShiftList, this);
            zlv_commonroute_list.setAdapter(busShiftAdapter);
        }
        zlv_commonroute_list.refresh();
    }

    protected void initEvents() {
        // 下拉刷新事件回调
        zlv_commonroute_list.setOnRefreshStartListener(new ZrcListView.OnStartListener() {

            @Override
            public void onStart() {
                // A refresh restarts paging from page 1 and clears both counters so the "all
                // loaded" test starts afresh.
                pageNum = 1;
                listAction = 0;
                currentDataCount = 0;
                totalDataCount = 0;
                // Loads unpaid orders first; that request then loads the shifts, so unPayBusList
                // is up to date before rows can be tapped.
                getUnPayBusData();
            }
        });
        // 加载更多事件回调
        zlv_commonroute_list.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {

            @Override
            public void onStart() {
                // currentDataCount is not reset here, so it keeps adding up toward totalDataCount
                // across pages.
                pageNum++;
                listAction = 1;
                getBusShiftData(1);
            }
        });
        // 列表项点击事件回调（不做处理）
        zlv_commonroute_list.setOnItemClickListener(new ZrcListView.OnItemClickListener() {

            @Override
            public void onItemClick(ZrcListView parent, View view, int position,
                                    long id) {

            }
        });
    }

    protected void initDatas() {
    }

    @Override
    public void OnInnerClicked() {
    }

    @Override
    public void OnInnerClickedWithId(int view_id) {
    }

    @Override
    public void OnInnerClickedWithIdAndParams(int view_id, Object... params) {
        // Ids come from the adapter: 1280 sign-up dialog, 1282 route map, 1287 pay an unpaid
        // order, 1289 line page; each case ignores params whose first element is null or of
        // another type.
        switch (view_id) {
            case 1280:
                if (params != null && params[0] != null && params[0] instanceof BusShiftPlanBean) {
                    final BusShiftPlanBean bean = (BusShiftPlanBean) params[0];
                    // confirm and cancel override the dialog's button callbacks; cancel does
                    // nothing.
                    new BusShiftDialog(mActivity, bean.getShuttle_name(), bean, "取消", "报名") {

                        @Override
                        public void confirm() {
                            // Both branches create the order; the price string "0" only decides
                            // whether the plan is also recorded for the success callback.
                            if ("0".equals(bean.getShuttle_bus_vo().getPrice())) {//免费
                                createBusOrder(bean.getId());
                            } else {
                                createBusOrder(bean.getId());
                                signUpBusShiftPlanBean = bean;
                            }

                        }

                        @Override
                        public void cancel() {

                        }
                    };
                }
                break;
            case 1282:
                if (params != null && params[0] != null && params[0] instanceof BusShiftBean) {
                    usuallyDialogClick((BusShiftBean) params[0]);
                }
                break;
            case 1287:
                if (params != null && params[0] != null && params[0] instanceof BusShiftPlanBean) {
                    BusShiftPlanBean bean = (BusShiftPlanBean) params[0];
                    // Looks for the unpaid order whose shuttle_bus_date_vo id equals the tapped
                    // plan's id; if the list has orders but none match, nothing happens and no
                    // message is shown.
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
                                // Request code 400 is not matched in onActivityResult, which acts
                                // only on result codes 301 and 401.
                                startActivityForResult(intent, 400);
                                // This break leaves only the for loop, stopping at the first
                                // matching order.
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
                    final BusShiftBean bean = (BusShiftBean) params[0];

                    Intent intent = new Intent(getActivity(), BusLineActivity.class);
                    intent.putExtra("bean", bean);
                    // Hands over the whole current unpaid list, which is null after a failed
                    // unpaid-order query.
                    intent.putParcelableArrayListExtra("unpay_list", unPayBusList);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Opens the route map with the shift and its isBusfavourite flag under the extra keys used
     * here, including "booloen" and type -10.
     */
    private void usuallyDialogClick(BusShiftBean bean) {
        Intent intent = new Intent(mActivity, BusPathMapActivity.class);
        intent.putExtra("com.belsafen.uhoo.object", bean);
        intent.putExtra("booloen", bean.isBusfavourite());
        intent.putExtra("com.belsafen.uhoo.value", true);
        intent.putExtra("com.belsafen.uhoo.type", -10);
        startAnimActivity(intent);
    }


    /**
     * 取消常用
     */
    protected void delBusFavourite(String shuttle_bus) {
        // Posts the shuttle_bus id to the cancel endpoint; on success it scrolls to the top and
        // refreshes, on failure it shows the server message.
        showLoadingDialog("正在请求。。。");
        Log.i(TAG, "取消常用路线");
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("shuttle_bus", shuttle_bus);
        // The int argument selects the kind of request: the same busorders path is read with 0 for
        // unpaid orders and written with 1 when creating an order.
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/busfavourites/cancel/", 0, paramsMap,
                new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        dismissLoadingDialog();
                        Log.i(TAG, "取消常用路线成功");
                        ToastUtils.showShort("取消成功");
                        zlv_commonroute_list.setSelection(0);
                        zlv_commonroute_list.refresh();
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        dismissLoadingDialog();
                        Log.i(TAG, "取消常用路线失败:" + errorMsg);
                        ToastUtils.showShort("取消失败:" + errorMsg);
                    }
                });
    }

    /**
     * Sends the shift-plan id as shuttle_bus_date; the response body is parsed as the new
     * BusOrderBean.
     */
    protected void createBusOrder(String shuttle_bus_date) {
        showLoadingDialog("正在请求。。。");
        Log.i(TAG, "创建巴士订单");
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("shuttle_bus_date", shuttle_bus_date);
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/busorders/", 1, paramsMap,
                new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        dismissLoadingDialog();
                        Log.i(TAG, "订单创建成功，报名成功");
                        ToastUtils.showShort("报名成功");
                        // Refreshes the list right away so the row shows its new sign-up state,
                        // whatever screen follows.
                        zlv_commonroute_list.refresh();
                        if (busShiftPlaneDialog != null &&
                                busShiftPlaneDialog.getDialog() != null &&
                                busShiftPlaneDialog.getDialog().isShowing()) {
                            busShiftPlaneDialog.getDialog().dismiss();
                        }
                        // Attaching the plan to the order gives BusPayActivity the same shape as
                        // an order from the unpaid list, where 1287 matches plans by
                        // shuttle_bus_date_vo.
                        BusOrderBean busOrderBean = JSON.parseObject(result, BusOrderBean.class);
                        busOrderBean.setShuttle_bus_date_vo(signUpBusShiftPlanBean);
                        //先判断支付金额是否为0，
                        int pay_amount = busOrderBean.getPay_amount();
                        if (pay_amount > 0) {
                            //再判断订单状态是否为20（是则通知首页切换页面；否则跳转到支付详情页）
                            boolean isMonthTicketAble = false;
                            if (20 == busOrderBean.getStatus()) {
                                isMonthTicketAble = true;
                            }
                            if (isMonthTicketAble) {
                                //通知首页切换页面
                                if (onInternalClickListener != null) {
                                    onInternalClickListener.OnInnerClickedWithId(BusHomeActivity.TAKEBUSREFRESH);
                                }
                            } else {
                                //跳转到支付详情
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), BusPayActivity.class);
                                HashMap<String, Object> datas = new HashMap<>();
                                datas.put("BUSORDER", busOrderBean);
                                intent.putExtra("intentextra_nametag", datas);
                                startActivityForResult(intent, 400);
                            }
                        } else {
                            //通知首页切换页面
                            if (onInternalClickListener != null) {
                                onInternalClickListener.OnInnerClickedWithId(BusHomeActivity.TAKEBUSREFRESH);
                            }
                        }
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        dismissLoadingDialog();
                        Log.i(TAG, "订单创建失败，报名失败:" + errorMsg);
                        ToastUtils.showShort("报名失败：" + errorMsg);
                    }
                });
    }

    //查询未支付订单列表
    protected void getUnPayBusData() {
        Log.i(TAG, "查询未支付订单");
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("status", "10");
        paramsMap.put("page", "1");
        paramsMap.put("page_size", "500");//取较多数据
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/busorders/", 0, paramsMap,
                new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        Log.i(TAG, "查询未支付巴士订单成功");
                        // The order list is read from the "results" field of the response object.
                        String results = JSON.parseObject(result).getString("results");
                        List<BusOrderBean> list = JSON.parseArray(results, BusOrderBean.class);
                        unPayBusList = (ArrayList<BusOrderBean>) list;
                        // Success and failure both go on to load the shifts, so the list still
                        // fills when unpaid orders cannot be fetched.
                        getBusShiftData(0);
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                        Log.i(TAG, "查询未支付巴士订单失败:" + errorMsg);
                        // A null list makes case 1287 show its "order not found" message.
                        unPayBusList = null;
                        getBusShiftData(0);
                    }
                });
    }

    /**
     * Requests page pageNum of the shifts; whether rows replace or extend the adapter's data
     * follows the argument (0 refresh, 1 load-more).
     */
    protected void getBusShiftData(final int listviewGetnewdata) {
        Log.i(TAG, "查询巴士班次数据");
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("favourite", "1");
        paramsMap.put("page", pageNum + "");
        paramsMap.put("page_size", "20");
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v2/staff/shuttlebus/", 0, paramsMap,
                new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        Log.i(TAG, "班次数据请求成功");
                        JSONObject json = JSON.parseObject(result);
                        // Total across all pages, used with currentDataCount to decide when
                        // load-more ends.
                        totalDataCount = json.getInteger("count");
                        String results = json.getString("results");

                        // This local list holds only the page just received and hides the field of
                        // the same name.
                        List<BusShiftBean> busShiftList = JSON
                                .parseArray(results, BusShiftBean.class);
                        zlv_commonroute_list.setRefreshSuccess(); // 通知加载成功
                        // Removing the footer first lets each branch add it back with fresh text
                        // without duplicates.
                        zlv_commonroute_list.removeFooterView(lv_footer);

                        if (busShiftList != null && busShiftList.size() > 0) {
                            currentDataCount = (listviewGetnewdata == 0 ? 0 : currentDataCount) + busShiftList.size();//累计已取得的班次数

                            // On refresh the page replaces all rows and load-more is re-enabled;
                            // e.g. count 12 with 12 rows returned makes current 12 ≥ 12, so the
                            // end footer shows and load-more stops at once.
                            if (listviewGetnewdata == 0) {//下拉刷新
                                busShiftAdapter.removeAll();// 清空列表
                                busShiftAdapter.setList(busShiftList);// 压入数据列表
                                zlv_commonroute_list.startLoadMore();// 开启LoadingMore功能
                                // 特殊：如果第一次查询就取得最后一页数据，则不需要加载更多
                                if (currentDataCount >= totalDataCount) {
                                    tv_footer.setText(R.string.getalldata_end);
                                    zlv_commonroute_list.addFooterView(lv_footer, null,
                                            false);
                                    zlv_commonroute_list.stopLoadMore();
                                }
                            } else { //加载更多
                                busShiftAdapter.addAll(busShiftList);
                                // With count 45, the second page gives 40 < 45 and keeps load-more
                                // on; the third page gives 45 and stops it.
                                if (currentDataCount >= totalDataCount) {// 判断是否全部加载完成
                                    tv_footer.setText(R.string.getalldata_end);
                                    zlv_commonroute_list.addFooterView(lv_footer, null,
                                            false);
                                    zlv_commonroute_list.stopLoadMore();
                                } else {
                                    zlv_commonroute_list.startLoadMore();// 开启LoadingMore功能
                                }
                            }

                        } else {
                            // An empty refresh clears old rows and shows the empty-data footer; an
                            // empty load-more page keeps the rows and ends loading.
                            if(listviewGetnewdata==0){//下拉刷新
                                busShiftAdapter.removeAll();// 清空列表
                                tv_footer.setText(R.string.getdata_empty);
                                zlv_commonroute_list.addFooterView(lv_footer, null,
                                        false);
                                zlv_commonroute_list.setRefreshSuccess(); // 通知加载成功
                            }else{
                                tv_footer.setText(R.string.getalldata_end);
                                zlv_commonroute_list.addFooterView(lv_footer, null,
                                        false);
                                zlv_commonroute_list.stopLoadMore();
                            }

                        }
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        // On failure pageNum keeps its incremented value and rows are left as they
                        // were; only the footer and loading states change.
                        Log.i("info", "班次数据请求失败:" + errorMsg);
                        ToastUtils.showShort(errorMsg);
                        tv_footer.setText(R.string.getalldata_end);
                        zlv_commonroute_list.removeFooterView(lv_footer);
                        zlv_commonroute_list.addFooterView(lv_footer, null,
                                false);
                        //失败情况下也要设置刷新状态为成功，默认是正在刷新状态
                        zlv_commonroute_list.setRefreshSuccess();
                        zlv_commonroute_list.stopLoadMore();
                    }
                });
    }

}
