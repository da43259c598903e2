/*
 * Callback through which a selection reports the position of the chosen item.
 */
package com.belsafen.uhoo.ui.adapter.dormitory;

public interface IOnItemSelectListener {
    public void onItemClick(int position);
}
