/*
 * Drives the private-car trip screen. It shows a Baidu map centred on the device's location and
 * lets the user pick start and end addresses and a vehicle. It then starts, navigates and ends a
 * journey through the presenter. onCreate, onStart and onResume load the user's cars, restart
 * location updates and ask the presenter for any running journey. The presenter answers through
 * the view callbacks, which flip isStart and the button visibility and store car_id, latlog_id and
 * isTracing through Tool.commit. onActivityResult fills in the coordinates that are sent when a
 * journey starts.
 */
package com.belsafen.uhoo.ui.activity.privatecar.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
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
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.TextLngLatBean;
import com.belsafen.uhoo.ui.activity.PermissionsActivity;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.utils.BaiduUtils;
import com.belsafen.uhoo.ui.activity.newofficialcar.SelectAddressActivity;
import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VehicleCarBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VehicleNewCarBean;
import com.belsafen.uhoo.ui.activity.privatecar.interfaces.IPrivateCarMainView;
import com.belsafen.uhoo.ui.activity.privatecar.presenters.PrivateCarMainPresenter;
import com.belsafen.uhoo.ui.activity.taxi.MainActivity;
import com.belsafen.uhoo.ui.view.BusTimePickerView;
import com.belsafen.uhoo.ui.view.popup.CustomDialog;
import com.belsafen.uhoo.util.NetUtils;
import com.belsafen.uhoo.util.TimeUtil;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.util.PermissionsChecker;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：  私家车首页面
 */


public class PrivateCarMainActivity extends BaseMvpActivity<IPrivateCarMainView, PrivateCarMainPresenter> implements IPrivateCarMainView, TitleView.TitleClickListener, OnGetGeoCoderResultListener, View.OnClickListener {
    public static final String TAG = MainActivity.class.getSimpleName();
    private TitleView titleView;
    private Button btnPrivateStartOrEnd;
    /**
     * True while a journey is running. startJourney and returnRuningJourney set it and endJourney
     * clears it; the start/end button and the navigation button read it.
     */
    private Boolean isStart = false;    //标记当前移动终端的工作状态（开始or停止采集。）
    private Button btn_travel_navigation;
    private TextView tvPrivateCarGoing;
    private ImageView ivMinePrivateCar;
    private LinearLayout llt_img;
    private TextView tvPrivaterCarStart;
    private TextView tvPrivaterCarEnt;

    //地图相关
    private MapView bmapView;
    private LocationClient locationClient;
    private BaiduMap mBaiduMap;
    /**
     * Last fix delivered by the location listener. It stays null until the first callback, and the
     * start, end and navigation paths check it before use.
     */
    private BDLocation location = null;
    private GeoCoder mSearch = null; // 搜索模块，也可去掉地图模块独立使用
    /**
     * The first location callback sets this true, and every onStart resets it, so onClick refuses
     * actions until a fresh fix arrives after the screen returns to the foreground.
     */
    private Boolean isGetLocation = false;
    /**
     * Cars offered in the vehicle picker and passed to MinePrivateCarActivity.
     * setMinePrivateCarList refills this same instance, so a picker index always matches a
     * position in this list.
     */
    private ArrayList<VehicleCarBean> vehicleCarBeanList = new ArrayList<>();
    /**
     * Vehicle sent with startJourney. setMinePrivateCar sets it first, and setSelectTime then
     * overwrites its car number and id with the chosen car.
     */
    private VehicleNewCarBean mCar;

    private RelativeLayout rlt_car_no;
    private TextView tv_bus_startbus_site;
    private Button btn_private_entering_cost;
    /**
     * Semantic place description from the last fix; addber holds the part cut out of it for the
     * start field.
     */
    private String semaAptag;
    /**
     * Start coordinates from the address picker (request 0). Zero means none was picked, and
     * initStartCar then uses the current fix as the start.
     */
    private double start_latitude = 0, start_longitude = 0;
    /**
     * End coordinates from the address picker (request 1). Starting a journey needs both to be
     * above zero, and navigation uses them only together with a picked start.
     */
    private double end_latitude, end_longitude;
    private String addber = null;
    /**
     * Journey the screen currently shows. Its id drives fee entry, ending the journey and the
     * order details screen.
     */
    private MineJourneyBean currentMineJourneyBean;
    private static final int REQUEST_CODE = 404;    //权限申请自定义码
    int fee_input1 = -1;// 0 关闭入住费用，其他值开启入住费用

    /**
     * Order matters: initTitleView binds bmapView before initMapView uses it. initMapView runs
     * here only when every permission is already granted; otherwise the first location callback
     * builds the map. Whichever presenter callback answers closes the loading dialog opened by
     * getMinewVehicleCar.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_car_main);
        // Only prompts the user; the screen keeps loading whether or not GPS is turned on.
        initGPS();
        initTitleView();
        mPermissionsChecker = new PermissionsChecker(this);
        if(!mPermissionsChecker.lacksPermissions(PERMISSIONS)){
            initMapView();
        }
        //初始化导航引擎。
        BaiduUtils.initNavi(this);
        // Shows a one-page guide that highlights the my-car icon with an oval of padding 5, under
        // the label the guide library keys it by.
        NewbieGuide.with(this)
                .setLabel("guide1")
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(ivMinePrivateCar, HighLight.Shape.OVAL,5)
                        .setLayoutRes(R.layout.view_guide_one)
                )
                .show();
        getMinewVehicleCar();
    }

    /**
     * Fires two presenter requests: setMinePrivateCar fills the default car and
     * setMinePrivateCarList fills the picker list, and each one dismisses the loading dialog.
     */
    private void getMinewVehicleCar() {
        showLoadingDialog();
        presenter.getMinePrivateCars();
        presenter.getMinePrivateCarsList();
    }

    /**
     * Asks the presenter on every resume whether a journey is still running, so returning from
     * other screens re-syncs the start/end state through returnRuningJourney.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The map view follows the activity lifecycle; onPause and onDestroy make the matching
        // calls.
        bmapView.onResume();
        presenter.getRuningJourney();
    }

    /**
     * 所需的动态权限
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,//这个权限用来写入离线定位数据
            Manifest.permission.ACCESS_FINE_LOCATION,//用于准确定位
            Manifest.permission.ACCESS_COARSE_LOCATION,//用于准确定位
            Manifest.permission.CAMERA,//这个权限用来拍照
            Manifest.permission.RECORD_AUDIO,//麦克风权限使用权限用来识别唤醒和命令词识别
    };

    /**
     * Created in onCreate, before onStart and onClick read it on API 23 and above.
     */
    private PermissionsChecker mPermissionsChecker; // 权限检测器

    /**
     * Runs on every return to the foreground. It reopens the permission screen if anything in
     * PERMISSIONS is still missing and warns when offline. It also clears isGetLocation before
     * restarting location, so clicks wait for a new fix.
     */
    @Override
    protected void onStart() {
        super.onStart();
        //判断是否具有权限 SDK23才有
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                startPermissionsActivity();
            }
        }
        boolean isNetword = NetUtils.isNetworkConnected();
        if (!isNetword) {
            ToastUtils.showShort("请检查网络是否连接!");
        }
        isGetLocation = false;
        initLocation();
    }

    @Override
    public PrivateCarMainPresenter initPresenter() {
        return new PrivateCarMainPresenter();
    }

    /***
     * 启动权限设置界面
     */
    private void startPermissionsActivity() {
        // Opens PermissionsActivity for the whole PERMISSIONS array under REQUEST_CODE.
        PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
    }

    /**
     * Builds the map layer and the geocoder. It must run after bmapView is bound, and it is called
     * either from onCreate or from the first location callback that finds mBaiduMap null.
     */
    private void initMapView() {
        // 不显示缩放按钮
        bmapView.showZoomControls(false);

        // 不显示比例尺
        bmapView.showScaleControl(false);

        // 开启定位图层
        mBaiduMap = bmapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        // NORMAL mode with direction enabled and no custom icon, so the default marker is drawn at
        // whatever setMyLocationData supplies.
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, true, null));

        // 初始化搜索模块，注册事件监听
        mSearch = GeoCoder.newInstance();
        // Reverse-geocode answers arrive in this activity's onGetReverseGeoCodeResult.
        mSearch.setOnGetGeoCodeResultListener(this);

        // Starts unrotated at zoom level 18, the same status that each location fix animates to.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().rotate(0).zoom(18).build()));
        // Each time a pan or zoom settles, the map centre is sent for reverse geocoding.
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {

            /**
             * 手势操作地图，设置地图状态等操作导致地图状态开始改变。
             * @param status 地图状态改变开始时的地图状态
             */
            public void onMapStatusChangeStart(MapStatus status) {
            }

            /**
             * 地图状态变化中
             * @param status 当前地图状态
             */
            public void onMapStatusChange(MapStatus status) {

            }

            /**
             * 地图状态改变结束
             * @param status 地图状态改变结束后的地图状态
             */
            public void onMapStatusChangeFinish(MapStatus status) {

                //反Geo搜索
                mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                        .location(status.target));

            }
        });
    }

    /**
     * The client and its listener are created once. Later onStart calls reuse them and only call
     * start and requestLocation again, so the listener is never registered twice.
     */
    private void initLocation() {
        if (locationClient == null) {
            locationClient = new LocationClient(getApplicationContext());
            locationClient.setLocOption(Tool.getNewOption(10 * 1000));
            locationClient.registerLocationListener(new BDLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    // Null fixes are ignored, leaving the previous location and isGetLocation
                    // unchanged.
                    if (location != null) {
                        try {
                            PrivateCarMainActivity.this.location = location;
                            isGetLocation = true;
                            setDpLonlat(location.getLatitude(), location.getLongitude(), location.getLocType());
                            final LatLng loc = new LatLng(
                                    location.getLatitude(),
                                    location.getLongitude());
                            // The accuracy radius and heading from the fix feed the map's
                            // my-location marker.
                            final MyLocationData locData = new MyLocationData.Builder()
                                    .accuracy(location.getRadius())
                                    .direction(location.getDirection())
                                    .latitude(location.getLatitude())
                                    .longitude(location.getLongitude())
                                    .build();
                            semaAptag = null;
                            semaAptag = location.getSemaAptag();
                            // The start field is filled from the fix only while it is empty, so an
                            // address chosen in the picker is never replaced by a later fix.
                            if (TextUtils.isEmpty(tvPrivaterCarStart.getText().toString().trim())) {
                                if (!TextUtils.isEmpty(semaAptag)) {
                                    // Keeps the text between the first 在 and the last 附近; for
                                    // example, a tag 在X大厦附近 yields X大厦. If 在 is absent, indexOf
                                    // gives -1 and the cut starts at 0. If 附近 is absent, the cut
                                    // runs to the end of the tag.
                                    int begin = semaAptag.indexOf("在") + 1;
                                    int end = semaAptag.lastIndexOf("附近");
                                    addber = semaAptag.substring(begin, end < begin ? semaAptag.length() : end);
                                    tvPrivaterCarStart.setText(addber);
                                }
                            }
                            // The map calls run on the UI thread. The lazy initMapView here covers
                            // the case where onCreate skipped it because permissions were missing.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mBaiduMap == null) {
                                        initMapView();
                                    }

                                    mBaiduMap.setMyLocationData(locData);
                                    // A 0,0 fix never moves the camera, but the marker data is
                                    // still set above for every non-null fix.
                                    if (loc != null && 0d != loc.latitude && 0d != loc.longitude) {
                                        MapStatusUpdate u = MapStatusUpdateFactory
                                                .newMapStatus(new MapStatus.Builder()
                                                        .rotate(0).zoom(18).target(loc).build());
                                        if (u != null) {
                                            try {
                                                mBaiduMap.animateMapStatus(u);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                    }

                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onConnectHotSpotMessage(String s, int i) {

                }
            });
        }
        // start runs again on each onStart, and requestLocation asks for a fix right after it.
        locationClient.start();
        locationClient.requestLocation();
    }

    /**
     * While a journey id is stored under latlog_id, points with both coordinates above zero are
     * appended to the JSON list under private_car_latlon. Once that list holds 6 or more points,
     * it goes to the presenter when online and is re-saved otherwise. For example, 5 stored points
     * plus a new one make 6, which are handed over when connected. An empty store starts a new
     * one-point list.
     */
    private void setDpLonlat(double latitude1, double longitude1, int tagLocationPosition) {
        if(!TextUtils.isEmpty(Tool.getValue("latlog_id"))){
            if(latitude1>0&&longitude1>0){
                ArrayList<TextLngLatBean> mCarList;
                String car_list = Tool.getValue("private_car_latlon");
                if (!TextUtils.isEmpty(car_list)) {
                    Gson gson = new Gson();
                    mCarList = gson.fromJson(car_list,new TypeToken<List<TextLngLatBean>>() {}.getType());
                    mCarList.add(setLatLonBean(latitude1,longitude1));
                    if(mCarList.size()>=6){
                        if (NetUtils.isNetworkConnected()){
                            presenter.setPointtest(mCarList,tagLocationPosition);
                        }else{
                            Tool.commit("private_car_latlon", new Gson().toJson(mCarList));
                        }
                    }else{
                        Tool.commit("private_car_latlon", new Gson().toJson(mCarList));
                    }
                } else {
                    mCarList = new ArrayList<>();
                    mCarList.add(setLatLonBean(latitude1,longitude1));
                    Tool.commit("private_car_latlon", new Gson().toJson(mCarList));
                }
            }
        }
    }

    /**
     * Stamps a point with the current time and the journey id from latlog_id, so every buffered
     * point carries the journey it belongs to.
     */
    public TextLngLatBean setLatLonBean(double latitude1, double longitude1){
        TextLngLatBean mbean = new TextLngLatBean();
        mbean.setLat(latitude1);
        mbean.setLng( longitude1);
        mbean.setLoc_time(TimeUtil.getTime());
        mbean.setOrder_id(Tool.getValue("latlog_id"));
        return mbean;
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        if (reverseGeoCodeResult == null
                || reverseGeoCodeResult.getLocation() == null) {
        }
    }

    /**
     * Binds every view, including bmapView, and makes this activity the click listener for the
     * title bar and the buttons.
     */
    private void initTitleView() {
        titleView = (TitleView) findViewById(R.id.private_car_title);
        titleView.getTitle().setTextColor(getResources().getColor(R.color.white));
        titleView.setTitle("私家车");
        titleView.setTextColorLeft(R.color.white);
        titleView.setTextRight("我的行程");
        titleView.setTextColorRight(R.color.white);

        bmapView = (MapView) findViewById(R.id.bmapView);
        titleView.setTitleClickListener(this);
        btnPrivateStartOrEnd = findViewById(R.id.btn_private_start_or_end);
        btn_travel_navigation = findViewById(R.id.btn_travel_navigation);
        btn_private_entering_cost = findViewById(R.id.btn_private_entering_cost);
        tvPrivateCarGoing = findViewById(R.id.tv_private_car_going);
        ivMinePrivateCar = findViewById(R.id.iv_mine_private_car);
        llt_img = findViewById(R.id.llt_img);
        tvPrivaterCarStart = findViewById(R.id.tv_privater_car_start);
        tvPrivaterCarEnt = findViewById(R.id.tv_privater_car_ent);
        llt_img = findViewById(R.id.llt_img);
        rlt_car_no = findViewById(R.id.rlt_car_no);
        tv_bus_startbus_site = findViewById(R.id.tv_bus_startbus_site);
        btnPrivateStartOrEnd.setOnClickListener(this);
        btn_travel_navigation.setOnClickListener(this);
        btn_private_entering_cost.setOnClickListener(this);
        ivMinePrivateCar.setOnClickListener(this);
        tvPrivaterCarStart.setOnClickListener(this);
        tvPrivaterCarEnt.setOnClickListener(this);
        rlt_car_no.setOnClickListener(this);
    }
    /**
     * 检查GPS是否打开，未打开时提示用户开启
     */
    private void initGPS() {
        // Only the GPS provider is checked; network location alone still triggers the prompt.
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        boolean ok = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!ok) {
            Toast.makeText(this, "请打开GPS", Toast.LENGTH_SHORT).show();
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setMessage("请打开GPS并开启高精度定位。");
            dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 跳转到系统定位设置页面
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // Request code 0 is also the start-address code in onActivityResult, whose
                    // branch acts only when data is non-null.
                    startActivityForResult(intent, 0);
                }
            });

            dialog.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Title-bar actions: the left image closes the screen and the right text opens the journey
     * list.
     */
    @Override
    public void onClick(String action) {
        switch (action) {
            case "image_left":
                finish();
                break;
            case "text_right":
                startActivity(new Intent(this,MineJourneyActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Every view click passes the same gate. First the permission screen is reopened if needed.
     * Then the action runs only when the network is up, GPS is on with fine location granted, and
     * at least one fix has arrived since onStart. When the gate fails, a toast names the first
     * unmet condition and nothing else happens.
     */
    @Override
    public void onClick(View v) {
        //判断是否具有权限 SDK23才有
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                startPermissionsActivity();
            }
        }
        boolean isNetword = NetUtils.isNetworkConnected();
        if (!isNetword) {
            ToastUtils.showShort("请检查网络是否连接!");
        }else if(!isOpenGPS()) {
            ToastUtils.showShort("未开启GPS定位服务");
        }
        else if (!isGetLocation){
            ToastUtils.showShort("正在获取定位...");
        }
        else{
            Intent intent;
            switch (v.getId()) {
                case R.id.btn_travel_navigation:
                    //我要导航
                    if (isStart){
                        if(location==null){
                            ToastUtils.showLong("没有获取到定位信息，请查看是否打开定位权限");
                        }else{
                            if (location.getLongitude() > 0 && location.getLatitude() > 0) {
                                // Uses the end point chosen on this screen when both picked points
                                // are set. Otherwise it uses the destination stored on the running
                                // journey, for example one restored by returnRuningJourney after
                                // the screen was reopened.
                                if(start_longitude>0 && start_latitude>0 && end_longitude>0 && end_latitude>0){
                                    BaiduUtils.setNavigrtorAdd(this, location.getLongitude(), location.getLatitude(), "起点", end_longitude, end_latitude, "终点");
                                }else{
                                    if(currentMineJourneyBean != null){
                                        // The journey stores destination coordinates as strings,
                                        // so they are parsed with Double.valueOf, which throws on
                                        // a malformed value.
                                        BaiduUtils.setNavigrtorAdd(this, location.getLongitude(), location.getLatitude(), "起点", Double.valueOf(currentMineJourneyBean.getDestination_longitude()), Double.valueOf(currentMineJourneyBean.getDestination_latitude()), "终点");
                                    }
                                }
                            }else{
                                ToastUtils.showLong("没有获取到定位信息，请查看是否打开定位权限");
                            }

                        }

                    }
                    break;
                // currentMineJourneyBean is set by startJourney and returnRuningJourney, the two
                // methods that make this button visible.
                case R.id.btn_private_entering_cost:
                    //录入费用
                    intent = new Intent(this, SetFreeActivity.class).putExtra("id", currentMineJourneyBean.getId());
                    startActivity(intent);
                    break;
                case R.id.btn_private_start_or_end:
                    // The same button starts or ends the journey, depending on isStart.
                    if (isStart) {
                        if (currentMineJourneyBean == null) {
                            ToastUtils.showShort("无法获取行程信息");
                            return;
                        }

                        CustomDialog startDialog = new CustomDialog(this);
                        startDialog.setTitle("结束行程")
                                .setMessage("确定结束该行程？")
                                .setOnDialogClickListener(new CustomDialog.OnCustomClickListener() {
                                    @Override
                                    public void onPositiveClick(View v) {
                                        if(location==null){
                                            ToastUtils.showLong("没有获取到定位信息，请查看是否打开定位权限");
                                        }else{
                                            showLoadingDialog();
                                            // Ends the journey with a local timestamp; endJourney
                                            // receives the presenter's answer and resets the
                                            // screen.
                                            presenter.endJourney(currentMineJourneyBean.getId(), TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
                                        }
                                    }

                                    @Override
                                    public void onNegativeClick(View v) {
                                    }
                                })
                                .show();
                    }
                    else {
                        initStartCar();
                    }
                    break;
                case R.id.tv_privater_car_start:
                    intent = new Intent(this, SelectAddressActivity.class);
                    intent.putExtra("addressName", "");
                    // Request codes 0 and 1 tell onActivityResult whether the picked address is
                    // the start or the end.
                    startAnimActivityforResult(intent, 0);
                    break;
                case R.id.rlt_car_no:
                    setSelectTime();
                    break;
                case R.id.tv_privater_car_ent:
                    intent = new Intent(this, SelectAddressActivity.class);
                    intent.putExtra("addressName", "");
                    startAnimActivityforResult(intent, 1);
                    break;
                case R.id.iv_mine_private_car:
                    intent = new Intent(this, MinePrivateCarActivity.class);
                    // Hands the loaded car list over as parcelables.
                    intent.putParcelableArrayListExtra("carList", vehicleCarBeanList);
                    startAnimActivity(intent);
                    break;
            }
        }
    }

    /**
     * Checks the start text, end text and chosen car in that order and shows a toast for the first
     * one missing; only when all three are present is the confirm dialog shown.
     */
    private void initStartCar() {
        if (TextUtils.isEmpty(tvPrivaterCarStart.getText().toString().trim())) {
            ToastUtils.showShort("请填写出发地");
        }
        else if (TextUtils.isEmpty(tvPrivaterCarEnt.getText().toString().trim())) {
            ToastUtils.showShort("请填写目的地");
        }
        else  if (TextUtils.isEmpty(tv_bus_startbus_site.getText().toString().trim())) {
            ToastUtils.showShort("请选择车辆");
        }
        else {
            CustomDialog startDialog = new CustomDialog(this);
            startDialog.setTitle("开始行程")
                    .setMessage("确定开始该行程？")
                    .setOnDialogClickListener(new CustomDialog.OnCustomClickListener() {
                        @Override
                        public void onPositiveClick(View v) {
                            if(location==null){
                                ToastUtils.showLong("没有获取到定位信息，请查看是否打开定位权限");
                            }else{
                                // When a start point was picked, its coordinates are sent.
                                // Otherwise the current fix is used as the start, and the start
                                // field text is still sent as its name. Both branches need a
                                // picked end point.
                                if(start_longitude>0 && start_latitude>0 ){
                                    if(end_longitude>0 && end_latitude>0 ) {
                                        showLoadingDialog();
                                        // Coordinates are sent as strings built by concatenation,
                                        // so a longitude of 113.3 becomes "113.3".
                                        presenter.startJourney(mCar.getVehicle_id(), start_longitude + "",
                                                start_latitude + "", tvPrivaterCarStart.getText().toString().trim(), TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"),
                                                end_longitude + "", end_latitude + "", tvPrivaterCarEnt.getText().toString().trim());
                                    }else{
                                        ToastUtils.showLong("没有获取到定位信息，请查看是否打开定位权限");
                                    }
                                }else{
                                    if (location.getLongitude() > 0 && location.getLatitude() > 0 && end_longitude>0 && end_latitude>0)
                                    {
                                        showLoadingDialog();
                                        presenter.startJourney(mCar.getVehicle_id(), location.getLongitude() + "",
                                                location.getLatitude() + "", tvPrivaterCarStart.getText().toString().trim(), TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"),
                                                end_longitude + "", end_latitude + "", tvPrivaterCarEnt.getText().toString().trim());
                                    }else{
                                        ToastUtils.showLong("没有获取到定位信息，请查看是否打开定位权限");
                                    }
                                }
                            }

                        }

                        @Override
                        public void onNegativeClick(View v) {
                        }
                    })
                    .show();

        }
    }

    /**
     * Lists the loaded cars as 车牌号: plus the plate. A selection shows the plate text and copies
     * the car's number and id, at the same index, into mCar.
     */
    private void setSelectTime() {
        //条件选择器
        BusTimePickerView<String> mOptionsPickerView = new BusTimePickerView<>(this);
        final ArrayList<String> list = new ArrayList<>();
        if (vehicleCarBeanList != null && vehicleCarBeanList.size() > 0) {
            for (int i = 0; i < vehicleCarBeanList.size(); i++) {
                VehicleCarBean vehicleCarBean = vehicleCarBeanList.get(i);
                list.add("车牌号: " + vehicleCarBean.getCar_no());
            }
            mOptionsPickerView.setPicker(list);
            mOptionsPickerView.setCancelText("选择车辆");
            mOptionsPickerView.setCancelTextSize(16);
            mOptionsPickerView.setSubmitText("确定");
            mOptionsPickerView.setSubmitTextSize(16);
            mOptionsPickerView.setOnOptionsSelectListener(new BusTimePickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    // Splitting on spaces and taking index 1 drops the label; for example, "车牌号:
                    // ABC" gives "ABC".
                    String carNo = list.get(options1);
                    String[] split = carNo.split(" ");
                    tv_bus_startbus_site.setText(split[1]);
                    VehicleCarBean vehicleCarBean = vehicleCarBeanList.get(options1);
                    if (vehicleCarBean != null) {
                        if (mCar == null) {
                            mCar = new VehicleNewCarBean();
                        }
                        mCar.setCar_no(vehicleCarBean.getCar_no());
                        mCar.setVehicle_id(vehicleCarBean.getId());
                    }
                }
            });
            // 弹出选择器
            mOptionsPickerView.show();
        } else {
            ToastUtils.showLong("暂无可选择的班车时间");
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        bmapView.onPause();
    }

    /**
     * Stops location, destroys the map view and the geocoder, and clears mBaiduMap. Each step is
     * null-checked because initMapView may never have run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationClient != null)
            locationClient.stop();
        if (bmapView != null)
            bmapView.onDestroy();
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
            mBaiduMap = null;
        }
        // 释放搜索
        if (mSearch != null) {
            mSearch.destroy();
        }
    }

    /**
     * Presenter callback after a successful start. It switches the UI to the running state and
     * stores the vehicle and the journey id, which setLatLonBean later reads to tag points. It
     * then starts application-level tracing and sets isTracing to 1.
     */
    @Override
    public void startJourney(MineJourneyBean mineJourneyBean) {
        dismissLoadingDialog();
        isStart = true;
        // fee_input1 stays -1 until returnRuningJourney has answered, so the fee button is shown
        // in that case.
        if(fee_input1 == 0){
            btn_private_entering_cost.setVisibility(View.GONE);
        }else{
            btn_private_entering_cost.setVisibility(View.VISIBLE);
        }
        btn_travel_navigation.setVisibility(View.VISIBLE);
        llt_img.setVisibility(View.GONE);
        tvPrivateCarGoing.setVisibility(View.VISIBLE);
        btnPrivateStartOrEnd.setText("结束行程");
        currentMineJourneyBean = mineJourneyBean;
        Tool.commit("car_id",mineJourneyBean.getVehicle());
        Tool.commit("latlog_id",mineJourneyBean.getId());
        mApplication.initBaiduTrace(mineJourneyBean.getVehicle());
        mApplication.startTrace();
        Tool.commit("isTracing","1");
    }

    /**
     * Reverses startJourney: it resets the UI and the fields, stops tracing, clears the stored ids
     * and the point buffer, and opens the order details for the ended journey. The screen also
     * closes when the privagecar_approval flag is set.
     */
    @Override
    public void endJourney(MineJourneyBean mineJourneyBean) {
        dismissLoadingDialog();
        isStart = false;
        btn_private_entering_cost.setVisibility(View.GONE);
        btn_travel_navigation.setVisibility(View.GONE);
        llt_img.setVisibility(View.VISIBLE);
        tvPrivateCarGoing.setVisibility(View.GONE);
        btnPrivateStartOrEnd.setText("开始行程");
        tv_bus_startbus_site.setText("");
        currentMineJourneyBean = mineJourneyBean;
        mApplication.stopTrace();
        tvPrivaterCarStart.setText("");
        tvPrivaterCarEnt.setText("");
        // Uses the journey returned by the end call, so its id comes from the presenter's answer
        // rather than the previous bean.
        startActivity(new Intent(this, OrderParticularsActivity.class).putExtra("id",currentMineJourneyBean.getId()).putExtra("type","主界面进入"));
        Tool.commit("car_id","");
        Tool.commit("latlog_id","");
        Tool.commit("private_car_latlon","");
        Tool.commit("isTracing","0");
        if (Tool.getBooleanValue("privagecar_approval")){
            finish();
        }
    }

    /**
     * Answer to the onResume query. A null journey, or one without a vehicle, clears the stored
     * ids but leaves the UI unchanged. Otherwise the running state is restored the same way
     * startJourney sets it, including restarting tracing.
     */
    @Override
    public void returnRuningJourney(MineJourneyBean mineJourneyBean, int fee_input) {
        // Stored before the null checks, so a later startJourney also uses the latest fee setting.
        fee_input1 = fee_input;
        dismissLoadingDialog();
        if (mineJourneyBean == null){
            Tool.commit("car_id","");
            Tool.commit("latlog_id","");
        }else{
            if (mineJourneyBean.getVehicle() == null ||mineJourneyBean.getVehicle().equals("")){
                Tool.commit("car_id","");
                Tool.commit("latlog_id","");
            }else{
                isStart = true;
                tvPrivateCarGoing.setVisibility(View.VISIBLE);
                if(fee_input1 == 0){
                    btn_private_entering_cost.setVisibility(View.GONE);
                }else{
                    btn_private_entering_cost.setVisibility(View.VISIBLE);
                }
                btn_travel_navigation.setVisibility(View.VISIBLE);
                llt_img.setVisibility(View.GONE);
                btnPrivateStartOrEnd.setText("结束行程");
                currentMineJourneyBean = mineJourneyBean;
                Tool.commit("car_id",mineJourneyBean.getVehicle());
                Tool.commit("latlog_id",mineJourneyBean.getId());
                mApplication.initBaiduTrace(mineJourneyBean.getVehicle());
                mApplication.startTrace();
                Tool.commit("isTracing","1");
            }
        }
    }

    @Override
    public void setMinePrivateCar(VehicleNewCarBean carList) {
        dismissLoadingDialog();
        // Keeps the car even when it is null or has no number, but shows its number only when one
        // is present.
        mCar = carList;
        if (carList != null && !TextUtils.isEmpty(carList.getCar_no())) {
            tv_bus_startbus_site.setText(carList.getCar_no());
        }
    }

    @Override
    public void setMinePrivateCarList(List<VehicleCarBean> mlist) {
        dismissLoadingDialog();
        // Refills the existing list in place, so the field keeps pointing at the same list the
        // picker reads.
        if (vehicleCarBeanList != null && vehicleCarBeanList.size() > 0) {
            vehicleCarBeanList.clear();
        }
        if (mlist != null) {
            vehicleCarBeanList.addAll(mlist);
        }
    }

    @Override
    public void showMsg(String msg) {
        // Error path for presenter calls: it closes any open loading dialog and shows the message.
        dismissLoadingDialog();
        ToastUtils.showShort(msg);
    }
    /**
     * 手动判断，检查GPS是否开启，辅助定位
     */
    private boolean isOpenGPS(){
        boolean gpsEnabled;
        LocationManager  locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // True only when the GPS provider is on and fine location is granted; network location
        // alone fails this check.
        if(gpsEnabled && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ){
            return true;
        }
        return false;
    }

    /**
     * Activity Result 操作结果代码
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        Intent数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refused permissions close the screen, or every onStart would open the permission screen again.
        if (requestCode == REQUEST_CODE && resultCode == PermissionsActivity.PERMISSIONS_DENIED) {
            ToastUtils.showShort("请允许获取位置、拍照和麦克风权限");
            finish();
        }
        // Requests 0 and 1 come from the start and end address pickers; any other code leaves the
        // fields unchanged.
        switch (requestCode) {
            case 0:
                String choosePlace;
                String CHOOSE_CITY;
                String CHOOSE_DISTRICT;
                if (data != null) {
                    choosePlace = data.getStringExtra("choosePlace");
                    CHOOSE_CITY = data.getStringExtra("CHOOSE_CITY");
                    CHOOSE_DISTRICT = data.getStringExtra("CHOOSE_DISTRICT");
                    // Missing extras default to 0, which later counts as not picked. Coordinates
                    // are stored even when the place name is empty, but the text field changes
                    // only when there is a name.
                    start_latitude = data.getDoubleExtra("latitude", 0);
                    start_longitude = data.getDoubleExtra("longitude", 0);
                    if (!TextUtils.isEmpty(choosePlace)) {

                        String startAddrss = choosePlace;
                        if (!TextUtils.isEmpty(CHOOSE_CITY)) {
                            // Builds name[citydistrict]. For example, name A, city B and district
                            // C give A[BC]; with no city, the text stays A.
                            startAddrss = startAddrss + "[" + CHOOSE_CITY;
                            if (!TextUtils.isEmpty(CHOOSE_DISTRICT)) {
                                startAddrss += CHOOSE_DISTRICT + "]";
                            } else {
                                startAddrss += "]";
                            }
                        }
                        // Equal lengths mean no city was appended, so the plain name is shown.
                        // Otherwise the bracketed suffix, starting at the end of the name, is
                        // greyed.
                        if(choosePlace.length()==startAddrss.length()){
                            tvPrivaterCarStart.setText(choosePlace);
                        }else{
                            SpannableString spannableString = new SpannableString(startAddrss);
                            spannableString.setSpan(
                                    new ForegroundColorSpan(Color.parseColor("#ff999999")), choosePlace.length(),
                                    spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvPrivaterCarStart.setText(spannableString);
                        }

                    }
                }
                break;
            case 1:
                String CHOOSE_CITY1;
                String CHOOSE_DISTRICT1;
                if (data != null) {
                    String choosePlace1 = data.getStringExtra("choosePlace");
                    CHOOSE_CITY1 = data.getStringExtra("CHOOSE_CITY");
                    CHOOSE_DISTRICT1 = data.getStringExtra("CHOOSE_DISTRICT");
                    // Same handling as the start branch, writing the end coordinates and the end
                    // field.
                    end_latitude = data.getDoubleExtra("latitude", 0);
                    end_longitude = data.getDoubleExtra("longitude", 0);
                    if (!TextUtils.isEmpty(choosePlace1)) {

                        String startAddrss = choosePlace1;
                        if (!TextUtils.isEmpty(CHOOSE_CITY1)) {
                            startAddrss = startAddrss + "[" + CHOOSE_CITY1;
                            if (!TextUtils.isEmpty(CHOOSE_DISTRICT1)) {
                                startAddrss += CHOOSE_DISTRICT1 + "]";
                            } else {
                                startAddrss += "]";
                            }
                        }
                        if(choosePlace1.length()==startAddrss.length()){
                            tvPrivaterCarEnt.setText(choosePlace1);
                        }else{
                            SpannableString spannableString = new SpannableString(startAddrss);
                            spannableString.setSpan(
                                    new ForegroundColorSpan(Color.parseColor("#ff999999")), choosePlace1.length(),
                                    spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvPrivaterCarEnt.setText(spannableString);
                        }
                    }
                }
                break;
        }

    }


}
