/*
 * Receives one order's detail, error text, and a signal that cancellation succeeded, all from
 * IApplyParticularsPresenter.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients.interfaces;

import com.belsafen.uhoo.ui.activity.aidrecipients.bean.ParticularsBean;

public interface IApplyParticularsView {
    void onParticularsData(ParticularsBean content);
    void showMsg(String msg);
    void onCancelSsucceed();
}
