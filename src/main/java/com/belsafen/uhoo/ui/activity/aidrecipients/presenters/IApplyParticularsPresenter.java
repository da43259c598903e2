/*
 * Backs the requisition-detail screen: setOrderParticulars fetches one order by id and passes the
 * parsed ParticularsBean to the view. onDialog asks for confirmation and then calls onCancel,
 * whose success is reported through onCancelSsucceed. Errors from either request reach the view
 * only as message text.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients.presenters;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.aidrecipients.ApplyParticularsActivity;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.ParticularsBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.interfaces.IApplyParticularsView;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.view.popup.CustomDialog;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;

public class IApplyParticularsPresenter extends BasePersenter<IApplyParticularsView> {

    /**
     * 物资领用申请单详情
     */
    public void setOrderParticulars(String id) {
        // The id replaces the {pk} placeholder, so id "12" gives
        // /api/v1/staff/goodsapplyorders/12/; a null id makes String.replace throw.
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
                                    // The bean can be null, since Gson returns null for an empty
                                    // body.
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


    /**
     * Confirmation dialog in which only the positive button acts: it shows the activity's loading
     * dialog and then starts the cancel request. Nothing in this class hides that loading dialog,
     * so it has to be ended in the view callbacks.
     */
    public void onDialog(final ApplyParticularsActivity context, final String id) {
        new CustomDialog(context).setTitle("提示").setMessage("确认取消该物资领用？").setOnDialogClickListener(new CustomDialog.OnCustomClickListener() {
            @Override
            public void onPositiveClick(View v) {
                context.showLoadingDialog();
                onCancel(id);
            }

            @Override
            public void onNegativeClick(View v) {

            }
        }).show();
    }

    /**
     * 取消
     */

    public void onCancel(String id) {
        // Same placeholder substitution as the detail request, with the cancel path added.
        String url = "/api/v1/staff/goodsapplyorders/{pk}/cancel/".replace("{pk}", id);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth
                (url, 0, null,
                        new OKHttpManager.ReqCallBack<String>() {
                            @Override
                            public void onReqSuccess(String result) {
                                // The response body is ignored; any successful reply counts as a
                                // cancellation.
                                if (mView != null) {
                                    mView.onCancelSsucceed();
                                }
                            }

                            @Override
                            public void onReqFailed(String errorCode, String errorMsg) {
                                // On failure only the message text is passed on, and
                                // onCancelSsucceed is not called.
                                if (mView != null) {
                                    mView.showMsg(errorMsg);
                                }
                            }
                        });

    }
}
