/*
 * Reports whether a network is available, using the application context so callers need not pass
 * one.
 */
package com.belsafen.uhoo.util;

import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.fragment.dormitory.NetworkUtils;

public class NetUtils {
    public static boolean isNetworkConnected() {
        return NetworkUtils.isNetAvailable(UHOOApplication.getContext());
    }
}
