/*
 * Callback contract SubsidiesWelfarModule uses to deliver the Code-wrapped subsidy list through
 * the journey-named returnMineJourneyData, or an error message.
 */
package com.belsafen.uhoo.ui.activity.privatecar.listener;

import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.privatecar.bean.SubsidiesBean;

import java.util.List;

public interface OnSubsidiesWelfarListener {
    /**设置我的行程**/
    void returnMineJourneyData(Code<List<SubsidiesBean>> minePrivateCars);

    /**错误信息**/
    void showMsg(String msg);
}
