/*
 * The screens' title bar: a title in the middle, an image and a text on each side. Taps on the
 * four side views reach the TitleClickListener as "image_left", "text_left", "text_right" and
 * "image_right". The layout XML can set TitleText, TextLeft, TextRight, ImageLeft, ImageRight
 * and the text colours; the left image is a back arrow unless ImageLeft names another.
 */
package com.belsafen.uhoopublic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsafen.uhoopublic.R;

/**
 * Holds the five child views, found once after inflating; the constructor makes this class the
 * click listener of the four side views and reads the layout attributes, and every later setter
 * works on those same held views.
 */
public class TitleView extends RelativeLayout implements View.OnClickListener {

    public interface TitleClickListener {
        void onClick(String action);
    }

    private final TextView title;
    private final TextView textLeft;
    private final TextView textRight;
    private final ImageView imageLeft;
    private final ImageView imageRight;
    /**
     * Stays null until setTitleClickListener is called; taps made while it is null are dropped in
     * onClick, not queued.
     */
    private TitleClickListener titleClickListener;

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.titleview, this);
        // A background set in the layout XML is kept; only a bar with none gets the primary
        // colour.
        if (getBackground() == null) {
            setBackgroundResource(R.color.colorPrimary);
        }
        title = (TextView) findViewById(R.id.titleview_title);
        textLeft = (TextView) findViewById(R.id.titleview_text_left);
        textRight = (TextView) findViewById(R.id.titleview_text_right);
        imageLeft = (ImageView) findViewById(R.id.titleview_image_left);
        imageRight = (ImageView) findViewById(R.id.titleview_image_right);
        textLeft.setOnClickListener(this);
        textRight.setOnClickListener(this);
        imageLeft.setOnClickListener(this);
        imageRight.setOnClickListener(this);

        // Values are copied out of the array before a.recycle() at the end of the constructor, so
        // no read may be moved after that call.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        title.setText(a.getString(R.styleable.TitleView_TitleText));
        setText(textLeft, a.getString(R.styleable.TitleView_TextLeft));
        setText(textRight, a.getString(R.styleable.TitleView_TextRight));
        setImage(imageLeft, a.getResourceId(R.styleable.TitleView_ImageLeft, R.drawable.btn_nav_back));
        // With 0 as the default, setImage hides the right image when the XML names none.
        setImage(imageRight, a.getResourceId(R.styleable.TitleView_ImageRight, 0));
        // Each colour is applied only when the attribute is present, since getColor's fallback of
        // 0 is a fully transparent colour; an unset attribute keeps the colour from the inflated
        // layout.
        if (a.hasValue(R.styleable.TitleView_TitleTextColor)) {
            title.setTextColor(a.getColor(R.styleable.TitleView_TitleTextColor, 0));
        }
        if (a.hasValue(R.styleable.TitleView_TextLeftColor)) {
            textLeft.setTextColor(a.getColor(R.styleable.TitleView_TextLeftColor, 0));
        }
        if (a.hasValue(R.styleable.TitleView_TextRightColor)) {
            textRight.setTextColor(a.getColor(R.styleable.TitleView_TextRightColor, 0));
        }
        a.recycle();
    }

    /**
     * Null or empty text makes the view GONE, so a side with no text takes no space; any non-empty
     * text shows it again.
     */
    private static void setText(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * A resId of 0 clears the drawable and hides the view; any other id is loaded and shown.
     */
    private static void setImage(ImageView view, int resId) {
        view.setImageResource(resId);
        view.setVisibility(resId == 0 ? GONE : VISIBLE);
    }

    public void setTitleClickListener(TitleClickListener listener) {
        this.titleClickListener = listener;
    }

    /**
     * Unlike the side texts, the title keeps its visibility whatever the text, empty included.
     */
    public void setTitle(String text) {
        title.setText(text);
    }

    /**
     * Hands out the live view, so callers can restyle the title directly.
     */
    public TextView getTitle() {
        return title;
    }

    public void setTextRight(String text) {
        setText(textRight, text);
    }

    public void setTextRight(int resId) {
        setText(textRight, getContext().getString(resId));
    }

    /** colorRes: a colour resource id. */
    public void setTextColorRight(int colorRes) {
        textRight.setTextColor(getResources().getColor(colorRes));
    }

    /** colorRes: a colour resource id. */
    public void setTextColorLeft(int colorRes) {
        textLeft.setTextColor(getResources().getColor(colorRes));
    }

    public void setImageLeft(int resId) {
        setImage(imageLeft, resId);
    }

    public void setImageRight(int resId) {
        setImage(imageRight, resId);
    }

    /**
     * No public method of this class makes the left text visible again after this call.
     */
    public void hideTextLeft() {
        textLeft.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        if (titleClickListener == null) {
            return;
        }
        // Views are matched by identity against the four held fields, so only taps on those views
        // produce an action.
        if (v == imageLeft) {
            titleClickListener.onClick("image_left");
        } else if (v == textLeft) {
            titleClickListener.onClick("text_left");
        } else if (v == textRight) {
            titleClickListener.onClick("text_right");
        } else if (v == imageRight) {
            titleClickListener.onClick("image_right");
        }
    }
}
