/*
 * Drives PermissionsActivity under Robolectric from launch to result. A plain caller activity
 * launches it for a result, and the recorded launch intent is replayed into a real
 * PermissionsActivity. The permission prompt is then answered with the given grant codes, and the
 * result code the screen finishes with is read back. The test runs this twice: once with both
 * permissions granted, once with the second refused.
 */
package com.belsafen.uhoo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The permission screen answers its caller 0 when the user grants, 1 when the user refuses. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsActivityTest {

    /**
     * Order matters: the requested list is compared joined with commas, so the screen must ask in
     * this same order.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE};

    /**
     * Each call builds its own caller and screen, so the two calls share no state; grants must
     * line up index by index with PERMISSIONS.
     */
    private int answer(int... grants) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionsActivity.startActivityForResult(caller, 42, PERMISSIONS);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(42, started.requestCode);
        // The screen is built from the recorded intent, so it sees exactly what the caller passed.
        PermissionsActivity screen = Robolectric.buildActivity(PermissionsActivity.class, started.intent).setup().get();
        // it asked the system for exactly the caller's permissions
        assertEquals(String.join(",", PERMISSIONS),
                String.join(",", shadowOf(screen).getLastRequestedPermission().requestedPermissions));
        // Robolectric never answers the prompt itself, so the callback is called directly, reusing
        // the request code the screen chose.
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode, PERMISSIONS, grants);
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getResultCode();
    }

    @Test
    public void grantedAnswersZeroAndRefusedAnswersOne() {
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1; one refusal out of two is enough to
        // turn the answer from 0 to 1.
        assertEquals(0, answer(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED));
        assertEquals(1, answer(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED));
    }
}
