// Stand-in for LRecyclerView's OnNetWorkErrorListener (com.github.jdsjlzx), called by LRecyclerView and LRecyclerViewAdapter.
package com.github.jdsjlzx.interfaces;

public interface OnNetWorkErrorListener {
    void reload();
}
