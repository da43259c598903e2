package com.belsafen.uhoo.ui.activity.privatecar;

import static com.belsafen.uhoo.ui.activity.privatecar.Pc.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.privatecar.ui.PrivateCarProposerActivity;

import java.util.Calendar;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.belsafen.uhoo.testing.StandIn;

/** Apply for a trip; a missing reason or place shows the code's message and sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class PrivateCarProposerTest {
    private static final String ORDERS = API + "privatecarorder/";

    @Rule
    public final StandIn server = new StandIn();

    private PrivateCarProposerActivity form;

    @Before
    public void open() {
        server.put(API + "privatecarvehicle/", "[{\"id\":\"3\",\"car_no\":\"粤A12345\"}]");
        server.put(ORDERS + "last_vehicle/", "{\"vehicle_id\":\"3\",\"car_no\":\"粤A12345\"}");
        server.put(API + "privatecarconfig/", "{\"urgent\":true}");
        server.put("/api/v4/staff/approvprocess/",
                "[{\"id\":\"9\",\"approv_name\":\"部门审批\",\"nodes\":[[{\"approver\":\"7\",\"approver_name\":\"李主管\"}]]}]");
        form = start(PrivateCarProposerActivity.class, intent(PrivateCarProposerActivity.class));
        // The first process's approv_name fills the approver field, and its id 9 is sent as the
        // order's approval.
        StandIn.waitFor(() -> "部门审批".contentEquals(((TextView) form.findViewById(R.id.tv_approver)).getText()));
        waitText(form, "粤A12345");
        StandIn.waitFor(() -> form.findViewById(R.id.rlt_is_gone).getVisibility() == View.VISIBLE); // the configuration's reply
    }

    @Test
    public void theApplicationIsSent() {
        type(form.findViewById(R.id.edt_cause), "接待客户");
        type(form.findViewById(R.id.edt_remark), "两人");
        click(form, R.id.llt_start_addess);
        place(form, "天河公园", 23.12, 113.36);
        click(form, R.id.llt_end_addess);
        place(form, "白云机场", 23.39, 113.30);
        click(form, R.id.rlt_start_time);
        Dialog picker = dialog();
        // One year past the current one keeps the ride time in the future whatever the date; the
        // check below compares only the year prefix.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        ((NumberPicker) picker.findViewById(com.belsafen.uhoopublic.R.id.date_picker_year)).setValue(year);
        picker.findViewById(com.belsafen.uhoopublic.R.id.date_picker_confirm).performClick();
        click(form, R.id.cb_urgent);
        click(form, R.id.btn_submit_applications);

        Map<String, Object> order = sent(server, "POST", ORDERS);
        assertEquals("接待客户", order.get("reason"));
        assertEquals("两人", order.get("remark"));
        assertEquals("3", order.get("vehicle"));
        assertEquals("天河公园", order.get("source_name"));
        // Unlike the journey screen, this form sends coordinates as numbers, so 23.39 is compared
        // as a double.
        assertEquals(23.39, order.get("destination_latitude"));
        assertEquals("9", order.get("approval"));
        // Ticking cb_urgent sends urgent as the boolean true.
        assertEquals(true, order.get("urgent"));
        assertTrue(((String) order.get("ride_time")).startsWith(year + "-"));
        waitToast("申请用车成功");
    }

    @Test
    public void aMissingReasonOrPlaceSendsNothing() {
        // With every field empty, the reason is reported first; once a reason and a start place
        // are given, the missing destination is reported next.
        click(form, R.id.btn_submit_applications);
        waitToast("请填写用车原因");
        type(form.findViewById(R.id.edt_cause), "接待客户");
        click(form, R.id.llt_start_addess);
        place(form, "天河公园", 23.12, 113.36);
        click(form, R.id.btn_submit_applications);
        waitToast("请填写目的地");
        // settle gives any late request time to arrive before the test asserts that no order was
        // posted.
        settle(200);
        assertTrue(server.requests("POST", ORDERS).isEmpty());
    }

    @Test
    public void withoutALastCarTheCarCanBePicked() {
        server.put(API + "privatecarvehicle/", "[{\"id\":\"3\",\"car_no\":\"粤A12345\"},{\"id\":\"4\",\"car_no\":\"粤B67890\"}]");
        server.put(ORDERS + "last_vehicle/", "null");
        PrivateCarProposerActivity blank = start(PrivateCarProposerActivity.class, intent(PrivateCarProposerActivity.class));
        // Two GETs of each path are awaited: one from the form opened in @Before and one from this
        // new form.
        StandIn.waitFor(() -> server.requests("GET", ORDERS + "last_vehicle/").size() == 2
                && server.requests("GET", API + "privatecarvehicle/").size() == 2);
        settle(300);
        click(blank, R.id.rlt_vehicle_car);
        ((NumberPicker) dialog().findViewById(R.id.picker_options)).setValue(1);
        // Picker value 1 chooses the second seeded car, 粤B67890.
        inDialog(R.id.picker_submit);
        assertEquals("粤B67890", ((TextView) blank.findViewById(R.id.tv_vehicle_car)).getText().toString());
    }
}
