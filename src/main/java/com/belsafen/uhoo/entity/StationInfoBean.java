/*
 * Describes one shuttle station. It holds a name, its place in the line through station_seq,
 * shuttle_bus and shuttle_type values, an address, longitude and latitude, counts of riders
 * entering and leaving there, and a selection flag. Every accessor reads or writes its field
 * directly with no checks, so any ordering rule for station_seq and any range rule for the
 * coordinates is left to callers.
 */
package com.belsafen.uhoo.entity;

public class StationInfoBean extends BaseBean {

    private String station_name;
    /**
     * In the journey sample in StationCurrentBusBean, stations carry station_seq 0 and then 1 in
     * list order.
     */
    private int station_seq;
    private String shuttle_bus;
    /**
     * Starts false; it is read through isSlt() and written through setSlt().
     */
    private boolean isSlt;
    private String address;
    /**
     * Both coordinates are stored exactly as given, with no range check.
     */
    private double longitude;
    private double latitude;
    private int shuttle_type;
    /**
     * The explicit 0 matches the int default, so a station whose counts are never set reports 0
     * entered and 0 left. In the journey sample, the second station has neither count.
     */
    private int enter_count = 0;
    private int out_count = 0;

    public int getEnter_count() {
        return enter_count;
    }

    public void setEnter_count(int enter_count) {
        this.enter_count = enter_count;
    }

    public int getOut_count() {
        return out_count;
    }

    public void setOut_count(int out_count) {
        this.out_count = out_count;
    }

    public boolean isSlt() {
        return isSlt;
    }

    public void setSlt(boolean slt) {
        isSlt = slt;
    }

    public String getStation_name() {
        return station_name;
    }

    public void setStation_name(String station_name) {
        this.station_name = station_name;
    }

    public int getStation_seq() {
        return station_seq;
    }

    public void setStation_seq(int station_seq) {
        this.station_seq = station_seq;
    }

    public String getShuttle_bus() {
        return shuttle_bus;
    }

    public void setShuttle_bus(String shuttle_bus) {
        this.shuttle_bus = shuttle_bus;
    }

    public int getShuttle_type() {
        return shuttle_type;
    }

    public void setShuttle_type(int shuttle_type) {
        this.shuttle_type = shuttle_type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}
