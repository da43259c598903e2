/*
 * Shows a user's own dining application order and lets them cancel it. setOrderParticulars fetches
 * and parses the order the same way the approval presenter does. onDialog asks for confirmation,
 * opens the activity's loading dialog and then calls onCancel, which reports success or passes
 * server errors to the view. A failure with code "20" is also shown in a single-button prompt
 * built by initdalog, which needs the context to be an Activity.
 */
package com.belsafen.uhoo.ui.activity.diningproposer.presenters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.diningproposer.DiningOrderParticularsActivity;
import com.belsafen.uhoo.ui.activity.diningproposer.bean.DiningOrderParticularsBean;
import com.belsafen.uhoo.ui.activity.diningproposer.interfaces.IDiningOrderParticularsView;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.view.PopDialog;
import com.belsafen.uhoo.ui.view.popup.CustomDialog;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;

public class DiningOrderParticularsPresenter extends BasePersenter<IDiningOrderParticularsView> {

    /**
     * 订单信息详情
     */
    public void setOrderParticulars(String id) {
        String url = "/api/v1/staff/diningapplyorder/{pk}/";
        // The id fills the {pk} placeholder of the order path.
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
     * Takes the concrete activity rather than the view interface, because it calls
     * showLoadingDialog on it and passes it on as the Context for any prompt.
     */
    public void onDialog(final DiningOrderParticularsActivity context, final String id){
        new CustomDialog(context).setTitle("提示").setMessage("确定取消用餐吗？").setOnDialogClickListener(new CustomDialog.OnCustomClickListener() {
            @Override
            public void onPositiveClick(View v) {
                // The loading dialog opens before the request starts; nothing in this presenter
                // closes it.
                context.showLoadingDialog();
                onCancel(context,id);

            }

            @Override
            public void onNegativeClick(View v) {

            }
        }).show();
    }


    /**
     * 订单信息取消
     */
    public void onCancel(final Context mContent, String id) {
        String url = "/api/v1/staff/diningapplyorder/{pk}/cancel/";
        url = url.replace("{pk}", id);
        // Cancellation uses the same request call as the detail load, with no parameters, only the
        // /cancel/ path.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(url, 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    mView.onCancelSsucceed();
                }
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                // code 20: the server message is shown in a prompt dialog
                if (code.equals("20")){
                    // The prompt is built from mContent, which is cast to Activity, so onCancel
                    // must be given an Activity for this branch.
                    initdalog(mContent,errorMsg);
                    if (mView != null) {
                        // showMsg still runs, with null in place of the text, so the view hears of
                        // the failure while the server message appears only in the dialog.
                        mView.showMsg(null);
                    }
                }else{
                    if (mView != null) {
                        mView.showMsg(errorMsg);
                    }
                }

            }
        });
    }

    private void initdalog(Context mContent,String content) {
        final PopDialog dialog = new PopDialog();
        dialog.initCentralityDialog((Activity) mContent, R.layout.dialog_prompt_single_view);
        ( (TextView)dialog.view.findViewById(R.id.tv_biaoti)).setVisibility(View.VISIBLE);
        TextView tv_content = dialog.view.findViewById(R.id.tv_content);
        tv_content.setText(content);
        dialog.view.findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The commit button only dismisses the prompt; nothing else reacts to it.
                dialog.mdismiss();
            }
        });
        dialog.mShow();
    }

}
