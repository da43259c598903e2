/*
 * Shows route stations in a RecyclerView, one item per station, with line segment backgrounds, bus
 * badges and a marker at the user's own station. onCreateViewHolder inflates the item layout, and
 * the ViewHolder caches its six views once. onBindViewHolder then reads the bean by position
 * through getItem and sets every view. setDataList refills the held list in place. setMyIndex only
 * stores the index, so the marker moves only when items are bound again.
 */
package com.belsafen.uhoo.ui.adapter.bus;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.BusStationBean;

import java.util.ArrayList;

public class BusPathStationAdapter extends RecyclerView.Adapter<BusPathStationAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The list is held by reference, not copied, so setDataList clears and refills the same list
     * the caller passed in.
     */
    private ArrayList<BusStationBean> dataList;
    /**
     * Position of the user's own station; -1 matches no position, so the marker stays hidden until
     * an index is set.
     */
    private int myIndex = -1;

    public BusPathStationAdapter(Context context, ArrayList<BusStationBean> dataList) {
        this.dataList = dataList;
        this.mContext = context;
    }

    public void setDataList(ArrayList<BusStationBean> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        // Every item is redrawn, since the whole content may have changed.
        notifyDataSetChanged();
    }

    public void setMyIndex(int myIndex) {
        // No notify call is made here, so the new index appears only after items are bound again,
        // for example after setDataList.
        this.myIndex = myIndex;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with the parent for layout params but not attached, because
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.bus_path_station_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BusStationBean bean = getItem(position);
        // getItem returns null for an out-of-range position or a null list, and such an item keeps
        // whatever it showed before.
        if (bean == null) return;

        // Entries with a station name get a left, right or middle segment according to their
        // position; nameless entries get a plain color fill and no text. The displayed text comes
        // from verticalStationName, not from getStation_name.
        if (!TextUtils.isEmpty(bean.getStation_name())) {
            if (position == 0) {
                holder.stationView.setText(bean.verticalStationName);
                holder.bgView.setBackgroundResource(R.drawable.ic_blue_line_left);
            } else if (position == getItemCount() - 1) {
                holder.stationView.setText(bean.verticalStationName);
                holder.bgView.setBackgroundResource(R.drawable.ic_blue_line_right);
            } else {
                holder.stationView.setText(bean.verticalStationName);
                holder.bgView.setBackgroundResource(R.drawable.ic_blue_line_middle);
            }
        } else {
            holder.stationView.setText("");
            holder.bgView.setBackgroundResource(R.color.color_0094f5);
        }

        // The badge and bus icon show only when at least one bus is counted; zero or a negative
        // count hides both.
        if (bean.currentCount > 0) {
            holder.badgeView.setText(String.valueOf(bean.currentCount));
            holder.badgeView.setVisibility(View.VISIBLE);
            holder.busIconView.setVisibility(View.VISIBLE);
        } else {
            holder.badgeView.setVisibility(View.GONE);
            holder.busIconView.setVisibility(View.GONE);
        }

        if (myIndex == position) {
            holder.staffView.setVisibility(View.VISIBLE);
            holder.nearDistanceIcon.setVisibility(View.VISIBLE);
        } else {
            holder.staffView.setVisibility(View.GONE);
            holder.nearDistanceIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList == null ? 0 : dataList.size();
    }

    public BusStationBean getItem(int position) {
        if (dataList == null || position < 0 || position >= dataList.size()) {
            return null;
        }
        return dataList.get(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView busIconView;
        public TextView badgeView;
        public ImageView staffView;
        public TextView stationView;
        public View nearDistanceIcon;
        public View bgView;

        public ViewHolder(View itemView) {
            super(itemView);
            busIconView = (ImageView) itemView.findViewById(R.id.bus_path_icon_view);
            badgeView = (TextView) itemView.findViewById(R.id.bus_icon_badge);
            staffView = (ImageView) itemView.findViewById(R.id.staff_icon_view);
            stationView = (TextView) itemView.findViewById(R.id.bus_path_station_view);
            nearDistanceIcon = itemView.findViewById(R.id.near_me_icon);
            bgView = itemView.findViewById(R.id.bg_view);
        }
    }
}
