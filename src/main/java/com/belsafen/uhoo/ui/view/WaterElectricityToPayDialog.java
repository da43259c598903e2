/*
 * Dialog that shows the amount due for a dormitory water and electricity bill and lets the user
 * pick a payment method. Each pay type row reports its selection back here. setPayTypeData then
 * clears earlier checks, records the chosen method in PayType, and on the first cash or
 * withholding choice shows a notice dialog. On commit, alipay and wx are handed to the caller's
 * IPayListener, while cash and withholding send a request built from the bill id and post an
 * EventBus event on success. The dialog is shown as soon as the object is built.
 */
package com.belsafen.uhoo.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.entity.EventActivity;
import com.belsafen.uhoo.entity.PayTypeBean;
import com.belsafen.uhoo.entity.WaterElectricityFeesBean;
import com.belsafen.uhoo.listener.IDormitoryPayTypeSeleteListener;
import com.belsafen.uhoo.listener.IPayListener;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.ypy.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 宿舍水电支付费用
 */

public class WaterElectricityToPayDialog implements View.OnClickListener {

    /*支付列表*/
    private ArrayList<PayTypeBean> mPayTypeBeanList;

    /*关闭icon*/
    private ImageView mDormitoryPayCloseIcon;
    /*确定提交*/
    private TextView mDormitoryPayCommit;
    /*支付费用*/
    private TextView mDormitoryPayPrice;
    /*选择支付方式*/
    private String PayType = "";

    /*是否弹出代扣支付提示*/
    private boolean isWithholdingSelete = true;
    /**
     * True until the cash notice has been shown once, so that notice appears only on the first
     * cash selection.
     */
    private boolean isCashSelete = true;

    private IPayListener mIPayListener;

    private AlertDialog mDialog;
    private Context mThisContext;
    /**
     * Every radio button that has been selected so far, used to uncheck them all before the new
     * one is checked.
     */
    private ArrayList<RadioButton> seleteRadios = new ArrayList<RadioButton>();

    private WaterElectricityFeesBean mWaterElectricityFeesBean;

    /**
     * Builds and shows the dialog at once, so setIPayListener should be called right after
     * construction, before the user can commit.
     */
    public WaterElectricityToPayDialog(Context context,WaterElectricityFeesBean waterElectricityFeesBean,double price,ArrayList<PayTypeBean> payTypeBeenList) {
        this.mThisContext = context;
        this.mWaterElectricityFeesBean = waterElectricityFeesBean;

        this.mPayTypeBeanList = payTypeBeenList;
        this.mPayAmount = price;
        initDialog();
    }

    /**
     * Amount due, divided by 100 for display.
     */
    private double mPayAmount;
    public void setIPayListener(IPayListener listener){
        this.mIPayListener=listener;
    }

    /*初始化Dialog*/
    private void initDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(mThisContext);
        View view = View.inflate(UHOOApplication.getContext(), R.layout.waterelectricity_to_pay, null);
        RadioGroup dormitory_pay_radiogroup = (RadioGroup)view. findViewById(R.id.dormitory_pay_radiogroup);
        // One row per entry in payTypeBeenList, each given the whole list and its index i.
        for (int i=0;i<mPayTypeBeanList.size();i++){
            PayTypeLinearLayout payTypeLinearLayout = new PayTypeLinearLayout(mThisContext,mPayTypeBeanList,i);
            payTypeLinearLayout.setIDormitoryPayTypeSeleteListener(new IDormitoryPayTypeSeleteListener() {
                @Override
                public void OnPayTypeSelete(int position, RadioButton radioButton, PayTypeBean mPayTypeBean) {
                    setPayTypeData(radioButton,mPayTypeBean);
                    // The radio is recorded after setPayTypeData has cleared the earlier ones, so
                    // the next selection will uncheck it.
                    seleteRadios.add(radioButton);
                }
            });
            dormitory_pay_radiogroup.addView(payTypeLinearLayout);
        }

        mDormitoryPayCommit = (TextView) view.findViewById(R.id.dormitory_pay_commit);
        mDormitoryPayPrice = (TextView) view.findViewById(R.id.dormitory_pay_price);
        mDormitoryPayCloseIcon = (ImageView) view.findViewById(R.id.dormitory_pay_close_icon);

        mDormitoryPayCommit.setOnClickListener(this);
        mDormitoryPayCloseIcon.setOnClickListener(this);
        DecimalFormat df = new DecimalFormat("0.00");
        // Integer-like amounts become two decimals, e.g. 12345 / 100 = 123.45 prints "123.45" and
        // 500 prints "5.00".
        String formatPrice = df.format(mPayAmount / 100);
        mDormitoryPayPrice.setText(mWaterElectricityFeesBean.getBill_vo().getBill_name()+"应缴费用: ¥" + formatPrice);
        builder.setView(view);
        mDialog = builder.create();
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        mDialog.show();
    }

    private void setPayTypeData(RadioButton radioButton, PayTypeBean mPayTypeBean) {
        // RadioGroup keeps a single choice only among its direct RadioButton children, and these
        // radios sit inside row layouts, so the exclusive choice is kept by hand here.
        for (int i = 0; i < seleteRadios.size(); i++) {
            RadioButton seleteRadio = seleteRadios.get(i);
            seleteRadio.setChecked(false);
        }
        // Maps pay_type to the string later compared in onClick: 1 alipay, 2 wx, 3 cash, 4
        // withholding. Any other value checks nothing and leaves PayType as it was.
        int pay_type = mPayTypeBean.getPay_type();
        switch (pay_type) {
            case 1:
                radioButton.setChecked(true);
                setPayWay("alipay");
                break;
            case 2:
                radioButton.setChecked(true);
                setPayWay("wx");
                break;
            case 3:

                radioButton.setChecked(true);
                setPayWay("cash");

                // 现金支付
                if (isCashSelete) {
                    DormitoryCashPayDialog dormitoryCashPayDialog = new DormitoryCashPayDialog(mThisContext);
                    isCashSelete = isCashSelete ? false : true;
                }
                break;

            case 4:
                radioButton.setChecked(true);
                setPayWay("withholding");
                // 代扣支付
                if (isWithholdingSelete) {
                    // The withholding notice appears on the first withholding selection only,
                    // using the same pattern as cash.
                    DormitoryWithholdPayDialog dormitoryWithholdPayDialog = new DormitoryWithholdPayDialog(mThisContext);
                    isWithholdingSelete = isWithholdingSelete ? false : true;
                }

                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dormitory_pay_commit:
                // PayType stays empty until a row has been selected, so committing first only
                // shows a toast.
                if (TextUtils.isEmpty(PayType)) {
                    ToastUtils.showShort("请选择支付方式");
                } else {
                    // pay_type 1 2 3 4 分别对应支付宝、微信、现金、代扣
                    for (int i = 0; i < mPayTypeBeanList.size(); i++) {
                        PayTypeBean payTypeBean = mPayTypeBeanList.get(i);
                        int pay_type = payTypeBean.getPay_type();
                        // && binds tighter than ||, so this reads as (1 and alipay) or (2 and wx).
                        if (pay_type == 1&&PayType.equals("alipay")|| pay_type == 2&&PayType.equals("wx")){
                            if(mIPayListener != null){
                                // Online payment is left to the caller, who receives the method
                                // string, and the dialog closes at once.
                                mIPayListener.onPayClickListener(PayType);
                            }
                            mDialog.dismiss();
                        }else if(pay_type==3&&PayType.equals("cash")){
                            // The bill id from the fees bean is put into the {pk} slot of the
                            // path.
                            String url = "/api/v1/staff/water_ele_orders/{pk}/cash/".replace("{pk}", mWaterElectricityFeesBean.getId());
                            OKHttpManager.getInstance(mThisContext).requestAsynWithAuth(url, 0, null,  new OKHttpManager.ReqCallBack<String>() {
                                @Override
                                public void onReqSuccess(String result) {
                                    ToastUtils.showShort("选择成功");
                                    // Other screens subscribed to EventBus can refresh on this
                                    // event. On failure the dialog stays open so the user can
                                    // choose again.
                                    EventBus.getDefault().post(new EventActivity("waterelectricitycasesuccess"));
                                    mDialog.dismiss();
                                }

                                @Override
                                public void onReqFailed(String code,String errorMsg) {
                                    ToastUtils.showShort("支付失败：" + errorMsg);
                                }
                            });
                        }else if(pay_type==4&&PayType.equals("withholding")){
                            String url = "/api/v1/staff/water_ele_orders/{pk}/withholding/".replace("{pk}", mWaterElectricityFeesBean.getId());
                            OKHttpManager.getInstance(mThisContext).requestAsynWithAuth(url, 0, null,  new OKHttpManager.ReqCallBack<String>() {
                                @Override
                                public void onReqSuccess(String result) {
                                    ToastUtils.showShort("选择成功");
                                    // Same flow as cash, with its own endpoint and event name.
                                    EventBus.getDefault().post(new EventActivity("waterelectricitywithholdsuccess"));
                                    mDialog.dismiss();
                                }

                                @Override
                                public void onReqFailed(String code,String errorMsg) {
                                    ToastUtils.showShort("支付失败：" + errorMsg);
                                }
                            });
                        }
                    }
                }
                break;
            case R.id.dormitory_pay_close_icon:
                // The null check guards the close icon.
                if (mDialog!=null){
                    mDialog.dismiss();
                }
                break;
        }
    }

    /**
     * Sets the method string that onClick checks and matches against the pay type list.
     */
    private void setPayWay(String type) {
        PayType = type;
    }
}
