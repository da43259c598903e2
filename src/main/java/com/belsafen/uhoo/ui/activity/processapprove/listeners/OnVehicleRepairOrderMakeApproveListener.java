/*
 * Callback contract for the approval screen: whole-order results come back as a RepairOrderBean,
 * quote add or delete results come back only as the supplier price list, and failures arrive
 * through the inherited returnMsg.
 */
package com.belsafen.uhoo.ui.activity.processapprove.listeners;

import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseModuleListener;
import com.belsafen.uhoo.ui.activity.processapprove.bean.RepairOrderBean;
import com.belsafen.uhoo.ui.activity.processapprove.bean.SupplierBean;

import java.util.List;

public interface OnVehicleRepairOrderMakeApproveListener extends BaseModuleListener {
    void returnVehileRepairOrderDetials(RepairOrderBean repairOrderBean);
    void succeedToAddOrDeletePrice(List<SupplierBean> supplierBeanList);
}
