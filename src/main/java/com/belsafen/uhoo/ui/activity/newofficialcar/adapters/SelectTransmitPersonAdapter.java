/*
 * Lists staff who can receive a reassigned order, showing each person's department and real name.
 * A tap on a row is reported as that staff member's id through OnSelectStaffListener.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar.adapters;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.StaffBean;
import com.belsafen.uhoo.ui.adapter.dormitory.ListBaseAdapter;
import com.belsafen.uhoo.ui.adapter.dormitory.SuperViewHolder;

import java.util.ArrayList;

/**
 * 转派人员列表
 *
 */
public class SelectTransmitPersonAdapter extends ListBaseAdapter<StaffBean> {
    private OnSelectStaffListener selectStaffListener;

    public SelectTransmitPersonAdapter(Context context, ArrayList<StaffBean> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_staff_info;
    }

    public void setOnSelectStaffListener(OnSelectStaffListener listener) {
        this.selectStaffListener = listener;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final StaffBean bean = getItem(position);

        LinearLayout llTransmitStaff = (LinearLayout) holder.getView(R.id.ll_transmit_staff);
        TextView tvTransmitStaffDepartment = (TextView) holder.getView(R.id.tv_transmit_staff_department);
        TextView tvTransmitStaffName = (TextView) holder.getView(R.id.tv_transmit_staff_name);

        // getDepartment_vo must be non-null for every bean, since its department name is read
        // without a check.
        tvTransmitStaffDepartment.setText(bean.getDepartment_vo().getDepartment_name());
        tvTransmitStaffName.setText(bean.getReal_name());

        // The listener is set again on each bind and captures this row's bean. selectStaffListener
        // is invoked without a null check, so setOnSelectStaffListener must be called before any
        // tap.
        llTransmitStaff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStaffListener.selectStaff(bean.getId());
            }
        });
    }

    public interface OnSelectStaffListener {
        void selectStaff(String id);
    }
}
