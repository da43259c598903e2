/*
 * Callbacks for the building list: a list response with an int, or message text.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.interfaces;

import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryTowerListBean;

public interface IDormitoryTowerListView {
    void onTowerList(DormitoryTowerListBean towerList, int number);

    void showMsg(String message);
}
