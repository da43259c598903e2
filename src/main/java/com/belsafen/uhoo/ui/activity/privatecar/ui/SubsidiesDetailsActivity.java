/*
 * Shows one subsidy record handed over by the list screen. onCreate binds the views, reads the
 * record from the launching Intent, and fills the title and four text fields, using placeholders
 * for missing values. The title bar's back action closes the screen.
 */
package com.belsafen.uhoo.ui.activity.privatecar.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.activity.privatecar.bean.SubsidiesBean;
import com.belsafen.uhoopublic.view.TitleView;

public class SubsidiesDetailsActivity extends BaseActivity implements TitleView.TitleClickListener {

    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.tv_subsidy_way)
    TextView tvSubsidyWay;
    @BindView(R.id.tv_subsidy_parameters)
    TextView tvSubsidyParameters;
    @BindView(R.id.tv_subsidy_unit_price)
    TextView tvSubsidyUnitPrice;
    @BindView(R.id.tv_subsidy_that)
    TextView tvSubsidyThat;

    /**
     * Holds the record taken from the Intent. It is null when the extra is missing, and then every
     * view keeps its layout text.
     */
    private SubsidiesBean mbean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subsidies_details);
        ButterKnife.bind(this);
        // This key must match the one the list screen passes to putExtra. The cast requires the
        // extra to be a SubsidiesBean or to be absent.
        mbean = (SubsidiesBean) getIntent().getSerializableExtra("SubsidiesDetailsActivity");
        titleView.setTitleClickListener(this);
        // With no record, only the click listener is attached and the title and fields stay as the
        // layout defines them.
        if (mbean != null) {
            if (!TextUtils.isEmpty(mbean.getType())) {
                titleView.setTitle(mbean.getType());
            } else {
                titleView.setTitle("补贴");
            }

            if (!TextUtils.isEmpty(mbean.getMode())) {
                tvSubsidyWay.setText(mbean.getMode());
            } else {
                tvSubsidyWay.setText("--");
            }

            if (!TextUtils.isEmpty(mbean.getParameter())) {

                tvSubsidyParameters.setText(mbean.getParameter());
            } else {
                tvSubsidyParameters.setText("--");
            }

            // A zero or negative unit price displays as "0". A positive price is shown as
            // String.valueOf renders it, with no formatting.
            if (mbean.getUprice() > 0) {
                tvSubsidyUnitPrice.setText(String.valueOf(mbean.getUprice()));
            } else {
                tvSubsidyUnitPrice.setText("0");
            }
            if (!TextUtils.isEmpty(mbean.getRemake())) {

                tvSubsidyThat.setText(mbean.getRemake());
            } else {
                tvSubsidyThat.setText("--");
            }


        }

    }

    @Override
    public void onClick(String action) {
        // Only the left image action finishes the activity. The right text action and any other
        // action string are ignored.
        switch (action) {

            case "image_left":
                finish();
                break;

            case "text_right":
                break;
            default:
                break;
        }
    }
}
