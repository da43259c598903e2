/*
 * Binds the carpool orders a passenger can join (CanPutActivity) to rows: departure time, start,
 * destination, seats taken and the carpool price that this passenger would pay.
 */
package com.belsafen.uhoo.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.PassengerOrderDetail;
import com.belsafen.uhoo.util.TimeUtil;
import com.belsafen.uhoopublic.adapter.CommonAdapter;
import com.belsafen.uhoopublic.adapter.ViewHolder;

import java.util.List;

/**
 * Function:可拼车订单Adapter继承CommonAdapter
 */
public class CanPutOrderAdapter extends CommonAdapter<PassengerOrderDetail> {

    /**
     * One price for every row: each order shows the same figure, set by the caller, not a fare
     * read from the order.
     */
    private float price;

    public CanPutOrderAdapter(Context context, float price, List<PassengerOrderDetail> datas) {
        super(context, datas, R.layout.item_canput_order);
        this.price = price;
    }

    /**
     * Neither setter redraws; call notifyDataSetChanged afterwards for the rows to show the new
     * price or list.
     */
    public void setPrice(float price) {
        this.price = price;
    }

    /**
     * Swaps the list reference held in CommonAdapter's mDatas, so later edits to the old list no
     * longer show.
     */
    public void setDatas(List<PassengerOrderDetail> datas) {
        this.mDatas = datas;
    }

    /**
     * Called for each row with a recycled holder, so every text is set each time. The price goes
     * through String.valueOf(float): 12.5f shows as 12.5 and 12f as 12.0 inside taxi_canput_price.
     */
    @Override
    public void convert(ViewHolder holder, PassengerOrderDetail item, int position) {
        ((TextView) holder.getView(R.id.tv_canput_time)).setText(TimeUtil.parseTime(item.start_off_time));
        ((TextView) holder.getView(R.id.myTripAddr)).setText(item.start_point);
        ((TextView) holder.getView(R.id.myTripDes)).setText(item.dst_point);
        ((TextView) holder.getView(R.id.tv_canput_num)).setText(
                mContext.getString(R.string.taxi_canput_num, item.passenger_num));
        ((TextView) holder.getView(R.id.tv_canput_price)).setText(
                mContext.getString(R.string.taxi_canput_price, String.valueOf(price)));
    }
}
