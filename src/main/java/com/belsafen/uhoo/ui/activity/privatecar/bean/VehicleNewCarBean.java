/*
 * The vehicle of the user's last journey (privatecarorder/last_vehicle/); empty when there is none.
 */
package com.belsafen.uhoo.ui.activity.privatecar.bean;

public class VehicleNewCarBean {

    private String vehicle_id;
    private String car_no;

    public String getVehicle_id() {
        return vehicle_id;
    }

    public void setVehicle_id(String vehicle_id) {
        this.vehicle_id = vehicle_id;
    }

    public String getCar_no() {
        return car_no;
    }

    public void setCar_no(String car_no) {
        this.car_no = car_no;
    }
}
