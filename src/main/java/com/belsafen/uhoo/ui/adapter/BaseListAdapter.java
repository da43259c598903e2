/*
 * Base of the ListView/GridView adapters over a list of beans: the adapter shows the list it is
 * given (the same instance, so a caller that changes that list and notifies sees the change) and
 * leaves each row's view to bindView.
 */
package com.belsafen.uhoo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> list;

    public BaseListAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.list = list;
    }

    public List<T> getList() {
        return list;
    }

    /** Shows the given list (kept by reference) and redraws. */
    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /** Empties the shown list and redraws. */
    public void removeAll() {
        if (list != null) {
            list.clear();
        }
        notifyDataSetChanged();
    }

    /** Appends the items to the shown list and redraws. */
    public void addAll(List<T> items) {
        list.addAll(items);
        notifyDataSetChanged();
    }

    /** Shows or hides a row's view (VISIBLE, INVISIBLE or GONE); a missing view is left alone. */
    public void setViewVisible(View v, int showState) {
        if (v != null) {
            v.setVisibility(showState);
        }
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent);
    }

    public abstract View bindView(int position, View convertView, ViewGroup parent);
}
