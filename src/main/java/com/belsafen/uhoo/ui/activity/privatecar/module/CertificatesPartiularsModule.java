/*
 * Fetches the journey order list for the voucher detail screen and hands the parsed result to
 * CertificatesPartiularsPresenter. The request runs asynchronously through the shared
 * OKHttpManager. On success the body is parsed into a Code of MineJourneyBean list; on failure
 * only the error text is passed on.
 */
package com.belsafen.uhoo.ui.activity.privatecar.module;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;
import com.belsafen.uhoo.ui.activity.privatecar.presenters.CertificatesPartiularsPresenter;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * 凭证详情Module
 */

public class CertificatesPartiularsModule {

    /**
     * 获取我的行程详情
     *
     * @param paramsMap 请求参数
     */
    public void getMineJourney(final HashMap<String, String> paramsMap, final CertificatesPartiularsPresenter listener) {
        // This uses the same endpoint and request type code 0 as MineJourneyModule.getMineJourney,
        // and paramsMap is passed through unchanged.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/privatecarorder/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the nested generic type, so Gson can
                // build each list element as a MineJourneyBean.
                Type type = new TypeToken<Code<List<MineJourneyBean>>>() {
                }.getType();
                Code<List<MineJourneyBean>> mineJourneyBean = gson.fromJson(result, type);
                listener.returnPartiularsData(mineJourneyBean);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                listener.showMsg(errorMsg);
            }
        });
    }
}
