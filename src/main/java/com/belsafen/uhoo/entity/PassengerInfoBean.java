/*
 * A passenger of an official-car request: name and phone.
 */
package com.belsafen.uhoo.entity;

import java.io.Serializable;

/**
 * Serializable so a list of passengers can go into an Intent extra.
 */
public class PassengerInfoBean implements Serializable {
    private String real_name;
    private String phone;

    /**
     * The empty constructor leaves both fields null for filling by setters; the two-argument one
     * stores the values as given, without checking the name or the phone.
     */
    public PassengerInfoBean() {
    }

    public PassengerInfoBean(String real_name, String phone) {
        this.real_name = real_name;
        this.phone = phone;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
