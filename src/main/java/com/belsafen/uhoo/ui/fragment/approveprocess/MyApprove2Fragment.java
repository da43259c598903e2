/*
 * Shows a paged list of approval records fetched from the staff approval-info endpoint, and opens
 * a detail screen chosen by the record's type when a row is tapped. Pull-to-refresh resets to page
 * 1 and fetches. Load-more advances pageNum until the server's page count is reached. Both paths
 * go through getWaiteToApproveData, which fills the shared MyApproveRVAdapter and toggles the
 * empty view. Every reload goes through zlv_taxi_message.refresh(), which hands off to the refresh
 * listener, so onResume, returning detail screens and EventBus events all end in a page-1 fetch.
 * initViews must run before initEvents because the listeners attach to views found there.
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
import com.belsafen.uhoo.ui.activity.aidrecipients.ApproveParticularsActivity;
import com.belsafen.uhoo.ui.activity.diningproposer.DiningApproveParticularsActivity;
import com.belsafen.uhoo.ui.activity.dormitory.ApplyResideApproveDetailActivity;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.CommonalityApproverOrderDetailsActivity;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.messagecenter.VisitorsDetailsActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.DormitoryApplyForApproveActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.DormitoryRetireApproveActivity;
import com.belsafen.uhoo.ui.activity.newofficialcar.NewMyOfficialCarApplyDetailActivity;
import com.belsafen.uhoo.ui.activity.officialcar.OfficialCarReauestDetailActivity;
import com.belsafen.uhoo.ui.activity.officialcarthree.OrderApproverActivity;
import com.belsafen.uhoo.ui.activity.privatecar.ui.NewOrderParticularsActivity;
import com.belsafen.uhoo.ui.activity.processapprove.ui.VehicleRepairOrderMakeApproveActivity;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.Tool;
import com.ypy.eventbus.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zrc.widget.SimpleFooter;
import zrc.widget.SimpleHeader;

/**
 * 待我审核
 */

public class MyApprove2Fragment extends BaseFragment implements MyApproveRVAdapter.OnItemClickLitener {
	private static final String TAG = MyApprove2Fragment.class.getSimpleName();

	/**
	 * The 1-based page index sent as the "page" query value; reset to 1 on each refresh and
	 * advanced by load-more.
	 */
	private int pageNum = 1; // 默认加载第一页

	public LRecyclerView zlv_taxi_message;
	private LRecyclerViewAdapter lRecyclerViewAdapter;

	private List<ApproveListBean> mData = new ArrayList<>();// 代处理数据
	private MyApproveRVAdapter adapter;

	private View v_no_message;

	public View lv_footer;
	private TextView tv_footer;

	// 总页数
	private int totalNumPage;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		contentView = inflater.inflate(R.layout.fragment_official_car_message2, container, false);
		return contentView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Registering here lets onEvent receive EventActivity posts for as long as the fragment
		// stays registered.
		EventBus.getDefault().register(this);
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
		// This triggers the refresh listener, so each time the fragment resumes the first page is
		// fetched again and the rows are replaced.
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
		// Detail screens are started for result, and onActivityResult does not check the request
		// code. Either RESULT_OK or the custom result code 111 reloads the list from page 1; any
		// other result leaves it as it is.
		if (resultCode == Activity.RESULT_OK) {
			zlv_taxi_message.refresh();
		}
		if (resultCode == 111) {
			zlv_taxi_message.refresh();
		}
	}

	// 刷新订单列表
	public void onEvent(EventActivity event) {
		// Only these three values trigger a reload, all through the same refresh; any other value
		// is ignored.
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
		zlv_taxi_message= (LRecyclerView) getView(R.id.zlv_taxi_message);
		// header
		SimpleHeader header = new SimpleHeader(mContext);
		header.setTextColor(getResources().getColor(R.color.unselected_tabtext));
		header.setCircleColor(getResources().getColor(R.color.unselected_tabtext));
		// full加载更多
		SimpleFooter footer = new SimpleFooter(mContext);
		footer.setCircleColor(getResources().getColor(R.color.unselected_tabtext));// 加载更多小圆点颜色

		// The fragment itself receives row taps in onItemClick, with a position the adapter has
		// already shifted past the header row.
		adapter= new MyApproveRVAdapter(getActivity());
		adapter.setOnItemClickLitener(this);
		// The wrapper adds the pull-to-refresh header ahead of the data rows, which is why the
		// data adapter subtracts one from layout positions.
		lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);

		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		zlv_taxi_message.setLayoutManager(layoutManager);
		zlv_taxi_message.setAdapter(lRecyclerViewAdapter);
		// 设置分割线
		DividerDecoration divider = new DividerDecoration.Builder(getActivity())
				.setHeight(R.dimen.default_divider_height)//设置分割线高度
				.setPadding(R.dimen.default_divider_padding)//设置分割线的paddingLeft/paddingRight
				.setColorResource(R.color.split)//设置分割线的颜色资源
				.build();
		zlv_taxi_message.addItemDecoration(divider);
		// 设置下拉刷新Progress的样式
		zlv_taxi_message.setRefreshProgressStyle(22);
	}

	@Override
	protected void initEvents() {
		// 下拉刷新
		zlv_taxi_message.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Resets to page 1 before fetching, so the success handler takes the page-1 branch
				// and replaces the adapter's rows instead of appending to them.
				pageNum=1;
				mData.clear();
				adapter.notifyDataSetChanged();
				getWaiteToApproveData();
			}
		});
		// 上拉加载
		zlv_taxi_message.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				// Example: with totalNumPage 3, two load-mores fetch pages 2 and 3. The third
				// finds 3 >= 3 and only marks the end, without sending a request.
				if(pageNum>=totalNumPage){
					zlv_taxi_message.setNoMore(true);
				}else {
					// Advanced before the call because getWaiteToApproveData reads pageNum when it
					// builds its query.
					pageNum++;
					getWaiteToApproveData();
				}
			}
		});

	}

	@Override
	protected void initDatas() {

	}

	/**
	 * 查询我的审批接口
	 */
	protected void getWaiteToApproveData() {
		Log.i(TAG, "查询我的审批列表");
		HashMap<String, String> paramsMap = new HashMap<>();
		// The query asks for the current page, 20 rows per page, and have_approved=true.
		paramsMap.put("page", "" + pageNum);
		paramsMap.put("page_size", "20");
		paramsMap.put("have_approved", "true");
		// The result arrives asynchronously through the callback: onReqSuccess gets the raw body
		// string, and onReqFailed gets a code and a message.
		OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/approvalinfos/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
			@Override
			public void onReqSuccess(String result) {
				try {
					Gson gson = new Gson();
					// An anonymous TypeToken subclass keeps the full generic type
					// Code<List<ApproveListBean>>, so Gson can build the nested list of beans.
					Type type = new TypeToken<Code<List<ApproveListBean>>>() {
					}.getType();
					Code<List<ApproveListBean>> code = gson.fromJson(result, type);
					// The total page count from the response, converted to int and used by the
					// load-more listener to stop paging.
					totalNumPage=Integer.valueOf(code.getNum_pages());
					// Page 1 replaces the adapter's rows and later pages are appended; for
					// example, page 2 adds rows 21 to 40 after the first 20.
					if(pageNum==1){//第一页清空list，重新加载
						adapter.clearData();
						adapter.addAll(code.getResults());
					}else {
						adapter.addAll(code.getResults());
					}
					// Ends the refresh or load-more indicator; 20 matches the page_size sent in
					// the query.
					zlv_taxi_message.refreshComplete(20);
					// The empty view follows the adapter's accumulated rows, not this page alone,
					// so an empty later page still leaves earlier rows visible.
					if(adapter.getDatas().size()==0){
						//显示空白
						v_no_message.setVisibility(View.VISIBLE);
					}else {
						//不显示空白
						v_no_message.setVisibility(View.GONE);
					}
				} catch (Exception e) {
					// Malformed JSON, a missing result list or a non-numeric page count all land
					// here and show the empty view over whatever rows remain.
					Log.e(TAG, "解析待我审批列表失败", e);
					zlv_taxi_message.refreshComplete(20);
					v_no_message.setVisibility(View.VISIBLE);
				}
			}
			@Override
			public void onReqFailed(String code, String errorMsg) {
				Log.i(TAG, "查询待我审批列表失败");
				if (pageNum > 1) {
					pageNum--;
				}
				zlv_taxi_message.refreshComplete(20);
				// A failed request shows the empty view; rows already in the adapter are left in
				// place.
				v_no_message.setVisibility(View.VISIBLE);
			}
		});
	}

	/**
	 * 保存最新的消息
	 *
	 * @param messageBean
	 */
	protected void saveNewestMessage(MessageBean messageBean) {
		// Null input does nothing; otherwise the bean is serialized with fastjson and passed to
		// Tool.commit under a fixed key.
		if (messageBean != null) {
			String jsonString = JSON.toJSONString(messageBean);
			Tool.commit("NEWESTAPPROVEPROCESSMESSAGE", jsonString);

		}
	}
	@Override
	public void onItemClick(View view, int position) {
	    // Guards against an empty list; the position comes from MyApproveRVAdapter already reduced
	    // by one for the header row.
	    if(adapter.getDatas().size()==0){
	        return;
        }
		ApproveListBean bean=adapter.getDatas().get(position);
		int orderType=bean.getOrder_type();
		// order_type picks the detail screen. Each screen expects the order id under its own extra
		// key ("order_id", "id" or "orderId"), and types not listed here do nothing on tap.
		switch (orderType){
            case 10:{//公务车
                Intent intent=new Intent(getActivity(), OfficialCarReauestDetailActivity.class);
                intent.putExtra("order_id",bean.getOrder_id());
                intent.putExtra("detail_mode",1);
                intent.putExtra("detail_mode",2);
                // Started for result so that a RESULT_OK or 111 return reloads the list in
                // onActivityResult.
                startActivityForResult(intent, 100);
                getActivity().overridePendingTransition(R.anim.swip_in, R.anim.swip_stay);
                break;
            }
            case 20:{//公用车
                Intent commonalityintent = new Intent(getActivity(), CommonalityApproverOrderDetailsActivity.class);
                commonalityintent.putExtra("status_name", bean.getTitle());
                commonalityintent.putExtra("order_id", bean.getOrder_id());
                commonalityintent.putExtra("is_read", 1);
                commonalityintent.putExtra("message_id", bean.getId());
                commonalityintent.putExtra("isCanApprove", false);
                startActivityForResult(commonalityintent, 100);
                break;
            }
            case 30:{//住宿
                Intent applyresideintent=new Intent(getActivity(), ApplyResideApproveDetailActivity.class);
                applyresideintent.putExtra("order_id",bean.getOrder_id());
                // Unlike the other cases, this goes through BaseFragment's startAnimActivity
                // rather than startActivityForResult.
                startAnimActivity(applyresideintent);
                break;
            }
            // Types 31 and 33 open the same screen, which receives the order id under "id".
            case 31:
            case 33:{
                //我的申请/撤销申请
                Intent mDormitoryIntent = new Intent(getActivity(), DormitoryApplyForApproveActivity.class);
                mDormitoryIntent.putExtra("id", bean.getOrder_id());
                startActivityForResult(mDormitoryIntent, 100);
                break;
            }
            case 32:{
                //我的撤宿
                Intent mRetireIntent = new Intent(getActivity(), DormitoryRetireApproveActivity.class);
                mRetireIntent.putExtra("id", bean.getOrder_id());
                startActivityForResult(mRetireIntent, 100);
                break;
            }
            case 40:{
                //车辆维修
                Intent vehicleIntent = new Intent(getActivity(), VehicleRepairOrderMakeApproveActivity.class);
                vehicleIntent.putExtra("orderId",bean.getOrder_id());
                startActivityForResult(vehicleIntent, 100);
                break;
            }
            case 50:{
                //访客申请
                Intent vehicleIntent = new Intent(getActivity(), VisitorsDetailsActivity.class);
                vehicleIntent.putExtra("orderId",bean.getOrder_id());
                startActivityForResult(vehicleIntent, 100);
                break;
            }
            case 60:{//新公务车
                Intent newVehicleIntent=new Intent(getActivity(),NewMyOfficialCarApplyDetailActivity.class);
                newVehicleIntent.putExtra("orderId",bean.getOrder_id());
                newVehicleIntent.putExtra("isShowComment",false);
                startActivityForResult(newVehicleIntent,100);
                break;
            }
            case 70:{
                //私有车
                Intent mPrivateCar = new Intent(getActivity(), NewOrderParticularsActivity.class);
                mPrivateCar.putExtra("id", bean.getOrder_id());
                startActivityForResult(mPrivateCar, 100);
                break;
            }
            case 80:{
                //助勤管理
                Intent mAidRecipients=new Intent(getActivity(),ApproveParticularsActivity.class);
                mAidRecipients.putExtra("id",bean.getOrder_id());
                startActivityForResult(mAidRecipients,100);
                break;
            }
            case 90:{
                //员工派餐
                Intent mDininge=new Intent(getActivity(),DiningApproveParticularsActivity.class);
                mDininge.putExtra("id",bean.getOrder_id());
                startActivityForResult(mDininge,100);
                break;
            }
            case 100:{
                Intent mThree=new Intent(getActivity(),OrderApproverActivity.class);
                mThree.putExtra("id",bean.getOrder_id());
                startActivityForResult(mThree,100);
                break;
            }
        }
	}
}
