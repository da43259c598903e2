/*
 * Drives the requester's order screen: it loads one order by id, cancels it, or posts a comment on
 * it. The detail and cancel calls build their path from orderId, while the comment call uses a
 * fixed path and the caller's params. All three report to one OnNewOfficalCarOrderDetailListener,
 * only the detail reply is parsed with Gson, and every failure sends the server's message to
 * showErrorMsg.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar.models;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.OfficialCarOrderBean;
import com.belsafen.uhoo.ui.activity.newofficialcar.listeners.OnNewOfficalCarOrderDetailListener;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.HashMap;

public class NewOfficialCarOrderDetailModel {
    /**
     * 获取公出订单详情
     * @param orderId 订单ID
     * @param listener
     */
    public void getNewOfficialOrderDetail(String orderId, final OnNewOfficalCarOrderDetailListener listener) {
        OKHttpManager.getInstance(UHOOApplication.getContext())
                .requestAsynWithAuth("/api/v1/staff/officialcarorders2/"+orderId + "/", 0, null, new OKHttpManager.ReqCallBack<String>() {

                    public void onReqSuccess(String result) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<OfficialCarOrderBean>() {
                        }.getType();
                        // Malformed JSON throws before the listener is called; an empty body
                        // reaches returnOffcialCarOrderDetail as null.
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
     * 取消该公出订单
     * @param orderId 订单ID
     * @param listener
     */
    public void cancelNewOfficialOrderDetail(String orderId, final OnNewOfficalCarOrderDetailListener listener) {
        OKHttpManager.getInstance(UHOOApplication.getContext())
                .requestAsynWithAuth("/api/v1/staff/officialcarorders2/"+orderId + "/cancel/", 1, null, new OKHttpManager.ReqCallBack<String>() {

                    public void onReqSuccess(String result) {
                        // The reply body is ignored; any successful reply is reported as a
                        // completed cancellation.
                        listener.returnCancelSucceed();
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        listener.showErrorMsg(errorMsg);
                    }
                });
    }

    /**
     * 完成该公出订单后的评论
     * @param params
     * @param listener
     */
    public void commentNewOfficialOrderDetail(final HashMap<String, String> params, final OnNewOfficalCarOrderDetailListener listener) {
        OKHttpManager.getInstance(UHOOApplication.getContext())
                .requestAsynWithAuth("/api/v1/staff/officialcarordercomments2/", 1, params, new OKHttpManager.ReqCallBack<String>() {

                    public void onReqSuccess(String result) {
                        // Success carries no data back, so the view must refresh or close itself
                        // to show the comment.
                        listener.returnFinishComment();
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        listener.showErrorMsg(errorMsg);
                    }
                });
    }
}
