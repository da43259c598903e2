package com.belsafen.uhoo.ui.activity.processapprove;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsafen.uhoo.testing.StandIn;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Driving the approval, vehicle repair, visitor, message and notice screens in tests. */
public final class Approvals {
    private Approvals() {
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The texts shown under the view, depth first. */
    public static List<String> texts(View v) {
        List<String> found = new ArrayList<>();
        if (v.isShown() && v instanceof TextView) {
            found.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return found;
    }

    /** Waits until the view shows the text, letting frames be drawn and the screen laid out anew. */
    public static void shows(View v, String text) {
        StandIn.waitFor(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            View root = v.getRootView();
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            return texts(v).contains(text);
        });
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the recycler row at the adapter position, once it is laid out. */
    public static void tapRow(RecyclerView list, int position) {
        StandIn.waitFor(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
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

    /** Waits for the next screen that the activity starts, and checks its class. */
    public static Intent started(Activity a, Class<?> screen) {
        Intent[] next = {null};
        StandIn.waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** The latest request sent with the method to the path, waited for. */
    public static Map<String, Object> sent(StandIn server, String method, String path) {
        StandIn.waitFor(() -> !server.requests(method, path).isEmpty());
        List<Map<String, Object>> all = server.requests(method, path);
        return all.get(all.size() - 1);
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> body(StandIn server, String method, String path) {
        return (Map<String, Object>) sent(server, method, path).get("body");
    }

    /** Lets queued work run for a moment, for checks that nothing was sent. */
    public static void settle() {
        long end = System.currentTimeMillis() + 300;
        StandIn.waitFor(() -> System.currentTimeMillis() > end);
    }
}
