/*
 * Drives the public-area repair screens under Robolectric against the test's HTTP server.
 * server.post seeds records and server.put seeds documents at single paths; the tests then start a
 * screen, tap its views and read the JSON bodies the app sent. form() brings the report screen to
 * the point where a repair type, its area and its default approver have loaded, and the report
 * tests build on it. The list tests cover two requests (own orders and orders to approve),
 * rotation through an ActivityController and reloading a failed page. The detail tests cover
 * cancelling and rating by order status.
 */
package com.belsafen.uhoo.ui.activity.dormitory;

import static com.belsafen.uhoo.ui.activity.dormitory.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.testing.ScreenTest;
import com.belsafen.uhoo.testing.StandIn;
import com.belsafen.uhoo.util.Tool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import me.iwf.photopicker.PhotoPicker;

/** Public-area repairs: report one, and my repairs with their details. */
@RunWith(RobolectricTestRunner.class)
public class CommonalityRepairsTest extends ScreenTest {

    /**
     * Shared order JSON left open after its last comma, so each test appends its own id and status
     * and closes the object. replace swaps the order number to make a second order that can be
     * told apart on screen.
     */
    private static final String ORDER = "{\"ctime\":\"2024-05-01 10:00:00\",\"order_no\":\"P001\",\"status_name\":\"待审批\","
            + "\"staff_vo\":{\"id\":\"2\",\"real_name\":\"张三\"},\"fault_item_vos\":[{\"id\":\"21\",\"fault_name\":\"灯不亮\"}],"
            + "\"contact_phone\":\"13800000000\",\"location\":\"3号楼2层\",\"repair_type_name\":\"楼道\","
            + "\"approval_status\":20,\"approvalinfo_set\":[],";

    /**
     * Stores the name and phone the form shows and sends, and seeds repair type 3 with its default
     * and dormitory approvers. It then waits until the type and its default approver have loaded
     * before handing the form back.
     */
    private CommonalityAreaMainActivity form() {
        Tool.commit("real_name", "张三");
        Tool.commit("phone", "13800000000");
        // documents below an item go in before the item (a write below an item is an action on it)
        server.put("/api/v1/staff/repairtypes/3/default_approvers/", "{\"id\":\"7\",\"real_name\":\"李主管\"}");
        server.put("/api/v1/staff/repairtypes/3/dormitory_approvers/", "[{\"id\":\"8\",\"real_name\":\"赵工\"}]");
        server.post("/api/v1/staff/repairtypes/", "{\"id\":\"3\",\"type_name\":\"楼道\"}");
        CommonalityAreaMainActivity form = start(CommonalityAreaMainActivity.class, intent(CommonalityAreaMainActivity.class));
        // The screen stores the loaded type name under repairTypeName, and the area list is built
        // from the loaded types, so tapping the area row earlier would find nothing to pick.
        StandIn.waitFor(() -> "楼道".equals(Tool.getValue("repairTypeName")));
        click(form, R.id.commonality_selete_area_ll);
        ((ListView) popup().getContentView().findViewById(R.id.listview)).performItemClick(null, 0, 0);
        // 李主管 is only known as the default approver of type 3, so its text shows that the approver
        // request has come back.
        waitText(form, "李主管");
        return form;
    }

    @Test
    public void reportRepairWithFaultApproverAndPhoto() throws Exception {
        server.post("/api/v1/staff/faultitems/", "{\"id\":\"1\",\"fault_name\":\"照明\",\"items\":[{\"id\":\"21\",\"fault_name\":\"灯不亮\"}]}");
        CommonalityAreaMainActivity form = form();

        click(form, R.id.dormitory_commonality_object_ll);
        // The fault row starts its chooser for a result. The test starts that intent itself, taps
        // the row and commits, and answer hands the chooser's result back to the form.
        ShadowActivity.IntentForResult faultRequest = shadowOf(form).getNextStartedActivityForResult();
        Activity faults = start(faultRequest.intent);
        waitText(faults, "灯不亮");
        row(faults.getWindow().getDecorView(), "灯不亮").performClick();
        click(faults, R.id.dormitory_commit);
        answer(form, faultRequest, faults);

        // Adds 赵工, taken from the dormitory approvers of type 3, as a second approver next to the
        // default one.
        pick(this, form, R.id.dormitory_commonality_approve_name, "赵工");

        click(form, R.id.dormitory_commonality_photo_icon);
        popup().getContentView().findViewById(R.id.gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        // Gives the form the photo picker's result directly, as if the gallery had returned the
        // one chosen path.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(Arrays.asList(photo("a.b.jpg")))));

        type(form, R.id.dormitory_commonality_location, "3号楼2层");
        type(form, R.id.dormitory_commonality_edittext, "楼道灯不亮");
        click(form, R.id.dormitory_commonality_home_commit);

        // sent gives the decoded JSON body, so ids come back as strings and lists as Lists. A
        // photo named "a.b.jpg" loses only its final ".jpg", so the inner dot stays in "a.b".
        Map<String, Object> order = sent(server, "POST", "/api/v1/staff/pubrepairorders/");
        assertEquals("3号楼2层", order.get("location"));
        assertEquals("3", order.get("repair_type"));
        assertEquals("13800000000", order.get("contact_phone"));
        assertEquals(Arrays.asList("21"), order.get("fault_items"));
        assertEquals("楼道灯不亮", order.get("fault_desc"));
        // The default approver 7 comes first and the chosen 8 after it, each wrapped as its own
        // approver map.
        assertEquals("[{approver=7}, {approver=8}]", String.valueOf(order.get("approvalinfo_set")));
        // the photo goes to the OSS stand-in under the name that the order carries
        assertEquals(Arrays.asList("a.b"), order.get("images"));
        // the upload runs off the UI thread, so it may land after the order
        StandIn.waitFor(() -> !server.requests("PUT", "/a.b").isEmpty());
        waitToast("提交成功");
        // After a successful submit the form is reset, so the area row shows its prompt again
        // instead of 楼道.
        assertTrue(texts(form).contains("请选择报修区域"));
    }

    @Test
    public void repairTypesThatShareANameKeepTheirIds() {
        Tool.commit("phone", "13800000000");
        // Only types 4 and 6 get a default approver. 6 is the type picked below, and its 李主管 marks
        // that the pick has loaded.
        for (String id : Arrays.asList("4", "6")) {
            server.put("/api/v1/staff/repairtypes/" + id + "/default_approvers/", "{\"id\":\"7\",\"real_name\":\"李主管\"}");
        }
        server.post("/api/v1/staff/repairtypes/", "{\"id\":\"3\",\"type_name\":\"楼道\"}");
        server.post("/api/v1/staff/repairtypes/", "{\"id\":\"4\",\"type_name\":\"楼道\"}");
        server.post("/api/v1/staff/repairtypes/", "{\"id\":\"6\",\"type_name\":\"外墙\"}");
        CommonalityAreaMainActivity form = start(CommonalityAreaMainActivity.class, intent(CommonalityAreaMainActivity.class));
        StandIn.waitFor(() -> "楼道".equals(Tool.getValue("repairTypeName")));
        click(form, R.id.commonality_selete_area_ll);
        ListView areas = popup().getContentView().findViewById(R.id.listview);
        // Finds 外墙 by its label rather than by its position, so the test does not depend on the
        // order of the list.
        for (int i = 0; i < areas.getAdapter().getCount(); i++) {
            if ("外墙".equals(String.valueOf(areas.getAdapter().getItem(i)))) {
                areas.performItemClick(null, i, i);
            }
        }
        waitText(form, "李主管");
        click(form, R.id.dormitory_commonality_object_ll);
        // Hands the fault lists straight back with result code 0. The form still takes them: the
        // POST below goes out, and an order without a fault sends nothing.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, 0, new Intent()
                .putStringArrayListExtra("RESULTLIST", new ArrayList<>(Arrays.asList("裂缝")))
                .putStringArrayListExtra("RESULTLISTID", new ArrayList<>(Arrays.asList("22"))));
        type(form, R.id.dormitory_commonality_location, "3号楼外墙");
        type(form, R.id.dormitory_commonality_edittext, "外墙裂缝");
        click(form, R.id.dormitory_commonality_home_commit);
        // The order carries id 6 of the picked 外墙 entry, even though two other entries share the
        // label 楼道.
        assertEquals("6", sent(server, "POST", "/api/v1/staff/pubrepairorders/").get("repair_type"));
    }

    @Test
    public void missingLocationOrFaultSendsNothing() {
        CommonalityAreaMainActivity form = form();
        // The description is filled but the location is not, so the address check fails first.
        type(form, R.id.dormitory_commonality_edittext, "楼道灯不亮");
        click(form, R.id.dormitory_commonality_home_commit);
        assertEquals("填写详细报修地址", toast());
        type(form, R.id.dormitory_commonality_location, "3号楼2层");
        click(form, R.id.dormitory_commonality_home_commit);
        // With the address in place, the next missing field is the fault item, which form() never
        // chooses.
        assertEquals("请选择故障项目", toast());
        // Neither failed check sends an order.
        assertTrue(server.requests("POST", "/api/v1/staff/pubrepairorders/").isEmpty());
    }

    @Test
    public void myRepairsListOpensDetailAndApproverFinishes() {
        // Own order 5 appears as P001 on the own-order endpoint, and order 6 as P002 on the
        // approvals endpoint, which also gets an empty finish document.
        server.post("/api/v1/staff/pubrepairorders/", ORDER + "\"id\":\"5\",\"status\":\"10\"}");
        server.put("/api/v1/staff/self_approve_pubrepairorders/6/finish/", "{}");
        server.post("/api/v1/staff/self_approve_pubrepairorders/", ORDER.replace("P001", "P002") + "\"id\":\"6\",\"status\":\"20\"}");
        Activity mine = start(MyCommonalityRepairsActivity.class, intent(MyCommonalityRepairsActivity.class));
        waitText(mine, "报修单号:P001");
        waitText(mine, "报修单号:P002"); // the approvals come with a second request
        // Both tab labels and the location from ORDER appear.
        assertTrue(texts(mine).containsAll(Arrays.asList("我的申请", "我的审批", "报修单号:P002", "故障地址:3号楼2层")));

        row(mine.getWindow().getDecorView(), "报修单号:P001").performClick();
        Intent detail = shadowOf(mine).getNextStartedActivity();
        assertEquals(CommonalityOrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // Tapping the row opens the detail screen with the order id 5 as its order_id extra.
        assertEquals("5", detail.getStringExtra("order_id"));

        // 完成 sits on the approval row of order 6. Tapping it requests .../6/finish/ with GET,
        // exactly once.
        row(mine.getWindow().getDecorView(), "完成").performClick();
        waitToast("设置成功");
        assertEquals(1, server.requests("GET", "/api/v1/staff/self_approve_pubrepairorders/6/finish/").size());
    }

    /** My repairs, with its controller for a rotation (closed by the test). */
    private ActivityController<MyCommonalityRepairsActivity> myRepairs() {
        // setup takes the screen through create, start and resume so that it loads as if it had
        // been launched. Returning the controller lets the test recreate the screen and later
        // destroy it.
        return Robolectric.buildActivity(MyCommonalityRepairsActivity.class, intent(MyCommonalityRepairsActivity.class)).setup();
    }

    @Test
    public void myRepairsSurviveARotationAndOpenTheTappedOrder() {
        server.post("/api/v1/staff/pubrepairorders/", ORDER + "\"id\":\"5\",\"status\":\"10\"}");
        ActivityController<MyCommonalityRepairsActivity> controller = myRepairs();
        waitText(controller.get(), "报修单号:P001");
        // Order 7 is seeded only after the first load, so P007 can only appear if the recreated
        // screen fetches again.
        server.post("/api/v1/staff/pubrepairorders/", ORDER.replace("P001", "P007") + "\"id\":\"7\",\"status\":\"10\"}");
        Activity mine = controller.recreate().get();
        waitText(mine, "报修单号:P007");
        row(mine.getWindow().getDecorView(), "报修单号:P007").performClick();
        // The tapped new row opens order 7, so the rows follow the reloaded data rather than the
        // data from before the rotation.
        assertEquals("7", shadowOf(mine).getNextStartedActivity().getStringExtra("order_id"));
        controller.pause().stop().destroy();
    }

    @Test
    public void myRepairsLoadAFailedPageAgainAndStartAtPageOneAfterARotation() {
        // Seeds 21 orders, P001 to P021, without ids. The first load shows P020, and P021 only
        // appears once scrolling asks for the next page.
        for (int i = 1; i <= 21; i++) {
            server.post("/api/v1/staff/pubrepairorders/", ORDER.replace("P001", String.format("P%03d", i)) + "\"status\":\"10\"}");
        }
        ActivityController<MyCommonalityRepairsActivity> controller = myRepairs();
        waitText(controller.get(), "报修单号:P020");
        RecyclerView list = controller.get().findViewById(R.id.mycommonality_recyclerview);
        server.account("13800000000", "secret", null); // the session has ended
        // Scrolling far past the end asks for the next page, and that request fails while signed
        // out.
        list.smoothScrollBy(0, 20000);
        waitToast("请先登录");
        server.signIn("13800000000", "secret");
        // The same scroll after signing in again asks for that page once more, and this time P021
        // shows.
        list.smoothScrollBy(0, 20000);
        shows(list, "报修单号:P021");
        // After a rotation the list starts over at P001.
        waitText(controller.recreate().get(), "报修单号:P001");
        controller.pause().stop().destroy();
    }

    /**
     * Seeds one order with the given id and status, opens its detail screen by order_id and waits
     * for the order number P001.
     */
    private Activity detail(String id, String status) {
        server.post("/api/v1/staff/pubrepairorders/", ORDER + "\"id\":\"" + id + "\",\"status\":\"" + status + "\"}");
        Activity detail = start(CommonalityOrderDetailsActivity.class,
                intent(CommonalityOrderDetailsActivity.class).putExtra("order_id", id));
        waitText(detail, "P001");
        return detail;
    }

    @Test
    public void detailCancelsAnOrderThatWaits() {
        Activity detail = detail("5", "10");
        // With status 10, the detail shows the cancel button 取消报修 along with the staff, the fault
        // and the location.
        assertTrue(texts(detail).containsAll(Arrays.asList("待审批", "张三", "灯不亮", "3号楼2层", "取消报修")));
        click(detail, R.id.commonality_repairs_cancel_commit);
        waitToast("取消成功");
        // Cancelling posts once to the order's cancel path.
        assertEquals(1, server.requests("POST", "/api/v1/staff/pubrepairorders/5/cancel/").size());
    }

    @Test
    public void detailRatesARepairedOrderOnlyWithAScore() {
        // Status 30 shows the rating form.
        Activity detail = detail("5", "30");
        click(detail, R.id.commonality_repairs_finish_commit);
        // Submitting without a star only gives 请选择分数.
        assertEquals("请选择分数", toast());
        click(detail, R.id.commonality_comment_ratingbar_icon3);
        // The earnest tag adds 专业认真 to tags.
        click(detail, R.id.commonality_order_cehck_earnest);
        type(detail, R.id.commonality_order_other_tickling, "很好");
        click(detail, R.id.commonality_repairs_finish_commit);
        Map<String, Object> comment = sent(server, "POST", "/api/v1/staff/pubrepairorders/5/comment/");
        // Numbers in the decoded body are doubles, so the third star is compared as 3.0.
        assertEquals(3.0, comment.get("score"));
        assertEquals("很好", comment.get("content"));
        assertEquals(Arrays.asList("专业认真"), comment.get("tags"));
        waitToast("评价成功");
    }

    @Test
    public void detailRatesWithTheStarsLitLast() {
        Activity detail = detail("5", "30");
        click(detail, R.id.commonality_comment_ratingbar_icon3);
        // Tapping star 3, then star 1, then star 3 again still sends 3, so the score follows the
        // last star tapped.
        click(detail, R.id.commonality_comment_ratingbar_icon1);
        click(detail, R.id.commonality_comment_ratingbar_icon3);
        click(detail, R.id.commonality_repairs_finish_commit);
        assertEquals(3.0, sent(server, "POST", "/api/v1/staff/pubrepairorders/5/comment/").get("score"));
    }
}
