/*
 * Fetches the user's goods application records page by page, with optional status and date
 * filters. It also owns the drop-down for the status filter. The popup is built once and then
 * reused, and a confirmed choice is sent back to the view as a key and label pair.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients.presenters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.RecipientsRecordsBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.interfaces.IRecipientsRecordsView;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.StatusBean;
import com.belsafen.uhoo.ui.view.popup.PrivateCarSelersPopup2;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class RecipientsRecordsPresenter extends BasePersenter<IRecipientsRecordsView> {
    //    申请状态筛选弹框
    PrivateCarSelersPopup2 selectStatusPopup;
    //    申请状态选项
    private ArrayList<StatusBean> repairOrderStatusBeans = new ArrayList<>();

    /**
     * The status and date are added only when they are non-empty, while page and page_size are
     * always sent. num_pages is passed back with the parsed result so the view can tell which page
     * arrived.
     */
    public void setRecordList(String order_status, String date, final int num_pages, String page_size) {
        HashMap<String, String> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(order_status)) {
            paramsMap.put("order_status", order_status);
        }
        if (!TextUtils.isEmpty(date)) {
            paramsMap.put("date", date);
        }
        paramsMap.put("page", String.valueOf(num_pages));
        paramsMap.put("page_size", page_size);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/goodsapplyorders/", 0,
            paramsMap, new OKHttpManager.ReqCallBack<String>() {
                @Override
                public void onReqSuccess(String result) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<RecipientsRecordsBean>() {
                    }.getType();
                    // The whole body is parsed as one RecipientsRecordsBean object, and null is
                    // not checked before it is handed on.
                    RecipientsRecordsBean code = gson.fromJson(result, type);
                    if (mView != null)
                        mView.setRecipientsRecordsList(code, num_pages);

                }

                @Override
                public void onReqFailed(String errorCode, String errorMsg) {
                    if (mView != null)
                        mView.showMsg(errorMsg);

                }
            });
    }

    /**
     * The option list and listeners are set up only while selectStatusPopup is still null. Later
     * calls reopen the same popup and do not rebuild it.
     */
    public void setPopun(Context context, View view) {
        if (selectStatusPopup == null) {
            if (repairOrderStatusBeans != null && repairOrderStatusBeans.size() > 0) {
                // Clearing first keeps the six options from being added twice if the list already
                // holds entries.
                repairOrderStatusBeans.clear();
            }
            // Six fixed options, each a status key paired with its label. The first option, "全部",
            // has an empty key.
            repairOrderStatusBeans.add(new StatusBean("", "全部", true));
            repairOrderStatusBeans.add(new StatusBean("10", "申请中", true));
            repairOrderStatusBeans.add(new StatusBean("8", "待领用", true));
            repairOrderStatusBeans.add(new StatusBean("20", "已完成", true));
            repairOrderStatusBeans.add(new StatusBean("-20", "已驳回", true));
            repairOrderStatusBeans.add(new StatusBean("-10", "已取消", true));
            selectStatusPopup = new PrivateCarSelersPopup2(context, repairOrderStatusBeans);
            selectStatusPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
            selectStatusPopup.setOnConfimBtnCilckListener(new PrivateCarSelersPopup2.OnConfimBtnCilckListener() {
                @Override
                public void OnConfimBtnCilck(String key, String data) {
                    // Passes the confirmed key and label straight to the view; the presenter keeps
                    // no record of the current filter.
                    if (mView != null)
                        mView.selectStatusPopup(key, data);

                }
            });
        }
        // Shown just below the anchor view each time the method is called.
        selectStatusPopup.showAsDropDown(view);
    }
}
