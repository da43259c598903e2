/*
 * Models a bus order whose fields are public and read directly by callers, with Parcelable support
 * so it can move between Android components. The private Parcel constructor, used by CREATOR,
 * reads the seventeen fields in the same order writeToParcel writes them. bus_shift and
 * bus_shift_plan_bean are nested Parcelables, and pay_amount and state are the only ints.
 */
package com.belsafen.uhoo.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BusOrderBean2 implements Parcelable {
    /**
     * Both _id and id exist and are parceled as separate strings; neither is derived from the
     * other.
     */
    public String _id;
    public BusShiftBean bus_shift;
    public String cancel_date;
    public String check_date;
    public String create_date;
    public String departure_datetime;
    public String id;
    public String invalid_date;
    public String passenger;
    public int pay_amount;
    public String pay_date;
    public String pay_event_id;
    public String pay_id;
    public String pay_type;
    public int state;
    /**
     * bus_shift_plan is a plain string while bus_shift_plan_bean is a full object; both are
     * parceled independently, so setting one does not fill the other.
     */
    public String bus_shift_plan;
    public BusShiftPlanBean bus_shift_plan_bean;

    public BusOrderBean2() {
    }

    /**
     * Reads must follow writeToParcel line for line; here the nested bus_shift comes second, right
     * after _id, not at the end.
     */
    private BusOrderBean2(Parcel in) {
        _id = in.readString();
        bus_shift = in.readParcelable(BusShiftBean.class.getClassLoader());
        cancel_date = in.readString();
        check_date = in.readString();
        create_date = in.readString();
        departure_datetime = in.readString();
        id = in.readString();
        invalid_date = in.readString();
        passenger = in.readString();
        // The two ints, pay_amount and state, sit at positions ten and fifteen; reading either
        // with readString would misalign everything after it.
        pay_amount = in.readInt();
        pay_date = in.readString();
        pay_event_id = in.readString();
        pay_id = in.readString();
        pay_type = in.readString();
        state = in.readInt();
        bus_shift_plan = in.readString();
        bus_shift_plan_bean = in.readParcelable(BusShiftPlanBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This fixed order is the parcel layout; keep it in step with the constructor above.
        dest.writeString(_id);
        dest.writeParcelable(bus_shift, flags);
        dest.writeString(cancel_date);
        dest.writeString(check_date);
        dest.writeString(create_date);
        dest.writeString(departure_datetime);
        dest.writeString(id);
        dest.writeString(invalid_date);
        dest.writeString(passenger);
        dest.writeInt(pay_amount);
        dest.writeString(pay_date);
        dest.writeString(pay_event_id);
        dest.writeString(pay_id);
        dest.writeString(pay_type);
        dest.writeInt(state);
        dest.writeString(bus_shift_plan);
        dest.writeParcelable(bus_shift_plan_bean, flags);
    }

    public static final Creator<BusOrderBean2> CREATOR = new Creator<BusOrderBean2>() {
        @Override
        public BusOrderBean2 createFromParcel(Parcel in) {
            return new BusOrderBean2(in);
        }

        @Override
        public BusOrderBean2[] newArray(int size) {
            return new BusOrderBean2[size];
        }
    };
}
