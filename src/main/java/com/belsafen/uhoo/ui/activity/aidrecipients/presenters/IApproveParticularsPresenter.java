/*
 * Backs the approval-detail screen: it loads an order by id, collects a reason through an input
 * dialog for one of three decision codes, and posts a decision. commitRejectResult only gathers
 * text and hands it to the view's onReject. Posting is done separately by setCompileOrder, whose
 * success text is the one chosen for that call.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients.presenters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.ParticularsBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.interfaces.IApproveParticularsView;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.view.popup.CustomInsertMsgDialog;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.HashMap;

public class IApproveParticularsPresenter extends BasePersenter<IApproveParticularsView> {

    /**
     * Success message chosen by setCompileOrder and read when its response arrives, so it holds
     * whatever the most recent call set. It stays null until a call with a known code is made.
     */
    String text = null;

    /**
     * Opens an input dialog whose title and hint depend on type, then passes the entered text to
     * onReject, adding staffId only when type is 50.
     */
    public void commitRejectResult(Context mContext, final int type, final String staffId) {
        String title = null;
        String msg = null;
        // Only type 10 lets the dialog accept empty input; types -10 and 50 keep this false. Any
        // other type leaves the title and hint null.
        boolean isempty = false;
        if (type == 10) {
            title = "审批原因";
            msg = "请输入审批原因";
            isempty = true;
        } else if (type == -10) {
            title = "驳回原因";
            msg = "请输入驳回原因";
        } else if (type == 50) {
            title = "审批转发";
            msg = "请输入转发原因";
        }
        new CustomInsertMsgDialog(mContext).setTitle(title).setHintMsg(msg).setCanInputEmpty(isempty)
                .setOnDialogClickListener(new CustomInsertMsgDialog.OnCustomClickListener() {
                    @Override
                    public void onPositiveClick(View v, String msg) {
                        if (mView != null) {
                            if (type == 50) {
                                mView.onReject(type, msg, staffId);
                            } else {
                                mView.onReject(type, msg, null);
                            }

                        }
                    }

                    @Override
                    public void onNegativeClick(View v) {

                    }
                })
                .show();
    }

    /**
     * 编辑审批单
     */
    public void setCompileOrder(String id, final String type, String approval_reason, String entruster) {
        // Puts the order id into the path, as setOrderParticulars does; the decision code is sent
        // as result.
        String url = "/api/v1/staff/goodsapplyorders/{pk}/make_approve/".replace("{pk}", id);
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("result", type);
        // An empty or null reason is left out of the request instead of being sent blank.
        if (!TextUtils.isEmpty(approval_reason)) {
            paramsMap.put("reason", approval_reason);
        }
        // type must not be null, since equals is called on it. An unknown code still sends the
        // request with a null message. The callback uses the message chosen for this call.
        text = null;
        if (type.equals("10")) {
            text = "审批成功";
        } else if (type.equals("-10")) {
            text = "驳回成功";
        } else if (type.equals("50")) {
            text = "委托成功";
            // entruster is added only for code 50, and only when it is not empty.
            if (!TextUtils.isEmpty(entruster)) {
                paramsMap.put("entruster", entruster);
            }
        }
        final String message = text;
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth
                (url, 1, paramsMap,
                        new OKHttpManager.ReqCallBack<String>() {
                            @Override
                            public void onReqSuccess(String result) {
                                // The response body is not read; the view just gets the stored
                                // success text.
                                if (mView != null) {
                                    mView.onApprovalSuccess(message);
                                }
                            }

                            @Override
                            public void onReqFailed(String errorCode, String errorMsg) {
                                if (mView != null) {
                                    mView.showMsg(errorMsg);
                                }
                            }
                        });
    }


    /**
     * 物资领用申请单详情
     */
    public void setOrderParticulars(String id) {
        // Same detail request and parsing as in IApplyParticularsPresenter; an empty body gives a
        // null bean.
        String url = "/api/v1/staff/goodsapplyorders/{pk}/".replace("{pk}", id);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth
                (url, 0, null,
                        new OKHttpManager.ReqCallBack<String>() {
                            @Override
                            public void onReqSuccess(String result) {
                                Gson gson = new Gson();
                                Type type = new TypeToken<ParticularsBean>() {
                                }.getType();
                                ParticularsBean mBean = gson.fromJson(result, type);
                                if (mView != null) {
                                    mView.onParticularsData(mBean);
                                }
                            }

                            @Override
                            public void onReqFailed(String errorCode, String errorMsg) {
                                if (mView != null) {
                                    mView.showMsg(errorMsg);
                                }
                            }
                        });
    }
}
