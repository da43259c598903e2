/*
 * Shows the history of issued vouchers as list rows: open time, order count, amount and a label
 * for the voucher's state. Missing or non-positive values are replaced by placeholders ("--" for
 * time and count, "0.00元" for money), so each view is written on every bind.
 */
package com.belsafen.uhoo.ui.activity.privatecar.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VoucherHistoryListBean;
import com.belsafen.uhoo.ui.adapter.dormitory.ListBaseAdapter;
import com.belsafen.uhoo.ui.adapter.dormitory.SuperViewHolder;
import com.belsafen.uhoo.util.EditUtils;

import java.util.ArrayList;

/**
 * 描述: 凭证历史
 */
public class VoucherHistoryListAdapter extends ListBaseAdapter<VoucherHistoryListBean> {

    public VoucherHistoryListAdapter(Context context, ArrayList<VoucherHistoryListBean> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_voucher_history_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        VoucherHistoryListBean bean = getItem(position);
        if (bean != null) {
            TextView startTime = holder.getView(R.id.tv_mine_journey_item_start);
            TextView tv_content_biaoti = holder.getView(R.id.tv_content_biaoti);
            TextView tv_content = holder.getView(R.id.tv_content);
            TextView tv_status = holder.getView(R.id.tv_status);
            TextView tv_type = holder.getView(R.id.tv_type);
            if(!TextUtils.isEmpty(bean.getOpen_time())){
                startTime.setText(bean.getOpen_time());
            }else{
                startTime.setText("--");
            }
            // A count of 3 gives "订单数量：3张"; zero or a negative count gives "订单数量：--". The same
            // text goes to both the title view and the content view.
            if(bean.getOrder_cnt()>0){
                tv_content_biaoti.setText("订单数量："+bean.getOrder_cnt()+"张");
            }else{
                tv_content_biaoti.setText("订单数量："+"--");
            }
            if(bean.getOrder_cnt()>0){
                tv_content.setText("订单数量："+bean.getOrder_cnt()+"张");
            }else{
                tv_content.setText("订单数量："+"--");
            }
            // Positive amounts are formatted by EditUtils.setDouble and end in "元"; zero or a
            // negative amount shows "0.00元".
            if(bean.getMoney()>0){
                tv_status.setText(EditUtils.setDouble(bean.getMoney())+"元");
            }else{
                tv_status.setText("0.00元");
            }
            // Only status 20 shows "编辑凭证"; 40, 50 and any other value all show "已开凭证".
            if(bean.getStatus()==20){//凭证状态： 20草稿 40已开 50已修改
                tv_type.setText("编辑凭证");
            }else{
                tv_type.setText("已开凭证");
            }

        }
    }
}
