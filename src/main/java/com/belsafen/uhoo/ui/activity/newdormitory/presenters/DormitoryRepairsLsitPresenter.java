/*
 * Backs the repair order list screen: it builds a status filter dropdown once, passes the chosen
 * filter back to the view, and loads the repair orders page by page. getList sends the status and
 * year_month filters only when they are non-empty and always asks for pages of 10. It parses the
 * reply into DormitoryRepairsListBean and hands it to the view along with the requested page
 * number. The popup and its option list are kept in fields, so later calls reuse them.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.presenters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryRepairsListBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IDormitoryRepairsListView;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.StatusBean;
import com.belsafen.uhoo.ui.view.popup.PrivateCarSelersPopup2;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class DormitoryRepairsLsitPresenter extends BasePersenter<IDormitoryRepairsListView> {

    /**
     * The filter options, each pairing a status key with its label; they are filled once, when the
     * popup is first built.
     */
    private ArrayList<StatusBean> repairOrderStatusBeans = new ArrayList<StatusBean>();
    /**
     * Cached dropdown; it stays null until the first setPopun call and is reused after that.
     */
    PrivateCarSelersPopup2 selectStatusPopup;

    //设置筛选
    public void setPopun(Context context, View view) {
        // Builds the options and listeners only on the first call; later calls skip straight to
        // showing the same popup.
        if (selectStatusPopup == null) {
            // Clearing first means the popup always gets exactly the five entries added below.
            if (repairOrderStatusBeans != null && repairOrderStatusBeans.size() > 0) {
                repairOrderStatusBeans.clear();
            }
            // The "All" option has an empty key, and getList leaves out status when it is empty,
            // so choosing it requests orders of every status.
            repairOrderStatusBeans.add(new StatusBean("", "全部", true));
            repairOrderStatusBeans.add(new StatusBean("10", "待确定", true));
            repairOrderStatusBeans.add(new StatusBean("20", "维修中", true));
            repairOrderStatusBeans.add(new StatusBean("30", "已完成", true));
            repairOrderStatusBeans.add(new StatusBean("-10", "已取消", true));
            selectStatusPopup = new PrivateCarSelersPopup2(context, repairOrderStatusBeans, "报修时间");
            selectStatusPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
            selectStatusPopup.setOnConfimBtnCilckListener(new PrivateCarSelersPopup2.OnConfimBtnCilckListener() {
                @Override
                public void OnConfimBtnCilck(String key, String data) {
                    if (mView != null) {
                        mView.selectStatusPopup(key, data);
                    }
                }
            });
        }
        // Anchors below the given view on every call, including calls that reuse the cached popup.
        selectStatusPopup.showAsDropDown(view);
    }

    //获取列表
    public void getList(String order_status, String date, final int num_pages) {
        HashMap<String, String> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(order_status)) {
            paramsMap.put("status", order_status);
        }
        if (!TextUtils.isEmpty(date)) {
            paramsMap.put("year_month", date);
        }
        // The page number is sent as a string and the page size is fixed at 10, so the view gets
        // at most 10 orders per call.
        paramsMap.put("page", String.valueOf(num_pages));
        paramsMap.put("page_size", "10");

        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v2/staff/repairsorders/", 0,
                paramsMap, new OKHttpManager.ReqCallBack<String>() {


                    @Override
                    public void onReqSuccess(String result) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<DormitoryRepairsListBean>() {
                        }.getType();
                        // The JSON is parsed into a fresh Gson instance each time; malformed JSON
                        // makes Gson throw, and nothing here catches it.
                        DormitoryRepairsListBean code = gson.fromJson(result, type);
                        if (mView != null) {
                            // The page number captured at call time is returned with the data, so
                            // each reply carries the page it was requested for.
                            mView.onDataList(code, num_pages);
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
