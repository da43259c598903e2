/*
 * Runs the passenger taxi home screen. It shows a Baidu map whose centre is reverse-geocoded into
 * the pickup address, and a slide-up booking window where the user picks a destination, a time,
 * carpool on or off and a seat count. Location fixes recentre the map, and every finished map move
 * fills the origin fields through the geocoder. Places chosen in SearchPlaceActivity fill the
 * coordinates and cities that every request sends. All server calls go through OKHTTPUtil with
 * numeric request ids (65, 68, 70, 71, 97, 99), and onSuccess and onFail branch on those ids.
 */
package com.belsafen.uhoo.ui.activity.taxi;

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
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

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
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.entity.PassengerOrderDetail;
import com.belsafen.uhoo.listener.SelectTimeListener;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.activity.LoginActivity;
import com.belsafen.uhoo.ui.activity.MyInfoActivity;
import com.belsafen.uhoo.ui.activity.officialcar.SearchPlaceActivity;
import com.belsafen.uhoo.ui.view.popup.SearchTimePopup;
import com.belsafen.uhoo.util.OKHTTPUtil;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.entity.TransObject;
import com.belsafen.uhoopublic.view.DrawableCenterTextView;
import com.belsafen.uhoopublic.view.TitleView;
import com.ypy.eventbus.EventBus;

/**
 * Acts as its own HTTP and geocoder callback, so every request passes this and results come back
 * to the switches in onSuccess, onFail and onGetReverseGeoCodeResult.
 */
public class MainActivity extends BaseActivity implements
		SelectTimeListener, OKHTTPUtil.OKHTTPResponseListener, OnGetGeoCoderResultListener {

	private LinearLayout beginningAdestination;
	private ImageView tobook;
	private TextView bookcar_time;
	private TextView fromAddress;
	private TextView destination;
	private LinearLayout bookcar_item;
	private LinearLayout callCar;
	private Button bookCar;
	private ImageButton passenger2;
	private ImageButton pincheSWitch;
	/**
	 * Read once in init from Tool storage and reused by every request, including logout after
	 * Tool.clear() has run.
	 */
	private String sessionId;
	private TextView oncePrice;
	private TextView distance;
	private TextView leastPrice;
	private TextView priceInfo;
	/**
	 * Destination and origin coordinates stay 0.0 until a place result or reverse geocode sets
	 * them, and price and order requests send whatever they hold.
	 */
	private double toLng;// 目的地经纬度
	private double toLat;
	private double fromLat;// 出发地经纬度
	private double fromLng;
	/**
	 * Carpool price from the price response (id 70), shown in leastPrice while carpool mode is on.
	 */
	private float firstPrice;
	private String startTime;
	private String from;
	private String to;
	/**
	 * Order type sent to the server: 2 while pingChe is true (carpool) and 1 otherwise. The
	 * default 2 matches pingChe starting true.
	 */
	private int callType = 2;
	private EditText message;
	private RelativeLayout mainIconLayout;
	private Button checkDetail;
	/**
	 * sub_id2 and master_id2 come from the order status response. Both being non-null means an
	 * order is active, and sub_id2 is then used to fetch its details.
	 */
	private String sub_id2;
	private String master_id2;
	private PassengerOrderDetail orderDetail;
	/**
	 * Set by the check-detail button so that only a user-requested detail response (id 68) opens
	 * the trip screen.
	 */
	private boolean isCheckDetail = false;
	private boolean isBookStart = false;
	private String fromCity;
	private String toCicy;
	/**
	 * Non-carpool price from the price response, shown when the carpool switch is turned off.
	 */
	private float reservePrice;
	private int order_status;

	private LinearLayout bookCarWin;
	// --------地图操作相关--------
	private MapView bmapView;
	private BaiduMap mBaiduMap;
	public LocationClient locationClient;
	private BDLocationListener locationListener;
	/**
	 * 管理地理位置的服务
	 */
	private GeoCoder mSearch = null;

	// ---------title_view-----------
	private TitleView titleView;
	/**
	 * Measures the layout once to place the booking button and compute moveHeight, then removes
	 * itself.
	 */
	private myOnGlobalLayoutListener mGlobalLayoutListener = new myOnGlobalLayoutListener();
	private boolean pingChe = true;
	private static final int REQUEST_CONTACTS = 1;
	private long firstTime = 0;
	private int passNum = 1;
	private ObjectAnimator animator;
	/**
	 * Vertical distance in pixels the booking window slides to hide. It is computed in the global
	 * layout listener and stays 0 until then.
	 */
	private int moveHeight;
	/**
	 * Set when a slide animation starts, not when it ends, so it tells which way the booking
	 * window was last sent.
	 */
	private boolean isShowBookCar = false;
	/**
	 * Registered for the "re_login" action in onResume, and closes this screen when that broadcast
	 * arrives.
	 */
	private BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			MainActivity.this.finish();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainview);
		// Registers for the Bundle events handled by onEventMainThread. onDestroy unregisters.
		EventBus.getDefault().register(this);
		// init must run before the map and location setup, because their callbacks use
		// mainIconLayout and the other views it looks up.
		init();
		initTitleView();
		initMapView();
		initLocation();
	}

	private void initTitleView() {
		titleView = (TitleView) super.findViewById(R.id.main_title);
		TitleView.TitleClickListener titleClickListener = new TitleView.TitleClickListener() {

			@Override
			public void onClick(String action) {
				// The left text and the right image both open the trip list, and the left image
				// does nothing.
				switch (action) {
					case "text_left": {
						startActivity(new Intent(MainActivity.this, MyTripActivity.class));
						break;
					}
					case "image_left": {
						// 侧滑菜单
						break;
					}
					case "image_right": {
						startActivity(new Intent(MainActivity.this, MyTripActivity.class));
						break;
					}
				}
			}
		};
		titleView.setTitleClickListener(titleClickListener);
	}

	private void initMapView() {
		bmapView = (MapView) super.findViewById(R.id.bmapView);
		bmapView.showScaleControl(false);
		bmapView.showZoomControls(false);
		mBaiduMap = bmapView.getMap();
		mBaiduMap.setMyLocationEnabled(true);
		mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
				MyLocationConfiguration.LocationMode.NORMAL, true, null));
		// Zoom 18 is applied before any fix arrives, so the first recentre keeps this street-level
		// zoom.
		MapStatus mapStatus = new MapStatus.Builder().zoom(18).build();
		mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));

		// 反地理编码
		// 初始化搜索模块，注册事件监听
		mSearch = GeoCoder.newInstance();
		mSearch.setOnGetGeoCodeResultListener(this);
		// 图标移动
		mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
			@Override
			public void onMapStatusChangeStart(MapStatus mapStatus) {

			}

			// Runs after every pan, including the animated recentre from a location fix. The
			// centre icon bounces 30 px up over 500 ms and returns, and the new centre is
			// reverse-geocoded into the origin.
			@Override
			public void onMapStatusChangeFinish(MapStatus mapStatus) {
				TranslateAnimation ta = new TranslateAnimation(0, 0, 0, -30);
				ta.setDuration(500);
				mainIconLayout.startAnimation(ta);
				mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(mapStatus.target));
			}

			@Override
			public void onMapStatusChange(MapStatus mapStatus) {

			}
		});
	}

	private void initLocation() {
		// 开启定位
		locationClient = new LocationClient(getApplicationContext());
		locationClient.setLocOption(Tool.getOption());
		// 注册位置监听器
		locationClient.registerLocationListener(locationListener = new BDLocationListener() {

			@Override
			public void onReceiveLocation(BDLocation location) {
				if (location != null) {
					LatLng l = new LatLng(location.getLatitude(), location.getLongitude());
					// Accuracy 0 removes the accuracy circle, and direction 100 is a fixed
					// heading, not a measured one.
					MyLocationData locData = new MyLocationData.Builder().accuracy(0)
							.direction(100).latitude(l.latitude).longitude(l.longitude).build();
					mBaiduMap.setMyLocationData(locData);
					MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(l);
					// Animating to the fix ends in onMapStatusChangeFinish, which reverse-geocodes
					// this point into the pickup fields.
					mBaiduMap.animateMapStatus(u);
					// 调正图标与底部窗口间距
					RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
							mainIconLayout.getLayoutParams();
					Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.btn_map_person);
					// Bottom margin equals the person drawable's height, which lifts the centre
					// icon relative to the map centre. The layout is made visible on each non-null
					// fix.
					layoutParams.setMargins(0, 0, 0, bitmap.getHeight());
					mainIconLayout.setLayoutParams(layoutParams);
					mainIconLayout.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onConnectHotSpotMessage(String s, int i) {
			}
		});
		// The options come from Tool.getOption(). requestLocation asks for a fix right after
		// starting.
		locationClient.start();
		locationClient.requestLocation();
	}

	public void init() {
		bookCarWin = (LinearLayout) findViewById(R.id.bookCarWin);
		beginningAdestination = (LinearLayout) findViewById(R.id.beginnningAdestination);
		tobook = (ImageView) findViewById(R.id.to_book);
		fromAddress = (TextView) super.findViewById(R.id.fromAddr);
		destination = (TextView) super.findViewById(R.id.destination);
		callCar = (LinearLayout) findViewById(R.id.item_call_car);
		bookcar_item = (LinearLayout) findViewById(R.id.bookcar_item);
		bookcar_time = (TextView) findViewById(R.id.bookcar_time);
		// Booking ("call_kind2") starts selected, which matches the booking item and button text
		// shown by default.
		findViewById(R.id.call_kind2).setSelected(true);
		// The listener needs real view heights, so it waits for the first layout pass.
		beginningAdestination.getViewTreeObserver().addOnGlobalLayoutListener(
				mGlobalLayoutListener);

		pincheSWitch = (ImageButton) findViewById(R.id.pincheswitch);
		passenger2 = (ImageButton) findViewById(R.id.passenger_2);

		bookCar = (Button) findViewById(R.id.bookCar);
		sessionId = Tool.getValue("session_id");
		oncePrice = (TextView) super.findViewById(R.id.immediatelycallcar_price);
		distance = (TextView) super.findViewById(R.id.immediatelycallcar_distance);
		leastPrice = (TextView) super.findViewById(R.id.tv_pinche_price);
		priceInfo = (TextView) super.findViewById(R.id.tv_info1);
		message = (EditText) super.findViewById(R.id.immediatelycallcar_message);
		mainIconLayout = (RelativeLayout) super.findViewById(R.id.mainIconLayout);
		checkDetail = (Button) super.findViewById(R.id.check_detail);
	}

	/**
	 * Dispatches every handled tap by view id. Request codes 0 and 1 passed to SearchPlaceActivity
	 * are matched again in onActivityResult.
	 */
	public void click(View v) {
		switch (v.getId()) {
			case R.id.main_loc: {
				// 启动定位
				locationClient.start();
				locationClient.requestLocation();
				break;
			}
			case R.id.fromAddr: {
				// from就这个界面输入的出发地
				Intent fromIntent = new Intent();
				fromIntent.setClass(this, SearchPlaceActivity.class);
				startActivityForResult(fromIntent, 0);
				break;
			}
			case R.id.destination: {
				Intent toIntent = new Intent();
				toIntent.setClass(this, SearchPlaceActivity.class);
				startActivityForResult(toIntent, 1);
				break;
			}
			case R.id.bookCarBack: {
				// Slides the booking window back down over 400 ms. The "to book" button reappears
				// when the animation ends.
				startAnimation(0, 400);
				break;
			}
			case R.id.call_kind1: { // 点击了 立即叫车
				v.setSelected(true);
				findViewById(R.id.call_kind2).setSelected(false);
				bookcar_item.setVisibility(View.GONE);
				callCar.setVisibility(View.VISIBLE);
				bookCar.setText(getString(R.string.call_car));
				break;
			}
			case R.id.call_kind2: { // 点击了 预约叫车
				v.setSelected(true);
				findViewById(R.id.call_kind1).setSelected(false);
				callCar.setVisibility(View.GONE);
				bookcar_item.setVisibility(View.VISIBLE);
				bookCar.setText(getString(R.string.book_car));
				break;
			}
			case R.id.rlyt_select_time: {
				SearchTimePopup timePop = new SearchTimePopup(this);
				timePop.setSelectTimeListener(this);
				timePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
				break;
			}
			case R.id.pincheswitch: {
				// Flips the carpool flag. The price label then shows the matching cached price
				// from the last price response, and callType follows the flag (2 carpool, 1
				// single).
				pingChe = !pingChe ? true : false;
				if (pingChe) {
					priceInfo.setText(getResources().getString(R.string.pinche_info1));
					leastPrice.setText(firstPrice + "");
					pincheSWitch.setImageResource(R.drawable.btn_switchyes);
					callType = 2;
				} else {
					priceInfo.setText(getResources().getString(R.string.not_pinche_info1));
					leastPrice.setText(reservePrice + "");
					pincheSWitch.setImageResource(R.drawable.btn_switchno);
					callType = 1;
				}
				break;
			}
			case R.id.passenger_2: {
				// Only seat counts 1 and 2 exist. The second button's background shows which one
				// is chosen.
				passNum = 2;
				passenger2.setBackgroundResource(R.drawable.icon_btn_pernun_unpress);
				break;
			}
			case R.id.passenger_1: {
				passNum = 1;
				passenger2.setBackgroundResource(R.drawable.icon_btn_pernun);
				break;
			}
			case R.id.bookCar: {
				bookCar();
				break;
			}
			case R.id.main_userInfo: {
				startActivity(new Intent(this, MyInfoActivity.class));
				break;
			}
			case R.id.main_comment: {
				startActivity(new Intent(this, CommentActivity.class));
				break;
			}
			case R.id.main_wallet: {
				Intent intent = new Intent(this, MyWalletActivity.class);
				intent.putExtra("isWalletlist", true);
				intent.putExtra("orderType", -255);
				startActivity(intent);
				break;
			}
			case R.id.main_feeGuide: {
				startActivity(new Intent(this, PriceRuleActivity.class));
				break;
			}
			case R.id.main_about: {
				startActivity(new Intent(this, com.belsafen.uhoo.ui.activity.AboutActivity.class));
				break;
			}
			case R.id.main_logout: {
				// Local data is cleared before the logout request, so it is gone even if the
				// server call fails. The field still holds the old session id for the request
				// body.
				Tool.clear();
				JSONObject json = new JSONObject();
				json.put("session_id", sessionId);
				OKHTTPUtil.POST(99, "/api/v1/staff/auths/logout/", json.toJSONString(), this);
				break;
			}
			case R.id.check_detail: {
				isCheckDetail = true;
				// Fetches details of the active order. The response (id 68) opens the matching
				// trip screen because isCheckDetail is set.
				getOrderDetail(sub_id2);
				break;
			}
			case R.id.to_book: {
				// Both address fields must hold text. Otherwise a toast names the empty one and
				// nothing is sent.
				if (fromAddress.length() == 0) {
					Tool.toast("请输入出发地点");
					break;
				} else if (destination.length() == 0) {
					Tool.toast("请输入目的地");
					break;
				}
				getPriceAndDistance();
				// The button is hidden while the window slides up over 400 ms. The hide animation
				// shows it again.
				tobook.setVisibility(View.INVISIBLE);
				startAnimation(1, 400);
				break;
			}
		}
	}

	//获取价格和距离
	private void getPriceAndDistance() {
		// Price request (id 70). Its response fills the prices and distance, and caches firstPrice
		// and reservePrice for the carpool switch.
		JSONObject json = new JSONObject();
		json.put("session_id", sessionId);
		json.put("origin_region", fromCity);
		json.put("destination_region", toCicy);
		json.put("start_latitude", fromLat);
		json.put("start_longitude", fromLng);
		json.put("arrive_latitude", toLat);
		json.put("arrive_longitude", toLng);
		OKHTTPUtil.POST(70, "/meitu/v1/passenger/order/get_order_price/?rd=", json.toJSONString(), this);
	}

	private void bookCar() {
		// In carpool mode the carpool list is requested first (id 97), and only an empty list
		// falls back to a direct single order. Otherwise the single order is placed at once.
		if (pingChe) {
			getOrderList();
		} else {
			bookCarNow();
		}
	}

	//呼叫单乘订单 即时or预约
	private void bookCarNow() {
		// Places a single-rider order (id 71), either immediate or scheduled, depending on the
		// startTime chosen in the time popup. On success the window slides down.
		JSONObject json = new JSONObject();
		json.put("session_id", sessionId);
		json.put("start_off_time", startTime);
		json.put("start_latitude", fromLat);
		json.put("start_longitude", fromLng);
		json.put("arrive_latitude", toLat);
		json.put("arrive_longitude", toLng);
		json.put("passenger_num", passNum);// 乘车人数
		json.put("order_type", callType);
		json.put("start_point", from);
		json.put("dst_point", to);
		json.put("origin_region", fromCity);
		json.put("destination_region", toCicy);
		json.put("other_sub_id","");
		json.put("master_id","");
		OKHTTPUtil.POST(71, "/meitu/v1/passenger/order/book_order_one/?rd=", json.toJSONString(), this);
	}

	public void getOrderList() {
		// Asks for carpools that match the trip (id 97). onSuccess decides between joining one and
		// booking alone.
		JSONObject json = new JSONObject();
		json.put("session_id", sessionId);
		json.put("start_off_time", startTime);
		json.put("start_latitude", fromLat);
		json.put("start_longitude", fromLng);
		json.put("arrive_latitude", toLat);
		json.put("arrive_longitude", toLng);
		OKHTTPUtil.POST(97, "/meitu/v1/passenger/order/carpool_list/?rd=", json.toJSONString(), this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases, in reverse, what onCreate and onResume acquired: the EventBus registration,
		// the location client, the map layer and view, the re_login receiver and the application
		// activity entry.
		EventBus.getDefault().unregister(this);
		locationClient.unRegisterLocationListener(locationListener);
		locationClient.stop();
		mSearch.destroy();
		mBaiduMap.setMyLocationEnabled(false);
		bmapView.onDestroy();
		unregisterReceiver(receiver);
		UHOOApplication.getInstance().popActivity(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		bmapView.onResume();
		// Each resume re-registers the receiver and re-checks the server order state, so the
		// screen reflects orders changed elsewhere.
		UHOOApplication.getInstance().pushActivity(this);
		registerReceiver(receiver, new IntentFilter("re_login"));
		checkOrder();
	}

	private void checkOrder() {
		// Order status request (id 65). Its response decides whether the booking window or the
		// detail button is shown.
		JSONObject json = new JSONObject();
		json.put("session_id", sessionId);
		OKHTTPUtil.POST(65, "/meitu/v1/passenger/order/check_order_status/?rd=", json.toJSONString(), this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		bmapView.onPause();
	}

	private class myOnGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

		@Override
		public void onGlobalLayout() {
			DrawableCenterTextView drawCenterTV = (DrawableCenterTextView)
					MainActivity.this.findViewById(R.id.drawCenterTV);
			// The translate width of the centred-drawable text view is used as side padding, so
			// the popup rows line up with it.
			int width = (int) drawCenterTV.getTranslateWidth();
			initPopviewPadding(width);
			int stay = MainActivity.this.beginningAdestination.getHeight();
			int tobook_bt = MainActivity.this.tobook.getHeight();
			FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)
					MainActivity.this.tobook.getLayoutParams();
			// Places the booking button half over the top edge of the address box. For example, a
			// 300 px box and a 100 px button give a margin of 300 - 50 + 8dp.
			lp.bottomMargin = stay - tobook_bt / 2 + Tool.dp2px(getApplicationContext(), 8);
			MainActivity.this.tobook.setLayoutParams(lp);
			// 获取回显框高度
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			Rect outRect = new Rect();
			getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);

			// The hidden distance is the screen height minus the status bar (outRect.top), 60dp
			// and the address box. For example, 1920 - 72 - 180 (60dp at 3x) - 300 = 1368 px.
			moveHeight = (dm.heightPixels - outRect.top - Tool.dp2px(getApplicationContext(), 60)) - stay;
			// A zero-duration hide moves the window off screen at once, so it starts collapsed.
			MainActivity.this.startAnimation(0, 0);
			// 不重复调用
			MainActivity.this.beginningAdestination.getViewTreeObserver()
					.removeGlobalOnLayoutListener(this);
		}
	}

	/**
	 * The time row gets equal side padding plus 13dp top and bottom. The carpool and passenger
	 * rows start 13dp further left.
	 */
	private void initPopviewPadding(int width) {
		View bookcar_time = findViewById(R.id.bookcar_time);
		bookcar_time.setPadding(width, Tool.dp2px(this, 13), width, Tool.dp2px(this, 13));
		View pingCheLayout = findViewById(R.id.pingCheLayout);
		pingCheLayout.setPadding(width - Tool.dp2px(this, 13), 0, width, 0);
		View passengerLayout = findViewById(R.id.passengerLayout);
		passengerLayout.setPadding(width - Tool.dp2px(this, 13), 0, width, 0);
	}

	/**
	 * 开启监听器  动画效果
	 *
	 * @param orientation 方向0为隐藏， 1为显示
	 * @param duration    动画时长
	 */
	private void startAnimation(final int orientation, int duration) {
		if (orientation == 0) {
			// Hiding animates translationY from 0 to moveHeight, and showing reverses it. Both
			// depend on moveHeight having been measured first.
			animator = ObjectAnimator.ofFloat(bookCarWin, "translationY", 0, moveHeight);
			isShowBookCar = false;
		} else {
			animator = ObjectAnimator.ofFloat(bookCarWin, "translationY", moveHeight, 0);
			isShowBookCar = true;
		}
		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				if (orientation == 1) {
					bookCarWin.setBackgroundColor(Color.BLACK);
					// Alpha 80 of 255 dims the area behind the window while it is shown.
					bookCarWin.getBackground().setAlpha(80);
				}
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				if (orientation == 0) {
					bookCarWin.setBackgroundColor(getResources().getColor(
							R.color.transparent));
					// The background is cleared and the booking button returns only after the hide
					// finishes.
					tobook.setVisibility(View.VISIBLE);
				}
			}
		});
		animator.setDuration(duration).start();
	}

	@Override
	public void selectTime(String showData, String date) {
		// showData is the text displayed, and date is the value later sent as start_off_time.
		bookcar_time.setText(showData);
		startTime = date;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			// Picking an origin reprices only when a destination is already filled, because
			// pricing needs both ends.
			case 0:// 选择出发地的回调
				if (data != null) {
					from = data.getStringExtra("choosePlace");
					fromAddress.setText(from);
					fromLat = data.getDoubleExtra("latitude", 0);
					fromLng = data.getDoubleExtra("longitude", 0);
					// The city goes to the server as origin_region.
					fromCity = data.getStringExtra("select_city");
					if (!TextUtils.isEmpty(destination.getText().toString())) {
						getPriceAndDistance();
					}
				}
				break;
			case 1: {// 选择目的地的回调
				if (data != null) {
					to = data.getStringExtra("choosePlace");
					destination.setText(to);
					toLat = data.getDoubleExtra("latitude", 0);
					toLng = data.getDoubleExtra("longitude", 0);
					toCicy = data.getStringExtra("select_city");
					// Picking a destination always reprices, and opens the booking window with
					// booking selected if the window is not already up.
					getPriceAndDistance();
					if (!isShowBookCar) {
						tobook.setVisibility(View.INVISIBLE);
						startAnimation(1, 400);
						findViewById(R.id.call_kind2).setSelected(true);
					}
				}
				break;
			}
			default:
				break;
		}
	}

	@Override
	public void onSuccess(int requestId, TransObject object) {
		switch (requestId) {
			case 70: {
				final JSONObject data = (JSONObject) object.getData();
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						oncePrice.setText("" + data.getFloatValue("at_once_price"));
						distance.setText("" + data.getFloatValue("distance"));
						firstPrice = data.getFloatValue("first_price");
						reservePrice = data.getFloatValue("reserve_price");
						// The price shown matches the current carpool switch state.
						leastPrice.setText("" + (pingChe ? firstPrice : reservePrice));
					}
				});
				break;
			}
			case 71: {
				// Clears the application's call-car flag once the single order is accepted.
				UHOOApplication.getInstance().setCallCar(false);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Tool.toast("预约叫车成功");
						startAnimation(0, 400);
					}
				});
				break;
			}
			case 97: {
				JSONObject jo = (JSONObject) object.getData();
				JSONArray jsonArray = jo.getJSONArray("carpool_list");
				// A missing or empty "carpool_list" leads to a single order instead. Otherwise
				// CanPutActivity gets every trip field plus the list as a JSON string.
				if (jsonArray != null && jsonArray.size() != 0) {
					Intent intent = new Intent();
					intent.putExtra("first_price", firstPrice);
					intent.putExtra("session_id", sessionId);
					intent.putExtra("start_off_time", startTime);
					intent.putExtra("start_latitude", fromLat);
					intent.putExtra("start_longitude", fromLng);
					intent.putExtra("arrive_latitude", toLat);
					intent.putExtra("arrive_longitude", toLng);
					intent.putExtra("passenger_num", passNum);// 乘车人数
					intent.putExtra("order_type", callType);
					intent.putExtra("start_point", from);
					intent.putExtra("dst_point", to);
					intent.putExtra("origin_region", fromCity);
					intent.putExtra("destination_region", toCicy);
					intent.putExtra("carpool_list", jsonArray.toJSONString());
					intent.setClass(this, CanPutActivity.class);
					startActivity(intent);
				} else {
					bookCarNow();
				}
				break;
			}
			case 99: {
				logout();
				break;
			}
			case 68: {
				JSONObject jo = (JSONObject) object.getData();
				// The detail entity is parsed from the nested "data" string. The status fields
				// below are then read from the same top-level response object.
				String data = jo.getString("data");
				orderDetail = JSON.parseObject(data, PassengerOrderDetail.class);
				if (isCheckDetail) {
					isCheckDetail = false;
					joinToDetail();
				}
				// no break: continues with the order status update below
			}
			case 65: {
				JSONObject json = (JSONObject) object.getData();
				// A missing field reads as null, so either id being absent counts as "no active
				// order".
				sub_id2 = json.getString("sub_id");
				master_id2 = json.getString("master_id");
				order_status = json.getIntValue("order_status");
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// With no active order the booking window returns, and the button shows
						// only if the window is collapsed. With an order, only the detail button
						// stays visible.
						if (sub_id2 == null || master_id2 == null) {
							bookCarWin.setVisibility(View.VISIBLE);
							if (!isShowBookCar) {
								tobook.setVisibility(View.VISIBLE);
							}
							checkDetail.setVisibility(View.INVISIBLE);
						} else {
							bookCarWin.setVisibility(View.INVISIBLE);
							checkDetail.setVisibility(View.VISIBLE);
							tobook.setVisibility(View.INVISIBLE);
						}
					}
				});
				break;
			}
			default: {
				break;
			}
		}
	}

	/**
	 * Used both after a logout response and after a failed logout with code 10. Opens the login
	 * screen and closes this one on the main thread.
	 */
	private void logout() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				startActivity(new Intent(MainActivity.this,LoginActivity.class));
				MainActivity.this.finish();
			}
		});
	}

	private void joinToDetail() {
		Intent intent = null;
		Bundle bundle = new Bundle();
		// Status 3 opens the pick-up wait screen with the whole detail serialized. Status 4 opens
		// the driving screen with the destination. Any other status opens nothing.
		switch (orderDetail.getOrder_status()) {
			case 3: {
				intent = new Intent(this, WaitToPickActivity.class);
				bundle.putSerializable("order_details", orderDetail);
				intent.putExtras(bundle);
				break;
			}
			case 4: {
				intent = new Intent(this, DrivingActivity.class);
				intent.putExtra("dst_point", orderDetail.dst_point);
				intent.putExtra("master_id", master_id2);
				// The coordinates array holds longitude first, so index 1 is latitude and index 0
				// is longitude.
				intent.putExtra("arrive_latitude", orderDetail.arrive_location.coordinates[1]);
				intent.putExtra("arrive_longitude", orderDetail.arrive_location.coordinates[0]);
				break;
			}
			default:
				break;
		}
		if (intent != null)
			startActivity(intent);
	}

	@Override
	public void onFail(int requestId, int code, String errorStr) {
		switch (requestId) {
			case 99: {
				// Code 10 on logout still leads to the login screen. Any other logout failure only
				// shows a toast.
				if (code == 10) {
					logout();
					break;
				}
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Tool.toast("退出登录失败");
					}
				});
				break;
			}
			case 71:
			case 97: {
				// A failed booking or carpool query is shown, so the user knows to try again.
				final String msg = errorStr;
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Tool.toast(msg);
					}
				});
				break;
			}
			default: {
				break;
			}
		}
	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

	}


	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
		// A result without a location is ignored, so the origin keeps its earlier value.
		if (reverseGeoCodeResult == null || reverseGeoCodeResult.getLocation() == null) {
			return;
		}
		ReverseGeoCodeResult.AddressComponent addressDetail = reverseGeoCodeResult.getAddressDetail();
		if (reverseGeoCodeResult.getPoiList() != null && reverseGeoCodeResult.getPoiList().size() > 0) {
			// The origin name is the first point of interest. If there are none, the previous name
			// stays while the coordinates and city still update to the new centre.
			from = reverseGeoCodeResult.getPoiList().get(0).name;
		}
		fromCity = addressDetail.city;
		fromAddress.setText(from);
		fromLat = reverseGeoCodeResult.getLocation().latitude;
		fromLng = reverseGeoCodeResult.getLocation().longitude;
	}

	/**
	 * EventBus delivers posted Bundle events to this method on the main thread. The type and
	 * extras come from the push message's JPush keys.
	 */
	public void onEventMainThread(Bundle bundle) {
		String type = bundle.getString(JPushInterface.EXTRA_CONTENT_TYPE);
		String info = bundle.getString(JPushInterface.EXTRA_EXTRA);
		JSONObject jsonInfo = (JSONObject) JSON.parse(info);
		jsonInfo.getJSONObject("extras");
		switch (type) {
			case "receive_order": {
				titleView.setTitle(getResources().getString(R.string.meitu));
				break;
			}
			case "cancel_order": {
				// A cancelled order brings the booking window back and restores the default title
				// bar icons.
				bookCarWin.setVisibility(View.VISIBLE);
				setTitleView();
				break;
			}
			case "start_pick":
			case "confirm_trip":
			case "confirm_arrived":
			case "notice":
			default:
				break;
		}
	}

	private void getOrderDetail(String sub_id) {
		JSONObject json = new JSONObject();
		// Detail request (id 68). Its handler falls into the status update, so one response
		// refreshes both the stored detail and the visible controls.
		json.put("sub_id", sub_id);
		json.put("session_id", sessionId);
		OKHTTPUtil.POST(68, "/meitu/v1/passenger/order/order_details/?rd=", json.toJSONString(), this);
	}

	private void setTitleView() {
		titleView.setTitle(getResources().getString(R.string.meitu));
		// Restores the sidebar and record icons and hides the left text.
		titleView.setImageLeft(R.drawable.btn_nav_sidebar);
		titleView.setImageRight(R.drawable.btn_nav_record);
		titleView.hideTextLeft();
	}
}
