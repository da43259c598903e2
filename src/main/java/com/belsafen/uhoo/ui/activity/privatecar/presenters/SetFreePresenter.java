/*
 * Presenter that sends order-detail, cost-type and delete requests through a SetFreeModule,
 * passing itself as the module's callback. Every reply comes back through one of its
 * OnSetFreeListener methods. Those methods forward the reply to the attached view, but only while
 * mView is non-null.
 */
package com.belsafen.uhoo.ui.activity.privatecar.presenters;

import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.privatecar.bean.CostTypeBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;
import com.belsafen.uhoo.ui.activity.privatecar.interfaces.ISetFreeView;
import com.belsafen.uhoo.ui.activity.privatecar.listener.OnSetFreeListener;
import com.belsafen.uhoo.ui.activity.privatecar.module.SetFreeModule;

import java.util.List;

public class SetFreePresenter extends BasePersenter<ISetFreeView>implements OnSetFreeListener {
    /**
     * Created in the constructor and reused for every request this presenter makes.
     */
    private SetFreeModule mineJourneyModule;

    public SetFreePresenter() {
        mineJourneyModule = new SetFreeModule();
    }


    /**
     * 获得订单详情
     * @param order_id
     */
    public void setOrderParticulars(String order_id) {
        // Builds the detail path by putting the order id in place of the {pk} placeholder. For
        // example, order_id "42" gives "/api/v1/staff/privatecarorder/42/".
        String mReplace = "/api/v1/staff/privatecarorder/{pk}/";
        String mReplace2 = mReplace.replace("{pk}", order_id);

        mineJourneyModule.setOrderParticulars(mReplace2,this);
    }

    @Override
    public void onOrderParticulars(MineJourneyBean listdetailBean) {
        // Results that arrive while no view is attached are dropped instead of being called on a
        // null view.
        if (mView != null) {
            mView.onOrderParticulars(listdetailBean);
        }
    }

    public void setCostType(){
        mineJourneyModule.getCostType(this);
    }

    @Override
    public void returnMineJourneyData(Code<List<MineJourneyBean>> code) {

    }

    @Override
    public void returnCostType(List<CostTypeBean> code) {
        if (mView != null) {
            mView.returnCostType(code);
        }
    }

    @Override
    public void showMsg(String msg) {
        if (mView != null) {
            mView.showMsg(msg);
        }
    }

    @Override
    public void returnDeleteSuccess(String msg) {
        if (mView != null) {
            mView.returnDeleteSuccess(msg);
        }
    }

    /**
     * Passes the raw order id; the module answers through this presenter's listener methods, such
     * as returnDeleteSuccess.
     */
    public void setDeleteItem(String order_id){
        mineJourneyModule.getDeleteItem(order_id,this);
    }
}
