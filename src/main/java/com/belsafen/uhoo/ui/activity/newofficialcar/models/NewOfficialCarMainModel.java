/*
 * Backs the official car application screen with four independent network calls: the module
 * notice, the ride rules, the approval steps for an application, and submitting the application.
 * Replies that carry data are parsed with Gson and handed to one OnNewOfficalCarMainListener, and
 * every failure goes to that listener's showErrorMsg with the server's message. Nothing is stored
 * between calls, so they can run in any order and may complete out of order.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar.models;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.entity.ModuleNoticeDetialBean;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.ApproveProcessBean;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.OfficialCarRule;
import com.belsafen.uhoo.ui.activity.newofficialcar.listeners.OnNewOfficalCarMainListener;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class NewOfficialCarMainModel {
    /**
     * 获取公出申请须知
     * @param listener
     */
    public void getNewOfficialCarApplyNotice(final OnNewOfficalCarMainListener listener) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // This fixed value is the only query parameter, and it tells the notice endpoint which
        // module's notice to return.
        paramsMap.put("module", "5");
        OKHttpManager.getInstance(UHOOApplication.getContext())
                .requestAsynWithAuth("/api/v1/staff/modulenotice/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {

                    public void onReqSuccess(String result) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<ModuleNoticeDetialBean>() {
                        }.getType();
                        // An empty body parses to null and reaches returnOffcialCarApplyNotice as
                        // null; malformed JSON throws before the listener is called.
                        ModuleNoticeDetialBean moduleNotice = gson.fromJson(result, type);
                        listener.returnOffcialCarApplyNotice(moduleNotice);
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        listener.showErrorMsg(errorMsg);
                    }
                });
    }

    /**
     * 获取公出乘车规则
     * @param listener
     */
    public void getOfficialCarApplyRule(final OnNewOfficalCarMainListener listener) {
        OKHttpManager.getInstance(UHOOApplication.getContext())
                .requestAsynWithAuth("/api/v1/staff/officialcarapplyrules2/", 0, null, new OKHttpManager.ReqCallBack<String>() {

                    public void onReqSuccess(String result) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<OfficialCarRule>() {
                        }.getType();
                        OfficialCarRule rule = gson.fromJson(result, type);
                        listener.returnOffcialCarApplyRules(rule);
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        listener.showErrorMsg(errorMsg);
                    }
                });
    }

    /**
     * 获取公出申请审批流程
     * @param params
     * @param listener
     */
    public void getOfficialCarApproveProcess(HashMap<String, Object> params, final OnNewOfficalCarMainListener listener) {
        OKHttpManager.getInstance(UHOOApplication.getContext())
                .requestAsynAuth("/api/v1/staff/officialcarorders2/get_approvprocess/", 1, params, new OKHttpManager.ReqCallBack<String>() {

                    public void onReqSuccess(String result) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<ApproveProcessBean>>() {
                        }.getType();
                        List<ApproveProcessBean> approveProcessBeans = gson.fromJson(result, type);
                        listener.returnOffcialCarMain(approveProcessBeans);
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        listener.showErrorMsg(errorMsg);
                    }
                });
    }

    /**
     * 提交公出申请单
     * @param params
     * @param listener
     */
    public void postOfficialCarApply(HashMap<String, Object> params, final OnNewOfficalCarMainListener listener) {
        OKHttpManager.getInstance(UHOOApplication.getContext())
                .requestAsynAuth("/api/v1/staff/officialcarorders2/", 1, params, new OKHttpManager.ReqCallBack<String>() {

                    public void onReqSuccess(String result) {
                        // The response body is ignored; any successful reply counts as a completed
                        // submission.
                        listener.succeedToApply();
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        listener.showErrorMsg(errorMsg);
                    }
                });
    }
}
