/*
 * Backs the accommodation papers of the archive: the photo popup (camera or picker, at most nine
 * photos), the delete confirmation and the upload. Upload puts each local photo into the OSS
 * bucket under its file name without extension and, once all are stored, posts those names as
 * the archive's images; the path follows the ID-card upload beside it (archives/id_card/).
 * Every result reaches the screen through showMsg, "提交成功" on success.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.presenters;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.DormitoryFixActivity;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.newdormitory.DormitoryAccommodationInformationActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IDormitoryAccommodationInformationView;
import com.belsafen.uhoo.ui.adapter.CommonAdapter;
import com.belsafen.uhoo.ui.view.popup.CustomDialog;
import com.belsafen.uhoo.ui.view.popup.DormitoryPhotoPopup;
import com.belsafen.uhoo.util.FileUtils;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoopublic.util.PermissionsChecker;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import me.iwf.photopicker.PhotoPicker;

/**
 * Reaches the screen through BasePersenter's mView, which may be null, so every message goes
 * through showMsg instead of calling the view directly.
 */
public class DormitoryAccommodationInformationPresenter extends BasePersenter<IDormitoryAccommodationInformationView> {
    /**
     * OSS callbacks are posted through this main-looper handler, so pending and batch are read and
     * written on the main thread only and their plain int updates need no locking.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The number of uploads still outstanding in the current batch. It is set to -1 after the
     * first failure, so later successes and failures of that batch do nothing.
     */
    private int pending;
    /**
     * Counts setUpload calls. Each call captures its own number, and callbacks whose number no
     * longer matches belong to an older upload and are ignored.
     */
    private int batch;

    public void setPhone(View anchor, final DormitoryAccommodationInformationActivity context,
                         PermissionsChecker mPermissionsChecker, String[] PERMISSIONS,
                         final ArrayList<String> imageList) {
        // Runtime permissions exist from API 23 on, so the check runs only there. When any
        // permission is missing, the permission screen starts and no popup is shown.
        if (Build.VERSION.SDK_INT >= 23 && mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
            context.startPermissionsActivity();
            return;
        }
        DormitoryPhotoPopup photoPopup = new DormitoryPhotoPopup(context);
        photoPopup.setPhotoChooseListener(new DormitoryPhotoPopup.DormitoryPhotoChooseListener() {
            @Override
            public void onChoosePhoto(int requestId) {
                // Request 292 opens the picker, capped so imageList plus the new picks stay at
                // nine; with 4 photos already in the list, setPhotoCount gets 5.
                if (requestId == 292) {
                    PhotoPicker.builder().setPhotoCount(9 - imageList.size()).setShowCamera(false).start(context);
                } else if (requestId == 291) {
                    // Request 291 opens the camera. resolveActivity returns null when no app
                    // handles ACTION_IMAGE_CAPTURE, and then only the message is shown.
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (intent.resolveActivity(context.getPackageManager()) == null) {
                        showMsg("不支持拍照");
                        return;
                    }
                    File dir = new File(DormitoryFixActivity.AVATAR_PATH);
                    // mkdirs creates any missing folders, so the camera has somewhere to write the
                    // file.
                    dir.mkdirs();
                    File file = new File(dir, new SimpleDateFormat("yyMMddHHmmss").format(new Date()) + ".jpg");
                    // The Uri is passed as EXTRA_OUTPUT, so the camera writes the full image into
                    // file instead of returning only a thumbnail.
                    Uri imageUri = FileUtils.getUriForFile(context, file);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    // The path is stored on the activity before the camera starts, because the
                    // result comes back later in the activity with OPENCEMERA, and this stored
                    // path is how the written photo is found then.
                    context.filePath = file.getAbsolutePath();
                    context.startActivityForResult(intent, DormitoryAccommodationInformationActivity.OPENCEMERA);
                }
            }
        });
        photoPopup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void onDeleteDialog(DormitoryAccommodationInformationActivity mActivity, final int position,
                               final ArrayList<String> mlist, final CommonAdapter<String> mAdapter) {
        new CustomDialog(mActivity)
                .setTitle("提示")
                .setMessage("确认删除图片吗？")
                .setOnDialogClickListener(new CustomDialog.OnCustomClickListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        // Removes by index from the same list the adapter shows, then notifies it.
                        // position must still be valid when the user confirms, or remove throws
                        // IndexOutOfBoundsException.
                        mlist.remove(position);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onNegativeClick(View v) {
                    }
                }).show();
    }

    /**
     * Builds one upload per distinct local file and runs them up to three at a time. submit is
     * called only after every upload started by this call has succeeded.
     */
    public void setUpload(ArrayList<String> imageList) {
        final ArrayList<String> names = new ArrayList<>();
        ArrayList<PutObjectRequest> puts = new ArrayList<>();
        for (String path : imageList) {
            // The key is the file name without folder or last extension: /sdcard/p/a.b.jpg gives
            // a.b. A name without a dot is kept whole.
            String name = path.substring(path.lastIndexOf("/") + 1);
            name = name.contains(".") ? name.substring(0, name.lastIndexOf(".")) : name;
            // Repeated keys are dropped, so two paths ending in the same file name upload once and
            // appear once in names.
            if (!names.contains(name)) {
                names.add(name);
                // A path that is not an existing local file still adds its key to names but
                // creates no upload, so names can be longer than puts.
                if (new File(path).isFile()) {
                    ObjectMetadata meta = new ObjectMetadata();
                    meta.setContentType("image/jpeg");
                    PutObjectRequest put = new PutObjectRequest("eqx-app-data", name, path);
                    put.setMetadata(meta);
                    puts.add(put);
                }
            }
        }
        // Starting a new batch makes the callbacks of any earlier call still in flight stale.
        final int current = ++batch;
        pending = puts.size();
        // With nothing to upload, such as an empty list or only non-file paths, the names go
        // straight to submit. An empty imageList submits an empty names list.
        if (pending == 0) {
            submit(names);
            return;
        }
        // Sets 15-second connect and socket timeouts, at most three concurrent requests and one
        // retry for each failed request.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(3);
        conf.setMaxErrorRetry(1);
        // The endpoint comes from the uhoo.oss.url system property when it is set, otherwise the
        // Shenzhen OSS endpoint is used. A new client is built for each batch.
        OSS oss = new OSSClient(UHOOApplication.getContext(), System.getProperty("uhoo.oss.url", "https://oss-cn-shenzhen.aliyuncs.com"),
                new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET"), conf);
        for (PutObjectRequest put : puts) {
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only the current batch counts down, and the upload that brings
                            // pending to zero calls submit. After a failure pending is -1, so a
                            // later --pending gives -2 and never reaches zero.
                            if (current == batch && --pending == 0) {
                                submit(names);
                            }
                        }
                    });
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only the first failure of a live batch reports. After it, pending >
                            // 0 is false, so three failed uploads show one message and no submit
                            // follows.
                            if (current == batch && pending > 0) {
                                pending = -1;
                                showMsg("图片上传失败，请重新上传");
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Posts the keys as images, with method code 1, to the accommodation archive endpoint. The
     * reply body is not parsed; only success or the error text is shown.
     */
    private void submit(ArrayList<String> names) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("images", names);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynAuth("/api/v2/staff/archives/accommodation/", 1, params, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                showMsg("提交成功");
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                showMsg(errorMsg);
            }
        });
    }

    /**
     * Messages are dropped while mView is null.
     */
    private void showMsg(String msg) {
        if (mView != null) {
            mView.showMsg(msg);
        }
    }
}
