/*
 * Drives the accommodation screens: the application form with its building, room type and approver
 * choosers, the applicant's status screen in states 10, 40, 50 and -10, and the approver's detail
 * screen. form() stores the applicant's profile values and seeds the notice, one building with one
 * room type, and one approver before opening the form. applyWithApprover then completes the form
 * and submits it. Each test checks the JSON body the app posted and the toast it showed.
 */
package com.belsafen.uhoo.ui.activity.dormitory;

import static com.belsafen.uhoo.ui.activity.dormitory.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.testing.ScreenTest;
import com.belsafen.uhoo.testing.StandIn;
import com.belsafen.uhoo.util.Tool;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Accommodation: apply, my accommodation by status, and approving an application. */
@RunWith(RobolectricTestRunner.class)
public class ResideTest extends ScreenTest {

    /**
     * Application JSON left open, so each caller appends its status fields and closes it. An
     * approval step of 李主管 and current_approver 7 are shared by all callers.
     */
    private static final String APPLICATION = "{\"id\":\"5\",\"ctime\":\"2024-05-01 10:00:00\",\"apply_reason\":\"新入职\","
            + "\"staff_vo\":{\"id\":\"2\",\"real_name\":\"张三\",\"position\":\"工程师\",\"job_number\":\"001\"},"
            + "\"building_vo\":{\"id\":\"b1\",\"building_name\":\"1栋\"},\"room_type_vo\":{\"id\":\"r1\",\"type_name\":\"四人间\"},"
            + "\"approvalinfo_set\":[{\"approval_status\":20,\"approval_status_name\":\"待审批\",\"approver_vo\":{\"real_name\":\"李主管\"},"
            + "\"mtime\":\"2024-05-01 10:00:00\"}],\"current_approver\":\"7\",";

    /** Taps the row until the list that it needs has arrived and its chooser opens. */
    private static ShadowActivity.IntentForResult choose(Activity form, int row) {
        // A one-element array, because the lambda can only capture an effectively final local but
        // must hand back the started request.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // The row does nothing until its list has loaded, so the click is repeated inside the wait
        // until a chooser starts.
        StandIn.waitFor(() -> {
            click(form, row);
            return (started[0] = shadowOf(form).getNextStartedActivityForResult()) != null;
        });
        return started[0];
    }

    /** Picks 李主管 as approver, gives the reason 新入职, submits and returns the sent application. */
    private Map<String, Object> applyWithApprover(Activity form) {
        // The approver row offers the one seeded approver, 李主管.
        pick(this, form, R.id.apply_reside_add_approve_icon, "李主管");
        type(form, R.id.apply_reside_edittext_cause, "新入职");
        click(form, R.id.apply_reside_commit_apply);
        return sent(server, "POST", "/api/v1/staff/applysettleorders/");
    }

    private Activity form() {
        // These stored values fill the applicant header checked in the first test, and the phone
        // is also sent with the application.
        Tool.commit("real_name", "张三");
        Tool.commit("position", "工程师");
        Tool.commit("job_number", "001");
        Tool.commit("phone", "13800000000");
        Tool.commit("staff_select_building", true);
        // The notice text is what the form waits for below, so its arrival marks the form as
        // loaded.
        server.put("/api/v1/staff/modulenotice/apply/", "{\"title\":\"温馨提示\",\"content\":\"请按时入住\"}");
        // front_num 2 of 四人间 is the waiting count the form shows once that room type is chosen.
        server.put("/api/v3/staff/buildings/b1/rooms_info/", "[{\"id\":\"r1\",\"type_name\":\"四人间\",\"front_num\":\"2\"}]");
        server.post("/api/v3/staff/buildings/", "{\"id\":\"b1\",\"building_name\":\"1栋\",\"buildingimg_set\":[]}");
        server.post("/api/v1/staff/applysettle_approvers/", "{\"id\":\"7\",\"real_name\":\"李主管\",\"position\":\"经理\"}");
        Activity form = start(ApplyResideMainActivity.class, intent(ApplyResideMainActivity.class));
        waitText(form, "请按时入住");
        return form;
    }

    @Test
    public void applyWithBuildingRoomAndApproverThenSeeTheStatus() {
        Activity form = form();
        assertTrue(texts(form).containsAll(Arrays.asList("姓名: 张三", "职位: 工程师", "工号: 001", "13800000000")));
        // The commit is tapped without tapping a row, yet the only building, 1栋, still comes back,
        // as the later text check shows.
        ShadowActivity.IntentForResult request = choose(form, R.id.apply_reside_building_style_ll);
        Activity buildings = start(request.intent);
        waitText(buildings, "1栋");
        click(buildings, R.id.apply_reside_commit_selete);
        answer(form, request, buildings);

        request = choose(form, R.id.apply_reside_home_style_ll);
        Activity rooms = start(request.intent);
        waitText(rooms, "四人间");
        click(rooms, R.id.apply_reside_commit_selete);
        answer(form, request, rooms);
        // The 2 is the front_num of 四人间.
        assertTrue(texts(form).containsAll(Arrays.asList("1栋", "四人间", "2")));

        Map<String, Object> apply = applyWithApprover(form);
        assertEquals("b1", apply.get("building"));
        assertEquals("r1", apply.get("room_type"));
        assertEquals("新入职", apply.get("apply_reason"));
        assertEquals("13800000000", apply.get("phone"));
        // b1 and r1 are the ids returned by the choosers, and approvalinfo_set holds a single
        // approver map for 7.
        assertEquals("[{approver=7}]", String.valueOf(apply.get("approvalinfo_set")));
        waitToast("申请成功");

        // After success the status screen opens and reads the applicant's own application. Its
        // front_num 3 shows as the waiting count.
        server.put("/api/v3/staff/applysettleorders/self/", APPLICATION + "\"status\":10,\"status_name\":\"待审批\",\"front_num\":3}");
        Activity status = start(shadowOf(form).getNextStartedActivity());
        waitText(status, "您的住宿申请已发起,请耐心等待审批");
        // The reason is shown with two leading tabs.
        assertTrue(texts(status).containsAll(Arrays.asList("前面等待人数：3", "张三", "1栋", "四人间", "\t\t新入职", "李主管", "取消申请")));
    }

    @Test
    public void anotherBuildingDropsTheRoomTypeOfTheFirst() {
        // Building b2 comes with its own room type, r2.
        server.put("/api/v3/staff/buildings/b2/rooms_info/", "[{\"id\":\"r2\",\"type_name\":\"双人间\",\"front_num\":\"0\"}]");
        server.post("/api/v3/staff/buildings/", "{\"id\":\"b2\",\"building_name\":\"2栋\",\"buildingimg_set\":[]}");
        Activity form = form();
        // Chooses 1栋 and its room type, then switches to 2栋 without choosing a room type again.
        for (String building : Arrays.asList("1栋", "2栋")) {
            ShadowActivity.IntentForResult request = choose(form, R.id.apply_reside_building_style_ll);
            Activity buildings = start(request.intent);
            waitText(buildings, building);
            // With two buildings listed, the row is tapped by its name.
            row(buildings.getWindow().getDecorView(), building).performClick();
            click(buildings, R.id.apply_reside_commit_selete);
            answer(form, request, buildings);
            if (building.equals("1栋")) {
                request = choose(form, R.id.apply_reside_home_style_ll);
                Activity rooms = start(request.intent);
                waitText(rooms, "四人间");
                click(rooms, R.id.apply_reside_commit_selete);
                answer(form, request, rooms);
            }
        }
        Map<String, Object> apply = applyWithApprover(form);
        // The later building choice is the one sent.
        assertEquals("b2", apply.get("building"));
        assertNull(apply.get("room_type")); // r1 is a room type of 1栋
    }

    @Test
    public void applicationNeedsAReasonAndAnApprover() {
        Activity form = form();
        // An empty reason is checked first and a missing approver second. Neither check sends
        // anything.
        click(form, R.id.apply_reside_commit_apply);
        assertEquals("请输入申请入住原因", toast());
        type(form, R.id.apply_reside_edittext_cause, "新入职");
        click(form, R.id.apply_reside_commit_apply);
        assertEquals("请选择审批人", toast());
        assertTrue(server.requests("POST", "/api/v1/staff/applysettleorders/").isEmpty());
    }

    /**
     * Seeds the applicant's application with the given status and a check-in time, opens the
     * status screen and waits for a text that only that status shows.
     */
    private Activity status(String status, String text) {
        server.put("/api/v3/staff/applysettleorders/self/", APPLICATION + "\"status\":" + status + ",\"checkin_time\":\"2024-05-02 09:00:00\"}");
        Activity screen = start(ApplyResideDetailActivity.class, intent(ApplyResideDetailActivity.class));
        waitText(screen, text);
        return screen;
    }

    @Test
    public void waitingApplicationIsCancelled() {
        server.put("/api/v1/staff/applysettleorders/5/cancel/", "{}");
        Activity screen = status("10", "取消申请");
        click(screen, R.id.apply_reside_again_apply);
        // Cancelling needs a confirmation, and after success the screen finishes.
        dialog().findViewById(R.id.tv_dialog_confirm).performClick();
        waitToast("取消成功");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void residentChecksOutOnADateAndCancelsTheCheckOut() {
        Activity screen = status("40", "申请退房");
        // Status 40 shows the check-in date as the date part of checkin_time followed by a space.
        assertTrue(texts(screen).containsAll(Arrays.asList("已入住", "入住日期: 2024-05-02 ")));
        click(screen, R.id.apply_reside_again_apply);
        // The first dialog confirms the date picker, and the second submits the check-out.
        dialog().findViewById(R.id.date_picker_confirm).performClick();
        dialog().findViewById(R.id.apply_reside_commit).performClick();
        Map<String, Object> checkout = sent(server, "POST", "/api/v1/staff/applysettleorders/5/checkout/");
        // The date is sent in yyyy-MM-dd form, whatever date the picker held.
        assertTrue(String.valueOf(checkout.get("date")).matches("\\d{4}-\\d\\d-\\d\\d"));
        waitToast("申请退房成功");

        // Status 50 offers 取消退房, which posts to cancel_checkout after confirmation.
        screen = status("50", "取消退房");
        click(screen, R.id.apply_reside_again_apply);
        dialog().findViewById(R.id.tv_dialog_confirm).performClick();
        sent(server, "POST", "/api/v1/staff/applysettleorders/5/cancel_checkout/");
        waitToast("取消成功");
    }

    @Test
    public void cancelledApplicationAppliesAgain() {
        Activity screen = status("-10", "您的住宿申请已取消");
        click(screen, R.id.apply_reside_again_apply);
        // A cancelled application leads back to the application form.
        assertEquals(ApplyResideMainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private Activity approval() {
        // Stores id 7, which matches current_approver in APPLICATION, before the approval screen
        // loads order 5.
        Tool.commit("id", "7");
        server.post("/api/v3/staff/applysettleorders/", APPLICATION + "\"status\":10,\"status_name\":\"待审批\"}");
        Activity approval = start(ApplyResideApproveDetailActivity.class,
                intent(ApplyResideApproveDetailActivity.class).putExtra("order_id", "5"));
        waitText(approval, "通过");
        return approval;
    }

    @Test
    public void approverPassesOrRejectsWithAReason() {
        Activity approval = approval();
        assertTrue(texts(approval).containsAll(Arrays.asList("张三", "1栋", "四人间", "\t\t新入职", "李主管", "驳回")));
        click(approval, R.id.apply_reside_finish_cancel);
        dialog().findViewById(R.id.commonality_approve_commit).performClick();
        // A rejection with an empty reason only shows the toast.
        assertEquals("驳回原因不能为空", toast());
        type(dialog(), R.id.commonality_approve_reject_reason, "床位已满");
        dialog().findViewById(R.id.commonality_approve_commit).performClick();
        Map<String, Object> reject = sent(server, "POST", "/api/v1/staff/applysettleorders/5/make_approve/");
        // A rejection is sent as result -10 and a pass as 10, both decoded as doubles.
        assertEquals(-10.0, reject.get("result"));
        assertEquals("床位已满", reject.get("reason"));
        waitToast("驳回成功");

        // The pass runs on a freshly opened screen for the same order.
        approval = approval();
        click(approval, R.id.apply_reside_finish_pass);
        type(dialog(), R.id.commonality_approve_pass_reason, "同意");
        dialog().findViewById(R.id.commonality_approve_commit).performClick();
        waitToast("通过成功");
        assertEquals(10.0, sent(server, "POST", "/api/v1/staff/applysettleorders/5/make_approve/").get("result"));
    }
}
