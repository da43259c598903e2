package com.belsafen.uhoo.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.belsafen.uhoo.UHOOApplication;

public class NetUtils {
    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) UHOOApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
