// Stand-in for the Baidu Map SDK's SuggestionResult: the places android.location.Geocoder found for a keyword.
package com.baidu.mapapi.search.sug;

import android.location.Address;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class SuggestionResult extends SearchResult {
    private List<SuggestionInfo> suggestions;

    SuggestionResult(List<Address> found) {
        super(found.isEmpty() ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR);
        if (found.isEmpty()) {
            return;
        }
        suggestions = new ArrayList<>();
        for (Address a : found) {
            SuggestionInfo info = new SuggestionInfo();
            info.key = a.getFeatureName() != null ? a.getFeatureName() : a.getAddressLine(0);
            info.city = a.getLocality();
            info.district = a.getSubLocality();
            if (a.hasLatitude() && a.hasLongitude()) {
                info.pt = new LatLng(a.getLatitude(), a.getLongitude());
            }
            suggestions.add(info);
        }
    }

    /** Null when nothing was found. */
    public List<SuggestionInfo> getAllSuggestions() {
        return suggestions;
    }

    /**
     * Only four fields in this stub; the SDK's SuggestionInfo also has uid, among others.
     */
    public static class SuggestionInfo {
        public String key;
        public String city;
        public String district;
        public LatLng pt;
    }
}
