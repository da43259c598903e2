// Stand-in for the Baidu Map SDK's Marker: shown as an icon view inside the MapView; a click on it goes to the map's marker click listener.
package com.baidu.mapapi.map;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public final class Marker extends Overlay {
    private final Bundle extraInfo;
    final ImageView view;

    Marker(BaiduMap map, BitmapDescriptor icon, Bundle extraInfo) {
        super(map);
        this.extraInfo = extraInfo;
        view = new ImageView(map.view.getContext());
        if (icon != null) {
            view.setImageResource(icon.resourceId);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Marker.this.map.markerClicked(Marker.this);
            }
        });
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }
}
