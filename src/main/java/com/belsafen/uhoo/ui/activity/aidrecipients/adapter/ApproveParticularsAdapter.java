/*
 * Draws the repair-order progress steps. Each row splits the step's datetime into a date part and
 * a time part, and holds a nested list of approval points shown by ApproveParticularsItemAdapter.
 * A step with an empty approval list first gets one point made from its operator name and status
 * name, so the nested list shows who acted. Every bind makes a new inner adapter and layout
 * manager for that row.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderApproverPointStatus;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderProgressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 维修状态列表
 */
public class ApproveParticularsAdapter extends BaseQuickAdapter<RepairOrderProgressBean, BaseViewHolder> {

    public ApproveParticularsAdapter(@Nullable List<RepairOrderProgressBean> data) {
        super(R.layout.progress_state, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RepairOrderProgressBean repairOrderProgressBean) {
        // 时间转换
        TextView repair_order_progress_big_time = helper.getView(R.id.tv_repair_order_progress_big_time);
        TextView tv_repair_order_progress_smanll_time = helper.getView(R.id.tv_repair_order_progress_smanll_time);

        // 状态不大于10或等于50时显示时间，其余清空
        if ((repairOrderProgressBean.getStatus() <= 10 || repairOrderProgressBean.getStatus() == 50)) {

            String ctime = repairOrderProgressBean.getDatetime();
            // The text is split at index 11. A "yyyy-MM-dd HH:mm:ss" value puts "yyyy-MM-dd " (11
            // characters, space included) in the big view and "HH:mm:ss" in the small one. Shorter
            // or empty values leave both views as they were.
            if (!TextUtils.isEmpty(ctime) && ctime.length() > 11) {
                repair_order_progress_big_time.setText(ctime.substring(0, 11));
                tv_repair_order_progress_smanll_time.setText(ctime.substring(11));
            }
        } else {
            // Both views are cleared explicitly, so a recycled row does not show the time of an
            // earlier step.
            repair_order_progress_big_time.setText("");
            tv_repair_order_progress_smanll_time.setText("");
        }

        //维修状态审批环节：审批点 recycler
        RecyclerView rv_status_point_contair = helper.getView(R.id.rv_status_point_contair);
        // 审批点为空时，插入当前操作人及状态
        ArrayList<RepairOrderApproverPointStatus> extend_info = repairOrderProgressBean.getExtend_info();

        // Only a non-null, empty list gets the point. Because the point is added to the bean's own
        // list, that list has size 1 on later binds and no second point is added.
        if (extend_info != null && extend_info.size() == 0) {
            RepairOrderApproverPointStatus repairOrderApproverPointStatus = new RepairOrderApproverPointStatus(repairOrderProgressBean.getOperator_name(), repairOrderProgressBean.getStatus_name());
            repairOrderProgressBean.getExtend_info().add(0, repairOrderApproverPointStatus);
        }

        // Receives the same list that the step above may have just added to.
        ApproveParticularsItemAdapter repairOrderApproveStatusPointAdapter = new ApproveParticularsItemAdapter(repairOrderProgressBean.getExtend_info());

        rv_status_point_contair.setLayoutManager(new LinearLayoutManager(mContext));
        // Turned off so the inner list does not scroll by itself inside the outer list.
        rv_status_point_contair.setNestedScrollingEnabled(false);

        rv_status_point_contair.setAdapter(repairOrderApproveStatusPointAdapter);


    }
}
