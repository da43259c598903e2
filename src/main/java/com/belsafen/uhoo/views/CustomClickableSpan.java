/*
 * Makes a stretch of text act as a link that opens PrivacyWebActivity. The title and URL the span
 * was built with are passed to that activity as intent extras, and the link is drawn without an
 * underline.
 */
package com.belsafen.uhoo.views;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.belsafen.uhoo.ui.activity.PrivacyWebActivity;

public class CustomClickableSpan extends ClickableSpan {

    private String mUrl;
    private Context mContext;
    private String mTitle;
    private String mLang;

    public CustomClickableSpan(String url, Context context, String title) {
        this.mUrl = url;
        this.mContext = context;
        this.mTitle = title;
    }

    public CustomClickableSpan(String url, Context context, String title, String lang) {
        this.mUrl = url;
        this.mContext = context;
        this.mTitle = title;
        this.mLang = lang;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Super is not called, so ClickableSpan's default link color is not applied either, and
        // the text keeps the paint's normal color.
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(mContext, PrivacyWebActivity.class);
        intent.putExtra("title", mTitle);
        intent.putExtra("url", mUrl);
        mContext.startActivity(intent);
    }
}
