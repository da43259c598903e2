/*
 * Thumbnails of the chosen photos (local paths or URLs) in a RecyclerView. It shows the caller's
 * own list, so the caller changes that list and then notifies; removeAll empties it.
 */
package com.belsafen.uhoo.ui.adapter.dormitory;

import android.content.Context;
import android.widget.ImageView;

import com.belsafen.uhoo.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class PhotoAdapter extends ListBaseAdapter<String> {

    public PhotoAdapter(Context context, ArrayList<String> photos) {
        super(context, photos);
    }

    /** type 1: photos of an order that are only looked at; they show the same way. */
    public PhotoAdapter(Context context, ArrayList<String> photos, int type) {
        this(context, photos);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_image_layout;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        ImageView image = holder.getView(R.id.iv_image);
        Glide.with(mContext).load(mDataList.get(position)).into(image);
    }

    public void removeAll() {
        clear();
    }
}
