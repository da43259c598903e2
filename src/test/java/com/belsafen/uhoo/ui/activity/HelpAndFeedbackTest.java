package com.belsafen.uhoo.ui.activity;

import static com.belsafen.uhoo.ui.activity.Screens.started;
import static com.belsafen.uhoo.ui.activity.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.testing.StandIn;

import java.util.Map;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Help and feedback for a signed-in user: the common questions and sending feedback. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndFeedbackTest {
    @ClassRule
    public static final StandIn server = new StandIn();
    private static final String OPINION = "/api/v3/staff/opinion/";
    /**
     * Counts the accounts made so far. The store lives for the whole class, so each test signs in
     * with its own phone: 13800006000 first, then 13800006001.
     */
    private static int phones = 0;

    @Before
    public void signIn() {
        Screens.clearActivityStack();
        String phone = "1380000600" + phones++;
        // These fields override the account's default real name and add a top-level company name
        // to what the login answers, which signIn then stores.
        server.account(phone, "pw", "{\"real_name\":\"王五\",\"company_name\":\"示例公司\"}");
        server.signIn(phone, "pw");
    }

    @Test
    public void helpListsTheQuestionsOpensAnAnswerAndLeadsToFeedback() {
        // Posted to the collection so that the screen's GET of the collection lists both
        // questions, in this order.
        server.post("/api/v3/staff/problem/", "{\"title\":\"如何绑定设备\",\"solve\":\"在登录页获取验证码后绑定\"}");
        server.post("/api/v3/staff/problem/", "{\"title\":\"忘记密码\",\"solve\":\"点击忘记密码重置\"}");
        HelpAndFeedbackCenterActivity help = Robolectric.buildActivity(HelpAndFeedbackCenterActivity.class).setup().get();
        RecyclerView questions = help.findViewById(R.id.rv_common_questions);

        // Idles the main looper until both questions are in the adapter; laying rows out before
        // then would find none.
        StandIn.waitFor(() -> questions.getAdapter().getItemCount() == 2);
        // Zero measure specs leave the size open, and the layout to 480 by 800 makes the rows, so
        // getChildAt has a row to return.
        questions.measure(0, 0);
        questions.layout(0, 0, 480, 800);
        View first = questions.getChildAt(0);
        assertEquals("1、如何绑定设备", ((TextView) first.findViewById(R.id.tv_common_qustion)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.common_question_solve).getVisibility());
        first.findViewById(R.id.ll_common_qustion).performClick();
        // Laid out again so that the row bound after the click is the one read, with its answer
        // shown.
        questions.measure(0, 0);
        questions.layout(0, 0, 480, 800);
        View answer = questions.getChildAt(0).findViewById(R.id.common_question_solve);
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals("在登录页获取验证码后绑定", ((TextView) answer).getText().toString());

        help.findViewById(R.id.ll_contact_us).performClick();
        started(FeedbackAndContactActivity.class);
    }

    @Test
    public void feedbackIsSentAfterConfirmingAndEmptyFeedbackSendsNothing() {
        FeedbackAndContactActivity feedback = Robolectric.buildActivity(FeedbackAndContactActivity.class).setup().get();
        // Blank text counts as empty: a toast appears and no confirm dialog opens, so nothing is
        // posted.
        type(feedback, R.id.et_feedback_content, "  ");
        feedback.findViewById(R.id.btn_feedback_commit).performClick();
        assertEquals("请输入反馈意见！", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(Looper.getMainLooper()).idle();

        type(feedback, R.id.et_feedback_content, "班车很准时");
        // The counter shows the five characters typed against a limit of 200.
        assertEquals("5/200", ((TextView) feedback.findViewById(R.id.tv_feedback_num)).getText().toString());
        feedback.findViewById(R.id.btn_feedback_commit).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.findViewById(R.id.repair_reported_commit).performClick();

        // Waits for the screen to finish after the confirm click; by then exactly one feedback
        // post must be on record, carrying the typed text under feedback.
        StandIn.waitFor(feedback::isFinishing);
        assertEquals(1, server.requests("POST", OPINION).size());
        assertEquals("班车很准时", ((Map<?, ?>) server.requests("POST", OPINION).get(0).get("body")).get("feedback"));
    }

}
