/*
 * Front presenter for the official-car apply screen. It makes three read requests (the approval
 * process for a set of route points, the apply notice and the apply rules) and one submit request.
 * All go through a NewOfficialCarMainModel created in the constructor, with this presenter as the
 * listener. Each model callback reaches the view only while mView is non-null, so answers that
 * arrive after the view is gone are discarded. Errors from any request reach the view through
 * showMsg.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar.presenters;

import com.belsafen.uhoo.entity.LocationBean;
import com.belsafen.uhoo.entity.ModuleNoticeDetialBean;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.ApproveProcessBean;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.OfficialCarRule;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.OfficialCarTripBean;
import com.belsafen.uhoo.ui.activity.newofficialcar.interfaces.INewOfficialCarMainView;
import com.belsafen.uhoo.ui.activity.newofficialcar.listeners.OnNewOfficalCarMainListener;
import com.belsafen.uhoo.ui.activity.newofficialcar.models.NewOfficialCarMainModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewOfficialCarMainPresenter extends BasePersenter<INewOfficialCarMainView> implements OnNewOfficalCarMainListener {

    private NewOfficialCarMainModel newOfficialCarMainModel;

    public NewOfficialCarMainPresenter(){
        newOfficialCarMainModel = new NewOfficialCarMainModel();
    }

    /**
     * The points list goes into an Object-valued map unchanged, so the model receives the
     * LocationBean objects themselves rather than strings.
     */
    public void getOfficialCarApproveProcess(ArrayList<LocationBean> points){//获取申请流程
        HashMap<String,Object> params = new HashMap<>();
        params.put("points",points);
        newOfficialCarMainModel.getOfficialCarApproveProcess(params,this);
    }

    public void getNewOfficialCarApplyNotice(){//获取公告
        newOfficialCarMainModel.getNewOfficialCarApplyNotice(this);
    }

    public void getOfficialCarApplyRule(){//获取申请限制
        newOfficialCarMainModel.getOfficialCarApplyRule(this);
    }

    /**
     * The trip list and the is_urgent and is_carpool booleans go into the map as objects, not
     * text. All keys, including approv_process, are passed to the model exactly as written here.
     */
    public void postOfficialCarApply(List<OfficialCarTripBean> tripBeans, String reason, String approv_process, String remark,
                                     boolean is_urgent, boolean is_carpool){//发布公车出行申请
        HashMap<String,Object> params = new HashMap<>();
        params.put("trips",tripBeans);
        params.put("reason",reason);
        params.put("approv_process",approv_process);
        params.put("remark",remark);
        params.put("is_urgent",is_urgent);
        params.put("is_carpool",is_carpool);
        newOfficialCarMainModel.postOfficialCarApply(params,this);
    }




    @Override
    public void returnOffcialCarMain(List<ApproveProcessBean> approveProcessBeans) {
        if(mView != null){
            mView.setApproveProcessList(approveProcessBeans);
        }
    }

    @Override
    public void returnOffcialCarApplyRules(OfficialCarRule officialCarRule) {
        if(mView != null){
            mView.setOffcialCarApplyRules(officialCarRule);
        }
    }

    @Override
    public void returnOffcialCarApplyNotice(ModuleNoticeDetialBean moduleNotice) {
        if(mView != null){
            mView.showOffcialCarApplyNotice(moduleNotice);
        }
    }

    @Override
    public void succeedToApply() {
        if (mView != null){
            mView.succeedToApply();
        }
    }

    /**
     * A failure message from any of the four requests ends here and is shown through the view's
     * showMsg.
     */
    @Override
    public void showErrorMsg(String msg) {
        if(mView != null){
            mView.showMsg(msg);
        }
    }
}
