package com.belsafen.uhoo.ui.activity.privatecar;

import static com.belsafen.uhoo.ui.activity.privatecar.Pc.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.testing.StandIn;
import com.belsafen.uhoo.ui.activity.privatecar.ui.OrderParticularsActivity;
import com.belsafen.uhoo.ui.activity.privatecar.ui.PrivateCarMainActivity;
import com.belsafen.uhoo.util.Tool;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Choose the car, start (tracing starts), the points are sent, finish: the detail opens; refused permissions close it. */
@RunWith(RobolectricTestRunner.class)
public class PrivateCarJourneyTest {
    private static final String ORDERS = API + "privatecarorder/";

    @Rule
    public final StandIn server = new StandIn();

    @Before
    public void data() {
        server.put(API + "privatecarvehicle/", "[{\"id\":\"3\",\"car_no\":\"粤A12345\"},{\"id\":\"4\",\"car_no\":\"粤B67890\"}]");
        server.put(ORDERS + "last_vehicle/", "{\"vehicle_id\":\"3\",\"car_no\":\"粤A12345\"}");
        server.put(ORDERS + "runing/", "{}");
        server.put(API + "privatecarconfig/", "{\"fee_input\":true}");
        // The simulated fix at 23.12, 113.32 is what the traced points report; the first point's
        // lat is checked against 23.12.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(23.12);
        here.setLongitude(113.32);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(here);
    }

    @Test
    public void aJourneyIsDrivenAndItsPointsSent() {
        PrivateCarMainActivity screen = start(PrivateCarMainActivity.class, intent(PrivateCarMainActivity.class));
        waitText(screen, "粤A12345");
        // Waits until the running-order request has gone out, then settles, so the screen's
        // startup loading is over before anything is tapped.
        StandIn.waitFor(() -> !server.requests("GET", ORDERS + "runing/").isEmpty());
        settle(300);
        click(screen, R.id.tv_privater_car_start);
        // place answers the address screen opened by the previous click: the start gets 天河公园 and
        // the end gets 白云机场.
        place(screen, "天河公园", 23.12, 113.36);
        click(screen, R.id.tv_privater_car_ent);
        place(screen, "白云机场", 23.39, 113.30);
        click(screen, R.id.rlt_car_no);
        ((NumberPicker) dialog().findViewById(R.id.picker_options)).setValue(1);
        // Picker value 1 is the second car, 粤B67890, in the order the vehicle list was seeded.
        inDialog(R.id.picker_submit);
        assertEquals("粤B67890", ((TextView) screen.findViewById(R.id.tv_bus_startbus_site)).getText().toString());

        click(screen, R.id.btn_private_start_or_end);
        // Confirming this dialog starts the journey and posts the order.
        inDialog(R.id.repair_reported_commit);
        Map<String, Object> order = sent(server, "POST", ORDERS);
        // The picked car 4 wins over the last-used car 3; this screen sends coordinates as
        // strings, such as "23.39".
        assertEquals("4", order.get("vehicle"));
        assertEquals("天河公园", order.get("source_name"));
        assertEquals("23.39", order.get("destination_latitude"));
        waitText(screen, "结束行程");
        // The new order's id is kept locally under latlog_id, and both the points and the finish
        // path are checked against it.
        String id = Tool.getValue("latlog_id");
        assertEquals("1", Tool.getValue("isTracing"));
        assertFalse("tracing set up for the car", ((UHOOApplication) RuntimeEnvironment.getApplication()).isTrace());

        // Advances the main looper by 10 seconds at a time, at most six times, and stops early
        // once a point batch has been posted.
        for (int i = 0; i < 6 && server.requests("POST", ORDERS + "pointtest/").isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            settle(100);
        }
        List<?> points = (List<?>) sent(server, "POST", ORDERS + "pointtest/").get("points");
        // A batch of six points is expected; the first carries the order id from latlog_id and the
        // simulated latitude.
        assertEquals(6, points.size());
        assertEquals(id, ((Map<?, ?>) points.get(0)).get("order_id"));
        assertEquals(23.12, ((Map<?, ?>) points.get(0)).get("lat"));

        click(screen, R.id.btn_private_start_or_end);
        inDialog(R.id.repair_reported_commit);
        // Finishing posts an end_time to the order's own finish path, then opens the detail screen
        // for the same id and sets isTracing back to 0.
        assertTrue(sent(server, "POST", ORDERS + id + "/finish/").containsKey("end_time"));
        Intent detail = opened(screen);
        assertEquals(OrderParticularsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getStringExtra("id"));
        assertEquals("0", Tool.getValue("isTracing"));
    }

    @Test
    public void withoutALastCarTheCarCanBePicked() {
        server.put(ORDERS + "last_vehicle/", "null");
        PrivateCarMainActivity screen = start(PrivateCarMainActivity.class, intent(PrivateCarMainActivity.class));
        StandIn.waitFor(() -> !server.requests("GET", ORDERS + "last_vehicle/").isEmpty()
                && !server.requests("GET", API + "privatecarvehicle/").isEmpty());
        settle(300);
        click(screen, R.id.rlt_car_no);
        ((NumberPicker) dialog().findViewById(R.id.picker_options)).setValue(1);
        inDialog(R.id.picker_submit);
        assertEquals("粤B67890", ((TextView) screen.findViewById(R.id.tv_bus_startbus_site)).getText().toString());
    }

    @Test
    public void refusingThePermissionsClosesTheScreen() {
        // open, unlike start, grants no permissions, so the screen's request can be refused, and
        // the screen must then close.
        PrivateCarMainActivity screen = open(PrivateCarMainActivity.class, intent(PrivateCarMainActivity.class)); // nothing granted
        refusePermissions(screen);
        assertTrue(screen.isFinishing());
    }
}
