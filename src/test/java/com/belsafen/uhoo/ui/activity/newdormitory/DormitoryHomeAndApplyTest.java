/*
 * Drives the second-generation dormitory home, apply and move-out screens under Robolectric
 * against a StandIn server rule, which answers the paths the tests put and records the requests
 * the screens send. Each test puts its answers first, opens the screen with the extras it reads,
 * acts through views and dialogs with the Dorm helpers, then checks shown text, request bodies,
 * query parameters and the intents the screen starts. The home helper waits until the function
 * grid is filled. The apply helper waits for the area and rules requests to be answered, so later
 * wheel picks have options.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import static com.belsafen.uhoo.ui.activity.newdormitory.Dorm.BUILDING2;
import static com.belsafen.uhoo.ui.activity.newdormitory.Dorm.ROOMS2;
import static com.belsafen.uhoo.ui.activity.newdormitory.Dorm.sent;
import static com.belsafen.uhoo.ui.activity.newdormitory.Dorm.intent;
import static com.belsafen.uhoo.ui.activity.newdormitory.Dorm.open;
import static com.belsafen.uhoo.ui.activity.newdormitory.Dorm.started;
import static com.belsafen.uhoo.ui.activity.newdormitory.Dorm.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.testing.StandIn;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryStatuBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.GridViewDataBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Dormitory home, applying for a room or a room change, and moving out. */
@RunWith(RobolectricTestRunner.class)
public class DormitoryHomeAndApplyTest {
    /**
     * One StandIn per test, held as a JUnit rule; every helper and test below puts answers into it
     * and reads its request log.
     */
    @Rule
    public final StandIn server = new StandIn();

    /**
     * Collects the grid entry names in adapter order; while no adapter is set the loop stops at
     * once and the list is empty, which is what the wait in home() polls on.
     */
    private static List<String> grid(NewDormitoryMainActivity home) {
        ListAdapter adapter = ((GridView) home.findViewById(R.id.gridview)).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            names.add(((GridViewDataBean) adapter.getItem(i)).getName());
        }
        return names;
    }

    /**
     * Clicks an entry by its shown name rather than a fixed position, because positions shift with
     * the rules and order status: the resident grid below has nine entries, the one without an
     * order only four.
     */
    private static void tap(NewDormitoryMainActivity home, String name) {
        GridView gridview = home.findViewById(R.id.gridview);
        int position = grid(home).indexOf(name);
        gridview.performItemClick(null, position, position);
    }

    /**
     * Both answers are put before the screen opens so its start-up requests find them; the
     * room_type 10 extra is later checked as a query parameter of the status request.
     */
    private NewDormitoryMainActivity home(String rules, String status) {
        server.put(BUILDING2 + "get_roomtyperule_definite/", rules);
        server.put(BUILDING2 + "get_order_status/", status);
        NewDormitoryMainActivity home = open(NewDormitoryMainActivity.class, intent(NewDormitoryMainActivity.class).putExtra("room_type", 10));
        // Polls until the grid has entries, so the assertions that follow see the filled grid
        // rather than an empty one.
        StandIn.waitFor(() -> !grid(home).isEmpty());
        return home;
    }

    @Test
    public void residentSeesRoomAndGridSignsTheAgreementAndAsksForAChange() {
        // An unsigned agreement with id 5; the test expects it in a dialog and, once accepted, a
        // PATCH to agreement2/5/.
        server.put("/api/v1/staff/agreement2/", "{\"id\":\"5\",\"title\":\"入住须知\",\"content\":\"<p>请爱护宿舍</p>\",\"is_signed\":false}");
        NewDormitoryMainActivity home = home("{\"convention\":true,\"change_room\":true,\"room_model\":true,\"repair_config\":true}",
                "{\"status\":50,\"status_name\":\"已入住\",\"building\":\"A栋\",\"model_type\":\"四人间\",\"room_no\":\"101\",\"bed_no\":2,\"is_read\":true,\"order_id\":\"7\",\"id\":\"3\"}");

        // With status 50 and every rule flag true, all nine entries appear in exactly this order.
        assertEquals(Arrays.asList("宿舍详情", "申请订单", "申请换房", "申请退房", "查看房源", "费用缴纳", "宿舍公告", "简易报修", "住宿档案"), grid(home));
        assertEquals("A栋", text(home, R.id.tv_area_name));
        // The answer gives room "101" and bed 2; the screen adds the 号 and 号床 suffixes.
        assertEquals("101号", text(home, R.id.tv_room_number));
        assertEquals("2号床", text(home, R.id.tv_room_beds));
        assertEquals("10", Dorm.query(server, "GET", BUILDING2 + "get_order_status/").get("room_type"));

        Dialog treaty = Dorm.dialogWith(R.id.cb_treaty);
        assertEquals("入住须知", ((TextView) treaty.findViewById(R.id.tv_treaty_title)).getText().toString());
        assertTrue(((TextView) treaty.findViewById(R.id.tv_treaty_context)).getText().toString().contains("请爱护宿舍"));
        // Pressing while the checkbox is unticked must send nothing; settle lets any request go
        // out before the log is checked.
        treaty.findViewById(R.id.btn_with_meaning).performClick();
        Dorm.settle();
        assertTrue("unticked: nothing sent", server.requests("PATCH", "/api/v1/staff/agreement2/5/").isEmpty());
        // Ticking and then pressing sends the PATCH, and the dialog is then expected to close.
        treaty.findViewById(R.id.cb_treaty).performClick();
        treaty.findViewById(R.id.btn_with_meaning).performClick();
        server.last("PATCH", "/api/v1/staff/agreement2/5/");
        StandIn.waitFor(() -> !treaty.isShowing());

        // The change entry starts the apply form with type 33, the room_type from the home screen
        // and the status bean, whose room number the form shows.
        tap(home, "申请换房");
        Intent change = started(home, ApplyForDormitoryActivity.class);
        assertEquals(33, change.getIntExtra("type", 0));
        assertEquals(10, change.getIntExtra("room_type", 0));
        assertEquals("101", ((DormitoryStatuBean) change.getSerializableExtra("bean")).getRoom_no());
    }

    @Test
    public void withoutAnOrderTheGridOffersApplyingAndNoAgreementIsAsked() {
        // Status 0 with room_model false leaves four entries, and although convention is true no
        // agreement is requested when there is no order.
        NewDormitoryMainActivity home = home("{\"convention\":true,\"room_model\":false}", "{\"status\":0,\"status_name\":\"\"}");

        assertEquals(Arrays.asList("申请住宿", "申请订单", "费用缴纳", "住宿档案"), grid(home));
        assertEquals("暂无宿舍信息", text(home, R.id.tv_dormitory_stare_type));
        assertEquals(View.GONE, home.findViewById(R.id.llt_apply_for_through_visible).getVisibility());
        tap(home, "申请住宿");
        Intent apply = started(home, ApplyForDormitoryActivity.class);
        // The apply entry starts the same form as the change entry, but with type 31.
        assertEquals(31, apply.getIntExtra("type", 0));
        assertTrue(server.requests("GET", "/api/v1/staff/agreement2/").isEmpty());
    }

    /**
     * One area, 东区, with sum 5 free beds, one building 11 and one room model 21; every pick(0)
     * below selects these.
     */
    private static final String AREAS = "[{\"id\":\"1\",\"name\":\"东区\",\"sum\":5,\"build_vo\":[{\"id\":\"11\",\"building_name\":\"A栋\",\"count\":3}],"
            + "\"roommodel_vo\":[{\"id\":\"21\",\"model_name\":\"四人间\"}]}]";

    /**
     * Opens the apply form with the given type, room_type 10 and an optional status bean after
     * putting the area, rules and limit answers. It then waits for the area and rules requests to
     * be answered, because the wheel pickers are filled from them.
     */
    private ApplyForDormitoryActivity apply(int type, String rules, String limit, DormitoryStatuBean bean) {
        server.put(BUILDING2 + "get_area/", AREAS);
        server.put(BUILDING2 + "get_roomtyperule_definite/", rules);
        server.put(BUILDING2 + "verify_rules_limit/", limit);
        ApplyForDormitoryActivity form = open(ApplyForDormitoryActivity.class, intent(ApplyForDormitoryActivity.class)
                .putExtra("type", type).putExtra("room_type", 10).putExtra("bean", bean));
        Dorm.answered(server, "GET", BUILDING2 + "get_area/");
        Dorm.answered(server, "GET", BUILDING2 + "get_roomtyperule_definite/");
        return form;
    }

    @Test
    public void applicationPicksAreaBuildingModelAndDateAndOpensTheNewOrder() {
        // Bed count for the chosen area, building and model, expected on screen once the model is
        // picked.
        server.put(BUILDING2 + "get_areabeds/", "{\"counts\":2}");
        // select_model true adds the building and model choices, and days 0 means no waiting
        // period blocks the submit.
        ApplyForDormitoryActivity form = apply(31, "{\"select_model\":true,\"apply_num\":1}", "{\"days\":0}", null);

        Dorm.click(form, R.id.rlt_apply_for_area);
        Dorm.pick(0);
        assertEquals("东区", text(form, R.id.tv_apply_for_area));
        // Right after the area pick the count is the area's sum, 5; after the model pick it
        // becomes counts from get_areabeds, 2.
        assertEquals("剩余床位数：5", text(form, R.id.tv_remaining_data));
        // Choosing the area triggers the limit check, which carries the area id and apply_type
        // check_in for a type 31 form.
        Map<String, Object> limit = Dorm.query(server, "GET", BUILDING2 + "verify_rules_limit/");
        assertEquals("1", limit.get("dormitory_area"));
        assertEquals("check_in", limit.get("apply_type"));
        Dorm.click(form, R.id.rlt_apply_for_tower);
        Dorm.pick(0);
        Dorm.click(form, R.id.rlt_apply_for_model);
        Dorm.pick(0);
        StandIn.waitFor(() -> "剩余床位数：2".equals(text(form, R.id.tv_remaining_data)));
        Dorm.click(form, R.id.rlt_check_in_date);
        Dorm.pickDate();
        String date = text(form, R.id.tv_check_in_date);
        // The date picker is confirmed at whatever day it offers, so only the yyyy-MM-dd shape is
        // checked, not a particular day.
        assertTrue(date, date.matches("\\d{4}-\\d{2}-\\d{2}"));
        Dorm.type(form, R.id.edt_apply_for_why, "离公司近");
        Dorm.click(form, R.id.btn_submit);

        // The body mixes types: the area id stays the string "1", room_type is a number (read back
        // as 10.0), and room_list holds the one building/model pair from the picks.
        Map<String, Object> sent = sent(server, "POST", ROOMS2);
        assertEquals("1", sent.get("dormitory_area"));
        assertEquals(10.0, sent.get("room_type"));
        assertEquals(date, sent.get("checkin_pre"));
        assertEquals("离公司近", sent.get("apply_reason"));
        assertEquals("[{building=11, room_model=21}]", String.valueOf(sent.get("room_list")));
        // After the POST the form opens the order detail with a non-empty id.
        Intent order = started(form, DormitoryApplyForParticularsActivity.class);
        assertFalse(order.getStringExtra("id").isEmpty());
    }

    @Test
    public void missingAreaOrDateOrAWaitingPeriodShowTheMessageAndSendNothing() {
        // With select_model false, area and date are the fields checked; the area check comes
        // first, so the first submit names the area and the second names the date.
        ApplyForDormitoryActivity form = apply(31, "{\"select_model\":false}", "{\"days\":0}", null);
        Dorm.click(form, R.id.btn_submit);
        Dorm.toast("请选择宿舍区域");
        Dorm.click(form, R.id.rlt_apply_for_area);
        Dorm.pick(0);
        Dorm.click(form, R.id.btn_submit);
        Dorm.toast("请选择期望入住时间");

        DormitoryStatuBean room = new DormitoryStatuBean();
        room.setRoom_no("101");
        // A change form (type 33) whose limit answer says 12 days remain of a 30-day wait.
        ApplyForDormitoryActivity change = apply(33, "{\"select_model\":false}", "{\"days\":12,\"limit_days\":30}", room);
        assertEquals("101", text(change, R.id.tv_dormitory_number));
        Dorm.click(change, R.id.rlt_apply_for_area);
        Dorm.pick(0);
        // The first form in this test already made one limit request, so waiting for more than one
        // makes sure the log now holds the change form's own request, which carries apply_type
        // exchange.
        StandIn.waitFor(() -> server.requests("GET", BUILDING2 + "verify_rules_limit/").size() > 1);
        assertEquals("exchange", Dorm.query(server, "GET", BUILDING2 + "verify_rules_limit/").get("apply_type"));
        // Built from the limit answer: limit_days 30 and days 12 fill the two numbers in the
        // message.
        String wait = "入住宿舍后，30天后才能申请换宿。当前剩余天数12天";
        // The message is expected first in a dialog, right after the area is picked.
        StandIn.waitFor(() -> Dorm.texts(Dorm.dialogWith(R.id.tv_content).getWindow().getDecorView()).contains(wait));
        Dorm.click(change, R.id.rlt_check_in_date);
        Dorm.pickDate();
        // Even with area and date filled, submit repeats the wait message as a toast and posts
        // neither a new application nor a room replacement.
        Dorm.click(change, R.id.btn_submit);
        Dorm.toast(wait);
        Dorm.settle();
        assertTrue(server.requests("POST", ROOMS2).isEmpty());
        assertTrue(server.requests("POST", ROOMS2 + "replace_accommodation/").isEmpty());
    }

    @Test
    public void moveOutSendsDateTypeAndRemark() {
        // The rules answer for this screen sets checkout_approval false.
        server.put(BUILDING2 + "get_roomtyperule_definite/", "{\"checkout_approval\":false}");
        DormitoryStatuBean room = new DormitoryStatuBean();
        room.setBuilding("A栋");
        ApplyForRetireActivity form = open(ApplyForRetireActivity.class, intent(ApplyForRetireActivity.class)
                .putExtra("bean", room).putExtra("room_type", 10));
        // The building name comes from the bean extra, so it is shown before any answer arrives.
        assertEquals("A栋", text(form, R.id.tv_dormitory_name));
        Dorm.answered(server, "GET", BUILDING2 + "get_roomtyperule_definite/");
        Dorm.click(form, R.id.rlt_retire_time);
        Dorm.pickDate();
        Dorm.click(form, R.id.rlt_retire_type);
        // Option 1 of the reason wheel shows 离职 and is sent as apply_reason "20"; the order list
        // maps "20" back to the same label.
        Dorm.pick(1);
        assertEquals("离职", text(form, R.id.tv_retire_type));
        Dorm.type(form, R.id.edt_retire_reason, "合同到期");
        Dorm.click(form, R.id.btn_submit);

        Map<String, Object> sent = sent(server, "POST", ROOMS2 + "check_out/");
        assertEquals("20", sent.get("apply_reason"));
        // Unlike the apply form's body, this one carries room_type as the string "10".
        assertEquals("10", sent.get("room_type"));
        assertEquals("合同到期", sent.get("remark"));
        // checkout_pre is whatever day the date picker confirmed, read from the shown label.
        assertEquals(text(form, R.id.tv_retire_tim), sent.get("checkout_pre"));
        Dorm.toast("退宿提交成功");
        // After the success toast the screen finishes.
        assertTrue(form.isFinishing());
    }
}
