// Stand-in for the Baidu Navi SDK 4.x BaiduNaviManagerFactory: hands out the managers; route planning checks the nodes and answers on the caller's handler.
package com.baidu.navisdk.adapter;

import android.os.Bundle;
import android.os.Handler;

import com.baidu.navisdk.adapter.impl.BaiduNaviManager;
import com.baidu.navisdk.adapter.struct.BNTTsInitConfig;

import java.util.ArrayList;
import java.util.List;

public class BaiduNaviManagerFactory {
    private static final IBNRouteGuideManager ROUTE_GUIDE = new RouteGuide();

    private static final IBNTTSManager TTS = new IBNTTSManager() {
        @Override
        public void initTTS(BNTTsInitConfig config) {
        }

        @Override
        public void setOnTTSStateChangedListener(IOnTTSPlayStateChangedListener listener) {
        }

        @Override
        public void setOnTTSStateChangedHandler(Handler handler) {
        }
    };

    private static final IBNRoutePlanManager ROUTE_PLAN = new IBNRoutePlanManager() {
        @Override
        public void routePlanToNavi(List<BNRoutePlanNode> nodes, int preference, Bundle extras, Handler handler) {
            // No route is computed: only init and the nodes are checked, and the handler gets the
            // to-navi or failed message at once, within this call.
            if (BaiduNaviManager.getInstance().isInited() && BNRoutePlanNode.valid(nodes)) {
                RouteGuide.route = new ArrayList<>(nodes);
                handler.sendEmptyMessage(MSG_NAVI_ROUTE_PLAN_TO_NAVI);
            } else {
                handler.sendEmptyMessage(MSG_NAVI_ROUTE_PLAN_FAILED);
            }
        }
    };

    public static IBaiduNaviManager getBaiduNaviManager() {
        return BaiduNaviManager.getInstance();
    }

    public static IBNTTSManager getTTSManager() {
        return TTS;
    }

    public static IBNRoutePlanManager getRoutePlanManager() {
        return ROUTE_PLAN;
    }

    public static IBNRouteGuideManager getRouteGuideManager() {
        return ROUTE_GUIDE;
    }
}
