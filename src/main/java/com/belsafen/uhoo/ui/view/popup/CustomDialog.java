/*
 * Wraps an AlertDialog built from an inflated layout with a title, two message lines and
 * confirm/cancel buttons. The constructor builds every view eagerly, so the chained setters write
 * straight into views that already exist. Both buttons go through onClick, which forwards to the
 * listener when one is set and then always dismisses. Pressing Back while the content view has
 * focus dismisses the dialog and drops the reference to it; setDialogDismiss is the one method
 * here that checks for that null.
 */
package com.belsafen.uhoo.ui.view.popup;

import android.app.AlertDialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.belsafen.uhoo.R;

/**
 * <p>用途：自定义警告框</p>
 */
public class CustomDialog implements View.OnClickListener{
    private Context mContext;
    /**
     * Created once in initDialog and set to null by the Back key listener.
     */
    private AlertDialog mDialog;
    private TextView titleView;             // 标题
    private TextView msgView;               // 信息
    private TextView msgViewTwo;            // 信息
    private TextView confirmBtn;            // 确定
    private TextView cancelBtn;             // 取消
    private View line ;              // 分隔线
    /**
     * May stay null; onClick checks it before each callback, so with no listener a click only
     * closes the dialog.
     */
    private OnCustomClickListener listener; // 点击事件监听器

    public CustomDialog(Context context) {
        this.mContext = context;
        initDialog();
    }

    /**
     * Fills every view field that the setters use, so it has to run first; the constructor calls
     * it for that reason.
     */
    private void initDialog(){

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        /** 初始化视图对象 */
        View view = View.inflate(mContext, R.layout.castom_popup, null);

        titleView = (TextView)view.findViewById(R.id.custom_title_view);
        msgView = (TextView)view.findViewById(R.id.custom_message_view);
        msgViewTwo = (TextView)view.findViewById(R.id.custom_message_view_two);
        confirmBtn = (TextView)view.findViewById(R.id.repair_reported_commit);
        cancelBtn = (TextView)view.findViewById(R.id.repair_reported_cancel);
        line = view.findViewById(R.id.repair_reported_commit_line);

        // Both buttons share this object as their handler, and onClick tells them apart by view
        // id.
        confirmBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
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
                // Only Back is consumed by returning true; other keys return false so normal key
                // handling goes on.
                if(keyCode == KeyEvent.KEYCODE_BACK){
                    mDialog.dismiss();
                    // Once the field is null, a later setDialogDismiss call does nothing.
                    mDialog = null;
                    result = true;
                }
                return result;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The ids here are the same ones used to find the buttons in initDialog; any other id
        // falls to default and still dismisses.
        switch (v.getId()) {
            case R.id.repair_reported_commit:            // 确定
                if(this.listener != null){
                    this.listener.onPositiveClick(v);
                }
                break;
            case R.id.repair_reported_cancel:           // 取消
                if(this.listener != null)
                    this.listener.onNegativeClick(v);
                break;
            default:
                break;
        }
        // Runs for every click, after the callback, so the listener is called while the dialog is
        // still open.
        this.mDialog.dismiss();
    }


    public void setDialogDismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public CustomDialog setTitle(String str) {
        titleView.setText(str);
        return this;
    }
    public CustomDialog setTitle(int resid) {
        titleView.setText(resid);
        return this;
    }

    public CustomDialog setMessage(String str) {
        msgView.setText(str);
        return this;
    }

    public CustomDialog setMessageTwo(String str) {
        msgViewTwo.setText(str);
        return this;
    }

    /**
     * Unlike setMessageTwo, this also forces the second message view to VISIBLE, so it is the call
     * that shows that line if the layout starts it hidden.
     */
    public CustomDialog setMessageTwoColor(int color) {
        msgViewTwo.setVisibility(View.VISIBLE);
        msgViewTwo.setTextColor(color);
        return this;
    }

    public CustomDialog setMessage(int resid) {
        msgView.setText(resid);
        return this;
    }
    public CustomDialog setMessageColor(int resid) {
        msgView.setTextColor(resid);
        return this;
    }

    /**
     * Hides the separator together with the cancel button so no divider is left next to the
     * confirm button.
     */
    public CustomDialog hideCancelBtn() {
        cancelBtn.setVisibility(View.GONE);
        line.setVisibility(View.GONE);

        return this;
    }

    public CustomDialog confirmText(String text) {
        confirmBtn.setText(text);

        return this;
    }

    /** 设置Back是否可用 */
    public CustomDialog setCancelable(boolean flag){
        mDialog.setCancelable(flag);
        return this;
    }

    /** 显示对话框 */
    public void show() {
        // The guard skips show() when the dialog is already visible, so repeated calls are
        // harmless.
        if(!mDialog.isShowing()){
            mDialog.show();
        }
    }

    /** 设置监听器 */
    public CustomDialog setOnDialogClickListener(OnCustomClickListener listener) {
        this.listener = listener;
        return this;
    }

    /** 定义点击事件回调 */
    public interface OnCustomClickListener{
        void onPositiveClick(View v);  // 确定按钮点击事件
        void onNegativeClick(View v);  // 取消按钮点击事件
    }
}
