/*
 * Holds one driver's trip record as plain fields with getters and setters, adding a driver
 * summary, status, vehicle and boarding times to whatever BaseBean carries. No method checks or
 * converts anything, so values come back exactly as set.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar.beans;

import com.belsafen.uhoo.entity.BaseBean;
import com.belsafen.uhoo.entity.PassengerInfoBean;

public class OfficialCarDriverTrip extends BaseBean {

    private String status_name;//状态
    private PassengerInfoBean driver_vo;//司机
    /**
     * status and status_name are set independently, and nothing here keeps the numeric id and its
     * name in step.
     */
    private int status;//状态id
    private String vehicle;//车牌号

    private String driver;//司机id

    /**
     * Both check-in times stay raw strings, so any parsing into a date or time happens outside
     * this class; an unset time reads null.
     */
    private String get_on_time;//上车打卡时间
    private String get_off_time;//下车打卡时间

    /**
     * car_no is a separate field from vehicle, and the class never copies one into the other.
     */
    private String car_no;

    public String getCar_no() {
        return car_no;
    }

    public void setCar_no(String car_no) {
        this.car_no = car_no;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public PassengerInfoBean getDriver_vo() {
        return driver_vo;
    }

    public void setDriver_vo(PassengerInfoBean driver_vo) {
        this.driver_vo = driver_vo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public String getGet_on_time() {
        return get_on_time;
    }

    public void setGet_on_time(String get_on_time) {
        this.get_on_time = get_on_time;
    }

    public String getGet_off_time() {
        return get_off_time;
    }

    public void setGet_off_time(String get_off_time) {
        this.get_off_time = get_off_time;
    }
}
