/*
 * Backs the check-in and room-change approval screen (order types 31 and 33): loads the order by
 * id, asks for a reason in an input dialog, posts the decision and toggles the foldable sections.
 * Decision code 10 approves, -10 rejects and 50 forwards to the staff member picked (entruster).
 * The decision goes to the order's make_approve action under rooms2, the collection the order was
 * created in, as the move-out orders' decision goes to theirs (checkout2).
 */
package com.belsafen.uhoo.ui.activity.newdormitory.presenters;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.newdormitory.DormitoryApplyForApproveActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryApplyForParticularsBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IDormitoryApplyForApproveView;
import com.belsafen.uhoo.ui.view.popup.CustomInsertMsgDialog;
import com.belsafen.uhoo.util.OKHttpManager;

import java.util.HashMap;

/**
 * Holds no state of its own. The order id, decision type and staff id travel as arguments from the
 * activity into each request.
 */
public class DormitoryApplyForApprovePresenters extends BasePersenter<IDormitoryApplyForApproveView> {

    public void setOrderParticulars(String id) {
        // {pk} is replaced by the id exactly as given, with no encoding, so the id must already be
        // safe inside a URL path.
        String url = "/api/v1/staff/rooms2/{pk}/static_order_apply/".replace("{pk}", id);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(url, 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                DormitoryApplyForParticularsBean mBean = new Gson().fromJson(result, DormitoryApplyForParticularsBean.class);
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
     * type chooses the dialog text for 10, -10 or 50. Any other value leaves title and hint null;
     * on confirm it still posts that value and reports it with the forward text.
     */
    public void commitRejectResult(final String id, final DormitoryApplyForApproveActivity mContext, final int type, final String staffId) {
        String title = null;
        String msg = null;
        if (type == 10) {
            title = "审批原因";
            msg = "请输入审批原因";
        } else if (type == -10) {
            title = "驳回原因";
            msg = "请输入驳回原因";
        } else if (type == 50) {
            title = "审批转发";
            msg = "请输入转发原因";
        }
        // setCanInputEmpty is true only for approval (10), so only an approval allows confirming
        // with an empty reason.
        new CustomInsertMsgDialog(mContext)
                .setTitle(title)
                .setHintMsg(msg)
                .setCanInputEmpty(type == 10)
                .setOnDialogClickListener(new CustomInsertMsgDialog.OnCustomClickListener() {
                    @Override
                    public void onPositiveClick(View v, String reason) {
                        // The request starts only while the view is attached. The loading dialog
                        // is shown before makeApprove, so it is already visible when the async
                        // reply arrives.
                        if (mView != null) {
                            mContext.showLoadingDialog();
                            makeApprove(id, type, reason, staffId);
                        }
                    }

                    @Override
                    public void onNegativeClick(View v) {
                    }
                }).show();
    }

    private void makeApprove(String id, int type, String reason, String entruster) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("result", String.valueOf(type));
        // An empty or null reason is left out of the body instead of being sent as empty text.
        if (!TextUtils.isEmpty(reason)) {
            paramsMap.put("reason", reason);
        }
        // entruster is sent only with a forward (50) and only when non-empty; a forward with no
        // staff id is posted without it.
        if (type == 50 && !TextUtils.isEmpty(entruster)) {
            paramsMap.put("entruster", entruster);
        }
        // The success text is chosen before the request, so the callback shows the text matching
        // the decision: 10 gives 审批成功, -10 gives 驳回成功, and any other type gives 转发成功.
        final String text = type == 10 ? "审批成功" : type == -10 ? "驳回成功" : "转发成功";
        String url = "/api/v1/staff/rooms2/{pk}/make_approve/".replace("{pk}", id);
        // Method code 1 sends paramsMap to make_approve. The reply body is ignored, and only the
        // chosen text reaches onApprovalSuccess.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(url, 1, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    mView.onApprovalSuccess(text);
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
     * isGone true hides the section and shows the pack-up icon, while false shows the section and
     * the unfold icon. The view is then told !isGone, whether the section is now visible, keyed by
     * type.
     */
    public void isGone(boolean isGone, int type, ImageView imageView, View isGoneView) {
        isGoneView.setVisibility(isGone ? View.GONE : View.VISIBLE);
        imageView.setImageResource(isGone ? R.drawable.ic_chat_pack_up : R.drawable.ic_chat_unfold);
        if (mView != null) {
            mView.setBoolean(type, !isGone);
        }
    }
}
