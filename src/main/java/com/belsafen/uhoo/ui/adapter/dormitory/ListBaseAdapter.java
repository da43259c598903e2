/*
 * Base of the RecyclerView adapters over a list of beans: a subclass names its row layout
 * (getLayoutId) and fills a row (onBindItemHolder); this class keeps the list (mDataList) and
 * redraws whenever it is changed through its methods.
 */
package com.belsafen.uhoo.ui.adapter.dormitory;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ListBaseAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mDataList = new ArrayList<>();

    public ListBaseAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /** Shows the given list itself (not a copy); null gives an empty list. */
    public ListBaseAdapter(Context context, List<T> list) {
        this(context);
        if (list != null) {
            mDataList = list;
        }
    }

    public abstract int getLayoutId();

    public abstract void onBindItemHolder(SuperViewHolder holder, int position);

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(getLayoutId(), parent, false);
        return new SuperViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        onBindItemHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public T getItem(int position) {
        return mDataList.get(position);
    }

    public List<T> getDataList() {
        return mDataList;
    }

    /** Replaces the shown items with the given ones. */
    public void setDataList(Collection<T> list) {
        if (list != mDataList) {
            mDataList.clear();
            if (list != null) {
                mDataList.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    /** Appends the given items after the shown ones. */
    public void addAll(Collection<T> list) {
        int start = mDataList.size();
        if (list != null && mDataList.addAll(list)) {
            notifyItemRangeInserted(start, list.size());
        }
    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }
}
