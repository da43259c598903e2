/*
 * Popup that shows a person's name and phone number with a call button (the caller's listener,
 * which places the call) and a cancel button; either closes it.
 */
package com.belsafen.uhoo.ui.view.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belsafen.uhoo.R;

public class CallPopup extends PopupWindow {

    /**
     * The listener is final so the click handler can capture it; a null listener throws when call
     * is tapped.
     */
    public CallPopup(Activity activity, String name, String phone, final View.OnClickListener callListener) {
        View view = View.inflate(activity, R.layout.popup_call, null);
        ((TextView) view.findViewById(R.id.tv_call_name)).setText(name);
        ((TextView) view.findViewById(R.id.tv_call_phone)).setText(phone);
        view.findViewById(R.id.tv_call_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the caller's listener runs. The listener receives the
                // confirm view as its argument.
                dismiss();
                callListener.onClick(v);
            }
        });
        view.findViewById(R.id.tv_call_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Full-screen, so the translucent colour background covers the whole page and no outside
        // area is left to tap.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.trans40)));
        // Focusable so the popup takes key input and the back key closes it.
        setFocusable(true);
    }
}
