/*
 * View contract for the application screen. It shows the notice, ride rules and approval steps
 * that NewOfficialCarMainModel fetches, and is told when a submission succeeds.
 * getApproveProcessList takes and returns nothing, so it acts as a trigger, unlike the setters
 * that deliver data.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar.interfaces;

import com.belsafen.uhoo.entity.ModuleNoticeDetialBean;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.ApproveProcessBean;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseView;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.OfficialCarRule;

import java.util.List;

public interface INewOfficialCarMainView extends BaseView {

    /**
     * 设置公出申请须知
     * @param bean
     */
    void showOffcialCarApplyNotice(ModuleNoticeDetialBean bean);

    /**
     * 设置公出乘车规则
     * @param rule
     */
    void setOffcialCarApplyRules(OfficialCarRule rule);

    /**
     * 设置公出申请审批流程
     * @param list
     */
    void setApproveProcessList(List<ApproveProcessBean> list);

    /**
     * 获取公出申请审批流程
     */
    void getApproveProcessList();

    /**
     * 申请成功
     */
    void succeedToApply();
}
