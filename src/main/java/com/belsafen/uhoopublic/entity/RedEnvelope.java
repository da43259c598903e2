/*
 * Stores one coupon as a serializable record of a type code, an amount, an expiry time and a
 * coupon id. Its accessors read and write the fields unchecked.
 */
package com.belsafen.uhoopublic.entity;

import java.io.Serializable;

public class RedEnvelope implements Serializable{
    /**
     * Because the serialVersionUID is explicit, deserialization compares this number rather than
     * one derived from the class shape.
     */
    private static final long serialVersionUID = 15551154L;
    private int coupon_type;
    /**
     * amount is a whole int, and expired_time is kept as text, so nothing here compares the expiry
     * against the current time.
     */
    private int amount;
    private String expired_time="";
    private String coupon_id="";

    public int getCoupon_type() {
        return coupon_type;
    }

    public void setCoupon_type(int coupon_type) {
        this.coupon_type = coupon_type;
    }

    public String getExpired_time() {
        return expired_time;
    }

    public void setExpired_time(String expired_time) {
        this.expired_time = expired_time;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
    public int getAmount() {
        return amount;
    }


}
