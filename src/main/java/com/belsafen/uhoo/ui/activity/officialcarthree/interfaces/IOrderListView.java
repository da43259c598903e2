/*
 * Declares list-view callbacks: a list bean with its position, message text, and a selected tab's
 * key, message and value.
 */
package com.belsafen.uhoo.ui.activity.officialcarthree.interfaces;

import com.belsafen.uhoo.ui.activity.officialcarthree.bean.OrderListBean;

public interface IOrderListView {
    void onDataList(OrderListBean orderListBean, int page);

    void onShowMsg(String msg);

    void onSelectionData(String tabKey, String tabMsg, String tabValue);

}
