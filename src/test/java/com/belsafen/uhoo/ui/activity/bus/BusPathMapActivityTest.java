/*
 * Tests the line map screen: its stations and route, bus markers and the walk plan, polling buses
 * every ten seconds and stopping that once the screen is closed, a line with nothing set, the GPS
 * prompt, and the favourite toggle. Every test builds the start intent with intent(), and most
 * call oneBusOnTheLine() first to script location, stations and buses. Answers are changed
 * mid-test by calling server.put again on the same path. Markers are found among the map view's
 * children by the drawable resource they were made from.
 */
package com.belsafen.uhoo.ui.activity.bus;

import static com.belsafen.uhoo.testing.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belsafen.uhoo.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The line map: stations, buses on the way (refreshed), and the favourite switch. */
@RunWith(RobolectricTestRunner.class)
public class BusPathMapActivityTest extends BusFixture {

    /**
     * The buses path for line L1, asked for when the map opens and again on each poll; tests count
     * the GETs on it to see how often the app polls.
     */
    private static final String JOURNEY = "/api/v2/staff/shuttlebus/L1/current_arrived_journey/";

    /** The intent the lines tab sends for a line. */
    private static Intent intent(String lineJson) {
        // The line object and its favourite flag both come from the same JSON through bean(); the
        // type extra -10 is what the station request later carries as shuttle_type.
        return new Intent(app(), BusPathMapActivity.class)
                .putExtra("com.belsafen.uhoo.object", bean(lineJson))
                .putExtra("booloen", bean(lineJson).isBusfavourite())
                .putExtra("com.belsafen.uhoo.value", true)
                .putExtra("com.belsafen.uhoo.type", -10);
    }

    private BusPathMapActivity map(String lineJson) {
        return start(BusPathMapActivity.class, intent(lineJson));
    }

    /** Location is allowed and the user is here; line L1 has two stations and 王师傅's bus at the first. */
    private void oneBusOnTheLine() {
        // Granting both location permissions and setting a last known GPS fix lets the screen
        // locate the user without asking.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.53);
        here.setLongitude(113.94);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        server.put("/api/v2/staff/shuttlebus/L1/stations/", "[{\"id\":\"s1\",\"station_name\":\"科技园\",\"latitude\":22.54,\"longitude\":113.95},"
                + "{\"id\":\"s2\",\"station_name\":\"总部\",\"latitude\":22.56,\"longitude\":113.98}]");
        // One bus at station s1, placed near the first station's coordinates, so the first station
        // row shows 1辆.
        server.put(JOURNEY, "[" + bus("s1", "王师傅", 22.541) + "]");
    }

    /**
     * Builds one journey entry with the bus's station, driver and latitude; the car number and
     * longitude are the same for every bus.
     */
    private static String bus(String station, String driver, double lat) {
        return "{\"station_id\":\"" + station + "\",\"journey\":{\"driver_name\":\"" + driver + "\",\"car_no\":\"粤B12345\","
                + "\"location\":{\"latitude\":" + lat + ",\"longitude\":113.951}}}";
    }

    /** The marker views on the map that show the given icon. */
    private static ImageView marker(ViewGroup mapView, int icon, int n) {
        // Walks the map's direct children in order and counts n down on each ImageView whose
        // drawable came from icon, so n=0 gives the first such marker and n=1 the second; n-- only
        // runs once the earlier checks pass, since && short-circuits.
        for (int i = 0; i < mapView.getChildCount(); i++) {
            View child = mapView.getChildAt(i);
            if (child instanceof ImageView && ((ImageView) child).getDrawable() != null && shadowOf(((ImageView) child).getDrawable()).getCreatedFromResId() == icon && n-- == 0) {
                return (ImageView) child;
            }
        }
        // A missing marker fails the test here; the final marker(mapView, icon_car, 1) call relies
        // on this as its check that a second bus is drawn.
        throw new AssertionError("no such marker");
    }

    @Test
    public void showsStationsAndBusesAndRefreshesTheBuses() {
        oneBusOnTheLine();

        BusPathMapActivity map = map(line("L1", "1号线", ""));
        waitFor(() -> "科技园".equals(((TextView) map.findViewById(R.id.start_station_view)).getText().toString()));
        assertEquals("总部", ((TextView) map.findViewById(R.id.end_station_view)).getText().toString());
        assertEquals("-10", field(sent("GET", "/api/v2/staff/shuttlebus/L1/stations/").get(0), "query", "shuttle_type"));
        ListView stations = map.findViewById(R.id.listview_list);
        assertEquals(2, count(stations));
        waitFor(() -> "1辆".equals(text(row(stations, 0), R.id.tv_busnumber)));

        // the route is planned and drawn: a marker per station and per bus
        ViewGroup mapView = map.findViewById(R.id.bus_path_map_view);
        // The length label filling is taken as the sign that the route has been drawn, so the
        // markers can be looked up afterwards.
        waitFor(() -> !((TextView) map.findViewById(R.id.length_view)).getText().toString().isEmpty());
        marker(mapView, R.drawable.icon_car, 0).performClick();
        assertEquals("王师傅", ((TextView) mapView.findViewById(R.id.driver_name_view)).getText().toString());
        // a station: the walk there from here
        marker(mapView, R.drawable.ic_bus_starting_map, 0).performClick();
        waitFor(() -> map.findViewById(R.id.walk_plan_layout).getVisibility() == View.VISIBLE);
        assertTrue(((TextView) map.findViewById(R.id.walk_left_view)).getText().toString().contains("科技园"));

        // ten seconds later the buses are asked for again
        server.put(JOURNEY, "[" + bus("s2", "王师傅", 22.559) + "," + bus("s2", "李师傅", 22.558) + "]");
        // Advancing the main looper's clock by ten seconds fires the delayed poll; the server was
        // re-scripted just before, so that poll returns two buses, both at s2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Two GETs mean the first load plus one poll; the second station row must then count both
        // buses as 2辆.
        waitFor(() -> sent("GET", JOURNEY).size() == 2 && "2辆".equals(text(row(stations, 1), R.id.tv_busnumber)));
        marker(mapView, R.drawable.icon_car, 1);
    }

    @Test
    public void busesArrivingAfterTheMapIsClosedAreNotPolledAgain() {
        oneBusOnTheLine();
        ActivityController<BusPathMapActivity> map = Robolectric.buildActivity(BusPathMapActivity.class, intent(line("L1", "1号线", ""))).setup();
        // the stations are in, and the buses are being asked for when the map is closed
        waitFor(() -> "科技园".equals(((TextView) map.get().findViewById(R.id.start_station_view)).getText().toString()));
        // The screen is destroyed while the first buses request may still be in flight, so its
        // reply can arrive after the screen is gone.
        map.pause().stop().destroy();
        waitFor(() -> sent("GET", JOURNEY).size() == 1);
        // Waits 300 ms of wall-clock time for that late reply to come back.
        long replied = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > replied);

        // Ten seconds of looper time runs any poll the late reply scheduled, and another 300 ms
        // lets a request it started reach the server before counting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        long polled = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > polled);
        // Exactly one GET means nothing scheduled after closing made a new request.
        assertEquals(1, sent("GET", JOURNEY).size());
    }

    @Test
    public void aLineWithNoStationsOrBusesYetSaysSo() {
        oneBusOnTheLine();
        // The literal null bodies for both stations and buses must bring the no-stations toast,
        // still a single buses request, no rows, and no dialog left showing.
        server.put("/api/v2/staff/shuttlebus/L1/stations/", "null");
        server.put(JOURNEY, "null");
        BusPathMapActivity map = map(line("L1", "1号线", ""));
        waitToast("未设置站点，请联系管理员设置");
        waitFor(() -> sent("GET", JOURNEY).size() == 1);
        settle();
        assertEquals(0, count(map.findViewById(R.id.listview_list)));
        assertFalse(dialog().isShowing());
    }

    @Test
    public void comingBackFromTheLocationSettingsDoesNotLocateAgain() {
        oneBusOnTheLine();
        // With the GPS provider off, the GPS prompt is the first shown dialog.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        BusPathMapActivity map = map(line("L1", "1号线", ""));
        // the GPS prompt, shown first: confirm opens the location settings
        ((AlertDialog) ShadowDialog.getShownDialogs().get(0)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(map).peekNextStartedActivityForResult() != null);
        Intent settings = shadowOf(map).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        // After the settings intent, the screen still loads the buses using the last known fix;
        // this waits for the first row's 1辆 and for the latest dialog to close.
        waitFor(() -> "1辆".equals(text(row(map.findViewById(R.id.listview_list), 0), R.id.tv_busnumber)) && !dialog().isShowing());

        // Returning from settings with RESULT_CANCELED and draining the looper must not bring a
        // dialog back.
        shadowOf(map).receiveResult(settings, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog().isShowing());
    }

    @Test
    public void removesAndAddsTheLineAsAFavourite() {
        // Only the cancel path gets a scripted answer; the add request is checked only by what was
        // sent.
        server.put("/api/v1/staff/busfavourites/cancel/", "{}");
        // The extra text is spliced into line()'s JSON, so L2 starts as a favourite and the label
        // offers removal.
        BusPathMapActivity map = map(line("L2", "2号线", ",\"busfavourite\":true"));
        TextView favourite = map.findViewById(R.id.tv_in_common_use);
        assertEquals("删除常用路线", favourite.getText().toString());

        favourite.performClick();
        waitFor(() -> "添加常用路线".equals(favourite.getText().toString()));
        // Removing is a GET with shuttle_bus in the query, while adding on the next click is a
        // POST with it in the body.
        assertEquals("L2", field(sent("GET", "/api/v1/staff/busfavourites/cancel/").get(0), "query", "shuttle_bus"));

        favourite.performClick();
        waitFor(() -> "删除常用路线".equals(favourite.getText().toString()));
        assertEquals("L2", field(sent("POST", "/api/v1/staff/busfavourites/").get(0), "body", "shuttle_bus"));
    }
}
