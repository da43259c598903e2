/*
 * Callbacks for a user's dining order list: fetched orders with their order type, a chosen status
 * filter, and messages to show.
 */
package com.belsafen.uhoo.ui.activity.diningproposer.interfaces;

import com.belsafen.uhoo.ui.activity.diningproposer.bean.DiningOrderListBean;

public interface IMyDiningOrderView {//我的订单
    void setRecipientsRecordsList(DiningOrderListBean mList,int orderType);
    void selectStatusPopup(String status,String statusText);
    void showMsg(String msg);
}
