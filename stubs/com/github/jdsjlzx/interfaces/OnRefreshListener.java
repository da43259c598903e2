// Stand-in for LRecyclerView's OnRefreshListener (com.github.jdsjlzx), called by LRecyclerView and LRecyclerViewAdapter.
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
