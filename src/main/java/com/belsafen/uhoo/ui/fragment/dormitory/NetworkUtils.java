/*
 * Whether the device has a connected network.
 */
package com.belsafen.uhoo.ui.fragment.dormitory;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Static helper only; it keeps no state, so each call asks the system afresh.
 */
public class NetworkUtils {
    public static boolean isNetAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and a missing active network both count as no network, so
        // the method returns false instead of throwing.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that exists but is still connecting also gives false.
        return info != null && info.isConnected();
    }
}
