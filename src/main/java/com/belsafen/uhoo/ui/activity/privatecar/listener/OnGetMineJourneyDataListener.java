/*
 * Callback contract MineJourneyModule uses to deliver the journey list, parsed as a Code of
 * MineJourneyBean list, or the request's error message.
 */
package com.belsafen.uhoo.ui.activity.privatecar.listener;

import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;

import java.util.List;

public interface OnGetMineJourneyDataListener {
    /**设置我的行程**/
    void returnMineJourneyData(Code<List<MineJourneyBean>> minePrivateCars);

    /**错误信息**/
    void showMsg(String msg);
}
