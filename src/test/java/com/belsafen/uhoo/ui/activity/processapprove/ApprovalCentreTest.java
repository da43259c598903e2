/*
 * Drives the approval centre screen under Robolectric against the StandIn server. row() seeds
 * approval items, each flagged for exactly one of three tabs. The activity is then opened, and
 * list() finds the RecyclerView of a given tab fragment so its rows can be read and tapped. Each
 * tap must start the activity chosen by the row's order type and tab, carrying the order id. The
 * first test also checks the bulk mark-as-read request that opening the centre sends.
 */
package com.belsafen.uhoo.ui.activity.processapprove;

import static com.belsafen.uhoo.testing.Ui.intent;
import static com.belsafen.uhoo.testing.Ui.open;
import static com.belsafen.uhoo.testing.Ui.sent;
import static com.belsafen.uhoo.testing.Ui.shows;
import static com.belsafen.uhoo.testing.Ui.started;
import static com.belsafen.uhoo.testing.Ui.tapRow;
import static com.belsafen.uhoo.testing.Ui.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.testing.StandIn;
import com.belsafen.uhoo.ui.activity.messagecenter.VisitorsDetailsActivity;
import com.belsafen.uhoo.ui.activity.processapprove.ui.VehicleRepairOrderDetailActivity;
import com.belsafen.uhoo.ui.activity.processapprove.ui.VehicleRepairOrderMakeApproveActivity;
import com.belsafen.uhoo.ui.fragment.approveprocess.MyApply2Fragment;
import com.belsafen.uhoo.ui.fragment.approveprocess.MyApprove2Fragment;
import com.belsafen.uhoo.ui.fragment.approveprocess.WaiteToApproveFragment2;

import java.util.Arrays;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The approval centre: its three tabs and where a tapped row leads. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalCentreTest {
    private static final String INFOS = "/api/v1/staff/approvalinfos/";

    @Rule
    public final StandIn server = new StandIn();

    /**
     * Builds one approval item as JSON and posts it to INFOS. For example, row(40, "7", applicant,
     * "need_approve") gives order type 40, type name "类型40", content "内容7" and the flags
     * need_approve "true", apply "false", have_approved "false". A tab not in the array leaves all
     * three flags false.
     */
    private void row(int type, String orderId, String applicant, String tab) {
        String[] tabs = {"need_approve", "apply", "have_approved"};
        StringBuilder json = new StringBuilder("{\"order_type\":" + type + ",\"order_id\":\"" + orderId
                + "\",\"applicant\":\"" + applicant + "\",\"order_type_name\":\"类型" + type + "\",\"content\":\"内容" + orderId
                + "\",\"ctime\":\"2024-03-01 09:00\"");
        for (String t : tabs) {
            // append(boolean) writes true or false inside the quotes, so each flag is sent as a
            // string rather than as a JSON boolean.
            json.append(",\"").append(t).append("\":\"").append(t.equals(tab)).append("\"");
        }
        server.post(INFOS, json.append("}").toString());
    }

    /**
     * Returns the list of the first current fragment that is an instance of tab. A tab the pager
     * has not created yet fails with an AssertionError instead of returning null.
     */
    private static RecyclerView list(ApproveProcessMainActivity centre, Class<? extends Fragment> tab) {
        for (Fragment f : centre.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView().findViewById(R.id.zlv_taxi_message);
            }
        }
        throw new AssertionError(tab + " not shown");
    }

    /**
     * Seeds one item per tab, types 40, 40 and 50, then checks each tab's text and where a tap on
     * its single item leads.
     */
    @Test
    public void tabsListTheirItemsAndATapOpensTheScreenOfItsOrderType() {
        row(40, "7", "张三", "need_approve");
        row(40, "8", "李四", "apply");
        row(50, "9", "王五", "have_approved");
        ApproveProcessMainActivity centre = open(ApproveProcessMainActivity.class, intent(ApproveProcessMainActivity.class).putExtra("msg_id", "m1"));

        Map<String, Object> read = sent(server, "POST", "/api/v1/staff/messages/bulk_read_type/");
        // The bulk read request must name these three message types in exactly this order.
        assertEquals(Arrays.asList("APPROVAL", "APPLY", "APPROVING"), read.get("types"));
        RecyclerView pending = list(centre, WaiteToApproveFragment2.class);
        // A pending row joins the applicant, the seeded type name and a fixed suffix into one
        // text.
        shows(pending, "张三的类型40待我审批");
        // Item rows start at position 1, as in the second test, where item i sits at position i +
        // 1.
        tapRow(pending, 1);
        Intent repair = started(centre, VehicleRepairOrderMakeApproveActivity.class);
        assertEquals("7", repair.getStringExtra("orderId"));

        RecyclerView mine = list(centre, MyApply2Fragment.class);
        shows(mine, "内容8");
        // The apply tab must not list the pending item 7, so the tab flags alone decide which list
        // an item lands in.
        assertFalse(texts(mine).contains("内容7"));
        tapRow(mine, 1);
        assertEquals("8", started(centre, VehicleRepairOrderDetailActivity.class).getStringExtra("orderId"));

        ((ViewPager) centre.findViewById(R.id.process_viewpager)).setCurrentItem(2);
        RecyclerView approved = list(centre, MyApprove2Fragment.class);
        shows(approved, "王五的类型50待我审批");
        tapRow(approved, 1);
        // An approved type-50 row opens the visitors detail screen, not a repair screen.
        assertEquals("9", started(centre, VisitorsDetailsActivity.class).getStringExtra("orderId"));
    }

    /**
     * Seeds one pending item for each of ten order types and checks that each item's tap starts
     * its own approve screen.
     */
    @Test
    public void pendingRowsOfTheOtherPartsOpenTheirApproveScreens() throws Exception {
        // Each pair maps an order type to a class name relative to com.belsafen.uhoo.ui.activity.
        // Type 40 is covered by the first test.
        String[][] routes = {{"10", "officialcar.OfficialCarApproveActivity"}, {"20", "dormitory.newfix.CommonalityApproverOrderDetailsActivity"},
                {"30", "dormitory.ApplyResideApproveDetailActivity"}, {"31", "newdormitory.DormitoryApplyForApproveActivity"},
                {"32", "newdormitory.DormitoryRetireApproveActivity"}, {"60", "newofficialcar.NewOfficialCarApproveDetailActivity"},
                {"70", "privatecar.ui.NewOrderParticularsActivity"}, {"80", "aidrecipients.ApproveParticularsActivity"},
                {"90", "diningproposer.DiningApproveParticularsActivity"}, {"100", "officialcarthree.OrderApproverActivity"}};
        for (String[] route : routes) {
            // Order ids are "o" plus the type, for example "o10".
            row(Integer.parseInt(route[0]), "o" + route[0], "张三", "need_approve");
        }
        ApproveProcessMainActivity centre = open(ApproveProcessMainActivity.class, intent(ApproveProcessMainActivity.class));
        RecyclerView pending = list(centre, WaiteToApproveFragment2.class);
        for (int i = 0; i < routes.length; i++) {
            // Scrolling first brings row i + 1 into the laid-out range, so shows and tapRow can
            // reach it.
            pending.scrollToPosition(i + 1);
            shows(pending, "张三的类型" + routes[i][0] + "待我审批");
            tapRow(pending, i + 1);
            // Class.forName throws ClassNotFoundException, which the method declares, if a route
            // names a class that does not exist.
            started(centre, Class.forName("com.belsafen.uhoo.ui.activity." + routes[i][1]));
        }
    }
}
