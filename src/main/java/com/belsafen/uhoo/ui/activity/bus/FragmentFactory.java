/*
 * Hands out one fragment per bus page position, creating each on its first request and returning
 * the same instance afterwards. The cache is a static map shared by every caller, so each position
 * maps to a single fragment for the life of the process.
 */
package com.belsafen.uhoo.ui.activity.bus;

import com.belsafen.uhoo.ui.BaseFragment;
import com.belsafen.uhoo.ui.fragment.bus.CommonRouteFragment;
import com.belsafen.uhoo.ui.fragment.bus.HistoryStrokeFragment;
import com.belsafen.uhoo.ui.fragment.bus.RegularBusFragment;
import com.belsafen.uhoo.ui.fragment.bus.TakeBusFragment;

import java.util.HashMap;
import java.util.Map;

public class FragmentFactory {
	public static final int FRAGMENT_REGULARBUS=0;//常规班车
	public static final int FRAGMENT_COMMONROUTE=1;//常用路线
	public static final int FRAGMENT_TAKEBUS=2;//发布班车
	public static final int FRAGMENT_HISTORYSTROKE=3;//历史行程

	/**
	 * Static, so cached fragments outlive any one activity that asks for them.
	 */
	private static Map<Integer, BaseFragment> mFragmentMap =new HashMap<Integer, BaseFragment>();

	/**
	 * 制造一个产品的方法  所有的产品一定是有一个共同的父类或接口
	 * @param position 页面位置
	 * @return 对应位置的Fragment，已创建过的直接复用
	 */
	public static BaseFragment createFragment(int position) {
		BaseFragment frament =null;

		if (mFragmentMap.containsKey(position)) {
			frament = mFragmentMap.get(position);
		} else {
			// A position outside 0–3 leaves frament null. That null is still cached, so later
			// calls for the same position return null without reaching this switch.
			switch (position) {

				case FRAGMENT_REGULARBUS://常规班车
					frament = new RegularBusFragment();
					break;
				case FRAGMENT_COMMONROUTE://常用路线
					frament = new CommonRouteFragment();
					break;
				case FRAGMENT_TAKEBUS://发布班车
					frament = new TakeBusFragment();
					break;
				case FRAGMENT_HISTORYSTROKE://历史行程
					frament = new HistoryStrokeFragment();
					break;
			}

			//对象池
			mFragmentMap.put(position, frament);
		}

		return frament;
	}
}
