/*
 * Binds one row per BusShiftPlanBean into a recycled item_commonroute view. Each row shows the
 * shuttle name, price, an action button, the departure and sign-up deadline strings, seat counts,
 * and the first and last outbound stations. Price, seats and stations come from the plan's nested
 * BusShiftBean; the name, state, times and remaining seats come from the plan itself. Taps on the
 * button and on the detail area go to the injected OnInnerClickListener with a numeric id and the
 * row's plan, so the owner decides what each tap does.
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

public class CommonRouteAdapter extends BaseListAdapter<BusShiftPlanBean>{
	/**
	 * May be null; both click handlers check it before forwarding, so with a null listener taps do
	 * nothing.
	 */
	private OnInnerClickListener onInnerClickListener;
	private SimpleDateFormat utcFormater=new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
	private SimpleDateFormat localFormater;
	
	public CommonRouteAdapter(Context context, List<BusShiftPlanBean> list,OnInnerClickListener onInnerClickListener) {
		super(context, list);
		utcFormater.setTimeZone(TimeZone.getTimeZone("UTC"));
		localFormater=new SimpleDateFormat("MM月dd日 HH:mm");
		localFormater.setTimeZone(TimeZone.getDefault());
		this.onInnerClickListener=onInnerClickListener;
	}

	@Override
	public View bindView(int position, View convertView, ViewGroup parent) {
		// Rows are recycled, so every label below is set on every path, not only after first
		// inflation; otherwise a reused row would keep the previous row's text.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_commonroute, null);
		}
		
		final BusShiftPlanBean bean = getList().get(position);
		// Price, seats and stations are read from this nested object without a null check, so
		// every plan in the list must carry one.
		BusShiftBean shuttle_bus_vo=bean.getShuttle_bus_vo();
		
		LinearLayout ll_bus_detial = ViewHolder.get(convertView,R.id.ll_bus_detial);
		TextView tv_bus_price= ViewHolder.get(convertView,R.id.tv_bus_price);
		TextView tv_bus_startstation= ViewHolder.get(convertView,R.id.tv_bus_startstation);
		TextView tv_bus_endstation=ViewHolder.get(convertView,R.id.tv_bus_endstation);
		TextView tv_bus_departuretime= ViewHolder.get(convertView,R.id.tv_bus_departuretime);
		TextView tv_bus_pastjointime= ViewHolder.get(convertView,R.id.tv_bus_pastjointime);
		TextView tv_bus_remain = ViewHolder.get(convertView,R.id.tv_bus_remain);
		TextView tv_bus_btn= ViewHolder.get(convertView,R.id.tv_bus_btn);
		TextView tv_bus_name=ViewHolder.get(convertView,R.id.tv_bus_name);
		
		tv_bus_name.setText(bean.getShuttle_name());
		
		// Prices are stored in hundredths of a yuan: "1550" becomes 15.5 and shows as "15.5元",
		// while "1500" shows as "15.0元". "0" hides the label, and a non-numeric string also hides
		// it after logging.
		String price = shuttle_bus_vo.getPrice();
		if("0".equals(price)){
			tv_bus_price.setVisibility(View.GONE);
		} else {
			tv_bus_price.setVisibility(View.VISIBLE);
			try {
				float priceYuan = (Float.parseFloat(price)/100) ;
				tv_bus_price.setText(priceYuan+"元");
			} catch (NumberFormatException e) {
				e.printStackTrace();
				tv_bus_price.setVisibility(View.GONE);
			}
		}
		// State "2" gives a "支付" (pay) button; every other state, including null, gives "报名" (sign
		// up). The click handler repeats the same test to choose its id.
		if("2".equals(bean.getBus_state())){
			tv_bus_btn.setBackgroundResource(R.drawable.bg_bus_unpay);
			tv_bus_btn.setText("支付");
		}else{
			tv_bus_btn.setBackgroundResource(R.drawable.bg_bus_signup);
			tv_bus_btn.setText("报名");
		}
		
		String departure_datetime = bean.getDeparture_datetime();
		String apply_expired_datetime = bean.getApply_expired_datetime();
		
		try {
			// Both strings are shown exactly as received; no date parsing happens here.
			tv_bus_departuretime.setText(departure_datetime);
			
			tv_bus_pastjointime.setText(apply_expired_datetime);
		} catch (Exception e) {
			e.printStackTrace();
			tv_bus_departuretime.setText("");
			tv_bus_pastjointime.setText("");
		}
		
		String remaing_seatString = bean.getRemaining_seats(); // 剩余座位
		String seatsString = shuttle_bus_vo.getSeats();  // 总座位
		
		// Signed-up count is total seats minus remaining seats: 45 seats with 30 remaining gives
		// "已报名：15人，余30位". If either value fails to parse, the label is cleared.
		try{
			int seats = Integer.parseInt(seatsString);
			int remaing_seat = Integer.parseInt(remaing_seatString);
			
			if(remaing_seat <= seats){
				int signUp  = seats - remaing_seat;
				tv_bus_remain.setText("已报名："+signUp+"人，余"+remaing_seat+"位");
			}else{
				tv_bus_remain.setText("");
			}
		}catch(NumberFormatException e){
			e.printStackTrace();
			tv_bus_remain.setText("");
		}
		
		// 取第一站和最后一站 为上下车地点
		ArrayList<BusStationBean> stations = shuttle_bus_vo.getGo_stations_json();
		// With fewer than two stations, both labels are cleared so a recycled row does not show
		// the previous route.
		if(stations != null && stations.size() >= 2){
			String start_station_name = stations.get(0).getStation_name();
			tv_bus_startstation.setText(start_station_name);
			
			String end_station_name = stations.get(stations.size()-1).getStation_name();
			tv_bus_endstation.setText(end_station_name);
		}else{
			tv_bus_startstation.setText("");
			tv_bus_endstation.setText("");
		}
		
		// Listeners are attached again on every bind so that each one captures this position's
		// bean, not the bean the view was first bound to.
		tv_bus_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Sends 1287 when the state is "2" and 1280 otherwise, matching the button label
				// chosen above.
				if(onInnerClickListener!=null){
					if("2".equals(bean.getBus_state())){
						onInnerClickListener.OnInnerClickedWithIdAndParams(1287, bean);
					}else {
						onInnerClickListener.OnInnerClickedWithIdAndParams(1280, bean);
					}
				}
			}
		});
		
		ll_bus_detial.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(onInnerClickListener!=null){
					// The detail area always sends 1282, whatever the state.
					onInnerClickListener.OnInnerClickedWithIdAndParams(1282, bean);
				}
				
			}
		});
		
		
		return convertView;
	}



}
