/*
 * Network layer for electronic vouchers: it submits a voucher, resends an existing one by its pk,
 * and loads the department list. Each method fires an asynchronous authenticated request through
 * OKHttpManager and reports back to ElectronicCartificatesPresenter. The two voucher calls only
 * signal success, passing a null argument, while the department call returns a parsed list. Every
 * failure forwards just the error message to showMsg.
 */
package com.belsafen.uhoo.ui.activity.privatecar.module;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.entity.DepartmentBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;
import com.belsafen.uhoo.ui.activity.privatecar.presenters.ElectronicCartificatesPresenter;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * 电子凭证Module
 */

public class ElectronicCartificatesModule {

    /**
     * 提交电子凭证
     *
     * @param paramsMap 请求参数
     */
    public void setCompile(final HashMap<String, Object> paramsMap, final ElectronicCartificatesPresenter listener) {
        // Writes go through requestAsynAuth with an Object-valued map and request type code 1,
        // whereas the department read uses requestAsynWithAuth.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynAuth("/api/v1/staff/privatecarvoucher/", 1, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<MineJourneyBean>() {
                }.getType();
                MineJourneyBean mineJourneyBean = gson.fromJson(result, type);
                // The presenter receives null rather than response data, so only the fact of
                // success reaches it.
                listener.onElectronicCartificates(null);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                listener.showMsg(errorMsg);
            }
        });
    }


    /**
     * 重新发送凭证接口
     *
     * @param paramsMap 请求参数
     */
    public void OnceAgainSend(final HashMap<String, Object> paramsMap, String pk, final ElectronicCartificatesPresenter listener) {

        // The pk is substituted into the path and the replay_send/ suffix is appended, so pk 42
        // gives /api/v1/staff/privatecarvoucher/42/replay_send/. A null pk makes String.replace
        // throw before any request is sent.
        String voucherUrl = "/api/v1/staff/privatecarvoucher/{pk}/".replace("{pk}", pk);
        String suffix = "replay_send/";
        String url = voucherUrl + suffix;
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynAuth(url, 1, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<MineJourneyBean>() {
                }.getType();
                MineJourneyBean mineJourneyBean = gson.fromJson(result, type);
                // As with submission, the resend success callback is given null.
                listener.onOnceAgainSendDate(null);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                listener.showMsg(errorMsg);
            }
        });


    }


    /**
     * 获取部门列表
     *
     * @param listener
     */
    public void seDdepartment(final ElectronicCartificatesPresenter listener) {
        // No parameters are sent; a null map is handed straight to OKHttpManager.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/departments/", 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<DepartmentBean>>() {
                }.getType();
                // The list is parsed with fastjson's JSON.parseArray, which binds each array
                // element to DepartmentBean by class.
                List<DepartmentBean> departments = JSON.parseArray(result, DepartmentBean.class);
                listener.onDdepartmentlist(departments);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                listener.showMsg(errorMsg);
            }
        });
    }
}
