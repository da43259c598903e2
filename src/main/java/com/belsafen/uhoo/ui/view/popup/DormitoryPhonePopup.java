/*
 * Shows a phone-change dialog as soon as it is constructed. It displays the stored number from
 * Tool.getValue("phone"), takes a new number, and on confirm writes it both into the dialog and
 * into the TextView the caller passed in. The only check is a length of 11; other input shows a
 * long toast and keeps the dialog open. Nothing is stored by this code, so the caller reads the
 * new value from its own TextView.
 */
package com.belsafen.uhoo.ui.view.popup;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;

/**
 * 更换电话
 */
public class DormitoryPhonePopup implements View.OnClickListener{
    private AlertDialog mDialog;
    private TextView mDormitoryOldPhone;
    private EditText mDormitoryNewPhone;
    private TextView mDormitoryPhoneConfirm;
    /**
     * Caller-owned view that receives the accepted number.
     */
    private TextView mTextView;

    public DormitoryPhonePopup(Context context, TextView phone) {
        mTextView = phone;
        init(context);
    }

    private void init(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);   // 获取对话框对象
        View view = LayoutInflater.from(context).inflate(R.layout.dormitory_phone, null);           // 获取自定义视图
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);  // 获取关闭窗口按钮

        mDormitoryOldPhone = (TextView) view.findViewById(R.id.dormitory_old_phone);
        mDormitoryNewPhone = (EditText) view.findViewById(R.id.dormitory_new_phone);
        mDormitoryPhoneConfirm = (TextView) view.findViewById(R.id.dormitory_phone_confirm);

        mDormitoryOldPhone.setText(Tool.getValue("phone"));
        mDormitoryPhoneConfirm.setOnClickListener(this);
        iv_close.setOnClickListener(this);

        builder.setView(view);                                                                      // 将自定义的视图设置到对话框上
        mDialog = builder.create();                                                                 // 创建对话框
        // There is no separate show method: creating the object shows the dialog.
        mDialog.show();                                                                             // 显示对话框
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                break;
            case R.id.dormitory_phone_confirm:
                // Not trimmed, so spaces count toward the length.
                String newPhone = mDormitoryNewPhone.getText().toString();
                /**
                 * 验证手机号
                 */
                if (newPhone.length() == 11 ) {
                    mDormitoryOldPhone.setText(newPhone);
                    // The caller's TextView is updated before dismissal, so it already holds the
                    // new number when the dialog closes.
                    mTextView.setText(newPhone);
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                }else {
                    ToastUtils.showLong("请输入正确的号码");
                }

                break;
        }
    }
}
