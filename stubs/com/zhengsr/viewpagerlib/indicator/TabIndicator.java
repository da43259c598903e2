// Stand-in for viewpagerlib's TabIndicator (com.zhengsr.viewpagerlib): a row of tab titles, the
// ViewPager's current page in blue; a tap on a tab calls the TabClickListener.
package com.zhengsr.viewpagerlib.indicator;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class TabIndicator extends LinearLayout {

    public interface TabClickListener {
        void onClick(int position);
    }

    public TabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** The speed of the page switch animation; this stand-in does not animate. */
    public void setViewPagerSwitchSpeed(ViewPager viewPager, int duration) {
    }

    public void setTabData(ViewPager viewPager, List<String> titles, final TabClickListener listener) {
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        mark(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mark(position);
            }
        });
    }

    private void mark(int selected) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == selected);
            tab.setTextColor(i == selected ? Color.rgb(0x21, 0x95, 0xF2) : Color.DKGRAY);
        }
    }
}
