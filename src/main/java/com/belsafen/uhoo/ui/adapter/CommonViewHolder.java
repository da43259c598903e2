/*
 * Caches the child views of one inflated item layout. The holder is stored as the layout's tag so
 * a recycled convertView returns the same holder, and getView looks up each id only once and
 * serves later calls from a SparseArray.
 */
package com.belsafen.uhoo.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

/**
 * 封装Item布局，减少重复的findViewById()，提高效率
 */
public class CommonViewHolder {
	private View mLayout;
	private SparseArray<View> mViews; // 相比map，可以节省内存

	private CommonViewHolder(View layout) {
		mLayout = layout;
		mViews = new SparseArray<>();
	}

	/**
	 * 优化ListView
	 * 
	 * @param context
	 * @param convertView
	 * @param layoutId
	 * @return
	 */
	public static CommonViewHolder getInstance(Context context, View convertView, int layoutId) {
		// A null convertView means a new row: the layout is inflated and the holder attached as
		// its tag. Otherwise the tag is reused.
		if (null == convertView) {
			convertView = View.inflate(context, layoutId, null);
			CommonViewHolder viewHolder = new CommonViewHolder(convertView);
			convertView.setTag(viewHolder);
			return viewHolder;
		} else {
			return (CommonViewHolder) convertView.getTag();
		}
	}

	public View getView(int viewId) {
		View view = mViews.get(viewId);

		// Only a cache miss calls findViewById; the found view is stored for later calls.
		if (null == view) {
			view = mLayout.findViewById(viewId);
			mViews.put(viewId, view);
		}

		return view;
	}

	public View getLayout() {
		return mLayout;
	}
}
