/*
 * Callbacks for repair request details: the details, a message when cancelling succeeds, and other
 * message text.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.interfaces;

import com.belsafen.uhoo.ui.activity.newdormitory.bean.MaintainParticularsBean;

public interface IDormitoryMaintainParticularsView {
    void showMsg(String msg);

    //详情
    void onParticularsDate(MaintainParticularsBean bean);

    //取消成功
    void onCancelSuccess(String msg);

}
