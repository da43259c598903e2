/*
 * Shows a bus order passed in the launching intent (shuttle name, price, stations and times) and
 * then pays for it. Pressing pay asks the server for a charge object for that order with the
 * chosen pay type, hands the response to the Ping++ PaymentActivity, and reads the outcome in
 * onActivityResult. On success it polls the order status every three seconds until status is 20,
 * then returns result code 401 and finishes. busOrderBean and payType are shared by the display,
 * click and payment steps, so initData must run before any pay click.
 */
package com.belsafen.uhoo.ui.activity.bus;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.BusOrderBean;
import com.belsafen.uhoo.entity.BusShiftBean;
import com.belsafen.uhoo.entity.BusShiftPlanBean;
import com.belsafen.uhoo.entity.BusStationBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.view.PayItemLayout;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.view.TitleView;
import com.pingplusplus.android.PaymentActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;

public class BusPayActivity extends BaseActivity implements View.OnClickListener {

	private static final String TAG = BusPayActivity.class.getSimpleName();
	private TitleView buspay_title;
	private BusOrderBean busOrderBean;//订单对象
	private BusShiftBean busShiftBean;//团车信息
	private BusShiftPlanBean bus_shift_plan;//时间地点信息

	//班车名称
	private TextView tv_bus_name;
	//价格
	private TextView tv_bus_price;
	//起始站
	private TextView tv_bus_startstation;
	//到达站
	private TextView tv_bus_endstation;
	//计划开车时间
	private TextView tv_bus_departuretime;
	//过期不需要再乘坐时间
	private TextView tv_bus_pastjointime;

	private TextView tv_payprice;

	//立即支付
	private TextView tv_pay_bus;
	//微信点击控件
	private PayItemLayout wechat_pay_bus;

	/**
	 * Matches ISO-style timestamps with milliseconds and a literal Z, so its zone is pinned to UTC
	 * below.
	 */
	private SimpleDateFormat utcFormater;//时间格式化
	/**
	 * Formats for display in the device's default zone as month, day and 24-hour time.
	 */
	private SimpleDateFormat localFormater;//时间格式化

	/**
	 * Sent as pay_type on the charge request; initData and the WeChat item both set it to "wx".
	 */
	private String payType = "wx";//默认微信支付
	/**
	 * Lets onActivityResult tell the payment activity's result apart from other requests.
	 */
	private static final int REQUEST_CODE_PAYMENT = 1;
	private final Handler pollHandler = new Handler();
	private boolean destroyed;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_buspay);

		utcFormater = new SimpleDateFormat(
				"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
		utcFormater.setTimeZone(TimeZone.getTimeZone("UTC"));

		localFormater = new SimpleDateFormat("MM月dd日 HH:mm");
		localFormater.setTimeZone(TimeZone.getDefault());

		// Views must be bound before initData writes into them and before initEvent attaches
		// listeners.
		initViews();
		initTitleView();
		initData();
		initEvent();
	}

	@Override
	protected void onDestroy() {
		destroyed = true;
		pollHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	private void initViews() {
		tv_bus_name = (TextView) getView(R.id.tv_bus_name);
		tv_bus_price = (TextView) getView(R.id.tv_bus_price);
		tv_bus_startstation = (TextView) getView(R.id.tv_bus_startstation);
		tv_bus_endstation = (TextView) getView(R.id.tv_bus_endstation);
		tv_bus_departuretime = (TextView) getView(R.id.tv_bus_departuretime);
		tv_bus_pastjointime = (TextView) getView(R.id.tv_bus_pastjointime);
		tv_payprice = (TextView) getView(R.id.tv_payprice);

		tv_pay_bus = (TextView) getView(R.id.tv_pay_bus);
		wechat_pay_bus = (PayItemLayout) getView(R.id.wechat_pay_bus);

	}

	private void initTitleView() {
		buspay_title = (TitleView) findViewById(R.id.buspay_title);
		buspay_title.setTitleClickListener(new TitleView.TitleClickListener() {
			@Override
			public void onClick(String str) {
				switch (str) {
					case "image_left":
						finish();
						break;
					case "text_right":
						break;
				}
			}
		});
	}

	/**
	 * Reads the order from the intent and fills the labels. The pay-type default at the end runs
	 * even when no order was found.
	 */
	private void initData() {
		// Expects a Serializable HashMap under intentextra_nametag with the order under BUSORDER,
		// the same shape BusScanActivity returns.
		Bundle bundle = getIntent().getExtras();
		@SuppressWarnings("unchecked")
		Object obj = ((HashMap<String, Object>) bundle
				.getSerializable("intentextra_nametag")).get("BUSORDER");
		if (obj != null && obj instanceof BusOrderBean) {
			busOrderBean = (BusOrderBean) obj;
			bus_shift_plan=busOrderBean.getShuttle_bus_date_vo();//计划信息
			busShiftBean = bus_shift_plan != null ? bus_shift_plan.getShuttle_bus_vo() : null;//团车
		}

		if (busOrderBean != null && bus_shift_plan!= null) {

			tv_bus_name.setText(busShiftBean.getShuttle_name());

			String price=busShiftBean.getPrice();
			// A price of exactly "0" hides the label, and tv_payprice then keeps its layout text.
			if("0".equals(price)){
				tv_bus_price.setVisibility(View.INVISIBLE);
			}else{
				tv_bus_price.setVisibility(View.VISIBLE);
				try {
					// The price arrives in fen as a string, so "1250" becomes 12.5 and shows as
					// 12.5元. Non-numeric text hides the label instead.
					float Priceyuan = Float.parseFloat(price)/100;
					tv_bus_price.setText(Priceyuan+"元");
					tv_payprice.setText(Priceyuan+"");
				} catch (NumberFormatException e) {
					e.printStackTrace();
					tv_bus_price.setVisibility(View.INVISIBLE);
				}

			}

			String departure_datetime = bus_shift_plan.getDeparture_datetime();
			String apply_expired_datetime = bus_shift_plan.getApply_expired_datetime();

			try {
				// Departure and expiry times are shown exactly as received. The formatters above
				// are not applied.
				tv_bus_departuretime.setText(departure_datetime);
				tv_bus_pastjointime.setText(apply_expired_datetime);
			} catch (Exception e) {
				e.printStackTrace();
				tv_bus_departuretime.setText("");
				tv_bus_pastjointime.setText("");
			}

			//类型 -10 去 10返
			int shuttle_type = bus_shift_plan.getShuttle_bus_time_vo().getShuttle_type();

			// -10 selects the outbound station list and 10 the return list. Any other value leaves
			// both station labels as they are.
			if(-10==shuttle_type){//上班车站点

				ArrayList<BusStationBean> go_stations_json=busShiftBean.getGo_stations_json();
				// A route needs at least two stations, the first and last. An empty or one-station
				// list clears both labels.
				if(go_stations_json.size()>1) {//如果有一站以上
					tv_bus_startstation.setText(go_stations_json.get(0).getStation_name());
					tv_bus_endstation.setText(go_stations_json.get(go_stations_json.size() - 1).getStation_name());
				}else{
					tv_bus_startstation.setText(null);
					tv_bus_endstation.setText(null);
				}

			}else if(10==shuttle_type){//下班车站点

				ArrayList<BusStationBean> return_stations_json=busShiftBean.getReturn_stations_json();
				if(return_stations_json.size()>1){//如果有一站以上
					tv_bus_startstation.setText(return_stations_json.get(0).getStation_name());
					tv_bus_endstation.setText(return_stations_json.get(return_stations_json.size()-1).getStation_name());
				}else{
					tv_bus_startstation.setText(null);
					tv_bus_endstation.setText(null);
				}

			}

		}
		// WeChat is the default and only selectable method, shown selected from the start.
		setIconVisibleAndsetpay_type(true, "wx");
	}

	private void initEvent() {
		tv_pay_bus.setOnClickListener(this);
		wechat_pay_bus.setOnClickListener(this);
	}

	/**
	 * 设置微信支付选中状态和支付方式
	 */
	private void setIconVisibleAndsetpay_type(Boolean WXpay, String pay_type) {
		// Keeps the item's selected state and the pay type used by the next charge request
		// together.
		wechat_pay_bus.setSelected(WXpay);
		payType = pay_type;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_pay_bus:
				// Only the order id is sent. The server builds the charge for it.
				To_pay(busOrderBean.getId());
				break;
			case R.id.wechat_pay_bus:
				setIconVisibleAndsetpay_type(true, "wx");
				break;
			default:
				break;
		}
	}

	/**
	 * Shows a loading dialog and posts pay_type to the order's charge_object endpoint. On success
	 * it passes the response body unchanged to PaymentActivity as its CHARGE extra. On failure it
	 * dismisses the dialog and shows the message.
	 */
	private void To_pay(final String id) {
		showLoadingDialog("正在支付...");
		Log.i(TAG, "获取巴士订单支付对象");
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("pay_type", payType);
		OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/busorders/"+id+"/charge_object/", 0, params, new OKHttpManager.ReqCallBack<String>() {
			@Override
			public void onReqSuccess(String result) {
				dismissLoadingDialog();
				Log.i(TAG, "获取支付对象成功");
				Intent intent = new Intent(mActivity, PaymentActivity.class);
				intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", result);
				startActivityForResult(intent, REQUEST_CODE_PAYMENT);
			}

			@Override
			public void onReqFailed(String errorCode, String errorMsg) {
				dismissLoadingDialog();
				Log.i(TAG, "获取支付对象失败：" + errorMsg);
				ToastUtils.showShort("获取支付对象失败：" + errorMsg);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		/** 支付结果返回码 */
		final int paySuccess = 0;//支付成功
		final int payFail = 1;//支付失败
		final int payCancel = 2;//用户中途取消
		final int payInvalid = 3;//未安装相关支付app

		// Stays -1 when pay_result matches none of the four strings, so the second switch does
		// nothing.
		int payResultCode = -1;

		if (requestCode == REQUEST_CODE_PAYMENT) {
			if (resultCode == RESULT_OK) {
				// pay_result is one of success, fail, cancel or invalid, and each maps to one of
				// the codes above.
				String result = data.getExtras().getString("pay_result");

				/* 处理返回值
				 * "success" - payment succeed
				 * "fail"    - payment failed
				 * "cancel"  - user canceld
				 * "invalid" - payment plugin not installed
				 */

				String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
				String extraMsg = data.getExtras().getString("extra_msg"); // 额外信息

				Log.i(TAG, "ping++payerror ---->errotMsg:" + errorMsg + "-----extraMsg" + extraMsg);

				switch (result) {
					case "success":
						payResultCode = paySuccess;
						break;
					case "fail":
						payResultCode = payFail;
						break;
					case "cancel":
						payResultCode = payCancel;
						break;
					case "invalid":
						payResultCode = payInvalid;
						break;
				}

				switch (payResultCode) {
					case paySuccess:
						//点击支付完成以后就轮询订单支付结果
						showLoadingDialog("正在出票，请稍后...");
						// The dialog just shown is dismissed by checkOrderStatus when its first
						// successful response arrives.
						checkOrderStatus();
						break;

					case payFail:
						Tool.toast("支付失败" + errorMsg + extraMsg);
						break;
					case payCancel:
						Tool.toast("取消交易");
						break;
					case payInvalid:
						Tool.toast("你的支付软件没安装，请安装。");
						break;
					default:
						break;
				}

			} else {
				// Any non-OK result from the payment activity is reported as a failure.
				Tool.toast("支付失败，请重试。");
			}
		} else if (resultCode == 3) {
			// Result code 3 from any other request code is shown as a cancelled payment.
			Tool.toast("取消支付");
		}
	}

	/**
	 * 检测订单是否完成
	 */
	private void checkOrderStatus() {
		// Queries the v3 order_status endpoint, unlike the v1 charge request.
		OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v3/staff/busorders/" + busOrderBean.getId() + "/order_status/", 0, null, new OKHttpManager.ReqCallBack<String>() {
			/**
			 * status 为 20 时出票成功，否则 3 秒后再次查询
			 */
			@Override
			public void onReqSuccess(String result) {
				dismissLoadingDialog();
				final int status = JSON.parseObject(result).getInteger("status");
				if (status == 20) {
					Tool.toast("出票成功");
					Intent intent = new Intent();
					// Code 401 with an empty intent tells the caller the ticket was issued.
					setResult(401, intent);
					finish();
				} else {
					// Any other status schedules the same query three seconds later on the
					// activity's Handler, so polling repeats until 20 is seen or it is destroyed.
					if (!destroyed) pollHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							checkOrderStatus();
						}
					}, 3000);
				}
			}

			@Override
			public void onReqFailed(String code, String errorMsg) {
				ToastUtils.showShort(errorMsg);
				// A failed request is sent again at once, without the three-second delay used for
				// pending statuses, until the activity is destroyed.
				if (!destroyed) checkOrderStatus();
			}
		});
	}

}
