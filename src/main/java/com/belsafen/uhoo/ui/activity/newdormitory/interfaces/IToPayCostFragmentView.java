/*
 * Callbacks that ToPayCostFragment implements to receive a charge string, message text and one
 * page of unpaid costs tagged with its page number.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.interfaces;

import com.belsafen.uhoo.ui.activity.newdormitory.bean.ToPayCostBean;

public interface IToPayCostFragmentView {
    void onPay(String data);

    void showMsg(String msg);

    void onCostData(ToPayCostBean data, int pageNum);
}
