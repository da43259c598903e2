/*
 * TextView whose left drawable and text are drawn together in the middle of the view;
 * getTranslateWidth() is how far they are moved in from the left edge.
 */
package com.belsafen.uhoopublic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class DrawableCenterTextView extends TextView {

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Space left of the centred drawable-and-text block. */
    public float getTranslateWidth() {
        float content = getPaint().measureText(getText().toString());
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            content += left.getIntrinsicWidth() + getCompoundDrawablePadding();
        }
        return Math.max(0, (getWidth() - content) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(getTranslateWidth() - getPaddingLeft(), 0);
        super.onDraw(canvas);
        canvas.restore();
    }
}
