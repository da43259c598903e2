/*
 * TextView for long runs of Chinese text mixed with digits and letters: lines are filled up to
 * the view's edge (simple breaking, no hyphenation), so a line does not end early before a long
 * latin word. The text itself is left as set.
 */
package com.belsafen.uhoo.ui.view;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

public class AutoSplitTextView extends TextView {

    public AutoSplitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
            setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE);
        }
    }
}
