/*
 * Shows the installed app's name and version and handles taps on four entries: the website, a
 * support phone call, the statement screen and an update check. Each onResume registers the screen
 * with the application's activity stack. On Android 6.0 and later, onResume also starts
 * PermissionsActivity whenever storage read or write permission is missing. onDestroy removes the
 * screen from that stack. The permissions screen's result comes back through onActivityResult
 * under REQUEST_CODE.
 */
package com.belsafen.uhoo.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.activity.taxi.StatementActivity;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.util.PermissionsChecker;
import com.tencent.bugly.beta.Beta;

public class AboutActivity extends BaseActivity {
    private static final String TAG = AboutActivity.class.getSimpleName();
    /**
     * Checked on every resume, so the permission screen comes back each time the user returns
     * while either permission is still missing.
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private PermissionsChecker mPermissionsChecker; // 权限检测器
    /**
     * Tags the PermissionsActivity launch so that onActivityResult only handles that screen's
     * result.
     */
    private final int REQUEST_CODE = 1003;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_about);
        TextView version = (TextView) super.findViewById(R.id.version);
        try {
            PackageManager pm = getPackageManager();
            // Flag 0 asks for basic package data only. versionName is the version string declared
            // in the manifest.
            PackageInfo packInfo = pm.getPackageInfo(getPackageName(), 0);
            ApplicationInfo applicationInfo = packInfo.applicationInfo;
            String appName = (String)pm.getApplicationLabel(applicationInfo);
            version.setText(appName + "\nAndroid版 " + packInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // Used only when the app's own package cannot be looked up, and then shows a fixed
            // version text instead.
            version.setText(getString(R.string.app_name) + "\nAndroid版 V2.1.4");
        }
        // Created here because onResume reads it, and onResume always runs after onCreate.
        mPermissionsChecker = new PermissionsChecker(this); // 权限检测器
    }

    public void click(View v) {
        switch(v.getId()) {
            case R.id.website:
                Uri uri = Uri.parse("http://www.website.example");
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
                break;

            case R.id.support:
                // CALL_PHONE is checked first because the ACTION_CALL intent in the else branch
                // starts a call directly and needs that permission.
                if ((ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)) != PackageManager.PERMISSION_GRANTED) {
                    // When the system says a rationale should be shown, usually after an earlier
                    // denial, the user is sent to this app's system settings page instead of being
                    // asked again. The return skips the request below.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                        Toast.makeText(this, "请授权！", Toast.LENGTH_LONG).show();
                        // 跳转到系统设置权限页面
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri1 = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri1);
                        startActivity(intent);
                        return;
                    }
                    //进行权限请求
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CALL_PHONE},
                            1);
                } else {
                    Intent intent = new Intent();
                    // ACTION_CALL places the call without the dialer's confirmation, unlike
                    // ACTION_DIAL.
                    intent.setAction("android.intent.action.CALL");
                    intent.setData(Uri.parse("tel:" + "10000000000"));
                    startActivity(intent);
                }
                break;
            case R.id.statement:
                startActivity(new Intent(this, StatementActivity.class));
                break;
            case R.id.tv_checkupdata://检查更新
                // Asks the Bugly Beta upgrade module to check for a newer build.
                Beta.checkUpgrade();
                break;
        }
    }
    @Override
    protected void onResume() {
        UHOOApplication.getInstance().pushActivity(this);
        super.onResume();
        // Runtime permissions only exist from Android 6.0 (M). Below that they are granted at
        // install, so the check is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
            startPermissionsActivity();
        }
    }

    private void startPermissionsActivity() {
        PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        UHOOApplication.getInstance().popActivity(this);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 1 is the value this screen treats as the storage permissions having been
        // refused; the screen then closes, or its onResume would open the permission screen again.
        if (requestCode == REQUEST_CODE && resultCode == PermissionsActivity.PERMISSIONS_DENIED) {
            ToastUtils.showShort("需要打开设备读写权限！");
            finish();
        }
    }
}
