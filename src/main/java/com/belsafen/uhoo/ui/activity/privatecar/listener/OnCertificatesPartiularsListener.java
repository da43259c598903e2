/*
 * Callback contract for a voucher-detail request: one method receives the Code-wrapped journey
 * list, the other a failure message.
 */
package com.belsafen.uhoo.ui.activity.privatecar.listener;

import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;

import java.util.List;

public interface OnCertificatesPartiularsListener {
    /**行程凭证详情**/
    void returnPartiularsData(Code<List<MineJourneyBean>> minePrivateCars);

    void showMsg(String msg);
}
