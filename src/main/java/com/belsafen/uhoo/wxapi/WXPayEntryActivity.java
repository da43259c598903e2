/*
 * Receives the result of a WeChat Pay request and passes it on. The WeChat API object created in
 * onCreate parses each incoming intent and calls onResp. onResp posts the error code on the event
 * bus and, when a hybrid pay handler is registered, completes that handler with a bridge message
 * before closing the screen.
 */
package com.belsafen.uhoo.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.belsafen.uhoo.beans.WxRespBean;
import com.belsafen.uhoo.hybrid.beans.BridgeMsg;
import com.belsafen.uhoo.hybrid.epay.EPayApi;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.util.EventBusUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    IWXAPI wxapi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls see this callback rather than the
        // intent that started the activity.
        setIntent(intent);
        wxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WxRespBean wxBean = new WxRespBean(resp.errCode);
            EventBusUtils.post(wxBean);
            if (EPayApi.getPayHandler() == null)
                finish();
            else {
                // Error code 0 is reported as a completed payment. Any other code becomes the
                // bridge message code, paired with a failure message.
                if (resp.errCode == 0)
                    EPayApi.getPayHandler().complete(new BridgeMsg(0, "支付完成", wxBean).toString());
                else
                    EPayApi.getPayHandler().complete(new BridgeMsg(resp.errCode, "支付失败", wxBean).toString());
                finish();
            }
        }
    }
}
