// Stand-in for PagerSlidingTabStripTwo (com.astuetz), an in-app variant of the served
// PagerSlidingTabStrip; setViewPager, setOnPageChangeListener and setShouldExpand are inherited.
package com.astuetz;

import android.content.Context;
import android.util.AttributeSet;

public class PagerSlidingTabStripTwo extends PagerSlidingTabStrip {

    public PagerSlidingTabStripTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
