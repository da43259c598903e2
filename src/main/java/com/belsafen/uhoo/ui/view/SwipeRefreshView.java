/*
 * Pull-to-refresh around a ListView that also loads more: when the list is scrolled to its last
 * row, load-more is on (startLoadMore) and nothing is loading or refreshing, it reports onLoad()
 * once and stays "loading" until setLoading(false). stopLoadMore() turns load-more off.
 */
package com.belsafen.uhoo.ui.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

public class SwipeRefreshView extends SwipeRefreshLayout implements AbsListView.OnScrollListener {

    public interface OnLoadListener {
        void onLoad();
    }

    /**
     * Found on the first layout rather than in the constructor, because children are not yet
     * attached there.
     */
    private ListView listView;
    private OnLoadListener onLoadListener;
    /**
     * Set when onLoad fires. The caller must reset it with setLoading(false), or no further load
     * is reported.
     */
    private boolean loading;
    private boolean loadMoreEnabled = true;

    public SwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The search repeats on each layout until a ListView child turns up. Every ListView child
        // gets this listener, and the field keeps the last one found.
        if (listView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) instanceof ListView) {
                    listView = (ListView) getChildAt(i);
                    // This replaces any scroll listener the list already had.
                    listView.setOnScrollListener(this);
                }
            }
        }
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.onLoadListener = listener;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void startLoadMore() {
        loadMoreEnabled = true;
    }

    public void stopLoadMore() {
        loadMoreEnabled = false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The end is reached when the visible rows reach the total: first 10 + 5 visible >= 15
        // total. An empty list never counts as at the end.
        boolean atEnd = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
        if (atEnd && loadMoreEnabled && !loading && !isRefreshing() && onLoadListener != null) {
            // The flag is set before the callback, so the further onScroll calls that follow while
            // still at the end do not fire again.
            loading = true;
            onLoadListener.onLoad();
        }
    }
}
