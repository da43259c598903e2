/*
 * Callback contract for order screens: order receives an edited order bean, onOrderParticulars
 * receives one journey's details, and showMsg carries failures.
 */
package com.belsafen.uhoo.ui.activity.privatecar.listener;

import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.OrderEditBean;

public interface OnOrderParticularsListener {

    /**
     * 下单行程
     * @param mineJourneyBean
     */
    void order(OrderEditBean mineJourneyBean);

    //行程订单详情
    void onOrderParticulars( MineJourneyBean mineJourneyBean);

    void showMsg(String msg);
}
