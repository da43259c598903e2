/*
 * A base activity that sets up shared references when created, keeps one reusable progress dialog
 * and runs a photo capture, crop and save flow for subclasses. In that flow, startCamera stores
 * the capture file in filePath and sets isFromCamera. startImageAction stores uri and crops into
 * that same uri. saveCropAvator then reads uri, deletes the camera original when there was one and
 * saves a new JPEG whose path replaces filePath. saveCropAvator therefore needs startImageAction
 * to have run first. Lifecycle overrides report resume and pause to JPush, add the activity to the
 * application on each resume and remove it in onDestroy.
 */
package com.belsafen.uhoo.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import android.support.v4.app.FragmentActivity;

import cn.jpush.android.api.JPushInterface;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.view.popup.PhotoPopup;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.util.PhotoUtil;
import com.ypy.eventbus.EventBus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.iwf.photopicker.PhotoPicker;

public class BaseActivity extends FragmentActivity {
    /**
     * The single dialog shared by every show and dismiss method. It is created lazily by whichever
     * show variant runs first, and that call fixes its cancelable setting for later calls.
     */
    public ProgressDialog ad;
    public LayoutInflater mInflater;
    public UHOOApplication mApplication;
    /**
     * mContext holds the application's context, not this activity, while mActivity is this
     * instance.
     */
    protected Context mContext;
    protected BaseActivity mActivity;

    /**
     * Returns "" before any capture. After startCamera it is the camera's target file. After
     * saveCropAvator decodes a bitmap, it is the saved crop.
     */
    protected String getImagePath() {
        return filePath;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplication = UHOOApplication.getInstance();
        mInflater = LayoutInflater.from(this);
        mContext = UHOOApplication.getContext();
        mActivity = this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs for every request code and does not read the returned data. On a successful
        // result it only shows a toast when external storage is not mounted.
        if (resultCode == RESULT_OK) {
            // 判断sd卡是否可用
            if (!Environment.getExternalStorageState()
                    .equals(Environment.MEDIA_MOUNTED)) {
                Tool.toast("SD卡不可用");
            }
        }
    }


    /**
     * 拍照得到的
     */
    private String filePath = "";
    // 从相机来的
    private boolean isFromCamera = false;

    protected void startGallery() {
        // Cleared so that saveCropAvator does not delete filePath for a picked photo.
        isFromCamera = false;
        // The picker allows at most 2 photos and shows no camera tile.
        PhotoPicker.builder().setPhotoCount(2).setShowCamera(false).start(this);
    }

    protected void startCamera() {
        isFromCamera = true;
        File file = new File(PhotoPopup.AVATAR_PATH);
        // Creates the avatar directory on first use. The mkdirs result is not checked.
        if (!file.exists()) {
            file.mkdirs();
        }
        // The name is a two-digit year, month, day, hour, minute and second, so two captures in
        // the same second get the same path.
        File file1 = new File(file, new SimpleDateFormat("yyMMddHHmmss").format(new Date()) + ".jpg");
        // Kept so that saveCropAvator can delete this original after cropping.
        filePath = file1.getAbsolutePath();
        Uri uri = Uri.fromFile(file1);
        Intent imageCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Asks the camera app to write the full image to this file instead of returning a
        // thumbnail.
        imageCapture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(imageCapture, 0x123);
    }

    /**
     * Both the crop source and its output. It stays null until startImageAction runs, and
     * saveCropAvator reads it.
     */
    private Uri uri;

    /**
     * Crops to a 1:1 square scaled to 480 by 480. Because return-data is false and EXTRA_OUTPUT is
     * the same uri, the cropped JPEG overwrites the source and is not returned in the result
     * intent.
     */
    protected void startImageAction(Uri uri) {
        this.uri = uri;
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 480);
        intent.putExtra("outputY", 480);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString()); // 图片
        intent.putExtra("noFaceDetection", true); // 人脸识别
        startActivityForResult(intent, 0x15);
    }



    /**
     * The message is replaced on every call, and show runs only when the dialog is hidden, so
     * repeated calls just change the text.
     */
    public void showLoadingDialog(int resId) {
        if (ad == null) {
            this.ad = new ProgressDialog(this);
            ad.requestWindowFeature(Window.FEATURE_NO_TITLE);
            ad.setCanceledOnTouchOutside(true);
            ad.setCancelable(true);
        }
        ad.setMessage(getString(resId));
        if (ad != null && !ad.isShowing()) {
            ad.show();
        }

    }

    /**
     * Like showLoadingDialog(int) but not cancelable when this call creates the dialog; a dialog
     * already created keeps its earlier cancelable setting.
     */
    public void showNoCloseLoadingDialog(int resId) {
        if (ad == null) {
            this.ad = new ProgressDialog(this);
            ad.requestWindowFeature(Window.FEATURE_NO_TITLE);
            ad.setCanceledOnTouchOutside(true);
            ad.setCancelable(false);
        }
        ad.setMessage(getString(resId));
        if (ad != null && !ad.isShowing()) {
            ad.show();
        }
    }

    /**
     * Uses the fixed message 请稍候 through the String variant.
     */
    public void showLoadingDialog() {
        String content = "请稍候";
        showLoadingDialog(content);
    }

    public void showLoadingDialog(String content) {
        if (ad == null) {
            this.ad = new ProgressDialog(this);
            ad.requestWindowFeature(Window.FEATURE_NO_TITLE);
            ad.setCanceledOnTouchOutside(true);
            ad.setCancelable(true);
        }
        ad.setMessage(content);
        if (ad != null && !ad.isShowing()) {
            ad.show();
        }
    }

    /**
     * String counterpart of showNoCloseLoadingDialog(int). Non-cancelable only when this call
     * creates the dialog.
     */
    public void showNoCloseLoadingDialog(String content) {
        if (ad == null) {
            this.ad = new ProgressDialog(this);
            ad.requestWindowFeature(Window.FEATURE_NO_TITLE);
            ad.setCanceledOnTouchOutside(true);
            ad.setCancelable(false);
        }
        ad.setMessage(content);
        if (ad != null && !ad.isShowing()) {
            ad.show();
        }
    }

    /**
     * 隐藏进度提示框
     */
    public void dismissLoadingDialog() {
        // Does nothing if no dialog was created or it is hidden. The dialog object is kept for
        // reuse.
        if (ad != null && ad.isShowing()) {
            ad.dismiss();
        }
    }

    /**
     * Returns false when no dialog has been created yet.
     */
    public boolean loadingDialogIsShowing() {
        if (ad != null) {
            return ad.isShowing();
        }
        return false;
    }

    /**
     * 保存裁剪后的头像
     */
    protected void saveCropAvator() {
        // If decoding gives null, nothing is saved or deleted and filePath keeps its earlier
        // value.
        Bitmap bitmap = null;
        InputStream in = null;
        try {
            in = getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(in);

            if (bitmap != null) {
                // 有数据，删掉拍照原始图片
                if (isFromCamera) {
                    File sourcefile = new File(filePath);
                    sourcefile.delete();
                }
                // Uses the same second-resolution timestamp naming as startCamera.
                String filename = new SimpleDateFormat("yyMMddHHmmss").format(new Date()) + ".jpg";
                filePath = PhotoPopup.AVATAR_PATH + filename;
                PhotoUtil.saveBitmap(PhotoPopup.AVATAR_PATH, filename, bitmap, true);
                if (bitmap != null && !bitmap.isRecycled()) {
                    // The bitmap is recycled right after saving and must not be used later.
                    bitmap.recycle();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Unchecked cast chosen by the caller. Because generics are erased, a wrong type fails with
     * ClassCastException where the result is assigned.
     */
    protected <A extends View> A getView(int id) {
        return (A) findViewById(id);
    }

    protected <A extends View> A getView(int id, View parent) {
        return (A) parent.findViewById(id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
        // Runs on every resume, but popActivity runs only in onDestroy.
        UHOOApplication.getInstance().pushActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog before the window goes away so that it does not outlive the
        // activity.
        dismissLoadingDialog();
        EventBus.getDefault().unregister(this);

        UHOOApplication.getInstance().popActivity(this);
    }

    /**
     * Empty hook for subclasses to override.
     */
    public void upDateUnReadMessage() {

    }


    public void startAnimActivity(Intent it) {
        startActivity(it);
        // overridePendingTransition applies only when called right after startActivity. swip_in
        // animates the new screen and swip_stay the current one.
        overridePendingTransition(R.anim.swip_in, R.anim.swip_stay);
    }

    public void startAnimActivity(Class<?> cls) {
        Intent it = new Intent(this, cls);
        startActivity(it);
        overridePendingTransition(R.anim.swip_in, R.anim.swip_stay);
    }

    public void startAnimActivityforResult(Class<?> cls, int requestcode) {
        Intent it = new Intent(this, cls);
        startActivityForResult(it, requestcode);
        overridePendingTransition(R.anim.swip_in, R.anim.swip_stay);
    }

    public void startAnimActivityforResult(Intent it, int requestcode) {
        startActivityForResult(it, requestcode);
        overridePendingTransition(R.anim.swip_in, R.anim.swip_stay);
    }

    /**
     * 设置view的显示，隐藏，不在占位
     *
     * @param v         要设置的view   必须是在父控件中
     * @param showState 显示状态
     */
    public void setViewVisible(View v, int showState) {
        // A null view is ignored. Other values go straight to setVisibility.
        if (v == null) {
            return;
        }

        v.setVisibility(showState);
    }

}
