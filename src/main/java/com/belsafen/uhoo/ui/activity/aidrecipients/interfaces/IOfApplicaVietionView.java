/*
 * Declares view callbacks for an approval-process list, one selected process entry, error text,
 * and a string named url.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients.interfaces;

import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.ApproveProcessBean;

import java.util.ArrayList;

public interface IOfApplicaVietionView {
    void returnAppproveProcessList(ArrayList<ApproveProcessBean> result);
    void onApproval(ApproveProcessBean mbean);
    void showMsg(String msg);
    void SubmitAnApplication(String url);
}
