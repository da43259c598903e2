/*
 * Drives an order detail screen through three server calls, each built by putting the order pk
 * into a path, and reports back to the attached view only when mView is non-null. Loading details
 * is a two-step chain. setOrderParticulars parses the order and passes it to
 * getPrivateCarConfiguration, which fetches the private-car configuration and only then hands the
 * order to onOrderParticulars together with a mode number. onCancel and setCompileOrder call the
 * cancel and change endpoints and report success through onCancel or order. Every failure outside
 * the configuration step shows the server's errorMsg through showMsg.
 */
package com.belsafen.uhoo.ui.activity.privatecar.presenters;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.entity.PrivateCarConfigurationBean;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;
import com.belsafen.uhoo.ui.activity.privatecar.interfaces.IorderParticularsView;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.HashMap;

public class OrderParticularsPresenter extends BasePersenter<IorderParticularsView>{
    public void setOrderParticulars(String pk){
        // The pk is inserted exactly as given by String.replace, so a pk of "42" gives
        // /api/v1/staff/privatecarorder/42/. A null pk makes replace throw a NullPointerException
        // before any request is sent.
        String url = "/api/v1/staff/privatecarorder/{pk}/".replace("{pk}",pk);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(url, 0,null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<MineJourneyBean>(){}.getType();
                MineJourneyBean mineJourneyBean = gson.fromJson(result,type);
                // The view is not told about the order here. It receives the order only after the
                // configuration request finishes, so a failed configuration request still delivers
                // the order, with mode 1.
                getPrivateCarConfiguration(mineJourneyBean);
            }
            @Override
            public void onReqFailed(String errorCode, String errorMsg) {
                if (mView!=null){
                    mView.showMsg(errorMsg);
                }
            }
        });
    }
    public void getPrivateCarConfiguration(final MineJourneyBean mineJourneyBean){
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/privatecarconfig/", 0,null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {

                Gson gson = new Gson();
                Type type = new TypeToken<PrivateCarConfigurationBean>(){}.getType();
                PrivateCarConfigurationBean data = gson.fromJson(result, type);
                // The mode passed to the view comes from the configuration. fee_input true gives 2
                // and fee_input false gives 0. A null parse result, such as Gson returns for an
                // empty body, gives 1, the same value used when the request fails.
                if (data!=null){
                    boolean fee_input = data.isFee_input();
                    if(fee_input){
                        if (mView!=null){
                            mView.onOrderParticulars(mineJourneyBean,2);
                        }
                    }else{
                        if (mView!=null){
                            mView.onOrderParticulars(mineJourneyBean,0);
                        }
                    }
                }else{
                    if (mView!=null){
                        mView.onOrderParticulars(mineJourneyBean,1);
                    }
                }
            }
            @Override
            public void onReqFailed(String errorCode, String errorMsg) {
                if (mView!=null){
                    mView.onOrderParticulars(mineJourneyBean,1);
                }
            }
        });
    }
    public void onCancel(String pk){
        String url = "/api/v1/staff/privatecarorder/{pk}/order_cancel/".replace("{pk}",pk);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(url, 1,null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView!=null){
                    mView.onCancel();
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
    public void setCompileOrder(String pk,String reason,String remark){
        String url = "/api/v1/staff/privatecarorder/{pk}/change/".replace("{pk}",pk);
        HashMap<String,String> paramsMap=new HashMap<>();
        // A blank or null reason or remark is left out of the map instead of being sent as an
        // empty value, so the change request may carry no parameters at all.
        if (!TextUtils.isEmpty(reason))paramsMap.put("reason", reason);
        if (!TextUtils.isEmpty(remark))paramsMap.put("remark", remark);

        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(url, 1,paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView!=null){
                    mView.order();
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
}
