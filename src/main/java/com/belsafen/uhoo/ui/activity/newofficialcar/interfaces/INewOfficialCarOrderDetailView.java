/*
 * View contract for an order's detail screen, matching NewOfficialCarOrderDetailModel's three
 * calls: it shows the order, then is told without payload when cancelling or commenting succeeds.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar.interfaces;

import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseView;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.OfficialCarOrderBean;

public interface INewOfficialCarOrderDetailView extends BaseView {
    /**
     * 显示公出订单详情页
     * @param bean
     */
    void setNewOfficialCarOrderDetail(OfficialCarOrderBean bean);

    /**
     * 成功取消该公出订单
     */
    void setCancelSucceed();

    /**
     * 完成评价
     */
    void finishComment();
}
