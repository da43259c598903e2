// Stand-in for the Baidu Map SDK's GeoCoder: reverse geocoding hands on to android.location.Geocoder; the result reaches the listener on the main thread.
package com.baidu.mapapi.search.geocode;

import android.location.Address;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.AndroidGeocoder;

import java.util.List;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final LatLng at = option.location;
        AndroidGeocoder.find(at, null, new AndroidGeocoder.Answer() {
            @Override
            public void found(List<Address> found) {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(at, found));
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
