/*
 * Holds one approval step: its sequence number, numeric status and status label, a title, the
 * approver as a string and as a nested staff object, an order value and the reason given. It only
 * stores values through getters and setters and has no behavior of its own.
 */
package com.belsafen.uhoo.entity;

public class ApproverBean extends BaseBean {
    /**
     * If instances go through Java serialization, the stream checks this fixed value. Keeping it
     * unchanged lets older serialized data be read after compatible field changes.
     */
    private static final long serialVersionUID = 2537570277203257801L;

    /**
     * approval_seq : 0
     * approval_status : 3
     * approval_status_name : 已同意
     * order : 2
     * approval_reason:""
     */

    private int approval_seq;
    private int approval_status;
    private String approval_status_name;
    private String title;
    private String approver;
    private StaffBean approver_vo;
    /**
     * Held as a String while approval_seq is an int, so the two can only be compared after
     * converting one of them.
     */
    private String order;
    private String approval_reason;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getApproval_status_name() {
        return approval_status_name;
    }

    public void setApproval_status_name(String approval_status_name) {
        this.approval_status_name = approval_status_name;
    }

    public int getApproval_seq() {
        return approval_seq;
    }

    public void setApproval_seq(int approval_seq) {
        this.approval_seq = approval_seq;
    }

    public int getApproval_status() {
        return approval_status;
    }

    public void setApproval_status(int approval_status) {
        this.approval_status = approval_status;
    }

    public String getApprover() {
        return approver;
    }

    public void setApprover(String approver) {
        this.approver = approver;
    }

    public StaffBean getApprover_vo() {
        return approver_vo;
    }

    public void setApprover_vo(StaffBean approver_vo) {
        this.approver_vo = approver_vo;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getApproval_reason() {
        return approval_reason;
    }

    public void setApproval_reason(String approval_reason) {
        this.approval_reason = approval_reason;
    }
}
