/*
 * Contract for the car-use applicant screen. It receives the user's current car and car list, the
 * approval-process steps, a configuration bean and messages, plus a signal once a car application
 * succeeds.
 */
package com.belsafen.uhoo.ui.activity.privatecar.interfaces;

import com.belsafen.uhoo.entity.PrivateCarConfigurationBean;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.ApproveProcessBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VehicleCarBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VehicleNewCarBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 用车-申请人
 */

public interface IPrivateCarProposerView {

    void showMsg(String msg);

    void  setMinePrivateCar(VehicleNewCarBean myPrivateCar);

    void  setMinePrivateCarList(List<VehicleCarBean> minePrivateCars);



    //流程审批
    void returnAppproveProcessList(ArrayList<ApproveProcessBean> list);

    //申请用车
    void onApplyCarSuccess();

    void onPrivateCarConfiguration(PrivateCarConfigurationBean bean);
}
