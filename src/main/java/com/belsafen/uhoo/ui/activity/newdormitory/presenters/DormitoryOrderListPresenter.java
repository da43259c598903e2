/*
 * Loads one page of room orders, ten per page, and passes the parsed bean with its page number to
 * IDormitoryOrderListView. On failure, the view gets the error text instead.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.presenters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryOrderListBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IDormitoryOrderListView;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.Tool;

import java.lang.reflect.Type;
import java.util.HashMap;

public class DormitoryOrderListPresenter extends BasePersenter<IDormitoryOrderListView> {
    /**
     * The room type comes from the stored "room_type" value read through Tool, not from a
     * parameter. Whatever value was saved last decides which orders are listed.
     */
    public void setOrderList(final int num_pages) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("page", String.valueOf(num_pages));
        paramsMap.put("page_size", "10");
        paramsMap.put("room_type", String.valueOf(Tool.getintValue("room_type")));
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/rooms2/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<DormitoryOrderListBean>() {
                }.getType();
                DormitoryOrderListBean code = gson.fromJson(result, type);
                if (mView != null) {
                    // num_pages is echoed so the view can tell which page this result is. The bean
                    // may be null if the body is empty.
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
