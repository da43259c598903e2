/*
 * Shows the trips of one official-car order as read-only summary cards: ride time, passenger
 * count, and start and end addresses with optional remarks. The order's status name, passed in at
 * construction, and a carpool marker appear only on the first card. Tapping a card reports the
 * trip's own stored position to the host through OnSelectTripListener.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar.adapters;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.TripBean;
import com.belsafen.uhoo.ui.adapter.dormitory.ListBaseAdapter;
import com.belsafen.uhoo.ui.adapter.dormitory.SuperViewHolder;

public class MyOfficialCarTripAdapter extends ListBaseAdapter<TripBean> {

    private OnDeleteTripListener deleteTripListener;
    private OnSelectTripListener selectTripListener;
    private OnSelectPassengerNumListener selectPassengerNumListener;
    private OnSelectAddressListener selectAddressListener;
    /**
     * Status text for the whole order, shown only on the card at position 0.
     */
    private String statusName;

    public void setOnDeleteTripListener(OnDeleteTripListener deleteTripListener) {
        this.deleteTripListener = deleteTripListener;
    }

    public void setOnSelectTripListener(OnSelectTripListener selectTripListener) {
        this.selectTripListener = selectTripListener;
    }

    public void setOnSelectPassengerNumListener(OnSelectPassengerNumListener selectPassengerNumListener) {
        this.selectPassengerNumListener = selectPassengerNumListener;
    }

    public void setOnSelectAddressListener(OnSelectAddressListener selectAddressListener) {
        this.selectAddressListener = selectAddressListener;
    }

    public MyOfficialCarTripAdapter(Context context, String statusName) {
        super(context);
        mContext = context;
        this.statusName = statusName;
    }

    /**
     * Assigned in the constructor above even though it is declared here.
     */
    public Context mContext;

    @Override
    public int getLayoutId() {
        return R.layout.item_officialcar_trip;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final TripBean tripBean = mDataList.get(position);

        LinearLayout ll_trip_main = holder.getView(R.id.ll_trip_main);

        ll_trip_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends tripBean.getPosition() rather than the adapter position, so the host
                // receives whatever index the bean carries. The select listener must be set before
                // any card is tapped.
                selectTripListener.selectTrip(tripBean.getPosition());
            }
        });

        TextView tvOfficialCarTime = holder.getView(R.id.tv_official_car_time);
        TextView tvOfficialCarTakeNum = holder.getView(R.id.tv_official_car_take_num);
        TextView tvOfficialCarTogether = holder.getView(R.id.tv_official_car_together);
        TextView tvTripStartAddress = holder.getView(R.id.tv_trip_start_address);
        TextView tvTripStartAddressRemark = holder.getView(R.id.tv_trip_start_address_remark);
        TextView tvTripEndAddress = holder.getView(R.id.tv_trip_end_address);
        TextView tvTripEndAddressRemark = holder.getView(R.id.tv_trip_end_address_remark);
        TextView tvOfficialCarStatus = holder.getView(R.id.tv_official_car_status);

        // Both branches set visibility, so a recycled card showing a trip without a remark hides
        // the old one. A remark "North gate" shows as "(North gate)".
        if (tripBean.getSource_remark() != null && !tripBean.getSource_remark().equals("")) {
            tvTripStartAddressRemark.setVisibility(View.VISIBLE);
            tvTripStartAddressRemark.setText("(" + tripBean.getSource_remark() + ")");
        } else {
            tvTripStartAddressRemark.setVisibility(View.GONE);
        }

        if (tripBean.getDestination_remark() != null && !tripBean.getDestination_remark().equals("")) {
            tvTripEndAddressRemark.setVisibility(View.VISIBLE);
            tvTripEndAddressRemark.setText("(" + tripBean.getDestination_remark() + ")");
        } else {
            tvTripEndAddressRemark.setVisibility(View.GONE);
        }

        // An administrator ride time takes precedence over the requested ride time whenever it is
        // present; a null admin time falls back to getRide_time.
        tvOfficialCarTime.setText(tripBean.getAdmin_ride_time() == null ? tripBean.getRide_time() : tripBean.getAdmin_ride_time());
        // The count text appends a suffix to the number, so 3 becomes "3人乘车".
        tvOfficialCarTakeNum.setText(tripBean.getPassenger_number() + "人乘车");
        tvTripStartAddress.setText(tripBean.getSource_name());
        tvTripEndAddress.setText(tripBean.getDestination_name());

        // Only the first card can show the carpool marker: it is visible when getCarpool_id is
        // non-null, and otherwise INVISIBLE so the row keeps its space.
        if (position == 0) {
            if (tripBean.getCarpool_id() == null) {
                tvOfficialCarTogether.setVisibility(View.INVISIBLE);
            } else {
                tvOfficialCarTogether.setVisibility(View.VISIBLE);
            }

            tvOfficialCarStatus.setText(statusName);
        } else {
            // Other cards always hide the marker and clear the status text, so a reused view
            // does not keep the order status.
            tvOfficialCarTogether.setVisibility(View.INVISIBLE);
            tvOfficialCarStatus.setText("");
        }
    }

    public interface OnDeleteTripListener {
        void deleteTrip(int pos);
    }

    public interface OnSelectTripListener {
        void selectTrip(int pos);
    }

    public interface OnSelectPassengerNumListener {
        void selectPassengerNum(int pos);
    }

    public interface OnSelectAddressListener {
        //true 出发地点   false 目的地点
        void selectAddress(int pos, boolean isStartAddress);
    }

}
