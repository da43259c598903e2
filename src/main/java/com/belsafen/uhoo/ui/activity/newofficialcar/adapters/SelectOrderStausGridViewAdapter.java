/*
 * Drives a grid of status filter chips in which the chip at index 0 acts as select-all for the
 * others. Each tap changes the check flags directly on the StatusBean list and then redraws the
 * whole grid. The list kept here is the same one handed to the constructor, so the caller's list
 * itself carries the selection.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.StatusBean;
import com.belsafen.uhoo.ui.adapter.BaseListAdapter;

import java.util.List;

public class SelectOrderStausGridViewAdapter extends BaseListAdapter<StatusBean> {

    private List<StatusBean> statusBeans;

    public SelectOrderStausGridViewAdapter(Context context, List<StatusBean> statusBeans) {
        super(context, statusBeans);
        this.statusBeans = statusBeans;
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled view is supplied. Text, colours and the listener are then
        // reapplied every time, because a reused view still carries the previous chip's state.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.gv_item_order_status, null);
        }
        final StatusBean repairOrderStatusBean = statusBeans.get(position);

        TextView tvStatusName = (TextView) convertView.findViewById(R.id.tv_order_status);
        tvStatusName.setText(repairOrderStatusBean.getStatusName());

        // Checked chips show white text on the blue background, and unchecked ones show grey text
        // on the grey background.
        if (repairOrderStatusBean.isCheck()) {
            tvStatusName.setTextColor(mContext.getResources().getColor(R.color.white));
            tvStatusName.setBackgroundResource(R.drawable.bg_blue);
        } else {
            tvStatusName.setTextColor(mContext.getResources().getColor(R.color.col_858C96));
            tvStatusName.setBackgroundResource(R.drawable.bg_rad_gray);
        }

        tvStatusName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean isCheck = ((!repairOrderStatusBean.isCheck()) ? true : false);

                // For any chip other than 0, the tapped flag flips, and chip 0 becomes checked
                // only if every chip from 1 on is checked. With four chips where 1 and 2 are
                // checked, checking 3 sets chip 0, and unchecking any of them clears chip 0 again.
                if (position != 0) {
                    repairOrderStatusBean.setCheck(isCheck);
                    boolean isSelectAll = true;
                    for (int i = 1; i < statusBeans.size(); i++) {
                        if (!statusBeans.get(i).isCheck()) {
                            isSelectAll = false;
                            break;
                        }
                    }
                    statusBeans.get(0).setCheck(isSelectAll);
                } else {
                    // Tapping chip 0 sets every chip, itself included, to the new value.
                    if (isCheck) {
                        for (StatusBean orderStatusBean : statusBeans) {
                            orderStatusBean.setCheck(true);
                        }
                    } else {
                        for (StatusBean orderStatusBean : statusBeans) {
                            orderStatusBean.setCheck(false);
                        }
                    }
                }
                SelectOrderStausGridViewAdapter.this.notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
