/*
 * Binds the user's own public repair applications into rows of item_mycommonality_apply, with the
 * same labels and "/"-joined fault names as the approval list. The reporter name shown is the
 * value stored under "real_name" from Tool.getValue, so it is the same on every row. The status
 * switch alone picks the background and which indicator is visible. No row in this list has a
 * click action.
 */
package com.belsafen.uhoo.ui.adapter.dormitory;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.CommonalityRepairsBean;
import com.belsafen.uhoo.entity.FailtItemBean;
import com.belsafen.uhoo.util.Tool;

import java.util.List;

/**
 * mDataList is provided by ListBaseAdapter; the constructor only passes the context on.
 */
public class OrderListAdapter extends ListBaseAdapter<CommonalityRepairsBean> {
    public OrderListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mycommonality_apply;
    }
    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final CommonalityRepairsBean bean = mDataList.get(position);
        TextView mycommonalityCreateTime = holder.getView(R.id.mycommonality_create_time);
        TextView mycommonalityOrder = holder.getView(R.id.mycommonality_order);
        LinearLayout mycommonalityAreaLl = holder.getView(R.id.mycommonality_area_ll);
        TextView mycommonalityAreaType = holder.getView(R.id.mycommonality_area_type);
        TextView mycommonalityApproveState = holder.getView(R.id.mycommonality_approve_state);
        TextView mycommonalityProject = holder.getView(R.id.mycommonality_project);
        TextView mycommonalityName = holder.getView(R.id.mycommonality_name);
        TextView mycommonalityPhone = holder.getView(R.id.mycommonality_phone);
        TextView mycommonalityLocation = holder.getView(R.id.mycommonality_location);
        ImageView mycommonalityFinishedIcon = holder.getView(R.id.mycommonality_finished_icon);
        // Fetched only so it can be kept hidden, because every handled status sets it to GONE.
        TextView mycommonalityCommitFinish = holder.getView(R.id.mycommonality_commit_finish);
        TextView mycommonalityWaitRepair = holder.getView(R.id.mycommonality_wait_repair);

        String statusName = bean.getStatus_name();
        String contact_phone = bean.getContact_phone();
        String location = bean.getLocation();
        String repair_type_name = bean.getRepair_type_name();
        String orderNo = bean.getOrder_no();//报修单号
        String status = bean.getStatus();
        String ctime = bean.getCtime();
        // Read from Tool.getValue on each bind rather than from the order, so every row shows the
        // same name.
        String realName = Tool.getValue("real_name");

        //故障项目
        List<FailtItemBean> failtItemBeen = bean.getFault_item_vos();
        // For example, faults X, Y and Z give "X/Y/Z". An empty list leaves the project label with
        // only its prefix.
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
        mycommonalityOrder.setText("报修单号:" + orderNo);
        mycommonalityProject.setText("报修项目:  " + sb.toString());
        // Needs a ctime of at least 11 characters; a shorter string throws
        // StringIndexOutOfBoundsException.
        mycommonalityCreateTime.setText("报修时间:" + ctime.substring(0, 11));
        mycommonalityAreaType.setText(repair_type_name);
        mycommonalityApproveState.setText(statusName);
        mycommonalityName.setText("报修人员:" + realName);
        mycommonalityPhone.setText("联系电话:" + contact_phone);
        mycommonalityLocation.setText("故障地址:" + location);
        // status is a numeric String, and non-numeric input throws NumberFormatException. -10, -5,
        // 30 and 40 get the cancel_finish shape, while 10 and 20 get nofinish. Only 20 shows the
        // wait-repair view, and only 30 and 40 show the finished icon. An unlisted status leaves
        // visibility and background as the recycled row had them.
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
                mycommonalityCommitFinish.setVisibility(View.GONE);
                mycommonalityWaitRepair.setVisibility(View.VISIBLE);
                mycommonalityAreaLl.setBackgroundResource(R.drawable.shape_mycommonality_nofinish);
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
