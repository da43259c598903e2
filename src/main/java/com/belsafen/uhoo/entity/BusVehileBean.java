/*
 * Carries one string, car_flag, and can be packed into an Android Parcel, e.g. for Intent extras.
 * The only declared constructor is protected and reads from a Parcel, so code outside the package
 * and its subclasses gets instances through CREATOR.
 */
package com.belsafen.uhoo.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BusVehileBean implements Parcelable {
    private String car_flag;

    public String getCar_flag() {
        return car_flag;
    }

    public void setCar_flag(String car_flag) {
        this.car_flag = car_flag;
    }

    public static Creator<BusVehileBean> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads fields in this same order; a new field must be written here
        // and read there at matching positions.
        dest.writeString(this.car_flag);
    }

    protected BusVehileBean(Parcel in) {
        this.car_flag = in.readString();
    }

    public static final Parcelable.Creator<BusVehileBean> CREATOR = new Parcelable.Creator<BusVehileBean>() {
        @Override
        public BusVehileBean createFromParcel(Parcel source) {
            return new BusVehileBean(source);
        }

        @Override
        public BusVehileBean[] newArray(int size) {
            return new BusVehileBean[size];
        }
    };
}
