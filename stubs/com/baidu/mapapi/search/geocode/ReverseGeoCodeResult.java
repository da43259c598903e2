// Stand-in for the Baidu Map SDK's ReverseGeoCodeResult: the address and places android.location.Geocoder found at a point.
package com.baidu.mapapi.search.geocode;

import android.location.Address;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    private final LatLng location;
    private final String address;
    private final AddressComponent addressDetail = new AddressComponent();
    private final List<PoiInfo> poiList = new ArrayList<>();

    ReverseGeoCodeResult(LatLng at, List<Address> found) {
        super(found.isEmpty() ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR);
        location = found.isEmpty() ? null : at;
        address = found.isEmpty() ? null : found.get(0).getAddressLine(0);
        if (!found.isEmpty()) {
            addressDetail.city = found.get(0).getLocality();
        }
        for (Address a : found) {
            PoiInfo poi = new PoiInfo();
            poi.name = a.getFeatureName() != null ? a.getFeatureName() : a.getAddressLine(0);
            poi.city = a.getLocality();
            poiList.add(poi);
        }
    }

    public LatLng getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }

    /**
     * Only the city is filled here; the SDK's AddressComponent also carries province, district,
     * street and more.
     */
    public static class AddressComponent {
        public String city;
    }
}
