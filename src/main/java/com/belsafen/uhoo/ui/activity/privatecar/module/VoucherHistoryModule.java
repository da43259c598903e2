/*
 * Fetches the staff voucher history and hands it to an OnVoucherHistoryListener. The request
 * carries the caller's parameter map and auth. On success the JSON body is parsed by Gson into a
 * Code wrapping a list of VoucherHistoryListBean and passed on; on failure only the error message
 * is forwarded.
 */
package com.belsafen.uhoo.ui.activity.privatecar.module;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VoucherHistoryListBean;
import com.belsafen.uhoo.ui.activity.privatecar.listener.OnVoucherHistoryListener;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class VoucherHistoryModule {
    public void getVoucherHistory(HashMap<String,String> paramsMap, final OnVoucherHistoryListener listener){
        OKHttpManager okHttpManager = OKHttpManager.getInstance(UHOOApplication.getContext());
        okHttpManager.requestAsynWithAuth("/api/v1/staff/privatecarvoucher/",0,paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the nested generic type, so Gson builds
                // the list elements as VoucherHistoryListBean rather than generic maps.
                Type type = new TypeToken<Code<List<VoucherHistoryListBean>>>() {}.getType();
                Code<List<VoucherHistoryListBean>> code = gson.fromJson(result, type);
                listener.returnVoucherHistoryData(code);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                listener.showMsg(errorMsg);
            }
        });
    }

}
