/*
 * Callbacks for approving a move-out request, matching IDormitoryApplyForApproveView but carrying
 * move-out details.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.interfaces;

import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryRetireParticularsBean;

public interface IDormitoryRetireApproveView {
    //退宿详情
    void onParticularsDate(DormitoryRetireParticularsBean bean);

    //审批成功
    void onApprovalSuccess(String msg);

    void showMsg(String message);

    void setBoolean(int type, boolean isShown);
}
