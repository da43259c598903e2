/*
 * Binds trip orders for an edit list in which rows can be marked. Each row shows the time, a
 * status label, the start point and the destination. selectedList holds the selected row
 * positions, and convert checks it to set the selected state on both the row and its delete icon.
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

import java.util.List;

/**
 * Function:我的行程订单Adapter继承CommonAdapter
 */
public class MyTripEditAdapter extends CommonAdapter<PassengerOrderDetail> {

    private List<Integer> selectedList;

    public MyTripEditAdapter(Context context, List<PassengerOrderDetail> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * The list is kept by reference, so callers can change it and refresh the adapter. It must be
     * set before any row binds, because convert calls contains on it without a null check.
     */
    public void setSelectedList(List<Integer> selectedList) {
        this.selectedList = selectedList;
    }

    @Override
    public void convert(ViewHolder holder, PassengerOrderDetail item, int position) {
        if (item != null) {
            TextView tripTime = (TextView) holder.getView(R.id.tripTime);
            tripTime.setText(TimeUtil.parseTime(item.start_off_time));
            TextView tripStatus = (TextView) holder.getView(R.id.tripStatus);
            tripStatus.setText(getStatus(item.getOrder_status()));
            TextView tripAddr = (TextView) holder.getView(R.id.tripAddr);
            tripAddr.setText(item.start_point);
            TextView tripDes = (TextView) holder.getView(R.id.tripDes);
            tripDes.setText(item.dst_point);
            View selectItem = holder.getView(R.id.item_Trip);
            ImageView delIcon = (ImageView) holder.getView(R.id.tripDelIcon);
            // Positions, not orders, are stored, so the selection refers to row indexes and
            // follows the index if the data changes order.
            selectItem.setSelected(selectedList.contains(position));
            delIcon.setSelected(selectedList.contains(position));
        }
    }

    /**
     * Only 6 and 7 have labels; any other status returns null, which setText shows as empty text.
     */
    private String getStatus(int status) {
        String stat = null;
        switch (status) {
            case 6:
                stat = "已完成";
                break;
            case 7:
                stat = "已关闭";
                break;
        }
        return stat;
    }

}
