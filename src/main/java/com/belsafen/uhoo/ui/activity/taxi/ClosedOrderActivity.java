/*
 * Shows a finished order's driver, pickup point, destination, and a label that combines the order
 * type with the departure time. getData uses a serialized PassengerOrderDetail from the intent
 * extras when one is present. Otherwise it posts request 68 with the sub_id extra and the stored
 * session_id, and onSuccess parses the reply and runs initData on the UI thread. initView has to
 * run first so that initData has views to fill.
 */
package com.belsafen.uhoo.ui.activity.taxi;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.entity.PassDriverInfo;
import com.belsafen.uhoo.entity.PassengerOrderDetail;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.view.DriverInfoView;
import com.belsafen.uhoo.util.OKHTTPUtil;
import com.belsafen.uhoo.util.TimeUtil;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.entity.TransObject;

/**
 * 历史订单的界面
 * 
 */
public class ClosedOrderActivity extends BaseActivity implements
		DriverInfoView.onPhoneCallClickListener, OKHTTPUtil.OKHTTPResponseListener {



	private DriverInfoView driverInfoView;
	private TextView TextView;
	private TextView start_offTime;
	private Bundle bundle;
	private PassengerOrderDetail orderDetails;
	private TextView start_point;
	private TextView des_point;
	/**
	 * Taken from orderDetails.driver_info; when it is null the driver view is left as laid out.
	 */
	private PassDriverInfo driverInfo;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_closed);
		initView();
		getData();
	}

	private void getData() {
		// Callers must start this screen with extras, because bundle is used directly without a
		// null check.
		bundle = getIntent().getExtras();
		orderDetails =(PassengerOrderDetail) bundle.getSerializable("order_details");
		if(orderDetails!=null){//能够直接获取到数据时
			driverInfo = orderDetails.driver_info;
			initData();
		}else{
			String sub_id = getIntent().getStringExtra("sub_id");
			getOrderDetail(sub_id);
		}
	}
	private void getOrderDetail(String sub_id) {
		JSONObject json = new JSONObject();
		json.put("sub_id", sub_id);
		// The session id is read from Tool's stored values, not from the intent.
		json.put("session_id", Tool.getValue("session_id"));
		OKHTTPUtil.POST(68,
				"/meitu/v1/passenger/order/order_details/?rd=", json.toJSONString(), this);
	}

	public void initView() {
		View addressInfo = findViewById(R.id.closed_addrInfo);
		driverInfoView = (DriverInfoView) findViewById(R.id.order_closed_driver_info);
		driverInfoView.setPhoneCallListener(this);
		start_offTime = (TextView)findViewById(R.id.start_off_Time);
		start_point = (TextView)addressInfo.findViewById(R.id.myTripAddr);
		des_point = (TextView)addressInfo.findViewById(R.id.myTripDes);
		
	}
	
	private void initData() {
		if (driverInfo != null) {// 获取到司机信息
			driverInfoView.initData(driverInfo);
		}
		start_point.setText(orderDetails.start_point);
		des_point.setText(orderDetails.dst_point);
		// Order types other than 1, 2 or 3 leave this null, and setText then shows empty text.
		String timeAndtype = null;
		int orderType = orderDetails.order_type;
		switch (orderType) {
		case 1:
			// For type 1 the label is "一键呼车", two spaces, then the start_off_time as formatted by
			// TimeUtil.parseTime.
			timeAndtype = "一键呼车  "+TimeUtil.parseTime(orderDetails.start_off_time);
			break;
		case 2:
			timeAndtype = "预约呼车  "+TimeUtil.parseTime(orderDetails.start_off_time);
			break;
		case 3:
			timeAndtype = "拼车  "+TimeUtil.parseTime(orderDetails.start_off_time);
			break;
		}
		start_offTime.setText(timeAndtype);
		
	}

	@Override
	public void phoneCallClick() {

	}

	@Override
	protected void onResume() {
		// pushActivity runs before super.onResume on every resume.
		UHOOApplication.getInstance().pushActivity(this);
		super.onResume();
	}

	@Override
	public void onSuccess(int requestId, TransObject object) {
		switch(requestId){
			case 68:
				// The reply's data field holds the order as a JSON string, which is parsed in a
				// second step into PassengerOrderDetail.
				String detail = ((JSONObject) object.getData()).getString("data");
				orderDetails = JSON.parseObject(detail, PassengerOrderDetail.class);
				driverInfo = orderDetails.driver_info;
				// Parsing happens on the callback's thread, and only the view update is posted to
				// the UI thread.
				runOnUiThread(new Runnable(){
					@Override
					public void run() {
						initData();
					}
					
				});
				
				break;
		}
	}

	@Override
	public void onFail(int requestId, int code, final String errorStr) {
		if (requestId == 68) {
			runOnUiThread(new Runnable(){
				@Override
				public void run() {
					Tool.toast(errorStr);
				}
			});
		}
	}
}
