/*
 * Two static helpers for editable fields: one formats a double to two decimal places, the others
 * turn an EditText's focusability on or off.
 */
package com.belsafen.uhoo.util;

import android.widget.EditText;

import java.text.DecimalFormat;

public class EditUtils {
    /**
     * 小数点后方的位数
     *
     * @param num 数字
     * @return 两位小数点后的
     */
    public static String setDouble(double num) {
        // The pattern gives at least one integer digit and exactly two decimals, so 0.5 becomes
        // "0.50" and 3.14159 becomes "3.14".
        DecimalFormat decimalFormat = new DecimalFormat("######0.00");
        return decimalFormat.format(num);
    }

    public static void setEdittrue(EditText edt) {
        // Focusable-in-touch-mode is set before requestFocus because, in touch mode, a view that
        // lacks it cannot take focus.
        edt.setFocusableInTouchMode(true);
        edt.setFocusable(true);
        edt.requestFocus();

    }

    public static void setEditfalse(EditText edt) {
        edt.setFocusable(false);
        edt.setFocusableInTouchMode(false);
    }
}
