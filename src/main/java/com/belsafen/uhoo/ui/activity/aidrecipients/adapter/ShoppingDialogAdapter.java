/*
 * Draws cart rows in a dialog with the goods name, type and quantity. It also registers child
 * clicks on the two number icons and the delete icon. The caller's item-child click listener
 * receives the clicked view's id and position and decides what each click does.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.ShoppingBean;

import java.util.List;

/**
 * description : 购物车
 */
public class ShoppingDialogAdapter extends BaseQuickAdapter<ShoppingBean, BaseViewHolder> {

    public ShoppingDialogAdapter(@Nullable List<ShoppingBean> data) {
        super(R.layout.item_shopping, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShoppingBean item) {
        helper.setText(R.id.tv_nmae, item.getName())
                .setText(R.id.tv_type, item.getType())
                .setText(R.id.tv_number, item.getNumber())
                .addOnClickListener(R.id.img_number_left)
                .addOnClickListener(R.id.img_number_right)
                .addOnClickListener(R.id.img_delete);
    }
}
