/*
 * Approval screen with three tabs ("待我审批", "我的申请", "我的审批"), each a fragment in a ViewPager driven
 * by a tab strip. When it is opened with a msg_id extra, it sends one bulk mark-read request for
 * three message types, and after it succeeds it asks the application to reload the unread count.
 * After the pager's first layout, a one-shot listener calls onPageSelected(0) on the page-change
 * listener.
 */
package com.belsafen.uhoo.ui.activity.processapprove;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewTreeObserver;

import com.astuetz.PagerSlidingTabStrip;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.fragment.approveprocess.MyApply2Fragment;
import com.belsafen.uhoo.ui.fragment.approveprocess.MyApprove2Fragment;
import com.belsafen.uhoo.ui.fragment.approveprocess.WaiteToApproveFragment2;
import com.belsafen.uhoo.util.OKHttpManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 审批流程
 */
public class ApproveProcessMainActivity extends BaseActivity {
    private PagerSlidingTabStrip mTabs;
    private ViewPager mViewPager;
    /**
     * Only whether this extra is empty matters: a non-empty value triggers the mark-read request.
     */
    private String msg_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approveprocessmain);
        msg_id = getIntent().getStringExtra("msg_id");
        initViews();
        initTitleView();
    }

    private void initTitleView() {
    }

    private void initViews() {
        mTabs = (PagerSlidingTabStrip) findViewById(R.id.process_tabs);
        mViewPager = (ViewPager) findViewById(R.id.process_viewpager);

        ApprovProcesseAdapter processeAdapter = new ApprovProcesseAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(processeAdapter);
        // The tab strip is bound after the adapter is set, because it reads the page count and
        // titles from it.
        mTabs.setViewPager(mViewPager);

        MyOnPageChangeListener listener = new MyOnPageChangeListener();
        // The listener is attached to the tab strip, which passes page events on, not directly to
        // the pager.
        mTabs.setOnPageChangeListener(listener);
        mViewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                listener.onPageSelected(0);
                // Removing itself makes the callback run only for the first layout pass.
                mViewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        if (!TextUtils.isEmpty(msg_id)) {
            setMessageRead(msg_id);
        }
    }

    private void setMessageRead(String mlist) {
        Log.i("设置消息已读", "设置消息已读");
        // These three types are sent under "types" in the request body.
        String[] types = {"APPROVAL", "APPLY", "APPROVING"};
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("types", types);
        OKHttpManager.getInstance(mContext)
                .requestAsynAuth("/api/v1/staff/messages/bulk_read_type/", 1, paramsMap, new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        Log.i("设置消息已读", "设置消息已读成功");
                        // After success, the application reloads the unread count so badges
                        // reflect the change.
                        mApplication.getUnReadMessage();
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        // A failure is only logged; the screen behaves the same.
                        Log.e("设置消息已读", "设置消息已读失败:" + errorMsg);
                    }
                });
    }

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


    private class ApprovProcesseAdapter extends FragmentStatePagerAdapter {
        /**
         * Title order must match the fragment order in getItem.
         */
        private String[] titles = {"待我审批", "我的申请", "我的审批"};

        public ApprovProcesseAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // titles is never null here, so this always returns 3.
            return titles != null ? titles.length : 0;
        }

        @Override
        public Fragment getItem(int position) {
            ArrayList<Fragment> fragments = new ArrayList<>();
            // The loop adds fragments for i = 0, 1, 2 until there are three, then returns the one
            // at position, so position must be 0 to 2.
            for (int i = 0; fragments.size() < 3; i++) {
                if (i == 0) {
                    fragments.add(new WaiteToApproveFragment2());
                } else if (i == 1) {
                    fragments.add(new MyApply2Fragment());
                } else if (i == 2) {
                    fragments.add(new MyApprove2Fragment());
                }
            }
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any position above 2 throws ArrayIndexOutOfBoundsException.
            return titles[position];
        }
    }
}
