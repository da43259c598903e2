/*
 * Declares the two view callbacks the visitor-detail presenter calls: one receives the parsed
 * detail bean, the other signals a finished approval.
 */
package com.belsafen.uhoo.ui.activity.messagecenter.interfaces;

import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseView;
import com.belsafen.uhoo.ui.activity.messagecenter.bean.VisitorsDetailsBean;

public interface IVisitorsDetailsView extends BaseView {
    void setNewOfficialCarOrderDetail(VisitorsDetailsBean detail);

    void setApproveOrderResult();
}
