/*
 * Sets up the Baidu navigation engine and starts turn-by-turn navigation between two points.
 * initNavi hands the SDK the external storage root (or null), the app's package name and the
 * shared static TTS handler and listener. It logs the key check and init outcome, and applies
 * navigation settings only once init succeeds. setNavigrtorAdd wraps two BD09LL coordinate pairs
 * into route nodes for startNavigator. startNavigator refuses to plan a route until the engine is
 * initialised and its native library has loaded, so initNavi must have succeeded earlier.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BNaviSettingManager;
import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.BaiduNavigatorActivity;
import com.belsafen.uhoo.ui.activity.privatecar.ui.PrivateCarMainActivity;
import com.belsafen.uhoo.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BaiduUtils {

    public static void initNavi(Activity context) {

        // Stays null when external storage is not mounted, and init then receives null as the
        // storage path.
        String mSDCardPath = null;
        if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            mSDCardPath = Environment.getExternalStorageDirectory().toString();
        }
        BaiduNaviManager.getInstance().init(context, mSDCardPath, UHOOApplication.getContext().getPackageName(), new BaiduNaviManager.NaviInitListener() {

            @Override
            public void onAuthResult(int status, String msg) {
                String result;
                // Only status 0 counts as a passed key check; any other status is logged together
                // with the SDK's message.
                if (0 == status) {
                    result = "key校验成功!";
                } else {
                    result = "key校验失败, " + msg;
                }
                Log.e("百度导航", result);
            }

            @Override
            public void initStart() {
                Log.e("百度导航", "百度导航引擎初始化开始");
            }

            @Override
            public void initSuccess() {
                Log.e("百度导航", "百度导航引擎初始化成功");
                // These settings run inside initSuccess, so they are applied only after the engine
                // has started, never on failure.
                BNaviSettingManager.setShowTotalRoadConditionBar(1);
                //设置声音导航模式
                BNaviSettingManager.setVoiceMode(1);
                // 设置实时路况条开启
                BNaviSettingManager.setRealRoadCondition(1);
                //开启到达后自动退出导航
                BNaviSettingManager.setIsAutoQuitWhenArrived(true);
                // The TTS parameter goes through a Bundle because setNaviSdkParam takes its
                // options as key/value pairs.
                Bundle bundle = new Bundle();
                bundle.putString("tts_app_id", "YOUR_TTS_APP_ID");
                BNaviSettingManager.setNaviSdkParam(bundle);
            }

            @Override
            public void initFailed() {
                Log.e("百度导航", "百度导航引擎初始化失败");
            }
        }, null, ttsHandler, ttsPlayStateListener);

    }

    /**
     * 内部TTS播报状态回调接口
     */
    private static BaiduNaviManager.TTSPlayStateListener ttsPlayStateListener = new BaiduNaviManager.TTSPlayStateListener() {

        @Override
        public void playEnd() {
        }

        @Override
        public void playStart() {
        }
    };


    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * first initialises BaiduUtils; every message falls to the empty default branch.
     */
    private static Handler ttsHandler = new Handler() {
        public void handleMessage(Message msg) {
            int type = msg.what;
            switch (type) {
                default:
                    break;
            }
        }
    };


    public static void setNavigrtorAdd(PrivateCarMainActivity mActivity, double strLongitude, double strLatitude, String strAddss, double endLongitude, double endLatitude, String endAddss) {

        // Both nodes are built longitude first, then latitude, in BD09LL, with fixed display names
        // for start and end rather than the address arguments.
        BNRoutePlanNode sNode = new BNRoutePlanNode(strLongitude, strLatitude, "起点", null, BNRoutePlanNode.CoordinateType.BD09LL);

        BNRoutePlanNode eNode = new BNRoutePlanNode(endLongitude, endLatitude, "终点", null, BNRoutePlanNode.CoordinateType.BD09LL);
        startNavigator(mActivity, sNode, eNode);
    }


    public static void startNavigator(PrivateCarMainActivity mActivity, BNRoutePlanNode sNode, BNRoutePlanNode eNode) {


        // Both checks are needed because the engine can report init while its native library
        // failed to load; the user gets a toast instead of a crash.
        if (!BaiduNaviManager.getInstance().isNaviInited() || !BaiduNaviManager.getInstance().isNaviSoLoadSuccess()) {
            ToastUtils.showLong("初始化导航引擎失败，请稍后再试");
            return;
        }

        // The SDK reads this list in order, so the start node must come before the end node.
        final List<BNRoutePlanNode> list = new ArrayList<>();

        list.add(sNode);
        list.add(eNode);

        BaiduNaviManager.getInstance().launchNavigator(mActivity, list, 1, true, new BaiduNaviManager.RoutePlanListener() {

            @Override
            public void onJumpToNavigator() {

                // The loading dialog is closed first so it does not stay over the navigator screen
                // that opens next.
                mActivity.dismissLoadingDialog();
                mActivity.startActivity(new Intent(mActivity, BaiduNavigatorActivity.class));
            }

            @Override
            public void onRoutePlanFailed() {
                Log.e("百度导航", "路线规划失败");
                mActivity.dismissLoadingDialog();
                ToastUtils.showLong("路线规划失败");
            }
        });


    }
}
