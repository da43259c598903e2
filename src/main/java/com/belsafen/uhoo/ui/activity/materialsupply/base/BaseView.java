/*
 * Base contract letting every screen view display a message string.
 */
package com.belsafen.uhoo.ui.activity.materialsupply.base;

public interface BaseView {
    void showMsg(String msg);
}
