/*
 * Callbacks for the dormitory home screen. Status and permission data arrive together in one call,
 * so the screen gets both at once; otherwise it receives message text.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.interfaces;

import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryJurisdictionBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryStatuBean;

public interface INewDormitoryView {
    void showMsg(String message);

    void onDormitoryStatu(DormitoryStatuBean mDormitoryStatuBean, DormitoryJurisdictionBean mDormitoryJurisdictionBean);
}
