/*
 * Carries the details of one checkout record as plain fields behind getters and setters, with no
 * logic or validation. Dates and times are kept as raw Strings, so any parsing or formatting
 * happens outside this class. The status history is a list of RepairOrderProgressBean items, and
 * the getter returns that list by reference rather than as a copy.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.bean;

import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderProgressBean;

import java.util.List;

/**
 * 退房
 */

public class DormitoryRetireParticularsBean {

    private String id;
    /**
     * bed_no is an int while room_no is a String, so a missing bed number reads as 0 and a missing
     * room number as null.
     */
    private int bed_no;
    private String apply_reason;
    private String order_no;
    /**
     * checkin_time, checkout_pre, ctime and checkout_time are stored as given; nothing here checks
     * their format or that check-in comes before checkout.
     */
    private String checkin_time;
    private String checkout_pre;
    private String ctime;
    /**
     * sex and status are plain ints with no constants or range checks here; both default to 0 when
     * never set, and a reader cannot tell that apart from an explicit 0.
     */
    private int sex;
    private int status;
    private String checkout_time;
    /**
     * The double underscore in names such as room_model__model_name and building__building_name is
     * carried unchanged into the accessor names.
     */
    private String room_model__model_name;
    private String staff_phone;
    private String dormitory_area_name;
    private String building__building_name;
    private String staff_name;
    private String department;
    private String staff_jobnumber;
    private String remark;
    private String room_no;
    /**
     * Defaults to null. getStatusrecord_set returns the stored list itself, so callers must handle
     * null, and any change they make to the list is seen through this object.
     */
    private List<RepairOrderProgressBean> statusrecord_set;
    /**
     * The accessors are not in field order; the checkout_time pair comes first but works like the
     * rest, returning or replacing the field unchanged.
     */
    public String getCheckout_time() {
        return checkout_time;
    }

    public void setCheckout_time(String checkout_time) {
        this.checkout_time = checkout_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApply_reason() {
        return apply_reason;
    }

    public void setApply_reason(String apply_reason) {
        this.apply_reason = apply_reason;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getCheckin_time() {
        return checkin_time;
    }

    public void setCheckin_time(String checkin_time) {
        this.checkin_time = checkin_time;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRoom_model__model_name() {
        return room_model__model_name;
    }

    public void setRoom_model__model_name(String room_model__model_name) {
        this.room_model__model_name = room_model__model_name;
    }

    public String getStaff_phone() {
        return staff_phone;
    }

    public void setStaff_phone(String staff_phone) {
        this.staff_phone = staff_phone;
    }

    public String getDormitory_area_name() {
        return dormitory_area_name;
    }

    public void setDormitory_area_name(String dormitory_area_name) {
        this.dormitory_area_name = dormitory_area_name;
    }

    public String getCheckout_pre() {
        return checkout_pre;
    }

    public void setCheckout_pre(String checkout_pre) {
        this.checkout_pre = checkout_pre;
    }

    public String getBuilding__building_name() {
        return building__building_name;
    }

    public void setBuilding__building_name(String building__building_name) {
        this.building__building_name = building__building_name;
    }

    public int getBed_no() {
        return bed_no;
    }

    public void setBed_no(int bed_no) {
        this.bed_no = bed_no;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getStaff_jobnumber() {
        return staff_jobnumber;
    }

    public void setStaff_jobnumber(String staff_jobnumber) {
        this.staff_jobnumber = staff_jobnumber;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRoom_no() {
        return room_no;
    }

    public void setRoom_no(String room_no) {
        this.room_no = room_no;
    }

    public List<RepairOrderProgressBean> getStatusrecord_set() {
        return statusrecord_set;
    }

    public void setStatusrecord_set(List<RepairOrderProgressBean> statusrecord_set) {
        this.statusrecord_set = statusrecord_set;
    }

}
