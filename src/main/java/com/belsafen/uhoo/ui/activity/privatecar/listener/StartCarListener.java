/*
 * Single-method callback that receives one MineJourneyBean; it declares no error path.
 */
package com.belsafen.uhoo.ui.activity.privatecar.listener;

import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;

//获取正在进行中的行程接口回调
public interface StartCarListener {
    void returnPartiularsData(MineJourneyBean mineJourneyBean);
}
