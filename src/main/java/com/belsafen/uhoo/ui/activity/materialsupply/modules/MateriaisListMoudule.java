/*
 * Sends goods-list requests through the shared OKHttpManager instance with authentication and
 * turns each answer into a listener callback. Gson parses reads of the goods endpoint into
 * Code<List<MaterialBean>>. The parsed page goes to returnMateriaisListData or
 * returnMoreMateriaisListData, depending on which method started the request. Posting an order
 * only reports success. Every failure hands errorMsg to returnMsg and drops the failure code. The
 * class holds no state, so its methods can be called in any order.
 */
package com.belsafen.uhoo.ui.activity.materialsupply.modules;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.MaterialBean;
import com.belsafen.uhoo.ui.activity.materialsupply.listeners.MateriaisListDataListener;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class MateriaisListMoudule {

    public void getMateriaisListData(String type,final MateriaisListDataListener listener){
        HashMap<String, String> paramsMap = new HashMap<>();
        // The first page sends only type and page_size 10, with no page field.
        paramsMap.put("type",type);
        paramsMap.put("page_size","10");
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/goods/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                // An anonymous TypeToken subclass keeps the generic type, so Gson can build the
                // nested MaterialBean list instead of raw maps.
                Type jsonType = new TypeToken<Code<List<MaterialBean>>>() {}.getType();
                Code<List<MaterialBean>> code = gson.fromJson(result,jsonType);
                listener.returnMateriaisListData(code);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                listener.returnMsg(errorMsg);
            }
        });
    }

    public void loadMoreMateriaisListData(String type,int page,final MateriaisListDataListener listener){
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("type",type);
        // page is sent as text, so page 3 becomes "3"; the page size stays at 10 to match the
        // first request.
        paramsMap.put("page",page + "");
        paramsMap.put("page_size","10");
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/goods/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type jsonType = new TypeToken<Code<List<MaterialBean>>>() {}.getType();
                Code<List<MaterialBean>> code = gson.fromJson(result,jsonType);
                listener.returnMoreMateriaisListData(code);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                listener.returnMsg(errorMsg);
            }
        });
    }

    public void addApplyMaterialOrder(String goods,int number,final MateriaisListDataListener listener){
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("goods",goods);
        paramsMap.put("number",number + "");
        // This uses request type 2 where the reads use 0, and the response body is not read on
        // success.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/goodsapplyorders/", 2, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                listener.succeedToApply("提交申请成功");
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                listener.returnMsg(errorMsg);
            }
        });
    }



}
