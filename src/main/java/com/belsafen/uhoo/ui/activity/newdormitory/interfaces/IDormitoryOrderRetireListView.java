/*
 * Callbacks for the move-out order list, shaped like IDormitoryOrderListView but carrying
 * DormitoryOrderRetireListBean.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.interfaces;

import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryOrderRetireListBean;

public interface IDormitoryOrderRetireListView {
    void showMsg(String message);

    void onOrderList(DormitoryOrderRetireListBean orderList, int pageNum);
}
