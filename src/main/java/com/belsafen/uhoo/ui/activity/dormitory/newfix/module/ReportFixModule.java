/*
 * Loads the data a repair report needs: approval processes for the given parameters, and the list
 * of repair areas. Each one comes from a separate authenticated asynchronous request whose JSON
 * array Gson parses into a bean list. Both results return through the same OnReportFixListener,
 * one callback method per list.
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix.module;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.ApproveProcessBean;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairAreaBean;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.listeners.OnReportFixListener;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 获取维修基本信息展示
 */

public class ReportFixModule {


    public void getApproveProcess(HashMap<String,String> paramsMap, final OnReportFixListener listener) {

        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v4/staff/approvprocess/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                // A TypeToken is needed so Gson builds ApproveProcessBean elements rather than
                // maps.
                Type type = new TypeToken<List<ApproveProcessBean>>() {}.getType();
                List<ApproveProcessBean> code = gson.fromJson(result, type);
                // The cast holds because Gson creates an ArrayList for a List target. An empty
                // reply makes fromJson return null, and that null is passed on.
                listener.returnAppproveProcessList((ArrayList<ApproveProcessBean>) code);

            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                listener.showMsg(errorMsg);
            }
        });

    }

    public void getFixArea(final OnReportFixListener listener) {

        // Sends null as the parameter map, since this request takes no parameters.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v4/staff/repairordes/repairarea/", 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<RepairAreaBean>>() {}.getType();
                List<RepairAreaBean> code = gson.fromJson(result, type);
                // Same cast reasoning as above: Gson's List is an ArrayList, and an empty body
                // yields null.
                listener.returnFixAreaList((ArrayList<RepairAreaBean>) code);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                // Only the error message is forwarded to the listener; the error code is
                // discarded.
                listener.showMsg(errorMsg);
            }
        });

    }
}
