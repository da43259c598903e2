/*
 * A full-screen chooser offering the camera or the gallery. It reports TAKEPHOTO or GALLERY
 * through the listener. Every click then dismisses the popup, including cancel and the empty area,
 * which report nothing.
 */
package com.belsafen.uhoo.ui.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belsafen.uhoo.R;

public class PhotoPopup extends PopupWindow implements View.OnClickListener {
    public static final int CROP = 21;//裁切照片
    /**
     * Passed to choosePhoto for the take-photo row; GALLERY is passed for the gallery row.
     */
    public static final int TAKEPHOTO = 291;
    public static final int GALLERY = 292;
    /**
     * Built once when the class loads, from the external storage directory plus a fixed subpath
     * ending in a slash, so a file name can be appended directly.
     */
    public static String AVATAR_PATH =
            Environment.getExternalStorageDirectory() +
                    "/meitu/avatar/";

    private TextView takePhoto, gallery, cancel;
    private PhotoChooseListener listener;

    public interface PhotoChooseListener {
        void choosePhoto(int type);
    }

    public void setPhotoChooseListener(PhotoChooseListener listener) {
        this.listener = listener;
    }

    public PhotoPopup(Context context) {
        View view = View.inflate(context, R.layout.popup_photo_choose, null);
        setContentView(view);
        initView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // A transparent background, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    private void initView(View view) {
        takePhoto = (TextView) view.findViewById(R.id.takePhoto);
        gallery = (TextView) view.findViewById(R.id.gallery);
        cancel = (TextView) view.findViewById(R.id.cancel);
        // The empty area gets this listener so a tap outside the options closes the popup through
        // onClick.
        view.findViewById(R.id.photoEmpty).setOnClickListener(this);

        takePhoto.setOnClickListener(this);
        gallery.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.takePhoto:
                listener.choosePhoto(TAKEPHOTO);
                break;
            case R.id.gallery:
                listener.choosePhoto(GALLERY);
                break;
        }
        // Runs for every id after any callback, so cancel and the empty area only dismiss.
        dismiss();
    }
}
