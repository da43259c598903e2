/*
 * Drives one screen that either sends a phone number, password pair and SMS code as the first
 * registration step (when the launching intent carries "isRegist" true) or resets a forgotten
 * password with them. Input checks run in click and resetPwd before any request goes out.
 * getValidateCode asks the server for a code and starts a countdown that run and handler drive
 * together. The registration step goes through OKHTTPUtil, whose onSuccess and onFail callbacks
 * become handler messages keyed by request id, while the code and reset requests handle their
 * OKHttpManager callbacks inline. The countdown state is saved through Tool in onStop and read
 * back in onStart, so the resend lock carries over when the screen is shown again.
 */
package com.belsafen.uhoo.ui.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.activity.taxi.RegistActivity;
import com.belsafen.uhoo.util.OKHTTPUtil;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.entity.TransObject;
import com.belsafen.uhoopublic.view.ErrorTipEditText;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.HashMap;

/*
 *	If this activity is started with "isRegist",
 *	the user registers. Otherwise the user resets a forgotten password.
 */

public class ResetPwdActivity extends BaseActivity implements OKHTTPUtil.OKHTTPResponseListener {

	private static final String TAG = ResetPwdActivity.class.getSimpleName();
	private Button submit;
	private TextView getCode;
	private boolean isRegist = false;
	private TitleView titleView;

	private ErrorTipEditText reset_phone, reset_pw, reset_pw2,et_confrim;
	private ProgressDialog dialog = null;
	/**
	 * Seconds left before another code may be requested. It counts down inside run and is set back
	 * to 60 by message 2 or by a failed code request.
	 */
	private int time = 60;
	/**
	 * False while a countdown is running. It is saved under "rpwdGetCode" so that onStart knows
	 * whether to resume the countdown.
	 */
	private boolean rpwdCanGetCode;
	/**
	 * Any broadcast with this action finishes the screen through receiver, which onResume
	 * registers.
	 */
	public static final String ACTION_REGIST_CLOSE = "regist_close";

	/**
	 * Ticks once per second on the handler. Each run decrements time, then either shows the new
	 * count and reschedules itself, or at zero sends message 2 to unlock the button. From 60, the
	 * first post shows 59 at once, and message 2 fires 59 ticks later.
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
	 * Messages 1 and 2 come from run. The other codes are request ids delivered through onSuccess,
	 * and failures arrive as request id plus 256 from onFail, so a failed registration step (id
	 * 53) lands in case 309.
	 */
	private Handler handler = new Handler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			
			case 1:// 改变倒计时
				getCode.setText(time + "秒后可重发");
				break;
			case 2:// 重置验证码标志
				time = 60;
				rpwdCanGetCode = true;
				getCode.setEnabled(true);
				getCode.setText("获取验证码");
				// A failure can send message 2 while a tick is still pending, so the pending tick
				// is removed to stop it decrementing the freshly reset count.
				handler.removeCallbacks(run);
				break;
			
			case 48:
				Tool.toast("获取验证码成功，请接收");
				submit.setText(R.string.submit);
				break;

			// 注册的第一步成功，进入第二步
			case 53:
				Intent intent = new Intent(ResetPwdActivity.this, RegistActivity.class);
				// The next screen receives the trimmed number entered here.
				intent.putExtra("phone_num", reset_phone.getText().toString().trim());
				dismiss();
				startActivity(intent);
				break;

			// 重置密码
			case 52:
				Tool.toast("重置密码成功");
				finish();
				break;

			// 获取验证码失败
			case 304:
				Tool.toast("获取验证码失败\n" + msg.obj);
				// 发送重置验证码标志
				handler.sendEmptyMessage(2);
				break;
			case 308:
				Tool.toast("重置密码失败\n" + msg.obj);
				break;
			case 309:
				dismiss();
				Tool.toast((String) msg.obj);
				// arg1 holds the server code passed to onFail. The listed codes also mark the
				// phone field or both password fields, and any other code only shows the toast.
				switch (msg.arg1) {
				case 101:
					reset_phone.setError(true);
					break;

				case 111:
					reset_pw.setError(true);
					reset_pw2.setError(true);
					break;

				case 113:
					reset_phone.setError(true);
					break;
				}
				break;
			}
			// Returning false lets the Handler go on to its own handleMessage as well.
			return false;
		}
	});

	private BroadcastReceiver receiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			finish();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.activity_resetpw);
		// Defaults to false, so a launch without the extra opens the password-reset mode.
		isRegist = getIntent().getBooleanExtra("isRegist", false);
		initRegist();
		initView();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The default of true lets a first visit request a code at once. A saved, unfinished
		// countdown is resumed through initTime.
		rpwdCanGetCode = Tool.getBooleanValue("rpwdGetCode", true);
		if (!rpwdCanGetCode)
			initTime();
	}

	private void initTime() {
		// Resumes from the seconds saved in onStop instead of starting again at 60.
		time = Tool.getintValue("rpwdGetCodeTime");
		handler.post(run);
		getCode.setEnabled(false);
	}

	private void initRegist() {
		submit = (Button) super.findViewById(R.id.btn_resetLogin);
		reset_phone = (ErrorTipEditText) super.findViewById(R.id.reset_phone);

		// 当注册时，标题显示注册，并隐藏提交按钮
		if (isRegist) {
			titleView = (TitleView) super.findViewById(R.id.resetpw_title);
			// In register mode the title bar's right-hand text takes the place of the hidden
			// submit button, and tapping it calls resetPwd.
			submit.setVisibility(View.GONE);
			titleView.setTitle("注册");
			titleView.setTextRight("下一步");
			titleView.setTitleClickListener(new TitleView.TitleClickListener() {

				@Override
				public void onClick(String action) {
					switch (action) {
					case "image_left":
						finish();
						break;
					case "text_right":
						resetPwd();
						break;
					}
				}
			});
		} else {
			// Places the cursor after any text already in the phone field.
			reset_phone.setSelection(reset_phone.length());
		}

	}

	private void initView() {
		reset_pw2 = (ErrorTipEditText) super
				.findViewById(R.id.et_repeatPassword);
		reset_pw = (ErrorTipEditText) super.findViewById(R.id.et_newPassword);
		et_confrim = (ErrorTipEditText) super.findViewById(R.id.et_confrim);
		et_confrim.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean handled = false;
				// The keyboard's Go action on the code field submits the form the same way the
				// button does.
				if (actionId == EditorInfo.IME_ACTION_GO) {
					resetPwd();
					handled = true;
				}
				return handled;
			}
		});
		et_confrim.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
						
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Any edit to the code puts the submit label back, so click takes the resetPwd
				// branch instead of the finish branch.
				submit.setText(R.string.submit);
			}
		});
		getCode = (TextView) super.findViewById(R.id.tv_sendConfirmNumber);
	}

	public void click(View v) {
		// The phone number must be exactly 11 characters. This check runs before either button is
		// handled.
		if (reset_phone.length() == 0 || reset_phone.length() != 11) {
			Tool.toast("请输入正确的手机号");
			return;
		}
		switch (v.getId()) {
		// 获取验证码
		case R.id.tv_sendConfirmNumber:
			if (reset_pw.length() == 0) {
				Tool.toast("请输入密码");
				return;
			}
			if (reset_pw2.length() == 0) {
				Tool.toast("请确认密码");
				return;
			}
			// 获取验证码
			if (getCode.getText().toString().trim()
					.equals(getString(R.string.getconfirmnumber))) {
				// Passwords are compared and a code is requested only while the label shows the
				// get-code text, so a tap during a countdown does nothing.
				if (!reset_pw.getText().toString().trim()
						.equals(reset_pw2.getText().toString().trim())) {
					Tool.toast("两次输入的密码不一致，请重新输入");
					return;
				}
				getValidateCode();
			}
			break;
		// 点击提交
		case R.id.btn_resetLogin:
			// 按钮显示为登录时直接关闭页面
			if (submit.getText().toString().trim().equals(getString(R.string.login))) {
				finish();
			} else {
				resetPwd();
			}
			break;

		}
	}
	
	/**
	 * 获取验证码
	 */
	private void getValidateCode() {
		dialog = Tool.showProgressDialog(this, "正在获取验证码。。。");
		// The button is locked and the countdown starts before the request returns. onReqFailed
		// undoes both.
		getCode.setEnabled(false);
		rpwdCanGetCode = false;
		handler.post(run);
		Log.i(TAG, "获取验证码");

		HashMap<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("phone", reset_phone.getText().toString().trim());
		OKHttpManager.getInstance(mContext).requestAsyn("/api/v1/staff/auths/validate_code/",
				0, paramsMap, null,
				new OKHttpManager.ReqCallBack<String>() {

					@Override
					public void onReqSuccess(String result) {
						dismiss();
						Log.i(TAG, "获取验证码成功");
						ToastUtils.showShort("获取验证码成功，请接收");
						submit.setText(R.string.submit);
					}
					
					@Override
					public void onReqFailed(String code, String errorMsg) {
						dismiss();
						Log.i(TAG, "获取验证码失败");
						ToastUtils.showShort(errorMsg);
						getCode.setEnabled(true);
						getCode.setText("获取验证码");
						handler.removeCallbacks(run);
						time = 60;
						rpwdCanGetCode = true;
					}
				});
	}

	// 完成注册第一步或重置密码
	private void resetPwd() {
		// These checks repeat those in click because the title bar and the keyboard action reach
		// this method without going through click.
		if (reset_pw.length() == 0) {
			Tool.toast("请输入密码");
			return;
		}
		if (reset_pw2.length() == 0) {
			Tool.toast("请确认密码");
			return;
		}
		if (!reset_pw.getText().toString().trim()
				.equals(reset_pw2.getText().toString().trim())) {
			Tool.toast("两次输入的密码不一致，请重新输入");
			return;
		}
		if (TextUtils.isEmpty(et_confrim.getText().toString())) {
			Tool.toast(R.string.input_validatecode);
			return;
		}
		Tool.hideSoftInput(this);
		if (isRegist) {
			dialog = Tool.showProgressDialog(this, "正在完成注册第一步...");
			JSONObject json = new JSONObject();
			json.put("sys_type", 2);
			json.put("phone_num", reset_phone.getText().toString().trim());
			json.put("validate_code", et_confrim.getText().toString().trim());
			// Both fields are trimmed and passed through Tool.MD5 before they are sent.
			json.put("passwd", Tool.MD5(reset_pw.getText().toString()
					.trim()));
			json.put("re_passwd", Tool.MD5(reset_pw2.getText()
					.toString().trim()));
			// Request id 53 routes the response to handler case 53 on success, or to case 309 on
			// failure.
			OKHTTPUtil.POST(53, "/meitu/v1/passenger/user/register_one/?rd=", json.toJSONString(), this);
		} else {
			dialog = Tool.showProgressDialog(this, "正在重置密码...");
			// The number is stored through Tool.commit before the request, whatever its outcome.
			Tool.commit("phone_num", reset_phone.getText().toString().trim());
			Log.i(TAG, "找回密码");
			HashMap<String, String> paramsMap = new HashMap<String, String>();
			paramsMap.put("phone", reset_phone.getText().toString().trim());
			paramsMap.put("new_password", reset_pw.getText().toString().trim());
			paramsMap.put("validate_code", et_confrim.getText().toString().trim());
			OKHttpManager.getInstance(mContext).requestAsyn("/api/v1/staff/auths/reset_password/",
					1, paramsMap, null,
					new OKHttpManager.ReqCallBack<String>() {
						
						@Override
						public void onReqSuccess(String result) {
							dismiss();
							Log.i(TAG, "找回密码成功");
							ToastUtils.showShort("密码重置成功");
							finish();
						}
						
						@Override
						public void onReqFailed(String code, String errorMsg) {
							dismiss();
							Log.i(TAG, "找回密码失败");
							ToastUtils.showShort(errorMsg);
						}
					});
		}
	}

	@Override
	public void onSuccess(int requestId, TransObject object) {
		// Hands the response data to handler under the request id, so all OKHTTPUtil results are
		// processed in handleMessage.
		sendMsg(requestId, object.getData());
	}

	private void sendMsg(int requestId, Object data) {
		Message msg = new Message();
		msg.what = requestId;
		msg.obj = data;
		handler.sendMessage(msg);
	}

	@Override
	public void onFail(int requestId, int code, String errorStr) {
		// 失败消息的编号为请求编号加 256
		handler.obtainMessage(requestId + 256, code, 0, errorStr).sendToTarget();
	}

	protected void dismiss() {
		// The null check covers paths where no request has opened a dialog yet.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		UHOOApplication.getInstance().pushActivity(this);
		registerReceiver(receiver, new IntentFilter(ACTION_REGIST_CLOSE));
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Saves the remaining seconds and the flag, then stops ticking. onStart reads both back to
		// decide whether to resume.
		Tool.commit("rpwdGetCodeTime", time);
		Tool.commit("rpwdGetCode", rpwdCanGetCode);
		handler.removeCallbacks(run);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Also removes the tick here, and unregisters the receiver that onResume added.
		handler.removeCallbacks(run);
		unregisterReceiver(receiver);
		UHOOApplication.getInstance().popActivity(this);
	}

}
