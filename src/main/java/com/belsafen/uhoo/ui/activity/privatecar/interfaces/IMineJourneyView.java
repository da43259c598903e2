/*
 * Contract for the my-journeys screen. It receives paged journeys in Code, the user's cars, a
 * start flag and a configuration bean. It requests journeys by page and size, filtered either by
 * tag or by time range, vehicle and project.
 */
package com.belsafen.uhoo.ui.activity.privatecar.interfaces;

import com.belsafen.uhoo.entity.PrivateCarConfigurationBean;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VehicleCarBean;

import java.util.List;

/**
 * 我的行程
 */

public interface IMineJourneyView {

    void setMineJourneyData(Code<List<MineJourneyBean>> code );

    void getScreeningMineJourneyData(String tag, int page, int pagenum);

    void getMineJourneyData( int page, int pagenum, String starttime, String endtime, String vehicle, String project);

    void showMsg(String msg);

    /**
     * Unlike the voucher view's method of the same name, this one carries no journey and only
     * signals.
     */
    void startJourneyReturnData();

    void  returnMinePrivateCarsList(List<VehicleCarBean> minePrivateCars);

    void isStartCar(boolean isOming);

    void onPrivateCarConfiguration(PrivateCarConfigurationBean bean);
}
