/*
 * Holds a shift plan as public fields read directly by callers, with Parcelable support for
 * passing it between Android components. The private Parcel constructor, used by CREATOR, and
 * writeToParcel agree on one order: twelve strings from _id to state, then the stations list, then
 * bus_state, then the nested BusOrderBean.
 */
package com.belsafen.uhoo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class BusShiftPlanBean2 implements Parcelable {
    /**
     * Defaults to "1" for new objects; the Parcel constructor replaces it with the written value,
     * which is read after the stations list.
     */
    public String bus_state = "1";
    public String _id;
    /**
     * Here the shift is only a string, unlike BusShiftPlanBean, which also parcels a full
     * BusShiftBean.
     */
    public String bus_shift;
    public String company;
    public String departure_date;
    public String departure_datetime;
    public String departure_time;
    public String id;
    public String past_join_datetime;
    public String price;
    public String remaining_seat;
    public String seats;
    public String state;
    public ArrayList<BusStationBean> stations;



    public BusOrderBean busOrder;//班次订单信息

    public BusShiftPlanBean2() {

    }




    /**
     * Each read keeps the position of its matching write; bus_state sits second to last in both
     * methods although it is declared first.
     */
    private BusShiftPlanBean2(Parcel in) {
        _id = in.readString();
        bus_shift = in.readString();
        company = in.readString();
        departure_date = in.readString();
        departure_datetime = in.readString();
        departure_time = in.readString();
        id = in.readString();
        past_join_datetime = in.readString();
        price = in.readString();
        remaining_seat = in.readString();
        seats = in.readString();
        state = in.readString();
        // The raw readArrayList result is assigned to the typed list, and its elements are rebuilt
        // with BusStationBean's loader.
        stations = in.readArrayList(BusStationBean.class.getClassLoader());
        bus_state = in.readString();
        busOrder = in.readParcelable(BusOrderBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BusShiftPlanBean2> CREATOR = new Creator<BusShiftPlanBean2>() {
        @Override
        public BusShiftPlanBean2 createFromParcel(Parcel in) {
            return new BusShiftPlanBean2(in);
        }

        @Override
        public BusShiftPlanBean2[] newArray(int size) {
            return new BusShiftPlanBean2[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the layout order; change it only together with the constructor above.
        dest.writeString(_id);
        dest.writeString(bus_shift);
        dest.writeString(company);
        dest.writeString(departure_date);
        dest.writeString(departure_datetime);
        dest.writeString(departure_time);
        dest.writeString(id);
        dest.writeString(past_join_datetime);
        dest.writeString(price);
        dest.writeString(remaining_seat);
        dest.writeString(seats);
        dest.writeString(state);
        dest.writeList(stations);
        dest.writeString(bus_state);
        dest.writeParcelable(busOrder, flags);
    }
}
