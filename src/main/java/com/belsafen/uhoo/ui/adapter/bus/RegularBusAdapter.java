/*
 * Binds each BusShiftPlanBean in the list to an item_bus row. The plan supplies the name, state,
 * times and remaining seats. Its nested BusShiftBean supplies the price, seat capacity and
 * outbound stations. Every bind rewrites each label and re-attaches both click listeners, so a
 * recycled row always acts for the plan at its current position. Taps are not handled here: they
 * are forwarded to the OnInnerClickListener with a numeric id and the row's plan, and a null
 * listener makes taps do nothing.
 */
package com.belsafen.uhoo.ui.adapter.bus;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.BusShiftBean;
import com.belsafen.uhoo.entity.BusShiftPlanBean;
import com.belsafen.uhoo.entity.BusStationBean;
import com.belsafen.uhoo.listener.OnInnerClickListener;
import com.belsafen.uhoo.ui.adapter.BaseListAdapter;
import com.belsafen.uhoo.ui.adapter.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * 班车首页显示班车类型Adapter
 * 
 */
public class RegularBusAdapter extends BaseListAdapter<BusShiftPlanBean> {



	/**
	 * The T and Z are quoted, so they match as literal characters rather than pattern letters; the
	 * constructor then sets this formatter's zone to UTC.
	 */
	private SimpleDateFormat utcFormater = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
	/**
	 * Created in the constructor with a month-day-hour-minute pattern in the device's default
	 * zone.
	 */
	private SimpleDateFormat localFormater;

	private OnInnerClickListener onInnerClickListener;
	public RegularBusAdapter(Context context, List<BusShiftPlanBean> list ,OnInnerClickListener onInnerClickListener) {
		super(context,list);
		utcFormater.setTimeZone(TimeZone.getTimeZone("UTC"));
		localFormater = new SimpleDateFormat("MM月dd日 HH:mm");
		localFormater.setTimeZone(TimeZone.getDefault());
		this.onInnerClickListener = onInnerClickListener;
	}

	@Override
	public View bindView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// The row is inflated without a parent only when no recycled view is offered;
			// otherwise the recycled view is rebound in place.
			convertView = mInflater.inflate(R.layout.item_bus, null);
		}
		final BusShiftPlanBean bean = getList().get(position);
		// Price, capacity and stations below are all read from this nested shift, so the plan is
		// expected to carry one.
		final BusShiftBean shuttle_bus_vo = bean.getShuttle_bus_vo();
		
		LinearLayout ll_bus_detial = ViewHolder.get(convertView, R.id.ll_bus_detial);
		TextView tv_bus_price = ViewHolder.get(convertView, R.id.tv_bus_price);
		TextView tv_bus_startstation = ViewHolder.get(convertView, R.id.tv_bus_startstation);
		TextView tv_bus_endstation = ViewHolder.get(convertView, R.id.tv_bus_endstation);
		TextView tv_bus_departuretime = ViewHolder.get(convertView, R.id.tv_bus_departuretime);
		TextView tv_bus_pastjointime = ViewHolder.get(convertView, R.id.tv_bus_pastjointime);
		TextView tv_bus_remain = ViewHolder.get(convertView, R.id.tv_bus_remain);
		TextView tv_bus_btn = ViewHolder.get(convertView, R.id.tv_bus_btn);
		TextView tv_bus_name = ViewHolder.get(convertView,R.id.tv_bus_name);
		tv_bus_name.setText(bean.getShuttle_name());
		String price = shuttle_bus_vo.getPrice();
		// Only the exact string "0" hides the price; "0.0" would parse and be shown as "0.0元".
		if("0".equals(price)){
			//免费
			tv_bus_price.setVisibility(View.GONE);
		}
		else{
			tv_bus_price.setVisibility(View.VISIBLE);
			//价格
			try {
				// The price is read as hundredths of a yuan: "1550" becomes 15.5 and shows
				// "15.5元", while "1500" shows "15.0元" because float concatenation keeps one
				// decimal.
				float priceYuan = Float.parseFloat(price) / 100f;
				tv_bus_price.setText(priceYuan + "元");
			} catch (NumberFormatException e) {
				e.printStackTrace();
				// A non-numeric price hides the label instead of showing partial text.
				tv_bus_price.setVisibility(View.GONE);
			}
		}
		// State "2" gives the pay style; any other state, including null, gives the sign-up style,
		// and the click handler below repeats this check.
		if("2".equals(bean.getBus_state())){
			//未支付
			tv_bus_btn.setBackgroundResource(R.drawable.bg_bus_unpay);
			tv_bus_btn.setText("支付");
		}else {
			//未报名
			tv_bus_btn.setBackgroundResource(R.drawable.bg_bus_signup);
			tv_bus_btn.setText("报名");
		}

		String departure_datetime = bean.getDeparture_datetime();
		String apply_expired_datetime = bean.getApply_expired_datetime();
		try {
			// Both timestamps are shown exactly as the plan returns them, without reformatting.
			tv_bus_departuretime.setText(departure_datetime);
			tv_bus_pastjointime.setText(apply_expired_datetime);
		} catch (Exception e) {
			e.printStackTrace();
			tv_bus_departuretime.setText("");
			tv_bus_pastjointime.setText("");
		}

		String remaing_seatString = bean.getRemaining_seats();
		String seatsString = shuttle_bus_vo.getSeats();
		try {
			int seats = Integer.parseInt(seatsString);
			int remaing_seat = Integer.parseInt(remaing_seatString);
			// Sign-ups are capacity minus remaining: 45 seats with 30 remaining gives
			// "已报名：15人，余30位"; when remaining exceeds capacity the label is blanked.
			if(remaing_seat <= seats){
				int signUp = seats - remaing_seat;
				tv_bus_remain.setText("已报名："+ signUp +"人，余" + remaing_seat + "位");
			} else {
				tv_bus_remain.setText("");
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
			// A non-numeric value in either count blanks the label.
			tv_bus_remain.setText("");
		}
		final ArrayList<BusStationBean> stations = shuttle_bus_vo.getGo_stations_json();
		// A start and an end need at least two stations, so a missing or single-entry list blanks
		// both labels.
		if(stations == null || stations.size() < 2){
			tv_bus_startstation.setText("");
			tv_bus_endstation.setText("");
		}
		else{
			//起始站点名称
			final String start_station_name = stations.get(0).getStation_name();
			tv_bus_startstation.setText(start_station_name);
			//终点站点名称
			final String end_station_name = stations.get(stations.size() - 1).getStation_name();
			tv_bus_endstation.setText(end_station_name);
		}
		// A new listener is set on every bind so the captured plan matches the current position,
		// not an earlier one shown in this view.
		tv_bus_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(onInnerClickListener != null){
					// The id depends on the state at tap time: 1287 for state "2", otherwise 1280.
					if("2".equals(bean.getBus_state())){
						//未支付
						onInnerClickListener.OnInnerClickedWithIdAndParams(1287, bean);
					}else {
						//未报名
						onInnerClickListener.OnInnerClickedWithIdAndParams(1280, bean);
					}
				}
			}
		});
		ll_bus_detial.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(onInnerClickListener != null){
					// The detail area always sends 1281 with the plan, whatever its state.
					onInnerClickListener.OnInnerClickedWithIdAndParams(1281, bean);
				}
			}
		});
		return convertView;
	}
}
