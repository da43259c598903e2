/*
 * Network layer for the fee screen. It loads one order's details from a caller-built URL, the
 * journey list and the fee types, and it deletes a fee entry by pk. Every request is asynchronous
 * through OKHttpManager and reports to one OnSetFreeListener; each success maps to its own method
 * and every failure goes to showMsg.
 */
package com.belsafen.uhoo.ui.activity.privatecar.module;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.privatecar.bean.CostTypeBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;
import com.belsafen.uhoo.ui.activity.privatecar.listener.OnSetFreeListener;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class SetFreeModule {
    /**
     * 获取行程订单详情
     *
     * @param listener
     */
    public void setOrderParticulars(String url, final OnSetFreeListener listener) {
        // The full path comes from the caller, so this method works for any detail endpoint that
        // returns one MineJourneyBean.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(url, 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<MineJourneyBean>() {
                }.getType();
                MineJourneyBean mineJourneyBean = gson.fromJson(result, type);
                listener.onOrderParticulars(mineJourneyBean);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                listener.showMsg(errorMsg);
            }
        });
    }


    /**
     * 获取我的行程详情
     *
     * @param paramsMap 请求参数
     */
    public void getMineJourney(final HashMap<String, String> paramsMap, final OnSetFreeListener listener) {
        // This is the same request as MineJourneyModule.getMineJourney, but the result is
        // delivered through OnSetFreeListener.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/privatecarorder/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<Code<List<MineJourneyBean>>>() {
                }.getType();
                Code<List<MineJourneyBean>> mineJourneyBean = gson.fromJson(result, type);
                listener.returnMineJourneyData(mineJourneyBean);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                listener.showMsg(errorMsg);
            }
        });
    }


    /**
     * 获取费用类型
     */
    public void getCostType(final OnSetFreeListener listener) {
        // Fee types take no parameters and are parsed as a bare list without the Code wrapper.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/privatecarfeetype/", 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<CostTypeBean>>() {
                }.getType();

                // A null or empty body skips Gson and sends null to returnCostType, so the
                // listener must handle null as well as an empty list.
                if (!TextUtils.isEmpty(result)) {
                    List<CostTypeBean> costTypes = gson.fromJson(result, type);
                    listener.returnCostType(costTypes);
                } else {
                    listener.returnCostType(null);
                }
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                listener.showMsg(errorMsg);
            }
        });
    }

    /**
     * 删除接口
     *
     * @param pk       ID
     * @param listener
     */
    public void getDeleteItem(String pk, final OnSetFreeListener listener) {
        // The pk fills the path, so pk 15 gives /api/v1/staff/privatecarfee/15/. A null pk makes
        // String.replace throw.
        String url = "/api/v1/staff/privatecarfee/{pk}/".replace("{pk}", pk);
        // The delete uses request type code 4 and sends no body parameters; the response body is
        // ignored.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(url, 4, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // The success text is fixed here rather than taken from the server.
                listener.returnDeleteSuccess("删除成功");
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                listener.showMsg(errorMsg);
            }
        });
    }

}
