/*
 * Single-method callback handing an Activity to the implementer through setFragmentListener.
 */
package com.belsafen.uhoo.listener;

import android.app.Activity;

/**
 * 不同Fragment 视图的接口
 */
public interface IFragmentListener {
    void setFragmentListener(Activity activity);
}
