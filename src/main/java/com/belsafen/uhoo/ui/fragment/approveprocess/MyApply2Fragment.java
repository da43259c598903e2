/*
 * Shows the user's own approval applications as a paged, pull-to-refresh list and opens the
 * matching detail screen when a row is tapped. Every reload goes through the LRecyclerView refresh
 * listener, which resets to page 1 and calls getWaiteToApproveData. Load-more advances pageNum
 * until it reaches totalNumPage. Each response is parsed into Code<List<ApproveListBean>> and
 * stored in MyApplyRVAdapter, whose list is what the rows show and what clicks read. Resuming,
 * coming back from a detail screen and approval events on the event bus all start the same
 * refresh.
 */
package com.belsafen.uhoo.ui.fragment.approveprocess;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.ApproveListBean;
import com.belsafen.uhoo.entity.EventActivity;
import com.belsafen.uhoo.entity.MessageBean;
import com.belsafen.uhoo.ui.BaseFragment;
import com.belsafen.uhoo.ui.activity.aidrecipients.ApplyParticularsActivity;
import com.belsafen.uhoo.ui.activity.diningproposer.DiningOrderParticularsActivity;
import com.belsafen.uhoo.ui.activity.dormitory.ApplyResideDetailActivity;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.DormitoryOrderScheduleActivity;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.newdormitory.DormitoryApplyForParticularsActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.DormitoryRetireParticularsActivity;
import com.belsafen.uhoo.ui.activity.newofficialcar.NewMyOfficialCarApplyDetailActivity;
import com.belsafen.uhoo.ui.activity.officialcar.OfficialCarReauestDetailActivity;
import com.belsafen.uhoo.ui.activity.officialcarthree.OrderThreeParticularsActivity;
import com.belsafen.uhoo.ui.activity.privatecar.ui.OrderParticularsActivity;
import com.belsafen.uhoo.ui.activity.processapprove.ui.VehicleRepairOrderDetailActivity;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.Tool;
import com.ypy.eventbus.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zrc.widget.SimpleFooter;
import zrc.widget.SimpleHeader;

public class MyApply2Fragment extends BaseFragment implements MyApplyRVAdapter.OnItemClickLitener {
	private static final String TAG = MyApply2Fragment.class.getSimpleName();

	public LRecyclerView zlv_taxi_message;
	private MyApplyRVAdapter adapter;
	public View lv_footer;
	private TextView tv_footer;
	/**
	 * This is a 1-based page number. Each refresh resets it to 1, and only load-more raises it.
	 */
	private int pageNum = 1; // 页数
	/**
	 * The num_pages from the last successful response. It stays 0 until the first success, so a
	 * load-more before then marks the list as having no more.
	 */
	private int totalNumPage;
	private View v_no_message;
	private LRecyclerViewAdapter lRecyclerViewAdapter;
	private List<ApproveListBean> mData = new ArrayList<>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		contentView = inflater.inflate(R.layout.fragment_official_car_message2, container, false);
		return contentView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Registering makes the event bus deliver EventActivity posts to onEvent below.
		EventBus.getDefault().register(this);
		// initViews must run first: it finds zlv_taxi_message and builds the adapter that
		// initEvents attaches listeners to.
		initViews();
		initEvents();
		initDatas();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mData == null && mData.size() == 0) {
			v_no_message.setVisibility(View.VISIBLE);
		} else {
			v_no_message.setVisibility(View.GONE);
		}
		// Each time the fragment becomes visible, the list reloads from page 1 through the refresh
		// listener set in initEvents.
		zlv_taxi_message.refresh();
	}

	@Override
	public void onDestroyView() {
		EventBus.getDefault().unregister(this);
		super.onDestroyView();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// RESULT_OK and the code 111 from a detail screen both reload the list. Any other result
		// code leaves the list as it is.
		if (resultCode == Activity.RESULT_OK) {
			zlv_taxi_message.refresh();
		}
		if (resultCode == 111) {
			zlv_taxi_message.refresh();
		}
	}

	/**
	 * Any of the three approval-outcome strings triggers a reload, and other values are ignored.
	 */
	public void onEvent(EventActivity event) {
		String paySuccess = event.getPaySuccess();
		if (paySuccess.equals("finishsuccess")) {
			zlv_taxi_message.refresh();
		} else if (paySuccess.equals("rejectsuccess")) {
			zlv_taxi_message.refresh();
		} else if (paySuccess.equals("passsuccess")) {
			zlv_taxi_message.refresh();
		}
	}

	@Override
	protected void initViews() {
		v_no_message = getView(R.id.v_no_message);
		zlv_taxi_message = (LRecyclerView) getView(R.id.zlv_taxi_message);

		SimpleHeader header = new SimpleHeader(mContext);
		header.setTextColor(getResources().getColor(R.color.unselected_tabtext));
		header.setCircleColor(getResources().getColor(R.color.unselected_tabtext));
		SimpleFooter footer = new SimpleFooter(mContext);
		footer.setCircleColor(getResources().getColor(R.color.unselected_tabtext));

		// The fragment is the click listener, so taps land in onItemClick. LRecyclerViewAdapter
		// wraps the adapter to add the refresh header.
		adapter = new MyApplyRVAdapter(getActivity());
		adapter.setOnItemClickLitener(this);
		lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		zlv_taxi_message.setLayoutManager(layoutManager);
		zlv_taxi_message.setAdapter(lRecyclerViewAdapter);

		DividerDecoration divider = new DividerDecoration.Builder(getActivity())
				.setHeight(R.dimen.default_divider_height)
				.setPadding(R.dimen.default_divider_padding)
				.setColorResource(R.color.split)
				.build();
		zlv_taxi_message.addItemDecoration(divider);
		zlv_taxi_message.setRefreshProgressStyle(22);
	}

	@Override
	protected void initEvents() {
		zlv_taxi_message.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
				// The adapter's rows stay on screen until the page-1 response replaces them in
				// onReqSuccess.
				pageNum = 1;
				mData.clear();
				adapter.notifyDataSetChanged();
				getWaiteToApproveData();
			}
		});
		zlv_taxi_message.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				// For example, with totalNumPage 3, a pageNum of 3 stops loading, while a pageNum
				// of 2 becomes 3 and fetches page 3.
				if (pageNum >= totalNumPage) {
					zlv_taxi_message.setNoMore(true);
				} else {
					pageNum++;
					getWaiteToApproveData();
				}
			}
		});
	}

	@Override
	protected void initDatas() {
	}

	protected void getWaiteToApproveData() {
		Log.i(TAG, "查询我的申请列表");
		HashMap<String, String> paramsMap = new HashMap<>();
		// Asks for the user's own applications, 20 per page. The same 20 is passed to
		// refreshComplete below.
		paramsMap.put("my_apply", "1");
		paramsMap.put("page", pageNum + "");
		paramsMap.put("page_size", "20");
		paramsMap.put("apply", "true");
		OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/approvalinfos/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
			@Override
			public void onReqSuccess(String result) {
				try {
					Gson gson = new Gson();
					Type type = new TypeToken<Code<List<ApproveListBean>>>() {
					}.getType();
					Code<List<ApproveListBean>> code = gson.fromJson(result, type);
					// Integer.valueOf throws on a missing or non-numeric num_pages, and the catch
					// below handles that.
					totalNumPage = Integer.valueOf(code.getNum_pages());
					// Page 1 replaces all rows, and later pages are appended in the order they
					// arrive.
					if (pageNum == 1) {
						adapter.clearData();
						adapter.addAll(code.getResults());
					} else {
						adapter.addAll(code.getResults());
					}
					zlv_taxi_message.refreshComplete(20);
					// The empty view follows the adapter's own row count.
					if (adapter.getDatas().size() == 0) {
						v_no_message.setVisibility(View.VISIBLE);
					} else {
						v_no_message.setVisibility(View.GONE);
					}
				} catch (Exception e) {
					Log.e(TAG, "解析我的申请列表失败", e);
					if (pageNum > 1) {
						pageNum--;
					}
					zlv_taxi_message.refreshComplete(20);
					v_no_message.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onReqFailed(String code, String errorMsg) {
				// A failed request shows the empty view and ends loading, and the rows already loaded stay.
				if (pageNum > 1) {
					pageNum--;
				}
				zlv_taxi_message.refreshComplete(20);
				v_no_message.setVisibility(View.VISIBLE);
			}
		});
	}

	protected void saveNewestMessage(MessageBean messageBean) {
		if (messageBean == null) {
			return;
		} else {
			// The bean is stored as fastjson text under a fixed key, so each call overwrites the
			// previous one. A null bean stores nothing.
			String jsonString = JSON.toJSONString(messageBean);
			Tool.commit("NEWESTAPPROVEPROCESSMESSAGE", jsonString);
		}
	}

	@Override
	public void onItemClick(View view, int position) {
		// The position arrives already shifted by one for the refresh header, so it indexes the
		// adapter's list directly.
		if (adapter.getDatas().size() == 0) {
			return;
		}
		ApproveListBean bean = adapter.getDatas().get(position);
		// order_type picks the detail screen, and each screen reads its own extra key: "order_id",
		// "orderId" or "id". Screens started for result with code 100 can trigger a reload through
		// onActivityResult, but those started with startAnimActivity cannot. Unknown types do
		// nothing.
		switch (bean.getOrder_type()) {
		case 10:// 用车申请
			Intent intent = new Intent(getActivity(), OfficialCarReauestDetailActivity.class);
			intent.putExtra("order_id", bean.getOrder_id());
			intent.putExtra("detail_mode", 1);
			startActivityForResult(intent, 100);
			break;
		case 20:// 公共区域
			Intent dormitoryintent = new Intent(getActivity(), DormitoryOrderScheduleActivity.class);
			dormitoryintent.putExtra("order_id", bean.getOrder_id());
			dormitoryintent.putExtra("isCanApprove", false);
			startAnimActivity(dormitoryintent);
			break;
		case 30:// 员工住宿
			Intent applyresideintent = new Intent(getActivity(), ApplyResideDetailActivity.class);
			startAnimActivity(applyresideintent);
			break;
		case 31://宿舍租赁
			Intent mDormitoryApplyFor = new Intent(getActivity(), DormitoryApplyForParticularsActivity.class);
			mDormitoryApplyFor.putExtra("id", bean.getOrder_id());
			mDormitoryApplyFor.putExtra("button", "隐藏");
			startActivityForResult(mDormitoryApplyFor, 100);
			break;
		case 32://退宿申请
			Intent mDormitoryOut = new Intent(getActivity(), DormitoryRetireParticularsActivity.class);
			mDormitoryOut.putExtra("id", bean.getOrder_id());
			mDormitoryOut.putExtra("button", "隐藏");
			startActivityForResult(mDormitoryOut, 100);
			break;
		// This type opens the same screen with the same extras as type 31.
		case 33://变更申请
			Intent mDormitoryApplyFor1 = new Intent(getActivity(), DormitoryApplyForParticularsActivity.class);
			mDormitoryApplyFor1.putExtra("id", bean.getOrder_id());
			mDormitoryApplyFor1.putExtra("button", "隐藏");
			startActivityForResult(mDormitoryApplyFor1, 100);
			break;
		case 40:// 维修
			Intent vehicleIntent = new Intent(getActivity(), VehicleRepairOrderDetailActivity.class);
			vehicleIntent.putExtra("orderId", bean.getOrder_id());
			startAnimActivity(vehicleIntent);
			break;
		case 60:// 新公车
			Intent newVehicleIntent = new Intent(getActivity(), NewMyOfficialCarApplyDetailActivity.class);
			newVehicleIntent.putExtra("orderId", bean.getOrder_id());
			startAnimActivity(newVehicleIntent);
			break;
		case 70://私车
			Intent mPrivateCar = new Intent(getActivity(), OrderParticularsActivity.class);
			mPrivateCar.putExtra("id", bean.getOrder_id());
			mPrivateCar.putExtra("button", "隐藏");
			startActivityForResult(mPrivateCar, 100);
			break;
		case 80://行政物资
			Intent mAidRecipients = new Intent(getActivity(), ApplyParticularsActivity.class);
			mAidRecipients.putExtra("id", bean.getOrder_id());
			startActivityForResult(mAidRecipients, 100);
			break;
		case 90://餐饮
			Intent mDininge = new Intent(getActivity(), DiningOrderParticularsActivity.class);
			mDininge.putExtra("id", bean.getOrder_id());
			startActivityForResult(mDininge, 100);
			break;
		case 100://行政其他
			Intent mThree = new Intent(getActivity(), OrderThreeParticularsActivity.class);
			mThree.putExtra("id", bean.getOrder_id());
			startActivityForResult(mThree, 100);
			break;
		default:
			break;
		}
	}
}
