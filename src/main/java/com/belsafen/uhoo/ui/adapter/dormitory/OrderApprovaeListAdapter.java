/*
 * Binds public repair orders into rows of item_mycommonality_approval. Each row shows the order
 * number, date, repair type, status name, the reporter's real name from staff_vo, the phone
 * number, the location and the "/"-joined fault names. The background is chosen first from
 * approval_status and then from status, so the status switch overrides it whenever status matches
 * one of its cases. Status 20 is the only state with an action. Its button calls the finish
 * endpoint for that order; on success it posts EventActivity("finishsuccess") through EventBus,
 * shows a toast and hides the button.
 */
package com.belsafen.uhoo.ui.adapter.dormitory;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.CommonalityRepairsBean;
import com.belsafen.uhoo.entity.EventActivity;
import com.belsafen.uhoo.entity.FailtItemBean;
import com.belsafen.uhoo.entity.StaffBean;
import com.belsafen.uhoo.ui.view.AutoSplitTextView;
import com.belsafen.uhoo.util.LogUtils;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.ypy.eventbus.EventBus;

import java.util.List;

/**
 * Adds no state of its own; rows are read from mDataList, which ListBaseAdapter holds.
 */
public class OrderApprovaeListAdapter extends ListBaseAdapter<CommonalityRepairsBean> {
    public OrderApprovaeListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mycommonality_approval;
    }
    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // bean is final so the status-20 click handler can read its id after the bind has
        // returned.
        final CommonalityRepairsBean bean = mDataList.get(position);
        TextView mycommonalityCreateTime = holder.getView(R.id.mycommonality_create_time);
        TextView mycommonalityOrder = holder.getView(R.id.mycommonality_order);
        LinearLayout mycommonalityAreaLl = holder.getView(R.id.mycommonality_area_ll);
        TextView mycommonalityAreaType = holder.getView(R.id.mycommonality_area_type);
        TextView mycommonalityApproveState = holder.getView(R.id.mycommonality_approve_state);
        TextView mycommonalityProject = holder.getView(R.id.mycommonality_project);
        TextView mycommonalityName = holder.getView(R.id.mycommonality_name);
        TextView mycommonalityPhone = holder.getView(R.id.mycommonality_phone);
        AutoSplitTextView mycommonalityLocation = holder.getView(R.id.mycommonality_location);
        ImageView mycommonalityFinishedIcon = holder.getView(R.id.mycommonality_finished_icon);
        // This view is final so the asynchronous success callback can hide the button once the
        // request completes.
        final TextView mycommonalityCommitFinish = holder.getView(R.id.mycommonality_commit_finish);
        mycommonalityCommitFinish.setTag(R.id.mycommonality_commit_finish, bean);
        TextView mycommonalityWaitRepair = holder.getView(R.id.mycommonality_wait_repair);

        String status_name = bean.getStatus_name();
        String contact_phone = bean.getContact_phone();
        String location = bean.getLocation();
        String repair_type_name = bean.getRepair_type_name();
        int approvalStatus = bean.getApproval_status();
        String orderNo = bean.getOrder_no();
        String status = bean.getStatus();
        String ctime = bean.getCtime();

        //报修人员信息
        StaffBean staffVo = bean.getStaff_vo();
        String realName = staffVo.getReal_name();

        //故障项目
        List<FailtItemBean> failtItemBeen = bean.getFault_item_vos();
        // For example, faults X and Y become "X/Y". With no faults, the project label shows only
        // its prefix.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < failtItemBeen.size(); i++) {
            FailtItemBean itemBean = failtItemBeen.get(i);
            String faultName = itemBean.getFault_name();
            if (i == 0) {
                sb.append(faultName);
            } else {
                sb.append("/" + faultName);
            }
        }
        mycommonalityProject.setText("报修项目:" + sb.toString());
        mycommonalityOrder.setText("报修单号:" + orderNo);
        // Takes the first 11 characters of ctime. A shorter string throws
        // StringIndexOutOfBoundsException.
        mycommonalityCreateTime.setText("报修时间:" + ctime.substring(0, 11));
        mycommonalityAreaType.setText(repair_type_name);
        mycommonalityApproveState.setText(status_name);
        mycommonalityName.setText("报修人员:" + realName);
        mycommonalityPhone.setText("联系电话:" + contact_phone);
        mycommonalityLocation.setText("故障地址:" + location);
        // Sets an initial background: -10 gets the cancel_finish shape, and 10, 20 and 40 get the
        // nofinish shape. Any other value keeps the recycled row's background unless the status
        // switch sets one.
        switch (approvalStatus) {
            case -10:
                mycommonalityAreaLl.setBackgroundResource(R.drawable.shape_mycommonality_cancel_finish);
                break;
            case 10:
                mycommonalityAreaLl.setBackgroundResource(R.drawable.shape_mycommonality_nofinish);
                break;
            case 20:
                mycommonalityAreaLl.setBackgroundResource(R.drawable.shape_mycommonality_nofinish);
                break;
            case 40:
                mycommonalityAreaLl.setBackgroundResource(R.drawable.shape_mycommonality_nofinish);
                break;
        }
        // status is a String and must parse as an integer; a non-numeric value throws
        // NumberFormatException. For example, approval_status 10 with status 30 first gets
        // nofinish and then cancel_finish, and the second one stays. Values outside the cases
        // leave visibility and background as the recycled row had them.
        switch (Integer.parseInt(status)) {
            case -10:
                mycommonalityFinishedIcon.setVisibility(View.GONE);
                mycommonalityCommitFinish.setVisibility(View.GONE);
                mycommonalityWaitRepair.setVisibility(View.GONE);
                mycommonalityAreaLl.setBackgroundResource(R.drawable.shape_mycommonality_cancel_finish);
                break;
            case -5:
                mycommonalityFinishedIcon.setVisibility(View.GONE);
                mycommonalityCommitFinish.setVisibility(View.GONE);
                mycommonalityWaitRepair.setVisibility(View.GONE);
                mycommonalityAreaLl.setBackgroundResource(R.drawable.shape_mycommonality_cancel_finish);
                break;
            case 10:
                mycommonalityFinishedIcon.setVisibility(View.GONE);
                mycommonalityCommitFinish.setVisibility(View.GONE);
                mycommonalityWaitRepair.setVisibility(View.GONE);
                mycommonalityAreaLl.setBackgroundResource(R.drawable.shape_mycommonality_nofinish);
                break;
            case 20:
                mycommonalityFinishedIcon.setVisibility(View.GONE);
                mycommonalityCommitFinish.setVisibility(View.VISIBLE);
                mycommonalityWaitRepair.setVisibility(View.GONE);
                mycommonalityAreaLl.setBackgroundResource(R.drawable.shape_mycommonality_nofinish);
                // The listener is set only in this case. In every other handled case the button is
                // hidden, so the listener cannot be tapped there.
                mycommonalityCommitFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The order id replaces the {pk} placeholder: an id of 17 gives
                        // /api/v1/staff/self_approve_pubrepairorders/17/finish/.
                        String url = "/api/v1/staff/self_approve_pubrepairorders/{pk}/finish/".replace("{pk}", bean.getId());
                        LogUtils.d(url);
                        // Sent with no parameters. On success, subscribers on the default EventBus
                        // receive the "finishsuccess" event.
                        OKHttpManager.getInstance(mContext).requestAsynWithAuth(url, 0, null, new OKHttpManager.ReqCallBack<String>() {
                            @Override
                            public void onReqSuccess(String result) {
                                EventBus.getDefault().post(new EventActivity("finishsuccess"));
                                ToastUtils.showLong("设置成功");
                                if (mycommonalityCommitFinish.getTag(R.id.mycommonality_commit_finish) == bean) {
                                    mycommonalityCommitFinish.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onReqFailed(String code, String errorMsg) {
                                // Every failure gets the same toast, whatever code or message came
                                // back.
                                ToastUtils.showLong("设置失败,请确认网络是否可用");
                            }
                        });
                    }
                });
                break;
            case 30:
                mycommonalityFinishedIcon.setVisibility(View.VISIBLE);
                mycommonalityCommitFinish.setVisibility(View.GONE);
                mycommonalityWaitRepair.setVisibility(View.GONE);
                mycommonalityAreaLl.setBackgroundResource(R.drawable.shape_mycommonality_cancel_finish);
                break;
            case 40:
                mycommonalityFinishedIcon.setVisibility(View.VISIBLE);
                mycommonalityCommitFinish.setVisibility(View.GONE);
                mycommonalityWaitRepair.setVisibility(View.GONE);
                mycommonalityAreaLl.setBackgroundResource(R.drawable.shape_mycommonality_cancel_finish);
                break;
        }

    }

}
