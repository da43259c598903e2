/*
 * Hosts the navigation SDK's route-guidance screen. onCreate first adjusts the window for
 * full-screen layout and passes the result to the SDK in a BNGuideConfig bundle. It then shows the
 * view the route guide manager returns, registers TTS and navigation listeners, and keeps the
 * screen on. Each lifecycle, configuration, key, back, activity-result and permission callback is
 * forwarded to the one manager held in mRouteGuideManager. onDestroy tears that manager down and
 * sets the field to null, so the forwarding methods depend on onCreate having assigned it.
 */
package com.belsafen.uhoo.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNRouteGuideManager;
import com.baidu.navisdk.adapter.IBNTTSManager;
import com.baidu.navisdk.adapter.IBNaviListener;
import com.baidu.navisdk.adapter.IBNaviViewListener;
import com.baidu.navisdk.adapter.struct.BNGuideConfig;
import com.baidu.navisdk.adapter.struct.BNHighwayInfo;
import com.baidu.navisdk.adapter.struct.BNRoadCondition;
import com.baidu.navisdk.adapter.struct.BNaviInfo;
import com.baidu.navisdk.adapter.struct.BNaviLocation;
import com.baidu.navisdk.ui.routeguide.model.RGLineItem;
import com.belsafen.uhoo.ui.BaseActivity;

import java.util.List;

/**
 * 导航界面，诱导使用
 */
public class BaiduNavigatorActivity extends BaseActivity {

    /**
     * Used for log lines from the navigation and view listeners; the TTS callbacks log under their
     * own fixed tag instead.
     */
    private static final String TAG = BaiduNavigatorActivity.class.getName();

    /**
     * Assigned once in onCreate and shared by every forwarding method; null after onDestroy.
     */
    private IBNRouteGuideManager mRouteGuideManager;
    /**
     * Starts as DAY and is read only by supportFullScreen, where it decides whether one extra
     * status-bar bit is added.
     */
    private IBNaviListener.DayNightMode mMode = IBNaviListener.DayNightMode.DAY;
    /**
     * Root view built by the SDK; it is installed as content only when non-null.
     */
    View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the config is built, because its boolean is the value the SDK
        // receives: true on API 21 and later, false below.
        boolean isFullScreenSucceed = supportFullScreen();
        Bundle bundle = new Bundle();
        // 设置是否支持全面屏，没使用则传false
        bundle.putBoolean("is_support_full_screen", isFullScreenSucceed);
        mRouteGuideManager = BaiduNaviManagerFactory.getRouteGuideManager();
        BNGuideConfig guideConfig = new BNGuideConfig.Builder()
                .params(bundle)
                .build();
        // The SDK creates its guidance view from this activity and the config; if it returns null,
        // no content view is set here.
        view = mRouteGuideManager.onCreate(this, guideConfig);
        if (view != null) {
            setContentView(view);
        }
        // Listeners are registered after the SDK view exists; the TTS registrations are replaced
        // with null again in onDestroy through unInitTTSListener.
        initTTSListener();
        routeGuideEvent();
        setKeepLight();
    }

    /**
     * 设置屏幕常亮
     */
    private void setKeepLight() {
        // This sets the keep-screen-on flag at creation. onResume adds it again and onPause clears
        // it, so after the first pause the flag follows whether the activity is in the foreground.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    /**
     * 监听tts回调状态
     */
    private void initTTSListener() {
        // The three TTS callbacks only log and have no effect on guidance.
        BaiduNaviManagerFactory.getTTSManager().setOnTTSStateChangedListener(new IBNTTSManager.IOnTTSPlayStateChangedListener() {
            @Override
            public void onPlayStart() {
                Log.e("BNSDKDemo", "ttsCallback.onPlayStart");
            }

            @Override
            public void onPlayEnd(String speechId) {
                Log.e("BNSDKDemo", "ttsCallback.onPlayEnd");
            }

            @Override
            public void onPlayError(int code, String message) {
                Log.e("BNSDKDemo", "ttsCallback.onPlayError");
            }
        });
        // Built on the main looper so the SDK's TTS state messages are handled on the UI thread;
        // it logs only msg.what.
        BaiduNaviManagerFactory.getTTSManager().setOnTTSStateChangedHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                Log.e("BNSDKDemo", "ttsHandler.msg.what=" + msg.what);
            }
        });
    }

    /**
     * 撤销tts监听
     */
    private void unInitTTSListener() {
        // Replaces both registrations made in initTTSListener with null; called from onDestroy
        // after the manager's own teardown.
        BaiduNaviManagerFactory.getTTSManager().setOnTTSStateChangedListener(null);
        BaiduNaviManagerFactory.getTTSManager().setOnTTSStateChangedHandler(null);
    }

    /**
     * 导航过程回调
     */
    private void routeGuideEvent() {
        // This listener is set on the manager fetched from the factory, not through the field.
        // Most of its 24 callbacks are empty. The ones with bodies log, request trip results on
        // arrival, or close the activity when guidance ends.
        BaiduNaviManagerFactory.getRouteGuideManager().setNaviListener(new IBNaviListener() {
            @Override
            public void onYawingSuccess() {
                //偏航算路成功
            }

            @Override
            public void onStartYawing(String reason) {
                //开始偏航算路
            }

            @Override
            public void onYawingArriveViaPoint(int wayPointIndex) {
                //偏航成功触发途经目的地到达事件
            }

            @Override
            public void onArriveDestination() {
                //获取行程信息
                BaiduNaviManagerFactory.getRouteGuideManager().getNaviResultInfo();
            }

            @Override
            public void onArrivedWayPoint(int wayPointIndex) {
                // 抵达途径点，wayPointIndex从0计数
            }

            // When guidance ends, the activity finishes, which in turn runs onDestroy and releases
            // the manager.
            @Override
            public void onNaviGuideEnd() {
                //退出导航
                finish();
            }

            @Override
            public void onLocationChange(BNaviLocation naviLocation) {
            }

            @Override
            public void onRemainInfoUpdate(int remainDistance, int remainTime) {
            }

            @Override
            public void onSpeedUpdate(int currSpeed, int limitSpeed) {
            }

            @Override
            public void onGuideInfoUpdate(BNaviInfo naviInfo) {
            }

            // Each notification text is only logged, at error level under TAG.
            @Override
            public void onNotificationShow(String text) {
                //导航过程中的通知
                Log.e(TAG, text);
            }


            @Override
            public void onMapStateChange(MapStateMode mapStateMode) {
            }

            @Override
            public void onEnlargeMapUpdate(Action action, View view, String roadName, int distance, String directInfo, Bitmap naviIcon) {
                //放大图回调
            }

            @Override
            public void onFastExitWayInfoUpdate(Action action, String wayInfo, int distance, String exitName) {
            }

            @Override
            public void onRoadNameUpdate(String roadName) {
                //道路名回调
            }

            @Override
            public void onHeavyTraffic() {
                //进入拥堵区域回调
                Log.e(TAG, "onHeavyTraffic");
            }

            @Override
            public void onRoadConditionInfoUpdate(double sumLength, List<BNRoadCondition> mRoadConditionList) {
                //实时路况信息回调
            }

            @Override
            public void onMainSideBridgeUpdate(int i) {
                //高架桥上下穿变化
            }

            @Override
            public void onHighWayInfoUpdate(Action action, BNHighwayInfo highwayInfo) {
                //高速信息回调
            }

            @Override
            public void onOverSpeed(int nowSpeed, int nowLimitKind) {
                //超速回调
            }

            @Override
            public void onLaneInfoUpdate(Action action, List<RGLineItem> rgLineItems) {
                //车道信息回调
                if (rgLineItems != null) {
                    rgLineItems.size();
                }
            }

            @Override
            public void onViaListRemainInfoUpdate(Message msg) {
                //途径点剩余距离回调
            }

            @Override
            public void onDayNightChanged(DayNightMode mode) {
                //日夜间模式改变
            }

            @Override
            public void onPreferChanged(int preferType) {
                //路线偏好改变
            }
        });
        // Back, settings and map-moved events are only logged; the remaining eight view events
        // have empty bodies.
        BaiduNaviManagerFactory.getRouteGuideManager().setNaviViewListener(new IBNaviViewListener() {
            @Override
            public void onMapMoved() {
                Log.e(TAG, "onMapMoved");
            }

            @Override
            public void onNaviSettingClick() {
                Log.e(TAG, "onNaviSettingClick");
            }

            @Override
            public void onNaviBackClick() {
                Log.e(TAG, "onNaviBackClick");
            }

            @Override
            public void onFullViewButtonClick(boolean isFullView) {
            }

            @Override
            public void onRefreshBtnClick() {
            }

            @Override
            public void onFloatViewClicked() {
            }

            @Override
            public void onBottomBarClick(Action action) {
            }

            @Override
            public void onMapClicked(double longitude, double latitude) {
            }

            @Override
            public void onZoomLevelChange(int zoomLevel) {
            }

            @Override
            public void onMainInfoPanCLick() {
            }

            @Override
            public void onFullViewWindowClick(boolean isFullView) {
            }

            @Override
            public void onNaviTurnClick() {
            }
        });
    }

    /**
     * Overridden with an empty body and no call to super, so any orientation request made on this
     * activity, from app or library code, has no effect.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        //忽略方向请求
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The change is forwarded to the SDK only after the framework has applied it in super.
        mRouteGuideManager.onConfigurationChanged(newConfig);

    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);    //保持屏幕常亮
        // The manager resumes after super.onResume and after the screen-on flag is restored.
        mRouteGuideManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The manager pauses after super.onPause. The screen-on flag is then cleared, so the
        // screen can dim while the activity is in the background.
        mRouteGuideManager.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mRouteGuideManager.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //退出时销毁业务
        mRouteGuideManager.onDestroy(false);
        // 取消tts监听
        unInitTTSListener();
        // Cleared last, after the SDK has been told to destroy guidance and the TTS registrations
        // have been replaced.
        mRouteGuideManager = null;
    }


    @Override
    protected void onStart() {
        super.onStart();
        mRouteGuideManager.onStart();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The SDK sees each key first. A key it does not consume (false) falls through to default
        // handling, while a consumed key returns true so nothing else acts on it.
        if (!mRouteGuideManager.onKeyDown(keyCode, event)) {
            return super.onKeyDown(keyCode, event);
        } else {
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses go only to the SDK, with no call to super, so default back handling never
        // finishes the activity. Within this class the activity finishes only from onNaviGuideEnd.
        mRouteGuideManager.onBackPressed(false, true);
    }

    /**
     * 设置全面屏，异形屏
     */
    private boolean supportFullScreen() {
        // Below API 21 the window is left unchanged and false is returned, which onCreate hands to
        // the SDK.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // API 21 and 22 get the fixed color constant; API 23 and later get a fully transparent
            // bar.
            window.setStatusBarColor(Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? 0x2D000000 : Color.TRANSPARENT);
            // 内容延伸到状态栏下方
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 白天模式使用浅色状态栏
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                // The flags just written are read back so the extra bit can be added without
                // losing layout-fullscreen and layout-stable. For example, with mMode DAY the
                // result is LAYOUT_FULLSCREEN | LAYOUT_STABLE | 0x2000; otherwise the same two
                // flags are written back unchanged.
                int flags = window.getDecorView().getSystemUiVisibility();
                if (mMode == IBNaviListener.DayNightMode.DAY) {
                    flags = flags | 0x2000;
                }
                window.getDecorView().setSystemUiVisibility(flags);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
            // Without this flag the window does not draw the status bar background, so the color
            // set above would not show.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed to the SDK after the base class has handled them.
        mRouteGuideManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results go straight to the SDK manager.
        mRouteGuideManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
