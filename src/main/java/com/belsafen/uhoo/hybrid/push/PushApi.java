/*
 * Answers the page's app_get_sign call at once with the push SDK client id and an MD5 hash of the
 * device udid, wrapped in a BridgeMsg with code 0. The page's callback is also kept in a static
 * field that other code reads through getPushHandler.
 */
package com.belsafen.uhoo.hybrid.push;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.belsafen.uhoo.hybrid.beans.BridgeMsg;
import com.belsafen.uhoo.util.CommonUtils;
import com.belsafen.uhoo.util.MD5Util;
import com.igexin.sdk.PushManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public class PushApi {
    private Context context;

    public PushApi(Context context) {
        this.context=context;
    }

    /**
     * Static, so every PushApi instance shares it and it holds whichever handler arrived last; it
     * stays set after that handler has been completed.
     */
    private static CompletionHandler<String> pushHandler;

    public static CompletionHandler<String> getPushHandler() {
        return pushHandler;
    }


    /**
     * 传递推送唯一标识
     */
    @JavascriptInterface
    public void app_get_sign(Object data, CompletionHandler<String> handler) throws JSONException {
        // data must be a JSONObject or this cast throws, although its contents are not read.
        JSONObject json = (JSONObject) data;
        String clientId = PushManager.getInstance().getClientid(context);
        Map<String, String> map = new HashMap<>();
        map.put("client_id", clientId);
        // The udid from CommonUtils.getDeviceId leaves this method only as its MD5 hash.
        map.put("udid", MD5Util.encode(CommonUtils.getDeviceId(context).get("udid")));
        BridgeMsg result = new BridgeMsg<Map<String, String>>(0, "推送唯一标识", map);
        pushHandler = handler;
        handler.complete(result.toString());

    }
}
