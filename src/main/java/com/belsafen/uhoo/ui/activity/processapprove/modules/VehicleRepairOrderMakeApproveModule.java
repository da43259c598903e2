/*
 * Wraps every server call the repair order approval screen makes: fetching an order, approving or
 * rejecting it, approving its price, adding, deleting and choosing supplier quotes, and marking
 * the repair finished. Each method builds the path by putting the order id in place of {pk}, sends
 * form values through OKHttpManager with authentication, and parses the reply into a
 * RepairOrderBean. Calls that change the quote list pass on only that bean's supplier price list,
 * through succeedToAddOrDeletePrice. Every other call passes the whole bean through
 * returnVehileRepairOrderDetials. The class keeps no fields, so calls share no state.
 */
package com.belsafen.uhoo.ui.activity.processapprove.modules;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.processapprove.bean.RepairOrderBean;
import com.belsafen.uhoo.ui.activity.processapprove.listeners.OnVehicleRepairOrderMakeApproveListener;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.HashMap;

public class VehicleRepairOrderMakeApproveModule {

    /**
     * Same fetch as the detail screen's module: it uses request code 0, sends no parameters, and
     * passes the parsed order to returnVehileRepairOrderDetials.
     */
    public void getVehicleRepairOrderDetail(String id, final OnVehicleRepairOrderMakeApproveListener listener) {
        String url = "/api/v3/staff/vehiclerepairorders/{pk}/";
        // With id "7" the path becomes /api/v3/staff/vehiclerepairorders/7/. A null id makes
        // String.replace throw before any request is sent.
        url = url.replace("{pk}", id);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(
                url, 0, null,
                new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        Gson gson = new Gson();
                        Type objectType = new TypeToken<RepairOrderBean>() {
                        }.getType();//注意T和返回类型要一致
                        // Gson yields null for an empty body, and that null is forwarded
                        // unchanged.
                        RepairOrderBean repairOrderListBean = gson.fromJson(result, objectType);
                        listener.returnVehileRepairOrderDetials(repairOrderListBean);
                    }

                    @Override
                    public void onReqFailed(String errorCode, String errorMsg) {
                        // Only errorMsg reaches the listener; errorCode is discarded here and in
                        // every other callback of this class.
                        listener.returnMsg(errorMsg);
                    }
                });
    }

    /**
     * 是否通过审核，并传递不通过时候的消息
     *
     * @param id
     * @param ispass
     * @param msg
     * @param listener
     */
    public void commitOrRejectVehicleRepairOrder(String id, String ispass, String msg, final OnVehicleRepairOrderMakeApproveListener listener) {
        // Posts to make_approve. commitVehileRepairOrderApprovePrice sends the same result and
        // reason keys to price_make_approve, so the two methods differ only in path, and picking
        // the wrong one sends the decision to the other endpoint.
        String url = "/api/v3/staff/vehiclerepairorders/{pk}/make_approve/";
        url = url.replace("{pk}", id);
        HashMap<String, String> paramsMap = new HashMap<>();
        // isPass is sent as a string exactly as given. No value is checked here, so the caller
        // decides which values are sent.
        paramsMap.put("result", ispass);
        paramsMap.put("reason", msg);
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

    /**
     * 添加供应商报价
     *
     * @param id
     * @param supplier
     * @param amount
     * @param listener
     */
    public void addSupplierPrice(String id, String supplier, String amount, final OnVehicleRepairOrderMakeApproveListener listener) {
        // Adding and deleting share this path. They differ only by request code (1 here, 4 in
        // deleteSupplierPrice) and by their parameters.
        String url = "/api/v3/staff/vehiclerepairorders/{pk}/price_info/";
        url = url.replace("{pk}", id);
        HashMap<String, String> paramsMap = new HashMap<>();
        // supplier and amount go out as unvalidated strings, so any formatting or range check is
        // left to the caller.
        paramsMap.put("supplier", supplier);
        paramsMap.put("amount", amount);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(
                url, 1, paramsMap,
                new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        Gson gson = new Gson();
                        Type objectType = new TypeToken<RepairOrderBean>() {
                        }.getType();//注意T和返回类型要一致
                        RepairOrderBean repairOrderBean = gson.fromJson(result, objectType);
                        // Only the order's price list from getPrice_info_vo is passed on; the rest
                        // of the parsed order is discarded.
                        listener.succeedToAddOrDeletePrice(repairOrderBean.getPrice_info_vo());
                    }

                    @Override
                    public void onReqFailed(String errorCode, String errorMsg) {
                        listener.returnMsg(errorMsg);
                    }
                });
    }

    /**
     * 删除供应商报价
     *
     * @param id
     * @param price_info
     * @param listener
     */
    public void deleteSupplierPrice(String id, String price_info, final OnVehicleRepairOrderMakeApproveListener listener) {
        String url = "/api/v3/staff/vehiclerepairorders/{pk}/price_info/";
        url = url.replace("{pk}", id);
        HashMap<String, String> paramsMap = new HashMap<>();
        // The entry to remove is named by the price_info value alone. The success path mirrors
        // addSupplierPrice and hands back the resulting price list.
        paramsMap.put("price_info", price_info);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(
                url, 4, paramsMap,
                new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        Gson gson = new Gson();
                        Type objectType = new TypeToken<RepairOrderBean>() {
                        }.getType();//注意T和返回类型要一致
                        RepairOrderBean repairOrderBean = gson.fromJson(result, objectType);
                        listener.succeedToAddOrDeletePrice(repairOrderBean.getPrice_info_vo());
                    }

                    @Override
                    public void onReqFailed(String errorCode, String errorMsg) {
                        listener.returnMsg(errorMsg);
                    }
                });
    }

    /**
     * 提交供应商的报价supplierId，并且remark是为什么选择这个报价
     *
     * @param id
     * @param supplierId
     * @param remark
     * @param listener
     */
    public void commitSupplierSetPrice(String id, String supplierId, String remark, final OnVehicleRepairOrderMakeApproveListener listener) {
        String url = "/api/v3/staff/vehiclerepairorders/{pk}/set_price/";
        url = url.replace("{pk}", id);
        HashMap<String, String> paramsMap = new HashMap<>();
        // The chosen quote's id travels under the key price_info, the same key deleteSupplierPrice
        // uses to name a quote entry.
        paramsMap.put("price_info", supplierId);
        paramsMap.put("remark", remark);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(
                url, 1, paramsMap,
                new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        Gson gson = new Gson();
                        Type objectType = new TypeToken<RepairOrderBean>() {
                        }.getType();//注意T和返回类型要一致
                        RepairOrderBean repairOrderBean = gson.fromJson(result, objectType);
                        // Unlike adding and deleting, choosing a quote hands back the whole order,
                        // so the listener receives the order's state after the price is set.
                        listener.returnVehileRepairOrderDetials(repairOrderBean);
                    }

                    @Override
                    public void onReqFailed(String errorCode, String errorMsg) {
                        listener.returnMsg(errorMsg);
                    }
                });
    }

    /**
     * Same path, parameters and callbacks as the method of the same name in
     * VehicleRepairOrderDetailModule, but it reports to the approval screen's listener type.
     */
    public void commitVehileRepairOrderApprovePrice(String id, String ispass, String reason, final OnVehicleRepairOrderMakeApproveListener listener) {
        String url = "/api/v3/staff/vehiclerepairorders/{pk}/price_make_approve/";
        url = url.replace("{pk}", id);
        HashMap<String, String> paramsMap = new HashMap<>();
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

    /**
     * Marks the repair finished using request code 1 and no parameters. The id alone identifies
     * the order, and the updated order comes back through returnVehileRepairOrderDetials.
     */
    public void commitRepairComplete(String id, final OnVehicleRepairOrderMakeApproveListener listener) {
        String url = "/api/v3/staff/vehiclerepairorders/{pk}/repair_finish/";
        url = url.replace("{pk}", id);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(
                url, 1, null,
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
