/*
 * Drives the second-generation application list and detail screens against orders seeded in the
 * server rule. The list test checks that the status picked in the filter popup is sent as the
 * status query of a second GET, and then opens a row's detail. detail() stores the current user's
 * name, seeds one order with a numeric status and starts the detail screen by its orderId. Each
 * detail test waits for a status text before it acts. Cancelling and rating both end on the
 * confirm dialog's commit button, and the rated order's call button must produce an ACTION_CALL
 * intent for the driver's phone.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar;

import static com.belsafen.uhoo.ui.activity.officialcar.CarScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RatingBar;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.testing.StandIn;
import com.belsafen.uhoo.util.Tool;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Second generation: my applications and the status filter; the detail: cancel, rate, call the driver. */
@RunWith(RobolectricTestRunner.class)
public class NewMyApplicationsTest {
    /**
     * The cancel path is built from this base as ORDERS + id + "cancel/", and the approve test
     * reuses the constant.
     */
    static final String ORDERS = "/api/v1/staff/officialcarorders2/";

    @Rule
    public final StandIn server = new StandIn();

    /** An order of the proposer; a list item leaves status out (the list asks with an empty status). */
    static String order(String id, String status, String proposer, String extra) {
        // The status and extra arguments are raw JSON fragments that must end in a comma or be
        // empty, because they are spliced in before the next key. For example, order("3",
        // "\"status\":10,", ...) begins {"id":"3","status":10,"reason":.... Every order carries
        // one trip with one driver, and the call test expects that driver's phone.
        return "{\"id\":\"" + id + "\"," + status + "\"reason\":\"客户来访\",\"staff_vo\":{\"real_name\":\"" + proposer + "\"},"
                + "\"ctime\":\"2030-05-30 10:00\",\"statusrecord_set\":[],\"records\":[]," + extra + "\"trip_set\":[{\"status\":10,\"source_name\":\"天河公园\","
                + "\"destination_name\":\"白云机场\",\"passenger_number\":2,\"is_self_use\":true,\"drivertrip_set\":"
                + "[{\"car_no\":\"粤A12345\",\"driver_vo\":{\"real_name\":\"赵师傅\",\"phone\":\"13700000000\"}}]}]}";
    }

    /**
     * The stored real name 张三 matches the seeded proposer, and status is passed as a JSON number,
     * unlike the list items.
     */
    private Activity detail(String id, int status, String extra) {
        Tool.commit("real_name", "张三");
        server.post(ORDERS, order(id, "\"status\":" + status + ",", "张三", extra));
        return start(NewMyOfficialCarApplyDetailActivity.class, intent(NewMyOfficialCarApplyDetailActivity.class).putExtra("orderId", id));
    }

    @Test
    public void listFiltersByStatusAndOpensTheDetail() {
        // List items carry only a status_name label; only the detail tests set a numeric status.
        server.post(ORDERS, order("1", "\"status_name\":\"审批中\",", "张三", ""));
        server.post(ORDERS, order("2", "\"status_name\":\"已完成\",", "张三", ""));
        NewMyOfficialCarApplyActivity list = start(NewMyOfficialCarApplyActivity.class, intent(NewMyOfficialCarApplyActivity.class));
        // Waiting on the second item's label ensures both rows are bound before the first label is
        // checked.
        waitText(list, "已完成");
        assertTrue(texts(list).contains("审批中"));
        click(list, R.id.ll_status_select);
        find(popup().getContentView(), "已完成").performClick();
        popup().getContentView().findViewById(R.id.btn_select_status_confirm).performClick();
        // Opening the list makes the first GET, and the confirmed filter must make a second one;
        // for 已完成 its status query is expected to be 50.
        StandIn.waitFor(() -> server.requests("GET", ORDERS).size() == 2);
        assertEquals("50", ((Map<?, ?>) server.requests("GET", ORDERS).get(1).get("query")).get("status"));

        waitText(list, "天河公园");
        // Robolectric does not launch started activities itself, so the detail intent is taken
        // from the list's started intents and opened by hand.
        row(list.getWindow().getDecorView(), "天河公园").performClick();
        Activity detail = start(NewMyOfficialCarApplyDetailActivity.class, lastStarted(list, NewMyOfficialCarApplyDetailActivity.class));
        waitText(detail, "客户来访");
        assertTrue(texts(detail).contains("赵师傅"));
    }

    @Test
    public void waitingOrderIsCancelled() {
        // With status 10 the detail shows the waiting text, and committing the cancel dialog must
        // POST once to ORDERS + "3/cancel/".
        Activity detail = detail("3", 10, "");
        waitText(detail, "订单审批中，请稍后");
        click(detail, R.id.btn_cancel_official_car_order);
        inDialog(R.id.repair_reported_commit);
        StandIn.waitFor(detail::isFinishing);
        assertEquals(1, server.requests("POST", ORDERS + "3/cancel/").size());
    }

    @Test
    public void finishedOrderIsRated() {
        Activity detail = detail("4", 50, "");
        waitText(detail, "订单行程已全部完成");
        click(detail, R.id.btn_comment_official_car_order);
        // Submitting with no score is refused with a toast, so the rating and tags are set only
        // after this check.
        waitToast("请选择评论分数");
        ((RatingBar) detail.findViewById(R.id.tv_official_car_order_ratingbar)).setRating(5);
        ((CheckBox) detail.findViewById(R.id.comment_official_car_order_cehck_attitude_good)).setChecked(true);
        ((CheckBox) detail.findViewById(R.id.comment_official_car_order_cehck_timely)).setChecked(true);
        type(detail, R.id.et_comment_official_car_other_tickling, "很好");
        click(detail, R.id.btn_comment_official_car_order);
        inDialog(R.id.repair_reported_commit);
        Map<String, Object> comment = sent(server, "POST", "/api/v1/staff/officialcarordercomments2/");
        assertEquals("4", comment.get("officialcar_order"));
        // The rating of 5 is sent as the string "5.0".
        assertEquals("5.0", comment.get("score"));
        // The tags are joined by a comma with 准时准点 first, which is the reverse of the order in
        // which the boxes were checked.
        assertEquals("准时准点,态度好", comment.get("tags"));
        assertEquals("很好", comment.get("comment"));
        StandIn.waitFor(detail::isFinishing);
    }

    @Test
    public void ratedOrderShowsItsCommentAndCallsTheDriver() {
        // The extra adds an order_comment whose tags arrive as one comma-joined string; the screen
        // must show each tag separately and the score as 4.0.
        Activity detail = detail("5", 60, "\"order_comment\":{\"score\":4,\"tags\":\"态度好,准时准点\",\"comment\":\"满意\"},");
        // The comment text is expected to be shown wrapped in double quotes.
        waitText(detail, "\"满意\"");
        assertTrue(texts(detail).containsAll(java.util.Arrays.asList("4.0", "态度好", "准时准点")));
        ((ViewGroup) detail.findViewById(R.id.rv_driver_list_info)).getChildAt(0).findViewById(R.id.iv_call_driver).performClick();
        // The call waits for a confirm in a popup, and start() has already granted CALL_PHONE.
        popup().getContentView().findViewById(R.id.tv_call_confirm).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13700000000", dial.getDataString());
    }
}
