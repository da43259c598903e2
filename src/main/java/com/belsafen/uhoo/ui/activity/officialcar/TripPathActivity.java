/*
 * Shows the path of an official-car trip on a map: the order handed in as "order_bean" gives the
 * start and the destination, which are marked and joined, and the map is fitted to both. The
 * screen joins the activity stack so that a push arriving while it is on top can close it.
 */
package com.belsafen.uhoo.ui.activity.officialcar;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.entity.OfficeCarOrderBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.Arrays;

public class TripPathActivity extends BaseActivity {
    /**
     * Used from onCreate through onDestroy. Each lifecycle callback forwards to it, so it must be
     * assigned in onCreate before onResume runs.
     */
    private MapView bmapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_path);
        TitleView title = (TitleView) findViewById(R.id.main_title);
        title.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                // Only the left title image closes the screen; any other title action is ignored.
                if ("image_left".equals(action)) {
                    finish();
                }
            }
        });
        bmapView = (MapView) findViewById(R.id.bmapView);
        // When the extra is absent, bean is null and the map is shown with no markers, line or
        // camera change; only the title and back action work.
        OfficeCarOrderBean bean = (OfficeCarOrderBean) getIntent().getSerializableExtra("order_bean");
        if (bean != null) {
            showPath(bean);
        }
    }

    private void showPath(OfficeCarOrderBean bean) {
        ((TextView) findViewById(R.id.tv_start_place)).setText(bean.getSource_name());
        ((TextView) findViewById(R.id.tv_end_place)).setText(bean.getDestination_name());
        // Both points are built straight from the bean's coordinates, with no check for unset or
        // zero values.
        LatLng start = new LatLng(bean.getSource_latitude(), bean.getSource_longitude());
        LatLng end = new LatLng(bean.getDestination_latitude(), bean.getDestination_longitude());
        BaiduMap map = bmapView.getMap();
        // Markers are added first and the line last; each addOverlay call adds a new overlay, so
        // calling showPath twice would draw everything twice.
        map.addOverlay(new MarkerOptions().position(start).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_start)));
        map.addOverlay(new MarkerOptions().position(end).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_end)));
        // The polyline has only the two end points, so it is a straight segment from start to
        // destination, not a road route.
        map.addOverlay(new PolylineOptions().points(Arrays.asList(start, end)).color(Color.BLUE).width(8));
        // The bounds are built from exactly the start and the end, so the camera is moved to frame
        // both points.
        map.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(new LatLngBounds.Builder().include(start).include(end).build()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view gets the activity's resume, pause and destroy calls in the matching
        // callbacks, right after the superclass call.
        bmapView.onResume();
        // Runs on every resume, not just once, so the push happens each time the screen comes back
        // to the front.
        UHOOApplication.getInstance().pushActivity(this);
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
        // Removes the screen from the application's stack at destroy, balancing the push made in
        // onResume.
        UHOOApplication.getInstance().popActivity(this);
    }
}
