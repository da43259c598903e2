/*
 * Input field that can be marked wrong: setError(true) draws it in the error colour until the
 * user types again.
 */
package com.belsafen.uhoopublic.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class ErrorTipEditText extends EditText {

    /**
     * The fixed error red, parsed once when the class loads.
     */
    private static final int ERROR_COLOR = Color.parseColor("#E53935");

    /**
     * The text colour at construction, after XML attributes apply; clearing the error restores it,
     * so a colour set later from outside is lost.
     */
    private final int normalColor;

    public ErrorTipEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalColor = getCurrentTextColor();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit, including setText from code, clears the error colour, so
                // setError(true) must follow any text change.
                setError(false);
            }
        });
    }

    /**
     * Only switches the text colour; unlike TextView's setError(CharSequence), it shows no popup.
     */
    public void setError(boolean error) {
        setTextColor(error ? ERROR_COLOR : normalColor);
    }
}
