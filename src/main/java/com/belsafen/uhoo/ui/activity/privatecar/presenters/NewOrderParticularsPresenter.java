/*
 * Handles one private-car order's detail screen: it loads the order as a MineJourneyBean and
 * submits an approval decision, reporting to a NewIorderParticularsView. Before sending, the
 * approval call picks a success message from the decision code and stores it in the text field.
 * The success callback later reads that field and hands it to the view. Errors from either request
 * go to the view's showMsg, and nothing reaches the view while mView is null.
 */
package com.belsafen.uhoo.ui.activity.privatecar.presenters;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;
import com.belsafen.uhoo.ui.activity.privatecar.interfaces.NewIorderParticularsView;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.HashMap;

public class NewOrderParticularsPresenter extends BasePersenter<NewIorderParticularsView> {

    /**
     * Written by setCompileOrder before the request and read when its response arrives. A code
     * other than the three handled keeps the previous value, or null if none was ever set.
     */
    String text = null;

    /**
     * 审批成功
     *
     * @param id
     * @param approval_result
     * @param approval_reason
     */
    public void setCompileOrder(String id, String approval_result, String approval_reason, String enturst_reason, String entruster) {
        // id must be non-null, since String.replace throws on a null replacement. approval_result
        // must also be non-null, because equals is called on it below.
        String url = "/api/v1/staff/privatecarorder/{pk}/make_approval/".replace("{pk}", id);
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("approval_result", approval_result);
        // For "10" and "-10", approval_reason is sent when non-empty and the matching message is
        // chosen; enturst_reason and entruster are not sent.
        if (approval_result.equals("10")) {
            if (!TextUtils.isEmpty(approval_reason)) {
                paramsMap.put("approval_reason", approval_reason);
            }
            text = "审批成功";
        } else if (approval_result.equals("-10")) {
            if (!TextUtils.isEmpty(approval_reason)) {
                paramsMap.put("approval_reason", approval_reason);
            }
            text = "驳回成功";
        } else if (approval_result.equals("50")) {
            // For "50", enturst_reason is sent under the approval_reason key along with entruster,
            // and approval_reason itself is not sent.
            text = "委托成功";
            if (!TextUtils.isEmpty(entruster)) {
                paramsMap.put("entruster", entruster);
            }
            if (!TextUtils.isEmpty(enturst_reason)) {
                paramsMap.put("approval_reason", enturst_reason);
            }
        }
        OKHttpManager okHttpManager = OKHttpManager.getInstance(UHOOApplication.getContext());
        okHttpManager.requestAsynWithAuth(url, 1, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    // The body is not read; the view shows the message chosen before sending.
                    mView.order(text);
                }
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                if (mView != null) {
                    mView.showMsg(errorMsg);
                }
            }
        });
    }

    /**
     * 加载订单详情数据
     *
     * @param id
     */
    public void setOrderParticulars(String id) {
        String url = "/api/v1/staff/privatecarorder/{pk}/".replace("{pk}", id);

        OKHttpManager okHttpManager = OKHttpManager.getInstance(UHOOApplication.getContext());
        okHttpManager.requestAsynWithAuth(url, 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<MineJourneyBean>() {
                }.getType();
                MineJourneyBean mineJourneyBean = gson.fromJson(result, type);

                if (mView != null) {
                    mView.onOrderParticulars(mineJourneyBean);
                }
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                if (mView != null) {
                    mView.showMsg(errorMsg);
                }
            }
        });

    }
}
