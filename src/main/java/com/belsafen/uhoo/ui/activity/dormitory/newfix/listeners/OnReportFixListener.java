/*
 * Callback for the repair-reporting requests. It returns the parsed approval-process list, the
 * repair-area list, or an error message.
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix.listeners;

import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.ApproveProcessBean;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairAreaBean;

import java.util.ArrayList;

public interface OnReportFixListener {

    void returnAppproveProcessList(ArrayList<ApproveProcessBean> lists);
    void returnFixAreaList( ArrayList<RepairAreaBean> lists);
    void showMsg(String msg);
}
