/*
 * Hides the soft keyboard through the window token of the view that has focus in the activity.
 */
package com.belsafen.uhoo.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InputUtil {
    /** Hides the soft keyboard of the activity's focused view. */
    public static void closeSoftInput(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With no focused view there is no token to pass, so nothing is hidden.
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
