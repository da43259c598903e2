package com.belsafen.uhoo.ui.activity.bus;

import static com.belsafen.uhoo.testing.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;

import com.alibaba.fastjson.JSON;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.BusShiftBean;
import com.belsafen.uhoo.testing.ScreenTest;
import com.pingplusplus.android.PaymentActivity;

import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Shared data and steps of the bus tests: a line, its run and orders, and the screens' rows. */
public abstract class BusFixture extends ScreenTest {
    static final String STATIONS = "[{\"id\":\"s1\",\"station_name\":\"科技园\"},{\"id\":\"s2\",\"station_name\":\"总部\"}]";

    /** A line as /api/v2/staff/shuttlebus/ lists it, with extra fields (",\"k\":v") appended. */
    static String line(String id, String name, String extra) {
        return "{\"id\":\"" + id + "\",\"shuttle_name\":\"" + name + "\",\"price\":\"500\",\"departure_time\":\"07:30\","
                + "\"apply_expired_minutes\":\"90\",\"order_mode\":10,\"check_mode\":10,\"go_stations_json\":" + STATIONS
                + ",\"return_stations_json\":" + STATIONS + ",\"stations_json\":" + STATIONS + extra + "}";
    }

    /** An order of line L1's run d1 on 2024-05-06 07:30, going to work. */
    static String order(String id, int status, String extra) {
        return "{\"id\":\"" + id + "\",\"status\":" + status + ",\"pay_amount\":500,\"shuttle_bus_date\":\"d1\","
                + "\"shuttle_bus_date_vo\":{\"id\":\"d1\",\"shuttle_name\":\"1号线\",\"shuttle_bus\":\"L1\","
                + "\"departure_datetime\":\"2024-05-06 07:30:00\",\"apply_expired_datetime\":\"2024-05-06 06:00:00\","
                + "\"shuttle_bus_vo\":" + line("L1", "1号线", "") + ",\"shuttle_bus_time_vo\":{\"id\":\"t1\",\"shuttle_type\":-10}},"
                + "\"driver_name\":\"王师傅\",\"vehicle_no\":\"粤B12345\"" + extra + "}";
    }

    static BusShiftBean bean(String json) {
        return JSON.parseObject(json, BusShiftBean.class);
    }

    /** Starts the screen that the given screen asked for last, with its intent. */
    <T extends Activity> T next(Activity from, Class<T> type) {
        return start(type, started(from, type));
    }

    static Adapter items(AdapterView<?> list) {
        Adapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    static int count(AdapterView<?> list) {
        Adapter adapter = list == null ? null : items(list);
        return adapter == null ? 0 : adapter.getCount();
    }

    /** The row view of item i, bound by the list's adapter. */
    static View row(AdapterView<?> list, int i) {
        return items(list).getView(i, null, list);
    }

    /** Clicks the view of the dialog shown last. */
    static void clickInDialog(int id) {
        Dialog dialog = dialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(id).performClick();
    }

    @SuppressWarnings("unchecked")
    static Object field(Map<String, Object> request, String part, String key) {
        return ((Map<String, Object>) request.get(part)).get(key);
    }

    /** Sets the page of the pager and lets its fragments settle. */
    static void page(Activity activity, int id, int position) {
        ((ViewPager) activity.findViewById(id)).setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pays through Ping++ as the screen does: the screen asks for the charge, starts PaymentActivity,
     * and gets the stand-in's answer (never paid).
     */
    static void payThroughPingpp(Activity screen) {
        shadowOf(screen).clearNextStartedActivities(); // else the wait below takes the start of this screen
        screen.findViewById(R.id.tv_pay_bus).performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PaymentActivity.class.getName(), intent.getComponent().getClassName());
        assertNotNull(intent.getStringExtra("com.pingplusplus.android.PaymentActivity.CHARGE"));
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        shadowOf(screen).receiveResult(intent, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("支付失败"));
        assertFalse(screen.isFinishing());
    }

    static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
