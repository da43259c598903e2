/*
 * Describes one shuttle bus shift, with timing, seats, price, company, name, three station lists
 * and a list of station names, and makes it Parcelable. writeToParcel writes the fields in a fixed
 * order, storing the favourite flag as one byte and each list via writeList. The private Parcel
 * constructor, used by CREATOR, reads them back in the same order with readByte and readArrayList.
 * order_mode and check_mode are plain ints, and nothing in this class checks their range. Seats,
 * price and the expiry minutes are kept as strings, so any arithmetic on them needs parsing by the
 * caller.
 */
package com.belsafen.uhoo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class BusShiftBean implements Parcelable {
    private String id;
    private boolean busfavourite;//收藏
    private String ctime;
    private String mtime;
    private String seats;
    private String departure_time;
    private String apply_expired_minutes;
    private String price;
    /**
     * The three station lists are parceled one after another; a null list is written as a null
     * marker and comes back null, while an empty list comes back empty.
     */
    private ArrayList<BusStationBean> stations_json;
    private ArrayList<BusStationBean> go_stations_json;
    private ArrayList<BusStationBean> return_stations_json;
    /**
     * Plain names only, so the read uses String's class loader rather than a bean's.
     */
    private ArrayList<String> station_names;
    private String company;
    private String shuttle_name;
    private int order_mode;//1代表预约班次，0代表普通班次
    private int check_mode;//为0的时候正常上下班验证 为1的时候通过时间验证

    public boolean isBusfavourite() {
        return busfavourite;
    }

    public void setBusfavourite(boolean busfavourite) {
        this.busfavourite = busfavourite;
    }

    /**
     * Default state: busfavourite false, both modes 0, everything else null.
     */
    public BusShiftBean() {
    }


    /**
     * Mirrors writeToParcel exactly; the byte for busfavourite comes second, right after id.
     */
    private BusShiftBean(Parcel in) {
        id = in.readString();
        // The flag travels as a byte, and any nonzero value counts as true, pairing with the 1 or
        // 0 written by writeToParcel.
        busfavourite = in.readByte() != 0;
        ctime = in.readString();
        mtime = in.readString();
        seats = in.readString();
        departure_time = in.readString();
        apply_expired_minutes = in.readString();
        price = in.readString();
        // readArrayList returns a raw ArrayList whose elements are rebuilt with BusStationBean's
        // loader; the assignment to the typed field is unchecked, so a wrong element type would
        // only surface when an element is used.
        stations_json = in.readArrayList(BusStationBean.class.getClassLoader());
        go_stations_json = in.readArrayList(BusStationBean.class.getClassLoader());
        return_stations_json = in.readArrayList(BusStationBean.class.getClassLoader());
        station_names = in.readArrayList(String.class.getClassLoader());
        company = in.readString();
        shuttle_name = in.readString();
        order_mode = in.readInt();
        check_mode = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // true becomes 1 and false becomes 0.
        dest.writeByte((byte) (busfavourite ? 1 : 0));
        dest.writeString(ctime);
        dest.writeString(mtime);
        dest.writeString(seats);
        dest.writeString(departure_time);
        dest.writeString(apply_expired_minutes);
        dest.writeString(price);
        // writeList writes each element with writeValue, so BusStationBean entries must be of a
        // type Parcel can write, such as Parcelable.
        dest.writeList(stations_json);
        dest.writeList(go_stations_json);
        dest.writeList(return_stations_json);
        dest.writeList(station_names);
        dest.writeString(company);
        dest.writeString(shuttle_name);
        // The two mode ints come last; a new field must be inserted at the same position in both
        // methods.
        dest.writeInt(order_mode);
        dest.writeInt(check_mode);
    }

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

    public String getSeats() {
        return seats;
    }

    public void setSeats(String seats) {
        this.seats = seats;
    }

    public String getDeparture_time() {
        return departure_time;
    }

    public void setDeparture_time(String departure_time) {
        this.departure_time = departure_time;
    }

    public String getApply_expired_minutes() {
        return apply_expired_minutes;
    }

    public void setApply_expired_minutes(String apply_expired_minutes) {
        this.apply_expired_minutes = apply_expired_minutes;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public ArrayList<BusStationBean> getStations_json() {
        return stations_json;
    }

    public void setStations_json(ArrayList<BusStationBean> stations_json) {
        this.stations_json = stations_json;
    }

    public ArrayList<BusStationBean> getGo_stations_json() {
        return go_stations_json;
    }

    public void setGo_stations_json(ArrayList<BusStationBean> go_stations_json) {
        this.go_stations_json = go_stations_json;
    }

    public ArrayList<BusStationBean> getReturn_stations_json() {
        return return_stations_json;
    }

    public void setReturn_stations_json(ArrayList<BusStationBean> return_stations_json) {
        this.return_stations_json = return_stations_json;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getShuttle_name() {
        return shuttle_name;
    }

    public void setShuttle_name(String shuttle_name) {
        this.shuttle_name = shuttle_name;
    }

    public int getOrder_mode() {
        return order_mode;
    }

    public void setOrder_mode(int order_mode) {
        this.order_mode = order_mode;
    }

    public int getCheck_mode() {
        return check_mode;
    }

    public void setCheck_mode(int check_mode) {
        this.check_mode = check_mode;
    }

    /**
     * Factory Android calls to recreate shifts and shift arrays from a parcel.
     */
    public static final Creator<BusShiftBean> CREATOR = new Creator<BusShiftBean>() {
        @Override
        public BusShiftBean createFromParcel(Parcel in) {
            return new BusShiftBean(in);
        }

        @Override
        public BusShiftBean[] newArray(int size) {
            return new BusShiftBean[size];
        }
    };
}
