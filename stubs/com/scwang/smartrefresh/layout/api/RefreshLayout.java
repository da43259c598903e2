// Stand-in for SmartRefreshLayout 1.1.0's RefreshLayout interface (com.scwang.smartrefresh),
// handed to OnRefreshLoadMoreListener; implemented by SmartRefreshLayout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishLoadMoreWithNoMoreData();
}
