/*
 * Two-tab screen that pairs two header LinearLayouts with ViewPager pages of CommentFragment. The
 * selected index pos and the pager's page are kept in step through changeTab. A header tap reaches
 * changeTab through click, and a swipe reaches it through onPageSelected. Page 0 is built with
 * isForMine true and page 1 with false.
 */
package com.belsafen.uhoo.ui.activity.taxi;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.fragment.taxi.CommentFragment;

public class CommentActivity extends BaseActivity {
	private ViewPager viewPager;
	/**
	 * Both arrays have two slots, and getCount returns commentTab.length so the tab count and page
	 * count match.
	 */
	private LinearLayout[] commentTab = new LinearLayout[2];
	/**
	 * Index of the currently selected header; it starts at 0 so the first tab and first page match
	 * on launch.
	 */
	private int pos = 0;
	private CommentFragment[] commentFrag = new CommentFragment[2];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.public_commentview);

		initTab();
		
		initViewPager();
	}

	/**
	 * 初始化切换
	 * */
	private void initTab() {
		commentTab[0] = (LinearLayout) super.findViewById(R.id.ll_forMyComment);
		commentTab[1] = (LinearLayout) super.findViewById(R.id.myComment);

		// Marks the starting tab as selected before the pager exists.
		commentTab[pos].setSelected(true);
	}

	/**
	 * 初始化滚动区，通过FragmentPagerAdapter加入Fragment
	 * */
	private void initViewPager() {
		viewPager = (ViewPager) super.findViewById(R.id.viewPager);

		viewPager.setAdapter(new FragmentPagerAdapter(
				getSupportFragmentManager()) {
			@Override
			public int getCount() {
				return commentTab.length;
			}

			@Override
			public Fragment getItem(int position) {
				Fragment frag = null;
				// Positions outside 0..1 return null.
				if (position >= 0 && position < commentTab.length) {
					// Each fragment is created once and cached in commentFrag, so later getItem
					// calls for the same position return the same instance.
					if (commentFrag[position] == null) {
						commentFrag[position] = new CommentFragment();
						Bundle b = new Bundle();
						// isForMine is true only for position 0, the ll_forMyComment tab.
						b.putBoolean("isForMine", position == 0);
						commentFrag[position].setArguments(b);
					}
					frag = commentFrag[position];
				}
				return frag;
			}
		});
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				changeTab(position);
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
	}

	/**
	 * 给控件添加点击事件处理程序
	 * 
	 * @param v
	 *            被点击的控件
	 * */
	public void click(View v) {
		int idx = -1;
		switch (v.getId()) {
		case R.id.ll_forMyComment:
			idx = 0;
			break;
		case R.id.myComment:
			idx = 1;
			break;
		}
		// Unknown ids leave idx at -1, so the click is ignored.
		if (idx > -1 && idx < commentTab.length) {
			changeTab(idx);
		}
	}

	/**
	 * 切换Tab的状态，通ViewPager显示相对应的区域
	 * 
	 * @param idx
	 *            索引值
	 * */
	private void changeTab(int idx) {
		// The old tab is cleared before the new one is set, so tapping the current tab leaves it
		// selected.
		commentTab[pos].setSelected(false);
		commentTab[idx].setSelected(true);
		pos = idx;

		// false switches pages without a scroll animation; when this is reached from
		// onPageSelected, the pager is already on idx.
		viewPager.setCurrentItem(idx, false);
	}
	@Override
	 	protected void onResume() {
	 		// pushActivity runs before super.onResume on every resume.
	 		UHOOApplication.getInstance().pushActivity(this);
	 		super.onResume();
	 	}
}
