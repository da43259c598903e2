/*
 * Loads the dormitory notices page by page (10 a page) for the notice list. The path follows
 * the other second-generation dormitory lists served under /api/v2/staff/ (repairsorders,
 * archives).
 */
package com.belsafen.uhoo.ui.activity.newdormitory.presenters;

import com.google.gson.Gson;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.AnnouncementBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IDormitoryAnnouncementView;
import com.belsafen.uhoo.util.OKHttpManager;

import java.util.HashMap;

/**
 * Holds no state. Each call is an independent async request, so replies for quickly requested
 * pages may come back in any order.
 */
public class DormitoryAnnouncementPresenters extends BasePersenter<IDormitoryAnnouncementView> {

    public void getAnnouncementList(final int page) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // page is sent as a string and also handed back with the parsed result, so the view knows
        // which page the data belongs to even when replies arrive out of order.
        paramsMap.put("page", String.valueOf(page));
        paramsMap.put("page_size", "10");
        // Method code 0 with paramsMap. Gson parses the raw body, and a body that is not valid
        // JSON makes fromJson throw inside this callback before the view is reached.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v2/staff/announcements/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                AnnouncementBean bean = new Gson().fromJson(result, AnnouncementBean.class);
                if (mView != null) {
                    mView.onAnnouncementDate(bean, page);
                }
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                // A failure shows only the returned message. page is not passed, so the view gets
                // no sign of which page failed.
                if (mView != null) {
                    mView.showMsg(errorMsg);
                }
            }
        });
    }
}
