/*
 * Runs a hybrid web container: a DWebView loads the portal page, and page scripts call this
 * activity's @JavascriptInterface methods under the "uhoo" namespace and the plugin objects under
 * "uhoo.*" sub-namespaces, getting replies through a CompletionHandler, mostly as BridgeMsg
 * strings. Navigation is split by host: URLs whose host is in appHosts or is a subdomain of the
 * portal host load in place, and others go to an external ACTION_VIEW activity. Image picking has
 * three entry points: the page's file input, app_choose_image's camera shot and the PhotoPicker
 * gallery. All of them end in onActivityResult, which reads the files as base64 for the pending
 * callback or handler. onCreate must build the plugins in initWebApi before registering them, and
 * onDestroy tears down the web view, the location client and the EventBus registration.
 */
package com.belsafen.uhoo.hybrid.activitys;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.google.gson.Gson;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.beans.PhoneInfoBean;
import com.belsafen.uhoo.hybrid.CheckApi;
import com.belsafen.uhoo.hybrid.applets.OpenAppletsApi;
import com.belsafen.uhoo.hybrid.beans.BridgeMsg;
import com.belsafen.uhoo.hybrid.epay.EPayApi;
import com.belsafen.uhoo.hybrid.location.LocationApi;
import com.belsafen.uhoo.hybrid.navgation.NavigationApi;
import com.belsafen.uhoo.hybrid.push.PushApi;
import com.belsafen.uhoo.service.GeTuiIntentService;
import com.belsafen.uhoo.service.GeTuiPushService;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.activity.PermissionsActivity;
import com.belsafen.uhoo.ui.view.popup.PhotoPopup;
import com.belsafen.uhoo.util.CommonUtils;
import com.belsafen.uhoo.util.FileUtils;
import com.belsafen.uhoo.util.MD5Util;
import com.belsafen.uhoo.util.MSharedPreference;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.util.PermissionsChecker;
import com.belsafen.uhoopublic.view.TitleView;
import com.igexin.sdk.PushManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ypy.eventbus.EventBus;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;
import wendu.dsbridge.OnReturnValue;

public class MainWebActivity extends BaseActivity implements PhotoPopup.PhotoChooseListener {

    private CheckApi checkApi;
    /**
     * Plugin objects created by initWebApi, each holding this activity; onCreate registers them on
     * the bridge, so they must exist before the addJavascriptObject calls run.
     */
    private LocationApi locationApi;
    private NavigationApi navigationApi;
    private EPayApi ePayApi;
    private PushApi pushApi;
    private OpenAppletsApi openAppletsApi;
    private DWebView webview;
    public static final int OPENCEMERA = 0x001;
    public static final String URL_CONTENT = "url_content";
    /**
     * Start URL of the container; its host seeds appHosts and is the suffix base for subdomain
     * matching in isAppHost.
     */
    private String curUrl;
    /** Hosts the app opens in this container itself: the portal's and those the page opens through app_new_activity. */
    private final Set<String> appHosts = Collections.synchronizedSet(new HashSet<String>());
    TitleView tvTitle;

    /**
     * Has the value 1, the same request code goToTakePicture passes, so onActivityResult runs both
     * the camera branch and the file-chooser branch for any result with code 1; each branch does
     * nothing when its own pending state (filePath or the upload callbacks) is unset.
     */
    private static final int FILECHOOSER_RESULTCODE = 1;

    /**
     * Single-Uri callback stored by the legacy openFileChooser overloads; answered and cleared in
     * onActivityResult.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Multi-Uri callback stored by onShowFileChooser; it is answered once and then nulled, either
     * in onActivityResultAboveL or, with an empty array, when the camera permission is denied.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Output URI of the photo file created by takePhoto(); used as the result when the chooser
     * returns OK but carries no data, which is the usual case for a camera capture.
     */
    private Uri imageUri;

    /**
     * 动态权限相关
     */
    static final String[] CAMAREPERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    static final String[] PERMISSIONS = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    static final String[] CALL_PHONE_PERMISSIONS = new String[]{Manifest.permission.CALL_PHONE};
    static final String[] READ_PHONE_STATE_PERMISSIONS = new String[]{Manifest.permission.READ_PHONE_STATE};

    private LocationClient mLocationClient;
    private PermissionsChecker mPermissionsChecker;

    public RxPermissions rxPermissions;

    private static final int CODE_CODE = 110;
    /**
     * Static, so the map-SDK and push initialisation in initUmeng runs at most once per process,
     * even across new instances of this activity.
     */
    public static boolean isInitSucceed = false;

    /**
     * Request code for the permission screen launched by app_scan_code.
     */
    private final int REQUEST_CODE = 1001;

    /**
     * Completion handler saved by app_choose_image and completed later from onActivityResult or
     * the compression callbacks; each new app_choose_image call replaces it.
     */
    CompletionHandler<String> handler = null;

    // 图片选择相关变量
    private PhotoPopup photoPopup;
    /**
     * Maximum number of photos the gallery picker allows, taken from the page's "count".
     */
    private int count;
    private int maxSize = 100000000; // 默认
    private boolean isCompress = false;
    public ArrayList<String> imageList = new ArrayList<>();
    /**
     * Percent value derived from the page's fractional quality, truncated by the int cast: 0.5
     * gives 50 and 0.555 gives 55.
     */
    private int quality;// 压缩质量


    /**
     * Forwards each posted BridgeMsg to the page's "uhoo.push.app_push_msg" handler as its string
     * form, on the main thread; the page's return value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final BridgeMsg<String> msg ){
        webview.callHandler("uhoo.push.app_push_msg", new Object[]{msg.toString() },
                new OnReturnValue<Object>(){
                    @Override
                    public void onValue(Object retValue) {

                    }
                });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newmain2);
        EventBus.getDefault().register(this);
        // 初始化webview的接口
        initWebApi();
        curUrl = "https://portal.example/";
        // Seeds the host whitelist with the portal's own host, so in-page links back to the portal
        // stay in this view.
        appHosts.add(Uri.parse(curUrl).getHost());

        mLocationClient = new LocationClient(getApplicationContext());
        mPermissionsChecker = new PermissionsChecker(this);

        rxPermissions = new RxPermissions(this);

        tvTitle = (TitleView) findViewById(R.id.tv_title);
        webview = (DWebView) findViewById(R.id.webview);

        initTitleView();

        WebSettings webSettings = webview.getSettings();
        // Bypasses the HTTP cache, so each page load goes to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //启用JavaScript
        webSettings.setJavaScriptEnabled(true);

        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true); // 打开页面时， 自适应屏幕
        webSettings.setLoadWithOverviewMode(true); // 打开页面时， 自适应屏幕
        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setBuiltInZoomControls(true); // 设置显示缩放按钮
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //添加一个对象, 让JS可以访问该对象的方法, 该对象中可以调用JS中的方法
        webview.addJavascriptObject(this,"uhoo");
        webview.addJavascriptObject(openAppletsApi,"uhoo.applets");
        webview.addJavascriptObject(ePayApi,"uhoo.epay");
        webview.addJavascriptObject(navigationApi,"uhoo.navigation");
        webview.addJavascriptObject(locationApi,"uhoo.location");
        webview.addJavascriptObject(pushApi,"uhoo.push");

        webview.loadUrl(curUrl);
        initTitleView();

        webview.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancels the load on any certificate error rather than proceeding, so such pages
                // don't open.
                handler.cancel();
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                if (isAppHost(url)) {
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
        });
        webview.setWebChromeClient(new WebChromeClient(){

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants geolocation only to origins that pass isAppHost, and passes false for
                // retain, so the decision is asked again for later requests.
                callback.invoke(origin, isAppHost(origin), false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }


            @Override
            public void onProgressChanged(WebView webView, int i) {
                // The progress value runs 0..100 and the window progress bar runs 0..10000, hence
                // the factor: 50 percent loaded becomes 5000.
                MainWebActivity.this.getWindow().setFeatureInt(Window.FEATURE_PROGRESS, i * 100);
                super.onProgressChanged(webView, i);

            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // Skips empty titles and titles that are really placeholders, tel: or token URLs,
                // the reload marker or the browser's can't-open page text; in those cases the
                // previous title stays shown.
                if (!TextUtils.isEmpty(title) && !title.equals("hello")
                        && title.indexOf("tel:") == -1 && title.indexOf("/?token=") == -1&& !title.equals("browser://reload_webview")
                        && !title.equals("网页无法打开")) {
                    tvTitle.setTitle(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView a result will follow, so the callback must
                // later be answered exactly once, through onActivityResult or the
                // permission-denied branch.
                mUploadCallbackAboveL = filePathCallback;
                checkCamarePermission();
                return true;
            }

            // These overloads have no @Override; they keep the single-Uri callback in
            // mUploadMessage and take the same permission-then-chooser path as onShowFileChooser.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                mUploadMessage = valueCallback;
                checkCamarePermission();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                mUploadMessage = valueCallback;
                checkCamarePermission();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                mUploadMessage = valueCallback;
                checkCamarePermission();
            }


            @Override
            public boolean onJsConfirm(WebView webView, String url, String message, JsResult result) {
                return super.onJsConfirm(webView, url, message, result);
            }
        });
        mLocationClient.start();
        mLocationClient.enableAssistantLocation(webview);
    }

    /**
     * 已确认读取手机状态权限时初始化地图SDK和消息推送
     */
    private void initUmeng() {
        // Runs only after the read-phone-state flag has been stored in preferences and only if
        // nothing has initialised yet; login_success is the caller shown here.
        if (MSharedPreference.getInstance().prefer.getBoolean("isCheckeReadPhone", false)  && !isInitSucceed) {
            SDKInitializer.initialize(getApplicationContext());
            PushManager.getInstance().initialize(UHOOApplication.getContext(), GeTuiPushService.class);
            PushManager.getInstance().registerPushIntentService(UHOOApplication.getContext(), GeTuiIntentService.class);
            isInitSucceed = true;
        }
    }

    /** True for the portal's host, its subdomains and the hosts opened through app_new_activity. */
    private boolean isAppHost(String url) {
        // Matches exact hosts in appHosts, or any host ending in "." plus the portal host. So
        // "x.<portal host>" matches, while "x<portal host>" without the dot does not. URLs with no
        // host, such as tel: or mailto:, give false.
        String host = Uri.parse(url).getHost();
        return host != null && (appHosts.contains(host) || host.endsWith("." + Uri.parse(curUrl).getHost()));
    }

    // 初始化我的webview的插件
    private void initWebApi(){
        // Each plugin receives this activity as its context; the fields are reassigned if this
        // runs again.
        checkApi = new CheckApi(this);
        locationApi = new LocationApi(this);
        navigationApi = new NavigationApi(this);
        ePayApi = new EPayApi(this);
        pushApi =  new PushApi(this);
        ePayApi = new EPayApi(this);
        pushApi =  new PushApi(this);
        openAppletsApi = new OpenAppletsApi(this);
    }

    /**
     * 登陸成功
     * 页面登录后传来的 token 存入 Tool，OKHttpManager 的请求带上它
     * @param msg
     * @param handler
     * @throws JSONException
     */
    @JavascriptInterface
    public void login_success(Object msg, CompletionHandler<String> handler) throws JSONException{
        // The bridge hands the arguments as a JSONObject; a missing "token" throws JSONException
        // before anything is stored and the handler is not completed.
        JSONObject jsonObject = (JSONObject)msg;
        Tool.commit("token", jsonObject.getString("token"));
        // Initialisation is tried only after the token is saved, and it still depends on the
        // stored read-phone flag checked in initUmeng.
        initUmeng();
        handler.complete((new BridgeMsg<Object>(0,"调用初始化友盟成功",new Object())).toString());

    }

    /**
     * check_support
     * 检测是否需要权限
     * @param msg
     * @param handler
     * @throws JSONException
     */
    @JavascriptInterface
    public void check_support(Object msg, CompletionHandler<String> handler) throws JSONException{
        JSONObject jsonObject = (JSONObject)msg;

        // Replies code 0 without inspecting the arguments.
        handler.complete((new BridgeMsg<Object>(0,"权限检测通过",new Object())).toString());

    }

    /**
     * set_title
     * 设置web的title
     * @param msg
     * @param handler
     * @throws JSONException
     */
    @JavascriptInterface
    public void set_title(Object msg, CompletionHandler<String> handler) throws JSONException{
        JSONObject jsonObject = (JSONObject)msg;
        final String title = jsonObject.getString("title");
        // Bridge methods are invoked off the UI thread, so the title view update is posted to it;
        // the reply may go out before the title actually changes.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvTitle.setTitle(title);
            }
        });

        handler.complete((new BridgeMsg<Object>(0,"设置标题成功",new Object())).toString());

    }

    /**
     * clear_cache
     * 清理缓存
     * @param msg
     * @param handler
     * @throws JSONException
     */
    @JavascriptInterface
    public void clear_cache(Object msg, CompletionHandler<String> handler) throws JSONException{

        handler.complete((new BridgeMsg<Object>(0,"清理缓存成功",new Object())).toString());

    }

    // 问题： 没有处理回调, 需要进行处理
    @JavascriptInterface
    public void app_scan_code(Object msg, CompletionHandler<String> handler) {
        // 如果是6.0以上,需要动态获取权限 没有权限首先申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mPermissionsChecker.lacksPermissions(Manifest.permission.CAMERA)){
            PermissionsActivity.startActivityForResult(this, REQUEST_CODE, Manifest.permission.CAMERA);
        }
    }


    /**
     * 异步调用
     * @param msg
     * @param handler
     */
    @JavascriptInterface
    public void asyn(Object msg, final CompletionHandler<String> handler) {
        // Completes immediately with the bare string "y" rather than a BridgeMsg.
        handler.complete("y");
    }


    /**
     * Builds the Uri array for the Lollipop-style callback. With an OK result and no intent, the
     * camera file imageUri is used. With ClipData, every item is taken, for example three gallery
     * picks give three URIs. A non-null data string then replaces the clip list with that single
     * URI. Non-OK results give null, which the WebView treats as a cancelled pick. The callback is
     * nulled after use so it is never answered twice.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILECHOOSER_RESULTCODE || mUploadCallbackAboveL == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent == null) {
                results = new Uri[]{imageUri};
            } else {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // Checked after the clip data, so a single data URI takes precedence over the clip
                // list.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        if (results != null) {
            mUploadCallbackAboveL.onReceiveValue(results);
            mUploadCallbackAboveL = null;
        } else {
            // Reached when OK produced nothing usable, in which case the camera file is returned,
            // or when the user cancelled, in which case null is returned.
            results = resultCode == Activity.RESULT_OK ? new Uri[]{imageUri} : null;
            mUploadCallbackAboveL.onReceiveValue(results);
            mUploadCallbackAboveL = null;
        }
    }


    /**
     * With both camera and storage permissions held, the chooser opens at once. Otherwise, on
     * Android M and above, they are requested, and a denial answers the Lollipop-style callback
     * with an empty array so the page's file input is released. The legacy single-Uri callback
     * gets no answer on denial.
     */
    private void checkCamarePermission() {
        if (!mPermissionsChecker.lacksPermissions(CAMAREPERMISSIONS)) {
            takePhoto();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                rxPermissions
                        .request(CAMAREPERMISSIONS)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean isGranted) throws Exception {
                                if (isGranted) {
                                    takePhoto();
                                } else {
                                    ToastUtils.showShort("请开启相关权限");
                                    if (mUploadCallbackAboveL != null) {
                                        Uri[] results = new Uri[]{};
                                        mUploadCallbackAboveL.onReceiveValue(results);
                                    }
                                }
                            }
                        });
            }
        }
    }


    /**
     * Runs the action directly when CALL_PHONE is already held; otherwise it requests it on M and
     * above, and on denial completes the page's handler with code -1.
     */
    private void checkPhonePermission(final Runnable runnable, final CompletionHandler<String> completionHandler) {
        if (!mPermissionsChecker.lacksPermissions(CALL_PHONE_PERMISSIONS)) {
            runnable.run();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                rxPermissions
                        .request(CALL_PHONE_PERMISSIONS)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean isGranted) throws Exception {
                                if (isGranted) {
                                    runnable.run();
                                } else {
                                    ToastUtils.showShort("请开启拨打电话权限");
                                    completionHandler.complete((new BridgeMsg<Object>(-1,"拨打电话失败",new Object())).toString());
                                }
                            }
                        });
            }
        }
    }

    /**
     * 拍照的具体实现
     */
    private void takePhoto() {

        // Creates the Pictures/MyApp folder in public storage if needed and names the output file
        // by the current milliseconds, so successive shots don't collide.
        File imageStorageDir = new File(
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES)
                , "MyApp");
        if (!imageStorageDir.exists()) {
            imageStorageDir.mkdirs();
        }
        File file = new File(imageStorageDir + File.separator + "IMG_"
                + String.valueOf(System.currentTimeMillis()) + ".jpg");
        // Kept in a field because the camera result usually carries no data, and onActivityResult
        // falls back to this URI.
        imageUri = FileUtils.getUriForFile(this, file);
        final List<Intent> cameraIntents = new ArrayList<Intent>();
        final Intent captureIntent = new Intent(
                android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        final PackageManager packageManager = getPackageManager();
        final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        // One explicit capture intent per installed camera app, each told to write to imageUri, so
        // whichever camera the user picks saves to the same file.
        for (ResolveInfo res : listCam) {
            final String packageName = res.activityInfo.packageName;
            final Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            cameraIntents.add(intent);
        }
        final Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
        galleryIntent.setType("image/*");
        final Intent chooserIntent = Intent.createChooser(galleryIntent, "Image Chooser");
        // The chooser's main entry is the image gallery (GET_CONTENT), with the camera intents
        // added as extra choices; the result returns with FILECHOOSER_RESULTCODE.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[]{}));
        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE);
    }

    private void initTitleView() {
        tvTitle.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String tag) {
                switch (tag) {
                    // 返回上个界面
                    case "image_left":
                        // Same back behaviour as the hardware key: step back in web history if
                        // possible, otherwise close the activity.
                        if (webview.canGoBack()) {
                            webview.goBack();
                            webview.removeAllViews();
                        } else {
                            finish();
                        }
                        break;
                }
            }

        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key only when the web view has history; otherwise normal activity
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
            webview.removeAllViews();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (webview.canGoBack()) {
            webview.goBack();
            webview.removeAllViews();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Sends a broadcast to the system settings widget provider through a PendingIntent; a
     * cancelled PendingIntent is only logged.
     */
    public void toggleGPS(Context context) {
        Intent gpsIntent = new Intent();
        gpsIntent.setClassName("com.android.settings", "com.android.settings.widget.SettingsAppWidgetProvider");
        gpsIntent.addCategory("android.intent.category.ALTERNATIVE");
        gpsIntent.setData(Uri.parse("custom:3"));
        try {
            PendingIntent.getBroadcast(context, 0, gpsIntent, 0).send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Clears the cache, loads a blank page and clears history, then detaches the view from its
        // parent before destroying it, since a WebView should be out of the view tree when
        // destroyed. The field is nulled afterwards.
        if (webview != null) {
            webview.clearCache(true);
            webview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webview.clearHistory();
            ((ViewGroup) webview.getParent()).removeView(webview);
            webview.destroy();
            webview = null;
        }
        mLocationClient.stop();
        // Unregistering stops onEventMainThread from being called after the web view has been
        // destroyed and nulled.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    /**
     * 在当前webview中打开新页面
     * @param msg
     * @param handler
     * @throws JSONException
     */
    @JavascriptInterface
    public void app_new_activity(Object msg, CompletionHandler<String> handler) throws JSONException{
        // Opens the URL in this same web view and adds its host to appHosts, so later links to
        // that host also stay in app through isAppHost; repeated hosts collapse in the set.
        // Replies use a hand-built JSON string: code 0 on success, or -1 for an empty URL. A
        // missing "url" key throws JSONException instead.
        JSONObject jsonObject = (JSONObject) msg;
        String url = jsonObject.getString("url");

        if (!TextUtils.isEmpty(url)) {
            appHosts.add(Uri.parse(url).getHost());
            webview.loadUrl(url);
            handler.complete("{\"code\":0,\"msg\":\"打开新webview成功\",\"body\":\"{}\"}");
        }else {
            handler.complete("{\"code\":-1,\"msg\":\"打开新webview失败,url为空\",\"body\":\"{}\"}");
        }

    }
    /**
     * 功能： 获取手机信息
     * @param msg
     * @param handler
     */
    @JavascriptInterface
    public void app_system_info(Object msg, CompletionHandler<String> handler) throws JSONException{

        // The device id map's "udid" entry is hashed with MD5Util before it is sent; model, brand,
        // OS release and app version name follow as plain values.
        PhoneInfoBean phoneInfoBean = new PhoneInfoBean(MD5Util.encode(CommonUtils.getDeviceId(this).get("udid")),
                android.os.Build.MODEL,
                android.os.Build.BRAND,
                android.os.Build.VERSION.RELEASE,
                Tool.getAppVersionName(this));
        handler.complete((new BridgeMsg<Object>(0,"获取手机信息成功",phoneInfoBean)).toString());
    }

    /**
     * 拨打电话
     * @param msg
     * @param completionHandler
     */
    @JavascriptInterface
    public void app_telephone_call(final Object msg, final CompletionHandler<String> completionHandler) throws JSONException{

        // The work is posted to the UI thread because the RxPermissions request is made there.
        // ACTION_DIAL only opens the dialer with the number filled in, for example "123" becomes
        // "tel:123", and does not place the call. A missing "phone" key is only logged and the
        // handler is then never completed.
        runOnUiThread(new Runnable(){
            @Override
            public void run() {
                checkPhonePermission(new Runnable() {
                    public void run() {
                        try {
                            JSONObject jsonObject = (JSONObject) msg;
                            String phoneNumber = jsonObject.getString("phone");//需要调用的电话号码
                            Intent intent = new Intent(Intent.ACTION_DIAL);//意图概念
                            Uri data = Uri.parse("tel:" + phoneNumber);//设置电话号码
                            intent.setData(data);
                            startActivity(intent);
                            completionHandler.complete((new BridgeMsg<Object>(0,"拨打电话成功",new Object())).toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, completionHandler);
            }
        });

    }
    /**
     * 查看图片
     * @param msg
     * @param handler
     */
    @JavascriptInterface
    public void app_image_preview(Object msg, CompletionHandler<String> handler)throws JSONException{
        JSONObject jsonObject = (JSONObject) msg;
        String urls = jsonObject.getString("urls");
        Gson gson = new Gson();
        // "urls" is a JSON array string that Gson parses into a list of strings; "current" is the
        // index shown first. The handler is completed right after the preview starts, not when it
        // closes.
        ArrayList<String> listData = gson.fromJson(urls, (new ArrayList<String>()).getClass());
        int current = jsonObject.getInt("current");
        PhotoPreview.builder()
                .setPhotos(listData)
                .setShowDeleteButton(false)
                .setCurrentItem(current)
                .start(this); // 不需要传递requestCode， 在intent中不作处理

        handler.complete((new BridgeMsg<Object>(0,"调用成功",new Object())).toString());
    }

    /**
     * 选择图片
     * @param msg
     * @param handler
     * @throws JSONException
     */
    @JavascriptInterface
    public void app_choose_image(Object msg, CompletionHandler<String> handler)throws JSONException{

        // All five keys are read before any action, so a missing one throws JSONException, nothing
        // opens and the handler is not saved. Type 1 shows the camera-or-gallery popup, type 2
        // takes one photo and any other value opens the gallery. The handler is stored so
        // onActivityResult can reply once images come back.
        JSONObject jsonObject = (JSONObject) msg;
        int type = jsonObject.getInt("type");
        count = jsonObject.getInt("count");
        isCompress = jsonObject.getBoolean("compress");
        maxSize= jsonObject.getInt("maxSize");
        double qualityD = jsonObject.getDouble("quality"); // 压缩质量
        quality =  (int)( qualityD * 100);
        if(type == 1){
            runOnUiThread(new Runnable(){
                @Override
                public void run() {
                    photoPopup = new PhotoPopup(MainWebActivity.this);
                    photoPopup.setPhotoChooseListener(MainWebActivity.this);
                    photoPopup.showAsDropDown(MainWebActivity.this.getWindow().getDecorView());
                }
            });
        }else if(type == 2){
            takePhoto(1);
        }else {
            startPhotoGallery();
        }

        this.handler = handler;
    }

    /**
     * 定位权限申请和开启定位服务
     * @param msg
     * @param handler
     * @throws JSONException
     */
    @JavascriptInterface
    public void check_location_permission(Object msg, final CompletionHandler<String> handler)throws JSONException{

        JSONObject jsonObject = (JSONObject) msg;

        // With both location permissions held, it replies 0 at once. Otherwise the request runs on
        // the UI thread on M and above and replies 0 or -1 according to the grant.
        if (!mPermissionsChecker.lacksPermissions(PERMISSIONS)) {

            handler.complete((new BridgeMsg<Object>(0,"检查定位权限和服务",new Object())).toString());

        } else {
            runOnUiThread(new Runnable(){
                @Override
                public void run() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        rxPermissions
                                .request(PERMISSIONS)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean isGranted) throws Exception {
                                        if (isGranted) {
                                            handler.complete((new BridgeMsg<Object>(0,"开启定位权限和服务成功",new Object())).toString());
                                        } else {
                                            handler.complete((new BridgeMsg<Object>(-1,"开启定位权限和服务失败",new Object())).toString());

                                        }
                                    }
                                });
                    }
                }
            });
        }
    }

    /**
     * 关闭当前 webivew(原生的界面)
     * @param msg
     * @param handler
     * @throws JSONException
     */
    @JavascriptInterface
    public void app_close(Object msg, final CompletionHandler<String> handler)throws JSONException{

        // Ends the whole process, not just this activity, and the handler is never completed.
        System.exit(0);
    }

    /**
     * 启动图片选择相册
     */
    private void startPhotoGallery() {
        // Lets the user pick up to count photos without a camera tile; the paths come back under
        // PhotoPicker.REQUEST_CODE.
        PhotoPicker.builder()
                .setPhotoCount(count) // 图片选择的最大数 count
                .setShowCamera(false)
                .setShowGif(true)
                .setPreviewEnabled(false)
                .start(this, PhotoPicker.REQUEST_CODE);
    }

    /**
     * 拍照
     *
     * @param imageCounts 拍照的数量
     */
    private void takePhoto(final int imageCounts) {
        // Only CAMERA is checked as granted here, but when it is missing both camera and storage
        // permissions are requested before the capture starts.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (rxPermissions.isGranted(Manifest.permission.CAMERA)) {
                    goToTakePicture(imageCounts);
                } else {
                    checkCameraPermissions(CAMAREPERMISSIONS, imageCounts);
                }
            }
        });

    }

    /**
     * On a grant the capture starts; on denial only a toast is shown and the saved handler gets no
     * reply.
     */
    public void checkCameraPermissions(String[] permissions, final int photoType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rxPermissions
                    .request(permissions)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean isGranted) throws Exception {
                            if (isGranted) {
                                goToTakePicture(photoType);
                            } else {
                                ToastUtils.showLong("请开启相关权限");
                            }
                        }
                    });
        }
    }

    /**
     * Path of the pending camera file, set by goToTakePicture and read and cleared once in
     * onActivityResult's code-1 branch.
     */
    String filePath = null;

    /**
     * Aborts with a toast when no app handles image capture. The file name has second resolution
     * (yyMMddHHmmss), so two shots in the same second share a name. The result returns under
     * request code 1.
     */
    private void goToTakePicture(int photoType) {


        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (takePictureIntent.resolveActivity(getPackageManager()) == null) {
            ToastUtils.showLong("不支持拍照");
            return;
        }
        // 创建图片存贮文件夹
        File imageStorageDir = new File(
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES)
                , "MyApp");
        if (!imageStorageDir.exists()) {
            imageStorageDir.mkdirs();
        }
        SimpleDateFormat timeStampFormat = new SimpleDateFormat(
                "yyMMddHHmmss");
        String imgName_local = timeStampFormat.format(new Date());
        File file = new File(imageStorageDir, imgName_local + ".jpg");
        filePath = file.getAbsolutePath();
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getUriForFile(this, file));
        startActivityForResult(takePictureIntent, 1);

    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            // The field is copied and cleared first, so a cancelled or repeated result can't reuse
            // an old path; the local variable shadows the field below.
            final String filePath = resultCode == RESULT_OK ? this.filePath : null;
            this.filePath = null;
            if (!TextUtils.isEmpty(filePath)) {
                imageList.add(filePath);
                if (isCompress == false) {
                    if (handler != null) {
                        List<String> mBase64ImagUrl = new ArrayList<>();
                        int last_index = filePath.lastIndexOf(".");
                        String mType = filePath.substring(last_index + 1);
                        // The extension becomes the MIME subtype, so a path ending in ".jpg" gives
                        // "data:image/jpg;base64,..." followed by the file contents; the page
                        // receives a one-element JSON array.
                        String base64_imag = "data:image/" + mType + ";base64," + imageToBase64(filePath);// 返回base64的文件
                        mBase64ImagUrl.add(base64_imag);
                        handler.complete(new Gson().toJson(mBase64ImagUrl));
                        // 清空imageList
                        imageList.clear();
                    }
                } else {
                    // Compressed path: the reply comes from the compression callbacks, and
                    // imageList is not cleared on this branch.
                    Luban.with(this)
                            .load(filePath)// 传入要压缩的图片列表
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {

                                    // A missing or nameless output file returns without replying
                                    // to the page.
                                    if (!(file != null && !TextUtils.isEmpty(file.getAbsolutePath()))) {
                                        return;
                                    }
                                    if (file.getAbsolutePath().indexOf(".") != -1) {
                                        String base64_imag = "data:image/" + file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf(".") + 1) + ";base64," + imageToBase64(file.getAbsolutePath());
                                        List<String> mBase64ImagUrl = new ArrayList<>();
                                        mBase64ImagUrl.add(base64_imag);
                                        if (handler != null) {
                                            handler.complete(new Gson().toJson(mBase64ImagUrl));
                                        }
                                    } else {
                                        // Without an extension, bare base64 is sent with no data
                                        // URI prefix.
                                        String base64_imag = imageToBase64(file.getAbsolutePath());
                                        List<String> mBase64ImagUrl = new ArrayList<>();
                                        mBase64ImagUrl.add(base64_imag);
                                        if (handler != null) {
                                            handler.complete(new Gson().toJson(mBase64ImagUrl));
                                        }
                                    }

                                }

                                @Override
                                public void onError(Throwable e) {
                                    if (handler != null) {
                                        handler.complete((new BridgeMsg<Object>(-1,"图片压缩失败",new Object())).toString());
                                    }
                                }
                            }).launch();    //启动压缩
                }
            }
        }

        if (requestCode == PhotoPicker.REQUEST_CODE) {
            // A result with no data leaves the saved handler unanswered.
            if (data == null) {
                return;
            }
            ArrayList<String> mSelectPhotos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            if (mSelectPhotos != null) {
                imageList.addAll(mSelectPhotos);
                if (isCompress == false) {
                    // Uncompressed selection: each non-empty path is encoded in selection order,
                    // and the reply is sent only if at least one entry was built.
                    List<String> mBase64ImagUrl = new ArrayList<>();
                    for (int i = 0; i < mSelectPhotos.size(); i++) {
                        String filePath = mSelectPhotos.get(i);
                        if (!TextUtils.isEmpty(filePath)) {
                            if (filePath.indexOf(".") != -1) {
                                String base64_imag = "data:image/" + filePath.substring(filePath.lastIndexOf(".") + 1) + ";base64," + imageToBase64(filePath);
                                mBase64ImagUrl.add(base64_imag);
                            } else {
                                String base64_imag = imageToBase64(filePath);
                                mBase64ImagUrl.add(base64_imag);
                            }
                        }

                    }
                    if (handler != null && mBase64ImagUrl.size() > 0) {
                        handler.complete(new Gson().toJson(mBase64ImagUrl));
                        // 清空imageList
                        imageList.clear();
                    }
                } else {
                    // Each photo is compressed separately and its result appended to this shared
                    // list in callback order, which need not match the selection order.
                    List<String> mBase64ImagUrl = new ArrayList<>();
                    for (int i = 0; i < mSelectPhotos.size(); i++) {
                        final int finalI = i;
                        Luban.with(this)
                                .load(mSelectPhotos.get(finalI))// 传入要压缩的图片列表
                                .setCompressListener(new OnCompressListener() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(File file) {

                                        if (file != null && !TextUtils.isEmpty(file.getAbsolutePath())) {
                                            if (file.getAbsolutePath().indexOf(".") != -1) {
                                                String base64_imag = "data:image/" + file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf(".") + 1) + ";base64," + imageToBase64(file.getAbsolutePath());
                                                mBase64ImagUrl.add(base64_imag);
                                            } else {
                                                String base64_imag = imageToBase64(file.getAbsolutePath());
                                                mBase64ImagUrl.add(base64_imag);
                                            }
                                        }
                                        // The reply goes out only when every selected photo has
                                        // been added. For example, with three picks the third
                                        // successful callback sends it. A failed or empty result
                                        // keeps the count short, so no list reply follows; a
                                        // failure sends code -1 instead.
                                        if (handler != null && mBase64ImagUrl != null && mBase64ImagUrl.size() > 0 && mBase64ImagUrl.size() == mSelectPhotos.size()) {
                                            handler.complete(new Gson().toJson(mBase64ImagUrl));
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        if (handler != null) {
                                            handler.complete((new BridgeMsg<Object>(-1,"图片压缩失败",new Object())).toString());
                                        }
                                    }
                                }).launch();    //启动压缩
                    }
                }

            }
        }

        if (requestCode == PhotoPreview.REQUEST_CODE) {
            // The preview screen returns the remaining selection, which replaces imageList
            // entirely.
            ArrayList<String> mSelectPhotos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            imageList.clear();
            imageList.addAll(mSelectPhotos);
        }

        // 开始处理返回的图片
        if (requestCode == FILECHOOSER_RESULTCODE) {
            // Does nothing when no file input is waiting. The Lollipop-style callback is handled
            // in preference to the legacy one.
            if (null == mUploadMessage && null == mUploadCallbackAboveL) return;
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);

            } else if (mUploadMessage != null) {

                Log.e("Mr.Zhou", "onActivityResult: "+result);
                // With no data URI in the result, an OK result means the camera wrote to imageUri,
                // which is then returned; otherwise null signals cancellation.
                if (null == result){
                    mUploadMessage.onReceiveValue(resultCode == RESULT_OK ? imageUri : null);
                    mUploadMessage = null;
                    Log.e("Mr.Zhou", "onActivityResult: "+imageUri);
                }else {
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }
            }

        }

    }

    // 传递文件路径， 获取base64图片
    public String imageToBase64(String path) {
        // Returns null for an empty path or on any IOException, and closes the stream in every
        // case. The buffer is sized by available(), which for a local file is its length, and
        // filled by a single read. Base64.DEFAULT inserts line breaks into the encoded text.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        FileInputStream is = null;
        byte[] data = null;
        String result = null;
        try {
            is = new FileInputStream(path);
            // 创建一个字符流大小的数组。
            data = new byte[is.available()];
            // 写入数组
            is.read(data);
            // 用默认的编码格式进行编码

            result = Base64.encodeToString(data, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }


    @Override
    public void choosePhoto(int count) {
        if (count == PhotoPopup.TAKEPHOTO) {
            takePhoto(1);
        } else {
            startPhotoGallery();
        }
    }
}
