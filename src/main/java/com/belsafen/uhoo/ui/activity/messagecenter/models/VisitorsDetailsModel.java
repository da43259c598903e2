/*
 * Makes the two authenticated HTTP calls behind the visitor-detail screen. One fetches a single
 * visit record and parses it from JSON with Gson; the other posts an approval for that record.
 * Both run asynchronously through OKHttpManager. They report back only through the presenter
 * passed in, which receives either the result or the server's error message. The model keeps no
 * state, so each call stands alone and several can be in flight at once.
 */
package com.belsafen.uhoo.ui.activity.messagecenter.models;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.messagecenter.bean.VisitorsDetailsBean;
import com.belsafen.uhoo.ui.activity.messagecenter.presenters.VisitorsDetailsPresenter;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.HashMap;

public class VisitorsDetailsModel {
    /**
     * 获取来访详情
     */
    public void getVisitorsDetail(String orderId, VisitorsDetailsPresenter visitorsListener) {
        // {pk} is replaced by the id as given, without encoding, so an id of 42 yields
        // /api/v1/staff/visitrecordes/42/. A null orderId makes String.replace throw before any
        // request is sent.
        String url = "/api/v1/staff/visitrecordes/{pk}/".replace("{pk}", orderId);
        // The callback runs when the request finishes, so this method returns before any result
        // arrives; the 0 and null arguments are passed through unchanged.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(url, 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass captures the target type for Gson; for this
                // non-generic bean it is equivalent to passing the class itself.
                Type type = new TypeToken<VisitorsDetailsBean>() {
                }.getType();
                // The whole response body is mapped onto the bean, and fields absent from the JSON
                // keep their defaults. Malformed JSON makes Gson throw inside this callback rather
                // than reaching onReqFailed.
                VisitorsDetailsBean officialCarOrderBean = gson.fromJson(result, type);
                visitorsListener.returnOffcialCarOrderDetail(officialCarOrderBean);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                // Only the message is forwarded; the code argument is dropped.
                visitorsListener.showErrorMsg(errorMsg);
            }
        });
    }

    /**
     * 来访审批
     */
    public void approveNewOfficialOrderDetail(String orderId, HashMap<String,
            Object> paramsMap, VisitorsDetailsPresenter visitorsListener) {
        // Same id substitution as the fetch, with make_approve appended, so id 42 gives
        // /api/v1/staff/visitrecordes/42/make_approve/.
        String url = "/api/v1/staff/visitrecordes/{pk}/make_approve/".replace("{pk}", orderId);
        // Unlike the fetch, this call uses requestAsynNewWithAuth, passes 1 and hands over
        // paramsMap.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynNewWithAuth(url, 1, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // Success carries no data: the result string is discarded and only the fact of
                // success is reported.
                visitorsListener.returnApproveOrderResult();
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                visitorsListener.showErrorMsg(errorMsg);
            }
        });
    }
}
