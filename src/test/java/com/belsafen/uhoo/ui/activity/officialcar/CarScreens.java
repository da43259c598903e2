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
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.newofficialcar.SelectAddressActivity;

import java.util.ArrayList;
import java.util.Calendar;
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

    /** Starts the screen with the intent, location and phone permissions held. */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The last intent with which from started a screen of the class, or null. */
    public static Intent started(Activity from, Class<?> screen) {
        Intent found = null;
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            found = i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName()) ? i : found;
        }
        return found;
    }

    /** Lays the view out (recycler rows are made) and lists the texts shown. */
    public static List<String> texts(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 720, root.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        find(root, null, texts);
        return texts;
    }

    public static List<String> texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /** The shown view with the text; collects the texts passed by. */
    private static View find(View v, String text, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            if (((TextView) v).getText().toString().equals(text)) {
                return v;
            }
            texts.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text, texts);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view showing the text, or its first ancestor that takes clicks. */
    public static View find(View root, String text, boolean clickable) {
        texts(root);
        View found = find(root, text, new ArrayList<>());
        while (clickable && !found.isClickable()) {
            found = (View) found.getParent();
        }
        return found;
    }

    public static void waitText(Activity screen, String text) {
        StandIn.waitFor(() -> texts(screen).contains(text));
    }

    /** Clicks and lets the main thread run (ButterKnife takes one click per frame). */
    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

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

    /** Lets queued work run a moment (before checking that nothing was sent). */
    public static void settle() {
        long end = System.currentTimeMillis() + 300;
        StandIn.waitFor(() -> System.currentTimeMillis() > end);
    }

    /** On the place screen that from started, types the name (which the geocoder knows), taps the place. */
    public static void pickPlace(Activity from, String name, double lat, double lng) {
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        Address address = new Address(Locale.CHINA);
        address.setFeatureName(name);
        address.setLatitude(lat);
        address.setLongitude(lng);
        boolean first = request.intent.getComponent().getClassName().equals(SearchPlaceActivity.class.getName());
        Activity screen = first ? start(SearchPlaceActivity.class, request.intent) : start(SelectAddressActivity.class, request.intent);
        shadowOf(AndroidGeocoder.geocoder()).setFromLocation(Collections.singletonList(address));
        type(screen, first ? R.id.editPlate : R.id.et_insert_address, name);
        ListView list = screen.findViewById(first ? R.id.searchPlateList : R.id.lv_place_resultList);
        StandIn.waitFor(() -> list.getAdapter().getCount() > 0);
        list.performItemClick(null, 0, 0);
        shadowOf(from).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Sets the open date picker to the day and hour of next year and confirms it. */
    public static void pickTime(int month, int day, int hour) {
        Dialog picker = dialog();
        int[] wheels = {R.id.date_picker_year, R.id.date_picker_month, R.id.date_picker_day, R.id.date_picker_hour, R.id.date_picker_minute};
        int[] values = {nextYear(), month, day, hour, 0};
        for (int i = 0; i < wheels.length; i++) {
            ((NumberPicker) picker.findViewById(wheels[i])).setValue(values[i]);
        }
        picker.findViewById(R.id.date_picker_confirm).performClick();
    }

    public static int nextYear() {
        return Calendar.getInstance().get(Calendar.YEAR) + 1;
    }
}
