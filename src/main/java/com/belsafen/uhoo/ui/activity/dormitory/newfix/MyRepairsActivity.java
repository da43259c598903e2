/*
 * Shows the user's repair orders in a paged, pull-to-refresh list, filters them by status through
 * a popup, and starts payment for an order. A refresh resets paging to page 1 and asks the
 * presenter for that page, using the current status key and the popup's second value. The
 * presenter answers through setMyRepairList or showMsg, and load-more keeps asking for pageNum
 * until it passes pageCount. The pay path runs from the adapter's callback to GotoPay, which
 * fetches a charge from the server and opens PaymentActivity, and then to onActivityResult. The
 * list reloads on every resume, after a successful payment and on each EventActivity event.
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.EventActivity;
import com.belsafen.uhoo.entity.RepairOrderBean;
import com.belsafen.uhoo.listener.IPayFlushListener;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.interfaces.IMyRepairOrderView;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.presenters.MyRepairPresenter;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.StatusBean;
import com.belsafen.uhoo.ui.adapter.dormitory.NoPayAdapter;
import com.belsafen.uhoo.ui.view.popup.PrivateCarSelersPopup2;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.view.TitleView;
import com.pingplusplus.android.PaymentActivity;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyRepairsActivity extends BaseMvpActivity<IMyRepairOrderView, MyRepairPresenter> implements IMyRepairOrderView, OnRefreshListener, OnLoadMoreListener, OnItemClickListener, IPayFlushListener {
    /**
     * Request code that onActivityResult uses to tell the payment screen's result apart from other
     * results.
     */
    private static final int REQUEST_CODE_PAYMENT = 1;
    @BindView(R.id.my_repair_title)
    TitleView myRepairTitle;
    @BindView(R.id.rv_myrepair_list)
    LRecyclerView rvMyrepairList;
    /**
     * Next page to request. It starts at 1, onRefresh resets it to 1, and it rises by one after
     * each page that arrives.
     */
    private int pageNum = 1;
    /**
     * Total page count from the last response. It is 0 until the first page arrives, so a
     * load-more before that sees 1 > 0 and marks the list as having no more.
     */
    private int pageCount = 0;
    /**
     * Tells setMyRepairList whether to add the arriving page to the rows already shown or to
     * replace them.
     */
    private Boolean isLoadMore = false;
    private NoPayAdapter myRepairListdapter = null;
    /**
     * Handed to NoPayAdapter when it is built. onItemClick uses the clicked position as an index
     * into this list, so the list must match the rows on screen.
     */
    private ArrayList<RepairOrderBean> repairOrderBeanList = new ArrayList<>();
    private ArrayList<StatusBean> repairOrderStatusBeans = new ArrayList<>();
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private String currentSelectStatus = "";
    /**
     * Second filter value from the popup's confirm callback, passed unchanged to every list
     * request.
     */
    private String datas = "";
    @BindView(R.id.llt_screening)
    LinearLayout lltScreening;
    /**
     * Built on the first click and then reused, so the popup keeps the choices made earlier.
     */
    PrivateCarSelersPopup2 selectStatusPopup;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_repairs);
        ButterKnife.bind(this);
        initViews();
        initStatusData();
        // Registration lets onEvent reload the list. onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first display and on every return to this screen, for example from an
        // order's detail page. It starts onRefresh, which loads page 1 again.
        rvMyrepairList.refresh();
    }

    /**
     * Filter options for the popup. Each pairs the status key sent to the server with its display
     * label, and the first entry uses the same key that currentSelectStatus starts with.
     */
    private void initStatusData() {
        repairOrderStatusBeans.add(new StatusBean("", "全选", true));
        repairOrderStatusBeans.add(new StatusBean("-5", "驳回", true));
        repairOrderStatusBeans.add(new StatusBean("-10", "已取消", true));
        repairOrderStatusBeans.add(new StatusBean("1", "审批中", true));
        repairOrderStatusBeans.add(new StatusBean("10", "待派单", true));
        repairOrderStatusBeans.add(new StatusBean("15", "待接单", true));
        repairOrderStatusBeans.add(new StatusBean("20", "待报价", true));
        repairOrderStatusBeans.add(new StatusBean("30", "待审价", true));
        repairOrderStatusBeans.add(new StatusBean("40", "待支付", true));
        repairOrderStatusBeans.add(new StatusBean("50", "待维修", true));
        repairOrderStatusBeans.add(new StatusBean("55", "待验收", true));
        repairOrderStatusBeans.add(new StatusBean("60", "已完成", true));
        repairOrderStatusBeans.add(new StatusBean("70", "已评价", true));

    }

    @Override
    public MyRepairPresenter initPresenter() {
        return new MyRepairPresenter();
    }

    private void initViews() {//初始化view

        myRepairTitle.getTitle().setTextColor(getResources().getColor(R.color.white));
        myRepairListdapter = new NoPayAdapter(this, repairOrderBeanList);
        // Makes the adapter's pay buttons call onToPayClickListener on this activity.
        myRepairListdapter.setIPaySucceedFlushListener(this);

        final DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.divider_height_10)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.color_f0f0f0)
                .build();

        rvMyrepairList.addItemDecoration(divider);
        // The LRecyclerView gets this wrapper rather than NoPayAdapter itself, and the item click
        // listener is set on the wrapper.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(myRepairListdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMyrepairList.setLayoutManager(layoutManager);
        rvMyrepairList.setAdapter(lRecyclerViewAdapter);
        rvMyrepairList.setOnRefreshListener(this);
        rvMyrepairList.setOnLoadMoreListener(this);
        lRecyclerViewAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onToPayClickListener(String payState, String orderId) {
        GotoPay(payState, orderId);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Opens the order's progress screen and passes the tapped order's id under "order_id".
        final Intent intent = new Intent(this, DormitoryOrderScheduleActivity.class);
        final String mOrderId = repairOrderBeanList.get(position).getId();
        intent.putExtra("order_id", mOrderId);
        startAnimActivity(intent);

    }

    @Override
    public void setMyRepairList(Code<List<RepairOrderBean>> code) {
        pageCount = Integer.valueOf(code.getNum_pages());
        // A page from a refresh replaces the list and a page from load-more is added to it. For
        // example, with num_pages "2": refresh loads page 1 and pageNum becomes 2, load-more loads
        // page 2 and pageNum becomes 3, and the next onLoadMore sees 3 > 2 and stops.
        if (!isLoadMore) {
            myRepairListdapter.clear();
        }
        pageNum++;
        repairOrderBeanList.addAll(code.getResults());
        lRecyclerViewAdapter.notifyDataSetChanged();
        // Ends the refresh or load-more indicator, passing the same page size of 10 used in every
        // request.
        rvMyrepairList.refreshComplete(10);
        dismissLoadingDialog();
    }

    @Override
    public void showMsg(String msg) {
        dismissLoadingDialog();
        // The failure path also ends the indicator, so the list can be pulled or scrolled again.
        rvMyrepairList.refreshComplete(10);
        ToastUtils.showShort(msg);
    }

    @Override
    public void onRefresh() {
        // Old rows are cleared before the request is sent. isLoadMore is set to false so the
        // response replaces the list instead of adding to it.
        myRepairListdapter.clear();
        lRecyclerViewAdapter.notifyDataSetChanged();
        pageNum = 1;
        isLoadMore = false;
        presenter.getMyRepairList(pageNum, 10, currentSelectStatus, datas);
    }

    @Override
    public void onLoadMore() {
        // Stops once the next page number is past the total the server last reported.
        if (pageNum > pageCount) {
            rvMyrepairList.setNoMore(true);
        } else {
            isLoadMore = true;
            presenter.getMyRepairList(pageNum, 10, currentSelectStatus, datas);
        }
    }


    @OnClick(R.id.llt_screening)
    public void onViewClicked() {
        if (selectStatusPopup == null) {
            selectStatusPopup = new PrivateCarSelersPopup2(this, repairOrderStatusBeans);
            selectStatusPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
            selectStatusPopup.setOnConfimBtnCilckListener(new PrivateCarSelersPopup2.OnConfimBtnCilckListener() {
                @Override
                public void OnConfimBtnCilck(String key, String data) {
                    showLoadingDialog();
                    currentSelectStatus = key;
                    datas = data;
                    rvMyrepairList.refresh();

                }


            });
        }
        selectStatusPopup.showAsDropDown(lltScreening);
    }

    /**
     * Asks the server for a charge object for the order, with the chosen pay_type, and hands the
     * returned string to PaymentActivity as its charge extra.
     */
    private void GotoPay(final String payState, final String orderId) {

        HashMap<String, String> paramsMap = new HashMap<>();
        String url = "/api/v1/staff/repairorders/{pk}/charge_object/".replace("{pk}", orderId);
        paramsMap.put("pay_type", payState);
        // A loading dialog the user cannot close. Both callbacks dismiss it.
        showNoCloseLoadingDialog("正在请求。。。");


        OKHttpManager.getInstance(mContext).requestAsynWithAuth(url, 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                dismissLoadingDialog();
                Intent intent = new Intent(mContext, PaymentActivity.class);
                intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", result);
                // The outcome comes back to onActivityResult under REQUEST_CODE_PAYMENT.
                startActivityForResult(intent, REQUEST_CODE_PAYMENT);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                dismissLoadingDialog();
                ToastUtils.showShort("支付失败：" + errorMsg);
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //支付页面返回处理
        if (requestCode == REQUEST_CODE_PAYMENT) {
            if (resultCode == RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                /* 处理返回值
                 * "success" - payment succeed
                 * "fail"    - payment failed
                 * "cancel"  - user canceld
                 * "invalid" - payment plugin not installed
                 */

                switch (result) {
                    case "success":
                        Tool.toast("支付成功");
                        // Only a successful payment reloads the list, so the paid order shows its
                        // new status.
                        rvMyrepairList.refresh();
                        break;
                    case "fail":
                        Tool.toast("支付失败");
                        break;
                    case "cancel":
                        Tool.toast("取消交易");
                        break;
                    case "invalid":
                        Tool.toast("你的支付软件没安装，请安装。");
                        break;
                }


            } else {
                Tool.toast("支付失败，请重试。");
            }
        } else if (resultCode == 3) {
            Tool.toast("取消支付");
        }
    }

    /**
     * EventBus handler for EventActivity. Any such event reloads the whole list from page 1.
     */
    public void onEvent(EventActivity messageEvent) {
        rvMyrepairList.refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
