/*
 * Adapter for a list of official-car order trips, inflating item_officialcar_trip_list for each
 * row through ListBaseAdapter. A caller can register an OnSelectItemListener to receive a selected
 * trip's row position.
 */
package com.belsafen.uhoo.ui.activity.officialcar;

import android.content.Context;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.OfficeCarOrderBean;
import com.belsafen.uhoo.ui.activity.newofficialcar.adapters.MyOfficialCarTripAdapter;
import com.belsafen.uhoo.ui.adapter.dormitory.ListBaseAdapter;
import com.belsafen.uhoo.ui.adapter.dormitory.SuperViewHolder;

/**
 * 查询行程列表页面
 * 
 * 
 */
public class MyOfficialCarApplyListAdapter extends ListBaseAdapter<OfficeCarOrderBean> {

	private OnSelectItemListener selectItemListener;

	public interface OnSelectItemListener {

		/**
		 * Receives the row position of the selected trip.
		 */
		void selectTrip(int postion);

	}

	public Context mContext;

	public MyOfficialCarApplyListAdapter(Context context) {
		super(context);
		// The context is also kept in this public field, separately from the one passed to the
		// base adapter.
		this.mContext = context;
	}

	private MyOfficialCarTripAdapter	myOfficialCarTripAdapter;

	public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
		this.selectItemListener = onSelectItemListener;
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_officialcar_trip_list;
	}

	@Override
	public void onBindItemHolder(SuperViewHolder holder, final int position) {
	}

}
