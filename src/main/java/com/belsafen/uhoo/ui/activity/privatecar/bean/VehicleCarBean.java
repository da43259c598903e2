/*
 * One of the user's private cars (privatecarvehicle/); handed between screens as a Parcelable.
 */
package com.belsafen.uhoo.ui.activity.privatecar.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable rather than Serializable, so it is flattened field by field by writeToParcel and
 * rebuilt by CREATOR through the protected Parcel constructor, the only constructor declared.
 */
public class VehicleCarBean implements Parcelable {

    private String id;
    private String car_no;
    private String car_brand;
    private String car_model;
    private String car_color;
    private String seats;

    /**
     * Reads the six strings in exactly the order writeToParcel writes them; a Parcel carries no
     * field names, so reordering one side without the other would put, say, the plate number into
     * id.
     */
    protected VehicleCarBean(Parcel in) {
        id = in.readString();
        car_no = in.readString();
        car_brand = in.readString();
        car_model = in.readString();
        car_color = in.readString();
        seats = in.readString();
    }

    /**
     * Android finds this public static CREATOR field by name when unparcelling; newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Creator<VehicleCarBean> CREATOR = new Creator<VehicleCarBean>() {
        @Override
        public VehicleCarBean createFromParcel(Parcel in) {
            return new VehicleCarBean(in);
        }

        @Override
        public VehicleCarBean[] newArray(int size) {
            return new VehicleCarBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(car_no);
        dest.writeString(car_brand);
        dest.writeString(car_model);
        dest.writeString(car_color);
        dest.writeString(seats);
    }

    public String getId() {
        return id;
    }

    public String getCar_no() {
        return car_no;
    }

    public String getCar_brand() {
        return car_brand;
    }

    public String getCar_model() {
        return car_model;
    }

    public String getCar_color() {
        return car_color;
    }

    public String getSeats() {
        return seats;
    }
}
