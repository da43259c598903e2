/*
 * Holds a latitude and a longitude as primitive doubles, and parcels them as two consecutive
 * doubles that are read back in the same order.
 */
package com.belsafen.uhoo.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @description 坐标
 */
public class BusLocationBean implements Parcelable {
    private double latitude;
    private double longitude;

    public BusLocationBean() {
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * Takes a boxed Double so a null coordinate can be passed. A null is ignored and the previous
     * value stays, which is 0.0 for a new bean.
     */
    public void setLatitude(Double latitude) {
        if (null != latitude) {
            this.latitude = latitude;
        }
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        if (null != longitude) {
            this.longitude = longitude;
        }
    }

    /**
     * Latitude must be read first because writeToParcel writes it first.
     */
    protected BusLocationBean(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    public static final Creator<BusLocationBean> CREATOR = new Creator<BusLocationBean>() {
        @Override
        public BusLocationBean createFromParcel(Parcel in) {
            return new BusLocationBean(in);
        }

        @Override
        public BusLocationBean[] newArray(int size) {
            return new BusLocationBean[size];
        }
    };
}
