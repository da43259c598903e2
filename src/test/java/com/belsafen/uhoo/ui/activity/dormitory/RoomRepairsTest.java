/*
 * Drives the room repair screens: reporting an order through DormitoryFixActivity, the list of my
 * repairs with its status filter and payment, the progress screen of one order, and the approver's
 * detail screen with agree, reject and forward. form(withProcess) loads the repair area and, when
 * asked, an approval process, then fills the address, the fault and the description; the report
 * tests submit from there. ORDER is shared by the list, progress and approval screens, and each
 * caller appends an id and a status.
 */
package com.belsafen.uhoo.ui.activity.dormitory;

import static com.belsafen.uhoo.ui.activity.dormitory.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.testing.ScreenTest;
import com.belsafen.uhoo.testing.StandIn;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.CommonalityApproverOrderDetailsActivity;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.DormitoryFixActivity;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.DormitoryOrderScheduleActivity;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.MyRepairsActivity;
import com.belsafen.uhoo.util.Tool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import me.iwf.photopicker.PhotoPicker;

/** Room repairs: report one, my repairs, an order's progress, and approving one. */
@RunWith(RobolectricTestRunner.class)
public class RoomRepairsTest extends ScreenTest {

    /**
     * Order JSON left open for the caller to finish. pay_amount 5000 is shown as " ¥ 50.00", so
     * the amount is read in hundredths. need_pay and repairman_vo feed the payment and contact
     * rows.
     */
    private static final String ORDER = "{\"ctime\":\"2024-05-01 10:00:00\",\"order_no\":\"R001\",\"location\":\"3栋201\","
            + "\"staff_vo\":{\"id\":\"2\",\"real_name\":\"张三\",\"position\":\"工程师\",\"job_number\":\"001\"},"
            + "\"fault_item_vos\":[{\"id\":\"21\",\"fault_name\":\"灯不亮\"}],\"contact_phone\":\"13800000000\","
            + "\"repairarea_name\":\"宿舍楼\",\"repairarea_vo\":{\"need_pay\":true},\"pay_amount\":5000,"
            + "\"repairman_vo\":{\"staff_vo\":{\"real_name\":\"王师傅\",\"phone\":\"13900000000\"}},";

    /** Opens the popup of the row until the list it was given arrived, and picks its first entry. */
    private static void pickFirst(Activity screen, int row, int list) {
        // Retries until the list has entries. An empty popup is dismissed so that the next click
        // opens a fresh one with the loaded list.
        StandIn.waitFor(() -> {
            click(screen, row);
            ListView entries = popup().getContentView().findViewById(list);
            if (entries.getAdapter().getCount() == 0) {
                popup().dismiss();
                return false;
            }
            // Only the first entry is picked, so callers seed a single one.
            entries.performItemClick(null, 0, 0);
            return true;
        });
    }

    private DormitoryFixActivity form(boolean withProcess) {
        Tool.commit("real_name", "张三");
        Tool.commit("phone", "13800000000");
        // Without a process, an area that needs approval cannot be submitted, which
        // areaThatNeedsApprovalWithoutProcessSendsNothing checks.
        if (withProcess) {
            server.post("/api/v4/staff/approvprocess/", "{\"id\":\"p1\",\"approv_type\":\"20\",\"approv_name\":\"报修审批\","
                    + "\"nodes\":[[{\"approver\":\"7\",\"approver_name\":\"李主管\",\"condition\":0}]]}");
        }
        // Area a1 needs approval, so the process p1, with 李主管 as approver, is what lets the order
        // go out.
        server.put("/api/v4/staff/repairordes/repairarea/", "[{\"id\":\"a1\",\"area_name\":\"宿舍楼\",\"need_approval\":true}]");
        DormitoryFixActivity form = start(DormitoryFixActivity.class, intent(DormitoryFixActivity.class));
        // Waits until the process request has been made once, so the area is picked only after the
        // screen has asked for its process.
        StandIn.waitFor(() -> server.requests("GET", "/api/v4/staff/approvprocess/").size() == 1);
        pickFirst(form, R.id.dormitory_home_location_ll, R.id.popup_choose_list);
        type(form, R.id.et_report_fix_address, "3栋201");
        click(form, R.id.dormitory_object_ll);
        ShadowActivity.IntentForResult faults = shadowOf(form).getNextStartedActivityForResult();
        // The fault chooser's result goes straight back with result code 0, carrying the names and
        // the ids as two parallel lists.
        shadowOf(form).receiveResult(faults.intent, 0, new Intent()
                .putStringArrayListExtra("RESULTLIST", new ArrayList<>(Arrays.asList("灯不亮")))
                .putStringArrayListExtra("RESULTLISTID", new ArrayList<>(Arrays.asList("21"))));
        type(form, R.id.dormitory_other_describe, "灯不亮了");
        return form;
    }

    @Test
    public void reportRoomRepairOpensItsProgress() throws Exception {
        DormitoryFixActivity form = form(true);
        // Once the form is filled, the area, the process approver and the fault name are all on
        // screen.
        assertTrue(texts(form).containsAll(Arrays.asList("宿舍楼", "李主管", "灯不亮")));
        click(form, R.id.dormitory_photo_icon);
        popup().getContentView().findViewById(R.id.gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(Arrays.asList(photo("c.jpg")))));
        click(form, R.id.dormitory_expect_time_ll);
        // The expected time takes whatever date the picker held.
        dialog().findViewById(R.id.date_picker_confirm).performClick();
        click(form, R.id.dormitory_home_commit);
        // Submitting needs a confirmation.
        dialog().findViewById(R.id.tv_dialog_confirm).performClick();

        Map<String, Object> order = sent(server, "POST", "/api/v4/staff/repairordes/");
        assertEquals("a1", order.get("repairarea"));
        assertEquals("3栋201", order.get("location"));
        assertEquals("13800000000", order.get("contact_phone"));
        assertEquals(Arrays.asList("21"), order.get("fault_items"));
        assertEquals("灯不亮了", order.get("fault_desc"));
        // "c.jpg" is sent as the image name c, the file name without its extension.
        assertEquals(Arrays.asList("c"), order.get("images"));
        // p1 is the process loaded in form().
        assertEquals("p1", order.get("approv_process"));
        assertNotNull(order.get("expect_repair_time"));
        // the upload runs in the background, so it may land after the order
        StandIn.waitFor(() -> !server.requests("PUT", "/c").isEmpty());
        // the order's progress screen opens (after the screens started for results before it)
        Intent[] progress = new Intent[1];
        // Screens started earlier for results, such as the photo picker and the fault chooser,
        // come off the queue first, so the loop drains started intents until the progress screen
        // turns up.
        StandIn.waitFor(() -> {
            Intent started = shadowOf(form).getNextStartedActivity();
            if (started != null && started.getComponent().getClassName().equals(DormitoryOrderScheduleActivity.class.getName())) {
                progress[0] = started;
            }
            return progress[0] != null;
        });
        // The progress screen gets the new order's numeric id.
        assertTrue(progress[0].getStringExtra("order_id").matches("\\d+"));
    }

    @Test
    public void areaThatNeedsApprovalWithoutProcessSendsNothing() {
        DormitoryFixActivity form = form(false);
        click(form, R.id.dormitory_home_commit);
        // With no process loaded, submitting only shows this toast.
        assertEquals("请选择审批流程", toast());
        assertTrue(server.requests("POST", "/api/v4/staff/repairordes/").isEmpty());
    }

    @Test
    public void myRepairsFilterByStatusAndPayUnpaid() {
        // Order 9 is in status 40, 待支付, and the pay types and its charge object are seeded for the
        // payment step.
        server.post("/api/v4/staff/repairordes/", ORDER + "\"id\":\"9\",\"status\":40,\"status_name\":\"待支付\"}");
        server.put("/api/v1/staff/paytypes/", "{\"results\":[{\"pay_type\":2,\"pay_type_name\":\"微信\"}]}");
        server.put("/api/v1/staff/repairorders/9/charge_object/", "{\"id\":\"ch_1\"}");
        Activity mine = start(MyRepairsActivity.class, intent(MyRepairsActivity.class));
        waitText(mine, "待支付");
        // The row shows the area, the fault, the location and the amount, 5000 hundredths.
        assertTrue(texts(mine).containsAll(Arrays.asList("宿舍楼", "灯不亮", "3栋201", " ¥ 50.00")));

        click(mine, R.id.llt_screening);
        View filter = popup().getContentView();
        // Tapping 全选 and then 待支付 leaves only the unpaid status chosen, so the list is fetched
        // again with status=40 in its query.
        row(filter, "全选").performClick();
        row(filter, "待支付").performClick();
        filter.findViewById(R.id.btn_select_status_confirm).performClick();
        StandIn.waitFor(() -> server.requests("GET", "/api/v4/staff/repairordes/").stream()
                .anyMatch(r -> "40".equals(((Map<?, ?>) r.get("query")).get("status"))));

        waitText(mine, "待支付");
        mine.findViewById(R.id.iv_myrepair_to_pay).performClick();
        // The dialog only opens after the pay types arrive, so the test waits for it.
        StandIn.waitFor(() -> dialog() != null && dialog().isShowing());
        row(dialog().getWindow().getDecorView(), "微信").performClick();
        dialog().findViewById(R.id.dormitory_pay_commit).performClick();
        ShadowActivity.IntentForResult[] pay = new ShadowActivity.IntentForResult[1];
        StandIn.waitFor(() -> (pay[0] = shadowOf(mine).getNextStartedActivityForResult()) != null);
        // Pay type 2, 微信, is requested as pay_type=wx on the charge object of order 9.
        assertEquals("wx", ((Map<?, ?>) server.requests("GET", "/api/v1/staff/repairorders/9/charge_object/").get(0).get("query")).get("pay_type"));
        // Answering the payment screen as it was started leads to the 支付失败 toast.
        answer(mine, pay[0], start(pay[0].intent));
        assertEquals("支付失败", toast());
    }

    /**
     * Seeds order 9 with the given status, opens its progress screen and waits for the status
     * name.
     */
    private Activity progress(String status, String name) {
        server.post("/api/v1/staff/repairorders/", ORDER + "\"id\":\"9\",\"status\":" + status + ",\"status_name\":\"" + name + "\"}");
        Activity progress = start(DormitoryOrderScheduleActivity.class, intent(DormitoryOrderScheduleActivity.class).putExtra("order_id", "9"));
        waitText(progress, name);
        return progress;
    }

    @Test
    public void progressCallsRepairmanPaysCashAndCancels() {
        server.put("/api/v1/staff/paytypes/", "{\"results\":[{\"pay_type\":3,\"pay_type_name\":\"现金\"}]}");
        server.put("/api/v4/staff/repairordes/9/cash/", "{}");
        Activity progress = progress("40", "待支付");
        assertTrue(texts(progress).containsAll(Arrays.asList("R001", "灯不亮", "王师傅", "13900000000", " ¥ 50.00", "提交申请")));

        click(progress, R.id.iv_repair_order_fix_man_contact);
        // The contact button asks for confirmation and then dials the repairman's phone with
        // ACTION_CALL.
        dialog().findViewById(R.id.tv_dialog_confirm).performClick();
        Intent call = shadowOf(progress).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000000", call.getDataString());

        click(progress, R.id.dormitory_order_to_pay);
        // The pay dialog fills in after the pay types load, so the test waits for 现金 before
        // tapping it.
        StandIn.waitFor(() -> texts(dialog().getWindow().getDecorView()).contains("现金"));
        Dialog pay = dialog();
        row(pay.getWindow().getDecorView(), "现金").performClick();
        pay.findViewById(R.id.dormitory_pay_commit).performClick();
        waitToast("选择成功");

        // Cancelling asks for confirmation and then posts to the v4 cancel path.
        click(progress, R.id.repair_order_to_cancel);
        dialog().findViewById(R.id.tv_dialog_confirm).performClick();
        sent(server, "POST", "/api/v4/staff/repairordes/9/cancel/");
    }

    @Test
    public void progressRatesARepairedOrder() {
        // Status 60 shows the rating form. Star 4 is sent as 4.0, and the timely tag as 及时到位.
        Activity progress = progress("60", "待评价");
        click(progress, R.id.commonality_comment_ratingbar_icon4);
        click(progress, R.id.commonality_order_cehck_timely);
        type(progress, R.id.repair_comment_order_other_tickling, "及时");
        click(progress, R.id.btn_comment_repair_order);
        dialog().findViewById(R.id.tv_dialog_confirm).performClick();
        Map<String, Object> comment = sent(server, "POST", "/api/v4/staff/repairordes/9/comment/");
        assertEquals(4.0, comment.get("score"));
        assertEquals("及时", comment.get("content"));
        assertEquals(Arrays.asList("及时到位"), comment.get("tags"));
    }

    private Activity approval() {
        // Order 9 in status 1 with a fault description, opened with isCanApprove so that the
        // approve buttons are available.
        server.post("/api/v1/staff/repairorders/", ORDER + "\"id\":\"9\",\"status\":1,\"status_name\":\"审批中\",\"fault_desc\":\"灯不亮了\"}");
        Activity approval = start(CommonalityApproverOrderDetailsActivity.class, intent(CommonalityApproverOrderDetailsActivity.class)
                .putExtra("order_id", "9").putExtra("isCanApprove", true));
        waitText(approval, "R001");
        return approval;
    }

    @Test
    public void approverAgreesOrRejectsWithAReason() {
        Activity approval = approval();
        assertTrue(texts(approval).containsAll(Arrays.asList("张三", "工程师", "宿舍楼", "3栋201", "灯不亮", "灯不亮了", "同意")));
        click(approval, R.id.btn_repair_cancel);
        dialog().findViewById(R.id.repair_reported_commit).performClick();
        // An empty rejection reason only shows the toast.
        assertEquals("请填写原因", toast());
        type(dialog(), R.id.et_custom_message_view, "无需维修");
        dialog().findViewById(R.id.repair_reported_commit).performClick();
        Map<String, Object> reject = sent(server, "POST", "/api/v4/staff/repairordes/9/make_approve/");
        // A rejection is sent as result -10.
        assertEquals(-10.0, reject.get("result"));
        assertEquals("无需维修", reject.get("reason"));

        approval = approval();
        click(approval, R.id.btn_repair_degree);
        // Agreeing is committed without a reason.
        dialog().findViewById(R.id.repair_reported_commit).performClick();
        // The agree post can arrive after the tap, so the test waits for the second make_approve
        // before reading its body as result 10.
        StandIn.waitFor(() -> server.requests("POST", "/api/v4/staff/repairordes/9/make_approve/").size() == 2);
        assertEquals(10.0, sent(server, "POST", "/api/v4/staff/repairordes/9/make_approve/").get("result"));
    }

    @Test
    public void approverForwardsToAColleague() {
        server.put("/api/v1/staff/staffs/", "[{\"id\":\"12\",\"real_name\":\"钱工\",\"department_vo\":{\"department_name\":\"后勤\"}}]");
        Activity approval = approval();
        click(approval, R.id.btn_forwarding);
        ShadowActivity.IntentForResult choose = shadowOf(approval).getNextStartedActivityForResult();
        Activity colleagues = start(choose.intent);
        // Searching with part of the name finds 钱工, whose department comes from the seeded staff
        // list.
        type(colleagues, R.id.et_insert_person_name, "钱");
        click(colleagues, R.id.iv_transmit_person_search);
        waitText(colleagues, "钱工");
        row(colleagues.getWindow().getDecorView(), "钱工").performClick();
        // After the colleague chooser answers, a message dialog opens on the approval screen.
        answer(approval, choose, colleagues);
        type(dialog(), R.id.et_msg_view, "请钱工处理");
        dialog().findViewById(R.id.repair_reported_commit).performClick();
        Map<String, Object> forward = sent(server, "POST", "/api/v4/staff/repairordes/9/make_approve/");
        // A forward is sent as result 50, with the chosen colleague 12 as entruster.
        assertEquals(50.0, forward.get("result"));
        assertEquals("请钱工处理", forward.get("reason"));
        assertEquals("12", forward.get("entruster"));
        waitToast("转发成功");
    }
}
