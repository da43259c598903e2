/*
 * Shows the line items of one fee order, with each row's labels chosen by the order type passed
 * through setType.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.CostNumberBean;

import java.util.List;

/**
 * 费用明细
 */
public class CostParticularsAdapter extends BaseQuickAdapter<CostNumberBean, BaseViewHolder> {

    public CostParticularsAdapter(@Nullable List<CostNumberBean> data) {
        super(R.layout.item_cost_particulars, data);
    }
    /**
     * Order type and creation time shared by every row. setType must be called before rows bind,
     * since convert calls type.equals and a null type throws.
     */
    public String type;
    public String ctime;
    public void setType(String type, String ctime) {
        this.type = type;
        this.ctime = ctime;
    }



    @Override
    protected void convert(@NonNull BaseViewHolder helper, CostNumberBean item) {
        helper.setText(R.id.tv_pay,"￥"+item.getAmount());
        // Deposit and one-time fee rows both show the order's creation time under a
        // generation-date label. They differ only in which name field of the item is shown.
        if (type.equals("type")){
            helper.setText(R.id.tv_scope,"生成日期")
                    .setText(R.id.tv_time_range,ctime)
                    .setText(R.id.tv_cost_name,item.getDeposit_name());
        }else if (type.equals("disposablefee")){
            helper.setText(R.id.tv_scope,"生成日期")
                    .setText(R.id.tv_time_range,ctime)
                    .setText(R.id.tv_cost_name,item.getName());
        }else if (type.equals("feeorder")){
            // For periodic fees, pay type 20 shows the 代缴代扣 text in blue. Any other pay type
            // blanks the field and sets it grey, so a reused row never keeps the blue text.
            if (item.getPay_type()==20){
                helper.setText(R.id.tv_time_range,"代缴代扣")
                        .setTextColor(R.id.tv_time_range,mContext.getResources().getColor(R.color.col_2195F2));
            }else {
                helper.setText(R.id.tv_time_range,"")
                        .setTextColor(R.id.tv_time_range,mContext.getResources().getColor(R.color.col_858C96));
            }

            // The scope reads as the time-range label followed by the start and end dates joined
            // by a tilde.
            helper.setText(R.id.tv_scope,"时间范围:"+item.getStart_date()+"~"+item.getEnd_date())
                    .setText(R.id.tv_cost_name,item.getName());
        }

    }
}
