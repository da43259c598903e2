/*
 * Sits between the visitor-detail view and VisitorsDetailsModel. The view calls the two request
 * methods, and the presenter passes itself to the model as the callback. The model's asynchronous
 * replies come back through the VisitorsListener methods, each of which forwards to mView only
 * when it is non-null. A reply that arrives while no view is attached is therefore silently
 * dropped.
 */
package com.belsafen.uhoo.ui.activity.messagecenter.presenters;

import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.messagecenter.bean.VisitorsDetailsBean;
import com.belsafen.uhoo.ui.activity.messagecenter.interfaces.IVisitorsDetailsView;
import com.belsafen.uhoo.ui.activity.messagecenter.listeners.VisitorsListener;
import com.belsafen.uhoo.ui.activity.messagecenter.models.VisitorsDetailsModel;

import java.util.HashMap;

public class VisitorsDetailsPresenter extends BasePersenter<IVisitorsDetailsView> implements VisitorsListener {
    private VisitorsDetailsModel newOfficialCarOrderApproveModel;

    public VisitorsDetailsPresenter() {
        // One model per presenter, created eagerly; it holds no state, so repeated requests share
        // it.
        newOfficialCarOrderApproveModel = new VisitorsDetailsModel();
    }

    /**
     * 获取来访详情
     */
    public void getVisitorsDetail(String orderId) {
        newOfficialCarOrderApproveModel.getVisitorsDetail(orderId, this);
    }

    /**
     * 来访审批
     */
    public void approveNewOfficialCarOrderDetail(String orderId, int result, String reason) {
        // The approval parameters hold exactly two keys, result and reason; a null reason is
        // stored as given, since HashMap accepts null values.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("result", result);
        paramsMap.put("reason", reason);
        newOfficialCarOrderApproveModel.approveNewOfficialOrderDetail(orderId, paramsMap, this);
    }


    @Override
    public void returnOffcialCarOrderDetail(VisitorsDetailsBean officialCarOrderBean) {
        // mView may be null when no view is attached; the detail is then discarded rather than
        // shown.
        if (mView != null) {
            mView.setNewOfficialCarOrderDetail(officialCarOrderBean);
        }
    }

    @Override
    public void returnApproveOrderResult() {
        if (mView != null) {
            mView.setApproveOrderResult();
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        // Errors from both requests arrive here, so the view cannot tell which call failed from
        // the message alone.
        if (mView != null) {
            mView.showMsg(msg);
        }
    }
}
