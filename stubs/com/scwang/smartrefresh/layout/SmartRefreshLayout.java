// Stand-in for SmartRefreshLayout 1.1.0 (com.scwang.smartrefresh): a layout around one content
// view that calls its OnRefreshLoadMoreListener's onRefresh on autoRefresh() or a pull down at
// the top, and its onLoadMore when the content is scrolled or pulled up past its end, until
// there is no more data. Its header and footer only hold the state text.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRefreshLoadMoreListener listener;
    private TextView header;
    private TextView footer;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMoreData;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    /**
     * The header is kept only for its text and is never added to this layout, so nothing on screen
     * shows it; the library's SmartRefreshLayout adds the header view above its content.
     */
    public void setRefreshHeader(ClassicsHeader header) {
        this.header = header;
    }

    public void setRefreshFooter(ClassicsFooter footer) {
        this.footer = footer;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    /** Scrolling the content to show what was loaded; the content is never moved here. */
    public void setEnableScrollContentWhenLoaded(boolean enabled) {
    }

    /** Moving the content with the header; this stand-in does not animate. */
    public void setEnableHeaderTranslationContent(boolean enabled) {
    }

    /** Moving the content with the footer; this stand-in does not animate. */
    public void setEnableFooterTranslationContent(boolean enabled) {
    }

    public boolean autoRefresh() {
        if (!enableRefresh || refreshing) {
            return false;
        }
        refreshing = true;
        show(header, "正在刷新...");
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRefresh(SmartRefreshLayout.this);
                } else {
                    finishRefresh();
                }
            }
        });
        return true;
    }

    private void loadMore() {
        if (!enableLoadMore || refreshing || loadingMore || noMoreData || listener == null) {
            return;
        }
        loadingMore = true;
        show(footer, "正在加载...");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onLoadMore(SmartRefreshLayout.this);
            }
        });
    }

    public RefreshLayout finishRefresh() {
        refreshing = false;
        show(header, null);
        return this;
    }

    public RefreshLayout finishLoadMore() {
        loadingMore = false;
        show(footer, noMoreData ? "没有更多数据了" : null);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        return finishLoadMore();
    }

    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        show(footer, noMoreData ? "没有更多数据了" : null);
        return this;
    }

    private static void show(TextView indicator, String text) {
        if (indicator != null) {
            indicator.setText(text);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && getChildCount() > 0) {
            float pulled = event.getY() - downY;
            float threshold = 80 * getResources().getDisplayMetrics().density;
            if (pulled > threshold && !getChildAt(0).canScrollVertically(-1)) {
                autoRefresh();
            } else if (pulled < -threshold && !getChildAt(0).canScrollVertically(1)) {
                loadMore();
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
