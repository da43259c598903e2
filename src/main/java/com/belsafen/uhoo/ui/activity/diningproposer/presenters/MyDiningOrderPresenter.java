/*
 * Loads the user's dining applications page by page, with optional status and date filters, and
 * offers a drop-down for choosing the status filter. setRecordList forwards each parsed page to
 * the view together with the page number it asked for. The status popup and its option list are
 * kept in fields and built only on the first setPopun call; later calls reuse them. A confirmed
 * choice reaches the view as a key and label through selectStatusPopup.
 */
package com.belsafen.uhoo.ui.activity.diningproposer.presenters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.diningproposer.bean.DiningOrderListBean;
import com.belsafen.uhoo.ui.activity.diningproposer.interfaces.IMyDiningOrderView;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.StatusBean;
import com.belsafen.uhoo.ui.view.popup.PrivateCarSelersPopup2;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class MyDiningOrderPresenter extends BasePersenter<IMyDiningOrderView> {
    /**
     * Option list given to the popup; created empty in the constructor and filled only while the
     * popup is still null.
     */
    private ArrayList<StatusBean> repairOrderStatusBeans;
    /**
     * Built lazily and then reused, so it keeps the context and options of the first setPopun
     * call.
     */
    PrivateCarSelersPopup2 selectStatusPopup;
    public MyDiningOrderPresenter() {
        repairOrderStatusBeans = new ArrayList<>();
    }

    /**
     * 获取记录
     *
     * @param order_status
     * @param date
     * @param num_pages
     * @param page_size
     */
    public void setRecordList(final String order_status, final String date, final int num_pages, final String page_size) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // Null or empty filters are left out of the query; page and page_size are always sent.
        if (!TextUtils.isEmpty(order_status)) {
            paramsMap.put("order_status", order_status);
        }
        if (!TextUtils.isEmpty(date)) {
            paramsMap.put("date", date);
        }
        paramsMap.put("page", String.valueOf(num_pages));
        paramsMap.put("page_size", page_size);

        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/diningapplyorder/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<DiningOrderListBean>() {
                }.getType();
                DiningOrderListBean code = gson.fromJson(result, type);
                // The parsed page may be null; num_pages is passed back so the view knows which
                // requested page this result belongs to.
                if (mView != null) {
                    mView.setRecipientsRecordsList(code, num_pages);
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
     * 订单状态筛选弹窗
     *
     * @param context
     * @param view
     */
    public void setPopun(final Context context, final View view) {
        if (selectStatusPopup == null) {
            // This block runs only while the popup is null, so the list is filled once; the clear
            // keeps the options from being added twice.
            if (repairOrderStatusBeans != null && repairOrderStatusBeans.size() > 0) {
                repairOrderStatusBeans.clear();
            }
            // Each option pairs the key returned on confirm with its label, and all are created
            // with the third flag set to true.
            repairOrderStatusBeans.add(new StatusBean("", "全部", true));
            repairOrderStatusBeans.add(new StatusBean("10", "审批中", true));
            repairOrderStatusBeans.add(new StatusBean("20", "待安排", true));
            repairOrderStatusBeans.add(new StatusBean("30", "待用餐", true));
            repairOrderStatusBeans.add(new StatusBean("40", "已完成", true));
            repairOrderStatusBeans.add(new StatusBean("-20", "已驳回", true));
            repairOrderStatusBeans.add(new StatusBean("-10", "已取消", true));

            selectStatusPopup = new PrivateCarSelersPopup2(context, repairOrderStatusBeans);
            selectStatusPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });

            // Confirming passes the chosen key and label to the view; the popup itself is not
            // rebuilt.
            selectStatusPopup.setOnConfimBtnCilckListener(new PrivateCarSelersPopup2.OnConfimBtnCilckListener() {
                @Override
                public void OnConfimBtnCilck(String key, String data) {
                    if (mView != null) {
                        mView.selectStatusPopup(key, data);
                    }
                }
            });
        }
        // Shown below the anchor view on every call, reusing the same popup and whatever selection
        // state it holds.
        selectStatusPopup.showAsDropDown(view);
    }
}
