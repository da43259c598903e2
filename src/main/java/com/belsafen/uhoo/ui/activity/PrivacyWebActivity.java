/*
 * Shows a web page in a DWebView, taking the title bar text and page address from the launching
 * intent's "title" and "url" extras. The view is set up with no cache, JavaScript, DOM storage,
 * zoom, fit-to-screen layout and mixed content allowed. The title bar's left image steps back
 * through the web history, or closes the activity when there is no history left.
 */
package com.belsafen.uhoo.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoopublic.view.TitleView;

import wendu.dsbridge.DWebView;

/**
 * 网轻Webview显示
 */
public class PrivacyWebActivity extends BaseActivity {

    TitleView tvWebTitle;
    private DWebView privacyWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_newmain_privacy);

        tvWebTitle = (TitleView) findViewById(R.id.tv_web_title);
        privacyWebview = (DWebView) findViewById(R.id.privacy_webview);

        Intent intent = getIntent();
        // Neither extra has a fallback value, so callers must supply both.
        String title = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");

        initTitleView(title);

        WebSettings webSettings = privacyWebview.getSettings();
        // 不使用缓存:
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 支持JavaScript:
        webSettings.setJavaScriptEnabled(true);

        //设置支持本地存储HTML5
        webSettings.setDomStorageEnabled(true);

        // A wide viewport together with overview mode scales the page to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);//加载页面适配手机屏幕
        //设置支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);

        webSettings.setLoadsImagesAutomatically(true);

        webSettings.setDefaultTextEncodingName("utf-8");//设置默认解码格式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//开启混合模式,既可以加载http也可以加载https(主要是为了适配5.0以上的)
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // 加载URL
        privacyWebview.loadUrl(url);

    }

    /**
     * 初始化顶部
     */
    private void initTitleView(String title) {

        tvWebTitle.setTitle(title);
        tvWebTitle.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String clickType) {
                // Only "image_left" is handled; every other click type does nothing.
                switch (clickType) {
                    case "image_left":
                        // Going back takes priority over closing, so the activity finishes only
                        // when there is no earlier page.
                        if (privacyWebview.canGoBack()) {
                            privacyWebview.goBack();
                            privacyWebview.removeAllViews();
                        } else {
                            finish();
                        }
                        break;
                }
            }
        });

    }

}
