/*
 * Carries a star count and a remark, together with the Passenger involved and the trip's start,
 * destination and departure time. The getters and setters copy values in and out without checks.
 */
package com.belsafen.uhoopublic.entity;

public class Driv_Comment {
    /**
     * This is null until setPassenger_info runs, and it is read back through
     * getPassengerInfo_info, whose name does not follow the field's name.
     */
    private Passenger passenger_info;
    /**
     * This is zero until set, and the setter enforces no range.
     */
    private int star;
    private String start_point = "";
    private String dst_point = "";
    private String start_off_time = "";
    private String remark = "";

    public Passenger getPassengerInfo_info() {
        return passenger_info;
    }

    public void setPassenger_info(Passenger passenger_info) {
        this.passenger_info = passenger_info;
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

    public String getStart_off_time() {
        return start_off_time;
    }

    public void setStart_off_time(String start_off_time) {
        this.start_off_time = start_off_time;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
