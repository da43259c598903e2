/*
 * Callback from MyOfficialCarTripModel. Success delivers the parsed list wrapper, and a failed
 * request sends only the server's error text through showMsg.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar.listeners;

import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.OfficialCarOrderBean;

import java.util.List;

public interface OnGetMyOfficialCarTripsListener {

    /**
     * 返回我的公出申请单列表
     * @param code
     */
    void returnMyOfficialCarList(Code<List<OfficialCarOrderBean>> code);

    /**
     * 对外界显示提示信息
     * @param msg
     */
    void showMsg(String msg);
}
