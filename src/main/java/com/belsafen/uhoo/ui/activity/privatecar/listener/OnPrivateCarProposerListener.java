/*
 * Callback contract that returns a single vehicle record, the user's vehicle list and one
 * journey's order details, with showMsg for request failures. Its two vehicle methods have the
 * same signatures as those in OnStartOrEndJourneyListener.
 */
package com.belsafen.uhoo.ui.activity.privatecar.listener;

import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VehicleCarBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VehicleNewCarBean;

import java.util.List;

public interface OnPrivateCarProposerListener {
    //车辆信息
    void returnMinePrivateCars(VehicleNewCarBean minePrivateCars);

    //车辆列表
    void returnMinePrivateCarsList(List<VehicleCarBean> minePrivateCarsList);


    //行程订单详情
    void onOrderParticulars( MineJourneyBean mineJourneyBean);

    void showMsg(String msg);
}
