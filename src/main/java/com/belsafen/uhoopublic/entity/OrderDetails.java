/*
 * Gathers one order into a serializable record. It holds the master and sub ids, the assigned
 * DriverInfo and Passenger, type and status codes, start and destination names with LocationInfo
 * coordinates, timing text, distance and price, carpool and deletion flags, and star ratings and
 * comments from both sides. There is no logic: each accessor reads or writes one field directly.
 */
package com.belsafen.uhoopublic.entity;

import java.io.Serializable;

public class OrderDetails implements Serializable{
    /**
     * Serializing an OrderDetails also writes driverInfo, passenger_info and both LocationInfo
     * fields. Each of these that is non-null must itself be serializable, or writeObject throws
     * NotSerializableException; DriverInfo implements Serializable.
     */
    private static final long serialVersionUID = -3176172688731142824L;
    private String master_id = "";
    private String sub_id = "";
    /**
     * The nested driver and passenger objects are null until set. The getters return the stored
     * references themselves, so changes made through them show up in this order.
     */
    private DriverInfo driverInfo;
    private Passenger passenger_info;
    /**
     * order_type and order_status are plain int codes that default to zero, and their setters do
     * no range check.
     */
    private int order_type;
    private int order_status;
    private String passenger_message = "";
    private int passenger_num;
    private LocationInfo start_location;
    private LocationInfo arrive_location;
    /**
     * This defaults to false, and its getter uses the boolean is-prefix form,
     * isDelete_by_passenger.
     */
    private boolean delete_by_passenger;
    private String start_point = "";
    private String dst_point = "";
    private String start_off_time = "";
    /**
     * distance and price are floats, so values carry binary rounding: 0.1f, for example, is stored
     * as about 0.100000001.
     */
    private float distance;
    private float price;
    private String pick_time = "";
    private String end_time = "";
    /**
     * This is read through isIs_carpool because the boolean getter prefix is added to a name that
     * already starts with is.
     */
    private boolean is_carpool = false;
    /**
     * Both ratings start at 0, so a stored 0 cannot tell an order that was never rated from one
     * rated 0.
     */
    private int driver_star = 0;
    /**
     * driver_comment is explicitly null and passenger_comment is implicitly null, unlike the other
     * text fields, which start as "". Callers must handle null for both comments.
     */
    private String driver_comment = null;
    private int passenger_star = 0;
    private String passenger_comment;
    /**
     * This starts at 0 and has its own accessors, kept separate from distance.
     */
    private float past_distance = 0;
    private String car_num = "";
    private String arrive_time = "";
    private String modified_time = "";
    private String passenger_id = "";

    public float getPast_distance() {
        return past_distance;
    }

    public void setPast_distance(float past_distance) {
        this.past_distance = past_distance;
    }

    public int getDriver_star() {
        return driver_star;
    }

    public void setDriver_star(int driver_star) {
        this.driver_star = driver_star;
    }

    public String getDriver_comment() {
        return driver_comment;
    }

    public void setDriver_comment(String driver_comment) {
        this.driver_comment = driver_comment;
    }

    public int getPassenger_star() {
        return passenger_star;
    }

    public void setPassenger_star(int passenger_star) {
        this.passenger_star = passenger_star;
    }

    public String getPassenger_comment() {
        return passenger_comment;
    }

    public void setPassenger_comment(String passenger_comment) {
        this.passenger_comment = passenger_comment;
    }

    public String getMaster_id() {
        return master_id;
    }

    public void setMaster_id(String master_id) {
        this.master_id = master_id;
    }

    public String getSub_id() {
        return sub_id;
    }

    public void setSub_id(String sub_id) {
        this.sub_id = sub_id;
    }

    public String getPassenger_message() {
        return passenger_message;
    }

    public void setPassenger_message(String passenger_message) {
        this.passenger_message = passenger_message;
    }

    public LocationInfo getArrive_location() {
        return arrive_location;
    }

    public void setArrive_location(LocationInfo arrive_location) {
        this.arrive_location = arrive_location;
    }

    public boolean isDelete_by_passenger() {
        return delete_by_passenger;
    }

    public void setDelete_by_passenger(boolean delete_by_passenger) {
        this.delete_by_passenger = delete_by_passenger;
    }

    public String getDst_point() {
        return dst_point;
    }

    public void setDst_point(String dst_point) {
        this.dst_point = dst_point;
    }

    public String getModified_time() {
        return modified_time;
    }

    public void setModified_time(String modified_time) {
        this.modified_time = modified_time;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public DriverInfo getDriverInfo() {
        return driverInfo;
    }

    public void setDriverInfo(DriverInfo driverInfo) {
        this.driverInfo = driverInfo;
    }

    public Passenger getPassenger_info() {
        return passenger_info;
    }

    public void setPassenger_info(Passenger passenger_info) {
        this.passenger_info = passenger_info;
    }

    public int getPassenger_num() {
        return passenger_num;
    }

    public void setPassenger_num(int passenger_num) {
        this.passenger_num = passenger_num;
    }

    public LocationInfo getStart_location() {
        return start_location;
    }

    public void setStart_location(LocationInfo start_location) {
        this.start_location = start_location;
    }

    public String getStart_off_time() {
        return start_off_time;
    }

    public void setStart_off_time(String start_off_time) {
        this.start_off_time = start_off_time;
    }

    public String getStart_point() {
        return start_point;
    }

    public void setStart_point(String start_point) {
        this.start_point = start_point;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getPick_time() {
        return pick_time;
    }

    public void setPick_time(String pick_time) {
        this.pick_time = pick_time;
    }

    public boolean isIs_carpool() {
        return is_carpool;
    }

    public void setIs_carpool(boolean is_carpool) {
        this.is_carpool = is_carpool;
    }

    public String getCar_num() {
        return car_num;
    }

    public void setCar_num(String car_num) {
        this.car_num = car_num;
    }
}
