/*
 * Draws one station of a route as a row of a vertical path: a start icon for the first row, an end
 * icon for the last, and a numbered gray marker for the rows between. Each row also shows a bus
 * marker and a count for the buses at that station. bindView uses the base adapter's list and
 * inflater and looks up views through ViewHolder.get. It decides each row's look only from its
 * position and the bean's bus count.
 */
package com.belsafen.uhoo.ui.adapter.bus;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.BusStationBean;
import com.belsafen.uhoo.ui.adapter.BaseListAdapter;
import com.belsafen.uhoo.ui.adapter.ViewHolder;

import java.util.List;

public class BusDetailAdapter extends BaseListAdapter<BusStationBean> {

	private final int CURRENT_STATION = 0;

	public BusDetailAdapter(Context context, List<BusStationBean> list) {
		super(context, list);
	}

	/**
	 * 车次详情全路径
	 */
	@Override
	public View bindView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_buspath, null);
		}
		BusStationBean detailBean = getList().get(position);

		TextView tv_curbusnum = ViewHolder.get(convertView, R.id.tv_curbusnum);
		TextView tv_icon = ViewHolder.get(convertView, R.id.tv_icon);
		TextView tv_stationname = ViewHolder.get(convertView,
				R.id.tv_stationname);
		TextView tv_direction = ViewHolder.get(convertView, R.id.tv_direction);
		ImageView iv_busposition = ViewHolder.get(convertView,
				R.id.iv_busposition);

		String stationName = detailBean.getStation_name();
		// The first-row check comes before the last-row check, so a one-station list shows only
		// the start icon. Middle rows show their position as the number: position 3 shows "3".
		if (position == 0) {
			tv_icon.setText("");
			tv_icon.setBackgroundResource(R.drawable.ic_start);
			tv_stationname.setText(stationName);
			tv_stationname.setTextColor(mContext.getResources().getColor(R.color.black));
			tv_direction.setVisibility(View.VISIBLE);
		} else if (position == (getList().size() - 1)) {
			tv_icon.setText("");
			tv_icon.setBackgroundResource(R.drawable.ic_end);
			tv_stationname.setText(stationName);
			tv_stationname.setTextColor(mContext.getResources().getColor(R.color.black));
			// The direction view is hidden with GONE only on the last row. The other branches set
			// it visible again because rows are reused.
			tv_direction.setVisibility(View.GONE);
		} else {
			tv_icon.setText(position + "");
			tv_icon.setBackgroundResource(R.drawable.ic_stationnum);
			tv_stationname.setText(stationName);
			tv_stationname.setTextColor(mContext.getResources().getColor(R.color.textgray));
			tv_direction.setVisibility(View.VISIBLE);
		}

		int busInNum = detailBean.getBusInNum();
		// Any non-zero count shows the bus marker.
		iv_busposition.setVisibility((busInNum == 0) ? View.INVISIBLE : View.VISIBLE);

		// The count badge appears only for two or more buses, so a single bus shows just the
		// marker. The text is still set while the badge is hidden.
		if (busInNum > 1) {
			tv_curbusnum.setVisibility(View.VISIBLE);
			tv_curbusnum.setText(busInNum + "");
		} else {
			tv_curbusnum.setVisibility(View.INVISIBLE);
			tv_curbusnum.setText(busInNum + "");
		}

		return convertView;

	}

}
