/*
 * Callback contract the model reports through; VisitorsDetailsPresenter implements it and forwards
 * each call to its attached view.
 */
package com.belsafen.uhoo.ui.activity.messagecenter.listeners;

import com.belsafen.uhoo.ui.activity.messagecenter.bean.VisitorsDetailsBean;

public interface VisitorsListener {
    /**
     * 返回来访详情信息
     */
    void returnOffcialCarOrderDetail(VisitorsDetailsBean detail);

    /**
     * 返回审批结果
     */
    void returnApproveOrderResult();

    /**
     * 错误信息提示
     */
    void showErrorMsg(String msg);
}
