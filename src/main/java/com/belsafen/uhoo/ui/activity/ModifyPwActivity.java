/*
 * Lets a signed-in staff user change their password by asking the server for a verification code
 * and then submitting that code with the new password. Both paths first check that the two
 * new-password fields are filled and match. The code request starts a 60-second resend countdown:
 * `run` is posted on `codeHandler`, which updates the button text each second. The remaining
 * seconds and the can-request flag are saved in onDestroy and read back in onCreate, so reopening
 * the screen resumes the cooldown. A successful change opens LoginActivity, broadcasts "re_login"
 * and closes this screen.
 */
package com.belsafen.uhoo.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.view.ErrorTipEditText;

import java.util.HashMap;

public class ModifyPwActivity extends BaseActivity {
    private static final String TAG = ModifyPwActivity.class.getSimpleName();
    private ImageButton btn_modifypwd_showpassword;
    private ImageButton btn_modifypwd_showagainpassword;
    private ErrorTipEditText et_modifypw_code;
    private ErrorTipEditText modifypw_newpw;
    private ErrorTipEditText modifypw_newpw2;
    private ErrorTipEditText modifypw_oldpw;
    private boolean isShowPwd = false;
    private boolean isShowAgainPwd = false;
    private TextView tv_modifypw_sendConfirmNumber;
    private boolean mpwdCanGetCode;
    private ProgressDialog dialog = null;
    /**
     * Seconds left before another code may be requested; `run` decrements it and `codeHandler`
     * case 2 puts it back to 60.
     */
    private int time = 60;
    /**
     * One countdown tick. Because `post(run)` runs it at once, the first tick turns 60 into 59 and
     * shows "59秒后可重发". It reposts itself every 1000 ms until `time` reaches 0, then sends message
     * 2 instead of rescheduling.
     */
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            time--;
            if (time == 0) {
                codeHandler.sendEmptyMessage(2);
            } else {
                codeHandler.sendEmptyMessage(1);
                codeHandler.postDelayed(run, 1000);
            }
        }
    };
    /**
     * Built as a field of the activity, so it runs its messages on the main thread where the
     * TextView may be touched. Message 1 refreshes the countdown text; message 2 ends the cooldown
     * and removes any queued `run`.
     */
    private Handler codeHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    tv_modifypw_sendConfirmNumber.setText(time + "秒后可重发");
                    break;
                case 2:
                    time = 60;
                    mpwdCanGetCode = true;
                    tv_modifypw_sendConfirmNumber.setEnabled(true);
                    tv_modifypw_sendConfirmNumber.setText("获取验证码");
                    codeHandler.removeCallbacks(run);
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modifypwd);

        modifypw_newpw = (ErrorTipEditText) super.findViewById(R.id.modifypw_newpw);
        modifypw_newpw2 = (ErrorTipEditText) super.findViewById(R.id.modifypw_newpw2);
        et_modifypw_code = (ErrorTipEditText) findViewById(R.id.et_modifypw_code);
        btn_modifypwd_showpassword = (ImageButton) findViewById(R.id.btn_modifypwd_showpassword);
        btn_modifypwd_showagainpassword = (ImageButton) findViewById(R.id.btn_modifypwd_showagainpassword);
        modifypw_newpw2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing Go on the confirm field submits like the submit button.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    modifypwd();
                    return true;
                }
                return false;
            }
        });
        tv_modifypw_sendConfirmNumber = (TextView) findViewById(R.id.tv_modifypw_sendConfirmNumber);
        tv_modifypw_sendConfirmNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Requesting a code needs the same new-password checks as submitting, but not the
                // code field. The match test trims both entries, so "abc " and "abc" count as
                // equal.
                if (modifypw_newpw.length()==0) {
                    Tool.toast(R.string.input_newpw);
                } else if (modifypw_newpw2.length()==0) {
                    Tool.toast(R.string.input_newpw2);
                } else if (!modifypw_newpw.getText().toString().trim().equals(modifypw_newpw2.getText().toString().trim())) {
                    Tool.toast("两次输入的密码不一致，请重新输入");
                }else {
                    getValidateCode();
                }
            }
        });
        btn_modifypwd_showpassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Each tap flips between shown and masked text and swaps the icon to match.
                isShowPwd = !isShowPwd;
                if (isShowPwd) {
                    btn_modifypwd_showpassword.setImageResource(R.drawable.ic_visible);
                    modifypw_newpw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    btn_modifypwd_showpassword.setImageResource(R.drawable.ic_invisible);
                    modifypw_newpw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // 切换后将EditText光标置于末尾
                modifypw_newpw.setSelection(modifypw_newpw.getText().length());
            }
        });
        btn_modifypwd_showagainpassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                isShowAgainPwd = !isShowAgainPwd;
                if (isShowAgainPwd) {
                    btn_modifypwd_showagainpassword.setImageResource(R.drawable.ic_visible);
                    modifypw_newpw2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    btn_modifypwd_showagainpassword.setImageResource(R.drawable.ic_invisible);
                    modifypw_newpw2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // 切换后将EditText光标置于末尾
                modifypw_newpw2.setSelection(modifypw_newpw2.getText().length());
            }
        });
        // Defaults to true when nothing was saved. A saved false means a cooldown was running when
        // the screen was destroyed, so the countdown is restarted from the saved seconds.
        mpwdCanGetCode = Tool.getBooleanValue("mpwdGetCode", true);
        if (!mpwdCanGetCode) {
            initTime();
        }
    }

    private void initTime() {
        // Resumes from the saved count, e.g. 42 left, and disables the button until message 2
        // enables it again.
        time = Tool.getintValue("mpwdGetCodeTime");
        codeHandler.post(run);
        tv_modifypw_sendConfirmNumber.setEnabled(false);
    }

    /**
     * 点击事件
     */
    public void click(View v) {
        // 提交按钮
        if (v.getId() == R.id.modifySubmit) {
            // Called for the view whose id is `modifySubmit`; other views passed here do nothing.
            modifypwd();
        }
    }

    /**
     * 获取验证码
     */
    private void getValidateCode() {
        // The button is disabled and the countdown started before the request goes out, so
        // repeated taps cannot send a second request while one is pending.
        dialog = Tool.showProgressDialog(this, "正在获取验证码。。。");
        tv_modifypw_sendConfirmNumber.setEnabled(false);
        mpwdCanGetCode = false;
        codeHandler.post(run);
        Log.i(TAG, "获取验证码");
        HashMap<String, String> paramsMap = new HashMap<>();
        // The phone number comes from stored values, not from this screen, so the code goes to the
        // account's own phone.
        paramsMap.put("phone", Tool.getValue("phone"));
        final OKHttpManager manager = OKHttpManager.getInstance(mContext);
        manager.requestAsyn("/api/v1/staff/auths/validate_code/", 0, paramsMap, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                dismiss();
                Log.i(TAG, "获取验证码成功");
                ToastUtils.showShort("已往您账号所在手机发送验证码，请接收");
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                // A failed request undoes the cooldown in the same way as message 2, so the user
                // can retry at once instead of waiting 60 seconds.
                dismiss();
                Log.i(TAG, "获取验证码失败");
                ToastUtils.showShort(errorMsg);
                time = 60;
                mpwdCanGetCode = true;
                tv_modifypw_sendConfirmNumber.setEnabled(true);
                tv_modifypw_sendConfirmNumber.setText("获取验证码");
                codeHandler.removeCallbacks(run);
            }
        });
    }

    /**
     * 修改密码
     */
    private void modifypwd() {
        // Checks run in order and stop at the first failure, showing one toast. A request is sent
        // only when both passwords are non-empty and match and a code is entered.
        if (modifypw_newpw.length() == 0) {
            Tool.toast(R.string.input_newpw);
        } else if (modifypw_newpw2.length() == 0) {
            Tool.toast(R.string.input_newpw2);
        } else if (!modifypw_newpw.getText().toString().trim().equals(modifypw_newpw2.getText().toString().trim())) {
            Tool.toast("两次输入的密码不一致，请重新输入");
        } else if (TextUtils.isEmpty(et_modifypw_code.getText().toString())) {
            Tool.toast(R.string.input_validatecode);
        } else {
            dialog = Tool.showProgressDialog(this, "正在修改密码，请稍后...");

            HashMap<String, String> paramsMap = new HashMap<>();
            // Code and password are trimmed, matching the trimmed comparison above.
            paramsMap.put("validate_code", et_modifypw_code.getText().toString().trim());
            paramsMap.put("new_password", modifypw_newpw.getText().toString().trim());

            HashMap<String, String> headParams = new HashMap<>();
            // The stored token is sent as the authorization header, so this call only works for a
            // signed-in user.
            headParams.put("authorization", Tool.getValue("token"));

            final OKHttpManager manager = OKHttpManager.getInstance(mContext);
            manager.requestAsyn("/api/v1/staff/auths/modify_password/", 1, paramsMap, headParams, new OKHttpManager.ReqCallBack<String>() {
                @Override
                public void onReqSuccess(String result) {
                    dismiss();
                    ToastUtils.showShort("重置密码成功");
                    // The "re_login" broadcast goes to receivers elsewhere in the app, and
                    // finish() removes this screen so the user signs in again with the new
                    // password.
                    startActivity(new Intent(mActivity, LoginActivity.class));
                    sendBroadcast(new Intent("re_login"));
                    finish();
                }

                @Override
                public void onReqFailed(String code, String errorMsg) {
                    dismiss();
                    ToastUtils.showShort("修改密码失败：\n\n" + errorMsg);
                }
            });
        }
    }

    /**
     * Both request paths call this, so it tolerates a dialog that was never created or is already
     * closed.
     */
    protected void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        // Hands this activity to UHOOApplication on every resume, before the normal resume work.
        UHOOApplication.getInstance().pushActivity(this);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        dismiss();
        codeHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // The current state is saved here, e.g. `time` 42 and `mpwdCanGetCode` false, so onCreate
        // can restart the countdown from 42.
        Tool.commit("mpwdGetCodeTime", time);
        Tool.commit("mpwdGetCode", mpwdCanGetCode);
    }
}
