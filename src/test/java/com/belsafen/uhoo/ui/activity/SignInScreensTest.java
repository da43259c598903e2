/*
 * Exercises sign-in, device binding, forgot password and change password under Robolectric against
 * a StandIn server held as a class rule, so accounts and recorded requests persist across the
 * whole class. Each test types into views and clicks. It then waits on background work with
 * StandIn.waitFor and asserts on started intents, toasts, values stored through Tool.getValue and
 * the requests the server logged. Because requests pile up from test to test, each test uses its
 * own phone number. Screens.body then finds that test's request by taking the newest one carrying
 * its phone.
 */
package com.belsafen.uhoo.ui.activity;

import static com.belsafen.uhoo.ui.activity.Screens.body;
import static com.belsafen.uhoo.ui.activity.Screens.started;
import static com.belsafen.uhoo.ui.activity.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.testing.StandIn;
import com.belsafen.uhoo.util.Tool;

import java.util.Map;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign in, bind device, forgot password and change password, through the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInScreensTest {
    /**
     * One server serves every test in the class, which is why no two tests share a phone number.
     */
    @ClassRule
    public static final StandIn server = new StandIn();
    private static final String GET_COMPANY = "/api/v4/staff/auths/get_company/";
    private static final String LOGIN = "/api/v3/staff/auths/login/";
    private static final String CODE = "/api/v1/staff/auths/validate_code/";
    /**
     * Text color both sign-in fields are expected to take after the server rejects a password.
     */
    private static final int ERROR_COLOR = 0xFFE53935;

    @Before
    public void setUp() {
        // The application's activity stack survives between tests, so screens left by an earlier
        // test are dropped first.
        Screens.clearActivityStack();
        // Gives the validate-code path an empty JSON object reply, which the bind, forgot and
        // change tests rely on when they tap their send-code buttons.
        server.put(CODE, "{}");
    }

    /** The sign-in screen as the app shows it, after the permissions screen answered granted. */
    private static LoginActivity openLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(login);
        // LoginActivity launches the permissions screen at start; replaying PERMISSIONS_GRANTED as
        // that launch's result lets sign-in go ahead.
        shadow.receiveResult(shadow.getNextStartedActivity(), PermissionsActivity.PERMISSIONS_GRANTED, null);
        return login;
    }

    /**
     * The agreement box is left as the screen starts it, which the tests take to be ticked.
     */
    private static void signIn(LoginActivity login, String phone, String password) {
        type(login, R.id.loginAccount, phone);
        type(login, R.id.loginPwd, password);
        login.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void oneCompanySignsStraightInStoresTheProfileAndOpensTheMainScreen() {
        // This JSON carries no company, department or corpid, so the values checked below come
        // from the server's account handling.
        server.account("13800001001", "pw", "{\"real_name\":\"张三\",\"vehicle_vos\":[]}");
        LoginActivity login = openLogin();

        signIn(login, "13800001001", "pw");

        // Waits until the main screen's intent is found, discarding other started intents on the
        // way.
        started(UhooMainActivity.class);
        assertTrue(login.isFinishing());
        // A corpid of "1" shows the single company was used without any picker.
        assertEquals("1", body(server.requests("POST", LOGIN), "13800001001").get("corpid"));
        assertEquals("2.2.0.221122001", body(server.requests("POST", LOGIN), "13800001001").get("vesion"));
        assertFalse(Tool.getValue("token").isEmpty());
        assertEquals("张三", Tool.getValue("real_name"));
        assertEquals("公司", Tool.getValue("company_name"));
        assertEquals("部门", Tool.getValue("department_name"));
        assertEquals("1", Tool.getValue("working_status"));
    }

    @Test
    public void withThePermissionsAlreadyAllowedTheFirstTapSignsIn() {
        // With both permissions granted beforehand, the screen is built plainly and no permissions
        // result needs replaying.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LoginActivity.PERMISSIONS);
        server.account("13800001007", "pw", null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        signIn(login, "13800001007", "pw");

        started(UhooMainActivity.class);
    }

    @Test
    public void severalCompaniesShowThePickerAndSignInToThePickedOne() {
        server.account("13800001002", "pw", "{\"companies\":[{\"id\":\"11\",\"company_name\":\"甲公司\"},"
                + "{\"id\":\"12\",\"company_name\":\"乙公司\"}]}");
        signIn(openLogin(), "13800001002", "pw");

        // The latest dialog could be a different one, so the wait also requires the company list
        // inside it.
        StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.rv_select_company) != null);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        RecyclerView companies = picker.findViewById(R.id.rv_select_company);
        // Robolectric does not lay out the dialog; measuring and laying out at 480 by 800 makes
        // the RecyclerView create its rows, and child 1 is the second company.
        companies.measure(0, 0);
        companies.layout(0, 0, 480, 800);
        TextView second = companies.getChildAt(1).findViewById(R.id.tv_company_name);
        assertEquals("乙公司", second.getText().toString());
        // No login request exists yet for this phone, so the picker sits between the company
        // lookup and the login call.
        assertTrue(server.requests("POST", LOGIN).stream().noneMatch(r -> "13800001002".equals(((Map<?, ?>) r.get("body")).get("phone"))));
        second.performClick();

        started(UhooMainActivity.class);
        // "12" is the id of the second company in the account JSON, the one tapped.
        assertEquals("12", body(server.requests("POST", LOGIN), "13800001002").get("corpid"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndMarksTheFields() {
        server.account("13800001003", "right", null);
        LoginActivity login = openLogin();

        signIn(login, "13800001003", "wrong");

        // The toast text comes from the server's reply, so the wait polls until that reply has
        // been handled.
        StandIn.waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ERROR_COLOR, ((TextView) login.findViewById(R.id.loginAccount)).getCurrentTextColor());
        assertEquals(ERROR_COLOR, ((TextView) login.findViewById(R.id.loginPwd)).getCurrentTextColor());
    }

    @Test
    public void emptyFieldsOrTheAgreementNotTickedSendNothing() {
        LoginActivity login = openLogin();
        // Requests from earlier tests remain, so the check compares counts before and after
        // instead of expecting none.
        int sent = server.requests("POST", GET_COMPANY).size();

        // Three attempts follow, each blocked for one reason: empty phone, empty password,
        // unticked agreement.
        signIn(login, "", "pw");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        signIn(login, "13800001004", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.cb_login)).setChecked(false);
        signIn(login, "13800001004", "pw");

        // Lets any background send finish before counting, so a late request would still be seen.
        Screens.settle();
        assertEquals(sent, server.requests("POST", GET_COMPANY).size());
    }

    @Test
    public void anAccountWithoutACompanyIsToldSoAndStaysOnSignIn() {
        server.account("13800001008", "pw", "{\"companies\":[]}");
        LoginActivity login = openLogin();

        signIn(login, "13800001008", "pw");

        StandIn.waitFor(() -> "未找到所属公司".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void theKeyboardGoKeySignsInOnlyWithTheAgreementTicked() {
        server.account("13800001009", "pw", null);
        LoginActivity login = openLogin();
        type(login, R.id.loginAccount, "13800001009");
        type(login, R.id.loginPwd, "pw");
        TextView password = login.findViewById(R.id.loginPwd);

        ((CheckBox) login.findViewById(R.id.cb_login)).setChecked(false);
        // With the agreement unticked, the keyboard's go action must send no company lookup for
        // this phone.
        password.onEditorAction(EditorInfo.IME_ACTION_GO);
        Screens.settle();
        assertNull(body(server.requests("POST", GET_COMPANY), "13800001009"));

        ((CheckBox) login.findViewById(R.id.cb_login)).setChecked(true);
        password.onEditorAction(EditorInfo.IME_ACTION_GO);
        started(UhooMainActivity.class);
    }

    @Test
    public void bindingErrorsOpenTheBindScreenOrOfferTheRebindLink() {
        // Two accounts whose sign-in fails with different binding error codes, each taking its own
        // route.
        server.account("13800001005", "pw", "{\"error\":{\"code\":\"STAFF_PHONE_NUMBER_HAS_NOT_BIND\",\"msg\":\"未绑定设备\"}}");
        server.account("13800001006", "pw", "{\"error\":{\"code\":\"STAFF_PHONE_NUMBER_HAS_BIND\",\"msg\":\"已绑定其他设备\"}}");
        LoginActivity login = openLogin();

        signIn(login, "13800001005", "pw");
        assertEquals("13800001005", started(BindActivity.class).getStringExtra("PHONE"));

        // The same sign-in screen is reused; this error keeps the user there and reveals the
        // rebind link.
        signIn(login, "13800001006", "pw");
        StandIn.waitFor(() -> "已绑定其他设备".equals(ShadowToast.getTextOfLatestToast()));
        View rebind = login.findViewById(R.id.tv_reset_bind);
        assertEquals(View.VISIBLE, rebind.getVisibility());
        rebind.performClick();
        Intent bind = started(BindActivity.class);
        assertEquals("13800001006", bind.getStringExtra("PHONE"));
        // The isResetBind extra is what separates a rebind from a first bind on the bind screen.
        assertTrue(bind.getBooleanExtra("isResetBind", false));
    }

    @Test
    public void bindGetsACodeShowsTheWaitAndBindsTheDevice() {
        // Opens the bind screen directly with the PHONE extra the sign-in screen would pass.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindActivity.class).putExtra("PHONE", "13800002001");
        BindActivity bind = Robolectric.buildActivity(BindActivity.class, intent).setup().get();
        TextView send = bind.findViewById(R.id.tv_bindphone_sendConfirmNumber);

        send.performClick();
        StandIn.waitFor(() -> server.requests("GET", CODE).stream().anyMatch(r -> "13800002001".equals(((Map<?, ?>) r.get("query")).get("phone"))));
        // Checked right after the code request, while the send button is disabled and shows its
        // countdown.
        assertEquals("59秒后可重发", send.getText().toString());
        assertFalse(send.isEnabled());

        type(bind, R.id.et_bindphone_code, "1234");
        bind.findViewById(R.id.btn_bindphone_bind).performClick();

        // Finishing is the sign that binding succeeded.
        StandIn.waitFor(bind::isFinishing);
        Map<?, ?> sent = body(server.requests("POST", "/api/v1/staff/auths/bind_device/"), "13800002001");
        assertEquals("1234", sent.get("captcha"));
        // Only the presence of udid and type is checked, not their values.
        assertTrue(sent.containsKey("udid") && sent.containsKey("type"));
    }

    @Test
    public void aCodeOfOnlySpacesIsNotSentToBind() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindActivity.class).putExtra("PHONE", "13800002002");
        BindActivity bind = Robolectric.buildActivity(BindActivity.class, intent).setup().get();

        type(bind, R.id.et_bindphone_code, "   ");
        bind.findViewById(R.id.btn_bindphone_bind).performClick();

        // The toast is checked at once with no wait, so the refusal happens before any background
        // work.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        Screens.settle();
        assertNull(body(server.requests("POST", "/api/v1/staff/auths/bind_device/"), "13800002002"));
    }

    @Test
    public void forgotPasswordGetsACodeAndSetsTheNewPassword() {
        // Opened with isRegist false, the route this test treats as forgot password.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResetPwdActivity.class).putExtra("isRegist", false);
        ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class, intent).setup().get();
        type(reset, R.id.reset_phone, "13800003001");
        type(reset, R.id.et_newPassword, "newpw");
        type(reset, R.id.et_repeatPassword, "newpw");

        // The code is requested before it is typed, matching the order the screen expects.
        reset.findViewById(R.id.tv_sendConfirmNumber).performClick();
        StandIn.waitFor(() -> server.requests("GET", CODE).stream().anyMatch(r -> "13800003001".equals(((Map<?, ?>) r.get("query")).get("phone"))));
        type(reset, R.id.et_confrim, "5678");
        reset.findViewById(R.id.btn_resetLogin).performClick();

        StandIn.waitFor(reset::isFinishing);
        Map<?, ?> sent = body(server.requests("POST", "/api/v1/staff/auths/reset_password/"), "13800003001");
        assertEquals("newpw", sent.get("new_password"));
        assertEquals("5678", sent.get("validate_code"));
    }

    @Test
    public void changePasswordGetsACodeSetsTheNewPasswordAndReturnsToSignIn() {
        server.account("13800004001", "old", null);
        // No phone is typed on this screen, yet the code request must carry this account's phone,
        // and the change request must carry the token returned here.
        String token = server.signIn("13800004001", "old");
        ModifyPwActivity modify = Robolectric.buildActivity(ModifyPwActivity.class).setup().get();
        type(modify, R.id.modifypw_newpw, "n1");
        type(modify, R.id.modifypw_newpw2, "n1");

        modify.findViewById(R.id.tv_modifypw_sendConfirmNumber).performClick();
        StandIn.waitFor(() -> server.requests("GET", CODE).stream().anyMatch(r -> "13800004001".equals(((Map<?, ?>) r.get("query")).get("phone"))));
        type(modify, R.id.et_modifypw_code, "2468");
        modify.findViewById(R.id.modifySubmit).performClick();

        // On success the screen opens sign-in and finishes itself.
        started(LoginActivity.class);
        assertTrue(modify.isFinishing());
        // Only this test posts to the modify path, so the first recorded request is its own.
        Map<String, Object> sent = server.requests("POST", "/api/v1/staff/auths/modify_password/").get(0);
        assertEquals(token, ((Map<?, ?>) sent.get("headers")).get("authorization"));
        assertEquals("n1", ((Map<?, ?>) sent.get("body")).get("new_password"));
        assertEquals("2468", ((Map<?, ?>) sent.get("body")).get("validate_code"));
    }
}
