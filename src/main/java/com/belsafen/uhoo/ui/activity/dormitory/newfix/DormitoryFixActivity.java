/*
 * Lets a user build and send a repair order: pick a repair area, type an address, confirm a phone
 * number, pick fault items, describe the fault, set an optional expected time, attach up to three
 * photos and, for areas that need approval, choose an approval process. The presenter fills the
 * area list and approval processes through setFixAreaList and setApproveProcess, and other screens
 * return choices through onActivityResult. Photo paths live in imageList, which the photo adapter,
 * the picker, the preview and the uploader all share. On submit, submit() validates the form.
 * After the dialog is confirmed, a background thread starts the OSS photo uploads and then posts
 * the order with the image base names to the server.
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.google.gson.Gson;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.entity.RepairOrderBean;
import com.belsafen.uhoo.ui.activity.PermissionsActivity;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.ApproveProcessBean;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.FixApproverBean;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairAreaBean;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.interfaces.IReportFixView;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.presenters.ReportFixPresenter;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.adapter.dormitory.PhotoAdapter;
import com.belsafen.uhoo.ui.adapter.dormitory.RecyclerItemClickListener;
import com.belsafen.uhoo.ui.adapter.dormitory.ReportFixApprovalPeopleAdapter;
import com.belsafen.uhoo.ui.view.ApplyResideDatePopup;
import com.belsafen.uhoo.ui.view.DormitoryAffirmInforDialog;
import com.belsafen.uhoo.ui.view.ScrollEditText;
import com.belsafen.uhoo.ui.view.TwoButtonDialog;
import com.belsafen.uhoo.ui.view.UnScrollRevyclerView;
import com.belsafen.uhoo.ui.view.popup.ChooseApprovalProcessPopup;
import com.belsafen.uhoo.ui.view.popup.DormitoryPhonePopup;
import com.belsafen.uhoo.ui.view.popup.DormitoryPhotoPopup;
import com.belsafen.uhoo.util.FileUtils;
import com.belsafen.uhoo.util.ImageHelper;
import com.belsafen.uhoo.util.InputUtil;
import com.belsafen.uhoo.util.LogUtils;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.util.PermissionsChecker;
import com.belsafen.uhoopublic.view.TitleView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

public class DormitoryFixActivity extends BaseMvpActivity<IReportFixView, ReportFixPresenter> implements IReportFixView,View.OnClickListener {
    /**
     * Request code for the system camera intent; onActivityResult matches it to append filePath to
     * imageList.
     */
    private static final int OPENCEMERA = 1;

    /**
     * Created in onCreate and checked before the camera or QR scanner opens on API 23 and above.
     */
    private PermissionsChecker mPermissionsChecker; // 权限检测器


    /**
     * Request code for PermissionsActivity; a PERMISSIONS_DENIED result with this code shows the
     * camera-permission toast.
     */
    private static final int REQUEST_CODE = 0; // 请求码

    // 以下是权限数组
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private UnScrollRevyclerView mRecyclerview;
    private PhotoAdapter photoAdapter;

    private static final int REQ_OBJECT_ITEM = 200;
    private LinearLayout mDormitoryLocationll, mDormitoryphonell, mDormitoryobjectll, mDormitoryExpectTimeLl;
    private TextView mDormitoryLocation, mDormitoryName, mDormitoryPhone, mDormitoryObject;
    private ScrollEditText mDormitoryotherdescribe;
    private ImageView imageAddBtn;
    private TextView mDormitoryhomecommit, mDormitoryExpectTime;
    private ImageView mDormitoryObjectIcon;

    @BindView(R.id.rlt_approver)
    RelativeLayout rlt_approver;
    private EditText etReportFixAddress; // 故障地址

    /**
     * Fault item ids returned by DormitoryFaultActivity; they are sent unchanged as fault_items,
     * and stay null until a fault selection comes back.
     */
    private List<String> mResultIdlist;

    //图片上传至OSS
    private OSS mOss;
    /**
     * Index of the photo being uploaded in the chained OSS upload; submitRepairContent resets it
     * to 0, and each successful upload increments it under a lock on the activity.
     */
    private int photoNumber;
    private File mFile;
    /**
     * Local file paths of attached photos, shared by reference with PhotoAdapter, so every change
     * must be followed by notifyDataSetChanged; updateImageAddBtn caps the count at three.
     */
    private ArrayList<String> imageList = new ArrayList<>();

    /**
     * Absolute path of the file the camera is told to write; it is set before the camera starts so
     * the OSPENCEMERA result can add it to imageList.
     */
    private String filePath = "";
    /**
     * Starts at 300, which putPhotosToOSS ignores, so no upload runs unless the user picked camera
     * (291) or album (292) at least once; the value is not reset when photos are removed.
     */
    private int seletePhotoWay = 300;//291代表用户为拍照上传图片,292代表用户为相册选择上传图片
    private ImageView mDormitoryExpectTimeIcon;
    private TitleView dormitoryTitle;
    /**
     * Folder for camera captures, built once from the external storage root when the class loads.
     */
    public static String AVATAR_PATH = Environment.getExternalStorageDirectory() + "/uhoo/";
    private LinearLayout llt_code , llt_content_gone;
    private ImageView img_ewm, img_ewm_content;
    private TextView tv_ewm_name , tv_ewm_content;
    private ReportFixApprovalPeopleAdapter reportFixApprovalPeopleAdapter;
    /**
     * Empty list given to the approver adapter at start-up; setApproveProcess and the process
     * popup later replace the adapter data with the chosen process's nodes.
     */
    private ArrayList<ArrayList<FixApproverBean>> reportFixApproalList;
    private ApplyResideDatePopup mDatePickerPopup;
    /**
     * Formats the expected repair time to minute precision, and this text is sent unchanged as
     * expect_repair_time.
     */
    private SimpleDateFormat mDisplayFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private ArrayList<ApproveProcessBean> reportFixApprovalProcesses = new ArrayList<>();
    private ChooseApprovalProcessPopup chooseApprovalProcessPopup;
    /**
     * Approval process that is sent as approv_process; setApproveProcess preselects the first one,
     * and submit() rejects an approval-required area while this is null.
     */
    private ApproveProcessBean currentSelectProcess;

    @BindView(R.id.report_fix_approve_rv)
    UnScrollRevyclerView reportFixApproveRv;
    @BindView(R.id.report_fix_select_approval_tv)
    TextView reportFixSelectApprovalTv;
    @BindView(R.id.report_fix_select_approval_ll)
    LinearLayout reportFixSelectApprovalLl;

    @BindView(R.id.tv_report_fix_images_tips)
    TextView tvReportFixImagesTips;

    private ChooseFixAreaPopup chooseFixAreaPopup;
    private ArrayList<RepairAreaBean> repairAreaBeanArrayList = new ArrayList<>();
    /**
     * Area chosen in ChooseFixAreaPopup; submitRepairContent reads its id and need_approval flag,
     * so submit() must pass (which requires a non-empty area text) before that runs.
     */
    private RepairAreaBean currentSelectArea;
    @BindView(R.id.tv_report_fix_no_approval_process)
    TextView tv_report_fix_no_approval_process; //  无审批流程提示信息

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views must be bound and initialised before initEvents and the presenter calls, because
        // the presenter callbacks write into the approval views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dormitory_fix);
        ButterKnife.bind(this);
        initTitleView();
        initView();
        InputUtil.closeSoftInput(this);
        initEvents();
        initOSS();
        // 缺少权限时, 进入权限配置页面
        mPermissionsChecker = new PermissionsChecker(this);

        // Type "20" is passed straight to the presenter, whose result comes back through
        // setApproveProcess.
        getApproveProcess("20"); // 报修审批流程
        presenter.getFixAreaList();
    }

    private void initDialog() {
        DormitoryAffirmInforDialog dormitoryAffirmInforDialog = new DormitoryAffirmInforDialog(this);
    }

    private void initOSS() {
        // The endpoint can be overridden with the uhoo.oss.url system property; otherwise the
        // built-in regional endpoint is used.
        String endpoint = System.getProperty("uhoo.oss.url", "https://oss-cn-shenzhen.aliyuncs.com");
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID"
                , "YOUR_ACCESS_KEY_SECRET");
        // Each request gets 15 s to connect and 15 s per socket read, at most three run at once
        // and a failed one is retried once.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(3); // 最大并发请求数
        conf.setMaxErrorRetry(1); // 失败后最大重试次数
        // Built with the application context rather than the activity, so the client does not hold
        // this screen.
        mOss = new OSSClient(UHOOApplication.getContext(), endpoint, credentialProvider, conf);
    }

    private void initTitleView() {
        dormitoryTitle = (TitleView) findViewById(R.id.dormitory_title);
        dormitoryTitle.getTitle().setTextColor(getResources().getColor(R.color.white));
        dormitoryTitle.setTextColorRight(R.color.white);
        dormitoryTitle.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                // The title bar reports clicks as action strings: the left image closes the screen
                // and the right text opens the user's repair list.
                switch (action) {
                    case "image_left" :
                        finish();
                        break;
                    case "text_right" :
                        // 进入我的报修
                        startAnimActivity(MyRepairsActivity.class);
                        break;
                    default:break;
                }
            }
        });
    }

    private void initView() {
        mDormitoryLocationll = (LinearLayout) findViewById(R.id.dormitory_home_location_ll);
        mDormitoryLocation = (TextView) findViewById(R.id.dormitory_location);
        mDormitoryName = (TextView) findViewById(R.id.dormitory_name);
        etReportFixAddress = (EditText) findViewById(R.id.et_report_fix_address);
        mDormitoryPhone = (TextView) findViewById(R.id.dormitory_phone);
        mDormitoryObject = (TextView) findViewById(R.id.dormitory_object);
        mDormitoryExpectTime  = (TextView) findViewById(R.id.dormitory_expect_time);
        mDormitoryhomecommit = (TextView) findViewById(R.id.dormitory_home_commit);
        mDormitoryObjectIcon = (ImageView) findViewById(R.id.dormitory_object_icon);
        mDormitoryotherdescribe = (ScrollEditText) findViewById(R.id.dormitory_other_describe);
        mDormitoryphonell = (LinearLayout) findViewById(R.id.dormitory_phone_ll);
        mDormitoryExpectTimeLl = (LinearLayout) findViewById(R.id.dormitory_expect_time_ll);
        mDormitoryobjectll = (LinearLayout) findViewById(R.id.dormitory_object_ll);
        imageAddBtn = (ImageView) findViewById(R.id.dormitory_photo_icon);
        mDormitoryExpectTimeIcon = (ImageView) findViewById(R.id.dormitory_expect_time_icon);
        llt_code = (LinearLayout) findViewById(R.id.llt_code_goen);
        llt_content_gone = (LinearLayout) findViewById(R.id.llt_content_gone);
        img_ewm = (ImageView) findViewById(R.id.img_ewm);
        img_ewm_content = (ImageView) findViewById(R.id.img_ewm_content);
        tv_ewm_name = (TextView) findViewById(R.id.tv_ewm_name);
        tv_ewm_content = (TextView) findViewById(R.id.tv_ewm_content);
        mDormitoryLocationll.setOnClickListener(this);
        mDormitoryphonell.setOnClickListener(this);
        mDormitoryobjectll.setOnClickListener(this);
        imageAddBtn.setOnClickListener(this);
        mDormitoryObjectIcon.setOnClickListener(this);
        mDormitoryhomecommit.setOnClickListener(this);
        mDormitoryExpectTimeLl.setOnClickListener(this);
        mDormitoryExpectTimeIcon.setOnClickListener(this);
        llt_code.setOnClickListener(this);
        img_ewm.setOnClickListener(this);
        img_ewm_content.setOnClickListener(this);
        mRecyclerview = (UnScrollRevyclerView) findViewById(R.id.recycler_view);

        // The adapter holds imageList itself rather than a copy, which is why later code edits
        // imageList and only calls notifyDataSetChanged.
        photoAdapter = new PhotoAdapter(this, imageList);
        mRecyclerview.setVerticalScrollBarEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Both lists scroll horizontally: photos in one row, and approval nodes in a second row
        // below.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setAdapter(photoAdapter);

        reportFixApprovalPeopleAdapter = new ReportFixApprovalPeopleAdapter(this);
        reportFixApproalList = new ArrayList<>();
        reportFixApprovalPeopleAdapter.setDataList(reportFixApproalList);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        reportFixApproveRv.setLayoutManager(manager1);
        reportFixApproveRv.setAdapter(reportFixApprovalPeopleAdapter);


        // Name and phone start from stored values under the keys real_name and phone; the phone
        // can still be changed through DormitoryPhonePopup.
        mDormitoryName.setText(Tool.getValue("real_name"));
        mDormitoryPhone.setText(Tool.getValue("phone"));
        mDormitoryotherdescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // start + count is the end of the changed span, so pasting 50 characters at
                // position 160 gives 210 and shows the warning; the listener only warns and does
                // not trim the text.
                if ((start + count) >= 200) {
                    ToastUtils.showShort("不能超过200字数!");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    @Override
    protected String getImagePath() {
        // Returns the camera output path, which is empty until startOpenCamera has run once.
        return filePath;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public ReportFixPresenter initPresenter() {
        return new ReportFixPresenter();
    }

    // 启动权限配置页面
    private void startPermissionsActivity() {
        PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llt_code_goen:
                // Opens the search screen; its result code 101 is handled in onActivityResult only
                // with a toast.
                startActivityForResult(new Intent(this, SearchActivity.class), 101);
                break;
            case R.id.img_ewm:
                // 检查是否获得了权限（Android6.0运行时权限）
                if (Build.VERSION.SDK_INT >= 23 && mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                    // 没有获得授权，申请授权
                    startPermissionsActivity();
                } else {
                    // 获得授权
                    startActivityForResult(new Intent(this, NewCaptureActivity.class), 110);
                }
                break;
            case R.id.img_ewm_content:
                llt_content_gone.setVisibility(View.GONE);
                break;
            case R.id.dormitory_home_location_ll:
                // Clearing the area first means that closing the popup without a choice leaves the
                // field empty, so submit() stops with the area prompt.
                mDormitoryLocation.setText("");
                chooseFixAreaPopup = new ChooseFixAreaPopup(this,repairAreaBeanArrayList);
                chooseFixAreaPopup.setChoiceListener(new ChooseFixAreaPopup.OnSelectRepairAreaListener() {
                    @Override
                    public void selectRepairArea(RepairAreaBean currentBean) {
                        mDormitoryLocation.setText(currentBean.getArea_name());
                        currentSelectArea = currentBean;
                        // The approval section is shown only for areas that need approval, and
                        // submitRepairContent adds approv_process only under the same condition.
                        if (currentBean.isNeed_approval()) {
                            reportFixSelectApprovalLl.setVisibility(View.VISIBLE);
                            if (reportFixApprovalProcesses == null || reportFixApprovalProcesses.size() == 0) {
                                initDialog();
                            }
                        }else {
                            reportFixSelectApprovalLl.setVisibility(View.GONE);
                        }
                    }
                });
                chooseFixAreaPopup.showAtLocation(mDormitoryhomecommit, Gravity.BOTTOM,0,0);
                break;
            case R.id.dormitory_phone_ll:
                // The popup receives the phone TextView and presumably writes the edited number
                // into it; submit() then checks that text.
                new DormitoryPhonePopup(DormitoryFixActivity.this,mDormitoryPhone);
                break;
            case R.id.dormitory_expect_time_ll:
            case R.id.dormitory_expect_time_icon:
                setDistributionState();
                break;
            case R.id.dormitory_object_ll:
            case R.id.dormitory_object_icon:
                // Old fault text is cleared before the picker opens; it is refilled only if the
                // picker returns an intent with RESULTLIST.
                mDormitoryObject.setText("");
                startAnimActivityforResult(DormitoryFaultActivity.class, REQ_OBJECT_ITEM);
                break;
            case R.id.dormitory_photo_icon:
                DormitoryPhotoPopup dormitoryPhotoPopup = new DormitoryPhotoPopup(this);
                dormitoryPhotoPopup.setPhotoChooseListener(new DormitoryPhotoPopup.DormitoryPhotoChooseListener() {
                    @Override
                    public void onChoosePhoto(int requestId) {
                        switch (requestId) {
                            // 291 and 292 are the popup's codes for camera and album;
                            // seletePhotoWay records the choice so putPhotosToOSS knows an upload
                            // is wanted.
                            case 291 :
                                // 检查是否获得了权限（Android6.0运行时权限）
                                if (Build.VERSION.SDK_INT >= 23 && mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                                    // 没有获得授权，申请授权
                                    startPermissionsActivity();
                                } else {
                                    // 获得授权，跳转到系统照相机
                                    startOpenCamera();
                                    // Set only when the camera actually starts; when permissions
                                    // are missing, the earlier choice is kept.
                                    seletePhotoWay = 291;//用户为拍照上传图片
                                }
                                // 拍摄一张
                                break;
                            case 292 :
                                openMobilePhoto();
                                // 选择一张
                                seletePhotoWay = 292;//用户为相册选择上传图片
                                break;
                            default:break;
                        }

                    }
                });
                dormitoryPhotoPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.dormitory_home_commit:
                // submit() shows its own toast on the first failed field, so the confirmation
                // dialog appears only for a complete form.
                if (submit()) {
                    new TwoButtonDialog(this,"提交报修","确认提交报修？","取消","确认") {
                        @Override
                        public void confirm() {
                            showLoadingDialog("加载中。。。");
                            // The submit work runs off the main thread after a 100 ms pause,
                            // likely so the loading dialog can appear first; the server callback
                            // closes that dialog.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Thread.sleep(100);
                                        submitRepairContent();
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).start();
                        }

                        @Override
                        public void cancel() {

                        }
                    };
                }
                break;
            default:break;
        }
    }

    private void submitRepairContent() {
        // Resetting the counter lets ossUpload run again: it uploads only while photoNumber
        // differs from imageList.size().
        photoNumber = 0;
        // Uploads are asynchronous, so the order request below is sent without waiting for them to
        // finish.
        putPhotosToOSS(seletePhotoWay);
        List<String> sendPhotos = new ArrayList<String>();
        // Each path is cut down to its file name between the last slash and the last dot:
        // /sdcard/uhoo/abc.jpg becomes abc, the same key ossUpload uses. Names that repeat are
        // sent once, so every path needs a dot after its last slash.
        for (int i = 0; i < imageList.size(); i++) {
            String iconPath = imageList.get(i);
            int startindexStr = iconPath.lastIndexOf("/");
            int dotindex = iconPath.lastIndexOf(".");
            String iconName = iconPath.substring(startindexStr + 1, dotindex);
            if (!sendPhotos.contains(iconName)) {
                sendPhotos.add(iconName);
            }
        }
        String expecttime = mDormitoryExpectTime.getText().toString().trim();

        HashMap<String, Object> params = new HashMap<>();
        params.put("contact_phone", mDormitoryPhone.getText().toString().trim());
        // currentSelectArea is non-null here because submit() checked the area text, which only
        // the area popup fills after it sets this field.
        params.put("repairarea", currentSelectArea.getId());
        params.put("location", etReportFixAddress.getText().toString());
        params.put("fault_items", mResultIdlist);
        params.put("fault_desc", mDormitoryotherdescribe.getText());
        params.put("images", sendPhotos);
        // Expected time is optional, and the key is left out entirely when the user did not set
        // one.
        if (expecttime != null && !expecttime.equals("")) {
            params.put("expect_repair_time", expecttime);
        }
        if (currentSelectProcess != null && currentSelectArea.isNeed_approval()) {
            params.put("approv_process", currentSelectProcess.getId());
        }
        // The 1 argument is passed to requestAsynAuth as the request mode for this authenticated
        // call.
        OKHttpManager.getInstance(mContext).requestAsynAuth("/api/v4/staff/repairordes/", 1, params, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                dismissLoadingDialog();
                // Clears faults, description and photos before leaving, then opens the progress
                // screen for the new order using the id parsed from the response.
                clearAllInformation();
                Gson gson = new Gson();
                RepairOrderBean repairOrderBean = gson.fromJson(result, RepairOrderBean.class);
                String id = repairOrderBean.getId();
                ToastUtils.showShort("提交成功");
                Intent intent = new Intent(DormitoryFixActivity.this, DormitoryOrderScheduleActivity.class);
                intent.putExtra("order_id", id);
                startAnimActivity(intent);
                finish();
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                // On failure the form stays filled so the user can retry, and the server's message
                // is shown as a toast.
                dismissLoadingDialog();
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    private void setDistributionState() {
        // This calendar is read once for the minimum date, so no time before the moment the picker
        // opens can be chosen.
        Calendar calendar = Calendar.getInstance();

        mDatePickerPopup = new ApplyResideDatePopup(this,  mDormitoryExpectTime, new ApplyResideDatePopup.OnDateSetListener() {
            @Override
            public void onDateSet(int year, int monthOfYear, int dayOfMonth, int hourOfDay , int MinuteOfHour) {
                // A fresh calendar takes the picked fields over the current time; Calendar.MONTH
                // is zero-based, so the popup is expected to give a zero-based month. Seconds left
                // over from now are dropped by the minute-level format.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DATE, dayOfMonth);
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, MinuteOfHour);
                mDormitoryExpectTime.setText(mDisplayFormat.format(calendar.getTime()));
            }
        });
        mDatePickerPopup.setMinDate(calendar.getTimeInMillis());
        mDatePickerPopup.show();
    }

    private void openMobilePhoto() {
        // Allows only the free slots: with one photo attached the picker lets the user select two
        // more, which keeps the total at three.
        PhotoPicker.builder()
                .setPhotoCount(3 - imageList.size())
                .setShowCamera(false)
                .start(this);
    }

    private void initEvents() {
        // 点击图片进入预览
        mRecyclerview.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a photo opens the preview at that index; the preview can return a
                // changed list through PhotoPreview.REQUEST_CODE.
                if (imageList.size() > 0) {
                    PhotoPreview.builder()
                            .setPhotos(imageList)
                            .setCurrentItem(position)
                            .start(DormitoryFixActivity.this);
                }
            }
        }));
    }

    /**
     * Checks fields in display order and returns false at the first gap after its toast, so only
     * one message appears at a time.
     */
    private boolean submit() {
        // validate
        String addresstext = mDormitoryLocation.getText().toString().trim();
        if (TextUtils.isEmpty(addresstext)) {
            Toast.makeText(this, "请选择报修区域", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(etReportFixAddress.getText().toString().trim())) {
            Toast.makeText(this, "请填写报修地址", Toast.LENGTH_SHORT).show();
            return false;
        }
        String phone = mDormitoryPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Only the length is checked after trimming: any 11 characters pass, whether digits or
        // not.
        if (phone.length() != 11) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        String content = mDormitoryObject.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请选择故障项目", Toast.LENGTH_SHORT).show();
            return false;
        }
        String edittext = mDormitoryotherdescribe.getText().toString().trim();
        if (TextUtils.isEmpty(edittext)) {
            Toast.makeText(this, "请输入故障描述", Toast.LENGTH_SHORT).show();
            return false;
        }

        // currentSelectArea is non-null here because the area text checked first is only set
        // together with it.
        if (currentSelectArea.isNeed_approval() && currentSelectProcess == null) {
            Toast.makeText(this, "请选择审批流程", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Area, address, phone, time and approval choice are kept; only fault text, description and
     * photos are cleared.
     */
    private void clearAllInformation() {
        mDormitoryObject.setText("");
        mDormitoryotherdescribe.setText("");
        mDormitoryotherdescribe.clearFocus();
        // Clears the photos through the adapter, which shares the same list as imageList.
        photoAdapter.removeAll();
    }


    /**
     * 上传照片至OSS
     */
    private void putPhotosToOSS(int seletePhotoWay) {
        // Both 291 and 292 start the same upload; any other value, including the starting 300,
        // uploads nothing.
        switch (seletePhotoWay) {
            case 291:
                setPhotoDtatPutToOss();
                break;
            case 292:
                setPhotoDtatPutToOss();
                break;
            default:break;
        }
    }

    /**
     * For each attached path this decodes the file, resizes it through ImageHelper, saves it again
     * and starts an upload keyed by the bare file name. Files that cannot be decoded are skipped.
     */
    private void setPhotoDtatPutToOss() {
        if(imageList != null) {
            for (int i = 0; i < imageList.size(); i++) {
                String iconUri = imageList.get(i);
                int startindexStr = iconUri.lastIndexOf("/");
                int dotindex = iconUri.lastIndexOf(".");
                String cameraUri = iconUri.substring(startindexStr +1, dotindex);
                Bitmap smallImage = BitmapFactory.decodeFile(iconUri);
                if(smallImage != null){
                    Bitmap bitmap = ImageHelper.getSizeSpecific(smallImage);
                    String absolutePath = ImageHelper.saveBitmapFile(bitmap,iconUri);
                    // 需要上传的数据块所在的绝对路径
                    ossUpload(cameraUri, absolutePath); // 上传数据块至云平台
                }

            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The fault result is read whatever the result code is; it is applied only when an intent
        // is returned.
        switch (requestCode) {
            case REQ_OBJECT_ITEM://报修对象
                    ArrayList<String> resultlist = null;
                    StringBuilder sb = new StringBuilder();
                    if (intent != null) {
                        resultlist = (ArrayList<String>) intent.getSerializableExtra("RESULTLIST");
                        mResultIdlist = (ArrayList<String>) intent.getSerializableExtra("RESULTLISTID");
                        // Names are joined with slashes for display: Door and Light become
                        // Door/Light, while the matching ids are kept apart in mResultIdlist.
                        for (int i = 0; i < resultlist.size(); i++) {
                            String text = resultlist.get(i);
                            if (i == 0) {
                                sb.append(text);
                            } else {
                                sb.append("/" + text);
                            }
                            mDormitoryObject.setText(sb.toString());
                        }
                    }
                    break;
            default:break;
        }

        if (resultCode == RESULT_OK) {
            if (requestCode == OPENCEMERA) {
                // The camera returns no path, so the path chosen in startOpenCamera is added;
                // after a cancel, RESULT_OK is missing and nothing is added.
                imageList.add(filePath);
                photoAdapter.notifyDataSetChanged();
                updateImageAddBtn();
            }else if (requestCode == PhotoPicker.REQUEST_CODE) {
                ArrayList<String> stringArrayListExtra = null;
                if (intent != null) {
                    stringArrayListExtra = intent.getStringArrayListExtra("SELECTED_PHOTOS");
                }
                if (stringArrayListExtra != null) {
                    // Picked photos are added to the current ones, and openMobilePhoto's count
                    // limit keeps the total within three.
                    imageList.addAll(stringArrayListExtra);
                }
                photoAdapter.notifyDataSetChanged();
               updateImageAddBtn();
            } else if (requestCode == PhotoPreview.REQUEST_CODE) {
                // The preview returns the whole list after any deletions, so imageList is replaced
                // rather than merged.
                ArrayList<String> photos = intent.getStringArrayListExtra("SELECTED_PHOTOS");
                imageList.clear();
                imageList.addAll(photos);
                photoAdapter.notifyDataSetChanged();
                updateImageAddBtn();
            }else if (requestCode == 101) {
            //解析搜索  回调
                ToastUtils.showLong("搜索回调");
            }else if(requestCode == 110) {

                // QR scan results come as a bundle: result_type 1 carries the decoded text and 2
                // means decoding failed. Either way only a toast is shown.
                if(intent == null){
                    return ;
                }
                Bundle bundle = intent.getExtras();

                if(bundle == null){
                    return ;
                }
                if(bundle.getInt("result_type")==1)
                {
                    String result = bundle.getString("result_string");
                    ToastUtils.showLong("解析刚成功："+ result);
                }
                else if(bundle.getInt("result_type")==2)
                {
                    ToastUtils.showLong("解析二维码失败,请手动输入搜索");
                }
            }
        }

        // Checked on its own because the permission screen answers with its own result code
        // instead of RESULT_OK.
        if(requestCode == REQUEST_CODE && resultCode == PermissionsActivity.PERMISSIONS_DENIED) {
            ToastUtils.showShort("上传图片需要打开应用的拍照权限");
        }
    }

    private void updateImageAddBtn() {
        // The hint shows only while no photo is attached, and the add button hides once three
        // photos are present, matching the picker limit.
        if (imageList.size() > 0) {
            tvReportFixImagesTips.setVisibility(View.GONE);
        }else {
            tvReportFixImagesTips.setVisibility(View.VISIBLE);
        }
        if (imageList.size() >= 3) {
            setViewVisible(imageAddBtn, View.GONE);
        }else {
            setViewVisible(imageAddBtn, View.VISIBLE);
        }
    }

    // 打开相机
    @SuppressLint("SimpleDateFormat")
    protected void startOpenCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without an app that can handle the capture intent, only a toast is shown and filePath
        // stays unchanged.
        if (takePictureIntent.resolveActivity(getPackageManager()) == null) {
           ToastUtils.showShort("不支持拍照");
        } else {
            File dir = new File(AVATAR_PATH);//取得sdcard文件路径
            if(!dir.exists())
            {
                dir.mkdirs();// 创建文件夹
            }
            // 原图
            SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHHmmss");
            // Names the file with a timestamp to the second, so two shots within the same second
            // would use the same file.
            String fileName = sdf.format(new Date());
            mFile = new File(dir, fileName + ".jpg");
            filePath = mFile.getAbsolutePath();
            // The file is given to the camera through FileUtils.getUriForFile, and the camera
            // writes the full-size image there.
            Uri photoURI = FileUtils.getUriForFile(this, mFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(takePictureIntent, OPENCEMERA);
        }
    }

    public void ossUpload(final String filepath,final String absolutePath) {
        // Runs only while photoNumber has not reached the list size; once every photo has been
        // counted, later calls do nothing.
        if (photoNumber != imageList.size()) {
            ObjectMetadata objectMeta = new ObjectMetadata();
            objectMeta.setContentType("image/jpeg");

            // 构造上传请求
            PutObjectRequest put = new PutObjectRequest("eqx-app-data", filepath, absolutePath);
            put.setMetadata(objectMeta);
            // 异步上传，成功后继续上传下一张
            mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    String next = null;
                    // The callback may run on an SDK thread, so the counter is read and bumped
                    // under the activity lock. With three photos, the successes move it 0→1→2→3,
                    // and the last one finds no next path.
                    synchronized (DormitoryFixActivity.this) {
                        photoNumber++;
                        if (photoNumber <= imageList.size() - 1) {
                            next = imageList.get(photoNumber);
                        }
                    }
                    if (next != null) {
                        // The next upload sends the original path, not a resized copy, and uses
                        // the same key rule of the name between the last slash and the last dot.
                        ossUpload(next.substring(next.lastIndexOf("/") + 1, next.lastIndexOf(".")), next);
                    }
                }
                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // Client errors are only logged, service errors add a toast of their own, and
                    // every failure ends with the retry toast. The counter does not advance, so
                    // the chain stops there.
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        ToastUtils.showShort("服务器异常");
                    }
                    ToastUtils.showShort("图片上传失败，请重新上传");
                }
            });

        }
    }

    @OnClick(R.id.rlt_approver)
    public void onViewClicked() {
        // With no processes loaded there is nothing to pick, so the user is told to ask an
        // administrator.
        if (reportFixApprovalProcesses == null || reportFixApprovalProcesses.size() == 0) {
            ToastUtils.showShort("请联系管理人员设置审批流程！");
            return;
        }

        chooseApprovalProcessPopup = new ChooseApprovalProcessPopup(this, reportFixApprovalProcesses, "选择报修审批流程");
        chooseApprovalProcessPopup.setChoiceListener(new ChooseApprovalProcessPopup.OnSelectApprovalProcessListener() {
            @Override
            public void selectApprovalProcess(ApproveProcessBean currentBean) {
                reportFixSelectApprovalTv.setText(currentBean.getApprov_name());
                currentSelectProcess = currentBean;
                reportFixApprovalPeopleAdapter.setDataList(currentBean.getNodes());
            }
        });
        chooseApprovalProcessPopup.showAtLocation(mDormitoryhomecommit, Gravity.BOTTOM,0,0);
    }

    @Override
    public void getApproveProcess(String approveType) {
        presenter.getApproveProcess(approveType);
    }

    @Override
    public void setApproveProcess(ArrayList<ApproveProcessBean> processBeanArrayList) {
        reportFixApprovalProcesses = processBeanArrayList;
        // No processes: the selector is hidden and the hint asks for an administrator.
        // currentSelectProcess then stays null, so submit() rejects areas that need approval.
        if (processBeanArrayList.size() == 0) {
            rlt_approver.setVisibility(View.GONE);
            tv_report_fix_no_approval_process.setText("提示：联系管理员设置审批流程！");
        }else {
            // With exactly one process there is no choice to make, so the selector is hidden but
            // the process is still preselected below.
            if (processBeanArrayList.size() == 1) {
                rlt_approver.setVisibility(View.GONE);
            }else {
                rlt_approver.setVisibility(View.VISIBLE);
            }
            tv_report_fix_no_approval_process.setText("注:蓝色线框表示该区域内只需要一人同意就可以进行下一步审批流程;橙色线框表示该区域必须全员审批通过才可以进行到下一步审批流程。");
            // The first process is preselected, so submit() passes its approval check without the
            // popup being opened.
            currentSelectProcess = reportFixApprovalProcesses.get(0);
            reportFixSelectApprovalTv.setText(currentSelectProcess.getApprov_name());
            reportFixApprovalPeopleAdapter.setDataList(currentSelectProcess.getNodes());
        }
    }

    @Override
    public void setFixAreaList(ArrayList<RepairAreaBean> repairAreaBeanArrayList) {
        this.repairAreaBeanArrayList = repairAreaBeanArrayList;
        // The approval section stays hidden until an area that needs approval is picked in the
        // area popup.
        reportFixSelectApprovalLl.setVisibility(View.GONE);
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.showShort(msg);
    }
}
