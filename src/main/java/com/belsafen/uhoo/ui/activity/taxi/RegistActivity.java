/*
 * Second step of registration, opened by ResetPwdActivity once the first step (request 53) has
 * checked the phone number phone_num: the name is sent with it (request 54, which stores the new
 * passenger_id and session_id), and the registration screens close.
 */
package com.belsafen.uhoo.ui.activity.taxi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.activity.ResetPwdActivity;
import com.belsafen.uhoo.util.OKHTTPUtil;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.entity.TransObject;

/**
 * The activity is its own OKHTTPUtil listener; both callbacks post their work with runOnUiThread,
 * so toasts, the broadcast and finish run on the UI thread whichever thread delivers the response.
 */
public class RegistActivity extends BaseActivity implements OKHTTPUtil.OKHTTPResponseListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        // Read once and captured by the click listener, so the number shown and the number sent
        // are the same value.
        final String phone = getIntent().getStringExtra("phone_num");
        ((TextView) findViewById(R.id.tv_phone)).setText(phone);
        final EditText name = (EditText) findViewById(R.id.registName);
        findViewById(R.id.registSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // length() counts the untrimmed text, so only a field with no characters at all is
                // refused here; the name sent below is trimmed.
                if (name.length() == 0) {
                    Tool.toast(R.string.taxi_regist_name_hint);
                    return;
                }
                JSONObject json = new JSONObject();
                json.put("phone_num", phone);
                json.put("real_name", name.getText().toString().trim());
                // Request id 54 is passed back to onSuccess and onFail, which ignore it because
                // this screen issues no other request.
                OKHTTPUtil.POST(54, "/meitu/v1/passenger/user/register_two/?rd=", json.toJSONString(),
                        RegistActivity.this);
            }
        });
    }

    @Override
    public void onSuccess(int requestId, final TransObject object) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // getData() is cast to String, so a success response must carry a text message as
                // its data; the close broadcast goes out before finish.
                Tool.toast((String) object.getData());
                sendBroadcast(new Intent(ResetPwdActivity.ACTION_REGIST_CLOSE));
                finish();
            }
        });
    }

    @Override
    public void onFail(int requestId, int errorCode, final String errorMsg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // On failure the screen stays open with the typed name, so the user can submit
                // again.
                Tool.toast(errorMsg);
            }
        });
    }
}
