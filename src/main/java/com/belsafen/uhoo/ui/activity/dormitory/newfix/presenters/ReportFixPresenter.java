/*
 * Runs two independent lookups through ReportFixModule, the approval process for a given type and
 * the list of repair areas, and receives both results back as OnReportFixListener, routing each to
 * its own view setter.
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix.presenters;

import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.ApproveProcessBean;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairAreaBean;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.interfaces.IReportFixView;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.listeners.OnReportFixListener;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.module.ReportFixModule;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;

import java.util.ArrayList;
import java.util.HashMap;

public class ReportFixPresenter extends BasePersenter<IReportFixView> implements OnReportFixListener {

    private ReportFixModule reportFixModule = new ReportFixModule();

    public void getApproveProcess(String approveType){
        HashMap<String, String> paramsMap = new HashMap<>();
        // The key is approv_type as written; renaming it changes the parameter sent.
        paramsMap.put("approv_type",approveType);
        reportFixModule.getApproveProcess(paramsMap,this);
    }

    public void getFixAreaList(){
        reportFixModule.getFixArea(this);
    }

    @Override
    public void returnAppproveProcessList(ArrayList<ApproveProcessBean> approveProcessBeanArrayList) {
        if(mView!=null) mView.setApproveProcess(approveProcessBeanArrayList);
    }

    @Override
    public void returnFixAreaList(ArrayList<RepairAreaBean> repairAreaBeanArrayList) {
        if(mView!=null) mView.setFixAreaList(repairAreaBeanArrayList);
    }

    @Override
    public void showMsg(String msg) {
        // Whichever lookup reports a message, it arrives here, and like the other callbacks it is
        // dropped when mView is null.
        if(mView!=null) mView.showMsg(msg);
    }
}
