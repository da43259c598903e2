/*
 * Collects a pass or reject decision with a comment. The caller picks the mode with setIsPass, and
 * confirm reports PASS or REJECT along with the trimmed text. Rejecting needs a non-empty reason;
 * passing accepts any text, including empty. The close icon reports a cancel. Every handled click
 * ends in dismissal except a reject with an empty reason, which keeps the dialog open. The context
 * must be an Activity because the constructor casts it.
 */
package com.belsafen.uhoo.ui.view.popup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.util.ToastUtils;

/**
 * <p>宿管点击已处理报修：驳回及通过</p>
 */
public class CustomMsgDialog implements View.OnClickListener{
    private Context mContext;
    private Activity activity;
    private AlertDialog mDialog;
    private EditText msgView;             // 信息
    private TextView confirmBtn;            // 确定
    private ImageView ivCustomCancle;             // 取消
    private OnCustomMsgPopupClickListener listener; // 点击事件监听器

    public CustomMsgDialog(Context context) {
        this.mContext = context;
        // The cast throws ClassCastException for a context that is not an Activity, before any
        // view is built.
        this.activity = (Activity) context;
        initDialog();
    }


    private void initDialog(){

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        /** 初始化视图对象 */
        View view = View.inflate(mContext, R.layout.castom_msg_popup, null);

        // titleView is declared further down the class; Java field order does not affect this
        // assignment.
        titleView = (TextView)view.findViewById(R.id.custom_title_view);
        msgView = (EditText) view.findViewById(R.id.et_custom_message_view);
        ivCustomCancle = (ImageView) view.findViewById(R.id.iv_custom_cancel);
        ivCustomCancle.setOnClickListener(this);

        confirmBtn = (TextView)view.findViewById(R.id.repair_reported_commit);
        confirmBtn.setOnClickListener(this);

        /** 设置焦点可用，可输入 */
        view.setFocusable(true);                                            // 使View可以被选中
        view.setFocusableInTouchMode(true);                                 // 使View可以在触摸模式下选中
        builder.setView(view);                                              // 将自定义的视图设置到对话框上

        /** 创建对话框 */
        mDialog = builder.create();
        mDialog.setCanceledOnTouchOutside(false);       // 点击空白部分，弹窗不会消失
        mDialog.setCancelable(true);                    // Back按钮可用

        /** 设置Back键监听 */
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean result = false;
                if(keyCode == KeyEvent.KEYCODE_BACK){
                    mDialog.dismiss();
                    result = true;
                }
                return result;
            }
        });
    }

    private TextView titleView;             // 标题
    /**
     * Sent as the type argument of onCustomMsgPopupPositiveClick so the caller can tell pass from
     * reject.
     */
    public static final String PASS = "10";// 10：通过 -10：驳回
    public static final String REJECT = "-10";// 10：通过 -10：驳回
    /**
     * Defaults to false, so without setIsPass(true) the dialog works as a reject form that
     * requires a reason.
     */
    private boolean isPass = false;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_custom_cancel:            // 取消
                if(this.listener != null){
                    this.listener.onCustomMsgPopupCancelClick(v);
                }
                break;
            case R.id.repair_reported_commit:            // 确定
                // With no listener the text is never read or checked, and the dialog simply
                // closes.
                if(this.listener != null){
                    String msg = msgView.getText().toString().trim();
                    if (isPass) {
                        listener.onCustomMsgPopupPositiveClick(PASS, msg);
                    }else {
                        // Example: in reject mode, input "  " trims to "", shows the toast and
                        // returns without dismissing; input "broken" sends REJECT with "broken".
                        if (msg.equals("")) {
                            ToastUtils.showShort("请填写原因");
                            return;
                        }else {
                            listener.onCustomMsgPopupPositiveClick(REJECT, msg);
                        }
                    }

                }
                break;
            default:
                break;
        }
        // Reached after a cancel, a pass, an accepted reject or any click with no listener.
        this.mDialog.dismiss();
    }


    public void setDialogDismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Read on each confirm click, so its value at that moment decides which constant is sent.
     */
    public CustomMsgDialog setIsPass(boolean isPass) {
        this.isPass = isPass;
        return this;
    }

    public CustomMsgDialog setTitle(String str) {
        titleView.setText(str);
        return this;
    }
    public CustomMsgDialog setTitle(int resid) {
        titleView.setText(resid);
        return this;
    }

    public CustomMsgDialog setHintMessage(String str) {
        msgView.setHint(str);
        return this;
    }

    /** 设置Back是否可用 */
    public CustomMsgDialog setCancelable(boolean flag){
        mDialog.setCancelable(flag);
        return this;
    }

    /** 显示对话框 */
    public void show() {
        if(!mDialog.isShowing()){
            mDialog.show();
        }
    }

    /** 设置监听器 */
    public CustomMsgDialog setOnDialogClickListener(OnCustomMsgPopupClickListener listener) {
        this.listener = listener;
        return this;
    }

    /** 定义点击事件回调 */
    public interface OnCustomMsgPopupClickListener{
        void onCustomMsgPopupCancelClick(View v);  // 取消按钮点击事件
        void onCustomMsgPopupPositiveClick(String type, String msg);  // 确定按钮点击事件
    }


}
