/*
 * TextView that shows a text followed (or preceded) by a number of copies of an icon, e.g. a
 * driver's name with a sex icon, or "乘客人数" with one person icon per passenger.
 */
package com.belsafen.uhoopublic.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

public class ImageSpanTextView extends TextView {

    public ImageSpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param text      the text
     * @param resId     the icon
     * @param count     how many icons
     * @param before    icons before the text instead of after it
     * @param paddingPx space left between two icons
     */
    public void setImage(String text, int resId, int count, boolean before, int paddingPx) {
        SpannableStringBuilder icons = new SpannableStringBuilder();
        for (int i = 0; i < count; i++) {
            Drawable image = getResources().getDrawable(resId);
            Drawable icon = new InsetDrawable(image, 0, 0, paddingPx, 0);
            icon.setBounds(0, 0, image.getIntrinsicWidth() + paddingPx, image.getIntrinsicHeight());
            int start = icons.length();
            icons.append("\u25a1");
            icons.setSpan(new ImageSpan(icon, ImageSpan.ALIGN_BASELINE), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        SpannableStringBuilder all = new SpannableStringBuilder();
        if (before) {
            all.append(icons).append(text);
        } else {
            all.append(text).append(icons);
        }
        setText(all);
    }
}
