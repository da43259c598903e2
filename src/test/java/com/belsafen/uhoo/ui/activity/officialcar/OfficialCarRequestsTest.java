package com.belsafen.uhoo.ui.activity.officialcar;

import static com.belsafen.uhoo.ui.activity.officialcar.CarScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import com.baidu.mapapi.map.MapView;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.testing.StandIn;
import com.belsafen.uhoo.util.Tool;

import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** First generation: my requests, their detail, cancel, rate, the trip path; and approving. */
@RunWith(RobolectricTestRunner.class)
public class OfficialCarRequestsTest {
    private static final String ORDERS = "/api/v4/staff/officialcarorders/";

    @Rule
    public final StandIn server = new StandIn();

    @Before
    public void user() {
        Tool.commit("id", "5");
        Tool.commit("real_name", "张三");
    }

    private static String order(String id, int approval, int status, String reason) {
        return "{\"id\":\"" + id + "\",\"ride_time\":\"2030-06-01 09:00:00\",\"end_time\":\"2030-06-01 18:00:00\","
                + "\"source_name\":\"天河公园\",\"source_latitude\":23.12,\"source_longitude\":113.36,"
                + "\"destination_name\":\"白云机场\",\"destination_latitude\":23.39,\"destination_longitude\":113.3,"
                + "\"reason\":\"" + reason + "\",\"passenger_number\":2,\"approval_status\":" + approval
                + ",\"order_status\":" + status + ",\"nav\":\"审批中\",\"title\":\"等待审批\",\"summary\":\"一级审批\","
                + "\"current_approver\":\"5\",\"ctime\":\"2030-05-30 10:00:00\",\"staff_vo\":{\"id\":\"8\",\"real_name\":\"王五\"},"
                + "\"use_staffs\":[{\"real_name\":\"王五\",\"phone\":\"13900000000\"}],\"statusrecord_set\":[],\"approvalinfo_set\":[]}";
    }

    private Activity detail(Class<? extends Activity> screen, String id, int mode) {
        return start(screen, intent(screen).putExtra("order_id", id).putExtra("detail_mode", mode));
    }

    @Test
    public void myRequestsListOpensTheDetailWhichCancels() {
        server.put(ORDERS + "1/cancel/", "{}"); // the app cancels with a GET: its answer is put in first
        server.post(ORDERS, order("1", 20, 10, "接待客户"));
        server.post(ORDERS, order("2", 10, 30, "参加会议"));
        OfficialCarRequestListActivity list = start(OfficialCarRequestListActivity.class, intent(OfficialCarRequestListActivity.class));
        waitText(list, "2人乘车");
        assertTrue(texts(list).contains("2030-06-01 09:00:00"));
        assertEquals("1", server.requests("GET", ORDERS).get(0).get("query").toString().replaceAll(".*my_apply=(\\w+).*", "$1"));

        ((android.widget.ListView) list.findViewById(R.id.zlv_request)).performItemClick(null, 0, 0);
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals("1", open.getStringExtra("order_id"));
        Activity detail = start(OfficialCarReauestDetailActivity.class, open);
        waitText(detail, "接待客户");
        assertTrue(texts(detail).contains("王五"));
        assertTrue(texts(detail).contains("白云机场"));

        click(detail, R.id.btn_operation);
        inDialog(R.id.alertdialog_right_btn);
        StandIn.waitFor(detail::isFinishing);
        assertEquals(1, server.requests("GET", ORDERS + "1/cancel/").size());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    @Test
    public void finishedTripIsRatedOnce() {
        server.post(ORDERS, order("3", 10, 60, "接待客户"));
        Activity detail = detail(OfficialCarReauestDetailActivity.class, "3", 1);
        waitText(detail, "提交评论");
        click(detail, R.id.btn_operation);
        waitToast("请选择评分");
        ((RatingBar) detail.findViewById(R.id.rb_mine)).setRating(4);
        ((EditText) detail.findViewById(R.id.et_comment)).setText("司机很准时");
        click(detail, R.id.btn_operation);
        inDialog(R.id.alertdialog_right_btn);

        Map<String, Object> comment = sent(server, "POST", "/api/v1/staff/officialcarordercomments/");
        assertEquals("司机很准时", comment.get("comment"));
        assertEquals(4.0, comment.get("score"));
        assertEquals("3", comment.get("officialcar_order"));
        StandIn.waitFor(() -> ((RatingBar) detail.findViewById(R.id.rb_mine)).isIndicator());
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.et_comment).getVisibility());
        assertTrue(texts(detail).contains("司机很准时"));
    }

    @Test
    public void carOnTheRoadShowsTheTripPath() {
        server.post(ORDERS, order("4", 10, 50, "接待客户"));
        Activity detail = detail(OfficialCarReauestDetailActivity.class, "4", 1);
        waitText(detail, "查看地图");
        click(detail, R.id.btn_operation);
        Activity path = next(detail);
        assertTrue(path instanceof TripPathActivity);
        assertTrue(texts(path).contains("天河公园"));
        assertTrue(texts(path).contains("白云机场"));
        assertEquals(2, ((MapView) path.findViewById(R.id.bmapView)).getChildCount());
    }

    @Test
    public void approverRejectsWithAReasonAndAgrees() {
        server.put(ORDERS + "6/make_approval/", "{}"); // approved with a GET, as cancelling
        server.post(ORDERS, order("6", 20, 10, "接待客户"));
        Activity approve = detail(OfficialCarApproveActivity.class, "6", 2);
        waitText(approve, "王五的用车申请");
        click(approve, R.id.btn_reject);
        inDialog(R.id.alertdialog_right_btn);
        waitToast("请填写审批意见");
        settle();
        assertTrue(server.requests("GET", ORDERS + "6/make_approval/").isEmpty());
        ((EditText) dialog().findViewById(R.id.et_input)).setText("车辆不足");
        inDialog(R.id.alertdialog_right_btn);
        StandIn.waitFor(approve::isFinishing);
        Map<?, ?> query = (Map<?, ?>) server.requests("GET", ORDERS + "6/make_approval/").get(0).get("query");
        assertEquals("-10", query.get("approval_result"));
        assertEquals("车辆不足", query.get("approval_reason"));

        // the detail screen opened as approver (the approval lists) sends the same codes
        Activity detail = detail(OfficialCarReauestDetailActivity.class, "6", 2);
        waitText(detail, "王五的用车申请");
        click(detail, R.id.btn_agree);
        inDialog(R.id.alertdialog_right_btn);
        StandIn.waitFor(detail::isFinishing);
        query = (Map<?, ?>) server.requests("GET", ORDERS + "6/make_approval/").get(1).get("query");
        assertEquals("10", query.get("approval_result"));
    }
}
