/*
 * Robolectric tests drive the first-generation official car booking flow against a local server
 * that records requests, then check the JSON body of the order POST. Before each test, a user name
 * and phone are stored through Tool, and the approval-process endpoint is stubbed with one
 * process. The form helper picks the places and times. The tests show that the order carries the
 * form's places, times, passenger count, reason, remark and process id, with the stored user as
 * its passenger entry. They also show that a missing destination or reason sends no order.
 */
package com.belsafen.uhoo.ui.activity.officialcar;

import static com.belsafen.uhoo.ui.activity.officialcar.CarScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.testing.StandIn;
import com.belsafen.uhoo.util.Tool;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** First generation, book: places, time, passengers and the approval process make the order. */
@RunWith(RobolectricTestRunner.class)
public class OfficialCarBookTest {
    /**
     * Both paths are compared with recorded requests exactly, trailing slash included.
     */
    private static final String ORDERS = "/api/v4/staff/officialcarorders/";
    private static final String PROCESSES = "/api/v4/staff/approvprocess/location_city/";

    /**
     * The rule's server serves what put and post store, and requests(method, path) returns what
     * the screens sent there.
     */
    @Rule
    public final StandIn server = new StandIn();

    @Before
    public void user() {
        // These stored values are what the order's use_staffs entry must carry.
        Tool.commit("real_name", "张三");
        Tool.commit("phone", "13800000000");
        // A single process with id "9": its name is the text the tests wait for, and its id is
        // what approv_process must hold.
        server.put(PROCESSES, "[{\"id\":\"9\",\"approv_name\":\"部门审批\",\"nodes\":[[{\"approver_name\":\"李主管\"}]]}]");
    }

    /** Chooses the start (and the destination) on the place screen, opens the form, picks the times. */
    private OfficialCarMainActivity form(boolean destination) {
        OfficialCarMainActivity form = start(OfficialCarMainActivity.class, intent(OfficialCarMainActivity.class));
        click(form, R.id.tv_from_addr);
        // The coordinates are checked later, so the destination's latitude 23.39 and longitude
        // 113.30 must reach both the order and the process lookup.
        pickPlace(form, "天河公园", 23.12, 113.36);
        // With destination false only the start is chosen, which leaves the destination empty for
        // the validation test.
        if (destination) {
            click(form, R.id.tv_to_addr);
            pickPlace(form, "白云机场", 23.39, 113.30);
        }
        click(form, R.id.to_book);
        click(form, R.id.tv_start_time);
        // The pickTime arguments reappear as month 6, day 1 and hour 9 (then 18) of next year in
        // ride_time and end_time.
        pickTime(6, 1, 9);
        click(form, R.id.tv_end_time);
        pickTime(6, 1, 18);
        return form;
    }

    @Test
    public void bookSendsTheOrder() {
        OfficialCarMainActivity form = form(true);
        // Waiting for the process name makes sure the process list has loaded before the form is
        // submitted.
        waitText(form, "部门审批");
        click(form, R.id.tv_passenger_num);
        ((NumberPicker) popup().getContentView().findViewById(R.id.picker_options)).setValue(3);
        // The picker set to 3 gives passenger_number 3.0, because the parsed body holds the number
        // as a Double.
        popup().getContentView().findViewById(R.id.picker_submit).performClick();
        click(form, R.id.v_use_car_reason_remark);
        ((EditText) dialog().findViewById(R.id.et_input)).setText("接待客户");
        ((EditText) dialog().findViewById(R.id.et_remark)).setText("带两箱资料");
        // Pressing the dialog's right button keeps both the reason and the remark.
        inDialog(R.id.alertdialog_right_btn);
        click(form, R.id.btn_apply);
        // Pressing apply only opens a confirmation popup; the order is POSTed after its confirm
        // button.
        popup().getContentView().findViewById(R.id.btn_confirm).performClick();

        Map<String, Object> order = sent(server, "POST", ORDERS);
        assertEquals("天河公园", order.get("source_name"));
        assertEquals(23.39, order.get("destination_latitude"));
        assertEquals("接待客户", order.get("reason"));
        assertEquals("带两箱资料", order.get("remark"));
        assertTrue(order.get("ride_time").toString().startsWith(nextYear() + "-06-01 09:00"));
        assertTrue(order.get("end_time").toString().startsWith(nextYear() + "-06-01 18:00"));
        assertEquals(3.0, order.get("passenger_number"));
        assertEquals("9", order.get("approv_process"));
        Map<?, ?> passenger = (Map<?, ?>) ((List<?>) order.get("use_staffs")).get(0);
        assertEquals("张三", passenger.get("real_name"));
        assertEquals("13800000000", passenger.get("phone"));
        // The second POST to the process endpoint carries the destination coordinates; 113.30
        // prints as 113.3 because the parsed value is a double.
        Map<?, ?> asked = (Map<?, ?>) server.requests("POST", PROCESSES).get(1).get("body");
        assertEquals("{latitude=23.39, longitude=113.3}", asked.get("destination").toString());
        waitToast("提交成功");
    }

    @Test
    public void refusedEndTimeIsNotSent() {
        OfficialCarMainActivity form = form(true);
        click(form, R.id.tv_end_time);
        pickTime(6, 1, 9); // the start's minute: refused, 18:00 stays
        waitText(form, "部门审批");
        click(form, R.id.v_use_car_reason_remark);
        ((EditText) dialog().findViewById(R.id.et_input)).setText("接待客户");
        inDialog(R.id.alertdialog_right_btn);
        click(form, R.id.btn_apply);
        popup().getContentView().findViewById(R.id.btn_confirm).performClick();
        // The refused end pick left the earlier 18:00 end in place, so that is what the order
        // carries.
        assertTrue(sent(server, "POST", ORDERS).get("end_time").toString().startsWith(nextYear() + "-06-01 18:00"));
    }

    @Test
    public void missingDestinationOrReasonSendsNothing() {
        OfficialCarMainActivity form = form(false);
        click(form, R.id.tv_to_addr); // the search is left without a place: nothing is set up again
        // The search screen is answered with RESULT_CANCELED and no data, as when the user backs
        // out.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        settle();
        // The notice endpoint is fetched during screen setup, so a count of exactly one shows the
        // cancelled pick did not repeat that setup.
        assertEquals(1, server.requests("GET", "/api/v1/staff/modulenotice/officialcar/").size());
        // With no destination chosen, applying stops at the destination check, before the reason
        // is looked at.
        click(form, R.id.btn_apply);
        waitToast("请选择目的地");
        click(form, R.id.tv_to_addr);
        pickPlace(form, "白云机场", 23.39, 113.30);
        waitText(form, "部门审批");
        click(form, R.id.btn_apply);
        // With the destination now set, the reason is the next missing field; settling first
        // ensures no POST arrives after the check.
        waitToast("请填写用车原因");
        settle();
        assertTrue(server.requests("POST", ORDERS).isEmpty());
    }
}
