/*
 * Callbacks for the repair list: a list response with an int, message text, and two strings for
 * the status filter popup.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.interfaces;

import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryRepairsListBean;

public interface IDormitoryRepairsListView {
    void showMsg(String message);

    void onDataList(DormitoryRepairsListBean repairsList, int number);

    void selectStatusPopup(String mList, String bhList);
}
