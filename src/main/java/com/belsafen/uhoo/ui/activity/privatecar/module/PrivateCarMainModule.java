/*
 * Network layer for the private car home screen, covering the journey lifecycle and vehicle
 * lookups. startJourney, endJourney and getRuningJourney each yield a MineJourneyBean, while
 * getMinePrivateCars and getMinePrivateCarsList return vehicle data, all through
 * OnStartOrEndJourneyListener. setPointtest uploads location points and clears the cached
 * coordinate string under private_car_latlon once the upload succeeds. Each call is an independent
 * asynchronous request through OKHttpManager. The class keeps no state, so any required ordering,
 * such as ending only a journey that has started, is left to the caller.
 */
package com.belsafen.uhoo.ui.activity.privatecar.module;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VehicleCarBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VehicleNewCarBean;
import com.belsafen.uhoo.ui.activity.privatecar.listener.OnStartOrEndJourneyListener;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.Tool;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * 私家车首页Module
 */

public class PrivateCarMainModule {

    /**
     * 上报定位点，成功后清空本地缓存的坐标
     *
     * @param paramsMap
     * @param listener
     */
    public void setPointtest(final HashMap<String, Object> paramsMap, final OnStartOrEndJourneyListener listener) {
        // The upload is sent with requestAsynNewWithAuth and request type code 1. This method
        // never calls the listener parameter.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynNewWithAuth("/api/v1/staff/privatecarorder/pointtest/", 1, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // The cache is cleared only after the server accepts the points, so a failed
                // upload leaves the stored coordinates in place.
                Tool.commit("private_car_latlon", "");
            }

            // On failure nothing is reported and the stored coordinates are kept.
            @Override
            public void onReqFailed(String code, String errorMsg) {

            }
        });
    }

    /**
     * 开始行程
     *
     * @param paramsMap
     * @param listener
     */
    public void startJourney(final HashMap<String, String> paramsMap, final OnStartOrEndJourneyListener listener) {
        // The journey is started with a request to the collection endpoint using request type code
        // 1. The response body is parsed as a single MineJourneyBean and passed to
        // startJourneyReturnData.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/privatecarorder/", 1, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<MineJourneyBean>() {
                }.getType();
                MineJourneyBean mineJourneyBean = gson.fromJson(result, type);
                listener.startJourneyReturnData(mineJourneyBean);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                listener.showMsg(errorMsg);
            }
        });
    }


    /**
     * 结束行程
     *
     * @param pk
     * @param paramsMap
     * @param listener
     */
    public void endJourney(String pk, final HashMap<String, String> paramsMap, final OnStartOrEndJourneyListener listener) {
        // The pk selects the journey to finish, so pk 7 gives
        // /api/v1/staff/privatecarorder/7/finish/. A null pk makes String.replace throw before any
        // request is sent.
        String url = "/api/v1/staff/privatecarorder/{pk}/finish/".replace("{pk}", pk);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(url, 1, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<MineJourneyBean>() {
                }.getType();
                MineJourneyBean mineJourneyBean = gson.fromJson(result, type);
                listener.endJourneyReturnData(mineJourneyBean);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                listener.showMsg(errorMsg);
            }
        });
    }


    /**
     * 获取正在进行中的行程
     *
     * @param listener
     */
    public void getRuningJourney(final OnStartOrEndJourneyListener listener) {
        // No parameters are sent, and the body is read as one MineJourneyBean. Gson returns null
        // for an empty body, so returnRuningJourney must handle a null bean as well as one with
        // unset fields.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/privatecarorder/runing/", 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<MineJourneyBean>() {
                }.getType();
                MineJourneyBean mineJourneyBean = gson.fromJson(result, type);
                listener.returnRuningJourney(mineJourneyBean);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                listener.showMsg(errorMsg);
            }
        });
    }


    /**
     * 获取最后一次用车的车信息', 没有车则返回200+空的对象.
     */
    public void getMinePrivateCars(final OnStartOrEndJourneyListener listener) {
        // An empty JSON object from the server parses to a VehicleNewCarBean with unset fields,
        // not null. The listener must therefore inspect the bean's fields to detect that there is
        // no vehicle.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/privatecarorder/last_vehicle/", 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<VehicleNewCarBean>() {
                }.getType();
                VehicleNewCarBean carList = gson.fromJson(result, type);
                listener.returnMinePrivateCars(carList);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                listener.showMsg(errorMsg);
            }
        });
    }

    /**
     * 获取车辆列表'get': 返回自己添加的车辆列表
     */
    public void getMinePrivateCarsList(final OnStartOrEndJourneyListener listener) {
        // The response is parsed as a bare JSON array into a list of VehicleCarBean, with no Code
        // wrapper; an empty array yields an empty list.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/privatecarvehicle/", 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<VehicleCarBean>>() {
                }.getType();
                List<VehicleCarBean> carList = gson.fromJson(result, type);
                listener.returnMinePrivateCarsList(carList);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                listener.showMsg(errorMsg);
            }
        });
    }
}
