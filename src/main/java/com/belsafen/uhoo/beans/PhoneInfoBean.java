/*
 * Holds five strings about a phone and its installed app, and carries them between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel use the same fixed order,
 * uuid first and app_version last, and the CREATOR sends incoming parcels to that constructor.
 */
package com.belsafen.uhoo.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class PhoneInfoBean implements Parcelable {
    private String uuid;//编号
    private String device_model;//型号
    private String phone_model;//品牌
    private String system_version;//系统版本
    private String app_version;//app版本

    /**
     * Reads the five strings back in exactly the order writeToParcel wrote them. A Parcel carries
     * no field names, so swapping two lines here without swapping them there would put each value
     * into the wrong field.
     */
    protected PhoneInfoBean(Parcel in) {
        uuid = in.readString();
        device_model = in.readString();
        phone_model = in.readString();
        system_version = in.readString();
        app_version = in.readString();
    }

    public PhoneInfoBean(String uuid, String device_model, String phone_model, String system_version, String app_version) {
        this.uuid = uuid;
        this.device_model = device_model;
        this.phone_model = phone_model;
        this.system_version = system_version;
        this.app_version = app_version;
    }

    /**
     * Android looks up this static field by name to rebuild objects from a parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<PhoneInfoBean> CREATOR = new Creator<PhoneInfoBean>() {
        @Override
        public PhoneInfoBean createFromParcel(Parcel in) {
            return new PhoneInfoBean(in);
        }

        @Override
        public PhoneInfoBean[] newArray(int size) {
            return new PhoneInfoBean[size];
        }
    };

    public String getApp_version() {
        return app_version;
    }

    public String getDevice_model() {
        return device_model;
    }

    public String getPhone_model() {
        return phone_model;
    }

    public String getSystem_version() {
        return system_version;
    }

    public String getUuid() {
        return uuid;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public void setPhone_model(String phone_model) {
        this.phone_model = phone_model;
    }

    public void setSystem_version(String system_version) {
        this.system_version = system_version;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(device_model);
        dest.writeString(phone_model);
        dest.writeString(system_version);
        dest.writeString(app_version);
    }
}
