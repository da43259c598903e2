/*
 * Fills one claim-record row with the creation time, the use, the status name and at most two
 * goods lines in the form "name      xN". A third line view is shown only when there are three or
 * more goods. Every branch sets the visibility of all three line views, because recycled rows
 * would otherwise keep lines from an earlier record.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.RecipientsRecordsBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.ShoppingBean;

import java.util.List;

/**
 * description : 申领记录
 */
public class RecipientsRecordsAdapter extends BaseQuickAdapter<RecipientsRecordsBean.ResultsBean, BaseViewHolder> {
    public RecipientsRecordsAdapter(@Nullable List<RecipientsRecordsBean.ResultsBean> data) {
        super(R.layout.item_recipients_records, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RecipientsRecordsBean.ResultsBean item) {
        helper.setText(R.id.tv_time, item.getCtime());
        helper.setText(R.id.tv_use, item.getGoods_use());
        helper.setText(R.id.tv_type, item.getStatus_name());
        List<ShoppingBean> goods_list = item.getGoods_list();
        // A null or empty goods list goes to the else branch, which hides all three lines.
        if (goods_list != null && goods_list.size() > 0) {
            if (goods_list.size() == 1) {
                // setGone(id, true) makes the view visible and false sets it to GONE. With one
                // item only the first line shows.
                helper.setText(R.id.tv_unmber1, goods_list.get(0).getName() + "      x" + goods_list.get(0).getNumber());
                helper.setGone(R.id.tv_unmber2, false);
                helper.setGone(R.id.tv_unmber3, false);
                helper.setGone(R.id.tv_unmber1, true);

            } else if (goods_list.size() == 2) {
                helper.setText(R.id.tv_unmber1, goods_list.get(0).getName() + "      x" + goods_list.get(0).getNumber());
                helper.setText(R.id.tv_unmber2, goods_list.get(1).getName() + "      x" + goods_list.get(1).getNumber());
                helper.setGone(R.id.tv_unmber3, false);
                helper.setGone(R.id.tv_unmber2, true);
                helper.setGone(R.id.tv_unmber1, true);

            } else if (goods_list.size() >= 3) {
                helper.setText(R.id.tv_unmber1, goods_list.get(0).getName() + "      x" + goods_list.get(0).getNumber());
                helper.setText(R.id.tv_unmber2, goods_list.get(1).getName() + "      x" + goods_list.get(1).getNumber());
                helper.setGone(R.id.tv_unmber3, true);
                helper.setGone(R.id.tv_unmber2, true);
                helper.setGone(R.id.tv_unmber1, true);

            }

        } else {
            helper.setGone(R.id.tv_unmber1, false);
            helper.setGone(R.id.tv_unmber2, false);
            helper.setGone(R.id.tv_unmber3, false);
        }

    }
}
