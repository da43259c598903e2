// Part of the Baidu Navi SDK stand-in: the route guide shows the planned route as text; back ends guidance.
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.baidu.navisdk.adapter.struct.BNGuideConfig;

import java.util.ArrayList;
import java.util.List;

class RouteGuide implements IBNRouteGuideManager {
    /** The last route planned for navigation. */
    static List<BNRoutePlanNode> route = new ArrayList<>();
    private IBNaviListener naviListener;

    @Override
    public View onCreate(Activity activity, BNGuideConfig config) {
        List<String> names = new ArrayList<>();
        for (BNRoutePlanNode node : route) {
            names.add(node.name);
        }
        // Where the SDK returns its guidance map view, this returns a TextView joining the node
        // names.
        TextView view = new TextView(activity);
        view.setText(TextUtils.join(" → ", names));
        return view;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy(boolean isNaviEnd) {
        naviListener = null;
    }

    @Override
    public void onBackPressed(boolean fromBackButton, boolean needConfirm) {
        // Guidance ends at once whatever needConfirm says, where the SDK can ask the user first.
        if (naviListener != null) {
            naviListener.onNaviGuideEnd();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void setNaviListener(IBNaviListener listener) {
        naviListener = listener;
    }

    @Override
    public void setNaviViewListener(IBNaviViewListener listener) {
    }

    @Override
    public void getNaviResultInfo() {
    }
}
