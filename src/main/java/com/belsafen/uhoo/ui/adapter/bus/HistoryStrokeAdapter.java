/*
 * Binds a user's bus orders into recycled item_histroystroke rows, walking from each order to its
 * shift plan and then to the plan's BusShiftBean. The order supplies the driver, vehicle, car flag
 * and status. The plan supplies the name, times and trip direction. The shift supplies the price,
 * check mode and station lists. The direction picks which station list fills the start and end
 * labels, and a tap on the row content hands the whole order to the injected OnInnerClickListener.
 */
package com.belsafen.uhoo.ui.adapter.bus;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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

public class HistoryStrokeAdapter extends BaseListAdapter<BusOrderBean> {
	
	private OnInnerClickListener onInnerClickListener;
	private SimpleDateFormat utcFormater;
	private SimpleDateFormat localFormater;

	public HistoryStrokeAdapter(Context context, List<BusOrderBean> list,OnInnerClickListener onInnerClickListener) {
		super(context, list);
		this.onInnerClickListener=onInnerClickListener;
		utcFormater=new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
		utcFormater.setTimeZone(TimeZone.getTimeZone("UTC"));
		localFormater=new SimpleDateFormat("MM月dd日 HH:mm");
		localFormater.setTimeZone(TimeZone.getDefault());
	}

	@Override
	public View bindView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_histroystroke, null);
		}
		// A null or empty list returns the inflated view unbound instead of reading a missing
		// position.
		if(getList()==null||getList().isEmpty()){
			return convertView;
		}

		final BusOrderBean bean = getList().get(position);
		// The plan and its nested shift are both dereferenced without checks, so every order must
		// carry both.
		BusShiftPlanBean bus_shift_plan = bean.getShuttle_bus_date_vo();
		final BusShiftBean shuttle_bus_vo= bus_shift_plan.getShuttle_bus_vo();
		LinearLayout ll_historycontent = ViewHolder.get(convertView,R.id.ll_historycontent);
		TextView tv_bus_price= ViewHolder.get(convertView,R.id.tv_bus_price);
		TextView tv_bus_startstation= ViewHolder.get(convertView,R.id.tv_bus_startstation);
		TextView tv_bus_endstation=ViewHolder.get(convertView,R.id.tv_bus_endstation);
		TextView tv_bus_departuretime= ViewHolder.get(convertView,R.id.tv_bus_departuretime);
		TextView tv_bus_pastjointime= ViewHolder.get(convertView,R.id.tv_bus_pastjointime);
		TextView tv_bus_btn= ViewHolder.get(convertView,R.id.tv_bus_btn);
		TextView tv_bus_name=ViewHolder.get(convertView,R.id.tv_bus_name);
		TextView tv_bus_order_driver_name =  ViewHolder.get(convertView,R.id.tv_bus_order_driver_name);
		TextView tv_bus_order_bus_num = ViewHolder.get(convertView, R.id.tv_bus_order_bus_num);

		tv_bus_name.setText(bus_shift_plan.getShuttle_name());
		// A null or empty driver name hides the line; otherwise the line reads "司机：" followed by
		// the name. The vehicle branch below may still overwrite it.
		if (bean.getDriver_name() == null || bean.getDriver_name().equals("")){
			tv_bus_order_driver_name.setVisibility(View.GONE);
		}else{
			tv_bus_order_driver_name.setVisibility(View.VISIBLE);
			tv_bus_order_driver_name.setText("司机："+ bean.getDriver_name());
		}

		if (bean.getVehicle_no() == null || bean.getVehicle_no().equals("")){
			tv_bus_order_bus_num.setVisibility(View.GONE);

			// With no vehicle number and status -40, both lines are forced visible and show
			// "司机车辆不足". This overrides whatever the driver branch just set, including a hidden
			// driver line.
			if (bean.getStatus() == (-40)){ // 无车可发
				tv_bus_order_driver_name.setVisibility(View.VISIBLE);
				tv_bus_order_bus_num.setVisibility(View.VISIBLE);
				tv_bus_order_driver_name.setText("司机车辆不足");
				tv_bus_order_bus_num.setText("司机车辆不足"); // 无车可发
			}
		}else {
			tv_bus_order_bus_num.setVisibility(View.VISIBLE);
			// A non-empty car flag is appended after a run of spaces, giving "车辆：", the number,
			// spaces, then the flag.
			if(!TextUtils.isEmpty(bean.getCar_flag())){
				tv_bus_order_bus_num.setText("车辆："+bean.getVehicle_no()+"       "+bean.getCar_flag());
			}else{
				tv_bus_order_bus_num.setText("车辆："+bean.getVehicle_no());
			}
		}
		
		
		// Here a zero or unparseable price makes the label INVISIBLE rather than GONE, so its
		// space in the row is kept. Price is still in hundredths, so "1200" shows as "12.0元".
		String price = shuttle_bus_vo.getPrice();
		if("0".equals(price)){
			tv_bus_price.setVisibility(View.INVISIBLE);
		} else {
			tv_bus_price.setVisibility(View.VISIBLE);
			try {
				float priceYuan = (Float.parseFloat(price)/100) ;
				tv_bus_price.setText(priceYuan+"元");
			} catch (NumberFormatException e) {
				e.printStackTrace();
				tv_bus_price.setVisibility(View.INVISIBLE);
			}
		}
		
		if(shuttle_bus_vo.getCheck_mode() == 10){//check_mode界面逻辑判断:10-查看详情，非10-显示二维码
			tv_bus_btn.setText("详情");
			tv_bus_btn.setBackgroundResource(R.drawable.bg_bus_finish);
		}else{
			// Clearing the text lets the ic_history_code background stand alone as the button
			// face; the 10 case keeps a text label on the finish background.
			tv_bus_btn.setText(null);
			tv_bus_btn.setBackgroundResource(R.drawable.ic_history_code);
		}
		
		String departure_datetime = bus_shift_plan.getDeparture_datetime();
		String apply_expired_datetime = bus_shift_plan.getApply_expired_datetime();
		try {
			// Both strings are shown exactly as received; no date parsing happens here.
			tv_bus_departuretime.setText(departure_datetime);
			tv_bus_pastjointime.setText(apply_expired_datetime);
		} catch (Exception e) {
			e.printStackTrace();
			tv_bus_departuretime.setText("");
			tv_bus_pastjointime.setText("");
		}
		
		// With no time object, both station labels are cleared. With one, shuttle type 10 selects
		// the return station list and any other type selects the outbound list.
		if(bus_shift_plan.getShuttle_bus_time_vo() != null){
			if(10 == bus_shift_plan.getShuttle_bus_time_vo().getShuttle_type()){ //返程
				ArrayList<BusStationBean> backStations = shuttle_bus_vo.getReturn_stations_json();
				// A list needs more than one station. For example, a return list of three shows
				// the first station as the start and the third as the end; a shorter list clears
				// both labels.
				if(backStations.size()>1){
					tv_bus_startstation.setText(backStations.get(0).getStation_name());
					tv_bus_endstation.setText(backStations.get(backStations.size()-1).getStation_name());
				}else{
					tv_bus_startstation.setText(null);
					tv_bus_endstation.setText(null);
				}
			}else{
				ArrayList<BusStationBean> goStations = shuttle_bus_vo.getGo_stations_json();//去程
				if(goStations.size()>1){
					tv_bus_startstation.setText(goStations.get(0).getStation_name());
					tv_bus_endstation.setText(goStations.get(goStations.size()-1).getStation_name());
				}else{
					tv_bus_startstation.setText(null);
					tv_bus_endstation.setText(null);
				}
			}
		}else{
			tv_bus_startstation.setText(null);
			tv_bus_endstation.setText(null);
		}
		
		// Only the content area gets a listener in this adapter. It sends 1286 with the full
		// order, not the nested shift or plan.
		ll_historycontent.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(onInnerClickListener!=null){
					onInnerClickListener.OnInnerClickedWithIdAndParams(1286, bean);
				}
			}
		});
		
		return convertView;
	}
	
}
