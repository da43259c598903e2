/*
 * What the web page names for continuous location uploads: the model, vehicle and driver the
 * points belong to.
 */
package com.belsafen.uhoo.hybrid.location;

public class LocationUploadBean {
    private String model;
    private String vehicle_id;
    private String driver_id;
    private String vehicle_no;

    public String getModel() {
        return model;
    }

    public String getVehicle_id() {
        return vehicle_id;
    }

    public String getDriver_id() {
        return driver_id;
    }

    public String getVehicle_no() {
        return vehicle_no;
    }
}
