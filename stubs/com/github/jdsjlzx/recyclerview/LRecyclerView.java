// Stand-in for LRecyclerView (com.github.jdsjlzx): a support RecyclerView that calls its refresh
// listener on refresh()/forceToRefresh() or a pull down at the top, calls its load-more listener
// when the list is scrolled to its last row, and shows the load-more / no-more / network-error
// hint as a footer row of its LRecyclerViewAdapter (a tap on the network-error footer reloads).
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnNetWorkErrorListener netWorkErrorListener;
    private LRecyclerViewAdapter wrapAdapter;
    private boolean pullRefreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMore;
    private String loadingHint = "正在加载...";
    private String noMoreHint = "没有更多了";
    private String noNetWorkHint = "网络不给力，点击重试";
    private float downY;

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        wrapAdapter = adapter instanceof LRecyclerViewAdapter ? (LRecyclerViewAdapter) adapter : null;
        super.setAdapter(adapter);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** The last load failed for want of a network: the footer says so, and a tap on it reloads. */
    public void setOnNetWorkErrorListener(OnNetWorkErrorListener listener) {
        netWorkErrorListener = listener;
        loadingMore = false;
        showFooter(noNetWorkHint, new OnClickListener() {
            @Override
            public void onClick(View v) {
                showFooter(loadingHint, null);
                netWorkErrorListener.reload();
            }
        });
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        if (!enabled) {
            showFooter(null, null);
        }
    }

    /** Style of the refresh header's animation; this stand-in draws no animation. */
    public void setRefreshProgressStyle(int style) {
    }

    public void setFooterViewHint(String loading, String noMore, String noNetWork) {
        loadingHint = loading;
        noMoreHint = noMore;
        noNetWorkHint = noNetWork;
    }

    public void refresh() {
        if (!pullRefreshEnabled || refreshing) {
            return;
        }
        refreshing = true;
        noMore = false;
        showFooter(null, null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                } else {
                    refreshing = false;
                }
            }
        });
    }

    public void forceToRefresh() {
        if (refreshing || loadingMore) {
            return;
        }
        scrollToPosition(0);
        refresh();
    }

    /** The page asked for by the last refresh or load-more has arrived. */
    public void refreshComplete(int pageSize) {
        refreshing = false;
        loadingMore = false;
        showFooter(noMore ? noMoreHint : null, null);
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
        showFooter(noMore ? noMoreHint : null, null);
    }

    private void showFooter(String text, OnClickListener onClick) {
        if (wrapAdapter != null) {
            wrapAdapter.setFooter(loadMoreEnabled ? text : null, onClick);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0) {
            checkLoadMore();
        }
    }

    private void checkLoadMore() {
        LayoutManager layoutManager = getLayoutManager();
        if (loadMoreListener == null || !loadMoreEnabled || refreshing || loadingMore || noMore
                || !(layoutManager instanceof LinearLayoutManager) || layoutManager.getItemCount() == 0
                || ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() < layoutManager.getItemCount() - 1) {
            return;
        }
        loadingMore = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                showFooter(loadingHint, null);
                loadMoreListener.onLoadMore();
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && !canScrollVertically(-1)
                && event.getY() - downY > 80 * getResources().getDisplayMetrics().density) {
            refresh();
        }
        return super.dispatchTouchEvent(event);
    }
}
