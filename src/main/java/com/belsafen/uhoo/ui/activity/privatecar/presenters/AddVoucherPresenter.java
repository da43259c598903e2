/*
 * Drives the add-voucher screen: it loads the user's journeys and private cars and submits a new
 * journey order, sending each result to the attached IAddVoucherView. Journey lists go through
 * MineJourneyModule with this presenter as the listener, so results come back through
 * returnMineJourneyData and showMsg. The car list and order calls use OKHttpManager directly and
 * parse the body with Gson. Every path to the view checks mView first, so a response that arrives
 * with no view attached is dropped.
 */
package com.belsafen.uhoo.ui.activity.privatecar.presenters;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VehicleCarBean;
import com.belsafen.uhoo.ui.activity.privatecar.interfaces.IAddVoucherView;
import com.belsafen.uhoo.ui.activity.privatecar.listener.OnGetMineJourneyDataListener;
import com.belsafen.uhoo.ui.activity.privatecar.module.MineJourneyModule;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class AddVoucherPresenter extends BasePersenter<IAddVoucherView> implements OnGetMineJourneyDataListener {


    /**
     * Both journey-list methods share this module, but each call builds a fresh parameter map, so
     * one query's parameters never carry into the next.
     */
    private MineJourneyModule mineJourneyModule = new MineJourneyModule();

    /**
     * 获取我的行程列表数据
     */
    public void getMineJourneyData(int page, int pageSize) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        // Page numbers travel as strings, so page 2 becomes "2".
        paramsMap.put("page", page + "");
        paramsMap.put("pageSize", pageSize + "");
        mineJourneyModule.getMineJourney(paramsMap, this);
    }

    /**
     * 获取我的行程列表筛选数据
     */
    public void getScreeningMineJourneyData(String time, int page, int pageSize) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // A null or empty time leaves out the date key, so the list is not filtered by date;
        // can_vourcher is always sent as "1".
        if (!TextUtils.isEmpty(time)) {
            paramsMap.put("date", time);
        }
        paramsMap.put("can_vourcher", "1");
        paramsMap.put("page", page + "");
        paramsMap.put("page_size", pageSize + "");
        mineJourneyModule.getMineJourney(paramsMap, this);
    }


    public void getPrivateCar() {
        OKHttpManager okHttpManager = OKHttpManager.getInstance(UHOOApplication.getContext());
        okHttpManager.requestAsynWithAuth("/api/v1/staff/privatecarvehicle/", 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<VehicleCarBean>>() {
                }.getType();
                // The body is parsed as a bare JSON array of VehicleCarBean, not wrapped in Code
                // as the journey list is.
                List<VehicleCarBean> carList = gson.fromJson(result, type);
                if (mView != null)
                    mView.returnMinePrivateCarsList(carList);

            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                // This goes through the presenter's own showMsg, which applies the same null check
                // on mView.
                showMsg(errorMsg);
            }
        });
    }

    /**
     * 发起行程
     */
    public void startJourney(MineJourneyBean  mbean) {
        String url="/api/v1/staff/privatecarorder/";
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("vehicle", mbean.getVehicle());
        paramsMap.put("source_name", mbean.getSource_name());
        paramsMap.put("destination_longitude", mbean.getDestination_longitude());
        paramsMap.put("destination_latitude", mbean.getDestination_latitude());
        paramsMap.put("destination_name", mbean.getDestination_name());
        paramsMap.put("ride_time", mbean.getRide_time());

        OKHttpManager okHttpManager=OKHttpManager.getInstance(UHOOApplication.getContext());
        okHttpManager.requestAsynWithAuth(url, 1, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<MineJourneyBean>() {
                }.getType();
                // The reply is parsed as a single MineJourneyBean and passed to the view as is.
                MineJourneyBean mineJourneyBean = gson.fromJson(result, type);

                if (mView != null) {
                    mView.startJourneyReturnData(mineJourneyBean);
                }
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                showMsg(errorMsg);
            }
        });
    }

    @Override
    public void returnMineJourneyData(Code<List<MineJourneyBean>> code) {
        if (mView != null) {
            mView.setMineJourneyData(code);
        }
    }

    @Override
    public void showMsg(String msg) {
        if (mView != null) {
            mView.showMsg(msg);
        }
    }
}
