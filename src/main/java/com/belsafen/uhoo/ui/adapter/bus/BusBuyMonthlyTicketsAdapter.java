/*
 * Binds each monthly ticket bean to a reused list row, showing its name, description and price,
 * and switches the action button between a buy style and a pay style based on the bean's state.
 * The base adapter supplies the list, the inflater and the position. bindView reads a bean by
 * position and fills the views it finds through ViewHolder.get. It then wires the button so that a
 * tap reports one of two ids, together with the bean, to the listener given at construction.
 */
package com.belsafen.uhoo.ui.adapter.bus;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.BusMonthlyTicketBean;
import com.belsafen.uhoo.listener.OnInnerClickListener;
import com.belsafen.uhoo.ui.adapter.BaseListAdapter;
import com.belsafen.uhoo.ui.adapter.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

public class BusBuyMonthlyTicketsAdapter extends BaseListAdapter<BusMonthlyTicketBean> {
	private SimpleDateFormat localFormater;
	private SimpleDateFormat utcFormater = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
	/**
	 * Receives button taps; it may be null, and then taps do nothing.
	 */
	private OnInnerClickListener onInnerClickListener;
	
	public BusBuyMonthlyTicketsAdapter(Context context, List<BusMonthlyTicketBean> list, OnInnerClickListener onInnerClickListener) {
		super(context, list);
		this.utcFormater.setTimeZone(TimeZone.getTimeZone("UTC"));
		this.localFormater = new SimpleDateFormat("MM月dd日 HH:mm");
		this.localFormater.setTimeZone(TimeZone.getDefault());
		this.onInnerClickListener = onInnerClickListener;
	}

	@Override
	public View bindView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A row is inflated only when no recycled row is passed in; otherwise the old row is
			// refilled, so every view below must be set on every call or it keeps an earlier
			// item's values.
			convertView = mInflater.inflate(R.layout.item_busmonthlyticket, null);
		}
		final BusMonthlyTicketBean bean = getList().get(position);
		LinearLayout ll_busmonthlyticket_detial = ViewHolder.get(convertView,R.id.ll_busmonthlyticket_detial);
		TextView tv_busmonthlyticket_price = ViewHolder.get(convertView,R.id.tv_busmonthlyticket_price);
		TextView tv_bus_monthlyticketname = ViewHolder.get(convertView,R.id.tv_bus_monthlyticketname);
		TextView tv_busmonthlyticket_remark = ViewHolder.get(convertView, R.id.tv_busmonthlyticket_remark);
		TextView tv_busmonthlyticket_btn = ViewHolder.get(convertView,R.id.tv_busmonthlyticket_btn);
		TextView tv_bus_monthlyticketmonth = ViewHolder.get(convertView,R.id.tv_bus_monthlyticketmonth);
		
		String price = bean.getPrice();
		// Price is a string in hundredths and is divided by 100 for display: "1550" becomes 15.5
		// and shows "15.5元". A "0" price hides the view but keeps its space (INVISIBLE), and an
		// unparseable price does the same after logging the error.
		if(price == null || "0".equals(price)){
			tv_busmonthlyticket_price.setVisibility(View.INVISIBLE);
		}else{
			tv_busmonthlyticket_price.setVisibility(View.VISIBLE);
			try {
				float priceYuan = Float.parseFloat(price)/100;
				tv_busmonthlyticket_price.setText(priceYuan+"元");
			} catch (NumberFormatException e) {
				e.printStackTrace();
				tv_busmonthlyticket_price.setVisibility(View.INVISIBLE);
			}
		}

		tv_bus_monthlyticketname.setText(bean.getTicket_name());
		tv_busmonthlyticket_remark.setText(bean.getTicket_descp());

		tv_busmonthlyticket_btn.setBackgroundResource(R.drawable.bg_bus_signup);
		tv_busmonthlyticket_btn.setText("购买");

		// Only state "2" shows the ticket month and the pay style. Any other state, including
		// null, hides the month with GONE and clears its text, so a recycled row never keeps an
		// older month.
		if("2".equals(bean.getMonthticket_state())){
			tv_bus_monthlyticketmonth.setVisibility(View.VISIBLE);
			tv_bus_monthlyticketmonth.setText("月份："+bean.getTicket_of_month());
			
			tv_busmonthlyticket_btn.setBackgroundResource(R.drawable.bg_bus_unpay);
			tv_busmonthlyticket_btn.setText("支付");
		}else{
			tv_bus_monthlyticketmonth.setVisibility(View.GONE);
			tv_bus_monthlyticketmonth.setText("");
			
			tv_busmonthlyticket_btn.setBackgroundResource(R.drawable.bg_bus_signup);
			tv_busmonthlyticket_btn.setText("购买");
		}

		// A new listener is attached on each bind and replaces the recycled row's old one. bean is
		// final, so the click reads this position's bean and checks its state again at tap time.
		tv_busmonthlyticket_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (onInnerClickListener != null) {
					// state "2" means the order is awaiting payment
					if("2".equals(bean.getMonthticket_state())){
						onInnerClickListener.OnInnerClickedWithIdAndParams(1296, bean);
					}else{
						onInnerClickListener.OnInnerClickedWithIdAndParams(1288, bean);
					}
				}
			}
		});
		
		// Attaching a listener makes the detail area clickable, so taps there are consumed and do
		// nothing.
		ll_busmonthlyticket_detial.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
			}
		});
		return convertView;
	}

}
