/*
 * Drives the approver's order screen: it loads one order by id, then sends an approval or a
 * transfer for that order. All three calls build their path from the caller's orderId and report
 * to one OnNewOfficalCarOrderApproveListener. Only the detail call parses a body with Gson; the
 * other two report success without data, and every failure sends the server's message to
 * showErrorMsg.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar.models;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.OfficialCarOrderBean;
import com.belsafen.uhoo.ui.activity.newofficialcar.listeners.OnNewOfficalCarOrderApproveListener;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.HashMap;

public class NewOfficialCarOrderApproveModel {
    /**
     * 获取公出订单详情
     * @param orderId
     * @param listener
     */
    public void getNewOfficialOrderDetail(String orderId, final OnNewOfficalCarOrderApproveListener listener) {
        OKHttpManager.getInstance(UHOOApplication.getContext())
                .requestAsynWithAuth("/api/v1/staff/officialcarorders2/"+orderId + "/", 0, null, new OKHttpManager.ReqCallBack<String>() {

                    public void onReqSuccess(String result) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<OfficialCarOrderBean>() {
                        }.getType();
                        // Malformed JSON throws before the listener is reached, and an empty body
                        // yields a null order passed to returnOffcialCarOrderDetail.
                        OfficialCarOrderBean officialCarOrderBean = gson.fromJson(result, type);
                        listener.returnOffcialCarOrderDetail(officialCarOrderBean);
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        listener.showErrorMsg(errorMsg);
                    }
                });
    }

    /**
     * 审批通过该公出订单
     * @param orderId
     * @param paramsMap
     * @param listener
     */
    public void approveNewOfficialOrderDetail(String orderId, HashMap<String, String> paramsMap, final OnNewOfficalCarOrderApproveListener listener) {
        OKHttpManager.getInstance(UHOOApplication.getContext())
                .requestAsynWithAuth("/api/v1/staff/officialcarorders2/"+orderId + "/make_approval/", 1, paramsMap, new OKHttpManager.ReqCallBack<String>() {

                    public void onReqSuccess(String result) {
                        // The reply body is ignored, so the view learns only that the request
                        // succeeded, not the order's new state.
                        listener.returnApproveOrderResult();
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        listener.showErrorMsg(errorMsg);
                    }
                });
    }

    /**
     * 转派该订单
     * @param orderId
     * @param paramsMap
     * @param listener
     */
    public void transmitNewOfficialOrder(String orderId, HashMap<String, String> paramsMap, final OnNewOfficalCarOrderApproveListener listener) {
        OKHttpManager.getInstance(UHOOApplication.getContext())
                .requestAsynWithAuth("/api/v1/staff/officialcarorders2/"+orderId + "/make_approval/", 1, paramsMap, new OKHttpManager.ReqCallBack<String>() {

                    public void onReqSuccess(String result) {
                        // Like the approval callback, this discards the body and signals success
                        // only.
                        listener.returnTransmitOrderResult();
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        listener.showErrorMsg(errorMsg);
                    }
                });
    }
}
