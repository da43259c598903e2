/*
 * Generic BaseAdapter that binds a list to one item layout. getView gets a recycled or newly
 * inflated CommonViewHolder and passes it, with the item at that position, to the subclass's
 * setViewData.
 */
package com.belsafen.uhoo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 自定义适配器
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
	private List<T> mTs;
	private int mLayoutId;
	private Context mContext;

	public CommonAdapter(Context context, List<T> data, int layoutId) {
		mContext = context;
		// The list is held as given, so edits to it appear after notifyDataSetChanged.
		mTs = data;
		mLayoutId = layoutId;
	}

	@Override
	public int getCount() {
		return mTs.size();
	}

	@Override
	public T getItem(int position) {
		return mTs.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The item id is simply the position, so ids are not stable when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CommonViewHolder viewHolder = CommonViewHolder.getInstance(mContext, convertView, mLayoutId);
		setViewData(position, viewHolder, getItem(position));
		return viewHolder.getLayout();
	}

	public abstract void setViewData(int position, CommonViewHolder viewHolder, T t);
}
