/*
 * Callbacks for the dormitory order list: each response arrives with an int position, or a message
 * arrives instead.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.interfaces;

import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryOrderListBean;

public interface IDormitoryOrderListView {
    void showMsg(String message);

    void onOrderList(DormitoryOrderListBean orderList, int pageNum);
}
