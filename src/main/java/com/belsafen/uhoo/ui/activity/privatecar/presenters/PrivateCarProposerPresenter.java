/*
 * Backs the private-car application form. It loads the user's vehicles, the last vehicle used, the
 * private-car configuration and an approval process list for the view to fill in. It then submits
 * the completed form as a new order. Each method makes one independent authenticated request and
 * parses the body with Gson. It passes the result to a matching view method, or the error message
 * to showMsg, only when mView is attached. No state is kept between calls, so the loads can be
 * started in any order and their results can arrive in any order.
 */
package com.belsafen.uhoo.ui.activity.privatecar.presenters;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.entity.PrivateCarConfigurationBean;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.ApproveProcessBean;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VehicleCarBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VehicleNewCarBean;
import com.belsafen.uhoo.ui.activity.privatecar.interfaces.IPrivateCarProposerView;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PrivateCarProposerPresenter extends BasePersenter<IPrivateCarProposerView>{
    public void getMinePrivateCarsList(){
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/privatecarvehicle/", 0,null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<VehicleCarBean>>(){}.getType();
                // The parsed list is passed on unchanged, so an empty body reaches the view as
                // null, not as an empty list.
                List<VehicleCarBean> carList = gson.fromJson(result, type);
                if (mView!=null){
                    mView.setMinePrivateCarList(carList);
                }
            }
            @Override
            public void onReqFailed(String errorCode, String errorMsg) {
                if (mView!=null){
                    mView.showMsg(errorMsg);
                }
            }
        });
    }
    public void getMinePrivateCars(){
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/privatecarorder/last_vehicle/", 0,null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<VehicleNewCarBean>(){}.getType();
                // The last_vehicle endpoint is parsed as a single VehicleNewCarBean, not as a
                // list.
                VehicleNewCarBean lastVehicle = gson.fromJson(result, type);
                if (mView!=null){
                    mView.setMinePrivateCar(lastVehicle);
                }
            }
            @Override
            public void onReqFailed(String errorCode, String errorMsg) {
                if (mView!=null){
                    mView.showMsg(errorMsg);
                }
            }
        });
    }
    /**
     * 获取私车配置信息
     */
    public void getPrivateCarConfiguration() {
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/privatecarconfig/", 0,null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {

                Gson gson = new Gson();
                Type type = new TypeToken<PrivateCarConfigurationBean>(){}.getType();
                // The raw configuration, which may be null, goes straight to the view. Any
                // fee_input or approval decision is left to the view, unlike the other presenters,
                // which turn it into a mode or notice number here.
                PrivateCarConfigurationBean data = gson.fromJson(result, type);
                if (mView!=null){
                    mView.onPrivateCarConfiguration(data);
                }
            }
            @Override
            public void onReqFailed(String errorCode, String errorMsg) {
                if (mView!=null){
                    mView.showMsg(errorMsg);
                }
            }
        });
    }
    public void getApproveProcess(int workType){
        HashMap<String,String> paramsMap=new HashMap<>();
        // The int is sent as its decimal string under approv_type, so workType 3 becomes "3".
        // Assigning the parsed List to an ArrayList works because Gson builds an ArrayList for a
        // List type by default.
        paramsMap.put("approv_type",workType+"");
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v4/staff/approvprocess/", 0,paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<ApproveProcessBean>>(){}.getType();
                ArrayList<ApproveProcessBean> code = gson.fromJson(result, type);
                if (mView!=null){
                    mView.returnAppproveProcessList(code);
                }
            }
            @Override
            public void onReqFailed(String errorCode, String errorMsg) {
                if (mView!=null){
                    mView.showMsg(errorMsg);
                }
            }
        });
    }

    public void setApplyCar(String reason, String remark,String vehicle, double source_longitude, double source_latitude, String source_name,
                            double destination_longitude, double destination_latitude, String destination_name,
                            String ride_time, String approval,boolean urgenttype,boolean urgent){
        HashMap<String,Object> paramsMap=new HashMap<>();
        // reason, vehicle and the route and ride_time fields are always sent, even when null or
        // empty. approval and remark are added only when they are non-blank.
        paramsMap.put("reason", reason);
        paramsMap.put("vehicle", vehicle);
        paramsMap.put("source_longitude", source_longitude);
        paramsMap.put("source_latitude", source_latitude);
        paramsMap.put("source_name", source_name);
        paramsMap.put("destination_longitude", destination_longitude);
        paramsMap.put("destination_latitude", destination_latitude);
        paramsMap.put("destination_name", destination_name);
        paramsMap.put("ride_time", ride_time);
        if (!TextUtils.isEmpty(approval))paramsMap.put("approval", approval);
        // urgent decides whether the urgent key is present at all, and urgenttype supplies its
        // value. So urgent=false leaves the key out, while urgent=true with urgenttype=false sends
        // urgent=false.
        if (urgent)paramsMap.put("urgent", urgenttype);
        if (!TextUtils.isEmpty(remark))paramsMap.put("remark", remark);

        // Sent with requestAsynNewWithAuth, which takes this Object-valued map of doubles,
        // booleans and strings. The response body is ignored, and success only triggers
        // onApplyCarSuccess.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynNewWithAuth("/api/v1/staff/privatecarorder/", 1,paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if(mView!=null){
                    mView.onApplyCarSuccess();
                }
            }
            @Override
            public void onReqFailed(String errorCode, String errorMsg) {
                if(mView!=null){
                    mView.showMsg(errorMsg);
                }
            }
        });
    }
}
