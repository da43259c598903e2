/*
 * Serves a fixed list of fragments to a pager, one per tab title.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

public class PagerAdapter extends FragmentPagerAdapter {

    /**
     * 添加的Fragment的集合。
     */
    private ArrayList<BaseMvpFragment> frgmentList;

    /**
     * 存放tab的title的数据
     */
    private List<String> mTobList;

    public PagerAdapter(FragmentManager fm, ArrayList<BaseMvpFragment> mFragment, List<String> mTab) {
        super(fm);
        this.frgmentList = mFragment;
        this.mTobList = mTab;
    }

    /**
     * 返回每个tab对应的Fragment
     */
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for this only when the manager has no fragment for that page
        // yet.
        return frgmentList.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from the titles, so the fragment list must have at least as many
        // entries, or getItem throws for the extra tabs.
        return mTobList.size();
    }
}
