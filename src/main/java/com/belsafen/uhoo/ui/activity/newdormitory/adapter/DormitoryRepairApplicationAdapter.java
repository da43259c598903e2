/*
 * Shows a list of image URLs as thumbnails and forwards taps on each image and its image_det view
 * to the host's child-click listener.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsafen.uhoo.R;

import java.util.List;

public class DormitoryRepairApplicationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    List<String> data1 = null;

    public DormitoryRepairApplicationAdapter(@Nullable List<String> data) {
        super(R.layout.item_dormitory_gdv_map, data);
        this.data1 = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // The image is cropped to fill the view. A copy at 0.4 of full size is shown first while
        // the full image loads.
        Glide.with(mContext).load(item).centerCrop().thumbnail(0.4f).into((ImageView) helper.getView(R.id.image_view));
        helper.addOnClickListener(R.id.image_view)
                .addOnClickListener(R.id.image_det);
    }

}
