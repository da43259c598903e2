/*
 * Bottom dialog with one wheel of options (their toString()). The left text closes it, the right
 * one reports the chosen index to the OnOptionsSelectListener (second and third index are 0:
 * one wheel only) and closes it. Colours are colour resource ids, sizes sp.
 */
package com.belsafen.uhoo.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.belsafen.uhoo.R;

import java.util.List;

/**
 * T is used only through String.valueOf, so each item's toString() is its label.
 */
public class BusTimePickerView<T> implements View.OnClickListener {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int option1, int option2, int option3);
    }

    private final Dialog dialog;
    private final TextView cancel;
    private final TextView submit;
    /**
     * Its value is the index into the list last passed to setPicker.
     */
    private final NumberPicker options;
    private OnOptionsSelectListener listener;

    public BusTimePickerView(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pickerview_options);
        cancel = (TextView) dialog.findViewById(R.id.picker_cancel);
        submit = (TextView) dialog.findViewById(R.id.picker_submit);
        options = (NumberPicker) dialog.findViewById(R.id.picker_options);
        // Without wrapping, the wheel stops at the first and last item.
        options.setWrapSelectorWheel(false);
        cancel.setOnClickListener(this);
        submit.setOnClickListener(this);
        Window window = dialog.getWindow();
        // Bottom-aligned, full-width sheet; without a window this styling is skipped.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setPicker(List<T> items) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        // The old labels are cleared before the range changes, so the previous array is not used
        // with the new min and max.
        options.setDisplayedValues(null);
        options.setMinValue(0);
        // Four items give the range 0 to 3. An empty list gives a single slot at 0.
        options.setMaxValue(Math.max(0, labels.length - 1));
        // Labels stay null for an empty list, which onClick reads as "nothing to pick".
        options.setDisplayedValues(labels.length == 0 ? null : labels);
        // Every new list starts on its first item.
        options.setValue(0);
    }

    public void setCancelText(String text) {
        cancel.setText(text);
    }

    public void setSubmitText(String text) {
        submit.setText(text);
    }

    public void setCancelTextColor(int colorRes) {
        // Takes a colour resource id, which is resolved through the view's resources.
        cancel.setTextColor(cancel.getResources().getColor(colorRes));
    }

    public void setSubmitTextColor(int colorRes) {
        submit.setTextColor(submit.getResources().getColor(colorRes));
    }

    public void setCancelTextSize(int sp) {
        // TextView.setTextSize(float) treats the number as sp.
        cancel.setTextSize(sp);
    }

    public void setSubmitTextSize(int sp) {
        submit.setTextSize(sp);
    }

    public void setOnOptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Either button closes the dialog. Only submit, with a listener set and a non-empty list,
        // reports the index, which refers to the list given to setPicker.
        if (v == submit && listener != null && options.getDisplayedValues() != null) {
            listener.onOptionsSelect(options.getValue(), 0, 0);
        }
        dialog.dismiss();
    }
}
