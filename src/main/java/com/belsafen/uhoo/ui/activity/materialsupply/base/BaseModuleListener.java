/*
 * Callback through which modules report a failed request's error message.
 */
package com.belsafen.uhoo.ui.activity.materialsupply.base;

public interface BaseModuleListener {
    void returnMsg(String msg);
}
