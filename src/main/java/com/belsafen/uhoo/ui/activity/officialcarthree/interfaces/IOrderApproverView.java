/*
 * Declares approver-view callbacks: detail data, approval success text, a whether-approver result,
 * a boolean flag keyed by an int, and plain messages.
 */
package com.belsafen.uhoo.ui.activity.officialcarthree.interfaces;

import com.belsafen.uhoo.ui.activity.officialcarthree.bean.OfficialCarThreeApproverBean;
import com.belsafen.uhoo.ui.activity.officialcarthree.bean.WhetherApproverBean;

public interface IOrderApproverView {

    void onParticularsDate(OfficialCarThreeApproverBean approverBean);

    void onApprovalSuccess(String Msg);

    void onWhetherApprover(WhetherApproverBean whetherApproverBean);

    void setBoolean(int type,boolean isGone);

    void onShowMsg(String msg);
}
