/*
 * Voucher details screen contract: receives journey records wrapped in Code, and a message string
 * through showMsg.
 */
package com.belsafen.uhoo.ui.activity.privatecar.interfaces;

import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;

import java.util.List;

/**
 * 凭证详情
 */

public interface ICertificatesPartiularsView {

    void setPartiularsData(Code<List<MineJourneyBean>> code);

    void showMsg(String msg);


}
