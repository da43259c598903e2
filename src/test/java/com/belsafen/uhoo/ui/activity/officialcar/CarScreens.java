package com.belsafen.uhoo.ui.activity.officialcar;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.search.core.AndroidGeocoder;
import com.belsafen.uhoo.testing.StandIn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Driving the official-car screens of all three generations: start, read, click, dialogs. */
public final class CarScreens {
    private CarScreens() {
    }

    /** Starts the screen with the app's intent, location permission held. */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The screen that from started, started in turn with the app's own intent. */
    public static Activity next(Activity from) {
        Intent started = shadowOf(from).getNextStartedActivity();
        try {
            return start(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The last intent with which from started a screen of the class, or null. */
    public static Intent started(Activity from, Class<?> screen) {
        Intent found = null;
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                found = i;
            }
        }
        return found;
    }

    /** Lays the view out (recycler rows are made) and lists the texts shown, depth first. */
    public static List<String> texts(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 720, root.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    public static List<String> texts(Activity screen) {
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

    public static void waitText(Activity screen, String text) {
        StandIn.waitFor(() -> texts(screen).contains(text));
    }

    /** Clicks the view and lets the main thread run (ButterKnife takes one click per frame). */
    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The view showing the text, or its first ancestor that takes clicks when clickable is asked. */
    public static View find(View root, String text, boolean clickable) {
        texts(root);
        View found = find(root, text);
        while (clickable && found != null && !found.isClickable()) {
            found = (View) found.getParent();
        }
        return found;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Clicks the view of the latest dialog. */
    public static void inDialog(int id) {
        dialog().findViewById(id).performClick();
    }

    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    public static void waitToast(String text) {
        StandIn.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The body of the last request that the app sent with the method to the path. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> sent(StandIn server, String method, String path) {
        StandIn.waitFor(() -> !server.requests(method, path).isEmpty());
        List<Map<String, Object>> all = server.requests(method, path);
        return (Map<String, Object>) all.get(all.size() - 1).get("body");
    }

    /** Lets queued work run for a moment, for checks that nothing was sent. */
    public static void settle() {
        long end = System.currentTimeMillis() + 300;
        StandIn.waitFor(() -> System.currentTimeMillis() > end);
    }

    /**
     * Picks a place on the place screen that from just started for a result: the geocoder knows
     * the name, the user types it into the search field and taps the place found; the screen's
     * result goes back to from.
     */
    public static void pickPlace(Activity from, int searchField, int places, String name, double lat, double lng) {
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        Address address = new Address(Locale.CHINA);
        address.setFeatureName(name);
        address.setLocality("广州");
        address.setSubLocality("天河区");
        address.setLatitude(lat);
        address.setLongitude(lng);
        Activity screen;
        try {
            screen = start(Class.forName(request.intent.getComponent().getClassName()).asSubclass(Activity.class), request.intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        shadowOf(AndroidGeocoder.geocoder()).setFromLocation(Collections.singletonList(address));
        type(screen, searchField, name);
        ListView list = screen.findViewById(places);
        StandIn.waitFor(() -> list.getAdapter().getCount() > 0);
        list.performItemClick(null, 0, 0);
        shadowOf(from).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Sets the date picker that is open to the day and time, next year, and confirms it. */
    public static void pickTime(int month, int day, int hour) {
        Dialog picker = dialog();
        ((NumberPicker) picker.findViewById(com.belsafen.uhoopublic.R.id.date_picker_year))
                .setValue(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1);
        ((NumberPicker) picker.findViewById(com.belsafen.uhoopublic.R.id.date_picker_month)).setValue(month);
        ((NumberPicker) picker.findViewById(com.belsafen.uhoopublic.R.id.date_picker_day)).setValue(day);
        ((NumberPicker) picker.findViewById(com.belsafen.uhoopublic.R.id.date_picker_hour)).setValue(hour);
        ((NumberPicker) picker.findViewById(com.belsafen.uhoopublic.R.id.date_picker_minute)).setValue(0);
        picker.findViewById(com.belsafen.uhoopublic.R.id.date_picker_confirm).performClick();
    }

    /** The year that pickTime sets. */
    public static int nextYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1;
    }
}
