// Stand-in for the Baidu Location SDK's LocationClient: reports the position Android's LocationManager gives (address via AndroidGeocoder) to its listeners on the main thread.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.AndroidGeocoder;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            locate();
        }
    };

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(locate);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public boolean isStarted() {
        return started;
    }

    public void requestLocation() {
        if (started) {
            handler.post(locate);
        }
    }

    public void enableAssistantLocation(WebView webView) {
    }

    private void locate() {
        if (!started) {
            return;
        }
        if (option.scanSpan >= 1000) {
            handler.removeCallbacks(locate);
            handler.postDelayed(locate, option.scanSpan);
        }
        final BDLocation fix = new BDLocation();
        // Only the last known position of the GPS provider, then the network provider, is read. No
        // new fix is requested from Android, unlike the SDK, which locates actively.
        Location last = lastKnown();
        if (last == null) {
            deliver(fix);
            return;
        }
        fix.locType = LocationManager.GPS_PROVIDER.equals(last.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        fix.latitude = last.getLatitude();
        fix.longitude = last.getLongitude();
        fix.radius = last.getAccuracy();
        fix.direction = last.getBearing();
        if (!option.needAddress) {
            deliver(fix);
            return;
        }
        AndroidGeocoder.find(new LatLng(fix.latitude, fix.longitude), null, new AndroidGeocoder.Answer() {
            @Override
            public void found(List<android.location.Address> found) {
                if (!found.isEmpty()) {
                    android.location.Address first = found.get(0);
                    fix.address = new Address(first.getAddressLine(0));
                    fix.city = first.getLocality();
                    if (first.getFeatureName() != null) {
                        fix.semaAptag = "在" + first.getFeatureName() + "附近";
                    }
                }
                if (started) {
                    deliver(fix);
                }
            }
        });
    }

    private Location lastKnown() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    return location;
                }
            } catch (SecurityException e) {
                // no location permission: the fix is reported as failed
            }
        }
        return null;
    }

    private void deliver(BDLocation fix) {
        for (BDLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(fix);
        }
    }
}
