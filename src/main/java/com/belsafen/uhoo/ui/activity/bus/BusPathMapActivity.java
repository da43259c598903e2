/*
 * Shows one shuttle bus line on a Baidu map and keeps its buses up to date. The first location fix
 * centres the map and fetches the stations for the current direction. Each station result then
 * leads to getJourney, which fetches the current bus positions and, when asked, plans a driving
 * route through the stations; that route is drawn by MyBusRouteOverlay. mHandler polls bus
 * positions every ten seconds after each successful poll. Tapping a station marker plans a walking
 * route from the user's position, and a separate pair of requests adds or removes the line as a
 * favourite. stationInfoList, busSituationList and shuttleType are shared by the adapter, the
 * overlays and every network callback.
 */
package com.belsafen.uhoo.ui.activity.bus;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.BusEventBean;
import com.belsafen.uhoo.entity.BusLineSiteBean;
import com.belsafen.uhoo.entity.BusShiftBean;
import com.belsafen.uhoo.entity.StationCurrentBusBean;
import com.belsafen.uhoo.entity.StationInfoBean;
import com.belsafen.uhoo.listener.SimpleBDLocationListener;
import com.belsafen.uhoo.listener.SimpleOnGetRoutePlanResultListener;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.activity.PermissionsActivity;
import com.belsafen.uhoo.ui.adapter.CommonAdapter;
import com.belsafen.uhoo.ui.adapter.CommonViewHolder;
import com.belsafen.uhoo.ui.fragment.bus.RegularBusFragment;
import com.belsafen.uhoo.util.BusRouteOverlay;
import com.belsafen.uhoo.util.EventBusUtils;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.TimeUtil;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoo.util.WalkingRouteOverlay;
import com.belsafen.uhoopublic.util.MLog;
import com.belsafen.uhoopublic.util.PermissionsChecker;
import com.belsafen.uhoopublic.view.TitleView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * 常规班车-班车线路地图详情
 */
public class BusPathMapActivity extends BaseActivity implements View.OnClickListener,
        BaiduMap.OnMapClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Request code for PermissionsActivity; onActivityResult matches on it to decide whether to
     * start location or close the screen.
     */
    private static final int REQ_PERMISSION = 0x00;// Android6.0以上要进行动态申请权限
    /**
     * Request code for the location settings opened from the GPS prompt. onActivityResult ignores
     * it, so coming back keeps the location client already running instead of starting another.
     */
    private static final int REQ_GPS_SETTINGS = 0x01;
    /**
     * Log tag for the favourite requests; it takes RegularBusFragment's simple name, not this
     * activity's.
     */
    private static final String TAG = RegularBusFragment.class.getSimpleName();
    // 刷新班车信息延迟
    private static final int DELAY = 10 * 1000;
    /** 定时任务消息 */
    private static final int REFRESH_BUS = 0;
    private MapView mapView;
    private BaiduMap baiduMap;
    private Gson gson;
    /**
     * Read from the intent extras. Its id goes into every request URL, and initToolbar
     * dereferences it, so the activity needs this extra to start.
     */
    private BusShiftBean busShiftBean;
    /**
     * Decides both the favourite button label and whether a tap sends the add or the cancel
     * request; the request callbacks flip it.
     */
    boolean isFavourite;
    /**
     * Stations in the order the server returns them. A station marker's "index" from the overlay
     * indexes this list. It is cleared and refilled in place, never replaced, so the overlay keeps
     * the same reference.
     */
    private List<StationInfoBean> stationInfoList;
    private LocationClient locationClient;
    /**
     * Null until the first accepted fix. getWalkRoad does nothing while it is null.
     */
    private LatLng myLocation;
    /**
     * Only the first accepted fix recentres the map and starts the station fetch; the flag is
     * cleared once that animation is issued.
     */
    private boolean isFirstLoad = true;
    private PermissionsChecker mPermissionsChecker; // 权限检测器
    private String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    private TextView startStationView;
    private TextView endStationView;
    private ToggleButton switchBtn;
    private RouteLine drivingRoute;
    private RouteLine walkRoute;
    private View walkPlanLayout;
    private TextView walkRightView;
    private TextView walkLeftView;
    private TextView stationCountView;
    private TextView lengthView;
    private TextView timeView;
    /**
     * Created lazily in getBusRoadByStationPoint. getWalkRoad uses it without creating it, so a
     * walking search needs a driving plan to have been started first.
     */
    private RoutePlanSearch mSearch;
    /**
     * Set when a station marker is tapped; setWalkData uses its name as the destination text.
     */
    private StationInfoBean clickStationNode;
    private View driverInfoView;
    private TextView driverNameView;
    private TextView carNoView;
    /**
     * Taken from the intent (default -10) and flipped between -10 and 10 by img_or_return. It is
     * sent as the shuttle_type parameter, and -10 selects getToWayStationInfo on the first fix.
     */
    private int shuttleType;
    /**
     * Current buses from getJourney. The list adapter counts buses per station from it, and a
     * "bus" marker's index points into it.
     */
    private List<StationCurrentBusBean> busSituationList;
    /**
     * True while a journey request is in flight, so refreshJourney reschedules instead of starting
     * an overlapping poll.
     */
    private boolean isBusRequestRunning;
    /**
     * Kept so a direction switch can cancel the pending station request before starting a new one.
     */
    private Call stationRequest;
    /**
     * Kept so a direction switch can cancel the pending bus-position request.
     */
    private Call busRequest;
    private MyBusRouteOverlay busRouteOverlay;
    private MyWalkRouteOverlay walkRouteOverlay;
    private boolean showReturnBtn;
    private boolean showStartTime;
    private String mDriverName;
    private String mBusNumber;
    private String mBusTrain;

    private TextView tv_car_numer, tv_driver, tv_in_common_use;//车辆信息
    private ListView listview_list;
    private ImageView img_list_gone, img_or_return;//列表
    /**
     * True while listview_list is shown; img_list_gone toggles both the flag and the visibility.
     */
    boolean is_list_gone = false;
    private LinearLayout llt_gone;
    /**
     * The adapter's own copy of the stations, refilled from the same parsed list as
     * stationInfoList on each station fetch.
     */
    private List<StationInfoBean> mMenuBeens = new ArrayList<>();
    /**
     * Binds each station row with its name, how many buses are at that station now, and a start,
     * stop or waypoint icon chosen by the row's position.
     */
    private CommonAdapter<StationInfoBean> mMenuAdapter = new CommonAdapter<StationInfoBean>(BusPathMapActivity.this, mMenuBeens, R.layout.item_car_long_lat) {
        @Override
        public void setViewData(int position, CommonViewHolder viewHolder, StationInfoBean bean) {
            ImageView img_biaoshi = (ImageView) viewHolder.getView(R.id.img_biaoshi);
            ImageView img_gson1 = (ImageView) viewHolder.getView(R.id.img_gson1);
            ImageView img_gson2 = (ImageView) viewHolder.getView(R.id.img_gson2);
            TextView tv_location = (TextView) viewHolder.getView(R.id.tv_location);
            TextView tv_busnumber = (TextView) viewHolder.getView(R.id.tv_busnumber);
            tv_location.setText(bean.getStation_name());

            // Counts buses whose station_id equals this station's id. Buses with no station id are
            // skipped. For example, two buses reporting this station's id show "2辆"; zero hides
            // the label.
            int type = 0;
            if (busSituationList != null && busSituationList.size() > 0) {
                for (int i = 0; i < busSituationList.size(); i++) {
                    StationCurrentBusBean busBean = busSituationList.get(i);
                    if (busBean != null && !TextUtils.isEmpty(busBean.getStation_id())) {
                        if (bean.getId().equals(busBean.getStation_id())) {
                            type++;
                        }
                    }
                }
            }
            if (type > 0) {
                tv_busnumber.setVisibility(View.VISIBLE);
                tv_busnumber.setText(type + "辆");
            } else {
                tv_busnumber.setVisibility(View.GONE);
                tv_busnumber.setText("");
            }
            // The first row gets the start icon and hides the upper connector, and the last row
            // gets the stop icon and hides the lower one. A single-station list takes the first
            // branch, because position 0 is tested before size - 1.
            if (position == 0) {
                img_gson1.setVisibility(View.INVISIBLE);
                img_gson2.setVisibility(View.GONE);
                Picasso.with(BusPathMapActivity.this).load(R.drawable.ic_bus_starting_map).into(img_biaoshi);
            } else if (position == mMenuBeens.size() - 1) {
                img_gson1.setVisibility(View.GONE);
                img_gson2.setVisibility(View.INVISIBLE);
                Picasso.with(BusPathMapActivity.this).load(R.drawable.ic_bus_stop_map).into(img_biaoshi);
            } else {
                img_gson1.setVisibility(View.GONE);
                img_gson2.setVisibility(View.GONE);
                Picasso.with(BusPathMapActivity.this).load(R.drawable.ic_waytopoint_map).into(img_biaoshi);
            }
        }
    };

    /**
     * Runs once the map reports it has loaded and places the zoom controls 50 dp from the right
     * and 150 dp from the bottom of the map. For example, a 1080×1920 px map at density 3 gives
     * Point(930, 1470).
     */
    private BaiduMap.OnMapLoadedCallback loadedCallback = new BaiduMap.OnMapLoadedCallback() {
        @Override
        public void onMapLoaded() {
            MLog.i(getLocalClassName(), "onMapLoaded() map width = " + mapView.getWidth() + " , height = " + mapView.getHeight());
            Point point = new Point(mapView.getWidth() - Tool.dp2px(getApplicationContext(), 50),
                    mapView.getHeight() - Tool.dp2px(getApplicationContext(), 150));
            mapView.setZoomControlsPosition(point);
        }
    };
    /**
     * Handles location fixes. Only GPS or network fixes are used; any other fix type closes the
     * loading dialog, shows a toast and calls startLocation, which only starts a client that is
     * stopped.
     */
    private SimpleBDLocationListener locationListener = new SimpleBDLocationListener() {
        @Override
        public void onReceiveLocation(final BDLocation location) {
            int locType = location.getLocType();
            if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation) {
                final MyLocationData data = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        .direction(location.getDirection())
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude())
                        .build();
                // The map, myLocation and the station fetch are touched inside runOnUiThread, so
                // they run on the main thread whatever thread delivers the fix.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (baiduMap != null) {
                            baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
                            baiduMap.setMyLocationData(data);
                            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                            myLocation = latLng;
                            if (isFirstLoad) {
                                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().rotate(0).zoom(15).target(latLng).build());
                                // -10 fetches with the current shuttleType via
                                // getToWayStationInfo; any other value fetches with 10 via
                                // getReturnWayStationInfo.
                                if (shuttleType == -10) {
                                    getToWayStationInfo();
                                } else {
                                    getReturnWayStationInfo();
                                }

                                // isFirstLoad is cleared only here, so later fixes update the
                                // location dot but neither recentre the map nor fetch stations
                                // again.
                                if (mapStatusUpdate != null && baiduMap != null) {
                                    baiduMap.animateMapStatus(mapStatusUpdate);
                                    isFirstLoad = false;
                                }
                            }
                        }
                    }
                });
            } else {
                dismissLoadingDialog();
                ToastUtils.showShort("获取位置失败，正在重新获取...");
                startLocation();
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    };
    // 路线规划监听
    private SimpleOnGetRoutePlanResultListener getRoutePlanResultListener = new SimpleOnGetRoutePlanResultListener() {
        // A null result or any error shows a toast and hides the walking panel. A null result then
        // returns; on success the first route fills the panel and is drawn.
        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult result) {
            //创建WalkingRouteOverlay实例
            if (result == null) {
                MLog.e(getLocalClassName(), "onGetWalkingRouteResult() result == null");
            } else {
                MLog.w(getLocalClassName(), String.format("walk error = %s ", result.error));
            }
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                Toast.makeText(getApplicationContext(), "找不到步行路线", Toast.LENGTH_SHORT).show();
                clearWalkData();
            }
            if (result == null) {
                return;
            }
            if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                //起终点或途经点地址有岐义
                clearWalkData();
            } else if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                // Only the first of the returned routes is used, both for the panel text and for
                // the overlay.
                walkRoute = result.getRouteLines().get(0);
                setWalkData();
                // The walking overlay is created once and reused for every later walking result.
                if (walkRouteOverlay == null) {
                    walkRouteOverlay = new MyWalkRouteOverlay(baiduMap);
                }
                walkRouteOverlay.setData(result.getRouteLines().get(0));
                walkRouteOverlay.addToMap();
                walkRouteOverlay.zoomToSpan();
            }
        }

        // Mirrors the walking handler. On success the first driving route is stored, drawn through
        // MyBusRouteOverlay with the current station and bus lists, and summarised in the panel.
        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult result) {
            //创建DrivingRouteOverlay实例
            if (result == null) {
                MLog.e(getLocalClassName(), "onGetDrivingRouteResult() result == null");
            } else {
                MLog.w(getLocalClassName(), String.format("driving error = %s", result.error));
            }
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                Toast.makeText(getApplicationContext(), "找不到车辆路线", Toast.LENGTH_SHORT).show();
                clearRoadLineData();
            }
            if (result == null) {
                return;
            }
            if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                //起终点或途经点地址有岐义
                clearRoadLineData();
            } else if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                drivingRoute = result.getRouteLines().get(0);
                // The overlay is created once and also registered as the marker click listener,
                // which is how onRouteNodeClick receives station and bus taps.
                if (busRouteOverlay == null && baiduMap != null) {
                    busRouteOverlay = new MyBusRouteOverlay(baiduMap);
                    baiduMap.setOnMarkerClickListener(busRouteOverlay);
                }
                if (busRouteOverlay != null) {
                    // The shared lists are passed by reference before setData and addToMap, so
                    // later in-place refills by the request callbacks change what the overlay
                    // holds.
                    busRouteOverlay.setStationList(stationInfoList);
                    busRouteOverlay.setBusSituationList(busSituationList);
                    busRouteOverlay.setData(result.getRouteLines().get(0));
                    busRouteOverlay.addToMap();
                    busRouteOverlay.zoomToSpan();
                }
                // The summary panel follows switchBtn's checked state, not shuttleType.
                if (switchBtn.isChecked()) {
                    // 返程
                    setReturnWayData();
                } else {
                    // 去程
                    setToWayData();
                }
            }
        }
    };

    /**
     * Runs on the main looper. A REFRESH_BUS message calls refreshJourney, and each successful
     * poll posts the next message, which keeps a 10 s loop going until removeRefresh runs.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH_BUS:
                    refreshJourney();
                    break;
            }
        }
    };

    /**
     * initData must run before initToolbar, which reads busShiftBean. Location starts here only if
     * permissions are already granted; otherwise onResume opens the permission screen and
     * onActivityResult starts location.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_path_map);
        initData();
        initToolbar();
        initView();
        initGPS();
        initMapView();
        mPermissionsChecker = new PermissionsChecker(this);
        if (!mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
            initLocation();
        }
    }

    private void initData() {
        // The bus object is read only when the extra is present; the boolean, int and string
        // extras fall back to their defaults.
        if (getIntent().hasExtra("com.belsafen.uhoo.object")) {
            busShiftBean = getIntent().getParcelableExtra("com.belsafen.uhoo.object");
        }
        isFavourite = getIntent().getBooleanExtra("booloen", false);
        showReturnBtn = getIntent().getBooleanExtra("com.belsafen.uhoo.value", false);
        showStartTime = getIntent().getBooleanExtra("com.belsafen.uhoo.time", false);
        shuttleType = getIntent().getIntExtra("com.belsafen.uhoo.type", -10);// 班车类型
        mDriverName = getIntent().getStringExtra("name");
        mBusNumber = getIntent().getStringExtra("carnumer");
        mBusTrain = getIntent().getStringExtra("cartrain");
        // The shared lists are created before any callback can fill them; every later update
        // clears and refills them in place.
        stationInfoList = new ArrayList<>();
        busSituationList = new ArrayList<>();
        gson = new Gson();
    }

    private void initToolbar() {
        TitleView titleView = (TitleView) findViewById(R.id.title_view);
        titleView.setTitle(busShiftBean.getShuttle_name());
    }

    private void initView() {
        startStationView = (TextView) findViewById(R.id.start_station_view);
        endStationView = (TextView) findViewById(R.id.end_station_view);
        tv_car_numer = (TextView) findViewById(R.id.tv_car_numer);
        tv_driver = (TextView) findViewById(R.id.tv_driver);
        switchBtn = (ToggleButton) findViewById(R.id.to_or_return_btn);
        img_list_gone = (ImageView) findViewById(R.id.img_list_gone);
        img_or_return = (ImageView) findViewById(R.id.img_or_return);
        tv_in_common_use = (TextView) findViewById(R.id.tv_in_common_use);
        listview_list = (ListView) findViewById(R.id.listview_list);
        llt_gone = (LinearLayout) findViewById(R.id.llt_gone);
        // The header is added before setAdapter, which ListView required before API 19.
        View headerView = LayoutInflater.from(this).inflate(R.layout.bus_header, null);
        listview_list.addHeaderView(headerView);
        listview_list.setAdapter(mMenuAdapter);
        mMenuAdapter.notifyDataSetChanged();
        img_list_gone.setOnClickListener(this);
        tv_in_common_use.setOnClickListener(this);
        img_or_return.setOnClickListener(this);
        // Both branches register the checked listener. showReturnBtn only decides whether the
        // direction switch and favourite button or the driver panel are shown.
        if (showReturnBtn) {
            switchBtn.setOnCheckedChangeListener(this);
            llt_gone.setVisibility(View.GONE);
            img_or_return.setVisibility(View.VISIBLE);
            tv_in_common_use.setVisibility(View.VISIBLE);
        } else {
            img_or_return.setVisibility(View.INVISIBLE);
            tv_in_common_use.setVisibility(View.INVISIBLE);
            llt_gone.setVisibility(View.VISIBLE);
            switchBtn.setOnCheckedChangeListener(this);
        }
        if (isFavourite) {
            tv_in_common_use.setText("删除常用路线");
        } else {
            tv_in_common_use.setText("添加常用路线");
        }
        findViewById(R.id.get_location_btn).setOnClickListener(this);
        walkLeftView = (TextView) findViewById(R.id.walk_left_view);
        walkRightView = (TextView) findViewById(R.id.walk_right_view);
        walkPlanLayout = findViewById(R.id.walk_plan_layout);
        stationCountView = (TextView) findViewById(R.id.station_count_view);
        lengthView = (TextView) findViewById(R.id.length_view);
        timeView = (TextView) findViewById(R.id.time_count_view);
        // The driver panel is hidden only when both name and bus number are empty. For example, an
        // empty name with number "X" shows "车辆：X" and blanks the driver line.
        if (TextUtils.isEmpty(mDriverName) && TextUtils.isEmpty(mBusNumber)) {
            llt_gone.setVisibility(View.GONE);
        } else {
            llt_gone.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mDriverName)) {
                tv_driver.setText("司机：" + mDriverName);
            } else {
                tv_driver.setText("");
            }
            // The train text is appended after the number only when both are present.
            if (!TextUtils.isEmpty(mBusNumber)) {
                if (!TextUtils.isEmpty(mBusTrain)) {
                    tv_car_numer.setText("车辆：" + mBusNumber + "      " + mBusTrain);
                } else {
                    tv_car_numer.setText("车辆：" + mBusNumber);
                }
            } else {
                tv_driver.setText("");
            }
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    /**
     * Enables the my-location layer so setMyLocationData in the location listener shows the user's
     * dot, and hooks the load callback and map taps.
     */
    private void initMapView() {
        mapView = (MapView) findViewById(R.id.bus_path_map_view);
        baiduMap = mapView.getMap();
        baiduMap.setOnMapLoadedCallback(loadedCallback);
        mapView.showScaleControl(false);
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setOnMapClickListener(this);
    }

    /**
     * The loading dialog shown here is dismissed by a failed fix, a failed station request or
     * either journey callback.
     */
    private void initLocation() {
        showLoadingDialog("获取位置中...");
        locationClient = new LocationClient(getApplicationContext());
        locationClient.setLocOption(Tool.getOption());
        locationClient.registerLocationListener(locationListener);
        locationClient.start();
    }

    /**
     * Restarts only a client that initLocation has already created and that is not running; before
     * initLocation it does nothing.
     */
    private void startLocation() {
        if (locationClient != null && !locationClient.isStarted()) {
            locationClient.start();
        }
    }

    /**
     * Only prompts: the positive button opens the system location settings and the neutral button
     * dismisses the dialog. Location setup does not wait for either choice.
     */
    private void initGPS() {
        LocationManager locationManager
                = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // 判断GPS模块是否开启，如果没有则提示用户开启
        if (!locationManager
                .isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
            ToastUtils.showShort("请打开GPS");
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setMessage("请打开GPS并开启高精度定位。");

            dialog.setPositiveButton(R.string.confirm,
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 转到手机设置界面，用户设置GPS
                            Intent intent = new Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, REQ_GPS_SETTINGS); // 设置完成后返回到原来的界面
                        }
                    });

            dialog.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Any tap on empty map closes the station or driver popup.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        MLog.d(getLocalClassName(), "onMapClick()");
        baiduMap.hideInfoWindow();
    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        MLog.d(getLocalClassName(), "onMapPoiClick()");
        baiduMap.hideInfoWindow();
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Stops polling and cancels both pending requests before fetching the other direction,
            // so responses for the old direction are abandoned. -10 becomes 10, and any other
            // value becomes -10.
            case R.id.img_or_return:
                removeRefresh();
                cancelStationRequest();
                cancelBusRequest();
                if (shuttleType == -10) {
                    shuttleType = 10;
                    getReturnWayStationInfo();
                } else {
                    shuttleType = -10;
                    getToWayStationInfo();
                }
                break;
            case R.id.tv_in_common_use:
                // The request sent depends on isFavourite, which only a successful request
                // changes, so repeated taps before a reply send the same request again.
                if (isFavourite) {
                    delBusFavourite(busShiftBean.getId());
                } else {
                    addBusFavourite(busShiftBean.getId());
                }
                break;
            case R.id.img_list_gone:
                if (is_list_gone) {
                    listview_list.setVisibility(View.GONE);
                    is_list_gone = false;
                } else {
                    listview_list.setVisibility(View.VISIBLE);
                    is_list_gone = true;
                }
                break;
            case R.id.get_location_btn:
                // Recentres only when the map centre is null or differs from the last location by
                // at least 0.000001 degrees in latitude or longitude. For example, 23.1000000
                // against 23.1000005 differs by 5e-7, so that axis counts as already centred.
                MyLocationData location = baiduMap.getLocationData();
                if (location == null) {
                    ToastUtils.showShort("未获取到当前位置");
                    return;
                }
                LatLng centerLatlng = baiduMap.getMapStatus().target;
                if (centerLatlng == null || !(Math.abs(centerLatlng.latitude - location.latitude) < 0.000001) || !(Math.abs(centerLatlng.longitude - location.longitude) < 0.000001)) {
                    LatLng loc = new LatLng(location.latitude, location.longitude);
                    MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(loc);
                    baiduMap.animateMapStatus(u);
                }
                break;
        }
    }

    /**
     * 步行路线规划
     */
    private void getWalkRoad(PlanNode destination) {
        // Does nothing before the first fix. A null destination means the walk goes to the nearest
        // station found by getShortestStation.
        if (myLocation != null) {
            PlanNode end;
            if (destination != null) {
                end = destination;
            } else {
                LatLng stationLocation = getShortestStation();
                end = PlanNode.withLocation(stationLocation);
            }
            PlanNode start = PlanNode.withLocation(myLocation);
            mSearch.walkingSearch(new WalkingRoutePlanOption()
                    .from(start)
                    .to(end));
        }
    }

    /**
     * Picks the station with the smallest straight-line distance in raw degrees from myLocation,
     * skipping stations with non-positive coordinates. It needs myLocation set and a non-empty
     * list. For example, from (23.0, 113.0), stations at (23.01, 113.0) and (23.0, 113.005) give
     * 0.01 and 0.005, so index 1 wins.
     */
    private LatLng getShortestStation() {
        int index = 0;
        double min = 0;
        double lat = myLocation.latitude;
        double lng = myLocation.longitude;
        for (int i = 0; i < stationInfoList.size(); i++) {
            StationInfoBean info = stationInfoList.get(i);
            double latitude = info.getLatitude();
            double longitude = info.getLongitude();
            if (latitude <= 0 || longitude <= 0) {
                continue;
            }
            double distance = Math.sqrt(Math.pow((latitude - lat), 2) + Math.pow((longitude - lng), 2));
            if (i == 0) {
                min = distance;
                index = i;
            } else {
                if (distance < min) {
                    min = distance;
                    index = i;
                }
            }
        }
        StationInfoBean shortestInfo = stationInfoList.get(index);
        LatLng latLng = new LatLng(shortestInfo.getLatitude(), shortestInfo.getLongitude());
        return latLng;
    }


    /**
     * 根据现有班车运行路线上的站点进行规划
     */
    private void getBusRoadByStationPoint() {
        if (mSearch == null) {
            mSearch = RoutePlanSearch.newInstance();
            mSearch.setOnGetRoutePlanResultListener(getRoutePlanResultListener);
        }
        if (stationInfoList.size() >= 2) {
            PlanNode startNode = null, endNode = null;
            List<PlanNode> planNodeList = new ArrayList<>();
            for (int i = 0; i < stationInfoList.size(); i++) {
                StationInfoBean info = stationInfoList.get(i);
                double lat = info.getLatitude();
                double lng = info.getLongitude();
                // Stations with non-positive coordinates are skipped, so they are neither
                // endpoints nor pass-by points.
                if (lat <= 0 || lng <= 0) {
                    continue;
                }
                LatLng latLng = new LatLng(info.getLatitude(), info.getLongitude());
                PlanNode node = PlanNode.withLocation(latLng);
                // endNode is overwritten by every valid node, so it ends as the last station with
                // valid coordinates. For example, four valid stations give start s0, passBy [s1,
                // s2] and end s3.
                endNode = node;
                if (i == 0 || startNode == null) {
                    startNode = node;
                } else {
                    if (i == stationInfoList.size() - 1) {
                        endNode = node;
                    } else {
                        planNodeList.add(node);
                    }
                }
            }
            if (startNode != null && endNode != null) {
                // Clears all markers, routes and popups before the new search, so the driving
                // result redraws from an empty map.
                baiduMap.clear();
                mSearch.drivingSearch(new DrivingRoutePlanOption()
                        .from(startNode)
                        .to(endNode)
                        .passBy(planNodeList));
            } else {
                ToastUtils.showLong("还没有站点信息，请联系管理员开通");
            }
        }
    }

    /**
     * 步行数据
     */
    private void setWalkData() {
        // Fills the walking panel and colours the distance part of the text. The span covers the
        // first occurrence of distanceStr, found with indexOf in the formatted string.
        setViewVisible(walkPlanLayout, View.VISIBLE);
        String distanceStr = Tool.formatRoadLength(walkRoute.getDistance());
        String address = "";
        if (clickStationNode != null) {
            address = clickStationNode.getStation_name();
        }
        String formatDis = getString(R.string.walk_distance_format, address, distanceStr);
        SpannableString leftSpan = new SpannableString(formatDis);
        leftSpan.setSpan(new ForegroundColorSpan(0xFFFFAD24),
                formatDis.indexOf(distanceStr), formatDis.indexOf(distanceStr) + distanceStr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        walkLeftView.setText(leftSpan);

        // Same colouring for the duration, using the route's duration formatted by TimeUtil.
        String durationStr = TimeUtil.formatTimeConsuming(walkRoute.getDuration());
        String formatDuration = getString(R.string.expected_walk_time_format, durationStr);
        SpannableString rightSpan = new SpannableString(formatDuration);
        rightSpan.setSpan(new ForegroundColorSpan(0xFFFFAD24),
                formatDuration.indexOf(durationStr), formatDuration.indexOf(durationStr) + durationStr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        walkRightView.setText(rightSpan);
    }

    /**
     * INVISIBLE rather than GONE keeps the panel's space in the layout.
     */
    private void clearWalkData() {
        walkLeftView.setText(null);
        walkRightView.setText(null);
        setViewVisible(walkPlanLayout, View.INVISIBLE);
    }

    /**
     * 设置去程规划数据
     */
    private void setToWayData() {
        // The station count comes from busShiftBean's outbound station list, not from the fetched
        // stationInfoList, and the time and length come from the last driving route.
        if (busShiftBean != null) {
            stationCountView.setText(String.format("%d个", busShiftBean.getGo_stations_json().size()));
        }
        if (drivingRoute != null) {
            timeView.setText(TimeUtil.formatTimeConsuming(drivingRoute.getDuration()));
            lengthView.setText(Tool.formatRoadLength(drivingRoute.getDistance()));
        }
    }
    /**
     * 设置返程规划数据
     */
    private void setReturnWayData() {
        // Uses the return station list. It is reached only from a successful driving result, after
        // drivingRoute has been set.
        stationCountView.setText(String.format("%d个", busShiftBean.getReturn_stations_json().size()));
        timeView.setText(TimeUtil.formatTimeConsuming(drivingRoute.getDuration()));
        lengthView.setText(Tool.formatRoadLength(drivingRoute.getDistance()));
    }

    /**
     * "-" placeholders when no driving route could be planned.
     */
    private void clearRoadLineData() {
        stationCountView.setText("-");
        timeView.setText("-");
        lengthView.setText("-");
    }

    /**
     * Walking overlay that only overrides the line colour.
     */
    private class MyWalkRouteOverlay extends WalkingRouteOverlay {
        public MyWalkRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public int getLineColor() {
            return 0xFF663300;
        }
    }

    /**
     * Bus route overlay with a fixed line colour and a one-entry texture list using the car icon.
     * Its node taps open station or driver popups.
     */
    private class MyBusRouteOverlay extends BusRouteOverlay {

        public MyBusRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public int getLineColor() {
            return 0xFF3385FF;
        }

        @Override
        public List<BitmapDescriptor> getCustomTextureList() {
            List<BitmapDescriptor> list = new ArrayList<BitmapDescriptor>();
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_car);
            list.add(descriptor);
            return list;
        }

        @Override
        public boolean onRouteNodeClick(Bundle bundle) {
            int index = bundle.getInt("index");
            MLog.i(getLocalClassName(), "position = " + index);
            String type = bundle.getString("type");
            if ("st".equals(type)) {
                clickStationNode = stationInfoList.get(index);
                double lat = clickStationNode.getLatitude();
                double lng = clickStationNode.getLongitude();
                if (lat <= 0 || lng <= 0) {
                    return false;
                }
                TextView infoView = getStationInfoPop();
                infoView.setText(clickStationNode.getStation_name());
                LatLng latLng = new LatLng(clickStationNode.getLatitude(), clickStationNode.getLongitude());
                baiduMap.showInfoWindow(new InfoWindow(infoView, latLng,
                        -Tool.dp2px(getApplicationContext(), 20)));
                PlanNode destination = PlanNode.withLocation(latLng);
                getWalkRoad(destination);
            } else if ("bus".equals(type)) {
                initInfoView();
                BusLineSiteBean busLineSiteBean = busSituationList.get(index).getJourney();
                driverNameView.setText(busLineSiteBean.getDriver_name());
                carNoView.setText(busLineSiteBean.getCar_no());
                LatLng latLng = new LatLng(busLineSiteBean.getLocation().getLatitude(),
                        busLineSiteBean.getLocation().getLongitude());
                baiduMap.showInfoWindow(new InfoWindow(driverInfoView, latLng,
                        -Tool.dp2px(getApplicationContext(), 30)));
            }
            return false;
        }
    }

    /**
     * Builds a new popup TextView for every station tap rather than reusing one.
     */
    private TextView getStationInfoPop() {
        TextView stationInfoPop = new TextView(this);
        stationInfoPop.setBackgroundResource(R.drawable.station_pop_bg);
        int padding = Tool.dp2px(this, 5);
        stationInfoPop.setPadding(padding, padding, padding, padding);
        stationInfoPop.setTextColor(0xFF3385FF);
        stationInfoPop.setTextSize(12);
        stationInfoPop.setGravity(Gravity.CENTER);
        return stationInfoPop;
    }

    /**
     * The driver popup is inflated once and reused; later taps only change its text and position.
     */
    private void initInfoView() {
        if (driverInfoView == null) {
            driverInfoView = View.inflate(this, R.layout.bus_path_map_pop, null);
            driverNameView = (TextView) driverInfoView.findViewById(R.id.driver_name_view);
            carNoView = (TextView) driverInfoView.findViewById(R.id.car_no_name_view);
        }
    }

    private void getReturnWayStationInfo() {
        // Always asks for 10, whatever shuttleType holds.
        getStationInfo(10);
    }

    private void getToWayStationInfo() {
        // Passes the current shuttleType, so after a switch to 10 this also fetches with 10.
        getStationInfo(shuttleType);
    }

    /**
     * Requests the stations of busShiftBean's line with the shuttle_type parameter. On success it
     * replaces both station lists, updates the start and end labels when there are at least two
     * stations, and chains into getJourney, which plans the route.
     */
    private void getStationInfo(int shuttleType) {
        HashMap<String, String> params = null;
        if (!TextUtils.isEmpty(String.valueOf(shuttleType))) {
            params = new HashMap<>();
            params.put("shuttle_type", String.valueOf(shuttleType));
        }
        stationRequest = OKHttpManager.getInstance(this).requestAsynWithAuth(String.format("/api/v2/staff/shuttlebus/%s/stations/", busShiftBean.getId()), 0, params, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                List<StationInfoBean> list = gson.fromJson(result, new TypeToken<List<StationInfoBean>>() {
                }.getType());
                // An empty or null body counts as no stations.
                if (list == null) {
                    list = new ArrayList<>();
                }
                // An empty list only shows a toast; the code continues, and the map is cleared
                // below.
                if (list.isEmpty()) {
                    ToastUtils.showShort("未设置站点，请联系管理员设置");
                }
                stationInfoList.clear();
                stationInfoList.addAll(list);
                if (mMenuBeens != null && mMenuBeens.size() > 0) {
                    mMenuBeens.clear();
                }
                mMenuBeens.addAll(list);
                // The adapter is set again so the list rebuilds from the refilled mMenuBeens.
                listview_list.setAdapter(mMenuAdapter);
                mMenuAdapter.notifyDataSetChanged();
                // With no stations, the old route and markers are removed, since
                // getBusRoadByStationPoint will not draw anything.
                if (stationInfoList.isEmpty()) {
                    baiduMap.clear();
                }
                getJourney();
                if (stationInfoList != null && stationInfoList.size() >= 2) {
                    startStationView.setText(stationInfoList.get(0).getStation_name());
                    endStationView.setText(stationInfoList.get(stationInfoList.size() - 1).getStation_name());
                }

            }

            @Override
            public void onReqFailed(String code, final String errorMsg) {
                // On failure the previous station lists stay as they were and nothing retries.
                dismissLoadingDialog();
                ToastUtils.showShort("获取数据失败，请重试");
            }
        });
    }

    private void cancelStationRequest() {
        if (stationRequest != null && !stationRequest.isCanceled()) {
            stationRequest.cancel();
        }
    }

    /**
     * If a poll is still in flight, it tries again after another DELAY instead of overlapping.
     * Otherwise it polls without replanning the route.
     */
    private void refreshJourney() {
        if (isBusRequestRunning) {
            mHandler.sendEmptyMessageDelayed(REFRESH_BUS, DELAY);
        } else {
            getJourney(String.valueOf(shuttleType), false);
        }
    }

    private void getJourney() {
        // The first fetch after stations arrive asks getJourney to plan the route as well.
        getJourney(String.valueOf(shuttleType), true);
    }

    private void cancelBusRequest() {
        if (busRequest != null && !busRequest.isCanceled()) {
            busRequest.cancel();
        }
    }

    /**
     * Marks a poll as running and fetches the current buses for this line and direction. On
     * success it replaces busSituationList, then either replans the route or only refreshes the
     * bus markers, updates the list and schedules the next poll. On failure it clears the flag but
     * schedules nothing, so polling resumes only when getJourney is called again.
     */
    private void getJourney(String shuttleType, final boolean planRoute) {
        HashMap<String, String> params = null;
        if (!TextUtils.isEmpty(shuttleType)) {
            params = new HashMap<>();
            params.put("shuttle_type", shuttleType);
        }
        isBusRequestRunning = true;
        String url = "/api/v2/staff/shuttlebus/{pk}/current_arrived_journey/".replace("{pk}", busShiftBean.getId());
        busRequest = OKHttpManager.getInstance(this).requestAsynWithAuth(url, 0, params, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // A reply that arrives after onDestroy touches neither the released map and search
                // nor schedules another poll.
                if (isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                List<StationCurrentBusBean> list = gson.fromJson(result, new TypeToken<List<StationCurrentBusBean>>() {
                }.getType());
                busSituationList.clear();
                // An empty or null body counts as no buses.
                if (list != null) {
                    busSituationList.addAll(list);
                }
                // planRoute redoes the whole driving search, which clears the map first. A plain
                // refresh does this only when no bus overlay exists yet; otherwise it hands the
                // new bus list to the existing overlay and calls addToMap.
                if (planRoute) {
                    getBusRoadByStationPoint();
                } else {
                    if (busRouteOverlay == null) {
                        getBusRoadByStationPoint();
                    } else {
                        busRouteOverlay.setBusSituationList(busSituationList);
                        busRouteOverlay.addToMap();
                    }
                }
                mMenuAdapter.notifyDataSetChanged();
                isBusRequestRunning = false;
                // Each successful poll schedules the next one, which keeps the 10 s refresh loop
                // going through mHandler.
                mHandler.sendEmptyMessageDelayed(REFRESH_BUS, DELAY);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                dismissLoadingDialog();
                MLog.e(getLocalClassName(), "Journey error = " + errorMsg);
                isBusRequestRunning = false;
            }
        });
    }

    private void removeRefresh() {
        // Drops any pending poll so no refresh fires after a direction switch or destroy.
        if (mHandler.hasMessages(REFRESH_BUS)) {
            mHandler.removeMessages(REFRESH_BUS);
        }
    }

    /**
     * Stops polling, location updates, route search and the map view, so no callback reaches them
     * after destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeRefresh();
        if (locationClient != null) {
            locationClient.stop();
            locationClient.unRegisterLocationListener(locationListener);
        }
        if (mSearch != null) {
            mSearch.destroy();
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // MapView must get the activity's pause and resume calls to manage its own rendering.
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 缺少权限时, 进入权限配置页面
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                startPermissionsActivity();
            }
        }
        mapView.onResume();
    }

    /**
     * 启动权限申请页面
     *
     */
    private void startPermissionsActivity() {
        PermissionsActivity.startActivityForResult(this, REQ_PERMISSION, PERMISSIONS);
    }

    /**
     * For REQ_PERMISSION, a result code of 0 starts location; any other code shows a toast and
     * closes the screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_PERMISSION:
                if (resultCode == PermissionsActivity.PERMISSIONS_GRANTED) {
                    initLocation();
                } else {
                    ToastUtils.showShort("请允许获取位置权限");
                    finish();
                }
                break;
        }
    }

    /***
     * 添加常用路线
     * */
    protected void addBusFavourite(String shuttle_bus) {
        showLoadingDialog("正在请求。。。");
        Log.i(TAG, "添加常用路线");
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("shuttle_bus", shuttle_bus);
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/busfavourites/", 1, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                dismissLoadingDialog();
                Log.i(TAG, "添加常用路线成功");
                isFavourite = true;
                tv_in_common_use.setText("删除常用路线");
                ToastUtils.showShort("添加成功");
                EventBusUtils.post(new BusEventBean());
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                dismissLoadingDialog();
                Log.i(TAG, "添加常用路线失败:" + errorMsg);
                ToastUtils.showShort("添加失败:" + errorMsg);
            }
        });
    }

    /***
     * 取消常用路线
     * */
    protected void delBusFavourite(String shuttle_bus) {
        showLoadingDialog("正在请求。。。");
        Log.i(TAG, "取消常用路线");
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("shuttle_bus", shuttle_bus);
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/busfavourites/cancel/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                dismissLoadingDialog();
                Log.i(TAG, "取消常用路线成功");
                isFavourite = false;
                tv_in_common_use.setText("添加常用路线");
                ToastUtils.showShort("取消成功");
                EventBusUtils.post(new BusEventBean());
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                dismissLoadingDialog();
                Log.i(TAG, "取消常用路线失败:" + errorMsg);
                ToastUtils.showShort("取消失败:" + errorMsg);
            }
        });
    }
}
