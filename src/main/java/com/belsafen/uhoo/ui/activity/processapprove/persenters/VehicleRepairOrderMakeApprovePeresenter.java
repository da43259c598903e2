/*
 * Drives the repair order approval view. Each public method forwards its arguments to
 * VehicleRepairOrderMakeApproveModule with this presenter as listener, and results come back
 * through the three callbacks below. Whole-order results go to setVehileRepairOrderDetials, quote
 * list changes go to succeedToAddOrDeletePrice, and failures go to showMsg, each only while mView
 * is not null.
 */
package com.belsafen.uhoo.ui.activity.processapprove.persenters;

import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.processapprove.bean.RepairOrderBean;
import com.belsafen.uhoo.ui.activity.processapprove.bean.SupplierBean;
import com.belsafen.uhoo.ui.activity.processapprove.interfaces.IRepairOrderMakeApproveView;
import com.belsafen.uhoo.ui.activity.processapprove.listeners.OnVehicleRepairOrderMakeApproveListener;
import com.belsafen.uhoo.ui.activity.processapprove.modules.VehicleRepairOrderMakeApproveModule;

import java.util.List;

public class VehicleRepairOrderMakeApprovePeresenter extends BasePersenter<IRepairOrderMakeApproveView> implements OnVehicleRepairOrderMakeApproveListener {


    private VehicleRepairOrderMakeApproveModule vehicleRepairOrderMakeApproveModule = new VehicleRepairOrderMakeApproveModule();

    public void getVehicleRepairOrderDetail(String id) {
        vehicleRepairOrderMakeApproveModule.getVehicleRepairOrderDetail(id, this);
    }

    /**
     * isPass and msg are passed through unchanged; the presenter adds no checks, so validation
     * belongs to the caller.
     */
    public void commitOrRejectVehicleRepairOrder(String id, String isPass, String msg) {
        vehicleRepairOrderMakeApproveModule.commitOrRejectVehicleRepairOrder(id, isPass, msg, this);
    }

    public void commitSupplierSetPrice(String id, String supplierId, String remark) {
        vehicleRepairOrderMakeApproveModule.commitSupplierSetPrice(id, supplierId, remark, this);
    }

    public void addSupplierPrice(String id, String supplier, String amount) {
        vehicleRepairOrderMakeApproveModule.addSupplierPrice(id, supplier, amount, this);
    }

    public void deleteSupplierPrice(String id, String price_info) {
        vehicleRepairOrderMakeApproveModule.deleteSupplierPrice(id, price_info, this);
    }

    /**
     * Sends the price decision to price_make_approve, which is separate from the order decision
     * that commitOrRejectVehicleRepairOrder sends to make_approve.
     */
    public void commitVehicleRepairOrderDetailApprovePrice(String id, String ispass, String reason) {
        vehicleRepairOrderMakeApproveModule.commitVehileRepairOrderApprovePrice(id, ispass, reason, this);
    }

    public void commitRepairComplete(String id) {
        vehicleRepairOrderMakeApproveModule.commitRepairComplete(id, this);
    }

    @Override
    public void returnVehileRepairOrderDetials(RepairOrderBean repairOrderBean) {
        if (null != mView) {
            mView.setVehileRepairOrderDetials(repairOrderBean);

        }
    }

    @Override
    public void succeedToAddOrDeletePrice(List<SupplierBean> supplierBeanList) {
        if (null != mView) {
            mView.succeedToAddOrDeletePrice(supplierBeanList);
        }
    }

    @Override
    public void returnMsg(String msg) {
        // A failure message is dropped when mView is null, just as results are.
        if (null != mView)
            mView.showMsg(msg);
    }


}
