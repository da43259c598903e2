// Stand-in for ZrcListView (zrc.widget): a ListView that calls its refresh-start listener on
// refresh() or a pull down at the top, and, while load-more is started, calls its load-more-start
// listener once the last row comes into view; its header and footer only hold the state text.
package zrc.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

public class ZrcListView extends ListView {

    public interface OnStartListener {
        void onStart();
    }

    public interface OnItemClickListener {
        void onItemClick(ZrcListView parent, View view, int position, long id);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnStartListener refreshStartListener;
    private OnStartListener loadMoreStartListener;
    private OnScrollListener userScrollListener;
    private SimpleHeader header;
    private SimpleFooter footer;
    private boolean refreshing;
    private boolean loadMoreOn;
    private boolean loadingMore;
    private float downY;

    public ZrcListView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.listViewStyle);
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (userScrollListener != null) {
                    userScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                if (userScrollListener != null) {
                    userScrollListener.onScroll(view, first, visible, total);
                }
                if (total > 0 && first + visible >= total) {
                    startLoadingMore();
                }
            }
        });
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        userScrollListener = listener;
    }

    public void setHeadable(SimpleHeader header) {
        this.header = header;
    }

    public void setFootable(SimpleFooter footer) {
        this.footer = footer;
    }

    /** Animation of rows entering from the top; this stand-in does not animate. */
    public void setItemAnimForTopIn(int animResId) {
    }

    /** Animation of rows entering from the bottom; this stand-in does not animate. */
    public void setItemAnimForBottomIn(int animResId) {
    }

    public void setOnRefreshStartListener(OnStartListener listener) {
        refreshStartListener = listener;
    }

    public void setOnLoadMoreStartListener(OnStartListener listener) {
        loadMoreStartListener = listener;
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        super.setOnItemClickListener(listener == null ? null : new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listener.onItemClick(ZrcListView.this, view, position, id);
            }
        });
    }

    public void refresh() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        showState(SimpleHeader.REFRESHING);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (refreshStartListener != null) {
                    refreshStartListener.onStart();
                } else {
                    refreshing = false;
                }
            }
        });
    }

    public void setRefreshSuccess() {
        refreshing = false;
        showState(SimpleHeader.SUCCESS);
    }

    public void setRefreshFail() {
        setRefreshFail(null);
    }

    public void setRefreshFail(String message) {
        refreshing = false;
        showState(message != null ? message : SimpleHeader.FAIL);
    }

    /** Load-more is on: the next time the last row shows, the load-more listener is called. */
    public void startLoadMore() {
        loadMoreOn = true;
        loadingMore = false;
        if (footer != null) {
            footer.setText(null);
        }
        requestLayout();
    }

    /** No more to load. */
    public void stopLoadMore() {
        loadMoreOn = false;
        loadingMore = false;
        if (footer != null) {
            footer.setText(null);
        }
    }

    private void startLoadingMore() {
        if (!loadMoreOn || loadingMore || refreshing || loadMoreStartListener == null) {
            return;
        }
        loadingMore = true;
        if (footer != null) {
            footer.setText(SimpleFooter.LOADING);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                loadMoreStartListener.onStart();
            }
        });
    }

    private void showState(String text) {
        if (header != null) {
            header.setText(text);
        }
    }

    /**
     * A pull is judged only on release. If the finger goes down and comes up more than 80 dp lower
     * while the list is at its top, refresh() starts. No header follows the drag, unlike
     * ZrcListView, whose header is shown and moves while it is pulled.
     */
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
