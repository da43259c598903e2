/*
 * Hosts a two-tab pager that switches between MyCommonalityApplyFragment and
 * MyCommonalityApprovalFragment, with the tab strip following and driving the ViewPager. The
 * adapter supplies a new fragment for each position it is asked for. A one-time layout listener
 * reports page 0 as selected once the pager has been laid out.
 */
package com.belsafen.uhoo.ui.activity.dormitory;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewTreeObserver;

import com.astuetz.PagerSlidingTabStrip;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.fragment.dormitory.MyCommonalityApplyFragment;
import com.belsafen.uhoo.ui.fragment.dormitory.MyCommonalityApprovalFragment;

import java.util.ArrayList;

public class MyCommonalityRepairsActivity extends BaseActivity {

    private PagerSlidingTabStrip mTabs;
    private ViewPager mViewPager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_commonality_repairs);
        initViews();
    }

    private void initViews() {
        mTabs = (PagerSlidingTabStrip) findViewById(R.id.mycommonality_tabs);
        mViewPager = (ViewPager) findViewById(R.id.mycommonality_viewpager);
        final MyCommonalityRepairsAdapter processeAdapter = new MyCommonalityRepairsAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(processeAdapter);
        mTabs.setViewPager(mViewPager);
        final MyOnPageChangeListener listener = new MyOnPageChangeListener();
        // Registered on the tab strip rather than the pager, because setViewPager has the strip
        // listen to the pager and the strip relays page changes to this listener.
        mTabs.setOnPageChangeListener(listener);

        // select the first page once the pager has been laid out
        mViewPager.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        listener.onPageSelected(0);
                        // Removing itself after the first call means page 0 is reported only once,
                        // not on every later layout pass.
                        mViewPager.getViewTreeObserver()
                                .removeGlobalOnLayoutListener(this);
                    }

                });
    }

    private class MyCommonalityRepairsAdapter extends FragmentStatePagerAdapter{
        /**
         * Tab titles; their length fixes getCount at 2, matching the two fragments getItem builds.
         */
        private String[] titles = { "我的申请","我的审批" };

        public MyCommonalityRepairsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles != null ? titles.length : 0;
        }

        @Override
        public Fragment getItem(int position) {

            // Each call builds both fragments in order, apply at index 0 and approval at 1,
            // stopping once the list holds two, then returns the one at position; a position above
            // 1 would throw IndexOutOfBoundsException.
            Fragment fragment = null;
            ArrayList<Fragment> fragments = new ArrayList<>();
            for (int i=0 ; fragments.size()<2;i++){
                if (i==0){
                    fragments.add(new MyCommonalityApplyFragment());
                }else if (i==1){
                    fragments.add(new MyCommonalityApprovalFragment());
                }

            }

            // FragmentStatePagerAdapter calls getItem only when it needs a new fragment for a
            // position, and it saves and restores that fragment's state itself.
            fragment = fragments.get(position);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    private class MyOnPageChangeListener implements
            ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        /**
         * No action is taken on selection, including the layout-time call for page 0.
         */
        @Override
        public void onPageSelected(int position) {

        }

    }
}
