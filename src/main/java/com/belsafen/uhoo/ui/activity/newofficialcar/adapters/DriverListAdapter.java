/*
 * Shows one row per driver assignment of an official-car trip: the driver's name and phone taken
 * from the nested driver object, the status name and the car number. Tapping the call icon passes
 * the driver's name and phone to a CallDriverListener set by the host, which does the actual
 * calling.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.OfficialCarDriverTrip;
import com.belsafen.uhoo.ui.adapter.dormitory.ListBaseAdapter;
import com.belsafen.uhoo.ui.adapter.dormitory.SuperViewHolder;

import java.util.ArrayList;

public class DriverListAdapter extends ListBaseAdapter<OfficialCarDriverTrip> {

    private CallDriverListener callDriverListener;

    public DriverListAdapter(Context context, ArrayList<OfficialCarDriverTrip> list) {
        super(context, list);
    }

    public void setCallDriverListener(CallDriverListener callDriverListener) {
        this.callDriverListener = callDriverListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_driver_info;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Not recyclable, so each row keeps its own click listener tied to its own bean.
        holder.setIsRecyclable(false);
        final OfficialCarDriverTrip bean = getItem(position);

        TextView tvUseCarDriverName = holder.getView(R.id.tv_use_car_driver_name);
        TextView tvUseCarDriverCarNum = holder.getView(R.id.tv_use_car_driver_car_num);
        TextView tvUseCarDriverStatus = holder.getView(R.id.tv_use_car_driver_status);
        TextView tvUseCarDriverPhone = holder.getView(R.id.tv_use_car_driver_phone);
        ImageView ivCallDriver = holder.getView(R.id.iv_call_driver);

        // Each bean needs getDriver_vo() to return a driver object, because name and phone are
        // read from it here and again on tap.
        tvUseCarDriverName.setText(bean.getDriver_vo().getReal_name());
        tvUseCarDriverPhone.setText(bean.getDriver_vo().getPhone());
        tvUseCarDriverStatus.setText(bean.getStatus_name());
        tvUseCarDriverCarNum.setText(bean.getCar_no());

        ivCallDriver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check, so the call listener must be set before the first tap on
                // any icon.
                callDriverListener.callDriver(bean.getDriver_vo().getReal_name(), bean.getDriver_vo().getPhone());
            }
        });
    }

    public interface CallDriverListener {
        void callDriver(String driverName, String driverPhone);
    }

}
