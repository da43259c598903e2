/*
 * Full-screen popup for picking a year and month, offering the current year and the next.
 * initDatePicker builds three NumberPicker wheels that start on today, and listeners on the year
 * and month wheels adjust the month and day ranges. Subclasses supply getDate, which a tap on the
 * getBusTicketDate view calls. The choice can be read through toString, which yields only year-MM.
 * Tapping dateEmpty dismisses the popup without calling getDate.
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

public abstract class BusTicketMonthPopup extends PopupWindow {


    private NumberPicker year, month, day;


    public BusTicketMonthPopup(Context mContext) {
        View view = View.inflate(mContext, R.layout.popup_busticketmonthpicker, null);
        setContentView(view);
        setWidth(-1);
        setHeight(-1);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.white40)));
        View getBusTicketDate = view.findViewById(R.id.getBusTicketDate);
        getBusTicketDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This click does not dismiss the popup; it only calls getDate.
                getDate();
            }
        });
        view.findViewById(R.id.dateEmpty).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        initDatePicker();

    }


    @SuppressLint("ResourceAsColor")
    private void initDatePicker() {
        Calendar calendar = Calendar.getInstance();
        year = (NumberPicker) getContentView().findViewById(R.id.year_busmonthticket);
        // Years span only the current year and the next one, for example 2024 and 2025.
        year.setMinValue(calendar.get(Calendar.YEAR));
        year.setMaxValue(calendar.get(Calendar.YEAR) + 1);
        year.setValue(calendar.get(Calendar.YEAR));
        year.setTextColor(getContentView().getResources().getColor(R.color.dark_blue));
        year.setMaxHeight(Tool.dp2px(getContentView().getContext(), 160));
        year.setTextSize();
        month = (NumberPicker) getContentView().findViewById(R.id.month_busmonthticket);
        month.setMinValue(1);
        // All twelve months are open at first. The year listener caps the current year at the
        // current month only after the year wheel changes.
        month.setMaxValue(12);
        month.setValue(calendar.get(Calendar.MONTH) + 1);
        month.setTextColor(getContentView().getResources().getColor(R.color.dark_blue));
        month.setFormatter(NumberPicker.getTwoDigitFormatter());
        month.setMaxHeight(Tool.dp2px(getContentView().getContext(), 160));
        month.setTextSize();
        day = (NumberPicker) getContentView().findViewById(R.id.day_busmonthticket);
        day.setMinValue(1);
        // The day wheel is capped at today's day of the month, although toString never reads it.
        day.setMaxValue(calendar.get(Calendar.DATE));
        day.setValue(calendar.get(Calendar.DATE));
        day.setTextColor(getContentView().getResources().getColor(R.color.dark_blue));
        day.setFormatter(NumberPicker.getTwoDigitFormatter());
        day.setMaxHeight(Tool.dp2px(getContentView().getContext(), 160));
        day.setTextSize();

        year.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar calendar = Calendar.getInstance();
                // Switching back to the current year caps month at the current month and day at
                // today. The next year opens all 12 months and the full length of the selected
                // month.
                if (newVal == calendar.get(Calendar.YEAR)) {
                    month.setMaxValue(calendar.get(Calendar.MONTH) + 1);
                    day.setMaxValue(calendar.get(Calendar.DATE));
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
                // Compares only the month number and not the year, so the same month number in
                // either year caps the days at today's date.
                if (newVal == calendar.get(Calendar.MONTH) + 1) {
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
        // Produces a value such as "2025-04"; the day value is left out.
        return year.getValue() + "-" + df.format(month.getValue());
    }


    /**
     * Returns the days in a 1-based month, using the Gregorian leap rule for February (2024 gives
     * 29, 2100 gives 28). Any other month not listed as 31 days gives 30.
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


    /**
     * Called when the getBusTicketDate view is tapped; toString gives the chosen year and month.
     */
    public abstract void getDate();
}
