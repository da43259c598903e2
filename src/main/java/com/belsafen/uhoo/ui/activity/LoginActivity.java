/*
 * Sign-in screen that restores the last phone number and, before sending anything, checks the
 * agreement checkbox, runtime permissions and non-empty fields. It then makes two asynchronous
 * requests: one lists the companies for the account, and the other logs into a chosen company. On
 * success the response fields are stored through Tool.commit and the main screen replaces this
 * one. On failure both fields are flagged, and binding errors lead to the bind screen or a re-bind
 * link. canGetUUID is shared by onStart, login and onActivityResult to hold back sign-in until
 * permissions are settled.
 */
package com.belsafen.uhoo.ui.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.entity.CompanyBean;
import com.belsafen.uhoo.listener.ISelectCompanyListener;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.view.SelectComponeyToLoginDialog;
import com.belsafen.uhoo.ui.view.popup.CustomDialog;
import com.belsafen.uhoo.util.CommonUtils;
import com.belsafen.uhoo.util.NetUtils;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.util.PermissionsChecker;
import com.belsafen.uhoopublic.view.ErrorTipEditText;
import com.igexin.sdk.PushManager;
import com.taobao.sophix.SophixManager;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 登入
 */
public class LoginActivity extends BaseActivity {

    private static final String TAG = LoginActivity.class.getSimpleName();

    /**
     * Permissions checked on API 23 and above before login may proceed. The same array is tested
     * by lacksPermissions and handed to PermissionsActivity.
     */
    static final String[] PERMISSIONS = new String[]{

            //申请读取手机信息权限
            Manifest.permission.READ_PHONE_STATE,
            //申请写入到存储权限
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            //定位权限
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            //相机权限
            Manifest.permission.CAMERA,
            //录音权限
            Manifest.permission.RECORD_AUDIO
    };
    /**
     * Progress dialog opened by loginToCompony and closed by dismiss() or onDestroy.
     */
    private ProgressDialog dialog = null;
    private Button btn_login;
    private ErrorTipEditText loginAccount;
    private ErrorTipEditText loginPwd;
    private CheckBox cb_login;
    /**
     * Milliseconds of the last back press. It starts at 0, so the first press always falls outside
     * the 2000 ms window and only shows the hint.
     */
    private long firstTime = 0;
    private TextView tvResetBind;
    private TextView tv_user_service_agreement;
    private TextView tv_privacy_protection_agreement;
    /**
     * 未绑定
     */
    private final String NOTBINDERROR = "STAFF_PHONE_NUMBER_HAS_NOT_BIND";
    /**
     * 已绑定
     */
    private final String HASBINDERROR = "STAFF_PHONE_NUMBER_HAS_BIND";
    private PermissionsChecker mPermissionsChecker; // 权限检测器

    private ArrayList<CompanyBean> companyBeanArrayList;
    /**
     * Tells permission results apart in onActivityResult from the bind screen, which uses request
     * code 400.
     */
    private final int REQUEST_CODE = 1001; // 请求码
    /**
     * While false, login sends no request while a permission is missing. It is set directly on
     * devices below API 23 and otherwise once permissions are seen as granted.
     */
    private boolean canGetUUID = false;
    private String versionName = ""; //版本号
    /**
     * Limits the permission-denied toast in onActivityResult to one showing per activity instance.
     */
    private boolean isShowMsg = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_uhoo);
        loginAccount = (ErrorTipEditText) this.findViewById(R.id.loginAccount);
        // Prefills the number saved under phone_num by the last login attempt and puts the cursor
        // at its end.
        loginAccount.setText(Tool.getValue("phone_num"));
        loginAccount.setSelection(loginAccount.length());
        tvResetBind = (TextView) this.findViewById(R.id.tv_reset_bind);
        cb_login = (CheckBox) this.findViewById(R.id.cb_login);
        btn_login = (Button) this.findViewById(R.id.btn_login);
        tv_user_service_agreement = (TextView) this.findViewById(R.id.tv_user_service_agreement);
        tv_privacy_protection_agreement = (TextView) this.findViewById(R.id.tv_privacy_protection_agreement);
        loginPwd = (ErrorTipEditText) this.findViewById(R.id.loginPwd);

        // Starts checked, and click calls login only while it stays checked. The listener swaps
        // the button background to reflect the state.
        cb_login.setChecked(true);
        cb_login.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isCheck) {
                if (isCheck) {
                    btn_login.setBackgroundResource(R.drawable.shape_search_bg);
                } else {
                    btn_login.setBackgroundResource(R.drawable.shape_search_gred_bg);
                }
            }
        });
        tv_user_service_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, NewStatementActivity.class)
                        .putExtra("type", 1));
            }
        });
        tv_privacy_protection_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, NewStatementActivity.class)
                        .putExtra("type", 2));
            }
        });
        // The keyboard's Go key on the password field calls login only while the checkbox is
        // checked, as the button path does.
        loginPwd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean result = false;
                if (actionId == EditorInfo.IME_ACTION_GO) {//输入法前往键
                    if (cb_login.isChecked()) {
                        login();
                    }
                    result = true;
                }

                return result;
            }
        });

        mPermissionsChecker = new PermissionsChecker(this);
        // Only warns when offline. The screen still loads, and later login attempts still send
        // their requests.
        boolean isNetword = NetUtils.isNetworkConnected();
        if (!isNetword) {
            ToastUtils.showShort("请检查网路是否连接!");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registers with the application's activity stack so finishAllActivity on exit closes this
        // screen too. onDestroy pops it again.
        UHOOApplication.getInstance().pushActivity(this);

        //         判断缺少权限，就去申请相关权限，否则就可以直接获取到IMEI卡、手机型号等信息
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                startPermissionsActivity();  // 请求权限
            }
        } else {
            canGetUUID = true;
        }
        // The version name is sent as vesion in the login request. If the lookup fails it stays an
        // empty string.
        try {
            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            versionName = info.versionName;
        } catch (Exception e) {
        }

        // Runs on every onStart, so the restart prompt reappears each time the screen becomes
        // visible until it is confirmed.
        checkFix();
    }

    private void checkFix() {
        // The dialog has no cancel button and cannot be cancelled, so confirming is the only way
        // on. Confirming clears needRestart before killing the process, so the prompt does not
        // return on the next launch.
        if (Tool.getBooleanValue("needRestart")){
            new CustomDialog(this)
                    .setTitle("更新完毕")
                    .setMessage("补丁更新完毕，需要重启客户端")
                    .hideCancelBtn()
                    .setCancelable(false)
                    .setOnDialogClickListener(new CustomDialog.OnCustomClickListener() {
                        @Override
                        public void onPositiveClick(View v) {
                            Tool.commit("needRestart",false);
                            SophixManager.getInstance().killProcessSafely();
                        }

                        @Override
                        public void onNegativeClick(View v) {

                        }
                    }).show();

        }

    }

    // 点击事件监听
    public void click(View v) {
        // Handles the login, forgot-password and re-bind views by id. Any other id does nothing.
        switch (v.getId()) {
            case R.id.btn_login:// 跳转主页面
                if (cb_login.isChecked()) {
                    login();
                }
                break;
            case R.id.tv_forgetpassword:  //忘记密码
                startRegistActivity(false);
                break;
            case R.id.tv_reset_bind:  //重新绑定
                Intent intent = new Intent();
                intent.setClass(this, BindActivity.class);
                // Opens BindActivity in reset mode with the trimmed phone number. It uses request
                // code 400, the same code as the not-bound failure path in loginToCompony.
                intent.putExtra("PHONE", loginAccount.getText().toString().trim());
                intent.putExtra("isResetBind", true);
                startActivityForResult(intent, 400);
                break;
        }
    }

    private void startRegistActivity(boolean isRegist) {
        Intent intent = new Intent(this, ResetPwdActivity.class);
        // The forgot-password path passes false.
        intent.putExtra("isRegist", isRegist);
        startActivity(intent);
    }

    // 用户登录事件
    private void login() {
        // Checks run in a fixed order: permissions, then phone, then password. When permissions
        // turn out to be granted here, the flag is set and the same tap goes on to sign in.
        if (!canGetUUID) {
            if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                ToastUtils.showShort("请在设置-应用权限管理开启获取手机号、IMEI、IMSI权限");
                startPermissionsActivity(); // 请求权限
                return;
            } else {
                canGetUUID = true;
            }
        }
        if (loginAccount.length() == 0) {
            Tool.toast("请输入手机号");
        } else if (loginPwd.length() == 0) {
            Tool.toast("请输入密码");
        } else {
            Tool.hideSoftInput(this);//收键盘
            // The phone number is saved before the request, so it is prefilled next time even if
            // login fails.
            Tool.commit("phone_num", loginAccount.getText().toString().trim());

            showLoadingDialog();
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("phone", loginAccount.getText().toString().trim());
            paramsMap.put("password", loginPwd.getText().toString().trim());
            // First request: sends phone and password to get_company and parses the response as a
            // JSON array of CompanyBean.
            OKHttpManager.getInstance(mContext).requestAsyn("/api/v4/staff/auths/get_company/", 1, paramsMap, null, new OKHttpManager.ReqCallBack<String>() {
                @Override
                public void onReqSuccess(String result) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<CompanyBean>>() {
                    }.getType();
                    List<CompanyBean> companyBeanList = gson.fromJson(result, type);
                    if (companyBeanList.isEmpty()) {
                        dismissLoadingDialog();
                        ToastUtils.showShort("未找到所属公司");
                        return;
                    }
                    // With more than one company, the selection dialog's listener continues with
                    // the picked id. With exactly one, that company's id is used directly.
                    if (companyBeanList.size() > 1) {
                     SelectComponeyToLoginDialog selectComponeyToLoginDialog = new SelectComponeyToLoginDialog(LoginActivity.this, (ArrayList<CompanyBean>) companyBeanList);
                        selectComponeyToLoginDialog.setISelectCompanyListener(new ISelectCompanyListener() {
                            @Override
                            public void onClickToSelectCompany(String objectId) {
                                // Closes the loading indicator from this step before
                                // loginToCompony opens its own progress dialog.
                                dismissLoadingDialog();
                                loginToCompony(objectId);
                            }
                        });


                    } else {
                        loginToCompony(companyBeanList.get(0).getId());
                    }

                }

                @Override
                public void onReqFailed(String code, String errorMsg) {
                    // A failed company lookup hides the loading indicator, shows the server
                    // message and marks both fields, as a failed login does.
                    dismissLoadingDialog();
                    ToastUtils.showShort(errorMsg);
                    loginAccount.setError(true);
                    loginPwd.setError(true);
                }
            });
        }
    }


    private void loginToCompony(String id) {
        Log.i(TAG, "用户登录");
        if (this != null) {
            dialog = Tool.showProgressDialog(this, "正在登录...");
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("phone", loginAccount.getText().toString().trim());
        paramsMap.put("password", loginPwd.getText().toString().trim());
        // Adds the push client id, the chosen company id as corpid, and the device id fields to
        // the credentials.
        paramsMap.put("clientid", PushManager.getInstance().getClientid(mContext));
        paramsMap.put("corpid", id);

        // CommonUtils.getDeviceId supplies a map whose udid and type entries are forwarded
        // unchanged.
        HashMap<String, String> map = CommonUtils.getDeviceId(mContext);
        paramsMap.put("udid", map.get("udid"));//设备编号
        paramsMap.put("type", map.get("type"));//设备类型
        paramsMap.put("vesion", versionName);//App版本号

        OKHttpManager.getInstance(mContext).requestAsyn("/api/v3/staff/auths/login/", 1, paramsMap, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // Closes both the loading indicator left over from login and this method's
                // progress dialog.
                dismissLoadingDialog();
                dismiss();
                Log.i(TAG, "登录成功");
                ToastUtils.showShort("登录成功");
                MobclickAgent.onProfileSignIn(loginAccount.getText().toString().trim());/* 账号添加到统计里面*/
                // Parses the response with fastjson and stores each field as a string. company_vo
                // and department_vo are dereferenced without a null test, so both must be present.
                JSONObject json2 = JSON.parseObject(result);
                String token = json2.getString("token");
                Tool.commit("token", token);
                String favouritesString = json2.getString("bus_favourite_vos");
                Tool.commit("favourites_bus",favouritesString);
                String monthly_tickets = json2.getString("bus_monthly_ticket_order_vos");
                Tool.commit("monthly_tickets", monthly_tickets);
                Tool.commit("id", json2.getString("id"));
                Tool.commit("phone", json2.getString("phone"));
                Tool.commit("job_number", json2.getString("job_number"));
                Tool.commit("position", json2.getString("position"));
                Tool.commit("real_name", json2.getString("real_name"));
                Tool.commit("id_card", json2.getString("id_card"));
                Tool.commit("level", json2.getString("level"));
                Tool.commit("sex", json2.getString("sex"));
                Tool.commit("avatar", json2.getString("avatar"));
                Tool.commit("room", json2.getString("room"));
                JSONObject companyobject = json2.getJSONObject("company_vo");
                String company_name = companyobject.getString("company_name");
                Tool.commit("company_name", company_name);
                // Stored only when present, so a response without it leaves any earlier stored
                // value in place.
                Boolean staff_select_building = companyobject.getBoolean("staff_select_building");
                if (staff_select_building != null)
                    Tool.commit("staff_select_building", staff_select_building.booleanValue());
                JSONObject departmentobject = json2.getJSONObject("department_vo");
                String department_name = departmentobject.getString("department_name");
                String department_id = departmentobject.getString("id");
                Tool.commit("department_id", department_id);
                Tool.commit("department_name", department_name);
                // Any vehicle_vos value, even an empty array, sets working_status to 1 and stores
                // its JSON text. For example, [] stores "1" and "[]". When the key is absent, "0"
                // and an empty string are stored.
                JSONArray vehicle_vos = json2.getJSONArray("vehicle_vos");
                if (vehicle_vos != null) {
                    Tool.commit("working_status", "1");
                    Tool.commit("car_list", vehicle_vos.toJSONString());
                } else {
                    Tool.commit("working_status", "0");
                    Tool.commit("car_list", "");
                }
                // Finishing here removes the login screen, so Back from the main screen does not
                // return to it.
                startActivity(new Intent(LoginActivity.this, UhooMainActivity.class));
                finish();
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                dismissLoadingDialog();
                dismiss();
                //登陆是失败

                tvResetBind.setVisibility(View.GONE);
                // A not-bound code opens BindActivity with the phone number. A has-bind code
                // reveals the re-bind link, which click handles. Either way the message is toasted
                // and both fields are marked in error.
                if (NOTBINDERROR.equals(code)) {
                    Intent intent = new Intent();
                    intent.setClass(LoginActivity.this, BindActivity.class);
                    intent.putExtra("PHONE", loginAccount.getText().toString().trim());
                    startActivityForResult(intent, 400);
                } else if (HASBINDERROR.equals(code)) {
                    tvResetBind.setVisibility(View.VISIBLE);
                }

                ToastUtils.showShort(errorMsg);
                loginAccount.setError(true);
                loginPwd.setError(true);
            }
        });

    }

    public void dismiss() {
        // Does nothing when no progress dialog has been created or it is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void startPermissionsActivity() {
        // The result returns to onActivityResult under REQUEST_CODE.
        PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Dismissing here keeps a progress dialog from staying attached to the destroyed
        // activity's window.
        if (dialog != null) {
            dialog.dismiss();
        }
        UHOOApplication.getInstance().popActivity(this);
    }

    // 重写返回键事件
    @Override
    public void onBackPressed() {
        // Exits only on a second press within 2000 ms. For example, a press at 10000 ms and
        // another at 11500 ms meet the test, since 12000 > 11500. A second press at 12500 ms only
        // shows the hint again.
        if (firstTime + 2000 > System.currentTimeMillis()) {
            ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            // Exit sequence: kill the app's background processes, bring up the home screen, finish
            // all tracked activities, clear application state, then end the process.
            am.killBackgroundProcesses(getPackageName());
            Intent mHomeIntent = new Intent(
                    Intent.ACTION_MAIN);
            mHomeIntent.addCategory(Intent.CATEGORY_HOME);
            mHomeIntent
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mHomeIntent);
            UHOOApplication.getInstance().finishAllActivity();
            UHOOApplication.getInstance().clear();
            System.exit(0);
        } else {
            Tool.toast("再按一次退出程序");
        }
        // Every press resets the window, so the 2000 ms are always counted from the latest press.
        firstTime = System.currentTimeMillis();
    }

    public static String getDeviceCode() {
        // Builds "35" followed by 13 digits, each the length of a Build string modulo 10. For
        // example, a MODEL of "Pixel 5" has length 7 and gives the digit 7, so the result is
        // always 15 characters.
        String m_szDevIDShort = "35" +
                (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) +
                (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) +
                (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) +
                (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) +
                (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) +
                (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) +
                (Build.USER.length() % 10);
        return m_szDevIDShort;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For REQUEST_CODE, result code 0 enables login. Result code 1 disables it and shows the
        // settings hint only the first time.
        if (requestCode == REQUEST_CODE
                && resultCode == PermissionsActivity.PERMISSIONS_GRANTED) { // 权限请求结果
            canGetUUID = true;
        }
        if (requestCode == REQUEST_CODE
                && resultCode == PermissionsActivity.PERMISSIONS_DENIED) {
            canGetUUID = false;
            if (!isShowMsg) {
                isShowMsg = true;
                ToastUtils.showShort("请在设置-应用权限管理开启获取手机号、IMEI、IMSI权限");
            }
        }
    }
}
