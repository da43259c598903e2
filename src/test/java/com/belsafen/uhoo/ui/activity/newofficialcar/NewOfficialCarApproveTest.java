/*
 * Opens the second-generation approve screen on order 7, seeded with proposer 王五, and checks what
 * each action posts to the make_approval path. A test taps an action button and then calls
 * answer(), which writes into the open dialog's text field and commits it. Rejecting needs text,
 * while agreeing posts with empty text. Forwarding goes through the colleague search screen, whose
 * result is handed back to the approve screen before the dialog is answered.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar;

import static com.belsafen.uhoo.ui.activity.officialcar.CarScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.testing.StandIn;

import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Second generation, approve: agree, reject with a reason, forward to a colleague found by name. */
@RunWith(RobolectricTestRunner.class)
public class NewOfficialCarApproveTest {
    /**
     * The path is ORDERS + "7/make_approval/", and it is shared by the reject, agree and forward
     * actions.
     */
    private static final String APPROVAL = NewMyApplicationsTest.ORDERS + "7/make_approval/";

    @Rule
    public final StandIn server = new StandIn();

    @Before
    public void order() {
        // The order's status is set as the number 10.
        server.post(NewMyApplicationsTest.ORDERS, NewMyApplicationsTest.order("7", "\"status\":10,", "王五", ""));
    }

    private static Activity open() {
        Activity approve = start(NewOfficialCarApproveDetailActivity.class,
                intent(NewOfficialCarApproveDetailActivity.class).putExtra("orderId", "7"));
        // The proposer name only appears once the seeded order has loaded, so waiting on it means
        // the screen is ready.
        waitText(approve, "王五");
        return approve;
    }

    private static void answer(String text) {
        ((EditText) dialog().findViewById(R.id.et_msg_view)).setText(text);
        inDialog(R.id.repair_reported_commit);
    }

    @Test
    public void rejectNeedsAReasonAgreeDoesNot() {
        Activity approve = open();
        click(approve, R.id.btn_reject_official_car_order);
        // An empty reject reason is refused with a toast and nothing is posted; the dialog is
        // still open for the second answer.
        answer("");
        waitToast("请输入内容");
        answer("行程重复");
        Map<String, Object> sent = sent(server, "POST", APPROVAL);
        // A reject is expected to send approval_result "-10" together with the typed reason.
        assertEquals("-10", sent.get("approval_result"));
        assertEquals("行程重复", sent.get("approval_reason"));
        StandIn.waitFor(approve::isFinishing);

        // A fresh screen is opened for the agree action, and its POST is waited for by the count
        // of requests reaching 2.
        click(open(), R.id.btn_agree_official_car_order);
        answer("");
        StandIn.waitFor(() -> server.requests("POST", APPROVAL).size() == 2);
        assertEquals("10", sent(server, "POST", APPROVAL).get("approval_result"));
        waitToast("审批完成");
    }

    @Test
    public void forwardsToAColleagueFoundByName() {
        server.post("/api/v1/staff/staffs/", "{\"id\":\"31\",\"real_name\":\"李四\",\"department_vo\":{\"department_name\":\"行政部\"}}");
        Activity approve = open();
        click(approve, R.id.btn_transmit_official_car_order);
        ShadowActivity.IntentForResult request = shadowOf(approve).getNextStartedActivityForResult();
        Activity pick = start(TransmitOrderActivity.class, request.intent);
        // The name is typed with spaces around it, and the search query is expected to be trimmed
        // to 李四.
        type(pick, R.id.et_insert_person_name, " 李四 ");
        click(pick, R.id.iv_transmit_person_search);
        waitText(pick, "行政部");
        assertEquals("李四", ((Map<?, ?>) server.requests("GET", "/api/v1/staff/staffs/").get(0).get("query")).get("search"));
        row(pick.getWindow().getDecorView(), "李四").performClick();
        assertTrue(pick.isFinishing());
        // The picker's result is passed to the approve screen by hand, and only then is the reason
        // dialog answered.
        shadowOf(approve).receiveResult(request.intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        answer("请李四审批");
        Map<String, Object> sent = sent(server, "POST", APPROVAL);
        assertEquals("50", sent.get("approval_result"));
        // The entruster is the id "31" of the seeded staff member that was tapped in the results.
        assertEquals("31", sent.get("entruster"));
        assertEquals("请李四审批", sent.get("approval_reason"));
        waitToast("转发成功");
    }
}
