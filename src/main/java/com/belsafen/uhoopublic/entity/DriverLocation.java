/*
 * A driver's position as the taxi server sends it.
 */
package com.belsafen.uhoopublic.entity;

import java.io.Serializable;

/**
 * Serializable, so a position can go through Java serialization; both coordinates are primitive
 * doubles.
 */
public class DriverLocation implements Serializable {
    /**
     * Unset coordinates read as 0.0, not null, so a position never filled in looks like 0,0.
     */
    private double driver_latitude;
    private double driver_longitude;

    public double getDriver_latitude() {
        return driver_latitude;
    }

    public void setDriver_latitude(double driver_latitude) {
        this.driver_latitude = driver_latitude;
    }

    public double getDriver_longitude() {
        return driver_longitude;
    }

    public void setDriver_longitude(double driver_longitude) {
        this.driver_longitude = driver_longitude;
    }
}
