/*
 * Shows an AlertDialog with a title, one text input and confirm/cancel buttons, and hands the
 * trimmed input to a callback on confirm. The constructor inflates and wires everything; the
 * chained setters then change texts, hint, colour and whether empty input is allowed. onClick
 * checks the input only on confirm. When empty input is refused it returns early and the dialog
 * stays open; otherwise it calls the listener and dismisses. Pressing Back dismisses the dialog
 * and clears the reference to it.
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

/**
 * <p>用途：自定义警告框</p>
 */
public class CustomInsertMsgDialog implements View.OnClickListener{
    private Context mContext;
    private AlertDialog mDialog;
    private TextView titleView;             // 标题
    private EditText etMsgView;            // 信息
    private TextView confirmBtn;            // 确定
    private TextView cancelBtn;             // 取消
    private View line ;              // 分隔线
    private OnCustomClickListener listener; // 点击事件监听器
    /**
     * Defaults to true, so an empty confirm is accepted unless setCanInputEmpty(false) is called.
     */
    private boolean canInputEmpty = true;

    public CustomInsertMsgDialog(Context context) {
        this.mContext = context;
        initDialog();
    }

    private void initDialog(){

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        /** 初始化视图对象 */
        View view = View.inflate(mContext, R.layout.castom_insert_msg_popup, null);

        titleView = (TextView)view.findViewById(R.id.custom_title_view);
        etMsgView = (EditText)view.findViewById(R.id.et_msg_view);
        confirmBtn = (TextView)view.findViewById(R.id.repair_reported_commit);
        cancelBtn = (TextView)view.findViewById(R.id.repair_reported_cancel);
        line = view.findViewById(R.id.repair_reported_commit_line);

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
                // Consumes only Back; after this the field is null, so only setDialogDismiss still
                // tolerates later calls.
                if(keyCode == KeyEvent.KEYCODE_BACK){
                    mDialog.dismiss();
                    mDialog = null;
                    result = true;
                }
                return result;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.repair_reported_commit:            // 确定
                // Trimmed, so input made only of spaces counts as empty; for example "   " becomes
                // "".
                String msg = etMsgView.getText().toString().trim();
                // With empty input refused, an empty message shows a short toast and returns
                // before the dismiss below, so the user can try again.
                if (!canInputEmpty) {
                    if (msg.equals("")) {
                        ToastUtils.showShort("请输入内容");
                        return;
                    }
                }
                if(this.listener != null){
                    // The listener gets the trimmed text, which can be "" when canInputEmpty is
                    // true.
                    this.listener.onPositiveClick(v,msg);
                }
                break;
            case R.id.repair_reported_cancel:           // 取消
                if(this.listener != null)
                    this.listener.onNegativeClick(v);
                break;
            default:
                break;
        }
        // Reached for cancel, for an accepted confirm and for unknown ids, but not after the early
        // return above.
        this.mDialog.dismiss();
    }


    public void setDialogDismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * The int goes to setTextColor, so it must be a colour value such as 0xFF000000 and not a
     * resource id.
     */
    public CustomInsertMsgDialog setconfirm(String str,int type) {
        confirmBtn.setText(str);
        confirmBtn.setTextColor(type);

        return this;
    }

    public CustomInsertMsgDialog setconfirm(String str) {
        confirmBtn.setText(str);

        return this;
    }

    public CustomInsertMsgDialog setCancelBut(String str) {
        cancelBtn.setText(str);
        return this;
    }

    public CustomInsertMsgDialog setTitle(String str) {
        titleView.setText(str);
        return this;
    }
    public CustomInsertMsgDialog setTitle(int resid) {
        titleView.setText(resid);
        return this;
    }

    /**
     * Read again on each confirm click, so changing it while the dialog is showing takes effect on
     * the next tap.
     */
    public CustomInsertMsgDialog setCanInputEmpty(boolean type) {
        this.canInputEmpty = type;
        return this;
    }

    public CustomInsertMsgDialog setHintMsg(String str) {
        etMsgView.setHint(str);
        return this;
    }

    /**
     * Hides the separator along with the cancel button so no divider is left behind.
     */
    public CustomInsertMsgDialog hideCancelBtn() {
        cancelBtn.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        return this;
    }


    /** 设置Back是否可用 */
    public CustomInsertMsgDialog setCancelable(boolean flag){
        mDialog.setCancelable(flag);
        return this;
    }

    /** 显示对话框 */
    public void show() {
        // Guard skips show() when the dialog is already visible.
        if(!mDialog.isShowing()){
            mDialog.show();
        }
    }

    /** 设置监听器 */
    public CustomInsertMsgDialog setOnDialogClickListener(OnCustomClickListener listener) {
        this.listener = listener;
        return this;
    }

    /** 定义点击事件回调 */
    public interface OnCustomClickListener{
        void onPositiveClick(View v,String msg);  // 确定按钮点击事件
        void onNegativeClick(View v);  // 取消按钮点击事件
    }
}
