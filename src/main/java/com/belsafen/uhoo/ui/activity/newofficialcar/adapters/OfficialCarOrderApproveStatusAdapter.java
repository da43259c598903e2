/*
 * Binds an order's approval progress as a timeline. Each row splits its datetime text across a
 * large label and a small label, and nests a RepairOrderApproveStatusPointAdapter over that
 * entry's extend info.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar.adapters;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.adapters.RepairOrderApproveStatusPointAdapter;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.OfficialCarOrderProgressBean;
import com.belsafen.uhoo.ui.adapter.dormitory.ListBaseAdapter;
import com.belsafen.uhoo.ui.adapter.dormitory.SuperViewHolder;

import java.util.ArrayList;

public class OfficialCarOrderApproveStatusAdapter extends ListBaseAdapter<OfficialCarOrderProgressBean> {

    /**
     * Replaced on every bind, so it holds only the last row's nested adapter.
     */
    private RepairOrderApproveStatusPointAdapter repairOrderApproveStatusPointAdapter;

    public OfficialCarOrderApproveStatusAdapter(Context context, ArrayList<OfficialCarOrderProgressBean> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.progress_state;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        OfficialCarOrderProgressBean bean = getItem(position);

        TextView repair_order_progress_big_time = (TextView) holder.getView(R.id.tv_repair_order_progress_big_time);
        TextView tv_repair_order_progress_smanll_time = (TextView) holder.getView(R.id.tv_repair_order_progress_smanll_time);

        // Characters 0 to 10 go to the large label and the rest go to the small one, so a
        // 16-character value splits into 11 and 5. A null datetime, or one shorter than 11
        // characters, throws.
        String ctime = bean.getDatetime();
        repair_order_progress_big_time.setText(ctime.substring(0, 11));
        tv_repair_order_progress_smanll_time.setText(ctime.substring(11));

        RecyclerView rv_status_point_contair = (RecyclerView) holder.getView(R.id.rv_status_point_contair);

        // A new nested adapter and layout manager are created on each bind, so a recycled row
        // never shows a previous entry's points.
        repairOrderApproveStatusPointAdapter = new RepairOrderApproveStatusPointAdapter(mContext, bean.getExtend_info());

        rv_status_point_contair.setLayoutManager(new LinearLayoutManager(mContext));

        rv_status_point_contair.setAdapter(repairOrderApproveStatusPointAdapter);
    }
}
