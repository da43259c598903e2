/*
 * Message centre, opened from the main screen's title bar: its title bar over MessageFragment,
 * the list of message types that is also the main screen's message page. When the application
 * has reloaded the unread messages it calls upDateUnReadMessage, which refreshes that list.
 */
package com.belsafen.uhoo.ui.activity.messagecenter;

import android.os.Bundle;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.BaseFragment;
import com.belsafen.uhoopublic.view.TitleView;

public class MessageCenterNewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center_new);
        TitleView titleView = (TitleView) findViewById(R.id.message_center_title);
        titleView.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                if ("image_left".equals(action)) {
                    finish();
                }
            }
        });
    }

    @Override
    public void upDateUnReadMessage() {
        ((BaseFragment) getSupportFragmentManager().findFragmentById(R.id.lv_message_center)).upDateUnReadMessage();
    }
}
