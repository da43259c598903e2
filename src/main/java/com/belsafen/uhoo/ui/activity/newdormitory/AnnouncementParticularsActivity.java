/*
 * Shows one notice or announcement: its title, its publish time and its HTML body. The item
 * arrives as a serialized bean in the launching intent. A non-empty string extra under a separate
 * key closes the screen before any layout is set. onDestroy tears down the window's views and the
 * web view, whether or not binding happened.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.AnnouncementBean;

/**
 * 通知公告详情
 */

public class AnnouncementParticularsActivity extends BaseActivity {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra key is an escaped string literal used as-is.
        String notice = getIntent().getStringExtra("\u901a\u77e5");
        // A non-empty value ends the activity at once, before setContentView and binding, so every
        // bound field stays null; only an absent or empty value shows the announcement.
        if (!TextUtils.isEmpty(notice)) {
            finish();
        } else {
            setContentView(R.layout.activity_announcement_particulars);
            ButterKnife.bind(this);
            // If the bean is missing, the layout keeps its default text and the web view stays
            // empty.
            AnnouncementBean.ResultsBean mBean = (AnnouncementBean.ResultsBean) getIntent().getSerializableExtra("bean");
            if (mBean != null) {
                // TextUtils.isEmpty treats null and empty alike, so either case shows the --
                // placeholder; the time below follows the same rule.
                if (!TextUtils.isEmpty(mBean.getTitle())) {
                    tvTitle.setText(mBean.getTitle());
                } else {
                    tvTitle.setText("--");
                }
                if (!TextUtils.isEmpty(mBean.getPub_time())) {
                    tvTime.setText(mBean.getPub_time());
                } else {
                    tvTime.setText("--");
                }
                if (!TextUtils.isEmpty(mBean.getContent())) {
                    // The HTML is loaded with a null base URL. The settings below are only applied
                    // when there is content to show.
                    webview.loadDataWithBaseURL(null, mBean.getContent(), "text/html", "UTF-8", null);
                    WebSettings webSettings = webview.getSettings();
                    webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//设置优先使用缓存
                    webSettings.setJavaScriptEnabled(true);//开启js
                    webSettings.setDomStorageEnabled(true);
                    webSettings.setSupportZoom(true);
                    webSettings.setBuiltInZoomControls(true);
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        // The decor view's children are cleared before the base onDestroy runs.
        ViewGroup view = (ViewGroup) getWindow().getDecorView();
        view.removeAllViews();
        super.onDestroy();
        // The null check covers the early-finish path, where binding never ran and webview was
        // never assigned.
        if (webview != null) {
            webview.setVisibility(View.GONE);
            webview.removeAllViews();
            webview.destroy();
            webview = null;
        }
    }

}
