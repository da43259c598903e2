/*
 * Shows a running private-car journey on a map and lets the user enter trip costs or end the
 * journey. onCreate warns if GPS is off and binds the title bar and buttons. When location
 * permissions are already granted it sets up the map and asks the presenter for the running
 * journey; otherwise the first location fix does both. The presenter's answer reaches
 * returnRuningJourney, which stores the journey and starts trace recording. onResume starts
 * location updates that mark the current position and recentre the map (onPause stops them), and
 * requests permissions through PermissionsActivity if any are missing. Ending a
 * journey goes through a confirmation dialog and presenter.endJourney, then endJourney stops
 * tracing, clears stored keys and opens the order details screen.
 */
package com.belsafen.uhoo.ui.activity.privatecar.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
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
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.PermissionsActivity;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VehicleCarBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VehicleNewCarBean;
import com.belsafen.uhoo.ui.activity.privatecar.interfaces.IPrivateCarMainView;
import com.belsafen.uhoo.ui.activity.privatecar.presenters.PrivateCarMainPresenter;
import com.belsafen.uhoo.ui.activity.taxi.MainActivity;
import com.belsafen.uhoo.ui.view.popup.CustomDialog;
import com.belsafen.uhoo.util.NetUtils;
import com.belsafen.uhoo.util.TimeUtil;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.util.PermissionsChecker;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.List;

/**
 * 私家车开始行程页面
 */
public class StartCarActivity extends BaseMvpActivity<IPrivateCarMainView, PrivateCarMainPresenter> implements IPrivateCarMainView, TitleView.TitleClickListener, OnGetGeoCoderResultListener, View.OnClickListener {
    private static final int REQUEST_CODE = 404; // 权限请求码

    public static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Checked in onCreate before the map is built, and checked again on every resume to decide
     * whether to ask for permissions.
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Created lazily on the first onResume and reused afterwards, so its listener is registered
     * only once.
     */
    private LocationClient locationClient;//定位SDK的核心类

    private PermissionsChecker mPermissionsChecker; // 权限检测器

    private MapView bmapView;

    private BaiduMap mBaiduMap;

    private TitleView titleView;

    /**
     * Stays null until initMapView; the map-status listener relies on it having been assigned
     * there.
     */
    private GeoCoder mSearch = null;


    private Button btnPrivateStartOrEnd;

    private Button btn_private_entering_cost;//录入费用

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_car);
        // Runs before the views are bound because it only shows a dialog and needs no views from
        // the layout.
        initGPS();
        initTitleView();
        mPermissionsChecker = new PermissionsChecker(this);
        // Map setup and the running-journey request happen here only if every permission is
        // already granted; otherwise both happen later on the first location fix.
        if (!mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
            initMapView();
            showLoadingDialog();
            presenter.getRuningJourney();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // bmapView is bound in initTitleView during onCreate, so it exists here even when
        // initMapView never ran.
        bmapView.onResume();
        // Called on every resume: the client and listener are built only the first time, but start
        // and requestLocation run each time.
        initLocation();
        if (!NetUtils.isNetworkConnected()) {
            ToastUtils.showShort("请检查网络是否连接!");
        }
        // Runtime permission requests apply only from Android 6.0 on; earlier versions grant
        // permissions at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
            startPermissionsActivity();
        }
    }

    @Override
    public PrivateCarMainPresenter initPresenter() {
        return new PrivateCarMainPresenter();
    }


    // 请求定位权限
    private void startPermissionsActivity() {
        PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
    }

    /**
     * 初始化地图
     */
    private void initMapView() {
        bmapView.showZoomControls(false);
        bmapView.showScaleControl(false);
        mBaiduMap = bmapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        // NORMAL mode draws the position marker without moving the map, true enables the direction
        // arrow, and null keeps the default marker icon.
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);
        // The map starts unrotated at zoom level 18, the same zoom that location updates use
        // later.
        MapStatus mMapStatus = new MapStatus.Builder().rotate(0f).zoom(18).build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBaiduMap.setMapStatus(mMapStatusUpdate);
        // 地图状态改变监听
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            // When a pan or zoom finishes, a reverse geocode of the new map centre is requested;
            // results arrive in onGetReverseGeoCodeResult.
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                Animation animationOpen = new TranslateAnimation(0.0f, 0.0f, 0.0f, -30f);
                animationOpen.setDuration(500);
                // 定位中心
                mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(mapStatus.target));
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }
        });
    }

    // 启动定位
    private void initLocation() {
        if (locationClient == null) {
            locationClient = new LocationClient(getApplicationContext());
            LocationClientOption mOption = Tool.getNewOption(10 * 1000);
            locationClient.setLocOption(mOption);
            BDLocationListener mLocationListener = new BDLocationListener() {

                @Override
                public void onReceiveLocation(final BDLocation location) {
                    // Values are read from the location here, while every change to the map is
                    // posted with runOnUiThread.
                    if (location != null) {
                        try {
                            final LatLng loc = new LatLng(location.getLatitude(), location.getLongitude());
                            // 构造定位数据
                            final MyLocationData locData = new MyLocationData.Builder()
                                    .accuracy(location.getRadius())
                                    // 此处设置开发者获取到的方向信息，顺时针0-360
                                    .direction(location.getDirection())
                                    .latitude(location.getLatitude())
                                    .longitude(location.getLongitude()).build();

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    // Covers the case where permissions were missing in onCreate
                                    // and initMapView was skipped; the first fix creates the map
                                    // here.
                                    if (mBaiduMap == null) {
                                        initMapView();
                                        showLoadingDialog();
                                        presenter.getRuningJourney();
                                    }
                                    // 设置定位数据
                                    mBaiduMap.setMyLocationData(locData);
                                    // A latitude or longitude of exactly 0.0 counts as no usable
                                    // fix: the marker data is still set, but the camera does not
                                    // move.
                                    if (loc == null
                                            || 0.0 == loc.latitude
                                            || 0.0 == loc.longitude) {

                                    } else {
                                        // Recentres at zoom 18 with no rotation on every fix, so a
                                        // manual pan lasts only until the next location update.
                                        MapStatusUpdate u = MapStatusUpdateFactory
                                                .newMapStatus(new MapStatus.Builder()
                                                        .rotate(0).zoom(18)
                                                        .target(loc).build());
                                        // 设置地图中心点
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
                public void onConnectHotSpotMessage(String msg, int code) {

                }
            };
            locationClient.registerLocationListener(mLocationListener); //注册监听函数
        }
        locationClient.start();
        locationClient.requestLocation();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        if (reverseGeoCodeResult != null) {
            if (reverseGeoCodeResult.getLocation() == null) {
                return;
            }

        } else {
            return;
        }
    }


    private void initTitleView() {
        // Besides the title, this binds the map view and both action buttons; onResume and
        // onDestroy rely on bmapView being set here.
        titleView = (TitleView) super.findViewById(R.id.private_car_title);
        titleView.getTitle().setTextColor(getResources().getColor(R.color.white));
        titleView.setTitle("私家车");
        titleView.setTextColorLeft(R.color.white);
        titleView.setTextRight("我的行程");
        titleView.setTextColorRight(R.color.white);
        bmapView = (MapView) super.findViewById(R.id.bmapView);
        titleView.setTitleClickListener(this);
        btnPrivateStartOrEnd = (Button) findViewById(R.id.btn_private_start_or_end);
        btn_private_entering_cost = (Button) findViewById(R.id.btn_private_entering_cost);
        btnPrivateStartOrEnd.setOnClickListener(this);
        btn_private_entering_cost.setOnClickListener(this);
    }

    private void initGPS() {
        LocationManager statusCheck = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Checks only the GPS provider, so the prompt appears even when network-based location is
        // on.
        boolean enabled = statusCheck.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!enabled) {
            Toast.makeText(this, "请打开GPS", Toast.LENGTH_SHORT).show();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("请打开GPS并开启高精度定位。");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // Opens the system location-source settings so the user can turn GPS on.
                    startActivityForResult(intent, 0);
                }

            });
            builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }

    @Override
    public void onClick(String id) {
        // The title bar reports taps by a string id: "text_right" opens the journey list and
        // closes this screen, and "image_left" only closes it.
        switch (id) {
            case "text_right": //我的行程
                Intent intentMineJourney = new Intent(this, MineJourneyActivity.class);
                startActivity(intentMineJourney);
                finish();
                break;
            case "image_left": //返回按钮
                finish();
                break;
        }
    }

    /**
     * The running journey, set by returnRuningJourney when it has a vehicle and replaced by
     * endJourney's result; both buttons refuse to act while it is null.
     */
    private MineJourneyBean currentMineJourneyBean;

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.btn_private_entering_cost: //录入行程费用
                if (currentMineJourneyBean == null) {
                    ToastUtils.showShort("无法获取行程信息");
                    return;
                }
                // The cost-entry screen receives the journey id under the key "id".
                intent = new Intent(this, SetFreeActivity.class);
                intent.putExtra("id", currentMineJourneyBean.getId());
                startActivity(intent);
                break;
            case R.id.btn_private_start_or_end: //结束行程

                if (currentMineJourneyBean == null) {
                    ToastUtils.showShort("无法获取行程信息");
                    return;
                }

                //正在进行中的行程
                new CustomDialog(this)
                        .setTitle("结束行程")
                        .setMessage("确定结束该行程？")
                        .setOnDialogClickListener(new CustomDialog.OnCustomClickListener() {
                            @Override
                            public void onPositiveClick(View v) {
                                showLoadingDialog();
                                // The end time is the current local time in "yyyy-MM-dd HH:mm:ss"
                                // form; the loading dialog shown just before is closed in
                                // endJourney or showMsg.
                                presenter.endJourney(currentMineJourneyBean.getId(), TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
                            }

                            @Override
                            public void onNegativeClick(View v) {
                            }
                        })
                        .show();

                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors bmapView.onResume in onResume, as the map view's lifecycle requires.
        bmapView.onPause();
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client exists only after onResume has run; stopping it ends the updates that would
        // otherwise keep posting changes to this screen's map.
        if (locationClient != null) {
            locationClient.stop();
        }
        // mBaiduMap is non-null only if the map was set up; bmapView.onDestroy runs in every case.
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
            mBaiduMap = null;
        }
        bmapView.onDestroy();
        if (mSearch != null) {
            mSearch.destroy();
        }
    }

    /**
     * Part of IPrivateCarMainView; this screen leaves it empty.
     */
    @Override
    public void setMinePrivateCarList(List<VehicleCarBean> mlist) {

    }

    @Override
    public void startJourney(MineJourneyBean startInfo) {

    }

    @Override
    public void setMinePrivateCar(VehicleNewCarBean carItem) {

    }

    @Override
    public void endJourney(MineJourneyBean endInfo) {
        dismissLoadingDialog();

        // Replaces the stored journey with the ended journey returned by the presenter, and its id
        // is passed to the details screen.
        currentMineJourneyBean = endInfo;

        // Stops the trace recording that returnRuningJourney started.
        mApplication.stopTrace();

        Intent intent = new Intent(this, OrderParticularsActivity.class);
        intent.putExtra("id", currentMineJourneyBean.getId());
        intent.putExtra("type", "主界面进入");
        startActivity(intent);
        // Clears the stored vehicle, journey and coordinate keys and sets "isTracing" to "0",
        // undoing what returnRuningJourney stored.
        Tool.commit("car_id", "");
        Tool.commit("latlog_id", "");
        Tool.commit("private_car_latlon", "");
        Tool.commit("isTracing", "0");
        finish();

    }


    @Override
    public void returnRuningJourney(MineJourneyBean detail, int is_running) {
        dismissLoadingDialog();
        // A null detail, or one whose vehicle is null or "", clears "car_id" and "latlog_id" and
        // leaves currentMineJourneyBean null, so both buttons then only show the "cannot get
        // journey" toast.
        if (detail == null) {
            Tool.commit("car_id", "");
            Tool.commit("latlog_id", "");
        } else {
            if (detail.getVehicle() != null && !detail.getVehicle().equals("")) {
                currentMineJourneyBean = detail;
                Tool.commit("car_id", detail.getVehicle());
                Tool.commit("latlog_id", detail.getId());
                // Tracing is set up with the vehicle value, then started, and "isTracing" is set
                // to "1"; endJourney later reverses all three.
                mApplication.initBaiduTrace(detail.getVehicle());
                mApplication.startTrace();
                Tool.commit("isTracing", "1");
            } else {
                Tool.commit("car_id", "");
                Tool.commit("latlog_id", "");
            }
        }
    }

    @Override
    public void showMsg(String msg) {
        // Error path for presenter calls: it closes any open loading dialog before showing the
        // message.
        dismissLoadingDialog();
        ToastUtils.showShort(msg);
    }

}
