/*
 * Checks the visit detail screen and the typed message lists that the message centre opens,
 * against replies registered on the server rule. message() registers each message, and list()
 * builds each screen's intent, whose name-tag map names the type to list. row() lays a ListView
 * out by hand before any row is tapped. Tests check the rows shown, the activities started with
 * their extras, and the bodies sent by the read, approve and bulk delete calls.
 */
package com.belsafen.uhoo.ui.activity.messagecenter;

import static com.belsafen.uhoo.testing.Ui.dialogWith;
import static com.belsafen.uhoo.testing.Ui.intent;
import static com.belsafen.uhoo.testing.Ui.open;
import static com.belsafen.uhoo.testing.Ui.sent;
import static com.belsafen.uhoo.testing.Ui.settle;
import static com.belsafen.uhoo.testing.Ui.shows;
import static com.belsafen.uhoo.testing.Ui.started;
import static com.belsafen.uhoo.testing.Ui.tapRow;
import static com.belsafen.uhoo.testing.Ui.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.testing.StandIn;
import com.belsafen.uhoo.ui.activity.processapprove.ui.VehicleRepairOrderMakeApproveActivity;
import com.belsafen.uhoo.ui.view.SwipeRefreshView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A visit request, and the typed message lists that the message centre opens. */
@RunWith(RobolectricTestRunner.class)
public class VisitorsAndMessageListsTest {
    private static final String MESSAGES = "/api/v1/staff/messages/";
    private static final String VISIT = "/api/v1/staff/visitrecordes/9/";

    @Rule
    public final StandIn server = new StandIn();

    /**
     * Registers one unread message: its msg_id is id with "o" in front, and its title is "标题" plus
     * id. extra goes inside a JSON string, so any JSON passed in must already be escaped, as the
     * dormitory test does.
     */
    private void message(String id, String type, String ctime, String extra) {
        server.post(MESSAGES, "{\"id\":\"" + id + "\",\"msg_id\":\"o" + id + "\",\"msg_type\":\"" + type + "\",\"title\":\"标题" + id
                + "\",\"content\":\"内容" + id + "\",\"ctime\":\"" + ctime + "\",\"is_read\":0,\"extra_param\":\"" + extra + "\"}");
    }

    /**
     * The list screens read their type from a HashMap under "intentextra_nametag". The key differs
     * per screen, as the table in everyOtherTypedListShowsItsOwnMessages shows.
     */
    private static Intent list(Class<?> screen, String key, String type) {
        HashMap<String, String> nametag = new HashMap<>();
        nametag.put(key, type);
        return intent(screen).putExtra("intentextra_nametag", nametag);
    }

    /** The list laid out, and the row view at the position. */
    private static View row(ListView lv, int position) {
        // A ListView has no child views until it is measured and laid out; the tall layout gives
        // child views to rows further down too. getChildAt counts from the first visible position,
        // hence the subtraction.
        lv.measure(0, 0);
        lv.layout(0, 0, 480, 4000);
        return lv.getChildAt(position - lv.getFirstVisiblePosition());
    }

    private static void tap(ListView lv, int position) {
        // The position also serves as the row id passed to the item click.
        lv.performItemClick(row(lv, position), position, position);
    }

    private static void edit(Activity screen) {
        // Edit mode is switched by the right-hand text of the list's title view, which comes from
        // the uhoopublic resources.
        screen.findViewById(R.id.editmessagelist_title).findViewById(com.belsafen.uhoopublic.R.id.titleview_text_right).performClick();
    }

    /**
     * Registers visit 9 with the given status and two companions, then opens its detail screen as
     * unread message m9. It returns only once the last companion is shown.
     */
    private VisitorsDetailsActivity visit(int status) {
        server.post("/api/v1/staff/visitrecordes/", "{\"id\":\"9\",\"status\":" + status + ",\"visit_time\":\"2024-03-02 10:00\","
                + "\"vistor_company\":\"甲公司\",\"visitor_name\":\"王五\",\"visitor_phone\":\"13900000000\",\"visit_reason\":\"洽谈\","
                + "\"visitor_num\":2,\"staff_name\":\"李四\",\"retinue\":[{\"visitor_name\":\"赵六\",\"visitor_phone\":\"13700000000\"},"
                + "{\"visitor_name\":\"钱七\",\"visitor_phone\":\"13600000000\"}]}");
        VisitorsDetailsActivity screen = open(VisitorsDetailsActivity.class, intent(VisitorsDetailsActivity.class)
                .putExtra("orderId", "9").putExtra("message_id", "m9").putExtra("is_read", 0));
        shows(screen.getWindow().getDecorView(), "钱七");
        return screen;
    }

    @Test
    public void visitShowsTheVisitorAndCompanionsAndIsApproved() {
        VisitorsDetailsActivity screen = visit(10);
        List<String> shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown.containsAll(Arrays.asList("2024-03-02 10:00", "甲公司", "王五", "洽谈", "2人", "李四", "赵六")));
        // Because the intent carries is_read 0, opening the visit must send a read call for
        // message m9.
        sent(server, "GET", MESSAGES + "m9/read/");
        screen.findViewById(R.id.btn_agree_official_car_order).performClick();
        dialogWith(R.id.et_msg_view).findViewById(R.id.repair_reported_commit).performClick();
        // Approving sends result 10; the body's numbers come back as doubles, hence 10.0.
        assertEquals(10.0, sent(server, "POST", VISIT + "make_approve/").get("result"));
        StandIn.waitFor(screen::isFinishing);
        assertEquals("审批完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rejectingAVisitNeedsAReasonAndADecidedVisitOffersNoButtons() {
        VisitorsDetailsActivity screen = visit(10);
        screen.findViewById(R.id.btn_reject_official_car_order).performClick();
        Dialog reason = dialogWith(R.id.et_msg_view);
        reason.findViewById(R.id.repair_reported_commit).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // An empty reason stops at the toast. settle() lets pending work finish before the test
        // checks that no approve request went out.
        settle();
        assertTrue(server.requests("POST", VISIT + "make_approve/").isEmpty());
        ((TextView) reason.findViewById(R.id.et_msg_view)).setText("时间冲突");
        reason.findViewById(R.id.repair_reported_commit).performClick();
        // Rejecting sends result -10 together with the typed reason.
        assertEquals(Arrays.asList(-10.0, "时间冲突"), Arrays.asList(sent(server, "POST", VISIT + "make_approve/").get("result"),
                sent(server, "POST", VISIT + "make_approve/").get("reason")));

        // A visit with status 20 hides the approve and reject bar.
        assertEquals(View.GONE, visit(20).findViewById(R.id.but_gone).getVisibility());
    }

    @Test
    public void vehicleRepairMessagesShowDateHeadersOpenTheOrderAndAreDeletedInEditMode() {
        // Three repair messages over two days, plus one visitor message that this list must leave
        // out.
        message("1", "MSG_VEHICLE_REPAIR", "2024-03-02 10:00", "");
        message("2", "MSG_VEHICLE_REPAIR", "2024-03-02 09:00", "");
        message("3", "MSG_VEHICLE_REPAIR", "2024-03-01 09:00", "");
        message("4", "MSG_VISTOR", "2024-03-01 09:00", "");
        VehicleMaintenanceMessageAcitivty screen = open(VehicleMaintenanceMessageAcitivty.class,
                list(VehicleMaintenanceMessageAcitivty.class, "msg_vehicle_repair", "MSG_VEHICLE_REPAIR"));
        ListView lv = screen.findViewById(R.id.lv_editmessage);
        // The rows are laid out as: position 0, the later day's header; 1 and 2, messages 1 and 2;
        // 3, the earlier day's header; 4, message 3. The wait holds until the adapter count
        // reaches six.
        StandIn.waitFor(() -> lv.getAdapter().getCount() == 6);
        List<String> shown = texts(row(lv, 0).getRootView());
        assertTrue(shown.containsAll(Arrays.asList("2024-03-02", "标题1", "标题2", "2024-03-01", "标题3")));
        assertFalse(shown.contains("标题4"));

        // The header at 0 is tapped first. The activity checked below is the one opened by the tap
        // at 4 on message 3, whose msg_id "o3" becomes orderId and whose id "3" becomes
        // message_id.
        tap(lv, 0);
        tap(lv, 4);
        Intent order = started(screen, VehicleRepairOrderMakeApproveActivity.class);
        assertEquals(Arrays.asList("o3", "3", 0), Arrays.asList(order.getStringExtra("orderId"),
                order.getStringExtra("message_id"), order.getIntExtra("is_read", -1)));

        // In edit mode, taps select rows instead of opening them. Positions 1 and 4 are messages 1
        // and 3, which are the ids expected in the delete body.
        edit(screen);
        tap(lv, 1);
        tap(lv, 4);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_editmessage_delete).getVisibility());
        screen.findViewById(R.id.ll_editmessage_delete).performClick();
        dialogWith(R.id.tv_dialog_confirm).findViewById(R.id.tv_dialog_confirm).performClick();
        assertEquals(Arrays.asList("1", "3"), sent(server, "DELETE", MESSAGES + "bulk_delete/").get("messages"));
        StandIn.waitFor(() -> screen.findViewById(R.id.ll_editmessage_delete).getVisibility() == View.GONE);
    }

    @Test
    public void unselectingTheFirstChosenMessageDeletesOnlyTheOthers() {
        message("1", "MSG_VEHICLE_REPAIR", "2024-03-02 10:00", "");
        message("2", "MSG_VEHICLE_REPAIR", "2024-03-02 09:00", "");
        message("3", "MSG_VEHICLE_REPAIR", "2024-03-01 09:00", "");
        VehicleMaintenanceMessageAcitivty screen = open(VehicleMaintenanceMessageAcitivty.class,
                list(VehicleMaintenanceMessageAcitivty.class, "msg_vehicle_repair", "MSG_VEHICLE_REPAIR"));
        ListView lv = screen.findViewById(R.id.lv_editmessage);
        StandIn.waitFor(() -> lv.getAdapter().getCount() == 6);

        edit(screen);
        // Selects messages 1, 2 and 3, then taps message 1 again to unselect it, so the body must
        // list only 2 and 3.
        tap(lv, 1);
        tap(lv, 2);
        tap(lv, 4);
        tap(lv, 1);
        screen.findViewById(R.id.ll_editmessage_delete).performClick();
        dialogWith(R.id.tv_dialog_confirm).findViewById(R.id.tv_dialog_confirm).performClick();
        assertEquals(Arrays.asList("2", "3"), sent(server, "DELETE", MESSAGES + "bulk_delete/").get("messages"));
    }

    @Test
    public void visitorMessagesLoadTheNextPageWithItsDateHeaderAndOpenTheVisit() {
        // Twenty messages fall on the later day and one on the earlier. After the later day's
        // header at 0, messages 1 to 20 take positions 1 to 20.
        for (int i = 1; i <= 20; i++) {
            message(String.valueOf(i), "MSG_VISTOR", "2024-03-02 10:00", "");
        }
        message("21", "MSG_VISTOR", "2024-03-01 10:00", "");
        VisitorsMessageAcitivty screen = open(VisitorsMessageAcitivty.class, list(VisitorsMessageAcitivty.class, "msg_vistor", "MSG_VISTOR"));
        ListView lv = screen.findViewById(R.id.lv_editmessage);
        StandIn.waitFor(() -> lv.getAdapter().getCount() > 20);
        ((SwipeRefreshView) screen.findViewById(R.id.srv_editmessage)).onScroll(lv, 0, lv.getCount(), lv.getCount());
        StandIn.waitFor(() -> lv.getFooterViewsCount() == 1);
        // After the load, position 21 is the earlier day's header and 22 is message 21, which
        // opens visit o21.
        assertEquals("2024-03-01", ((TextView) row(lv, 21)).getText().toString());

        tap(lv, 22);
        Intent visit = started(screen, VisitorsDetailsActivity.class);
        assertEquals("o21", visit.getStringExtra("orderId"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyOtherTypedListShowsItsOwnMessages() {
        // Each entry holds the screen, its name-tag key and the message type it lists.
        Object[][] lists = {
                {BusCarMessageListActivity.class, "MESSAGETYPE", "SHUTTLEBUS"},
                {OfficialCarMessageAcitivty.class, "OFFICIALCAR", "OFFICIALCAR"},
                {OfficialCar2MessageAcitivty.class, "MESSAGETYPE2", "OFFICIALCAR2"},
                {ApplyResideMessageListActivity.class, "MESSAGETYPE", "APPLYSETTLE"},
                {DormitoryMessageListActivity.class, "MESSAGETYPE", "REPAIR"},
                {CommonalityMessageListActivity.class, "MESSAGETYPE", "PUB_REPAIR"},
                {WaterEleMessageListActivity.class, "MESSAGETYPE", "WATER_ELE"}};
        for (Object[] l : lists) {
            // Each message's id equals its type, so each screen's own title is "标题" plus the type.
            message((String) l[2], (String) l[2], "2024-03-02 10:00", "");
        }
        for (Object[] l : lists) {
            Activity screen = open((Class<? extends Activity>) l[0], list((Class<?>) l[0], (String) l[1], (String) l[2]));
            shows(screen.getWindow().getDecorView(), "标题" + l[2]);
            // Finding exactly one title on each screen shows that it lists only messages of its
            // own type.
            assertEquals(1, texts(screen.getWindow().getDecorView()).stream().filter(t -> t.startsWith("标题")).count());
        }
    }

    @Test
    public void dormitoryMessagesAreListedAndOneWithoutAScreenIsMarkedRead() {
        // extra_param holds an escaped JSON string whose action_type, as the end of the test
        // checks, opens no screen.
        message("5", "MSG_DORMITORY2", "2024-03-02 10:00", "{\\\"action_type\\\":\\\"DORMITORY2_NOTICE\\\"}");
        DormitorytwoMessageListActivity screen = open(DormitorytwoMessageListActivity.class,
                list(DormitorytwoMessageListActivity.class, "MSG_DORMITORY2", "MSG_DORMITORY2"));
        RecyclerView rv = screen.findViewById(R.id.editmessage_recyclerview);
        shows(rv, "标题5");
        // Tapping the row at adapter position 1 must send the read call for message 5 and start no
        // activity.
        tapRow(rv, 1);
        sent(server, "GET", MESSAGES + "5/read/");
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
