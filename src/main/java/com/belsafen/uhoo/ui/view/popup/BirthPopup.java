/*
 * Full-screen popup with three linked NumberPicker wheels for choosing a date between 100 years
 * back and today. The constructor inflates the layout and calls initDatePicker, which sets each
 * wheel's range and starts it on today's date. Listeners on the year and month wheels narrow or
 * widen the month and day ranges through getDays, so no date after today can be reached. Callers
 * read the choice through toString as year-MM-dd. Tapping the dateEmpty view only dismisses the
 * popup.
 */
package com.belsafen.uhoo.ui.view.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.view.NumberPicker;

import java.text.DecimalFormat;
import java.util.Calendar;

public class BirthPopup extends PopupWindow {


    private NumberPicker year, month, day;


    public BirthPopup(Context mContext) {
        View view = View.inflate(mContext, R.layout.popup_datepicker, null);
        setContentView(view);
        // -1 is MATCH_PARENT, so the popup covers the whole screen and the empty area around the
        // wheels can catch taps.
        setWidth(-1);
        setHeight(-1);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.white40)));
        view.findViewById(R.id.dateEmpty).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Must run after setContentView, because initDatePicker finds its wheels through
        // getContentView.
        initDatePicker();

    }


    @SuppressLint("ResourceAsColor")
    private void initDatePicker() {
        Calendar calendar = Calendar.getInstance();
        year = (NumberPicker) getContentView().findViewById(R.id.year);
        // The year range runs from the current year minus 100 up to the current year; in 2024 that
        // is 1924 to 2024.
        year.setMinValue(calendar.get(Calendar.YEAR) - 100);
        year.setMaxValue(calendar.get(Calendar.YEAR));
        year.setValue(calendar.get(Calendar.YEAR));
        year.setTextColor(getContentView().getResources().getColor(R.color.dark_blue));
        year.setMaxHeight(Tool.dp2px(getContentView().getContext(), 165));
        year.setTextSize();
        month = (NumberPicker) getContentView().findViewById(R.id.month);
        month.setMinValue(1);
        // Calendar.MONTH is zero-based, hence the +1. The month wheel starts capped at the current
        // month because the year wheel starts on the current year.
        month.setMaxValue(calendar.get(Calendar.MONTH) + 1);
        month.setValue(calendar.get(Calendar.MONTH) + 1);
        month.setTextColor(getContentView().getResources().getColor(R.color.dark_blue));
        month.setFormatter(NumberPicker.getTwoDigitFormatter());
        month.setMaxHeight(Tool.dp2px(getContentView().getContext(), 165));
        month.setTextSize();
        day = (NumberPicker) getContentView().findViewById(R.id.day);
        day.setMinValue(1);
        // The day wheel is capped at today's day of the month for the same reason.
        day.setMaxValue(calendar.get(Calendar.DATE));
        day.setValue(calendar.get(Calendar.DATE));
        day.setTextColor(getContentView().getResources().getColor(R.color.dark_blue));
        day.setFormatter(NumberPicker.getTwoDigitFormatter());
        day.setMaxHeight(Tool.dp2px(getContentView().getContext(), 165));
        day.setTextSize();

        year.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar calendar = Calendar.getInstance();
                // Choosing the current year caps the month at today again, and the day too when
                // the current month is selected. Any earlier year
                // opens all 12 months and the full length of the selected month; year 2020 with
                // month 2 gives 29 days.
                if (newVal == calendar.get(Calendar.YEAR)) {
                    month.setMaxValue(calendar.get(Calendar.MONTH) + 1);
                    day.setMaxValue(month.getValue() == calendar.get(Calendar.MONTH) + 1
                            ? calendar.get(Calendar.DATE) : getDays(newVal, month.getValue()));
                } else {
                    month.setMaxValue(12);
                    day.setMaxValue(getDays(newVal, month.getValue()));
                }
            }
        });

        month.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar calendar = Calendar.getInstance();
                // Only the current month of the current year is capped at today's date. Every
                // other year and month pair gets the full month length.
                if (year.getValue() == calendar.get(Calendar.YEAR) && newVal == calendar.get(Calendar.MONTH) + 1) {
                    day.setMaxValue(calendar.get(Calendar.DATE));
                } else {
                    day.setMaxValue(getDays(year.getValue(), newVal));
                }
            }
        });
    }


    @Override
    public String toString() {
        DecimalFormat df = new DecimalFormat("00");
        // Month and day are padded to two digits and the year is not, so 2024, 3, 5 gives
        // "2024-03-05".
        return year.getValue() + "-" + df.format(month.getValue()) + "-" + df.format(day.getValue());
    }


    /**
     * Returns the day count for a 1-based month. February follows the Gregorian leap rule, so 2000
     * gives 29 and 1900 gives 28. Any value other than 2 that is not in the 31-day list gives 30.
     */
    private int getDays(int year, int month) {
        int days;
        if (month == 1 || month == 3 || month == 5 || month == 7
                || month == 8 || month == 10 || month == 12) {
            days = 31;
        } else if (month == 2) {
            if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
                days = 29;
            } else {
                days = 28;
            }
        } else {
            days = 30;
        }
        return days;
    }
}
