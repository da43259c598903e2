/*
 * Shows a fixed layout in a dialog at construction; with no click handlers, it closes only by the
 * back key or a touch outside.
 */
package com.belsafen.uhoo.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;

public class DormitoryCashPayDialog {

    private AlertDialog mDialog;
    private Context mContext;

    public DormitoryCashPayDialog(Context context) {
        this.mContext = context;
        initDialog();
    }

    private void initDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // Inflated with the application context, while the builder uses the caller's context.
        View view = View.inflate(UHOOApplication.getContext(), R.layout.dormitory_case_pay, null);

        builder.setView(view);
        mDialog = builder.create();
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        mDialog.show();
    }
}
