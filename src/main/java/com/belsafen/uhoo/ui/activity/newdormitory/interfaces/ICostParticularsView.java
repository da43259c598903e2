/*
 * Callbacks for the cost details screen: one detail callback for each kind of order, a charge
 * string for payment, and message text.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.interfaces;

import com.belsafen.uhoo.ui.activity.newdormitory.bean.BillsBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DepositBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.OneTimeCostBean;

public interface ICostParticularsView {
    void showMsg(String message);

    //账单订单
    void onBillsParticulars(BillsBean bean);

    //一次性费用订单
    void onOneTimeParticulars(OneTimeCostBean bean);

    //押金
    void onDepositParticulars(DepositBean bean);

    /**
     * Receives a charge string, in the same way as IToPayCostFragmentView.onPay.
     */
    void onPay(String data);

}
