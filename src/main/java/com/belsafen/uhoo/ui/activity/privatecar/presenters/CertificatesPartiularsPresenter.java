/*
 * Loads the journeys that belong to one voucher and passes them to an ICertificatesPartiularsView.
 * The request goes through CertificatesPartiularsModule with this presenter as the listener. The
 * result returns via returnPartiularsData and errors via showMsg, and each is dropped when no view
 * is attached.
 */
package com.belsafen.uhoo.ui.activity.privatecar.presenters;

import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;
import com.belsafen.uhoo.ui.activity.privatecar.interfaces.ICertificatesPartiularsView;
import com.belsafen.uhoo.ui.activity.privatecar.listener.OnCertificatesPartiularsListener;
import com.belsafen.uhoo.ui.activity.privatecar.module.CertificatesPartiularsModule;

import java.util.HashMap;
import java.util.List;

public class CertificatesPartiularsPresenter extends BasePersenter<ICertificatesPartiularsView> implements OnCertificatesPartiularsListener {

    /**
     * Holds a CertificatesPartiularsModule; its getMineJourney method performs the request.
     */
    private CertificatesPartiularsModule mineJourneyModule = new CertificatesPartiularsModule();

    public void getMCertificatesPartiularsData(String id, int page, int pageSize) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        // The voucher id goes under the key vourcher, and page and page_size go as strings, e.g. 3
        // becomes "3".
        paramsMap.put("vourcher", id);
        paramsMap.put("page", page + "");
        paramsMap.put("page_size", pageSize + "");
        mineJourneyModule.getMineJourney(paramsMap, this);

    }

    @Override
    public void returnPartiularsData(Code<List<MineJourneyBean>> code) {
        if (mView != null) {
            mView.setPartiularsData(code);
        }
    }

    @Override
    public void showMsg(String msg) {
        if (mView != null) {
            mView.showMsg(msg);
        }
    }
}
