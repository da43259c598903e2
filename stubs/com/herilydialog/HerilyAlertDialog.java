// Stand-in for HerilyAlertDialog (com.herilydialog), a styled alert dialog: here the platform's
// AlertDialog.
package com.herilydialog;

import android.app.AlertDialog;
import android.content.Context;

public class HerilyAlertDialog extends AlertDialog {

    protected HerilyAlertDialog(Context context) {
        super(context);
    }

    public static class Builder extends AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
