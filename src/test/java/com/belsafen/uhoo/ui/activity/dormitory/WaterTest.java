/*
 * Drives the water order form, the water order records and the water and electricity bill screens
 * under Robolectric. Before each screen starts, the test registers its replies with server. Each
 * test then taps views by id or by row text, and checks the toasts, what the screen shows and the
 * requests that reached server. The bill tests build their replies with bill(), which varies only
 * the id, the status and the name.
 */
package com.belsafen.uhoo.ui.activity.dormitory;

import static com.belsafen.uhoo.ui.activity.dormitory.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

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

/** Drinking water orders and their records; water and electricity bills. */
@RunWith(RobolectricTestRunner.class)
public class WaterTest extends ScreenTest {

    /**
     * Saves the name, phone and room location that the form shows, and registers two pick types
     * and the notice. It returns the form once both the stock line and the notice are on screen,
     * so callers can rely on both pick type rows being listed.
     */
    private Activity order() {
        Tool.commit("real_name", "张三");
        Tool.commit("phone", "13800000000");
        Tool.commit("room", "{\"location\":\"3栋201\"}");
        server.post("/api/v1/staff/picktypes/", "{\"id\":\"1\",\"type_name\":\"送水上门\",\"pick_type\":2,\"stock\":10}");
        server.post("/api/v1/staff/picktypes/", "{\"id\":\"2\",\"type_name\":\"自取\",\"pick_type\":1,\"stock\":10}");
        server.put("/api/v1/staff/modulenotice/reservewater/", "{\"title\":\"订水须知\",\"content\":\"每周一配送\"}");
        Activity order = start(ReserveWaterActivity.class, intent(ReserveWaterActivity.class));
        waitText(order, "库存10桶");
        waitText(order, "每周一配送"); // the notice comes in its own reply
        return order;
    }

    @Test
    public void orderWaterDeliveredAtATime() {
        Activity order = order();
        assertTrue(texts(order).containsAll(Arrays.asList("张三", "13800000000", "3栋201", "每周一配送", "送水上门", "自取")));
        // This single tap on add is what brings the count to the "2" checked in the request below.
        click(order, R.id.reserve_water_add);
        // The chosen type has id "1" and pick_type 2, so the "1" sent as pick_type below is the
        // type's id, not its pick_type field.
        row(order.getWindow().getDecorView(), "送水上门").performClick();
        click(order, R.id.reserve_water_delivery_time);
        // The time dialog is confirmed as soon as it opens, so pick_time is whatever the picker
        // starts on; only its yyyy-MM-dd HH:mm shape is checked.
        dialog().findViewById(R.id.date_picker_confirm).performClick();
        click(order, R.id.reserve_water_commit_apply);
        Map<String, Object> water = sent(server, "POST", "/api/v1/staff/waterorders/");
        assertEquals("2", water.get("number"));
        assertEquals("1", water.get("pick_type"));
        assertEquals("3栋201", water.get("location"));
        assertEquals("张三", water.get("name"));
        assertTrue(String.valueOf(water.get("pick_time")).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        waitToast("申请成功");
    }

    @Test
    public void orderNeedsAPickType() {
        Activity order = order();
        // With no pick type chosen, the form must stop at the toast and post no order.
        click(order, R.id.reserve_water_commit_apply);
        assertEquals("请选择配送方式", toast());
        assertTrue(server.requests("POST", "/api/v1/staff/waterorders/").isEmpty());
    }

    @Test
    public void recordsCancelAnOrderAndConfirmADelivery() {
        // These are the fields both records share. The string ends in a comma so that each record
        // appends its own name and status before the closing brace.
        String record = "\"ctime\":\"2024-05-01 10:00:00\",\"phone\":\"13800000000\",\"number\":2,\"location\":\"3栋201\","
                + "\"pick_type_vo\":{\"pick_type\":1,\"type_name\":\"自取\"},";
        // Record 31 has status 1 and record 32 has status 2. The asserted paths show that the
        // cancel row acts on 31 and the confirm row acts on 32.
        server.post("/api/v1/staff/waterorders/", "{\"id\":\"31\"," + record + "\"name\":\"张三\",\"status\":1,\"status_name\":\"待配送\"}");
        server.post("/api/v1/staff/waterorders/", "{\"id\":\"32\"," + record + "\"name\":\"李四\",\"status\":2,\"status_name\":\"配送中\"}");
        Activity records = start(ReserveWaterApplyActivity.class, intent(ReserveWaterApplyActivity.class));
        waitText(records, "申请姓名: 李四");
        assertTrue(texts(records).containsAll(Arrays.asList("申请姓名: 张三", "待配送", "配送数量: 2", "配送方式: 自取")));
        row(records.getWindow().getDecorView(), "取消申请").performClick();
        dialog().findViewById(R.id.repair_reported_commit).performClick();
        waitToast("取消成功");
        assertEquals(1, server.requests("POST", "/api/v1/staff/waterorders/31/cancel/").size());
        waitText(records, "确认收货"); // the list reloads after the cancel
        row(records.getWindow().getDecorView(), "确认收货").performClick();
        waitToast("配送完成");
        assertEquals(1, server.requests("POST", "/api/v1/staff/waterorders/32/confirm_delivered/").size());
    }

    /**
     * Builds one bill with pay_amount 12345, which the screen shows divided by 100 as "123.45元".
     * Going by the assertions, status 10 lists the bill on the main bill screen and status 20
     * lists it on the fees screen.
     */
    private static String bill(String id, int status, String name) {
        return "{\"id\":\"" + id + "\",\"status\":" + status + ",\"pay_amount\":12345,\"pay_type\":\"cash\",\"bill_vo\":{\"bill_name\":\"" + name
                + "\",\"start_date\":\"2024-04-01\",\"end_date\":\"2024-04-30\"}}";
    }

    @Test
    public void billAmountWithAFractionalCentShows() {
        // With 12345.60 the amount becomes 123.456 after dividing by 100, which is shown rounded
        // to two places as "123.46元".
        server.post("/api/v3/staff/water_ele_orders/", bill("w1", 10, "四月水电费").replace("12345", "12345.60"));
        Activity bills = start(WaterAndElectricityMainActivity.class, intent(WaterAndElectricityMainActivity.class));
        waitText(bills, "123.46元");
    }

    @Test
    public void payABillWithWeChatUnpaidThenInCash() {
        server.post("/api/v3/staff/water_ele_orders/", bill("w1", 10, "四月水电费"));
        server.post("/api/v3/staff/water_ele_orders/", bill("w2", 20, "三月水电费"));
        server.put("/api/v1/staff/paytypes/", "{\"results\":[{\"pay_type\":2,\"pay_type_name\":\"微信\"},{\"pay_type\":3,\"pay_type_name\":\"现金\"}]}");
        server.put("/api/v1/staff/water_ele_orders/w1/charge_object/", "{\"id\":\"ch_2\"}");
        server.put("/api/v1/staff/water_ele_orders/w1/cash/", "{}");
        Activity bills = start(WaterAndElectricityMainActivity.class, intent(WaterAndElectricityMainActivity.class));
        waitText(bills, "四月水电费");
        assertFalse(texts(bills).contains("三月水电费"));
        click(bills, R.id.water_electricity_pay);
        assertEquals("请选择要支付的缴费订单", toast());

        row(bills.getWindow().getDecorView(), "四月水电费").performClick();
        waitText(bills, "123.45元");
        click(bills, R.id.water_electricity_pay);
        // The pay types come in their own reply, so the test waits until the dialog actually lists
        // the WeChat row.
        StandIn.waitFor(() -> dialog() != null && texts(dialog().getWindow().getDecorView()).contains("微信"));
        row(dialog().getWindow().getDecorView(), "微信").performClick();
        dialog().findViewById(R.id.dormitory_pay_commit).performClick();
        // A one-element array lets the lambda below store the request it finds, because a lambda
        // cannot assign to a local variable.
        ShadowActivity.IntentForResult[] pay = new ShadowActivity.IntentForResult[1];
        StandIn.waitFor(() -> (pay[0] = shadowOf(bills).getNextStartedActivityForResult()) != null);
        // The charge object reply makes the bill screen start a payment screen for a result. That
        // screen's unchanged result is handed straight back, and the bill screen reports it as a
        // failed payment.
        answer(bills, pay[0], start(pay[0].intent));
        assertEquals("支付失败", toast());

        click(bills, R.id.water_electricity_pay);
        // The test waits for a dialog that is showing and lists the cash row, so the taps reach
        // the dialog of this second attempt. choose keeps one handle for both taps.
        StandIn.waitFor(() -> dialog() != null && dialog().isShowing() && texts(dialog().getWindow().getDecorView()).contains("现金"));
        Dialog choose = dialog();
        row(choose.getWindow().getDecorView(), "现金").performClick();
        choose.findViewById(R.id.dormitory_pay_commit).performClick();
        waitToast("选择成功");
        assertEquals(1, server.requests("GET", "/api/v1/staff/water_ele_orders/w1/cash/").size());

        // Paid bills show up here, with w2's cash pay_type shown as the method. w1 still has
        // status 10 in its reply, so it stays off this list.
        Activity paid = start(WaterAndElectricityFeesActivity.class, intent(WaterAndElectricityFeesActivity.class));
        waitText(paid, "三月水电费");
        assertTrue(texts(paid).contains("支付方式：现金"));
        assertFalse(texts(paid).contains("四月水电费"));
    }
}
