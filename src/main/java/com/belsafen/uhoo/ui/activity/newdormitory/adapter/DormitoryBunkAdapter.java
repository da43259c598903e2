/*
 * Binds rows of the bunk layout, one per DormitoryBunkBean in the list.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryBunkBean;

import java.util.List;

/**
 * 宿舍查看
 */

public class DormitoryBunkAdapter extends BaseQuickAdapter<DormitoryBunkBean,BaseViewHolder> {

    public DormitoryBunkAdapter(@Nullable List<DormitoryBunkBean> data) {
        super(R.layout.item_dormitory_bunk, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DormitoryBunkBean item) {
        // Every row receives the same literal room title, bunk count and area text. The item's own
        // fields are not read, so the list size alone decides how many rows appear.
        helper.setText(R.id.tv_room_title,"201-A（男）")
            .setText(R.id.tv_bunk_number,"1/3")
            .setText(R.id.tv_bunk_area,"50m²");

    }
}
