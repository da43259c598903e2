/*
 * Asks the user for the permissions a caller names and answers the caller with the outcome:
 * result 0 when every permission is granted, 1 when any is refused (or the screen is left).
 * Callers start it through startActivityForResult(Activity, int, String...).
 */
package com.belsafen.uhoo.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionsActivity extends Activity {

    /**
     * Result codes handed back through setResult; the caller compares its resultCode with these
     * two values.
     */
    public static final int PERMISSIONS_GRANTED = 0;
    public static final int PERMISSIONS_DENIED = 1;

    private static final String EXTRA_PERMISSIONS = "com.belsafen.uhoo.permissions";
    private static final int PERMISSION_REQUEST_CODE = 0;

    /**
     * Packs the permission names into the extra that onCreate reads; requestCode comes back
     * unchanged in the caller's onActivityResult.
     */
    public static void startActivityForResult(Activity activity, int requestCode, String... permissions) {
        Intent intent = new Intent(activity, PermissionsActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the request is not sent again, so the user sees only one system prompt.
        if (savedInstanceState != null) {
            return; // the request is already on its way
        }
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        // With no permissions named, or all already held, the answer is GRANTED at once and no
        // prompt is shown.
        if (permissions == null || permissions.length == 0 || allGranted(permissions)) {
            finishWith(PERMISSIONS_GRANTED);
        } else {
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty grantResults counts as denied; otherwise every entry must be
        // PERMISSION_GRANTED, e.g. {granted, denied} ends as DENIED.
        boolean granted = requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        finishWith(granted ? PERMISSIONS_GRANTED : PERMISSIONS_DENIED);
    }

    @Override
    public void onBackPressed() {
        // Leaving with back reports DENIED rather than finishing without a result code of this
        // class.
        finishWith(PERMISSIONS_DENIED);
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The code is set before finish so it is delivered with the finished activity.
     */
    private void finishWith(int result) {
        setResult(result);
        finish();
    }
}
