/*
 * Covers booking a shuttle ride. pickTime opens BusLineActivity with a line and an empty unpaid
 * list, clicks the line's only departure time, and waits for the runs fetched for that time. A run
 * in order state 10 offers booking: the user picks a station, the screen posts the order and opens
 * BusPayActivity, and payment goes through PaymentActivity. A run in state 20 instead reopens
 * payment of the existing unpaid order without booking again.
 */
package com.belsafen.uhoo.ui.activity.bus;

import static com.belsafen.uhoo.testing.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.BusOrderBean;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Booking a ride: departure time, the run of a date, the boarding station, then paying. */
@RunWith(RobolectricTestRunner.class)
public class BusLineActivityTest extends BusFixture {

    /** The run d1 of line L1 at time t1, in the given order state. */
    private static String run(int orderStatus) {
        // price 500 is shown as "5.0元": 500 divided by 100 gives 5.0. order_status picks the
        // button: 10 shows the buy label and 20 shows the pay label.
        return "{\"id\":\"d1\",\"shuttle_bus_time\":\"t1\",\"shuttle_name\":\"1号线\",\"departure_date\":\"2024-05-06\","
                + "\"price\":500,\"order_cnt\":3,\"remaining_seats\":20,\"order_mode\":10,\"order_status\":" + orderStatus
                + ",\"shuttle_type\":-10,\"stations_vo\":[{\"id\":\"s1\",\"station_name\":\"科技园\",\"station_seq\":1},"
                + "{\"id\":\"s2\",\"station_name\":\"总部\",\"station_seq\":2}]}";
    }

    /** Opens the line as the lines tab does, picks its first departure time and waits for the runs. */
    private BusLineActivity pickTime() {
        // One departure time t1; its id is sent as shuttle_bus_time when the runs are fetched.
        server.put("/api/v2/staff/shuttlebus/L1/bustimes/", "[{\"id\":\"t1\",\"departure_time\":\"07:30\",\"shuttle_type\":-10}]");
        Intent intent = new Intent(app(), BusLineActivity.class)
                .putExtra("bean", bean(line("L1", "1号线", "")))
                .putParcelableArrayListExtra("unpay_list", new ArrayList<BusOrderBean>());
        BusLineActivity line = start(BusLineActivity.class, intent);
        GridView times = line.findViewById(R.id.gv_start_time);
        waitFor(() -> count(times) == 1);
        View time = row(times, 0).findViewById(R.id.cb_time);
        assertEquals("07:30", ((TextView) time).getText().toString());
        time.performClick();
        ListView runs = line.findViewById(R.id.lv_line);
        waitFor(() -> count(runs) == 1);
        assertEquals("t1", field(sent("GET", "/api/v1/staff/shuttlebus/L1/dates/").get(0), "query", "shuttle_bus_time"));
        return line;
    }

    @Test
    public void booksARunFromAStationAndPaysThroughPingpp() {
        // State 10: the run can be booked.
        server.post("/api/v1/staff/shuttlebus/L1/dates/", run(10));
        // the order the server makes of the booking
        server.put("/api/v2/staff/busorders/", "{\"id\":\"o1\",\"status\":10,\"pay_amount\":500,\"shuttle_bus_date_vo\":{\"id\":\"d1\","
                + "\"departure_datetime\":\"2024-05-06 07:30:00\",\"apply_expired_datetime\":\"2024-05-06 06:00:00\"}}");
        server.put("/api/v1/staff/busorders/o1/charge_object/", "{\"id\":\"ch_1\",\"amount\":500}");
        BusLineActivity line = pickTime();
        ListView runs = line.findViewById(R.id.lv_line);
        View run = row(runs, 0);
        assertEquals("2024-05-06", text(run, R.id.tv_bus_date));
        assertEquals("5.0元", text(run, R.id.tv_bus_price));
        assertEquals("购票", text(run, R.id.tv_bus_btn));

        runs.performItemClick(run, 0, 0);
        PopupWindow stations = popup();
        ListView places = stations.getContentView().findViewById(R.id.lv_abord_place);
        stations.getContentView().findViewById(R.id.btn_confirm).performClick();
        // Confirming before a station is picked only shows a toast; no booking is sent.
        assertEquals("请选择上车地点", ShadowToast.getTextOfLatestToast());
        row(places, 0).findViewById(R.id.cb_station_name).performClick();
        stations.getContentView().findViewById(R.id.btn_confirm).performClick();

        waitFor(() -> shadowOf(line).peekNextStartedActivityForResult() != null);
        Map<String, Object> booking = sent("POST", "/api/v2/staff/busorders/").get(0);
        assertEquals("d1", field(booking, "body", "shuttle_bus_date"));
        assertEquals("s1", field(booking, "body", "bus_station"));
        // One booking is posted, for run d1 from the first station s1.
        assertEquals(1, sent("POST", "/api/v2/staff/busorders/").size());

        BusPayActivity pay = next(line, BusPayActivity.class);
        View page = pay.getWindow().getDecorView();
        assertEquals("1号线", text(page, R.id.tv_bus_name));
        assertEquals("5.0元", text(page, R.id.tv_bus_price));
        assertEquals("科技园", text(page, R.id.tv_bus_startstation));
        // The pay page takes its departure time from the order's run in the booking answer.
        assertEquals("2024-05-06 07:30:00", text(page, R.id.tv_bus_departuretime));
        payThroughPingpp(pay);
        // The charge is requested with pay_type wx. Because the payment fails, the order's status
        // is never polled.
        assertEquals("wx", field(sent("GET", "/api/v1/staff/busorders/o1/charge_object/").get(0), "query", "pay_type"));
        assertEquals(0, sent("GET", "/api/v3/staff/busorders/o1/order_status/").size());
    }

    @Test
    public void aRunBookedButUnpaidOpensThePaymentOfItsOrder() {
        // State 20 with order o2 still in status 10: the run is booked but unpaid.
        server.post("/api/v1/staff/shuttlebus/L1/dates/", run(20));
        server.post("/api/v1/staff/busorders/", order("o2", 10, ""));
        BusLineActivity line = pickTime();
        ListView runs = line.findViewById(R.id.lv_line);
        assertEquals("支付", text(row(runs, 0), R.id.tv_bus_btn));
        runs.performItemClick(row(runs, 0), 0, 0);
        Intent pay = shadowOf(line).getNextStartedActivityForResult().intent;
        assertEquals(BusPayActivity.class.getName(), pay.getComponent().getClassName());
        BusOrderBean order = (BusOrderBean) ((Map<?, ?>) pay.getSerializableExtra("intentextra_nametag")).get("BUSORDER");
        assertEquals("o2", order.getId());
        // The pay page opens with o2 under BUSORDER, and no new booking is posted.
        assertEquals(0, sent("POST", "/api/v2/staff/busorders/").size());
    }
}
