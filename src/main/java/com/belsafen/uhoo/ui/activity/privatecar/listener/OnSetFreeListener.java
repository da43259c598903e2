/*
 * Callback contract for SetFreeModule, with one method for each of its four requests: order
 * details, the journey list, the delete confirmation and fee types. Every failure goes to showMsg,
 * and returnCostType receives null when the response body is empty.
 */
package com.belsafen.uhoo.ui.activity.privatecar.listener;

import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.privatecar.bean.CostTypeBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;

import java.util.List;

public interface OnSetFreeListener {
    /**行程订单详情**/
    void onOrderParticulars(MineJourneyBean minePrivateCars);

    void returnMineJourneyData( Code<List<MineJourneyBean>> minePrivateCars);

    void returnDeleteSuccess(String msg);

    /**费用类型**/
    void returnCostType(List<CostTypeBean> minePrivateCars);

    void showMsg(String msg);
}
