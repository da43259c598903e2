/*
 * Robolectric tests cover the third-generation apply form and its order list. Before each test,
 * the user's name and phone are stored, the rule endpoint allows urgent trips, and the approval
 * endpoint returns process "9". apply(...) fills the single trip row in the form's RecyclerView,
 * sets the reason and the urgent switch, submits, and taps the confirm button. The tests then
 * check the POST body and that a double confirm sends one order. They also check that the list
 * shows 10 rows before loading more, asks again for a page that failed, and that a refusal keeps
 * the form open.
 */
package com.belsafen.uhoo.ui.activity.officialcarthree;

import static com.belsafen.uhoo.ui.activity.officialcar.CarScreens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.testing.StandIn;
import com.belsafen.uhoo.util.Tool;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Third generation: apply, and the order list. */
@RunWith(RobolectricTestRunner.class)
public class OfficialCarThreeApplyTest {
    /**
     * Package-visible so that OrderThreeDetailTest uses the same base path.
     */
    static final String ORDERS = "/api/v1/staff/off3/order/";

    @Rule
    public final StandIn server = new StandIn();

    @Before
    public void user() {
        Tool.commit("real_name", "张三");
        Tool.commit("phone", "13800000000");
        // can_urgent true is what makes the urgent row appear; apply waits for that row before
        // filling anything.
        server.put("/api/v1/staff/off3/rule/", "{\"can_urgent\":true}");
        // Process "9" is what the submitted body must carry as approval.
        server.put(ORDERS + "get_approval/", "[{\"id\":\"9\",\"approv_name\":\"部门审批\",\"nodes\":[[{\"approver_name\":\"李主管\"}]]}]");
    }

    /** Fills the one trip, the reason and the urgent switch, and submits. */
    private OfficialCarThreeMainActivity apply() {
        return apply(1);
    }

    /** As apply(), tapping the dialog's confirm button the given number of times in a row. */
    private OfficialCarThreeMainActivity apply(int taps) {
        OfficialCarThreeMainActivity form = start(OfficialCarThreeMainActivity.class, intent(OfficialCarThreeMainActivity.class));
        StandIn.waitFor(() -> form.findViewById(R.id.llt_urgent).getVisibility() == View.VISIBLE);
        tripView(form, R.id.et_add_start_address).performClick();
        pickPlace(form, "天河公园", 23.12, 113.36);
        tripView(form, R.id.et_add_end_address).performClick();
        pickPlace(form, "白云机场", 23.39, 113.30);
        // Waiting for the approver's name after both places are chosen ensures the approval list
        // has loaded before the submit.
        waitText(form, "李主管");
        tripView(form, R.id.et_add_start_time).performClick();
        // pickTime(7, 1, 8) and pickTime(7, 1, 12) give 8:00 and 12:00 on month 7, day 1 of next
        // year.
        pickTime(7, 1, 8);
        tripView(form, R.id.et_add_end_time).performClick();
        pickTime(7, 1, 12);
        tripView(form, R.id.et_select_take_num).performClick();
        ((NumberPicker) popup().getContentView().findViewById(R.id.picker_options)).setValue(4);
        popup().getContentView().findViewById(R.id.picker_submit).performClick();
        type(form, R.id.et_use_car_reason, "送材料");
        ((SwitchButton) form.findViewById(R.id.sb_urgent)).setChecked(true);
        click(form, R.id.btn_submit);
        // The confirm button is looked up once, so every tap hits the same button of the same
        // dialog.
        View confirm = dialog().findViewById(R.id.repair_reported_commit);
        for (int i = 0; i < taps; i++) {
            confirm.performClick();
        }
        return form;
    }

    private static View tripView(Activity form, int id) {
        texts(form);
        // Child 0 is the form's only trip row, and the trip fields are found inside it.
        return ((RecyclerView) form.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(id);
    }

    @Test
    public void applySendsTheTripsAndOpensTheOrderList() {
        // The stubbed reply is what the order list shows; its destination is the row the test
        // waits for and taps.
        server.post(ORDERS, "{\"id\":\"21\",\"ride_time\":\"2030-07-01 08:00\",\"source_name\":\"琶洲会展\","
                + "\"destination_name\":\"南沙港\",\"status_name\":\"待派单\"}");
        OfficialCarThreeMainActivity form = apply();
        Map<String, Object> sent = sent(server, "POST", ORDERS);
        // The process id goes in approval, the reason at the top level, and each trip as an entry
        // of orders.
        assertEquals("9", sent.get("approval"));
        assertEquals("送材料", sent.get("reason"));
        Map<?, ?> trip = (Map<?, ?>) ((List<?>) sent.get("orders")).get(0);
        assertEquals("天河公园", trip.get("source_name"));
        // end_time is compared exactly, so it holds no seconds: month 7, day 1, 12:00 of next
        // year.
        assertEquals(nextYear() + "-07-01 12:00", trip.get("end_time"));
        // Four passengers come back as 4.0 because the parsed number is a Double.
        assertEquals(4.0, trip.get("passenger_number"));
        assertEquals(true, trip.get("is_urgent"));
        assertEquals("13800000000", ((Map<?, ?>) ((List<?>) trip.get("use_staffs")).get(0)).get("phone"));
        // A successful submit finishes the form and starts the order list.
        StandIn.waitFor(form::isFinishing);

        Activity list = start(OrderListActivity.class, lastStarted(form, OrderListActivity.class));
        waitText(list, "南沙港");
        assertTrue(texts(list).contains("待派单"));
        row(list.getWindow().getDecorView(), "南沙港").performClick();
        Intent open = lastStarted(list, OrderThreeParticularsActivity.class);
        // The row opens the particulars screen with the order's id and a button extra.
        assertEquals("21", open.getStringExtra("id"));
        assertTrue(open.hasExtra("button"));
    }

    @Test
    public void confirmTappedTwiceSubmitsOnce() {
        // Two taps on the same confirm button must still give one POST; settle lets any late
        // second request arrive before the count.
        OfficialCarThreeMainActivity form = apply(2);
        StandIn.waitFor(form::isFinishing);
        settle();
        assertEquals(1, server.requests("POST", ORDERS).size());
    }

    @Test
    public void failedPageIsAskedForAgain() {
        // Signing in stores a real token, which the test later swaps to make one request fail.
        server.account("13800000000", "123456", null);
        server.signIn("13800000000", "123456");
        // Twelve orders give a first page of 10 rows and 2 more on the next page.
        for (int i = 1; i <= 12; i++) {
            server.post(ORDERS, "{\"source_name\":\"天河公园\",\"destination_name\":\"站" + i + "\",\"status_name\":\"待派单\"}");
        }
        Activity list = start(OrderListActivity.class, intent(OrderListActivity.class));
        RecyclerView rows = list.findViewById(R.id.recyclerview_header);
        StandIn.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        String token = Tool.getValue("token");
        Tool.commit("token", "expired"); // the request for page 2 fails
        pullUp(list);
        // The failed page shows the sign-in toast; after the token is restored, pulling again must
        // request that page again, reaching 12 rows.
        waitToast("请先登录");
        Tool.commit("token", token);
        pullUp(list);
        StandIn.waitFor(() -> rows.getAdapter().getItemCount() == 12);
    }

    /** Scrolls the list to its end and swipes up, as the user does to load more. */
    private static void pullUp(Activity list) {
        ((RecyclerView) list.findViewById(R.id.recyclerview_header)).scrollBy(0, 100000);
        // A touch down at y 600 followed by an up at y 100 makes an upward swipe of 500 pixels on
        // the refresh layout.
        View layout = list.findViewById(R.id.smartrefreshlayout_hander_footer);
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 600, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    @Test
    public void refusedForLackOfCarsStaysOnTheForm() {
        // put on ORDERS replaces the POST reply with refuse_type 2.
        server.put(ORDERS, "{\"refuse_type\":2}");
        OfficialCarThreeMainActivity form = apply();
        StandIn.waitFor(() -> texts(dialog().getWindow().getDecorView()).contains("车辆不足，请选择其他用车时间或联系管理员"));
        settle();
        // No order list was started, so the form stays open after the refusal.
        assertNull(lastStarted(form, OrderListActivity.class));
    }
}
