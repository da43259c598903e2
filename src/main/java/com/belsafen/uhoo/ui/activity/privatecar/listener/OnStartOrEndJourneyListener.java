/*
 * Callback contract for PrivateCarMainModule, with one method per request it makes: started and
 * finished journeys, the running journey, the last-used vehicle and the vehicle list. Every failed
 * request except the location upload reports through showMsg.
 */
package com.belsafen.uhoo.ui.activity.privatecar.listener;

import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VehicleCarBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VehicleNewCarBean;

import java.util.List;

public interface OnStartOrEndJourneyListener {
    /**开始行程**/
    void startJourneyReturnData(MineJourneyBean minePrivateCars);

    /**结束行程**/
    void endJourneyReturnData(MineJourneyBean minePrivateCars);

    /**获取正在进行中的行程**/
    void returnRuningJourney(MineJourneyBean minePrivateCars);

    /**车辆详情**/
    void returnMinePrivateCars(VehicleNewCarBean minePrivateCars);

    /**车辆列表**/
    void returnMinePrivateCarsList(List<VehicleCarBean> minePrivateCarsList);

    void showMsg(String msg);
}
