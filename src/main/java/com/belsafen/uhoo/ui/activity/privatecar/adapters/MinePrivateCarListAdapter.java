/*
 * Shows the user's registered cars as list rows, one VehicleCarBean per item_mine_private_car row,
 * with plate, brand, model, colour and seat count each written after a fixed Chinese label. Rows
 * whose bean is null are left as the reused view already was.
 */
package com.belsafen.uhoo.ui.activity.privatecar.adapters;

import android.content.Context;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VehicleCarBean;
import com.belsafen.uhoo.ui.adapter.dormitory.ListBaseAdapter;
import com.belsafen.uhoo.ui.adapter.dormitory.SuperViewHolder;

import java.util.ArrayList;

/**
 * 描述: 车辆列表 数据 适配器
 */
public class MinePrivateCarListAdapter extends ListBaseAdapter<VehicleCarBean> {

    public MinePrivateCarListAdapter(Context context, ArrayList<VehicleCarBean> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mine_private_car;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        VehicleCarBean bean = getItem(position);
        if (bean != null) {
            TextView tvPrivateCarNo = holder.getView(R.id.tv_private_car_no);
            TextView tvPrivateCarBrand = holder.getView(R.id.tv_private_car_brand);
            TextView tvPrivateCarModel = holder.getView(R.id.tv_private_car_model);
            TextView tvPrivateCarColor = holder.getView(R.id.tv_private_car_color);
            TextView tvPrivateCarSeat = holder.getView(R.id.tv_private_car_seat);
            // Values are joined to their labels with no empty check, unlike the other adapters
            // here, so an empty field shows just the label.
            tvPrivateCarNo.setText("车牌号：" + bean.getCar_no());
            tvPrivateCarBrand.setText("品牌：" + bean.getCar_brand());
            tvPrivateCarModel.setText("型号：" + bean.getCar_model());
            tvPrivateCarColor.setText("颜色：" + bean.getCar_color());
            tvPrivateCarSeat.setText("座位：" + bean.getSeats());
        }
    }
}
