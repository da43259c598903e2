/*
 * Lists the goods of a request on the shared item_apply_number row, with the goods name, its type
 * and the quantity prefixed by "x". The layout is the same one ReceiveNumberAdapter uses.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.ParticularsBean;

import java.util.List;

/**
 * description : 采购数量
 */
public class ParticularsNumberAdapter extends BaseQuickAdapter<ParticularsBean.GoodsListBean, BaseViewHolder> {

    public ParticularsNumberAdapter(@Nullable List<ParticularsBean.GoodsListBean> data) {
        super(R.layout.item_apply_number, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ParticularsBean.GoodsListBean item) {
        // A quantity of 3 shows as "x3".
        helper.setText(R.id.tv_apply_nmae, item.getGoods_name())
                .setText(R.id.tv_apply_type, item.getType())
                .setText(R.id.tv_apply_number, "x" + item.getNumber());

    }
}
