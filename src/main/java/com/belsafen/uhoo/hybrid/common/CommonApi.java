/*
 * Offers the web page a check_support call that ignores the content of its message and always
 * replies through the given CompletionHandler with a BridgeMsg of code 0.
 */
package com.belsafen.uhoo.hybrid.common;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.belsafen.uhoo.hybrid.beans.BridgeMsg;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

/**
 * 公共api
 */

public class CommonApi {
    private Context context;
    private static CompletionHandler<String> handler = null;


    public CommonApi(Context c) {
        context = c;

    }

    @JavascriptInterface
    public void check_support(Object msg, final CompletionHandler<String> handler) throws JSONException {
        JSONObject jsonObject = (JSONObject) msg;
        handler.complete(new BridgeMsg(0, "权限检测通过", new Object()) + "");
    }

}
