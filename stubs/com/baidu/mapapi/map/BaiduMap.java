// Stand-in for the Baidu Map SDK's BaiduMap: keeps the map's state (status, overlays, my-location data, info window) and calls its listeners; nothing is drawn.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus status = new MapStatus(null, 12, 0);
    private MyLocationData locationData;
    private View infoWindow;
    private boolean renderPending;
    private OnMapStatusChangeListener statusListener;
    private OnMapClickListener clickListener;
    private OnMapLoadedCallback loadedCallback;
    private OnMapRenderCallback renderCallback;
    private OnMarkerClickListener markerClickListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    /**
     * The flag is ignored in this stub; location data set later is kept either way, while the SDK
     * shows the my-location layer only when it is enabled.
     */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
        render();
    }

    public MyLocationData getLocationData() {
        return locationData;
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
    }

    public void setMapStatus(MapStatusUpdate update) {
        MapStatus next = update.status.over(status);
        boolean moved = next.target != status.target || next.zoom != status.zoom || next.rotate != status.rotate;
        if (statusListener != null) {
            statusListener.onMapStatusChangeStart(status);
        }
        status = next;
        if (statusListener != null) {
            statusListener.onMapStatusChange(next);
            statusListener.onMapStatusChangeFinish(next);
        }
        if (moved) {
            render();
        }
    }

    public void animateMapStatus(MapStatusUpdate update) {
        // Applied at once with no animation, unlike the SDK, so start, change and finish reach the
        // status listener within this call.
        setMapStatus(update);
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create(this);
        overlays.add(overlay);
        if (overlay instanceof Marker) {
            view.addView(((Marker) overlay).view);
        }
        render();
        return overlay;
    }

    public void addOverlays(List<OverlayOptions> options) {
        for (OverlayOptions option : options) {
            addOverlay(option);
        }
    }

    void remove(Overlay overlay) {
        if (overlays.remove(overlay) && overlay instanceof Marker) {
            view.removeView(((Marker) overlay).view);
        }
    }

    public void clear() {
        for (Overlay overlay : new ArrayList<>(overlays)) {
            remove(overlay);
        }
        hideInfoWindow();
    }

    public void showInfoWindow(InfoWindow window) {
        hideInfoWindow();
        infoWindow = window.view;
        view.addView(infoWindow);
    }

    public void hideInfoWindow() {
        if (infoWindow != null) {
            view.removeView(infoWindow);
            infoWindow = null;
        }
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
    }

    public void setOnMapRenderCallbadk(OnMapRenderCallback callback) {
        renderCallback = callback;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    void loaded() {
        if (loadedCallback != null) {
            loadedCallback.onMapLoaded();
        }
        render();
    }

    void clicked() {
        if (clickListener != null) {
            // Reports the map's current centre as the clicked point, where the SDK gives the
            // tapped position; onMapPoiClick is never called by this stub.
            clickListener.onMapClick(status.target);
        }
    }

    void markerClicked(Marker marker) {
        if (markerClickListener != null) {
            markerClickListener.onMarkerClick(marker);
        }
    }

    /** The picture changed: the render callback runs once the main thread is free. */
    private void render() {
        if (renderCallback == null || renderPending) {
            return;
        }
        renderPending = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                renderPending = false;
                if (renderCallback != null) {
                    renderCallback.onMapRenderFinished();
                }
            }
        });
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapRenderCallback {
        void onMapRenderFinished();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
