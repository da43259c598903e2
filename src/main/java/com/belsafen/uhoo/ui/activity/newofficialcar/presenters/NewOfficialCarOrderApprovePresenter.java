/*
 * Drives the approval screen of an official-car order: it loads an order's detail, records an
 * approval decision, or hands the order to another approver. Each request goes through
 * NewOfficialCarOrderApproveModel with this presenter as the listener. The order id travels as a
 * separate argument, while the decision fields go in a String map. Results and error messages
 * reach the view only if one is attached when the callback arrives.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar.presenters;

import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.OfficialCarOrderBean;
import com.belsafen.uhoo.ui.activity.newofficialcar.interfaces.INewOfficialCarApproveView;
import com.belsafen.uhoo.ui.activity.newofficialcar.listeners.OnNewOfficalCarOrderApproveListener;
import com.belsafen.uhoo.ui.activity.newofficialcar.models.NewOfficialCarOrderApproveModel;

import java.util.HashMap;

public class NewOfficialCarOrderApprovePresenter extends BasePersenter<INewOfficialCarApproveView> implements OnNewOfficalCarOrderApproveListener{
    private NewOfficialCarOrderApproveModel newOfficialCarOrderApproveModel;
    public NewOfficialCarOrderApprovePresenter(){
        newOfficialCarOrderApproveModel = new NewOfficialCarOrderApproveModel();
    }

    public void getNewOfficialCarOrderDetail(String orderId){//获取公车出行申请订单详情
        newOfficialCarOrderApproveModel.getNewOfficialOrderDetail(orderId,this);
    }
    /**
     * Only approval_result and approval_reason are sent, and their values pass through as given,
     * so the caller decides what the result strings mean. Success comes back through
     * returnApproveOrderResult.
     */
    public void approveNewOfficialCarOrderDetail(String orderId,String approval_result,String approval_reason){//审批公车订单
        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("approval_result",approval_result);
        paramsMap.put("approval_reason",approval_reason);
        newOfficialCarOrderApproveModel.approveNewOfficialOrderDetail(orderId,paramsMap,this);
    }
    /**
     * Sends the same two fields as an approval plus entruster, but to a separate transmit call.
     * Success comes back through returnTransmitOrderResult, not returnApproveOrderResult.
     */
    public void transmitNewOfficialCarOrderDetail(String orderId,String approval_result,String approval_reason,String entruster){//转交公车订单
        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("approval_result",approval_result);
        paramsMap.put("approval_reason",approval_reason);
        paramsMap.put("entruster",entruster);
        newOfficialCarOrderApproveModel.transmitNewOfficialOrder(orderId,paramsMap,this);
    }


    @Override
    public void returnOffcialCarOrderDetail(OfficialCarOrderBean officialCarOrderBean) {
        if(mView != null){
            mView.setNewOfficialCarOrderDetail(officialCarOrderBean);
        }
    }

    @Override
    public void returnApproveOrderResult() {
        if(mView != null){
            mView.setApproveOrderResult();
        }
    }

    @Override
    public void returnTransmitOrderResult() {
        if(mView != null){
            mView.setTransmitOrderResult();
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        if(mView != null){
            mView.showMsg(msg);
        }
    }
}
