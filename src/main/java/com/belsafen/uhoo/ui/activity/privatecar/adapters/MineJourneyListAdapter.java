/*
 * Shows the user's journey orders as list rows, with car number, start and end place, ride time,
 * an urgent badge and a status label taken from the order_status code. A start button appears for
 * waiting orders and for urgent orders still in approval. The isStartCar flag, set through
 * isStartCar(), decides whether that button gets a click listener and which background it uses. A
 * click passes the row's bean to the listener registered through onStartCar, so onStartCar must be
 * called before rows can be clicked.
 */
package com.belsafen.uhoo.ui.activity.privatecar.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;
import com.belsafen.uhoo.ui.activity.privatecar.listener.StartCarListener;
import com.belsafen.uhoo.ui.adapter.dormitory.ListBaseAdapter;
import com.belsafen.uhoo.ui.adapter.dormitory.SuperViewHolder;

import java.util.ArrayList;

/**
 * 描述: 结果 列表数据 适配器
 */
public class MineJourneyListAdapter extends ListBaseAdapter<MineJourneyBean> {
    /**
     * Listener that receives the clicked row's bean from the start button; set only through
     * onStartCar.
     */
    public StartCarListener selectCompanyListener;
    /**
     * When true, binding gives the start button the grey-style background and attaches no click
     * listener in that branch.
     */
    public boolean isStartCar;

    public void onStartCar(StartCarListener selectCompanyListener) {
        this.selectCompanyListener = selectCompanyListener;
    }

    public MineJourneyListAdapter(Context context, ArrayList<MineJourneyBean> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mine_journey_list;
    }

    public void isStartCar(boolean isStartCar) {
        this.isStartCar = isStartCar;
        // Rebinds every visible row so the button background and listener follow the new flag at
        // once.
        notifyDataSetChanged();
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final MineJourneyBean bean = getItem(position);
        if (bean != null) {
            TextView carNum = holder.getView(R.id.tv_mine_journey_item_car_no);
            TextView tv_jj = holder.getView(R.id.tv_jj);//加急
            TextView startTime = holder.getView(R.id.tv_mine_journey_item_start);
            TextView statusView = holder.getView(R.id.tv_mine_journey_item_status);
            TextView tv_began_to_travel = holder.getView(R.id.tv_began_to_travel);//开行
            TextView tv_trip_start_address = holder.getView(R.id.tv_trip_start_address);//出发地
            TextView tv_trip_end_address = holder.getView(R.id.tv_trip_end_address);//返回地
            carNum.setText("车牌号：" + bean.getCar_no());
            // Empty or null names are written as "" so a reused row view never keeps the previous
            // item's address.
            if (!TextUtils.isEmpty(bean.getSource_name())) {
                tv_trip_start_address.setText(bean.getSource_name());

            } else {
                tv_trip_start_address.setText("");

            }
            if (!TextUtils.isEmpty(bean.getDestination_name())) {
                tv_trip_end_address.setText(bean.getDestination_name());
            } else {
                tv_trip_end_address.setText("");
            }

            if (bean.isUrgent()) {
                tv_jj.setVisibility(View.VISIBLE);
            } else {
                tv_jj.setVisibility(View.GONE);
            }
            // order_status must be non-null, since equals is called on it directly; "10" always
            // shows the button, while "5" shows it only when the order is urgent and every other
            // code hides it.
            if (bean.getOrder_status().equals("10")) {//开行
                tv_began_to_travel.setVisibility(View.VISIBLE);
            } else if (bean.getOrder_status().equals("5")) {
                if (bean.isUrgent()) {//加急
                    tv_began_to_travel.setVisibility(View.VISIBLE);
                } else {
                    tv_began_to_travel.setVisibility(View.GONE);
                }
            } else {
                tv_began_to_travel.setVisibility(View.GONE);
            }
            // This branch changes the background and clears any listener a reused button held
            // from an earlier bind.
            if (isStartCar) {
                tv_began_to_travel.setOnClickListener(null);
                tv_began_to_travel.setBackgroundResource(R.drawable.shape_search_gred_bg_10);
            } else {
                tv_began_to_travel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The bean is final so the anonymous listener captures the bean of this
                        // position, not one rebound later.
                        selectCompanyListener.returnPartiularsData(bean);
                    }
                });
                tv_began_to_travel.setBackgroundResource(R.drawable.shape_search_bg_10);
            }

            startTime.setText(bean.getRide_time() == null ? "" : bean.getRide_time());
            // Codes outside this list match no case, so the label keeps whatever text the reused
            // view held before.
            switch (bean.getOrder_status()) {
                case "-10"://-10:已取消
                    statusView.setText("已取消");
                    break;
                case "-20"://-20:驳回
                    statusView.setText("驳回");
                    break;
                case "5"://5:审批中
                    statusView.setText("审批中");
                    break;
                case "10"://10:待开始
                    statusView.setText("待开始");
                    break;
                case "20"://20:行程中
                    statusView.setText("行程中");
                    break;
                case "30"://30:已完成
                    statusView.setText("已完成");
                    break;
                case "40":
                    statusView.setText("已开凭证");
                    break;
                case "50":
                    statusView.setText("修改凭证");
                    break;
            }
            // The colour does not depend on the status; every label is drawn in word_blue.
            statusView.setTextColor(mContext.getResources().getColor(R.color.word_blue));


        }
    }
}
