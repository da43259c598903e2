/*
 * Holds one repair order as plain fields with getters and setters. These cover location, expected
 * time, fault description and items, room, requester and repairman, payment state, cancel and
 * completion times, images, records and a status history. Nothing is validated or derived, so each
 * getter returns what its setter last stored, or the Java default. Collections are stored by
 * reference; some are typed ArrayList and others List, which fixes the type each setter accepts.
 * toString prints only some of the fields.
 */
package com.belsafen.uhoo.entity;

import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairAreaBean;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderProgressBean;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.RecordBean;

import java.util.ArrayList;
import java.util.List;

public class RepairOrderBean extends BaseBean {

    private String location;
    private String expect_repair_time;
    private String order_no;
    private RepairManBean repairman_vo;//维修师傅信息
    private DormitoryComment comment_vo;//评论信息
    private String contact_phone;
    private String fault_desc;
    private String staff;
    /**
     * Numeric status kept apart from status_name; neither setter touches the other.
     */
    private int status;
    private String status_name;
    /**
     * Defaults to false, so an order read before setIs_pay runs reports false.
     */
    private boolean is_pay;
    /**
     * Fault items are a List of FailtItemBean and, like the other collections, stay null until
     * set.
     */
    private List<FailtItemBean> fault_item_vos;
    /**
     * The room and staff nested beans are independent of the staff String; each has its own
     * setter.
     */
    private RDormitoryRoomBean room_vo;
    private StaffBean staff_vo;
    private String cancel_reason;
    private String cancel_time;
    private String complete_time;
    /**
     * Whole-number amount held as an int; there is no range check, so negative values are stored
     * as given.
     */
    private int pay_amount;

    /**
     * Declared as ArrayList, so setImage_urls accepts only an ArrayList, not any List.
     */
    private ArrayList<String> image_urls;
    /**
     * Typed as List, unlike the ArrayList fields, so any List implementation can be set.
     */
    private List<RecordBean> records;
    private String repairarea_name;
    /**
     * Has the same ArrayList restriction as image_urls; the element type comes from the dormitory
     * repair package.
     */
    private ArrayList<RepairOrderProgressBean> statusrecord_set;
    /**
     * repairarea_vo and repairarea_name are set independently and may disagree.
     */
    private RepairAreaBean repairarea_vo;
    /**
     * The payment type is a String here while is_pay is a boolean; nothing links the two.
     */
    private String pay_type;

    /**
     * Returns the stored list itself, or null if setImage_urls was never called.
     */
    public ArrayList<String> getImage_urls() {
        return image_urls;
    }

    public void setImage_urls(ArrayList<String> image_urls) {
        this.image_urls = image_urls;
    }

    public List<RecordBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordBean> records) {
        this.records = records;
    }

    @Override
    public String toString() {
        // Leaves out location, expect_repair_time, image_urls, records, repairarea_name,
        // repairarea_vo, statusrecord_set and pay_type, so logging those fields needs separate
        // output.
        return "RepairOrderBean{" +
                "contact_phone='" + contact_phone + '\'' +
                ", fault_desc='" + fault_desc + '\'' +
                ", staff='" + staff + '\'' +
                ", order_no='" + order_no + '\'' +
                ", pay_amount=" + pay_amount +
                ", status=" + status +
                ", status_name='" + status_name + '\'' +
                ", is_pay=" + is_pay +
                ", fault_item_vos=" + fault_item_vos +
                ", room_vo=" + room_vo +
                ", staff_vo=" + staff_vo +
                ", repairman_vo=" + repairman_vo +
                ", cancel_reason='" + cancel_reason + '\'' +
                ", cancel_time='" + cancel_time + '\'' +
                ", complete_time='" + complete_time + '\'' +
                ", comment_vo=" + comment_vo +
                '}';
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getExpect_repair_time() {
        return expect_repair_time;
    }

    public void setExpect_repair_time(String expect_repair_time) {
        this.expect_repair_time = expect_repair_time;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public RepairManBean getRepairman_vo() {
        return repairman_vo;
    }

    public void setRepairman_vo(RepairManBean repairman_vo) {
        this.repairman_vo = repairman_vo;
    }

    public DormitoryComment getComment_vo() {
        return comment_vo;
    }

    public void setComment_vo(DormitoryComment comment_vo) {
        this.comment_vo = comment_vo;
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

    public int getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(int pay_amount) {
        this.pay_amount = pay_amount;
    }

    public RDormitoryRoomBean getRoom_vo() {
        return room_vo;
    }

    public void setRoom_vo(RDormitoryRoomBean room_vo) {
        this.room_vo = room_vo;
    }

    public StaffBean getStaff_vo() {
        return staff_vo;
    }

    public void setStaff_vo(StaffBean staff_vo) {
        this.staff_vo = staff_vo;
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

    public String getStaff() {
        return staff;
    }

    public void setStaff(String staff) {
        this.staff = staff;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    /**
     * Returns the same field as isIs_pay; setIs_pay is the only setter for it.
     */
    public boolean is_pay() {
        return is_pay;
    }

    public void setIs_pay(boolean is_pay) {
        this.is_pay = is_pay;
    }

    public List<FailtItemBean> getFault_item_vos() {
        return fault_item_vos;
    }

    public void setFault_item_vos(List<FailtItemBean> fault_item_vos) {
        this.fault_item_vos = fault_item_vos;
    }

    public String getRepairarea_name() {
        return repairarea_name;
    }

    public void setRepairarea_name(String repairarea_name) {
        this.repairarea_name = repairarea_name;
    }

    /**
     * Returns the stored ArrayList by reference, so appending to it changes this order's history.
     */
    public ArrayList<RepairOrderProgressBean> getStatusrecord_set() {
        return statusrecord_set;
    }

    public void setStatusrecord_set(ArrayList<RepairOrderProgressBean> statusrecord_set) {
        this.statusrecord_set = statusrecord_set;
    }

    public boolean isIs_pay() {
        return is_pay;
    }


    public RepairAreaBean getRepairarea_vo() {
        return repairarea_vo;
    }

    public void setRepairarea_vo(RepairAreaBean repairarea_vo) {
        this.repairarea_vo = repairarea_vo;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }
}
