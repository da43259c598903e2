/*
 * Records one departure time of a shuttle line: an id, time stamps, the departure time as text, a
 * shuttle code with its nested BusShiftBean, and an integer shuttle type. It is Parcelable: it
 * writes and reads in one shared sequence, using a private constructor that is reached only
 * through CREATOR.
 */
package com.belsafen.uhoo.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @description 线路时间
 */
public class BusLineTimeBean implements Parcelable {

    /**
     * ctime : 2016-11-01 00:17:13.131150
     * id : 1
     * mtime : 2016-11-01 00:16:17.282908
     * shuttle_bus_vo : {"id":1,"staff_code":"OA352634","ctime":"2016-10-31 15:20:17.599439","mtime":"2016-10-31 15:20:17.599666","direction":1,"name":"17:45 一宿公寓-启蒙","bus_uuid":"6bea2efb5c2811e6b23900163e0c0a72","class_type":1,"vehicle":"0001"}
     * shuttle_bus : 0720MaE
     * departure_time : 20:12:00
     * shuttle_type : 1
     */

    private String ctime;
    private String id;
    private String mtime;
    private BusShiftBean shuttle_bus_vo;
    private String shuttle_bus;
    /**
     * Held as text, as in the sample 20:12:00. Two such strings in the same zero-padded HH:mm:ss
     * width sort correctly as plain strings, but strings of other widths would not.
     */
    private String departure_time;
    private int shuttle_type;

    public BusLineTimeBean() {
    }

    /**
     * Reads id, ctime, mtime, the shift object, departure_time, shuttle_bus and shuttle_type, the
     * order writeToParcel uses. departure_time comes before shuttle_bus here although the fields
     * are declared the other way round. Changes must therefore follow the write order, not the
     * declaration order.
     */
    private BusLineTimeBean(Parcel in) {
        id = in.readString();
        ctime = in.readString();
        mtime = in.readString();
        // Uses BusShiftBean's class loader to locate its CREATOR. A null written for this field
        // reads back as null.
        shuttle_bus_vo = in.readParcelable(BusShiftBean.class.getClassLoader());
        departure_time = in.readString();
        shuttle_bus = in.readString();
        shuttle_type = in.readInt();
    }

    /**
     * Passing flags on to writeParcelable keeps the nested object's write context the same as this
     * one's.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(ctime);
        dest.writeString(mtime);
        dest.writeParcelable(shuttle_bus_vo, flags);
        dest.writeString(departure_time);
        dest.writeString(shuttle_bus);
        dest.writeInt(shuttle_type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BusLineTimeBean> CREATOR = new Creator<BusLineTimeBean>() {
        @Override
        public BusLineTimeBean createFromParcel(Parcel in) {
            return new BusLineTimeBean(in);
        }

        @Override
        public BusLineTimeBean[] newArray(int size) {
            return new BusLineTimeBean[size];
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeparture_time() {
        return departure_time;
    }

    public void setDeparture_time(String departure_time) {
        this.departure_time = departure_time;
    }

    public int getShuttle_type() {
        return shuttle_type;
    }

    public void setShuttle_type(int shuttle_type) {
        this.shuttle_type = shuttle_type;
    }
}
