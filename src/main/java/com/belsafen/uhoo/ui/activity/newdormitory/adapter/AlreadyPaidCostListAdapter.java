/*
 * Lists paid fee orders, labelling each amount by its order type and showing the payment time when
 * one exists.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.ToPayCostBean;

import java.util.List;

/**
 * 已支付费用订单列表
 */

public class AlreadyPaidCostListAdapter extends BaseQuickAdapter<ToPayCostBean.ResultsBean, BaseViewHolder> {

    public AlreadyPaidCostListAdapter(@Nullable List<ToPayCostBean.ResultsBean> data) {
        super(R.layout.item_alreadypaid_cost_list_view, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ToPayCostBean.ResultsBean item) {
        // The three known types pick the deposit, one-time fee or periodic fee label; an empty or
        // unmatched type leaves the amount text empty.
        String order_type = item.getOrder_type();
        helper.setText(R.id.tv_cost_number, "");
        if (!TextUtils.isEmpty(order_type) ){
            // "type" is the order-type value for a deposit, the same value CostParticularsAdapter
            // checks.
            if (order_type.equals("type") ){
                helper.setText(R.id.tv_cost_number,"押金:"+item.getAmount());
            }else if (order_type.equals("disposablefee")){
                helper.setText(R.id.tv_cost_number,"一次性费用:"+item.getAmount());
            }else if (order_type.equals("feeorder")){
                helper.setText(R.id.tv_cost_number,"周期费用:"+item.getAmount());
            }
        }
        // An empty time or the literal string None hides the time view; in this library
        // setGone(id, false) hides a view and setGone(id, true) shows it.
        if (TextUtils.isEmpty(item.getPay_time())|| "None".equals(item.getPay_time())){
             helper.setGone(R.id.tv_cost_time,false)
                    .setText(R.id.tv_cost_time,"");
        }else {
            helper.setGone(R.id.tv_cost_time,true)
                    .setText(R.id.tv_cost_time,item.getPay_time());
        }
    }
}
