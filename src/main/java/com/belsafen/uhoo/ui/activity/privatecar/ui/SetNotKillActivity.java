/*
 * Shows device-brand-specific instructions for keeping the app's service running, and opens the
 * matching system settings when the user taps the action text. onCreate binds both text views,
 * fills in the instruction text through initView, then shows a one-page overlay highlighting the
 * action text. While resumed, the activity is registered with the application's activity tracking,
 * and it is removed again on destroy.
 */
package com.belsafen.uhoo.ui.activity.privatecar.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.service.IntentWrapper;
import com.belsafen.uhoo.ui.BaseActivity;

import java.util.List;

public class SetNotKillActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned in onCreate before initView reads it, so initView must not be called any earlier.
     */
    private TextView tv_set_not_kill_method;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_setnotkill);
        TextView tv_to_set_not_kill = (TextView) getView(R.id.tv_to_set_not_kill);
        tv_set_not_kill_method = (TextView) getView(R.id.tv_set_not_kill_method);
        tv_to_set_not_kill.setOnClickListener(this);
        initView();

        // The label identifies this guide to the library, and the page highlights the action text
        // with an oval cut-out using the given overlay layout.
        NewbieGuide.with(this)
                .setLabel("guide3")
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(tv_to_set_not_kill, HighLight.Shape.OVAL)
                        .setLayoutRes(R.layout.view_guide_three)
                )
                .show();
    }

    private void initView() {
        // Build.BRAND is matched exactly and case-sensitively; for any brand not listed, the text
        // stays as the layout defines it.
        switch (Build.BRAND) {
            case "Xiaomi":
                List<IntentWrapper> needWhiteList = IntentWrapper.isNeedWhiteList(this);
                // Only a list of exactly one entry selects xiaomi_notkill; null, an empty list, or
                // two or more entries all select redmi_notkill.
                if (needWhiteList == null || needWhiteList.size() != 1) {
                    tv_set_not_kill_method.setText(R.string.redmi_notkill);
                } else {
                    tv_set_not_kill_method.setText(R.string.xiaomi_notkill);
                }
                break;
            case "Honor":
                tv_set_not_kill_method.setText(R.string.honor_notkill);
                break;
            case "Meizu":
                tv_set_not_kill_method.setText(R.string.meizu_notkill);
                break;
            case "OPPO":
                tv_set_not_kill_method.setText(R.string.oppo_notkill);
                break;
            case "vivo":
                tv_set_not_kill_method.setText(R.string.vivo_notkill);
                break;
            case "Lenovo":
                // This brand shows the same string as the preceding case.
                tv_set_not_kill_method.setText(R.string.vivo_notkill);
                break;
            case "GIONEE":
                tv_set_not_kill_method.setText(R.string.gionee_notkill);
                break;
            case "LeEco":
                tv_set_not_kill_method.setText(R.string.leeco_notkill);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with popActivity in onDestroy to keep this screen in the application's activity
        // tracking.
        UHOOApplication.getInstance().pushActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UHOOApplication.getInstance().popActivity(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_to_set_not_kill:
                // Any exception while opening the settings screens is printed and swallowed, so
                // the tap cannot crash the activity.
                try {
                    goToNotKill();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    private void goToNotKill() {
        // The second argument is the user-facing reason text, describing continued running of the
        // core service.
        IntentWrapper.whiteListMatters(this, "核心服务的持续运行");
    }
}
