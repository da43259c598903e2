/*
 * Callbacks for the dormitory information screen. Check-in info, room rules and current status
 * each arrive through a separate call, and message text has its own callback.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.interfaces;

import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryStatuBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.RoomMessageBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.RoomRuleBean;

public interface IDormitoryMessageView {
    //入住信息
    void onDormitoryMessage(RoomMessageBean bean);

    //寝室规则
    void onRoomRule(RoomRuleBean bean);

    //宿舍当前状态
    void onDormitoryStatu(DormitoryStatuBean mDormitoryStatuBean);

    void showMsg(String msg);
}
