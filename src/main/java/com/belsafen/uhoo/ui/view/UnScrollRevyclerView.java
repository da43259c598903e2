/*
 * RecyclerView for use inside a ScrollView: it takes the full height of its rows and leaves
 * scrolling to the outer view.
 */
package com.belsafen.uhoo.ui.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class UnScrollRevyclerView extends RecyclerView {

    public UnScrollRevyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
