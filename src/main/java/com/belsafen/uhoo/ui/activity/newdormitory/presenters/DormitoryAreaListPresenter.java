/*
 * Loads the area names for a room type and hands the parsed list to the view, or shows the error
 * message if the request fails.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.presenters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryAreaListBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IDormitoryAreaListView;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DormitoryAreaListPresenter extends BasePersenter<IDormitoryAreaListView> {
    //查询区域列表
    public void getAreaList(String room_type) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // room_type is sent as given; a null value goes into the map without any check.
        paramsMap.put("room_type", room_type);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/building2/get_area_name/"
                , 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<DormitoryAreaListBean>>() {}.getType();
                        // Gson builds an ArrayList when asked for a List type, so this assignment
                        // holds. A JSON null body yields null, which is passed to onOrderList as
                        // it is.
                        ArrayList<DormitoryAreaListBean> areaList = gson.fromJson(result, type);
                        if (mView != null) {
                            mView.onOrderList(areaList);
                        }
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        if (mView != null) {
                            // The error code is not used; only the message reaches the view.
                            mView.showMsg(errorMsg);
                        }

                    }
                });
    }
}
