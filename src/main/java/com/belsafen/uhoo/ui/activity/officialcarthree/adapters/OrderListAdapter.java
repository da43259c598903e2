/*
 * Binds order summary rows: ride time, start and end address with optional remarks, and status
 * name. Remarks and the carpool tag appear only when their values are non-empty.
 */
package com.belsafen.uhoo.ui.activity.officialcarthree.adapters;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.officialcarthree.bean.OrderListBean;

import java.util.List;

//类的功能描述：行程列表

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.ResultsBean, BaseViewHolder> {


    public OrderListAdapter(@Nullable List<OrderListBean.ResultsBean> data) {
        super(R.layout.item_order_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderListBean.ResultsBean item) {
        // All texts are set first; the visibility checks below then decide which of the remark
        // views stay on screen.
        helper.setText(R.id.tv_official_car_time, item.getRide_time())
                .setText(R.id.tv_trip_start_address, item.getSource_name())
                .setText(R.id.tv_trip_start_address_remark, item.getSource_remark())
                .setText(R.id.tv_trip_end_address, item.getDestination_name())
                .setText(R.id.tv_trip_end_address_remark, item.getDestination_remark())
                .setText(R.id.tv_official_car_status, item.getStatus_name());
        // In BaseViewHolder, setGone(id, true) shows the view and false hides it as GONE. A null
        // or empty remark therefore takes up no space.
        if (!TextUtils.isEmpty(item.getSource_remark())) {
            helper.setGone(R.id.tv_trip_start_address_remark, true);
        } else {
            helper.setGone(R.id.tv_trip_start_address_remark, false);
        }
        if (!TextUtils.isEmpty(item.getDestination_remark())) {
            helper.setGone(R.id.tv_trip_end_address_remark, true);
        } else {
            helper.setGone(R.id.tv_trip_end_address_remark, false);
        }
        // The carpool tag is shown only when the order has a carpool id, whether null or empty.
        if (!TextUtils.isEmpty(item.getCarpool_id())) {
            helper.setGone(R.id.tv_official_car_together, true);
        } else {
            helper.setGone(R.id.tv_official_car_together, false);
        }
    }
}
