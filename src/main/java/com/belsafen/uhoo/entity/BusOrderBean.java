/*
 * Carries one shuttle bus ride order, including its nested shift-plan and line-time objects, and
 * makes it Parcelable so it can be handed between Android components. writeToParcel and the
 * protected Parcel constructor share one field order, with the two nested beans in the middle and
 * car_flag last; CREATOR calls that constructor. pay_amount and status are ints, the rest are
 * strings or nested beans. Accessors do plain assignment with no validation.
 */
package com.belsafen.uhoo.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BusOrderBean implements Parcelable {
    private String id;
    private String ctime;
    private String mtime;
    private int pay_amount;
    private int status;
    private String shuttle_bus_date;
    /**
     * BusShiftPlanBean can itself hold a BusOrderBean, so the two must not reference each other in
     * a cycle when parceled.
     */
    private BusShiftPlanBean shuttle_bus_date_vo;
    private BusLineTimeBean shuttle_bus_time_vo;
    private String driver_name;
    private String vehicle_no;
    private String car_flag;//接送类型

    public String getCar_flag() {
        return car_flag;
    }
    public void setCar_flag(String car_flag) {
        this.car_flag = car_flag;
    }

    /**
     * Leaves every reference null and both ints 0; values arrive through the setters.
     */
    public BusOrderBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public int getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(int pay_amount) {
        this.pay_amount = pay_amount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getShuttle_bus_date() {
        return shuttle_bus_date;
    }

    public void setShuttle_bus_date(String shuttle_bus_date) {
        this.shuttle_bus_date = shuttle_bus_date;
    }

    public BusShiftPlanBean getShuttle_bus_date_vo() {
        return shuttle_bus_date_vo;
    }

    public void setShuttle_bus_date_vo(BusShiftPlanBean shuttle_bus_date_vo) {
        this.shuttle_bus_date_vo = shuttle_bus_date_vo;
    }

    public BusLineTimeBean getShuttle_bus_time_vo() {
        return shuttle_bus_time_vo;
    }

    public void setShuttle_bus_time_vo(BusLineTimeBean shuttle_bus_time_vo) {
        this.shuttle_bus_time_vo = shuttle_bus_time_vo;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public String getVehicle_no() {
        return vehicle_no;
    }

    public void setVehicle_no(String vehicle_no) {
        this.vehicle_no = vehicle_no;
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors among the written fields.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must stay identical to the reads in the Parcel constructor; pay_amount and
        // status are two consecutive ints, so swapping either pair of lines exchanges their values
        // without any error.
        dest.writeString(id);
        dest.writeString(ctime);
        dest.writeString(mtime);
        dest.writeInt(pay_amount);
        dest.writeInt(status);
        dest.writeString(shuttle_bus_date);
        // writeParcelable records the class name so readParcelable can find its CREATOR; null is
        // stored as a marker and read back as null.
        dest.writeParcelable(shuttle_bus_date_vo, flags);
        dest.writeParcelable(shuttle_bus_time_vo, flags);
        dest.writeString(driver_name);
        dest.writeString(vehicle_no);
        // car_flag is written last and must also be read last.
        dest.writeString(car_flag);
    }

    /**
     * Protected rather than private, so subclasses can also build from a parcel; reads mirror
     * writeToParcel step for step.
     */
    protected BusOrderBean(Parcel in) {
        id = in.readString();
        ctime = in.readString();
        mtime = in.readString();
        pay_amount = in.readInt();
        status = in.readInt();
        shuttle_bus_date = in.readString();
        // Each nested read passes the expected type's class loader so its CREATOR can be located.
        shuttle_bus_date_vo = in.readParcelable(BusShiftPlanBean.class.getClassLoader());
        shuttle_bus_time_vo = in.readParcelable(BusLineTimeBean.class.getClassLoader());
        driver_name = in.readString();
        vehicle_no = in.readString();
        car_flag = in.readString();
    }

    /**
     * Factory Android calls to recreate orders and order arrays from a parcel.
     */
    public static final Creator<BusOrderBean> CREATOR = new Creator<BusOrderBean>() {
        @Override
        public BusOrderBean createFromParcel(Parcel in) {
            return new BusOrderBean(in);
        }

        @Override
        public BusOrderBean[] newArray(int size) {
            return new BusOrderBean[size];
        }
    };
}
