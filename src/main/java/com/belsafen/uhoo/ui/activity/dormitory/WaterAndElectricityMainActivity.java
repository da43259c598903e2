/*
 * Shows a paged list of outstanding water and electricity orders, lets the user pick one and pays
 * it through the Ping++ PaymentActivity. requestData never fetches directly: it posts -1 (online)
 * or -3 (offline) to PreviewHandler, whose -1 branch loads a page and appends the results to both
 * the adapter and mSeleteListBean. An item click marks one bean as selected and posts message 1 to
 * the inner handler to show its amount. The pay button loads the pay types, opens a dialog, and
 * the dialog's listener calls GotoPay, which fetches a charge object and launches the payment
 * activity. A payment result or an EventBus event then forces a refresh, which runs the onRefresh
 * reset and reloads page 1.
 */
package com.belsafen.uhoo.ui.activity.dormitory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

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
import com.belsafen.uhoo.entity.PayTypeBean;
import com.belsafen.uhoo.entity.RPayTypeLists;
import com.belsafen.uhoo.entity.RWaterElectricityFeesBean;
import com.belsafen.uhoo.entity.WaterElectricityFeesBean;
import com.belsafen.uhoo.listener.IPayListener;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.adapter.dormitory.WaterElectricityMainAdapter;
import com.belsafen.uhoo.ui.fragment.dormitory.NetworkUtils;
import com.belsafen.uhoo.ui.view.WaterElectricityToPayDialog;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.view.TitleView;
import com.pingplusplus.android.PaymentActivity;
import com.pingplusplus.android.Pingpp;
import com.ypy.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class WaterAndElectricityMainActivity extends BaseActivity implements View.OnClickListener {
    private TextView mWaterElectricitySumprice;
    private TextView mWaterElectricityPay;//立即缴费按钮

    private LRecyclerView mRecyclerView = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private WaterElectricityMainAdapter mDataAdapter = null;

    /**
     * Holds the activity only through a WeakReference, so queued messages can tell when the
     * activity is gone; it is created when the activity is constructed.
     */
    private PreviewHandler mHandler = new PreviewHandler(this);

    private static final int REQUEST_COUNT = 10;
    /**
     * Starts at 1, is raised by one on each load-more and goes back to 1 in onRefresh; it is sent
     * as the "page" parameter.
     */
    private int pageNum = 1;//当前可查询的页
    /**
     * Taken from the response's count on every page and compared with mCurrentCounter to decide
     * whether another page is requested.
     */
    private int mCount;//总数据条数
    /**
     * Raw pay_amount of the selected order; it is passed undivided to the pay dialog, while the
     * on-screen total shows it divided by 100.
     */
    private double mPayAmount;
    /**
     * Static, so one value is shared by every instance of this activity; onCreate and onRefresh
     * reset it to 0 and addItems adds each page's size.
     */
    private static int mCurrentCounter = 0;
    private WaterElectricityFeesBean mSeletefeesBean;
    private ArrayList<WaterElectricityFeesBean> mListBean;
    private ArrayList<String> orderIdList = new ArrayList<>();
    private String messageId;
    /**
     * Kept in the same order as the adapter rows, so a click position can index it directly; it is
     * cleared together with the adapter on refresh.
     */
    private ArrayList<WaterElectricityFeesBean> mSeleteListBean = new ArrayList<>();
    /**
     * Message 1 carries a Double total and shows it with two decimals, e.g. 12.5 becomes "12.50元".
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Double totalprice = (Double) msg.obj;
                    DecimalFormat df = new DecimalFormat("0.00");//格式化小数
                    String formatPrice = df.format(totalprice);
                    mWaterElectricitySumprice.setText(formatPrice + "元");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 主页
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_and_electricity_main);
        EventBus.getDefault().register(this);
        initTitleView();
        initView();
        // initViews must run before initDatas, which sets the adapter on mRecyclerView; initEvents
        // must run after initDatas, because it needs mLRecyclerViewAdapter.
        initViews();
        initDatas();
        // Reset here because the counter is static and may still hold a previous instance's count.
        mCurrentCounter = 0;
        requestData();
        initEvents();
    }

    //初始化toolbar
    private void initTitleView() {
        TitleView water_electricity_title = (TitleView) findViewById(R.id.water_electricity_title);
        water_electricity_title.getTitle().setTextColor(getResources().getColor(R.color.white));
        water_electricity_title.setTextColorRight(R.color.white);
        water_electricity_title.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                // Only the left image (close) and right text (orders page) actions are handled;
                // any other action is ignored.
                switch (action) {
                    case "image_left":
                        finish();
                        break;
                    case "text_right":
                        //点击后跳转到水电费订单页
                        startAnimActivity(WaterAndElectricityFeesActivity.class);
                        break;
                }
            }
        });
    }

    //初始化布局
    private void initView() {
        //回显计算的价格
        mWaterElectricitySumprice = (TextView) findViewById(R.id.water_electricity_sumprice);
        mWaterElectricityPay = (TextView) findViewById(R.id.water_electricity_pay);
        mWaterElectricityPay.setOnClickListener(this);
    }

    protected void initViews() {
        //加载数据
        mRecyclerView = (LRecyclerView) findViewById(R.id.water_electricity_recyclerview);

        // 添加分割线
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.transparent)
                .build();
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    protected void initEvents() {
        //Item中的单击事件
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {//recycleView的点击事件的处理
            @Override
            public void onItemClick(View view, int position) {
                // Example: a pay_amount of 1250 sends 12.5 to the handler, which shows "12.50元".
                mSeletefeesBean = mSeleteListBean.get(position);
                mPayAmount = mSeletefeesBean.getPay_amount();
                handler.obtainMessage(1, mPayAmount / 100).sendToTarget();
                // Clears every flag and then sets only the clicked row, so at most one order is
                // checked at a time.
                for (WaterElectricityFeesBean bean1 : mSeleteListBean) {
                    bean1.setIscheck(false);
                }
                mSeleteListBean.get(position).setIscheck(true);
                mDataAdapter.notifyDataSetChanged();
            }
        });
    }

    protected void initDatas() {
        // The optional "MESSAGE" extra names a message to mark as read; it is skipped when missing
        // or empty.
        messageId = getIntent().getStringExtra("MESSAGE");
        if (messageId != null && !messageId.isEmpty()) {
            setMessageRead(messageId);
        }
        mDataAdapter = new WaterElectricityMainAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setFooterViewHint("拼命加载中", "数据已经全部加载完毕", "网络不给力啊，点击再试一次吧");
        //下拉刷新响应
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Also runs when forceToRefresh is called, so every refresh drops the rows, the
                // selection, the counter and the shown total, then reloads page 1.
                mDataAdapter.clear();//显示之前清除之前的数据
                mSeleteListBean.clear();//清除已经被选择的数据
                mLRecyclerViewAdapter.notifyDataSetChanged();//更新界面
                mCurrentCounter = 0;//当前条数清零
                mWaterElectricitySumprice.setText("应缴费用: ¥0元");
                mSeletefeesBean = null;
                pageNum = 1;//重置当前页从第一页开始
                requestData();
            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with mCount 25 and 20 rows loaded, page 2 is requested; once 25 rows
                // are loaded, the footer switches to the no-more state.
                if (mCurrentCounter < mCount) {
                    pageNum += 1;
                    requestData();
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });
    }

    /**
     * 接收提交,提交后刷新界面
     */
    public void onEvent(EventActivity event) {
        // Both payment-success payloads reset the shown total and reload the list; any other
        // payload is ignored.
        String paySuccess = event.getPaySuccess();
        if (paySuccess.equals("waterelectricitycasesuccess")) {
            mWaterElectricitySumprice.setText("应缴费用: ¥0元");
            mRecyclerView.forceToRefresh();
        } else if (paySuccess.equals("waterelectricitywithholdsuccess")) {
            mRecyclerView.forceToRefresh();
            mWaterElectricitySumprice.setText("应缴费用: ¥0元");
        }
    }

    private void requestData() {
        // Both outcomes are posted to PreviewHandler, so the fetch and the offline handling both
        // run from its handleMessage on the main looper.
        if (NetworkUtils.isNetAvailable(mContext)) {
            //判断网络是否连接,发送消息
            mHandler.sendEmptyMessage(-1);
        } else {
            mHandler.sendEmptyMessage(-3);
        }
    }

    //当网络断开后，点击再试一次就会回调这里
    private class PreviewHandler extends Handler {
        private WeakReference<WaterAndElectricityMainActivity> ref;

        PreviewHandler(WaterAndElectricityMainActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            WaterAndElectricityMainActivity activity = ref.get();
            // Drops the message once the activity has been collected or is finishing, so no
            // request starts for a closing screen.
            if (activity == null || isFinishing()) {
                return;
            }
            switch (msg.what) {
                case -1:
                    //字符串参数为当前页
                    HashMap<String, String> paramsMap = new HashMap<>();
                    // Sends the current pageNum; status "10" and page_size "20" are fixed.
                    paramsMap.put("page", pageNum + "");
                    paramsMap.put("status", "10");
                    paramsMap.put("page_size", "20");
                    showLoadingDialog("正在请求。。。");
                    OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v3/staff/water_ele_orders/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
                        @Override
                        public void onReqSuccess(String result) {
                            dismissLoadingDialog();
                            Gson gson = new Gson();
                            RWaterElectricityFeesBean waterElectricityFeesBean = gson.fromJson(result, RWaterElectricityFeesBean.class);
                            //mListBean用作数据的返回
                            mCount = waterElectricityFeesBean.getCount();
                            mListBean = waterElectricityFeesBean.getResults();
                            // addItems only runs for a non-empty page; the loop below still
                            // appends each bean to mSeleteListBean in the same order as the
                            // adapter.
                            if (mListBean.size() > 0) {
                                addItems(mListBean);
                            }
                            for (WaterElectricityFeesBean bean : mListBean) {
                                orderIdList.add(bean.getId());
                                mSeleteListBean.add(bean);
                            }
                            // Ends LRecyclerView's refresh or load-more state once a page has
                            // arrived.
                            mRecyclerView.refreshComplete(REQUEST_COUNT);
                        }

                        @Override
                        public void onReqFailed(String code, String errorMsg) {
                            dismissLoadingDialog();
                            ToastUtils.showShort(errorMsg);
                            if (pageNum > 1) {
                                pageNum -= 1;
                            }
                            mRecyclerView.refreshComplete(REQUEST_COUNT);
                        }
                    });
                    break;
                case -3:
                    //当网络出现问题的时候调用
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


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.water_electricity_pay://立即缴费
                // The selection is null until a row is clicked and goes back to null on every
                // refresh.
                if (mSeletefeesBean == null) {
                    ToastUtils.showShort("请选择要支付的缴费订单");
                } else {
                    HashMap<String, String> param = new HashMap<>();
                    param.put("module", "6");
                    OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/paytypes/", 0, param, new OKHttpManager.ReqCallBack<String>() {
                        @Override
                        public void onReqSuccess(String result) {
                            Gson gson = new Gson();
                            RPayTypeLists rPayTypeLists = gson.fromJson(result, RPayTypeLists.class);
                            ArrayList<PayTypeBean> payTypeBeenList = rPayTypeLists.getResults();
                            // If no pay types are configured, only a toast is shown and no dialog
                            // opens.
                            if (payTypeBeenList.size() <= 0) {
                                ToastUtils.showShort("请联系管理员设置支付方式");
                            } else {
                                // The dialog gets the raw mPayAmount and the selected order; its
                                // listener reports the chosen pay type string.
                                WaterElectricityToPayDialog dormitoryToPayDialog = new WaterElectricityToPayDialog(WaterAndElectricityMainActivity.this, mSeletefeesBean, mPayAmount, payTypeBeenList);
                                dormitoryToPayDialog.setIPayListener(new IPayListener() {
                                    @Override
                                    public void onPayClickListener(String payState) {
                                        // The pay type chosen in the dialog becomes the pay_type
                                        // parameter for the selected order's charge request.
                                        GotoPay(payState, mSeletefeesBean.getId());
                                    }
                                });
                            }
                        }

                        @Override
                        public void onReqFailed(String code, String errorMsg) {
                            ToastUtils.showShort(errorMsg);
                        }
                    });
                }
                break;
        }
    }

    //调用支付页面
    private void GotoPay(String payState, String orderId) {
        //根据id查询支付详情
        HashMap<String, String> paramsMap = new HashMap<>();
        // The {pk} placeholder is replaced with the order id to build the charge-object path for
        // that order.
        String url = "/api/v1/staff/water_ele_orders/{pk}/charge_object/";
        url = url.replace("{pk}", orderId);
        paramsMap.put("pay_type", payState);
        // Dismissed in both callbacks, so the screen stays blocked until the charge request ends.
        showNoCloseLoadingDialog("正在请求。。。");
        OKHttpManager.getInstance(mContext).requestAsynWithAuth(url, 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                dismissLoadingDialog();
                Intent intent = new Intent(mContext, PaymentActivity.class);
                // The server's response string is passed to PaymentActivity unchanged; the outcome
                // returns through onActivityResult with REQUEST_CODE_PAYMENT.
                intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", result);
                startActivityForResult(intent, Pingpp.REQUEST_CODE_PAYMENT);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                dismissLoadingDialog();
                ToastUtils.showShort("支付失败：" + errorMsg);
            }
        });
    }

    //调用支付后返回信息
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        /**
         * 处理返回值
         * "success" - 支付成功
         * "fail"    - 支付失败
         * "cancel"  - 取消支付
         * "invalid" - 支付插件未安装
         */
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                switch (result) {
                    case "success":
                        Tool.toast("支付成功");
                        // On success the total is reset and forceToRefresh reloads the list, so
                        // the paid order no longer shows.
                        mWaterElectricitySumprice.setText("应缴费用: ¥0元");
                        //支付成功后重置当前的数据
                        mRecyclerView.forceToRefresh();
                        mDataAdapter.notifyDataSetChanged();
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
        } else if (resultCode == 3) {//支付页面返回处理
            Tool.toast("取消支付");
        }
    }

    /**
     * Appends a page and advances the loaded count; e.g. two pages of 20 leave mCurrentCounter at
     * 40, which onLoadMore compares with mCount.
     */
    private void addItems(ArrayList<WaterElectricityFeesBean> list) {
        mDataAdapter.addAll(list);
        mCurrentCounter += list.size();//currentCounter为当前所有数据的条数
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so EventBus stops delivering onEvent after
        // this activity is destroyed.
        EventBus.getDefault().unregister(this);
    }

    //设置消息已读
    private void setMessageRead(String messageId) {
        HashMap<String, String> paramsMap = new HashMap<>();
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/messages/" + messageId + "/read/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {

                // Only on success: sets result code 111 for the calling activity and asks the
                // application to reload the unread-message count; failures are ignored.
                setResult(111);
                //重新拉取消息提醒
                mApplication.getUnReadMessage();
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
            }
        });
    }
}
