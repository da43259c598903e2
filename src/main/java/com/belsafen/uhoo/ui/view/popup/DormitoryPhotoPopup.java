/*
 * A full-screen PopupWindow offering take-photo, gallery or cancel, which reports the choice as
 * TAKEPHOTO_TYPE or GALLERY_TYPE to a listener. Tapping cancel or the photoEmpty area only
 * dismisses the window. setPhotoChooseListener must be called before either choice can be tapped,
 * because onClick calls the listener without a null check.
 */
package com.belsafen.uhoo.ui.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belsafen.uhoo.R;

/**
 * 照片选择
 */
public class DormitoryPhotoPopup extends PopupWindow implements View.OnClickListener {
    private TextView takePhoto, gallery, cancel;
    private DormitoryPhotoChooseListener listener;

    public void setPhotoChooseListener(DormitoryPhotoChooseListener listener) {
        this.listener = listener;
    }

    public DormitoryPhotoPopup(Context context) {
        View view = View.inflate(context, R.layout.popup_photo_choose, null);
        setContentView(view);
        initView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // With full-screen size and photoEmpty registered as a click target, a tap anywhere
        // outside the option buttons closes the window.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00));
    }

    private void initView(View view) {
        takePhoto = (TextView) view.findViewById(R.id.takePhoto);
        gallery = (TextView) view.findViewById(R.id.gallery);
        cancel = (TextView) view.findViewById(R.id.cancel);
        view.findViewById(R.id.photoEmpty).setOnClickListener(this);
        takePhoto.setOnClickListener(this);
        gallery.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.takePhoto:
                // Called without a null check, so a listener must already be set.
                listener.onChoosePhoto(TAKEPHOTO_TYPE);
                break;
            case R.id.gallery:
                listener.onChoosePhoto(GALLERY_TYPE);
                break;
            default:
                break;
        }
        // Every click dismisses, after the listener call for the two choices.
        dismiss();
    }

    /**
     * Values passed to onChoosePhoto; receivers should compare against these constants rather than
     * literals.
     */
    public static final int TAKEPHOTO_TYPE = 0x123;
    public static final int GALLERY_TYPE = 0x124;

    public interface DormitoryPhotoChooseListener {
        void onChoosePhoto(int type);
    }
}
