/*
 * Describes one driver as a serializable record. It holds identity and contact text, the car id,
 * plate and type, the audit, order and working status codes, the current master id, a
 * DriverLocation, a push token, the company and department, and two driving-licence strings. Each
 * field has a matching getter and setter with no validation, so any status code or text the caller
 * supplies is stored as given.
 */
package com.belsafen.uhoopublic.entity;

import java.io.Serializable;

public class DriverInfo implements Serializable {
    /**
     * Because the serialVersionUID is explicit, Java deserialization compares this number instead
     * of one computed from the class shape. Adding or removing fields therefore does not by itself
     * make stored instances unreadable, but changing the number does.
     */
    private static final long serialVersionUID = 8972442749690825703L;
    /*
     _id:司机ID
     driver_avatar:司机头像
     real_name:司机名称
     Phone_num:手机号
     sex:性别
     audit_status:审核状态
     car_type:车型
     car_num:车牌号
     working_status:工作状态
     geo_info:地理位置信息
     push_token:司机的push_token
     company:所属公司
     */

    private String _id = "";
    /**
     * The String fields start as "" and the int fields as 0, so an unset driver reads as empty
     * text and zero codes rather than null.
     */
    private String car_id = "";
    private String driver_avatar = "";
    private String real_name = "";
    /**
     * This field is capitalised, unlike the others, but its accessors are still getPhone_num and
     * setPhone_num. The setter assigns it without this because the parameter name differs in case.
     */
    private String Phone_num = "";
    private String birthday = "";
    private int sex;
    /**
     * audit_status, order_status and working_status are bare int codes whose meanings are not
     * defined here, and no setter restricts their values.
     */
    private int audit_status;
    private String car_num = "";
    private int order_status;
    private String car_type = "";
    private int working_status;
    private String master_id = "";
    /**
     * This is the only object-typed field, and it stays null until setGeo_info is called, so reads
     * of the location need a null check.
     */
    private DriverLocation geo_info;
    private String push_token = "";
    private String company = "";
    private String department = "";
    private String driving_license_positive = "";
    private String driving_license_back = "";

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getPush_token() {
        return push_token;
    }

    public void setPush_token(String push_token) {
        this.push_token = push_token;
    }

    public String getDriving_license_positive() {
        return driving_license_positive;
    }

    public void setDriving_license_positive(String driving_license_positive) {
        this.driving_license_positive = driving_license_positive;
    }

    public String getDriving_license_back() {
        return driving_license_back;
    }

    public void setDriving_license_back(String driving_license_back) {
        this.driving_license_back = driving_license_back;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(int audit_status) {
        this.audit_status = audit_status;
    }

    public int getWorking_status() {
        return working_status;
    }

    public void setWorking_status(int working_status) {
        this.working_status = working_status;
    }

    public String getMaster_id() {
        return master_id;
    }

    public void setMaster_id(String master_id) {
        this.master_id = master_id;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public String getDriver_avatar() {
        return driver_avatar;
    }

    public void setDriver_avatar(String driver_avatar) {
        this.driver_avatar = driver_avatar;
    }


    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getPhone_num() {
        return Phone_num;
    }

    public void setPhone_num(String phone_num) {
        Phone_num = phone_num;
    }


    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getCar_num() {
        return car_num;
    }

    public void setCar_num(String car_num) {
        this.car_num = car_num;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }


    public DriverLocation getGeo_info() {
        return geo_info;
    }

    public void setGeo_info(DriverLocation geo_info) {
        this.geo_info = geo_info;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }
}
