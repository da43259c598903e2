/*
 * Callbacks for approving a check-in application: its details, the approval result message, other
 * messages, and a setBoolean flag update that takes an int.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.interfaces;

import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryApplyForParticularsBean;

public interface IDormitoryApplyForApproveView {
    //入住详情
    void onParticularsDate(DormitoryApplyForParticularsBean bean);

    //审批成功
    void onApprovalSuccess(String msg);

    void showMsg(String message);

    void setBoolean(int type, boolean isShown);
}
