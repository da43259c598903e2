/*
 * Shows a bus monthly ticket order passed in through the launching Intent and lets the user pay
 * for it. onCreate binds views, wires the title bar, reads the order and month from the extras
 * into fields, then hooks up click handlers. The chosen channel is kept in payType, and the pay
 * button reads it. Tapping pay asks the server for a Ping++ charge object for the order id and
 * hands it to PaymentActivity. onActivityResult turns the returned pay_result into a toast and, on
 * success, closes with result code 401. createBusMonthlyTicketOrder chains order creation into the
 * same charge request.
 */
package com.belsafen.uhoo.ui.activity.bus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.BusMonthlyTicketBean;
import com.belsafen.uhoo.entity.BusMonthlyTicketOrderBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.view.PayItemLayout;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.view.TitleView;
import com.pingplusplus.android.PaymentActivity;

import java.util.HashMap;

public class BusMonthlyTicketPayActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = BusMonthlyTicketPayActivity.class.getSimpleName();
    private TextView tv_bus_price;
    private TextView tv_bus_monthlyticketname;
    private TextView tv_busmonthlyticket_remark;
    private TextView tv_bus_monthlyticketmonth;
    private TextView tv_payprice;
    private TextView tv_pay_bus;
    private TitleView buspay_title;
    private PayItemLayout wechat_pay_bus;
    private PayItemLayout ali_pay_bus;

    /**
     * Channel code sent as pay_type. It starts as "wx" and is switched between "wx" and "alipay"
     * only through setIconVisibleAndsetpay_type.
     */
    private String payType = "wx";
    private BusMonthlyTicketBean busMonthlyTicketBean;
    /**
     * Stays empty until initData finds a String under BUSMONTHLYTICKETMONTH, and the pay button
     * does nothing while it is empty.
     */
    private String ticket_of_month = "";
    private BusMonthlyTicketOrderBean busMonthlyTicketOrderBean;
    /**
     * Request code that ties onActivityResult to the PaymentActivity launched in
     * to_PayBusMonthlyTicket.
     */
    private static final int REQUEST_CODE_PAYMENT = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_busmonthlyticketpay);
        // initViews must run before initData, because initData writes into the TextViews and
        // PayItemLayouts that initViews looks up.
        initViews();
        initTitleView();
        initData();
        initEvent();
    }

    private void initViews() {
        tv_bus_price = (TextView) getView(R.id.tv_bus_price);
        tv_bus_monthlyticketname = (TextView) getView(R.id.tv_bus_monthlyticketname);
        tv_busmonthlyticket_remark = (TextView) getView(R.id.tv_busmonthlyticket_remark);
        tv_bus_monthlyticketmonth = (TextView) getView(R.id.tv_bus_monthlyticketmonth);
        tv_payprice = (TextView) getView(R.id.tv_payprice);
        tv_pay_bus = (TextView) getView(R.id.tv_pay_bus);
        wechat_pay_bus = (PayItemLayout) getView(R.id.wechat_pay_bus);
        ali_pay_bus = (PayItemLayout) getView(R.id.ali_pay_bus);
    }

    private void initTitleView() {
        this.buspay_title = (TitleView) this.findViewById(R.id.buspay_title);
        this.buspay_title.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String str) {
                switch (str) {
                    case "image_left":
                        finish();
                        break;
                    case "text_right":
                        break;
                }
            }
        });
    }

    private void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The caller must supply a HashMap under intentextra_nametag. Both entries read below are
        // optional and are type-checked before use.
        HashMap<String, Object> map = (HashMap<String, Object>) bundle
                .getSerializable("intentextra_nametag");
        Object object = map.get("BUSMONTHLYTICKETMONTH");
        if (object != null && object instanceof String) {
            ticket_of_month = (String) object;
            tv_bus_monthlyticketmonth.setText("月份：" + ticket_of_month);
        }
        Object objectormonthlyticket = map.get("BUSMONTHLYTICKETORDER");

        if (objectormonthlyticket != null
                && objectormonthlyticket instanceof BusMonthlyTicketOrderBean) {
            busMonthlyTicketOrderBean = (BusMonthlyTicketOrderBean) objectormonthlyticket;
            // The ticket details come nested inside the order, so busMonthlyTicketBean stays null
            // when no order was passed and the price and name block is skipped.
            busMonthlyTicketBean = busMonthlyTicketOrderBean.getBus_monthly_ticket_vo();
        }

        if (busMonthlyTicketBean != null) {
            String price = busMonthlyTicketBean.getPrice();
            // Only a missing price or the exact text "0" hides both price views. Any other text
            // goes through parsing, so "0.00" parses to 0.0 and shows as 0.0元.
            if (price == null || "0".equals(price)) {
                tv_bus_price.setVisibility(View.INVISIBLE);
                tv_payprice.setVisibility(View.INVISIBLE);
            } else {
                tv_bus_price.setVisibility(View.VISIBLE);
                try {
                    // The price is divided by 100 for display: "1250" parses to 1250.0 and shows
                    // as 12.5元, with 12.5 in tv_payprice.
                    float f = (Float.parseFloat(price));
                    tv_bus_price.setText(f / 100 + "元");
                    tv_payprice.setText(f / 100 + "");
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    tv_bus_price.setVisibility(View.INVISIBLE);
                }
            }
            tv_bus_monthlyticketname.setText(busMonthlyTicketBean.getTicket_name());
            tv_busmonthlyticket_remark.setText(busMonthlyTicketBean.getTicket_descp());
        }
        // Selects the "wx" row so the UI matches payType's starting value.
        setIconVisibleAndsetpay_type(true, "wx");
    }

    private void initEvent() {
        tv_pay_bus.setOnClickListener(this);
        wechat_pay_bus.setOnClickListener(this);
        ali_pay_bus.setOnClickListener(this);
    }

    /**
     * Keeps the two rows mutually exclusive, with one selected and the other cleared, and stores
     * the matching channel code.
     */
    private void setIconVisibleAndsetpay_type(Boolean isWXpay, String pay) {
        wechat_pay_bus.setSelected(isWXpay);
        ali_pay_bus.setSelected(!isWXpay);
        payType = pay;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wechat_pay_bus:
                setIconVisibleAndsetpay_type(true, "wx");
                break;


            case R.id.ali_pay_bus:
                setIconVisibleAndsetpay_type(false, "alipay");
                break;

            case R.id.tv_pay_bus:
                // Pay is only attempted with a non-empty order id and a month. Otherwise the tap
                // is ignored with no feedback.
                if (busMonthlyTicketOrderBean != null && !TextUtils.isEmpty(busMonthlyTicketOrderBean.getId())
                        && !TextUtils.isEmpty(ticket_of_month)) {
                    to_PayBusMonthlyTicket(busMonthlyTicketOrderBean.getId());
                }
                break;
        }
    }

    /**
     * 去支付 ，获取 Ping++ 支付对象
     */
    private void to_PayBusMonthlyTicket(String bus_monthly_ticket_order) {
        showLoadingDialog("正在支付...");
        Log.i(TAG, "获取月票订单Ping++支付对象");
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("pay_type", payType);
        // The order id is embedded in the path and only pay_type is sent as a parameter. This call
        // passes 0 as the mode argument where order creation passes 1.
        OKHttpManager.getInstance(mContext).requestAsynWithAuth(
                "/api/v1/staff/busmonthlyticketorders/" + bus_monthly_ticket_order + "/charge_object/",
                0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        // The dialog is dismissed on both the success and failure paths, so it
                        // never outlives the request.
                        dismissLoadingDialog();
                        Log.i(TAG, "获取月票订单支付对象成功");
                        Intent intent = new Intent(mActivity, PaymentActivity.class);
                        // The raw response body is forwarded unparsed as the charge extra that
                        // PaymentActivity reads. Its outcome arrives later in onActivityResult
                        // under REQUEST_CODE_PAYMENT.
                        intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", result);
                        startActivityForResult(intent, REQUEST_CODE_PAYMENT);
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        dismissLoadingDialog();
                        Log.i(TAG, "获取月票订单支付对象失败：" + errorMsg);
                        ToastUtils.showShort("支付失败：" + errorMsg);
                    }
                });


    }

    /**
     * 请求月票订单，后台生成订单成功后，返回订单号，然后根据从后台拿取支付对象
     */
    protected void createBusMonthlyTicketOrder(String bus_monthly_ticket, String ticket_of_month) {
        // Unlike to_PayBusMonthlyTicket, this posts the ticket and month to the collection path
        // and then reads the new order's id from the JSON reply.
        showLoadingDialog("正在请求。。。");
        Log.i(TAG, "创建月票订单");
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("bus_monthly_ticket", bus_monthly_ticket);
        paramsMap.put("ticket_of_month", ticket_of_month);
        OKHttpManager.getInstance(mContext).requestAsynWithAuth(
                "/api/v1/staff/busmonthlyticketorders/",
                1, paramsMap, new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        dismissLoadingDialog();
                        Log.i(TAG, "创建月票订单成功");
                        try {
                            ObjectMapper jsonMapper = new ObjectMapper();
                            // Jackson reads the reply as a map, and a missing id gives null, which
                            // is passed straight on. On a parse error the exception is printed, a
                            // failure message is shown and the flow stops there.
                            HashMap<String, String> resultEntity = jsonMapper.readValue(
                                    result, HashMap.class);
                            String order_id = resultEntity.get("id");
                            // The loading dialog was already dismissed above, and
                            // to_PayBusMonthlyTicket shows a new one for the charge request.
                            to_PayBusMonthlyTicket(order_id);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort("创建月票订单失败");
                        }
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //支付页面返回处理
        if (requestCode == REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                // pay_result is expected to hold one of the four strings handled below. Any other
                // value matches no case and shows no message.
                String result = data.getExtras().getString("pay_result");
                /* 处理返回值
                  "success" - payment succeed
                  "fail"    - payment failed
                  "cancel"  - user canceld
                  "invalid" - payment plugin not installed
                 */
                switch (result) {
                    case "success":
                        Tool.toast("支付成功");

                        Intent intent = new Intent();
                        // On a successful payment the caller receives result code 401 with an
                        // empty Intent. Every other outcome keeps this screen open.
                        setResult(401,intent);
                        finish();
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
}
