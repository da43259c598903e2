/*
 * Covers the dormitory order lists and details, approving check-in, room-change and move-out
 * orders, and paying fees through the Ping++ PaymentActivity, all against the StandIn server.
 * DormitoryCostActivity serves both lists: type 2 holds check-in and move-out orders, type 1 holds
 * fees to pay and paid fees, each on a fragment page that page() waits for. Details and approvals
 * act through confirm dialogs followed by a toast, and the tests check the body or query each
 * action sends. Payment runs the started PaymentActivity and passes its result back to the screen.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import static com.belsafen.uhoo.ui.activity.newdormitory.Dorm.ROOMS2;
import static com.belsafen.uhoo.ui.activity.newdormitory.Dorm.sent;
import static com.belsafen.uhoo.ui.activity.newdormitory.Dorm.click;
import static com.belsafen.uhoo.ui.activity.newdormitory.Dorm.confirm;
import static com.belsafen.uhoo.ui.activity.newdormitory.Dorm.intent;
import static com.belsafen.uhoo.ui.activity.newdormitory.Dorm.open;
import static com.belsafen.uhoo.ui.activity.newdormitory.Dorm.query;
import static com.belsafen.uhoo.ui.activity.newdormitory.Dorm.shows;
import static com.belsafen.uhoo.ui.activity.newdormitory.Dorm.started;
import static com.belsafen.uhoo.ui.activity.newdormitory.Dorm.text;
import static com.belsafen.uhoo.ui.activity.newdormitory.Dorm.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.testing.StandIn;
import com.belsafen.uhoo.ui.activity.newofficialcar.TransmitOrderActivity;
import com.belsafen.uhoo.util.Tool;
import com.pingplusplus.android.PaymentActivity;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My dormitory orders and their details, approving them, and fees. */
@RunWith(RobolectricTestRunner.class)
public class DormitoryOrdersAndFeesTest {
    /**
     * Both the due and the paid fee are posted to this one path.
     */
    private static final String FEES = "/api/v1/staff/feelist2/pay_wait/";
    @Rule
    public final StandIn server = new StandIn();

    /**
     * Returns the view of the fragment page at index, waiting until that fragment exists and has
     * created its view, since the pages are added after the screen opens.
     */
    private static View page(DormitoryCostActivity screen, int index) {
        List<Fragment> pages = screen.getSupportFragmentManager().getFragments();
        StandIn.waitFor(() -> pages.size() > index && pages.get(index).getView() != null);
        return pages.get(index).getView();
    }

    @Test
    public void orderListsShowCheckInAndMoveOutOrdersAndOpenTheirDetails() {
        // Stores room_type 10 for the order list, whose request then carries it as the room_type
        // query.
        Tool.commit("room_type", 10);
        server.post(ROOMS2, "{\"id\":\"7\",\"status\":10,\"status_name\":\"审批中\",\"source_type\":10,\"dormitory_area_name\":\"东区\","
                + "\"building_name\":\"A栋\",\"room_model\":\"四人间\",\"checkin_pre\":\"2027-01-01\",\"room_type\":\"10\"}");
        // A move-out order with apply_reason "20", which the list shows as 离职.
        server.post(ROOMS2 + "checkout_list/", "{\"id\":\"8\",\"status\":10,\"status_name\":\"审批中\",\"apply_reason\":\"20\",\"checkout_pre\":\"2027-02-01\"}");
        DormitoryCostActivity orders = open(DormitoryCostActivity.class, intent(DormitoryCostActivity.class).putExtra("type", 2));

        // Page 0 holds check-in orders and page 1 move-out orders.
        shows(page(orders, 0), "东区");
        shows(page(orders, 1), "离职");
        assertEquals("10", query(server, "GET", ROOMS2).get("room_type"));
        // A check-in row opens its apply detail and a move-out row its retire detail, each with
        // the order id.
        Dorm.tapRow(page(orders, 0), R.id.recyclerview_header, 0);
        assertEquals("7", started(orders, DormitoryApplyForParticularsActivity.class).getStringExtra("id"));
        Dorm.tapRow(page(orders, 1), R.id.recyclerview_header, 0);
        assertEquals("8", started(orders, DormitoryRetireParticularsActivity.class).getStringExtra("id"));
    }

    /**
     * Opens an order detail with status 30 (shown as 待入住) and conf_att turning on confirm and
     * cancel-stay; waiting for the order number ensures the answer has arrived.
     */
    private DormitoryApplyForParticularsActivity order(String id) {
        server.put(ROOMS2 + id + "/static_order_apply/", "{\"id\":\"" + id + "\",\"order_no\":\"NO" + id + "\",\"status\":30,\"status_name\":\"待入住\","
                + "\"source_type\":10,\"room_type\":10,\"room_no\":\"101\",\"dormitory_area_name\":\"东区\",\"building_name\":\"A栋\","
                + "\"model_name\":\"四人间\",\"bed_no\":\"2\",\"room_info\":[],\"conf_att\":{\"checkin_affirm\":true,\"checkin_cancel\":true}}");
        DormitoryApplyForParticularsActivity detail = open(DormitoryApplyForParticularsActivity.class,
                intent(DormitoryApplyForParticularsActivity.class).putExtra("id", id));
        shows(detail, "NO" + id);
        return detail;
    }

    @Test
    public void orderDetailsConfirmOrCancelTheCheckInOrCancelTheOrder() {
        DormitoryApplyForParticularsActivity detail = order("7");
        assertEquals("待入住", text(detail, R.id.tv_order_status));
        assertEquals("A栋", text(detail, R.id.tv_arrange_tower));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_confirm_check_in).getVisibility());
        // Put before the click, because the confirm action asks this path.
        server.put(ROOMS2 + "7/get_affirm/", "{}");
        click(detail, R.id.tv_confirm_check_in);
        confirm(null);
        toast("确认入住成功");
        // The confirm request carries the order's room_type 10, and the detail then finishes.
        assertEquals("10", query(server, "GET", ROOMS2 + "7/get_affirm/").get("room_type"));
        assertTrue(detail.isFinishing());

        server.put(ROOMS2 + "8/cancel_in/", "{}");
        // The same detail for order 8; cancelling the stay asks cancel_in/.
        click(order("8"), R.id.tv_cance_stay_in);
        confirm(null);
        toast("取消入住成功");

        server.put(ROOMS2 + "9/cancel/", "{}");
        click(order("9"), R.id.tv_cance_order);
        confirm(null);
        toast("取消订单成功");
        // Cancelling a check-in order sends source_type 10; cancelling the move-out order below
        // sends 20.
        assertEquals("10", query(server, "GET", ROOMS2 + "9/cancel/").get("source_type"));

        server.put(ROOMS2 + "5/cheeck_out/", "{\"id\":\"5\",\"order_no\":\"NO5\",\"status\":10,\"apply_reason\":\"10\",\"checkout_pre\":\"2027-02-01\"}");
        server.put(ROOMS2 + "5/cancel/", "{}");
        DormitoryRetireParticularsActivity moveOut = open(DormitoryRetireParticularsActivity.class,
                intent(DormitoryRetireParticularsActivity.class).putExtra("id", "5"));
        // apply_reason "10" shows as 外住.
        shows(moveOut, "外住");
        assertEquals("审批中", text(moveOut, R.id.tv_order_status));
        click(moveOut, R.id.tv_cance_order);
        confirm(null);
        toast("取消订单成功");
        assertEquals("20", query(server, "GET", ROOMS2 + "5/cancel/").get("source_type"));
    }

    @Test
    public void anOrderWithoutRoomsOrSettingsStillOpens() {
        server.put(ROOMS2 + "6/static_order_apply/", "{\"id\":\"6\",\"order_no\":\"NO6\",\"status\":40,\"status_name\":\"已入住\","
                + "\"source_type\":10,\"room_type\":10,\"staff_name\":\"李四\"}");
        DormitoryApplyForParticularsActivity detail = open(DormitoryApplyForParticularsActivity.class,
                intent(DormitoryApplyForParticularsActivity.class).putExtra("id", "6"));
        shows(detail, "NO6");
        // With no conf_att or room_info the detail still opens, and cancel-stay stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_cance_stay_in).getVisibility());
        DormitoryApplyForApproveActivity approve = open(DormitoryApplyForApproveActivity.class,
                intent(DormitoryApplyForApproveActivity.class).putExtra("id", "6").putExtra("button", "哈哈"));
        shows(approve, "李四");
    }

    /**
     * Opens the approval screen on a status 10 order whose datas holds the original building and
     * bed; sex 2 is expected to show as 女.
     */
    private DormitoryApplyForApproveActivity approval(String id) {
        server.put(ROOMS2 + id + "/static_order_apply/", "{\"id\":\"" + id + "\",\"status\":10,\"status_name\":\"审批中\",\"source_type\":30,"
                + "\"staff_name\":\"李四\",\"sex\":2,\"room_info\":[],\"datas\":{\"building__building_name\":\"B栋\",\"bed_no\":3}}");
        DormitoryApplyForApproveActivity screen = open(DormitoryApplyForApproveActivity.class,
                intent(DormitoryApplyForApproveActivity.class).putExtra("id", id).putExtra("button", "哈哈"));
        shows(screen, "李四");
        return screen;
    }

    @Test
    public void approverAgreesOrForwardsACheckInOrRoomChange() {
        DormitoryApplyForApproveActivity screen = approval("7");
        assertEquals("女", text(screen, R.id.tv_sex));
        assertEquals("B栋", text(screen, R.id.tv_original_tower));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llt_button_gone).getVisibility());
        click(screen, R.id.btn_agree);
        // Agreeing accepts an empty reason and sends result 10.
        confirm("");
        toast("审批成功");
        assertEquals("10", sent(server, "POST", ROOMS2 + "7/make_approve/").get("result"));

        DormitoryApplyForApproveActivity forward = approval("9");
        click(forward, R.id.btn_transmit);
        Intent pickStaff = started(forward, TransmitOrderActivity.class);
        // The staff picker's answer, staffId 42, becomes entruster; the reason dialog then opens,
        // and forwarding sends result 50 with the typed reason.
        shadowOf(forward).receiveResult(pickStaff, Activity.RESULT_OK, new Intent().putExtra("staffId", "42"));
        confirm("请王五处理");
        toast("转发成功");
        Map<String, Object> sent = sent(server, "POST", ROOMS2 + "9/make_approve/");
        assertEquals("50", sent.get("result"));
        assertEquals("42", sent.get("entruster"));
        assertEquals("请王五处理", sent.get("reason"));
    }

    @Test
    public void aRejectionNeedsAReasonAndMoveOutDecisionsGoToTheirOwnOrders() {
        DormitoryApplyForApproveActivity screen = approval("7");
        click(screen, R.id.btn_reject);
        // Rejecting needs a reason: an empty one sends nothing, and a given one sends result -10.
        confirm("");
        Dorm.settle();
        assertTrue(server.requests("POST", ROOMS2 + "7/make_approve/").isEmpty());
        confirm("不符合条件");
        toast("驳回成功");
        assertEquals("-10", sent(server, "POST", ROOMS2 + "7/make_approve/").get("result"));

        server.put(ROOMS2 + "8/cheeck_out/", "{\"id\":\"8\",\"status\":10,\"staff_name\":\"赵六\",\"apply_reason\":\"30\"}");
        DormitoryRetireApproveActivity moveOut = open(DormitoryRetireApproveActivity.class,
                intent(DormitoryRetireApproveActivity.class).putExtra("id", "8").putExtra("button", "哈哈"));
        shows(moveOut, "赵六");
        click(moveOut, R.id.btn_agree);
        confirm("");
        toast("审批成功");
        // Move-out decisions are posted under checkout2, not under rooms2.
        assertEquals("10", sent(server, "POST", "/api/v1/staff/checkout2/8/make_approve/").get("result"));
    }

    /** Runs the billing stand-in on the charge and hands its answer back to the screen. */
    private static void pay(Activity screen, Intent payment) {
        // Builds PaymentActivity from the started intent, then passes its result code and data
        // back to the screen as if it had returned.
        PaymentActivity billing = Robolectric.buildActivity(PaymentActivity.class, payment).setup().get();
        shadowOf(screen).receiveResult(payment, shadowOf(billing).getResultCode(), shadowOf(billing).getResultIntent());
    }

    @Test
    public void feesToPayAndPaidAreListedAndPayingAnswersUnpaid() {
        // post returns the due fee's id, which names its charge_object path.
        String due = server.post(FEES, "{\"order_type\":\"feeorder\",\"amount\":\"120\",\"status\":\"10\"}");
        server.post(FEES, "{\"order_type\":\"type\",\"amount\":\"500\",\"pay_time\":\"2026-12-01 10:00\",\"status\":\"20\"}");
        server.put("/api/v1/staff/feelist2/" + due + "/charge_object/", "{\"id\":\"ch_1\",\"object\":\"charge\"}");
        DormitoryCostActivity fees = open(DormitoryCostActivity.class, intent(DormitoryCostActivity.class).putExtra("type", 1));

        // feeorder shows as 周期费用 and order_type "type" as 押金, each with its amount.
        shows(page(fees, 0), "周期费用:120");
        shows(page(fees, 1), "押金:500");
        shows(page(fees, 1), "2026-12-01 10:00");
        // Paying asks charge_object with pay_type wx and starts PaymentActivity with the charge
        // JSON under the CHARGE extra.
        page(fees, 0).findViewById(R.id.tv_cost_pay).performClick();
        Intent payment = started(fees, PaymentActivity.class);
        assertTrue(payment.getStringExtra("com.pingplusplus.android.PaymentActivity.CHARGE").contains("ch_1"));
        assertEquals("wx", query(server, "GET", "/api/v1/staff/feelist2/" + due + "/charge_object/").get("pay_type"));
        pay(fees, payment);
        // The payment result passed back is reported as 支付失败.
        toast("支付失败");

        // Tapping the fee number opens its detail with id, order_type and status; the string
        // status "10" arrives as the int 10.
        page(fees, 0).findViewById(R.id.tv_cost_number).performClick();
        Intent detail = started(fees, CostParticularsActivity.class);
        assertEquals(due, detail.getStringExtra("id"));
        assertEquals("feeorder", detail.getStringExtra("type"));
        assertEquals(10, detail.getIntExtra("status", 0));
    }

    @Test
    public void feeDetailShowsTheBillAndItsItemsAndPays() {
        // A bill with total 120 and payment 100, and one item whose pay_type 20 shows as 代缴代扣.
        server.put("/api/v1/staff/feelist2/", "{\"amount\":\"120\",\"payment\":\"100\",\"order_name\":\"一月住宿费\",\"start_date\":\"2027-01-01\","
                + "\"end_date\":\"2027-01-31\",\"status\":10,\"items\":[{\"name\":\"住宿费\",\"amount\":\"100\",\"pay_type\":20}]}");
        server.put("/api/v1/staff/feelist2/3/charge_object/", "{\"id\":\"ch_3\"}");
        CostParticularsActivity detail = open(CostParticularsActivity.class, intent(CostParticularsActivity.class)
                .putExtra("id", "3").putExtra("type", "feeorder").putExtra("status", 10));

        shows(detail, "一月住宿费");
        assertEquals("120", text(detail, R.id.tv_money_number));
        assertEquals("100", text(detail, R.id.tv_pay_number));
        // The detail asks feelist2/ with room_order set to the id extra, 3.
        assertEquals("3", query(server, "GET", "/api/v1/staff/feelist2/").get("room_order"));
        shows(detail, "住宿费");
        shows(detail, "代缴代扣");
        click(detail, R.id.btn_pay);
        pay(detail, started(detail, PaymentActivity.class));
        toast("支付失败");
        // After the failed payment the detail stays open.
        assertTrue(!detail.isFinishing());
    }
}
