/*
 * Broadcast receiver whose onReceive returns without acting on any broadcast it gets.
 */
package com.belsafen.uhoo.keepLive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class Receiver1 extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
