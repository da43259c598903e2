/*
 * Single-method callback that hands one String id to the implementer.
 */
package com.belsafen.uhoo.listener;

public interface ICommonalitySendIdListener {
    void onSendId(String id);
}
