/*
 * Lists Baidu place suggestions for a start-address search. Each row shows the suggestion key, its
 * city and district, and its distance from the current location in kilometres. setRes and
 * setLatLng only store new values, so the caller must call notifyDataSetChanged for the list to
 * redraw.
 */
package com.belsafen.uhoo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.belsafen.uhoo.R;

import java.util.List;

/**
 * 起始地搜索联想结果Adapter
 */
public class SearchPlaceAdapter extends BaseAdapter{
	private List<SuggestionResult.SuggestionInfo> res;
	private Context context;
    private LatLng latlng;
	public SearchPlaceAdapter(Context context,List<SuggestionResult.SuggestionInfo> res) {
		this.context = context;
		this.res = res;
	}

	public void setLatLng(LatLng curtenyLoc) {
		latlng = curtenyLoc;
	}

	public void setRes(List<SuggestionResult.SuggestionInfo> res) {
		this.res = res;
	}

	@Override
	public int getCount() {
		// A null result list counts as empty.
		return res != null ? res.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return res.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			convertView = View.inflate(context, R.layout.item_search_addr, null);
		}
		TextView tv_number = (TextView) convertView.findViewById(R.id.tv_number);
		TextView place = (TextView) convertView.findViewById(R.id.searchOrderAddr);
		TextView city = (TextView) convertView.findViewById(R.id.tv_search_city);
		SuggestionResult.SuggestionInfo info = res.get(position);
		place.setText(info.key);
		// City and district show only when both are present; otherwise that line is hidden.
		if (info.city != null && info.district != null) {
			city.setText(info.city + " " + info.district);
			city.setVisibility(View.VISIBLE);
		} else {
            city.setVisibility(View.GONE);
        }
        if (latlng != null) {
            Double distance = DistanceUtil.getDistance(latlng, info.pt);
            // DistanceUtil gives metres. The first rounding keeps four decimals, and the second
            // converts to kilometres with one decimal. Example: 12345.6789 m stays 12345.6789,
            // then 123.456789 rounds to 123, giving 12.3 km.
            distance = Math.round(distance * 10000) / 10000.0;
            distance = (double) Math.round(distance / 100) / 10;
            // Beyond 100 km the distance gets the highlight colour. Both branches set a colour
            // because rows are recycled.
            if (distance > 100) {
                tv_number.setTextColor(context.getResources().getColor(R.color.col_F5A623));
            } else {
                tv_number.setTextColor(context.getResources().getColor(R.color.col_4A4A4A));
            }
            tv_number.setText(distance + " km");
        } else {
            // Without a location the distance text is cleared, so a recycled row shows no stale
            // value.
            tv_number.setText("");
        }
		return convertView;
	}

}
