/*
 * Receives order detail, error text, the success text after a decision, and the dialog input that
 * is passed on through onReject.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients.interfaces;

import com.belsafen.uhoo.ui.activity.aidrecipients.bean.ParticularsBean;

public interface IApproveParticularsView {
    void onParticularsData(ParticularsBean content);
    void showMsg(String msg);
    void onApprovalSuccess(String msg);
    void onReject(int num, String msg, String staffId);
}
