/*
 * Builds and submits a repair order for a shared area, using a form with area, location, contact
 * phone, fault items, a description, up to three photos and approvers. At startup the activity
 * loads the list of repair types into two parallel lists, mList for names and parentIdList for
 * ids. Picking an area asks the server for that type's default approver. Child screens return
 * fault items, approvers and photos through onActivityResult, which updates the fields, the
 * approvers list and imageList. On commit, submit() validates the form, photo uploads to the OSS
 * bucket are started, and the order is posted to the server with the photo base names as image
 * keys.
 */
package com.belsafen.uhoo.ui.activity.dormitory;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.entity.CommonalityAreaBean;
import com.belsafen.uhoo.entity.StaffBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.activity.PermissionsActivity;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.DormitoryFaultActivity;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.DormitoryFixActivity;
import com.belsafen.uhoo.ui.adapter.dormitory.PhotoAdapter;
import com.belsafen.uhoo.ui.adapter.dormitory.RecyclerItemClickListener;
import com.belsafen.uhoo.ui.view.ScrollEditText;
import com.belsafen.uhoo.ui.view.UnScrollRevyclerView;
import com.belsafen.uhoo.ui.view.popup.DormitoryPhotoPopup;
import com.belsafen.uhoo.ui.view.popup.DormitorySeleteLocationDialog;
import com.belsafen.uhoo.util.FileUtils;
import com.belsafen.uhoo.util.ImageHelper;
import com.belsafen.uhoo.util.InputUtil;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.RegexUtil;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.util.PermissionsChecker;
import com.belsafen.uhoopublic.view.TitleView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

/**
 * 公共区域报修主界面
 */
public class CommonalityAreaMainActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = CommonalityAreaMainActivity.class.getSimpleName();
    /**
     * All three permissions are checked together before the camera opens, and only on API 23 or
     * higher; one missing entry is enough to open the permission screen.
     */
    static final String[] PERMISSIONS = new String[]{ Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * REQUEST_CODE and OPENCEMERA both equal 2, so onActivityResult tells them apart by
     * resultCode: 1 means the permission screen reported a denial, and RESULT_OK means a camera
     * shot.
     */
    private static final int REQUEST_CODE = 2;
    private static final int OPENCEMERA = 2;

    private TitleView dormitoryTitle;
    private TextView mCommonalitySeleteAreaName;
    private LinearLayout mCommonalitySeleteAreaLl;
    private EditText mDormitoryCommonalityLocation;
    private TextView mDormitoryCommonalityName;
    private EditText mDormitoryCommonalityPhone;
    private TextView mDormitoryCommonalityObject;
    private LinearLayout mDormitoryCommonalityObjectLl;
    private ScrollEditText mDormitoryCommonalityEdittext;
    private ImageView imageAddBtn;
    private LinearLayout mDormitoryCommonalityApproveName;
    private TextView mDormitoryCommonalityHomeCommit;
    private LinearLayout mDormitoryCommonalityApproveIconLl;
    /**
     * mList holds repair type names and parentIdList holds their ids, and getRepairTypeId expects
     * a name and its id at the same index.
     */
    private ArrayList<String> mList = new ArrayList<String>();
    /**
     * Holds the chosen approvers, one per avatar view in mDormitoryCommonalityApproveIconLl; the
     * views carry their bean as a tag so the list and the layout can be changed together.
     */
    private List<StaffBean> approvers = new ArrayList<>();
    private ArrayList<String> parentIdList = new ArrayList<String>();
    /**
     * Local file paths of the chosen photos, capped at three by updateImageAddBtn and the picker
     * count; PhotoAdapter is built on this same list object.
     */
    private ArrayList<String> imageList = new ArrayList<String>();
    private static final int REQ_OBJECT_ITEM = 100;
    private static final int REQ_SELECT_APPROVER = 200;
    /**
     * Starts at 300, which matches neither case in putPhotosToOSS, so no upload happens until the
     * user has opened the camera (291) or the album (292) at least once.
     */
    private int seletePhotoWay = 300;
    private UnScrollRevyclerView mRecyclerview;
    private PhotoAdapter photoAdapter;
    /**
     * parentId and areaName are set when an area is picked from the dropdown and reset to "" by
     * clearAllInformation.
     */
    private String parentId = null;
    private String areaName = null;
    /**
     * Fault item ids returned by DormitoryFaultActivity and sent as fault_items; the matching
     * names are shown in mDormitoryCommonalityObject.
     */
    private List<String> mResultIdlist;
    private File mFile;
    /**
     * Path of the file the camera was told to write to, kept so onActivityResult can add the shot
     * to imageList.
     */
    private String filePath;
    private PermissionsChecker mPermissionsChecker; // 权限检测器
    private OSS mOss;
    /**
     * Counts successful async uploads and doubles as the index of the next imageList entry that
     * ossUpload sends.
     */
    private int photoNumber;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initEvents, because initEvents attaches its touch listener to
        // mRecyclerview, which initView looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commonality_area);
        initTitleView();
        initView();
        InputUtil.closeSoftInput(this);
        // Loads the repair types asynchronously, so mList and parentIdList stay empty until the
        // response arrives; opening the area dropdown earlier shows no entries.
        iniAreaData();
        initEvents();
        initOSS();
        mPermissionsChecker = new PermissionsChecker(this);
    }

    private void initOSS() {
        // Builds the OSS client used by ossUpload, with 15 second timeouts, at most 3 concurrent
        // requests and one retry.
        String endpoint = System.getProperty("uhoo.oss.url", "https://oss-cn-shenzhen.aliyuncs.com");
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(3); // 最大并发请求数
        conf.setMaxErrorRetry(1); // 失败后最大重试次数
        mOss = new OSSClient(UHOOApplication.getContext(), endpoint, credentialProvider, conf);
    }

    private void initTitleView() {
        dormitoryTitle = (TitleView) findViewById(R.id.dormitory_title);
        dormitoryTitle.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                switch (action) {
                    case "image_left":
                        // On back, the stored repairTypeName is reset to its prompt text before
                        // the screen closes.
                        Tool.commit("repairTypeName","请选择报修类型");
                        finish();
                        break;
                    case "text_right":
                        // The right title action opens the list of this user's shared-area repair
                        // orders.
                        startAnimActivity(MyCommonalityRepairsActivity.class);
                        break;
                }
            }
        });
    }

    private void initView() {
        mCommonalitySeleteAreaName = (TextView)findViewById(R.id.commonality_selete_area_name);
        mCommonalitySeleteAreaLl = (LinearLayout) findViewById(R.id.commonality_selete_area_ll);
        mDormitoryCommonalityLocation = (EditText) findViewById(R.id.dormitory_commonality_location);
        mDormitoryCommonalityName = (TextView) findViewById(R.id.dormitory_commonality_name);
        mDormitoryCommonalityPhone = (EditText) findViewById(R.id.dormitory_commonality_phone);
        mDormitoryCommonalityObject = (TextView) findViewById(R.id.dormitory_commonality_object);
        mDormitoryCommonalityObjectLl = (LinearLayout) findViewById(R.id.dormitory_commonality_object_ll);
        mDormitoryCommonalityEdittext = (ScrollEditText) findViewById(R.id.dormitory_commonality_edittext);
        imageAddBtn = (ImageView) findViewById(R.id.dormitory_commonality_photo_icon);
        mDormitoryCommonalityApproveName = (LinearLayout) findViewById(R.id.dormitory_commonality_approve_name);
        mDormitoryCommonalityApproveIconLl = (LinearLayout) findViewById(R.id.dormitory_commonality_approve_icon_ll);
        mDormitoryCommonalityHomeCommit = (TextView) findViewById(R.id.dormitory_commonality_home_commit);
        if (!TextUtils.isEmpty(areaName)){
            mCommonalitySeleteAreaName.setText(areaName);
        }
        // Name and phone are prefilled from stored user values; the phone stays editable and is
        // validated by submit().
        mDormitoryCommonalityName.setText(Tool.getValue("real_name"));
        mDormitoryCommonalityPhone.setText(Tool.getValue("phone"));

        mRecyclerview = (UnScrollRevyclerView) findViewById(R.id.recycler_view);
        // The adapter shares imageList, so every change to imageList below is followed by
        // notifyDataSetChanged.
        photoAdapter = new PhotoAdapter(this,imageList);
        mRecyclerview.setVerticalScrollBarEnabled(false);  //隐藏滚动条
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setAdapter(photoAdapter);

        imageAddBtn.setOnClickListener(this);
        mCommonalitySeleteAreaLl.setOnClickListener(this);
        mDormitoryCommonalityObjectLl.setOnClickListener(this);
        mDormitoryCommonalityApproveName.setOnClickListener(this);
        mDormitoryCommonalityHomeCommit.setOnClickListener(this);

        mDormitoryCommonalityEdittext.addTextChangedListener(new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // start+count is the end of the changed span, so typing one character at index 199
                // gives 200 and shows the toast; the text itself is not cut.
                if (start+count >= 200){
                    ToastUtils.showShort("不能超过200字数!");
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    private void startPermissionsActivity() {
        PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commonality_selete_area_ll:  //点击选择公共区域名弹出popupWindow
                // Approvers depend on the area, so they and their views are dropped before a new
                // area is picked.
                approvers.clear();
                mDormitoryCommonalityApproveIconLl.removeAllViews();
                setCommonalityArea();
                break;
            case R.id.dormitory_commonality_object_ll://问题项目
                // Cleared before the fault screen opens, so if it returns nothing the field stays
                // empty and submit() rejects the form.
                mDormitoryCommonalityObject.setText("");
                startAnimActivityforResult(DormitoryFaultActivity.class, REQ_OBJECT_ITEM);
                break;
            case R.id.dormitory_commonality_approve_name://添加审批人
                // The approver screen needs an area to be chosen first, because addApproveName
                // passes an area id to it.
                if (!TextUtils.isEmpty(areaName)){
                addApproveName();
                } else {
                    ToastUtils.showShort("请选择报修区域");
                }
                break;
            case R.id.dormitory_commonality_photo_icon://问题相片
                DormitoryPhotoPopup photoPopup = new DormitoryPhotoPopup(this);
                photoPopup.setPhotoChooseListener(new DormitoryPhotoPopup.DormitoryPhotoChooseListener() {
                    @Override
                    public void onChoosePhoto(int requestId) {
                        switch (requestId) {
                            case 291: //打开相机拍照
                                // On API 23 or higher with any permission missing, only the
                                // permission screen opens and seletePhotoWay keeps its old value.
                                if (Build.VERSION.SDK_INT >= 23 && mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                                    startPermissionsActivity();
                                } else {
                                    startOpenCamera();
                                    seletePhotoWay = 291;
                                }
                                break;
                            case 292:   //打开相册进行选择
                                openMobilePhoto();
                                seletePhotoWay = 292;
                                break;
                        }
                    }
                });
                photoPopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.dormitory_commonality_home_commit:
                // submit() shows its own toast and returns false on the first invalid field; the
                // button stays disabled and the loading dialog stays up until one of the request
                // callbacks runs.
                if (submit()) {
                    mDormitoryCommonalityHomeCommit.clearFocus();
                    mDormitoryCommonalityHomeCommit.setClickable(false);
                    showNoCloseLoadingDialog("正在请求。。。");
                    photoNumber = 0;
                    // putPhotosToOSS only starts the uploads; the order is built and posted in the
                    // next lines without waiting for their callbacks.
                    putPhotosToOSS(seletePhotoWay);
                    List<String> sendPhotos = new ArrayList<String>();
                    for(int i =0 ;i<imageList.size();i++){
                        String iconPath = imageList.get(i);
                        // The key is the text between the last "/" and the last ".", so
                        // "/dir/abc.jpg" becomes "abc", the same key setPhotoDtatPutToOss uses as
                        // the object name.
                        int startindexStr = iconPath.lastIndexOf("/");
                        int dotindex = iconPath.lastIndexOf(".");
                        String iconName = iconPath.substring(startindexStr + 1, dotindex);
                        // Two paths with the same base name are sent only once.
                        if (!sendPhotos.contains(iconName)) {
                            sendPhotos.add(iconName);
                        }
                    }
                    commitApplyforInformation(sendPhotos);
                }
                break;
        }
    }

    private void putPhotosToOSS(int seletePhotoWay) {
        // Both ways upload the same way; the initial value 300 matches no case, so nothing is
        // uploaded.
        switch (seletePhotoWay){
            case 291:
                setPhotoDtatPutToOss();
                break;
            case 292:
                setPhotoDtatPutToOss();
                break;
        }
    }

    private void setPhotoDtatPutToOss() {
        // For each photo, the file is decoded, resized by ImageHelper, saved back through
        // saveBitmapFile and uploaded under its base name; files that BitmapFactory cannot decode
        // return null and are skipped.
        if (imageList != null) {
            for (int i = 0; i < imageList.size(); i++) {
                String iconUri = imageList.get(i);
                int startindexStr = iconUri.lastIndexOf("/");
                int dotindex = iconUri.lastIndexOf(".");
                String cameraUri = iconUri.substring(startindexStr + 1, dotindex);
                Bitmap smallImage = BitmapFactory.decodeFile(iconUri);
                if (smallImage != null) {
                    Bitmap bitmap = ImageHelper.getSizeSpecific(smallImage);
                    String absolutePath = ImageHelper.saveBitmapFile(bitmap, iconUri);
                    ossUpload(cameraUri, absolutePath);
                }
            }
        }
    }


    private void commitApplyforInformation(List<String> sendPhotos) {
        String location = mDormitoryCommonalityLocation.getText().toString().trim();
        String phone = mDormitoryCommonalityPhone.getText().toString().trim();
        String edittext = mDormitoryCommonalityEdittext.getText().toString().trim();
        // The type id is found from the text shown in the area field; if that text is the prompt
        // set by clearAllInformation, it is not in mList and "" is sent.
        String repairTypeId = getRepairTypeId(mCommonalitySeleteAreaName.getText().toString());

        HashMap<String, Object> params = new HashMap<>();
        params.put("contact_phone", phone);//post请求参数
        params.put("fault_items", mResultIdlist);
        params.put("location", location);
        params.put("repair_type", repairTypeId);
        // Approvers go out as a JSON array of {"approver": id} objects, in the order they were
        // added.
        params.put("approvalinfo_set", convertApprover(approvers));
        params.put("fault_desc", edittext);
        params.put("images",sendPhotos);
        OKHttpManager.getInstance(mContext).requestAsynAuth("/api/v1/staff/pubrepairorders/", 1, params, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // On success the button is enabled again and the whole form is reset, except the
                // prefilled name and phone.
                dismissLoadingDialog();
                mDormitoryCommonalityHomeCommit.requestFocus();
                mDormitoryCommonalityHomeCommit.setClickable(true);
                ToastUtils.showShort("提交成功");
                approvers.clear();
                clearAllInformation();
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                // On failure only the button and dialog are restored; the form keeps its input so
                // the user can resend.
                mDormitoryCommonalityHomeCommit.requestFocus();
                mDormitoryCommonalityHomeCommit.setClickable(true);
                dismissLoadingDialog();
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    private void openMobilePhoto() {
        // The picker may only return as many photos as are left of three, for example 2 when one
        // is already chosen; its own camera tile is hidden because the camera has a separate
        // entry.
        PhotoPicker.builder()
                .setPhotoCount(3-imageList.size())
                .setShowCamera(false)
                .start(CommonalityAreaMainActivity.this);
    }

    private void initEvents() {
        mRecyclerview.addOnItemTouchListener(new RecyclerItemClickListener(CommonalityAreaMainActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a thumbnail opens the preview with a delete button; the surviving paths
                // come back under PhotoPreview.REQUEST_CODE.
                if (imageList.size() > 0) {
                    PhotoPreview.builder()
                            .setPhotos(imageList)
                            .setShowDeleteButton(true)
                            .setCurrentItem(position)
                            .start(CommonalityAreaMainActivity.this);
                }
            }
        }));
    }

    /**
     * Resets the form after a successful submit; the name and phone fields and mResultIdlist are
     * left as they are.
     */
    private void clearAllInformation() {
        mDormitoryCommonalityLocation.setText("");
        mDormitoryCommonalityObject.setText("");
        mDormitoryCommonalityEdittext.setText("");
        mDormitoryCommonalityEdittext.clearFocus();
        mDormitoryCommonalityApproveIconLl.removeAllViews();
        // After this reset areaName is empty, so adding an approver requires picking an area
        // again.
        mCommonalitySeleteAreaName.setText("请选择报修区域");
        areaName = "";
        parentId = "";
        approvers.clear();
        photoAdapter.removeAll();
        updateImageAddBtn();
    }

    private void addApproveName() {
        Intent intent = new Intent(CommonalityAreaMainActivity.this,DormitorySelectApproveActivity.class);
        // Uses the picked area's id; with none, it falls back to the stored repairTypeId, which
        // setSeleteArea sets to the first repair type.
        if (!TextUtils.isEmpty(parentId)) {
            intent.putExtra("SENDPARENTID", parentId);
            startAnimActivityforResult(intent, REQ_SELECT_APPROVER);
        } else {
            String repairTypeId = Tool.getValue("repairTypeId");
            intent.putExtra("SENDPARENTID", repairTypeId);
            startAnimActivityforResult(intent, REQ_SELECT_APPROVER);
        }
    }

    private void setCommonalityArea() {
        // The row's width is passed so the dropdown lines up with the row it opens under.
        int width = mCommonalitySeleteAreaLl.getWidth();
        DormitorySeleteLocationDialog dormitoryLocationSpinner =
                new DormitorySeleteLocationDialog(mContext,mList,parentIdList,width);
        dormitoryLocationSpinner.showAsDropDown(mCommonalitySeleteAreaLl,0,0);
        dormitoryLocationSpinner.setDormitoryLocationListener(new DormitorySeleteLocationDialog.DormitoryLocationListener() {
            @Override
            public void setDormitoryLocation(String text, String id) {
                // Any selection removes the old approver views; the matching list was already
                // cleared in onClick before the dropdown opened.
                mDormitoryCommonalityApproveIconLl.removeAllViews();
                if(text != null){
                mCommonalitySeleteAreaName.setText(text);
                areaName = text;
                parentId = id;
                }
                // The default approver lookup runs with the id even when text is null, so the area
                // name is not updated in that case.
                setApprover(id);
            }
        });
    }

    /**
     * 根据选择的一维报修类型查询默认审批人
     */
    private void setApprover(String id) {
        Log.i(TAG, "查询公共区域某一维修类型默认审批人");
        HashMap<String, String> params = new HashMap<>();
        // The type id fills the path, so id "5" gives
        // "/api/v1/staff/repairtypes/5/default_approvers/".
        String url = "/api/v1/staff/repairtypes/{pk}/default_approvers/".replace("{pk}", id);
        OKHttpManager.getInstance(mContext).requestAsynWithAuth(url, 0, params, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Log.i(TAG, "查询公共区域某一维修类型默认审批人成功");
                Gson gson = new Gson();
                Type type = new TypeToken<StaffBean>() {
                }.getType();
                // The response is read as one StaffBean, not a list, so only one default approver
                // is ever added.
                StaffBean staff = gson.fromJson(result, type);

                if (staff != null) {
                    // contains uses StaffBean.equals, so a duplicate is rejected only as far as
                    // that method treats two beans as equal.
                    if (!approvers.contains(staff)) {
                        approvers.add(staff);
                        addApproverView(staff);
                    } else {
                        ToastUtils.showShort(R.string.cannotaddsameperson);
                    }
                }

            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                Log.i(TAG, "查询公共区域某一维修类型默认审批人失败");
                // A NOT_FOUND code means the area has no default approver, and a fixed message
                // asks the user to contact an administrator.
                if ("NOT_FOUND".equals(code)) {
                    ToastUtils.showShort("该区域未设置负责人，请联系管理员");
                } else {
                    ToastUtils.showShort(errorMsg);
                }
            }
        });
    }

    private void iniAreaData() {
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/repairtypes/", 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // An empty body, an empty list and a failed request all show the same message, and
                // in each case the area lists stay empty.
                if (!TextUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    List<CommonalityAreaBean> commonalityAreaBean = gson.fromJson(result, new TypeToken<List<CommonalityAreaBean>>() {
                    }.getType());
                    if (commonalityAreaBean.size() == 0){
                        ToastUtils.showShort("请联系管理员设置报修区域");
                    } else {
                    setSeleteArea(commonalityAreaBean);
                    }
                }else{
                    ToastUtils.showShort("请联系管理员设置报修区域");
                }

            }

            @Override
            public void onReqFailed(String code, String errorMsg) {

                ToastUtils.showShort("请联系管理员设置报修区域");
            }
        });
    }

    /**
     * Stores the first repair type as the default name and id, then adds each id and name to the
     * parallel lists, skipping ids already present.
     */
    public void setSeleteArea(List<CommonalityAreaBean> commonalityAreaBean) {
        if (commonalityAreaBean != null && commonalityAreaBean.size() > 0) {

            //设置默认报修类型
            String typeName = commonalityAreaBean.get(0).getType_name();
            Tool.commit("repairTypeName",typeName);
            String typeId = commonalityAreaBean.get(0).getId();
            Tool.commit("repairTypeId",typeId);

            for (int i = 0; i < commonalityAreaBean.size(); i++) {
                CommonalityAreaBean bean = commonalityAreaBean.get(i);
                // A name is added together with its id, so the lists keep aligned indexes.
                if (!parentIdList.contains(bean.getId())) {
                    parentIdList.add(bean.getId());
                    mList.add(bean.getType_name());
                }
            }
        }

    }

    /**
     * Checks fields in screen order and stops at the first failure with its own toast, so at most
     * one message is shown per tap.
     */
    private boolean submit() {
        // validate
        String location = mDormitoryCommonalityLocation.getText().toString().trim();
        if (TextUtils.isEmpty(location)) {
            Toast.makeText(this, "填写详细报修地址", Toast.LENGTH_SHORT).show();
            return false;
        }

        String phone = mDormitoryCommonalityPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!TextUtils.isEmpty(phone) && !RegexUtil.isValidTelNumber(phone)) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return false;
        }

        String content = mDormitoryCommonalityObject.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请选择故障项目", Toast.LENGTH_SHORT).show();
            return false;
        }

        String edittext = mDormitoryCommonalityEdittext.getText().toString().trim();
        if (TextUtils.isEmpty(edittext)) {
            Toast.makeText(this, "请输入故障描述", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Approvers are counted by their views in the layout, which addApproverView and the
        // tap-to-remove listener keep in step with the approvers list.
        if (mDormitoryCommonalityApproveIconLl.getChildCount() == 0){
            Toast.makeText(this, "请选择审批人", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }


    @SuppressLint("SimpleDateFormat")
    protected void startOpenCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without an app that handles the capture intent, only a toast is shown and nothing
        // starts.
        if (intent.resolveActivity(getPackageManager()) == null) {
            ToastUtils.showShort("不支持拍照");
        } else {
            // 启动拍照，并保存到临时文件
            File dir = new File(DormitoryFixActivity.AVATAR_PATH);
            // The folder is created before the file name is built so the camera app can write into
            // it.
            if (!dir.exists()) {
                dir.mkdirs();
            }

            mFile = new File(dir, new SimpleDateFormat("yyMMddHHmmss")
                    .format(new Date()) + ".jpg");
            filePath = mFile.getAbsolutePath();

            Uri imageUri = FileUtils.getUriForFile(this, mFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, OPENCEMERA);  //开启拍照
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // These two child screens are handled whatever the resultCode; only a null intent is
        // ignored.
        switch (requestCode) {
            case REQ_OBJECT_ITEM: //报修项目
                if (intent != null) {
                    StringBuilder sb = new StringBuilder();
                    ArrayList<String> resultlist = (ArrayList<String>) intent.getSerializableExtra("RESULTLIST");
                    mResultIdlist = (ArrayList<String>) intent.getSerializableExtra("RESULTLISTID");
                    // Names are joined with "/", so ["A","B"] shows "A/B"; the text is set on
                    // every pass, and the last pass shows the full string.
                    for (int i = 0; i < resultlist.size(); i++) {
                        String text = resultlist.get(i);
                        if (i == 0) {
                            sb.append(text);
                        } else {
                            sb.append("/" + text);
                        }
                        mDormitoryCommonalityObject.setText(sb.toString());
                    }
                }
                break;
            case REQ_SELECT_APPROVER:
                if (intent != null) {
                    StaffBean staff = (StaffBean) intent.getSerializableExtra("staff");
                    // An approver that is already in the list gives a toast and is not added
                    // twice.
                    if (!approvers.contains(staff)) {
                        approvers.add(staff);
                        addApproverView(staff);
                    } else {
                        ToastUtils.showShort(R.string.cannotaddsameperson);
                    }
                }
                break;
        }

        if (requestCode ==  REQUEST_CODE && resultCode == PermissionsActivity.PERMISSIONS_DENIED){//拍照权限被拒绝
            ToastUtils.showShort("上传图片需要打开应用的拍照权限");
        }
        // Photo results count only with RESULT_OK, so cancelling the picker, camera or preview
        // leaves imageList unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == PhotoPicker.REQUEST_CODE) { //判断是否从图片选择器返回的
                List<String> list = null;
                if (intent != null) {
                    list = intent.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                }
                if (list != null) {
                    imageList.addAll(list);
                }
                photoAdapter.notifyDataSetChanged();
                updateImageAddBtn();
            } else if (requestCode == OPENCEMERA) {
                // The camera returns no path here, so the path saved by startOpenCamera is added.
                imageList.add(filePath);
                photoAdapter.notifyDataSetChanged();
                updateImageAddBtn();
            } else if (requestCode == PhotoPreview.REQUEST_CODE){//从预览界面点击了删除
                // The preview returns the photos that are left, so the list is replaced instead of
                // merged.
                ArrayList<String> list = intent.getStringArrayListExtra(PhotoPreview.KEY_SELECTED_PHOTOS);
                imageList.clear();
                imageList.addAll(list);
                photoAdapter.notifyDataSetChanged();
                updateImageAddBtn();
            }
        }
    }


    /**
     * At three photos the add button is hidden, which together with the picker count keeps
     * imageList at three or fewer.
     */
    private void updateImageAddBtn() {
        if (imageList.size() >= 3) {
            setViewVisible(imageAddBtn, View.GONE);
        } else {
            setViewVisible(imageAddBtn, View.VISIBLE);
        }
    }


    /**
     * Each avatar view is tagged with its bean, so a tap removes the same bean from approvers and
     * the view from the layout.
     */
    private void addApproverView(final StaffBean bean) {
        View approverView = mInflater.inflate(R.layout.item_approver, null);
        ImageView iv_avatar = (ImageView) approverView.findViewById(R.id.iv_avatar);
        ImageLoader.getInstance().displayImage(bean.getAvatar(), iv_avatar, com.belsafen.uhoopublic.util.Tool.getCircleOptions(R.drawable.ic_head));
        TextView tv_name = (TextView) approverView.findViewById(R.id.tv_name);
        tv_name.setText(bean.getReal_name());
        mDormitoryCommonalityApproveIconLl.addView(approverView);
        approverView.setTag(bean);
        approverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                approvers.remove(v.getTag());
                mDormitoryCommonalityApproveIconLl.removeView(v);
            }
        });
    }

    //根据报修类型名称找到报修类型id
    public String getRepairTypeId(String repairType) {
        // Returns the id at the index where the name matches, depending on mList and parentIdList
        // staying aligned; an unknown name gives "".
        for (int i = 0; i < mList.size(); i++) {
            if (repairType.equals(mList.get(i))) {
                return parentIdList.get(i);
            }
        }
        return "";
    }

    /**
     * Builds the approvalinfo_set value, for example two approvers with ids 7 and 9 give
     * [{"approver":7},{"approver":9}].
     */
    private JSONArray convertApprover(List<StaffBean> approvers) {
        JSONArray array = new JSONArray();
        for (StaffBean bean : approvers) {
            JSONObject object = new JSONObject();
            object.put("approver", bean.getId());
            array.add(object);
        }
        return array;
    }

    public void ossUpload(final String filepath,final String absolutePath){
        // Uploads only while photoNumber has not reached the number of photos; with three photos
        // and photoNumber 3 the call does nothing.
        if ( photoNumber != imageList.size()) {

            ObjectMetadata objectMeta = new ObjectMetadata();    //目标的元信息设置
            objectMeta.setContentType("image/jpeg");
            // The request writes the local file at absolutePath to the bucket "eqx-app-data" under
            // the key filepath, as JPEG.
            PutObjectRequest put = new PutObjectRequest("eqx-app-data", filepath, absolutePath);
            put.setMetadata(objectMeta);

            mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    String next = null;
                    synchronized (CommonalityAreaMainActivity.this) {
                        photoNumber ++;
                        // With three photos, the first success raises photoNumber to 1, and since 1 is
                        // no more than 2, ossUpload is called again for imageList.get(1) under its base name.
                        if (photoNumber <= imageList.size()-1) {
                            next = imageList.get(photoNumber);
                        }
                    }
                    if (next != null) {
                        ossUpload(next.substring(next.lastIndexOf("/") + 1, next.lastIndexOf(".")), next);
                    }
                }
                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                    }
                    if (serviceException != null) {
                        ToastUtils.showShort("服务器异常");
                    }
                    // Both failure kinds end with the same retry message, and photoNumber is left
                    // unchanged.
                    ToastUtils.showShort("图片上传失败，请重新上传");
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
