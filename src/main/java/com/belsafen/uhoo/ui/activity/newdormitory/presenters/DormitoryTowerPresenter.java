/*
 * Requests one page of buildings for an area and room type, then passes the parsed list and the
 * requested page number to the attached view, or passes the server's error text on failure.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.presenters;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryTowerListBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IDormitoryTowerListView;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 *  楼宇列表P层
 */
public class DormitoryTowerPresenter extends BasePersenter<IDormitoryTowerListView>{
    /**
     * 获取楼宇
     * @param room_model
     * @param num_pages
     * @param areaid
     * @param room_type
     */
    public void setDormitoryTowerList(String room_model, final int num_pages, String areaid, int room_type) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // room_model is optional and is left out of the query when it is null or empty. The other
        // keys are always sent, with page_size fixed at 10.
        if (!TextUtils.isEmpty(room_model)) {
            paramsMap.put("room_model", room_model);
        }
        paramsMap.put("page", String.valueOf(num_pages));
        paramsMap.put("area", areaid);
        paramsMap.put("room_type", String.valueOf(room_type));
        paramsMap.put("page_size", "10");

        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/building2/get_area_building/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {

            @Override
            public void onReqSuccess(String result) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<DormitoryTowerListBean>() {

                    }.getType();
                    DormitoryTowerListBean code = gson.fromJson(result, type);
                    if (mView != null) {
                        // num_pages is final so the callback can return the requested page with
                        // the result, which lets the view match each response to its request.
                        mView.onTowerList(code,num_pages);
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
