/*
 * Holds one monthly bus ticket order as plain fields and lets Android pass it between components
 * through a Parcel. writeToParcel flattens the eleven fields in a fixed order, and the private
 * Parcel constructor, reached through CREATOR, reads them back in that same order. The nested
 * ticket bean travels as its own Parcelable. Getters and setters read and replace fields with no
 * checks, so any field may be null.
 */
package com.belsafen.uhoo.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BusMonthlyTicketOrderBean implements Parcelable {
    private String id;
    private String ctime;
    private String mtime;
    private String start_time;
    private String end_time;
    private String pay_type;
    private String pay_amount;
    private String ticket_of_month;
    /**
     * Only int in the record; it is written with writeInt between ticket_of_month and
     * bus_monthly_ticket, and that position is its only identity in the parcel.
     */
    private int status;
    private String bus_monthly_ticket;
    /**
     * Nested ticket details, written with writeParcelable, so a null value round-trips as null and
     * a non-null one is rebuilt through BusMonthlyTicketBean's own CREATOR.
     */
    private BusMonthlyTicketBean bus_monthly_ticket_vo;

    public BusMonthlyTicketOrderBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a Parcel stores no field names,
     * so moving a line on one side only shifts later values into the wrong fields, e.g. swapping
     * the start_time and end_time reads would silently swap the two times.
     */
    private BusMonthlyTicketOrderBean(Parcel source) {
        id = source.readString();
        ctime = source.readString();
        mtime = source.readString();
        start_time = source.readString();
        end_time = source.readString();
        pay_type = source.readString();
        pay_amount = source.readString();
        ticket_of_month  = source.readString();
        status = source.readInt();
        bus_monthly_ticket = source.readString();
        // The class loader of BusMonthlyTicketBean lets the parcel load that class and find its
        // CREATOR when unmarshalling.
        bus_monthly_ticket_vo = source.readParcelable(BusMonthlyTicketBean.class.getClassLoader());
    }

    /**
     * Factory Android calls to rebuild single instances and arrays when this type is read from a
     * parcel.
     */
    public static final Creator<BusMonthlyTicketOrderBean> CREATOR = new Creator<BusMonthlyTicketOrderBean>() {
        @Override
        public BusMonthlyTicketOrderBean createFromParcel(Parcel source) {
            return new BusMonthlyTicketOrderBean(source);
        }

        @Override
        public BusMonthlyTicketOrderBean[] newArray(int size) {
            return new BusMonthlyTicketOrderBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the flattened fields.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is the wire format and must match the Parcel constructor line for
        // line, including the writeInt for status in ninth place.
        dest.writeString(id);
        dest.writeString(ctime);
        dest.writeString(mtime);
        dest.writeString(start_time);
        dest.writeString(end_time);
        dest.writeString(pay_type);
        dest.writeString(pay_amount);
        dest.writeString(ticket_of_month);
        dest.writeInt(status);
        dest.writeString(bus_monthly_ticket);
        // flags is passed through so the nested bean is written with the same flags as this
        // object.
        dest.writeParcelable(bus_monthly_ticket_vo, flags);
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public BusMonthlyTicketBean getBus_monthly_ticket_vo() {
        return bus_monthly_ticket_vo;
    }

    public void setBus_monthly_ticket_vo(BusMonthlyTicketBean bus_monthly_ticket_vo) {
        this.bus_monthly_ticket_vo = bus_monthly_ticket_vo;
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

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getTicket_of_month() {
        return ticket_of_month;
    }

    public void setTicket_of_month(String ticket_of_month) {
        this.ticket_of_month = ticket_of_month;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBus_monthly_ticket() {
        return bus_monthly_ticket;
    }

    public void setBus_monthly_ticket(String bus_monthly_ticket) {
        this.bus_monthly_ticket = bus_monthly_ticket;
    }
}
