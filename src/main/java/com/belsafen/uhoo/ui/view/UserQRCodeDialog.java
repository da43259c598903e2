/*
 * Shows a dialog with the logged-in staff member's avatar, name and job number, then loads a QR
 * code for that staff member from the server. Construction shows the dialog at once and starts an
 * asynchronous request. The request callback hides the progress bar and, when the response holds a
 * non-empty "qrcode" field, draws that string as a square bitmap into qrCodeView. The view fields
 * set in init are shared with that callback, so init must run before getQRCodeStr.
 */
package com.belsafen.uhoo.ui.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.QRCodeUtils;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;

import org.json.JSONException;
import org.json.JSONObject;

public class UserQRCodeDialog implements View.OnClickListener {

    private Activity mContext;
    private AlertDialog dialog;
    private ProgressBar loadingView;

    private ImageView qrCodeView;

    /**
     * There is no separate show(): creating the object displays the dialog and starts the request.
     */
    public UserQRCodeDialog(Activity context) {
        this.mContext = context;
        init();
        getQRCodeStr();
    }

    private void init() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.dialog);

        View view = View.inflate(mContext, R.layout.user_qrcode_dialog_layout, null);
        ImageView avatar = (ImageView) view.findViewById(R.id.dialog_avatar_view);
        TextView nameView = (TextView) view.findViewById(R.id.dialog_name_view);
        TextView jobNoView = (TextView) view.findViewById(R.id.dialog_job_no_view);
        qrCodeView = (ImageView) view.findViewById(R.id.dialog_qrcode_view);
        loadingView = (ProgressBar) view.findViewById(R.id.dialog_code_loading);

        view.findViewById(R.id.dialog_close_btn).setOnClickListener(this);

        nameView.setText(Tool.getValue("real_name"));
        jobNoView.setText(Tool.getValue("job_number"));

        loadAvatar(avatar, Tool.getValue("avatar"));

        dialog = builder.create();
        // Touching outside does not close it, so the close button or the back key is the way out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Runs after show() so the custom layout replaces the content the builder installed when
        // the dialog was first shown.
        dialog.setContentView(view);

    }

    private void loadAvatar(ImageView imageView, String url){
        // Glide calls here are made only on the main thread; off it, the avatar is skipped and the
        // image view keeps its layout image. The application context ties the load to the app
        // rather than the activity.
        if (Util.isOnMainThread()) {
            Glide.with(UHOOApplication.getContext())
                    .load(url)
                    .asBitmap()
                    .error(R.drawable.ic_default_avatar)
                    .thumbnail(0.7f)
                    .into(imageView);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_close_btn:
                if (Util.isOnMainThread()) {
                    // Cancels only the avatar load, which was started through the Glide manager
                    // for the application context.
                    Glide.clear((View) dialog.findViewById(R.id.dialog_avatar_view));
                }
                dialog.dismiss();
                break;
        }
    }



    /**
     * 获取二维码原字符串
     */
    private void getQRCodeStr() {
        // The callback writes to loadingView and qrCodeView, which init must already have set.
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v3/pos/staff_qrcode/", 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                loadingView.setVisibility(View.GONE);
                String qrCodeStr = parseJSON(result);
                if (TextUtils.isEmpty(qrCodeStr)) {
                    ToastUtils.showShort("获取二维码失败，请重试");
                    return;
                }
                // The QR bitmap is square: 170dp turned into pixels for this screen's density and
                // used for both width and height.
                int size = Tool.dp2px(mContext, 170.0f);
                QRCodeUtils.createQRCodeImage(qrCodeView, qrCodeStr, size, size);

            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                loadingView.setVisibility(View.GONE);
                ToastUtils.showShort("获取二维码失败，请重试");
            }
        });

    }

    /**
     * Returns null when the response is not valid JSON and "" when the "qrcode" key is missing.
     * The caller's isEmpty check catches both and shows the retry toast.
     */
    private String parseJSON(String result) {
        String qrCodeStr = null;
        try {
            JSONObject object = new JSONObject(result);
            qrCodeStr = object.optString("qrcode");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return qrCodeStr;
    }
}
