package com.belsafen.uhoo.ui.activity.dormitory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;

import com.belsafen.uhoo.testing.Ui;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Driving the dormitory screens: results of started screens, photos. */
final class Screens extends Ui {
    private Screens() {
    }

    /** Hands the result of the screen that from started for a result back to from, as Android does. */
    static void answer(Activity from, ShadowActivity.IntentForResult request, Activity screen) {
        shadowOf(from).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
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
