/*
 * Callbacks for a dining order detail screen: loaded order details, a completed cancellation, and
 * messages to show.
 */
package com.belsafen.uhoo.ui.activity.diningproposer.interfaces;

import com.belsafen.uhoo.ui.activity.diningproposer.bean.DiningOrderParticularsBean;

public interface IDiningOrderParticularsView {
    void onParticularsData(DiningOrderParticularsBean mBean);
    void onCancelSsucceed();
    void showMsg(String msg);
}
