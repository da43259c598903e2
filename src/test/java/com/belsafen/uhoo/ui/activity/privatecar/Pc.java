package com.belsafen.uhoo.ui.activity.privatecar;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.belsafen.uhoo.testing.StandIn;
import com.belsafen.uhoo.testing.Ui;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Driving the private-car screens: start, click, dialogs, places. */
final class Pc extends Ui {
    static final String API = "/api/v1/staff/";

    private Pc() {
    }

    /** Starts the screen with the intent the app sends, the permissions it asks for held. */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return open(screen, intent);
    }

    /** The screen that from opened last. */
    static Intent opened(Activity from) {
        StandIn.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    /** Clicks the view of the latest dialog. */
    static void inDialog(int id) {
        dialog().findViewById(id).performClick();
        settle(50);
    }

    /** The address screen that from opened for a result answers with the place. */
    static void place(Activity from, String name, double lat, double lng) {
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("choosePlace", name).putExtra("latitude", lat).putExtra("longitude", lng));
    }
}
