/*
 * Drives the monthly-ticket screen against a scripted server, across its on-sale list, buying a
 * ticket for the current month through the purchase dialog and pay screen, the bought list on the
 * pager's second page, restoring that list from saved state, and the empty footer after a failed
 * refresh. Each test scripts answers with server.post or server.put before starting the screen. It
 * then reads back what the app sent with sent(method, path) and field().
 */
package com.belsafen.uhoo.ui.activity.bus;

import static com.belsafen.uhoo.testing.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.belsafen.uhoo.R;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import zrc.widget.ZrcListView;

/** Monthly tickets: the tickets on sale, buying one for a month, the bought ones. */
@RunWith(RobolectricTestRunner.class)
public class BusMonthlyTicketsActivityTest extends BusFixture {

    /**
     * One ticket as the on-sale list returns it; BOUGHT and the purchase order embed it as
     * bus_monthly_ticket_vo, so every screen shows the same name and price.
     */
    private static final String TICKET = "{\"id\":\"m1\",\"ticket_name\":\"工作日月票\",\"ticket_descp\":\"工作日往返\",\"price\":\"20000\"}";
    /** The bought tickets as the server answers them, {count, results}. */
    private static final String BOUGHT = "{\"count\":1,\"results\":[{\"id\":\"mo1\",\"status\":20,\"ticket_of_month\":\"2024-05\","
            + "\"bus_monthly_ticket\":\"m1\",\"bus_monthly_ticket_vo\":" + TICKET + "}]}";

    /**
     * Opens the screen through the fixture with a plain intent carrying no extras.
     */
    private BusMonthlyTicketsActivity tickets() {
        return start(BusMonthlyTicketsActivity.class, new Intent(app(), BusMonthlyTicketsActivity.class));
    }

    @Test
    public void buysATicketForAMonthAndPaysThroughPingpp() {
        // The dialog's earliest month is the current one, so the expected ticket_of_month is
        // formatted from today with the same yyyy-MM pattern rather than fixed.
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        server.post("/api/v1/staff/busmonthlytickets/", TICKET);
        // the order the server makes of the purchase
        server.put("/api/v1/staff/busmonthlyticketorders/", "{\"id\":\"mo9\",\"status\":10,\"pay_amount\":\"20000\","
                + "\"ticket_of_month\":\"" + month + "\",\"bus_monthly_ticket\":\"m1\",\"bus_monthly_ticket_vo\":" + TICKET + "}");
        server.put("/api/v1/staff/busmonthlyticketorders/mo9/charge_object/", "{\"id\":\"ch_2\",\"amount\":20000}");
        BusMonthlyTicketsActivity screen = tickets();
        ListView onSale = screen.findViewById(R.id.zlv_busbuymonthlytickets_list);
        waitFor(() -> count(onSale) == 1);
        View ticket = row(onSale, 0);
        assertEquals("工作日月票", text(ticket, R.id.tv_bus_monthlyticketname));
        // The price 20000 must show as 200.0元, that is 20000 / 100 with one decimal.
        assertEquals("200.0元", text(ticket, R.id.tv_busmonthlyticket_price));

        ticket.findViewById(R.id.tv_busmonthlyticket_btn).performClick();
        Dialog buy = dialog();
        buy.findViewById(R.id.tv_busticketmonth).performClick();
        clickInDialog(com.belsafen.uhoopublic.R.id.date_picker_confirm); // this month, the earliest
        buy.findViewById(R.id.tv_dialog_confirm).performClick();

        // The purchase ends by starting the pay screen for a result; once that intent exists the
        // order POST has gone out, so the next line can read it.
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Map<String, Object> order = sent("POST", "/api/v1/staff/busmonthlyticketorders/").get(0);
        assertEquals("m1", field(order, "body", "bus_monthly_ticket"));
        assertEquals(month, field(order, "body", "ticket_of_month"));
        Intent intent = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The pay screen is started by hand from the captured intent, since Robolectric only
        // records started activities; its labels must repeat the ticket, the month and the same
        // 200.0元 price.
        BusMonthlyTicketPayActivity pay = start(BusMonthlyTicketPayActivity.class, intent);
        View page = pay.getWindow().getDecorView();
        assertEquals("工作日月票", text(page, R.id.tv_bus_monthlyticketname));
        assertEquals("月份：" + month, text(page, R.id.tv_bus_monthlyticketmonth));
        assertEquals("200.0元", text(page, R.id.tv_bus_price));
        pay.findViewById(R.id.ali_pay_bus).performClick();
        payThroughPingpp(pay);
        // The pay button's channel must reach the charge request for order mo9 as the pay_type
        // query parameter.
        assertEquals("alipay", field(sent("GET", "/api/v1/staff/busmonthlyticketorders/mo9/charge_object/").get(0), "query", "pay_type"));
    }

    @Test
    public void listsTheBoughtTickets() {
        server.put("/api/v2/staff/busmonthlyticketorders/", BOUGHT);
        BusMonthlyTicketsActivity screen = tickets();
        // Switches the pager to index 1, the bought-tickets page, before looking for its list.
        page(screen, R.id.busticket_viewpager, 1);
        ListView bought = screen.findViewById(R.id.zlv_busmonthlytickets_list);
        waitFor(() -> count(bought) == 1);
        assertEquals("工作日月票", text(row(bought, 0), R.id.tv_bus_monthlyticketname));
        assertEquals("月份：2024-05", text(row(bought, 0), R.id.tv_bus_monthlyticketmonth));
        // anyMatch accepts further requests to the same path with other queries, as long as one
        // carries status=20.
        assertTrue(sent("GET", "/api/v2/staff/busmonthlyticketorders/").stream().anyMatch(r -> "20".equals(field(r, "query", "status"))));
    }

    @Test
    public void aScreenRestoredAfterItsProcessEndedListsTheBoughtTickets() {
        server.put("/api/v2/staff/busmonthlyticketorders/", BOUGHT);
        // setup() runs create, start and resume; the screen is moved to the bought page before its
        // state is saved.
        ActivityController<BusMonthlyTicketsActivity> ended = Robolectric.buildActivity(BusMonthlyTicketsActivity.class,
                new Intent(app(), BusMonthlyTicketsActivity.class)).setup();
        page(ended.get(), R.id.busticket_viewpager, 1);
        Bundle saved = new Bundle();
        // Saves state and then tears the activity down fully, as when its process ends.
        ended.saveInstanceState(saved).pause().stop().destroy();

        // setup(saved) gives the bundle to a fresh activity, whose bought list must fill again
        // from the server on its own.
        ActivityController<BusMonthlyTicketsActivity> restored = Robolectric.buildActivity(BusMonthlyTicketsActivity.class,
                new Intent(app(), BusMonthlyTicketsActivity.class)).setup(saved);
        ListView bought = restored.get().findViewById(R.id.zlv_busmonthlytickets_list);
        waitFor(() -> count(bought) == 1);
        // Ends the restored activity's lifecycle so it does not outlive the test.
        restored.pause().stop().destroy();
    }

    @Test
    public void aFailedReloadShowsOneFooterUnderEachList() {
        server.post("/api/v1/staff/busmonthlytickets/", TICKET);
        server.put("/api/v2/staff/busmonthlyticketorders/", BOUGHT);
        BusMonthlyTicketsActivity screen = tickets();
        page(screen, R.id.busticket_viewpager, 1);
        ListView onSale = screen.findViewById(R.id.zlv_busbuymonthlytickets_list);
        ListView bought = screen.findViewById(R.id.zlv_busmonthlytickets_list);
        // Both lists must be loaded first, so the footer later comes from a failed reload and not
        // from a first load.
        waitFor(() -> count(onSale) == 1 && count(bought) == 1);
        // from now on the server refuses the app: an account exists and the app sends no token
        server.account("13800000000", "123456", null);
        // The waitFor lambda calls refresh() again on every poll, so a list may be refreshed
        // several times before its 暂无数据 footer shows.
        for (ListView list : new ListView[]{onSale, bought}) {
            waitFor(() -> {
                ((ZrcListView) list).refresh();
                return texts(list).contains("暂无数据");
            });
            // Counting rather than checking presence: repeated failed refreshes must still leave
            // exactly one footer per list, not one per attempt.
            assertEquals(1, Collections.frequency(texts(list), "暂无数据"));
        }
    }
}
