/*
 * Callback receiving an order id string alone, with no order type.
 */
package com.belsafen.uhoo.listener;

public interface IPayListener {
    void onPayClickListener(String orderId);
}
