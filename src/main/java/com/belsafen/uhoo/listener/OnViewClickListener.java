/*
 * Single-method callback receiving the View that triggered it.
 */
package com.belsafen.uhoo.listener;

import android.view.View;

public interface OnViewClickListener {
    void onViewClick(View view);//用于批量设置view的onclick事件
}
