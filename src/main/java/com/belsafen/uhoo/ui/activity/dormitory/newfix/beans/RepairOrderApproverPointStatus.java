/*
 * Holds the state of one approval point inside a repair-order progress step. This is the approver,
 * a status label, the reason and the time.
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix.beans;

import com.belsafen.uhoo.entity.BaseBean;

/**
 * 维修单进度列表Bean  维修单进度审核点状态
 */

public class RepairOrderApproverPointStatus extends BaseBean {

    /**
     * Sets only approver and status_name, so approval_reason and datetime stay null. Gson skips
     * this constructor when parsing, because there is no no-arg constructor.
     */
    public RepairOrderApproverPointStatus(String approver,String status_name) {
        this.approver = approver;
        this.status_name = status_name;
    }

    /**
     * approval_reason :
     * datetime : 2016-10-28T15:04:15.409947+08:00
     * status_name : 已审核
     */

    private String approval_reason;
    /**
     * Kept as raw ISO 8601 text with a zone offset. Nothing here parses it.
     */
    private String datetime;
    private String approver;
    private String status_name;

    public String getApprover() {
        return approver;
    }

    public void setApprover(String approver) {
        this.approver = approver;
    }

    public String getApproval_reason() {
        return approval_reason;
    }

    public void setApproval_reason(String approval_reason) {
        this.approval_reason = approval_reason;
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
}
