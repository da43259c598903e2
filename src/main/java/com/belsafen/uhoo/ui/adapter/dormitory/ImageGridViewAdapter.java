/*
 * Adapter that shows a list of image URLs. bindView reuses the given convertView, or inflates
 * item_image_layout when there is none, then finds the ImageView through ViewHolder.get and has
 * Picasso load the URL at that position, with default_avatar as the error image.
 */
package com.belsafen.uhoo.ui.adapter.dormitory;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.adapter.BaseListAdapter;
import com.belsafen.uhoo.ui.adapter.ViewHolder;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;

public class ImageGridViewAdapter extends BaseListAdapter<String> implements View.OnClickListener {
    private List<HashMap<String, String>> picList;

    public ImageGridViewAdapter(Context context, List<String> picList) {
        super(context, picList);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        // Inflating only when convertView is null lets the adapter view recycle item views instead
        // of building a new one for every position.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_image_layout, null);
        }
        String imageUrl = getList().get(position);
        ImageView ivImage = (ImageView) ViewHolder.get(convertView, R.id.iv_image);
        Picasso.with(mContext).load(imageUrl).error(mContext.getResources().getDrawable(R.drawable.default_avatar)).into(ivImage);
        return convertView;
    }

    @Override
    public void onClick(View v) {

    }


}
