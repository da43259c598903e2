/*
 * Dialog for buying a monthly bus ticket: shows the ticket's name, description and price and the
 * month chosen; tapping the month runs selectMonth() (which fills it through setMonth), the
 * buttons run cancel() or confirm() and close it. It shows itself when created.
 */
package com.belsafen.uhoo.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.BusMonthlyTicketBean;

/**
 * Subclasses supply the three callbacks; none of them is called during construction, only later
 * from taps.
 */
public abstract class BusMonthlyTicketDialog {

    /**
     * Public so subclasses can read or set the chosen month. Until setMonth runs it holds the
     * layout's own text.
     */
    public TextView tv_busticketmonth;
    private final AlertDialog dialog;

    public abstract void confirm();

    public abstract void cancel();

    public abstract void selectMonth();

    public BusMonthlyTicketDialog(Context context, String title, BusMonthlyTicketBean bean, String cancelText, String confirmText) {
        View view = View.inflate(context, R.layout.dialog_busmonthlyticket, null);
        ((TextView) view.findViewById(R.id.tv_dialog_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_busticket_name)).setText(bean.getTicket_name());
        ((TextView) view.findViewById(R.id.tv_busticket_descp)).setText(bean.getTicket_descp());
        TextView price = (TextView) view.findViewById(R.id.tv_busticket_price);
        try {
            // The price string is divided by 100 before "元" is appended: "1250" gives 1250.0 / 100
            // = 12.5, shown as "12.5元". A null price or text that is not a number throws, and the
            // catch then leaves the price blank.
            price.setText(Float.parseFloat(bean.getPrice()) / 100 + "元");
        } catch (RuntimeException e) {
            price.setText("");
        }
        tv_busticketmonth = (TextView) view.findViewById(R.id.tv_busticketmonth);
        tv_busticketmonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMonth();
            }
        });
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_dialog_cancel);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_dialog_confirm);
        tvCancel.setText(cancelText);
        tvConfirm.setText(confirmText);
        // The dialog is built before the button handlers are attached, and the final field is set
        // here, so the handlers can dismiss it when tapped.
        dialog = new AlertDialog.Builder(context, R.style.dialog).setView(view).create();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before the dialog closes; if it throws, dismiss() is not
                // reached and the dialog stays open.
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
        // Because show() runs inside the constructor, the dialog is on screen as soon as the
        // object exists, before any subclass constructor body runs.
        dialog.show();
    }

    /**
     * Reads the text straight from the view.
     */
    public String getMonth() {
        return tv_busticketmonth.getText().toString();
    }

    public void setMonth(String month) {
        tv_busticketmonth.setText(month);
    }
}
