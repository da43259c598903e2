/*
 * Lists the departure dates of a shuttle bus plan in a dialog. Each row has a price, a signed-up
 * and remaining seat count, and a button for buying or paying. bindView takes the plan at a
 * position from the base adapter's list and reads its nested shuttle bus bean for the price and
 * the total seats. It wires the button to report one of two ids, together with the plan bean, to
 * the listener.
 */
package com.belsafen.uhoo.ui.adapter.bus;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.BusShiftBean;
import com.belsafen.uhoo.entity.BusShiftPlanBean;
import com.belsafen.uhoo.listener.OnInnerClickListener;
import com.belsafen.uhoo.ui.adapter.BaseListAdapter;
import com.belsafen.uhoo.ui.adapter.ViewHolder;

import java.util.List;

public class BusShiftPlaneListDialogAdapter extends BaseListAdapter<BusShiftPlanBean> {
	private OnInnerClickListener onInnerClickListener;

	public BusShiftPlaneListDialogAdapter(Context context, List<BusShiftPlanBean> list, OnInnerClickListener onInnerClickListener) {
		super(context, list);
		this.onInnerClickListener = onInnerClickListener;
	}

	@Override
	public View bindView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_busshiftplane, null);
		}
		final BusShiftPlanBean bean = getList().get(position);
		// The nested shuttle bus bean is used without a null check, so every plan must carry one.
		BusShiftBean shuttle_bus_vo = bean.getShuttle_bus_vo();

		TextView tv_bus_date = ViewHolder.get(convertView, R.id.tv_bus_date);
		TextView tv_bus_price = ViewHolder.get(convertView, R.id.tv_bus_price);
		TextView tv_bus_remain = ViewHolder.get(convertView, R.id.tv_bus_remain);
		TextView tv_bus_btn = ViewHolder.get(convertView, R.id.tv_bus_btn);

		tv_bus_date.setText(bean.getDeparture_date());
		
		String price = shuttle_bus_vo.getPrice();
		// Price is held in hundredths: "1200" shows "12.0元". A "0" or unparseable price hides the
		// view with GONE, so the row closes the gap.
		if("0".equals(price)){
			tv_bus_price.setVisibility(View.GONE);
		}else{
			tv_bus_price.setVisibility(View.VISIBLE);
			try {
				float priceYuan = Float.parseFloat(price)/100;
				tv_bus_price.setText(priceYuan+"元");
			} catch (NumberFormatException e) {
				e.printStackTrace();
				tv_bus_price.setVisibility(View.GONE);
			}
		}

		String remaing_seatString = bean.getRemaining_seats();//剩余座位数
		String seatsString = shuttle_bus_vo.getSeats();//总座位数
		// The signed-up count is total seats minus remaining seats: 45 seats with 12 remaining
		// shows 33 signed up and 12 left. If either string fails to parse, the text is cleared.
		try {
			int seats = Integer.parseInt(seatsString);
			int remaing_seat = Integer.parseInt(remaing_seatString);
			if(remaing_seat<=seats){
				int signUp = seats - remaing_seat;//已报名
				tv_bus_remain.setText("已报名：" + signUp + "人，余" + remaing_seat + "位");
			}else{
				tv_bus_remain.setText("");
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
			tv_bus_remain.setText("");
		}

		// state "2" means the ticket is awaiting payment
		if("2".equals(bean.getBus_state())){
			tv_bus_btn.setBackgroundResource(R.drawable.bg_bus_unpay);
			tv_bus_btn.setText("支付");
		}else{
			tv_bus_btn.setBackgroundResource(R.drawable.bg_bus_signup);
			tv_bus_btn.setText("购票");
		}

		// A new listener replaces the recycled row's old one on each bind. The state is read again
		// at tap time from the final bean, and taps are ignored when the listener is null.
		tv_bus_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (onInnerClickListener != null) {
					if("2".equals(bean.getBus_state())){
						onInnerClickListener.OnInnerClickedWithIdAndParams(1287, bean);
					}else{
						onInnerClickListener.OnInnerClickedWithIdAndParams(1280, bean);
					}
				}
			}
		});

		return convertView;
	}

}
