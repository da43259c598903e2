/*
 * A vehicle, by its plate number.
 */
package com.belsafen.uhoo.entity;

import java.io.Serializable;

public class VehicleBean implements Serializable {
    private String car_no;

    public String getCar_no() {
        return car_no;
    }

    public void setCar_no(String car_no) {
        this.car_no = car_no;
    }
}
