/*
 * Posts the user's agreement acceptance for one module and tells the onNoticeListener when the
 * server accepts it. Success is reported through setNotice with no data, and failures go to
 * showMsg.
 */
package com.belsafen.uhoo.ui.activity.privatecar.module;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.privatecar.bean.IsAgreementBean;
import com.belsafen.uhoo.ui.activity.privatecar.listener.onNoticeListener;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.HashMap;

public class NoticeModule {


    /**
     * 是否接受了协议
     *
     *
     */
    public void setNptice(final onNoticeListener listener) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // Module number 10 is always sent; the caller cannot choose another module.
        paramsMap.put("module", 10);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynNewWithAuth("/api/v1/staff/agreement/", 1, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<IsAgreementBean>() {
                }.getType();
                IsAgreementBean agreement = gson.fromJson(result, type);
                // setNotice takes no arguments, so the listener learns only that the request
                // succeeded.
                listener.setNotice();
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                listener.showMsg(errorMsg);
            }
        });
    }
}
