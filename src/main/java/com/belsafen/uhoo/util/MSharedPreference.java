/*
 * Keeps one lazily created instance, opened with the application context. Callers read through
 * prefer and write booleans through putBoolean; getInstance is synchronized, so two threads cannot
 * create two instances.
 */
package com.belsafen.uhoo.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.belsafen.uhoo.UHOOApplication;

/** The app's settings that survive sign-out (privacy consent and its choices). */
public class MSharedPreference {
    private static MSharedPreference instance;
    public final SharedPreferences prefer;

    private MSharedPreference(Context context) {
        prefer = context.getSharedPreferences("uhoo_settings", Context.MODE_PRIVATE);
    }

    public static synchronized MSharedPreference getInstance() {
        if (instance == null) {
            instance = new MSharedPreference(UHOOApplication.getContext());
        }
        return instance;
    }

    public void putBoolean(String key, boolean value) {
        // commit writes synchronously on the calling thread before returning, unlike apply.
        prefer.edit().putBoolean(key, value).commit();
    }
}
