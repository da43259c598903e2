/*
 * Fetches the current user's list of official car orders. The caller's query map goes to
 * OKHttpManager unchanged, and the JSON reply is parsed with Gson into a Code wrapper around a
 * list of orders. Results and errors leave only through the OnGetMyOfficialCarTripsListener passed
 * in, and nothing is kept between calls.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar.models;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.OfficialCarOrderBean;
import com.belsafen.uhoo.ui.activity.newofficialcar.listeners.OnGetMyOfficialCarTripsListener;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class MyOfficialCarTripModel {

    /**
     * 获取我的公出申请单列表
     * @param paramsMap
     * @param listener
     */
    public void getMyOfficialCarTrips(HashMap<String, String> paramsMap, final OnGetMyOfficialCarTripsListener listener) {
        OKHttpManager.getInstance(UHOOApplication.getContext())
                .requestAsynWithAuth("/api/v1/staff/officialcarorders2/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {

                    public void onReqSuccess(String result) {
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass keeps the nested generic type
                        // Code<List<OfficialCarOrderBean>>, which a plain Class argument would
                        // lose at runtime.
                        Type type = new TypeToken<Code<List<OfficialCarOrderBean>>>() {
                        }.getType();
                        // A malformed body makes fromJson throw JsonSyntaxException before the
                        // listener is reached; an empty body yields null, which is passed on as
                        // is.
                        Code<List<OfficialCarOrderBean>> code = gson.fromJson(result, type);
                        listener.returnMyOfficialCarList(code);
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        // Only the message reaches the listener; the failure code is dropped.
                        listener.showMsg(errorMsg);
                    }
                });
    }
}
