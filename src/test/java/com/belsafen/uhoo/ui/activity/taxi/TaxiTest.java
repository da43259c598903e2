/*
 * Drives the taxi activities under Robolectric, with replies served by StandIn at the passenger
 * order and comment paths. The tests cover price lookup and booking on MainActivity, joining a
 * carpool in CanPutActivity, the driver screen, the two comment tabs, paged message and approval
 * lists, coupons, fee rules and the statement screen. openWithTrip() opens the main screen and
 * answers both address pickers as SearchPlaceActivity would. Tests then read back the requests the
 * screens sent. started() drains the application's queue of started activities to find the intent
 * a screen launched, and the test builds that activity from it.
 */
package com.belsafen.uhoo.ui.activity.taxi;

import static com.belsafen.uhoo.testing.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.testing.StandIn;
import com.belsafen.uhoo.testing.Ui;
import com.belsafen.uhoo.ui.activity.officialcar.SearchPlaceActivity;
import com.belsafen.uhoo.ui.fragment.taxi.CommentFragment;
import com.belsafen.uhoo.ui.fragment.taxi.TaxiMessageFragment;
import com.belsafen.uhoo.ui.fragment.taxi.WaitingApproveFragment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The taxi screens: booking, carpool, waiting for pickup, comments, wallet and fee guide. */
@RunWith(RobolectricTestRunner.class)
public class TaxiTest {
    @Rule
    public final StandIn server = new StandIn();
    /**
     * Prefix of every order endpoint. The stubs and sent() append the action name.
     */
    private static final String ORDER = "/meitu/v1/passenger/order/";

    /** Whether a view of the screen shows this text. */
    private static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search. A TextView whose text equals this one answers with isShown(). A hidden
     * match makes only that branch false, so the loop goes on to later siblings. contentEquals
     * compares characters whatever the CharSequence type is.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v.isShown();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The body of the last request the stand-in got at this /meitu order path. */
    private Map<?, ?> sent(String path) {
        return Ui.sent(server, "POST", ORDER + path);
    }

    /** The activity of this class that the screen started last; answers its intent. */
    private static Intent started(Class<?> type) {
        // A one-element array lets the lambda store the match, because locals captured by a lambda
        // must be effectively final.
        final Intent[] found = {null};
        StandIn.waitFor(() -> {
            Intent i;
            // Each poll drains the whole queue and keeps the last matching intent. Earlier starts
            // of the same class and all other intents are consumed, and intents without a
            // component are skipped.
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The taxi main screen with the trip from the company to the airport picked in SearchPlaceActivity. */
    private MainActivity openWithTrip() {
        // The price stub fixes the figures the tests read back: distance 12.5, first_price 18.0
        // and reserve_price 32.0.
        server.put(ORDER + "check_order_status/", "{}");
        server.put(ORDER + "get_order_price/", "{\"at_once_price\":30.5,\"distance\":12.5,\"first_price\":18.0,\"reserve_price\":32.0}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(main);
        main.findViewById(R.id.fromAddr).performClick();
        // The from-address tap must start SearchPlaceActivity for a result. receiveResult hands
        // back result code 2 with the place name, coordinates and city the screen reads.
        Intent search = shadow.getNextStartedActivityForResult().intent;
        assertEquals(SearchPlaceActivity.class.getName(), search.getComponent().getClassName());
        shadow.receiveResult(search, 2, new Intent().putExtra("choosePlace", "公司")
                .putExtra("latitude", 22.5).putExtra("longitude", 113.9).putExtra("select_city", "深圳市"));
        // The destination picker is answered the same way without checking its class. The price
        // lookup the tests wait for follows this second answer.
        main.findViewById(R.id.destination).performClick();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, 2, new Intent()
                .putExtra("choosePlace", "机场").putExtra("latitude", 22.6).putExtra("longitude", 113.8)
                .putExtra("select_city", "深圳市"));
        return main;
    }

    @Test
    public void bookATaxiShowsThePriceAndBooksAtTheChosenTime() {
        MainActivity main = openWithTrip();

        // Waits for the price reply. With carpool on, the price field shows first_price 18.0.
        StandIn.waitFor(() -> "18.0".equals(text(main, R.id.tv_pinche_price)));
        assertEquals("12.5", text(main, R.id.immediatelycallcar_distance));
        Map<?, ?> price = sent("get_order_price/");
        assertEquals("深圳市", price.get("origin_region"));
        // arrive_latitude is the destination's 22.6, not the start's 22.5.
        assertEquals(22.6, ((Number) price.get("arrive_latitude")).doubleValue(), 1e-9);
        // This tap turns carpool off, so the field switches to reserve_price 32.0.
        main.findViewById(R.id.pincheswitch).performClick();
        assertEquals("32.0", text(main, R.id.tv_pinche_price));

        main.findViewById(R.id.rlyt_select_time).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.date_picker_confirm).performClick();
        // Confirming the time picker fills the booking time with a date text that contains the
        // month character.
        assertTrue(text(main, R.id.bookcar_time).contains("月"));
        main.findViewById(R.id.bookCar).performClick();

        Map<?, ?> order = sent("book_order_one/");
        assertEquals("公司", order.get("start_point"));
        assertEquals("机场", order.get("dst_point"));
        // Order type 1 for a booking of one's own, against 2 when joining a carpool below.
        assertEquals(1, ((Number) order.get("order_type")).intValue());
        // start_off_time must have the form yyyy-MM-dd HH:mm:ss.
        assertTrue(String.valueOf(order.get("start_off_time")).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        StandIn.waitFor(() -> "预约叫车成功".equals(ShadowToast.getTextOfLatestToast()));
        // Carpool was turned off, so booking asks for no carpool list. The carpool test books with
        // it left on.
        assertTrue(server.requests("POST", ORDER + "carpool_list/").isEmpty());
    }

    @Test
    public void aNewDestinationWithCarpoolOffShowsTheSinglePrice() {
        MainActivity main = openWithTrip();
        StandIn.waitFor(() -> "18.0".equals(text(main, R.id.tv_pinche_price)));
        main.findViewById(R.id.pincheswitch).performClick();
        assertEquals("32.0", text(main, R.id.tv_pinche_price));

        // New figures: the single price becomes reserve_price 45.0, not first_price 24.0.
        server.put(ORDER + "get_order_price/", "{\"at_once_price\":40.5,\"distance\":20.0,\"first_price\":24.0,\"reserve_price\":45.0}");
        ShadowActivity shadow = shadowOf(main);
        main.findViewById(R.id.destination).performClick();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, 2, new Intent()
                .putExtra("choosePlace", "火车站").putExtra("latitude", 22.7).putExtra("longitude", 114.0)
                .putExtra("select_city", "深圳市"));
        StandIn.waitFor(() -> "20.0".equals(text(main, R.id.immediatelycallcar_distance)));
        // The carpool-off state survives the destination change, so the reserve price is shown.
        assertEquals("45.0", text(main, R.id.tv_pinche_price));
    }

    @Test
    public void noPickupOrDestinationAsksForItAndSendsNothing() {
        server.put(ORDER + "check_order_status/", "{}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.to_book).performClick();
        assertEquals("请输入出发地点", ShadowToast.getTextOfLatestToast());
        ((TextView) main.findViewById(R.id.fromAddr)).setText("公司");
        main.findViewById(R.id.to_book).performClick();
        assertEquals("请输入目的地", ShadowToast.getTextOfLatestToast());
        // Only the status check sent on opening reaches the server, and no price lookup is made.
        StandIn.waitFor(() -> server.requests("POST", ORDER + "check_order_status/").size() == 1);
        assertTrue(server.requests("POST", ORDER + "get_order_price/").isEmpty());
    }

    @Test
    public void carpoolsOnTheWayAreOfferedAndOneIsJoined() {
        // One carpool with one passenger. Its row price matches the trip's first_price 18.0.
        server.put(ORDER + "carpool_list/", "{\"carpool_list\":[{\"sub_id\":\"s7\",\"master_id\":\"m7\",\"passenger_num\":1,"
                + "\"start_point\":\"科技园\",\"dst_point\":\"机场\",\"start_off_time\":\"2030-05-01 08:30:00\"}]}");
        MainActivity main = openWithTrip();
        StandIn.waitFor(() -> "18.0".equals(text(main, R.id.tv_pinche_price)));
        main.findViewById(R.id.bookCar).performClick();

        // Robolectric does not launch started activities by itself, so the test builds
        // CanPutActivity from the captured intent.
        CanPutActivity carpools = Robolectric.buildActivity(CanPutActivity.class, started(CanPutActivity.class)).setup().get();
        ListView list = carpools.findViewById(R.id.triplist);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("科技园", ((TextView) row.findViewById(R.id.myTripAddr)).getText().toString());
        assertEquals("拼车价 18.0 元", ((TextView) row.findViewById(R.id.tv_canput_price)).getText().toString());
        list.performItemClick(row, 0, 0);
        Dialog detail = ShadowDialog.getLatestDialog();
        assertEquals("科技园", ((TextView) detail.findViewById(R.id.tv_order_detail_from)).getText().toString());
        // For this one-passenger carpool, the second passenger icon in the detail dialog stays
        // hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.iv_order_detail_passenger2).getVisibility());
        detail.findViewById(R.id.tv_order_detail_carpool).performClick();

        Map<?, ?> order = sent("book_order_one/");
        // Joining sends the carpool's sub and master ids with order type 2, and the carpool screen
        // then finishes.
        assertEquals("s7", order.get("other_sub_id"));
        assertEquals("m7", order.get("master_id"));
        assertEquals(2, ((Number) order.get("order_type")).intValue());
        StandIn.waitFor(carpools::isFinishing);
    }

    @Test
    public void waitForPickupShowsTheDriverOnTheMapCallsAndCancels() {
        // A status reply with order ids and order_status 3 is what the wait below expects to make
        // the check-detail button visible.
        server.put(ORDER + "check_order_status/", "{\"sub_id\":\"s1\",\"master_id\":\"m1\",\"order_status\":3}");
        server.put(ORDER + "order_details/", "{\"sub_id\":\"s1\",\"master_id\":\"m1\",\"data\":{\"sub_id\":\"s1\",\"order_type\":3,"
                + "\"order_status\":3,\"driver_info\":{\"_id\":\"d1\",\"real_name\":\"王师傅\",\"sex\":1,"
                + "\"phone_num\":\"13900000001\",\"car_num\":\"粤B12345\"}}}");
        server.put(ORDER + "get_driver_location/", "{\"driver_location\":{\"driver_latitude\":22.55,\"driver_longitude\":113.95}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.waitFor(() -> main.findViewById(R.id.check_detail).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.check_detail).performClick();

        WaitToPickActivity wait = Robolectric.buildActivity(WaitToPickActivity.class, started(WaitToPickActivity.class))
                .setup().get();
        assertEquals("王师傅", text(wait, R.id.tv_name));
        assertEquals("粤B12345", text(wait, R.id.tv_carNum));
        // The location request uses the driver's _id from driver_info.
        assertEquals("d1", sent("get_driver_location/").get("driver_id"));
        ViewGroup map = wait.findViewById(R.id.bmapView);
        // Waits until the map view holds one child after the location reply.
        StandIn.waitFor(() -> map.getChildCount() == 1);

        wait.findViewById(R.id.iv_phone).performClick();
        // Calling asks for confirmation first, then starts ACTION_CALL with a tel: URI of the
        // driver's phone.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        Intent call = shadowOf(wait).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000001", call.getDataString());
        wait.findViewById(R.id.btn_cancel_trip).performClick();
        Map<?, ?> cancel = sent("cancel_order/");
        assertEquals("s1", cancel.get("sub_id"));
        // order_type is sent as the string "3", although it is served as the number 3.
        assertEquals("3", cancel.get("order_type"));
        // Cancelling finishes the screen right after the request, without waiting for the reply.
        assertTrue(wait.isFinishing());
    }

    @Test
    public void commentsGivenAndReceivedAreListedOnTwoTabs() {
        // One comment is served for every comment list request.
        server.put("/meitu/v1/passenger/comment/comment_lists/", "{\"data\":[{\"star\":4,\"remark\":\"准时\","
                + "\"start_point\":\"公司\",\"dst_point\":\"机场\",\"start_off_time\":\"2030-05-01 08:30:00\","
                + "\"driver_info\":{\"real_name\":\"王师傅\",\"sex\":1}}]}");
        CommentActivity comments = Robolectric.buildActivity(CommentActivity.class).setup().get();
        ViewPager pager = comments.findViewById(R.id.viewPager);

        // Opening sends two requests, one per tab.
        StandIn.waitFor(() -> server.requests("POST", "/meitu/v1/passenger/comment/comment_lists/").size() == 2);
        ListView received = pagerFragment(comments, 0).getView().findViewById(R.id.triplist);
        StandIn.waitFor(() -> received.getAdapter().getCount() == 1);
        View row = received.getAdapter().getView(0, null, received);
        assertEquals("准时", ((TextView) row.findViewById(R.id.commentContent)).getText().toString());
        assertEquals("公司 - 机场", ((TextView) row.findViewById(R.id.commentAddr)).getText().toString());
        // The time line starts with the driver's name.
        assertTrue(((TextView) row.findViewById(R.id.commentTime)).getText().toString().startsWith("王师傅"));

        comments.findViewById(R.id.myComment).performClick();
        // Tapping the mine tab moves the pager to page 1 and marks the tab selected.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(comments.findViewById(R.id.myComment).isSelected());
        Set<Integer> types = new HashSet<>();
        for (Map<String, Object> r : server.requests("POST", "/meitu/v1/passenger/comment/comment_lists/")) {
            // Each recorded request is a map whose "body" holds the sent fields. The two tabs must
            // ask for comment types 1 and 2.
            types.add(((Number) ((Map<?, ?>) r.get("body")).get("comment_type")).intValue());
        }
        assertEquals(new HashSet<>(Arrays.asList(1, 2)), types);
    }

    @Test
    public void aCommentReplyArrivingAfterTheScreenIsClosedIsIgnored() {
        String lists = "/meitu/v1/passenger/comment/comment_lists/";
        server.put(lists, "{\"data\":[]}");
        ActivityController<CommentActivity> screen = Robolectric.buildActivity(CommentActivity.class).setup();
        StandIn.waitFor(() -> server.requests("POST", lists).size() == 2);
        ((CommentFragment) pagerFragment(screen.get(), 0)).onRefresh();
        screen.pause().stop().destroy();
        StandIn.waitFor(() -> server.requests("POST", lists).size() == 3);
        // the reply to the reload reaches the handler after the screen is gone
        long replied = System.currentTimeMillis() + 300;
        // Waiting another 300 ms lets the late reply arrive. The test passes as long as handling
        // it after destroy throws nothing.
        StandIn.waitFor(() -> System.currentTimeMillis() > replied);
    }

    /**
     * Matches pages by the isForMine argument: true for position 0, false for any other position.
     */
    private static Fragment pagerFragment(CommentActivity activity, int position) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getBoolean("isForMine") == (position == 0)) {
                return f;
            }
        }
        throw new AssertionError("no page " + position);
    }

    @Test
    public void loadingMoreMessagesOrApprovalsAddsTheNextPage() {
        // Fifteen items go to each list, more than the first page holds.
        for (int i = 0; i < 15; i++) {
            server.post("/api/v1/staff/messages/", "{\"title\":\"消息" + i + "\",\"msg_type\":\"NOTICE\"}");
            server.post("/api/v4/staff/officialcarorders/", "{\"staff_vo\":{\"real_name\":\"张三\"}}");
        }
        for (Fragment list : new Fragment[] {TaxiMessageFragment.getNewInstance("1"), new WaitingApproveFragment()}) {
            // A fresh PriceRuleActivity serves only as a host for each list fragment.
            PriceRuleActivity host = Robolectric.buildActivity(PriceRuleActivity.class).setup().get();
            // commitNow attaches the fragment at once, so getView() is non-null on the next line.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
            ListView rows = list.getView().findViewById(R.id.zlv_taxi_message);
            // the stand-in's first page (10) is laid out down to its last row: the other 5 are added
            StandIn.waitFor(() -> Ui.texts(rows).contains(host.getString(R.string.getalldata_end)));
            assertEquals(15 + 1, rows.getCount()); // and the end footer
        }
    }

    @Test
    public void walletFeeGuideAndStatementOpenAsTheDrawerAndAboutScreenSendThem() {
        server.put("/meitu/v1/passenger/coupon/coupon_lists/", "{\"intergral\":0,\"data\":["
                + "{\"coupon_type\":1,\"amount\":10,\"expired_time\":\"2099-01-01 10:00:00\"},"
                + "{\"coupon_type\":3,\"amount\":5,\"expired_time\":\"2000-01-01 10:00:00\"}]}");
        // These extras open the wallet the way the drawer does.
        Intent drawer = new Intent(RuntimeEnvironment.getApplication(), MyWalletActivity.class)
                .putExtra("isWalletlist", true).putExtra("orderType", -255);
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class, drawer).setup().get();
        ListView list = wallet.findViewById(R.id.triplist);
        StandIn.waitFor(() -> list.getAdapter().getCount() == 2);
        View valid = list.getAdapter().getView(0, null, list);
        // The amount is shown with a leading space.
        assertEquals(" 10", ((TextView) valid.findViewById(R.id.walletMoney)).getText().toString());
        assertEquals("一键呼车专用", ((TextView) valid.findViewById(R.id.walletUseFor)).getText().toString());
        // A coupon with a future expiry shows days left, and one with a past expiry shows the
        // expired text.
        assertTrue(((TextView) valid.findViewById(R.id.walletOutTime)).getText().toString().endsWith("天过期"));
        View expired = list.getAdapter().getView(1, null, list);
        assertEquals("已过期", ((TextView) expired.findViewById(R.id.walletOutTime)).getText().toString());

        PriceRuleActivity fees = Robolectric.buildActivity(PriceRuleActivity.class).setup().get();
        assertTrue(shows(fees, fees.getString(R.string.taxi_price_rule_text)));
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Calls the about screen's click handler directly with the statement view. The captured
        // intent then builds the statement screen, which must show the privacy policy text.
        about.click(about.findViewById(R.id.statement));
        StatementActivity statement = Robolectric.buildActivity(StatementActivity.class, started(StatementActivity.class))
                .setup().get();
        assertTrue(shows(statement, statement.getString(R.string.privacy_policy)));
    }
}
