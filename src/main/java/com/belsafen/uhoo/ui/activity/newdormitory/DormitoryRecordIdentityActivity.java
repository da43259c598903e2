/*
 * Lets the user take or pick a front and a back ID-card photo, upload compressed copies to an OSS
 * bucket and post their file base names to the staff archives id_card API. Tapping an image runs
 * setPhone, which checks permissions, records the slot in type and offers a camera or album popup.
 * onActivityResult then stores the chosen path in front or side and shows it with Glide. The
 * upload button requires both paths, then setUpload starts one OSS upload per image and sends the
 * names in a single authenticated request; success closes the screen. initOSS runs in onCreate so
 * mOss exists before any upload.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.bumptech.glide.Glide;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.PermissionsActivity;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.DormitoryFixActivity;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryRecordBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IDormitoryRecordIdentityView;
import com.belsafen.uhoo.ui.activity.newdormitory.presenters.DormitoryRecordIdentityPresenter;
import com.belsafen.uhoo.ui.view.popup.DormitoryPhotoPopup;
import com.belsafen.uhoo.util.FileUtils;
import com.belsafen.uhoo.util.ImageHelper;
import com.belsafen.uhoo.util.LogUtils;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.util.PermissionsChecker;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

public class DormitoryRecordIdentityActivity extends BaseMvpActivity<IDormitoryRecordIdentityView, DormitoryRecordIdentityPresenter> implements IDormitoryRecordIdentityView {
    @BindView(R.id.img_front)
    ImageView imgFront;
    @BindView(R.id.img_side)
    ImageView imgSide;
    @BindView(R.id.btn_uploading)
    Button btnUploading;
    @BindView(R.id.tv_gone)
    TextView tvGone;

    /**
     * Request code for PermissionsActivity; it differs from the camera's code 1 and from
     * PhotoPicker.REQUEST_CODE, so onActivityResult can tell the three results apart.
     */
    private static final int REQUEST_CODE = 0; // 请求码
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,//读取权限
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private PermissionsChecker mPermissionsChecker;
    /**
     * Set by startOpenCamera before the camera launches and read back when request code 1 returns,
     * because the camera writes to this path instead of returning the image in the intent.
     */
    private String filePath = "";

    private void startPermissionsActivity() {
        PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
    }

    @Override
    public DormitoryRecordIdentityPresenter initPresenter() {
        return new DormitoryRecordIdentityPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dormitory_record_identity);
        ButterKnife.bind(this);
        mPermissionsChecker = new PermissionsChecker(this);
        // Without a bean, tvGone and the button keep the state given by the layout.
        DormitoryRecordBean mbean = (DormitoryRecordBean) getIntent().getSerializableExtra("bean");
        if (mbean != null) {
            List<String> images = mbean.getImages();
            // Existing images mark this as a repeat upload: tvGone is shown and the button reads
            // "upload again".
            if (images != null && images.size() > 0) {
                tvGone.setVisibility(View.VISIBLE);
                btnUploading.setText("再次上传");
            } else {
                tvGone.setVisibility(View.GONE);
                btnUploading.setText("上传");
            }
        }
        initOSS();
    }

    @OnClick({R.id.btn_uploading, R.id.img_front, R.id.img_side})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_uploading:
                // Front is checked before side, so only one missing-photo toast appears per tap.
                if (TextUtils.isEmpty(front)) {
                    ToastUtils.showLong("请上传身份证正面照片");
                } else if (TextUtils.isEmpty(side)) {
                    ToastUtils.showLong("请上传身份证反面照片");
                } else {
                    showLoadingDialog("加载中。。。");
                    setUpload(front, side);
                }
                break;
            case R.id.img_front:
                setPhone(1);
                break;
            case R.id.img_side:
                setPhone(2);
                break;
        }
    }

    /**
     * 宿舍登记，身份上传
     */
    private void setUpload(String front, String side) {
        // The list holds front first, then side.
        ArrayList<String> imageList = new ArrayList<>();
        imageList.add(front);
        imageList.add(side);
        // The OSS uploads complete asynchronously; the names below are computed again from the
        // same paths.
        setPhotoDtatPutToOss(imageList);
        List<String> sendPhotos = new ArrayList<>();
        for (int i = 0; i < imageList.size(); i++) {
            String iconPath = imageList.get(i);
            // For "/pics/abc.jpg" the last slash is at 5 and the dot at 9, so substring(6, 9)
            // gives "abc". A path with no dot after its last slash makes substring throw.
            int startindexStr = iconPath.lastIndexOf("/");
            int dotindex = iconPath.lastIndexOf(".");
            String iconName = iconPath.substring(startindexStr + 1, dotindex);
            // When both slots hold the same file, only one name is sent.
            if (!sendPhotos.contains(iconName)) {
                sendPhotos.add(iconName);
            }
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("images", sendPhotos);
        // On success the dialog closes and the activity finishes; on failure the dialog closes and
        // the server's error message is shown, leaving the user on this screen to retry.
        OKHttpManager.getInstance(mContext).requestAsynAuth("/api/v2/staff/archives/id_card/", 1, params, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                dismissLoadingDialog();
                ToastUtils.showShort("提交成功");
                finish();
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                dismissLoadingDialog();
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * The slot for the next chosen photo: 1 is front, any other value is side. It is set in
     * setPhone before the popup opens.
     */
    int type = 0;
    /**
     * Local paths of the chosen photos; empty until a camera or album result fills them.
     */
    private String front = "";
    private String side = "";

    private void setPhotoDtatPutToOss(ArrayList<String> imageList) {
        // Counts finished uploads for this batch, so it restarts at zero on each submit.
        photoNumber = 0;
        if (imageList != null) {
            for (int i = 0; i < imageList.size(); i++) {
                String iconUri = imageList.get(i);
                int startindexStr = iconUri.lastIndexOf("/");
                int dotindex = iconUri.lastIndexOf(".");//jpg前
                // This base name becomes the OSS object key, so it matches the name that setUpload
                // sends to the API.
                String cameraUri = iconUri.substring(startindexStr + 1, dotindex);
                //压缩
                Bitmap smallImage = BitmapFactory.decodeFile(iconUri);
                if (smallImage != null) {
                    Bitmap bitmap = ImageHelper.getSizeSpecific(smallImage);
                    // The resized bitmap is written out, and the returned path is the file that
                    // gets uploaded, not the original.
                    String absolutePath = ImageHelper.saveBitmapFile(bitmap, iconUri);
                    ossUpload(cameraUri, absolutePath, imageList);
                }
            }
        }
    }

    private OSS mOss;

    /**
     * Written from OSS callback threads and read on the main thread.
     */
    volatile int photoNumber;

    public void ossUpload(final String filepath, final String absolutePath, final ArrayList<String> imageList) {

        // No upload starts once the success count has reached the list size.
        if (photoNumber != imageList.size()) {
            ObjectMetadata objectMeta = new ObjectMetadata();
            objectMeta.setContentType("image/jpeg");
            //构造上传请求
            PutObjectRequest put = new PutObjectRequest("eqx-app-data", filepath, absolutePath);
            put.setMetadata(objectMeta);
            //异步上传
            mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    LogUtils.d("返回响应码" + result.getStatusCode());
                    // The increment is a read-then-write, so it is done under the activity's lock.
                    synchronized (DormitoryRecordIdentityActivity.this) {
                        photoNumber++;
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, final ServiceException serviceException) {
                    // A client exception covers local failures such as network errors; a service
                    // exception carries the server's error.
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                    }
                    // OSS calls back on its own thread; the toasts are shown on the main thread
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (serviceException != null) {
                                ToastUtils.showShort("服务器异常");

                            }
                            // The generic failure toast always shows, after the server-error toast
                            // when there is one.
                            ToastUtils.showShort("图片上传失败，请重新上传");
                        }
                    });
                }
            });
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A denial only shows a toast; the RESULT_OK branch below cannot match a denial result.
        if (requestCode == REQUEST_CODE && resultCode == PermissionsActivity.PERMISSIONS_DENIED) {
            ToastUtils.showShort("上传图片需要打开应用的拍照权限");
        }

        if (resultCode == RESULT_OK) {
            // Code 1 comes from startOpenCamera; the image is already at filePath, so the result
            // intent is not read.
            if (requestCode == 1) {
                if (type == 1) {
                    front = filePath;
                    Glide.with(this).load(filePath).into(imgFront);
                } else {
                    side = filePath;
                    Glide.with(this).load(filePath).into(imgSide);
                }
            } else if (requestCode == PhotoPicker.REQUEST_CODE) {
                // The picker is limited to one photo, so only the first entry is used.
                ArrayList<String> list = null;
                if (intent != null) {
                    list = intent.getStringArrayListExtra("SELECTED_PHOTOS");
                }
                if (list != null) {
                    if (type == 1) {
                        front = list.get(0);
                        Glide.with(this).load(list.get(0)).into(imgFront);
                    } else {
                        side = list.get(0);
                        Glide.with(this).load(list.get(0)).into(imgSide);
                    }
                }
            }
        }
    }

    private File mFile;

    /**
     * 调用照相机
     */
    protected void startOpenCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断是否有相机
        if (intent.resolveActivity(getPackageManager()) == null) {
            ToastUtils.showShort("不支持拍照");
        } else {
            File dir = new File(DormitoryFixActivity.AVATAR_PATH);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // Names the file with a yyMMddHHmmss timestamp, so two photos taken within the same
            // second share a name.
            mFile = new File(dir, new SimpleDateFormat("yyMMddHHmmss").format(new Date()) + ".jpg");
            filePath = mFile.getAbsolutePath();
            Uri uri = FileUtils.getUriForFile(this, mFile);
            // EXTRA_OUTPUT tells the camera to write the full image to this file.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * 调用相册
     */
    private void openMobilePhoto() {
        // Returns a single chosen path under PhotoPicker.REQUEST_CODE and hides the picker's own
        // camera tile.
        PhotoPicker.builder()
                .setPhotoCount(1)
                .setShowCamera(false)
                .start(this);
    }

    private void initOSS() {
        String AccessKeyID = "YOUR_ACCESS_KEY_ID";
        String AccessKeySecret = "YOUR_ACCESS_KEY_SECRET";
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(AccessKeyID, AccessKeySecret);

        // Allows 15-second connect and socket timeouts, up to three concurrent requests and one
        // retry.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(3);
        conf.setMaxErrorRetry(1);
        // The system property uhoo.oss.url can override the default endpoint.
        String endpoint = System.getProperty("uhoo.oss.url", "https://oss-cn-shenzhen.aliyuncs.com");
        // The client is built with the application context rather than the activity.
        mOss = new OSSClient(UHOOApplication.getContext(), endpoint, credentialProvider, conf);
    }

    public void setPhone(int phone) {
        // 缺少权限时, 进入权限配置页面
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
            startPermissionsActivity();
        } else {
            // Recorded before the popup opens, so onActivityResult knows which slot the photo
            // fills.
            type = phone;
            DormitoryPhotoPopup photoPopup = new DormitoryPhotoPopup(this);
            photoPopup.setPhotoChooseListener(new DormitoryPhotoPopup.DormitoryPhotoChooseListener() {
                @Override
                public void onChoosePhoto(int requestId) {
                    switch (requestId) {
                        case 291://打开摄像机
                            startOpenCamera();
                            break;
                        case 292://手机相册
                            openMobilePhoto();
                            break;
                    }
                }
            });
            // The popup is shown at the bottom of the window, using the button only as its window
            // anchor.
            photoPopup.showAtLocation(btnUploading, Gravity.BOTTOM, 0, 0);
        }
    }
}
