/*
 * Builds a paged query for the current user's official-car trips and passes it to
 * MyOfficialCarTripModel, with this presenter as the listener. When the model answers, the list or
 * message is forwarded to the attached view. Each callback is dropped if no view is attached at
 * that moment.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar.presenters;

import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.OfficialCarOrderBean;
import com.belsafen.uhoo.ui.activity.newofficialcar.interfaces.IMyOfficialCarTripView;
import com.belsafen.uhoo.ui.activity.newofficialcar.listeners.OnGetMyOfficialCarTripsListener;
import com.belsafen.uhoo.ui.activity.newofficialcar.models.MyOfficialCarTripModel;

import java.util.HashMap;
import java.util.List;

public class MyOfficialCarTripPresenter extends BasePersenter<IMyOfficialCarTripView> implements OnGetMyOfficialCarTripsListener {
    private MyOfficialCarTripModel mineJourneyModule;
    public MyOfficialCarTripPresenter(){
        mineJourneyModule = new MyOfficialCarTripModel();
    }

    /**
     * Page number and size become strings because the model takes a String-to-String map. For
     * pageNum 2 and pageSize 10 the map holds page "2" and page_size "10" beside status.
     */
    public void getOfficialCarTrips(int pageNum,int pageSize,String status){
        HashMap<String,String> params = new HashMap<>();
        params.put("status",status);
        params.put("page",pageNum+"");
        params.put("page_size",pageSize+"");
        mineJourneyModule.getMyOfficialCarTrips(params,this);
    }
    @Override
    public void returnMyOfficialCarList(Code<List<OfficialCarOrderBean>> code) {
        if(mView != null){
            mView.setMyRepairList(code);
        }
    }
    @Override
    public void showMsg(String msg) {
        if(mView != null){
            mView.showMsg(msg);
        }
    }
}
