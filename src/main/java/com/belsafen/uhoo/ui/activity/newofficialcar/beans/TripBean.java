/*
 * One trip of a second-generation official-car order as the server returns it (field names are
 * the JSON names): the places, the asked and the assigned times, the passengers and the drivers.
 * position (the order's row in a list) and tripName (its label) are set by the screens.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar.beans;

import com.belsafen.uhoo.entity.BaseBean;
import com.belsafen.uhoo.entity.PassengerInfoBean;

import java.util.ArrayList;

public class TripBean extends BaseBean {
    private String source_name;
    private String source_remark;
    private String destination_name;
    private String destination_remark;
    private String ride_time;
    private String end_time;
    private String admin_ride_time;
    private String admin_end_time;
    private int passenger_number;
    private boolean is_self_use;
    private ArrayList<PassengerInfoBean> passenger_set;
    private ArrayList<OfficialCarDriverTrip> drivertrip_set;
    private int status;
    private String carpool_id;
    private int position;
    private String tripName;

    public String getSource_name() {
        return source_name;
    }

    public String getSource_remark() {
        return source_remark;
    }

    public String getDestination_name() {
        return destination_name;
    }

    public String getDestination_remark() {
        return destination_remark;
    }

    public String getRide_time() {
        return ride_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getAdmin_ride_time() {
        return admin_ride_time;
    }

    public String getAdmin_end_time() {
        return admin_end_time;
    }

    public int getPassenger_number() {
        return passenger_number;
    }

    public boolean getIs_self_use() {
        return is_self_use;
    }

    public ArrayList<PassengerInfoBean> getPassenger_set() {
        return passenger_set;
    }

    public ArrayList<OfficialCarDriverTrip> getDrivertrip_set() {
        return drivertrip_set;
    }

    public int getStatus() {
        return status;
    }

    public String getCarpool_id() {
        return carpool_id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTripName() {
        return tripName;
    }

    public void setTripName(String tripName) {
        this.tripName = tripName;
    }
}
