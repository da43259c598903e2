// Stand-in for the Baidu Navi SDK 4.x adapter.impl.BaiduNaviManager: no engine to load; init reports success.
package com.baidu.navisdk.adapter.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.baidu.navisdk.adapter.IBaiduNaviManager;

public class BaiduNaviManager implements IBaiduNaviManager {
    private static final BaiduNaviManager INSTANCE = new BaiduNaviManager();
    private boolean inited;
    private Context context;

    public static BaiduNaviManager getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isInited() {
        return inited;
    }

    @Override
    public void init(Context context, String sdcardRootPath, String appFolderName, final INaviInitListener listener) {
        this.context = context;
        // Init always succeeds here on the main thread; the SDK loads its engine and checks the
        // key, and can call initFailed.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.initStart();
                listener.onAuthResult(0, "");
                inited = true;
                listener.initSuccess();
            }
        });
    }

    @Override
    public void enableOutLog(boolean enable) {
    }

    /** The device's id, as the SDK's user id. */
    @Override
    public String getCUID() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
