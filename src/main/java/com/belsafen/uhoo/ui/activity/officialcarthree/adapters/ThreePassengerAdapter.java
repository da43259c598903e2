/*
 * Shows passenger name and phone rows. An adapter-wide flag decides whether the call icon appears
 * on every row, and icon taps go to the host.
 */
package com.belsafen.uhoo.ui.activity.officialcarthree.adapters;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.PassengerInfoBean;

import java.util.List;

//类的功能描述：乘客信息
public class ThreePassengerAdapter extends BaseQuickAdapter<PassengerInfoBean, BaseViewHolder> {

    /**
     * 0 shows the call icon on every row; any other value hides it.
     */
    private int type = 0;

    public ThreePassengerAdapter(@Nullable List<PassengerInfoBean> data) {
        super(R.layout.item_three_passenger_view, data);
    }

    /**
     * Only stores the flag; rows already on screen keep their icon state until they are rebound.
     */
    public void setImagShow(int type) {
        this.type = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PassengerInfoBean item) {

        if (type == 0) {
            // With setGone, true means visible, so type 0 shows the icon and any other type
            // removes it as GONE.
            helper.setGone(R.id.iv_call_passenger, true);
        } else {

            helper.setGone(R.id.iv_call_passenger, false);
        }
        // The click is registered even when the icon is hidden, but a GONE view cannot be tapped.
        helper.addOnClickListener(R.id.iv_call_passenger);
        helper.setText(R.id.tv_item_passenger_name, item.getReal_name())
                .setText(R.id.tv_item_passenger_phone, item.getPhone());


    }
}
