/*
 * The LazyViewPager of the main screen's layout (activity_uhoomain).
 */
package com.belsafen.uhoo.ui.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;

public class MyViewPager extends LazyViewPager {

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
