/*
 * Notice dialog with a title, a text and one button. It shows itself when created; the button
 * runs confirm() and closes it.
 */
package com.belsafen.uhoo.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belsafen.uhoo.R;

/**
 * A subclass supplies confirm(), which runs only when the button is tapped.
 */
public abstract class OneButtonDialog {

    private final AlertDialog dialog;

    public abstract void confirm();

    public OneButtonDialog(Context context, String title, String content, String buttonText) {
        View view = View.inflate(context, R.layout.dialog_one_button, null);
        ((TextView) view.findViewById(R.id.tv_dialog_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_dialog_msg)).setText(content);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_dialog_confirm);
        tvConfirm.setText(buttonText);
        // Built and assigned before the click handler is attached, so the handler can dismiss it.
        dialog = new AlertDialog.Builder(context, R.style.dialog).setView(view).create();
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // confirm() runs before the dialog closes; if it throws, the dialog stays open.
                confirm();
                dialog.dismiss();
            }
        });
        // Shown inside the constructor, so creating the object is enough to show the notice.
        dialog.show();
    }
}
