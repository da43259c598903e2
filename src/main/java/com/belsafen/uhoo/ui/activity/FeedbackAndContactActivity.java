/*
 * Collects free-text feedback and shows a live character count out of 200. After a confirmation
 * dialog it sends the text with authentication to the opinion endpoint. The views are injected by
 * ButterKnife, so binding must happen after the layout is set and before initViews touches them. A
 * successful send clears the field and closes the screen. A failed send shows the server's message
 * and keeps the text.
 */
package com.belsafen.uhoo.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.view.popup.CustomDialog;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.HashMap;

public class FeedbackAndContactActivity extends BaseActivity {

    @BindView(R.id.tv_feedback_num)
    TextView tvFeedbackNum;
    @BindView(R.id.et_feedback_content)
    EditText etFeedbackContent;
    @BindView(R.id.btn_feedback_commit)
    Button btnFeedbackCommit;
    @BindView(R.id.feedback_contact_title)
    TitleView feedbackContactTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_and_contact);
        // Must follow setContentView: ButterKnife looks up the @BindView ids in the inflated
        // layout, and before that the fields would stay null.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        feedbackContactTitle.getTitle().setTextColor(getResources().getColor(R.color.white));
        etFeedbackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter only changes while the length is 200 or less. Pasting from 150 to
                // 250 characters leaves it reading "150/200", since nothing here limits the input
                // itself.
                if ((s.length() <= 200))
                    tvFeedbackNum.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @OnClick(R.id.btn_feedback_commit)
    public void onViewClicked() {
        // Input made only of whitespace is refused here, but commitFeedback sends the text without
        // trimming it.
        if (etFeedbackContent.getText().toString().trim().length() == 0) {
            ToastUtils.showShort("请输入反馈意见！");
        } else {
            new CustomDialog(this)
                    .setTitle("提交反馈")
                    .setMessage("确定提交该反馈信息？")
                    .setOnDialogClickListener(new CustomDialog.OnCustomClickListener() {
                        @Override
                        public void onPositiveClick(View v) {
                            // Only the positive button sends the feedback. The negative handler
                            // does nothing.
                            commitFeedback();
                        }

                        @Override
                        public void onNegativeClick(View v) {

                        }
                    })
                    .show();
        }
    }

    /**
     * 提交问题反馈
     */
    private void commitFeedback() {
        // The loading dialog is closed in both callbacks, so every response path clears it.
        showLoadingDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("feedback", etFeedbackContent.getText().toString());
        OKHttpManager.getInstance(UHOOApplication.getContext())
                .requestAsynWithAuth("/api/v3/staff/opinion/", 1, map, new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        dismissLoadingDialog();
                        ToastUtils.showShort("提交成功，感谢您的反馈！");
                        // Cleared before finish, which ends the screen right after.
                        etFeedbackContent.setText("");
                        finish();
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        dismissLoadingDialog();
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }
}
