/*
 * Represents one scheduled departure of a shuttle on a given date, joining the shift, its line
 * time, the rider's order and the station list, and makes it Parcelable. isSelect and bus_state
 * start at 0 and "1", while the other fields stay null or 0 until setters or the Parcel
 * constructor fill them. writeToParcel and the private Parcel constructor share one order of
 * fifteen fields, three of them nested Parcelables and one a list. isSelect is not among them, so
 * a copy rebuilt from a parcel has isSelect 0.
 */
package com.belsafen.uhoo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class BusShiftPlanBean implements Parcelable {
    /**
     * Selection marker kept only in memory; it is never written to a parcel, so it is 0 on the
     * receiving side.
     */
    private int isSelect = 0;
    /**
     * Starts as "1" for new objects, but the Parcel constructor overwrites it with whatever was
     * written, including null.
     */
    private String bus_state = "1";

    public BusShiftPlanBean() {

    }


    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    /**
     * Returns the raw int; nothing here limits it to the codes listed at the field.
     */
    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    private String id;
    private String ctime;
    private String mtime;
    /**
     * Nested shift; BusShiftBean is parceled inside this object, so its station lists travel too.
     */
    private BusShiftBean shuttle_bus_vo;
    private BusLineTimeBean shuttle_bus_time_vo;
    private String shuttle_bus;//外场班车ID，一般为24位ID字符。在请求的时候携带此ID，请求正确的响应
    private String departure_date;//发车日期 不能为空
    private String departure_datetime;//发车日期 不能为空
    private int order_status;//0未预约，1预约未上班，2已上班，3已过期

    private String apply_expired_datetime;//预约截至日期
    private String remaining_seats;//剩余座位数
    private String shuttle_name;//班车名称

    /**
     * BusOrderBean holds a BusShiftPlanBean in turn, so an order and a plan must not point at each
     * other, or writeToParcel would recurse without end.
     */
    private BusOrderBean busOrder;//班次订单信息

    public BusLineTimeBean getShuttle_bus_time_vo() {
        return shuttle_bus_time_vo;
    }

    public void setShuttle_bus_time_vo(BusLineTimeBean shuttle_bus_time_vo) {
        this.shuttle_bus_time_vo = shuttle_bus_time_vo;
    }

    /**
     * 外场路线列表
     */
    private ArrayList<BusStationBean> stations_json;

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

    public BusShiftBean getShuttle_bus_vo() {
        return shuttle_bus_vo;
    }

    public void setShuttle_bus_vo(BusShiftBean shuttle_bus_vo) {
        this.shuttle_bus_vo = shuttle_bus_vo;
    }

    public String getShuttle_bus() {
        return shuttle_bus;
    }

    public void setShuttle_bus(String shuttle_bus) {
        this.shuttle_bus = shuttle_bus;
    }

    public String getDeparture_date() {
        return departure_date;
    }

    public void setDeparture_date(String departure_date) {
        this.departure_date = departure_date;
    }

    public String getDeparture_datetime() {
        return departure_datetime;
    }

    public void setDeparture_datetime(String departure_datetime) {
        this.departure_datetime = departure_datetime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApply_expired_datetime() {
        return apply_expired_datetime;
    }

    public void setApply_expired_datetime(String apply_expired_datetime) {
        this.apply_expired_datetime = apply_expired_datetime;
    }

    public String getRemaining_seats() {
        return remaining_seats;
    }

    public void setRemaining_seats(String remaining_seats) {
        this.remaining_seats = remaining_seats;
    }

    public String getBus_state() {
        return bus_state;
    }

    public void setBus_state(String bus_state) {
        this.bus_state = bus_state;
    }

    public BusOrderBean getBusOrder() {
        return busOrder;
    }

    public void setBusOrder(BusOrderBean busOrder) {
        this.busOrder = busOrder;
    }

    public String getShuttle_name() {
        return shuttle_name;
    }

    public void setShuttle_name(String shuttle_name) {
        this.shuttle_name = shuttle_name;
    }

    public ArrayList<BusStationBean> getStations_json() {
        return stations_json;
    }

    public void setStations_json(ArrayList<BusStationBean> stations_json) {
        this.stations_json = stations_json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in writeToParcel order; bus_state comes after shuttle_name and before busOrder, not at
     * its place near the top of the class.
     */
    private BusShiftPlanBean(Parcel in) {
        id = in.readString();
        ctime = in.readString();
        mtime = in.readString();
        shuttle_bus_vo = in.readParcelable(BusShiftBean.class.getClassLoader());
        shuttle_bus_time_vo = in.readParcelable(BusLineTimeBean.class.getClassLoader());
        shuttle_bus = in.readString();
        departure_date = in.readString();
        departure_datetime = in.readString();
        // order_status is the only int in the layout, sitting between departure_datetime and
        // apply_expired_datetime.
        order_status = in.readInt();
        apply_expired_datetime = in.readString();
        remaining_seats = in.readString();
        shuttle_name = in.readString();
        bus_state = in.readString();
        busOrder = in.readParcelable(BusOrderBean.class.getClassLoader());
        // stations_json is read last, with readArrayList and BusStationBean's loader, matching the
        // final writeList.
        stations_json = in.readArrayList(BusStationBean.class.getClassLoader());
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(ctime);
        dest.writeString(mtime);
        dest.writeParcelable(shuttle_bus_vo, flags);
        dest.writeParcelable(shuttle_bus_time_vo, flags);
        dest.writeString(shuttle_bus);
        dest.writeString(departure_date);
        dest.writeString(departure_datetime);
        dest.writeInt(order_status);
        dest.writeString(apply_expired_datetime);
        dest.writeString(remaining_seats);
        dest.writeString(shuttle_name);
        // bus_state is written even when it still holds the default "1", so the receiver gets the
        // sender's current value.
        dest.writeString(bus_state);
        dest.writeParcelable(busOrder, flags);
        dest.writeList(stations_json);
    }

    /**
     * Factory Android calls to recreate plans and plan arrays from a parcel.
     */
    public static final Creator<BusShiftPlanBean> CREATOR = new Creator<BusShiftPlanBean>() {
        @Override
        public BusShiftPlanBean createFromParcel(Parcel in) {
            return new BusShiftPlanBean(in);
        }

        @Override
        public BusShiftPlanBean[] newArray(int size) {
            return new BusShiftPlanBean[size];
        }
    };
}
