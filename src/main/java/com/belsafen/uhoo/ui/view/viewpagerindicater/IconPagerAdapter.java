package com.belsafen.uhoo.ui.view.viewpagerindicater;

/**
 * This interface is implemented by {@link android.support.v4.view.PagerAdapter}s that want the
 * ability to set icons for each tab.
 */
public interface IconPagerAdapter {
    /**
     * Get icon representing the page at {@code index} in the adapter.
     */
    int getIconResId(int index);

    // From PagerAdapter
    int getCount();
}
