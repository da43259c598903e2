/*
 * Order details contract in which the journey comes without an int, order takes a type string, and
 * there is no cancel.
 */
package com.belsafen.uhoo.ui.activity.privatecar.interfaces;

import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;

/**
 * 用车—订单详情
 */

public interface NewIorderParticularsView {

    void showMsg(String msg);

    void onOrderParticulars(MineJourneyBean bean);

    void order(String type);
}
