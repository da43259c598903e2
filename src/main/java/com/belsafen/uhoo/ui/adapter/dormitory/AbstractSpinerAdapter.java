/*
 * Rows of a drop-down list: one line of text per item (its toString()).
 */
package com.belsafen.uhoo.ui.adapter.dormitory;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * BaseAdapter's getDropDownView falls back to getView, so the opened list uses these same text
 * rows.
 */
public class AbstractSpinerAdapter<T> extends BaseAdapter {
    private final Context mContext;
    private final List<T> mObjects;

    public AbstractSpinerAdapter(Context context, List<T> objects) {
        mContext = context;
        // Kept by reference: changes to the caller's list show after notifyDataSetChanged.
        mObjects = objects;
    }

    @Override
    public int getCount() {
        // A null list shows as empty.
        return mObjects == null ? 0 : mObjects.size();
    }

    @Override
    public T getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast assumes any recycled view came from this method, which only returns TextViews.
        TextView text = (TextView) convertView;
        if (text == null) {
            text = new TextView(mContext);
            // Padding is in pixels and set only on a new view; a recycled one already has it.
            text.setPadding(30, 24, 30, 24);
        }
        // String.valueOf turns a null item into the text null.
        text.setText(String.valueOf(getItem(position)));
        return text;
    }
}
