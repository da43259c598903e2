/*
 * Uses the context from UHOOApplication.getInstance(), so callers need no Context of their own;
 * each method shows one toast right away with a short or long duration.
 */
package com.belsafen.uhoo.util;

import android.widget.Toast;

import com.belsafen.uhoo.UHOOApplication;

/** Short and long toasts on the application context. */
public class ToastUtils {
    public static void showShort(String text) {
        Toast.makeText(UHOOApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * The int overloads treat the argument as a string resource id, so a plain number passed here
     * is looked up as a resource instead of being shown.
     */
    public static void showShort(int resId) {
        Toast.makeText(UHOOApplication.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String text) {
        Toast.makeText(UHOOApplication.getInstance(), text, Toast.LENGTH_LONG).show();
    }

    public static void showLong(int resId) {
        Toast.makeText(UHOOApplication.getInstance(), resId, Toast.LENGTH_LONG).show();
    }
}
