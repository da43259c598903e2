/*
 * Lists carpool orders the passenger can join and books the passenger into the one they pick.
 * getIntentData reads the trip parameters and an initial JSON array from intent extras, then fills
 * the list through setData without any network call. Pull-to-refresh posts request 97 for a new
 * array. Tapping a row stores its sub_id and master_id and opens an OrderDetailDialog. The
 * dialog's carPool callback and the tv_another_order button both post booking request 71 with
 * those ids. onSuccess wraps all UI work in runOnUiThread.
 */
package com.belsafen.uhoo.ui.activity.taxi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.entity.PassengerOrderDetail;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.adapter.CanPutOrderAdapter;
import com.belsafen.uhoo.ui.view.OrderDetailDialog;
import com.belsafen.uhoo.util.OKHTTPUtil;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.entity.TransObject;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.ArrayList;
import java.util.List;

public class CanPutActivity extends BaseActivity implements OKHTTPUtil.OKHTTPResponseListener ,OrderDetailDialog.CarPoolListener{

	private Gson gson;
	private TitleView title;

	private ListView listView;
	private CanPutOrderAdapter adapter;
	/**
	 * The price passed to the adapter on every setData call; it is 0 when the first_price extra is
	 * missing.
	 */
	private float firstPrice;
	private String sessionId;
	private String startTime;
	private double fromLng;
	private double fromLat;
	private double toLng;
	private double toLat;
	/**
	 * Defaults to 2 when order_type is absent, and passNum defaults to 1; both are sent unchanged
	 * in booking requests.
	 */
	private int callType;
	private int passNum;
	private String from;
	private String to;
	private String fromCity;
	private String toCicy;
	private TextView noData;
	private JSONObject data;
	/**
	 * parseData replaces this whole list rather than appending to it, so each refresh shows only
	 * the latest server result.
	 */
	private List<PassengerOrderDetail> datas = new ArrayList<>();
	private SwipeRefreshLayout swipeRefreshLayout;
	private String carpool_list;
	/**
	 * Set from the tapped row before the dialog opens; both stay null until a row has been tapped.
	 */
	private String sub_id;
	private String master_id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_canput);
		// initView must run before getIntentData, because setData uses listView. initListener also
		// depends on the swipeRefreshLayout found in initView.
		initView();
		getIntentData();
		initListener();
	}
	private void initView() {
		listView = (ListView) findViewById(R.id.triplist);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// adapter is non-null here, because setData already created it in onCreate before
				// any row could be shown.
				PassengerOrderDetail canPutOrderDetail = adapter.getItem(position);
				sub_id = canPutOrderDetail.sub_id;
				master_id = canPutOrderDetail.master_id;
				showDetailDialog(canPutOrderDetail);
			}
		});
		noData = (TextView)findViewById(R.id.empty);
		noData.setVisibility(View.GONE);
		swipeRefreshLayout = (SwipeRefreshLayout)findViewById(R.id.refreshLayout);
	}
	protected void showDetailDialog(PassengerOrderDetail canPutOrderDetail) {
		OrderDetailDialog dialog = new OrderDetailDialog(this);
		dialog.setCarPoolListener(this);
		dialog.setTime(canPutOrderDetail.start_off_time);
		// A count of exactly 1 hides the second passenger slot; any other value, including 0,
		// shows it.
		if(canPutOrderDetail.passenger_num==1){
			dialog.hidePassenger2();
		}else{
			dialog.showPassenger2();
		}
		dialog.setFromDes(canPutOrderDetail.start_point);
		dialog.setDes(canPutOrderDetail.dst_point);
		dialog.show();
	}
	private void initListener() {
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				getOrderList();
			}
		});
	}
	private void getIntentData() {
		Intent intent = getIntent();
		// Missing numeric extras default to 0, which leaves the coordinates at 0,0 in every
		// request built from them.
		firstPrice = intent.getFloatExtra("first_price", 0);
		sessionId = intent.getStringExtra("session_id");
		startTime = intent.getStringExtra("start_off_time");
		fromLat = intent.getDoubleExtra("start_latitude", 0);
		fromLng = intent.getDoubleExtra("start_longitude", 0);
		toLat = intent.getDoubleExtra("arrive_latitude", 0);
		toLng = intent.getDoubleExtra("arrive_longitude", 0);
		passNum = intent.getIntExtra("passenger_num", 1);
		callType = intent.getIntExtra("order_type", 2);
		from = intent.getStringExtra("start_point");
		to = intent.getStringExtra("dst_point");
		fromCity = intent.getStringExtra("origin_region");
		toCicy = intent.getStringExtra("destination_region");
		carpool_list = intent.getStringExtra("carpool_list");
		// The first list comes from the intent, so no list request is sent until the user pulls to
		// refresh.
		setData(carpool_list);
	}
	@Override
	public void onSuccess(int requestId, TransObject object) {
		switch(requestId){
			// Request 71 is the booking posted by click and carPool; on success it shows a toast
			// and closes the screen.
			case 71:
				runOnUiThread(new Runnable(){
					@Override
					public void run() {
						Tool.toast("预约呼车成功");
						finish();
					}
					
				});
				break;
			
			case 97:
				// The response data must be a fastjson JSONObject; carpool_list is taken out as a
				// raw JSON string and parsed later on the UI thread.
				final String jsonArray = ((JSONObject) object.getData()).getString("carpool_list");
				runOnUiThread(new Runnable(){
					@Override
					public void run() {
						setData(jsonArray);
						// The spinner is stopped only after the new rows are in place.
						swipeRefreshLayout.setRefreshing(false);
					}
					
				});
				break;
		}
		
	}
	
	private void setData(String carpool_list) {
		parseData(carpool_list);
		// The adapter is created once, with null data, on the first call; later calls only swap in
		// the new price and rows.
		if(adapter==null){
			adapter = new CanPutOrderAdapter(this, firstPrice, null);
			listView.setAdapter(adapter);
		}
		adapter.setPrice(firstPrice);
		adapter.setDatas(datas);
		adapter.notifyDataSetChanged();
	}
	
	private void parseData(String carpool_list) {
		// Each element of the JSON array is mapped onto PassengerOrderDetail fields by name.
		datas = JSON.parseArray(carpool_list, PassengerOrderDetail.class);
	}
	@Override
	public void onFail(int requestId, int code, String errorStr) {
		switch(requestId){
			case 71:
			case 97:
				final String msg = errorStr;
				runOnUiThread(new Runnable(){
					@Override
					public void run() {
						swipeRefreshLayout.setRefreshing(false);
						Tool.toast(msg);
					}
				});
				break;
			default:
				break;
		}
	}

	public void click(View v){
		switch(v.getId()){
			case R.id.iv_back:
				finish();
				break;
			case R.id.tv_another_order:
				// Builds the same body as carPool: the full trip parameters plus the chosen row's
				// ids, sent as other_sub_id and master_id.
				JSONObject json = new JSONObject();
				json.put("session_id", sessionId);
				json.put("start_off_time", startTime);
				json.put("start_latitude" , fromLat);
				json.put("start_longitude", fromLng);
				json.put("arrive_latitude", toLat);
				json.put("arrive_longitude", toLng);
				json.put("passenger_num", passNum);
				json.put("order_type", callType);
				json.put("start_point", from);
				json.put("dst_point", to);
				json.put("origin_region", fromCity);
				json.put("destination_region", toCicy);
				json.put("other_sub_id", sub_id);
				json.put("master_id", master_id);
				OKHTTPUtil.POST(71, "/meitu/v1/passenger/order/book_order_one/?rd=",
						json.toJSONString(), this);
				break;
		}
		
	}
	@Override
	public void carPool() {
		JSONObject json = new JSONObject();
		json.put("session_id", sessionId);
		json.put("start_off_time", startTime);
		json.put("start_latitude" , fromLat);
		json.put("start_longitude", fromLng);
		json.put("arrive_latitude", toLat);
		json.put("arrive_longitude", toLng);
		json.put("passenger_num", passNum);
		json.put("order_type", callType);
		json.put("start_point", from);
		json.put("dst_point", to);
		json.put("origin_region", fromCity);
		json.put("destination_region", toCicy);
		json.put("other_sub_id", sub_id);
		json.put("master_id", master_id);
		OKHTTPUtil.POST(71, "/meitu/v1/passenger/order/book_order_one/?rd=",
				json.toJSONString(), this);
	}
	public void getOrderList(){
		// The list request sends only the session, start time and coordinates, not passenger count
		// or order type.
		JSONObject json = new JSONObject();
		json.put("session_id", sessionId);
		json.put("start_off_time", startTime);
		json.put("start_latitude" , fromLat);
		json.put("start_longitude", fromLng);
		json.put("arrive_latitude", toLat);
		json.put("arrive_longitude", toLng);
		OKHTTPUtil.POST(97, "/meitu/v1/passenger/order/carpool_list/?rd=",
				json.toJSONString(), this);
	}
	@Override
	protected void onResume() {
		// pushActivity runs before super.onResume on every resume.
		UHOOApplication.getInstance().pushActivity(this);
		super.onResume();
	}
}
