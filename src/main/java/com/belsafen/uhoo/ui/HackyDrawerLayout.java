/*
 * A DrawerLayout whose touch interception catches any Throwable from the standard logic. It prints
 * the stack trace and returns false, so the event is not intercepted and goes on to the children.
 */
package com.belsafen.uhoo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import android.support.v4.widget.DrawerLayout;

public class HackyDrawerLayout extends DrawerLayout {

    public HackyDrawerLayout(Context context) {
        super(context);
    }

    public HackyDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HackyDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

}
