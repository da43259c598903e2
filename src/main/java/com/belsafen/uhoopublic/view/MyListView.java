/*
 * A ListView that measures tall enough to fit all its rows, for use inside a scrolling parent.
 */
package com.belsafen.uhoopublic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

//自定义的listview，用来解决scrollview上嵌套listview的问题
public class MyListView extends ListView {
    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 重写该方法，达到使ListView适应ScrollView的效果
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting by two leaves the largest size a measure spec can carry, because its top two
        // bits hold the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
