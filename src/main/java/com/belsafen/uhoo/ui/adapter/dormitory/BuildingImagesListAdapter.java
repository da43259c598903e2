/*
 * Shows a list of building images. Each row loads its URL with Picasso, falls back to
 * default_avatar on error, and shows the building name. setImagesData replaces the backing list
 * and refreshes, an optional listener receives the clicked position, and returnImageUrlList
 * returns the URLs in the current list order.
 */
package com.belsafen.uhoo.ui.adapter.dormitory;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.BuildingImg;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class BuildingImagesListAdapter extends ListBaseAdapter<BuildingImg>
{
    private OnItemClickListener listener;

    public interface OnItemClickListener
    {
        void onItemClick(int position);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.item_building_image_layout;
    }

    public void setOnItemClickListener(OnItemClickListener listener)
    {
        this.listener = listener;
    }

    /**
     * Clears mDataList, refills it and calls notifyDataSetChanged, so the rows redraw from the new
     * contents.
     */
    public void setImagesData(ArrayList<BuildingImg> list)
    {
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public BuildingImagesListAdapter(Context context, ArrayList<BuildingImg> list)
    {
        super(context, list);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position)
    {
        // The click handler is attached only when a listener was set before this bind, and it
        // reports the position captured at bind time.
        if (listener != null)
        {
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    listener.onItemClick(position);
                }
            });
        }

        BuildingImg buildingImg=getItem(position);
        // Rows for which getItem returns null keep whatever image and name they already showed.
        if (buildingImg!=null)
        {
            ImageView ivImage =(ImageView) holder.getView(R.id.iv_image);
            TextView tvName =(TextView) holder.getView(R.id.tv_building_name);
            Picasso.with(mContext).load(buildingImg.getUrl())
                    .error(mContext.getResources().getDrawable(R.drawable.default_avatar)).into(ivImage);
            tvName.setText(buildingImg.getName());
        }
    }

    /**
     * Builds a fresh list holding one URL per item, in the same order as mDataList, so index i
     * matches row i.
     */
    public ArrayList<String> returnImageUrlList()
    {
        ArrayList<String> imageUrls=new ArrayList<>();
        for (BuildingImg buildingImg: mDataList)
        {
            imageUrls.add(buildingImg.getUrl());
        }
        return imageUrls;
    }
}
