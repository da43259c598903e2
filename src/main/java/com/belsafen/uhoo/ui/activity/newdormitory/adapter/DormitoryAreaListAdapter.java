/*
 * Lists dormitory areas, showing only each area's name in its row.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryAreaListBean;

import java.util.List;

/**
 * 宿舍区域列表
 */

public class DormitoryAreaListAdapter extends BaseQuickAdapter<DormitoryAreaListBean, BaseViewHolder> {


    /**
     * Passes the row layout to BaseQuickAdapter, which inflates it for each item and calls convert
     * to fill it.
     */
    public DormitoryAreaListAdapter(@Nullable List<DormitoryAreaListBean> data) {
        super(R.layout.item_dormitory_area_lsit_view, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DormitoryAreaListBean item) {
        helper.setText(R.id.tv_name,item.getName());
    }
}
