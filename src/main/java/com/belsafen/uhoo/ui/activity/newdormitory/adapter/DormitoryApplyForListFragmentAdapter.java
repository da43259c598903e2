/*
 * Renders the user's accommodation applications: the request kind, the status name and its color,
 * the area, and optional check-in and room details. Source-type and status codes decide which
 * labels appear and which views are hidden.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryOrderListBean;

import java.util.List;

/**
 * 住宿申请列表适配器
 */

public class DormitoryApplyForListFragmentAdapter extends BaseQuickAdapter<DormitoryOrderListBean.ResultsBean, BaseViewHolder> {

    public DormitoryApplyForListFragmentAdapter(@Nullable List<DormitoryOrderListBean.ResultsBean> data) {
        super(R.layout.item_dormitory_order_lsit_view, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DormitoryOrderListBean.ResultsBean item) {
        // Source types 10 and 20 both read as an accommodation request and 30 as a dormitory
        // change; other codes set no label.
        if (item.getSource_type()==10 ){
            helper.setText(R.id.tv_msg,"申请住宿");
        }else if (item.getSource_type()==20 ){
            helper.setText(R.id.tv_msg,"申请住宿");
            helper.setGone(R.id.tv_4,false);
        }else if (item.getSource_type()==30 ){
            helper.setText(R.id.tv_msg,"申请换宿");
        }
        TextView tv_type = helper.getView(R.id.tv_type);
        // Status -10 colors the status text grey, -5 red, and every other status blue.
        if (item.getStatus()==-10){
            tv_type.setTextColor(mContext.getResources().getColor(R.color.col_9B9B9B));
        }else if (item.getStatus()==-5){
            tv_type.setTextColor(mContext.getResources().getColor(R.color.col_f96062));
        }else {
            tv_type.setTextColor(mContext.getResources().getColor(R.color.col_2195F2));
        }


        helper.setText(R.id.tv_time,item.getCtime())
                .setText(R.id.tv_type,item.getStatus_name())
                .setText(R.id.tv_area,item.getDormitory_area_name())
                .setText(R.id.tv_model,item.getBuilding_name());

        // Type 20 hides the check-in field and its label; the other types show them and fill in
        // getCheckin_pre. Both branches set visibility, so a reused row is always corrected.
        if (item.getSource_type()==20 ){
            helper.setGone(R.id.tv_data,false)
                    .setGone(R.id.tv_4,false);
        }else {
            helper.setGone(R.id.tv_data,true)
                    .setGone(R.id.tv_4,true)
                    .setText(R.id.tv_data,item.getCheckin_pre());
        }
        // The building and room-model rows appear only when both values are non-empty. If either
        // is empty, all four views are hidden, including the building name set just above.
        if (TextUtils.isEmpty(item.getBuilding_name()) || TextUtils.isEmpty(item.getRoom_model())){
            helper.setGone(R.id.tv_model,false)
                    .setGone(R.id.tv_2,false)
                    .setGone(R.id.tv_number,false)
                    .setGone(R.id.tv_3,false);
        }else {
            helper.setGone(R.id.tv_model,true)
                    .setGone(R.id.tv_2,true)
                    .setGone(R.id.tv_number,true)
                    .setGone(R.id.tv_3,true)
                    .setText(R.id.tv_3,"户型：")
                    .setText(R.id.tv_2,"宿舍楼：")
                    .setText(R.id.tv_number,item.getRoom_model());
        }

    }
}
