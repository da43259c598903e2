/*
 * Callback from the repair-list request: the parsed response on success, or the error message on
 * failure.
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix.listeners;

import com.belsafen.uhoo.entity.RepairOrderBean;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;

import java.util.List;

/**
 * 我的维修列表回调
 */

public interface OnMyRepairListListener {
    void returnMyRepairList(Code<List<RepairOrderBean>> code);
    void showMsg(String msg);
}
