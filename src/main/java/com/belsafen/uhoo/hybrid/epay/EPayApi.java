/*
 * Starts a WeChat payment for the web page. wx_pay reads the order fields from the JSON message,
 * passes six of them to PayUtils.wxPay, and then sends a progress update instead of completing the
 * call. It keeps the handler in a static field, and getPayHandler hands that field to other
 * classes, so the still-open call can be finished from outside this method.
 */
package com.belsafen.uhoo.hybrid.epay;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.belsafen.uhoo.util.PayUtils;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public class EPayApi {
    private static CompletionHandler<String> handler = null;

    public EPayApi(Context c) {
        context = c;
    }

    private Context context;

    // 支付宝支付业务：入参app_id
    public static final String APPID = "YOUR_ALIPAY_APP_ID";

    // 商户私钥，rsa2加密生成的私钥字符串
    public static final String RSA2_PRIVATE = "YOUR_RSA2_PRIVATE_KEY";

    // 商户私钥
    public static final String RSA_PRIVATE = "";

    public static final String PID = "";

    public static final String TARGET_ID = "";
    /**
     * 支付宝支付业务
     */
    private static final int SDK_PAY_FLAG = 1;


    /**
     * 支付宝账户授权业务
     */
    private static final int SDK_AUTH_FLAG = 2;

    public static CompletionHandler<String> getPayHandler() {
        return handler;
    }

    @JavascriptInterface
    public void wx_pay(final Object msg, final CompletionHandler<String> handler) throws JSONException {
        // The handler is stored before any parsing, so it is saved even if a key is missing. A
        // later wx_pay call replaces the handler of any earlier call, and only the latest one can
        // be reached through getPayHandler.
        EPayApi.handler = handler;
        JSONObject jsonObject = (JSONObject) msg;
        // Each getString here throws JSONException if its key is absent, so all eleven keys must
        // be present, even though only six of them reach PayUtils.wxPay.
        String appid = jsonObject.getString("appid");//微信开放平台申请应用返回的唯一标识
        String noncestr = jsonObject.getString("noncestr");
        String timestamp = jsonObject.getString("timestamp");
        String partnerid = jsonObject.getString("partnerid");
        String prepayid = jsonObject.getString("prepayid");//调用统一下单接口返回结果的XML中的prepay_id字段
        String paySign = jsonObject.getString("paySign");
        String orderId = jsonObject.getString("orderid");
        String mwebUrl = jsonObject.getString("mweb_url");
        String out_trade_no = jsonObject.getString("out_trade_no");
        String tradeType = jsonObject.getString("trade_type");
        String subMchId = jsonObject.getString("sub_mch_id");//出于安全考虑，子商户号以密文形式传入
        PayUtils.wxPay(appid, partnerid, prepayid, noncestr, timestamp, paySign);
        // setProgressData sends an intermediate reply and, unlike complete, leaves the call open
        // for a later final result.
        handler.setProgressData("{\"code\":0,\"msg\":\"调用微信支付方式\",\"body\":\"{}\"}");
    }


}
