/*
 * Backs the my-journeys screen: it lists the user's journey orders with optional date and status
 * filters, and loads the user's private cars and the private-car configuration. It also checks
 * whether a journey is already running and starts a journey. Each method issues one authenticated
 * request through OKHttpManager, parses the JSON body with Gson in the callback, and hands the
 * result or the error message to the IMineJourneyView. Calls share no state apart from mView,
 * which every callback checks first, so a response that arrives with no view attached is dropped.
 */
package com.belsafen.uhoo.ui.activity.privatecar.presenters;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.entity.PrivateCarConfigurationBean;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VehicleCarBean;
import com.belsafen.uhoo.ui.activity.privatecar.interfaces.IMineJourneyView;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class MineJourneyPresenter extends BasePersenter<IMineJourneyView> {

    /**
     * 获取我的行程列表数据
     */
    public void getMineJourneyData(int page, int pageSize,String start, String end ,String  order_status, String order_by) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("page", page + "");
        paramsMap.put("pageSize", pageSize + "");
        // order_by is always put, even when null or empty, unlike the optional filters below.
        paramsMap.put("order_by", order_by);
        // The date range is sent only when both ends are non-empty. A start with an empty end
        // sends neither key, so the list is not filtered by date.
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            paramsMap.put("start_date", start);
            paramsMap.put("end_date", end);
        }
        // order_status is optional, and null or empty leaves the list unfiltered by status.
        if (!TextUtils.isEmpty(order_status))
            paramsMap.put("order_status",order_status);

        OKHttpManager okHttpManager=OKHttpManager.getInstance(UHOOApplication.getContext());
        okHttpManager.requestAsynWithAuth("/api/v1/staff/privatecarorder/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<Code<List<MineJourneyBean>>>() {
                }.getType();
                // The list arrives wrapped in Code, and the whole wrapper goes to the view.
                Code<List<MineJourneyBean>> code = gson.fromJson(result, type);
                if (mView!=null)
                    mView.setMineJourneyData(code);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                if (mView!=null)
                    mView.showMsg(errorMsg);
            }
        });

    }


    /**
     * 获取我的行程列表筛选数据
     */
    public void getScreeningMineJourneyData(String time, int page, int pageSize) {
        HashMap<String, String> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(time))
            paramsMap.put("date", time);
        paramsMap.put("can_vourcher", "1");
        paramsMap.put("page", page + "");
        paramsMap.put("page_size", pageSize + "");

    }


    public void getPrivateCar() {
        OKHttpManager okHttpManager=OKHttpManager.getInstance(UHOOApplication.getContext());
        okHttpManager.requestAsynWithAuth("/api/v1/staff/privatecarvehicle/", 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<VehicleCarBean>>() {
                }.getType();
                // Parsed as a bare JSON array of VehicleCarBean.
                List<VehicleCarBean> carList = gson.fromJson(result, type);
                if (mView!=null)
                    mView.returnMinePrivateCarsList(carList);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                if (mView!=null)
                    mView.showMsg(errorMsg);
            }
        });
    }

    public void getStartCar() {
        OKHttpManager okHttpManager=OKHttpManager.getInstance(UHOOApplication.getContext());
        okHttpManager.requestAsynWithAuth("/api/v1/staff/privatecarorder/runing/", 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<MineJourneyBean>() {
                }.getType();
                MineJourneyBean runningJourney = gson.fromJson(result, type);
                // Starts as false, so a null parse result, or a vehicle that is null or equals "",
                // reports false. Only a bean with a non-empty vehicle yields true.
                boolean types=false;
                if (runningJourney!=null){
                    if (runningJourney.getVehicle()==null||runningJourney.getVehicle().equals("")){
                        types=false;
                    }else {
                        types=true;
                    }
                }
                if (mView!=null)
                    mView.isStartCar(types);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                if (mView!=null)
                    mView.showMsg(errorMsg);
            }
        });
    }

    /**
     * 发起行程
     */
    public void startJourney(MineJourneyBean  mbean) {

        // A null bean sends nothing, and the view gets no callback at all.
        if (mbean!=null){
            // The bean's id replaces the {pk} placeholder, e.g. id "42" gives
            // /api/v1/staff/privatecarorder/42/start_order/.
            String url="/api/v1/staff/privatecarorder/{pk}/start_order/".replace("{pk}",mbean.getId());
            OKHttpManager okHttpManager=OKHttpManager.getInstance(UHOOApplication.getContext());
            okHttpManager.requestAsynWithAuth(url, 1, null, new OKHttpManager.ReqCallBack<String>() {
                @Override
                public void onReqSuccess(String result) {
                    // The response body is ignored; the view is only told that the start
                    // succeeded.
                    if (mView != null) {
                        mView.startJourneyReturnData();
                    }
                }

                @Override
                public void onReqFailed(String code, String errorMsg) {
                    if (mView != null) {
                        mView.showMsg(errorMsg);
                    }
                }
            });
        }

    }

    public void getPrivateCarConfiguration() {
        OKHttpManager okHttpManager=OKHttpManager.getInstance(UHOOApplication.getContext());
        okHttpManager.requestAsynWithAuth("/api/v1/staff/privatecarconfig/", 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<PrivateCarConfigurationBean>() {
                }.getType();
                // Parsed as one PrivateCarConfigurationBean and passed on unchecked, so the view
                // receives whatever Gson produced.
                PrivateCarConfigurationBean data = gson.fromJson(result, type);
                if (mView!=null)
                    mView.onPrivateCarConfiguration(data);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                if (mView!=null)
                    mView.showMsg(errorMsg);
            }
        });
    }


}
