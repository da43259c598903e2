/*
 * Holds supplementary fee details as four strings (a mileage amount, a card number, a fuel volume
 * and a fuel grade code) and lets them pass between Android components as a Parcelable. Parcel
 * reads are positional, so writeToParcel and the private Parcel constructor must handle the fields
 * in the same order.
 */
package com.belsafen.uhoo.ui.activity.privatecar.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ExtraBean implements Parcelable {

    private String mileage;//里程信息（金额）
    private String oil_cardnumber;//	充值卡卡号
    private String oil_num;//	加油量（升）
    private String oil_type;//1-92,2-95,3-98

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getOil_cardnumber() {
        return oil_cardnumber;
    }

    public void setOil_cardnumber(String oil_cardnumber) {
        this.oil_cardnumber = oil_cardnumber;
    }

    public String getOil_num() {
        return oil_num;
    }

    public void setOil_num(String oil_num) {
        this.oil_num = oil_num;
    }

    public String getOil_type() {
        return oil_type;
    }

    public void setOil_type(String oil_type) {
        this.oil_type = oil_type;
    }


    /**
     * The Parcelable framework looks up this CREATOR to rebuild instances; newArray only allocates
     * an array whose slots are all null.
     */
    public static final Creator<ExtraBean> CREATOR = new Creator<ExtraBean>() {
        @Override
        public ExtraBean createFromParcel(Parcel in) {
            return new ExtraBean(in);
        }

        @Override
        public ExtraBean[] newArray(int size) {
            return new ExtraBean[size];
        }
    };

    public ExtraBean() {
    }

    /**
     * Reads mileage, card number, volume, then grade, matching writeToParcel; reordering only one
     * side would shift every value into the wrong field.
     */
    private ExtraBean(Parcel in) {
        mileage = in.readString();
        oil_cardnumber = in.readString();
        oil_num = in.readString();
        oil_type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mileage);
        dest.writeString(oil_cardnumber);
        dest.writeString(oil_num);
        dest.writeString(oil_type);
    }
}
