/*
 * Runs the official-car booking screen: a map whose centre sets the pickup point, an order form
 * that slides up over it, and the order submission. Map, location and notice setup run only once
 * location permission is held, either from onCreate or after the permission page returns. Pickup
 * coordinates come from the map centre through reverse geocoding or from the place search screen,
 * and the destination comes from that same screen. Each chosen place triggers a fetch of approval
 * processes, and the first process becomes the selection. On submit, checkForm validates the form
 * and a confirm popup collects the passengers. postOrder then sends the shared fields, and on
 * success the form is reset and the approver list is saved.
 */
package com.belsafen.uhoo.ui.activity.officialcar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.entity.LocationBean;
import com.belsafen.uhoo.entity.ModuleNoticeDetialBean;
import com.belsafen.uhoo.entity.OfficeCarOrderBean;
import com.belsafen.uhoo.entity.PassengerInfoBean;
import com.belsafen.uhoo.entity.StaffBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.activity.LoginActivity;
import com.belsafen.uhoo.ui.activity.PermissionsActivity;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.ApproveProcessBean;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.FixApproverBean;
import com.belsafen.uhoo.ui.adapter.dormitory.ReportFixApprovalPeopleAdapter;
import com.belsafen.uhoo.ui.view.OneButtonDialog;
import com.belsafen.uhoo.ui.view.UnScrollRevyclerView;
import com.belsafen.uhoo.ui.view.UseCarReasonDialog;
import com.belsafen.uhoo.ui.view.popup.ChooseApprovalProcessPopup;
import com.belsafen.uhoo.ui.view.popup.ConfirmOrderPopup;
import com.belsafen.uhoo.ui.view.popup.PassengerNumPopup;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.util.PermissionsChecker;
import com.belsafen.uhoopublic.view.DatePickerPopup;
import com.belsafen.uhoopublic.view.TitleView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ypy.eventbus.EventBus;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Registered as the geocoder's result listener in initMapView, so reverse-geocode answers arrive
 * in onGetReverseGeoCodeResult. It is also the click listener for the form rows set up in
 * initViews.
 */
public class OfficialCarMainActivity extends BaseActivity implements OnGetGeoCoderResultListener, View.OnClickListener {

    private static final String TAG = OfficialCarMainActivity.class.getSimpleName();

    /**
     * Built in onCreate before the first onResume, which calls lacksPermissions on it; onResume
     * would fail if creation order changed.
     */
    private PermissionsChecker mPermissionsChecker;
    // 权限申请
    static final String[] PERMISSIONS = new String[]{
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
    };
    /**
     * Its answers come back in onActivityResult, where result code 0 runs the map and location
     * setup and result code 1 closes the screen.
     */
    private static final int REQUEST_CODE = 2; // 请求码

    /**
     * 地图上所有的相关内容
     */
    private MapView bmapView;
    /**
     * Created in initViews with the application context, configured and started in initLocation,
     * and stopped in onDestroy.
     */
    public LocationClient locationClient;
    /**
     * Replaced on every location fix; the render callback reads it to centre the map once if the
     * fix came first.
     */
    private LatLng curtenyLoc;//当前我的位置坐标
    /**
     * 百度地图控制器
     */
    private BaiduMap mBaiduMap;
    /**
     * Tolerance in degrees used by showCurrentLocation: if the map centre is within 0.000001 of
     * the fix on both axes, no animation is started.
     */
    private final double MY_LOC_ACCURACY = 0.000001;

    //地图定位位置参数
    private MyLocationData locData;

    /**
     * Shown when the form opens; clicking it (bookCarBack) collapses the panel again.
     */
    private View transparentView;
    /**
     * 发起订单的布局
     */
    private View beginningAdestination;
    /**
     * Replaced by a new animator on every startAnimation call.
     */
    private ObjectAnimator animator;
    /**
     * The panel moved by translationY: 0 when open, moveHeight when collapsed.
     */
    private View bookCarWin;
    /**
     * Duration in milliseconds for both the open and close slides.
     */
    private final int ANIMATION_DURATION = 400;
    /**
     * Set once by myOnGlobalLayoutListener after the first layout; it stays 0 until then, so an
     * earlier slide would not move the panel.
     */
    private int moveHeight;
    /**
     * Its visibility records the panel state: visible means collapsed. handleBackClick reads it to
     * decide whether to leave the screen or to collapse the panel.
     */
    private ImageView tobook;
    /**
     * Centre pin over the map, hidden until the first fix; its bottom margin is set to the height
     * of the btn_map_person bitmap.
     */
    private RelativeLayout mainIconLayout;
    private TitleView titleView;
    private String sessionId;
    /**
     * Source fields are written by map panning, by reverse geocoding and by the search screen
     * (request 0). Destination fields are written only by the search screen (request 1). An empty
     * name makes checkForm refuse the order.
     */
    private String source_name;
    private double source_latitude;
    private double source_longitude;
    private String destination_name;
    private double destination_latitude;
    private double destination_longitude;
    private String passenger_name;
    private String passenger_phone;
    /**
     * Both stay null until a time is picked; checkForm reaches them only after the labels prove a
     * pick happened.
     */
    private Calendar mStartTime;
    private Calendar mEndTime;
    private String mUseCarReason;
    private String mUseCarRemark;


    private TextView tv_from_addr;
    private TextView tv_to_addr;

    private GeoCoder mSearch = null; // 搜索模块，也可去掉地图模块独立使用
    /**
     * Starts at 1 and is changed only by the passenger popup; reset() keeps it and rewrites the
     * label from it.
     */
    private int passenger_number = 1;
    /**
     * Filled from saved history in showHistoryApprovers, extended by SelectStaffActivity results,
     * and shrunk by tapping an approver view. After a successful order it is written back as the
     * new history.
     */
    private List<StaffBean> approvers = new ArrayList<StaffBean>();
    private TextView tv_start_time;//开始时间
    private TextView tv_end_time;//结束时间

    private TextView tv_passenger_num;//乘车人数

    private CheckBox cb_carpool;//拼车
    private CheckBox cb_urgent;//紧急用车

    private TextView et_use_car_reason;//用车原因
    private TextView tv_use_car_reamrk;//用车备注
    private View v_use_car_reason_remark;

    private Button btn_add_approver;//添加审批人

    private TextView tv_user_car_no_approval_process; // 暂无审批流程
    private UnScrollRevyclerView rv_user_car_approver_list; // 显示审批人列表
    private ReportFixApprovalPeopleAdapter reportFixApprovalPeopleAdapter; // 审批人列表适配器
    /**
     * Empty list handed to the adapter at start-up; it is replaced by the node list of the
     * selected approval process.
     */
    private ArrayList<ArrayList<FixApproverBean>> reportFixApproalList; // 审批人列表
    private LinearLayout ll_approver_container;

    /**
     * Null until the first successful getApproveList; the process-selection click checks it for
     * null or empty.
     */
    private List<ApproveProcessBean> approveProcessBeanList;
    private TextView tv_user_car_select_approve_name; //选择公务请求审批流程
    private LinearLayout ll_user_car_select_approve; // 选择审批流程布局
    private ChooseApprovalProcessPopup chooseApprovalProcessPopup;
    /**
     * checkForm requires it, and postOrder sends its id as approv_process.
     */
    private ApproveProcessBean currentSelectProcess; // 当前选择的审批流程

    /**
     * Set from the confirm popup's choice and put back to SELF_USE by reset().
     */
    private boolean is_self_use = true;//是否是自己用车
    public static final boolean SELF_USE = true; // 给自己使用
    public static final boolean NOT_SELF_USE = false;//给别人使用
    /**
     * Rebuilt from scratch on every confirm, so passengers from a cancelled earlier confirmation
     * are never sent.
     */
    private ArrayList<PassengerInfoBean> passengerList;//乘车人姓名


    /**
     * Shared by the location listener and the render callback; whichever sees a fix first centres
     * the map and clears it, so centring happens once.
     */
    boolean isFirstLoc = true;//是否是第一次定位


    /**
     * Minute precision for the time labels. dateFormat adds seconds for the server: the start's
     * are whatever Calendar.getInstance() held at pick time, while the end's are set to 0, so an
     * end in the start's minute is rejected.
     */
    private SimpleDateFormat mDisplayFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    /**
     * Per-user key built from the stored id when the activity is constructed; an id of "42" gives
     * "42_approver_history".
     */
    private final String KEY_APPROVER_HISTORY = Tool.getValue("id") + "_approver_history";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_official_car);
        // Paired with the unregister in onDestroy; onEventMainThread is the subscriber method.
        EventBus.getDefault().register(this);
        // Must run before initMapView and initLocation, which use the bmapView and locationClient
        // created here.
        initViews();
        initTitleView();
        mPermissionsChecker = new PermissionsChecker(this);
        // 权限齐全时初始化地图和定位
        if (!mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
            initMapView();
            initLocation();
            showHistoryApprovers();
            getOfficialcarNotice();
        }
    }

    /**
     * 查询业务审批流程列表
     */
    private void getApproveList() {
        // Sends the current source and destination coordinates and fetches processes for approval
        // type 10. On success the first process is pre-selected and its nodes are shown; an empty
        // list clears the selection and shows the no-process label. Because it runs after every
        // place choice, a new place always resets the selection to the first process.
        final Gson gson = new Gson();

        HashMap<String, Object> paramsMap = new HashMap<>();
        // Coordinates are sent as strings by concatenation, so 23.1 becomes "23.1"; a destination
        // not yet chosen goes out as "0.0".
        LocationBean source = new LocationBean(source_latitude + "", source_longitude + "");
        LocationBean destination = new LocationBean(destination_latitude + "", destination_longitude + "");

        paramsMap.put("source", source);
        paramsMap.put("destination", destination);

        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynAuth("/api/v4/staff/approvprocess/location_city/?approv_type=10", 1, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Type type = new TypeToken<List<ApproveProcessBean>>() {
                }.getType();
                approveProcessBeanList = gson.fromJson(result, type);

                // The first entry becomes currentSelectProcess so the form can pass checkForm
                // without opening the chooser.
                if (approveProcessBeanList.size() > 0) {
                    currentSelectProcess = approveProcessBeanList.get(0);
                    tv_user_car_select_approve_name.setText(approveProcessBeanList.get(0).getApprov_name());
                    reportFixApprovalPeopleAdapter.setDataList(approveProcessBeanList.get(0).getNodes());
                    tv_user_car_no_approval_process.setVisibility(View.GONE);
                    rv_user_car_approver_list.setVisibility(View.VISIBLE);
                } else {
                    currentSelectProcess = null;
                    tv_user_car_select_approve_name.setText("请选择流程审批");
                    tv_user_car_no_approval_process.setVisibility(View.VISIBLE);
                    rv_user_car_approver_list.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                // On failure the previous list and selection are left as they were.
                ToastUtils.showShort(errorMsg);
            }


        });
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean value = false;
        // The back key is always consumed here, so the system default of finishing the activity
        // never runs directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackClick();
            value = true;
        } else {
            value = super.onKeyUp(keyCode, event);
        }
        return value;
    }


    /**
     * A visible tobook means the panel is already collapsed, so back leaves the screen. Otherwise
     * back only slides the panel down.
     */
    private void handleBackClick() {
        if (tobook.getVisibility() == View.VISIBLE) {
            finish();
        } else
            startAnimation(0, ANIMATION_DURATION);
    }


    private void initTitleView() {
        titleView = (TitleView) super.findViewById(R.id.main_title);
        TitleView.TitleClickListener titileClickListener = new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                // Action strings come from TitleView; left image and left text behave like the
                // back key, and the right text opens the request list.
                switch (action) {
                    case "image_left":
                    case "text_left":
                        handleBackClick();
                        break;
                    case "text_right":
                        startActivity(new Intent(OfficialCarMainActivity.this, OfficialCarRequestListActivity.class));
                        break;
                }
            }
        };

        titleView.setTitleClickListener(titileClickListener);
    }

    // 进入权限配置页面
    private void startPermissionsActivity() {
        PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
    }

    /**
     * Hides the scale and zoom controls, sets zoom 18 and creates the geocoder used by both map
     * panning and the first fix. It must run before initLocation, whose listener calls mBaiduMap
     * and mSearch.
     */
    private void initMapView() {
        bmapView.showScaleControl(false);//缩放比例尺
        bmapView.showZoomControls(false);//隐藏地图放大缩小
        mBaiduMap = bmapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);//设置地图显示当前位置

        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, true, null));
        mBaiduMap.setMapStatus(MapStatusUpdateFactory
                .newMapStatus(new MapStatus.Builder().zoom(18).build()));

        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);

        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                // Clearing the name at pan start makes checkForm reject the order until the
                // reverse geocode for the new centre names it again.
                source_name = "";
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_from_addr.setText("");
                    }
                });
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Bounces the pin 30 pixels upward over 500 ms once panning stops.
                TranslateAnimation ta = new TranslateAnimation(0, 0, 0, -30);
                ta.setDuration(500);
                mainIconLayout.startAnimation(ta);
                // 反Geo搜索
                mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(mapStatus.target));
                source_latitude = mapStatus.target.latitude;
                source_longitude = mapStatus.target.longitude;
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }
        });

        // Covers a fix that arrives before the map is ready: the first render after a fix centres
        // the map, and clearing isFirstLoc stops both paths from centring again.
        mBaiduMap.setOnMapRenderCallbadk(new BaiduMap.OnMapRenderCallback() {

            @Override
            public void onMapRenderFinished() {
                if (locationClient != null && curtenyLoc != null && isFirstLoc) {
                    MapStatusUpdate u = MapStatusUpdateFactory
                            .newLatLng(curtenyLoc);
                    mBaiduMap.animateMapStatus(u);
                    isFirstLoc = false;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mainIconLayout.getLayoutParams();
                            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.btn_map_person);
                            // Lifts the pin layout by the person icon's height.
                            layoutParams.setMargins(0, 0, 0, bitmap.getHeight());
                            mainIconLayout.setLayoutParams(layoutParams);
                            mainIconLayout.setVisibility(View.VISIBLE);
                            // Puts back a name that an earlier reverse geocode stored while the
                            // label was cleared.
                            if (!TextUtils.isEmpty(source_name))
                                tv_from_addr.setText(source_name);
                        }
                    });

                }
            }
        });
    }


    /**
     * Applies Tool.getOption, registers the listener, then starts the client and asks for a fix.
     * Every fix moves the location dot; only the first one also centres the map and
     * reverse-geocodes so the from field gets a name.
     */
    private void initLocation() {

        locationClient.setLocOption(Tool.getOption());

        locationClient.registerLocationListener(new BDLocationListener() {

            @Override
            public void onReceiveLocation(BDLocation location) {

                if (location != null) {
                    curtenyLoc = new LatLng(location.getLatitude(), location.getLongitude());

                    //在地图上展示当前定位点
                    locData = new MyLocationData.Builder()
                            .accuracy(0)
                            .direction(100)// 此处设置开发者获取到的方向信息，顺时针0-360
                            .latitude(curtenyLoc.latitude)
                            .longitude(curtenyLoc.longitude)
                            .build();
                    mBaiduMap.setMyLocationData(locData);
                    // Shares isFirstLoc with the render callback, so whichever path runs first
                    // does the one-time centring.
                    if (isFirstLoc) {

                        MapStatusUpdate u = MapStatusUpdateFactory
                                .newLatLng(curtenyLoc);
                        mBaiduMap.animateMapStatus(u);
                        isFirstLoc = false;
                        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(curtenyLoc));
                    }

                    // Runs on every fix, reapplying the same margin and visibility.
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mainIconLayout.getLayoutParams();
                            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.btn_map_person);
                            layoutParams.setMargins(0, 0, 0, bitmap.getHeight());
                            mainIconLayout.setLayoutParams(layoutParams);
                            mainIconLayout.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }

            @Override
            public void onConnectHotSpotMessage(String s, int i) {

            }
        });
        locationClient.start();
        locationClient.requestLocation();
    }

    /**
     * Looks up the views and wires the clicks. It also creates bmapView's reference and the
     * LocationClient, which the later setup methods need.
     */
    public void initViews() {
        bookCarWin = findViewById(R.id.bookCarWin);
        tv_from_addr = (TextView) findViewById(R.id.tv_from_addr);
        tv_to_addr = (TextView) findViewById(R.id.tv_to_addr);

        transparentView = findViewById(R.id.bookCarBack);
        v_detail_form = findViewById(R.id.v_detail_form);
        beginningAdestination = findViewById(R.id.beginnningAdestination);
        tobook = (ImageView) findViewById(R.id.to_book);

        // Read once here; later changes in storage are not seen by this screen.
        sessionId = Tool.getValue("session_id");

        mainIconLayout = (RelativeLayout) super.findViewById(R.id.mainIconLayout);

        // 布局完成后计算下单面板的移动距离
        beginningAdestination.getViewTreeObserver().addOnGlobalLayoutListener(new myOnGlobalLayoutListener());

        tv_start_time = (TextView) findViewById(R.id.tv_start_time);
        tv_end_time = (TextView) findViewById(R.id.tv_end_time);
        tv_passenger_num = (TextView) findViewById(R.id.tv_passenger_num);
        cb_carpool = (CheckBox) findViewById(R.id.cb_carpool);
        cb_urgent = (CheckBox) findViewById(R.id.cb_urgent);

        et_use_car_reason = (TextView) findViewById(R.id.et_use_car_reason);
        tv_use_car_reamrk = (TextView) findViewById(R.id.tv_use_car_remark);
        v_use_car_reason_remark = findViewById(R.id.v_use_car_reason_remark);

        btn_add_approver = (Button) findViewById(R.id.btn_add_approver);

        tv_user_car_no_approval_process =(TextView) findViewById(R.id.tv_user_car_no_approval_process);
        rv_user_car_approver_list = (UnScrollRevyclerView) findViewById(R.id.rv_user_car_approver_list);
        reportFixApprovalPeopleAdapter = new ReportFixApprovalPeopleAdapter(this);
        reportFixApproalList = new ArrayList<>();
        reportFixApprovalPeopleAdapter.setDataList(reportFixApproalList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_user_car_approver_list.setLayoutManager(manager);
        rv_user_car_approver_list.setAdapter(reportFixApprovalPeopleAdapter);

        ll_approver_container = (LinearLayout) findViewById(R.id.ll_approver_container);

        ll_user_car_select_approve = (LinearLayout) findViewById(R.id.ll_user_car_select_approve);
        ll_user_car_select_approve.setOnClickListener(this);
        tv_user_car_select_approve_name = (TextView) findViewById(R.id.tv_user_car_select_approve_name);


        tv_start_time.setOnClickListener(this);
        tv_end_time.setOnClickListener(this);
        tv_passenger_num.setOnClickListener(this);
        v_use_car_reason_remark.setOnClickListener(this);

        // Shows the default count of 1 before any pick.
        tv_passenger_num.setText(passenger_number + "人乘车");


        bmapView = (MapView) super.findViewById(R.id.bmapView);
        locationClient = new LocationClient(getApplicationContext());

    }

    /**
     * 点击事件的监听
     */
    @Override
    public void onClick(View v) {
        // Each case opens a picker, a popup or another screen. Results come back through listeners
        // or onActivityResult, which write the shared form fields.
        switch (v.getId()) {
            case R.id.main_loc:
                showCurrentLocation();
                break;
            case R.id.tv_start_time:
                // Picking a new start does not recheck an end already chosen; checkForm catches an
                // end before start.
                selectTime(R.string.label_start_time, new DatePickerPopup.OnDateSetListener() {
                    @Override
                    public void onDateSet(int year, int monthOfYear, int dayOfMonth, int hour, int minute) {
                        mStartTime = Calendar.getInstance();
                        mStartTime.set(Calendar.YEAR, year);
                        mStartTime.set(Calendar.MONTH, monthOfYear);
                        mStartTime.set(Calendar.DATE, dayOfMonth);
                        mStartTime.set(Calendar.HOUR_OF_DAY, hour);
                        mStartTime.set(Calendar.MINUTE, minute);
                        tv_start_time.setText(mDisplayFormat.format(mStartTime.getTime()));
                    }

                });
                break;
            case R.id.tv_end_time:
                selectTime(R.string.label_end_time, new DatePickerPopup.OnDateSetListener() {
                    @Override
                    public void onDateSet(int year, int monthOfYear, int dayOfMonth, int hour, int minute) {
                        Calendar endTime = Calendar.getInstance();
                        endTime.set(Calendar.YEAR, year);
                        endTime.set(Calendar.MONTH, monthOfYear);
                        endTime.set(Calendar.DATE, dayOfMonth);
                        endTime.set(Calendar.HOUR_OF_DAY, hour);
                        endTime.set(Calendar.MINUTE, minute);
                        endTime.set(Calendar.SECOND, 0);
                        endTime.set(Calendar.MILLISECOND, 0);

                        if (mStartTime == null) {
                            ToastUtils.showShort("请先选择开始时间");
                            return;
                        }

                        // The end must be strictly later: 09:00 to 09:00 is rejected, and so is
                        // 09:30 to 09:00.
                        if (endTime.getTimeInMillis() <= mStartTime.getTimeInMillis()) {
                            ToastUtils.showShort(R.string.start_time_cannot_less_than_end_time);
                            return;
                        }


                        mEndTime = endTime;
                        tv_end_time.setText(mDisplayFormat.format(mEndTime.getTime()));
                    }

                });
                break;


            case R.id.bookCarBack:
                startAnimation(0, ANIMATION_DURATION);
                break;
            // 选择出发地
            case R.id.tv_from_addr:
                // Request code 0 marks the pickup in onActivityResult; the destination below uses
                // 1.
                Intent fromIntent = new Intent();
                fromIntent.setClass(this, SearchPlaceActivity.class);
                startActivityForResult(fromIntent, 0);
                break;
            // 选择目的地
            case R.id.tv_to_addr:
                Intent toIntent = new Intent();
                toIntent.setClass(this, SearchPlaceActivity.class);
                startActivityForResult(toIntent, 1);
                break;
            case R.id.tv_passenger_num:
                setPassengerNum();
                break;
            case R.id.to_book:
                // Shows the back overlay and the form before the upward slide so they are visible
                // while it moves.
                transparentView.setVisibility(View.VISIBLE);
                v_detail_form.setVisibility(View.VISIBLE);
                startAnimation(1, ANIMATION_DURATION);
                break;
            case R.id.v_use_car_reason_remark:
                showUseReasonDialog();
                break;
            case R.id.ll_user_car_select_approve:
                // Processes are fetched by location, so both places must be set before a process
                // can be chosen.
                if (TextUtils.isEmpty(source_name)){
                    Tool.toast("请输入出发地点");
                    return;
                }
                if (TextUtils.isEmpty(destination_name)){
                    Tool.toast("请输入目的地");
                    return;
                }

                // Offers the list from the latest getApproveList; choosing one replaces the shown
                // nodes and currentSelectProcess.
                if ( approveProcessBeanList !=null && approveProcessBeanList.size()!=0){
                    chooseApprovalProcessPopup = new ChooseApprovalProcessPopup(this, approveProcessBeanList,"选择审批流程");
                    chooseApprovalProcessPopup.setChoiceListener(new ChooseApprovalProcessPopup.OnSelectApprovalProcessListener() {
                        @Override
                        public void selectApprovalProcess(ApproveProcessBean approveProcessBean) {
                            tv_user_car_select_approve_name.setText(approveProcessBean.getApprov_name());
                            currentSelectProcess = approveProcessBean;
                            reportFixApprovalPeopleAdapter.setDataList(approveProcessBean.getNodes());
                        }
                    });
                    chooseApprovalProcessPopup.showAtLocation(v_detail_form,
                            Gravity.BOTTOM, 0, 0);

                }else {
                    ToastUtils.showShort("请联系管理人员设置审批流程！");
                }


                break;
            case R.id.btn_add_approver:
                // The chosen staff member comes back under REQ_SELECT_APPROVER and is appended in
                // onActivityResult.
                startAnimActivityforResult(SelectStaffActivity.class, REQ_SELECT_APPROVER);

                break;
            case R.id.btn_apply:

                // The confirm popup opens only when every check passes.
                if (checkForm()) {
                    showConfirmView();
                }

                break;
            default:
                break;
        }
    }

    /**
     * 定位到我现在的位置上面。
     */
    private void showCurrentLocation() {
        // Null until the first fix has been set on the map.
        MyLocationData location = mBaiduMap.getLocationData();
        if (location == null) {
            ToastUtils.showShort("未获取到当前位置");
            return;
        }
        LatLng centerLatlng = mBaiduMap.getMapStatus().target;
        // Example: centre 23.1000000 and fix 23.1000004 differ by 0.0000004, which is below
        // 0.000001, so the call returns without animating.
        if (centerLatlng != null && Math.abs(centerLatlng.latitude - location.latitude) < MY_LOC_ACCURACY && Math.abs(centerLatlng.longitude - location.longitude) < MY_LOC_ACCURACY) {
            return;
        }
        LatLng loc = new LatLng(location.latitude, location.longitude);
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(loc);
        mBaiduMap.animateMapStatus(u);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Map and location teardown are null-guarded because they may never have been created when
        // permission was refused.
        if (bmapView != null) bmapView.onDestroy();
        if (mBaiduMap != null) mBaiduMap.setMyLocationEnabled(false);
        //退出时关闭定位
        if (locationClient != null) locationClient.stop();
        if (mSearch != null) mSearch.destroy();
        // Registered in onResume, so it is non-null and registered by the time the activity can be
        // destroyed.
        if (receiver != null) unregisterReceiver(receiver);
        // Pairs with pushActivity in onResume.
        UHOOApplication.getInstance().popActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Below API 23 permissions are granted at install, so the page is opened only on 23 and
        // later.
        if (Build.VERSION.SDK_INT >= 23
                && mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
            startPermissionsActivity();
        }
        // The map view must follow the activity lifecycle, matching onPause and onDestroy.
        bmapView.onResume();
        UHOOApplication.getInstance().pushActivity(this);
        // A "re_login" broadcast closes this screen through receiver.
        registerReceiver(receiver, new IntentFilter("re_login"));
    }



    /**
     * Clears the destination, time labels, reason and checkboxes. It keeps the source,
     * passenger_number, the time Calendars and the selected process. Because checkForm reads the
     * time labels, blank labels force new picks before the next order.
     */
    private void reset() {
        mUseCarReason = "";
        mUseCarRemark = "";
        destination_name = "";
        tv_to_addr.setText("");
        tv_start_time.setText("");
        tv_end_time.setText("");

        tv_passenger_num.setText(passenger_number + "人乘车");

        et_use_car_reason.setText("");
        tv_use_car_reamrk.setText("");

        cb_carpool.setChecked(false);
        cb_urgent.setChecked(false);
        is_self_use = true;
    }

    /**
     * 校验表单
     * @return true验证通过，false验证失败
     */
    private boolean checkForm() {
        // Checks run in a fixed order and only the first failure is shown. The time labels are
        // checked before mStartTime and mEndTime are read, and each label is set only after its
        // Calendar, so after() never sees null.
        boolean valid = false;
        if (TextUtils.isEmpty(source_name)) {
            ToastUtils.showLong("请选择出发地");
        } else if (TextUtils.isEmpty(destination_name)) {
            ToastUtils.showLong("请选择目的地");
        } else if (TextUtils.isEmpty(tv_start_time.getText().toString())) {
            ToastUtils.showLong("请选择开始用车时间");
        } else if (TextUtils.isEmpty(tv_end_time.getText().toString())) {
            ToastUtils.showLong("请选择结束用车时间");
        } else if (mStartTime.getTime().after(mEndTime.getTime())) {
            ToastUtils.showLong("开始时间不能大于结束时间");
        } else if (TextUtils.isEmpty(mUseCarReason)) {
            ToastUtils.showLong("请填写用车原因");
        } else if (currentSelectProcess == null) {
            ToastUtils.showLong("请选择审批流程");
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * 显示确认订单的视图
     */
    private void showConfirmView() {
        // The popup shows a snapshot from getFormDetail and reports back through confirmListener.
        ConfirmOrderPopup confirmOrderPopup = new ConfirmOrderPopup(OfficialCarMainActivity.this, getFormDetail(), confirmListener);
        confirmOrderPopup.showAtLocation(titleView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    /**
     * ConfirmOrderPopup的确认事件监听
     */
    private ConfirmOrderPopup.ConfirmListener confirmListener = new ConfirmOrderPopup.ConfirmListener() {
        // Self use takes the stored real_name and phone as the single passenger. Otherwise the
        // passengers entered in the popup are copied. The order is sent either way.
        @Override
        public void onConfirm(boolean isSelf, OfficeCarOrderBean orderBean) {
            passengerList = new ArrayList<>();
            if (isSelf) {
                is_self_use  = SELF_USE;
                passenger_name = Tool.getValue("real_name");
                passenger_phone = Tool.getValue("phone");
                passengerList.add(new PassengerInfoBean(passenger_name,passenger_phone));

            } else {
                is_self_use = NOT_SELF_USE;
                passengerList.addAll(orderBean.getPassengerBeanList());

            }
            postOrder();
        }
    };

    /**
     * Relies on checkForm having passed: mStartTime, mEndTime and currentSelectProcess are read
     * without null checks.
     */
    private void postOrder() {

        showLoadingDialog(R.string.submit);
        HashMap<String, Object> paramsMap = new HashMap<>();

        paramsMap.put("source_name", source_name);
        paramsMap.put("source_longitude", source_longitude);
        paramsMap.put("source_latitude", source_latitude);
        paramsMap.put("destination_name", destination_name);
        paramsMap.put("destination_longitude", destination_longitude);
        paramsMap.put("destination_latitude", destination_latitude);
        paramsMap.put("reason", mUseCarReason);
        paramsMap.put("remark", mUseCarRemark);
        paramsMap.put("ride_time", dateFormat.format(mStartTime.getTime()));
        paramsMap.put("end_time", dateFormat.format(mEndTime.getTime()));
        paramsMap.put("passenger_number", passenger_number);
        paramsMap.put("is_carpool", cb_carpool.isChecked());
        paramsMap.put("is_urgent", cb_urgent.isChecked());
        paramsMap.put("approv_process",currentSelectProcess.getId());

        paramsMap.put("is_self_use", is_self_use);
        // Sent as a JSON array built by convertPassenger.
        paramsMap.put("use_staffs", convertPassenger(passengerList));

        OKHttpManager.getInstance(mContext).requestAsynAuth("/api/v4/staff/officialcarorders/", 1, paramsMap, new OKHttpManager.ReqCallBack<String>() {

            @Override
            public void onReqSuccess(String result) {
                dismissLoadingDialog();
                ToastUtils.showLong("提交成功");
                // Runs only on success; a failure keeps the form so the user can retry.
                reset();
                // The approvers currently shown become the saved history for this user.
                saveApprovers(approvers);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                dismissLoadingDialog();
                ToastUtils.showLong(errorMsg);
            }
        });

    }

    /**
     * 将表单信息存入订单详情实体
     *
     * @return 订单详情
     */
    private OfficeCarOrderBean getFormDetail() {
        // Holds the route, times, reason and flags only; the passengers and process are added when
        // the order is confirmed and sent.
        OfficeCarOrderBean orderDetail = new OfficeCarOrderBean();
        orderDetail.setSource_name(source_name);
        orderDetail.setSource_latitude(source_latitude);
        orderDetail.setSource_longitude(source_longitude);
        orderDetail.setDestination_name(destination_name);
        orderDetail.setDestination_latitude(destination_latitude);
        orderDetail.setDestination_longitude(destination_longitude);

        orderDetail.setReason(mUseCarReason);
        orderDetail.setRemark(mUseCarRemark);
        orderDetail.setRide_time(dateFormat.format(mStartTime.getTime()));
        orderDetail.setEnd_time(dateFormat.format(mEndTime.getTime()));
        orderDetail.setPassenger_number(passenger_number);
        orderDetail.setIs_carpool(cb_carpool.isChecked());
        orderDetail.setIs_urgent(cb_urgent.isChecked());

        return orderDetail;
    }

    /**
     * Example: one passenger named A with phone P gives [{"real_name":"A","phone":"P"}]; an empty
     * list gives [].
     */
    private JSONArray convertPassenger(List<PassengerInfoBean> passengerInfoBeans) {
        JSONArray array = new JSONArray();

        for (PassengerInfoBean passengerInfoBean : passengerInfoBeans) {
            JSONObject object = new JSONObject();
            object.put("real_name", passengerInfoBean.getReal_name());
            object.put("phone", passengerInfoBean.getPhone());
            array.add(object);
        }
        return array;
    }

    @Override
    protected void onPause() {
        super.onPause();
        bmapView.onPause();

    }

    /**
     * The title is a string resource id; the minimum date is now, so past days cannot be picked.
     */
    private void selectTime(int title, DatePickerPopup.OnDateSetListener listener) {
        Calendar calendar = Calendar.getInstance();
        DatePickerPopup datePickerPopup = new DatePickerPopup(this, listener);
        datePickerPopup.setTitle(title);
        datePickerPopup.setMinDate(calendar.getTimeInMillis());
        datePickerPopup.show();
    }


    /**
     * The positive button copies the dialog's reason and remark into the fields and labels. Cancel
     * leaves them unchanged.
     */
    private void showUseReasonDialog() {
        final UseCarReasonDialog dialog = new UseCarReasonDialog().Builder(this);
        dialog.setCancelable(true).setTitle("提示").setMessage("请输入用车原因及备注").setInput("用车原因(必填)")
                .setPositiveButton("确定", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mUseCarReason = dialog.getInput();
                        mUseCarRemark = dialog.getRemark();
                        et_use_car_reason.setText(mUseCarReason);
                        tv_use_car_reamrk.setText(mUseCarRemark);
                        dialog.dismiss();
                    }
                }, false).setNegativeButton("取消", null).show();
        // Prefills the dialog with the last saved reason and remark so reopening it edits them.
        dialog.setReason(mUseCarReason);
        dialog.setRemark(mUseCarRemark);
        dialog.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {// 延迟让软键盘显示，否则，光标在最前面
                    // Delays 600 ms before focusing and showing the keyboard so the cursor ends at
                    // the end of the text, as the existing note says.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            dialog.getEditText().requestFocus();// 让光标显示到最后面，并弹出软键盘
                            InputMethodManager inputManager = ((InputMethodManager) dialog.getEditText().getContext().getSystemService(
                                    Context.INPUT_METHOD_SERVICE));
                            inputManager.showSoftInput(dialog.getEditText(), 0);
                        }
                    }, 600);
                } else {
                    // Keeps the keyboard hidden when the field loses focus.
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }
            }
        });
    }


    /**
     * 乘车人数
     */
    private void setPassengerNum() {
        // The chosen count updates both the field sent with the order and the label.
        PassengerNumPopup passengerNumPopup = new PassengerNumPopup(this);
        passengerNumPopup.setChoiceListener(new PassengerNumPopup.PassengerNumListener() {
            @Override
            public void selectPassengerNum(int currentNum) {
                passenger_number = currentNum;
                tv_passenger_num.setText(currentNum + "人乘车");
            }
        });
        passengerNumPopup.showAtLocation(tv_passenger_num, Gravity.BOTTOM, 0, 0);
    }


    /**
     * 计算下单面板收起时需要移动的高度
     */
    private class myOnGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        @Override
        public void onGlobalLayout() {
            // Height of the part of the panel that stays visible when collapsed.
            int stay = beginningAdestination.getHeight();
            // 获取屏幕尺寸
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);

            Rect outRect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);

            // Example: screen height 1920, visible frame top 72, 60 dp at density 3 gives 180,
            // stay 400; 1920 − 72 − 180 − 400 = 1268 pixels of downward travel.
            moveHeight = dm.heightPixels - outRect.top - Tool.dp2px(getApplicationContext(), 60) - stay;
            // Removed after the first call, so moveHeight is measured once and later layout
            // changes do not update it.
            beginningAdestination.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }

    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Closes the screen on the re-login broadcast.
            finish();

        }
    };
    private View v_detail_form;


    /**
     * Flag 0 slides the panel down from 0 to moveHeight; flag 1 slides it up from moveHeight to 0.
     * Opening hides tobook and dims the background to alpha 80 of 255 at the start. Closing clears
     * the background and shows tobook only at the end, so a back press during the close starts
     * another close.
     */
    private void startAnimation(final int flag, int duration) {
        if (flag == 0)
            animator = ObjectAnimator.ofFloat(bookCarWin, "translationY",
                    new float[]{0, moveHeight});
        else
            animator = ObjectAnimator.ofFloat(bookCarWin, "translationY",
                    new float[]{moveHeight, 0});
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                if (flag == 1) {
                    tobook.setVisibility(View.GONE);
                    bookCarWin.setBackgroundColor(Color.BLACK);
                    bookCarWin.getBackground().setAlpha(80);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (flag == 0) {
                    bookCarWin.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tobook.setVisibility(View.VISIBLE);
                }
            }

        });
        animator.setDuration(duration).start();
    }


    /**
     * Handles the permission page first, then the request codes this screen starts. The switch
     * that follows sees every result, including the permission page's.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 权限页面返回：0 为已授权，1 为被拒绝
        if (requestCode == REQUEST_CODE && resultCode == PermissionsActivity.PERMISSIONS_GRANTED) {
            initMapView();
            initLocation();
            showHistoryApprovers();
            getOfficialcarNotice();
        }

        if (requestCode == REQUEST_CODE && resultCode == PermissionsActivity.PERMISSIONS_DENIED) {
            ToastUtils.showShort("请允许获取位置权限");
            finish();
        }

        switch (requestCode) {
            case 0:
                // A cancelled search returns no data, so the current place is kept.
                if (data == null)
                    return;
                source_name = data.getStringExtra("choosePlace");
                // Missing extras default to 0 degrees.
                source_latitude = data.getDoubleExtra("latitude", 0);
                source_longitude = data.getDoubleExtra("longitude", 0);
                tv_from_addr.setText(source_name);
                // Processes depend on both points, so choosing either one refetches them.
                getApproveList();
                break;
            case 1:
                if (data == null)
                    return;
                destination_name = data.getStringExtra("choosePlace");
                destination_latitude = data.getDoubleExtra("latitude", 0);
                destination_longitude = data.getDoubleExtra("longitude", 0);
                tv_to_addr.setText(destination_name);
                getApproveList();
                break;
            case REQ_SELECT_APPROVER:
                if (data == null)
                    return;
                StaffBean approver = (StaffBean) data.getSerializableExtra("staff");
                // Duplicate detection uses StaffBean.equals; a repeat shows a toast and is not
                // added.
                if (!approvers.contains(approver)) {
                    approvers.add(approver);
                    addApproverView(approver);
                } else {
                    ToastUtils.showShort(R.string.cannotaddsameperson);
                }
                break;
        }
    }

    private void logout() {
        // Runs on the UI thread so it can be called from a background callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(OfficialCarMainActivity.this, LoginActivity.class));
                finish();
            }
        });

    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // A null result or a result without a location changes nothing.
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.getLocation() == null) return;
        // The name changes only when there are POIs, taking the first one; the coordinates below
        // are replaced in every case.
        if (reverseGeoCodeResult.getPoiList() != null && reverseGeoCodeResult.getPoiList().size() > 0) {
            source_name = reverseGeoCodeResult.getPoiList().get(0).name;
            tv_from_addr.setText(source_name);
        }
        source_latitude = reverseGeoCodeResult.getLocation().latitude;
        source_longitude = reverseGeoCodeResult.getLocation().longitude;
    }

    /**
     * EventBus needs a subscriber method for register(this) in onCreate to succeed; the body does
     * nothing with the event.
     */
    public void onEventMainThread(Bundle bundle) {

    }



    /**
     * Request code for SelectStaffActivity, handled in onActivityResult.
     */
    private final int REQ_SELECT_APPROVER = 100;


    private void saveApprovers(List<StaffBean> staffBeanList) {
        Gson gson = new Gson();
        // Gson writes the list as JSON; an empty list is stored as "[]".
        String listJson = gson.toJson(staffBeanList);
        Tool.commit(KEY_APPROVER_HISTORY, listJson);
    }

    /**
     * Called once location permission is held, from onCreate or after the permission page grants
     * it, so history appears once at start-up.
     */
    private void showHistoryApprovers() {
        List<StaffBean> historyApprovers = getApproversHistory();
        if (historyApprovers != null && !historyApprovers.isEmpty())
            approvers.addAll(historyApprovers);
        addApproverViews(approvers);
    }

    @Override
    protected <A extends View> A getView(int id) {
        return super.getView(id);
    }

    private List<StaffBean> getApproversHistory() {
        // Returns null when nothing is stored under the key; callers must null-check.
        String json = Tool.getValue(KEY_APPROVER_HISTORY);
        List<StaffBean> staffBeanList = null;
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            staffBeanList = gson.fromJson(json, new TypeToken<List<StaffBean>>() {
            }.getType());
        }
        return staffBeanList;
    }

    private void addApproverViews(List<StaffBean> staffBeanList) {
        // A null list adds no views.
        if (staffBeanList != null)
            for (StaffBean staffBean : staffBeanList) {
                addApproverView(staffBean);
            }
    }

    private void addApproverView(StaffBean bean) {
        View approverView = mInflater.inflate(R.layout.item_approver, null);
        ImageView iv_avatar = (ImageView) approverView.findViewById(R.id.iv_avatar);
        // Loads the avatar as a circle, with ic_head as the default image.
        ImageLoader.getInstance().displayImage(bean.getAvatar(), iv_avatar, com.belsafen.uhoopublic.util.Tool.getCircleOptions(R.drawable.ic_head));
        TextView tv_name = (TextView) approverView.findViewById(R.id.tv_name);
        tv_name.setText(bean.getReal_name());
        ll_approver_container.addView(approverView);
        // The tag keeps the bean so a tap removes both the list entry and its view.
        approverView.setTag(bean);
        approverView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                approvers.remove(v.getTag());
                ll_approver_container.removeView(v);
            }
        });
    }

    /**
     * Fetches the notice with authentication and a loading dialog. A non-null content builds a
     * one-button dialog with a title and a confirm button; a failure is only logged.
     */
    private void getOfficialcarNotice() {
        showLoadingDialog("正在查询数据。。。");
        Log.i(TAG,"查询公务车公告");
        HashMap<String, String> paramsMap = new HashMap<>();

        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/modulenotice/officialcar/", 0, paramsMap,
                new OKHttpManager.ReqCallBack<String>() {

                    @Override
                    public void onReqSuccess(String result) {
                        dismissLoadingDialog();
                        Log.i(TAG,"查询公务车公告成功");
                        ModuleNoticeDetialBean moduleNoticeDetialBean = JSON.parseObject(result,ModuleNoticeDetialBean.class);
                        if(moduleNoticeDetialBean != null && moduleNoticeDetialBean.getContent() != null && OfficialCarMainActivity.this != null) {
                            OneButtonDialog oneButtonDialog = new OneButtonDialog(OfficialCarMainActivity.this, "公务车公告",
                                    moduleNoticeDetialBean.getContent(), "确定") {
                                @Override
                                public void confirm() {

                                }
                            };
                        }
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        dismissLoadingDialog();
                        Log.e(TAG,"查询公务车公告失败:"+errorMsg);
                    }
                });
    }

}
