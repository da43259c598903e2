/*
 * Backs the dormitory check-out approval screen: it loads the check-out details by id, asks for a
 * reason in an input dialog, posts the decision, and toggles expandable sections. Decision code 10
 * means approve, -10 reject and 50 forward. The code decides the dialog text and whether an empty
 * reason is allowed. It also decides whether an entruster is sent and which success text is
 * reported. setCompileOrder chooses that text before the request, and the success callback
 * reports the text of its own call.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.presenters;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.newdormitory.DormitoryRetireApproveActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryRetireParticularsBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IDormitoryRetireApproveView;
import com.belsafen.uhoo.ui.view.popup.CustomInsertMsgDialog;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.HashMap;

public class DormitoryRetireApprovePresenters extends BasePersenter<IDormitoryRetireApproveView> {

    /**
     * Holds the success message chosen by the latest setCompileOrder call; each request's
     * callback reports the copy taken when that request was sent.
     */
    String text = null;

    //订单详情
    public void setOrderParticulars(String id) {
        // The id replaces the {pk} placeholder; a null id makes String.replace throw
        // NullPointerException before any request is made.
        String url = "/api/v1/staff/rooms2/{pk}/cheeck_out/".replace("{pk}", id);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(url, 0,
                null, new OKHttpManager.ReqCallBack<String>() {

                    @Override
                    public void onReqSuccess(String result) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<DormitoryRetireParticularsBean>() {
                        }.getType();
                        // Parses the whole reply into DormitoryRetireParticularsBean and passes it
                        // to the view, but only while a view is attached.
                        DormitoryRetireParticularsBean mBean = gson.fromJson(result, type);
                        if (mView != null) {
                            mView.onParticularsDate(mBean);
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

    //审核原因
    public void commitRejectResult(final String id, final DormitoryRetireApproveActivity mContext, final int type, final String staffId) {
        String title = null;
        String msg = null;
        boolean isempty = false;
        // Only approval (10) lets the reason be empty; reject and forward require text, and any
        // other code leaves the title and hint null.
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
        CustomInsertMsgDialog customInsertMsgDialog = new CustomInsertMsgDialog(mContext);
        customInsertMsgDialog.setTitle(title)
                .setHintMsg(msg)
                .setCanInputEmpty(isempty)
                .setOnDialogClickListener(new CustomInsertMsgDialog.OnCustomClickListener() {
                    @Override
                    public void onPositiveClick(View v, String msg) {
                        // Nothing is submitted when the view is detached; staffId is forwarded
                        // only for a forward (50), and other codes send a null entruster.
                        if (mView != null) {
                            mContext.showLoadingDialog();
                            if (type == 50) {
                                setCompileOrder(id, String.valueOf(type), msg, staffId);
                            } else {
                                setCompileOrder(id, String.valueOf(type), msg, null);
                            }
                        }
                    }

                    @Override
                    public void onNegativeClick(View v) {

                    }
                }).show();
    }

    //提交审核原因
    public void setCompileOrder(String id, String type, String approval_reason, String entruster) {
        // The decision is posted to the make_approve path with the id in place of {pk}.
        String url = "/api/v1/staff/checkout2/{pk}/make_approve/".replace("{pk}", id);
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("result", type);
        // An empty reason, which only approval allows, is left out of the request instead of being
        // sent blank.
        if (!TextUtils.isEmpty(approval_reason)) {
            paramsMap.put("reason", approval_reason);
        }
        // The code arrives as a string, e.g. String.valueOf(10) gives "10"; a code other than the
        // three gives a null message. The callback uses the message chosen for this call.
        text = null;
        if (type.equals("10")) {
            text = "审批成功";
        } else if (type.equals("-10")) {
            text = "驳回成功";
        } else if (type.equals("50")) {
            text = "转发成功";
            // The entruster is sent only for a forward and only when it is non-empty.
            if (!TextUtils.isEmpty(entruster)) {
                paramsMap.put("entruster", entruster);
            }
        }
        final String message = text;
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(url, 1,
                paramsMap, new OKHttpManager.ReqCallBack<String>() {


                    @Override
                    public void onReqSuccess(String result) {
                        if (mView != null) {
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

    //展开或者收起
    public void isGone(boolean isGone, int type, ImageView imageView, View isGoneView) {

        // isSheng ends up as the opposite of isGone: true hides the section, shows the pack-up
        // icon and reports false for this type, while false shows it and reports true.
        boolean isSheng;

        if (isGone) {
            isGoneView.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.ic_chat_pack_up);
            isSheng = false;
        } else {
            isGoneView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_chat_unfold);
            isSheng = true;
        }
        if (mView != null) {
            mView.setBoolean(type, isSheng);
        }
    }
}
