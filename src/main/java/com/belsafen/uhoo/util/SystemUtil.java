/*
 * Reports the device brand, model and Android release version, each read straight from
 * android.os.Build.
 */
package com.belsafen.uhoo.util;

import android.os.Build;

public class SystemUtil {
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
