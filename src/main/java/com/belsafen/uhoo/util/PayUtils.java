package com.belsafen.uhoo.util;

import com.belsafen.uhoo.UHOOApplication;
import com.tencent.mm.opensdk.modelpay.PayReq;

/** WeChat pay through the app's registered WeChat api; the result comes to WXPayEntryActivity. */
public class PayUtils {
    public static void wxPay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp, String sign) {
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.packageValue = "Sign=WXPay";
        req.sign = sign;
        UHOOApplication.getIWXAPI().sendReq(req);
    }
}
