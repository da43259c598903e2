/*
 * Shows a splash layout for two seconds, then sends the user to MainWebActivity if the
 * "isShowPrivace" preference is true, or to PermissionsPrivacyActivity otherwise, finishing itself
 * in both cases. A launch that only brings an existing task to the front finishes at once, without
 * showing the layout or scheduling the delay. onDestroy removes the pending message so the delayed
 * routing cannot run after the activity is gone.
 */
package com.belsafen.uhoo.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.hybrid.activitys.MainWebActivity;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.util.MSharedPreference;

/**
 * 启动屏
 */
public class SlashActivity extends BaseActivity {

    /**
     * phone type
     */
    private String phoneBrand = android.os.Build.BRAND;

    /**
     * 跳转handelr
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //读取sharedPreference

            if (MSharedPreference.getInstance().prefer.getBoolean("isShowPrivace",false)) {
                Intent intent = new Intent(SlashActivity.this, MainWebActivity.class);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(SlashActivity.this, PermissionsPrivacyActivity.class);
                startActivity(intent);
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //activity被带到前台时直接关闭，避免重复启动
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        super.setContentView(R.layout.activity_slash);

        // The value 1 is not checked by handleMessage; any message would trigger the routing after
        // 2000 ms.
        handler.sendEmptyMessageDelayed(1, 2000);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);

    }

    @Override
    protected void onDestroy() {
        // This runs before super.onDestroy, so leaving during the two-second wait, for example by
        // pressing back, stops the delayed message from starting another activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
