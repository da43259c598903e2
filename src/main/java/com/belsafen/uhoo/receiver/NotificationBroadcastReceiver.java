/*
 * Turns a tapped push notification's broadcast into a launch of MainWebActivity, copying the
 * broadcast's extras onto the launch intent.
 */
package com.belsafen.uhoo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belsafen.uhoo.hybrid.activitys.MainWebActivity;

/**
 * 点击推送通知：opens the web container with the notification's extras (type, intentextra_nametag).
 */
public class NotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent open = new Intent(context, MainWebActivity.class);
        open.putExtras(intent);
        // A receiver's context is not an activity, so starting one from it needs a new task.
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(open);
    }
}
