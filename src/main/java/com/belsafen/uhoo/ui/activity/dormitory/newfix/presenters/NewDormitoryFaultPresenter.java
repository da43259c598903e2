/*
 * Fetches the fault item list with an authenticated asynchronous request, parses the JSON body
 * into DormitoryFaultItemBean objects and passes them to the view, or shows the error text on
 * failure.
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix.presenters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.entity.DormitoryFaultItemBean;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.interfaces.INewDormitoryFaultView;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.util.OKHttpManager;

import java.util.List;

public class NewDormitoryFaultPresenter extends BasePersenter<INewDormitoryFaultView> {

    public void getFault() {
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/faultitems/", 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                // The TypeToken keeps the List element type that erasure would lose; a body that
                // is not a JSON array makes fromJson throw, and the view hears nothing.
                List<DormitoryFaultItemBean> mDormitoryFaultItemBean = gson.fromJson(result,
                        new TypeToken<List<DormitoryFaultItemBean>>() {
                        }.getType());

                if (mView != null)
                    mView.onSucceed(mDormitoryFaultItemBean);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                // Only the message reaches the view; the code is ignored.
                if (mView != null)
                    mView.showMsg(errorMsg);
            }
        });
    }

}
