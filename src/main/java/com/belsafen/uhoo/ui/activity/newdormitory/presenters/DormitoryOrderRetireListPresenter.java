/*
 * Loads one page of checkout records, ten per page, for the stored room type. It hands the parsed
 * bean and its page number to IDormitoryOrderRetireListView, or the error text on failure.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.presenters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryOrderRetireListBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IDormitoryOrderRetireListView;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.Tool;

import java.lang.reflect.Type;
import java.util.HashMap;

public class DormitoryOrderRetireListPresenter extends BasePersenter<IDormitoryOrderRetireListView> {
    public void setOrderList(final int num_pages) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("page", String.valueOf(num_pages));
        paramsMap.put("page_size", "10");
        // This reads the same stored "room_type" value that DormitoryOrderListPresenter reads, so
        // both lists follow whatever type was last saved through Tool.
        paramsMap.put("room_type", String.valueOf(Tool.getintValue("room_type")));
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/rooms2/checkout_list/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<DormitoryOrderRetireListBean>() {
                }.getType();
                DormitoryOrderRetireListBean code = gson.fromJson(result, type);
                if (mView != null) {
                    // The page number, captured as final, is passed back with the data so the view
                    // can place this page. Delivery is skipped when mView is null.
                    mView.onOrderList(code, num_pages);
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
