/*
 * A position as exchanged with the web page: address, latitude, longitude, time (ms, as text)
 * and the outcome of the location request (code, message).
 */
package com.belsafen.uhoo.beans;

public class WebviewLocationBean {
    private String address;
    private double latitude;
    private double longitude;
    private String timestamp;
    private int code;
    private String message;

    public WebviewLocationBean(String address, double latitude, double longitude, String timestamp, int code, String message) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.timestamp = timestamp;
        this.code = code;
        this.message = message;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
