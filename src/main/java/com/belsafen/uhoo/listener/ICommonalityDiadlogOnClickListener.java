/*
 * Single-method callback whose one method takes no arguments and returns nothing.
 */
package com.belsafen.uhoo.listener;

public interface ICommonalityDiadlogOnClickListener {
    void onDialogClickListener();
}
