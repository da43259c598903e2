/*
 * Bottom popup for the taxi's departure time: day (today, tomorrow, the day after), hour and
 * minute (ten-minute steps). Confirm reports the time shown as "MM月dd日 HH:mm" and sent as
 * "yyyy-MM-dd HH:mm:ss"; a time already past becomes now.
 */
package com.belsafen.uhoo.ui.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.listener.SelectTimeListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Set the listener before showing it. The three wheels are read only when confirm is tapped, not
 * while they turn.
 */
public class SearchTimePopup extends PopupWindow implements View.OnClickListener {

    /**
     * The minute wheel holds indexes 0 to 5, shown as "00" to "50"; the index times this step
     * gives the minute.
     */
    private static final int MINUTE_STEP = 10;

    private final NumberPicker day, hour, minute;
    private final View confirm;
    private SelectTimeListener selectTimeListener;

    public SearchTimePopup(Context context) {
        View view = View.inflate(context, R.layout.popup_date_picker, null);
        ((TextView) view.findViewById(R.id.date_picker_title)).setText(R.string.label_start_time);
        view.findViewById(R.id.date_picker_year).setVisibility(View.GONE);
        view.findViewById(R.id.date_picker_month).setVisibility(View.GONE);
        day = (NumberPicker) view.findViewById(R.id.date_picker_day);
        hour = (NumberPicker) view.findViewById(R.id.date_picker_hour);
        minute = (NumberPicker) view.findViewById(R.id.date_picker_minute);
        // The day index is the offset from today: 0 today, 1 tomorrow, 2 the day after. The labels
        // come from the string array.
        day.setMinValue(0);
        day.setMaxValue(2);
        day.setDisplayedValues(context.getResources().getStringArray(R.array.search_time_days));
        hour.setMinValue(0);
        hour.setMaxValue(23);
        minute.setMinValue(0);
        minute.setMaxValue(60 / MINUTE_STEP - 1);
        String[] minutes = new String[60 / MINUTE_STEP];
        for (int i = 0; i < minutes.length; i++) {
            minutes[i] = String.format(Locale.US, "%02d", i * MINUTE_STEP);
        }
        minute.setDisplayedValues(minutes);
        Calendar now = Calendar.getInstance();
        hour.setValue(now.get(Calendar.HOUR_OF_DAY));
        // Rounds the current minute up to the next step: at 14:37, (37 + 9) / 10 = 4 shows "40".
        // At 14:55 the result 6 is capped at 5 ("50") to stay in range, so 14:50 lies in the past
        // and confirm turns it into now.
        minute.setValue(Math.min(minutes.length - 1, (now.get(Calendar.MINUTE) + MINUTE_STEP - 1) / MINUTE_STEP));
        confirm = view.findViewById(R.id.date_picker_confirm);
        confirm.setOnClickListener(this);
        view.findViewById(R.id.date_picker_cancel).setOnClickListener(this);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white)));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setSelectTimeListener(SelectTimeListener listener) {
        this.selectTimeListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Both buttons close the popup; only confirm with a listener set reports a time.
        dismiss();
        if (v != confirm || selectTimeListener == null) {
            return;
        }
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        // The offset is added to today's date before hour and minute are set, so Calendar rolls
        // month ends over; offset 2 on the 30th of a 31-day month gives the 1st of the next month.
        time.add(Calendar.DAY_OF_MONTH, day.getValue());
        time.set(Calendar.HOUR_OF_DAY, hour.getValue());
        time.set(Calendar.MINUTE, minute.getValue() * MINUTE_STEP);
        // Milliseconds keep now's value, which neither output format shows.
        time.set(Calendar.SECOND, 0);
        // A past choice, such as today at an hour already gone, is replaced by the current moment,
        // seconds included.
        if (time.before(now)) {
            time = now;
        }
        // Both strings come from the same instant: first the short month-day label, then the full
        // timestamp.
        selectTimeListener.selectTime(new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA).format(time.getTime()),
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(time.getTime()));
    }
}
