/*
 * Connects the repair order detail view to VehicleRepairOrderDetailModule. The public methods
 * start requests with this presenter as listener, and the module's callbacks come back here and
 * are forwarded to mView when one is set.
 */
package com.belsafen.uhoo.ui.activity.processapprove.persenters;

import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.processapprove.bean.RepairOrderBean;
import com.belsafen.uhoo.ui.activity.processapprove.interfaces.IRepairOrderDetailView;
import com.belsafen.uhoo.ui.activity.processapprove.listeners.OnVehicleRepairOrderDetailListener;
import com.belsafen.uhoo.ui.activity.processapprove.modules.VehicleRepairOrderDetailModule;

public class VehicleRepairOrderDetailPeresenter extends BasePersenter<IRepairOrderDetailView> implements OnVehicleRepairOrderDetailListener {


    /**
     * Each presenter creates its own module, and the module keeps no state of its own.
     */
    private VehicleRepairOrderDetailModule vehicleRepairOrderDetailModule = new VehicleRepairOrderDetailModule();

    public void getVehicleRepairOrderDetail(String id) {
        vehicleRepairOrderDetailModule.getVehicleRepairOrderDetail(id, this);
    }
    public void commitVehicleRepairOrderDetailApprovePrice(String id,String ispass,String reason) {
        vehicleRepairOrderDetailModule.commitVehileRepairOrderApprovePrice(id,ispass,reason,this);
    }

    @Override
    public void returnVehileRepairOrderDetials(RepairOrderBean repairOrderBean) {
        // A response that arrives while mView is null is dropped, and nothing is queued for later.
        if (null != mView) {
            mView.setVehileRepairOrderDetials(repairOrderBean);

        }
    }

    @Override
    public void returnMsg(String msg) {
        if (null != mView)
            mView.showMsg(msg);
    }


}
