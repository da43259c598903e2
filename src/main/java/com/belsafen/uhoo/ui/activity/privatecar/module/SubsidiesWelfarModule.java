/*
 * Loads the user's subsidy records for screens that implement OnSubsidiesWelfarListener. The
 * caller's parameters go unchanged in one asynchronous authenticated request to the subsidy
 * endpoint. On success the body is parsed into a Code of SubsidiesBean list; on failure the error
 * text is forwarded to showMsg.
 */
package com.belsafen.uhoo.ui.activity.privatecar.module;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.privatecar.bean.SubsidiesBean;
import com.belsafen.uhoo.ui.activity.privatecar.listener.OnSubsidiesWelfarListener;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class SubsidiesWelfarModule {

    /**
     * 获取我的补贴
     *
     * @param paramsMap 请求参数
     */
    public void getMineJourney(final HashMap<String, String> paramsMap, final OnSubsidiesWelfarListener listener) {
        // Only the endpoint and element type differ from the journey list requests; the request
        // type code 0 and the parameter handling are the same.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/subsidy/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                // The method names refer to journeys, but the parsed element type here is
                // SubsidiesBean, not MineJourneyBean.
                Type type = new TypeToken<Code<List<SubsidiesBean>>>() {
                }.getType();
                Code<List<SubsidiesBean>> subsidies = gson.fromJson(result, type);
                listener.returnMineJourneyData(subsidies);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                listener.showMsg(errorMsg);
            }
        });
    }

}
