/*
 * Builds the query for a paged list of repair orders, hands it to MyRepairsModule with this
 * presenter as the listener, and relays the module's list or message callback to the attached
 * view.
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix.presenters;

import android.text.TextUtils;

import com.belsafen.uhoo.entity.RepairOrderBean;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.interfaces.IMyRepairOrderView;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.listeners.OnMyRepairListListener;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.module.MyRepairsModule;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;

import java.util.HashMap;
import java.util.List;

public class MyRepairPresenter extends BasePersenter<IMyRepairOrderView> implements OnMyRepairListListener {

    private MyRepairsModule myRepairsModule = new MyRepairsModule();

    /**
     * Page number and size are always sent, while status and date are added only when non-empty;
     * for example, getMyRepairList(2, 10, null, "") sends just page=2 and page_size=10.
     */
    public void getMyRepairList(int pageNum, int pageSize, String status, String date){
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("page",""+pageNum);
        paramsMap.put("page_size",""+pageSize);
        if(!TextUtils.isEmpty(status)) paramsMap.put("status",""+status);
        if(!TextUtils.isEmpty(date)) paramsMap.put("date",date);

        myRepairsModule.getMyRepairList(paramsMap,this);
    }

    @Override
    public void returnMyRepairList(Code<List<RepairOrderBean>> code) {
        // When mView is null the result is dropped.
        if(mView!=null) mView.setMyRepairList(code);
    }

    @Override
    public void showMsg(String msg) {
        if(mView!=null) mView.showMsg(msg);
    }
}
