/*
 * Shows one notice as rich content inside a WebView and marks the message read. onCreate reads the
 * MessageBean and the isPush flag from the launching intent, then runs initViews, initTitleView
 * and initWebView in that order, all of which use bean. The WebView loads a static notice page
 * whose query string carries the message id, the stored token and a data URL chosen by isPush. A
 * successful read request asks the application to reload its unread messages.
 */
package com.belsafen.uhoo.ui.activity.notice;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.MessageBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.HashMap;

/**
 * 公告详情
 */
public class NewNoticeDetialActivity extends BaseActivity {

    private static final String TAG = NewNoticeDetialActivity.class.getSimpleName();
    private MessageBean bean; //通知消息对象
    private TitleView title_view;
    /**
     * Read from the isPush intent extra. When true, the page's data URL is the fixed notice
     * endpoint instead of one ending in the message id.
     */
    private boolean isPush = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_noticesdetial);

        bean = (MessageBean) getIntent().getParcelableExtra("notice");
        isPush = getIntent().getBooleanExtra("isPush",false);
        initViews();
        initTitleView();
        initWebView();
    }

    private WebView contentView; //富文本内容
    private void initWebView() {
        contentView = (WebView) findViewById(R.id.notice_content_web);
        String token = Tool.getValue("token");
        // The base address comes from the uhoo.api.url system property, falling back to the given
        // default. With bean id "15" and isPush false, the data URL ends
        // "/api/v1/staff/messages/15/". With isPush true, it ends
        // "/api/v1/staff/messages/notice/".
        String url = System.getProperty("uhoo.api.url", "https://api.service.example") + "/api/v1/staff/messages/" ;
        if (!isPush){
            url += bean.getId() + "/";
        }else {
            url = System.getProperty("uhoo.api.url", "https://api.service.example") + "/api/v1/staff/messages/notice/";
        }
        // msg_id, token and the data URL are appended to the page address as plain query
        // parameters.
        String requstUrl = System.getProperty("uhoo.api.url", "https://pc.test.service.example") + "/static/notice/notice.html?id=" + bean.getMsg_id() + "&token=" + token + "&url=" + url;
        contentView.loadUrl(requstUrl);

        WebSettings webSettings = contentView.getSettings();
        // Cached copies are used when present, so reopening a notice may show stored content
        // instead of fetching it again. JavaScript and DOM storage are turned on for the loaded
        // page.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); // 缓存模式
        webSettings.setJavaScriptEnabled(true); // 支持js
        webSettings.setDomStorageEnabled(true);

        webSettings.setSupportZoom(true)    ;        //设置可以支持缩放
        webSettings.setBuiltInZoomControls(true);    //设置出现缩放工具

    }


    private void initViews() {
        // The read request is sent only for an unread message (is_read 0) that has a non-empty id.
        if (bean.getIs_read() == 0 && !TextUtils.isEmpty(bean.getId())) {
            setMessageRead(bean.getId());
        }
    }

    private void initTitleView() {
        title_view = (TitleView) findViewById(R.id.new_notices_title);
        if (bean != null) {
            title_view.setTitle(bean.getTitle());
        }
        title_view.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                switch (action) {
                    case "text_right":

                        break;
                    case "image_left":
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // 释放资源
        ViewGroup view = (ViewGroup) getWindow().getDecorView();
        // Detaches the whole window's view tree before super.onDestroy. The WebView is then
        // hidden, cleared and destroyed, and its field is set to null.
        view.removeAllViews();
        super.onDestroy();
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
            contentView.removeAllViews();
            contentView.destroy();
            contentView = null;
        }
    }

    /**
     * 调用接口设置消息已读
     */
    private void setMessageRead(String mMessageId) {
        Log.i(TAG, "设置消息已读");
        HashMap<String, String> paramsMap = new HashMap<>();
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/messages/" + mMessageId + "/read/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Log.i(TAG, "设置消息已读成功");
                // On success the application reloads all unread messages rather than removing just
                // this one. A failure is only logged.
                mApplication.getUnReadMessage();
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                Log.e(TAG, "设置消息已读失败:" + errorMsg);
            }
        });
    }
}
