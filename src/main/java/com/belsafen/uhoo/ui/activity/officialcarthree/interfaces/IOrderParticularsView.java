/*
 * Declares detail-view callbacks: detail data, messages, score and cancel success signals, and a
 * boolean flag keyed by an int.
 */
package com.belsafen.uhoo.ui.activity.officialcarthree.interfaces;

import com.belsafen.uhoo.ui.activity.officialcarthree.bean.OfficialCarThreeApproverBean;

public interface IOrderParticularsView {

    void onParticularsDate(OfficialCarThreeApproverBean approverBean);

    void onShowMsg(String msg);

    void onScoreSuccess();

    void onCancelSsucceed();

    void setBoolean(int type,boolean isGone);
}
