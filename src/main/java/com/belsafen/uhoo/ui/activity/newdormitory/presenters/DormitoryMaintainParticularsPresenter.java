/*
 * Backs the maintenance detail screen. getDetailsData loads the order into
 * MaintainParticularsBean, and cancelling runs dialog first, then request. onCancelDalog asks for
 * a cancel reason and, on confirm, shows the activity's loading dialog and calls onCancel with the
 * typed text. onCancel posts that reason to the repairs-order cancel path and reports either a
 * fixed success text or the error message through mView, which every callback checks for null
 * first.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.presenters;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.newdormitory.DormitoryMaintainParticularsActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.MaintainParticularsBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IDormitoryMaintainParticularsView;
import com.belsafen.uhoo.ui.view.popup.CustomInsertMsgDialog;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.HashMap;

public class DormitoryMaintainParticularsPresenter extends BasePersenter<IDormitoryMaintainParticularsView> {

    //查询订单详情
    public void getDetailsData(String id) {
        // Reads the repair order from the v2 repairs-order path and parses the body into
        // MaintainParticularsBean.
        String url = "/api/v2/staff/repairsorders/{pk}/".replace("{pk}", id);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(url
                , 0, null, new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<MaintainParticularsBean>() {}.getType();
                        MaintainParticularsBean mBean = gson.fromJson(result, type);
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

    //取消订单弹框
    public void onCancelDalog(final String id, final DormitoryMaintainParticularsActivity mContext) {
        // id and mContext are final because the anonymous listener uses them after this method
        // returns.
        new CustomInsertMsgDialog(mContext)
                .setTitle("取消原因")
                .setHintMsg("必填，请输入取消原因")
                .setCanInputEmpty(false)
                .setCancelBut("暂不取消")
                .setconfirm("取消订单")
                .setOnDialogClickListener(new CustomInsertMsgDialog.OnCustomClickListener() {
                    @Override
                    public void onPositiveClick(View v, String msg) {
                        // When mView is null, neither the loading dialog nor the cancel request is
                        // started.
                        if (mView != null) {
                            mContext.showLoadingDialog();
                            onCancel(id, msg);
                        }
                    }

                    @Override
                    public void onNegativeClick(View v) {

                    }
                }).show();
    }

    //取消订单
    public void onCancel(String id, String msg) {
        // This is the v2 repairs-order path, so id "7" gives
        // /api/v2/staff/repairsorders/7/cancel/.
        String url = "/api/v2/staff/repairsorders/{pk}/cancel/".replace("{pk}", id);
        HashMap<String, String> paramsMap = new HashMap<>();
        // The reason typed in the dialog is sent as cancel_reason exactly as entered.
        paramsMap.put("cancel_reason", msg);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(url
                , 1, paramsMap, new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        if (mView != null) {
                            // The response body is ignored, and the view receives the fixed
                            // success text.
                            mView.onCancelSuccess("取消订单成功");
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
