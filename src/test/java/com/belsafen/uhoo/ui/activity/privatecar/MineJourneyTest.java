/*
 * Robolectric tests cover the private car journey list and a journey's detail. Setup turns
 * approval on in Tool and on the config endpoint, stubs one vehicle and an empty running-order
 * reply, and posts journey 11 (order_status 10) and journey 12 (order_status 30). The list test
 * shows that the status filter sets which journeys are requested and shown, and that starting
 * journey 11 opens the private car main screen. The detail test shows that journey 12 can only be
 * changed with a reason, and that journey 11 is cancelled.
 */
package com.belsafen.uhoo.ui.activity.privatecar;

import static com.belsafen.uhoo.ui.activity.privatecar.Pc.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.testing.StandIn;
import com.belsafen.uhoo.ui.activity.privatecar.ui.MineJourneyActivity;
import com.belsafen.uhoo.ui.activity.privatecar.ui.OrderParticularsActivity;
import com.belsafen.uhoo.ui.activity.privatecar.ui.PrivateCarMainActivity;
import com.belsafen.uhoo.util.Tool;

import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My journeys (filter, start an approved one) and a journey's detail (cancel, change). */
@RunWith(RobolectricTestRunner.class)
public class MineJourneyTest {
    /**
     * Journeys are acted on at sub-paths of this base, such as start_order/, change/ and
     * order_cancel/.
     */
    private static final String ORDERS = API + "privatecarorder/";

    @Rule
    public final StandIn server = new StandIn();

    @Before
    public void data() {
        Tool.commit("privagecar_approval", true);
        server.put(API + "privatecarvehicle/", "[{\"id\":\"3\",\"car_no\":\"粤A12345\"}]");
        server.put(API + "privatecarconfig/", "{\"approval\":true,\"fee_input\":true}");
        server.put(ORDERS + "runing/", "{}");
        server.post(ORDERS, "{\"id\":\"11\",\"order_status\":\"10\",\"car_no\":\"粤A12345\",\"source_name\":\"天河公园\","
                + "\"destination_name\":\"白云机场\",\"ride_time\":\"2026-03-02 09:00:00\",\"reason\":\"接待客户\"}");
        server.post(ORDERS, "{\"id\":\"12\",\"order_status\":\"30\",\"car_no\":\"粤A12345\",\"source_name\":\"珠江新城\","
                + "\"destination_name\":\"南沙港\",\"ride_time\":\"2026-03-01 08:00:00\",\"order_mileage\":12345,\"reason\":\"送货\"}");
    }

    @Test
    public void theListFiltersAndStartsAnApprovedJourney() {
        MineJourneyActivity list = start(MineJourneyActivity.class, intent(MineJourneyActivity.class));
        waitText(list, "天河公园");
        assertFalse(texts(list).contains("珠江新城"));
        // The list first asks only for order_status 10, so journey 12 is not shown.
        assertEquals("10", query(server, "GET", ORDERS).get("order_status"));

        // The row's start button asks for confirmation, then POSTs start_order for journey 11.
        row(list.getWindow().getDecorView(), "开始行程").performClick();
        inDialog(R.id.repair_reported_commit);
        StandIn.waitFor(() -> !server.requests("POST", ORDERS + "11/start_order/").isEmpty());
        // Starting the journey opens the private car main screen from the list.
        assertEquals(PrivateCarMainActivity.class.getName(), opened(list).getComponent().getClassName());

        click(list, R.id.llt_screening);
        View filter = popup().getContentView();
        // After both options are tapped and confirmed, the query carries "30" and only journey 12
        // is shown.
        row(filter, "待开始").performClick();
        row(filter, "已完成").performClick();
        filter.findViewById(R.id.btn_select_status_confirm).performClick();
        waitText(list, "珠江新城");
        assertFalse(texts(list).contains("天河公园"));
        assertEquals("30", query(server, "GET", ORDERS).get("order_status"));
    }

    @Test
    public void theDetailChangesAFinishedJourneyAndCancelsAWaitingOne() {
        OrderParticularsActivity done = start(OrderParticularsActivity.class, intent(OrderParticularsActivity.class).putExtra("id", "12"));
        waitText(done, "送货");
        // order_mileage 12345 is shown as 12.35公里: 12345 / 1000 = 12.345, shown to two decimals.
        assertTrue(texts(done).containsAll(java.util.Arrays.asList("粤A12345", "珠江新城", "南沙港", "12.35公里", "录入费用")));
        // The reason is cleared so that the submit shows the required-reason toast.
        type(done.findViewById(R.id.edt_use_car_cause), "");
        click(done, R.id.btn_submit);
        waitToast("请填写用车原因");
        type(done.findViewById(R.id.edt_use_car_cause), "送货到港");
        type(done.findViewById(R.id.edt_use_car_remark), "两箱");
        click(done, R.id.btn_submit);
        Map<String, Object> change = sent(server, "POST", ORDERS + "12/change/");
        assertEquals("送货到港", change.get("reason"));
        assertEquals("两箱", change.get("remark"));
        waitToast("提交成功");

        OrderParticularsActivity waiting = start(OrderParticularsActivity.class, intent(OrderParticularsActivity.class).putExtra("id", "11"));
        waitText(waiting, "取消订单");
        // The waiting journey shows a cancel button and no submit button.
        assertFalse(texts(waiting).contains("提交"));
        click(waiting, R.id.btn_cancel);
        waitToast("取消订单成功");
        // Exactly one order_cancel POST is sent, and the screen finishes.
        assertEquals(1, server.requests("POST", ORDERS + "11/order_cancel/").size());
        assertTrue(waiting.isFinishing());
    }
}
