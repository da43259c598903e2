/*
 * Robolectric tests cover approving a private car trip on the order particulars screen. open()
 * posts order 41 and starts the screen with the id and mButtonGone extras, then waits for the
 * requester's name. Each decision's reason is typed in a dialog and sent in a POST to the order's
 * make_approval path. As asserted, approval_result is "10" to agree, "-10" to reject and "50" to
 * forward, and a forward also names the chosen staff as entruster.
 */
package com.belsafen.uhoo.ui.activity.privatecar;

import static com.belsafen.uhoo.ui.activity.privatecar.Pc.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.testing.StandIn;
import com.belsafen.uhoo.ui.activity.newofficialcar.TransmitOrderActivity;
import com.belsafen.uhoo.ui.activity.privatecar.ui.NewOrderParticularsActivity;

import java.util.Arrays;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** A trip to approve (approval list, order_type 70): agree, reject, forward. */
@RunWith(RobolectricTestRunner.class)
public class ApproveTripTest {
    /**
     * Base path of order 41, the one posted in open().
     */
    private static final String ORDER = API + "privatecarorder/41/";

    @Rule
    public final StandIn server = new StandIn();

    private NewOrderParticularsActivity screen;

    @Before
    public void open() {
        // These fields include the department, job number and urgent flag that the agree test
        // expects on screen.
        server.post(API + "privatecarorder/", "{\"id\":\"41\",\"order_no\":\"PC0041\",\"order_status\":\"5\",\"car_no\":\"粤A12345\","
                + "\"source_name\":\"天河公园\",\"destination_name\":\"白云机场\",\"reason\":\"接待客户\",\"urgent\":true,"
                + "\"staff_vo\":{\"real_name\":\"王五\",\"department_name\":\"销售部\",\"job_number\":\"A07\"}}");
        screen = start(NewOrderParticularsActivity.class, intent(NewOrderParticularsActivity.class)
                .putExtra("id", "41").putExtra("mButtonGone", "哈哈"));
        // Waiting for the requester's name ensures the order has loaded before any button is
        // pressed.
        waitText(screen, "王五");
    }

    private void reason(String text) {
        // The text is typed into the dialog's message field and committed; an empty text tests the
        // required reason.
        type(dialog().findViewById(R.id.et_msg_view), text);
        inDialog(R.id.repair_reported_commit);
    }

    @Test
    public void agreeingSendsTheApproval() {
        assertTrue(texts(screen).containsAll(Arrays.asList("PC0041", "销售部", "A07", "接待客户", "加急", "同意")));
        click(screen, R.id.btn_agree);
        reason("同意出行");
        Map<String, Object> approval = sent(server, "POST", ORDER + "make_approval/");
        assertEquals("10", approval.get("approval_result"));
        assertEquals("同意出行", approval.get("approval_reason"));
        waitToast("审批成功");
        // The screen finishes after a successful approval.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void rejectNeedsAReasonAndForwardNamesTheStaff() {
        click(screen, R.id.btn_reject);
        reason("");
        // An empty reason only shows a toast, and no make_approval POST is sent.
        waitToast("请输入内容");
        assertTrue(server.requests("POST", ORDER + "make_approval/").isEmpty());
        reason("不在预算内");
        assertEquals("-10", sent(server, "POST", ORDER + "make_approval/").get("approval_result"));
        waitToast("驳回成功");

        // The forward is done on a second screen opened for the same order.
        NewOrderParticularsActivity again = start(NewOrderParticularsActivity.class, intent(NewOrderParticularsActivity.class)
                .putExtra("id", "41").putExtra("mButtonGone", "哈哈"));
        waitText(again, "王五");
        click(again, R.id.btn_transmit);
        ShadowActivity.IntentForResult pick = shadowOf(again).getNextStartedActivityForResult();
        assertEquals(TransmitOrderActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The staff picker's result is delivered by hand with staffId "88", which the forward must
        // send as entruster.
        shadowOf(again).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("staffId", "88"));
        reason("请李经理审批");
        // Waiting for a second make_approval POST ensures the forward has been sent after the
        // rejection.
        StandIn.waitFor(() -> server.requests("POST", ORDER + "make_approval/").size() == 2);
        Map<String, Object> forward = sent(server, "POST", ORDER + "make_approval/");
        assertEquals("50", forward.get("approval_result"));
        assertEquals("88", forward.get("entruster"));
        assertEquals("请李经理审批", forward.get("approval_reason"));
        waitToast("委托成功");
    }
}
