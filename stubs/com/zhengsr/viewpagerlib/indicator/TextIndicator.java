// Stand-in for viewpagerlib's TextIndicator (com.zhengsr.viewpagerlib): a text view showing the
// BannerViewPager's position as "current/total".
package com.zhengsr.viewpagerlib.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextIndicator extends TextView {

    public TextIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A circle drawn behind the text; this stand-in draws none. */
    public void showCircle(boolean show) {
    }

    public void show(int position, int count) {
        setText(count == 0 ? "" : (position + 1) + "/" + count);
    }
}
