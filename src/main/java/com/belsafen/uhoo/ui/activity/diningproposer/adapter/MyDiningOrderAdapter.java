/*
 * Fills each row of the dining order list from one result bean, using the item_dinner_order
 * layout. Each row shows six values from the bean: dining type, creation time, dining room, dining
 * time, reason and status name.
 */
package com.belsafen.uhoo.ui.activity.diningproposer.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.diningproposer.bean.DiningOrderListBean;

import java.util.List;

public class MyDiningOrderAdapter extends BaseQuickAdapter<DiningOrderListBean.ResultsBean, BaseViewHolder> {

    public MyDiningOrderAdapter(@Nullable List<DiningOrderListBean.ResultsBean> data) {
        // The list given here is the adapter's first data set; the activity later replaces or
        // extends it through setNewData and addData.
        super(R.layout.item_dinner_order, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DiningOrderListBean.ResultsBean item) {
        // Each getter's value is set as the text of its view exactly as received, with no
        // formatting.
        helper.setText(R.id.tv_dinner_name, item.getDiningtype());
        helper.setText(R.id.tv_apply_time, item.getCtime());
        helper.setText(R.id.tv_dinner_room, item.getDiningroom());
        helper.setText(R.id.tv_dinner_time, item.getDining_time());
        helper.setText(R.id.tv_dinner_reason, item.getReason());
        helper.setText(R.id.tv_dinner_type, item.getStatus_name());
    }
}
