/*
 * Process-wide Application that installs MultiDex and the Leoric keep-alive setup, then in
 * onCreate sets up the shared context, EventBus, payment and WeChat SDKs and the image loader. It
 * also holds state that activities share: a stack of open activities, the unread-message list, the
 * last location and the call-car flag. Baidu trace tracking has a required order:
 * initBaiduTrace(carNo) builds the client and Trace, startTrace starts upload plus MonitorService,
 * and stopTrace stops both. A successful stop destroys and drops the client. Push notifications
 * arrive as Bundles posted on EventBus and are turned into a MainWebActivity launch plus a
 * BridgeMsg event.
 */
package com.belsafen.uhoo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.baidu.trace.LBSTraceClient;
import com.baidu.trace.LocationMode;
import com.baidu.trace.OnStartTraceListener;
import com.baidu.trace.OnStopTraceListener;
import com.baidu.trace.OnTrackListener;
import com.baidu.trace.Trace;
import com.google.gson.Gson;
import com.belsafen.uhoo.entity.MessageBean;
import com.belsafen.uhoo.entity.PushMessageBean;
import com.belsafen.uhoo.hybrid.activitys.MainWebActivity;
import com.belsafen.uhoo.hybrid.beans.BridgeMsg;
import com.belsafen.uhoo.keepLive.Activity1;
import com.belsafen.uhoo.keepLive.Activity2;
import com.belsafen.uhoo.keepLive.Receiver1;
import com.belsafen.uhoo.keepLive.Receiver2;
import com.belsafen.uhoo.keepLive.Service1;
import com.belsafen.uhoo.keepLive.Service2;
import com.belsafen.uhoo.service.MonitorService;
import com.belsafen.uhoo.service.WatchDogService;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.activity.SlashActivity;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.Tool;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.pingplusplus.Pingpp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ypy.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import me.weishu.leoric.Leoric;
import me.weishu.leoric.LeoricConfigs;

/**
 * Only one instance exists per process; getInstance and getContext return null until onCreate has
 * run.
 */
public class UHOOApplication extends Application {
    private static final String TAG = UHOOApplication.class.getSimpleName();
    /**
     * Activities pushed by pushActivity, with the newest at the top; it is null until the first
     * push and again after clear().
     */
    public static Stack<Activity> pushPopup = null;//堆栈器
    private static UHOOApplication instance = null;
    public static IWXAPI sIWXAPI;  //微信api
    private Intent serviceIntent = null;
    /**
     * Static, so the flag is shared process-wide and outlives any one activity.
     */
    private static boolean isCallCar = false; // 是否有叫车订单

    //机型适配，设置字体大小为默认大小，不随系统字体大小的修改而改变
    @Override
    public Resources getResources() {
        // Every resource lookup forces fontScale back to 1.0, so text ignores the system font-size
        // setting.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.fontScale = 1.0f;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    public static IWXAPI getIWXAPI() {
        return sIWXAPI;
    }

    public static UHOOApplication getInstance() {
        return instance;
    }

    private BDLocation myLocation;// 定位信息
    private LBSTraceClient client = null;
    /**
     * Replaced by the car number on each successful initBaiduTrace call.
     */
    private String entityName = "myTrace";
    /**
     * Both intervals go straight to client.setInterval as the gather and pack periods.
     */
    private int gatherInterval = 2;
    private boolean isAlarmRunning = false; // 是否开启定时采集开关
    private int packInterval = 10;
    /**
     * Passed with entityName and traceType to every new Trace.
     */
    private int serviceId = 137068;
    private Trace trace = null;
    private int traceType = 2;

    public static Context getContext() {
        return mContext;
    }

    /**
     * Set from getApplicationContext() in onCreate; the trace, HTTP and service calls below all
     * use it, so they must run after onCreate.
     */
    private static Context mContext;// 全局Context

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This must happen before any class from a secondary dex is loaded, so it comes first
        // after super.
        MultiDex.install(this);
        initKeepLive(base);
    }

    private void initKeepLive(Context base) {
        String packageName = getPackageName();
        // Registers two configs, one for the ":resident" process and one for "android.media", each
        // naming its own Service, Receiver and Activity class.
        Leoric.init(base, new LeoricConfigs(
                new LeoricConfigs.LeoricConfig(packageName + ":resident",
                        Service1.class.getCanonicalName(),
                        Receiver1.class.getCanonicalName(),
                        Activity1.class.getCanonicalName()
                ),
                new LeoricConfigs.LeoricConfig("android.media",
                        Service2.class.getCanonicalName(),
                        Receiver2.class.getCanonicalName(),
                        Activity2.class.getCanonicalName()
                )));
    }

    private void initListener() {
        // The listener fields are static, so they are built once and then reused by every later
        // initBaiduTrace call.
        if (null == startTraceListener) {
            initOnStartTraceListener();
        }

        if (null == stopTraceListener) {
            initOnStopTraceListener();
        }

        // initRequst has an empty body, so this call has no effect.
        this.initRequst();
    }

    /******************************
     * 轨迹监听器，用于提供轨迹属性
     **********************************/
    OnTrackListener trackListener = new OnTrackListener() {
        // 请求失败回调接口
        public void onRequestFailedCallback(String arg0) {
        }

        // 轨迹属性回调，返回车辆信息
        public Map onTrackAttrCallback() {
            Map<String, Object> map = new HashMap<String, Object>();
            // The value from this first lookup is discarded; only the second lookup goes into the
            // map.
            Tool.getValue("car_id");
            map.put("vehicle", Tool.getValue("car_id"));
            return map;
        }

    };

    public boolean isTrace() {
        // Returns true when either the client or the trace is missing, for example before
        // initBaiduTrace or after a successful stop has nulled the client.
        if (client == null || trace == null) {
            return true;
        } else {
            return false;
        }
    }

    // 初始化开启服务监听器
    protected static OnStartTraceListener startTraceListener = null;

    // 初始化停止服务监听器
    protected static OnStopTraceListener stopTraceListener = null;

    /**
     * 初始化开启服务监听器
     */
    private void initOnStartTraceListener() {

        // 初始化startTraceListener
        this.startTraceListener = new OnStartTraceListener() {

            // 开启轨迹服务回调接口（arg0 : 消息编码，arg1 : 消息内容，详情查看类参考）
            public void onTraceCallback(int arg0, String arg1) {
                Log.i(TAG, "开启轨迹服务回调接口消息 [消息编码 : " + arg0 + "，消息内容 : " + arg1 + "]");
            }

            // 轨迹服务推送接口（用于接收服务端推送消息，arg0 : 消息类型，arg1 : 消息内容，详情查看类参考）
            public void onTracePushCallback(byte arg0, String arg1) {
                // Push messages of type 0x03 and 0x04 return without logging; every other type is
                // logged.
                if (0x03 == arg0 || 0x04 == arg0) {
                    return;
                }
                Log.i(TAG, "轨迹服务推送接口消息 [消息类型 : " + arg0 + "，消息内容 : " + arg1 + "]");
            }
        };
    }

    /**
     * 初始化停止服务监听器
     */
    private void initOnStopTraceListener() {

        // 初始化stopTraceListener
        this.stopTraceListener = new OnStopTraceListener() {

            // 轨迹服务停止成功
            public void onStopTraceSuccess() {
                // The Trace object is left in place, so calling initBaiduTrace again builds a new
                // client around a new Trace.
                Log.d(TAG, "停止轨迹服务成功");
                // The client is destroyed only after a successful stop, and dropped, so the next
                // initBaiduTrace creates a new one.
                client.onDestroy();
                client = null;
            }

            // 轨迹服务停止失败（arg0 : 错误编码，arg1 : 消息内容，详情查看类参考）
            public void onStopTraceFailed(int arg0, String arg1) {
                Log.d(TAG, "停止轨迹服务失败：接口消息 [错误编码 : " + arg0 + "，消息内容 : " + arg1 + "]");
            }
        };
    }

    /**
     * 初始化Trace
     */
    public void initBaiduTrace(String carNo) {
        // A null or empty car number changes nothing: the old entityName, client and trace all
        // stay as they were.
        if (!TextUtils.isEmpty(carNo)) {
            entityName = carNo;
            Log.i(TAG, entityName.toString());
            // The client is reused across calls, while the Trace is rebuilt every time so that it
            // carries the new entityName.
            if (client == null) {
                // 实例化轨迹服务客户端
                client = new LBSTraceClient(mContext);
            }
            // 实例化轨迹服务
            trace = new Trace(mContext, serviceId, entityName, traceType);
            // 设置定位模式
            client.setLocationMode(LocationMode.High_Accuracy);
            // 初始化轨迹服务监听器相关接口
            this.initListener();
            // 设置周期采集和打包发送时间
            this.setInterval();
        } else {
            Log.i(TAG, "百度鹰眼初始化失败，缺少司机ID");
        }
    }

    /**
     * 开启轨迹服务（initBaiduTrace之后调用）
     */
    public void startTrace() {
        // Does nothing unless initBaiduTrace has run with a non-empty car number and no stop has
        // since nulled the client.
        if (client != null && trace != null) {
            client.startTrace(trace, startTraceListener);
            // The monitor service is started right away, without waiting for the start callback,
            // which only logs.
            startMonitorService();
        }
    }

    /**
     * 停止轨迹服务
     */
    public void stopTrace() {
        if (client != null && trace != null) {
            // The client is destroyed later, in stopTraceListener's success callback, not here.
            client.stopTrace(trace, stopTraceListener);
            stopMonitorService();
        }
    }

    /**
     * 重新获取未读消息，并通知当前界面刷新
     */
    public void getUnReadMessage() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("is_read", "0");
        // Asks only for unread messages by sending is_read=0; a failed request leaves the current
        // list untouched.
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/messages/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // The parsed array is copied into a new ArrayList, which replaces the old list.
                setUnReadMessageList(new ArrayList<>(JSON.parseArray(result, MessageBean.class)));
                // Only the top of the activity stack is told to refresh, and only if it is a
                // BaseActivity.
                Activity activity = getCurrentActivity();
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).upDateUnReadMessage();
                }
            }

            @Override
            public void onReqFailed(String code, String msg) {
            }
        });
    }

    /**
     * 设置周期（采集时间间隔、打包时间间隔）
     */
    private void setInterval() {
        // Relies on initBaiduTrace having created the client first.
        client.setInterval(gatherInterval, packInterval);
    }

    private void initRequst() {
    }

    public ArrayList<MessageBean> getUnReadMessageList() {
        return unReadMessageList;
    }

    public BDLocation getMyLocation() {
        return myLocation;
    }

    public ArrayList<MessageBean> unReadMessageList;

    public void setUnReadMessageList(ArrayList<MessageBean> unReadMessageList) {
        // The old list is emptied before it is replaced, so any caller still holding it from
        // getUnReadMessageList will see it empty.
        if (this.unReadMessageList != null && this.unReadMessageList.size() > 0) {
            this.unReadMessageList.clear();
        }
        this.unReadMessageList = unReadMessageList;
    }

    public void setMyLocation(BDLocation myLocation) {
        this.myLocation = myLocation;
    }

    /**
     * 启用服务监控和守护
     */
    public void startMonitorService() {
        // The static flags are set before the service starts, so MonitorService sees them as soon
        // as it runs.
        MonitorService.isCheck = true;
        MonitorService.isRunning = true;
        serviceIntent = new Intent(mContext, MonitorService.class);
        // On API 26 and above, a background start must use startForegroundService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mContext.startForegroundService(serviceIntent);
        } else {
            mContext.startService(serviceIntent);
        }
    }

    /**
     * 停止服务监控和守护
     */
    public void stopMonitorService() {
        // serviceIntent is only set by startMonitorService, so nothing is stopped here unless a
        // start was made earlier in this process.
        if (serviceIntent != null) {
            MonitorService.isCheck = false;
            MonitorService.isRunning = false;
            mContext.stopService(serviceIntent);
            // WatchDogService is stopped with a fresh Intent because no Intent for it is kept.
            mContext.stopService(new Intent(mContext, WatchDogService.class));
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, because getContext and every trace or service call depend on it.
        mContext = getApplicationContext();
        // Registering lets EventBus deliver posted Bundles to onEventMainThread; it is undone in
        // onTerminate.
        EventBus.getDefault().register(this);
        instance = this;
        Pingpp.apiKey = "YOUR_PINGPP_APP_ID";
        // The WeChat API object is kept in a static field so that other screens can use it through
        // getIWXAPI.
        sIWXAPI = WXAPIFactory.createWXAPI(this, null);
        sIWXAPI.registerApp("YOUR_WECHAT_APP_ID");
        String appName = "EQiXing";

        // 初始化图片加载器
        File cacheDir = new File(getCacheDir(), appName + "/cathe/");
        // Creates cache/EQiXing/cathe/ under the app cache dir; the disk cache has no size limit.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        // Get singleton instance of ImageLoader
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .diskCache(new UnlimitedDiskCache(cacheDir))
                .build();
        ImageLoader.getInstance().init(config);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Tool.closeAndroidPDialog();
        }
        //消除，设置页面字体大小随系统字体大小修改而改变
        Resources resources = super.getResources();
        // Goes through super.getResources() to skip the override above; setToDefaults also resets
        // fontScale to 1.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static boolean isCallCar() {
        return isCallCar;
    }

    public static void setCallCar(boolean callCar) {
        isCallCar = callCar;
    }

    /**
     * 清空活动栈
     *
     */
    public void clear() {
        // After this, pushPopup is null until the next pushActivity creates it again.
        pushPopup.clear();
        pushPopup = null;
    }

    /**
     * Activity是否在栈中
     *
     */
    public boolean contains(Activity activity) {
        if (pushPopup == null) {
            return false;
        }
        // Uses equals, so it tests identity for Activity, and it returns false before any push.
        return pushPopup.contains(activity);
    }

    /**
     * 指定名称关闭Activity
     */
    public void finishActivities(String[] activitys) {
        try {
            if (pushPopup != null && !pushPopup.isEmpty()) {
                // An activity is finished when its simple class name matches any non-empty entry;
                // null or empty names are skipped.
                for (Activity item : pushPopup) {
                    for (String aClass : activitys) {
                        if (!TextUtils.isEmpty(aClass))
                            if (aClass.equals(item.getClass().getSimpleName())) {
                                item.finish();
                            }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 结束全部Activity
     */
    public void finishAllActivity() {
        // Only calls finish(); removing entries from the stack is left to popActivity.
        if (pushPopup != null && !pushPopup.isEmpty()) {
            for (Activity item : pushPopup) {
                item.finish();
            }
        }
    }

    /**
     * 移除顶层所有Activity，除了栈底
     */
    public void finishAllActivityWithoutTop() {
        if (pushPopup != null && !pushPopup.isEmpty()) {
            for (int x = 0; x < pushPopup.size(); x++) {
                // Index 0 is the oldest entry at the bottom of the stack, so that one activity
                // stays and all the others are finished.
                if (x != 0) {
                    pushPopup.get(x).finish();
                }
            }
        }
    }

    /**
     * 获取当前堆栈顶端的Activity上做操作
     */
    public Activity getCurrentActivity() {
        // peek() gives the most recently pushed activity; null is returned when nothing has been
        // pushed.
        if (pushPopup == null || pushPopup.isEmpty()) {
            return null;
        }
        return pushPopup.peek();
    }

    /**
     * 在栈中移除Activity实例
     */
    public void popActivity(Activity activity) {
        if (pushPopup != null) {
            // Removes the first matching entry; this is a no-op when the stack is null or does not
            // hold the activity.
            pushPopup.remove(activity);
        }
    }

    /**
     * 在栈中添加Activity实例
     */
    public void pushActivity(Activity activity) {
        if (pushPopup == null) {
            pushPopup = new Stack<Activity>();
        }
        // Both branches put the activity on top, so an activity already on the stack ends up in it
        // twice.
        if (pushPopup.contains(activity)) {
            pushPopup.push(activity);
        } else {
            pushPopup.add(activity);
        }
    }

    /**
     * 获取App版本信息
     */
    public PackageInfo getAppInfo() {
        try {
            // Flags 0 return only the basic package info, such as versionName and versionCode; a
            // lookup failure returns null.
            PackageInfo pkg = mContext.getPackageManager().getPackageInfo(
                    mContext.getPackageName(), 0);
            return pkg;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onTerminate() {
        // Undoes the registration made in onCreate.
        EventBus.getDefault().unregister(this);
        super.onTerminate();
    }

    /**
     * 通知栏（推消息），常驻通知，点击打开应用
     */
    public void onEventMainThread(Bundle bundle) {
        PushMessageBean pushMessageBean = null;
        // The JPush extra JSON is parsed twice: once into PushMessageBean to decide what to do,
        // and once into a map to forward.
        String content = bundle.getString(JPushInterface.EXTRA_EXTRA);
        try {
            // A parse failure leaves pushMessageBean null, so the Bundle is then ignored.
            pushMessageBean = JSON.parseObject(content, PushMessageBean.class);
        } catch (Exception ignored) {
        }
        if (pushMessageBean != null && pushMessageBean.getExtra_param() != null) { //通知栏点击触发
            // Only a notification-tap action acts; other push bundles that carry extra_param are
            // dropped.
            if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(bundle.get("action"))) {
                Intent intent = new Intent();
                intent.setClass(mContext, MainWebActivity.class);
                // NEW_TASK is needed because the start comes from the application context, not an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // Gson turns the whole extra JSON into a map, which goes out as BridgeMsg code 0
                // after MainWebActivity has been launched.
                HashMap<String, Object> contentMap = new Gson().fromJson(content, new HashMap<String, Object>().getClass());
                BridgeMsg<Map<String, Object>> event = new BridgeMsg<>(0, "点击通知栏返回推送内容", contentMap);
                EventBus.getDefault().post(event);
            }
        }
    }


    @SuppressWarnings("unused")
    public void onEventMessageNotification() {
    }

    public void removeUnReadMessage(String id) {
        // Returns early on a null or empty list or an empty id.
        if (unReadMessageList == null || unReadMessageList.size() <= 0 || TextUtils.isEmpty(id)) {
            return;
        }
        // Only the first entry with a matching id is removed; the break also stops indexes from
        // shifting after the removal.
        for (int i = 0; i < unReadMessageList.size(); i++) {
            if (id.equals(unReadMessageList.get(i).getId())) {
                unReadMessageList.remove(i);
                break;
            }
        }
    }
}
