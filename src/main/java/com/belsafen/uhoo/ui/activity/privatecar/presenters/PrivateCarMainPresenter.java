/*
 * Presenter for the private-car main screen. It hands journey and vehicle operations to a
 * PrivateCarMainModule and gets the module's results back through the OnStartOrEndJourneyListener
 * methods it implements. Most public methods only pack their arguments into a parameter map and
 * pass this presenter as the callback. The listener overrides then pass each result on to the view
 * when one is attached. The running-journey result takes an extra step: returnRuningJourney starts
 * a private-car configuration request, and the view receives the journey with a mode number only
 * once that request ends.
 */
package com.belsafen.uhoo.ui.activity.privatecar.presenters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.entity.PrivateCarConfigurationBean;
import com.belsafen.uhoo.entity.TextLngLatBean;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VehicleCarBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VehicleNewCarBean;
import com.belsafen.uhoo.ui.activity.privatecar.interfaces.IPrivateCarMainView;
import com.belsafen.uhoo.ui.activity.privatecar.listener.OnStartOrEndJourneyListener;
import com.belsafen.uhoo.ui.activity.privatecar.module.PrivateCarMainModule;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.SystemUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PrivateCarMainPresenter extends BasePersenter<IPrivateCarMainView> implements OnStartOrEndJourneyListener{
    private PrivateCarMainModule privateCarMainModule = new PrivateCarMainModule();
    public PrivateCarMainPresenter() {
    }
    public void getMinePrivateCarsList(){
        privateCarMainModule.getMinePrivateCarsList(PrivateCarMainPresenter.this);
    }
    public void getMinePrivateCars(){
        privateCarMainModule.getMinePrivateCars(PrivateCarMainPresenter.this);
    }
    public void startJourney(String vehicle,
                             String source_longitude,
                             String source_latitude,
                             String source_name,
                             String  ride_time,
                             String destination_longitude,
                             String destination_latitude,
                             String destination_name){
        // All eight values are stored unchanged, nulls included, since HashMap accepts null
        // values. The order of the put calls has no effect, because a HashMap keeps no insertion
        // order.
        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("vehicle",vehicle);
        paramsMap.put("source_longitude",source_longitude);
        paramsMap.put("source_latitude",source_latitude);
        paramsMap.put("source_name",source_name);
        paramsMap.put("destination_longitude",destination_longitude);
        paramsMap.put("destination_latitude",destination_latitude);
        paramsMap.put("destination_name",destination_name);
        paramsMap.put("ride_time",ride_time);

        privateCarMainModule.startJourney(paramsMap,this);
    }
    public void endJourney(String pk,String  end_time){
        HashMap<String,String> paramsMap = new HashMap<>();
        // Only end_time goes into the map. The journey pk is passed to the module as its own
        // argument.
        paramsMap.put("end_time",end_time);
        privateCarMainModule.endJourney(pk,paramsMap,this);
    }
    public void getRuningJourney(){
        privateCarMainModule.getRuningJourney(this);
    }
    public void setPointtest(ArrayList<TextLngLatBean> points,int mp){
        // The map holds Object values because it mixes the points list, the int mp and a string.
        // The os value joins the results of SystemUtil.getDeviceBrand, getSystemModel and
        // getSystemVersion, each after its own label.
        HashMap<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("points",points);
        paramsMap.put("mp",mp);
        paramsMap.put("os","手机厂商："+ SystemUtil.getDeviceBrand()+"手机型号："+ SystemUtil.getSystemModel()+"Android系统版本号："+ SystemUtil.getSystemVersion());
        privateCarMainModule.setPointtest(paramsMap,this);
    }

    /**
     * 获取私车配置信息
     */
    public void getPrivateCarConfiguration(final MineJourneyBean mineJourneyBean) {
        // The mode values sent to returnRuningJourney follow the order-detail flow. fee_input true
        // gives 2 and false gives 0. A null configuration or a failed request gives 1, so the
        // journey is delivered in every outcome.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/privatecarconfig/", 0,null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {

                Gson gson = new Gson();
                Type type = new TypeToken<PrivateCarConfigurationBean>(){}.getType();
                PrivateCarConfigurationBean data = gson.fromJson(result, type);
                if (data!=null){
                    boolean fee_input = data.isFee_input();
                    if(fee_input){
                        if (mView!=null){
                            mView.returnRuningJourney(mineJourneyBean,2);
                        }
                    }else{
                        if (mView!=null){
                            mView.returnRuningJourney(mineJourneyBean,0);
                        }
                    }
                }else{
                    if (mView!=null){
                        mView.returnRuningJourney(mineJourneyBean,1);
                    }
                }
            }
            @Override
            public void onReqFailed(String errorCode, String errorMsg) {
                if (mView!=null){
                    mView.returnRuningJourney(mineJourneyBean,1);
                }
            }
        });
    }

    /**
     * The callbacks below come from PrivateCarMainModule. Each one checks mView because the view
     * may be null when the result arrives, and then the result is dropped.
     */
    @Override
    public void startJourneyReturnData(MineJourneyBean mineJourneyBean) {
        if (mView!=null){
            mView.startJourney(mineJourneyBean);
        }
    }
    @Override
    public void endJourneyReturnData(MineJourneyBean mineJourneyBean) {
        if (mView!=null){
            mView.endJourney(mineJourneyBean);
        }
    }
    @Override
    public void returnRuningJourney(MineJourneyBean mineJourneyBean) {
        // The journey is not passed straight to the view. It waits for the configuration request
        // so the view receives it together with a mode number.
        getPrivateCarConfiguration(mineJourneyBean);
    }

    @Override
    public void returnMinePrivateCars(VehicleNewCarBean vehicleCarBeanList) {
        if (mView!=null){
            mView.setMinePrivateCar(vehicleCarBeanList);
        }
    }

    @Override
    public void returnMinePrivateCarsList(List<VehicleCarBean> vehicleCarBeanList) {

        if (mView!=null){
            mView.setMinePrivateCarList(vehicleCarBeanList);
        }
    }

    @Override
    public void showMsg(String msg) {
        if(mView!=null){
            mView.showMsg(msg);
        }
    }


}
