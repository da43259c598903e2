/*
 * Exposes location functions to a web page through a JavaScript bridge: one-time positioning
 * answered through a completion handler, and continuous locating whose fixes are batched and
 * posted to a server. Both modes share one LocationClient and one listener, and locationType, set
 * before the client starts, decides whether a fix answers the stored handler or is buffered for
 * upload. The device location service and permissions are checked before any start, and a missing
 * permission is requested on the UI thread. Points that fail to upload are stored as JSON under
 * FAIL_UPLOAD and merged into the next batch; ending continuous mode drops buffered points and
 * empties that store.
 */
package com.belsafen.uhoo.hybrid.location;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.beans.WebviewLocationBean;
import com.belsafen.uhoo.hybrid.activitys.MainWebActivity;
import com.belsafen.uhoo.hybrid.beans.BridgeMsg;
import com.belsafen.uhoo.util.CommonUtils;
import com.belsafen.uhoo.util.LocationServiceUtils;
import com.belsafen.uhoo.util.LogUtils;
import com.belsafen.uhoo.util.NetUtils;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.util.PermissionsChecker;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

/**
 * 位置service
 */

public class LocationApi {

    /**
     * Key under which points that could not be sent are kept as a JSON array through Tool.commit
     * and read back through Tool.getValue.
     */
    public static final String FAIL_UPLOAD = "failUpload";

    /**
     * Created lazily by whichever of initLocation or initContinuedLocation runs first, so the
     * option set at that moment stays for every later start, which only calls start again.
     */
    LocationClient locationClient;

    private Context context;

    public static final int ONCE_LOCATION = 0;

    public static final int CONTINUED_LOCATION = 1;

    static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    };

    private PermissionsChecker mPermissionsChecker;


    /**
     * Parsed from the page's message when continuous mode starts; uploadLocations reads its model,
     * vehicle and driver fields, so it must be set before five points accumulate.
     */
    private LocationUploadBean locationUpload;


    /**
     * Set once stored points have been merged into a batch, so that a later successful upload
     * overwrites the store with an empty list.
     */
    private boolean isClearLocal = false;

    /**
     * True from a granted app_location_start until app_location_end; while true, one-time requests
     * are answered from curLocationBean instead of starting the client.
     */
    private boolean isStartLongLocation = false;

    /**
     * Points waiting for upload; emptied when a batch is handed off and when locating stops.
     */
    private ArrayList<LocationPointBean> locationBeans = new ArrayList<>();

    /**
     * Last successful fix from either mode, reused by app_positioning during continuous locating.
     */
    private WebviewLocationBean curLocationBean = null;

    /**
     * Read by the listener on every fix to route it either to the handler or to the upload buffer.
     */
    private int locationType;

    public LocationApi(Context context) {
        this.context = context;
        mPermissionsChecker = new PermissionsChecker(context);
    }

    /**
     * Handler of the latest app_positioning call; the listener completes it on one-time success
     * and on every error result, whichever mode produced it.
     */
    CompletionHandler<String> handler = null;


    /**
     * web端向APP调用单次定位
     */
    @JavascriptInterface
    public void app_positioning(Object msg, final CompletionHandler<String> handler) {
        // With the location service off, the user is sent to its settings and the call is answered
        // at once with failure code 4.
        if (!LocationServiceUtils.isOpenLocService(context)) {
            ToastUtils.showShort("请打开GPS定位服务");
            LocationServiceUtils.gotoLocServiceSettings(context);
            handler.complete(failure(4, "定位失败"));
        } else {
            // Missing permissions are requested asynchronously on the UI thread, so the answer
            // comes later through the subscription rather than in this call.
            if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                ((MainWebActivity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Below API level M this branch neither requests permissions nor starts
                        // locating.
                        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                            ((MainWebActivity) context).rxPermissions.request(PERMISSIONS)
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean isGranted) throws Exception {
                                            if (isGranted) {
                                                // While continuous locating runs, the last cached
                                                // fix is returned instead of starting a one-time
                                                // request; if none exists yet, a failed location is
                                                // answered.
                                                if (isStartLongLocation) {
                                                    if (curLocationBean != null) {
                                                        handler.complete(new BridgeMsg(0,"succeed",curLocationBean).toString());
                                                    } else {
                                                        handler.complete(failure(4, "定位失败"));
                                                    }
                                                } else {
                                                    // The mode is set before starting so the listener
                                                    // sends the first fix to the handler.
                                                    locationType = ONCE_LOCATION;
                                                    initLocation();
                                                }
                                            } else {
                                                handler.complete(failure(4, "定位失败"));
                                            }
                                        }
                                    });
                        }
                    }
                });
            } else {
                if (isStartLongLocation) {
                    if (curLocationBean != null) {
                        handler.complete(new BridgeMsg(0,"succeed", curLocationBean).toString());
                    } else {
                        handler.complete(failure(4, "定位失败"));
                    }
                } else {
                    locationType = ONCE_LOCATION;
                    initLocation();
                }
            }
        }
        // Stored for the listener, which completes it when a fix or an error arrives; each call
        // replaces the previous handler.
        this.handler = handler;
    }

    /**
     * 开启持续定位上传
     */
    @JavascriptInterface
    public void app_location_start(final Object msg, CompletionHandler<String> handler) throws JSONException {
        // The mode and flag are set only once locating is actually started.
        if (!LocationServiceUtils.isOpenLocService(context)) {
            ToastUtils.showShort("请打开GPS定位服务");
            LocationServiceUtils.gotoLocServiceSettings(context);
        } else {
            if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                ((MainWebActivity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            ((MainWebActivity) context).rxPermissions.request(PERMISSIONS)
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean isGranted) throws Exception {
                                            if (isGranted) {
                                                Gson gson = new Gson();
                                                // The message's string form is parsed as JSON into
                                                // the upload identifiers.
                                                locationUpload = gson.fromJson(msg.toString(), LocationUploadBean.class);
                                                locationType = CONTINUED_LOCATION;
                                                isStartLongLocation = true;
                                                initContinuedLocation();
                                            }
                                        }
                                    });
                        }
                    }
                });
            } else {
                Gson gson = new Gson();
                locationUpload = gson.fromJson(msg.toString(), LocationUploadBean.class);
                locationType = CONTINUED_LOCATION;
                isStartLongLocation = true;
                initContinuedLocation();
            }
        }
        // This reply is sent whichever branch ran, so it does not confirm that locating actually
        // started.
        handler.complete("{\"code\":0,\"msg\":\"启动APP定位上传调用成功\",\"body\":\"{}\"}");
    }

    /**
     * 关闭持续定位上传
     */
    @JavascriptInterface
    public void app_location_end(final Object msg, CompletionHandler<String> handler) throws JSONException {
        JSONObject obj = (JSONObject) msg;
        // Clearing the flag makes later app_positioning calls start one-time requests again.
        isStartLongLocation = false;
        stopLocation();
        handler.complete("{\"code\":0,\"msg\":\"关闭APP定位上传调用成功\",\"body\":\"{}\"}");
    }


    /**
     * Starts the shared client, creating it with Tool.getOption and the shared listener on first
     * use.
     */
    private void initLocation() {
        if (locationClient != null) {
            locationClient.start();
        } else {
            locationClient = new LocationClient(context);
            locationClient.setLocOption(Tool.getOption());
            locationClient.registerLocationListener(locationListener);
            locationClient.start();
        }
    }

    /**
     * Same as initLocation but builds a new client with Tool.getNewOption(2000); an existing
     * client keeps its first option.
     */
    private void initContinuedLocation() {
        if (locationClient != null) {
            locationClient.start();
        } else {
            locationClient = new LocationClient(context);
            locationClient.setLocOption(Tool.getNewOption(2000));
            locationClient.registerLocationListener(locationListener);
            locationClient.start();
        }
    }

    /**
     * Turns each result type into a bridge answer: GPS and network fixes build a
     * WebviewLocationBean, network and server failures and unknown types give code 2, type 505
     * gives code 3 and a criteria failure gives code 4.
     */
    private BDLocationListener locationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            int resultCode = location.getLocType();
            int errorCode = 0;
            String message = "";
            double lat;
            double lon;
            WebviewLocationBean locationBean;
            switch (resultCode) {
                case BDLocation.TypeNetWorkException://网络异常
                case BDLocation.TypeOffLineLocationFail:
                    errorCode = 2;
                    message = "网络异常";
                    break;
                case 505:
                    errorCode = 3;
                    message = "AK不存在或者非法";
                    break;
                case BDLocation.TypeServerDecryptError:
                    errorCode = 2;
                    message = "请求串密文解析失败";
                    break;
                case BDLocation.TypeServerError:
                    errorCode = 2;
                    message = "服务端定位失败";
                    break;
                case BDLocation.TypeCriteriaException://定位失败
                    errorCode = 4;
                    message = "定位失败";
                    break;
                case BDLocation.TypeGpsLocation://gps定位成功
                case BDLocation.TypeNetWorkLocation:
                    lat = location.getLatitude();
                    lon = location.getLongitude();
                    Address mAddress = location.getAddress();
                    String address = null;
                    if (mAddress != null) {
                        address = mAddress.address;
                        if (!TextUtils.isEmpty(address)) {
                            // Every occurrence of the country name is removed, so "中国X省Y市" becomes
                            // "X省Y市".
                            if (address.indexOf("中国") != -1) {
                                address = address.replace("中国", "");
                            }
                        }
                    }
                    // A fix with no address is still reported, with an empty address.
                    if (address == null) {
                        address = "";
                    }
                    {
                        // Status 1 marks success in the slot where failure() puts its error code.
                        locationBean = new WebviewLocationBean(address, lat, lon, String.valueOf(System.currentTimeMillis()), 1, "");
                        curLocationBean = locationBean;
                        // One-time mode answers the handler; the client stops only when both
                        // coordinates are positive, so a fix at 39.9, 116.4 stops it while a zero
                        // or negative coordinate leaves it running and later fixes complete the
                        // handler again.
                        if (locationType == ONCE_LOCATION) {
                            if (handler != null) {
                                new BridgeMsg(0,"succeed",locationBean).toString();
                                handler.complete(new BridgeMsg(0,"succeed",locationBean).toString());
                            }
                            if (locationClient != null) {
                                if (lat > 0 && lon > 0) {
                                    locationClient.stop();
                                }
                            }
                        } else {
                            continuedUpLoadLocation(locationBean);
                        }
                    }
                    // Returning here skips the error reply and the restart below.
                    return;
                default:
                    errorCode = 2;
                    message = "定位失败，未知错误";
                    break;
            }
            // On any error the stored handler, if present, gets the failure JSON, and the client
            // is started again so locating retries.
            if (handler != null) {
                String msg = failure(errorCode, message);
                handler.complete(msg);
            }
            if (locationClient != null) {
                locationClient.start();
            }
        }
    };


    /** A failed location as the page receives it: a bare serialized bean with no position. */
    private static String failure(int errorCode, String message) {
        // For example failure(2, "网络异常") yields JSON with zero coordinates, the current
        // millisecond time as a string and 2 as the status; Gson leaves out the null address by
        // default.
        return new Gson().toJson(new WebviewLocationBean(null, 0, 0, String.valueOf(System.currentTimeMillis()), errorCode, message));
    }

    private void continuedUpLoadLocation(WebviewLocationBean bean) {
        // Points are buffered and uploaded once five are held, so each batch carries five points.
        locationBeans.add(new LocationPointBean(bean.getLongitude(), bean.getLatitude(), CommonUtils.getStringDateDown(bean.getTimestamp())));
        if (locationBeans.size() >= 5) {
            uploadLocations(locationBeans);
        }
    }

    /**
     * 上传定位数据
     */
    private void uploadLocations(final ArrayList<LocationPointBean> list) {
        // Request body: identifiers from locationUpload, gps_type 1, and the points added below.
        HashMap<String, Object> map = new HashMap<>();
        map.put("model", locationUpload.getModel());
        map.put("vehicle_id", locationUpload.getVehicle_id());
        map.put("driver_id", locationUpload.getDriver_id());
        map.put("vehicle_no", locationUpload.getVehicle_no());
        map.put("gps_type", 1);
        // 保存当次数据
        final ArrayList<LocationPointBean> tempLocationPoints = new ArrayList<>(list);
        // 获取本地保存定位数据
        ArrayList<LocationPointBean> localLocations = getLocalLocations();
        // Stored points are appended after the new ones, so five new plus ten stored gives a
        // fifteen-point request; a null or empty result means nothing was stored.
        if (localLocations != null && localLocations.size() > 0) {
            tempLocationPoints.addAll(localLocations);
            isClearLocal = true;
            localLocations.clear();
        }
        // Offline, the merged batch replaces the stored list so no point is dropped, and the
        // buffer is emptied for new fixes.
        if (!NetUtils.isNetworkConnected()) {
            saveFailUpload(tempLocationPoints);
            list.clear();
            return;
        }
        LogUtils.d("开始持续上传定位数据：" + tempLocationPoints.size() + "个");
        map.put("points", tempLocationPoints);
        list.clear();
        // The upload runs asynchronously; the callbacks only log and rewrite the store.
        OKHttpManager.getInstance(context).requestAsynNewWithAuth("/api/v1/staff/locations/upload/", 1, map, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                LogUtils.d("开始持续上传定位数据：" + tempLocationPoints.size() + "个" + "成功");
                if (isClearLocal) {
                    // Stored points went out with this batch, so the store is overwritten with an
                    // empty array.
                    saveFailUpload(new ArrayList<LocationPointBean>());
                }
            }

            @Override
            public void onReqFailed(String errorCode, String msg) {
                LogUtils.d("上传失败存到本地：" + tempLocationPoints.size() + "个数据，code:" + errorCode + ",msg：" + msg);
                // The whole merged batch replaces the stored list and is retried with the next
                // batch.
                saveFailUpload(tempLocationPoints);
            }
        });
    }

    private void saveFailUpload(ArrayList<LocationPointBean> list) {
        // Each call overwrites the previous stored content rather than appending to it.
        String content = new Gson().toJson(list);
        Tool.commit(FAIL_UPLOAD, content);
    }

    private ArrayList<LocationPointBean> getLocalLocations() {
        String localValue = Tool.getValue(FAIL_UPLOAD);
        Gson gson = new Gson();
        // Parses the stored JSON array back into points; the caller handles a null result.
        ArrayList<LocationPointBean> localLocations = gson.fromJson(localValue, new TypeToken<List<LocationPointBean>>() {
        }.getType());
        return localLocations;
    }


    /**
     * Acts only once a client exists: unsent buffered points and stored failures are discarded,
     * then the client stops.
     */
    private void stopLocation() {
        if (locationClient != null) {
            locationBeans.clear();
            Tool.commit(FAIL_UPLOAD, new Gson().toJson(new ArrayList<LocationPointBean>()));
            locationClient.stop();
        }
    }


    /**
     * Stops the client and detaches the listener, after which no more results reach this object.
     */
    public void onDestory() {
        if (locationClient != null) {
            locationClient.stop();
            locationClient.unRegisterLocationListener(locationListener);
        }
    }


}
