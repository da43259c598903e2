/*
 * Loads the three kinds of fee details for one room order (deposit, one-time fee and monthly fee)
 * and starts a payment for one of them. Each detail method sends the order id as room_order,
 * parses the full response into its own bean and passes it to its matching view callback, while a
 * failure passes the server message to showMsg. setPay picks a charge endpoint from a type string,
 * puts the record id into the path and hands the raw response text to onPay untouched.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.presenters;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.BillsBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DepositBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.OneTimeCostBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.ICostParticularsView;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * 入住费用详情：保证金、一次性费用、月费
 */
public class CostParticularsPresenters extends BasePersenter<ICostParticularsView> {

    /**
     * Fetches the deposit details for the room order id, in the same request mode 0 as the other
     * two detail loads.
     */
    public void setDepositParticulars(String id) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("room_order",id);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/deposit2/depost_roomorder/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<DepositBean>() {}.getType();
                // The whole body is parsed as one DepositBean, and whatever Gson returns is passed
                // on to the view unchecked.
                DepositBean mBean = gson.fromJson(result, type);
                if (mView != null) {
                    mView.onDepositParticulars(mBean);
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

    // 一次性费用详情
    public void setOneTimeParticulars(String id) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("room_order",id);
        // Same flow as the deposit load, but with the one-time fee endpoint and OneTimeCostBean.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/disposablefeeorder2/dispos_roomorder/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<OneTimeCostBean>() {}.getType();
                OneTimeCostBean mBean = gson.fromJson(result, type);
                if (mView != null) {
                    mView.onOneTimeParticulars(mBean);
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

    // 月费详情
    public void setBillsParticulars(String id) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("room_order",id);
        // Same flow again with the monthly fee list endpoint; the order id is sent as a parameter
        // rather than in the path.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/feelist2/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<BillsBean>() {}.getType();
                BillsBean mBean = gson.fromJson(result, type);
                if (mView != null) {
                    mView.onBillsParticulars(mBean);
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

    /**
     *  支付
     */
    public void setPay(String id, String type) {
        // The url stays null until one of the type strings below matches.
        String url = null;
        // An empty type only shows a try-again message, and no request is made.
        if (TextUtils.isEmpty(type)) {
            if (mView != null) {
                mView.showMsg("请稍后在试");
            }
        }else {
            // Maps the type string to an endpoint: "type" picks the deposit, "disposablefee" the
            // one-time fee and "feeorder" the monthly fee. With id "15" and "feeorder", for
            // example, the url becomes /api/v1/staff/feelist2/15/charge_object/.
            if (type.equals("type")) {//type保证金
                url = "/api/v1/staff/deposit2/{pk}/charge_object/".replace("{pk}", id);//保证金
            }else if (type.equals("disposablefee")) { // 一次性费用
                url = "/api/v1/staff/disposablefeeorder2/{pk}/charge_object/".replace("{pk}", id);
            }else if (type.equals("feeorder")) {//月费
                url = "/api/v1/staff/feelist2/{pk}/charge_object/".replace("{pk}", id);
            }
            HashMap<String, String> paramsMap = new HashMap<>();
            // pay_type is always "wx", whatever the fee kind.
            paramsMap.put("pay_type","wx");
            OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(url, 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
                @Override
                public void onReqSuccess(String result) {
                    // The response is not parsed here, so the view receives the raw string and
                    // reads the payment data itself.
                    if (mView != null) {
                        mView.onPay(result);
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
}
