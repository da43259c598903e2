/*
 * Binds unpaid charges to rows, labelling each amount by its order type and routing taps on the
 * amount and pay views to the host's child-click listener.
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

public class TopayCostListAdapter extends BaseQuickAdapter<ToPayCostBean.ResultsBean, BaseViewHolder> {
    public TopayCostListAdapter(@Nullable List<ToPayCostBean.ResultsBean> data) {
        super(R.layout.item_cost_list_view, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ToPayCostBean.ResultsBean item) {
        helper.addOnClickListener(R.id.tv_cost_number)
                .addOnClickListener(R.id.tv_cost_pay);

        // Only "type", "disposablefee" and "feeorder" produce a prefixed amount. For example,
        // "feeorder" with amount 120 gives its prefix followed by 120. An empty or any other type
        // leaves tv_cost_number empty.
        String order_type = item.getOrder_type();
        helper.setText(R.id.tv_cost_number, "");
        if (!TextUtils.isEmpty(order_type)) {
            if (order_type.equals("type")) {
                helper.setText(R.id.tv_cost_number, "押金:" + item.getAmount());
            } else if (order_type.equals("disposablefee")) {
                helper.setText(R.id.tv_cost_number, "一次性费用:" + item.getAmount());
            } else if (order_type.equals("feeorder")) {
                helper.setText(R.id.tv_cost_number, "周期费用:" + item.getAmount());
            }
        }

    }
}
