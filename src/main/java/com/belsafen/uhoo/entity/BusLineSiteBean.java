/*
 * Records a shuttle bus's state at a stop: driver and vehicle ids, car number, the shift it runs,
 * the station reached and its details, two integer status codes and a location. It also carries
 * creation and change time stamps. As a Parcelable, it writes strings, nested Parcelables and ints
 * in one fixed sequence. It reads them back in that same sequence through a private constructor
 * that only the CREATOR calls. Nested beans go through writeParcelable, which lets each write
 * itself, so BusShiftPlanBean, BusStationBean and BusLocationBean must each be Parcelable too.
 */
package com.belsafen.uhoo.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @description 线路点
 */
public class BusLineSiteBean implements Parcelable {

    /**
     * mtime : 2016-10-31 16:17:19.872970
     * driver : 3
     * driver_name : 2
     * vehicle : 1
     * shuttle_bus_date : 0720MaE
     * shuttle_bus_date_vo : {"id":1,"staff_code":"OA352634","ctime":"2016-10-31 15:20:17.599439","mtime":"2016-10-31 15:20:17.599666","direction":1,"name":"17:45 一宿公寓-启蒙","bus_uuid":"6bea2efb5c2811e6b23900163e0c0a72","class_type":1,"vehicle":"0001"}
     * arrived_station : aabb
     * arrived_station_vo : {"id":1,"ctime":"2016-10-31 21:22:48.090853","mtime":"2016-10-31 21:22:50.781011","stationname":"aabb"}
     * journey_status : 5
     * arrive_status : 8
     * location : {"latitude":23.347858,"longitude":113.289223}
     * car_no : 车牌号
     */

    private String mtime;
    private String id;
    private String ctime;
    private String driver;
    private String driver_name;
    private String car_no;
    private String vehicle;
    private String shuttle_bus_date;
    private BusShiftPlanBean shuttle_bus_date_vo;
    private String arrived_station;
    private BusStationBean arrived_station_vo;
    private int journey_status;
    private int arrive_status;
    private BusLocationBean location;

    public BusLineSiteBean() {
    }

    /**
     * Private, so outside code can only rebuild an instance from a parcel through CREATOR. The
     * read order must match writeToParcel field for field: id, ctime, mtime, then driver through
     * shuttle_bus_date, then the shift object, and so on. This is not the order in which the
     * fields are declared, where mtime comes first.
     */
    private BusLineSiteBean(Parcel in) {
        id = in.readString();
        ctime = in.readString();
        mtime = in.readString();
        driver = in.readString();
        driver_name = in.readString();
        car_no = in.readString();
        vehicle = in.readString();
        shuttle_bus_date = in.readString();
        // readParcelable needs the nested class's loader to find its CREATOR. A null that
        // writeParcelable wrote for this field reads back as null.
        shuttle_bus_date_vo = in.readParcelable(BusShiftPlanBean.class.getClassLoader());
        arrived_station = in.readString();
        arrived_station_vo = in.readParcelable(BusStationBean.class.getClassLoader());
        journey_status = in.readInt();
        arrive_status = in.readInt();
        location = in.readParcelable(BusLocationBean.class.getClassLoader());
    }


    /**
     * Writes id, ctime and mtime first, even though mtime is declared first. Adding a field means
     * adding it at the same position here and in the Parcel constructor; otherwise every later
     * field will be read wrong.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(ctime);
        dest.writeString(mtime);
        dest.writeString(driver);
        dest.writeString(driver_name);
        dest.writeString(car_no);
        dest.writeString(vehicle);
        dest.writeString(shuttle_bus_date);
        // Passing flags on gives each nested object the same write context as this one, such as
        // being written as a return value.
        dest.writeParcelable(shuttle_bus_date_vo, flags);
        dest.writeString(arrived_station);
        dest.writeParcelable(arrived_station_vo, flags);
        dest.writeInt(journey_status);
        dest.writeInt(arrive_status);
        dest.writeParcelable(location, flags);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name when unparcelling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<BusLineSiteBean> CREATOR = new Creator<BusLineSiteBean>() {
        @Override
        public BusLineSiteBean createFromParcel(Parcel in) {
            return new BusLineSiteBean(in);
        }

        @Override
        public BusLineSiteBean[] newArray(int size) {
            return new BusLineSiteBean[size];
        }
    };

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getMtime() {
        return mtime;
    }

    public void setMtime(String mtime) {
        this.mtime = mtime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public String getShuttle_bus_date() {
        return shuttle_bus_date;
    }

    public void setShuttle_bus_date(String shuttle_bus_date) {
        this.shuttle_bus_date = shuttle_bus_date;
    }

    public BusShiftPlanBean getShuttle_bus_date_vo() {
        return shuttle_bus_date_vo;
    }

    public void setShuttle_bus_date_vo(BusShiftPlanBean shuttle_bus_date_vo) {
        this.shuttle_bus_date_vo = shuttle_bus_date_vo;
    }

    public String getArrived_station() {
        return arrived_station;
    }

    public void setArrived_station(String arrived_station) {
        this.arrived_station = arrived_station;
    }

    public BusStationBean getArrived_station_vo() {
        return arrived_station_vo;
    }

    public void setArrived_station_vo(BusStationBean arrived_station_vo) {
        this.arrived_station_vo = arrived_station_vo;
    }

    public int getJourney_status() {
        return journey_status;
    }

    public void setJourney_status(int journey_status) {
        this.journey_status = journey_status;
    }

    public int getArrive_status() {
        return arrive_status;
    }

    public void setArrive_status(int arrive_status) {
        this.arrive_status = arrive_status;
    }

    public BusLocationBean getLocation() {
        return location;
    }

    public void setLocation(BusLocationBean location) {
        this.location = location;
    }

    public String getCar_no() {
        return car_no;
    }

    public void setCar_no(String car_no) {
        this.car_no = car_no;
    }
}
