/*
 * Question dialog with a title, a message and two buttons. It shows itself when created; the
 * left button runs cancel(), the right one confirm(), and either closes it.
 */
package com.belsafen.uhoo.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belsafen.uhoo.R;

/**
 * Subclasses supply both callbacks; neither runs until its button is tapped.
 */
public abstract class TwoButtonDialog {

    private final AlertDialog dialog;

    public abstract void confirm();

    public abstract void cancel();

    public TwoButtonDialog(Context context, String title, String msg, String leftText, String rightText) {
        View view = View.inflate(context, R.layout.dialog_two_button, null);
        ((TextView) view.findViewById(R.id.tv_dialog_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_dialog_msg)).setText(msg);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_dialog_cancel);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_dialog_confirm);
        tvCancel.setText(leftText);
        tvConfirm.setText(rightText);
        // Assigned before the handlers are attached, so they can dismiss it when tapped.
        dialog = new AlertDialog.Builder(context, R.style.dialog).setView(view).create();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs first and the dialog closes afterwards; an exception in the
                // callback leaves the dialog open.
                cancel();
                dialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
                dialog.dismiss();
            }
        });
        // Shown inside the constructor: the dialog appears as soon as the object is created, with
        // no separate show() call.
        dialog.show();
    }
}
