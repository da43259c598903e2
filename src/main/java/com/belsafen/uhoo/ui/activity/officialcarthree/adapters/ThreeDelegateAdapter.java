/*
 * Binds driver trip rows with driver name, phone, plate number, and a combined model and colour
 * label. Taps on the call icon go to the host as child-click events.
 */
package com.belsafen.uhoo.ui.activity.officialcarthree.adapters;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.officialcarthree.bean.OfficialCarThreeApproverBean;

import java.util.List;

//类的功能描述：代驾数据列表适配器
public class ThreeDelegateAdapter extends BaseQuickAdapter<OfficialCarThreeApproverBean.DriverTripsBeans.DriverTripsBean, BaseViewHolder> {


    public ThreeDelegateAdapter(@Nullable List<OfficialCarThreeApproverBean.DriverTripsBeans.DriverTripsBean> data) {
        super(R.layout.item_three_delegate_view, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OfficialCarThreeApproverBean.DriverTripsBeans.DriverTripsBean item) {
        // Only registers the call icon; dialling the number is left to the host's child-click
        // listener.
        helper.addOnClickListener(R.id.iv_call_delegate);
        helper.setText(R.id.tv_driver_name, item.getDriver_name())
                .setText(R.id.tv_drive_phone, item.getDriver_phone())
                .setText(R.id.tv_vehicle_number, item.getVehicle_car_no());
        // An empty or null colour is shown as "--", so a model with no colour reads "model/--"
        // instead of ending in a bare slash.
        if (TextUtils.isEmpty(item.getCar_color())) {
            helper.setText(R.id.tv_vehicle_color, item.getVehicle_car_model() + "/--");

        } else {

            helper.setText(R.id.tv_vehicle_color, item.getVehicle_car_model() + "/" + item.getCar_color());
        }

    }
}
