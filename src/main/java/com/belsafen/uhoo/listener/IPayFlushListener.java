/*
 * Callback receiving an order id together with an order type string.
 */
package com.belsafen.uhoo.listener;

public interface IPayFlushListener {
    void onToPayClickListener(String orderId, String orderType);
}
