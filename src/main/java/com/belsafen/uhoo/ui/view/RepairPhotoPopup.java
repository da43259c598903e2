/*
 * A full-screen popup offering take photo, gallery and cancel. A tap on takePhoto or gallery
 * reports a type constant to the listener. Every registered click, including cancel and the
 * photoEmpty area, dismisses the popup.
 */
package com.belsafen.uhoo.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belsafen.uhoo.R;

public class RepairPhotoPopup extends PopupWindow implements View.OnClickListener {

    private TextView takePhoto, gallery, cancel;

    /**
     * Values handed to onChoosePhoto, so callers compare the type they receive against these
     * constants.
     */
    public static final int TAKEPHOTO_TYPE = 291;
    public static final int GALLERY_TYPE = 292;
    private DormitoryPhotoChooseListener listener;

    public void setPhotoChooseListener(DormitoryPhotoChooseListener listener) {
        this.listener = listener;
    }

    public RepairPhotoPopup(Context context) {
        View view = View.inflate(context, R.layout.popup_photo_choose, null);
        setContentView(view);
        initView(view);
        // The MATCH_PARENT size makes the popup cover the window, so the photoEmpty area can catch
        // taps outside the choices.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // A non-null, fully transparent background lets the full-screen popup show what lies
        // beneath while it stays focusable for key events.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    private void initView(View view){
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
                // The listener must be set before the user taps a choice, since it is called
                // without a null check.
                listener.onChoosePhoto(TAKEPHOTO_TYPE);
                break;
            case R.id.gallery:
                listener.onChoosePhoto(GALLERY_TYPE);
                break;
        }
        // Runs after both choices and for cancel or photoEmpty, which fall through the switch.
        dismiss();
    }

    public interface DormitoryPhotoChooseListener {
        void onChoosePhoto(int type);
    }
}
