/*
 * Shows a privacy-consent screen with five permission groups, each with a checkbox that starts
 * checked and flips when its row is tapped. The terms text gets two colored, clickable spans built
 * from string resources. "Agree and continue" turns the checked boxes into Android permission
 * names and stores two preference flags. It then requests those permissions through RxPermissions
 * if there are any, opens MainWebActivity and finishes; cancel only finishes. The IS_SHOW_PRIVACE
 * flag written here is the key SlashActivity checks to skip this screen on later launches.
 */
package com.belsafen.uhoo.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.hybrid.activitys.MainWebActivity;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.util.MSharedPreference;
import com.belsafen.uhoo.views.CustomClickableSpan;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

/**
 * 权限与隐私声明
 * 添加权限与隐私声明
 */
public class PermissionsPrivacyActivity extends BaseActivity {

    /**
     * Preference key marking that this screen has been passed. SlashActivity reads the same text
     * as a literal, so the two must stay equal.
     */
    public static final String IS_SHOW_PRIVACE = "isShowPrivace";

    private static final int REQUEST_CODE = 1002;
    private TextView mTermsTv,cancelTv;
    private CheckBox cbCheckSavePermissions,
            cbCheckLocationPermissions,
            cbCheckCameraPermissions,
            cbCheckPhonePermissions,
            cbCheckDeviceInfoPermissions;
    private Button btnAgreeAndContinue;
    private LinearLayout llSavePermissions,
            llLocationPermissions,
            llCameraPermissions,
            llPhonePermissions,
            llDeviceInfoPermissions;

    /**
     * Reused across clicks; getSelectedPermissions clears it before refilling it from the
     * checkboxes.
     */
    private ArrayList<String> permissionList = new ArrayList<>();

    private RxPermissions rxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_permission_privacy);

        // Created once here and reused by getSelectedPermissions to issue the permission request.
        rxPermissions = new RxPermissions(this);

        mTermsTv = (TextView) findViewById(R.id.privacy_terms);
        cbCheckSavePermissions = (CheckBox) findViewById(R.id.cb_check_save_permissions);
        cbCheckLocationPermissions = (CheckBox) findViewById(R.id.cb_check_location_permissions);
        cbCheckCameraPermissions = (CheckBox) findViewById(R.id.cb_check_camera_permissions);
        cbCheckPhonePermissions = (CheckBox) findViewById(R.id.cb_check_phone_permissions);
        cbCheckDeviceInfoPermissions = (CheckBox) findViewById(R.id.cb_check_device_info_permissions);
        btnAgreeAndContinue = (Button) findViewById(R.id.btn_agree_and_continue);
        cancelTv = (TextView) findViewById(R.id.cancel_tv);

        llSavePermissions = (LinearLayout) findViewById(R.id.ll_save_permissions); //读写
        llLocationPermissions = (LinearLayout) findViewById(R.id.ll_location_permissions);  //定位
        llCameraPermissions = (LinearLayout) findViewById(R.id.ll_camera_permissions);  //相机
        llPhonePermissions = (LinearLayout) findViewById(R.id.ll_phone_permissions);  //电话
        llDeviceInfoPermissions = (LinearLayout) findViewById(R.id.ll_device_info_permissions);  //设备信息

        // initTerms needs mTermsTv, and initViews needs the rows, boxes and buttons, so both run
        // only after every findViewById above.
        initTerms(this);

        initViews();
    }

    /*
     * 初始化视图
     */
    private void initViews(){

        // Each row gets the shared listener and its box starts checked, so by default all five
        // groups are requested.
        llSavePermissions.setOnClickListener(onClickListener);
        cbCheckSavePermissions.setChecked(true);

        llLocationPermissions.setOnClickListener(onClickListener);
        cbCheckLocationPermissions.setChecked(true);

        llCameraPermissions.setOnClickListener(onClickListener);
        cbCheckCameraPermissions.setChecked(true);

        llPhonePermissions.setOnClickListener(onClickListener);
        cbCheckPhonePermissions.setChecked(true);

        llDeviceInfoPermissions.setOnClickListener(onClickListener);
        cbCheckDeviceInfoPermissions.setChecked(true);

        btnAgreeAndContinue.setOnClickListener(onClickListener);
        cancelTv.setOnClickListener(onClickListener);
    }

    /*
     * 点击
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // A row id and its checkbox id share one case that flips the matching box. For
            // example, tapping the location row while it is checked unchecks it, and a second tap
            // checks it again.
            switch (v.getId()){
                case R.id.ll_save_permissions:  //点击对应的布局，checkbox也进行打开或关闭
                case R.id.cb_check_save_permissions:
                    cbCheckSavePermissions.setChecked(!cbCheckSavePermissions.isChecked());
                    break;
                case R.id.ll_location_permissions:
                case R.id.cb_check_location_permissions:
                    cbCheckLocationPermissions.setChecked(!cbCheckLocationPermissions.isChecked());
                    break;
                case R.id.ll_camera_permissions:
                case R.id.cb_check_camera_permissions:
                    cbCheckCameraPermissions.setChecked(!cbCheckCameraPermissions.isChecked());
                    break;
                case R.id.ll_phone_permissions:
                case R.id.cb_check_phone_permissions:
                    cbCheckPhonePermissions.setChecked(!cbCheckPhonePermissions.isChecked());
                    break;
                case R.id.ll_device_info_permissions:
                case R.id.cb_check_device_info_permissions:
                    cbCheckDeviceInfoPermissions.setChecked(!cbCheckDeviceInfoPermissions.isChecked());
                    break;

                case R.id.btn_agree_and_continue:
                    getSelectedPermissions();
                    break;
                case R.id.cancel_tv:
                    finish();
                    break;
            }
        }
    };

    /*
     * 获取选中的权限
     */
    private void getSelectedPermissions() {

        // Cleared first so that a second agree click, such as one made after the permission
        // dialog, starts from an empty list instead of adding duplicates.
        permissionList.clear();

        if (cbCheckSavePermissions.isChecked()) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (cbCheckLocationPermissions.isChecked()) {
            // The location box adds two permissions. With all five boxes checked the list holds
            // six entries: storage, fine location, coarse location, camera, call phone and phone
            // state.
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }


        if (cbCheckCameraPermissions.isChecked()) {
            permissionList.add(Manifest.permission.CAMERA);
        }

        if (cbCheckPhonePermissions.isChecked()) {
            permissionList.add(Manifest.permission.CALL_PHONE);
        }

        if (cbCheckDeviceInfoPermissions.isChecked()) {
            permissionList.add(Manifest.permission.READ_PHONE_STATE);
        }

        // Records only the checkbox state, whether or not that permission is later granted.
        MSharedPreference.getInstance().putBoolean("isCheckeReadPhone", (cbCheckDeviceInfoPermissions.isChecked()));

        // Written before any request, so the screen counts as shown even if the user then denies
        // every permission.
        MSharedPreference.getInstance().putBoolean(IS_SHOW_PRIVACE, true);

        //检查权限是否被勾选
        if (permissionList.size() > 0) {
            String[] permissions = new String[permissionList.size()];
            permissionList.toArray(permissions);


            // RxPermissions emits one Boolean for the whole set. accept does not look at it, so
            // MainWebActivity opens whether the permissions were granted or denied.
            rxPermissions.request(permissions)
                    .subscribe(new Consumer<Boolean>() {

                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            startActivity(new Intent(PermissionsPrivacyActivity.this, MainWebActivity.class));
                            finish();

                        }
                    });



        }else {
            startActivity(new Intent(PermissionsPrivacyActivity.this, MainWebActivity.class));
            finish();
        }

    }

    /*
     * 设置协议
     */
    private void initTerms(Context context) {
        // The hint is formatted with terms B and D inserted. Both terms are loaded again on their
        // own so their positions can be found with indexOf.
        String privacyHint = context.getResources().getString(R.string.h5_privacy_dialog_read_and_agree, context.getResources().getString(R.string.common_ui_privacy_dialog_terms_b), context.getResources().getString(R.string.common_ui_privacy_dialog_terms_d));
        String termsB = context.getResources().getString(R.string.common_ui_privacy_dialog_terms_b);
        String termsD = context.getResources().getString(R.string.common_ui_privacy_dialog_terms_d);

        SpannableString spannableString = new SpannableString(privacyHint);
        ForegroundColorSpan foregroundColorSpanForB = new ForegroundColorSpan(context.getResources().getColor(R.color.color_267AFF));
        ForegroundColorSpan foregroundColorSpanForD = new ForegroundColorSpan(context.getResources().getColor(R.color.color_267AFF));

        // Each span covers the first occurrence of its term. For example, with a hint "Read X and
        // Y" and termsB "X", the span runs from 5 to 6. If a term were absent, indexOf would give
        // -1 and setSpan would throw.
        spannableString.setSpan(foregroundColorSpanForB, privacyHint.indexOf(termsB), privacyHint.indexOf(termsB) + termsB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpanForD, privacyHint.indexOf(termsD), privacyHint.indexOf(termsD) + termsD.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The clickable spans cover the same ranges as the color spans; each gets a document
        // address and the term's own text.
        spannableString.setSpan(new CustomClickableSpan("https://portal.example/#/login/softPrivacy", context, context.getResources().getString(R.string.common_ui_privacy_dialog_terms_b)), privacyHint.indexOf(termsB), privacyHint.indexOf(termsB) + termsB.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new CustomClickableSpan("https://portal.example/#/login/softService", context, context.getResources().getString(R.string.common_ui_privacy_dialog_terms_d)), privacyHint.indexOf(termsD), privacyHint.indexOf(termsD) + termsD.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        mTermsTv.setText(spannableString);
        // LinkMovementMethod is what routes taps to the ClickableSpans. A transparent highlight
        // color hides the press highlight on the linked text.
        mTermsTv.setMovementMethod(LinkMovementMethod.getInstance());
        mTermsTv.setHighlightColor(context.getResources().getColor(R.color.transparent));
    }
}
