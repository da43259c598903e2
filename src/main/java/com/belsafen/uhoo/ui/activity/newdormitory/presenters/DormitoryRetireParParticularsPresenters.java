/*
 * Loads the details of a check-out order, cancels that order after the user confirms in a dialog,
 * and toggles expandable item views, reporting each outcome to the attached view through mView.
 * The detail and cancel requests are asynchronous, and their callbacks parse or forward the
 * response and skip the view when mView is null. onDialog reads the order id from the bean that
 * setOrderParticulars already delivered, so the details must have arrived first, and it calls
 * onCancel only from the positive button.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.presenters;

import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.newdormitory.DormitoryRetireParticularsActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryRetireParticularsBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IDormitoryRetireParticularsView;
import com.belsafen.uhoo.ui.view.popup.CustomDialog;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * 退宿订单详情P层
 */
public class DormitoryRetireParParticularsPresenters extends BasePersenter<IDormitoryRetireParticularsView>{



    /**
     * 退宿详情
     * @param id
     */
    public void setOrderParticulars(String id) {
        // The order id fills the {pk} placeholder, so a null id throws in String.replace; an id of
        // "12" gives "/api/v1/staff/rooms2/12/cheeck_out/".
        String url = "/api/v1/staff/rooms2/{pk}/cheeck_out/".replace("{pk}", id);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(url, 0, null, new OKHttpManager.ReqCallBack<String>() {

            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<DormitoryRetireParticularsBean>() {}.getType();
                // The whole response body is mapped onto one DormitoryRetireParticularsBean and
                // handed to the view as is, including the null that Gson returns for an empty
                // body.
                DormitoryRetireParticularsBean mBean = gson.fromJson(result,type);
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
    /**
     * 取消退宿订单
     * @param id
     */
    public void onCancel(String id) {
        HashMap<String,String> paramsMap = new HashMap<>();
        // The cancel request always carries source_type "20"; the response body is never read, and
        // success alone triggers onCancelSsucceed.
        paramsMap.put("source_type","20");
        String url = "/api/v1/staff/rooms2/{pk}/cancel/".replace("{pk}", id);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(url, 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {

            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    mView.onCancelSsucceed();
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
     * 取消dialog界面
     * @param mActivity
     * @param bean
     * @param s
     */
    public void onDialog(final DormitoryRetireParticularsActivity mActivity, DormitoryRetireParticularsBean bean, int s) {
        // A null bean means the details have not arrived yet, so the user gets a try-again-later
        // message instead of a dialog.
        if(bean != null) {
            // The id is read once and captured by the listener, so the request targets the order
            // that was shown when the dialog opened.
            final String id = bean.getId();
            new CustomDialog(mActivity).setTitle("提示").setMessage("您确认取消退宿订单吗？").setOnDialogClickListener(new CustomDialog.OnCustomClickListener() {
                @Override
                public void onPositiveClick(View v) {
                    // The loading indicator is shown before the request starts; nothing in this
                    // class dismisses it.
                    mActivity.showLoadingDialog();
                    onCancel(id);
                }

                @Override
                public void onNegativeClick(View v) {

                }
            }).show();
        }else{
            if (mView != null) {
                mView.showMsg("请稍后在操作！");
            }
        }
    }

    /**
     * 控制item展开收缩
     */
    public void isGone(boolean isGone,int type,ImageView imageView, View isGoneView) {
        boolean isVisible;
        // isGone true collapses the item: the content view is hidden, the pack-up icon is shown
        // and false is reported for that type. isGone false does the reverse, so isGone(false, 2,
        // ...) shows the view and calls setBoolean(2, true).
        if (isGone){
            isVisible = false;
            isGoneView.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.ic_chat_pack_up);
        }else {
            isVisible = true;
            isGoneView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_chat_unfold);
        }
        if (mView != null) {
            mView.setBoolean(type,isVisible);
        }
    }
}
