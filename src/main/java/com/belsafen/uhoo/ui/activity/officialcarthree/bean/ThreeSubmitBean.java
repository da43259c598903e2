/*
 * Carries the values of a refusal or time change as plain fields: an int refuse_type that reads 0
 * when unset, a free-text remark, and ride and end times kept as unparsed strings.
 */
package com.belsafen.uhoo.ui.activity.officialcarthree.bean;

public class ThreeSubmitBean {
    /**
     * No range is enforced here, so any int value is accepted.
     */
    private int refuse_type;
    private String end_time;
    private String refuse_remark;
    private String ride_time;

    public int getRefuse_type() {
        return refuse_type;
    }

    public void setRefuse_type(int refuse_type) {
        this.refuse_type = refuse_type;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getRefuse_remark() {
        return refuse_remark;
    }

    public void setRefuse_remark(String refuse_remark) {
        this.refuse_remark = refuse_remark;
    }

    public String getRide_time() {
        return ride_time;
    }

    public void setRide_time(String ride_time) {
        this.ride_time = ride_time;
    }
}
