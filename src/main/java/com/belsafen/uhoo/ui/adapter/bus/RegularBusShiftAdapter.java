/*
 * Binds each BusShiftBean directly to an item_busshift row, showing its name, price, departure
 * time, sign-up deadline and outbound start and end stations. The shift's order mode decides
 * whether the row looks like a sign-up entry or a no-reservation entry. Each bind resets the
 * visibility of the optional parts so recycled rows start from the same state. Button and detail
 * taps go to the OnInnerClickListener with a numeric id and the shift; with a null listener taps
 * do nothing.
 */
package com.belsafen.uhoo.ui.adapter.bus;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.BusShiftBean;
import com.belsafen.uhoo.entity.BusStationBean;
import com.belsafen.uhoo.listener.OnInnerClickListener;
import com.belsafen.uhoo.ui.adapter.BaseListAdapter;
import com.belsafen.uhoo.ui.adapter.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * 常规班车Adapter
 * 
 */
public class RegularBusShiftAdapter extends BaseListAdapter<BusShiftBean> {
	
	
	/**
	 * The T and Z are literal characters in this pattern; the constructor sets the zone to UTC.
	 */
	private SimpleDateFormat utcFormater = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
	/**
	 * Created in the constructor with a month-day-hour-minute pattern in the device's default
	 * zone.
	 */
	private SimpleDateFormat localFormater;
	
	private OnInnerClickListener onInnerClickListener;
	

	public RegularBusShiftAdapter(Context context, List<BusShiftBean> list, OnInnerClickListener onInnerClickListener) {
		super(context,list);
		utcFormater.setTimeZone(TimeZone.getTimeZone("UTC"));
		localFormater = new SimpleDateFormat("MM月dd日 HH:mm");
		localFormater.setTimeZone(TimeZone.getDefault());
		this.onInnerClickListener = onInnerClickListener;
	}

	@Override
	public View bindView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_busshift, null);
		}
		// With no data the view is returned without binding; this also keeps get(position) from
		// being called on an empty list.
		if(getList() == null || getList().isEmpty()){
			return convertView;
		}
		final BusShiftBean shuttle_bus_vo = getList().get(position);
		
		LinearLayout ll_bus_detial = ViewHolder.get(convertView, R.id.ll_bus_detial);
		TextView tv_bus_price = ViewHolder.get(convertView, R.id.tv_bus_price);
		TextView tv_bus_startstation = ViewHolder.get(convertView, R.id.tv_bus_startstation);
		TextView tv_bus_endstation = ViewHolder.get(convertView, R.id.tv_bus_endstation);
		TextView tv_bus_departuretime = ViewHolder.get(convertView, R.id.tv_bus_departuretime);
		TextView tv_bus_pastjointime = ViewHolder.get(convertView, R.id.tv_bus_pastjointime);
		
		View noReservationLayout = ViewHolder.get(convertView, R.id.no_reservation_layout);
		TextView remainSeatView = ViewHolder.get(convertView, R.id.remain_seat_view);
		
		View ll_bus_pastjointime = ViewHolder.get(convertView, R.id.ll_bus_pastjointime);
		
		ImageView iv_noreservation = ViewHolder.get(convertView, R.id.iv_noreservation);
		
		View layout = ViewHolder.get(convertView, R.id.bus_sign_up_layout);
		TextView tv_bus_btn = ViewHolder.get(convertView, R.id.tv_bus_btn);
		TextView tv_bus_name = ViewHolder.get(convertView,R.id.tv_bus_name);

		// The remaining-seat label is always hidden, and the two blocks below are reset on every
		// bind, so a recycled row never keeps an earlier layout.
		remainSeatView.setVisibility(View.GONE);
		
		setViewVisible(noReservationLayout, View.GONE);
		setViewVisible(layout, View.VISIBLE);
		
		// Order mode 10 shows the deadline row and a sign-up label. Any other mode shows the
		// no-reservation icon and a details label, yet the button sends the same id either way.
		if(shuttle_bus_vo.getOrder_mode() == 10){
			ll_bus_pastjointime.setVisibility(View.VISIBLE);
			iv_noreservation.setVisibility(View.GONE);
			tv_bus_btn.setText("报名");
		}
		//免预约
		else{
			ll_bus_pastjointime.setVisibility(View.GONE);
			iv_noreservation.setVisibility(View.VISIBLE);
			tv_bus_btn.setText("详情");
		}
		tv_bus_name.setText(shuttle_bus_vo.getShuttle_name());
		String price = shuttle_bus_vo.getPrice();
		// Only the exact string "0" hides the price; other zero forms parse and show, for example
		// "0.0元".
		if("0".equals(price)){
			//免费
			tv_bus_price.setVisibility(View.GONE);
		}
		else{
			tv_bus_price.setVisibility(View.VISIBLE);
			//价格
			try {
				// The price is read as hundredths of a yuan: "800" becomes 8.0 and shows "8.0元".
				float priceYuan = Float.parseFloat(price) / 100f;
				tv_bus_price.setText(priceYuan + "元");
			} catch (NumberFormatException e) {
				e.printStackTrace();
				tv_bus_price.setVisibility(View.GONE);
			}
		}
		
		String departure_datetime = shuttle_bus_vo.getDeparture_time();
		// Here the deadline is a count of minutes before departure, not a timestamp.
		String apply_expired_datetime = shuttle_bus_vo.getApply_expired_minutes();
		try {
			int signEndTime = Integer.parseInt(apply_expired_datetime);
			// Values of 60 or more are split into hours and minutes: 90 gives "开车前1小时30分钟", and
			// 120 gives "开车前2小时" because a zero remainder is dropped; 45 gives "开车前45分钟".
			if(signEndTime >= 60){
				int hours = signEndTime / 60;
				int remainMin = signEndTime % 60;
				tv_bus_pastjointime.setText("开车前"+ hours +"小时" + (remainMin == 0?"":remainMin + "分钟"));
			}else {
				tv_bus_pastjointime.setText("开车前" + apply_expired_datetime + "分钟");
			}
			// This is set after the parse; a non-numeric deadline reaches the catch, which still
			// shows the departure time.
			tv_bus_departuretime.setText(departure_datetime);
		} catch (Exception e) {
			e.printStackTrace();
			tv_bus_departuretime.setText(departure_datetime);
			tv_bus_pastjointime.setText("");
		}

		final ArrayList<BusStationBean> stations = shuttle_bus_vo.getGo_stations_json();
		// A start and an end need at least two stations; otherwise both labels are blanked.
		if(stations == null || stations.size() < 2){
			tv_bus_startstation.setText("");
			tv_bus_endstation.setText("");
		}
		else{
			//起始站点名称
			String start_station_name = stations.get(0).getStation_name();
			tv_bus_startstation.setText(start_station_name);
			//终点站点名称
			String end_station_name = stations.get(stations.size() - 1).getStation_name();
			tv_bus_endstation.setText(end_station_name);
		}
		tv_bus_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(onInnerClickListener != null){
					// The button sends 1289 in both order modes; the receiver tells them apart by
					// the shift's order mode.
					onInnerClickListener.OnInnerClickedWithIdAndParams(1289,shuttle_bus_vo);
				}
			}
		});
		ll_bus_detial.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(onInnerClickListener != null){
					// This is the same id RegularBusAdapter sends for its detail area, but the
					// payload here is a BusShiftBean, not a plan, so a shared receiver must check
					// the type.
					onInnerClickListener.OnInnerClickedWithIdAndParams(1281, shuttle_bus_vo);
				}
			}
		});
		return convertView;
	}
}
