/*
 * Bottom dialog for picking a date and time on wheels (year, month, day, hour, minute);
 * setYMD() leaves only the date wheels. The pick is kept inside setMinDate/setMaxDate and handed
 * to the OnDateSetListener on confirm, month counted from 0 as in Calendar.
 */
package com.belsafen.uhoopublic.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.belsafen.uhoopublic.R;

import java.util.Calendar;

public class DatePickerPopup extends Dialog implements View.OnClickListener {

    public interface OnDateSetListener {
        void onDateSet(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minute);
    }

    /**
     * Without a min or max date, the year wheel spans YEARS_BACK years before to YEARS_AHEAD years
     * after the current year.
     */
    private static final int YEARS_AHEAD = 10;
    private static final int YEARS_BACK = 100;

    private final OnDateSetListener listener;
    private final TextView title;
    private final NumberPicker year, month, day, hour, minute;
    /**
     * Bounds in epoch milliseconds; null means no bound on that side. They limit the year wheel
     * and clamp the picked moment, but not the month or day wheels.
     */
    private Long minDate, maxDate;

    public DatePickerPopup(Context context, OnDateSetListener listener) {
        super(context);
        this.listener = listener;
        // Must come before setContentView, since window features have to be requested before
        // content is added; the title goes to the layout's own TextView instead.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.popup_date_picker);
        title = (TextView) findViewById(R.id.date_picker_title);
        year = (NumberPicker) findViewById(R.id.date_picker_year);
        month = (NumberPicker) findViewById(R.id.date_picker_month);
        day = (NumberPicker) findViewById(R.id.date_picker_day);
        hour = (NumberPicker) findViewById(R.id.date_picker_hour);
        minute = (NumberPicker) findViewById(R.id.date_picker_minute);
        findViewById(R.id.date_picker_cancel).setOnClickListener(this);
        findViewById(R.id.date_picker_confirm).setOnClickListener(this);
        // The month wheel shows 1 to 12; picked() subtracts 1 and setPicked() adds 1 to match
        // Calendar's 0-based months.
        month.setMinValue(1);
        month.setMaxValue(12);
        hour.setMinValue(0);
        hour.setMaxValue(23);
        minute.setMinValue(0);
        minute.setMaxValue(59);
        // Year and month changes reset the day wheel's maximum to the length of the shown month.
        NumberPicker.OnValueChangeListener dayRange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDayRange();
            }
        };
        year.setOnValueChangedListener(dayRange);
        month.setOnValueChangedListener(dayRange);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setPicked(Calendar.getInstance());
    }

    @Override
    public void setTitle(int titleId) {
        title.setText(titleId);
    }

    @Override
    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    /** Year, month and day only. */
    public void setYMD() {
        // Hidden wheels keep their values, so hour and minute, taken when the dialog was built,
        // still enter picked() and reach the listener.
        hour.setVisibility(View.GONE);
        minute.setVisibility(View.GONE);
    }

    /** Year and month only. */
    protected void setYM() {
        setYMD();
        day.setVisibility(View.GONE);
    }

    public void setMinDate(long millis) {
        minDate = millis;
        // Re-applies the shown moment so it is clamped into the new bound and the year range is
        // rebuilt.
        setPicked(picked());
    }

    public void setMaxDate(long millis) {
        maxDate = millis;
        setPicked(picked());
    }

    /** The moment the wheels show, kept inside the min and max dates. */
    private Calendar picked() {
        Calendar c = Calendar.getInstance();
        // clear() zeroes the seconds and milliseconds that getInstance() would carry over from the
        // current time.
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1, hour.getValue(), minute.getValue());
        // The moment is first built on day 1 and the day is then capped at the month's length, so
        // day 31 in a non-leap February gives the 28th instead of rolling into March.
        c.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (minDate != null && c.getTimeInMillis() < minDate) {
            c.setTimeInMillis(minDate);
        }
        // The max check runs last, so if the min lies after the max, the max wins.
        if (maxDate != null && c.getTimeInMillis() > maxDate) {
            c.setTimeInMillis(maxDate);
        }
        return c;
    }

    private void setPicked(Calendar c) {
        Calendar first = Calendar.getInstance();
        Calendar last = Calendar.getInstance();
        first.add(Calendar.YEAR, -YEARS_BACK);
        last.add(Calendar.YEAR, YEARS_AHEAD);
        if (minDate != null) {
            first.setTimeInMillis(minDate);
        }
        if (maxDate != null) {
            last.setTimeInMillis(maxDate);
        }
        year.setMinValue(first.get(Calendar.YEAR));
        // Taking the larger year keeps the wheel's maximum from falling below its minimum when
        // maxDate's year comes before minDate's.
        year.setMaxValue(Math.max(first.get(Calendar.YEAR), last.get(Calendar.YEAR)));
        year.setValue(c.get(Calendar.YEAR));
        month.setValue(c.get(Calendar.MONTH) + 1);
        // NumberPicker.setValue does not fire the change listener, so the day range is refreshed
        // here before the day is set.
        updateDayRange();
        day.setValue(c.get(Calendar.DAY_OF_MONTH));
        hour.setValue(c.get(Calendar.HOUR_OF_DAY));
        minute.setValue(c.get(Calendar.MINUTE));
    }

    private void updateDayRange() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setMinValue(1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.date_picker_confirm && listener != null) {
            // Confirm clamps again, because the month and day wheels are not limited by the bounds
            // and can show a moment outside them.
            Calendar c = picked();
            // The month goes out 0-based, as in Calendar.
            listener.onDateSet(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH),
                    c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
        }
        // Cancel, and confirm with no listener, only close the dialog.
        dismiss();
    }
}
