/*
 * Caches the child views of an inflated list row. When no row is recycled, get creates a holder,
 * which inflates the layout and tags the new row with itself. Otherwise get returns the holder
 * stored in the recycled row's tag.
 */
package com.belsafen.uhoopublic.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewHolder {

    private View convertView;

    private SparseArray<View> mArray;

    public View getConvertView() {
        return convertView;
    }

    private ViewHolder(Context context, View convertView, ViewGroup parent, int pos, int resId) {
        this.convertView = convertView;
        this.convertView = LayoutInflater.from(context).inflate(resId, parent, false);
        this.convertView.setTag(this);
        mArray=new SparseArray<>();
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int pos, int resId) {
        if (convertView == null) {
            return new ViewHolder(context, convertView, parent, pos, resId);
        } else
            return (ViewHolder) convertView.getTag();
    }

    // Looks up a child view once and caches it by id
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int resId) {
        View v = mArray.get(resId);
        if (v==null) {
            v = convertView.findViewById(resId);
            mArray.put(resId, v);
        }
        // The cast is unchecked, so asking for the wrong view type fails with a ClassCastException
        // at the caller's assignment.
        return (T) v;
    }
}
