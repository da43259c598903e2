/*
 * View contract that loads a repair order by id, receives the loaded RepairOrderBean back, and
 * submits a price approval with amount and reason as strings.
 */
package com.belsafen.uhoo.ui.activity.processapprove.interfaces;

import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseView;
import com.belsafen.uhoo.ui.activity.processapprove.bean.RepairOrderBean;

public interface IRepairOrderDetailView extends BaseView {

    void getVehileRepairOrderDetials(String id);
    void setVehileRepairOrderDetials(RepairOrderBean data);

    void commitVehileRepairOrderApprovePrice(String id, String approvalPrice, String approvalPriceReason); // 维修报价后金额审核

}
