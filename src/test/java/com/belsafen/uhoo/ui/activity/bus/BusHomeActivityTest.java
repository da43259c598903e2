/*
 * Exercises the four tabs of the bus home pager: lines at page 0, favourites at 1, tickets at 2
 * and history at 3. Each test fills the server, moves the pager with page, and waits on adapter
 * counts because lists fill only after their requests come back. Paging tests rebuild the sequence
 * of requested pages from the recorded queries. Tests that check
 * BusHomeActivity.regularBusNeedRefresh set it false first, because the field is static and keeps
 * its value between tests.
 */
package com.belsafen.uhoo.ui.activity.bus;

import static com.belsafen.uhoo.testing.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ViewFlipper;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.BusEventBean;
import com.belsafen.uhoo.entity.BusShiftBean;
import com.belsafen.uhoo.util.EventBusUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zrc.widget.ZrcListView;

/** The bus home screen's tabs: lines, favourite lines, tickets, history. */
@RunWith(RobolectricTestRunner.class)
public class BusHomeActivityTest extends BusFixture {

    /**
     * The home screen starts with a plain explicit intent and no extras.
     */
    private BusHomeActivity home() {
        return start(BusHomeActivity.class, new Intent(app(), BusHomeActivity.class));
    }

    @Test
    public void linesAreListedSearchedAndOpenBookingOrMap() {
        server.post("/api/v2/staff/shuttlebus/", line("L1", "1号线", ""));
        BusHomeActivity home = home();
        ListView lines = home.findViewById(R.id.zlv_regularbus_list);
        waitFor(() -> count(lines) == 1);
        View row = row(lines, 0);
        // The row's start and end stations are the first and last of the line's station list.
        assertEquals("1号线", text(row, R.id.tv_bus_name));
        assertEquals("科技园", text(row, R.id.tv_bus_startstation));
        assertEquals("总部", text(row, R.id.tv_bus_endstation));

        ((EditText) home.findViewById(R.id.et_bus_search)).setText("总部");
        // Typing in the search box sends the text as the search query; the wait is needed because
        // the request is not sent synchronously with setText.
        waitFor(() -> sent("GET", "/api/v2/staff/shuttlebus/").stream().anyMatch(r -> "总部".equals(field(r, "query", "search"))));

        row.findViewById(R.id.tv_bus_btn).performClick();
        Intent booking = shadowOf(home).getNextStartedActivity();
        assertEquals(BusLineActivity.class.getName(), booking.getComponent().getClassName());
        // The buy button opens the booking screen with the whole line as the parcelable "bean".
        assertEquals("L1", ((BusShiftBean) booking.getParcelableExtra("bean")).getId());
        row.findViewById(R.id.ll_bus_detial).performClick();
        Intent map = shadowOf(home).getNextStartedActivity();
        assertEquals(BusPathMapActivity.class.getName(), map.getComponent().getClassName());
        // The detail area opens the route map with type -10 in its extra.
        assertEquals(-10, map.getIntExtra("com.belsafen.uhoo.type", 0));
    }

    @Test
    public void aFavouriteChangeAfterLoadingMoreReloadsTheFirstPage() {
        // 25 lines with pages of 20: the first page fills 20 rows, and laying out to the last row
        // loads a second page of 5, for 25.
        for (int i = 1; i <= 25; i++) {
            server.post("/api/v2/staff/shuttlebus/", line("L" + i, i + "号线", ""));
        }
        BusHomeActivity home = home();
        ListView lines = home.findViewById(R.id.zlv_regularbus_list);
        waitFor(() -> count(lines) == 20);
        // the list is laid out down to its last row: the second page is added
        waitFor(() -> {
            texts(lines);
            return count(lines) == 25;
        });
        // asked is the number of lines-tab page requests so far, so the next request is at index
        // asked.
        int asked = linePages().size();

        // a line was made a favourite on its map, which tells the lines tab to reload
        EventBusUtils.post(new BusEventBean());
        waitFor(() -> linePages().size() == asked + 1);
        assertEquals("1", linePages().get(asked));
        waitFor(() -> count(lines) == 20);
    }

    /** The pages the lines tab asked for, oldest first (the favourites tab asks with favourite=1). */
    private List<Object> linePages() {
        List<Object> pages = new ArrayList<>();
        for (Map<String, Object> r : sent("GET", "/api/v2/staff/shuttlebus/")) {
            // Requests with a favourite query come from the favourites tab and are left out.
            if (field(r, "query", "favourite") == null) {
                pages.add(field(r, "query", "page"));
            }
        }
        return pages;
    }

    @Test
    public void favouritesTabListsOnlyFavouriteLines() {
        server.post("/api/v2/staff/shuttlebus/", line("L1", "1号线", ",\"favourite\":\"0\""));
        // Only L2 is flagged as a favourite, so the favourites tab lists one row.
        server.post("/api/v2/staff/shuttlebus/", line("L2", "2号线", ",\"favourite\":\"1\",\"busfavourite\":true"));
        BusHomeActivity home = home();
        page(home, R.id.busmain_viewpager, 1);
        ListView favourites = home.findViewById(R.id.zlv_commonroute_list);
        waitFor(() -> count(favourites) == 1);
        assertEquals("2号线", text(row(favourites, 0), R.id.tv_bus_name));
        row(favourites, 0).findViewById(R.id.ll_bus_detial).performClick();
        Intent map = shadowOf(home).getNextStartedActivity();
        assertEquals(BusPathMapActivity.class.getName(), map.getComponent().getClassName());
        // A map opened from the favourites tab gets true in the "booloen" extra.
        assertTrue(map.getBooleanExtra("booloen", false));
    }

    @Test
    public void ticketsTabShowsTheQrCodeChecksInAndRefunds() {
        // Reset first, so the final assert shows that the refund itself set the flag.
        BusHomeActivity.regularBusNeedRefresh = false;
        server.put("/api/v3/pos/staff_qrcode/", "{\"qrcode\":\"STAFF-001\"}");
        // the answers to check-in and refund go in before the order (put under an existing item,
        // the stand-in would take them as actions on it)
        server.put("/api/v1/staff/busorders/o5/checkin/", "{\"status\":30}");
        server.put("/api/v2/staff/busorders/o5/cancel/", "{\"status\":-10}");
        server.post("/api/v1/staff/busorders/", order("o5", 20, ""));
        BusHomeActivity home = home();
        page(home, R.id.busmain_viewpager, 2);
        home.findViewById(R.id.scan_ticket_btn).performClick();
        // The QR button shows the flipper's first child; the ticket list is another child.
        assertEquals(0, ((ViewFlipper) home.findViewById(R.id.take_bus_view_flipper)).getDisplayedChild());
        ImageView qrCode = home.findViewById(R.id.qr_code_view);
        waitFor(() -> qrCode.getDrawable() != null);
        // Once the staff QR code is drawn, its progress bar is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.qr_code_pb).getVisibility());

        home.findViewById(R.id.car_ticket_btn).performClick();
        ListView tickets = home.findViewById(R.id.zlv_takebus_list);
        waitFor(() -> count(tickets) == 1);
        assertEquals("司机：王师傅", text(row(tickets, 0), R.id.tv_bus_order_driver_name));

        row(tickets, 0).findViewById(R.id.tv_bus_btn).performClick();
        // Check-in needs the dialog's confirm. It then GETs checkin with the line and run ids
        // taken from the order's run, and opens the checked-in ticket page.
        clickInDialog(R.id.tv_dialog_confirm);
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Map<String, Object> checkin = sent("GET", "/api/v1/staff/busorders/o5/checkin/").get(0);
        assertEquals("L1", field(checkin, "query", "shuttle_bus"));
        assertEquals("d1", field(checkin, "query", "shuttle_bus_date"));
        BusCheckOutDetialActivity ticket = next(home, BusCheckOutDetialActivity.class);
        assertEquals("1号线", text(ticket.getWindow().getDecorView(), R.id.tv_buscheckin_busname));
        // The ticket page shows the line name, the departure minute and the first station of the
        // order's line.
        assertEquals("07:30", text(ticket.getWindow().getDecorView(), R.id.tv_buscheckin_minutetime));
        assertEquals("科技园", text(ticket.getWindow().getDecorView(), R.id.tv_buscheckin_sourceaddr));

        // The refund GETs cancel once and shows the success toast.
        row(tickets, 0).findViewById(R.id.tv_bus_cancel).performClick();
        clickInDialog(R.id.tv_dialog_cancel); // "确认退票"
        waitToast("退票成功");
        assertEquals(1, sent("GET", "/api/v2/staff/busorders/o5/cancel/").size());
        // the tab tells its host that the lines need reloading
        assertTrue(BusHomeActivity.regularBusNeedRefresh);
    }

    @Test
    public void aTicketPageThatFailsIsAskedOnceAndAFailedPullShowsOneFooter() throws InterruptedException {
        BusHomeActivity.regularBusNeedRefresh = false;
        // 25 tickets in status 20 give a first page of 20, so laying out the list asks for page 2.
        for (int i = 1; i <= 25; i++) {
            server.post("/api/v1/staff/busorders/", order("o" + i, 20, ""));
        }
        BusHomeActivity home = home();
        page(home, R.id.busmain_viewpager, 2);
        ListView tickets = home.findViewById(R.id.zlv_takebus_list);
        waitFor(() -> count(tickets) == 20);
        // from now on the server refuses the app: an account exists and the app sends no token
        server.account("13800000000", "123456", null);
        // the list is laid out down to its last row: page 2 is asked for, and fails
        waitFor(() -> {
            texts(tickets);
            return ticketPages().contains("2");
        });
        // Half a second of repeated layouts gives any retry time to be sent, so a count of 1 shows
        // that a failed page is not asked for again.
        settle(tickets);
        assertEquals(1, Collections.frequency(ticketPages(), "2"));
        // After the failure, no "all loaded" text appears in the list.
        assertFalse(texts(tickets).contains("已加载全部数据"));

        int asked = ticketPages().size();
        // refresh is called on each poll until a new ticket request is recorded.
        waitFor(() -> {
            ((ZrcListView) tickets).refresh();
            return ticketPages().size() > asked;
        });
        settle(tickets);
        // After the failed refresh has settled, the list has exactly one footer view.
        assertEquals(1, tickets.getFooterViewsCount());
    }

    /** The pages the tickets tab asked for (status 20), oldest first. */
    private List<Object> ticketPages() {
        List<Object> pages = new ArrayList<>();
        for (Map<String, Object> r : sent("GET", "/api/v1/staff/busorders/")) {
            // Only requests with status 20 belong to the tickets tab.
            if ("20".equals(field(r, "query", "status"))) {
                pages.add(field(r, "query", "page"));
            }
        }
        return pages;
    }

    /** Lays the list out and lets the answers come in for half a second. */
    private static void settle(View list) throws InterruptedException {
        // Each round lays the list out, which can trigger loading more, runs pending main-looper
        // tasks, and sleeps 10 ms so other threads can deliver answers.
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            texts(list);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void historyTabOpensThePastRide() {
        server.post("/api/v1/staff/busorders/", order("o6", 30, ""));
        // o7 is in status 20 and stays off the history tab; only o6, in status 30, is listed.
        server.post("/api/v1/staff/busorders/", order("o7", 20, ""));
        BusHomeActivity home = home();
        page(home, R.id.busmain_viewpager, 3);
        ListView history = home.findViewById(R.id.zlv_historystrok_list);
        waitFor(() -> count(history) == 1);
        assertEquals("1号线", text(row(history, 0), R.id.tv_bus_name));
        row(history, 0).findViewById(R.id.ll_historycontent).performClick();
        // not in check-in time (the stand-in has no answer for it): the ride's page
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        // Before opening anything, the tab asks can_checkin_now for the order's run d1.
        assertEquals(1, sent("GET", "/api/v1/staff/shuttlebusdates/d1/can_checkin_now/").size());
        BusHistoryActivity ride = next(home, BusHistoryActivity.class);
        assertEquals("1号线", text(ride.getWindow().getDecorView(), R.id.tv_bus_name));
        waitFor(() -> !sent("GET", "/api/v1/staff/busordercomments/").isEmpty());
        // The ride page then reads its comments by the order's id as bus_order.
        assertEquals("o6", field(sent("GET", "/api/v1/staff/busordercomments/").get(0), "query", "bus_order"));
    }
}
