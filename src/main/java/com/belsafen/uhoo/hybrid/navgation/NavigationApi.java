/*
 * Lets a web page start turn-by-turn navigation through the Baidu navigation SDK. start_nav parses
 * the page's JSON list of locations and keeps the page callback. checkNavigationPermission then
 * makes sure location and storage permissions are held, and initNavigationSDk initializes the SDK
 * if it is not yet initialized. startNavigation turns the locations into route nodes and asks the
 * SDK to plan a route. The plan result arrives on a main-thread Handler, which either opens
 * BaiduNavigatorActivity or reports failure to the page. The locations and the callback are
 * instance state read by these later asynchronous steps, so a second start_nav before the first
 * finishes replaces both.
 */
package com.belsafen.uhoo.hybrid.navgation;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNRoutePlanManager;
import com.baidu.navisdk.adapter.IBaiduNaviManager;
import com.baidu.navisdk.adapter.struct.BNTTsInitConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.beans.WebviewLocationBean;
import com.belsafen.uhoo.hybrid.activitys.MainWebActivity;
import com.belsafen.uhoo.hybrid.beans.BridgeMsg;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.activity.BaiduNavigatorActivity;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.util.PermissionsChecker;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import wendu.dsbridge.CompletionHandler;

public class NavigationApi {
    /**
     * This is the callback for the most recent start_nav call. It is only completed when permissions
     * are refused, SDK init fails or route planning fails.
     */
    CompletionHandler<String> handler = null;

    /**
     * The hosting activity, used to show and dismiss the loading dialog and to launch the
     * navigator. checkNavigationPermission casts it to MainWebActivity when permissions are
     * missing, so in that case it must really be one or the cast throws.
     */
    private BaseActivity context;

    private static final int REQUEST_CODE_PERMISSION = 1;
    private static final int REQUEST_CODE = 1001;
    /**
     * A single missing entry sends the flow to the runtime prompt, which requests the whole array
     * at once.
     */
    static final String[] PERMISSIONS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private BNRoutePlanNode startNode;
    private BNRoutePlanNode endNode;

    /**
     * Set by start_nav from the page's JSON and read later by startNavigation, possibly after a
     * permission prompt and an asynchronous SDK init.
     */
    private List<WebviewLocationBean> webviewLocationBeans;
    /**
     * Reused across requests; startNavigation clears it first so nodes from an earlier request are
     * not carried into the new route.
     */
    private List<BNRoutePlanNode> nodes = new ArrayList<>();
    /**
     * 唯一权限检测对象
     */
    private PermissionsChecker mPermissionsChecker;

    public NavigationApi(BaseActivity context) {
        this.context = context;
        mPermissionsChecker = new PermissionsChecker(this.context);
    }


    //检查导航所需权限，具备后初始化导航SDK
    private void checkNavigationPermission() {
        // The loading dialog is only shown once all PERMISSIONS are held. If the user refuses in
        // the prompt, the page callback is completed with a failure.
        if (!mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
            context.showLoadingDialog();
            initNavigationSDk();
        } else {
            MainWebActivity mainWebActivity = (MainWebActivity) context;
            // JavascriptInterface methods run on a WebView background thread, so the permission
            // request is posted to the UI thread.
            mainWebActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Runtime permission requests exist only from API 23 (M) on; below that this
                    // runnable does nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ((MainWebActivity) context).rxPermissions.request(PERMISSIONS)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean isGranted) throws Exception {
                                        // One Boolean covers the whole array; true continues
                                        // exactly like the already-granted path above.
                                        if (isGranted) {
                                            context.showLoadingDialog();
                                            initNavigationSDk();
                                        } else {
                                            handler.complete(new BridgeMsg(-1, "导航开启失败", "").toString());
                                        }
                                    }
                                });
                    }
                }


            });
        }
    }

    @JavascriptInterface
    public void start_nav(Object parmas, CompletionHandler<String> handler) throws JSONException {
        // parmas.toString() must be JSON array text; a two-element array becomes a list of two
        // beans in the same order. Gson throws on malformed text before the handler is stored.
        webviewLocationBeans = new Gson().fromJson(parmas.toString(), new TypeToken<List<WebviewLocationBean>>() {
        }.getType());
        // Stored before the permission check because the refusal, init-failure and route-failure
        // paths complete it later, outside this call.
        this.handler = handler;
        checkNavigationPermission();
    }


    /**
     * Log tag for the SDK lifecycle messages below; APP_FOLDER_NAME is the folder name handed to
     * SDK init.
     */
    public static final String TAG = "BNSDKSimpleDemo";
    public static final String APP_FOLDER_NAME = "BNSDKSimpleDemo";

    private void initNavigationSDk() {
        // Init is asynchronous and skipped once the SDK reports itself initialized; later requests
        // go straight to startNavigation.
        if (!BaiduNaviManagerFactory.getBaiduNaviManager().isInited()) {
            BaiduNaviManagerFactory.getBaiduNaviManager().init(context.getApplicationContext(),
                    context.getApplicationContext().getExternalFilesDir(null).getPath(),
                    APP_FOLDER_NAME, new IBaiduNaviManager.INaviInitListener() {

                        @Override
                        public void onAuthResult(int status, String msg) {
                            String result;
                            // Only status 0 counts as a passed key check. Either way the result is
                            // only logged and init is not stopped here.
                            if (0 == status) {
                                result = "key校验成功!";
                            } else {
                                result = "key校验失败, " + msg;
                            }
                            Log.e(TAG, result);
                        }

                        @Override
                        public void initStart() {
                            Log.e(TAG, "initStart");
                        }

                        @Override
                        public void initSuccess() {
                            Log.e(TAG, "initSuccess");

                            // 打开对外的log接口
                            BaiduNaviManagerFactory.getBaiduNaviManager().enableOutLog(true);

                            Log.e(TAG, "cuid = " + BaiduNaviManagerFactory.getBaiduNaviManager().getCUID());

                            // 初始化tts
                            initTTS();
                            // Components listening for the com.navi.ready action learn that the
                            // SDK is ready; it is sent before route planning starts.
                            context.sendBroadcast(new Intent("com.navi.ready"));//发送导航就绪广播
                            initTTS();//初始化百度语音SDK

                            // Navigation only starts from initSuccess. If init fails, initFailed
                            // closes the loading dialog and completes the page callback.
                            startNavigation();

                        }

                        @Override
                        public void initFailed(int errCode) {
                            Log.e(TAG, "initFailed-" + errCode);
                            context.dismissLoadingDialog();
                            handler.complete(new BridgeMsg(-1, "导航开启失败", "").toString());
                        }
                    });
        } else {
            // Already initialized, so neither SDK init nor TTS init runs again for this request.
            startNavigation();
        }
    }

    /**
     * Builds the TTS config from the activity context, with files under the app's external files
     * directory in a folder named uhoo, and hands it to the SDK's TTS manager.
     */
    private void initTTS() {
        BNTTsInitConfig config = new BNTTsInitConfig.Builder()
                .context(context)
                .sdcardRootPath(context.getExternalFilesDir(null).getPath())       // 外置 sd 卡上的目录路径
                .appFolderName("uhoo")            // 你的 app 下总目录的名字
                .appId("YOUR_TTS_APP_ID")          // 您在百度开放者平台上申请的语音合成 app id
                .appKey("YOUR_TTS_API_KEY")         // 您在百度开放者平台上申请的语音合成 api key
                .secretKey("YOUR_TTS_SECRET_KEY")     // 您在百度开放者平台上申请的语音合成 secret key
                .build();
        BaiduNaviManagerFactory.getTTSManager().initTTS(config);
    }

    private void startNavigation() {
        nodes.clear();
        // Each bean becomes one node, with its latitude and longitude and its address as the node
        // name. An empty list gives an empty node list, which is passed to the SDK as is.
        for (WebviewLocationBean webviewLocationBean : webviewLocationBeans) {
            BNRoutePlanNode node = new BNRoutePlanNode.Builder()
                    .latitude(webviewLocationBean.getLatitude())
                    .longitude(webviewLocationBean.getLongitude())
                    .name(webviewLocationBean.getAddress())
                    .build();

            nodes.add(node);
        }


        // Nodes reach the SDK in the page's order; the outcome comes back as Message codes on the
        // Handler supplied here.
        BaiduNaviManagerFactory.getRoutePlanManager().routePlanToNavi(
                nodes,
                1,
                null,
                new Handler(Looper.getMainLooper()) {
                    // The Handler is bound to the main looper, so this runs on the UI thread,
                    // where dismissing dialogs, toasts and startActivity are allowed.
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            // Route planning failed. The page gets a BridgeMsg with code -1.
                            case IBNRoutePlanManager.MSG_NAVI_ROUTE_PLAN_FAILED: // 路线规划失败
                                context.dismissLoadingDialog();
                                Log.e("百度导航", "路线规划失败");
                                ToastUtils.showLong("路线规划失败");
                                handler.complete(new BridgeMsg(-1, "导航开启失败", "").toString());

                                break;
                            // The route is ready, so the navigation screen is opened. The page callback is
                            // not completed here.
                            case IBNRoutePlanManager.MSG_NAVI_ROUTE_PLAN_TO_NAVI: // 进入导航
                                context.dismissLoadingDialog();

                                // Launched with a bare intent; no route data is put into it here.
                                context.startActivity(new Intent(context, BaiduNavigatorActivity.class));
                                break;
                            // Other route-plan messages are ignored, so the loading dialog stays
                            // up until a failure or navigate message arrives.
                            default:
                                break;
                        }
                    }

                }
        );
    }

}
