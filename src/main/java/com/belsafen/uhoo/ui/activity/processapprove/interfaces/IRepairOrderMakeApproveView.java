/*
 * View contract that repeats the detail view's load-and-receive pair and adds quote handling for
 * one repair order. It covers adding or deleting a supplier price, choosing the quote to use,
 * approving the price, approving or rejecting the order, and marking the repair complete. Every
 * action takes the order id first.
 */
package com.belsafen.uhoo.ui.activity.processapprove.interfaces;

import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseView;
import com.belsafen.uhoo.ui.activity.processapprove.bean.RepairOrderBean;
import com.belsafen.uhoo.ui.activity.processapprove.bean.SupplierBean;

import java.util.List;

public interface IRepairOrderMakeApproveView extends BaseView {

    void getVehileRepairOrderDetials(String id);

    void setVehileRepairOrderDetials(RepairOrderBean data);

    void addSupplierPrice(String id, String supplierId, String price);// 添加报价

    void commitVehileRepairOrderApprovePrice(String id, String approvalPrice, String approvalPriceReason); // 维修报价后金额审核
    void deleteSupplierPrice(String id, String supplierId); // 删除价格

    /**
     * One callback serves both add and delete and receives the resulting price list.
     */
    void succeedToAddOrDeletePrice(List<SupplierBean> priceList); // 添加或删除价格

    void commitRepairComplete(String id); // 维修完成

    void commitOrRejectVehileRepairOrder(String id, String approvalReason); // 维修审核操作

    void commitSupplierSetPrice(String id, String supplierId, String price_info_id); // 设置实际使用供应商

}
