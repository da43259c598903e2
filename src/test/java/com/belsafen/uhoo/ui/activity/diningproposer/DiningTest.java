/*
 * Covers the dining application through filling the form and its approval process, refusing an
 * out-of-hours time or a missing reason, the filtered order list with an order's detail and
 * cancelling, a completed order with no cancel button, and an approver's agree, reject and
 * forward. order() builds one order JSON that both list and detail screens read. form() scripts
 * the apply rules and canteens and waits until the form has loaded them, and pickTime() sets the
 * date dialog's wheels. Requests are read back with sent() and last().
 */
package com.belsafen.uhoo.ui.activity.diningproposer;

import static com.belsafen.uhoo.testing.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.newofficialcar.TransmitOrderActivity;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiningTest extends ServiceScreens {
    /**
     * Next year keeps 3 May at the picked time after the day the tests run, whatever that day is.
     */
    static final int NEXT_YEAR = Calendar.getInstance().get(Calendar.YEAR) + 1;

    /** An order as the list and the detail answer it. */
    static String order(String id, int status, String statusName, String reason) {
        // The status goes out both as the string order_status and the number status, with
        // status_name as its label; reason is the text the list shows and clickText looks for.
        return "{\"id\":\"" + id + "\",\"order_status\":\"" + status + "\",\"status\":" + status + ",\"status_name\":\"" + statusName
                + "\",\"diningtype\":\"商务宴请\",\"diningroom\":\"一号食堂\",\"ctime\":\"2024-05-01 10:00:00\","
                + "\"dining_time\":\"2024-05-03 12:00\",\"reason\":\"" + reason + "\",\"numberdining\":6,\"guestunit\":\"甲公司\","
                + "\"estimated_cost\":800.5,\"remark\":\"清淡\",\"drawing_number\":\"DN-" + id + "\",\"staff_name\":\"王五\","
                + "\"staff_vo\":{\"real_name\":\"张三\",\"job_number\":\"007\"},\"statusrecord_set\":[{\"datetime\":"
                + "\"2024-05-01 11:00:00\",\"status_name\":\"审批通过\",\"operator_name\":\"李经理\",\"extend_info\":[],\"status\":10}]}";
    }

    private DiningProposerActivity form() {
        // Apply rules with opening hours from 08:00 to 21:00, which the time hint and the
        // out-of-hours dialog both repeat.
        server.put("/api/v1/staff/diningtype/applyrules/",
                "{\"abort_time\":\"2\",\"diningroom_starttime\":\"08:00\",\"diningroom_endtime\":\"21:00\"}");
        // One canteen, R1, with two dining types: T1 needs approval and T2 does not.
        server.post("/api/v1/staff/diningroom/", "{\"id\":\"R1\",\"name\":\"一号食堂\",\"type_name\":["
                + "{\"diningtype__id\":\"T1\",\"diningtype__type_name\":\"商务宴请\",\"diningtype__approver_on\":true},"
                + "{\"diningtype__id\":\"T2\",\"diningtype__type_name\":\"工作餐\",\"diningtype__approver_on\":false}]}");
        DiningProposerActivity form = start(DiningProposerActivity.class);
        // Reads the activity's fields directly: one canteen loaded and starttime set mean both
        // scripted replies are in before a test clicks anything.
        waitFor(() -> form.mRoomList.size() == 1 && form.starttime != null);
        assertEquals("营业时间：08:00~21:00", ((TextView) form.findViewById(R.id.tv_dinner_time)).getHint().toString());
        return form;
    }

    /** Sets the open date picker to next year's 3 May at the hour and minute, and confirms. */
    static void pickTime(int hour, int minute) {
        Dialog picker = dialog();
        // Wheels and values line up by index, so year, month, day, hour and minute come out as
        // NEXT_YEAR-05-03 hour:minute.
        int[] wheels = {R.id.date_picker_year, R.id.date_picker_month, R.id.date_picker_day, R.id.date_picker_hour, R.id.date_picker_minute};
        int[] values = {NEXT_YEAR, 5, 3, hour, minute};
        for (int i = 0; i < wheels.length; i++) {
            ((NumberPicker) picker.findViewById(wheels[i])).setValue(values[i]);
        }
        click(picker.findViewById(R.id.date_picker_confirm));
    }

    @Test
    public void applyPicksCanteenTypeSizeAndTimeAndGoesThroughApproval() {
        server.post("/api/v4/staff/approvprocess/", "{\"id\":\"P1\",\"approv_type\":\"90\",\"approv_name\":\"宴请审批\","
                + "\"nodes\":[[{\"approver\":\"s1\",\"approver_name\":\"李经理\",\"condition\":0,\"node_id\":1}]]}");
        DiningProposerActivity form = form();
        click(form, R.id.rlt_dinner_canteen);
        pick(0);
        assertEquals("一号食堂", text(form, R.id.tv_dinner_canteen));
        // a type without approval asks for no process; one with approval brings the process in
        click(form, R.id.rlt_dinner_type);
        // Index 1 is T2, the type without approval.
        pick(1);
        settle();
        assertTrue(sent("GET", "/api/v4/staff/approvprocess/").isEmpty());
        click(form, R.id.rlt_dinner_type);
        // Index 0 is T1, which brings in process P1 with approv_type 90.
        pick(0);
        // the one process is taken without a choice: its approvers show
        waitText(form, "李经理");
        assertEquals("90", last("GET", "/api/v4/staff/approvprocess/", "query").get("approv_type"));
        click(form, R.id.rlt_dinner_number);
        // Index 5 is the sixth entry, sent as numberdining 6.
        pick(5);
        click(form, R.id.rlt_dinner_time);
        pickTime(12, 30);
        assertEquals(NEXT_YEAR + "-05-03 12:30", text(form, R.id.tv_dinner_time));
        type(form, R.id.edt_dinner_meal, "接待客户");
        type(form, R.id.edt_guest_unit, "甲公司");
        // more than seven digits before the point is refused
        type(form, R.id.edt_budget, "12345678");
        click(form, R.id.btn_submit_applications);
        waitToast("你的费用已超额，请重新输入");
        // 800.5 has three digits before the point and is accepted, then sent unchanged as the
        // string 800.5.
        type(form, R.id.edt_budget, "800.5");
        click(form, R.id.btn_submit_applications);

        Map<String, Object> sent = last("POST", "/api/v1/staff/diningapplyorder/", "body");
        assertEquals("接待客户", sent.get("reason"));
        assertEquals("R1", sent.get("diningroom"));
        assertEquals("T1", sent.get("diningtype"));
        assertEquals(NEXT_YEAR + "-05-03 12:30", sent.get("dining_time"));
        assertEquals("6", sent.get("numberdining"));
        assertEquals("甲公司", sent.get("guestunit"));
        assertEquals("800.5", sent.get("estimated_cost"));
        assertEquals("P1", sent.get("approv_process"));
        // A single POST shows that the refused budget sent nothing.
        assertEquals(1, sent("POST", "/api/v1/staff/diningapplyorder/").size());
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        // The success screen is started by hand from the captured intent; the form's type label
        // must already be blank again afterwards.
        DiningProposerSuccessActivity success = start(DiningProposerSuccessActivity.class, started(form, DiningProposerSuccessActivity.class));
        assertEquals("", text(form, R.id.tv_dinner_type));
        click(success, R.id.but_cancel);
        // Cancel on the success screen must open the order list.
        started(success, MyDiningOrderActivity.class);
    }

    @Test
    public void aTimeOutsideTheHoursOrAMissingReasonSendsNothing() {
        DiningProposerActivity form = form();
        click(form, R.id.rlt_dinner_time);
        // 22:00 is after the 21:00 closing, so a dialog quotes the hours and the time stays blank.
        pickTime(22, 0);
        waitFor(() -> dialog().findViewById(R.id.tv_content) != null);
        assertEquals("您申请的用餐时间未在营业时间【08:00~21:00】内，请重新选择用餐时间！",
                ((TextView) dialog().findViewById(R.id.tv_content)).getText().toString());
        assertEquals("", text(form, R.id.tv_dinner_time));
        // With no reason typed, submitting only toasts and no order POST goes out.
        click(form, R.id.btn_submit_applications);
        waitToast("请输入用餐事由");
        settle();
        assertTrue(sent("POST", "/api/v1/staff/diningapplyorder/").isEmpty());
    }

    @Test
    public void myOrdersAreFilteredAndAnOrderShowsItsTimelineAndIsCancelled() {
        server.post("/api/v1/staff/diningapplyorder/", order("D1", 30, "待用餐", "接待客户"));
        server.post("/api/v1/staff/diningapplyorder/", order("D2", 40, "已完成", "部门聚餐"));
        MyDiningOrderActivity list = start(MyDiningOrderActivity.class);
        waitText(list, "部门聚餐");
        assertTrue(texts(list).contains("接待客户"));

        click(list, R.id.llt_screening);
        GridView statuses = popup().getContentView().findViewById(R.id.gridView_status);
        // every status starts ticked: untick all, tick 待用餐
        click(statuses.getAdapter().getView(0, null, statuses).findViewById(R.id.tv_order_status));
        click(statuses.getAdapter().getView(3, null, statuses).findViewById(R.id.tv_order_status));
        click(popup().getContentView().findViewById(R.id.btn_select_status_confirm));
        waitFor(() -> !texts(list).contains("部门聚餐"));
        // The filtered request carries order_status 30, the status of order D1, so only D1 stays
        // listed.
        assertEquals("30", last("GET", "/api/v1/staff/diningapplyorder/", "query").get("order_status"));

        clickText(list, "接待客户");
        Intent open = started(list, DiningOrderParticularsActivity.class);
        assertEquals("D1", open.getStringExtra("id"));
        DiningOrderParticularsActivity detail = start(DiningOrderParticularsActivity.class, open);
        waitText(detail, "DN-D1");
        List<String> shown = texts(detail);
        // numberdining 6 shows as 6人, estimated_cost 800.5 shows with two decimals as 800.50, and
        // the timeline has a submission entry besides the scripted approval record.
        for (String s : new String[] {"待用餐", "6人", "800.50", "甲公司", "王五", "清淡", "提交申请", "张三", "审批通过", "李经理"}) {
            assertTrue(s, shown.contains(s));
        }
        click(detail, R.id.tv_Cance);
        // Confirming cancels with a GET on D1's cancel path, after which the detail screen
        // finishes.
        click(dialog().findViewById(R.id.repair_reported_commit));
        waitToast("取消申请成功");
        assertEquals(1, sent("GET", "/api/v1/staff/diningapplyorder/D1/cancel/").size());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aCompletedOrderCannotBeCancelled() {
        server.post("/api/v1/staff/diningapplyorder/", order("D2", 40, "已完成", "部门聚餐"));
        DiningOrderParticularsActivity detail = start(DiningOrderParticularsActivity.class,
                intent(DiningOrderParticularsActivity.class).putExtra("id", "D2").putExtra("mButtonGone", "哈哈"));
        waitText(detail, "DN-D2");
        assertEquals(View.GONE, detail.findViewById(R.id.tv_Cance).getVisibility());
    }

    /**
     * Opens the approval detail for D1 with mButtonGone "1" and waits for its drawing number; each
     * decision finishes its screen, so every case opens a new one.
     */
    private DiningApproveParticularsActivity approval() {
        Intent intent = intent(DiningApproveParticularsActivity.class)
                .putExtra("id", "D1").putExtra("mButtonGone", "1");
        DiningApproveParticularsActivity screen = start(DiningApproveParticularsActivity.class, intent);
        waitText(screen, "DN-D1");
        return screen;
    }

    @Test
    public void anApproverAgreesRejectsWithAReasonAndForwards() {
        server.post("/api/v1/staff/diningapplyorder/", order("D1", 10, "审批中", "接待客户"));
        String path = "/api/v1/staff/diningapplyorder/D1/make_approve/";
        DiningApproveParticularsActivity agree = approval();
        List<String> shown = texts(agree);
        assertTrue(shown.contains("张三") && shown.contains("007") && shown.contains("审批中"));
        click(agree, R.id.btn_agree);
        // Agreeing is accepted with an empty reason.
        confirmReason("");
        waitToast("审批成功");
        // Agree sends result 10.
        assertEquals("10", last("POST", path, "body").get("result"));
        assertTrue(agree.isFinishing());

        DiningApproveParticularsActivity reject = approval();
        click(reject, R.id.btn_reject);
        // Rejecting with an empty reason only toasts, so the POST count stays at one.
        confirmReason("");
        waitToast("请输入内容");
        assertEquals(1, sent("POST", path).size());
        confirmReason("超出标准");
        waitToast("驳回成功");
        // Reject sends result -10 together with the reason.
        assertEquals("-10", last("POST", path, "body").get("result"));
        assertEquals("超出标准", last("POST", path, "body").get("reason"));

        DiningApproveParticularsActivity forward = approval();
        click(forward, R.id.btn_transmit);
        Intent pickStaff = started(forward, TransmitOrderActivity.class);
        // Forwarding first picks a staff member on the transmit screen; its RESULT_OK with staffId
        // s9 is fed back as that screen's answer.
        shadowOf(forward).receiveResult(pickStaff, Activity.RESULT_OK, new Intent().putExtra("staffId", "s9"));
        confirmReason("请王经理审批");
        waitToast("委托成功");
        Map<String, Object> sent = last("POST", path, "body");
        // Forward sends result 50 with the picked staff member as entruster.
        assertEquals("50", sent.get("result"));
        assertEquals("s9", sent.get("entruster"));
    }
}
