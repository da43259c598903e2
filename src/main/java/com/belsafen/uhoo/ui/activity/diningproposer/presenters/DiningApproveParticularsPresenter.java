/*
 * Loads one dining application order for an approver and records the approver's decision on it.
 * setOrderParticulars fetches the order by id, parses the JSON into DiningOrderParticularsBean and
 * hands it to the view. commitRejectResult opens a reason dialog for a decision type and returns
 * the typed text through onReject. setCompileOrder sends a decision with its reason and, for a
 * forward, the entrusted staff, then reports a success message or the server error. Every callback
 * checks mView first, so a reply arriving with no view attached is dropped.
 */
package com.belsafen.uhoo.ui.activity.diningproposer.presenters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.diningproposer.bean.DiningOrderParticularsBean;
import com.belsafen.uhoo.ui.activity.diningproposer.interfaces.IDiningApproveParticularsView;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.view.popup.CustomInsertMsgDialog;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.HashMap;

public class DiningApproveParticularsPresenter extends BasePersenter<IDiningApproveParticularsView> {

    /**
     * 订单信息详情
     */
    public void setOrderParticulars(String id) {
        // The id fills the {pk} placeholder, so "12" gives /api/v1/staff/diningapplyorder/12/.
        String url = "/api/v1/staff/diningapplyorder/{pk}/";
        url = url.replace("{pk}", id);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(url, 0, null, new OKHttpManager.ReqCallBack<String>() {

            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<DiningOrderParticularsBean>() {}.getType();
                DiningOrderParticularsBean mBean = gson.fromJson(result, type);
                if (mView != null) {
                    mView.onParticularsData(mBean);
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
     * 餐饮申请订单审核
     *
     * @param id             申请用餐ID
     * @param type           审核结果 10-审核通过，-10-审核拒绝，50-审批转发
     * @param approval_reason 审核原因
     * @param entruster      转发对象
     */

    String text = null;
    /**
     * type is compared as a string, so it must be non-null; only "10", "-10" or "50" choose a
     * message. Any other value still sends the request, and the message is null. The callback
     * uses the message chosen for this call.
     */
    public void setCompileOrder(String id, String type, String approval_reason,String entruster) {
        String url = "/api/v1/staff/diningapplyorder/{pk}/make_approve/";
        url = url.replace("{pk}", id);
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("result", type);
        // A null or empty reason is left out of the body rather than sent as a blank value.
        if (!TextUtils.isEmpty(approval_reason)) {
            paramsMap.put("reason", approval_reason);
        }
        text = null;
        if(type.equals("10")){
            text = "审批成功";
        }else if(type.equals("-10")){
            text = "驳回成功";
        }else if(type.equals("50")){//审批转发
            text = "委托成功";
            // The entruster is added only for a forward (50), and only when it is non-empty; for
            // 10 and -10 it is ignored even if given.
            if (!TextUtils.isEmpty(entruster)) {
                paramsMap.put("entruster", entruster);
            }
        }
        final String message = text;
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(url, 1, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if(mView != null){
                    // The view gets the message chosen above, e.g. 驳回成功 for type "-10".
                    mView.onApprovalSuccess(message);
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
     * Maps type to the dialog title, the hint and whether blank input may be confirmed: 10 allows
     * a blank reason, while -10 and 50 require text. Any other type leaves title and hint null and
     * disallows blank input.
     */
    public void commitRejectResult(Context mContext,int type,String staffId){
        String title = null;
        String msg = null;
        boolean isempty = false;
        if (type == 10){
            title = "审批原因";
            msg = "请输入审批原因";
            isempty = true;
        }else if(type == -10){
            title = "驳回原因";
            msg = "请输入驳回原因";
            isempty = false;
        }else if(type == 50){
            title = "审批转发";
            msg = "请输入转发原因";
            isempty = false;
        }
        final CustomInsertMsgDialog customInsertMsgDialog = new CustomInsertMsgDialog(mContext);
        // Example: type -10 with staffId "s1" asks for a reject reason, and confirming "late"
        // calls onReject(-10, "late", null). The view receives an int here, while setCompileOrder
        // takes the type as a string.
        customInsertMsgDialog.setTitle(title).setHintMsg(msg).setCanInputEmpty(isempty)
                .setOnDialogClickListener(new CustomInsertMsgDialog.OnCustomClickListener() {
                    @Override
                    public void onPositiveClick(View v,String msg) {
                        if (mView != null) {
                            // only a forward passes the chosen staff on
                            if (type == 50){
                                mView.onReject(type,msg,staffId);
                            }else{
                                mView.onReject(type,msg,null);
                            }

                        }
                    }

                    @Override
                    public void onNegativeClick(View v) {
                    }
                }).show();
    }
}
