/*
 * Fetches the staff archive records in one request and hands the parsed list to
 * IDormitoryRecordView. On failure, the error text goes to onShow.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.presenters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryRecordBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IDormitoryRecordView;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DormitoryRecordPresenter extends BasePersenter<IDormitoryRecordView> {

    public void getRecordList() {
        // No query parameters are sent and there is no paging, so the whole list comes back in one
        // response.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v2/staff/archives/", 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<DormitoryRecordBean>>() {
                }.getType();
                // Gson creates an ArrayList for the List type, so assigning to an ArrayList works.
                // An empty body yields null, which is passed on to onData as it is.
                ArrayList<DormitoryRecordBean> mBean = gson.fromJson(result, type);
                if (mView != null) {
                    mView.onData(mBean);
                }
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                if (mView != null) {
                    mView.onShow(errorMsg);
                }
            }
        });
    }
}
