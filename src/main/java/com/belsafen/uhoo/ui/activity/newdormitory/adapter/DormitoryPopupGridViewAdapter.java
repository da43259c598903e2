/*
 * Backs a grid of selectable status chips in a popup, where entry 0 acts as a select-all toggle
 * for every other entry. Each bound view shows a bean's name and is styled by its check flag. A
 * click flips flags in the shared list and then redraws the whole grid, so entry 0 and the rest
 * stay consistent after every tap.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.StatusBean;
import com.belsafen.uhoo.ui.adapter.BaseListAdapter;

import java.util.List;

public class DormitoryPopupGridViewAdapter extends BaseListAdapter<StatusBean> {
    /**
     * This is the same list object handed to the base class, so check flags changed here are
     * visible to whoever owns the list.
     */
    private List<StatusBean> picList;

    public DormitoryPopupGridViewAdapter(Context context, List<StatusBean> picList) {
        super(context, picList);
        this.picList = picList;
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = mInflater.inflate(R.layout.item_tower_dialog_view, null);
        }

        final StatusBean repairOrderStatusBean = picList.get(position);
        TextView tvStatusName = convertView.findViewById(R.id.tv_order_status);
        tvStatusName.setText(repairOrderStatusBean.getStatusName());
        // Both branches set the colour and the background, so a recycled view never keeps the look
        // of the bean it showed before.
        if (repairOrderStatusBean.isCheck()) {
            tvStatusName.setTextColor(mContext.getResources().getColor(R.color.white));
            tvStatusName.setBackgroundResource(R.drawable.bg_blue);
        } else {
            tvStatusName.setTextColor(mContext.getResources().getColor(R.color.col_858C96));
            tvStatusName.setBackgroundResource(R.drawable.bg_rad_gray);
        }
        // A new listener is attached on every bind and captures this position and bean, so a
        // reused view acts on the row it now shows.
        tvStatusName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isCheck = false;
                if (!repairOrderStatusBean.isCheck()) {
                    isCheck = true;
                }
                // Example: tapping entry 3 of [all, a, b, c] while a and b are checked makes c
                // checked. The loop then finds entries 1 to 3 all checked, so entry 0 becomes
                // checked too.
                if (position != 0) {
                    repairOrderStatusBean.setCheck(isCheck);
                    // The first entry ("all") is checked only when every other entry is checked
                    boolean isSelectAll = true;
                    for (int i = 1; i < picList.size(); i++) {
                        if (!picList.get(i).isCheck()) {
                            isSelectAll = false;
                            break;
                        }
                    }
                    picList.get(0).setCheck(isSelectAll);
                } else {
                    if (isCheck) {
                        for (StatusBean orderStatusBean : picList
                                ) {
                            orderStatusBean.setCheck(true);
                        }
                    } else {
                        for (StatusBean orderStatusBean : picList
                                ) {
                            orderStatusBean.setCheck(false);
                        }
                    }
                }
                // Every row is redrawn, because a single tap can change entry 0 or all entries,
                // not just the tapped one.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
