/*
 * Represents one step in a repair order's progress: when it happened, its label and numeric
 * status, who did it, and the approval points listed under it.
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix.beans;

import com.belsafen.uhoo.entity.BaseBean;

import java.util.ArrayList;

/**
 * 维修单进度列表Bean
 */

public class RepairOrderProgressBean extends BaseBean {

    /**
     * Assigns every field directly. The extend_info list is stored by reference, not copied, so
     * later changes to the caller's list show through this bean.
     */
    public RepairOrderProgressBean(String datetime, String status_name, String operator_name, ArrayList<RepairOrderApproverPointStatus> extend_info,int status) {
        this.datetime = datetime;
        this.status_name = status_name;
        this.operator_name = operator_name;
        this.extend_info = extend_info;
        this.status=status;
    }

    /**
     * datetime : 2016-10-26T16:11:59.008104+08:00
     * status_name : 商家确认
     * extend_info : 审核点状态列表
     */

    private String datetime;
    private String status_name;
    private String operator_name;
    /**
     * These are the approval points shown under this step. The field may be null when the
     * constructor received null.
     */
    private ArrayList<RepairOrderApproverPointStatus> extend_info;
    /**
     * A numeric status code stored next to the human-readable status_name.
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getOperator_name() {
        return operator_name;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public ArrayList<RepairOrderApproverPointStatus> getExtend_info() {
        return extend_info;
    }

    public void setExtend_info(ArrayList<RepairOrderApproverPointStatus> extend_info) {
        this.extend_info = extend_info;
    }
}
