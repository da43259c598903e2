/*
 * Binds a passenger's trip orders to list rows: start point, formatted departure time,
 * destination, and a status label with an icon. getStatus turns the numeric order status into a
 * two-element list, label first and drawable id second, which convert unpacks by index and casts
 * back. The destination gets an orange pin when order_type is 3. The small trip icon is hidden
 * outright when the status has no drawable.
 */
package com.belsafen.uhoo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.PassengerOrderDetail;
import com.belsafen.uhoo.util.TimeUtil;
import com.belsafen.uhoopublic.adapter.CommonAdapter;
import com.belsafen.uhoopublic.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:我的行程订单Adapter继承CommonAdapter
 */
public class MyTripAdapter extends CommonAdapter<PassengerOrderDetail> {

    public MyTripAdapter(Context context, List<PassengerOrderDetail> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, PassengerOrderDetail item, int position) {
        if (item != null) {
            TextView myTripAddr = (TextView) holder.getView(R.id.myTripAddr);
            myTripAddr.setText(item.start_point);
            TextView start_off_Time = (TextView) holder.getView(R.id.start_off_Time);
            start_off_Time.setText(TimeUtil.parseTime(item.start_off_time));
            List<Object> list = getStatus(item.getOrder_status());
            TextView trip_status = (TextView) holder.getView(R.id.myTripStatus1);
            trip_status.setText((String) list.get(0));
            TextView myTripDes = (TextView) holder.getView(R.id.myTripDes);
            // Rows are recycled, so the pin must be cleared for other order types, or a reused row
            // would keep it.
            if (item.order_type == 3) {
                myTripDes.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_orange_pin2x, 0);
            } else {
                myTripDes.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            myTripDes.setText(item.dst_point);
            ImageView myTripImage = (ImageView) holder.getView(R.id.TripImage);
            // Unboxes the Integer stored by getStatus; both casts rely on the label being at index
            // 0 and the id at index 1.
            int resId = (int) list.get(1);
            // A zero id, as for statuses 6, 7 and unknown values, leaves the image empty.
            myTripImage.setImageResource(resId);
            ImageView myTripIcon = (ImageView) holder.getView(R.id.myTripIcon);
            // GONE frees the icon's space for statuses without a drawable; otherwise VISIBLE
            // shows the icon.
            if (resId == 0) {
                myTripIcon.setVisibility(View.GONE);
            } else {
                myTripIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Example: status 5 yields ["待付款", icon_list_money], while 6 and 7 get a label but keep resId
     * 0. Any other value yields an empty label and 0. Statuses 1 and 4 share the waiting icon.
     */
    public List<Object> getStatus(int status) {
        List<Object> list = new ArrayList<>();
        int resId = 0;
        String stat;
        switch (status) {
            case 1:
                stat = "待接单";
                resId = R.drawable.icon_list_waiting;
                break;
            case 2:
                stat = "待接送";
                resId = R.drawable.icon_list_reservation;
                break;
            case 3:
                stat = "等待上车";
                resId = R.drawable.icon_list_person;
                break;
            case 4:
                stat = "行程中";
                resId = R.drawable.icon_list_waiting;
                break;
            case 5:
                stat = "待付款";
                resId = R.drawable.icon_list_money;
                break;
            case 6:
                stat = "已完成";
                break;
            case 7:
                stat = "已关闭";
                break;
            default:
                stat = "";
                break;
        }
        list.add(stat);
        list.add(resId);
        return list;
    }

}
