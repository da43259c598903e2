/*
 * One recorded position of a continuous upload: longitude, latitude and the time it was taken.
 */
package com.belsafen.uhoo.hybrid.location;

public class LocationPointBean {
    private double lng;
    private double lat;
    private String loc_time;

    public LocationPointBean(double lng, double lat, String loc_time) {
        this.lng = lng;
        this.lat = lat;
        this.loc_time = loc_time;
    }
}
