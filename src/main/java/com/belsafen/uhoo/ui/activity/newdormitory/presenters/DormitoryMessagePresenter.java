/*
 * Supplies the dormitory information screen with three independent lookups: one room's details by
 * id, the usage rules for a room type, and the current order status for a room type. Each sends an
 * authenticated request, parses the body with Gson into its own bean, and hands it to a matching
 * view method. All three report failures through showMsg. The methods share no state, so they can
 * be called in any order, and their results may arrive in any order.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.presenters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryStatuBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.RoomMessageBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.RoomRuleBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IDormitoryMessageView;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.HashMap;

public class DormitoryMessagePresenter extends BasePersenter<IDormitoryMessageView> {

    //查询住宿信息
    public void onMormitoryMessage(String id) {
        // id fills {pk}, so "15" gives /api/v1/staff/room2/15/. This is the room2 path, not the
        // rooms2 path used for orders.
        String url = "/api/v1/staff/room2/{pk}/".replace("{pk}", id);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(url
                , 0, null, new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<RoomMessageBean>() {}.getType();
                        // A body that does not match RoomMessageBean makes fromJson throw inside
                        // the callback, so onDormitoryMessage is not called.
                        RoomMessageBean roomMessage = gson.fromJson(result, type);
                        if (mView != null) {
                            mView.onDormitoryMessage(roomMessage);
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

    //获得宿舍使用规则
    public void getRoomRule(final int room_type) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // room_type arrives as an int and is sent as its decimal string, while getDormitoryStatu
        // takes it as a String already.
        paramsMap.put("room_type", String.valueOf(room_type));
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/building2/get_room_rule/"
                , 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<RoomRuleBean>() {}.getType();
                        // The parsed rule is handed over as it is; a JSON null body gives a null
                        // roomRule.
                        RoomRuleBean roomRule = gson.fromJson(result, type);
                        if (mView != null) {
                            mView.onRoomRule(roomRule);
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

    //查询单据状态
    public void getDormitoryStatu(String room_type) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // The String room_type is sent unchanged; a null value goes into the map without any
        // check.
        paramsMap.put("room_type", room_type);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/building2/get_order_status/"
                , 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<DormitoryStatuBean>() {}.getType();
                        DormitoryStatuBean dormitoryStatu = gson.fromJson(result, type);
                        if (mView != null) {
                            // Each lookup reports to its own view method, so this status result
                            // never arrives through onDormitoryMessage or onRoomRule.
                            mView.onDormitoryStatu(dormitoryStatu);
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
