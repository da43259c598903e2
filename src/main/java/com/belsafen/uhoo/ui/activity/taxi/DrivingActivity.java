/*
 * Shows a taxi trip that is under way (order status 4): the destination sent as dst_point, marked
 * on the map at arrive_latitude/arrive_longitude.
 */
package com.belsafen.uhoo.ui.activity.taxi;

import android.os.Bundle;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoopublic.view.TitleView;

/**
 * Holds the MapView in a field because the lifecycle callbacks below must reach it after onCreate.
 */
public class DrivingActivity extends BaseActivity {

    private MapView bmapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driving);
        ((TitleView) findViewById(R.id.main_title)).setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                // Only the left title image closes the screen; any other action is ignored.
                if ("image_left".equals(action)) {
                    finish();
                }
            }
        });
        ((TextView) findViewById(R.id.destination)).setText(getIntent().getStringExtra("dst_point"));
        // Both coordinates default to 0 when the extras are absent; MyTripActivity supplies them
        // from coordinates[1] and coordinates[0] of arrive_location.
        LatLng dst = new LatLng(getIntent().getDoubleExtra("arrive_latitude", 0),
                getIntent().getDoubleExtra("arrive_longitude", 0));
        bmapView = (MapView) findViewById(R.id.bmapView);
        BaiduMap map = bmapView.getMap();
        // Centres the camera on the destination at zoom 16 before the marker is added.
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(dst).zoom(16f).build()));
        // The marker sits exactly at dst and uses the ic_orange_pin2x drawable.
        map.addOverlay(new MarkerOptions().position(dst).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_orange_pin2x)));
    }

    /**
     * The MapView must receive the activity's resume, pause and destroy; here each call comes
     * after the matching super call.
     */
    @Override
    protected void onResume() {
        super.onResume();
        bmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        bmapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bmapView.onDestroy();
    }
}
