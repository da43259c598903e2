package com.belsafen.uhoo.ui.activity.diningproposer;

import static com.belsafen.uhoo.testing.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.testing.StandIn;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Driving the dining, aid, material supply and chat screens: start, read, click, pickers, requests. */
public abstract class ServiceScreens {
    @Rule
    public final StandIn server = new StandIn();

    private final List<ActivityController<?>> started = new ArrayList<>();

    public <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        started.add(controller);
        return controller.setup().get();
    }

    public <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The intent of the screen that from started last (with or without result), of the class. */
    public static Intent started(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @After
    public void destroyScreens() {
        for (ActivityController<?> controller : started) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the screen out (recycler rows are made) and lists the texts shown. */
    public static List<String> texts(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 720, root.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        collect(root, texts, new ArrayList<>(), null);
        return texts;
    }

    public static List<String> texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    private static void collect(View v, List<String> texts, List<View> views, String wanted) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString());
            if (((TextView) v).getText().toString().equals(wanted) && !(v instanceof EditText)) {
                views.add(v);
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), texts, views, wanted);
        }
    }

    /** Clicks the row (the first clickable view holding it) that shows the text. */
    public static void clickText(Activity screen, String text) {
        texts(screen);
        List<View> found = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), new ArrayList<>(), found, text);
        View view = found.get(0);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    public static void waitText(Activity screen, String text) {
        waitFor(() -> texts(screen).contains(text));
    }

    /** Clicks and lets the main thread run (ButterKnife takes one click per frame). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Turns the open option picker to the index and confirms it. */
    public static void pick(int index) {
        ((NumberPicker) dialog().findViewById(R.id.picker_options)).setValue(index);
        click(dialog().findViewById(R.id.picker_submit));
    }

    /** Types the text into the open reason dialog and confirms it. */
    public static void confirmReason(String reason) {
        Dialog dialog = dialog();
        ((EditText) dialog.findViewById(R.id.et_msg_view)).setText(reason);
        click(dialog.findViewById(R.id.repair_reported_commit));
    }

    public static void waitToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public List<Map<String, Object>> sent(String method, String path) {
        return server.requests(method, path);
    }

    /** The part (query or body) of the last request that the app sent with the method to the path. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> last(String method, String path, String part) {
        waitFor(() -> !server.requests(method, path).isEmpty());
        List<Map<String, Object>> all = server.requests(method, path);
        return (Map<String, Object>) all.get(all.size() - 1).get(part);
    }

    /** Lets queued work run a moment (before checking that nothing was sent). */
    public static void settle() {
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
    }
}
