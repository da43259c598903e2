/*
 * Callback shared by all four NewOfficialCarMainModel requests, so one implementation must handle
 * the notice, the rules, the approval steps and a submit success. Every failure, whichever request
 * caused it, arrives through the single showErrorMsg, and returnOffcialCarMain carries the
 * approval-step list.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar.listeners;

import com.belsafen.uhoo.entity.ModuleNoticeDetialBean;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.ApproveProcessBean;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.OfficialCarRule;

import java.util.List;

public interface OnNewOfficalCarMainListener {
    /**
     * 返回公出申请须知
     * @param notice
     */
    void returnOffcialCarApplyNotice(ModuleNoticeDetialBean notice);

    /**
     * 返回公出乘车规则
     * @param rule
     */
    void returnOffcialCarApplyRules(OfficialCarRule rule);

    /**
     * 返回公出申请审批流程
     * @param list
     */
    void returnOffcialCarMain(List<ApproveProcessBean> list);

    /**
     * 显示错误信息
     * @param errorMsg
     */
    void showErrorMsg(String errorMsg);

    /**
     * 申请单提交成功
     */
    void succeedToApply();
}
