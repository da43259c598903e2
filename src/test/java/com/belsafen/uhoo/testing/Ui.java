package com.belsafen.uhoo.testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belsafen.uhoo.ui.activity.PermissionsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Driving screens in tests: start, read the texts shown, click, type, dialogs, popups, toasts and
 * what the app sent to the {@link StandIn}. A part's test helpers extend it and add their own steps.
 */
public class Ui {
    protected Ui() {
    }

    public static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Checks that the activity asked for the permission screen, and answers it with a refusal. */
    public static void refusePermissions(Activity screen) {
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PermissionsActivity.class.getName(), asked.getComponent().getClassName());
        shadowOf(screen).receiveResult(asked, PermissionsActivity.PERMISSIONS_DENIED, null);
    }

    /** Waits for the next screen that the activity starts, and checks its class. */
    public static Intent started(Activity from, Class<?> screen) {
        Intent[] next = {null};
        StandIn.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Lays the view's window out (recycler rows are made) and lists the texts shown under the view, depth first. */
    public static List<String> texts(View v) {
        List<String> texts = new ArrayList<>();
        layOut(v);
        walk(v, null, texts);
        return texts;
    }

    public static List<String> texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /** The shown view (not a field) with the text, or null. */
    public static View find(View root, String text) {
        layOut(root);
        return walk(root, text, new ArrayList<>());
    }

    /** The shown view with the text, or its first ancestor that takes clicks. */
    public static View row(View root, String text) {
        View found = find(root, text);
        while (found != null && !found.isClickable()) {
            found = (View) found.getParent();
        }
        return found;
    }

    /** Clicks the row that shows the text. */
    public static void clickText(Activity screen, String text) {
        click(row(screen.getWindow().getDecorView(), text));
    }

    private static void layOut(View v) {
        View root = v.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 720, root.getMeasuredHeight());
    }

    /** The shown view with the text (fields left out); collects the texts passed by. */
    private static View walk(View v, String text, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String shown = ((TextView) v).getText().toString();
            if (shown.equals(text) && !(v instanceof EditText)) {
                return v;
            }
            texts.add(shown);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = walk(((ViewGroup) v).getChildAt(i), text, texts);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits until the screen shows the text. */
    public static void waitText(Activity screen, String text) {
        StandIn.waitFor(() -> texts(screen).contains(text));
    }

    /** Waits until the view shows the text, letting frames be drawn (20 ms of the clock each turn). */
    public static void shows(View v, String text) {
        StandIn.waitFor(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return texts(v).contains(text);
        });
    }

    public static void shows(Activity screen, String text) {
        shows(screen.getWindow().getDecorView(), text);
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    public static void type(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    /** Clicks and lets the main thread run (ButterKnife takes one click per frame). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** Taps the recycler row at the adapter position, once it is laid out. */
    public static void tapRow(RecyclerView list, int position) {
        StandIn.waitFor(() -> {
            list.scrollToPosition(position); // again, as a reply that reloads the list may have moved it
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The user allows the permissions that the screen last asked the system for; the screen gets the system's answer. */
    public static void allowPermissions(Activity screen) {
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        shadowOf(screen.getApplication()).grantPermissions(asked.requestedPermissions);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[asked.requestedPermissions.length]); // all PERMISSION_GRANTED (0)
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for a shown dialog that holds the view id, newest first. */
    public static Dialog dialogWith(int id) {
        Dialog[] found = {null};
        StandIn.waitFor(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                    found[0] = shown.get(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static void waitToast(String text) {
        try {
            StandIn.waitFor(() -> text.equals(toast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast " + text + " not shown; last: " + toast(), e);
        }
    }

    /** The body of the last request that the app sent with the method to the path, waited for. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> sent(StandIn server, String method, String path) {
        return (Map<String, Object>) server.last(method, path).get("body");
    }

    /** The query of the last request that the app sent with the method to the path, waited for. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> query(StandIn server, String method, String path) {
        return (Map<String, Object>) server.last(method, path).get("query");
    }

    /** Lets queued work run for a moment, for checks that nothing was sent. */
    public static void settle() {
        settle(300);
    }

    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        StandIn.waitFor(() -> System.currentTimeMillis() > end);
    }
}
