/*
 * Binds dormitory repair orders into rows of item_dormitory_no_pay. Each row shows the area, the
 * "/"-joined fault names, the location, a date prefix, the status text and a yuan amount. The
 * order's numeric status sets the colour of the status text and decides whether the amount and the
 * pay icon are visible. Tapping the icon requests the available pay types. When any exist, it
 * builds a DormitoryToPayDialog whose pay callback passes the pay state and order id to the
 * listener set through setIPaySucceedFlushListener. With no listener set, that callback does
 * nothing.
 */
package com.belsafen.uhoo.ui.adapter.dormitory;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.FailtItemBean;
import com.belsafen.uhoo.entity.PayTypeBean;
import com.belsafen.uhoo.entity.RPayTypeLists;
import com.belsafen.uhoo.entity.RepairOrderBean;
import com.belsafen.uhoo.listener.IPayFlushListener;
import com.belsafen.uhoo.listener.IPayListener;
import com.belsafen.uhoo.ui.view.DormitoryToPayDialog;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 宿舍中 未支付       已支付
 */
public class NoPayAdapter extends ListBaseAdapter<RepairOrderBean> {
    /**
     * Receives the pay state and the order id from the dialog callback. It may stay null, and the
     * callback checks for that before calling it.
     */
    private IPayFlushListener mIPayFlushListener;
    /**
     * These view fields are reassigned on every bind, so they only ever point at the row bound
     * most recently. onBindItemHolder reads them only after reassigning them.
     */
    private TextView tv_myrepair_area;
    private TextView tv_myrepair_faults;
    private TextView tv_myrepair_address;
    private TextView tv_myrepair_time;
    private TextView tv_myrepair_order_status;
    private TextView tv_myrepair_payNum;
    private ImageView iv_myrepair_to_pay;
    public Context mContext;

    public NoPayAdapter(Context context, List<RepairOrderBean> repairOrderBeanList) {
        super(context);
        mContext = context;
        // The caller's list reference becomes mDataList, so later changes the caller makes to that
        // list are what the next bind reads.
        mDataList = repairOrderBeanList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dormitory_no_pay;
    }

    public void setIPaySucceedFlushListener(IPayFlushListener IPayFlushListener) {
        this.mIPayFlushListener = IPayFlushListener;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final RepairOrderBean bean = mDataList.get(position);
        String ctime = bean.getCtime();

        //故障项目
        List<FailtItemBean> failtItemBeen = bean.getFault_item_vos();
        // Joins fault names with "/": names A, B and C give "A/B/C", and an empty list gives an
        // empty string. The loop calls size() on the list, so a null fault list throws here.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < failtItemBeen.size(); i++) {
            FailtItemBean itemBean = failtItemBeen.get(i);
            String faultName = itemBean.getFault_name();
            if (i == 0) {
                sb.append(faultName);
            } else {
                sb.append("/" + faultName);
            }
        }
        tv_myrepair_area = holder.getView(R.id.tv_myrepair_area);
        tv_myrepair_payNum = holder.getView(R.id.tv_myrepair_payNum);
        tv_myrepair_order_status = holder.getView(R.id.tv_myrepair_order_status);
        tv_myrepair_faults = holder.getView(R.id.tv_myrepair_faults);
        tv_myrepair_address = holder.getView(R.id.tv_myrepair_address);
        tv_myrepair_time = holder.getView(R.id.tv_myrepair_time);
        iv_myrepair_to_pay = holder.getView(R.id.iv_myrepair_to_pay);
        tv_myrepair_area.setText(bean.getRepairarea_name());
        tv_myrepair_faults.setText(sb.toString());
        tv_myrepair_address.setText(bean.getLocation());
        // Keeps the first 11 characters of ctime. A ctime shorter than 11 characters throws
        // StringIndexOutOfBoundsException.
        tv_myrepair_time.setText(ctime.substring(0, 11));
        tv_myrepair_order_status.setText(bean.getStatus_name());
        // Status -5 and status -10 each get their own colour. Every other status, including those
        // the switch below ignores, gets col_2195F2.
        if (bean.getStatus() == -5) {
            tv_myrepair_order_status.setTextColor(mContext.getResources().getColor(R.color.col_F34845));
        } else if (bean.getStatus() == -10) {
            tv_myrepair_order_status.setTextColor(mContext.getResources().getColor(R.color.col_858C96));
        } else {
            tv_myrepair_order_status.setTextColor(mContext.getResources().getColor(R.color.col_2195F2));
        }
        // The amount is stored in hundredths: a pay_amount of 1250 divided by 100f gives 12.5
        // before Tool.Twodecimal formats it. The text is set even when the switch then hides the
        // view.
        tv_myrepair_payNum.setText(" ¥ " + Tool.Twodecimal(bean.getPay_amount() / 100f) );
        int status = bean.getStatus();
        // In every handled case except 1, 10, 15 and 20, the amount shows only when the repair
        // area needs payment and pay_amount is above zero. Statuses 1, 10, 15 and 20 always hide
        // it. A status outside these cases changes neither view, so both keep the visibility the
        // recycled row last had.
        switch (status) {
            case -5:
            case -10:
                if (bean.getRepairarea_vo().isNeed_pay() && bean.getPay_amount() > 0) {
                    tv_myrepair_payNum.setVisibility(View.VISIBLE);
                } else {
                    tv_myrepair_payNum.setVisibility(View.GONE);
                }
                iv_myrepair_to_pay.setVisibility(View.GONE);
                break;
            case 1:
            case 10:
            case 15:
            case 20:
                tv_myrepair_payNum.setVisibility(View.GONE);
                iv_myrepair_to_pay.setVisibility(View.GONE);
                break;
            case 30:
                if (bean.getRepairarea_vo().isNeed_pay() && bean.getPay_amount() > 0) {
                    tv_myrepair_payNum.setVisibility(View.VISIBLE);
                } else {
                    tv_myrepair_payNum.setVisibility(View.GONE);
                }
                iv_myrepair_to_pay.setVisibility(View.GONE);
                break;
            // Status 40 is the only case that makes the pay icon visible, so it is the only status
            // where the click below can be reached.
            case 40:
                if (bean.getRepairarea_vo().isNeed_pay() && bean.getPay_amount() > 0) {
                    tv_myrepair_payNum.setVisibility(View.VISIBLE);
                } else {
                    tv_myrepair_payNum.setVisibility(View.GONE);
                }
                iv_myrepair_to_pay.setVisibility(View.VISIBLE);
                break;
            case 50:
            case 55:
            case 60:
            case 70:
                if (bean.getRepairarea_vo().isNeed_pay() && bean.getPay_amount() > 0) {
                    tv_myrepair_payNum.setVisibility(View.VISIBLE);
                } else {
                    tv_myrepair_payNum.setVisibility(View.GONE);
                }
                iv_myrepair_to_pay.setVisibility(View.GONE);
                break;
        }
        // The listener is attached for every status, but it cannot be tapped while the icon is
        // GONE.
        iv_myrepair_to_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGoToPay(bean);
            }
        });
    }

    /**
     * Requests the paytypes endpoint with module "5", and Gson parses the returned body into
     * RPayTypeLists. An empty result list shows a toast instead of building the dialog. A failed
     * request shows the error message it received as a toast.
     */
    private void showGoToPay(final RepairOrderBean bean) {
        HashMap<String,String> param = new HashMap<>();
        param.put("module","5");
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/paytypes/", 0, param, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                RPayTypeLists rPayTypeLists = gson.fromJson(result, RPayTypeLists.class);
                ArrayList<PayTypeBean> payTypeBeenList = rPayTypeLists.getResults();
                if (payTypeBeenList.size() > 0) {

                    DormitoryToPayDialog dormitoryToPayDialog = new DormitoryToPayDialog(mContext, bean, payTypeBeenList);

                    // The bean captured here is the one bound when the icon was tapped, so the id
                    // passed to mIPayFlushListener belongs to that row.
                    dormitoryToPayDialog.setIPayListener(new IPayListener() {
                        @Override
                        public void onPayClickListener(String payState) {
                            String id = bean.getId();
                            if (mIPayFlushListener != null) {
                                mIPayFlushListener.onToPayClickListener(payState, id);
                            }

                        }
                    });
                } else {
                    ToastUtils.showShort("请联系管理员设置支付方式");
                }
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });

    }


}
