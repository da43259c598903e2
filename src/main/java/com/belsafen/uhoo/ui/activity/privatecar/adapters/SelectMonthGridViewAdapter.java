/*
 * Draws a grid of selectable StatusBean labels in which clickable entries toggle on and off when
 * tapped. Each tap flips the bean's check flag and redraws the whole grid from it, so several
 * entries can be checked at once. Entries whose click value is not 0 are greyed out and not
 * toggled. bindView reads from the picList field, which setDate swaps out; the base class is given
 * only the list from the constructor.
 */
package com.belsafen.uhoo.ui.activity.privatecar.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.StatusBean;
import com.belsafen.uhoo.ui.adapter.BaseListAdapter;

import java.util.List;

public class SelectMonthGridViewAdapter extends BaseListAdapter<StatusBean> {


    /**
     * The list bindView reads from; replaced by setDate without telling the base class.
     */
    private List<StatusBean> picList;

    public SelectMonthGridViewAdapter(Context context, List<StatusBean> picList) {
        super(context, picList);
        this.picList = picList;
    }

    public void setDate(List<StatusBean> picList) {
        this.picList = picList;
        notifyDataSetChanged();
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        // Reuses the recycled cell when there is one and inflates gv_item_order_status only for a
        // new cell.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.gv_item_order_status, null);
        }

        StatusBean repairOrderStatusBean = picList.get(position);
        TextView tvStatusName = (TextView) convertView.findViewById(R.id.tv_order_status);
        tvStatusName.setText(repairOrderStatusBean.getStatusName());
        // Only a click value of 0 makes the cell selectable; the check flag then chooses
        // blue-on-white or grey styling.
        if (repairOrderStatusBean.getClick() == 0) {//0 可点击 ，1不可点击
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
                    // The check state lives in the bean, so a redraw after the flip shows the new
                    // colour and keeps it through scrolling.
                    boolean ischecked = !repairOrderStatusBean.isCheck();
                    repairOrderStatusBean.setCheck(ischecked);
                    notifyDataSetChanged();
                }
            });
        } else {
            // Cells that cannot be chosen get light text and no listener in this branch.
            tvStatusName.setTextColor(mContext.getResources().getColor(R.color.color_d7d7d7));
            tvStatusName.setBackgroundResource(R.drawable.bg_rad_gray);
            tvStatusName.setOnClickListener(null);
        }

        return convertView;
    }
}
