/*
 * A passenger of a third-generation official-car trip: name and phone.
 */
package com.belsafen.uhoo.ui.activity.officialcarthree.bean;

public class PassengerInfoThreeBean {
    private String real_name;
    private String phone;

    public PassengerInfoThreeBean() {
    }

    public PassengerInfoThreeBean(String real_name, String phone) {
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
