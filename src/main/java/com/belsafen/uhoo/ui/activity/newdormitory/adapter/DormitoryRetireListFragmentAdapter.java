/*
 * Binds checkout applications to rows. The time, status name and planned checkout value are copied
 * to text, and the reason code becomes a fixed label. An optional remark shows or hides its two
 * views, and the status code picks the status text colour.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryOrderRetireListBean;

import java.util.List;

public class DormitoryRetireListFragmentAdapter extends BaseQuickAdapter<DormitoryOrderRetireListBean.ResultsBean, BaseViewHolder> {
    public DormitoryRetireListFragmentAdapter(@Nullable List<DormitoryOrderRetireListBean.ResultsBean> data) {
        super(R.layout.item_dormitory_order_retire_lsit_view, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DormitoryOrderRetireListBean.ResultsBean item) {
        // tv_type first gets the raw reason, but the block below replaces it on every path, so the
        // code-to-label mapping decides what is shown.
        helper.setText(R.id.tv_time, item.getCtime())
                .setText(R.id.tv_type, item.getApply_reason())
                .setText(R.id.tv_status, item.getStatus_name())
                .setText(R.id.tv_data, item.getCheckout_pre());
        // The codes "10" to "40" each map to a label. An empty or unmatched code, such as "50",
        // shows "--".
        if (!TextUtils.isEmpty(item.getApply_reason())) {
            if (item.getApply_reason().equals("10")) {
                helper.setText(R.id.tv_type, "外住");
            } else if (item.getApply_reason().equals("20")) {
                helper.setText(R.id.tv_type, "离职");
            } else if (item.getApply_reason().equals("30")) {
                helper.setText(R.id.tv_type, "调离");
            } else if (item.getApply_reason().equals("40")) {
                helper.setText(R.id.tv_type, "其他");
            } else {
                helper.setText(R.id.tv_type, "--");
            }
        } else {
            helper.setText(R.id.tv_type, "--");
        }
        // tv_3 is shown and hidden together with tv_reason, so both appear only when a remark
        // exists.
        if (!TextUtils.isEmpty(item.getRemark())) {
            helper.setText(R.id.tv_reason, item.getRemark())
                    .setGone(R.id.tv_reason, true)
                    .setGone(R.id.tv_3, true);
        } else {
            helper.setGone(R.id.tv_reason, false)
                    .setGone(R.id.tv_3, false);
        }
        TextView status = helper.getView(R.id.tv_status);
        // -10 and -5 each get their own colour. Every other status, including unknown ones, uses
        // the col_2195F2 colour.
        if (item.getStatus() == -10) {
            status.setTextColor(mContext.getResources().getColor(R.color.col_9B9B9B));
        } else if (item.getStatus() == -5) {
            status.setTextColor(mContext.getResources().getColor(R.color.col_f96062));
        } else {
            status.setTextColor(mContext.getResources().getColor(R.color.col_2195F2));
        }
    }
}
