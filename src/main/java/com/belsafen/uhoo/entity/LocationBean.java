/*
 * A point (latitude, longitude) sent to the server, e.g. a trip's start or end.
 */
package com.belsafen.uhoo.entity;

import java.io.Serializable;

public class LocationBean implements Serializable {
    private String latitude;
    private String longitude;

    public LocationBean(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
