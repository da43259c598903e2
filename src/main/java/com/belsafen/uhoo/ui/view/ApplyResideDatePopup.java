/*
 * Date-and-time picker of the dormitory forms (expected repair time, water delivery time): the
 * DatePickerPopup wheels, opened for the field it fills.
 */
package com.belsafen.uhoo.ui.view;

import android.content.Context;
import android.view.View;

import com.belsafen.uhoopublic.view.DatePickerPopup;

public class ApplyResideDatePopup extends DatePickerPopup {

    public interface OnDateSetListener extends DatePickerPopup.OnDateSetListener {
    }

    public ApplyResideDatePopup(Context context, View field, OnDateSetListener listener) {
        super(context, listener);
    }
}
