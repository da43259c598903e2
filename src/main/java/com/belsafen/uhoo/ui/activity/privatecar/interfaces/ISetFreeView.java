/*
 * Contract for a fee-entry screen: receives voucher messages, departments, available cost types,
 * order details as a journey, a message after a deletion succeeds, and general messages.
 */
package com.belsafen.uhoo.ui.activity.privatecar.interfaces;

import com.belsafen.uhoo.entity.DepartmentBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.CostTypeBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;

import java.util.List;

public interface ISetFreeView {

    void  ElectronicCertificates(String message);
    void onDdepartmentlist(List<DepartmentBean> departmentList);
    void showMsg(String msg);

    void returnCostType(List<CostTypeBean> costType);

    void onOrderParticulars(MineJourneyBean data);

    void returnDeleteSuccess(String msg);
}
