/*
 * Presents the official-car order approval screen: it loads the order details, checks whether the
 * current staff member may approve, and submits approve, reject or forward decisions. Every
 * network call goes through the shared OKHttpManager singleton, parses the response with Gson
 * where needed, and reports back through the attached IOrderApproverView, but only while mView is
 * non-null. commitRejectResult opens an input dialog and hands the typed reason to
 * setCompileOrder, which stores a success label in the text field before sending the request. The
 * callback then reads that field when the response arrives. isGone only toggles views and reports
 * the expanded state back to the view.
 */
package com.belsafen.uhoo.ui.activity.officialcarthree.presenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.officialcarthree.OrderApproverActivity;
import com.belsafen.uhoo.ui.activity.officialcarthree.bean.OfficialCarThreeApproverBean;
import com.belsafen.uhoo.ui.activity.officialcarthree.bean.WhetherApproverBean;
import com.belsafen.uhoo.ui.activity.officialcarthree.interfaces.IOrderApproverView;
import com.belsafen.uhoo.ui.view.popup.CustomInsertMsgDialog;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.HashMap;

public class OrderApproverPresenter extends BasePersenter<IOrderApproverView> {

    /**
     * Success label chosen by setCompileOrder from the result code; it is written before the
     * request goes out and read in the success callback, so it holds the label of the most recent
     * submission.
     */
    String text = null;

    /*点击驳回或者同意或者转发弹出dialog*/
    public void commitRejectResult(final String id, final OrderApproverActivity mContext, final int type, final String staffId) {
        String title = null, msg = null;
        boolean isempty = false;
        // The result code picks the dialog wording and whether an empty reason is accepted: 10
        // allows an empty reason, while -10 and 50 require one. Any other code leaves title and
        // hint null.
        if (type == 10) {
            title = "审批原因";
            msg = "请输入审批原因";
            isempty = true;
        } else if (type == -10) {
            title = "驳回原因";
            msg = "请输入驳回原因";
            isempty = false;
        } else if (type == 50) {
            title = "审批转发";
            msg = "请输入转发原因";
            isempty = false;
        }
        final CustomInsertMsgDialog customInsertMsgDialog = new CustomInsertMsgDialog(mContext);
        customInsertMsgDialog.setTitle(title)
                .setHintMsg(msg).setCanInputEmpty(isempty)
                .setOnDialogClickListener(new CustomInsertMsgDialog.OnCustomClickListener() {
                    @Override
                    public void onPositiveClick(View v, String msg) {
                        // The request is only sent while a view is attached, so a detached
                        // presenter neither shows the loading dialog nor submits.
                        if (mView != null) {
                            mContext.showLoadingDialog();
                            // Only a forward (50) carries the chosen staffId as the entruster;
                            // approve and reject pass null so that setCompileOrder adds no
                            // entruster field.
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

    /*消除未读状态*/
    public void setMessageRead(String messageId) {
        String url;
        url = "/api/v1/staff/messages/" + messageId + "/read/";
        final HashMap<String, String> paramsMap = new HashMap<>();
        OKHttpManager httpManager = OKHttpManager.getInstance(UHOOApplication.getContext());
        // Marks the message as read and, on success, asks the application to refresh its
        // unread-message state; failures are ignored, so the unread state simply stays as it was.
        httpManager.requestAsynWithAuth(url, 0, paramsMap,
                new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        UHOOApplication.getInstance().getUnReadMessage();
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {

                    }
                });
    }

    public void setCompileOrder(String id, final String type, String approval_reason, String entruster) {
        // The order id is substituted into the {pk} placeholder, so an id of 42 gives
        // /api/v1/staff/off3/order/42/make_approval/.
        String url = "/api/v1/staff/off3/order/{pk}/make_approval/".replace("{pk}", id);
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("result", type);
        // An empty or null reason is left out of the request entirely instead of being sent as an
        // empty value.
        if (!TextUtils.isEmpty(approval_reason)) {
            paramsMap.put("reason", approval_reason);
        }
        // Maps the string result code to the success message later passed to onApprovalSuccess;
        // for example "-10" yields the rejected-successfully text.
        if (type.equals("10")) {
            text = "审批成功";
        } else if (type.equals("-10")) {
            text = "驳回成功";
        } else if (type.equals("50")) {
            text = "转发成功";
            // The entruster is only added for a forward, and only when it is non-empty.
            if (!TextUtils.isEmpty(entruster)) {
                paramsMap.put("entruster", entruster);
            }
        }
        OKHttpManager.getInstance(UHOOApplication.getContext())
                .requestAsynWithAuth(url, 1, paramsMap, new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        if (mView != null) {
                            mView.onApprovalSuccess(text);
                        }
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        if (mView != null) {
                            mView.onShowMsg(errorMsg);
                        }
                    }
                });
    }

    public void setOrderParticulars(String id) {
        String url = "/api/v1/staff/off3/order/{pk}/".replace("{pk}", id);
        OKHttpManager.getInstance(UHOOApplication.getContext())
                .requestAsynWithAuth(url, 0, null, new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        // The whole response body is parsed as one OfficialCarThreeApproverBean
                        // and handed to the view unchanged.
                        Gson gson = new Gson();
                        final Type type = new TypeToken<OfficialCarThreeApproverBean>() {
                        }.getType();
                        final OfficialCarThreeApproverBean mBean = gson.fromJson(result, type);
                        if (mView != null) {
                            mView.onParticularsDate(mBean);
                        }
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        if (mView != null) {
                            mView.onShowMsg(errorMsg);
                        }
                    }
                });
    }

    //判断审批人是否可以审批
    public void WhetherCanApproval(String id) {
        // Asks the server whether the order with this id can be approved by the current user,
        // sending it as order_id.
        String url = "/api/v4/staff/approvalinfos/check_approved/";
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("order_id", id);
        OKHttpManager.getInstance(UHOOApplication.getContext())
                .requestAsynWithAuth(url, 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        Gson gson = new Gson();
                        final Type type = new TypeToken<WhetherApproverBean>() {
                        }.getType();
                        final WhetherApproverBean mBean = gson.fromJson(result, type);
                        if (mView != null) {
                            mView.onWhetherApprover(mBean);
                        }
                    }

                    // Failures are silently dropped, so onWhetherApprover is only ever called with
                    // a parsed response.
                    @Override
                    public void onReqFailed(String code, String errorMsg) {

                    }
                });
    }

    /**
     * 收起或展开 isGoneView，切换箭头图标，并把展开状态按 type 回传给 view
     */
    public void isGone(boolean isGone, int type, ImageView imageView, View isGoneView) {
        // Passing isGone true hides the section, shows the pack-up icon and reports false. For
        // example, isGone(true, 2, icon, panel) ends with setBoolean(2, false), while false makes
        // the section visible and reports true.
        boolean showing = true;
        if (isGone == true) {
            isGoneView.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.ic_chat_pack_up);
            showing = false;
        } else {
            isGoneView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_chat_unfold);
            showing = true;
        }
        if (mView != null) {
            mView.setBoolean(type, showing);
        }
    }
}
