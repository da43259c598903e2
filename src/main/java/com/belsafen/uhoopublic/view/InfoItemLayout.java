/*
 * Shows one labelled info row whose right side is a read-only text, an editable field or a round
 * image. The constructor inflates the row layout and reads XML attributes to choose the separator
 * lines, the left label, and whether the image or the text shows on the right. setEditVisible
 * swaps the text and the edit field, copying the typed value into the text when editing ends.
 * getRightText reads only the edit field, so setRightText writes both views to keep them matching.
 */
package com.belsafen.uhoopublic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsafen.uhoopublic.R;
import com.belsafen.uhoopublic.util.PhotoUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

public class InfoItemLayout extends LinearLayout implements MyEditText.EditTextListener {
    private TextView textRight;
    private MyEditText editRight;
    private ImageView rightImage;

    public InfoItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.layout_infoitem, this);
        textRight=(TextView) findViewById(R.id.textRight);
        editRight=(MyEditText) findViewById(R.id.editRight);
        // Once this row is the listener, right-side taps are handled: in the field's default clear
        // mode, typing brings the right icon back and a tap there empties the field, while the
        // empty callbacks below add nothing more.
        editRight.setEditTextListener(this);
        editRight.setIconVisible(false);
        rightImage=(ImageView)findViewById(R.id.rightImage);
        TypedArray typedArray=context.obtainStyledAttributes(attrs, R.styleable.InfoItemLayout);
        if (typedArray!=null){
            if (typedArray.getBoolean(R.styleable.InfoItemLayout_TopLongLine,false)){
                findViewById(R.id.topLongLine).setVisibility(VISIBLE);
            }
            if (typedArray.getBoolean(R.styleable.InfoItemLayout_TopshortLine,false)){
                findViewById(R.id.topShortLine).setVisibility(VISIBLE);
            }
            ((TextView)findViewById(R.id.leftText)).setText(typedArray.getResourceId(R.styleable.InfoItemLayout_LeftText,0));
            if (typedArray.getBoolean(R.styleable.InfoItemLayout_BottomLongLine,false)){
                findViewById(R.id.bottomLongLine).setVisibility(VISIBLE);
            }
            // The two right-side views are exclusive at start-up: the image when isImage is set,
            // otherwise the text.
            if (typedArray.getBoolean(R.styleable.InfoItemLayout_isImage,false)){
                rightImage.setVisibility(VISIBLE);
            }else {
                textRight.setVisibility(VISIBLE);
            }
            typedArray.recycle();
        }

    }

    public void setEditVisible(boolean visible){
        if(visible){
            textRight.setVisibility(GONE);
            editRight.setVisibility(VISIBLE);
        }else {
            editRight.setVisibility(GONE);
            textRight.setText(editRight.getText());
            textRight.setVisibility(VISIBLE);
        }
    }
    public void setFocus(){
        editRight.setFocusable(true);
        editRight.setFocusableInTouchMode(true);
        editRight.requestFocus();
    }
    public void setRightText(String str){
        textRight.setText(str);
        editRight.setText(str);
    }
    public String getRightText(){
        return editRight.getText().toString();
    }
    public void setRightImage(String path){
        String uri;
        // http的uri 和  file本地的uri
        if (!path.startsWith("http")){
            uri="file://"+path;
        }else uri =path;
        ImageLoader.getInstance().displayImage(uri,rightImage, PhotoUtil.getCircleOptions(R.drawable.default_avatar));
    }

    @Override
    public void back() {

    }

    @Override
    public void clear() {

    }

    @Override
    public void search(String searchWord) {

    }
}
