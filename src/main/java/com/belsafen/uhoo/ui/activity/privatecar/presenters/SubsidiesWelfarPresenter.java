/*
 * Presenter that builds paged query-parameter maps for the subsidy journey list and hands them to
 * a SubsidiesWelfarModule, with itself as the callback. The list result and any message come back
 * through OnSubsidiesWelfarListener. They are forwarded to the view only when one is attached.
 * Both query methods use the same module call and differ only in the keys they send.
 */
package com.belsafen.uhoo.ui.activity.privatecar.presenters;

import android.text.TextUtils;

import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.privatecar.bean.SubsidiesBean;
import com.belsafen.uhoo.ui.activity.privatecar.interfaces.ISubsidesWelfarView;
import com.belsafen.uhoo.ui.activity.privatecar.listener.OnSubsidiesWelfarListener;
import com.belsafen.uhoo.ui.activity.privatecar.module.SubsidiesWelfarModule;

import java.util.HashMap;
import java.util.List;

public class SubsidiesWelfarPresenter extends BasePersenter<ISubsidesWelfarView> implements OnSubsidiesWelfarListener {
    private SubsidiesWelfarModule mineJourneyModule;

    public SubsidiesWelfarPresenter() {
        mineJourneyModule = new SubsidiesWelfarModule();
    }

    public void getMineJourneyData(int pageNum, int pageSize) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // Numbers are turned into strings because the map holds only String values; this plain
        // query uses the key "pageSize".
        paramsMap.put("page", pageNum + "");
        paramsMap.put("pageSize", pageSize + "");

        mineJourneyModule.getMineJourney(paramsMap, this);
    }

    public void getScreeningMineJourneyData(String date, int pageNum, int pageSize) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // A null or empty date leaves out the date key entirely instead of sending an empty value.
        if (!TextUtils.isEmpty(date)) {
            paramsMap.put("date", date);
        }
        // The screening query always adds can_vourcher=1 and uses the key "page_size". For
        // example, (null, 1, 20) sends {can_vourcher=1, page=1, page_size=20}.
        paramsMap.put("can_vourcher", "1");

        paramsMap.put("page", pageNum + "");
        paramsMap.put("page_size", pageSize + "");

        mineJourneyModule.getMineJourney(paramsMap, this);
    }

    @Override
    public void returnMineJourneyData(Code<List<SubsidiesBean>> code) {
        // The whole Code wrapper is passed on, so the view gets the paging data along with the
        // results.
        if (mView != null) {
            mView.setMineJourneyData(code);
        }
    }

    @Override
    public void showMsg(String msg) {
        if (mView != null) {
            mView.showMsg(msg);
        }
    }
}
