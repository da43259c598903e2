/*
 * Fetches the archive records and delivers them to the view as a list. Failures go through onShow
 * rather than the showMsg used by the other dormitory presenters.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.presenters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryBunkBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IDormitoryBunkView;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DormitoryBunkPresenter extends BasePersenter<IDormitoryBunkView> {

    //查询档案
    public void getRecordList() {
        // No parameters are sent, so the request path and its authentication are the only inputs.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v2/staff/archives/"
                , 0, null, new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<DormitoryBunkBean>>() {}.getType();
                        // Gson returns an ArrayList for a List type, which makes the ArrayList
                        // assignment valid. A JSON null body passes null to onData.
                        ArrayList<DormitoryBunkBean> mBean = gson.fromJson(result, type);
                        if (mView != null) {
                            mView.onData(mBean);
                        }
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        if (mView != null) {
                            // Only the error message reaches the view; the code argument is not
                            // used.
                            mView.onShow(errorMsg);
                        }
                    }
                });
    }
}
