/*
 * Shows the driver assigned to a passenger's taxi order and tracks them on a Baidu map while the
 * passenger waits for pickup. The order detail comes either from the "order_details" intent extra
 * or, when that is absent, from request 68 keyed by sub_id, and once loaded it fills the driver
 * card. Every own-location fix recentres the map and posts request 73, whose answer redraws a
 * single car marker at the driver's position. Cancelling posts request 69 with an order_type code
 * derived from type and callType, and JPush bundles delivered through EventBus close the screen.
 * onCreate must build the views and the map before any data or location callback can touch them.
 */
package com.belsafen.uhoo.ui.activity.taxi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.entity.PassengerOrderDetail;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.view.TwoButtonDialog;
import com.belsafen.uhoo.util.OKHTTPUtil;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.entity.DriverLocation;
import com.belsafen.uhoopublic.entity.TransObject;
import com.belsafen.uhoopublic.view.RoundImageView;
import com.belsafen.uhoopublic.view.TitleView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ypy.eventbus.EventBus;

/**
 * 等待接送界面
 */
public class WaitToPickActivity extends BaseActivity implements OKHTTPUtil.OKHTTPResponseListener {
    /**
     * 用于存储司机的电话号码
     */
    private String driverPhoneNum;

    private TitleView mTitleView;

    private TextView driverName;
    private ImageView driverSex;
    private TextView carNum;
    private ImageView driverPhone;
    private RoundImageView driverHead;

    /**
     * 订单类型order_type为1时type=1
     */
    private int type;

    /**
     * 订单类型order_type为2时callType=1，其他类型时callType=2
     */
    private int callType;

    /**
     * Null until set from the intent extra or from the request-68 response; getDriverLocation
     * sends nothing while it is null.
     */
    private PassengerOrderDetail orderDetail;
    /**
     * Identifies the order in the detail and cancel requests; comes from orderDetail, or from the
     * "sub_id" extra when no detail was passed.
     */
    private String sub_id;

    private LocationClient locationClient;

    private MapView bmapView;
    private BaiduMap mBaiduMap;
    /**
     * Icon reused for every driver marker; it is created in onCreate, before any request-73 answer
     * can arrive.
     */
    private BitmapDescriptor bdgeo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_pick);
        // Registration lets onEventMainThread receive push bundles; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        bdgeo = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_car);
        // initView must come before getData, because getData may call initData at once, and
        // initData writes into these views.
        initView();
        getData();

        // The map is set up before location starts, so mBaiduMap already exists when the first fix
        // reaches the listener.
        initMapView();
        initLocation();
    }
    //开启定位
    private void initLocation() {
        locationClient = new LocationClient(getApplicationContext());
        locationClient.setLocOption(Tool.getOption());
        locationClient.requestLocation();
        locationClient.start();
        locationClient.registerLocationListener(new BDLocationListener() {

            @Override
            public void onReceiveLocation(BDLocation location) {
                // Fixes with no location, or that arrive after the activity has begun finishing,
                // are ignored.
                if (location != null && bmapView!=null) {
                    if (!WaitToPickActivity.this.isFinishing()) {
                        LatLng loc = new LatLng(location.getLatitude(), location.getLongitude());

                        MyLocationData locData = new MyLocationData.Builder().accuracy(location.getRadius())
                                .direction(location.getDirection()).latitude(location.getLatitude())
                                .longitude(location.getLongitude()).build();

                        mBaiduMap.setMyLocationData(locData);

                        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(loc);
                        mBaiduMap.animateMapStatus(u);
                        // Each own-location fix also polls the driver's position, so the driver
                        // marker refreshes as often as fixes arrive rather than on its own timer.
                        getDriverLocation();
                    }
                }
            }

            @Override
            public void onConnectHotSpotMessage(String s, int i) {

            }
        });
    }

    /**
     * Returns silently while orderDetail is null, for example before request 68 has answered;
     * otherwise it needs driver_info to be set. The answer is handled in onSuccess case 73.
     */
    protected void getDriverLocation() {
        if (orderDetail != null) {
            String driver_id = orderDetail.driver_info._id;
            JSONObject json = new JSONObject();
            json.put("driver_id", driver_id);
            json.put("session_id", Tool.getValue("session_id"));
            OKHTTPUtil.POST(73, "/meitu/v1/passenger/order/get_driver_location/?rd=", json.toJSONString(), this);
        }
    }

    private void initMapView() {
        bmapView = (MapView) findViewById(R.id.bmapView);
        bmapView.showZoomControls(false);
        bmapView.showScaleControl(false);
        mBaiduMap = bmapView.getMap();
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // NORMAL mode with direction enabled and a null custom icon keeps the SDK's default
        // my-location marker.
        mBaiduMap.setMyLocationConfigeration(
                new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
        // Sets the starting zoom of 16; later fixes only pan with newLatLng, so this zoom is kept.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(16f).build()));


    }

    /**
     * 检测点击返回键时调用
     */
    @Override
    public void onBackPressed() {
        // Back just finishes, the same as the title bar's left button.
        finish();
    }

    private void initView() {
        // 标题View
        mTitleView = (TitleView) findViewById(R.id.main_title);
        mTitleView.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String actionClickType) {
                switch (actionClickType) {
                    case "image_left":
                        // 左上角返回按钮
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });

        driverName = (TextView) super.findViewById(R.id.tv_name);
        driverSex = (ImageView) super.findViewById(R.id.iv_sex);
        carNum = (TextView) super.findViewById(R.id.tv_carNum);
        driverPhone = (ImageView) super.findViewById(R.id.iv_phone);
        driverHead = (RoundImageView) super.findViewById(R.id.iv_driver);
    }

    private void getData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The serialized detail takes precedence; the "sub_id" extra is used only when it is
            // missing.
            orderDetail = (PassengerOrderDetail) intent.getExtras().getSerializable("order_details");
            if (orderDetail != null) {
            	
            	// Mapping: order_type 1 sets type=1 and leaves callType at 0; 2 sets callType=1;
            	// any other value sets callType=2. The same block is repeated in onSuccess case
            	// 68, and both copies must stay in step with cancelCar.
            	if(orderDetail.order_type == 1){
            		type = 1;
            	}else if(orderDetail.order_type == 2){
                    callType = 1;
                }else{
                	callType = 2;
                }
                sub_id = orderDetail.sub_id;
                // Runs synchronously inside onCreate, so it is already on the UI thread.
                initData();
            } else {
                sub_id = intent.getStringExtra("sub_id");
                // 请求订单的具体信息
                getOrderDetail(sub_id);
            }
        }
    }

    /**
     * Fills the driver card from orderDetail.driver_info. The avatar falls back to default_avatar
     * for an empty URI or a failed load, and sex 1 shows the man icon while any other value shows
     * the woman icon.
     */
    private void initData() {
        DisplayImageOptions options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.default_avatar)
                .showImageOnFail(R.drawable.default_avatar).build();
        ImageLoader.getInstance().displayImage(orderDetail.driver_info.driver_avatar, driverHead, options);
        driverName.setText(orderDetail.driver_info.real_name);
        carNum.setText(orderDetail.driver_info.car_num);
        if (orderDetail.driver_info.sex == 1) {
            driverSex.setImageResource(R.drawable.icon_man);
        } else {
            driverSex.setImageResource(R.drawable.icon_woman);
        }
        // 司机电话号码
        driverPhoneNum = orderDetail.driver_info.phone_num;
    }

    /**
     * 请求订单详细信息
     * 
     * @param sub_id
     */
    private void getOrderDetail(String sub_id) {
        JSONObject json = new JSONObject();
        json.put("sub_id", sub_id);
        json.put("session_id", Tool.getValue("session_id"));
        // The answer arrives in onSuccess under the same id, 68.
        OKHTTPUtil.POST(68, "/meitu/v1/passenger/order/order_details/?rd=", json.toJSONString(), this);
    }

    @Override
    public void onSuccess(int requestId, TransObject object) {
        switch (requestId) {
        case 68:
            // For request 68 the payload is a JSONObject whose "data" field holds the order as a
            // JSON string, which is then parsed into PassengerOrderDetail.
            String orderDetailString = ((JSONObject) object.getData()).getString("data");
            orderDetail = JSON.parseObject(orderDetailString, PassengerOrderDetail.class);
            if(orderDetail.order_type == 1){
            	type = 1;
            }else if(orderDetail.order_type == 2){
                callType = 1;
            }else{
            	callType = 2;
            }
            // UI updates are posted to the main thread, because this callback is not assumed to
            // run there.
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    initData();
                }
            });

            break;
        case 69:
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 取消订单成功
                    Tool.toast("取消行程成功");
                    finish();
                }
            });
            break;
        case 73:
            // For request 73 the payload is already a DriverLocation, unlike the JSONObject of
            // request 68, so the cast depends on the request id.
            DriverLocation driverLocation = (DriverLocation) object.getData();
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Clearing all overlays first keeps exactly one car marker on the map after
                    // each update.
                    mBaiduMap.clear();
                    OverlayOptions option = new MarkerOptions().position(new LatLng(driverLocation.getDriver_latitude(),driverLocation.getDriver_longitude())).icon(bdgeo)
                            .zIndex(9).period(3);
                    mBaiduMap.addOverlay(option);

                }
            });

            break;
        default:
            break;
        }
    }

    @Override
    public void onFail(int requestId, int error, String msg) {
        if (requestId == 68 || requestId == 69) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Tool.toast(msg);
                }
            });
        }
    }

    /**
     * 界面点击事件
     * 
     * @param v
     */
    public void click(View v) {
        switch (v.getId()) {
        case R.id.btn_cancel_trip:
            // The screen closes without waiting for the request-69 answer.
            cancelCar();
            finish();
            break;
        case R.id.iv_phone:
            if (driverPhoneNum != null) {
                // 拨打电话
                new TwoButtonDialog(this, "呼叫司机", driverPhoneNum, "取消", "呼叫") {

                    @Override
                    public void confirm() {
                        // 拨打电话
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + driverPhoneNum));
                        startActivity(intent);
                    }

                    @Override
                    public void cancel() {

                    }
                };
            } else {
                Tool.toast("司机号码为空");
            }
            break;
        default:
            break;
        }
    }

    /**
     * 取消叫车
     */
    public void cancelCar() {
        JSONObject json = new JSONObject();
        json.put("sub_id", sub_id);
        json.put("session_id", Tool.getValue("session_id"));
        // Rebuilds the server code: type 1 gives "1", callType 1 gives "2", and anything else
        // gives "3". For example, an order with order_type 5 got callType 2 and is sent as "3".
        String order_type = null;
        if (type == 1) {
            order_type = "1";
        } else {
            if (callType == 1) {
                order_type = "2";
            } else {
                order_type = "3";
            }
        }
        json.put("order_type", order_type);
        OKHTTPUtil.POST(69, "/meitu/v1/passenger/order/cancel_order/?rd=", json.toJSONString(), this);
    }

    @Override
    protected void onDestroy() {
        // Releases in turn the EventBus registration, the location client, the location layer and
        // the map view, then removes the activity from the application's stack that onResume added
        // it to.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        locationClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        bmapView.onDestroy();
        UHOOApplication.getInstance().popActivity(this);

    }

    /**
     * onEvent接收到EventBus方法后根据推送类型的不同而执行相应的操作
     * 
     * @param bundle
     *            推送内容
     */
    public void onEventMainThread(Bundle bundle) {
        // The push type comes from JPush's EXTRA_CONTENT_TYPE. Both known types close the screen,
        // and other values fall through with no action.
        String action = bundle.getString(JPushInterface.EXTRA_CONTENT_TYPE);
        switch (action) {
        case "cancel_order":
            // 取消订单
            finish();
            break;
        case "confirm_trip":
            finish();
            // 行程确认
            break;
        }
    }

    @Override
    protected void onResume() {
        // Adds the activity to the application's stack on every resume; onDestroy pops it.
        UHOOApplication.getInstance().pushActivity(this);
        super.onResume();

    }
}
