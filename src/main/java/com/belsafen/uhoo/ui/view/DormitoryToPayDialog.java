/*
 * Shows a pay-type chooser for a repair order by adding one PayTypeLinearLayout row per
 * PayTypeBean to the dialog's radio group. Each row's selection callback goes to setPayTypeData,
 * which unchecks earlier picks, checks the new radio and records a PayType string. On commit,
 * alipay and wx are returned to the caller through IPayListener. Cash and withholding are sent
 * directly to order-specific endpoints, and on success an EventActivity is posted on EventBus so
 * screens can refresh. The dialog is already showing when the constructor returns, so
 * setIPayListener must be called before the user commits.
 */
package com.belsafen.uhoo.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.entity.EventActivity;
import com.belsafen.uhoo.entity.PayTypeBean;
import com.belsafen.uhoo.entity.RepairOrderBean;
import com.belsafen.uhoo.listener.IDormitoryPayTypeSeleteListener;
import com.belsafen.uhoo.listener.IPayListener;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 独立出来的一个支付类
 */
public class  DormitoryToPayDialog implements View.OnClickListener{

    private AlertDialog mDialog;
    private Context mThisContext;
    private TextView mDormitoryPayCommit;
    /**报修订单*/
    private RepairOrderBean mDormitoryOrderBean;
    /**判断使用哪种方式支付*/
    private String PayType = "";
    /**
     * Receives the alipay or wx choice; when it is null, those choices only dismiss the dialog.
     */
    private IPayListener mIPayListener;
    private ArrayList<PayTypeBean> mPayTypeBeanList;

    /**
     * Both flags start true so each notice dialog opens on the first pick of its type, and
     * setPayTypeData clears them so it is not shown again for this instance.
     */
    private boolean isWithholdingSelete = true;
    private boolean isCashSelete = true;

    /**
     * Holds every radio ever picked, duplicates included, so that setPayTypeData can uncheck them
     * all; the list only grows.
     */
    private ArrayList<RadioButton> seleteRadios = new ArrayList<>();

    /**
     * initDialog iterates payTypeBeenList, so it must not be null. An empty list gives a dialog
     * with no choices, where commit always shows the choose-a-method toast.
     */
    public DormitoryToPayDialog(Context context, RepairOrderBean dormitoryOrderBean, ArrayList<PayTypeBean> payTypeBeenList) {
        this.mThisContext = context;
        this.mDormitoryOrderBean = dormitoryOrderBean;
        this.mPayTypeBeanList = payTypeBeenList;
        initDialog();
    }

    public void setIPayListener(IPayListener IPayListener) {
        mIPayListener = IPayListener;
    }

    private void initDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mThisContext);
        View rl_dormitory_to_pay = View.inflate(UHOOApplication.getContext(), R.layout.dormitory_to_pay, null);

        RadioGroup dormitory_pay_radiogroup = (RadioGroup) rl_dormitory_to_pay.findViewById(R.id.dormitory_pay_radiogroup);
        //得到传过来的UDate 动态添加到这里面
        for (int i = 0; i < mPayTypeBeanList.size(); i++) {
            // Each row receives the whole list plus its own index i.
            PayTypeLinearLayout payTypeLinearLayout = new PayTypeLinearLayout(mThisContext, mPayTypeBeanList, i);
            payTypeLinearLayout.setIDormitoryPayTypeSeleteListener(new IDormitoryPayTypeSeleteListener() {
                @Override
                public void OnPayTypeSelete(int position, RadioButton radioButton, PayTypeBean payTypeBean) {
                    DormitoryToPayDialog.this.setPayTypeData(radioButton,payTypeBean);
                    // The button is added after setPayTypeData has run, so the uncheck loop does
                    // not clear the new pick; the next pick clears it.
                    seleteRadios.add(radioButton);
                }
            });
            dormitory_pay_radiogroup.addView(payTypeLinearLayout);
        }

        builder.setView(rl_dormitory_to_pay);
        mDialog = builder.create();
        // Both a tap outside and the back key dismiss the chooser.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        mDialog.show();

        mDormitoryPayCommit = (TextView) rl_dormitory_to_pay.findViewById(R.id.dormitory_pay_commit);
        mDormitoryPayCommit.setOnClickListener(this);
    }

    private void setPayTypeData(RadioButton radioButton,PayTypeBean payTypeBean) {
        //将之前选中的radio 置回之前的状态
        for (int i = 0; i < seleteRadios.size(); i++) {
            RadioButton selected_button = seleteRadios.get(i);
            selected_button.setChecked(false);
        }

        // Codes 1 to 4 map to alipay, wx, cash and withholding. Any other code leaves every radio
        // unchecked and PayType unchanged.
        int pay_type = payTypeBean.getPay_type();
        switch (pay_type){
            case 1://alipay
                radioButton.setChecked(true);
                setPayWay("alipay");
                break;
            case 2://wx_pub
                radioButton.setChecked(true);
                setPayWay("wx");
                break;
            case 3://cash 进入现金支付
                radioButton.setChecked(true);
                setPayWay("cash");
                //判断能不能进入 现金支付的注意事项
                if (isCashSelete){
                    new DormitoryCashPayDialog(mThisContext);
                    isCashSelete = false;
                }
                break;
            case 4://withholding
                radioButton.setChecked(true);
                setPayWay("withholding");
                //判断能不能进入 银行卡扣费的注意事项
                if (isWithholdingSelete){
                    new DormitoryWithholdPayDialog(mThisContext);
                    isWithholdingSelete = false;
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dormitory_pay_commit:
                // PayType stays empty until a row reports a pick with a known code.
                if (TextUtils.isEmpty(PayType)){
                    ToastUtils.showShort("请选择支付方式");
                    return;
                }
                //判断是哪种支付方式
                for (int i = 0; i < mPayTypeBeanList.size(); i++) {
                    PayTypeBean payTypeBean = mPayTypeBeanList.get(i);
                    int pay_type = payTypeBean.getPay_type();
                    if ((pay_type == 1 && PayType.equals("alipay")) || (pay_type == 2 && PayType.equals("wx"))) {
                        //在这里回调dialog 的支付
                        if (mIPayListener!=null){
                            mIPayListener.onPayClickListener(PayType);
                        }
                        // Dismisses even when no listener is set.
                        mDialog.dismiss();
                    }else if (pay_type == 3 && PayType.equals("cash")){
                        String tempUrl = "/api/v4/staff/repairordes/{pk}/cash/";
                        String ID = mDormitoryOrderBean.getId();
                        String real_url = tempUrl.replace("{pk}", ID);
                        // The request has no parameters, and the dialog stays open until either
                        // callback dismisses it.
                        OKHttpManager.getInstance(mThisContext).requestAsynWithAuth(real_url, 0, null, new OKHttpManager.ReqCallBack<String>() {
                            @Override
                            public void onReqSuccess(String result) {
                                ToastUtils.showShort("选择成功");
                                // Subscribers must match the literal "casesuccess" to refresh
                                // after a cash choice.
                                EventBus.getDefault().post(new EventActivity("casesuccess"));//现金支付成功通知界面刷新
                                mDialog.dismiss();
                            }

                            @Override
                            public void onReqFailed(String statusCode, String errorMsg) {
                                mDialog.dismiss();
                                ToastUtils.showShort("支付失败："+errorMsg);
                            }
                        });
                    }else if (pay_type == 4 && PayType.equals("withholding")){
                        String tempUrl = "/api/v4/staff/repairordes/{pk}/withholding/";
                        String ID = mDormitoryOrderBean.getId();
                        String real_url = tempUrl.replace("{pk}", ID);
                        // Same flow as cash, with the withholding endpoint and the
                        // "withholdsuccess" event.
                        OKHttpManager.getInstance(mThisContext).requestAsynWithAuth(real_url, 0, null, new OKHttpManager.ReqCallBack<String>() {
                            @Override
                            public void onReqSuccess(String result) {
                                ToastUtils.showShort("选择成功");
                                EventBus.getDefault().post(new EventActivity("withholdsuccess"));//扣费成功通知界面刷新
                                mDialog.dismiss();
                            }

                            @Override
                            public void onReqFailed(String statusCode, String errorMsg) {
                                mDialog.dismiss();
                                ToastUtils.showShort("支付失败："+errorMsg);
                            }
                        });
                    }
                }

                break;
        }
    }

    /**
     * 支付方式
     */
    private void setPayWay(String payType) {
        // The only writer of PayType; onClick reads it on commit.
        PayType =  payType;
    }

}
