/*
 * One trip of a third-generation official-car application as the form edits it and the
 * application sends it under "orders" (field names are the JSON names). A new trip is for the
 * user's own use.
 */
package com.belsafen.uhoo.ui.activity.officialcarthree.bean;

import java.util.ArrayList;

/**
 * A plain mutable holder: every accessor only reads or writes its field, with no checks or
 * conversion. Coordinates and the passenger count default to 0 until set.
 */
public class OfficialCarThreeTripBean {
    private String source_name;
    private String source_remark;
    private double source_latitude;
    private double source_longitude;
    private String destination_name;
    private String destination_remark;
    private double destination_latitude;
    private double destination_longitude;
    private String ride_time;
    private String end_time;
    private int passenger_number;
    /**
     * Defaults to false. There is a setter but no getter, so Java code can set the flag but never
     * read it back from this object.
     */
    private boolean is_urgent;
    private boolean is_self_use = true;
    /**
     * Starts empty, so getUse_staffs is non-null until setUse_staffs is given null.
     */
    private ArrayList<PassengerInfoThreeBean> use_staffs = new ArrayList<>();

    public String getSource_name() {
        return source_name;
    }

    public void setSource_name(String source_name) {
        this.source_name = source_name;
    }

    public String getSource_remark() {
        return source_remark;
    }

    public void setSource_remark(String source_remark) {
        this.source_remark = source_remark;
    }

    /**
     * An unset coordinate reads as 0.0, which cannot be told apart from a real zero.
     */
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

    public String getDestination_name() {
        return destination_name;
    }

    public void setDestination_name(String destination_name) {
        this.destination_name = destination_name;
    }

    public String getDestination_remark() {
        return destination_remark;
    }

    public void setDestination_remark(String destination_remark) {
        this.destination_remark = destination_remark;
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

    public String getRide_time() {
        return ride_time;
    }

    public void setRide_time(String ride_time) {
        this.ride_time = ride_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getPassenger_number() {
        return passenger_number;
    }

    public void setPassenger_number(int passenger_number) {
        this.passenger_number = passenger_number;
    }

    public void setIs_urgent(boolean is_urgent) {
        this.is_urgent = is_urgent;
    }

    public boolean isIs_self_use() {
        return is_self_use;
    }

    public void setIs_self_use(boolean is_self_use) {
        this.is_self_use = is_self_use;
    }

    /**
     * Returns the stored list itself, so passengers added by a caller become part of this trip.
     */
    public ArrayList<PassengerInfoThreeBean> getUse_staffs() {
        return use_staffs;
    }

    /**
     * Stores the given reference without copying; null here makes getUse_staffs return null.
     */
    public void setUse_staffs(ArrayList<PassengerInfoThreeBean> use_staffs) {
        this.use_staffs = use_staffs;
    }
}
