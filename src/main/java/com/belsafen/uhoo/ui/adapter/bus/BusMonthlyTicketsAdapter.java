/*
 * Lists monthly tickets that have already been bought. Each order bean supplies the month and
 * wraps a ticket bean that supplies the name, description and price. bindView reads the order at a
 * position from the base adapter's list, unwraps the ticket, and fills the views found through
 * ViewHolder.get. These rows carry no action button.
 */
package com.belsafen.uhoo.ui.adapter.bus;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.BusMonthlyTicketBean;
import com.belsafen.uhoo.entity.BusMonthlyTicketOrderBean;
import com.belsafen.uhoo.listener.OnInnerClickListener;
import com.belsafen.uhoo.ui.adapter.BaseListAdapter;
import com.belsafen.uhoo.ui.adapter.ViewHolder;

import java.util.List;

public class BusMonthlyTicketsAdapter extends BaseListAdapter<BusMonthlyTicketOrderBean> {
	private OnInnerClickListener onInnerClickListener;
	
	public BusMonthlyTicketsAdapter(Context context, List<BusMonthlyTicketOrderBean> list, OnInnerClickListener onInnerClickListener) {
		super(context, list);
		this.onInnerClickListener = onInnerClickListener;
	}

	@Override
	public View bindView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_alreadybuybusmonthlyticket, null);
		}
		BusMonthlyTicketOrderBean bean = getList().get(position);
		// The nested ticket is used without a null check, so each order must carry one for its row
		// to bind.
		BusMonthlyTicketBean ticketBean = bean.getBus_monthly_ticket_vo();
		LinearLayout ll_busmonthlyticket_detial = ViewHolder.get(convertView,R.id.ll_busmonthlyticket_detial);
		TextView tv_busmonthlyticket_price = ViewHolder.get(convertView,R.id.tv_busmonthlyticket_price);
		TextView tv_bus_monthlyticketname = ViewHolder.get(convertView,R.id.tv_bus_monthlyticketname);
		TextView tv_busmonthlyticket_remark = ViewHolder.get(convertView,R.id.tv_busmonthlyticket_remark);
		TextView tv_bus_monthlyticketmonth = ViewHolder.get(convertView,R.id.tv_bus_monthlyticketmonth);
		
		// The month is shown as given, after the 月份： label.
		tv_bus_monthlyticketmonth.setText("月份："+bean.getTicket_of_month());
		
		String price = ticketBean.getPrice();
		// Price is held in hundredths: "2000" parses to 20.0 and shows "20.0元". A missing, "0" or
		// unparseable price hides the view but keeps its space.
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

		tv_bus_monthlyticketname.setText(ticketBean.getTicket_name());
		tv_busmonthlyticket_remark.setText(ticketBean.getTicket_descp());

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
