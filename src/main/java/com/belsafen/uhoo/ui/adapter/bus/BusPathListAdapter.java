/*
 * Renders a track of stations as rows, where entries without a station name stand for direction
 * arrows between stations. bindView picks each row's marker from its position in the base
 * adapter's list and from whether the name is empty. It always hides the bus position image.
 */
package com.belsafen.uhoo.ui.adapter.bus;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.BusStationBean;
import com.belsafen.uhoo.ui.adapter.BaseListAdapter;
import com.belsafen.uhoo.ui.adapter.ViewHolder;

import java.util.List;

public class BusPathListAdapter extends BaseListAdapter<BusStationBean> {

	public BusPathListAdapter(Context context, List<BusStationBean> list) {
		super(context, list);
	}

	/**
	 * 轨迹站点
	 */
	@Override
	public View bindView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_buspath, null);
		}
		BusStationBean detailBean = getList().get(position);

		TextView tv_icon = ViewHolder.get(convertView, R.id.tv_icon);
		TextView tv_stationname = ViewHolder.get(convertView,R.id.tv_stationname);
		ImageView iv_busposition = ViewHolder.get(convertView,R.id.iv_busposition);

		// Named entries get the start icon when first, the end icon when last, and a number
		// otherwise.
		if (!TextUtils.isEmpty(detailBean.getStation_name())) {
			if (position == 0) {
				tv_icon.setText("");
				tv_icon.setBackgroundResource(R.drawable.ic_start);
				tv_stationname.setText(detailBean.getStation_name());
				tv_stationname.setTextColor(mContext.getResources().getColor(R.color.black));
			} else if (position == (getList().size() - 1)) {
				tv_icon.setText("");
				tv_icon.setBackgroundResource(R.drawable.ic_end);
				tv_stationname.setText(detailBean.getStation_name());
				tv_stationname.setTextColor(mContext.getResources().getColor(R.color.black));
			} else {
				// Halving the position numbers the stations when they alternate with direction
				// entries: position 2 shows 1 and position 4 shows 2, and an odd position 3 also
				// shows 1.
				int linNum = position/2;
				tv_icon.setText(linNum+"");
				tv_icon.setBackgroundResource(R.drawable.ic_stationnum);
				tv_stationname.setText(detailBean.getStation_name());
				tv_stationname.setTextColor(mContext.getResources().getColor(R.color.textgray));
			}
		} else {
			// 既是以方向代替
			tv_icon.setText("");
			tv_icon.setBackgroundResource(R.drawable.ic_direction);
			tv_stationname.setText("");
		}

		// The bus position image is set on every bind, so a recycled row from another adapter
		// state never shows it.
		iv_busposition.setVisibility(View.INVISIBLE);

		return convertView;

	}

}
