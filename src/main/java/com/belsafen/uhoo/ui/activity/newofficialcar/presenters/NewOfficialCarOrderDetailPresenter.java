/*
 * Handles an applicant's view of one official-car order: fetching its detail, cancelling it, and
 * posting a rating after it is finished. All three go through NewOfficialCarOrderDetailModel with
 * this presenter as the listener. Each callback is forwarded to the view only while mView is
 * non-null.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar.presenters;

import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.OfficialCarOrderBean;
import com.belsafen.uhoo.ui.activity.newofficialcar.interfaces.INewOfficialCarOrderDetailView;
import com.belsafen.uhoo.ui.activity.newofficialcar.listeners.OnNewOfficalCarOrderDetailListener;
import com.belsafen.uhoo.ui.activity.newofficialcar.models.NewOfficialCarOrderDetailModel;

import java.util.HashMap;

public class NewOfficialCarOrderDetailPresenter extends BasePersenter<INewOfficialCarOrderDetailView> implements OnNewOfficalCarOrderDetailListener {
    private NewOfficialCarOrderDetailModel newOfficialCarOrderDetailModel;
    public NewOfficialCarOrderDetailPresenter(){
        newOfficialCarOrderDetailModel = new NewOfficialCarOrderDetailModel();
    }

    public void getNewOfficialCarOrderDetail(String orderId){//获取公车出行申请订单详情
        newOfficialCarOrderDetailModel.getNewOfficialOrderDetail(orderId,this);
    }
    /**
     * Only the order id is passed. Success is reported through returnCancelSucceed and failure
     * through showErrorMsg.
     */
    public void cancelNewOfficialCarOrderDetail(String orderId){//取消公车出行订单
        newOfficialCarOrderDetailModel.cancelNewOfficialOrderDetail(orderId,this);

    }
    /**
     * Unlike cancel, the order id here travels inside the map under officialcar_order, beside
     * comment, score and tags, all as strings. Score and tags are passed through without any
     * checking or formatting here.
     */
    public void commentNewOfficialCarOrder(String officialcar_order,String comment,String score,String tags){//公车订单完成打分请求
        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("officialcar_order",officialcar_order);
        paramsMap.put("comment",comment);
        paramsMap.put("score",score);
        paramsMap.put("tags",tags);
        newOfficialCarOrderDetailModel.commentNewOfficialOrderDetail(paramsMap,this);
    }

    @Override
    public void returnOffcialCarOrderDetail(OfficialCarOrderBean officialCarOrderBean) {
        if(mView != null){
            mView.setNewOfficialCarOrderDetail(officialCarOrderBean);
        }
    }

    @Override
    public void returnFinishComment() {
        if (mView != null){
            mView.finishComment();
        }
    }

    @Override
    public void returnCancelSucceed() {
        if (mView != null){
            mView.setCancelSucceed();
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        if(mView != null){
            mView.showMsg(msg);
        }
    }
}
