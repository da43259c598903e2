/*
 * Shows ShoppingNewDataBean items on the same item_apply_number row as ParticularsNumberAdapter.
 * The type text comes from goodstype_name instead of type.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.ShoppingNewDataBean;

import java.util.List;

/**
 * description : 采购数量
 */
public class ReceiveNumberAdapter extends BaseQuickAdapter<ShoppingNewDataBean, BaseViewHolder> {

    public ReceiveNumberAdapter(@Nullable List<ShoppingNewDataBean> data) {
        super(R.layout.item_apply_number, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShoppingNewDataBean item) {
        // A number of 2 shows as "x2" next to the goods name.
        helper.setText(R.id.tv_apply_nmae, item.getGoods_name())
                .setText(R.id.tv_apply_type, item.getGoodstype_name())
                .setText(R.id.tv_apply_number, "x" + item.getNumber());

    }
}
