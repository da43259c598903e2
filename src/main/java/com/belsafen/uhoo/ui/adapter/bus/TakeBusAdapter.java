/*
 * Binds each BusOrderBean, a booked ride, to an item_takebus row by walking from the order to its
 * plan and from the plan to its shift. The order supplies the driver, vehicle, status and paid
 * amount. The plan supplies the name, times and travel direction, and the shift supplies the
 * station lists and the check mode. The check button, the detail area and the cancel button each
 * send the order with their own numeric id to the OnInnerClickListener. Every bind resets labels
 * and listeners, so recycled rows match their position.
 */
package com.belsafen.uhoo.ui.adapter.bus;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.BusOrderBean;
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
 * 乘坐班车adapter
 * 
 */
public class TakeBusAdapter extends BaseListAdapter<BusOrderBean> {
	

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

	public TakeBusAdapter(Context context, List<BusOrderBean> list, OnInnerClickListener onInnerClickListener) {
		super(context,list);
		utcFormater.setTimeZone(TimeZone.getTimeZone("UTC"));
		localFormater = new SimpleDateFormat("MM月dd日 HH:mm");
		localFormater.setTimeZone(TimeZone.getDefault());
		this.onInnerClickListener = onInnerClickListener;
	}

	@Override
	public View bindView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_takebus, null);
		}
		// With no data the view is returned without binding, so get(position) is never called on
		// an empty list.
		if(getList() == null || getList().isEmpty()){
			return convertView;
		}
		final BusOrderBean bean = getList().get(position);
		final BusShiftPlanBean bus_shift_plan = bean.getShuttle_bus_date_vo();
		// The rest of the bind reads through this chain, so every order is expected to carry a
		// plan, and the plan a shift.
		final BusShiftBean shuttle_bus_vo = bus_shift_plan.getShuttle_bus_vo();
		
		LinearLayout ll_bus_detial = ViewHolder.get(convertView, R.id.ll_bus_detial);
		TextView tv_bus_startstation = ViewHolder.get(convertView, R.id.tv_bus_startstation);
		TextView tv_bus_endstation = ViewHolder.get(convertView, R.id.tv_bus_endstation);
		TextView tv_bus_departuretime = ViewHolder.get(convertView, R.id.tv_bus_departuretime);
		TextView tv_bus_pastjointime = ViewHolder.get(convertView, R.id.tv_bus_pastjointime);
		//签到按钮 乘车码（二维码）
		TextView tv_bus_btn = ViewHolder.get(convertView, R.id.tv_bus_btn);
		TextView tv_bus_cancel = ViewHolder.get(convertView, R.id.tv_bus_cancel);
		TextView tv_bus_name = ViewHolder.get(convertView,R.id.tv_bus_name);
		ImageView iv_bus_money = ViewHolder.get(convertView, R.id.iv_bus_money);
		TextView tv_bus_order_driver_name = ViewHolder.get(convertView, R.id.tv_bus_order_driver_name);
		TextView tv_bus_order_bus_num = ViewHolder.get(convertView, R.id.tv_bus_order_bus_num);//车牌
		
		// The driver label appears only for a non-null, non-empty name; otherwise it is hidden.
		if(bean.getDriver_name() != null && !bean.getDriver_name().equals("")){
			tv_bus_order_driver_name.setVisibility(View.VISIBLE);
			tv_bus_order_driver_name.setText("司机："+ bean.getDriver_name());
		}else{
			tv_bus_order_driver_name.setVisibility(View.GONE);
		}
		if(bean.getVehicle_no() != null && !bean.getVehicle_no().equals("")){
			tv_bus_order_bus_num.setVisibility(View.VISIBLE);
			// A non-empty car flag is appended after a run of spaces, giving "车辆：" followed by the
			// vehicle number, the spaces and the flag.
			if(!TextUtils.isEmpty(bean.getCar_flag())){
				tv_bus_order_bus_num.setText("车辆："+ bean.getVehicle_no() +"       "+ bean.getCar_flag());
			}else {
				tv_bus_order_bus_num.setText("车辆："+ bean.getVehicle_no());
			}
		}else {
			tv_bus_order_bus_num.setVisibility(View.GONE);
			//司机车辆不足
			if(bean.getStatus() == -40){
				tv_bus_order_driver_name.setVisibility(View.VISIBLE);
				tv_bus_order_bus_num.setVisibility(View.VISIBLE);
				tv_bus_order_driver_name.setText("司机车辆不足");
				tv_bus_order_bus_num.setText("司机车辆不足");
			}
		}
		
		tv_bus_name.setText(bus_shift_plan.getShuttle_name());
		shuttle_bus_vo.getPrice();
		// The paid amount, not the shift price, decides the icon: only the exact string "0" hides
		// it, and any other value, including null, shows it without an amount.
		if("0".equals(bean.getPay_amount())){
			//免费
			iv_bus_money.setVisibility(View.GONE);
		}
		else{
			iv_bus_money.setVisibility(View.VISIBLE);
			
		}

		String departure_datetime = bus_shift_plan.getDeparture_datetime();
		String apply_expired_datetime = bus_shift_plan.getApply_expired_datetime();
		try {
			// Both timestamps are shown exactly as the plan returns them, without reformatting.
			tv_bus_departuretime.setText(departure_datetime);
			tv_bus_pastjointime.setText(apply_expired_datetime);
		} catch (Exception e) {
			e.printStackTrace();
			tv_bus_departuretime.setText("");
			tv_bus_pastjointime.setText("");
		}
		if(bus_shift_plan.getShuttle_bus_time_vo() != null){
			// Shuttle type 10 selects the return station list and any other type the outbound
			// list; a plan without time info blanks both labels.
			if(10 == bus_shift_plan.getShuttle_bus_time_vo().getShuttle_type()){
				//回程
				ArrayList<BusStationBean> backStations = shuttle_bus_vo.getReturn_stations_json();
				// At least two stations are needed to show the first and last names; setText(null)
				// clears the labels otherwise, also when the list is missing.
				if(backStations != null && backStations.size() > 1){
					tv_bus_startstation.setText(backStations.get(0).getStation_name());
					tv_bus_endstation.setText(backStations.get(backStations.size() - 1).getStation_name());
				}
				else{
					tv_bus_startstation.setText(null);
					tv_bus_endstation.setText(null);
				}
			}else{
				//去程
				ArrayList<BusStationBean> goStations = shuttle_bus_vo.getGo_stations_json();
				if(goStations != null && goStations.size() > 1){
					tv_bus_startstation.setText(goStations.get(0).getStation_name());
					tv_bus_endstation.setText(goStations.get(goStations.size() - 1).getStation_name());
				}
				else{
					tv_bus_startstation.setText(null);
					tv_bus_endstation.setText(null);
				}
			}
		}else{
			tv_bus_startstation.setText(null);
			tv_bus_endstation.setText(null);
		}
		// Check mode 10 shows a text button on the sign-up background. Other modes show only the
		// scan icon and clear the text, so a recycled row never keeps the label.
		if(shuttle_bus_vo.getCheck_mode() == 10){
			//待签票
			tv_bus_btn.setBackgroundResource(R.drawable.bg_bus_signup);
			tv_bus_btn.setText(R.string.check_ticket_text);
		}else {
			//乘车二维码
			tv_bus_btn.setBackgroundResource(R.drawable.ic_scan_check_ticket);
			tv_bus_btn.setText(null);
		}
		tv_bus_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(onInnerClickListener != null){
					// The button sends 1283 in both check modes; the receiver tells them apart
					// from the order's shift.
					onInnerClickListener.OnInnerClickedWithIdAndParams(1283, bean);
				}
			}
		});
		ll_bus_detial.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(onInnerClickListener != null){
					// The detail area sends 1285 with the order.
					onInnerClickListener.OnInnerClickedWithIdAndParams(1285, bean);
				}
			}
		});
		tv_bus_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(onInnerClickListener != null){
					// The cancel button sends 1284 with the order; its visibility is never changed
					// here, so it is wired on every row.
					onInnerClickListener.OnInnerClickedWithIdAndParams(1284, bean);
				}
			}
		});
		return convertView;
	}
}
