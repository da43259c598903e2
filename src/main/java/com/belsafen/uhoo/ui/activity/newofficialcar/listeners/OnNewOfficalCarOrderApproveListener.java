/*
 * Callback for NewOfficialCarOrderApproveModel. The detail request returns the parsed order,
 * approve and transfer report success with no data, and any failure sends only the error text.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar.listeners;

import com.belsafen.uhoo.ui.activity.newofficialcar.beans.OfficialCarOrderBean;

public interface OnNewOfficalCarOrderApproveListener {
    /**
     * 返回公出订单详情页
     * @param bean
     */
    void returnOffcialCarOrderDetail(OfficialCarOrderBean bean);

    /**
     * 返回订单审批成功
     */
    void returnApproveOrderResult();

    /**
     * 返回订单转接成功
     */
    void returnTransmitOrderResult();

    /**
     * 显示错误信息
     * @param msg
     */
    void showErrorMsg(String msg);
}
