/*
 * Holds one repair record: the reporting staff, approval and work status each with a display name,
 * room, contact, fault text, location, cancel and completion data, repair type, current approver,
 * approval and fault item lists, a DormitoryComment and image URLs. It adds no logic: each field
 * has a plain getter and setter, and lists and nested beans are stored and returned by reference.
 * toString covers every field declared here except image_urls.
 */
package com.belsafen.uhoo.entity;

import java.util.List;

/**
 * 公寓查询历史维护返回实体类
 */
public class CommonalityRepairsBean extends BaseBean {

    private StaffBean staff_vo;
    /**
     * Kept as an int, while status below is a String, so the two are compared in different ways by
     * callers.
     */
    private int approval_status;
    /**
     * Display text held next to the code; nothing here keeps it in step with approval_status.
     */
    private String approval_status_name;
    private String status;
    private String status_name;
    /**
     * A plain string here, unlike DormitoryRoomBean where room_vo is a nested object.
     */
    private String room_vo;
    private String contact_phone;
    private String fault_desc;
    private String location;
    private String cancel_reason;
    private String order_no;
    /**
     * Both times are raw strings with no parsing; null until set.
     */
    private String cancel_time;
    private String complete_time;
    private String repair_type_name;
    private String repair_type;
    /**
     * Stored as a string, separate from the approvalinfo_set entries; nothing links the two.
     */
    private String current_approver;
    /**
     * Null until set, so callers must check before iterating; the same holds for fault_item_vos
     * and image_urls.
     */
    private List<ApproverBean> approvalinfo_set;
    private List<FailtItemBean> fault_item_vos;
    private DormitoryComment comment;
    /**
     * Not included in toString, so image lists never appear in logged output.
     */
    private List<String> image_urls;

    /**
     * Nested beans and lists print through their own toString; image_urls and any inherited fields
     * are left out.
     */
    @Override
    public String toString() {
        return "CommonalityRepairsBean{" +
                "staff_vo=" + staff_vo +
                ", approval_status=" + approval_status +
                ", approval_status_name='" + approval_status_name + '\'' +
                ", status='" + status + '\'' +
                ", status_name='" + status_name + '\'' +
                ", room_vo='" + room_vo + '\'' +
                ", contact_phone='" + contact_phone + '\'' +
                ", fault_desc='" + fault_desc + '\'' +
                ", location='" + location + '\'' +
                ", cancel_reason='" + cancel_reason + '\'' +
                ", order_no='" + order_no + '\'' +
                ", cancel_time='" + cancel_time + '\'' +
                ", complete_time='" + complete_time + '\'' +
                ", repair_type_name='" + repair_type_name + '\'' +
                ", repair_type='" + repair_type + '\'' +
                ", current_approver='" + current_approver + '\'' +
                ", approvalinfo_set=" + approvalinfo_set +
                ", fault_item_vos=" + fault_item_vos +
                ", comment=" + comment +
                '}';
    }

    /**
     * Returns the stored list itself, so adding or removing URLs changes this bean.
     */
    public List<String> getImage_urls() {
        return image_urls;
    }

    public void setImage_urls(List<String> image_urls) {
        this.image_urls = image_urls;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getCurrent_approver() {
        return current_approver;
    }

    public void setCurrent_approver(String current_approver) {
        this.current_approver = current_approver;
    }

    /**
     * Null until set; callers must check before reading its fields.
     */
    public DormitoryComment getComment() {
        return comment;
    }

    public void setComment(DormitoryComment comment) {
        this.comment = comment;
    }

    /**
     * Returns the stored list, so edits by the caller reach this bean directly.
     */
    public List<FailtItemBean> getFault_item_vos() {
        return fault_item_vos;
    }

    public void setFault_item_vos(List<FailtItemBean> fault_item_vos) {
        this.fault_item_vos = fault_item_vos;
    }

    public String getApproval_status_name() {
        return approval_status_name;
    }

    public void setApproval_status_name(String approval_status_name) {
        this.approval_status_name = approval_status_name;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getRepair_type_name() {
        return repair_type_name;
    }

    public void setRepair_type_name(String repair_type_name) {
        this.repair_type_name = repair_type_name;
    }

    public String getRepair_type() {
        return repair_type;
    }

    public void setRepair_type(String repair_type) {
        this.repair_type = repair_type;
    }

    public List<ApproverBean> getApprovalinfo_set() {
        return approvalinfo_set;
    }

    public void setApprovalinfo_set(List<ApproverBean> approvalinfo_set) {
        this.approvalinfo_set = approvalinfo_set;
    }

    public StaffBean getStaff_vo() {
        return staff_vo;
    }

    public void setStaff_vo(StaffBean staff_vo) {
        this.staff_vo = staff_vo;
    }

    public int getApproval_status() {
        return approval_status;
    }

    /**
     * Any int is accepted; approval_status_name is not updated with it.
     */
    public void setApproval_status(int approval_status) {
        this.approval_status = approval_status;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Stores the string as given; status_name is set on its own.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getRoom_vo() {
        return room_vo;
    }

    public void setRoom_vo(String room_vo) {
        this.room_vo = room_vo;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public String getFault_desc() {
        return fault_desc;
    }

    public void setFault_desc(String fault_desc) {
        this.fault_desc = fault_desc;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCancel_reason() {
        return cancel_reason;
    }

    public void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    public String getComplete_time() {
        return complete_time;
    }

    public void setComplete_time(String complete_time) {
        this.complete_time = complete_time;
    }
}
