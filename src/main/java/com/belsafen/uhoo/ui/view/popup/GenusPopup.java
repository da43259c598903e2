/*
 * A full-screen chooser with two options and an empty area around them. Choosing an option reports
 * true or false to the listener. Every click dismisses first, and the empty area reports nothing.
 */
package com.belsafen.uhoo.ui.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belsafen.uhoo.R;

public class GenusPopup extends PopupWindow implements View.OnClickListener {
    private View empty;
    private GenusClickListener listener;

    public void setGenusClickListener(GenusClickListener listener) {
        this.listener = listener;
    }

    public interface GenusClickListener {
        /**
         * Receives true for the view with id male and false for the one with id female.
         */
        void genusClick(boolean selected);
    }

    public GenusPopup(Context context) {
        View view = View.inflate(context, R.layout.popup_genus_choose, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // A background drawable is set so the full-screen popup tints what lies beneath it.
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white40)));
        empty = view.findViewById(R.id.genusEmpty);
        TextView male = (TextView) view.findViewById(R.id.male);
        TextView female = (TextView) view.findViewById(R.id.female);
        empty.setOnClickListener(this);
        male.setOnClickListener(this);
        female.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismiss runs before the branch, so a tap on the empty area just closes the popup.
        dismiss();
        if (R.id.genusEmpty == v.getId()) {

        } else if (R.id.male == v.getId()) {
            // The selected state is flipped on the tapped view even though the popup has already
            // been dismissed.
            v.setSelected(!v.isSelected());
            listener.genusClick(true);
        } else if (R.id.female == v.getId()) {
            v.setSelected(!v.isSelected());
            listener.genusClick(false);
        }
    }
}
