// Part of the Baidu Map and Location SDK stand-ins (not in the SDKs): their lookups hand on to android.location.Geocoder and answer on the main thread.
package com.baidu.mapapi.search.core;

import android.app.ActivityThread;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class AndroidGeocoder {
    private static final int MAX_RESULTS = 10;
    private static Context geocoderContext;
    private static Geocoder geocoder;

    public interface Answer {
        /** {@code found} is empty when the geocoder has nothing. */
        void found(List<Address> found);
    }

    /**
     * The one Geocoder (of the running application) that the stand-ins ask; a test sets its answers,
     * e.g. {@code shadowOf(AndroidGeocoder.geocoder()).setFromLocation(addresses)} under Robolectric.
     */
    public static Geocoder geocoder() {
        Context context = ActivityThread.currentApplication();
        if (context != geocoderContext) {
            geocoderContext = context;
            geocoder = context == null ? null : new Geocoder(context);
        }
        return geocoder;
    }

    /** Looks up the addresses at {@code at}, or, when it is null, those named {@code name}. */
    public static void find(LatLng at, String name, final Answer answer) {
        Geocoder geocoder = geocoder();
        if ((at == null && name == null) || geocoder == null || !Geocoder.isPresent()) {
            answer(answer, null);
            return;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            Geocoder.GeocodeListener listener = new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> found) {
                    answer(answer, found);
                }

                @Override
                public void onError(String message) {
                    answer(answer, null);
                }
            };
            if (at != null) {
                geocoder.getFromLocation(at.latitude, at.longitude, MAX_RESULTS, listener);
            } else {
                geocoder.getFromLocationName(name, MAX_RESULTS, listener);
            }
            return;
        }
        List<Address> found = null;
        try {
            found = at != null ? geocoder.getFromLocation(at.latitude, at.longitude, MAX_RESULTS)
                    : geocoder.getFromLocationName(name, MAX_RESULTS);
        } catch (IOException e) {
            // answered as "nothing found"
        }
        answer(answer, found);
    }

    private static void answer(final Answer answer, final List<Address> found) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                answer.found(found != null ? found : Collections.<Address>emptyList());
            }
        });
    }
}
