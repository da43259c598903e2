// Stand-in for viewpagerlib's BannerViewPager (com.zhengsr.viewpagerlib): a support ViewPager with
// one page per data item, each inflated from the given layout and filled by the listener; a
// TextIndicator in the PageBean shows the current position.
package com.zhengsr.viewpagerlib.view;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zhengsr.viewpagerlib.bean.PageBean;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;
import com.zhengsr.viewpagerlib.indicator.TextIndicator;

public class BannerViewPager extends ViewPager {

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Pages here neither loop nor turn by themselves, unlike the library's banner, which can cycle
     * its pages on a timer.
     */
    public void setPageListener(final PageBean bean, @LayoutRes final int layoutId, final PageHelperListener listener) {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return bean.datas.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = LayoutInflater.from(container.getContext()).inflate(layoutId, container, false);
                listener.getItemView(view, bean.datas.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Only a TextIndicator is kept in step with the page in this stub; any other indicator
        // view in the bean is left untouched, whereas the library's banner also drives its other
        // indicator types.
        if (bean.indicator instanceof TextIndicator) {
            final TextIndicator indicator = (TextIndicator) bean.indicator;
            indicator.show(getCurrentItem(), bean.datas.size());
            addOnPageChangeListener(new SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    indicator.show(position, bean.datas.size());
                }
            });
        }
    }
}
