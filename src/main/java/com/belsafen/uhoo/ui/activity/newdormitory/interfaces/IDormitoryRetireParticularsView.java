/*
 * Callbacks for move-out request details: the details, cancellation success, message text, and
 * setBoolean with an int type and a boolean.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.interfaces;

import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryRetireParticularsBean;

public interface IDormitoryRetireParticularsView {
    void showMsg(String message);

    //退宿详情
    void onParticularsDate(DormitoryRetireParticularsBean bean);

    //取消退宿
    void onCancelSsucceed();

    void setBoolean(int type, boolean isShown);
}
