/*
 * Shows the staff user a pull-to-refresh list of bus monthly tickets to buy, with any unpaid
 * orders merged in at the top, and runs the purchase flow from that list. Each refresh first
 * fetches unpaid orders and then the ticket list. The second request reads the unpaid list the
 * first one stored in a field, so both callbacks of the first request start the second. Row taps
 * come back from the adapter through the inner-click callback: one code opens a month dialog that
 * creates an order, and another rebuilds an order from an unpaid row and opens the payment screen.
 */
package com.belsafen.uhoo.ui.fragment.bus.monthlyticket;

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
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.BusMonthlyTicketBean;
import com.belsafen.uhoo.entity.BusMonthlyTicketOrderBean;
import com.belsafen.uhoo.listener.OnInnerClickListener;
import com.belsafen.uhoo.ui.BaseFragment;
import com.belsafen.uhoo.ui.activity.bus.BusMonthlyTicketPayActivity;
import com.belsafen.uhoo.ui.activity.bus.BusMonthlyTicketsActivity;
import com.belsafen.uhoo.ui.adapter.bus.BusBuyMonthlyTicketsAdapter;
import com.belsafen.uhoo.ui.view.BusMonthlyTicketDialog;
import com.belsafen.uhoo.ui.view.popup.YearMonthPickerPopup;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import zrc.widget.SimpleFooter;
import zrc.widget.SimpleHeader;
import zrc.widget.ZrcListView;

/**
 * The lint check is silenced for the constructor that takes the activity. When Android recreates
 * the fragment it calls the no-argument constructor, which leaves onInternalClickListener null.
 */
@SuppressLint("ValidFragment")
public class BuyMonthlyTicketFragment extends BaseFragment implements OnInnerClickListener {
    private static final String TAG = BuyMonthlyTicketFragment.class.getSimpleName();
    public ZrcListView zlv_busbuymonthlytickets_list;
    /**
     * Footer row that is added after each load, with its text set to either the end-of-data
     * message or the empty-data message.
     */
    public View lv_footer;
    private TextView tv_footer;
    private BusBuyMonthlyTicketsAdapter adapter;

    /**
     * Empty list handed to the adapter when it is created. Later results reach the adapter through
     * setList, not through this list.
     */
    private ArrayList<BusMonthlyTicketBean> busMonthlyTicketList;

    /**
     * Ticket whose row was last tapped, set by both click codes. The dialog's confirm reads it,
     * and saveTicketsToLocal clears it after use.
     */
    private BusMonthlyTicketBean busMonthlyTicketBean;

    private BusMonthlyTicketDialog busMonthlyTicketDialog;

    /**
     * Order returned by the creation request; it is passed to the payment screen when its amount
     * is not the string "0".
     */
    private BusMonthlyTicketOrderBean currentBusMonthlyTicketOrderBean;

    /**
     * Null until the first successful unpaid-order fetch. A failed fetch leaves the earlier value
     * in place, and the following ticket fetch still merges it.
     */
    private List<BusMonthlyTicketOrderBean> unPayMonthlyTicketOrderList;
    //选择月份中使用到
    private SimpleDateFormat mDisplayFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);

    /**
     * Month of the purchase in progress. Empty means nothing is pending, and saveTicketsToLocal
     * writes an entry only when this is non-empty.
     */
    private String ticket_of_month = "";

    /**
     * Host activity callback. Only the second constructor sets it, which is why onActivityResult
     * checks it for null.
     */
    private OnInnerClickListener onInternalClickListener;

    public BuyMonthlyTicketFragment() {
    }

    public BuyMonthlyTicketFragment(BusMonthlyTicketsActivity busMonthlyTicketsActivity) {
        onInternalClickListener = busMonthlyTicketsActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_busbuymonthlyticket, container, false);
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Assumes the fragment is hosted by BusMonthlyTicketsActivity; any other host makes this
        // cast throw.
        BusMonthlyTicketsActivity activity = (BusMonthlyTicketsActivity) mActivity;
        // The activity raises this flag to ask for a reload. It is cleared right away so that
        // later resumes don't reload again.
        if (activity.buyMonthlyTicketRefresh) {
            zlv_busbuymonthlytickets_list.setSelection(0);
            zlv_busbuymonthlytickets_list.refresh();
            activity.buyMonthlyTicketRefresh = false;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews must run first, because initEvents attaches listeners to the list view that
        // initViews looks up.
        initViews();
        initEvents();
        initDatas();
    }

    @Override
    protected void initViews() {
        zlv_busbuymonthlytickets_list = (ZrcListView) getView(R.id.zlv_busbuymonthlytickets_list);
        SimpleHeader header = new SimpleHeader(mContext);
        header.setTextColor(getResources().getColor(R.color.unselected_tabtext));
        header.setCircleColor(getResources().getColor(R.color.unselected_tabtext));
        zlv_busbuymonthlytickets_list.setHeadable(header);
        SimpleFooter footer = new SimpleFooter(mContext);
        footer.setCircleColor(getResources().getColor(R.color.unselected_tabtext));
        zlv_busbuymonthlytickets_list.setFootable(footer);
        zlv_busbuymonthlytickets_list.setItemAnimForTopIn(R.anim.topitem_in);
        zlv_busbuymonthlytickets_list.setItemAnimForBottomIn(R.anim.bottomitem_in);
        // Inflated with no parent because the list view attaches it later through addFooterView.
        lv_footer = mInflater.inflate(R.layout.view_listview_footer, null);
        tv_footer = (TextView) lv_footer.findViewById(R.id.listview_foot_more);
        busMonthlyTicketList = new ArrayList<BusMonthlyTicketBean>();
        // The adapter gets this fragment as its click listener, so row buttons end up in
        // OnInnerClickedWithIdAndParams.
        adapter = new BusBuyMonthlyTicketsAdapter(mContext, busMonthlyTicketList, this);
        zlv_busbuymonthlytickets_list.setAdapter(adapter);
        zlv_busbuymonthlytickets_list.refresh(); // 主动下拉刷新
    }

    @Override
    protected void initEvents() {
        // A pull-to-refresh starts the two-request chain: unpaid orders first, then tickets.
        zlv_busbuymonthlytickets_list.setOnRefreshStartListener(new ZrcListView.OnStartListener() {

            @Override
            public void onStart() {
                getUnPayBusMonthlyTicketsData();
            }
        });
        zlv_busbuymonthlytickets_list.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {

            @Override
            public void onStart() {

            }
        });
        zlv_busbuymonthlytickets_list.setOnItemClickListener(new ZrcListView.OnItemClickListener() {

            @Override
            public void onItemClick(ZrcListView parent, View view, int position, long id) {

            }
        });
    }

    @Override
    protected void initDatas() {

    }

    protected void getUnPayBusMonthlyTicketsData() {
        Log.i(TAG, "查询未支付月票订单");
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        // Filters the order query by the status value "10".
        paramsMap.put("status", "10");
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v2/staff/busmonthlyticketorders/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Log.i(TAG, "查询未支付月票订单成功");
                // The orders come from the "results" field of the response object and are stored
                // in the field that the next request reads.
                String results = JSON.parseObject(result).getString("results");
                unPayMonthlyTicketOrderList = JSON.parseArray(results, BusMonthlyTicketOrderBean.class);
                getBusMonthlyTicketsData();
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                Log.e(TAG, "查询未支付月票订单失败:" + errorMsg);
                getBusMonthlyTicketsData();
            }
        });
    }

    protected void getBusMonthlyTicketsData() {
        Log.i(TAG, "查询月票列表");
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        // Requests a single page of up to 500 tickets, which is why the load-more listener has
        // nothing to do.
        paramsMap.put("page", "1");
        paramsMap.put("page_size", "500");
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/busmonthlytickets/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Log.i(TAG, "查询月票列表成功");
                String results = JSON.parseObject(result).getString("results");
                List<BusMonthlyTicketBean> monthlyTicketList = JSON.parseArray(results, BusMonthlyTicketBean.class);
                // Merge example: 2 unpaid orders and 5 catalogue tickets, one of which shares an
                // id with an order. That catalogue ticket is removed, and the two order tickets
                // are placed at indices 0 and 1 in order-list order, giving 6 rows.
                if (unPayMonthlyTicketOrderList != null && unPayMonthlyTicketOrderList.size() > 0) {
                    ArrayList<BusMonthlyTicketBean> arrayList = new ArrayList<>();
                    for (int i = 0; i < unPayMonthlyTicketOrderList.size(); i++) {
                        BusMonthlyTicketOrderBean busMonthlyTicketOrderBean = unPayMonthlyTicketOrderList.get(i);
                        // The row is the ticket embedded in the order. The following setters copy
                        // order fields onto it so that code 1296 can rebuild the order from the
                        // row alone.
                        BusMonthlyTicketBean unPayBusMonthlyTicketBean = busMonthlyTicketOrderBean.getBus_monthly_ticket_vo();
                        //标记未支付月票
                        unPayBusMonthlyTicketBean.setMonthticket_state("2");
                        // Drops catalogue entries whose id equals the unpaid ticket's id, so that
                        // ticket is shown through its order row.
                        for (int j = 0; j < monthlyTicketList.size(); j++) {
                            BusMonthlyTicketBean busMonthlyTicketBean = monthlyTicketList.get(j);
                            if (unPayBusMonthlyTicketBean.getId().equals(busMonthlyTicketBean.getId())) {
                                monthlyTicketList.remove(j);
                            }
                        }
                        unPayBusMonthlyTicketBean.setOrder_id(busMonthlyTicketOrderBean.getId());
                        unPayBusMonthlyTicketBean.setCtime(busMonthlyTicketOrderBean.getCtime());
                        unPayBusMonthlyTicketBean.setMtime(busMonthlyTicketOrderBean.getMtime());
                        unPayBusMonthlyTicketBean.setStart_time(busMonthlyTicketOrderBean.getStart_time());
                        unPayBusMonthlyTicketBean.setEnd_time(busMonthlyTicketOrderBean.getEnd_time());
                        unPayBusMonthlyTicketBean.setPay_type(busMonthlyTicketOrderBean.getPay_type());
                        unPayBusMonthlyTicketBean.setPay_amount(busMonthlyTicketOrderBean.getPay_amount());
                        unPayBusMonthlyTicketBean.setTicket_of_month(busMonthlyTicketOrderBean.getTicket_of_month());
                        unPayBusMonthlyTicketBean.setStatus(busMonthlyTicketOrderBean.getStatus());
                        unPayBusMonthlyTicketBean.setBus_monthly_ticket(busMonthlyTicketOrderBean.getBus_monthly_ticket());
                        arrayList.add(unPayBusMonthlyTicketBean);
                    }
                    // Prepending puts unpaid rows above every purchasable ticket.
                    monthlyTicketList.addAll(0, arrayList);
                }
                adapter.setList(monthlyTicketList);
                zlv_busbuymonthlytickets_list.setRefreshSuccess();
                // The footer is removed before it is added again, so repeated refreshes don't
                // stack copies of it.
                zlv_busbuymonthlytickets_list.removeFooterView(lv_footer);
                tv_footer.setText(R.string.getalldata_end);
                zlv_busbuymonthlytickets_list.addFooterView(lv_footer, null, false);
                zlv_busbuymonthlytickets_list.stopLoadMore();
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                Log.e(TAG, "查询月票列表失败:" + errorMsg);
                // On failure the adapter keeps whatever rows it already had; only the footer text
                // and the refresh state change.
                zlv_busbuymonthlytickets_list.removeFooterView(lv_footer);
                tv_footer.setText(R.string.getdata_empty);
                zlv_busbuymonthlytickets_list.addFooterView(lv_footer, null, false);
                zlv_busbuymonthlytickets_list.setRefreshSuccess();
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
        switch (view_id) {
            // Code 1288 comes from the adapter. The first parameter must be a
            // BusMonthlyTicketBean, and anything else is ignored.
            case 1288:
                if (params != null && params[0] != null && params[0] instanceof BusMonthlyTicketBean) {
                    busMonthlyTicketBean = (BusMonthlyTicketBean) params[0];
                    busMonthlyTicketDialog = new BusMonthlyTicketDialog(mActivity, "选择购买月份", busMonthlyTicketBean, "取消", "确定") {
                        @Override
                        public void confirm() {
                            String price = busMonthlyTicketBean.getPrice();
                            // The month is read from the dialog when the user confirms and is kept
                            // in the field so saveTicketsToLocal can use it.
                            ticket_of_month = busMonthlyTicketDialog.getMonth();
                            createBusMonthlyTicketOrder(busMonthlyTicketBean.getId(), ticket_of_month);
                        }

                        @Override
                        public void cancel() {

                        }

                        @Override
                        public void selectMonth() {
                            // The picker is anchored to the dialog's month text view, and the
                            // chosen value is written back into the dialog.
                            selectTime(R.string.label_chose_month, busMonthlyTicketDialog.tv_busticketmonth, new YearMonthPickerPopup.OnDateSetListener() {
                                @Override
                                public void onDateSet(int year, int monthOfYear, int dayOfMonth, int hour, int minute) {
                                    // Starts from the current time, then overwrites each picked
                                    // field. The month is passed straight into Calendar.MONTH,
                                    // which is zero-based, and only year and month survive the
                                    // yyyy-MM format.
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.set(Calendar.YEAR, year);
                                    calendar.set(Calendar.MONTH, monthOfYear);
                                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                    calendar.set(Calendar.HOUR_OF_DAY, hour);
                                    calendar.set(Calendar.MINUTE, minute);
                                    busMonthlyTicketDialog.setMonth(mDisplayFormat.format(calendar.getTime()));
                                }
                            });
                        }
                    };
                }
                break;
            case 1296:
                // Code 1296 is raised on an unpaid row. Its fields are copied back into an order,
                // reversing the merge copy, and the row itself becomes the order's ticket.
                if (params != null && params[0] != null && params[0] instanceof BusMonthlyTicketBean) {
                    busMonthlyTicketBean = (BusMonthlyTicketBean) params[0];
                    //组装月票订单
                    BusMonthlyTicketOrderBean busMonthlyTicketOrderBean = new BusMonthlyTicketOrderBean();
                    busMonthlyTicketOrderBean.setId(busMonthlyTicketBean.getOrder_id());
                    busMonthlyTicketOrderBean.setCtime(busMonthlyTicketBean.getCtime());
                    busMonthlyTicketOrderBean.setMtime(busMonthlyTicketBean.getMtime());
                    busMonthlyTicketOrderBean.setStart_time(busMonthlyTicketBean.getStart_time());
                    busMonthlyTicketOrderBean.setEnd_time(busMonthlyTicketBean.getEnd_time());
                    busMonthlyTicketOrderBean.setPay_type(busMonthlyTicketBean.getPay_type());
                    busMonthlyTicketOrderBean.setPay_amount(busMonthlyTicketBean.getPay_amount());
                    busMonthlyTicketOrderBean.setTicket_of_month(busMonthlyTicketBean.getTicket_of_month());
                    busMonthlyTicketOrderBean.setStatus(busMonthlyTicketBean.getStatus());
                    busMonthlyTicketOrderBean.setBus_monthly_ticket(busMonthlyTicketBean.getBus_monthly_ticket());
                    busMonthlyTicketOrderBean.setBus_monthly_ticket_vo(busMonthlyTicketBean);
                    //跳转支付页面
                    ticket_of_month = busMonthlyTicketBean.getTicket_of_month();
                    Intent intent = new Intent();
                    intent.setClass(mActivity, BusMonthlyTicketPayActivity.class);
                    HashMap<String, Object> datas = new HashMap<String, Object>();
                    datas.put("BUSMONTHLYTICKETORDER", busMonthlyTicketOrderBean);
                    datas.put("BUSMONTHLYTICKETMONTH", ticket_of_month);
                    intent.putExtra("intentextra_nametag", datas);
                    // Request code 400. onActivityResult does not check the request code and
                    // reacts only to result code 401.
                    startActivityForResult(intent, 400);
                }
                break;
        }
    }

    /**
     * title is a string resource id. The minimum date is the current time, so the picker starts no
     * earlier than now.
     */
    private void selectTime(int title, View view, YearMonthPickerPopup.OnDateSetListener listener) {
        Calendar calendar = Calendar.getInstance();
        YearMonthPickerPopup datePickerPopup = new YearMonthPickerPopup(mActivity, view, listener);
        datePickerPopup.setTitle(title);
        datePickerPopup.setMinDate(calendar.getTimeInMillis());
        datePickerPopup.show();
    }

    protected void createBusMonthlyTicketOrder(String bus_monthly_ticket, String ticket_of_month) {
        // The loading dialog is dismissed in both the success callback and the failure callback.
        showLoadingDialog("正在请求。。。");
        Log.i(TAG, "创建月票订单");
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("bus_monthly_ticket", bus_monthly_ticket);
        paramsMap.put("ticket_of_month", ticket_of_month);
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/busmonthlyticketorders/", 1, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                dismissLoadingDialog();
                Log.i(TAG, "创建月票订单成功");
                currentBusMonthlyTicketOrderBean = JSON.parseObject(result, BusMonthlyTicketOrderBean.class);
                // Only the exact string "0" skips payment. Any other value, including null or
                // "0.00", opens the payment screen.
                if (!"0".equals(currentBusMonthlyTicketOrderBean.getPay_amount())) {
                    Intent intent = new Intent();
                    intent.setClass(mActivity, BusMonthlyTicketPayActivity.class);
                    HashMap<String, Object> datas = new HashMap<String, Object>();
                    datas.put("BUSMONTHLYTICKETORDER", currentBusMonthlyTicketOrderBean);
                    datas.put("BUSMONTHLYTICKETMONTH", currentBusMonthlyTicketOrderBean.getTicket_of_month());
                    intent.putExtra("intentextra_nametag", datas);
                    startActivityForResult(intent, 400);
                } else {
                    ToastUtils.showShort("购买成功");
                }
                // Refreshes in both branches, so a newly created order shows up as an unpaid row
                // at the top.
                zlv_busbuymonthlytickets_list.setSelection(0);
                zlv_busbuymonthlytickets_list.refresh(); // 主动下拉刷新
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                dismissLoadingDialog();
                Log.e(TAG, "创建月票订单失败:" + errorMsg);
                ToastUtils.showShort("创建月票订单失败：" + errorMsg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 401 from the payment screen triggers a reload and notifies the host with
        // ALREADYBUYMONTHLYTICKETREFRESH.
        if (resultCode == 401) {
            zlv_busbuymonthlytickets_list.setSelection(0);
            zlv_busbuymonthlytickets_list.refresh(); // 主动下拉刷新
            if (onInternalClickListener != null) {
                onInternalClickListener.OnInnerClickedWithId(BusMonthlyTicketsActivity.ALREADYBUYMONTHLYTICKETREFRESH);
            }
        }
    }
    
    /**
     * Reads the stored ticket list, appends one entry built from the pending month and ticket, and
     * writes the list back under the same key. Both fields are cleared once used, so a second call
     * adds nothing until another purchase sets them again.
     */
    private void saveTicketsToLocal() {
        String monthly_ticketsString = Tool.getValue("monthly_tickets");
        List<BusMonthlyTicketOrderBean> busMonthlyTicketOrderList = JSON.parseArray(monthly_ticketsString, BusMonthlyTicketOrderBean.class);
        if (!TextUtils.isEmpty(ticket_of_month) && busMonthlyTicketBean != null) {
            BusMonthlyTicketOrderBean bean = new BusMonthlyTicketOrderBean();
            bean.setTicket_of_month(ticket_of_month);
            ticket_of_month = "";
            bean.setBus_monthly_ticket_vo(busMonthlyTicketBean);
            busMonthlyTicketBean = null;
            busMonthlyTicketOrderList.add(bean);
        }
        String busMonthlyTicketOrderListJsonString = JSON.toJSONString(busMonthlyTicketOrderList);
        Tool.commit("monthly_tickets", busMonthlyTicketOrderListJsonString);
    }
}
