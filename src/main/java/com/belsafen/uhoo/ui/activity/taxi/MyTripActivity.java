/*
 * The passenger's taxi trips (request 81), opened from the title bar of the taxi main screen. A
 * tapped trip opens the screen of its state, as the main screen's detail button does: waiting for
 * pickup (3), under way (4), or the finished order (any other state).
 */
package com.belsafen.uhoo.ui.activity.taxi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.PassengerOrderDetail;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.adapter.MyTripAdapter;
import com.belsafen.uhoo.util.OKHTTPUtil;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.entity.TransObject;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the trip list once in onCreate and receives the reply through this listener's onSuccess or
 * onFail.
 */
public class MyTripActivity extends BaseActivity implements OKHTTPUtil.OKHTTPResponseListener {

    /**
     * Final and shared with the adapter: the adapter reads this same list, so refreshing means
     * mutating it and calling notifyDataSetChanged.
     */
    private final List<PassengerOrderDetail> trips = new ArrayList<>();
    private MyTripAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taxi_list);
        TitleView title = (TitleView) findViewById(R.id.main_title);
        title.setTitle(getString(R.string.taxi_my_trip));
        title.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                if ("image_left".equals(action)) {
                    finish();
                }
            }
        });
        ListView list = (ListView) findViewById(R.id.triplist);
        // While trips is empty the list shows the empty view instead.
        list.setEmptyView(findViewById(R.id.empty));
        adapter = new MyTripAdapter(this, trips, R.layout.item_mytrip);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes trips directly, which holds because no header views are added
                // to the list here.
                openTrip(trips.get(position));
            }
        });
        // The request carries only the stored session_id; 81 identifies it in the callbacks.
        JSONObject json = new JSONObject();
        json.put("session_id", Tool.getValue("session_id"));
        OKHTTPUtil.POST(81, "/meitu/v1/passenger/order/order_lists/?rd=", json.toJSONString(), this);
    }

    /**
     * Picks the screen from order_status: 3 sends the whole trip as order_details to
     * WaitToPickActivity, 4 sends DrivingActivity only the fields it reads, and any other value
     * opens ClosedOrderActivity with the whole trip.
     */
    private void openTrip(PassengerOrderDetail trip) {
        Intent intent;
        if (trip.getOrder_status() == 3) {
            intent = new Intent(this, WaitToPickActivity.class).putExtra("order_details", trip);
        } else if (trip.getOrder_status() == 4) {
            intent = new Intent(this, DrivingActivity.class);
            intent.putExtra("dst_point", trip.dst_point);
            intent.putExtra("master_id", trip.master_id);
            // coordinates holds longitude at index 0 and latitude at index 1, so a point stored as
            // [116.4, 39.9] yields arrive_latitude 39.9 and arrive_longitude 116.4.
            intent.putExtra("arrive_latitude", trip.arrive_location.coordinates[1]);
            intent.putExtra("arrive_longitude", trip.arrive_location.coordinates[0]);
        } else {
            intent = new Intent(this, ClosedOrderActivity.class).putExtra("order_details", trip);
        }
        startActivity(intent);
    }

    @Override
    public void onSuccess(int requestId, TransObject object) {
        // The cast is unchecked: for request 81 getData must hold PassengerOrderDetail items, or a
        // ClassCastException surfaces later when an item is read.
        @SuppressWarnings("unchecked")
        final List<PassengerOrderDetail> data = (List<PassengerOrderDetail>) object.getData();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Replaced on the UI thread, where the adapter reads it; data must not be null, as
                // addAll throws on null.
                trips.clear();
                trips.addAll(data);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onFail(int requestId, int errorCode, final String errorMsg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Tool.toast(errorMsg);
            }
        });
    }
}
