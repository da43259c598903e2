/*
 * Pairs a station_id with a BusLineSiteBean journey, in the shape of the sample above. In that
 * sample a journey holds seat counts, a shuttle line with its ordered station list, and driver
 * details. Both fields stay null until set; unlike the other beans here it does not extend
 * BaseBean and has no toString.
 */
package com.belsafen.uhoo.entity;

public class StationCurrentBusBean {

    /**
     * journey :
     * {"total_seats":32,"passenger_count":1,"journey_id":"1","shuttle_line":
     * {"shuttle_line_id":"1","status":false,
     * "station_list":[
     * {"latitude":113.347546,"station_name":"中山大学","station_id":"1","longitude":23.097814,"station_seq":0,"enter_count":4,"out_count":0},
     * {"latitude":113.356961,"station_name":"沙园","station_id":"2","longitude":23.082429,"station_seq":1}
     * ],
     * "shuttle_line_name":"专车"},
     * "driver_info":{"plate":"","driver_id":"","driver_name":"","phone":""},
     * "open_seats":32}
     */

    private BusLineSiteBean journey;
    private String station_id;

    public BusLineSiteBean getJourney() {
        return journey;
    }

    public void setJourney(BusLineSiteBean journey) {
        this.journey = journey;
    }

    public String getStation_id() {
        return station_id;
    }

    public void setStation_id(String station_id) {
        this.station_id = station_id;
    }
}
