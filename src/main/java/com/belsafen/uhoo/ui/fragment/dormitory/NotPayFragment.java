/*
 * Shows the staff member's unpaid repair orders as a paged list that supports pull-to-refresh and
 * load-more, and lets each order be paid. getNotPayData fetches one page and appends the orders to
 * the adapter. It also appends their ids to orderIdList in the same order, so a list position maps
 * straight to an order id. Tapping a pay button calls onToPayClickListener, which requests a
 * charge object and opens PaymentActivity. The result returns through onActivityResult, and a
 * success resets paging and reloads from page 1. Payment-success events from EventBus also force a
 * refresh.
 */
package com.belsafen.uhoo.ui.fragment.dormitory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.EventActivity;
import com.belsafen.uhoo.entity.RDormitoryRepairsBean;
import com.belsafen.uhoo.entity.RepairOrderBean;
import com.belsafen.uhoo.listener.IPayFlushListener;
import com.belsafen.uhoo.ui.BaseFragment;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.DormitoryOrderScheduleActivity;
import com.belsafen.uhoo.ui.adapter.dormitory.NoPayAdapter;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.pingplusplus.android.PaymentActivity;
import com.ypy.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public class NotPayFragment extends BaseFragment implements IPayFlushListener {
    private static final int REQUEST_CODE_PAYMENT = 1;
    private LRecyclerView mRecyclerView = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private NoPayAdapter mDataAdapter = null;
    /**
     * Holds this fragment through a WeakReference, so a queued message does not keep a destroyed
     * fragment alive.
     */
    private PreviewHandler mHandler = new PreviewHandler(this);
    /**
     * The server page to request next. It starts at 1, is incremented by load-more and is reset to
     * 1 on refresh or after a successful payment.
     */
    private int pageNum = 1;

    private static final int REQUEST_COUNT = 10;
    /**
     * Running total of orders added to the adapter, compared with mCount to decide whether more
     * pages exist. Because it is static it is shared by every instance, so onCreateView resets it.
     */
    private static int mCurrentCounter = 0;
    private ArrayList<RepairOrderBean> mDormitoryOrderBeanList;
    private ArrayList<String> orderIdList = new ArrayList<>();
    private String mOrderId;
    /**
     * Total number of unpaid orders as reported by the server's count field, not the size of one
     * page.
     */
    private int mCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_not_pay, container, false);
        mCurrentCounter=0;

        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration pairs with the unregister in onDestroyView, so onEvent only receives events
        // between these two callbacks.
        EventBus.getDefault().register(this);
        // The order matters: initDatas needs the recycler view from initViews, and initEvents
        // needs the mLRecyclerViewAdapter that initDatas creates.
        initViews();
        initDatas();
        initEvents();

    }

    @Override
    public void getListData() {
        // Clears both lists together so adapter positions and orderIdList stay aligned, and resets
        // the counter and page so the reload starts at page 1.
        mDataAdapter.clear();
        orderIdList.clear();
        mCurrentCounter = 0;
        pageNum = 1;
        requestData();
    }

    @Override
    protected void initViews() {
        mRecyclerView = (LRecyclerView) findViewById(R.id.nopay_recyclerview);
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.transparent)
                .build();
        mRecyclerView.addItemDecoration(divider);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));


    }

    @Override
    protected void initEvents() {
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), DormitoryOrderScheduleActivity.class);
                // Relies on orderIdList holding ids in the same order as the adapter's rows.
                mOrderId = orderIdList.get(position);
                intent.putExtra("order_id", mOrderId);
                startAnimActivity(intent);


            }
        });


    }

    @Override
    protected void initDatas() {

        // Wraps the data adapter so LRecyclerView can add its refresh header and load-more footer
        // around the rows.
        mDataAdapter = new NoPayAdapter(getActivity(), new ArrayList<RepairOrderBean>());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadMoreEnabled(true);

        mRecyclerView.setFooterViewHint("拼命加载中", "数据已经全部加载完毕", "网络不给力啊，点击再试一次吧");
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mDataAdapter.clear();
                orderIdList.clear();
                mLRecyclerViewAdapter.notifyDataSetChanged();
                // Resetting the counter and page together makes load-more start again from page 2
                // after this reload.
                mCurrentCounter = 0;
                pageNum = 1;
                requestData();
            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // Load-more only continues while fewer rows are shown than the server total. For
                // example, with mCount 45 and 20 per page, pages 1 and 2 give 40 < 45 so page 3
                // loads; after page 3 gives 45, setNoMore stops further requests.
                if (mCurrentCounter < mCount) {
                    pageNum++;
                    // loading more
                    requestData();
                } else {
                    //the end
                    mRecyclerView.setNoMore(true);
                }
            }
        });
        // Routes the adapter's pay-button clicks back to onToPayClickListener in this fragment.
        mDataAdapter.setIPaySucceedFlushListener(this);

    }

    public void onEvent(EventActivity event) {

        String paySuccess = event.getPaySuccess();
        // Each of the three success strings triggers the same forced refresh, and any other value
        // is ignored.
        if (paySuccess.equals("success")) {
            mRecyclerView.forceToRefresh();
        } else if (paySuccess.equals("casesuccess")) {
            mRecyclerView.forceToRefresh();
        } else if (paySuccess.equals("withholdsuccess")) {
            mRecyclerView.forceToRefresh();
        }
    }


    private void requestData() {
        getNotPayData();
    }

    @Override
    public void onToPayClickListener(String payState, String orderId) {
        GotoPay(payState, orderId);
    }

    private void GotoPay(String payState, String orderId) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // Puts the order id into the path by replacing the {pk} placeholder, and sends the chosen
        // pay type as a parameter.
        String url = "/api/v1/staff/repairorders/{pk}/charge_object/".replace("{pk}", orderId);
        paramsMap.put("pay_type", payState);
        showNoCloseLoadingDialog("正在请求。。。");
        OKHttpManager.getInstance(mContext).requestAsynWithAuth(url, 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                dismissLoadingDialog();
                Intent intent = new Intent(mContext, PaymentActivity.class);
                // Passes the server's response, unchanged, as the charge for PaymentActivity. The
                // outcome arrives in onActivityResult under REQUEST_CODE_PAYMENT.
                intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", result);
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
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                /* 处理返回值
                 * "success" - payment succeed
                 * "fail"    - payment failed
                 * "cancel"  - user canceld
                 * "invalid" - payment plugin not installed
                 */
                int payResultCode = -1;
                // Maps the payment plugin's result string to a code; an unrecognised string leaves
                // -1, and then no case below runs and no toast is shown.
                switch (result) {
                    case "success":
                        payResultCode = 0;
                        break;
                    case "cancel":
                        payResultCode = 2;
                        break;
                    case "fail":
                        payResultCode = 1;
                        break;
                    case "invalid":
                        payResultCode = 3;
                        break;
                }

                //   支付完成后返回的支付结果和支付对象信息
                switch (payResultCode) {
                    case 0:
                        Tool.toast("支付成功");
                        // Clears the rows and ids and resets the paging state before forcing a
                        // refresh, so the list reloads from page 1 without the order that was just
                        // paid.
                        mDataAdapter.clear();
                        orderIdList.clear();
                        mLRecyclerViewAdapter.notifyDataSetChanged();
                        mCurrentCounter = 0;
                        pageNum = 1;
                        mRecyclerView.forceToRefresh();
                        break;
                    case 1:
                        Tool.toast("支付失败");
                        break;
                    case 2:
                        Tool.toast("取消交易");
                        break;
                    case 3:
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


    private void getNotPayData() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("page", pageNum + "");
        // Asks for 20 orders per page; pageNum selects which page.
        paramsMap.put("page_size", "20");
        showLoadingDialog("正在请求。。。");
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/repairorders/unpaid/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                dismissLoadingDialog();
                Gson gson = new Gson();
                RDormitoryRepairsBean dormitoryRepairsBean = gson.fromJson(result, RDormitoryRepairsBean.class);
                // Stores the server's total count, which the load-more listener compares with
                // mCurrentCounter.
                mCount = dormitoryRepairsBean.getCount();
                mDormitoryOrderBeanList = dormitoryRepairsBean.getResults();
                if (mDormitoryOrderBeanList.size() > 0) {
                    addItems(mDormitoryOrderBeanList);
                }
                // Ends the refresh or load-more animation in the header or footer, whether or not
                // this page held any rows.
                mRecyclerView.refreshComplete(REQUEST_COUNT);
                // Appends ids after the rows are added, in the same order, so position n in the
                // adapter matches orderIdList.get(n).
                for (RepairOrderBean bean : mDormitoryOrderBeanList) {
                    orderIdList.add(bean.getId());
                }

            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                dismissLoadingDialog();
                mRecyclerView.refreshComplete(REQUEST_COUNT);
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    private void addItems(ArrayList<RepairOrderBean> list) {
        mDataAdapter.addAll(list);
        // Counts only rows actually added, so an empty page leaves the total unchanged.
        mCurrentCounter += list.size();
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private class PreviewHandler extends Handler {
        private WeakReference<NotPayFragment> ref;

        PreviewHandler(NotPayFragment activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            NotPayFragment activity = ref.get();
            // Drops the message if the fragment has been collected or its activity is finishing.
            if (activity == null || getActivity().isFinishing()) {
                return;
            }
            switch (msg.what) {
                case -3:
                    // Message -3 ends the loading state and installs a reload action on the footer
                    // that requests the current page again.
                    activity.mRecyclerView.refreshComplete(REQUEST_COUNT);
                    activity.notifyDataSetChanged();
                    activity.mRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                            requestData();
                        }
                    });
                    break;
            }
        }
    }

}
