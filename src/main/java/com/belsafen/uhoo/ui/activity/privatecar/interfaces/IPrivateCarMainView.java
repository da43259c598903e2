/*
 * Car-use home screen contract. It receives the user's current car, the car list, and journeys
 * being started, ended or already running, plus messages. returnRuningJourney also passes an int
 * alongside the journey.
 */
package com.belsafen.uhoo.ui.activity.privatecar.interfaces;

import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VehicleCarBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VehicleNewCarBean;

import java.util.List;

/**
 * 用车-首页
 */

public interface IPrivateCarMainView {

    void showMsg(String msg);

    void  setMinePrivateCar(VehicleNewCarBean myPrivateCar);

    void startJourney(MineJourneyBean reData);

    void  endJourney(MineJourneyBean data);

    void  setMinePrivateCarList(List<VehicleCarBean> minePrivateCars);

    void returnRuningJourney(MineJourneyBean reData, int i);
}
