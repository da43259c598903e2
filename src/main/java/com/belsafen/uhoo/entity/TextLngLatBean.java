/*
 * One location point of a running private-car journey, as privatecarorder/pointtest/ takes it.
 */
package com.belsafen.uhoo.entity;

public class TextLngLatBean {

    private double lat;
    private double lng;
    private String loc_time;
    private String order_id;

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLoc_time(String loc_time) {
        this.loc_time = loc_time;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
