/*
 * Binds repair orders to rows: the item name, address, description and creation time go straight
 * to text views, and the numeric status picks a fixed label.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryRepairsListBean;

import java.util.List;

public class DormitoryRepairsListAdapter extends BaseQuickAdapter<DormitoryRepairsListBean.ResultsBean, BaseViewHolder> {
    public DormitoryRepairsListAdapter(@Nullable List<DormitoryRepairsListBean.ResultsBean> data) {
        super(R.layout.item_dormitory_repairs_list_view, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DormitoryRepairsListBean.ResultsBean item) {
        // Values are shown exactly as the bean getters return them; the time is not reformatted.
        helper.setText(R.id.tv_items, item.getGoods_name())
                .setText(R.id.tv_place, item.getAddress())
                .setText(R.id.tv_describe, item.getDescribe())
                .setText(R.id.tv_time, item.getCtime())
        ;
        // Only the four codes -10, 10, 20 and 30 have labels. Any other status writes nothing to
        // tv_type, so the view keeps whatever text it already had.
        if (item.getStatus() == -10) {
            helper.setText(R.id.tv_type, "已取消");
        } else if (item.getStatus() == 10) {
            helper.setText(R.id.tv_type, "待确定");
        } else if (item.getStatus() == 20) {
            helper.setText(R.id.tv_type, "维修中");
        } else if (item.getStatus() == 30) {
            helper.setText(R.id.tv_type, "已完成");
        }
    }
}
