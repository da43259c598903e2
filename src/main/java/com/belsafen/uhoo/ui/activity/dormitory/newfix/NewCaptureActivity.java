/*
 * Scan screen of the room repair form: hands the scanned text back as result_string, with
 * result_type 1 (read).
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix;

import android.content.Intent;

import com.zxing.client.android.CaptureActivity;

public class NewCaptureActivity extends CaptureActivity {

    @Override
    protected void initData() {
    }

    @Override
    protected void showResult(String str) {
        Intent intent = new Intent();
        intent.putExtra("result_type", 1);
        intent.putExtra("result_string", str);
        setResult(RESULT_OK, intent);
        finish();
    }
}
