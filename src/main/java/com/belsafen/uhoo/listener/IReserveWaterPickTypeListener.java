/*
 * Callback passing a selected flag and the ReserveWaterPicktypeBean it applies to.
 */
package com.belsafen.uhoo.listener;

import com.belsafen.uhoo.entity.ReserveWaterPicktypeBean;

public interface IReserveWaterPickTypeListener {
    void OnPickTypeListener(boolean isSelete, ReserveWaterPicktypeBean bean);
}
