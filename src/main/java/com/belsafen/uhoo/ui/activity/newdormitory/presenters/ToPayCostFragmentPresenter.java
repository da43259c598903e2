/*
 * Fetches pages of unpaid bills for the current room type and starts payment for one bill. It
 * returns the parsed page or the raw payment response to the attached view, or the server's error
 * text on failure. setPay chooses the endpoint from the bill kind named by type and always
 * requests the "wx" pay type.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.presenters;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.ToPayCostBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IToPayCostFragmentView;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.Tool;

import java.lang.reflect.Type;
import java.util.HashMap;

public class ToPayCostFragmentPresenter extends BasePersenter<IToPayCostFragmentView>{

    /**
     * 获取待支付账单
     * @param status
     * @param num_pages
     */
    public void setToPayCostList(String status, final int num_pages) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("status", status);
        paramsMap.put("page", String.valueOf(num_pages));
        paramsMap.put("page_size","10");
        // The caller does not pass room_type. It is looked up through Tool under the "room_type"
        // key and sent as a decimal string, next to a fixed page size of 10.
        paramsMap.put("room_type", String.valueOf(Tool.getintValue("room_type")));

        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/feelist2/pay_wait/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {

            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<ToPayCostBean>() {}.getType();
                ToPayCostBean code = gson.fromJson(result,type);
                if (mView != null) {
                    // The requested page number goes back with the parsed bean, so the view can
                    // match the response to the page it asked for.
                    mView.onCostData(code,num_pages);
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
     * 支付订单
     */
    public void setPay(String id, String type){
        String url = null;
        // A null or empty type sends no request and shows a try-again message instead.
        if (!TextUtils.isEmpty(type)){
            // type selects the endpoint: "type" maps to deposit2, "disposablefee" to
            // disposablefeeorder2 and "feeorder" to feelist2, each with id in the {pk} slot.
            if (type.equals("type")) {
                url = "/api/v1/staff/deposit2/{pk}/charge_object/".replace("{pk}", id);
            }else if (type.equals("disposablefee")) {
                url = "/api/v1/staff/disposablefeeorder2/{pk}/charge_object/".replace("{pk}", id);
            }else if (type.equals("feeorder")) {
                url = "/api/v1/staff/feelist2/{pk}/charge_object/".replace("{pk}", id);
            }
            HashMap<String,String> paramsMap = new HashMap<>();
            paramsMap.put("pay_type", "wx");
            OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(url, 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {

                @Override
                public void onReqSuccess(String result) {
                    if (mView != null) {
                        // The response body is forwarded unparsed, so reading it is left to the
                        // view.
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

        }else{
            if (mView != null) {
                mView.showMsg("请稍后在试");
            }
        }
    }
}
