package com.belsafen.uhoo.ui.activity.newdormitory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.testing.StandIn;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Test helpers of the second-generation dormitory screens. */
final class Dorm {
    static final String B2 = "/api/v1/staff/building2/";
    static final String R2 = "/api/v1/staff/rooms2/";

    private Dorm() {
    }

    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Every text shown under the view, in order. */
    static List<String> texts(View v) {
        List<String> found = new ArrayList<>();
        if (v.isShown() && v instanceof TextView) {
            found.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return found;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits until the view shows the text, letting frames be drawn. */
    static void shows(View v, String text) {
        StandIn.waitFor(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return texts(v).contains(text);
        });
    }

    static void shows(Activity a, String text) {
        shows(a.getWindow().getDecorView(), text);
    }

    /** Taps the list's row at the position, once it is laid out. */
    static void tapRow(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        StandIn.waitFor(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Waits for the toast, then forgets it, so that a later wait for the same text needs a new one. */
    static void toast(String text) {
        StandIn.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /** Waits for a shown dialog that holds the view id, newest first. */
    static Dialog dialogWith(int id) {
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

    /** Picks the option at index in the shown wheel picker. */
    static void pick(int index) {
        Dialog picker = dialogWith(R.id.picker_options);
        ((NumberPicker) picker.findViewById(R.id.picker_options)).setValue(index);
        picker.findViewById(R.id.picker_submit).performClick();
    }

    /** Confirms the date picker at its first allowed day. */
    static void pickDate() {
        dialogWith(com.belsafen.uhoopublic.R.id.date_picker_confirm).findViewById(com.belsafen.uhoopublic.R.id.date_picker_confirm).performClick();
    }

    /** Confirms the shown CustomDialog, or types the reason into a CustomInsertMsgDialog and confirms. */
    static void confirm(String reason) {
        Dialog d = dialogWith(R.id.repair_reported_commit);
        if (reason != null) {
            ((TextView) d.findViewById(R.id.et_msg_view)).setText(reason);
        }
        d.findViewById(R.id.repair_reported_commit).performClick();
    }

    /** Waits for the next screen that the activity starts, and checks its class. */
    static Intent started(Activity a, Class<?> screen) {
        Intent[] next = {null};
        StandIn.waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** The one request sent with the method to the path, waited for. */
    static Map<String, Object> sent(StandIn server, String method, String path) {
        StandIn.waitFor(() -> !server.requests(method, path).isEmpty());
        List<Map<String, Object>> all = server.requests(method, path);
        return all.get(all.size() - 1);
    }

    /** Waits for the request and lets its answer reach the screen. */
    static void answered(StandIn server, String method, String path) {
        sent(server, method, path);
        settle();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Clicks the view and lets the click settle (bound clicks are ignored until the next one is enabled again). */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Lets queued work run for a moment, for checks that nothing was sent. */
    static void settle() {
        long end = System.currentTimeMillis() + 300;
        StandIn.waitFor(() -> System.currentTimeMillis() > end);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> body(StandIn server, String method, String path) {
        return (Map<String, Object>) sent(server, method, path).get("body");
    }

    @SuppressWarnings("unchecked")
    static Map<String, String> query(StandIn server, String method, String path) {
        return (Map<String, String>) sent(server, method, path).get("query");
    }
}
