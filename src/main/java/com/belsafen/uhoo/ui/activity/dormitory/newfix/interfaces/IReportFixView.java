package com.belsafen.uhoo.ui.activity.dormitory.newfix.interfaces;

import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.ApproveProcessBean;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairAreaBean;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseView;

import java.util.ArrayList;

/**
 * 获取维修基本信息展示
 */

public interface IReportFixView extends BaseView {

    /**
     * 显示审批列表
     * @param lists
     */
    void  setApproveProcess(ArrayList<ApproveProcessBean> lists);
    /**
     * 显示区域列表
     * @param lists
     */
    void  setFixAreaList(ArrayList<RepairAreaBean> lists);
    /**
     * 获取流程列表
     * @param areaName
     */
    void  getApproveProcess(String areaName);

}
