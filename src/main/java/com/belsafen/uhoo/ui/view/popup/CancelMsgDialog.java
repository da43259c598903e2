/*
 * Wraps an AlertDialog with a title, a text field and confirm and cancel buttons, which callers
 * configure with chained setters before calling show. The constructor builds the whole dialog at
 * once, so every setter can be called right away. A click on either button reaches onClick, which
 * checks the trimmed input against canInputEmpty, passes it to the OnCustomClickListener if one is
 * set, and then dismisses. The back key dismisses the dialog.
 */
package com.belsafen.uhoo.ui.view.popup;

import android.app.AlertDialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.util.ToastUtils;

public class CancelMsgDialog implements View.OnClickListener {

    private Context mContext;
    private AlertDialog mDialog;

    private EditText etMsgView;
    private TextView cancelBtn;
    private TextView confirmBtn;
    private TextView titleView;
    private View line;

    /**
     * When false, confirming with blank or whitespace-only input shows a toast and keeps the
     * dialog open.
     */
    private boolean canInputEmpty = true; // 是否可以输入为空 默认可以为空

    private OnCustomClickListener listener;


    public CancelMsgDialog(Context mContext) {
        this.mContext = mContext;
        initDialog();
    }


    /**
     * 初始化dialog
     */
    private void initDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = View.inflate(mContext, R.layout.dialog_cancel_msg_popup, null);
        titleView = (TextView) view.findViewById(R.id.custom_title_view);
        etMsgView = (EditText) view.findViewById(R.id.et_msg_view);

        confirmBtn = (TextView) view.findViewById(R.id.repair_reported_commit);
        cancelBtn = (TextView) view.findViewById(R.id.repair_reported_cancel);
        line = view.findViewById(R.id.repair_reported_commit_line);
        // 为按钮添加点击监听事件
        confirmBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);

        view.setFocusable(true);
        view.setFocusableInTouchMode(true);

        builder.setView(view);
        mDialog = builder.create();
        // Taps outside the dialog do not close it. The back key still can, through
        // setCancelable(true) and the key listener below.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(true);

        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Keeps the reference: the key release arrives here too, and show can open the
                    // same dialog again.
                    mDialog.dismiss();
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.repair_reported_commit: // 确认
                // The input is trimmed, so "  " counts as empty in the check below, and the
                // listener receives the trimmed text.
                String msg = etMsgView.getText().toString().trim();
                if (!canInputEmpty && msg.equals("")) {
                    ToastUtils.showShort("请输入内容");
                    // Returns before the dismiss at the end of the method, so the user can correct
                    // the input.
                    return;
                }
                if(listener!=null){
                    listener.onPositiveClick(v,msg);
                }
                break;
            case R.id.repair_reported_cancel: // 取消
                if(listener!=null){
                    listener.onNegativeClick(v);
                }
                break;
        }
        // Runs for both buttons after the listener call, so listeners do not have to dismiss the
        // dialog themselves.
        mDialog.dismiss();
    }


    public void setDialogDismiss(){
        if(mDialog!=null){
            mDialog.dismiss();
        }
    }


    public CancelMsgDialog setconfirm(String content,int color) {
        confirmBtn.setText(content);
        // color goes straight to setTextColor, so it must be an ARGB color value and not a
        // resource id.
        confirmBtn.setTextColor(color);
        return this;
    }

    public CancelMsgDialog setconfirm(String content) {
        confirmBtn.setText(content);
        return this;
    }

    public CancelMsgDialog setCancelBut(String content) {
        cancelBtn.setText(content);
        return this;
    }

    public CancelMsgDialog setTitle(String content) {
        titleView.setText(content);
        return this;
    }

    public CancelMsgDialog setTitle(int resId) {
        titleView.setText(resId);
        return this;
    }

    public CancelMsgDialog setCanInputEmpty(boolean type) {
        this.canInputEmpty = type;
        return this;
    }

    public CancelMsgDialog setHintMsg(String content) {
        etMsgView.setHint(content);
        return this;
    }

    /**
     * Hides the cancel button together with its separator line, leaving the confirm button alone.
     */
    public CancelMsgDialog hideCancelBtn() {
        cancelBtn.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        return this;
    }

    public CancelMsgDialog setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        return this;
    }

    public void show(){
        // The check stops repeated calls from showing the dialog twice.
        if(!mDialog.isShowing()){
            mDialog.show();
        }
    }


    public CancelMsgDialog setOnDialogClickListener(OnCustomClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 监听
     */
    public interface OnCustomClickListener {

        /**
         * msg is the trimmed input; it can be empty only when canInputEmpty is true.
         */
        void onPositiveClick(View v, String msg);

        void onNegativeClick(View v);
    }

}
