/*
 * Fee guide of the taxi service, opened from the drawer of the main screen: how the fares that
 * the booking screen quotes (immediate, booked and carpool) are charged.
 */
package com.belsafen.uhoo.ui.activity.taxi;

import android.os.Bundle;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoopublic.view.TitleView;

public class PriceRuleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_rule);
        ((TitleView) findViewById(R.id.main_title)).setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                if ("image_left".equals(action)) {
                    finish();
                }
            }
        });
    }
}
