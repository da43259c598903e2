/*
 * Callback contract through which a repair order detail request hands back the parsed order;
 * failures arrive through the inherited returnMsg.
 */
package com.belsafen.uhoo.ui.activity.processapprove.listeners;

import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseModuleListener;
import com.belsafen.uhoo.ui.activity.processapprove.bean.RepairOrderBean;

public interface OnVehicleRepairOrderDetailListener extends BaseModuleListener {
    void returnVehileRepairOrderDetials(RepairOrderBean repairOrderBean);
}
