// Stand-in for LRecyclerView's OnLoadMoreListener (com.github.jdsjlzx), called by LRecyclerView and LRecyclerViewAdapter.
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
