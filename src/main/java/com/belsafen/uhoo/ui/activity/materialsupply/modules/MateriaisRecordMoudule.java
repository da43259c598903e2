/*
 * Fetches and cancels the staff's goods application records through the authenticated
 * OKHttpManager client and reports to a MateriaisRecordDataListener. The first page and later
 * pages are both parsed as Code<List<MaterialRecordBean>>. Only the first page reaches the
 * listener with its wrapper; later pages are unwrapped to their results list. Cancelling builds a
 * per-order URL and reports a fixed message on success. Failures from all three calls go to
 * returnMsg, and the failure code is dropped.
 */
package com.belsafen.uhoo.ui.activity.materialsupply.modules;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.MaterialRecordBean;
import com.belsafen.uhoo.ui.activity.materialsupply.listeners.MateriaisRecordDataListener;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class MateriaisRecordMoudule {

    public void getMateriaisRecordData(final MateriaisRecordDataListener listener) {
        // Null parameters mean the first page is requested without page or page_size.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/goodsapplyorders/", 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type jsonType = new TypeToken<Code<List<MaterialRecordBean>>>() {
                }.getType();
                Code<List<MaterialRecordBean>> code = gson.fromJson(result, jsonType);
                listener.returnMateriaisRecordData(code);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                listener.returnMsg(errorMsg);
            }
        });
    }

    public void loadMoreMateriaisRecordData(int page, final MateriaisRecordDataListener listener) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("page", page + "");
        paramsMap.put("page_size", "10");
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/goodsapplyorders/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type jsonType = new TypeToken<Code<List<MaterialRecordBean>>>() {
                }.getType();
                Code<List<MaterialRecordBean>> code = gson.fromJson(result, jsonType);
                // Only getResults() is passed on, matching the list parameter of
                // returnMoreMateriaisRecordData.
                listener.returnMoreMateriaisRecordData(code.getResults());
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                listener.returnMsg(errorMsg);
            }
        });
    }

    public void cancelMateriaisApply(String data, final MateriaisRecordDataListener listener) {
        String url="/api/v1/staff/goodsapplyorders/{pk}/cancel/";
        // data replaces the {pk} placeholder, so "42" yields
        // /api/v1/staff/goodsapplyorders/42/cancel/; a null data makes String.replace throw before
        // any request is sent.
        url = url.replace("{pk}",data);
        // Request type 1 with no parameters; the success path ignores the response body.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(url, 1, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                listener.showSucceedToCancel("取消成功");
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                listener.returnMsg(errorMsg);
            }
        });
    }
}
