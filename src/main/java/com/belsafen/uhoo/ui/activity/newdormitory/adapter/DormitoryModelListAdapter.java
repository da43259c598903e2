/*
 * Renders the rooms offered for an accommodation application. Each row shows the room model name,
 * room number, beds used out of total, allowed sex, a photo and an occupancy badge. The photo is
 * the first image URL loaded through Glide, with a local drawable for missing images and failed
 * loads.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryModelListBean;
import com.belsafen.uhoo.ui.view.GlideRoundTransform;

import java.util.List;

/**
 * 申请住宿-楼栋列表适配器
 */

public class DormitoryModelListAdapter extends BaseQuickAdapter<DormitoryModelListBean.ResultsBean, BaseViewHolder> {

    public  DormitoryModelListAdapter(@Nullable List<DormitoryModelListBean.ResultsBean> data) {
        super(R.layout.item_dormitory_model_list_view, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DormitoryModelListBean.ResultsBean item) {
        TextView mState = helper.getView(R.id.tv_room_state);
        ImageView img_map = helper.getView(R.id.img_map);
        // Beds read as used over sum; for example, 2 used of 4 gives 2/4.
        helper.setText(R.id.tv_address,item.getRoom_model__model_name())
                .setText(R.id.tv_tower_plies, item.getRoom_no())
                .setText(R.id.tv_beds,item.getUsed()+"/"+item.getSum());
        // Sex 0 means no restriction, 1 male and 2 female; other codes set no text.
        if (item.getSex()==0){
            helper.setText(R.id.tv_sex,"不限");
        }else if (item.getSex()==1){
            helper.setText(R.id.tv_sex,"男");
        }else if (item.getSex()==2){
            helper.setText(R.id.tv_sex,"女");
        }
        List<String> images = item.getImages();
        // Only the first image is shown. It is center-cropped and then passed to
        // GlideRoundTransform with 4, and the same drawable serves as both placeholder and error
        // image.
        if (images!=null && images.size()>0){
            Glide.with(mContext)
                    .load(images.get(0))
                    .placeholder(R.drawable.ic_dormitory_room_map)
                    .error(R.drawable.ic_dormitory_room_map)
                    .transform(new CenterCrop(mContext),new GlideRoundTransform(mContext, 4))
                    .into(img_map);
        }else {
            // Setting the drawable directly when there are no images replaces any photo left from
            // an earlier item in a reused view.
            img_map.setImageResource(R.drawable.ic_dormitory_room_map);
        }

        // Occupancy 10 is empty, 20 partly filled and 30 full, each with its own text color and
        // background drawable; other codes leave the badge as it was.
        if (item.getOccupancy_status()==10){
            mState.setText("空房");
            mState.setTextColor(mContext.getResources().getColor(R.color.col_19cbab));
            mState.setBackgroundResource(R.drawable.but_dormitory_model_1);
        }else if (item.getOccupancy_status()==30){
            mState.setText("满房");
            mState.setTextColor(mContext.getResources().getColor(R.color.col_f96062));
            mState.setBackgroundResource(R.drawable.but_dormitory_model_2);
        }else if (item.getOccupancy_status()==20){
            mState.setText("未满");
            mState.setTextColor(mContext.getResources().getColor(R.color.col_2195f2));
            mState.setBackgroundResource(R.drawable.but_dormitory_model_3);
        }
    }
}
