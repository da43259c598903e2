/*
 * Shows the signed-in user's profile as read-only text: values come from Tool storage, and the
 * avatar is loaded with Glide. Tapping the avatar opens a QR code dialog, tapping the password row
 * opens ModifyPwActivity, and the title's left image closes the screen. Nothing here writes data
 * back.
 */
package com.belsafen.uhoo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.view.UserQRCodeDialog;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.view.TitleView;

public class MyInfoNewActivity extends BaseActivity implements View.OnClickListener {

    private TitleView myinfonew_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myinfonew);
        // The views are filled before the title listener is set up. Neither step depends on the
        // other.
        initViews();
        initTitleView();
    }

    private void initTitleView() {
        myinfonew_title = (TitleView) findViewById(R.id.myinfonew_title);
        myinfonew_title.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                switch (action) {
                    case "image_left":
                        finish();
                        break;
                    // The right title action does nothing on this screen.
                    case "text_right":
                        break;
                    default:
                        break;
                }
            }
        });
    }


    private void initViews() {

        TextView tv_myinfo_name = (TextView) super.findViewById(R.id.tv_myinfo_name);
        TextView tv_myinfo_sex = (TextView) super.findViewById(R.id.tv_myinfo_sex);
        TextView tv_myinfo_company = (TextView) super.findViewById(R.id.tv_myinfo_company);
        TextView tv_myinfo_department = (TextView) super.findViewById(R.id.tv_myinfo_department);
        TextView tv_myinfo_phone = (TextView) super.findViewById(R.id.tv_myinfo_phone);
        TextView tv_myinfo_jobnumber = (TextView) super.findViewById(R.id.tv_myinfo_jobnumber);
        RelativeLayout rl_myinfo_changepassword = (RelativeLayout) super.findViewById(R.id.rl_myinfo_changepassword);
        ImageView avatarView = (ImageView) findViewById(R.id.iv_myinfo_avatar);
        // The stored avatar value is used as the image URL for Glide.
        loadAvatar(avatarView, Tool.getValue("avatar"));

        tv_myinfo_name.setText(Tool.getValue("real_name"));//真实姓名
        // The stored sex value must parse as an integer. A value of 1 shows male and any other
        // value shows female.
        tv_myinfo_sex.setText(Integer.parseInt(Tool.getValue("sex")) == 1 ? "男" : "女");
        tv_myinfo_company.setText(Tool.getValue("company_name"));
        tv_myinfo_department.setText(Tool.getValue("department_name"));
        tv_myinfo_phone.setText(Tool.getValue("phone"));//手机号码
        tv_myinfo_jobnumber.setText(Tool.getValue("job_number"));

        // Only the avatar area and the password row respond to clicks. The text rows do not.
        findViewById(R.id.avatar_layout).setOnClickListener(this);
        rl_myinfo_changepassword.setOnClickListener(this);
    }

    private void loadAvatar(ImageView imageView, String url) {
        // Loads the image as a bitmap, shows a version at 70% of the size first, and falls back to
        // the default avatar drawable if loading fails.
        Glide.with(this).load(url).asBitmap().error(R.drawable.ic_default_avatar).thumbnail(0.7f).into(imageView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.avatar_layout:
                showQRCode();
                break;
            case R.id.rl_myinfo_changepassword:
                Intent modifyIntent = new Intent(this, ModifyPwActivity.class);
                startActivity(modifyIntent);

                break;

        }

    }

    private void showQRCode() {
        // Builds the dialog with this activity as its context. The instance is not kept.
        new UserQRCodeDialog(this);
    }


}
