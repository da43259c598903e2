/*
 * Exposes JavaScript-callable checks to the web page through dsbridge, and each check replies by
 * completing its CompletionHandler with a BridgeMsg turned into a string. check_support replies
 * with code 0 at once. The location check first requires the location service to be on; if it is
 * off, it opens the service settings and replies -1. If either location permission is missing, it
 * asks for both on the UI thread through the hosting MainWebActivity's rxPermissions and replies 0
 * or -1 from the grant result. If both are already granted, it replies 0 at once.
 */
package com.belsafen.uhoo.hybrid;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.webkit.JavascriptInterface;

import com.belsafen.uhoo.hybrid.activitys.MainWebActivity;
import com.belsafen.uhoo.hybrid.beans.BridgeMsg;
import com.belsafen.uhoo.util.LocationServiceUtils;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.util.PermissionsChecker;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public class CheckApi {
    private Context context;
    private PermissionsChecker mPermissionsChecker; //权限检测器
    //定位服务所需权限
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * The method parameters named handler shadow this static field, so each method below replies
     * through its own parameter and not through this field.
     */
    private static CompletionHandler<String> handler = null;

    public CheckApi(Context c) {
        context = c;
        mPermissionsChecker = new PermissionsChecker(context);
    }

    @JavascriptInterface
    public void check_support(Object msg, final CompletionHandler<String> handler) throws JSONException {
        // The message is cast to JSONObject but none of its fields are read, and the reply is
        // always code 0.
        JSONObject jsonObject = (JSONObject) msg;
        handler.complete(new BridgeMsg(0, "权限检测通过", new Object()) + "");
    }

    //检查是否允许定位权限和开启定位服务
    @JavascriptInterface
    public void check_location_permission(Object msg, final CompletionHandler<String> handler) throws JSONException {
        JSONObject jsonObject = (JSONObject) msg;
        //先判断定位服务是否开启，没开启则跳到设置界面；
        if (!LocationServiceUtils.isOpenLocService(context)) {
            ToastUtils.showShort("请开启GPS定位服务");
            LocationServiceUtils.gotoLocServiceSettings(context);
            handler.complete(new BridgeMsg(-1, "开启定位权限和服务失败", new Object()) + "");
            return;
        }
        //判断定位权限是否允许
        if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
            // 请求权限
            ((MainWebActivity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ((MainWebActivity) context).rxPermissions.request(PERMISSIONS).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                //若定位权限已授予
                                if (granted) {
                                    handler.complete(new BridgeMsg(0, "开启定位权限和服务成功", new Object()) + "");
                                } else {
                                    handler.complete(new BridgeMsg(-1, "开启定位权限和服务失败", new Object()) + "");
                                }
                            }
                        });
                    }
                }
            });
        } else { //直接允许
            handler.complete(new BridgeMsg(0, "检查定位权限和服务", new Object()) + "");
        }
    }

}
