/*
 * Pages a list of WeekMode entries in a ViewPager, building a fresh WeekView for each requested
 * page and using its inflated View as the page key. It listens to every page's day clicks and
 * posts each selection change as an event carrying the day's time, selection flag and count.
 */
package com.belsafen.uhoo.ui.view.weekview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.belsafen.uhoo.entity.BusShiftPlanBean;
import com.belsafen.uhoo.entity.EventTimeBean;
import com.belsafen.uhoo.util.EventBusUtils;

import java.util.List;

public class WeekViewAdapter extends PagerAdapter implements WeekView.WeekDaySelectChangeListener {

    public Context mContext;

    public List<WeekMode> mWeekModeList;
    private List<BusShiftPlanBean> mList;

    /**
     * Returns the index of the last page, or 0 when there are none, so a one-week list also gives
     * 0.
     */
    public int getMaxItem() {
        if (mWeekModeList == null || mWeekModeList.size() == 0) {
            return 0;
        }
        return mWeekModeList.size() - 1;
    }

    public WeekViewAdapter(Context context, List<WeekMode> weekModeList, List<BusShiftPlanBean> mlist) {
        this.mContext = context;
        this.mWeekModeList = weekModeList;
        this.mList = mlist;
    }

    @Override
    public int getCount() {
        if (mWeekModeList == null || mWeekModeList.size() == 0) {
            return 0;
        }
        return mWeekModeList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page View itself, so an identity check is enough.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The WeekView wrapper is not stored; its View keeps it reachable as its click listener.
        WeekView weekView = new WeekView(mContext, mWeekModeList.get(position));
        weekView.setWeekDaySelectChangeListener(this);
        container.addView(weekView.getView());
        return weekView.getView();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public void onChange(WeekMode weekMode, DateMode dateMode) {
        // The count is sent as text, so -1 and -2 arrive as "-1" and "-2" rather than as their
        // labels.
        EventBusUtils.post(new EventTimeBean(dateMode.time, dateMode.isSelect,String.valueOf(dateMode.count)));
    }
}
