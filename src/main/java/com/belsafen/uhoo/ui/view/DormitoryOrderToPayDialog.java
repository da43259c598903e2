/*
 * Builds and shows a payment dialog for a repair order as soon as it is constructed, and routes
 * its commit button to this object's click handler. GotoPay posts the current PayType to the
 * order's charge_object endpoint. On success it passes the returned charge string to the
 * pingplusplus PaymentActivity, started for result with REQUEST_CODE_PAYMENT. onActivityResult
 * then turns the pay_result extra into toasts, and on success it sets result 401 on the hosting
 * activity and finishes it. PayType is the shared state: setPayWay writes it and GotoPay reads it.
 */
package com.belsafen.uhoo.ui.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.entity.RepairOrderBean;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.DormitoryOrderScheduleActivity;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.MyRepairsActivity;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.pingplusplus.android.PaymentActivity;

import java.util.HashMap;

public class DormitoryOrderToPayDialog implements View.OnClickListener{

    private AlertDialog mDialog;
    private Context mThisContext;
    private TextView mDormitoryPayCommit;
    /**报修订单*/
    private RepairOrderBean mDormitoryOrderBean;
    /**
     * Ties the PaymentActivity launch to the matching branch in onActivityResult, so both places
     * must use the same value.
     */
    private static final int REQUEST_CODE_PAYMENT = 1;
    /**判断使用微信还是支付宝支付*/
    private String PayType = "";

    /**
     * The dialog is shown during construction, so callers never call show themselves.
     */
    public DormitoryOrderToPayDialog(Context context,RepairOrderBean dormitoryOrderBean) {
        this.mThisContext = context;
        this.mDormitoryOrderBean = dormitoryOrderBean;
        initDialog();
    }

    private void initDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mThisContext);
        // The layout is inflated with the application context, while the builder uses the context
        // that was passed in.
        View rl_dormitory_to_pay = View.inflate(UHOOApplication.getContext(), R.layout.dormitory_to_pay, null);
        mDormitoryPayCommit = (TextView) rl_dormitory_to_pay.findViewById(R.id.dormitory_pay_commit);
        mDormitoryPayCommit.setOnClickListener(this);
        builder.setView(rl_dormitory_to_pay);
        mDialog = builder.create();
        mDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }

    /**
     * 网络支付
     */
    private void GotoPay() {
        String id = mDormitoryOrderBean.getId();
        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("pay_type",PayType);
        String tempUrl = "/api/v1/staff/repairorders/{pk}/charge_object/";
        // The order id replaces {pk}, so an id of "12" gives
        // /api/v1/staff/repairorders/12/charge_object/.
        final String url = tempUrl.replace("{pk}",id);
        OKHttpManager.getInstance(mThisContext).requestAsynWithAuth(url, 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // The server response is passed unchanged as the charge extra, under the key that
                // PaymentActivity reads.
                Intent intent = new Intent(mThisContext, PaymentActivity.class);
                intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", result);
                ((DormitoryOrderScheduleActivity)mThisContext).startActivityForResult(intent, REQUEST_CODE_PAYMENT);
            }

            @Override
            public void onReqFailed(String statusCode, String errorMsg) {
                ToastUtils.showShort("支付失败："+errorMsg);
            }
        });
    }

    /**
     * 支付方式
     */
    private void setPayWay(LinearLayout linearLayout,Boolean pay,String payType) {
        // Only the layout's selected state changes here, and PayType is overwritten, so the last
        // call wins.
        linearLayout.setSelected(pay);
        PayType =  payType;
    }

    /**
     * This class is not an Activity, so this method runs only when the hosting activity forwards
     * its own result to it.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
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
                switch (result){
                    case "success":
                        if (result.equals("success")){
                            Tool.toast("支付成功");
                            // Result code 401 with an empty intent tells the previous screen that
                            // payment went through, just before the host finishes.
                            Intent intent = new Intent();
                            ((Activity)mThisContext).setResult(401,intent);
                            ((Activity)mThisContext).finish();
                        }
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
                // Any result other than RESULT_OK for the payment request lands here, including a
                // back press out of PaymentActivity.
                Tool.toast("支付失败，请重试。");
            }
        }else if (resultCode == 3){
            // Reached only when requestCode is not REQUEST_CODE_PAYMENT and resultCode is 3.
            Tool.toast("取消支付");
        }
    }
}
