/*
 * Shows a confirmation dialog asking the user to confirm a check-out time, built and shown in the
 * constructor. Subclasses supply the action for each button through the abstract callbacks. Each
 * button runs its callback before dismissing, so the callback can still read the dialog and its
 * text.
 */
package com.belsafen.uhoo.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belsafen.uhoo.R;

public abstract class ApplyResideSetDateDialog {
    private AlertDialog dialog;
    public TextView mApplyResideEdittext;

    public ApplyResideSetDateDialog(Context context, String time) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog);
        View rl_month = View.inflate(context, R.layout.apply_reside_date, null);
        TextView tv_title = (TextView) rl_month.findViewById(R.id.tv_title);
        mApplyResideEdittext = (TextView) rl_month.findViewById(R.id.apply_reside_edittext);
        TextView apply_reside_cancel = (TextView) rl_month.findViewById(R.id.apply_reside_cancel);
        TextView apply_reside_commit = (TextView) rl_month.findViewById(R.id.apply_reside_commit);
        tv_title.setText("退房提醒");
        mApplyResideEdittext.setText("请确认在【" + time + "】退宿？");

        dialog = builder.create();
        dialog.show();
        // setContentView comes after show because AlertDialog installs its own content when first
        // shown, which would replace a view set earlier. setCancelable(false) means only the two
        // buttons can close the dialog.
        dialog.setCancelable(false);
        dialog.setContentView(rl_month);

        apply_reside_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                cancel();
                dismiss();
            }
        });
        apply_reside_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
                dismiss();
            }
        });
    }

    public abstract void cancel();

    public abstract void selectMonth();

    public abstract void confirm();

    /**
     * The isShowing check makes a second call, after a button has already closed the dialog, do
     * nothing.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Empty or null text is ignored, keeping the prompt built in the constructor.
     */
    public void setMonth(String month) {
        if (!TextUtils.isEmpty(month))
            mApplyResideEdittext.setText(month);
    }

    /**
     * Returns the whole displayed text. Until setMonth is called, that is the full prompt sentence
     * including the time.
     */
    public String getMonth() {
        return mApplyResideEdittext.getText().toString();
    }

    public AlertDialog getDialog() {
        return dialog;
    }
}
