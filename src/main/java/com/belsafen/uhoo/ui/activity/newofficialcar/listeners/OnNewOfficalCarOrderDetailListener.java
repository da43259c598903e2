/*
 * Callback for NewOfficialCarOrderDetailModel. The detail request returns the parsed order, cancel
 * and comment report success with no data, and any failure sends only the error text.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar.listeners;

import com.belsafen.uhoo.ui.activity.newofficialcar.beans.OfficialCarOrderBean;

public interface OnNewOfficalCarOrderDetailListener {
    /**
     * 返回公出订单详情页
     * @param bean
     */
    void returnOffcialCarOrderDetail(OfficialCarOrderBean bean);

    /**
     * 返回订单取消成功
     */
    void returnCancelSucceed();

    /**
     * 返回评论完成
     */
    void returnFinishComment();

    /**
     * 显示错误信息
     * @param msg
     */
    void showErrorMsg(String msg);
}
