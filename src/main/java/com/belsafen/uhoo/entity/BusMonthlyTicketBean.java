/*
 * A monthly bus ticket on sale (name, description, price in fen) and, once bought, its order's
 * state: the order id and times, payment, month and status. monthticket_state marks the list row's
 * state (e.g. "2" for an unpaid order).
 */
package com.belsafen.uhoo.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable rather than a BaseBean subclass, so it keeps its own id, ctime and mtime fields and
 * passes between screens by Parcel; every field added here must also be added, at the same
 * position, to both the Parcel constructor and writeToParcel.
 */
public class BusMonthlyTicketBean implements Parcelable {
    private String id;
    private String ticket_name;
    private String ticket_descp;
    private String price;
    private String monthticket_state;
    private String order_id;
    private String ctime;
    private String mtime;
    private String start_time;
    private String end_time;
    private String pay_type;
    private String pay_amount;
    private String ticket_of_month;
    /**
     * The only int field; it is written with writeInt at the fourteenth position, so its type must
     * stay in step with readInt in the Parcel constructor.
     */
    private int status;
    private String bus_monthly_ticket;

    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so this
     * one is kept for code that creates an empty bean and fills it with setters.
     */
    public BusMonthlyTicketBean() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    protected BusMonthlyTicketBean(Parcel in) {
        // Each read takes the next value from the Parcel's current position, so swapping two lines
        // here, or in writeToParcel, silently moves one field's value into another and misreads
        // every later field.
        id = in.readString();
        ticket_name = in.readString();
        ticket_descp = in.readString();
        price = in.readString();
        monthticket_state = in.readString();
        order_id = in.readString();
        ctime = in.readString();
        mtime = in.readString();
        start_time = in.readString();
        end_time = in.readString();
        pay_type = in.readString();
        pay_amount = in.readString();
        ticket_of_month = in.readString();
        status = in.readInt();
        bus_monthly_ticket = in.readString();
    }

    /**
     * Android finds this public static field by name to rebuild the bean from a Parcel, as when it
     * comes out of an Intent or Bundle; newArray serves typed arrays of the bean.
     */
    public static final Creator<BusMonthlyTicketBean> CREATOR = new Creator<BusMonthlyTicketBean>() {
        @Override
        public BusMonthlyTicketBean createFromParcel(Parcel in) {
            return new BusMonthlyTicketBean(in);
        }

        @Override
        public BusMonthlyTicketBean[] newArray(int size) {
            return new BusMonthlyTicketBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the bean holds no file descriptors, only strings and one int.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fourteen strings and one int in declaration order; writeString accepts null, so
        // unset fields come back as null on the other side. The flags argument is not used.
        dest.writeString(id);
        dest.writeString(ticket_name);
        dest.writeString(ticket_descp);
        dest.writeString(price);
        dest.writeString(monthticket_state);
        dest.writeString(order_id);
        dest.writeString(ctime);
        dest.writeString(mtime);
        dest.writeString(start_time);
        dest.writeString(end_time);
        dest.writeString(pay_type);
        dest.writeString(pay_amount);
        dest.writeString(ticket_of_month);
        dest.writeInt(status);
        dest.writeString(bus_monthly_ticket);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTicket_name() {
        return ticket_name;
    }

    public void setTicket_name(String ticket_name) {
        this.ticket_name = ticket_name;
    }

    public String getTicket_descp() {
        return ticket_descp;
    }

    public void setTicket_descp(String ticket_descp) {
        this.ticket_descp = ticket_descp;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMonthticket_state() {
        return monthticket_state;
    }

    public void setMonthticket_state(String monthticket_state) {
        this.monthticket_state = monthticket_state;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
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

    /**
     * Returns 0 when the bean was never given a status, since int fields default to 0.
     */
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
