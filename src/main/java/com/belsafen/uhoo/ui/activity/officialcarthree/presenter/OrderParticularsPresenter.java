/*
 * Backs the order detail screen: it loads the order, marks its message as read, and places a phone
 * call with runtime-permission handling. It also collapses sections, cancels the order with a
 * reason, and submits a star rating with comment tags. The dialog methods (onCancelDialog,
 * onSubmitScore) collect input, show the activity's loading dialog and then call the matching
 * request method (onCancel, onScore). Each request reports success or the server's error message
 * through the attached IOrderParticularsView, only while mView is non-null. onWhetherScor is a
 * separate check that rejects a zero rating before submission.
 */
package com.belsafen.uhoo.ui.activity.officialcarthree.presenter;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.officialcarthree.OrderThreeParticularsActivity;
import com.belsafen.uhoo.ui.activity.officialcarthree.bean.OfficialCarThreeApproverBean;
import com.belsafen.uhoo.ui.activity.officialcarthree.interfaces.IOrderParticularsView;
import com.belsafen.uhoo.ui.view.popup.CancelMsgDialog;
import com.belsafen.uhoo.ui.view.popup.CustomDialog;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class OrderParticularsPresenter extends BasePersenter<IOrderParticularsView> {

    /*消除未读状态*/
    public void setMessageRead(String messageId) {
        String url;
        // Marks the message as read and, on success, asks the application to refresh its
        // unread-message state; failures are ignored.
        url = "/api/v1/staff/messages/" + messageId + "/read/";
        final HashMap<String, String> paramsMap = new HashMap<>();
        OKHttpManager httpManager = OKHttpManager.getInstance(UHOOApplication.getContext());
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

    public void setOrderParticulars(String id) {
        // The order id fills the {pk} placeholder. The response is parsed as one
        // OfficialCarThreeApproverBean and given to onParticularsDate, while errors go to
        // onShowMsg.
        String url = "/api/v1/staff/off3/order/{pk}/".replace("{pk}", id);
        OKHttpManager.getInstance(UHOOApplication.getContext())
                .requestAsynWithAuth(url, 0, null, new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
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

    /*拨打电话*/
    public void onCallPhone(OrderThreeParticularsActivity mContent, String phone) {
        // An empty or null number ends the method without asking for permission or placing a call.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        //检执行查app是否有打电话权限
        if (ContextCompat.checkSelfPermission(mContent, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // When the system says a rationale should be shown, the user is told to enable the
            // permission and sent to this app's settings page; otherwise the permission is
            // requested with request code 1. In neither case is the call placed now, so the user
            // must try again once permission is granted.
            if (ActivityCompat.shouldShowRequestPermissionRationale(mContent, android.Manifest.permission.CALL_PHONE)) {
                if (mView != null) {
                    mView.onShowMsg("请打开打电话授权");
                }
                //跳转设置界面去开启权限
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", mContent.getPackageName(), null);
                intent.setData(uri);
                mContent.startActivity(intent);
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(mContent, new String[]{android.Manifest.permission.CALL_PHONE}, 1);
            }
        } else {
            //执行拨打
            Intent intent = new Intent();
            // ACTION_CALL dials the number directly instead of opening the dialer, which is why
            // the CALL_PHONE permission is checked first.
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phone));
            mContent.startActivity(intent);
        }
    }

    /**
     * 收起或展开 isGoneView，切换箭头图标，并把展开状态按 type 回传给 view
     */
    public void isGone(boolean isGone, int type, ImageView imageView, View isGoneView) {
        // Passing isGone true hides the section, shows the pack-up icon and reports false to
        // setBoolean under the given type; false makes it visible and reports true.
        boolean showing;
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

    /*点击取消时弹出dialog*/
    public void onCancelDialog(final OrderThreeParticularsActivity mActivity,final String id) {
        String title = "取消原因", msg = "请输入取消原因";
        // Empty input is not accepted; on confirm the loading dialog is shown before onCancel
        // sends the request.
        CancelMsgDialog customInsertMsgDialog = new CancelMsgDialog(mActivity);
        customInsertMsgDialog.setTitle(title)
                .setHintMsg(msg).setCanInputEmpty(false)
                .setOnDialogClickListener(new CancelMsgDialog.OnCustomClickListener() {
                    @Override
                    public void onPositiveClick(View v, String msg) {
                        mActivity.showLoadingDialog();
                        onCancel(id, msg);
                    }

                    @Override
                    public void onNegativeClick(View v) {

                    }
                }).show();
    }

    public void onCancel(String id, String msg) {
        String url = "/api/v1/staff/off3/order/{pk}/cancel/".replace("{pk}", id);
        HashMap<String, String> params = new HashMap<>();
        // An empty reason is left out of the request instead of being sent as an empty msg value.
        if (!TextUtils.isEmpty(msg)) {
            params.put("msg", msg);
        }
        OKHttpManager.getInstance(UHOOApplication.getContext())
                .requestAsynWithAuth(url, 1, params, new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        if (mView != null) {
                            mView.onCancelSsucceed();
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


    /*判断是否选取星级*/
    public boolean onWhetherScor(float score) {
        boolean flag = true;
        // Only a score of exactly 0 counts as "no stars chosen": 0 shows a prompt and returns
        // false, while 0.5 or 3 return true with no message.
        if (score == 0) {
            if (mView != null) {
                mView.onShowMsg("请选择评论分数");
            }
            flag = false;
        }
        return flag;
    }

    /*提交评论弹出dialog*/
    public void onSubmitScore(final OrderThreeParticularsActivity mContent, final String id, final String msg, final int score, String mVisit,
                              String mEarnest, String mTimely, String mAttitudegood,String mFriendly,String mFirstrate) {
        // The six checkbox texts are gathered without empties or duplicates and joined with
        // commas. For example, "A", "", "A", null, "B", null gives "A,B", and no selected text
        // gives an empty string.
        String tags = "";
        ArrayList<String> mList = new ArrayList<>();
        addCheckBoxContent(mVisit,mList);
        addCheckBoxContent(mEarnest,mList);
        addCheckBoxContent(mTimely,mList);
        addCheckBoxContent(mAttitudegood,mList);
        addCheckBoxContent(mFriendly,mList);
        addCheckBoxContent(mFirstrate,mList);
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                if (i < mList.size() - 1) {
                    tags += mList.get(i) + ",";
                } else {
                    tags += mList.get(i);
                }
            }
        }
        final String finalTags = tags;
        CustomDialog commentDialog = new CustomDialog(mContent);
        commentDialog.setTitle("提交评论")
                .setMessage("确认提交该评论？")
                .setOnDialogClickListener(new CustomDialog.OnCustomClickListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        mContent.showLoadingDialog();
                        // The integer score is sent as text, for example 4 becomes "4", and the
                        // joined tag string is captured before the dialog opens.
                        onScore(id, msg, score + "", finalTags);
                    }

                    @Override
                    public void onNegativeClick(View v) {

                    }
                }).show();
    }

    public void onScore(String orderId, String comment, String score, String tags) {
        String url = "/api/v1/staff/off3/order/{pk}/submit_comment/".replace("{pk}", orderId);
        HashMap<String, String> params = new HashMap<>();
        // Comment, score and tags are always put into the request, even when empty, unlike the
        // optional fields in onCancel.
        params.put("comment", comment);
        params.put("score", score);
        params.put("tags", tags);
        OKHttpManager.getInstance(UHOOApplication.getContext())
                .requestAsynWithAuth(url, 1, params, new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        if (mView != null) {
                            mView.onScoreSuccess();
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

    private void addCheckBoxContent(String text,ArrayList tagsList){
        // The check uses equals, so the same label from two checkboxes is added only once, in
        // first-seen order.
        if (!TextUtils.isEmpty(text) && !tagsList.contains(text)){
            tagsList.add(text);
        }
    }
}
