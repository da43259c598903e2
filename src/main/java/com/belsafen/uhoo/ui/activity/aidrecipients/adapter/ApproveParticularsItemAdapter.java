/*
 * Binds each approval point to a progress_state_status row, showing the approver, the status name
 * and the approval reason. It serves as the nested list in every progress-step row and is given
 * that step's extend_info list.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderApproverPointStatus;

import java.util.List;

/**
 * 维修状态一级列表--下的审批点 (审批人，审批状态，审批填写的信息)
 */
public class ApproveParticularsItemAdapter extends BaseQuickAdapter<RepairOrderApproverPointStatus, BaseViewHolder> {

    public ApproveParticularsItemAdapter(@Nullable List<RepairOrderApproverPointStatus> data) {
        super(R.layout.progress_state_status, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RepairOrderApproverPointStatus repairOrderApproverPointStatus) {

        // All three fields are set on every bind, so a recycled row never keeps an earlier
        // approver's text.
        helper.setText(R.id.tv_progress_status_user_name, repairOrderApproverPointStatus.getApprover())
                .setText(R.id.tv_progress_status_approve_status, repairOrderApproverPointStatus.getStatus_name())
                .setText(R.id.tv_progress_status_approve_content, repairOrderApproverPointStatus.getApproval_reason())
        ;

    }
}
