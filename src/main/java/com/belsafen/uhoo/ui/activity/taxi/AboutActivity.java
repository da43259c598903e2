/*
 * Shows the app name and installed version on an about screen and routes taps to an update check,
 * a statement screen, a support-call dialog and a web page. onCreate reads the version from
 * PackageManager once, and click dispatches on the tapped view's id. onResume and onDestroy pair
 * pushActivity and popActivity calls on the UHOOApplication singleton.
 */
package com.belsafen.uhoo.ui.activity.taxi;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.view.TwoButtonDialog;
import com.belsafen.uhoo.util.UpGradeManager;

public class AboutActivity extends BaseActivity {
    
    private static final String TAG = AboutActivity.class.getSimpleName();
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        super.setContentView(R.layout.activity_about);
        
        TextView version = (TextView) super.findViewById(R.id.version);
        // Looks up this app's own package with flags 0, which is enough for versionName; a
        // NameNotFoundException falls back to a fixed version label.
        try {
            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            // The label is the app name, a suffix, a newline and the version, so a versionName of
            // "2.1" gives a second line reading "版本 2.1".
            version.setText(getString(R.string.app_name) + "乘客端\n版本 " + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            version.setText(getString(R.string.app_name) + "乘客端\n" + "Android 版本 1.0");
        }
    }
    
    /**
     * 点击控件
     * 
     * @param v
     */
    public void click(View v) {
        Intent it;
        // Ids without a case fall through and do nothing.
        switch (v.getId()) {
            case R.id.tv_checkupdata:
                UpGradeManager.getInstance(mActivity).checkUpData(false);
                break;
            case R.id.statement:
                it = new Intent(this, StatementActivity.class);
                startActivity(it);
                break;
            case R.id.support:
                new TwoButtonDialog(AboutActivity.this,"技术咨询", "13800000000","取消","呼叫") {
                    @Override
                    public void confirm() {//拨打电话
                        // ACTION_CALL places the call directly instead of opening the dialer, so
                        // the app must hold the CALL_PHONE permission for startActivity to
                        // succeed.
                        Uri uri = Uri.parse("tel:" + "13800000000");  
                        Intent intent = new Intent(Intent.ACTION_CALL, uri);
                        AboutActivity.this.startActivity(intent);
                    }
                    @Override
                    public void cancel() {}
                };
                break;
            case R.id.website:
                // ACTION_VIEW on an http URI lets the system choose a browser; startActivity
                // throws ActivityNotFoundException if none is installed.
                Uri uri = Uri.parse("http://www.carhailing.example");  
                Intent it1 = new Intent(Intent.ACTION_VIEW, uri); 
                startActivity(it1);
                break;
        }
    }
    
    @Override
    protected void onResume() {
        // pushActivity runs before super.onResume on every resume, not only the first one.
        UHOOApplication.getInstance().pushActivity(this);
        super.onResume();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // popActivity runs after super.onDestroy and pairs with the push made in onResume.
        UHOOApplication.getInstance().popActivity(this);
    }
    
}
