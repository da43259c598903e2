/*
 * Callbacks a dining approval detail screen receives: loaded order details, a finished decision's
 * message, errors, and the reason typed into the decision dialog.
 */
package com.belsafen.uhoo.ui.activity.diningproposer.interfaces;

import com.belsafen.uhoo.ui.activity.diningproposer.bean.DiningOrderParticularsBean;

public interface IDiningApproveParticularsView {
    void onParticularsData(DiningOrderParticularsBean mBean);
    void onApprovalSuccess(String text);
    void showMsg(String msg);
    void onReject(int type,String msg, String staffId);//驳回原因
}
