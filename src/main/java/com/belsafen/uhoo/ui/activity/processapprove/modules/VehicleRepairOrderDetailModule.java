/*
 * Fetches one vehicle repair order and submits a price approval decision for it. Each JSON
 * response is parsed into a RepairOrderBean and handed to the listener. Both requests go through
 * the shared OKHttpManager with authentication. Both report success through the same
 * returnVehileRepairOrderDetials callback, so the listener cannot tell a plain fetch from the
 * reply to an approval. Failures pass only the error message on.
 */
package com.belsafen.uhoo.ui.activity.processapprove.modules;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.processapprove.bean.RepairOrderBean;
import com.belsafen.uhoo.ui.activity.processapprove.listeners.OnVehicleRepairOrderDetailListener;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.HashMap;

public class VehicleRepairOrderDetailModule {

    public void getVehicleRepairOrderDetail(String id, final OnVehicleRepairOrderDetailListener listener) {
        String url = "/api/v3/staff/vehiclerepairorders/{pk}/";
        // The id is put into the path as is, so "42" gives /api/v3/staff/vehiclerepairorders/42/.
        // It must not be null, because String.replace throws on a null replacement.
        url = url.replace("{pk}", id);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(
                url, 0, null,
                new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        Gson gson = new Gson();
                        // Gson yields null for an empty body, and that null goes straight to the
                        // listener in place of an order.
                        Type objectType = new TypeToken<RepairOrderBean>() {
                        }.getType();//注意T和返回类型要一致
                        RepairOrderBean repairOrderListBean = gson.fromJson(result, objectType);
                        listener.returnVehileRepairOrderDetials(repairOrderListBean);
                    }

                    @Override
                    public void onReqFailed(String errorCode, String errorMsg) {
                        // The errorCode is dropped here; the listener only ever sees errorMsg.
                        listener.returnMsg(errorMsg);
                    }
                });
    }

    /**
     * 提交是否通过审核
     *
     * @param id
     * @param ispass
     * @param reason
     * @param listener
     */
    public void commitVehileRepairOrderApprovePrice(String id, String ispass, String reason, final OnVehicleRepairOrderDetailListener listener) {
        String url = "/api/v3/staff/vehiclerepairorders/{pk}/price_make_approve/";
        url = url.replace("{pk}", id);
        HashMap<String, String> paramsMap = new HashMap<>();
        // ispass and reason are sent unchanged under the keys result and reason. This uses request
        // code 1 instead of the 0 used for the fetch.
        paramsMap.put("result", ispass);
        paramsMap.put("reason", reason);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(
                url, 1, paramsMap,
                new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        Gson gson = new Gson();
                        Type objectType = new TypeToken<RepairOrderBean>() {
                        }.getType();//注意T和返回类型要一致
                        RepairOrderBean repairOrderBean = gson.fromJson(result, objectType);
                        listener.returnVehileRepairOrderDetials(repairOrderBean);
                    }

                    @Override
                    public void onReqFailed(String errorCode, String errorMsg) {
                        listener.returnMsg(errorMsg);
                    }
                });
    }


}
