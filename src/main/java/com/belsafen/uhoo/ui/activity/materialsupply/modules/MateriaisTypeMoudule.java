/*
 * Loads the list of goods types with one authenticated request. It passes the parsed list to a
 * MateriaisTypeDataListener, or the error message to returnMsg on failure.
 */
package com.belsafen.uhoo.ui.activity.materialsupply.modules;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.MaterialTypeBean;
import com.belsafen.uhoo.ui.activity.materialsupply.listeners.MateriaisTypeDataListener;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.List;

public class MateriaisTypeMoudule {

    public  void getMateriaisTypeData(final MateriaisTypeDataListener listener){
        // Null parameters mean no page or page_size is included.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/goodstypes/", 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                // The body is parsed as a bare JSON array of MaterialTypeBean, not wrapped in Code
                // like the goods and record responses.
                Type jsonType = new TypeToken<List<MaterialTypeBean>>() {}.getType();
                List<MaterialTypeBean> list = gson.fromJson(result,jsonType);
                listener.returnMateriaisTypeData(list);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                listener.returnMsg(errorMsg);
            }
        });
    }

    public void loadMoreMateriaisTypeData(int page,MateriaisTypeDataListener listener){

    }
}
