/*
 * A system settings screen where the user lets the app keep running in the background (battery
 * optimisation, the app's own settings with auto-start), and the dialogs that lead there.
 */
package com.belsafen.uhoo.service;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

public class IntentWrapper {

    private final Intent intent;
    private final String title;

    private IntentWrapper(Intent intent, String title) {
        this.intent = intent;
        this.title = title;
    }

    /**
     * The screens this device has that the user still needs to visit.
     */
    public static List<IntentWrapper> isNeedWhiteList(Context context) {
        List<IntentWrapper> candidates = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (powerManager != null && !powerManager.isIgnoringBatteryOptimizations(context.getPackageName())) {
                candidates.add(new IntentWrapper(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS), "电池优化白名单"));
            }
        }
        candidates.add(new IntentWrapper(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName())), "自启动和后台运行"));
        List<IntentWrapper> found = new ArrayList<>();
        for (IntentWrapper wrapper : candidates) {
            if (wrapper.intent.resolveActivity(context.getPackageManager()) != null) {
                found.add(wrapper);
            }
        }
        return found;
    }

    /**
     * Asks, screen by screen, to allow the app there so that reason keeps working.
     */
    public static void whiteListMatters(final Activity activity, String reason) {
        for (final IntentWrapper wrapper : isNeedWhiteList(activity)) {
            new AlertDialog.Builder(activity)
                    .setTitle("需要允许" + wrapper.title)
                    .setMessage("为了保证" + reason + "，请在接下来的设置中允许" + wrapper.title + "。")
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            activity.startActivity(wrapper.intent);
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        }
    }
}
