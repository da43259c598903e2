/*
 * Lets the web page open a WeChat mini program. app_wx_miniprogram reads mini_id and path from the
 * JSON message, and openMiniProgram puts them into a WXLaunchMiniProgram request for the release
 * build. The request is sent through the application's shared IWXAPI, and then the call replies
 * with code 0.
 */
package com.belsafen.uhoo.hybrid.applets;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.belsafen.uhoo.UHOOApplication;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public class OpenAppletsApi {
    private Context context;
    CompletionHandler<String> handler = null;

    public OpenAppletsApi(Context c) {
        context = c;
    }

    @JavascriptInterface
    public void app_wx_miniprogram(Object msg, final CompletionHandler<String> handler) throws JSONException {
        JSONObject jsonObject = (JSONObject) msg;
        String mini_id = jsonObject.getString("mini_id");
        String path = jsonObject.getString("path");
        openMiniProgram(mini_id, path);
        // The success reply is sent right after sendReq without checking its result, so code 0
        // means only that the request was issued.
        handler.complete("{\"code\":0,\"msg\":\"唤醒小程序成功\",\"body\":\"{}\"}");
    }

    private void openMiniProgram(String mini_id, String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = mini_id;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        UHOOApplication.getIWXAPI().sendReq(req);
    }
}
