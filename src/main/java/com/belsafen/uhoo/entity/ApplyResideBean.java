/*
 * Holds one residence application as a plain data holder: applicant phone, reason, remark, status
 * code and label, check-in and check-out fields, and deposit figures. It also holds the approval
 * steps as a list, plus nested building, room, room-type and staff objects. It adds no logic
 * beyond getters, setters and toString. Every field keeps its Java default (null, 0 or 0.0) until
 * a setter writes it; front_num starts at 0 explicitly.
 */
package com.belsafen.uhoo.entity;

import java.util.ArrayList;

public class ApplyResideBean extends BaseBean {
    private String checkout_pre;
    /**
     * Held as a double, so amounts with cents are binary approximations. For example, 0.1 + 0.2
     * gives 0.30000000000000004, which matters if this value is summed or compared for equality.
     */
    private double deposit;//押金金额
    private String deposit_no;//押金-2

    private BuildingTypeBean building_vo;
    /**
     * apply_reason : 镇守宿舍!
     * remark : 测试
     * status_name : 审批中
     * checkin_time : null
     * checkout_date : 测试
     * assign_date : 2017/11/20
     * checkout_time : null
     * status : 3
     * approvalinfo_set : []
     */

    private String apply_reason;
    private String remark;
    private String status_name;
    private String current_approver;
    private String checkin_time;
    private String checkout_date;
    private String assign_date;
    private String checkout_time;
    private String phone;

    /**
     * Numeric status code. status_name carries a display label set separately, and nothing here
     * keeps the two in step.
     */
    private int status;
    /**
     * Approval steps, one ApproverBean each. Null until setApprovalinfo_set is called.
     */
    private ArrayList<ApproverBean> approvalinfo_set;
    private RDormitoryRoomBean room_vo;
    private RoomStyleBean room_type_vo;
    private StaffBean staff_vo;
    /**
     * Starts at 0, which getFront_num returns until setFront_num is called.
     */
    private int front_num = 0;



    /**
     * Lists only the application, approval and room fields; checkout_pre, deposit, deposit_no,
     * building_vo, phone and front_num are left out, so output built from it will not show them.
     * Nested objects print through their own toString, and null fields print as the word null.
     */
    @Override
    public String toString() {
        return "ApplyResideBean{" +
                "apply_reason='" + apply_reason + '\'' +
                ", remark='" + remark + '\'' +
                ", status_name='" + status_name + '\'' +
                ", current_approver='" + current_approver + '\'' +
                ", checkin_time='" + checkin_time + '\'' +
                ", checkout_date='" + checkout_date + '\'' +
                ", assign_date='" + assign_date + '\'' +
                ", checkout_time='" + checkout_time + '\'' +
                ", status=" + status +
                ", approvalinfo_set=" + approvalinfo_set +
                ", room_vo=" + room_vo +
                ", room_type_vo=" + room_type_vo +
                ", staff_vo=" + staff_vo +
                '}';
    }

    public String getCheckout_pre() {
        return checkout_pre;
    }

    public void setCheckout_pre(String checkout_pre) {
        this.checkout_pre = checkout_pre;
    }

    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public String getDeposit_no() {
        return deposit_no;
    }

    public void setDeposit_no(String deposit_no) {
        this.deposit_no = deposit_no;
    }

    public BuildingTypeBean getBuilding_vo() {
        return building_vo;
    }

    public void setBuilding_vo(BuildingTypeBean building_vo) {
        this.building_vo = building_vo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getFront_num() {
        return front_num;
    }

    public void setFront_num(int front_num) {
        this.front_num = front_num;
    }

    public String getCheckout_time() {
        return checkout_time;
    }

    public void setCheckout_time(String checkout_time) {
        this.checkout_time = checkout_time;
    }

    public String getAssign_date() {
        return assign_date;
    }

    public void setAssign_date(String assign_date) {
        this.assign_date = assign_date;
    }

    public String getCheckout_date() {
        return checkout_date;
    }

    public void setCheckout_date(String checkout_date) {
        this.checkout_date = checkout_date;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public RoomStyleBean getRoom_type_vo() {
        return room_type_vo;
    }

    public void setRoom_type_vo(RoomStyleBean room_type_vo) {
        this.room_type_vo = room_type_vo;
    }

    public RDormitoryRoomBean getRoom_vo() {
        return room_vo;
    }

    public void setRoom_vo(RDormitoryRoomBean room_vo) {
        this.room_vo = room_vo;
    }

    public String getCheckin_time() {
        return checkin_time;
    }

    public void setCheckin_time(String checkin_time) {
        this.checkin_time = checkin_time;
    }

    public String getCurrent_approver() {
        return current_approver;
    }

    public void setCurrent_approver(String current_approver) {
        this.current_approver = current_approver;
    }

    public StaffBean getStaff_vo() {
        return staff_vo;
    }

    public void setStaff_vo(StaffBean staff_vo) {
        this.staff_vo = staff_vo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getApply_reason() {
        return apply_reason;
    }

    public void setApply_reason(String apply_reason) {
        this.apply_reason = apply_reason;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean.
     */
    public ArrayList<ApproverBean> getApprovalinfo_set() {
        return approvalinfo_set;
    }

    public void setApprovalinfo_set(ArrayList<ApproverBean> approvalinfo_set) {
        this.approvalinfo_set = approvalinfo_set;
    }
}
