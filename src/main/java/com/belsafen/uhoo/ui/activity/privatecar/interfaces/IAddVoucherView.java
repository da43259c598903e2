/*
 * Callbacks for a voucher-adding screen. The screen receives a paged journey list wrapped in Code,
 * a started journey, the user's private cars and messages. It also exposes two journey requests
 * taking a page and page size, one of them filtered by a tag.
 */
package com.belsafen.uhoo.ui.activity.privatecar.interfaces;

import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VehicleCarBean;

import java.util.List;

/**
 * 用车凭证
 */

public interface IAddVoucherView {

    void setMineJourneyData(Code<List<MineJourneyBean>> code);

    void getScreeningMineJourneyData(String tag, int page, int pagenum);

    void getMineJourneyData( int page, int pagenum);

    void showMsg(String msg);

    void startJourneyReturnData(MineJourneyBean reData);


  void  returnMinePrivateCarsList(List<VehicleCarBean> minePrivateCars);
}
