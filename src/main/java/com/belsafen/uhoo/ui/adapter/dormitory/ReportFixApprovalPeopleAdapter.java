/*
 * Draws an approval chain in which each list item is one node holding one or more approvers. At
 * bind time each node becomes a horizontal strip of inflated item_approver views. A node with
 * several approvers gets a blue border when the first approver's condition is 0 and an orange
 * border otherwise. A single approver sits on white. An arrow image follows every node except the
 * last.
 */
package com.belsafen.uhoo.ui.adapter.dormitory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.FixApproverBean;

import java.util.ArrayList;

/**
 * Each data element is a whole ArrayList of approvers, so each position in mDataList is one node.
 */
public class ReportFixApprovalPeopleAdapter extends ListBaseAdapter<ArrayList<FixApproverBean>> {
    public Context mContext;
    public LayoutInflater mInflater;
    private ImageView ivApproverNext;
    private TextView tvApproverName;
    private LinearLayout ll_approve_node;

    public ReportFixApprovalPeopleAdapter(Context context) {
        super(context);
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_report_fix_approval_people;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        ll_approve_node = holder.getView(R.id.ll_approve_node);
        // Without this, a recycled holder would keep the previous row's strip and arrow and add
        // the new ones after them.
        ll_approve_node.removeAllViews(); // 清空
        ArrayList<FixApproverBean> list = mDataList.get(position);
        LinearLayout nodesLayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams LayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        nodesLayout.setLayoutParams(LayoutParams);
        nodesLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Padding and the arrow size below are raw pixels, not dp.
        nodesLayout.setPadding(5, 5, 5, 5);
        // Each approver gets its own vertical container inside the horizontal strip. An empty node
        // list produces a strip with no children on a white background.
        for (int i = 0; i < list.size(); i++) {
            FixApproverBean fixApproverBean = list.get(i);
            LinearLayout contairLayout = new LinearLayout(mContext);
            contairLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            contairLayout.setOrientation(LinearLayout.VERTICAL);
            addApproverView(contairLayout, fixApproverBean);
            nodesLayout.addView(contairLayout);
        }
        // Only the first approver's condition is read. A node with one approver, or none, never
        // gets a border.
        if (list.size() > 1) {
            if (list.get(0).getCondition() == 0) {
                nodesLayout.setBackgroundResource(R.drawable.approve_peoples_border_blue);
            } else {
                nodesLayout.setBackgroundResource(R.drawable.approve_peoples_border_orange);
            }
        } else {
            nodesLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        ll_approve_node.addView(nodesLayout);
        // Skips the arrow after the last node: with 3 nodes, arrows follow positions 0 and 1 only.
        if (position != mDataList.size() - 1) {
            ImageView imageView = new ImageView(mContext);
            imageView.setImageResource(R.drawable.ic_report_fix_next);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(32, 12);
            imageView.setLayoutParams(layoutParams);
            ll_approve_node.addView(imageView);
        }
    }

    // 添加审核人
    private void addApproverView(LinearLayout contairLayout, FixApproverBean fixApproverBean) {
        // Inflated with a null parent, so layout_ attributes on item_approver's root view are not
        // applied. The view is then added to the container, which has wrap_content params.
        View approverView = mInflater.inflate(R.layout.item_approver, null);
        ImageView iv_avatar = approverView.findViewById(R.id.iv_avatar);
        iv_avatar.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_report_fix_approver));
        TextView tv_name = approverView.findViewById(R.id.tv_name);
        tv_name.setText(fixApproverBean.getApprover_name());
        contairLayout.addView(approverView);
    }
}
