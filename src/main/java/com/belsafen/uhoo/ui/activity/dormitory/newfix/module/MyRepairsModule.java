/*
 * Fetches the staff repair-order list through OKHttpManager's authenticated asynchronous request.
 * It parses the JSON reply into a Code wrapper around a RepairOrderBean list and hands it to the
 * listener.
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix.module;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.entity.RepairOrderBean;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.listeners.OnMyRepairListListener;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * 我的维修单列表
 */

public class MyRepairsModule {
    public void getMyRepairList(HashMap<String,String> paramsMap, final OnMyRepairListListener listener) {

        // paramsMap is passed through unchanged to the request.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v4/staff/repairordes/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the full generic type at runtime. Gson
                // needs it to build RepairOrderBean objects instead of plain maps.
                Type type = new TypeToken<Code<List<RepairOrderBean>>>() {}.getType();
                // Malformed JSON makes fromJson throw, so the listener is not called.
                Code<List<RepairOrderBean>> code = gson.fromJson(result, type);
                listener.returnMyRepairList(code);

            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                // Only the message reaches the listener; the error code is dropped.
                listener.showMsg(errorMsg);
            }
        });

    }

}
