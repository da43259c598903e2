/*
 * Fills the second-generation apply form and checks the order JSON it posts. open() seeds the
 * apply rules and two approval processes, starts the form and waits until the carpool row is
 * visible. trip() lays the trip list out before returning a card. fillTrip() drives one card's
 * address screens, date pickers and passenger picker, and submit() taps the post button and then
 * the confirm dialog's commit. The tests cover a two-trip order, an end time in the start minute,
 * a trip switched back to self use, a map pick without dragging, and a colleague with a short
 * phone number.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar;

import static com.belsafen.uhoo.ui.activity.officialcar.CarScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.search.core.AndroidGeocoder;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.testing.StandIn;
import com.belsafen.uhoo.util.Tool;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Second generation, apply: several trips with their addresses, the approval process, submit. */
@RunWith(RobolectricTestRunner.class)
public class NewOfficialCarApplyTest {
    /**
     * Approval processes are fetched by a POST under this same base path.
     */
    private static final String ORDERS = "/api/v1/staff/officialcarorders2/";

    @Rule
    public final StandIn server = new StandIn();

    private NewOfficialCarMainActivity form;

    @Before
    public void open() {
        // The stored name and phone are the current user's, and the name must appear in use_staffs
        // of self-use trips.
        Tool.commit("real_name", "张三");
        Tool.commit("phone", "13800000000");
        // Both flags are true here, and the setup waits for the carpool row to become visible
        // before any test runs.
        server.put("/api/v1/staff/officialcarapplyrules2/", "{\"can_carpool\":true,\"can_urgent\":true}");
        // Two processes with ids 9 and 11 are seeded; popup item 1 is the second one, so the
        // chosen process is expected to be sent as "11".
        server.put(ORDERS + "get_approvprocess/", "[{\"id\":\"9\",\"approv_name\":\"部门审批\",\"nodes\":[]},"
                + "{\"id\":\"11\",\"approv_name\":\"跨城审批\",\"nodes\":[]}]");
        form = start(NewOfficialCarMainActivity.class, intent(NewOfficialCarMainActivity.class));
        StandIn.waitFor(() -> form.findViewById(R.id.ll_car_together).getVisibility() == View.VISIBLE);
    }

    /** The card of the trip, laid out. */
    private View trip(int index) {
        // texts() is called only for its effect, so the RecyclerView has been laid out before
        // getChildAt reads a card; a newly added card may not be a child until then.
        texts(form);
        return ((RecyclerView) form.findViewById(R.id.rv_apply_officialcar_trip)).getChildAt(index);
    }

    private void fillTrip(int index, String from, String to, int passengers) {
        // Each address field starts a place screen for a result, and pickPlace answers it with
        // fixed coordinates, so trips differ only by place names.
        trip(index).findViewById(R.id.et_add_start_address).performClick();
        pickPlace(form, from, 23.12, 113.36);
        trip(index).findViewById(R.id.et_add_end_address).performClick();
        pickPlace(form, to, 23.39, 113.30);
        trip(index).findViewById(R.id.et_add_start_time).performClick();
        // The trip at index i gets June 1+i of next year, from 9:00 to 18:00. For example, index 1
        // gives June 2, which the expected end_time nextYear()-06-02 18:00 relies on.
        pickTime(6, 1 + index, 9);
        trip(index).findViewById(R.id.et_add_end_time).performClick();
        pickTime(6, 1 + index, 18);
        trip(index).findViewById(R.id.et_select_take_num).performClick();
        ((NumberPicker) popup().getContentView().findViewById(R.id.picker_options)).setValue(passengers);
        popup().getContentView().findViewById(R.id.picker_submit).performClick();
    }

    private void submit() {
        click(form, R.id.btn_post_officialcar_trips);
        // The order is posted only after the dialog's commit button; in the wrong-phone test the
        // refusal toast appears at this point instead.
        inDialog(R.id.repair_reported_commit);
    }

    @Test
    public void twoTripsAreSentWithTheChosenProcess() {
        fillTrip(0, "天河公园", "白云机场", 2);
        click(form, R.id.btn_add_officialcar_trip);
        fillTrip(1, "白云机场", "琶洲会展", 1);
        // Waiting for 部门审批 ensures the process list has loaded for the filled trips before its
        // popup is opened.
        waitText(form, "部门审批");
        click(form, R.id.et_select_officialcar_approve_process);
        ((ListView) popup().getContentView().findViewById(R.id.popup_choose_list)).performItemClick(null, 1, 1);
        ((EditText) form.findViewById(R.id.et_use_car_reason)).setText("客户来访");
        ((EditText) form.findViewById(R.id.et_use_car_remark)).setText("两段行程");
        // Reason and remark are typed straight into their fields, and the test expects them back
        // verbatim in the order.
        submit();

        Map<String, Object> order = sent(server, "POST", ORDERS);
        assertEquals("客户来访", order.get("reason"));
        assertEquals("两段行程", order.get("remark"));
        assertEquals("11", order.get("approv_process"));
        List<?> trips = (List<?>) order.get("trips");
        Map<?, ?> first = (Map<?, ?>) trips.get(0);
        Map<?, ?> second = (Map<?, ?>) trips.get(1);
        assertEquals("天河公园", first.get("source_name"));
        assertEquals(nextYear() + "-06-01 09:00", first.get("ride_time"));
        // Numbers in the parsed request body come back as doubles, so two passengers compare as
        // 2.0.
        assertEquals(2.0, first.get("passenger_number"));
        // When self use is left as is, use_staffs holds the current user stored in open().
        assertEquals("张三", ((Map<?, ?>) ((List<?>) first.get("use_staffs")).get(0)).get("real_name"));
        assertEquals("琶洲会展", second.get("destination_name"));
        assertEquals(nextYear() + "-06-02 18:00", second.get("end_time"));
        List<Map<String, Object>> asked = server.requests("POST", ORDERS + "get_approvprocess/");
        // The last process request is expected to carry 4 points, matching the start and end
        // address of each of the two trips.
        assertEquals(4, ((List<?>) ((Map<?, ?>) asked.get(asked.size() - 1).get("body")).get("points")).size());
        StandIn.waitFor(form::isFinishing);
        // After posting, the form finishes and starts the my-applications list.
        assertTrue(lastStarted(form, NewMyOfficialCarApplyActivity.class) != null);
    }

    @Test
    public void endInTheStartMinuteIsRefused() {
        trip(0).findViewById(R.id.et_add_start_time).performClick();
        pickTime(6, 1, 9);
        trip(0).findViewById(R.id.et_add_end_time).performClick();
        pickTime(6, 1, 9);
        // Start and end are both 9:00 on June 1, and the end field is expected to stay empty, so
        // an end equal to the start is not accepted.
        assertEquals("", text(trip(0), R.id.et_add_end_time));
    }

    @Test
    public void tripSwitchedBackToSelfCarriesTheUser() {
        fillTrip(0, "天河公园", "白云机场", 1);
        click(form, R.id.btn_add_officialcar_trip);
        fillTrip(1, "白云机场", "琶洲会展", 1);
        // The card switches to another passenger and adds 王五, then switches back to self. The sent
        // trip must be marked self use with the current user, not 王五.
        trip(1).findViewById(R.id.rb_take_other).performClick();
        trip(1).findViewById(R.id.btn_add_passenger).performClick();
        ((EditText) trip(1).findViewById(R.id.add_passenger_type_name_et)).setText("王五");
        ((EditText) trip(1).findViewById(R.id.add_passenger_phone_et)).setText("13900000000");
        trip(1).findViewById(R.id.rb_take_myself).performClick();
        ((EditText) form.findViewById(R.id.et_use_car_reason)).setText("客户来访");
        submit();
        Map<?, ?> second = (Map<?, ?>) ((List<?>) sent(server, "POST", ORDERS).get("trips")).get(1);
        assertEquals(true, second.get("is_self_use"));
        assertEquals("张三", ((Map<?, ?>) ((List<?>) second.get("use_staffs")).get(0)).get("real_name"));
    }

    @Test
    public void mapPickWithoutDraggingReturnsTheMapCentre() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(23.12);
        here.setLongitude(113.36);
        // A GPS fix at 23.12, 113.36 and a geocoder that answers 天河公园 let the map screen name its
        // centre without any drag.
        shadowOf((LocationManager) form.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        Address address = new Address(Locale.CHINA);
        address.setFeatureName("天河公园");
        shadowOf(AndroidGeocoder.geocoder()).setFromLocation(Collections.singletonList(address));
        trip(0).findViewById(R.id.et_add_start_address).performClick();
        // The form's for-result request is opened by hand as the map-based address screen.
        SelectAddressActivity screen = start(SelectAddressActivity.class, shadowOf(form).getNextStartedActivityForResult().intent);
        StandIn.waitFor(() -> ((MapView) screen.findViewById(R.id.bmapView)).getMap().getMapStatus().target != null); // the fix centred the map
        click(screen, R.id.ll_select_from_map);
        StandIn.waitFor(() -> "天河公园".equals(text(screen, R.id.et_insert_address)));
        click(screen, R.id.tv_select_from_map_confirm);
        Intent picked = shadowOf(screen).getResultIntent();
        assertEquals("天河公园", picked.getStringExtra("choosePlace"));
        // The returned coordinates must equal the GPS fix to within 1e-9.
        assertEquals(23.12, picked.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(113.36, picked.getDoubleExtra("longitude", 0), 1e-9);
    }

    @Test
    public void colleagueWithAWrongPhoneIsRefused() {
        fillTrip(0, "天河公园", "白云机场", 1);
        trip(0).findViewById(R.id.rb_take_other).performClick();
        trip(0).findViewById(R.id.btn_add_passenger).performClick();
        ((EditText) trip(0).findViewById(R.id.add_passenger_type_name_et)).setText("王五");
        ((EditText) trip(0).findViewById(R.id.add_passenger_phone_et)).setText("1390000");
        ((EditText) form.findViewById(R.id.et_use_car_reason)).setText("客户来访");
        submit();
        waitToast("行程1王五的电话号码有误");
        // settle() lets pending work run first, so the empty POST list shows that no order was
        // sent rather than one still in flight.
        settle();
        assertTrue(server.requests("POST", ORDERS).isEmpty());
    }
}
