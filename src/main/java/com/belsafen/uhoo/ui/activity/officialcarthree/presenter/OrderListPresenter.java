/*
 * Drives the official-car order list: it shows a status filter popup under a given view and loads
 * pages of orders with optional date and status filters. The popup's confirm callback forwards the
 * chosen status key and date range to the view, which can then call getList. Results and errors
 * both return through the attached IOrderListView, only while mView is non-null.
 */
package com.belsafen.uhoo.ui.activity.officialcarthree.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.StatusBean;
import com.belsafen.uhoo.ui.activity.officialcarthree.bean.OrderListBean;
import com.belsafen.uhoo.ui.activity.officialcarthree.interfaces.IOrderListView;
import com.belsafen.uhoo.ui.view.popup.PrivateCarVoucherHistorySelersPopup;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class OrderListPresenter extends BasePersenter<IOrderListView> {

    /**
     * Created on the first setSelection call and reused afterwards, so later calls only re-show
     * the same popup.
     */
    PrivateCarVoucherHistorySelersPopup selectStatusPopup;


    public void setSelection(Context mContent, View mview) {
        // Status keys paired with their labels. The empty key stands for "all", and the negative
        // keys are cancelled (-10) and rejected (-20).
        ArrayList<StatusBean> mList = new ArrayList<>();

        mList.add(new StatusBean("", "全选", true));
        mList.add(new StatusBean("10", "审批中", true));
        mList.add(new StatusBean("20", "待派单", true));
        mList.add(new StatusBean("30", "待接送", true));
        mList.add(new StatusBean("40", "接送中", true));
        mList.add(new StatusBean("50", "已完成", true));
        mList.add(new StatusBean("60", "已评价", true));
        mList.add(new StatusBean("-10", "已取消", true));
        mList.add(new StatusBean("-20", "已驳回", true));
        // The list built above is only handed over when the popup is first created; on later calls
        // it is built and then discarded.
        if (selectStatusPopup == null) {
            selectStatusPopup = new PrivateCarVoucherHistorySelersPopup(mContent, mList);
            selectStatusPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
            // The popup's confirm button reports the selected status key together with the start
            // and end values straight to the view.
            selectStatusPopup.setOnConfimBtnCilckListener(new PrivateCarVoucherHistorySelersPopup.OnConfimBtnCilckListener() {
                @Override
                public void OnConfimBtnCilck(String key, String sta, String end) {
                    if (mView != null) {
                        mView.onSelectionData(key, sta, end);
                    }
                }
            });
        }
        selectStatusPopup.showAsDropDown(mview);
    }

    public void getList(String startDate, String end, String status, final int  page) {
        String url = "/api/v1/staff/off3/order/";
        HashMap<String, String> paramsMap = new HashMap<>();
        // Empty or null filters are left out of the query, so getList(null, null, "10", 2) sends
        // only status=10, page=2 and page_size=10.
        if (!TextUtils.isEmpty(startDate)){
            paramsMap.put("start_date",startDate);
        }
        if (!TextUtils.isEmpty(end)){
            paramsMap.put("end_date",end);
        }
        if (!TextUtils.isEmpty(status)){
            paramsMap.put("status",status);
        }
        // Pages are fixed at 10 items each; the page number is also passed back with the result so
        // the view knows which page arrived.
        paramsMap.put("page",String.valueOf(page));
        paramsMap.put("page_size","10");
        OKHttpManager.getInstance(UHOOApplication.getContext())
                .requestAsynWithAuth(url, 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        Gson gson = new Gson();
                        final Type type = new TypeToken<OrderListBean>() {
                        }.getType();
                        final OrderListBean changeBean = gson.fromJson(result, type);
                        if (mView != null) {
                            // The whole response is parsed as one OrderListBean and passed on with
                            // the page number that was requested.
                            mView.onDataList(changeBean,page);
                        }
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        if (mView != null) {
                            mView.onShowMsg(errorMsg);
                        }
                    }
                });
    }

}
