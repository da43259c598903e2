/*
 * Callback passing an ImageView and an order id string together.
 */
package com.belsafen.uhoo.listener;

import android.widget.ImageView;

/****
 * 缴费订单列表选定
 */
public interface IWaterElectricityOrderSeleteListener {

    void onOrderSeleteListener(ImageView img, String orderid);

}
