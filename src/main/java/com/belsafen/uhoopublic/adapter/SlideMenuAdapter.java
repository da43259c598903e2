/*
 * Supplies slide-menu rows to a list view. Each row is a single TextView showing an item's name
 * with its drawable on the left. setDataList swaps the backing list and refreshes the view, and a
 * null list counts as empty.
 */
package com.belsafen.uhoopublic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsafen.uhoopublic.R;
import com.belsafen.uhoopublic.entity.SlideItem;

import java.util.ArrayList;

public class SlideMenuAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<SlideItem> dataList;

    public SlideMenuAdapter(Context context, ArrayList<SlideItem> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    public void setDataList(ArrayList<SlideItem> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv;
        // Reuses a recycled row when the list offers one. Otherwise a new row is inflated without
        // attaching it, because the list attaches it itself.
        if (convertView == null) {
            tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.slide_menu_item_layout, parent, false);
        } else {
            tv = (TextView) convertView;
        }
        SlideItem slideItem = getItem(position);
        tv.setText(slideItem.name);
        tv.setCompoundDrawablesWithIntrinsicBounds(slideItem.drawableId, 0, 0, 0);
        return tv;
    }

    @Override
    public int getCount() {
        if (dataList == null)
            return 0;
        return dataList.size();
    }

    @Override
    public SlideItem getItem(int position) {
        if (dataList == null)
            return null;
        // Out-of-range positions, like a null list, return null instead of throwing.
        if (position < 0 || position >= dataList.size())
            return null;
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever items shift.
        return position;
    }

}
