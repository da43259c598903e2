/*
 * Drives a grid of order-status chips in which the first entry acts as select-all for the rest. A
 * tap flips check flags on the beans in the shared list and then redraws the whole grid, so the
 * chip colours always come from the flags.
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderStatusBean;
import com.belsafen.uhoo.ui.adapter.BaseListAdapter;

import java.util.List;

public class SelectOrderStausGridViewAdapter extends BaseListAdapter<RepairOrderStatusBean> {

    /**
     * The same list the base class receives; the click logic changes its beans in place.
     */
    private List<RepairOrderStatusBean> picList;

    public SelectOrderStausGridViewAdapter(Context context, List<RepairOrderStatusBean> picList) {
        super(context, picList);
        this.picList = picList;
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled view is reused as it is; its text, colours and click listener are all
            // reset below.
            convertView = mInflater.inflate(R.layout.gv_item_order_status, null);
        }
        final RepairOrderStatusBean repairOrderStatusBean = picList.get(position);
        TextView tvStatusName = (TextView) convertView.findViewById(R.id.tv_order_status);
        tvStatusName.setText(repairOrderStatusBean.getStatusName());

        if (repairOrderStatusBean.isCheck()){
            tvStatusName.setTextColor(mContext.getResources().getColor(R.color.white));
            tvStatusName.setBackgroundResource(R.drawable.bg_blue);
        }else {
            tvStatusName.setTextColor(mContext.getResources().getColor(R.color.col_858C96));
            tvStatusName.setBackgroundResource(R.drawable.bg_rad_gray);
        }


        tvStatusName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isCheck;
                if (!repairOrderStatusBean.isCheck()) {
                    isCheck = true;
                } else {
                    isCheck = false;
                }
                // Any entry other than 0 toggles on its own, then entry 0 is checked only if
                // entries 1 to the end are all checked. Example with [all, A, B]: checking A
                // leaves all unchecked, checking B as well checks it, and unchecking A clears it
                // again.
                if (position != 0) {
                    repairOrderStatusBean.setCheck(isCheck);
                    boolean isSelectAll = true;
                    for (int i = 1; i < picList.size(); i++) {
                        if (!picList.get(i).isCheck()) {
                            isSelectAll = false;
                            break;
                        }
                    }
                    picList.get(0).setCheck(isSelectAll);
                } else {
                    // Tapping entry 0 copies its new state to every entry, itself included, so a
                    // select-all tap checks or clears the whole grid.
                    if (isCheck) {
                        for (RepairOrderStatusBean orderStatusBean : picList) {
                            orderStatusBean.setCheck(true);
                        }
                    } else {
                        for (RepairOrderStatusBean orderStatusBean : picList) {
                            orderStatusBean.setCheck(false);
                        }
                    }
                }
                notifyDataSetChanged();
            }

        });
        return convertView;
    }

}
