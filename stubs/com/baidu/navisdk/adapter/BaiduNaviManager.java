// Stand-in for the Baidu Navi SDK 3.x BaiduNaviManager: no engine to load; init reports success, launchNavigator checks the route nodes.
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BaiduNaviManager {
    private static final BaiduNaviManager INSTANCE = new BaiduNaviManager();
    private boolean inited;

    public static BaiduNaviManager getInstance() {
        return INSTANCE;
    }

    /**
     * No engine is loaded and no key is checked: init always posts initStart, auth status 0 and
     * initSuccess to the main thread, while the SDK's init can end in initFailed.
     */
    public void init(Context context, String sdcardPath, String appFolderName, final NaviInitListener listener,
                     Object ttsCallback, Handler ttsHandler, TTSPlayStateListener ttsListener) {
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

    public boolean isNaviInited() {
        return inited;
    }

    public boolean isNaviSoLoadSuccess() {
        return true;
    }

    public void launchNavigator(Activity activity, List<BNRoutePlanNode> nodes, int preference, boolean gpsNavi,
                                final RoutePlanListener listener) {
        final boolean planned = inited && BNRoutePlanNode.valid(nodes);
        if (planned) {
            RouteGuide.route = new ArrayList<>(nodes);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (planned) {
                    listener.onJumpToNavigator();
                } else {
                    listener.onRoutePlanFailed();
                }
            }
        });
    }

    public interface NaviInitListener {
        void onAuthResult(int status, String msg);

        void initStart();

        void initSuccess();

        void initFailed();
    }

    public interface RoutePlanListener {
        void onJumpToNavigator();

        void onRoutePlanFailed();
    }

    public interface TTSPlayStateListener {
        void playStart();

        void playEnd();
    }
}
