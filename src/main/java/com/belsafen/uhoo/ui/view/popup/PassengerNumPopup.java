/*
 * Bottom popup with a wheel for the number of passengers (1 to MAX_PASSENGERS); confirm hands
 * the number to the PassengerNumListener.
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

/**
 * The caller sets a listener before showing it; both buttons use this class as their click
 * listener.
 */
public class PassengerNumPopup extends PopupWindow implements View.OnClickListener {

    public interface PassengerNumListener {
        void selectPassengerNum(int num);
    }

    private static final int MAX_PASSENGERS = 9;

    private final NumberPicker number;
    private final View submit;
    private PassengerNumListener listener;

    public PassengerNumPopup(Context context) {
        View view = View.inflate(context, R.layout.pickerview_options, null);
        ((TextView) view.findViewById(R.id.picker_cancel)).setText(R.string.passenger_num);
        number = (NumberPicker) view.findViewById(R.id.picker_options);
        number.setMinValue(1);
        number.setMaxValue(MAX_PASSENGERS);
        // Without wrapping, scrolling past 9 does not roll back to 1, and scrolling below 1 does
        // not jump to 9.
        number.setWrapSelectorWheel(false);
        submit = view.findViewById(R.id.picker_submit);
        submit.setOnClickListener(this);
        // The cancel view also shows the title text (the passenger-number label) and closes the
        // popup without reporting.
        view.findViewById(R.id.picker_cancel).setOnClickListener(this);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white)));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setChoiceListener(PassengerNumListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Dismisses first for both buttons. Only submit reports, and with no listener the choice
        // is dropped; for example, the wheel on 3 gives selectPassengerNum(3).
        dismiss();
        if (v == submit && listener != null) {
            listener.selectPassengerNum(number.getValue());
        }
    }
}
