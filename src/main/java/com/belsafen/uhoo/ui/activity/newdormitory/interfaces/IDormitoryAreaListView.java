/*
 * Callbacks for the area list screen: the whole area list in one call, or message text.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.interfaces;

import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryAreaListBean;

import java.util.ArrayList;

public interface IDormitoryAreaListView {
    void onOrderList(ArrayList<DormitoryAreaListBean> orderList);

    void showMsg(String message);
}
