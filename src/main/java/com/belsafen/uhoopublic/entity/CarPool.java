/*
 * Holds one carpool leg as a plain mutable record: the master and sub ids, the passenger count,
 * the start and destination names with their LocationInfo coordinates, and the departure time kept
 * as text. Each accessor reads or writes its field directly, with no checks or conversion.
 */
package com.belsafen.uhoopublic.entity;

public class CarPool {
    /*
      master_id:主单id
      sub_id:子单id
      passenger_num:乘客数量
      start_point:出发地点
      dst_point:目的地点
      start_location:出发经纬度信息
      arrive_location:目的地经纬度信息
      start_off_time:开车时间
     */
    private String master_id = "";
    /**
     * The String fields start as "" so a fresh object reads back empty text rather than null, but
     * a setter given null stores null.
     */
    private String sub_id = "";
    /**
     * This is zero until set, and the setter accepts any int, including negative counts.
     */
    private int passenger_num;
    private String start_point = "";
    private String dst_point = "";
    /**
     * Unlike the text fields, both LocationInfo fields stay null until their setters run, so
     * callers must check for null before reading coordinates.
     */
    private LocationInfo start_location;
    private LocationInfo arrive_location;
    private String start_off_time = "";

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

    public int getPassenger_num() {
        return passenger_num;
    }

    public void setPassenger_num(int passenger_num) {
        this.passenger_num = passenger_num;
    }

    public String getStart_point() {
        return start_point;
    }

    public void setStart_point(String start_point) {
        this.start_point = start_point;
    }

    public String getDst_point() {
        return dst_point;
    }

    public void setDst_point(String dst_point) {
        this.dst_point = dst_point;
    }

    public LocationInfo getStart_location() {
        return start_location;
    }

    public void setStart_location(LocationInfo start_location) {
        this.start_location = start_location;
    }

    public LocationInfo getArrive_location() {
        return arrive_location;
    }

    public void setArrive_location(LocationInfo arrive_location) {
        this.arrive_location = arrive_location;
    }

    public String getStart_off_time() {
        return start_off_time;
    }

    public void setStart_off_time(String start_off_time) {
        this.start_off_time = start_off_time;
    }
}
