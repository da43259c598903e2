/*
 * Requests the approval process for a given type from the authenticated v4 staff endpoint, parses
 * the response as a list of ApproveProcessBean, and either notifies the view of success or shows
 * the error message.
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix.presenters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.ApproveProcessBean;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.interfaces.ISearchView;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class SearchPresenter extends BasePersenter<ISearchView> {
    public void getApproveProcess(String approveType) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // The type travels under the key approv_type, and the map goes to OKHttpManager together
        // with the endpoint path.
        paramsMap.put("approv_type",approveType);

        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v4/staff/approvprocess/", 0, paramsMap,
                new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass captures List<ApproveProcessBean> so
                        // Gson can build the generic list; a body that is not a JSON array makes
                        // fromJson throw before the view is notified.
                        Type type = new TypeToken<List<ApproveProcessBean>>(){}.getType();
                        List<ApproveProcessBean> approvePeopleList = gson.fromJson(result, type);

                        if (mView != null) mView.onSucceed("");
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        // Only the message reaches the view; the code is ignored.
                        if (mView != null) mView.showMsg(errorMsg);
                    }
                });
    }
}
