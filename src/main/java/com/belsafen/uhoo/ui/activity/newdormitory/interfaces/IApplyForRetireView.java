/*
 * Callbacks from the move-out application presenter: workflow steps, the chosen date and type,
 * permission data, a single approval step, submit success and message text.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.interfaces;

import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.ApproveProcessBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryJurisdictionBean;

import java.util.ArrayList;

public interface IApplyForRetireView {
    //工作流
    void returnAppproveProcessList(ArrayList<ApproveProcessBean> mList);

    //退宿日期
    void onRetireTimeData(String time);


    //退宿类型
    void onRetireTypeData(String id, String name);

    void onJurisdiction(DormitoryJurisdictionBean bean);

    //提交申报成功
    void omRetireSubmitSucceed();

    /**
     * Delivers a single step, unlike the list that returnAppproveProcessList delivers.
     */
    void onApproval(ApproveProcessBean bean);

    void showMsg(String msg);

}
