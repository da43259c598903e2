/*
 * Drives the dormitory application detail screen: it loads one order by id, then confirms the
 * order, cancels it, or cancels its check-in after the user agrees in a confirmation dialog.
 * onDialog is the entry for the three actions. Its positive button shows the activity's loading
 * dialog and then calls onCancel, onCancelIn or onAffirm, each of which sends a request to a path
 * built from the order id. Every network result returns through mView, and each callback checks it
 * for null, so a result is dropped when no view is set. isGone only toggles a section's visibility
 * and reports the new state to the view.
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
import com.belsafen.uhoo.ui.activity.newdormitory.DormitoryApplyForParticularsActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryApplyForParticularsBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IDormitoryApplyForParticularsView;
import com.belsafen.uhoo.ui.view.popup.CustomDialog;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.HashMap;

public class DormitoryApplyForParticularsPresenters extends BasePersenter<IDormitoryApplyForParticularsView> {

    //查询订单详情
    public void setOrderParticulars(String id) {
        // The id replaces the {pk} placeholder, so id "42" gives
        // /api/v1/staff/rooms2/42/static_order_apply/. A null id makes String.replace throw before
        // any request is sent.
        String url = "/api/v1/staff/rooms2/{pk}/static_order_apply/".replace("{pk}", id);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(url
                , 0, null, new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        Gson gson = new Gson();
                        // The TypeToken carries the target type to Gson. A body that is not valid
                        // JSON for DormitoryApplyForParticularsBean makes fromJson throw inside
                        // this callback, so onParticularsDate is not reached.
                        Type type = new TypeToken<DormitoryApplyForParticularsBean>() {}.getType();
                        DormitoryApplyForParticularsBean mBean = gson.fromJson(result, type);
                        if (mView != null) {
                            mView.onParticularsDate(mBean);
                        }

                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        if (mView != null) {
                            // Only the error message reaches the view; the code argument is not
                            // used.
                            mView.showMsg(errorMsg);
                        }
                    }
                });
    }

    //取消入住订单
    public void onCancel(String id) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // The cancel request sends a fixed source_type value, not anything taken from the order.
        paramsMap.put("source_type", "10");
        String url = "/api/v1/staff/rooms2/{pk}/cancel/".replace("{pk}", id);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(url
                , 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        if (mView != null) {
                            // The response body is ignored; reaching onReqSuccess alone counts as
                            // success.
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

    //确认入住
    public void onAffirm(String id, int room_type) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // room_type is sent as its decimal string, so 2 becomes "2".
        paramsMap.put("room_type", String.valueOf(room_type));
        String url = "/api/v1/staff/rooms2/{pk}/get_affirm/".replace("{pk}", id);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(url
                , 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        if (mView != null) {
                            mView.onAffirmSsucceed();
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

    //取消入住
    public void onCancelIn(String id, int room_type) {
        // No parameters are sent, so the order id in the path is the only input to this request.
        String url = "/api/v1/staff/rooms2/{pk}/cancel_in/".replace("{pk}", id);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(url
                , 0, null, new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        if (mView != null) {
                            mView.onCancelInSsucceed();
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

    //弹框
    public void onDialog(DormitoryApplyForParticularsActivity mActivity, DormitoryApplyForParticularsBean bean, int type) {
        // A null bean means the detail has not been delivered yet. The else branch then only shows
        // a try-later message instead of opening a dialog.
        if (bean != null) {
                // id is final so the anonymous listener below can capture it.
                final String id = bean.getId();
                String content = null;
                // type chooses both the prompt text and, in onPositiveClick, the action: 1 cancels
                // the order, 2 cancels the check-in, and 3 confirms the check-in.
                if (type == 1) {
                    content = "您确认取消住宿订单吗？";
                } else if (type == 2) {
                    // The room number is put in the prompt only when room_no is non-empty, so
                    // "A101" gives a prompt naming (A101). A null or empty room_no falls back to
                    // the generic wording.
                    if (!TextUtils.isEmpty(bean.getRoom_no())) {
                        content = "您确认取消入住(" + bean.getRoom_no() + ")房间吗？";
                    } else {
                        content = "您确认取消入住吗？";
                    }
                } else if (type == 3) {
                    if (!TextUtils.isEmpty(bean.getRoom_no())) {
                        content = "您确认入住（" + bean.getRoom_no() + "）房间吗？";
                    } else {
                        content = "您确认入住吗？";
                    }
                }
                new CustomDialog(mActivity)
                        .setTitle("提示")
                        .setMessage(content)
                        .setOnDialogClickListener(new CustomDialog.OnCustomClickListener() { //确认
                            @Override
                            public void onPositiveClick(View v) {
                                // The loading dialog is shown before the request starts. This
                                // presenter never closes it, so closing it is left to the view's
                                // success and failure handlers.
                                mActivity.showLoadingDialog();
                                if (type == 1) {
                                    onCancel(id);
                                } else if (type == 2) {
                                    // room_type is read from the bean when the button is pressed,
                                    // not when the dialog was opened.
                                    onCancelIn(id, bean.getRoom_type());
                                } else if (type == 3) {
                                    onAffirm(id, bean.getRoom_type());
                                }
                            }

                            @Override
                            public void onNegativeClick(View v) {
                            }
                        }).show();

        } else {
            if (mView != null) {
                mView.showMsg("请稍后在操作！");
            }
        }
    }

    //收起与展开
    public void isGone(boolean isGone, int type, ImageView imageView, View isGoneView) {
        boolean isShow;
        // Collapsing hides the section and shows the pack-up icon, and expanding does the reverse.
        // isShow always ends up as the opposite of isGone.
        if (isGone) {//收起
            isShow = false;
            isGoneView.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.ic_chat_pack_up);
        } else { //展开
            isShow = true;
            isGoneView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_chat_unfold);
        }
        if (mView != null) {
            // type is passed through unchanged so the view can tell which section's flag to store.
            mView.setBoolean(type, isShow);
        }
    }

}
