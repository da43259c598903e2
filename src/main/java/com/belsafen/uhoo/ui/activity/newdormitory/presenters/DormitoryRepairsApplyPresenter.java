/*
 * Drives the dormitory repair application form: confirming and submitting it, confirming photo
 * deletion, checking the three text fields, and opening the photo popup that leads to the picker
 * or the camera. On submit, onSubmit starts the uploads through setPhotoDtatPutToOss, which
 * shrinks each photo and hands it to ossUpload. It then sends each photo's file name without
 * extension as the images list, which are the same keys the uploads use. The apply request goes
 * out in that same call and does not wait for any upload callback. The photoNumber field is shared
 * by ossUpload and its callbacks, and every result reaches the screen through mView after a null
 * check.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.presenters;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.DormitoryFixActivity;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.newdormitory.DormitoryRepairsApplyActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.adapter.DormitoryRepairApplicationAdapter;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IDormitoryRepairsApplyView;
import com.belsafen.uhoo.ui.view.popup.CustomDialog;
import com.belsafen.uhoo.ui.view.popup.DormitoryPhotoPopup;
import com.belsafen.uhoo.util.FileUtils;
import com.belsafen.uhoo.util.ImageHelper;
import com.belsafen.uhoo.util.LogUtils;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoopublic.util.PermissionsChecker;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

public class DormitoryRepairsApplyPresenter extends BasePersenter<IDormitoryRepairsApplyView> {
    /**
     * Counts successful asynchronous uploads for the current submit, reset to 0 by
     * setPhotoDtatPutToOss; ossUpload only sends while it differs from the list size.
     */
    volatile int photoNumber;

    //提交
    public void onDialog(final DormitoryRepairsApplyActivity mActivity, final String items, final String address, final String why, final ArrayList<String> mlist) {
        // Asks for confirmation first; only the positive button shows the loading dialog and then
        // calls onSubmit with the values captured when the dialog opened, while the negative
        // button does nothing here.
        final CustomDialog dialog = new CustomDialog(mActivity);
        dialog.setTitle("提示")
                .setMessage("确定提交报修申请吗")
                .setOnDialogClickListener(new CustomDialog.OnCustomClickListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        mActivity.showLoadingDialog();
                        onSubmit(items, address, why, mlist);
                    }

                    @Override
                    public void onNegativeClick(View v) {

                    }
                }).show();
    }

    //删除
    public void onDeleteDialog(final DormitoryRepairsApplyActivity mActivity, final int type, final ArrayList<String> mlist, final DormitoryRepairApplicationAdapter mAdapter) {
        final CustomDialog dialog = new CustomDialog(mActivity);
        dialog.setTitle("提示")
                .setMessage("确认删除图片吗？")
                .setOnDialogClickListener(new CustomDialog.OnCustomClickListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        // type is an int, so ArrayList.remove(int) removes the photo at that
                        // position rather than matching a string; the adapter is refreshed
                        // afterwards so the grid stops showing the removed entry.
                        mlist.remove(type);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onNegativeClick(View v) {

                    }
                }).show();
    }

    //检验是否是空
    public boolean initJudge(String items, String address, String why) {
        // Checks the fields in the order item, address, reason and stops at the first empty one,
        // so only one message is shown; TextUtils.isEmpty treats both null and "" as empty.
        boolean isInput = true;
        if (TextUtils.isEmpty(items)) {
            isInput = false;
            if (mView != null) {
                mView.showMsg("请输入要报修的物品");
            }
        } else if (TextUtils.isEmpty(address)) {
            isInput = false;
            if (mView != null) {
                mView.showMsg("请输入报修地址");
            }
        } else if (TextUtils.isEmpty(why)) {
            isInput = false;
            if (mView != null) {
                mView.showMsg("请输入报修原因");
            }
        }
        return isInput;
    }

    //接口
    public void onSubmit(String items, String address, String why, final ArrayList<String> mlist) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("goods_name", items);
        paramsMap.put("address", address);
        paramsMap.put("describe", why);
        // A null or empty list leaves out the images key entirely and skips the upload step.
        if (mlist != null) {
            if (mlist.size() > 0) {
                setPhotoDtatPutToOss(mlist);
                List<String> sendPhotos = new ArrayList<>();
                for (int i = 0; i < mlist.size(); i++) {
                    String iconPath = mlist.get(i);
                    // Takes the text between the last slash and the last dot, e.g.
                    // "/pics/200101120000.jpg" gives "200101120000"; the last dot in the whole
                    // path must come after the last slash, or substring throws.
                    int startindexStr = iconPath.lastIndexOf("/");
                    int dotindex = iconPath.lastIndexOf(".");
                    String iconName = iconPath.substring(startindexStr + 1, dotindex);
                    // Two paths with the same base name are sent once, keeping the order they were
                    // first seen.
                    if (!sendPhotos.contains(iconName)) {
                        sendPhotos.add(iconName);
                    }
                }
                paramsMap.put("images", sendPhotos);
            }
        }
        // Success only tells the view to finish via onSuccess; failure passes the server's error
        // message to showMsg.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynAuth("/api/v2/staff/repairsorders/apply/",
                1, paramsMap, new OKHttpManager.ReqCallBack<String>() {

                    @Override
                    public void onReqSuccess(String result) {
                        if (mView != null) {
                            mView.onSuccess();
                        }
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        if (mView != null) {
                            mView.showMsg(errorMsg);
                        }
                    }
                });
    }

    //点击上传照片
    public void setPhone(View mivew, final DormitoryRepairsApplyActivity context,
                         PermissionsChecker mPermissionsChecker, String[] PERMISSIONS,
                         final ArrayList<String> imageList) {
        // On API 23 and above with any permission missing, the activity's permission screen is
        // opened instead of the popup, so the user has to tap again after granting.
        if (Build.VERSION.SDK_INT >= 23 && mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
            context.startPermissionsActivity();
        } else {
            DormitoryPhotoPopup photoPopup = new DormitoryPhotoPopup(context);
            photoPopup.setPhotoChooseListener(new DormitoryPhotoPopup.DormitoryPhotoChooseListener() {
                @Override
                public void onChoosePhoto(int requestId) {
                    switch (requestId) {
                        // Request id 292 opens the multi-photo picker; the count is limited so the
                        // total stays at 3, e.g. with 1 photo already chosen at most 2 more can be
                        // picked.
                        case 292:
                            PhotoPicker.builder()
                                    .setPhotoCount(3 - imageList.size())
                                    .setShowCamera(false)
                                    .start(context);
                            break;
                        case 291:
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // 确保有相机存在
                            if (intent.resolveActivity(context.getPackageManager()) == null) {
                                if (mView != null) {
                                    mView.showMsg("不支持拍照");
                                }
                                return;
                            }
                            // 创建存放图像的文件夹
                            File dir = new File(DormitoryFixActivity.AVATAR_PATH);
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }
                            // 创建图像文件
                            File mFile = new File(dir, new SimpleDateFormat("yyMMddHHmmss")
                                    .format(new Date()) + ".jpg");
                            // File对象转换为文件路径
                            String filePath = mFile.getAbsolutePath();
                            // File对象转换为uri
                            Uri imageUri = FileUtils.getUriForFile(context, mFile);
                            // 指定图像输出uri
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            // With EXTRA_OUTPUT set, the camera writes to the given uri and the
                            // result intent may carry no image, so the activity needs filePath
                            // stored here to find the photo when result code 1 comes back.
                            context.startActivityForResult(intent, 1);
                            context.filePath = filePath;
                            break;
                    }
                }
            });
            photoPopup.showAtLocation(mivew, Gravity.BOTTOM, 0, 0);
        }
    }


    //------------------------------上传图片处理-----------------------------------------//
    private void setPhotoDtatPutToOss(final ArrayList<String> imageList) {
        // Builds a new OSS client on each call with 15-second connect and socket timeouts, at most
        // 3 concurrent requests and 1 retry.
        photoNumber = 0;
        OSS mOss = null;

        if (mOss == null) {
            OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(
                    "YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时
            conf.setSocketTimeout(15 * 1000); // socket超时
            conf.setMaxConcurrentRequest(3); // 最大并发请求数
            conf.setMaxErrorRetry(1); // 失败后最大重试次数
            mOss = new OSSClient(UHOOApplication.getContext(), System.getProperty("uhoo.oss.url", "https://oss-cn-shenzhen.aliyuncs.com"), credentialProvider, conf);
        }
        if (imageList != null) {
            for (int i = 0; i < imageList.size(); i++) {
                String iconUri = imageList.get(i);
                // The object key is the file name without extension, taken the same way as in
                // onSubmit so the keys match the names sent in the images list.
                int startindexStr = iconUri.lastIndexOf("/");
                int dotindex = iconUri.lastIndexOf(".");
                String cameraUri = iconUri.substring(startindexStr + 1, dotindex);
                // decodeFile returns null for a missing or unreadable file; such a photo is
                // skipped here, so it is not uploaded even though onSubmit still lists its name.
                Bitmap bitmap = BitmapFactory.decodeFile(iconUri);
                if (bitmap != null) {
                    // The shrunk bitmap is written out by ImageHelper, and the returned path, not
                    // the original file, is what gets uploaded.
                    Bitmap smallImage = ImageHelper.getSizeSpecific(bitmap);
                    String absolutePath = ImageHelper.saveBitmapFile(smallImage, iconUri);
                    ossUpload(cameraUri, absolutePath, imageList, mOss);
                }
            }
        }
    }

    public void ossUpload(final String filepath, final String absolutePath, final ArrayList<String> imageList, final OSS mOss) {
        // Sends nothing once photoNumber equals the list size, so calls made after all uploads
        // have been counted do nothing.
        if (photoNumber!=imageList.size()) {
            // 构造上传请求
            ObjectMetadata objectMeta = new ObjectMetadata();
            objectMeta.setContentType("image/jpeg");
            PutObjectRequest put = new PutObjectRequest("eqx-app-data", filepath, absolutePath);
            put.setMetadata(objectMeta);
            // The request is sent asynchronously only; its status code is logged on success.
            mOss.asyncPutObject(put, new
                    OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest request, final PutObjectResult result) {
                            // Each success raises the shared counter; every photo is already
                            // started by setPhotoDtatPutToOss, so nothing more is sent here.
                            LogUtils.d("返回响应码" + result.getStatusCode());
                            synchronized (DormitoryRepairsApplyPresenter.this) {
                                photoNumber++;
                            }
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientExcepion,
                                              final ServiceException serviceException) {
                            // A client error is only printed, a service error adds a server error
                            // message, and the generic retry message is always shown as well, so a
                            // service failure produces two messages. OSS calls back on its own
                            // thread, so the messages reach the view on the main thread.
                            if (clientExcepion != null) {
                                clientExcepion.printStackTrace();
                            }
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    if (serviceException != null) {
                                        if (mView != null) {
                                            mView.showMsg("服务器异常");
                                        }
                                    }
                                    if (mView != null) {
                                        mView.showMsg("图片上传失败，请重新上传");
                                    }
                                }
                            });
                        }
                    });
        }
    }

}
