/*
 * Gives the page a check_support call that replies with code 0, the message 权限检测通过 and an empty
 * object on every call.
 */
package com.belsafen.uhoo.hybrid.scan;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.belsafen.uhoo.hybrid.beans.BridgeMsg;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public class ScanApi {
    private Context context;

    private static CompletionHandler<String> handler;

    public ScanApi(Context context) {
        this.context = context;
    }

    /**
     * 检查硬件支持
     */
    @JavascriptInterface
    public void check_support(Object data, CompletionHandler<String> handler) throws JSONException {
        JSONObject json = (JSONObject) data;

        BridgeMsg result = new BridgeMsg(0, "权限检测通过", new Object());
        // The handler parameter shadows the static field of the same name, so the caller's own
        // handler is the one completed.
        handler.complete(result.toString());
    }


}
