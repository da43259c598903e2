/*
 * Receives broadcasts carrying position and order_status ints and forwards them to one listener
 * held in a static field. setListener writes that static field, so every instance shares the last
 * listener set. While none is set, broadcasts are dropped.
 */
package com.belsafen.uhoo.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class OrderStatusChangeReceiver extends BroadcastReceiver {


    public static onOrderStatusChangelistener listener;

    public void setListener(onOrderStatusChangelistener listener) {

        OrderStatusChangeReceiver.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(listener==null){
            return;
        }
        Bundle extras = intent.getExtras();
        // A missing key reads as 0, getInt's default, so an absent position and position 0 look
        // the same to the listener.
        int position = extras.getInt("position");
        int order_status = extras.getInt("order_status");
        listener.statusChange(position,order_status);
    }
    public interface onOrderStatusChangelistener {
        void statusChange(int position, int order_status);
    }
}
