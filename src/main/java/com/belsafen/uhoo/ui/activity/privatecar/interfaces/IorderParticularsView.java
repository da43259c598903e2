/*
 * Order details contract: receives a journey with an int, a cancel signal, an order signal, and
 * messages.
 */
package com.belsafen.uhoo.ui.activity.privatecar.interfaces;

import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;

/**
 * 用车—订单详情
 */

public interface IorderParticularsView {

    void showMsg(String msg);

    void onOrderParticulars(MineJourneyBean bean,int i);

    void onCancel();

    void order();
}
