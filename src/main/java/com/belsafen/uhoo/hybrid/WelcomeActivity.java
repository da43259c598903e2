/*
 * Shows a web advert full screen for a countdown, then opens MainWebActivity. onCreate wires the
 * views first; initData then reads the AdvertBean from the launching Intent, converts its time to
 * whole seconds, loads its URL and posts the first tick. Each tick runs on the main thread through
 * handler: getCount lowers the count and, at zero or below, starts MainWebActivity and finishes
 * this one; otherwise the tick is posted again a second later. onDestroy clears queued ticks so
 * none fires after the activity is gone.
 */
package com.belsafen.uhoo.hybrid;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.hybrid.activitys.MainWebActivity;
import com.belsafen.uhoo.hybrid.beans.AdvertBean;
import com.belsafen.uhoo.ui.BaseActivity;

import wendu.dsbridge.DWebView;

public class WelcomeActivity extends BaseActivity implements View.OnClickListener{
    private DWebView adWebView;
    private TextView tvAdSecond;
    /**
     * Seconds left; the 5 is overwritten in initData before any tick reads it.
     */
    private int count = 5;
    private AdvertBean advertBean;
    /**
     * Loaded after initData posts the first tick, which is fine: that tick runs on this same main
     * thread, only after onCreate returns and one second passes.
     */
    private Animation animation;
    private String curUrl;
    private ProgressBar welcomeProgressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_welcome);
        // Must run before initData, which writes to tvAdSecond and adWebView.
        initViews();
        initData(savedInstanceState);
        animation = AnimationUtils.loadAnimation(this, R.anim.welcome_anim);

    }

    private void initData(Bundle savedInstanceState) {
        //从之前的Activity获取显示的广告
        advertBean = (AdvertBean) getIntent().getSerializableExtra("advertBean");
        // Requires the Intent to carry a non-null AdvertBean under the key advertBean. Integer
        // division drops the remainder: 5500 ms gives 5, and anything under 1000 ms gives 0, which
        // ends the countdown on the first tick.
        count = advertBean.getTime() / 1000;
        tvAdSecond.setText(""+count);
        adWebView.loadUrl(advertBean.getUrl());

        // The first tick fires one second after the starting number is shown, so each number stays
        // up for one second.
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    /**
     * Created with no Looper argument, so it binds to the thread building the activity, the main
     * thread, and its ticks may touch views directly.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    // getCount runs before the text is set, so on the last tick MainWebActivity
                    // has already been started and finish called, and the label briefly shows 0 or
                    // a negative value.
                    tvAdSecond.setText(getCount() + "");
                    // Re-posted every tick until the count runs out, so no ticks come after the
                    // switch.
                    if (count > 0) {
                        handler.sendEmptyMessageDelayed(0, 1000);
                    }
                    // reset rewinds the animation so the same instance replays from its start on
                    // every tick.
                    animation.reset();
                    tvAdSecond.startAnimation(animation);
                    break;
            }
        }
    };

    private void initViews() {
        welcomeProgressBar = (ProgressBar) findViewById(R.id.welcome_progressBar);

        adWebView = (DWebView) findViewById(R.id.ad_webview);
        tvAdSecond = (TextView) findViewById(R.id.tv_ad_second);
        WebSettings settings = adWebView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);//调整到适合webView大小
        settings.setLoadWithOverviewMode(true);//设置图片的比例为原图，手机分辨率比图片小的时候，图片会缩小
        settings.setSupportZoom(true);//打开这项，网页中图片大小可以双击放大缩小恢复原图，捏合放大缩小
        settings.setBuiltInZoomControls(true);
        settings.setLoadsImagesAutomatically(true);//设置WebView是否加载图片资源，支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");
        //安卓5.0以上需要打开混合模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Registers this activity with the DSBridge web view under the name uhoo, for calls from
        // page script.
        adWebView.addJavascriptObject(this, "uhoo");
        adWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();//证书错误时不加载页面
            }
        });
        adWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the page has finished loading and the bar is hidden; any lower value
                // shows it again, so a reload brings it back.
                if (newProgress == 100) {
                    welcomeProgressBar.setVisibility(View.GONE);
                } else {
                    welcomeProgressBar.setVisibility(View.VISIBLE);
                    welcomeProgressBar.setProgress(newProgress);
                }
            }
        });
        adWebView.setOnClickListener(this);
    }

    /**
     * Decrements first, so with count 5 the ticks show 4,3,2,1 and the switch happens on the fifth
     * tick. A starting count of 0 goes negative and switches on the first tick.
     */
    private int getCount(){
        count--;
        if (count <= 0){
            startActivity(new Intent(this, MainWebActivity.class));
            finish();
        }

        return count;
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending message and callback on handler; without it, after a
        // back press a queued tick could still call getCount and launch MainWebActivity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
    }

}
