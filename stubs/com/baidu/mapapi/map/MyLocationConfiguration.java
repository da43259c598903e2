// Stand-in for the Baidu Map SDK's MyLocationConfiguration: how the my-location layer would be drawn (nothing is drawn here).
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    public enum LocationMode {NORMAL}

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
    }
}
