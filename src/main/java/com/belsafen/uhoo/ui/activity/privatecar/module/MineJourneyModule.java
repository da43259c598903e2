/*
 * Loads the user's journey orders for screens that implement OnGetMineJourneyDataListener. One
 * asynchronous authenticated request goes to the order endpoint with the caller's parameters. On
 * success the body is parsed into a Code of MineJourneyBean list and passed to
 * returnMineJourneyData; on failure only the error message goes to showMsg.
 */
package com.belsafen.uhoo.ui.activity.privatecar.module;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;
import com.belsafen.uhoo.ui.activity.privatecar.listener.OnGetMineJourneyDataListener;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class MineJourneyModule {

    /**
     * 获取我的行程详情
     *
     * @param paramsMap 请求参数
     */
    public void getMineJourney(final HashMap<String, String> paramsMap, final OnGetMineJourneyDataListener listener) {
        // This is the same endpoint and parameter handling as SetFreeModule.getMineJourney and
        // CertificatesPartiularsModule.getMineJourney; only the receiving listener differs.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/privatecarorder/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<Code<List<MineJourneyBean>>>() {
                }.getType();
                Code<List<MineJourneyBean>> mineJourneyBean = gson.fromJson(result, type);
                listener.returnMineJourneyData(mineJourneyBean);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                listener.showMsg(errorMsg);
            }
        });
    }
}
