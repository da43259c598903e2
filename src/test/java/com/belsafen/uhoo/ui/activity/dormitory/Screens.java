package com.belsafen.uhoo.ui.activity.dormitory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;

import com.belsafen.uhoo.testing.ScreenTest;
import com.belsafen.uhoo.testing.Ui;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Driving the dormitory screens: results of started screens, choosers, photos. */
final class Screens extends Ui {
    private Screens() {
    }

    /** Hands the result of the screen that from started for a result back to from, as Android does. */
    static void answer(Activity from, ShadowActivity.IntentForResult request, Activity screen) {
        shadowOf(from).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Opens the chooser behind opener on form, taps the row named name once the list shows it, and hands the choice back. */
    static void pick(ScreenTest test, Activity form, int opener, String name) {
        click(form, opener);
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        Activity chooser = test.start(request.intent);
        waitText(chooser, name);
        row(chooser.getWindow().getDecorView(), name).performClick();
        answer(form, request, chooser);
    }

    /** A small JPEG in the app's cache folder, as the photo picker hands back. */
    static String photo(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return file.getAbsolutePath();
    }
}
