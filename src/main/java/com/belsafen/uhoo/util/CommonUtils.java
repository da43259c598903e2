package com.belsafen.uhoo.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class CommonUtils {
    /** The device's id: the IMEI where the app may read it, else the Android id; type "android". */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static HashMap<String, String> getDeviceId(Context context) {
        String udid = null;
        try {
            udid = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (RuntimeException e) {
            // no permission, or not allowed from Android 10 on
        }
        if (TextUtils.isEmpty(udid)) {
            udid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("udid", udid == null ? "" : udid);
        map.put("type", "android");
        return map;
    }

    /** Milliseconds (as text) to "yyyy-MM-dd HH:mm:ss". */
    public static String getStringDateDown(String millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(millis)));
    }

    /** A price with two decimals, e.g. 12.5 gives "12.50". */
    public static String DoubleToString(double value) {
        return new DecimalFormat("0.00").format(value);
    }
}
