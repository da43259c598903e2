/*
 * Shows one of two legal texts, chosen by the "type" intent extra: 1 gives the user service
 * agreement and any other value the privacy policy. The title's left image closes the screen.
 */
package com.belsafen.uhoo.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoopublic.view.TitleView;

public class NewStatementActivity extends BaseActivity {

    TitleView tvUserServerTitle;
    TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_statement);
        // A missing extra gives -1, so the privacy policy is shown by default.
        int type = getIntent().getIntExtra("type", -1);
        tvUserServerTitle = (TitleView) findViewById(R.id.tv_user_server_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        if (type == 1) {
            tvUserServerTitle.setTitle("用户服务协议");
            tvContent.setText(R.string.legal_notices);
        } else {
            tvUserServerTitle.setTitle("隐私保护协议");
            tvContent.setText(R.string.privacy_policy);
        }
        tvUserServerTitle.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                switch (action) {
                    case "image_left":
                        finish();
                        break;
                    // The right title action falls through to default and is ignored.
                    case "text_right":
                    default:
                        break;
                }
            }
        });

    }

}
