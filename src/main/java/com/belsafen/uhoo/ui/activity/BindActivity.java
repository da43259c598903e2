/*
 * Binds this device to a phone number through an SMS code. A tap on the send label requests a code
 * and starts a 60-second countdown that disables the label. A tap on bind posts the phone, the
 * device udid and type, and the entered captcha. The countdown is shared by a Runnable and a
 * Handler: the Runnable ticks once a second, and the Handler updates the label and ends the
 * countdown. onStop saves the remaining seconds and the can-request flag through Tool, and
 * onCreate reads them back, so reopening the screen during a cooldown continues it.
 */
package com.belsafen.uhoo.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.util.CommonUtils;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.view.ErrorTipEditText;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.HashMap;

public class BindActivity extends BaseActivity implements View.OnClickListener{
    private static final String TAG = BindActivity.class.getSimpleName();
    private ProgressDialog dialog = null; // 对话框
    private TitleView bindphone_title;
    private Button btn_bindphone_bind;
    private ErrorTipEditText et_bindphone_code;
    private TextView tv_bindphone_sendConfirmNumber;
    private boolean isResetBind = false; // 是否是重绑
    private TextView tv_bindphone_phone;
    private String phone;//重绑手机号
    /**
     * Seconds left in the current cooldown. The tick lowers it, message 2 puts it back to 60, and
     * onStop saves it.
     */
    private int time = 60;
    /**
     * False while a cooldown is running. It is saved in onStop and read in onCreate to decide
     * whether to resume the countdown.
     */
    private boolean canGetCode;
    /**
     * Each tick lowers time by one, then either reposts itself one second later or, on reaching 0,
     * stops. Example: starting from 60, the first tick runs at once and shows 59, the tick 58
     * seconds later shows 1, and the next tick reaches 0 and sends message 2.
     */
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            time--;
            if (time == 0) {
                handler.sendEmptyMessage(2);
            } else {
                handler.sendEmptyMessage(1);
                handler.postDelayed(run, 1000);
            }
        }
    };
    /**
     * Created during field setup on the main thread, so messages are handled on the UI thread and
     * can touch views.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    tv_bindphone_sendConfirmNumber.setText(time + "秒后可重发");
                    break;
                case 2:
                    // Ends the cooldown: resets the counter for the next run, re-enables the label
                    // and drops any pending tick.
                    time = 60;
                    tv_bindphone_sendConfirmNumber.setEnabled(true);
                    canGetCode = true;
                    tv_bindphone_sendConfirmNumber.setText("获取验证码");
                    handler.removeCallbacks(run);
                    break;
                default:
                    break;

            }
            // Returning false also lets Handler.handleMessage run after this callback, as the
            // Handler.Callback contract defines.
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind);
        isResetBind = getIntent().getBooleanExtra("isResetBind", false);
        phone = getIntent().getStringExtra("PHONE");

        initTitleView();
        initView();
        initData();
        // Defaults to true, so a first visit with nothing saved starts with the send label
        // enabled.
        canGetCode = Tool.getBooleanValue("GetCode", true);
        if(!canGetCode){
            initTime();
        }
    }

    private void initTime() {
        // Resumes from the seconds saved in the last onStop. The first tick is posted at once and
        // takes one second off that value.
        time = Tool.getintValue("GetCodeTime");
        handler.post(run);
        tv_bindphone_sendConfirmNumber.setEnabled(false);
    }

    private void initView() {
        tv_bindphone_phone = (TextView) getView(R.id.tv_bindphone_phone);
        btn_bindphone_bind = (Button) getView(R.id.btn_bindphone_bind);
        btn_bindphone_bind.setOnClickListener(this);
        et_bindphone_code = (ErrorTipEditText)getView(R.id.et_bindphone_code);
        tv_bindphone_sendConfirmNumber = (TextView)getView(R.id.tv_bindphone_sendConfirmNumber);
        tv_bindphone_sendConfirmNumber.setOnClickListener(this);

    }
    private void initTitleView() {

        bindphone_title = (TitleView) findViewById(R.id.bindphone_title);
        bindphone_title.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String flag) {
                switch (flag) {
                    case "image_left":
                        finish();
                        break;
                    case "text_right":

                        break;

                }
            }
        });
    }

    private void initData() {
        if (isResetBind) {
            bindphone_title.getTitle().setText("重新绑定");
        }
        tv_bindphone_phone.setText(phone);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bindphone_sendConfirmNumber:
                getValidateCode();
                break;
            case R.id.btn_bindphone_bind:
                bindDevice();
                break;
        }
    }

    /**
     * The countdown and canGetCode=false are set before the request is sent. A failure re-enables
     * the label, removes the tick and resets time and canGetCode.
     */
    private void getValidateCode() {
        dialog = Tool.showProgressDialog(this, "正在获取验证码。。。");
        tv_bindphone_sendConfirmNumber.setEnabled(false);
        handler.post(run);
        canGetCode = false;
        Log.i(TAG, "获取验证码");
        HashMap<String, String> paramsMap = new HashMap<>();
        // Reads the displayed number, which initData filled from the PHONE extra.
        paramsMap.put("phone", tv_bindphone_phone.getText().toString().trim());
        OKHttpManager.getInstance(mContext).requestAsyn("/api/v1/staff/auths/validate_code/", 0, paramsMap, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {//成功回调方法
                dismiss();
                Log.i(TAG, "获取验证码成功");
                ToastUtils.showShort("已往您账号所在手机发送验证码，请接收");

            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                dismiss();
                Log.i(TAG, "获取验证码失败");
                ToastUtils.showShort(errorMsg);
                tv_bindphone_sendConfirmNumber.setEnabled(true);
                tv_bindphone_sendConfirmNumber.setText("获取验证码");
                handler.removeCallbacks(run);
                time = 60;
                canGetCode = true;
            }

        });
    }

    private void bindDevice() {
        // The empty check uses the trimmed text, so a code made only of spaces is rejected here.
        if (TextUtils.isEmpty(et_bindphone_code.getText().toString().trim())) {
            ToastUtils.showShort("请输入验证码");
        } else {
            dialog = Tool.showProgressDialog(this, "正在绑定。。。");
            Log.i(TAG, "绑定设备");
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("phone", tv_bindphone_phone.getText().toString().trim());
            // The device identifiers come from CommonUtils as a map. Its udid and type entries go
            // into the request under the same keys.
            HashMap<String, String> map = CommonUtils.getDeviceId(mContext);
            paramsMap.put("udid", map.get("udid"));
            paramsMap.put("type", map.get("type"));
            paramsMap.put("captcha", et_bindphone_code.getText().toString().trim());

            OKHttpManager.getInstance(mContext).requestAsyn("/api/v1/staff/auths/bind_device/", 1, paramsMap, null, new OKHttpManager.ReqCallBack<String>() {
                @Override
                public void onReqSuccess(String result) {//成功回调方法
                    dismiss();
                    ToastUtils.showShort("绑定成功,您的账号只能在该手机登录！");
                    // Set to true so that onStop saves it and the next visit does not resume a
                    // countdown.
                    canGetCode = true;
                    finish();
                }

                @Override
                public void onReqFailed(String code, String errorMsg) {
                    dismiss();
                    Log.i(TAG, "绑定设备失败");
                    ToastUtils.showShort(errorMsg);
                }

            });
        }
    }
    /**
     * Safe to call when no dialog was ever shown. The network callbacks call it.
     */
    protected void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Saved on every stop, whether or not a countdown is running. onCreate only reads the time
        // back when the saved flag is false.
        Tool.commit("GetCodeTime", time);
        Tool.commit("GetCode", canGetCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(run);
    }
}
