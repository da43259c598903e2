/*
 * Three click callbacks: one with no arguments, one with an int id, and one with an id plus
 * varargs.
 */
package com.belsafen.uhoo.listener;

public interface OnInnerClickListener {
    void OnInnerClickedWithId(int id);
    void OnInnerClicked();
    void OnInnerClickedWithIdAndParams(int id,Object ...params);
}
