/*
 * View contract for approving an order. It shows one order's details and is told, with no payload,
 * when an approval or a transfer has succeeded.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar.interfaces;

import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseView;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.OfficialCarOrderBean;

public interface INewOfficialCarApproveView extends BaseView {
    /**
     * 显示公出订单详情页
     * @param bean
     */
    void setNewOfficialCarOrderDetail(OfficialCarOrderBean bean);

    /**
     * 成功审批该公出订单
     */
    void setApproveOrderResult();

    /**
     * 成功转派该公出订单
     */
    void setTransmitOrderResult();
}
