/*
 * Callbacks for the check-in application details screen: the details, one success callback for
 * each cancel or confirm action, message text, and setBoolean with an int type and a boolean.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.interfaces;

import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryApplyForParticularsBean;

public interface IDormitoryApplyForParticularsView {
    void showMsg(String message);

    //入住详情
    void onParticularsDate(DormitoryApplyForParticularsBean bean);

    //订单已取消
    void onCancelSsucceed();

    //退宿已取消
    void onCancelInSsucceed();

    //申报已覆盖
    void onAffirmSsucceed();

    void setBoolean(int type, boolean isShown);
}
