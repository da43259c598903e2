/*
 * Robolectric tests cover the third-generation order detail screen and the approver screen.
 * order(...) posts a stub order with a status, a driver trip and an operator log, and returns the
 * id that open(...) passes as the id extra along with a button extra. The tests check that
 * cancelling needs a reason, and that back closes the cancel dialog with no request sent. They
 * also check that a finished trip is rated with a score, tag and comment, and that the approve
 * buttons depend on the check_approved reply.
 */
package com.belsafen.uhoo.ui.activity.officialcarthree;

import static com.belsafen.uhoo.ui.activity.officialcar.CarScreens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.testing.StandIn;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Third generation: the detail (cancel with a reason, rate) and approving. */
@RunWith(RobolectricTestRunner.class)
public class OrderThreeDetailTest {
    /**
     * The apply test's base path is reused, so both classes hit the same order endpoints.
     */
    private static final String ORDERS = OfficialCarThreeApplyTest.ORDERS;

    @Rule
    public final StandIn server = new StandIn();

    /**
     * The returned value is used as the id extra, and it must equal the order_id the approver
     * screen later sends.
     */
    private String order(String id, int status, String statusName) {
        return server.post(ORDERS, "{\"id\":\"" + id + "\",\"status\":" + status + ",\"status_name\":\"" + statusName + "\","
                + "\"order_no\":\"NO" + id + "\",\"staff_name\":\"王五\","
                + "\"source_name\":\"天河公园\",\"destination_name\":\"白云机场\","
                + "\"passenger_number\":4,\"is_self_use\":true,\"reason\":\"送材料\","
                + "\"ctime\":\"2030-06-30 10:00\",\"delegate_info\":{\"driver_trips\":[{\"driver_name\":\"赵师傅\",\"driver_phone\":\"13700000000\",\"vehicle_car_no\":\"粤A12345\"}]},"
                + "\"operator_log\":[{\"user_name\":\"李主管\",\"action_name\":\"审批通过\",\"ctime\":\"2030-06-30 11:00\"}]}");
    }

    private Activity open(Class<? extends Activity> screen, String id) {
        // Every screen opened here also gets a button extra.
        return start(screen, intent(screen).putExtra("id", id).putExtra("button", "显示"));
    }

    private static void answer(String text) {
        ((EditText) dialog().findViewById(R.id.et_msg_view)).setText(text);
        inDialog(R.id.repair_reported_commit);
    }

    @Test
    public void cancelNeedsAReason() {
        Activity detail = open(OrderThreeParticularsActivity.class, order("41", 10, "审批中"));
        waitText(detail, "NO41");
        click(detail, R.id.but_cancel_order);
        // An empty reason only shows a toast; after settle, no cancel POST exists.
        answer("");
        waitToast("请输入内容");
        settle();
        assertTrue(server.requests("POST", ORDERS + "41/cancel/").isEmpty());
        answer("行程改期");
        // The typed reason is sent as msg.
        assertEquals("行程改期", sent(server, "POST", ORDERS + "41/cancel/").get("msg"));
        waitToast("取消成功");
        StandIn.waitFor(detail::isFinishing);
    }

    @Test
    public void backClosesTheCancelDialogAndSendsNothing() {
        Activity detail = open(OrderThreeParticularsActivity.class, order("44", 10, "审批中"));
        waitText(detail, "NO44");
        click(detail, R.id.but_cancel_order);
        Dialog reason = dialog();
        // Back is sent as a down-and-up pair, a full key press.
        reason.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        reason.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
        // After back, the dialog is closed and the screen has not finished.
        assertFalse(reason.isShowing() || detail.isFinishing());
        assertTrue(server.requests("POST", ORDERS + "44/cancel/").isEmpty());
    }

    @Test
    public void finishedTripIsRated() {
        Activity detail = open(OrderThreeParticularsActivity.class, order("42", 50, "已完成"));
        // The driver name from delegate_info shows the detail has loaded, and the operator log's
        // action is shown as well.
        waitText(detail, "赵师傅");
        assertTrue(texts(detail).contains("审批通过"));
        click(detail, R.id.but_submit_comments);
        // Submitting with no rating only shows a toast.
        waitToast("请选择评论分数");
        ((RatingBar) detail.findViewById(R.id.tv_official_car_order_ratingbar)).setRating(4);
        ((CheckBox) detail.findViewById(R.id.comment_official_car_order_cehck_earnest)).setChecked(true);
        type(detail, R.id.et_comment_official_car_other_tickling, "准时");
        click(detail, R.id.but_submit_comments);
        inDialog(R.id.repair_reported_commit);
        Map<String, Object> comment = sent(server, "POST", ORDERS + "42/submit_comment/");
        // The score is sent as the string "4", and the checked box is sent as its tag text.
        assertEquals("4", comment.get("score"));
        assertEquals("认真负责", comment.get("tags"));
        assertEquals("准时", comment.get("comment"));
        waitToast("评价成功");
    }

    @Test
    public void approverAgreesOnlyWhenItIsTheirTurn() {
        server.put("/api/v4/staff/approvalinfos/check_approved/", "{\"result\":false}");
        String id = order("43", 10, "审批中");
        Activity notYet = open(OrderApproverActivity.class, id);
        waitText(notYet, "王五");
        // When check_approved answers false, the button row is gone.
        StandIn.waitFor(() -> notYet.findViewById(R.id.llt_button_gone).getVisibility() == View.GONE);
        // The check is requested with the order's id as order_id.
        assertEquals(id, ((Map<?, ?>) server.requests("GET", "/api/v4/staff/approvalinfos/check_approved/").get(0).get("query")).get("order_id"));

        server.put("/api/v4/staff/approvalinfos/check_approved/", "{\"result\":true}");
        Activity approve = open(OrderApproverActivity.class, id);
        waitText(approve, "王五");
        click(approve, R.id.btn_agree);
        // Agreeing accepts an empty text, and the POST still sends result "10".
        answer("");
        Map<String, Object> sent = sent(server, "POST", ORDERS + "43/make_approval/");
        assertEquals("10", sent.get("result"));
        waitToast("审批成功");
        StandIn.waitFor(approve::isFinishing);
    }
}
