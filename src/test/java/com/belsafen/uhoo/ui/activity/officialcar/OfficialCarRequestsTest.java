/*
 * Robolectric tests cover the first-generation order screens: the user's request list, the request
 * detail, the trip path map and the approval screen. Each test posts stub orders with order(...)
 * and opens a screen with order_id and detail_mode extras. It then checks what the screen shows
 * and which cancel, comment or make_approval calls reach the server. The detail's operation button
 * shows a cancel, comment or map action depending on the stubbed statuses. Both detail screens are
 * also checked to load the order named by a new intent while they are running.
 */
package com.belsafen.uhoo.ui.activity.officialcar;

import static com.belsafen.uhoo.ui.activity.officialcar.CarScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import com.baidu.mapapi.map.MapView;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.testing.StandIn;
import com.belsafen.uhoo.util.Tool;

import java.util.Arrays;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** First generation: my requests, their detail, cancel, rate, the trip path; and approving. */
@RunWith(RobolectricTestRunner.class)
public class OfficialCarRequestsTest {
    /**
     * Orders are read at ORDERS plus id plus "/", and acted on at sub-paths such as cancel/ and
     * make_approval/.
     */
    private static final String ORDERS = "/api/v4/staff/officialcarorders/";

    @Rule
    public final StandIn server = new StandIn();

    /**
     * Every stub has the same places, reason and two passengers; current_approver "5" matches the
     * id the approval test stores, and staff_vo's name forms the screen's title.
     */
    private void order(String id, int approval, int status) {
        server.post(ORDERS, "{\"id\":\"" + id + "\",\"source_name\":\"天河公园\",\"destination_name\":\"白云机场\","
                + "\"reason\":\"接待客户\",\"passenger_number\":2,"
                + "\"approval_status\":" + approval + ",\"order_status\":" + status + ",\"current_approver\":\"5\","
                + "\"staff_vo\":{\"real_name\":\"王五\"},\"use_staffs\":[],\"statusrecord_set\":[]}");
    }

    /**
     * The tests use detail_mode 1 when opening from the user's own list and 2 when opening as the
     * approver.
     */
    private static Activity detail(Class<? extends Activity> screen, String id, int mode) {
        return start(screen, intent(screen).putExtra("order_id", id).putExtra("detail_mode", mode));
    }

    @Test
    public void myRequestsListOpensTheDetailWhichCancels() {
        order("1", 20, 10);
        order("2", 10, 30);
        OfficialCarRequestListActivity list = start(OfficialCarRequestListActivity.class, intent(OfficialCarRequestListActivity.class));
        // The row text built from passenger_number 2 shows that the list has loaded.
        waitText(list, "2人乘车");
        // The list asks only for the user's own orders, with my_apply "1" in the query.
        assertEquals("1", ((Map<?, ?>) server.requests("GET", ORDERS).get(0).get("query")).get("my_apply"));
        ((ListView) list.findViewById(R.id.zlv_request)).performItemClick(null, 0, 0);
        // Tapping row 0 starts the detail for a result with detail_mode 1; Robolectric does not
        // launch it, so the test starts it from that intent.
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(1, open.getIntExtra("detail_mode", 0));
        Activity detail = start(OfficialCarReauestDetailActivity.class, open);
        waitText(detail, "接待客户");

        // For order 1 the operation button cancels, once the dialog's right button confirms.
        click(detail, R.id.btn_operation);
        inDialog(R.id.alertdialog_right_btn);
        StandIn.waitFor(detail::isFinishing);
        // Cancel is a GET on the order's cancel/ path, sent exactly once, after which the detail
        // finishes with RESULT_OK.
        assertEquals(1, server.requests("GET", ORDERS + "1/cancel/").size());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    @Test
    public void finishedTripIsRatedOnce() {
        order("3", 10, 60);
        Activity detail = detail(OfficialCarReauestDetailActivity.class, "3", 1);
        // For order_status 60 the operation button submits a comment.
        waitText(detail, "提交评论");
        click(detail, R.id.btn_operation);
        // Pressing the button with no rating only shows a toast; the score is required first.
        waitToast("请选择评分");
        ((RatingBar) detail.findViewById(R.id.rb_mine)).setRating(4);
        type(detail, R.id.et_comment, "司机很准时");
        click(detail, R.id.btn_operation);
        inDialog(R.id.alertdialog_right_btn);
        Map<String, Object> comment = sent(server, "POST", "/api/v1/staff/officialcarordercomments/");
        assertEquals("司机很准时", comment.get("comment"));
        // The four stars are sent as score, parsed back as the Double 4.0.
        assertEquals(4.0, comment.get("score"));
        assertEquals("3", comment.get("officialcar_order"));
        // After the comment is posted, the rating bar becomes indicator-only and the comment text
        // shows, so the trip cannot be rated again.
        StandIn.waitFor(() -> ((RatingBar) detail.findViewById(R.id.rb_mine)).isIndicator());
        assertTrue(texts(detail).contains("司机很准时"));
    }

    @Test
    public void carOnTheRoadShowsTheTripPath() {
        order("4", 10, 50);
        Activity detail = detail(OfficialCarReauestDetailActivity.class, "4", 1);
        // For order_status 50 the operation button opens the map.
        waitText(detail, "查看地图");
        click(detail, R.id.btn_operation);
        // lastStarted gives the intent the detail launched for TripPathActivity, which the test
        // starts by hand.
        Activity path = start(TripPathActivity.class, lastStarted(detail, TripPathActivity.class));
        assertTrue(texts(path).containsAll(java.util.Arrays.asList("天河公园", "白云机场")));
        assertEquals(2, ((MapView) path.findViewById(R.id.bmapView)).getChildCount()); // start and destination
    }

    @Test
    public void approverRejectsWithAReasonAndAgrees() {
        // Storing id "5" makes this user the order's current_approver.
        Tool.commit("id", "5");
        order("6", 20, 10);
        Activity approve = detail(OfficialCarApproveActivity.class, "6", 2);
        waitText(approve, "王五的用车申请");
        // Rejecting with an empty opinion only shows a toast; the make_approval check after settle
        // proves nothing was sent.
        click(approve, R.id.btn_reject);
        inDialog(R.id.alertdialog_right_btn);
        waitToast("请填写审批意见");
        settle();
        assertTrue(server.requests("GET", ORDERS + "6/make_approval/").isEmpty());
        ((EditText) dialog().findViewById(R.id.et_input)).setText("车辆不足");
        inDialog(R.id.alertdialog_right_btn);
        StandIn.waitFor(approve::isFinishing);
        Map<?, ?> query = (Map<?, ?>) server.requests("GET", ORDERS + "6/make_approval/").get(0).get("query");
        // Rejection sends approval_result -10 and the typed opinion as approval_reason, both in
        // the GET query.
        assertEquals("-10", query.get("approval_result"));
        assertEquals("车辆不足", query.get("approval_reason"));

        // the detail screen opened as approver (from the approval lists) sends the same codes
        Activity detail = detail(OfficialCarReauestDetailActivity.class, "6", 2);
        waitText(detail, "王五的用车申请");
        // Agreeing needs no opinion and sends approval_result 10; index 1 is this second
        // make_approval call.
        click(detail, R.id.btn_agree);
        inDialog(R.id.alertdialog_right_btn);
        StandIn.waitFor(detail::isFinishing);
        query = (Map<?, ?>) server.requests("GET", ORDERS + "6/make_approval/").get(1).get("query");
        assertEquals("10", query.get("approval_result"));
    }

    @Test
    public void runningDetailLoadsTheOrderOfANewIntent() {
        order("7", 20, 10);
        order("8", 20, 10);
        // The counter goes up once per screen, so each pass expects one more GET of order 8.
        int screens = 0;
        for (Class<? extends Activity> screen : Arrays.asList(OfficialCarReauestDetailActivity.class, OfficialCarApproveActivity.class)) {
            // setup() loads order 7 first; newIntent then hands the running screen order 8, which
            // it must fetch.
            Activity running = Robolectric.buildActivity(screen, intent(screen).putExtra("order_id", "7")).setup()
                    .newIntent(intent(screen).putExtra("order_id", "8")).get();
            int loaded = ++screens;
            // The counter is copied into loaded because the lambda needs an effectively final
            // value; the first pass waits for one GET of order 8, the second for two.
            StandIn.waitFor(() -> server.requests("GET", ORDERS + "8/").size() == loaded);
            waitText(running, "接待客户");
        }
    }
}
