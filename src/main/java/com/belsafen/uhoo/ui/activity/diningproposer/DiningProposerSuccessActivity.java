/*
 * Shows the confirmation screen after a dinner request is submitted; its one button opens
 * MyDiningOrderActivity and closes this screen.
 */
package com.belsafen.uhoo.ui.activity.diningproposer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.BaseActivity;

/**
 * @功能:宴请申请成功界面
 */
public class DiningProposerSuccessActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dinner_proposer_sucdess);
        findViewById(R.id.but_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DiningProposerSuccessActivity.this, MyDiningOrderActivity.class));
                // Finishing removes the confirmation from the back stack, so going back from the
                // order list does not return here.
                finish();
            }
        });
    }
}
