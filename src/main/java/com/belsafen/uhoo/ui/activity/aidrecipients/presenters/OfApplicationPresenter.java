/*
 * Loads the approval processes an application can use, lets the user pick one in a bottom popup,
 * and submits the cart contents with the form fields as a goods application. Every result reaches
 * the screen through mView, which is null-checked in each callback so that a reply arriving after
 * the view has gone is dropped. Callers are expected to fetch the process list first with
 * getApproveProcess and pass it to onApprovalProcess; the chosen process is then passed into
 * onSubmit as approv_process.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients.presenters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.SelectShoppingBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.ShoppingNewDataBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.interfaces.IOfApplicaVietionView;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.ApproveProcessBean;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.view.PopDialog;
import com.belsafen.uhoo.ui.view.popup.ChooseApprovalProcessPopup;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OfApplicationPresenter extends BasePersenter<IOfApplicaVietionView> {

    /**
     * 获取申请单审批流程列表
     */
    public void getApproveProcess(final Context context) {

        // Asks for the process list with a fixed approv_type filter. The context is captured
        // because an empty answer opens a dialog on it.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("approv_type", "80");
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v4/staff/approvprocess/", 0, paramsMap,
            new OKHttpManager.ReqCallBack<String>() {
                @Override
                public void onReqSuccess(String result) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<ApproveProcessBean>>() {
                    }.getType();
                    // Gson reads the body as a JSON array of ApproveProcessBean; an empty body
                    // gives null rather than an empty list.
                    ArrayList<ApproveProcessBean> code = gson.fromJson(result, type);
                    if (code != null && code.size() > 0) {
                        if (mView != null)
                            mView.returnAppproveProcessList(code);

                    } else {
                        // When the list is null or empty and the screen is still live, a prompt asks
                        // the user to contact an administrator, and the view still receives the
                        // value, which may be null.
                        if (mView != null && !((Activity) context).isFinishing())
                            initdalog(context);

                        if (mView != null)
                            mView.returnAppproveProcessList(code);

                    }
                }

                @Override
                public void onReqFailed(String errorCode, String errorMsg) {
                    if (mView != null)
                        mView.showMsg(errorMsg);

                }
            });
    }

    /**
     * The context must be an Activity because it is cast for the dialog. The dialog shows a title
     * and a fixed message, and its single button only closes it.
     */
    private void initdalog(Context mContent) {
        PopDialog dialog = new PopDialog();
        dialog.initCentralityDialog((Activity) mContent, R.layout.dialog_prompt_single_view);
        ((TextView) (dialog.view.findViewById(R.id.tv_biaoti))).setVisibility(View.VISIBLE);
        ((TextView) (dialog.view.findViewById(R.id.tv_content))).setText("请联系管理员设置流程审批");
        dialog.view.findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.mdismiss();
            }
        });
        dialog.mShow();
    }

    /**
     * A null or empty list stops here with a message and no popup. Otherwise the chosen process is
     * handed to the view through onApproval, and nothing is kept in the presenter.
     */
    public void onApprovalProcess(final ArrayList<ApproveProcessBean> reportFixApproalList0, Context content, View view) {
        if (reportFixApproalList0 == null || reportFixApproalList0.size() == 0) {
            if (mView != null)
                mView.showMsg("请联系管理人员设置审批流程！");

            return;
        }
        ChooseApprovalProcessPopup chooseApprovalProcessPopup = new ChooseApprovalProcessPopup(content, reportFixApproalList0, "选择审批流程");
        chooseApprovalProcessPopup.setChoiceListener(new ChooseApprovalProcessPopup.OnSelectApprovalProcessListener() {
            @Override
            public void selectApprovalProcess(ApproveProcessBean currentBean) {
                if (mView != null)
                    mView.onApproval(currentBean);


            }
        });
        // The popup is anchored to the bottom of the window that holds the given view, with no
        // offset.
        chooseApprovalProcessPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    //	菜单提交内容
    public void onSubmit(ArrayList<ShoppingNewDataBean> mShoppinglist, String drawing_number, String order_id, String goods_use, String
        approv_process, String remark) {
        // Each cart entry becomes a SelectShoppingBean holding its goods id and its count as a
        // string. For example, number 3 with goods id 12 is sent as number "3" and goods 12. A
        // null or empty cart leaves this list empty, and the "list" key is then left out.
        ArrayList<SelectShoppingBean> list = new ArrayList<>();
        if (mShoppinglist != null && mShoppinglist.size() > 0) {
            for (int i = 0; i < mShoppinglist.size(); i++) {
                ShoppingNewDataBean bean = mShoppinglist.get(i);
                SelectShoppingBean selectShoppingBean = new SelectShoppingBean();
                selectShoppingBean.setNumber(String.valueOf(bean.getNumber()));
                selectShoppingBean.setGoods(bean.getGoods_id());
                list.add(selectShoppingBean);
            }
        }
        HashMap<String, Object> paramsMap = new HashMap<>();
        // drawing_number and order_id are always sent, even when null or empty. The other three
        // fields are sent only when they have text.
        paramsMap.put("drawing_number", drawing_number);
        paramsMap.put("order_id", order_id);
        if (!TextUtils.isEmpty(goods_use)) {
            paramsMap.put("goods_use", goods_use);
        }
        if (!TextUtils.isEmpty(approv_process)) {
            paramsMap.put("approv_process", approv_process);
        }
        if (!TextUtils.isEmpty(remark)) {
            paramsMap.put("remark", remark);
        }
        if (list != null && list.size() > 0) {
            paramsMap.put("list", list);
        }
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynNewWithAuth("/api/v1/staff/goodsapplyorders/goodscommit/", 1,
            paramsMap, new OKHttpManager.ReqCallBack<String>() {
                @Override
                public void onReqSuccess(String result) {
                    // The reply body is not read; the view is told of success with an empty
                    // string.
                    if (mView != null)
                        mView.SubmitAnApplication("");

                }

                @Override
                public void onReqFailed(String errorCode, String errorMsg) {
                    if (mView != null)
                        mView.showMsg(errorMsg);

                }
            });
    }
}
