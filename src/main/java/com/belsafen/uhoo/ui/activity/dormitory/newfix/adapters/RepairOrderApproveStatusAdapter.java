/*
 * Lists the progress steps of a repair order. Each step shows its date and time split over two
 * labels and a nested list of approver entries. Every bind builds a new point adapter over the
 * step's extend_info and attaches it to the row's inner RecyclerView with a linear layout, so the
 * field only holds the adapter of the last bound row.
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix.adapters;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderApproverPointStatus;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderProgressBean;
import com.belsafen.uhoo.ui.adapter.dormitory.ListBaseAdapter;
import com.belsafen.uhoo.ui.adapter.dormitory.SuperViewHolder;

import java.util.ArrayList;

public class RepairOrderApproveStatusAdapter extends ListBaseAdapter<RepairOrderProgressBean> {
    private RepairOrderApproveStatusPointAdapter repairOrderApproveStatusPointAdapter;

    public RepairOrderApproveStatusAdapter(Context context, ArrayList<RepairOrderProgressBean> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.progress_state;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * Ids are the positions themselves, so an id stays with a row only while the list order is
     * unchanged.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        RepairOrderProgressBean bean = getItem(position);
        TextView repair_order_progress_big_time = holder.getView(R.id.tv_repair_order_progress_big_time);
        TextView tv_repair_order_progress_smanll_time = holder.getView(R.id.tv_repair_order_progress_smanll_time);
        // Times are blanked when the status is above 10 and not 50. A status of 20 shows no time,
        // while 10 or 50 shows it.
        if (bean.getStatus()>10&&bean.getStatus()!=50){
            repair_order_progress_big_time.setText("");
            tv_repair_order_progress_smanll_time.setText("");
        }else {
            String ctime = bean.getDatetime();
            // The first 11 characters go to the large label and the rest to the small one: a value
            // shaped "yyyy-MM-dd HH:mm" splits into "yyyy-MM-dd " and "HH:mm". Strings of 11
            // characters or fewer clear both labels.
            if (!TextUtils.isEmpty(ctime)&&ctime.length()>11){
                repair_order_progress_big_time.setText(ctime.substring(0,11));
                tv_repair_order_progress_smanll_time.setText(ctime.substring(11));
            } else {
                repair_order_progress_big_time.setText("");
                tv_repair_order_progress_smanll_time.setText("");
            }
        }


        RecyclerView rv_status_point_contair = holder.getView(R.id.rv_status_point_contair);
        ArrayList<RepairOrderApproverPointStatus> extend_info = bean.getExtend_info();
        // A step with no approver entries gets one built from its operator and status names. It is
        // inserted into the bean's own list, so later binds of the same row find size 1 and don't
        // add it again. extend_info must not be null here.
        if (extend_info.size() ==0){
            RepairOrderApproverPointStatus repairOrderApproverPointStatus = new RepairOrderApproverPointStatus(bean.getOperator_name(), bean.getStatus_name());
            bean.getExtend_info().add(0,repairOrderApproverPointStatus);
        }
        repairOrderApproveStatusPointAdapter = new RepairOrderApproveStatusPointAdapter(mContext, bean.getExtend_info());
        rv_status_point_contair.setLayoutManager(new LinearLayoutManager(mContext));
        rv_status_point_contair.setAdapter(repairOrderApproveStatusPointAdapter);


    }


}
