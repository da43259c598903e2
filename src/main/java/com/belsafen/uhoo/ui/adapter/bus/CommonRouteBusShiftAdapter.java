/*
 * Binds a list of BusShiftBean shifts into recycled item_busshift rows showing name, price,
 * departure time, sign-up cut-off and the first and last outbound stations. The shift's order mode
 * decides the row type. A bookable shift gets a cut-off line and a "报名" button; any other shift
 * gets a "详情" button and the no-reservation icon. Taps on the button and the detail area go to the
 * injected OnInnerClickListener with a fixed id and the shift itself.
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

public class CommonRouteBusShiftAdapter extends BaseListAdapter<BusShiftBean> {

	private OnInnerClickListener onInnerClickListener;
	private SimpleDateFormat utcFormater=new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
	private SimpleDateFormat localFormater;

	public CommonRouteBusShiftAdapter(Context context, List<BusShiftBean> list,OnInnerClickListener onInnerClickListener) {
		super(context, list);
		utcFormater.setTimeZone(TimeZone.getTimeZone("UTC"));
		localFormater=new SimpleDateFormat("MM月dd日 HH:mm");
		localFormater.setTimeZone(TimeZone.getDefault());
		this.onInnerClickListener=onInnerClickListener;
	}

	
	@Override
	public View bindView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_busshift, null);
		}
		// A null or empty list returns the inflated view without binding, rather than reading a
		// position that does not exist.
		if(getList()==null||getList().isEmpty()){
			return convertView;
		}
		final BusShiftBean shuttle_bus_vo = getList().get(position);
		LinearLayout ll_bus_detial = ViewHolder.get(convertView,R.id.ll_bus_detial);
		TextView tv_bus_price= ViewHolder.get(convertView,R.id.tv_bus_price);
		TextView tv_bus_startstation= ViewHolder.get(convertView,R.id.tv_bus_startstation);
		TextView tv_bus_endstation=ViewHolder.get(convertView,R.id.tv_bus_endstation);
		TextView tv_bus_departuretime= ViewHolder.get(convertView,R.id.tv_bus_departuretime);
		TextView tv_bus_pastjointime= ViewHolder.get(convertView,R.id.tv_bus_pastjointime);
		View noReservationLayout = ViewHolder.get(convertView, R.id.no_reservation_layout);
		TextView remainSeatView = ViewHolder.get(convertView, R.id.remain_seat_view);
		ImageView iv_noreservation = ViewHolder.get(convertView, R.id.iv_noreservation);
		View layout = ViewHolder.get(convertView, R.id.bus_sign_up_layout);
		TextView tv_bus_btn= ViewHolder.get(convertView,R.id.tv_bus_btn);
		TextView tv_bus_name=ViewHolder.get(convertView,R.id.tv_bus_name);
		View ll_bus_pastjointime = ViewHolder.get(convertView, R.id.ll_bus_pastjointime);
		
		tv_bus_name.setText(shuttle_bus_vo.getShuttle_name());
		
		// These three visibilities are forced on every bind so that every recycled row starts from
		// the same state. The seat line and the no-reservation layout stay hidden, and the sign-up
		// layout stays shown, in both modes.
		remainSeatView.setVisibility(View.GONE);
		setViewVisible(noReservationLayout, View.GONE);
		setViewVisible(layout, View.VISIBLE);
		// Order mode 10 shows the cut-off row and hides iv_noreservation; any other mode hides the
		// cut-off and shows the icon. The button label follows the same choice.
		if (shuttle_bus_vo.getOrder_mode()==10) { // 预约班次
			ll_bus_pastjointime.setVisibility(View.VISIBLE);
			iv_noreservation.setVisibility(View.GONE);
			tv_bus_btn.setText("报名");
		}else{
			ll_bus_pastjointime.setVisibility(View.GONE);
			iv_noreservation.setVisibility(View.VISIBLE);
			tv_bus_btn.setText("详情");
		}
		
		
		// Price is in hundredths of a yuan, so "800" shows as "8.0元". Both "0" and an unparseable
		// value hide the label.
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
		
		String departure_datetime = shuttle_bus_vo.getDeparture_time();
		// Despite the variable name, this holds a count of minutes before departure, not a
		// datetime.
		String apply_expired_datetime = shuttle_bus_vo.getApply_expired_minutes();
		
		try {
			// 报名结束时间
			int signEndTime = Integer.parseInt(apply_expired_datetime);
			// Sixty minutes or more are split into hours and leftover minutes: 90 gives
			// "开车前1小时30分钟", and 120 gives "开车前2小时" because a zero remainder is dropped. Below 60,
			// for example 45, the raw string is used, giving "开车前45分钟".
			if (signEndTime >= 60) {
				int hours = (signEndTime/60);
				int remainMin = signEndTime%60;
				tv_bus_pastjointime.setText("开车前"+hours+"小时"+((remainMin == 0) ? "" : remainMin+"分钟"));
			}else{
				tv_bus_pastjointime.setText("开车前"+apply_expired_datetime+"分钟");
			}
			
			tv_bus_departuretime.setText(departure_datetime);
			
		} catch (Exception e) {
			e.printStackTrace();
			tv_bus_departuretime.setText(departure_datetime);
			tv_bus_pastjointime.setText("");
		}
		// 取第一站和最后一站 为上下车地点
		ArrayList<BusStationBean> stations = shuttle_bus_vo.getGo_stations_json();
		// Needs at least two outbound stations; otherwise both labels are cleared so a recycled
		// row does not keep an old route.
		if(stations != null && stations.size() >= 2){
			String start_station_name = stations.get(0).getStation_name();
			tv_bus_startstation.setText(start_station_name);
			
			String end_station_name = stations.get(stations.size()-1).getStation_name();
			tv_bus_endstation.setText(end_station_name);
		}else{
			tv_bus_startstation.setText("");
			tv_bus_endstation.setText("");
		}
		
		tv_bus_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(onInnerClickListener!=null){
					// The button sends 1289 in both order modes; only its label differs, not the
					// id.
					onInnerClickListener.OnInnerClickedWithIdAndParams(1289, shuttle_bus_vo);
				}
			}
		});
		
		ll_bus_detial.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(onInnerClickListener!=null){
					// The detail area sends 1282 with the shift, the same id the plan-based
					// adapter uses.
					onInnerClickListener.OnInnerClickedWithIdAndParams(1282, shuttle_bus_vo);
				}
				
			}
		});
		return convertView;
	}
	
}
