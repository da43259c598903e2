/*
 * Carries a star count and a remark, together with the DriverInfo involved and the trip's start,
 * destination and departure time. The accessors copy values in and out without checks.
 */
package com.belsafen.uhoopublic.entity;

public class Pass_Comment {
    /**
     * This is null until setDriver_info runs, whereas the text fields start as "". star starts at
     * 0, and the setter enforces no range.
     */
    private DriverInfo driver_info;
    private String start_point = "";
    private String dst_point = "";
    private String start_off_time = "";
    private int star;
    private String remark = "";

    public DriverInfo getDriver_info() {
        return driver_info;
    }

    public void setDriver_info(DriverInfo driver_info) {
        this.driver_info = driver_info;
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
