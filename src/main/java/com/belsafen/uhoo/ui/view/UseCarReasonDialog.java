/*
 * Builds a chained-setup dialog in which the user enters a reason for using a car, plus an
 * optional remark. Builder must run first: it inflates the layout, hides the title, message and
 * buttons, and creates the Dialog that every other method uses. The setters fill in text and
 * listeners and raise show flags, but nothing becomes visible yet. show() calls setLayout, which
 * turns those flags into visibility and picks button backgrounds from the set of buttons used, and
 * only then shows the dialog.
 */
package com.belsafen.uhoo.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsafen.uhoo.R;

/**
 *  用车原因对话框
 */
public class UseCarReasonDialog {

    /**
     * Null until Builder runs, and nearly every other method dereferences it, so Builder must be
     * called on a new instance before any setter.
     */
    private Dialog dialog;

    private LinearLayout ll_title_msg;
    private TextView txt_title;
    private TextView txt_msg;
    private Button btn_neg;
    private Button btn_pos;
    private Button btn_neu;
    private RelativeLayout rl_input;
    private EditText et_input;
    private TextView tv_available_length;
    private EditText et_remark;

    private Display display;

    /**
     * Flags raised by the setters and read only by setLayout during show(), so changes made after
     * show() take effect only on the next show().
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showInput = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;
    private boolean showNeuBtn = false;

    /**
     * Backgrounds for the left and right button when two or three buttons share the row; Builder
     * swaps them on older platform versions.
     */
    private int drawableLeftId = R.drawable.alertdialog_left_selector;
    private int drawableRightId = R.drawable.alertdialog_right_selector;


    /**
     * An instance method, not a static factory: it fills this object's fields and returns this, so
     * calls chain as new UseCarReasonDialog().Builder(ctx).setTitle(...).show().
     */
    public UseCarReasonDialog Builder(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

        //实例化布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_use_car_reason, null);

        //获取布局中的控件
        ll_title_msg = (LinearLayout) view.findViewById(R.id.ll_title_msg);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_title.setVisibility(View.GONE);
        txt_msg = (TextView) view.findViewById(R.id.txt_msg);
        txt_msg.setVisibility(View.GONE);
        rl_input = (RelativeLayout) view.findViewById(R.id.rl_input);
        et_input = (EditText) view.findViewById(R.id.et_input);
        et_remark = (EditText) view.findViewById(R.id.et_remark);
        tv_available_length = (TextView) view.findViewById(R.id.tv_available_length);
        btn_neg = (Button) view.findViewById(R.id.alertdialog_left_btn);
        btn_neg.setVisibility(View.GONE);
        btn_neu = (Button) view.findViewById(R.id.alertdialog_middle_btn);
        btn_neu.setVisibility(View.GONE);
        btn_pos = (Button) view.findViewById(R.id.alertdialog_right_btn);
        btn_pos.setVisibility(View.GONE);


        //定义dialog
        dialog = new Dialog(context, R.style.AlertDialogDefoutStyle);
        dialog.setContentView(view);

        // 旧系统上左右按钮背景互换
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            drawableLeftId = R.drawable.alertdialog_right_selector;
            drawableRightId = R.drawable.alertdialog_left_selector;
        }

        // Must come after the Dialog is created above, because getWindow() reads it from the
        // dialog field.
        getWindow().setWindowAnimations(R.style.PopupAnimation);
        return this;
    }

    /**
     * Returns the window of the underlying Dialog, so callers can change its size or gravity
     * before show().
     */
    public Window getWindow(){
        return dialog.getWindow();
    }


    /**
     * 设置Title的显示和内容
     *
     *
     */
    public UseCarReasonDialog setTitle(String title) {
        showTitle = true;
        txt_title.setText(title);
        return this;
    }

    /**
     * 设置消息的显示和内容
     *
     *
     */
    public UseCarReasonDialog setMessage(String msg) {
        showMsg = true;
        txt_msg.setText(msg);
        return this;
    }

    /**
     * 输入对话框,
     *
     * @param hint 输入框默认显示提示信息
     */
    public UseCarReasonDialog setInput(String hint) {
        // This overload turns on title and message as well as the input row, so a title and
        // message should also be set or they appear with their layout text.
        showMsg = true;
        showTitle = true;
        showInput = true;
        et_input.setHint(hint);
        return this;
    }

    /**
     * 输入对话框,
     *
     * @param hint 输入框默认显示提示信息
     * @param maxInputLength 可输入最大字符数量, 大于零将会显示剩余可输入字符数量控件TextView
     */
    public UseCarReasonDialog setInput(boolean showTitle, String hint, final int maxInputLength) {
        // Unlike the one-argument overload, the caller decides about the title and the message is
        // always hidden.
        this.showTitle = showTitle;
        showMsg = false;
        showInput = true;
        et_input.setHint(hint);
        if(maxInputLength > 0) {
            // setFilters replaces any filters already on et_input, so only the length limit stays.
            InputFilter[] filters = {new InputFilter.LengthFilter(maxInputLength)};
            et_input.setFilters(filters);
            tv_available_length.setVisibility(View.VISIBLE);
            // The counter starts at the full limit, e.g. "20" for maxInputLength 20.
            tv_available_length.setText(maxInputLength + "");
            et_input.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Shows how many characters remain: with a limit of 20 and 5 typed, s.length()
                    // is 5 and the counter reads 15. The length filter keeps the text at or under
                    // the limit, so the value does not go below zero.
                    tv_available_length.setText((maxInputLength - s.length()) + "");
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } else {
            // With a limit of zero or less no filter or watcher is added, and the counter is
            // hidden.
            tv_available_length.setVisibility(View.GONE);
        }

        return this;
    }

    /**
     * 获取输入框输入的内容
     */
    public String getInput() {
        return et_input.getText().toString();
    }

    /**
     * 获取输入框对象
     */
    public EditText getEditText() {
        return et_input;
    }

    /**
     * 获取备注
     */
    public String getRemark() {
        return et_remark.getText().toString();
    }

    /**
     * 设置备注
     */
    public void setRemark(String remark) {
        // Only sets text. It changes no show flag, so it can prefill the remark before or after
        // show().
        et_remark.setText(remark);
    }

    /**
     * 设置原因
     */
    public void setReason(String reason) {
        // Prefills the main input field that getInput() reads back.
        et_input.setText(reason);
    }

    /**
     * 设置对话框是否能被取消
     *
     * @param cancel
     */
    public UseCarReasonDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * @param text 按钮显示的内容
     * @param listener
     */
    public UseCarReasonDialog setPositiveButton(String text,    final View.OnClickListener listener) {
        // Delegates with dismissAfterClick true, so this button always closes the dialog after the
        // listener runs.
        setPositiveButton(text, listener, true);

        return this;
    }

    /**
     * @param text 按钮显示的内容
     * @param listener 点击响应
     */
    public UseCarReasonDialog setNegativeButton(String text, final View.OnClickListener listener) {
        setNegativeButton(text, listener, true);

        return this;
    }

    /**
     * @param text 按钮显示的内容
     * @param listener 点击响应
     * @param dismissAfterClick 触发点击响应之后是否关闭对话框
     */
    public UseCarReasonDialog setNegativeButton(String text, final View.OnClickListener listener, final boolean dismissAfterClick) {
        // The wrapper runs the caller's listener first, if one was given, and then dismisses only
        // when asked. Passing false keeps the dialog open, e.g. to check the input and show an
        // error.
        showNegBtn = true;

        btn_neg.setText(text);
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) listener.onClick(v);
                if(dismissAfterClick) dialog.dismiss();
            }
        });

        return this;
    }


    /**
     * @param text 按钮显示的内容
     * @param listener 点击响应
     * @param dismissAfterClick 触发点击响应之后是否关闭对话框
     */
    public UseCarReasonDialog setPositiveButton(String text, final View.OnClickListener listener, final boolean dismissAfterClick) {
        showPosBtn = true;

        btn_pos.setText(text);
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) listener.onClick(v);
                if(dismissAfterClick) dialog.dismiss();
            }
        });

        return this;
    }

    /**
     * @param text 按钮显示的内容
     * @param listener 点击响应
     */
    public UseCarReasonDialog setNeutralButton(String text, final View.OnClickListener listener) {
        // Unlike the other two buttons, the neutral button has no dismiss option: it always closes
        // the dialog after its listener.
        showNeuBtn = true;

        btn_neu.setText(text);
        btn_neu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) listener.onClick(v);
                dialog.dismiss();
            }
        });

        return this;
    }


    /**
     * 设置对话框显示的内容
     */
    private void setLayout() {

        // These checks only ever make views visible. Builder hid them at the start, so nothing
        // hides the title, message or input again on a later show().
        if (!showTitle) {
            ;
        } else {
            txt_title.setVisibility(View.VISIBLE);
        }

        if (!showMsg) {
            ;
        } else {
            txt_msg.setVisibility(View.VISIBLE);
        }

        // With neither title nor message the whole container is removed, so no empty gap stays
        // above the input.
        if (!showTitle && !showMsg) {
            ll_title_msg.setVisibility(View.GONE);
        }

        if (!showInput) {
            ;
        } else {
            rl_input.setVisibility(View.VISIBLE);
        }

        // Each button gets its own bit (negative 1, neutral 2, positive 4), so the sum names a
        // unique combination from 0 to 7. For example, negative plus positive gives 1 + 4 = 5 and
        // selects the left/right pair below.
        int neg = 0;
        int neu = 0;
        int pos = 0;
        if (showNegBtn) neg = 1;
        if (showNeuBtn) neu = 2;
        if (showPosBtn) pos = 4;

        switch (neg + neu + pos) {
            //只显示确定按钮 [默认]
            case 0:
                // No button was configured, so a positive button with a default label is shown
                // whose click only dismisses. This way the dialog can always be closed.
                btn_pos.setText("确定");
                btn_pos.setVisibility(View.VISIBLE);
                btn_pos.setBackgroundResource(R.drawable.alertdialog_single_selector);
                btn_pos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                break;
            //只显示取消按钮
            case 1:
                btn_neg.setVisibility(View.VISIBLE);
                btn_neg.setBackgroundResource(R.drawable.alertdialog_single_selector);
                break;
            //只显示中间普通按钮
            case 2:
                btn_neu.setVisibility(View.VISIBLE);
                btn_neu.setBackgroundResource(R.drawable.alertdialog_single_selector);
                break;
            //显示取消和中间普通按钮
            case 3:
                btn_neg.setVisibility(View.VISIBLE);
                // The negative button takes the left background and the neutral button the right
                // one, because the positive button is absent.
                btn_neg.setBackgroundResource(drawableLeftId);
                btn_neu.setVisibility(View.VISIBLE);
                btn_neu.setBackgroundResource(drawableRightId);
                break;
            //只显示确定按钮
            case 4:
                btn_pos.setVisibility(View.VISIBLE);
                btn_pos.setBackgroundResource(R.drawable.alertdialog_single_selector);
                break;
            //显示取消和确定按钮
            case 5:
                btn_neg.setVisibility(View.VISIBLE);
                btn_neg.setBackgroundResource(drawableLeftId);
                btn_pos.setVisibility(View.VISIBLE);
                btn_pos.setBackgroundResource(drawableRightId);
                break;
            //显示中间普通按钮和确定按钮
            case 6:
                btn_neu.setVisibility(View.VISIBLE);
                btn_neu.setBackgroundResource(drawableLeftId);
                btn_pos.setVisibility(View.VISIBLE);
                btn_pos.setBackgroundResource(drawableRightId);
                break;
            //全显示
            case 7:
                btn_neg.setVisibility(View.VISIBLE);
                btn_neg.setBackgroundResource(drawableLeftId);
                btn_neu.setVisibility(View.VISIBLE);
                // With all three shown, the neutral button sits between the other two and gets the
                // middle background rather than a left or right one.
                btn_neu.setBackgroundResource(R.drawable.alertdialog_middle_selector);
                btn_pos.setVisibility(View.VISIBLE);
                btn_pos.setBackgroundResource(drawableRightId);
                break;
        }
    }

    /**
     * 显示对话框
     */
    public UseCarReasonDialog show() {
        // setLayout runs first so visibility and backgrounds are already right when the window
        // appears.
        setLayout();
        dialog.show();
        return this;
    }

    public boolean isShowing(){
       return dialog.isShowing();
    }
    public void dismiss(){
        dialog.dismiss();
    }
}
