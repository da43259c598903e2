/*
 * Shows each candidate dormitory as a numbered card with its building and room model, and reports
 * its remaining beds. Clicks on the delete icon and on the building and model rows are registered
 * as child clicks. The owning screen's item-child-click listener therefore receives them rather
 * than the adapter.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.AddDormitoryBean;

import java.util.List;

/**
 * 候选宿舍列表
 */

public class AddDormitoryAdapter extends BaseQuickAdapter<AddDormitoryBean,BaseViewHolder> {

    public AddDormitoryAdapter(@Nullable List<AddDormitoryBean> data) {
        super(R.layout.item_add_dormitory_view, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AddDormitoryBean item) {
        // The card number is the adapter position plus one, so the first row reads (1).
        helper.setText(R.id.tv_item_number,"候选宿舍信息("+(helper.getAdapterPosition()+1)+")")
                .setText(R.id.tv_item_apply_for_tower, item.getTower())
                .setText(R.id.tv_item_apply_for_model,item.getModel())
                .addOnClickListener(R.id.img_item_delete)
                .addOnClickListener(R.id.rlt_item_apply_for_tower)
                .addOnClickListener(R.id.rlt_item_apply_for_model);

        // With neither building nor model chosen, a dash stands in for the count. Once either is
        // set, a count of zero or less shows the not-enough-beds text instead of a number.
        if (TextUtils.isEmpty(item.getTower()) && TextUtils.isEmpty(item.getModel())){
            helper.setText(R.id.tv_item_remaining_data,"剩余床位数：--");
        }else {
            if (item.getCount() > 0){
                helper.setText(R.id.tv_item_remaining_data,"剩余床位数："+item.getCount());
            }else {
                helper.setText(R.id.tv_item_remaining_data,"床位不足");
            }
        }
    }
}
