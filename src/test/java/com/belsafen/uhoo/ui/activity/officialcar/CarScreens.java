package com.belsafen.uhoo.ui.activity.officialcar;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.baidu.mapapi.search.core.AndroidGeocoder;
import com.belsafen.uhoo.testing.StandIn;
import com.belsafen.uhoo.testing.Ui;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.newofficialcar.SelectAddressActivity;

import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Driving the official-car screens of all three generations: start, places, times. */
public final class CarScreens extends Ui {
    private CarScreens() {
    }

    /** Starts the screen with the intent, location and phone permissions held. */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);
        return open(screen, intent);
    }

    /** The last intent with which from started a screen of the class, or null. */
    public static Intent lastStarted(Activity from, Class<?> screen) {
        Intent found = null;
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            found = i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName()) ? i : found;
        }
        return found;
    }

    public static void inDialog(int id) {
        dialog().findViewById(id).performClick();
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
