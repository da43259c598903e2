// Stand-in for the Baidu Map SDK's SuggestionSearch: looks the keyword up (in the given city) with android.location.Geocoder; the result reaches the listener on the main thread.
package com.baidu.mapapi.search.sug;

import android.location.Address;

import com.baidu.mapapi.search.core.AndroidGeocoder;

import java.util.List;

public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        String name = option.keyword == null ? null : (option.city == null ? "" : option.city + " ") + option.keyword;
        AndroidGeocoder.find(null, name, new AndroidGeocoder.Answer() {
            @Override
            public void found(List<Address> found) {
                if (listener != null) {
                    listener.onGetSuggestionResult(new SuggestionResult(found));
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
