/*
 * Hosts two tabbed pages for bus monthly tickets, buying and already bought, in a ViewPager driven
 * by a PagerSlidingTabStrip. Each page fragment is built with this activity as its
 * OnInnerClickListener. OnInnerClickedWithId raises one of two public refresh flags depending on
 * the id it receives. The title bar's left image closes the screen.
 */
package com.belsafen.uhoo.ui.activity.bus;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewTreeObserver;

import com.astuetz.PagerSlidingTabStrip;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.listener.OnInnerClickListener;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.fragment.bus.monthlyticket.BuyMonthlyTicketFragment;
import com.belsafen.uhoo.ui.fragment.bus.monthlyticket.MonthlyTicketFragment;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.ArrayList;

public class BusMonthlyTicketsActivity extends BaseActivity implements OnInnerClickListener {
    private PagerSlidingTabStrip mTabs;
    private ViewPager mViewPager;
    private TitleView busTitle;
    /**
     * Both flags start false. This class only ever sets them to true and never clears them.
     */
    public boolean buyMonthlyTicketRefresh = false;//判断是否在 购买月票页面 进行刷新操作 true 刷新
    public boolean alreadyBuyMonthlyTicketRefresh = false;//判断是否在 已购月票子页面 进行刷新操作 true 刷新
    public View lv_footer;
    /**
     * Ids accepted by OnInnerClickedWithId: 1 raises buyMonthlyTicketRefresh and 2 raises
     * alreadyBuyMonthlyTicketRefresh.
     */
    public static final int BUSMONTHLYTICKETREFRESH = 1;
    public static final int ALREADYBUYMONTHLYTICKETREFRESH = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthlytickets);
        initTitleView();
        initViews();
    }

    private void initViews() {
        mTabs = (PagerSlidingTabStrip) findViewById(R.id.busticket_tabs);
        mViewPager = (ViewPager) findViewById(R.id.busticket_viewpager);

        BusMonthTickerAdapter BusMonthTickerAdapter = new BusMonthTickerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(BusMonthTickerAdapter);
        // The strip builds its tabs from the pager's adapter, so the adapter must be set first.
        mTabs.setViewPager(mViewPager);
        final MyOnPageChangeListener listener = new MyOnPageChangeListener();
        // The listener goes on the strip rather than the pager, because the strip installs its own
        // pager listener and forwards to this one.
        mTabs.setOnPageChangeListener(listener);
        mViewPager.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // ensure initial selected position is 0
                        listener.onPageSelected(0);
                        // Removed at once so the forced selection of page 0 runs once after the
                        // first layout, not on every later layout pass.
                        mViewPager.getViewTreeObserver().removeGlobalOnLayoutListener(
                                this);
                    }
                });
    }

    /**
     * All three callbacks are empty, so page changes, including the forced call for page 0, do no
     * work here.
     */
    class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    private void initTitleView() {
        this.busTitle = (TitleView) this.findViewById(R.id.monthlytickets_title);
        this.busTitle.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String str) {
                switch (str) {
                    case "image_left":
                        finish();
                        break;
                    case "text_right":
                        break;
                }
            }
        });
    }

    private class BusMonthTickerAdapter extends FragmentStatePagerAdapter {
        private String[] titles = new String[]{"购买月票", "已买月票"};

        public BusMonthTickerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count follows titles, so there are two pages.
            return titles != null ? titles.length : 0;
        }

        @Override
        public Fragment getItem(int position) {
            ArrayList<Fragment> fragmentlists = new ArrayList<>();
            // Each call builds a fresh list: x = 0 adds the buy page, x = 1 adds the bought page,
            // and the loop stops when the list reaches titles.length. The titles array must
            // therefore stay in step with these two branches.
            for (int x = 0; fragmentlists.size() < titles.length; x++) {
                if (x == 0) {
                    fragmentlists.add(new BuyMonthlyTicketFragment(BusMonthlyTicketsActivity.this));
                } else if (x == 1) {
                    fragmentlists.add(new MonthlyTicketFragment(BusMonthlyTicketsActivity.this));
                }
            }
            // Position 0 returns BuyMonthlyTicketFragment and position 1 returns
            // MonthlyTicketFragment, matching the titles order. The other fragment built in the
            // loop is not returned.
            return fragmentlists.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    @Override
    public void OnInnerClicked() {
    }

    @Override
    public void OnInnerClickedWithId(int view_id) {
        // Ids other than the two constants are ignored.
        switch (view_id) {
            case BUSMONTHLYTICKETREFRESH:
                buyMonthlyTicketRefresh = true;
                break;
            case ALREADYBUYMONTHLYTICKETREFRESH:
                alreadyBuyMonthlyTicketRefresh = true;
                break;
        }
    }

    @Override
    public void OnInnerClickedWithIdAndParams(int view_id, Object... params) {

    }
}
