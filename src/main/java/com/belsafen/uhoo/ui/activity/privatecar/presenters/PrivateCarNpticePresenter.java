/*
 * Decides which notice the private-car screen shows by chaining three requests that must run in
 * order. getMineCar checks that the user has at least one vehicle. getPrivateCarConfiguration then
 * stores the configuration in the shared data field. getStartCar reads the running order and
 * combines it with that field to pick notice 1 or 2. Marking notices read is handed to
 * NoticeModule, which reports back through the onNoticeListener methods. Any failure in the chain
 * stops it and shows the error text through the view.
 */
package com.belsafen.uhoo.ui.activity.privatecar.presenters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.entity.PrivateCarConfigurationBean;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VehicleCarBean;
import com.belsafen.uhoo.ui.activity.privatecar.interfaces.IPrivateCarNpticeView;
import com.belsafen.uhoo.ui.activity.privatecar.listener.onNoticeListener;
import com.belsafen.uhoo.ui.activity.privatecar.module.NoticeModule;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.Tool;

import java.lang.reflect.Type;
import java.util.List;

public class PrivateCarNpticePresenter extends BasePersenter<IPrivateCarNpticeView> implements onNoticeListener{
    private NoticeModule mModule = new NoticeModule();

    public void setNptice(){
        mModule.setNptice(this);
    }

    public void getMineCar(){
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/privatecarvehicle/", 0,null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<VehicleCarBean>>(){}.getType();
                List<VehicleCarBean> carList = gson.fromJson(result, type);
                // An empty vehicle list ends the chain with a message instead of loading the
                // configuration, so getNotice is never reached on that path.
                if (carList!=null&&carList.size()>0){
                    getPrivateCarConfiguration();
                }else{
                    showMsg("未绑定车辆");
                }

            }
            @Override
            public void onReqFailed(String errorCode, String errorMsg) {
                showMsg(errorMsg);
            }
        });
    }

    public void getStartCar(){
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/privatecarorder/runing/", 0,null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<MineJourneyBean>(){}.getType();
                MineJourneyBean runningJourney = gson.fromJson(result, type);
                // data holds whatever the last getPrivateCarConfiguration call stored. With
                // approval on, a running order whose vehicle is non-null and non-empty gives
                // notice 1, and anything else gives 2. With approval off, the notice is always 1.
                // A null configuration behaves like approval on.
                if (data!=null){
                    // The approval flag is handed to Tool.commit under the key privagecar_approval
                    // before the notice is chosen. This happens only when a configuration is
                    // present.
                    Tool.commit("privagecar_approval",data.isApproval());
                    if (data.isApproval()){
                        if (runningJourney!=null&&runningJourney.getVehicle()!=null&&!runningJourney.getVehicle().equals("")){
                            getNotice(1);
                        }else{
                            getNotice(2);
                        }
                    }else{
                        getNotice(1);
                    }
                }else{
                    if (runningJourney!=null&&runningJourney.getVehicle()!=null&&!runningJourney.getVehicle().equals("")){
                        getNotice(1);
                    }else{
                        getNotice(2);
                    }
                }

            }
            @Override
            public void onReqFailed(String errorCode, String errorMsg) {
                showMsg(errorMsg);
            }
        });
    }

    /**
     * Written only by getPrivateCarConfiguration and read only by getStartCar. It stays null until
     * the first configuration response arrives. A later response that parses to nothing overwrites
     * it with null.
     */
    private PrivateCarConfigurationBean data;
    public void getPrivateCarConfiguration() {
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/privatecarconfig/", 0,null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {

                Gson gson = new Gson();
                Type type = new TypeToken<PrivateCarConfigurationBean>(){}.getType();
                data = gson.fromJson(result, type);

                // getStartCar is started from inside this success callback so that data is already
                // set when getStartCar reads it. Calling getStartCar on its own reads a stale or
                // null value.
                getStartCar();
            }
            @Override
            public void onReqFailed(String errorCode, String errorMsg) {
                showMsg(errorMsg);
            }
        });
    }


    @Override
    public void showMsg(String msg) {
        if (mView!=null){
            mView.showMsg(msg);
        }
    }

    @Override
    public void setNotice() {
        if (mView!=null){
            mView.setReadNotice();
        }
    }

    @Override
    public void getNotice(int Notice) {
        if (mView!=null){
            mView.getNotice(Notice);
        }
    }
}
