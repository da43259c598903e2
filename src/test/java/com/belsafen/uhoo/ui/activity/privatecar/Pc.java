package com.belsafen.uhoo.ui.activity.privatecar;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belsafen.uhoo.testing.StandIn;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Driving the private-car screens: start, read, click, dialogs, what was sent. */
final class Pc {
    static final String API = "/api/v1/staff/";

    private Pc() {
    }

    /** Starts the screen with the intent the app sends, the permissions it asks for held. */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The screen that from opened last. */
    static Intent opened(Activity from) {
        StandIn.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Lays the view out (recycler rows are made) and lists the texts shown, depth first. */
    static List<String> texts(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 720, root.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    static List<String> texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    private static void collect(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }

    static void waitText(Activity screen, String text) {
        StandIn.waitFor(() -> texts(screen).contains(text));
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        settle(50);
    }

    static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    /** The shown view with the text, or its first ancestor that takes clicks. */
    static View find(View root, String text) {
        texts(root);
        View found = shown(root, text);
        while (found != null && !found.isClickable()) {
            found = (View) found.getParent();
        }
        return found;
    }

    private static View shown(View v, String text) {
        if (v.getVisibility() == View.VISIBLE && v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = shown(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Clicks the view of the latest dialog. */
    static void inDialog(int id) {
        dialog().findViewById(id).performClick();
        settle(50);
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static void waitToast(String text) {
        StandIn.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The body of the last request that the app sent with the method to the path. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> sent(StandIn server, String method, String path) {
        StandIn.waitFor(() -> !server.requests(method, path).isEmpty());
        List<Map<String, Object>> all = server.requests(method, path);
        return (Map<String, Object>) all.get(all.size() - 1).get("body");
    }

    /** The query of the last request that the app sent with GET to the path. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> asked(StandIn server, String path) {
        StandIn.waitFor(() -> !server.requests("GET", path).isEmpty());
        List<Map<String, Object>> all = server.requests("GET", path);
        return (Map<String, Object>) all.get(all.size() - 1).get("query");
    }

    /** The address screen that from opened for a result answers with the place. */
    static void place(Activity from, String name, double lat, double lng) {
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("choosePlace", name).putExtra("latitude", lat).putExtra("longitude", lng));
    }

    /** Lets queued work run for a moment (the debounced clicks too). */
    static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        StandIn.waitFor(() -> System.currentTimeMillis() > end);
    }
}
