/*
 * Popup of the main screen's drawer that shows the app's follow picture (drawable eqx) with a
 * short hint; the close button or a tap outside closes it.
 */
package com.belsafen.uhoo.ui.view.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.belsafen.uhoo.R;

public class FollowEqxPopup extends PopupWindow {

    public FollowEqxPopup(Activity activity) {
        View view = View.inflate(activity, R.layout.popup_follow_eqx, null);
        view.findViewById(R.id.tv_follow_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.trans40)));
        setOutsideTouchable(true);
        setFocusable(true);
    }
}
