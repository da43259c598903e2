/*
 * Writes debug lines under the tag uhoo; a null message prints as "null".
 */
package com.belsafen.uhoo.util;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "uhoo";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
