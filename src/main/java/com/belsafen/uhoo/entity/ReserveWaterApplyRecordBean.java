/*
 * A drinking water order: who ordered, how many, where to and how it is picked up, and its
 * status.
 */
package com.belsafen.uhoo.entity;

public class ReserveWaterApplyRecordBean extends BaseBean {
    private String name;
    private String phone;
    private int number;
    private String location;
    private String pick_time;
    private int status;
    private String status_name;
    private ReserveWaterPicktypeBean pick_type_vo;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getNumber() {
        return number;
    }

    public String getLocation() {
        return location;
    }

    public String getPick_time() {
        return pick_time;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public ReserveWaterPicktypeBean getPick_type_vo() {
        return pick_type_vo;
    }
}
