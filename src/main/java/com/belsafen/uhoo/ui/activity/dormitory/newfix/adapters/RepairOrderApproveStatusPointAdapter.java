/*
 * Binds one approver entry per row of the progress_state_status layout, filling in the approver
 * name, the status name and the approval reason. RepairOrderApproveStatusAdapter creates it for
 * each progress step, and its list may hold only the single entry built from that step's operator
 * and status names.
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix.adapters;

import android.content.Context;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderApproverPointStatus;
import com.belsafen.uhoo.ui.adapter.dormitory.ListBaseAdapter;
import com.belsafen.uhoo.ui.adapter.dormitory.SuperViewHolder;

import java.util.ArrayList;

public class RepairOrderApproveStatusPointAdapter extends ListBaseAdapter<RepairOrderApproverPointStatus> {
    public RepairOrderApproveStatusPointAdapter(Context context, ArrayList<RepairOrderApproverPointStatus> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.progress_state_status;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        // Row ids equal positions, so they don't follow an entry if the list is reordered.
        return position;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        RepairOrderApproverPointStatus bean = getItem(position);
        TextView tv_progress_status_user_name = holder.getView(R.id.tv_progress_status_user_name);
        TextView tv_progress_status_approve_status = holder.getView(R.id.tv_progress_status_approve_status);
        TextView tv_progress_status_approve_content = holder.getView(R.id.tv_progress_status_approve_content);

        // Each of the three labels is set on every bind, so a recycled row never keeps text from
        // an earlier entry.
        tv_progress_status_user_name.setText(bean.getApprover());
        tv_progress_status_approve_status.setText(bean.getStatus_name());
        tv_progress_status_approve_content.setText(bean.getApproval_reason());
    }


}
