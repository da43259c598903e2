package com.belsafen.uhoo.ui.activity;

import static com.belsafen.uhoo.ui.activity.Screens.popup;
import static com.belsafen.uhoo.ui.activity.Screens.refusePermissions;
import static com.belsafen.uhoo.ui.activity.Screens.started;
import static com.belsafen.uhoo.ui.activity.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.testing.StandIn;
import com.belsafen.uhoo.ui.activity.messagecenter.MessageCenterNewActivity;
import com.belsafen.uhoo.ui.view.viewpager.MyViewPager;
import com.belsafen.uhoo.util.Tool;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The native main screen: tabs, drawer (my info, about), user and contacts pages, logout, push routing, home grid and message centre. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public final StandIn server = new StandIn();
    /**
     * Collection that the home and message pages read; tests post messages to it with is_read set
     * to 0 or 1.
     */
    private static final String MESSAGES = "/api/v1/staff/messages/";
    /**
     * The token stored at sign-in, kept to compare with the logout request's authorization header.
     */
    private String token;

    /** Signs an account in, as LoginActivity leaves it before it opens the main screen. */
    @Before
    public void signIn() {
        Screens.clearActivityStack();
        server.account("13800005001", "pw", "{\"real_name\":\"李四\",\"company_name\":\"示例公司\","
                + "\"avatar\":\"" + server.url() + "/files/avatar/\"}");
        token = server.signIn("13800005001", "pw");
    }

    private static UhooMainActivity open(Intent intent) {
        // setup runs the screen through create, start and resume, so its first page is built
        // before the test looks at it.
        return Robolectric.buildActivity(UhooMainActivity.class, intent).setup().get();
    }

    private static UhooMainActivity open() {
        return open(new Intent(RuntimeEnvironment.getApplication(), UhooMainActivity.class));
    }

    @Test
    public void theTabsSwitchThePages() {
        UhooMainActivity main = open();
        MyViewPager pager = main.findViewById(R.id.view_pager);
        // Tabs and pager stay in step both ways: maillist selects page 2 and user selects page 3,
        // while moving the pager to page 1 checks the message button.
        assertEquals(0, pager.getCurrentItem());

        ((RadioButton) main.findViewById(R.id.rb_maillist)).setChecked(true);
        assertEquals(2, pager.getCurrentItem());
        ((RadioButton) main.findViewById(R.id.rb_user)).setChecked(true);
        assertEquals(3, pager.getCurrentItem());
        pager.setCurrentItem(1, false);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_message)).isChecked());
        // Idles until the message page has made its list.
        StandIn.waitFor(() -> main.findViewById(R.id.lv_message_center) != null);
    }

    @Test
    public void theDrawerShowsTheUserAndOpensItsScreens() {
        UhooMainActivity main = open();

        assertEquals("李四", ((TextView) main.findViewById(R.id.main_user_name)).getText().toString());
        assertEquals("示例公司", ((TextView) main.findViewById(R.id.main_company)).getText().toString());
        StandIn.waitFor(() -> !server.requests("GET", "/files/avatar/").isEmpty());

        // Each click is followed by a check of the next screen started, given by class or by class
        // name.
        main.findViewById(R.id.main_userInfo).performClick();
        started(MyInfoNewActivity.class);
        main.findViewById(R.id.main_about).performClick();
        started(AboutActivity.class);
        main.findViewById(R.id.main_help_or_feenback).performClick();
        started(HelpAndFeedbackCenterActivity.class);
        main.findViewById(R.id.main_comment).performClick();
        started("com.belsafen.uhoo.ui.activity.taxi.CommentActivity");
        main.findViewById(R.id.main_wallet).performClick();
        Intent wallet = started("com.belsafen.uhoo.ui.activity.taxi.MyWalletActivity");
        assertTrue(wallet.getBooleanExtra("isWalletlist", false));
        // The wallet entry opens the wallet in list mode with orderType -255.
        assertEquals(-255, wallet.getIntExtra("orderType", 0));
        main.findViewById(R.id.main_feeGuide).performClick();
        started("com.belsafen.uhoo.ui.activity.taxi.PriceRuleActivity");
        main.findViewById(R.id.main_follow_eqx).performClick();
        // The follow entry opens a popup instead of a screen.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /** The user page is the drawer's layout: the same user, its entries going to the drawer's handler. */
    @Test
    public void theUserPageShowsTheUserAndOpensItsScreens() {
        UhooMainActivity main = open();
        ((RadioButton) main.findViewById(R.id.rb_user)).setChecked(true);
        // The fragment at index 3 backs the user tab; its view exists only after the looper has
        // run, hence the wait.
        StandIn.waitFor(() -> main.list.get(3).getView() != null);
        View page = main.list.get(3).getView();

        assertEquals("李四", text(page, R.id.main_user_name));
        assertEquals("示例公司", text(page, R.id.main_company));
        page.findViewById(R.id.main_about).performClick();
        started(AboutActivity.class);
    }

    @Test
    public void theContactsPageListsTheStaffAndOffersToCallThem() {
        // Two staff are posted so that the contacts list has a row at position 1 to click.
        server.post("/api/v1/staff/staffs/", "{\"real_name\":\"王五\",\"position\":\"司机\",\"phone\":\"13900005001\"}");
        server.post("/api/v1/staff/staffs/", "{\"real_name\":\"赵六\",\"position\":\"经理\",\"phone\":\"13900005002\"}");
        UhooMainActivity main = open();
        ((RadioButton) main.findViewById(R.id.rb_maillist)).setChecked(true);
        ListView staff = main.findViewById(R.id.lv_contacts);
        StandIn.waitFor(() -> staff.getAdapter().getCount() == 2);
        // getView builds a fresh row for position 1, the second staff member posted.
        View row = staff.getAdapter().getView(1, null, staff);
        assertEquals("赵六", text(row, R.id.tv_name));
        assertEquals("经理", text(row, R.id.tv_position));

        // Runs the list's item handler for position 1, which should show a popup holding that
        // staff member's phone.
        staff.performItemClick(row, 1, 1);
        View popup = popup().getContentView();
        assertEquals("13900005002", text(popup, R.id.tv_call_phone));
        popup.findViewById(R.id.tv_call_confirm).performClick();
        // Confirming may start other screens first, so intents are taken one by one until the call
        // intent turns up.
        Intent call = shadowOf(main).getNextStartedActivity();
        while (!Intent.ACTION_CALL.equals(call.getAction())) {
            call = shadowOf(main).getNextStartedActivity();
        }
        assertEquals("tel:13900005002", call.getDataString());
    }

    @Test
    public void logoutAsksThenSignsOutAndReturnsToSignIn() {
        UhooMainActivity main = open();

        main.findViewById(R.id.main_logout).performClick();
        // The confirm dialog is taken from Robolectric's record of the latest alert dialog.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认注销", ((TextView) ask.findViewById(R.id.tv_dialog_title)).getText().toString());
        ask.findViewById(R.id.tv_dialog_confirm).performClick();

        started(LoginActivity.class);
        assertTrue(main.isFinishing());
        // After sign-out, both the token and the profile name read back as empty strings.
        assertEquals("", Tool.getValue("token"));
        assertEquals("", Tool.getValue("real_name"));
        StandIn.waitFor(() -> !server.requests("POST", "/api/v1/staff/auths/logout/").isEmpty());
        Map<?, ?> headers = (Map<?, ?>) server.requests("POST", "/api/v1/staff/auths/logout/").get(0).get("headers");
        // Header names are recorded in lower case, so the sign-in token is looked up under
        // authorization.
        assertEquals(token, headers.get("authorization"));
    }

    /**
     * Builds a main-screen intent whose intentextra_nametag extra is a map holding the message
     * JSON under MESSAGE.
     */
    private static Intent pushed(String message) {
        HashMap<String, Object> nametag = new HashMap<>();
        nametag.put("MESSAGE", message);
        return new Intent(RuntimeEnvironment.getApplication(), UhooMainActivity.class).putExtra("intentextra_nametag", nametag);
    }

    @Test
    public void pushedMessagesOpenTheScreenOfTheirType() {
        // The first message arrives at creation and the others through onNewIntent. Each msg_type,
        // and for APPROVAL the module in extra_param, picks the screen and the extra that carries
        // msg_id.
        UhooMainActivity main = open(pushed("{\"msg_type\":\"NOTICE\",\"msg_id\":\"31\"}"));
        Intent notice = started("com.belsafen.uhoo.ui.activity.notice.NoticeDetialActivity");
        assertEquals("31", ((HashMap<?, ?>) notice.getSerializableExtra("intentextra_nametag")).get("MESSAGEID"));

        main.onNewIntent(pushed("{\"msg_type\":\"MSG_VISTOR\",\"msg_id\":\"32\"}"));
        assertEquals("32", started("com.belsafen.uhoo.ui.activity.messagecenter.VisitorsDetailsActivity").getStringExtra("orderId"));
        main.onNewIntent(pushed("{\"msg_type\":\"APPROVAL\",\"msg_id\":\"33\",\"extra_param\":{\"module\":\"OFFICIALCAR2\"}}"));
        assertEquals("33", started("com.belsafen.uhoo.ui.activity.newofficialcar.NewOfficialCarApproveDetailActivity").getStringExtra("orderId"));
        main.onNewIntent(pushed("{\"msg_type\":\"OFFICIALCAR\",\"msg_id\":\"34\"}"));
        Intent request = started("com.belsafen.uhoo.ui.activity.officialcar.OfficialCarReauestDetailActivity");
        assertEquals("34", request.getStringExtra("order_id"));
        assertEquals(1, request.getIntExtra("detail_mode", 0));

        // With the token emptied, a pushed message leads to sign-in instead of its screen.
        Tool.commit("token", "");
        main.onNewIntent(pushed("{\"msg_type\":\"NOTICE\",\"msg_id\":\"35\"}"));
        started(LoginActivity.class);
    }

    @Test
    public void homeShowsTheModulesAndTheUnreadMessages() {
        // One unread message, so the home badge should read 1 and the app's unread list should
        // hold this title.
        server.post(MESSAGES, "{\"msg_type\":\"SHUTTLEBUS\",\"title\":\"班车改点\",\"is_read\":0}");
        UhooMainActivity main = open();

        GridView grid = main.findViewById(R.id.gv_home_function);
        String[] names = main.getResources().getStringArray(R.array.home_function_names);
        // The grid has one tile per name in the array, and the first tile is tagged with the bus
        // menu id.
        assertEquals(names.length, grid.getAdapter().getCount());
        View tile = grid.getAdapter().getView(0, null, grid);
        assertEquals(names[0], ((TextView) tile.findViewById(R.id.tv_homefunction_name)).getText().toString());
        assertEquals(R.id.rl_menu_bus, tile.findViewById(R.id.ll_homefunction).getTag());
        // Target screens by grid position, relative to the activity package. Positions 12 and 13
        // open the same screen and differ only in room_type, 10 and 20.
        String[] screens = {"bus.BusHomeActivity", "privatecar.ui.PrivateCarNpticeActivity", "officialcar.OfficialCarMainActivity",
                "newofficialcar.NewOfficialCarMainActivity", "officialcarthree.OfficialCarThreeMainActivity", "notice.NoticeListActivity",
                "processapprove.ApproveProcessMainActivity", "dormitory.newfix.DormitoryFixActivity", "dormitory.CommonalityAreaMainActivity",
                "dormitory.WaterAndElectricityMainActivity", "dormitory.ApplyResideMainActivity", "dormitory.ReserveWaterActivity",
                "newdormitory.NewDormitoryMainActivity", "newdormitory.NewDormitoryMainActivity", "diningproposer.DiningProposerActivity",
                "materialsupply.MateriaisTypeActivity", "chat.ChatListActivity"};
        for (int i = 0; i < names.length; i++) {
            grid.getAdapter().getView(i, null, grid).findViewById(R.id.ll_homefunction).performClick();
            Intent opened = started("com.belsafen.uhoo.ui.activity." + screens[i]);
            if (i == 12 || i == 13) {
                assertEquals(i == 12 ? 10 : 20, opened.getIntExtra("room_type", 0));
            }
        }

        TextView unread = main.findViewById(R.id.tv_home_unread);
        // Waits until the badge counts 1, the one unread message posted.
        StandIn.waitFor(() -> "未读消息（1）".contentEquals(unread.getText()));
        assertEquals("班车改点", main.mApplication.getUnReadMessageList().get(0).getTitle());
    }

    @Test
    public void theMessagePageAndTheMessageCentreCountTheUnreadMessagesOfEachType() {
        // Three visitor messages, one of them already read, so the visitor row should count 2.
        server.post(MESSAGES, "{\"msg_type\":\"MSG_VISTOR\",\"title\":\"访客来访\",\"is_read\":0}");
        server.post(MESSAGES, "{\"msg_type\":\"MSG_VISTOR\",\"title\":\"访客离开\",\"is_read\":0}");
        server.post(MESSAGES, "{\"msg_type\":\"MSG_VISTOR\",\"title\":\"已读\",\"is_read\":1}");
        UhooMainActivity main = open();
        ((RadioButton) main.findViewById(R.id.rb_message)).setChecked(true);
        ListView types = main.findViewById(R.id.lv_message_center);
        // The visitor row is the last row of the type list.
        int visitors = types.getAdapter().getCount() - 1;
        StandIn.waitFor(() -> "2".contentEquals(((TextView) types.getAdapter().getView(visitors, null, types)
                .findViewById(R.id.tv_message_count)).getText()));
        View row = types.getAdapter().getView(visitors, null, types);
        assertEquals("访客消息", ((TextView) row.findViewById(R.id.tv_message_type)).getText().toString());
        View notices = types.getAdapter().getView(0, null, types);
        // No notices were posted, so the notice row hides its count.
        assertEquals(View.GONE, notices.findViewById(R.id.tv_message_count).getVisibility());
        // The row's content shows 访客离开, the second unread message posted.
        assertEquals("访客离开", ((TextView) row.findViewById(R.id.tv_message_content)).getText().toString());
        types.performItemClick(row, visitors, visitors);
        Intent list = started("com.belsafen.uhoo.ui.activity.messagecenter.VisitorsMessageAcitivty");
        // The visitor list screen receives the type under msg_vistor in the map extra.
        assertEquals("MSG_VISTOR", ((java.util.Map<?, ?>) list.getSerializableExtra("intentextra_nametag")).get("msg_vistor"));

        // the title bar's message centre shows the same list
        View messageCentre = main.findViewById(R.id.titleview_image_right);
        assertEquals(View.VISIBLE, messageCentre.getVisibility());
        messageCentre.performClick();
        started(MessageCenterNewActivity.class);
        // Robolectric only records a started screen without creating it, so the centre is built
        // here to check that it counts the same 2.
        MessageCenterNewActivity centre = Robolectric.buildActivity(MessageCenterNewActivity.class).setup().get();
        ListView centreTypes = centre.findViewById(R.id.lv_message_center);
        StandIn.waitFor(() -> "2".equals(text(centreTypes.getAdapter().getView(visitors, null, centreTypes), R.id.tv_message_count)));
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheStatement() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        String version = ((TextView) about.findViewById(R.id.version)).getText().toString();
        // Only the end of the text is checked, since more text comes before the platform and
        // version.
        assertTrue(version, version.endsWith("Android版 2.2.0.221122001"));

        about.findViewById(R.id.statement).performClick();
        started("com.belsafen.uhoo.ui.activity.taxi.StatementActivity");
    }

    @Test
    public void aboutClosesWhenTheStoragePermissionsAreRefused() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        refusePermissions(about);
        // Once the storage permissions are refused, the screen must finish.
        assertTrue(about.isFinishing());
    }

    @Test
    public void myInfoShowsTheProfileAndLeadsToChangePassword() {
        MyInfoNewActivity info = Robolectric.buildActivity(MyInfoNewActivity.class).setup().get();
        assertEquals("李四", ((TextView) info.findViewById(R.id.tv_myinfo_name)).getText().toString());
        // The account's default sex "1" is stored at sign-in, and the screen shows it as 男.
        assertEquals("男", ((TextView) info.findViewById(R.id.tv_myinfo_sex)).getText().toString());
        assertEquals("示例公司", ((TextView) info.findViewById(R.id.tv_myinfo_company)).getText().toString());

        info.findViewById(R.id.rl_myinfo_changepassword).performClick();
        started(ModifyPwActivity.class);
    }
}
