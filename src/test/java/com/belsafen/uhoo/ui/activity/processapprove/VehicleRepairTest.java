/*
 * Tests the vehicle repair order screens under Robolectric against StandIn. order() seeds order 7
 * with staff, vehicle, two fault items, two photos and two supplier quotes. workflow() logs in as
 * a staff id, sets the order status and opens the approve screen. The tests walk statuses 10, 20,
 * 30 and 40, checking which request each button sends and which toasts block it. confirm() and
 * quotes() wrap the dialog and quote-list steps that several stages repeat, and the first test
 * covers the read-only detail screen.
 */
package com.belsafen.uhoo.ui.activity.processapprove;

import static com.belsafen.uhoo.testing.Ui.click;
import static com.belsafen.uhoo.testing.Ui.dialogWith;
import static com.belsafen.uhoo.testing.Ui.intent;
import static com.belsafen.uhoo.testing.Ui.open;
import static com.belsafen.uhoo.testing.Ui.sent;
import static com.belsafen.uhoo.testing.Ui.settle;
import static com.belsafen.uhoo.testing.Ui.shows;
import static com.belsafen.uhoo.testing.Ui.started;
import static com.belsafen.uhoo.testing.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.testing.StandIn;
import com.belsafen.uhoo.ui.activity.processapprove.ui.VehicleRepairOrderDetailActivity;
import com.belsafen.uhoo.ui.activity.processapprove.ui.VehicleRepairOrderMakeApproveActivity;
import com.belsafen.uhoo.util.Tool;

import java.util.Arrays;
import java.util.Map;

import me.iwf.photopicker.PhotoPagerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A vehicle repair order: read-only, and the approval workflow on it. */
@RunWith(RobolectricTestRunner.class)
public class VehicleRepairTest {
    private static final String ORDERS = "/api/v3/staff/vehiclerepairorders/";
    /**
     * Order 7's own path; each workflow request below is a subpath of it.
     */
    private static final String ORDER = ORDERS + "7/";

    @Rule
    public final StandIn server = new StandIn();

    /**
     * fields is spliced in after a trailing comma, so it must hold at least one JSON member and no
     * leading comma. crucial_amount 500 lies between the two quotes, 300 and 800, which lets the
     * tests show the warning for 800 and none for 300. Image URLs point at server.url(), so the
     * photos are also served by StandIn.
     */
    private void order(String fields) {
        server.post(ORDERS, "{\"id\":\"7\",\"staff_vo\":{\"real_name\":\"张三\",\"phone\":\"13800000000\",\"job_number\":\"A01\","
                + "\"position\":\"司机\",\"department_vo\":{\"department_name\":\"车队\"}},\"car_no\":\"粤B12345\","
                + "\"vehicle_vo\":{\"car_brand\":\"丰田\"},\"ctime\":\"2024-03-01 09:00\",\"fault_desc\":\"刹车异响\","
                + "\"fault_item_vos\":[{\"id\":\"1\",\"fault_name\":\"刹车\"},{\"id\":\"2\",\"fault_name\":\"轮胎\"}],"
                + "\"image_urls\":[\"" + server.url() + "/a.jpg\",\"" + server.url() + "/b.jpg\"],"
                + "\"principal\":\"李工\",\"principal_id\":\"21\",\"price_approver_id\":\"22\",\"crucial_amount\":500,"
                + "\"price_info_vo\":[{\"id\":\"s1\",\"supplier\":\"甲修理厂\",\"amount\":300},{\"id\":\"s2\",\"supplier\":\"乙修理厂\",\"amount\":800}],"
                + fields + "}");
    }

    /**
     * Stores staffId under "id" before opening, so the screen acts as that staff member. In the
     * seeded order, 21 is principal_id and 22 is price_approver_id. Waiting until the car number
     * is shown ensures the order has loaded before the caller clicks anything.
     */
    private VehicleRepairOrderMakeApproveActivity workflow(String staffId, int status) {
        Tool.commit("id", staffId);
        server.put(ORDER, "{\"status\":" + status + "}");
        VehicleRepairOrderMakeApproveActivity screen = open(VehicleRepairOrderMakeApproveActivity.class,
                intent(VehicleRepairOrderMakeApproveActivity.class).putExtra("orderId", "7"));
        shows(screen.getWindow().getDecorView(), "粤B12345");
        return screen;
    }

    /** Types into the newest dialog that holds the field (if given) and confirms it. */
    private static void confirm(int field, String text) {
        // dialogWith picks the dialog, so the caller only names a field it holds.
        Dialog dialog = dialogWith(field);
        // null skips typing. An empty string is typed as it is, which the tests use to trigger the
        // missing-reason toast.
        if (text != null) {
            ((TextView) dialog.findViewById(field)).setText(text);
        }
        dialog.findViewById(R.id.repair_reported_commit).performClick();
        // Idling the main looper runs the work the click posted before the caller checks toasts or
        // sent requests.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Proceeds only once the adapter holds exactly two quotes. It then measures and lays out the
     * list at 480 by 800 by hand, because RecyclerView creates no view holders until it is laid
     * out, and findViewHolderForAdapterPosition would otherwise return null.
     */
    private static RecyclerView quotes(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_repair_order_detail_supplier);
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void detailShowsTheOrderWithItsFaultsAndPhotos() {
        // Status 50 with a status name, which the detail screen shows as the result.
        order("\"status\":50,\"approval_status_name\":\"已批准\"");
        VehicleRepairOrderDetailActivity detail = open(VehicleRepairOrderDetailActivity.class,
                intent(VehicleRepairOrderDetailActivity.class).putExtra("orderId", "7"));

        // The fault names are joined with "/" in the order they are served.
        shows(detail.getWindow().getDecorView(), "刹车/轮胎");
        assertEquals("张三", text(detail, R.id.repair_order_detail_people_name));
        assertEquals("车队", text(detail, R.id.repair_order_detail_people_department));
        assertEquals("丰田", text(detail, R.id.repair_order_detail_car_brand));
        assertEquals("刹车异响", text(detail, R.id.repair_order_detail_fault_describe));
        assertEquals("已批准", text(detail, R.id.repair_order_detail_result));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_repair_order_detail_image).getVisibility());
        click(detail, R.id.repair_order_detail_seconds_img);
        // Tapping the second thumbnail opens the photo pager at index 1.
        assertEquals(1, started(detail, PhotoPagerActivity.class).getIntExtra("current_item", -1));
    }

    @Test
    public void workflowPreApprovesQuotesApprovesThePriceAndFinishes() {
        order("\"selected_price_info_vo\":{\"id\":\"s2\",\"supplier\":\"乙修理厂\",\"amount\":800}");
        VehicleRepairOrderMakeApproveActivity screen = workflow("21", 10);
        click(screen, R.id.repair_order_detail_reject);
        confirm(R.id.et_custom_message_view, "");
        assertEquals("请填写原因", ShadowToast.getTextOfLatestToast());
        confirm(R.id.et_custom_message_view, "先修刹车");
        Map<String, Object> preApproval = sent(server, "POST", ORDER + "make_approve/");
        assertEquals("-10", preApproval.get("result"));
        assertEquals("先修刹车", preApproval.get("reason"));

        // Stage 20 adds a quote, deletes s1, then picks s2 and sets the price.
        screen = workflow("21", 20);
        click(screen, R.id.repair_order_detail_add_supplier);
        Dialog add = dialogWith(R.id.et_add_supplier_name);
        ((TextView) add.findViewById(R.id.et_add_supplier_name)).setText("丙修理厂");
        ((TextView) add.findViewById(R.id.et_add_supplier_price)).setText("650");
        add.findViewById(R.id.repair_reported_commit).performClick();
        Map<String, Object> added = sent(server, "POST", ORDER + "price_info/");
        // The typed 650 is sent as "650.0", so the price is parsed as a number before it is sent.
        assertEquals(Arrays.asList("丙修理厂", "650.0"), Arrays.asList(added.get("supplier"), added.get("amount")));
        RecyclerView list = quotes(screen);
        // The minus icon on row 0 asks for confirmation, and confirming sends a DELETE naming
        // quote s1.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_repair_order_detail_supplier_sub).performClick();
        dialogWith(R.id.repair_reported_cancel).findViewById(R.id.repair_reported_commit).performClick();
        assertEquals("s1", sent(server, "DELETE", ORDER + "price_info/").get("price_info"));
        list = quotes(screen);
        // Row 1 is s2 at 800, which is at or above crucial_amount 500, so setting the price first
        // shows the senior-approval warning and then the remark dialog.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        click(screen, R.id.btn_repair_order_detail_set_price);
        Dialog warning = dialogWith(R.id.custom_message_view);
        assertEquals("当前报价中大于等于临界金额,需提交高级审批", ((TextView) warning.findViewById(R.id.custom_message_view)).getText().toString());
        warning.findViewById(R.id.repair_reported_commit).performClick();
        confirm(R.id.et_custom_message_view, "原厂配件");
        Map<String, Object> price = sent(server, "POST", ORDER + "set_price/");
        assertEquals(Arrays.asList("s2", "原厂配件"), Arrays.asList(price.get("price_info"), price.get("remark")));

        // Stage 30 runs as price approver 22. The price panel is visible, the confirmation shows
        // the chosen 800 as "800.0", and approving sends result "10".
        screen = workflow("22", 30);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_repair_order_detail_approve_price).getVisibility());
        click(screen, R.id.repair_order_approve_price_commit);
        Dialog approve = dialogWith(R.id.custom_message_view_two);
        assertEquals("共:  800.0元", ((TextView) approve.findViewById(R.id.custom_message_view_two)).getText().toString());
        approve.findViewById(R.id.repair_reported_commit).performClick();
        assertEquals("10", sent(server, "POST", ORDER + "price_make_approve/").get("result"));

        // Stage 40 runs as principal 21. Here sent() only asserts that the repair-finish request
        // arrived.
        screen = workflow("21", 40);
        click(screen, R.id.btn_wait_repair_commit);
        dialogWith(R.id.custom_message_view).findViewById(R.id.repair_reported_commit).performClick();
        sent(server, "POST", ORDER + "repair_finish/");
    }

    @Test
    public void settingThePriceNeedsAQuoteAChoiceAndACriticalAmountAndWarnsOnlyFromIt() {
        order("\"status\":20");
        // An empty quote list, so setting the price is refused with the add-a-quote toast.
        server.put(ORDER, "{\"price_info_vo\":[]}");
        VehicleRepairOrderMakeApproveActivity screen = workflow("21", 20);
        click(screen, R.id.btn_repair_order_detail_set_price);
        assertEquals("请添加供应商报价", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.repair_order_detail_add_supplier);
        Dialog add = dialogWith(R.id.et_add_supplier_name);
        ((TextView) add.findViewById(R.id.et_add_supplier_name)).setText("丙修理厂");
        ((TextView) add.findViewById(R.id.et_add_supplier_price)).setText("abc");
        add.findViewById(R.id.repair_reported_commit).performClick();
        assertEquals("请输入正确的价格", ShadowToast.getTextOfLatestToast());

        // Two quotes again, so the next refusal is about choosing one.
        server.put(ORDER, "{\"price_info_vo\":[{\"id\":\"s1\",\"supplier\":\"甲修理厂\",\"amount\":300},"
                + "{\"id\":\"s2\",\"supplier\":\"乙修理厂\",\"amount\":800}]}");
        screen = workflow("21", 20);
        RecyclerView list = quotes(screen);
        click(screen, R.id.btn_repair_order_detail_set_price);
        assertEquals("请选择供应商报价", ShadowToast.getTextOfLatestToast());
        // s1 at 300 is below 500, so no warning appears and confirm goes straight to the remark
        // dialog.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        click(screen, R.id.btn_repair_order_detail_set_price);
        confirm(R.id.et_custom_message_view, "就近维修");
        assertEquals("s1", sent(server, "POST", ORDER + "set_price/").get("price_info"));

        // With crucial_amount null, choosing a quote and setting the price gives the contact-admin
        // toast instead of any dialog.
        server.put(ORDER, "{\"crucial_amount\":null}");
        screen = workflow("21", 20);
        quotes(screen).findViewHolderForAdapterPosition(0).itemView.performClick();
        click(screen, R.id.btn_repair_order_detail_set_price);
        assertEquals("请联系管理员设置临界金额", ShadowToast.getTextOfLatestToast());
        settle();
        // After settling, set_price has been sent only once, by the s1 step, and price_info never,
        // because the "abc" quote was refused.
        assertEquals(1, server.requests("POST", ORDER + "set_price/").size());
        assertTrue(server.requests("POST", ORDER + "price_info/").isEmpty());
    }
}
