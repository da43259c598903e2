/*
 * Holds one official car order as plain fields with getters and setters. It carries times, route
 * coordinates, approval and order state, and the people and vehicle involved. Most references come
 * in pairs: a String such as driver, staff or vehicle sits beside a nested bean such as driver_vo,
 * and the class never keeps the two in step. Nothing is validated or derived, so every getter
 * returns what was last set, or the Java default (null, 0, 0.0 or false). Lists are stored and
 * returned by reference, so callers share them and can change them.
 */
package com.belsafen.uhoo.entity;

import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderProgressBean;

import java.util.List;

public class OfficeCarOrderBean extends BaseBean {

    /**
     * Fixed serialization version; changing it makes Java serialization refuse instances that were
     * written under the old value.
     */
    private static final long serialVersionUID = 2734709750356690981L;

    /**
     * 出发时间
     */
    private String get_on_time;
    /**
     * 结束时间
     */
    private String get_off_time;
    private String cancel_reason;
    /**
     * Numeric approval state, stored apart from approval_status_name; setting one never updates
     * the other, so callers must set both to keep them consistent.
     */
    private int approval_status;
    private String summary;
    private String approval_status_name;
    private String cancel_time;
    /**
     * Carpool reference kept as a String; nothing here ties it to is_carpool, so a non-null id
     * with is_carpool false is accepted.
     */
    private String carpool_id;
    /**
     * Coordinates default to 0.0, so an order whose destination was never set reads as latitude 0,
     * longitude 0 rather than as missing.
     */
    private double destination_latitude;
    private double destination_longitude;
    private String destination_name;
    private String driver;
    /**
     * Nested driver details; this may be null even when driver is set, because the two fields are
     * assigned by separate setters.
     */
    private DriverBean driver_vo;
    /**
     * Stored as a double with no unit or range check; negative values are accepted as given.
     */
    private double duration;
    private String end_time;
    private boolean is_carpool;
    private boolean is_urgent;
    private String nav;
    /**
     * Numeric order state, paired with order_status_name in the same unsynchronised way as
     * approval_status and its name.
     */
    private int order_status;
    private String order_status_name;
    /**
     * 乘车人数
     */
    private int passenger_number;
    private String reason;
    private String remark;
    private String ride_time;
    /**
     * The same 0.0 default as the destination coordinates applies to the source point.
     */
    private double source_latitude;
    private double source_longitude;
    private String source_name;
    /**
     * The staff String and staff_vo follow the driver pattern: separate setters and no
     * cross-checks.
     */
    private String staff;
    private StaffBean staff_vo;
    private String title;
    private String vehicle;
    private VehicleBean vehicle_vo;
    /**
     * Held as a plain String and never matched against any entry of approvalinfo_set.
     */
    private String current_approver;
    /**
     * Defaults to false, so an order read before setIs_self_use is called reports false.
     */
    private boolean is_self_use;

    /**
     * Single passenger name and phone, stored alongside the passenger lists; nothing copies them
     * into or out of those lists.
     */
    private String passenger_name;
    private String passenger_phone;

    /**
     * Two separate lists of the same element type; passenger_number is never compared with the
     * size of either.
     */
    private List<PassengerInfoBean> passengerBeanList;

    private List<PassengerInfoBean> use_staffs;
    private List<ApproverBean> approvalinfo_set;
    /**
     * Status history reuses the progress bean type from the dormitory repair package.
     */
    private List<RepairOrderProgressBean> statusrecord_set;

    public String getCancel_reason() {
        return cancel_reason;
    }

    public void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    public int getApproval_status() {
        return approval_status;
    }

    public void setApproval_status(int approval_status) {
        this.approval_status = approval_status;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getApproval_status_name() {
        return approval_status_name;
    }

    public void setApproval_status_name(String approval_status_name) {
        this.approval_status_name = approval_status_name;
    }

    /**
     * Returns the stored list itself, not a copy, and null if setApprovalinfo_set was never
     * called.
     */
    public List<ApproverBean> getApprovalinfo_set() {
        return approvalinfo_set;
    }

    public void setApprovalinfo_set(List<ApproverBean> approvalinfo_set) {
        this.approvalinfo_set = approvalinfo_set;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    public String getCarpool_id() {
        return carpool_id;
    }

    public void setCarpool_id(String carpool_id) {
        this.carpool_id = carpool_id;
    }

    public double getDestination_latitude() {
        return destination_latitude;
    }

    public void setDestination_latitude(double destination_latitude) {
        this.destination_latitude = destination_latitude;
    }

    public double getDestination_longitude() {
        return destination_longitude;
    }

    public void setDestination_longitude(double destination_longitude) {
        this.destination_longitude = destination_longitude;
    }

    public String getDestination_name() {
        return destination_name;
    }

    public void setDestination_name(String destination_name) {
        this.destination_name = destination_name;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public DriverBean getDriver_vo() {
        return driver_vo;
    }

    public void setDriver_vo(DriverBean driver_vo) {
        this.driver_vo = driver_vo;
    }

    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getGet_off_time() {
        return get_off_time;
    }

    public void setGet_off_time(String get_off_time) {
        this.get_off_time = get_off_time;
    }

    public String getGet_on_time() {
        return get_on_time;
    }

    public void setGet_on_time(String get_on_time) {
        this.get_on_time = get_on_time;
    }

    public boolean isIs_carpool() {
        return is_carpool;
    }

    public void setIs_carpool(boolean is_carpool) {
        this.is_carpool = is_carpool;
    }

    public boolean isIs_urgent() {
        return is_urgent;
    }

    public void setIs_urgent(boolean is_urgent) {
        this.is_urgent = is_urgent;
    }

    public String getNav() {
        return nav;
    }

    public void setNav(String nav) {
        this.nav = nav;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public String getOrder_status_name() {
        return order_status_name;
    }

    public void setOrder_status_name(String order_status_name) {
        this.order_status_name = order_status_name;
    }

    /**
     * Returns the stored count as set; it is not recomputed from passengerBeanList or use_staffs.
     */
    public int getPassenger_number() {
        return passenger_number;
    }

    public void setPassenger_number(int passenger_number) {
        this.passenger_number = passenger_number;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRide_time() {
        return ride_time;
    }

    public void setRide_time(String ride_time) {
        this.ride_time = ride_time;
    }

    public double getSource_latitude() {
        return source_latitude;
    }

    public void setSource_latitude(double source_latitude) {
        this.source_latitude = source_latitude;
    }

    public double getSource_longitude() {
        return source_longitude;
    }

    public void setSource_longitude(double source_longitude) {
        this.source_longitude = source_longitude;
    }

    public String getSource_name() {
        return source_name;
    }

    public void setSource_name(String source_name) {
        this.source_name = source_name;
    }

    public String getStaff() {
        return staff;
    }

    public void setStaff(String staff) {
        this.staff = staff;
    }

    public StaffBean getStaff_vo() {
        return staff_vo;
    }

    public void setStaff_vo(StaffBean staff_vo) {
        this.staff_vo = staff_vo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public VehicleBean getVehicle_vo() {
        return vehicle_vo;
    }

    public void setVehicle_vo(VehicleBean vehicle_vo) {
        this.vehicle_vo = vehicle_vo;
    }

    public String getCurrent_approver() {
        return current_approver;
    }

    public void setCurrent_approver(String current_approver) {
        this.current_approver = current_approver;
    }

    /**
     * Unlike isIs_carpool and isIs_urgent, this boolean is read through a get-prefixed method, so
     * callers must use getIs_self_use.
     */
    public boolean getIs_self_use() {
        return is_self_use;
    }

    public void setIs_self_use(boolean is_self_use) {
        this.is_self_use = is_self_use;
    }

    public String getPassenger_name() {
        return passenger_name;
    }

    public void setPassenger_name(String passenger_name) {
        this.passenger_name = passenger_name;
    }

    public String getPassenger_phone() {
        return passenger_phone;
    }

    public void setPassenger_phone(String passenger_phone) {
        this.passenger_phone = passenger_phone;
    }

    /**
     * Returns the same list instance passed to setPassengerBeanList, so edits by the caller change
     * this bean's state.
     */
    public List<PassengerInfoBean> getPassengerBeanList() {
        return passengerBeanList;
    }

    public void setPassengerBeanList(List<PassengerInfoBean> passengerBeanList) {
        this.passengerBeanList = passengerBeanList;
    }

    public List<RepairOrderProgressBean> getStatusrecord_set() {
        return statusrecord_set;
    }

    public void setStatusrecord_set(List<RepairOrderProgressBean> statusrecord_set) {
        this.statusrecord_set = statusrecord_set;
    }

    public List<PassengerInfoBean> getUse_staffs() {
        return use_staffs;
    }

    public void setUse_staffs(List<PassengerInfoBean> use_staffs) {
        this.use_staffs = use_staffs;
    }

}
