/*
 * Shows journey records as selectable rows in item_add_voucher_history_list, each with car number,
 * start and end names, ride time, cost and a check image. The check image only reflects each
 * bean's isChecked flag, so toggling must happen elsewhere, followed by a rebind.
 */
package com.belsafen.uhoo.ui.activity.privatecar.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;
import com.belsafen.uhoo.ui.adapter.dormitory.ListBaseAdapter;
import com.belsafen.uhoo.ui.adapter.dormitory.SuperViewHolder;
import com.belsafen.uhoo.util.EditUtils;

import java.util.ArrayList;

/**
 * 描述: 凭证单，历史清单包含选择按钮
 */

public class AddVoucherHistoryListAdapter extends ListBaseAdapter<MineJourneyBean> {

    public AddVoucherHistoryListAdapter(Context context, ArrayList<MineJourneyBean> dataList) {
        super(context, dataList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_add_voucher_history_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        MineJourneyBean bean = getItem(position);
        // A null item leaves the row exactly as the layout or a previous bind left it.
        if (bean != null) {
            ImageView img_item_chec_box = (ImageView) holder.getView(R.id.img_item_chec_box);
            // The check image is forced visible because the same layout is also used where
            // selection is hidden.
            img_item_chec_box.setVisibility(View.VISIBLE);
            TextView startTime = (TextView) holder.getView(R.id.tv_mine_journey_item_start);
            TextView tv_trip_start_address = (TextView) holder.getView(R.id.tv_trip_start_address);
            TextView tv_trip_end_address = (TextView) holder.getView(R.id.tv_trip_end_address);
            TextView carNum = (TextView) holder.getView(R.id.tv_mine_journey_item_car_no);
            TextView tv_cost = (TextView) holder.getView(R.id.tv_cost);
            carNum.setText("车牌号：" + bean.getCar_no());
            // Empty place names are cleared, so a reused row shows no earlier trip's place.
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
            startTime.setText(bean.getRide_time() == null ? "" : bean.getRide_time());
            // Money arrives as a string and is parsed here, so it must be numeric; zero or
            // negative amounts are shown as "0.00元".
            if (Double.parseDouble(bean.getMoney()) > 0) {
                tv_cost.setText(EditUtils.setDouble(Double.parseDouble(bean.getMoney())) + "元");
            } else {
                tv_cost.setText("0.00元");
            }
            // The checked flag only swaps the background drawable.
            if (bean.isChecked()) {
                img_item_chec_box.setBackgroundResource(R.drawable.checked_true);
            } else {
                img_item_chec_box.setBackgroundResource(R.drawable.checked_false);
            }
        }
    }
}
