/*
 * Holds one step in an order's progress timeline: when it happened, its status id and name, who
 * acted, optional extra detail and a list of approver point statuses.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar.beans;

import com.belsafen.uhoo.entity.BaseBean;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderApproverPointStatus;

import java.util.ArrayList;

public class OfficialCarOrderProgressBean extends BaseBean {

    private String datetime;

    private String status_name;

    private String operator_name;

    private int status;

    /**
     * The constructor never sets extra, so it stays null until setExtra runs, and readers of
     * getExtra must allow for that.
     */
    private OfficialCarOrderProgressExtra extra;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The constructor and the setter both keep the caller's ArrayList reference as given.
     */
    private ArrayList<RepairOrderApproverPointStatus> extend_info;

    /**
     * Declaring this constructor removes Java's implicit no-argument constructor, so every
     * instance needs these four values. status is not among them and stays 0 until setStatus runs.
     */
    public OfficialCarOrderProgressBean(String datetime, String status_name, String operator_name, ArrayList<RepairOrderApproverPointStatus> extend_info) {
        this.datetime = datetime;
        this.status_name = status_name;
        this.operator_name = operator_name;
        this.extend_info = extend_info;
    }

    public ArrayList<RepairOrderApproverPointStatus> getExtend_info() {
        return extend_info;
    }

    public void setExtend_info(ArrayList<RepairOrderApproverPointStatus> extend_info) {
        this.extend_info = extend_info;
    }

    public OfficialCarOrderProgressExtra getExtra() {
        return extra;
    }

    public void setExtra(OfficialCarOrderProgressExtra extra) {
        this.extra = extra;
    }
}
