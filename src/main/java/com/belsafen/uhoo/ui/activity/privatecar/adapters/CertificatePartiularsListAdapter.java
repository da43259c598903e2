/*
 * Shows journey records in the same item_add_voucher_history_list layout as a read-only list: car
 * number, start and end names, ride time and cost. It hides the layout's CheckBox, and no row
 * state depends on selection.
 */
package com.belsafen.uhoo.ui.activity.privatecar.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;
import com.belsafen.uhoo.ui.adapter.dormitory.ListBaseAdapter;
import com.belsafen.uhoo.ui.adapter.dormitory.SuperViewHolder;
import com.belsafen.uhoo.util.EditUtils;

import java.util.ArrayList;

/**
 * 描述: 凭证单，历史清单（不显示选择按钮）
 */

public class CertificatePartiularsListAdapter extends ListBaseAdapter<MineJourneyBean> {

    public CertificatePartiularsListAdapter(Context context, ArrayList<MineJourneyBean> dataList) {
        super(context, dataList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_add_voucher_history_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        MineJourneyBean bean = getItem(position);
        // A null item is skipped, leaving the row unbound.
        if (bean != null) {
            CheckBox chec_box = (CheckBox) holder.getView(R.id.chec_box);
            TextView startTime = (TextView) holder.getView(R.id.tv_mine_journey_item_start);
            TextView tv_trip_start_address = (TextView) holder.getView(R.id.tv_trip_start_address);
            TextView tv_trip_end_address = (TextView) holder.getView(R.id.tv_trip_end_address);
            TextView carNum = (TextView) holder.getView(R.id.tv_mine_journey_item_car_no);
            TextView tv_cost = (TextView) holder.getView(R.id.tv_cost);
            carNum.setText("车牌号："+bean.getCar_no());
            // Hiding the CheckBox is what separates this list from the selectable history list
            // sharing the layout.
            chec_box.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(bean.getSource_name())) {
                tv_trip_start_address.setText(bean.getSource_name());
            } else {
                tv_trip_start_address.setText("");
            }
            if (!TextUtils.isEmpty(bean.getDestination_name())) {
                tv_trip_end_address.setText(bean.getDestination_name());
            } else {
                tv_trip_end_address.setText("");
            }
            // The money string is parsed to a double, so it must be numeric; anything not above
            // zero is displayed as "0.00元", while positive values go through EditUtils.setDouble.
            if (Double.parseDouble(bean.getMoney()) > 0) {
                tv_cost.setText(EditUtils.setDouble(Double.parseDouble(bean.getMoney())) + "元");
            } else {
                tv_cost.setText("0.00元");
            }
            // A missing ride time becomes an empty string instead of leaving old text in the row.
            startTime.setText(bean.getRide_time() == null ? "" : bean.getRide_time());
        }
    }

}
