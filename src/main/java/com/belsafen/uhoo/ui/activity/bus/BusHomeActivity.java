/*
 * Hosts four bus tabs (班车, 常用路线, 车票, 历史行程) in a ViewPager driven by a sliding tab strip, and the
 * title's right action opens BusMonthlyTicketsActivity. Callers reach it through
 * OnInnerClickListener, and passing one of the four refresh ids sets the matching static flag. The
 * flags stay set for the life of the process, since nothing here clears them.
 */
package com.belsafen.uhoo.ui.activity.bus;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewTreeObserver;

import com.astuetz.PagerSlidingTabStripTwo;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.listener.OnInnerClickListener;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.fragment.bus.CommonRouteFragment;
import com.belsafen.uhoo.ui.fragment.bus.HistoryStrokeFragment;
import com.belsafen.uhoo.ui.fragment.bus.NewRegularBusFragment;
import com.belsafen.uhoo.ui.fragment.bus.TakeBusFragment;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.ArrayList;

public class BusHomeActivity extends BaseActivity implements OnInnerClickListener {
    private PagerSlidingTabStripTwo mTabs;
    private ViewPager mViewPager;

    private TitleView busTitle;

    //用于标识该Activity下的Fragment是否需要更新数据，
    //标识分别对应 1班车查询  2常用路线 3车票查询 4历史行程
    public static boolean regularBusNeedRefresh = false;
    /**
     * Like the flag above, these are static and so outlive this Activity instance; only
     * OnInnerClickedWithId sets them, and only to true.
     */
    public static boolean commonRouteNeedRefresh = false;
    public static boolean takeBusNeedRefresh = false;
    public static boolean historyStrokeNeedRefresh = false;
    /**
     * Ids accepted by OnInnerClickedWithId, each mapped to one flag.
     */
    public static final int REGULARBUSREFRESH = 1;
    public static final int COMMONROUTEREFRESH = 2;
    public static final int TAKEBUSREFRESH = 3;
    public static final int HISTORYSTROKEREFRESH = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_busmain);
        initViews();
        initTitleView();
    }

    /**
     * 初始化组件
     */
    private void initViews() {
        mTabs = (PagerSlidingTabStripTwo) findViewById(R.id.busmain_tabs);
        mViewPager = (ViewPager) findViewById(R.id.busmain_viewpager);

        // Tabs stretch to share the strip's width.
        mTabs.setShouldExpand(true);

        BusMainAdapter busMainAdapter = new BusMainAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(busMainAdapter);

        // The strip gets the pager after the adapter is set, because it builds its tabs from the
        // adapter's page titles.
        mTabs.setViewPager(mViewPager);
        MyOnPageChangeListener listener = new MyOnPageChangeListener();
        // The listener is registered on the strip, which forwards the pager's page changes to it.
        mTabs.setOnPageChangeListener(listener);

        // Callback the listener for the first page once the layout is done
        ViewTreeObserver vto = mViewPager.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                listener.onPageSelected(0);
                // The listener removes itself so that the first-page callback runs once rather
                // than on every later layout pass.
                mViewPager.getViewTreeObserver().removeGlobalOnLayoutListener(
                        this);
            }
        });

        // Set the number of how many pages we want to keep cache in RAM.
        mViewPager.setOffscreenPageLimit(4);

    }

    /**
     * All page callbacks are empty, so selecting a tab triggers no extra work here.
     */
    class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {

        }
    }

    /**
     * 初始化标题组件
     */
    private void initTitleView() {
        busTitle = (TitleView) findViewById(R.id.bus_title);
        busTitle.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                switch (action) {
                    case "image_left":
                        BusHomeActivity.this.finish();
                        break;
                    case "text_right":
                        startAnimActivity(BusMonthlyTicketsActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Supplies the four tab titles and their fragments; the page count follows the titles array.
     */
    private class BusMainAdapter extends FragmentStatePagerAdapter {

        private String[] titles = new String[]{"班车", "常用路线", "车票", "历史行程"};

        public BusMainAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles != null ? titles.length : 0;
        }

        @Override
        public Fragment getItem(int position) {

            ArrayList<Fragment> fragments = new ArrayList<Fragment>();
            // The loop runs until four fragments exist, so i goes from 0 to 3 and each index adds
            // one fragment. Each call therefore makes fresh instances of all four and returns the
            // one at position; FragmentStatePagerAdapter calls this only when it holds no fragment
            // for that page.
            for (int i = 0; fragments.size() < 4; i++) {

                if (i == 0) {
                    fragments.add(new NewRegularBusFragment(BusHomeActivity.this));
                } else if (i == 1) {
                    fragments.add(new CommonRouteFragment(BusHomeActivity.this));

                } else if (i == 2) {
                    fragments.add(new TakeBusFragment(BusHomeActivity.this));

                } else if (i == 3) {

                    fragments.add(new HistoryStrokeFragment(BusHomeActivity.this));
                }
            }

            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position must be 0 to 3, matching the fixed titles.
            return titles[position];
        }
    }

    /**
     * Only the id-based callback below has any behaviour; this one and the one with parameters are
     * empty.
     */
    @Override
    public void OnInnerClicked() {

    }

    @Override
    public void OnInnerClickedWithIdAndParams(int view_id, Object... params) {

    }

    @Override
    public void OnInnerClickedWithId(int view_id) {
        // Unknown ids fall through to default and change nothing, and a repeated id just sets the
        // same flag again.
        switch (view_id) {//用于标识该Activity下的Fragment是否需要更新数据，标识分别对应 1班车查询  2常用路线 3车票查询 4历史行程
            case REGULARBUSREFRESH:
                regularBusNeedRefresh = true;
                break;
            case COMMONROUTEREFRESH:
                commonRouteNeedRefresh = true;
                break;
            case TAKEBUSREFRESH:
                takeBusNeedRefresh = true;
                break;
            case HISTORYSTROKEREFRESH:
                historyStrokeNeedRefresh = true;
                break;
            default:
                break;
        }

    }
}
