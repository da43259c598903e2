/*
 * One private-car journey order as the privatecarorder endpoints return it; field names are the
 * JSON keys. checked is the local tick of the voucher lists.
 */
package com.belsafen.uhoo.ui.activity.privatecar.bean;

import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderProgressBean;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable so that an order can travel as a serialized extra. Java serialization then also
 * needs StaffVoBean, FeeListBean and RepairOrderProgressBean to be serializable, or writing fails.
 */
public class MineJourneyBean implements Serializable {

    private String id;
    private String order_no;
    private String car_no;
    private String vehicle;
    private String source_name;
    private String destination_name;
    /**
     * Coordinates are Strings here, unlike the doubles in the trip beans, so a caller must parse
     * them before building a map position.
     */
    private String destination_latitude;
    private String destination_longitude;
    private String ride_time;
    private String form_ride_time;
    private String end_time;
    private String ctime;
    private String order_status;
    private String order_status_name;
    private boolean urgent;
    private String reason;
    private String remark;
    /**
     * money is a String, while order_mileage below is a double, so the two are formatted
     * differently by callers.
     */
    private String money;
    private double order_mileage;
    private boolean checked;
    private StaffVoBean staff_vo;
    /**
     * Both lists are null when absent, and the getters return the lists themselves, not copies.
     */
    private ArrayList<RepairOrderProgressBean> statusrecord_set;
    private ArrayList<FeeListBean> fee_list;

    public String getId() {
        return id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getCar_no() {
        return car_no;
    }

    public String getVehicle() {
        return vehicle;
    }

    public String getSource_name() {
        return source_name;
    }

    public String getDestination_name() {
        return destination_name;
    }

    public String getDestination_latitude() {
        return destination_latitude;
    }

    public String getDestination_longitude() {
        return destination_longitude;
    }

    public String getRide_time() {
        return ride_time;
    }

    public String getForm_ride_time() {
        return form_ride_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getCtime() {
        return ctime;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getOrder_status_name() {
        return order_status_name;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public String getMoney() {
        return money;
    }

    public double getOrder_mileage() {
        return order_mileage;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * The only setter in the class; every other field is set only from outside Java accessors.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public StaffVoBean getStaff_vo() {
        return staff_vo;
    }

    public ArrayList<RepairOrderProgressBean> getStatusrecord_set() {
        return statusrecord_set;
    }

    public ArrayList<FeeListBean> getFee_list() {
        return fee_list;
    }
}
