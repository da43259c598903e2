/*
 * Year-and-month picker (monthly tickets, rent months): the DatePickerPopup wheels without day
 * and time; the listener gets day 1 of the chosen month.
 */
package com.belsafen.uhoo.ui.view.popup;

import android.content.Context;
import android.view.View;

import com.belsafen.uhoopublic.view.DatePickerPopup;

public class YearMonthPickerPopup extends DatePickerPopup {

    public interface OnDateSetListener extends DatePickerPopup.OnDateSetListener {
    }

    public YearMonthPickerPopup(Context context, View field, final OnDateSetListener listener) {
        super(context, new DatePickerPopup.OnDateSetListener() {
            @Override
            public void onDateSet(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minute) {
                listener.onDateSet(year, monthOfYear, 1, 0, 0);
            }
        });
        setYM();
    }
}
