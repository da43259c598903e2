/*
 * Binds dormitory buildings to rows, showing the name, the address, the floor count and an
 * empty-rooms-over-total figure.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryTowerListBean;

import java.util.List;

public class DormitoryTowerListAdapter extends BaseQuickAdapter<DormitoryTowerListBean.ResultsBean, BaseViewHolder> {
    public DormitoryTowerListAdapter(@Nullable List<DormitoryTowerListBean.ResultsBean> data) {
        super(R.layout.item_dormitory_tower_list_view, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DormitoryTowerListBean.ResultsBean item) {
        helper.setText(R.id.tv_msg, item.getName())
                .setText(R.id.tv_address, item.getAddr())
                .setText(R.id.tv_tower_plies, String.valueOf(item.getFloor()))
                .setText(R.id.tv_vacant_room, String.valueOf(item.getEmpty()))
                .setText(R.id.tv_total_number, "/" + item.getSums() + "(空房/总数)");
    }
}
