/*
 * Shows the current staff member's pending approvals as a paged, pull-to-refresh list and opens
 * the matching detail screen when a row is tapped. After the view exists, onActivityCreated
 * registers with EventBus, builds the LRecyclerView and sets its refresh and load-more listeners.
 * A refresh, whether from a pull, from onResume, from a returning detail screen or from an
 * EventActivity, resets pageNum to 1 and calls getWaiteToApproveData. That request fetches one
 * page of 20 rows from /api/v1/staff/approvalinfos/, stores num_pages in totalNumPage, and
 * replaces or appends rows in WaiteToApproveRVAdapter, which holds the list that is displayed and
 * tapped.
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
import com.belsafen.uhoo.ui.activity.newofficialcar.NewOfficialCarApproveDetailActivity;
import com.belsafen.uhoo.ui.activity.officialcar.OfficialCarApproveActivity;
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
 * Receives row taps from WaiteToApproveRVAdapter; the position it is given is already an index
 * into the adapter's data list, not a layout position.
 */
public class WaiteToApproveFragment2 extends BaseFragment implements WaiteToApproveRVAdapter.OnItemClickLitener {

    public static final String TAG = WaiteToApproveFragment2.class.getSimpleName();

    /**
     * Empty-state view, made visible when there are no rows or when the request or its parsing
     * fails.
     */
    private View v_no_message;
    public LRecyclerView zlv_taxi_message;
    public View lv_footer;
    private TextView tv_footer;

    private WaiteToApproveRVAdapter adapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;

    /**
     * 1-based number of the page to request next; refresh resets it to 1 and load-more increments
     * it before each request.
     */
    private int pageNum = 1;
    /**
     * Page count taken from num_pages in the last successful response; it stays 0 until a response
     * arrives, so load-more before then goes straight to the no-more state.
     */
    private int totalNumPage;

    /**
     * Fragment-side list checked by onResume and cleared by onRefresh; fetched rows are added to
     * the adapter's own list, not to this one.
     */
    private List<ApproveListBean> mData = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_official_car_message2, container, false);
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        // initViews must run before initEvents, because initEvents attaches listeners to
        // zlv_taxi_message, which initViews looks up.
        initViews();
        initEvents();
        initDatas();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    @Override
    public void onResume() {
        super.onResume();

        // The empty view is set from mData here; after a response it is set from the adapter's
        // rows instead.
        if (mData == null || mData.size() == 0) {
            v_no_message.setVisibility(View.VISIBLE);
        } else {
            v_no_message.setVisibility(View.GONE);
        }

        // Reloads page 1 every time the fragment resumes, including on return from a detail
        // screen.
        zlv_taxi_message.refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, and every detail screen is started with 100; only RESULT_OK
        // and result code 111 trigger a reload, and any other result leaves the list as it is.
        if(resultCode == Activity.RESULT_OK){
            zlv_taxi_message.refresh();
        }
        if(resultCode == 111){
            zlv_taxi_message.refresh();
        }
    }




    /**
     * EventBus delivers posted EventActivity objects here because the fragment registered in
     * onActivityCreated.
     */
    public void onEvent(EventActivity event) {
        String paySuccess = event.getPaySuccess();
        // The three status strings all trigger the same reload of page 1; any other value is
        // ignored.
        if(paySuccess.equals("finishsuccess")){
            zlv_taxi_message.refresh();
        }else if(paySuccess.equals("rejectsuccess")){
            zlv_taxi_message.refresh();
        }else if(paySuccess.equals("passsuccess")){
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

        // The fragment is the click listener; LRecyclerViewAdapter wraps the adapter and adds its
        // own refresh header row, which is why the adapter subtracts one from click positions.
        adapter = new WaiteToApproveRVAdapter(getActivity());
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
                // 刷新逻辑
                pageNum = 1;

                // Only mData is cleared here; the adapter's rows are replaced when the page-1
                // response arrives and calls clearData.
                mData.clear();
                adapter.notifyDataSetChanged();

                getWaiteToApproveData();
            }
        });

        zlv_taxi_message.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With num_pages 3, pages 1, 2 and 3 are loaded, and the next load-more at pageNum
                // 3 only sets no-more without a request.
                if (pageNum >= totalNumPage) {
                    zlv_taxi_message.setNoMore(true);
                } else {
                    // 加载更多的逻辑
                    pageNum += 1;
                    getWaiteToApproveData();
                }
            }
        });

    }

    @Override
    protected void initDatas() {

    }


    /**
     * 查询待我审批列表
     */
    protected void getWaiteToApproveData() {
        Log.i(TAG, "查询待我审批列表");

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("my_approval","1");
        // The server takes the page number as a string; page_size 20 matches the count later
        // passed to refreshComplete.
        paramsMap.put("page", "" + pageNum);
        paramsMap.put("page_size", "20");
        //待我审批
        paramsMap.put("need_approve","true");

        // The result arrives asynchronously through ReqCallBack; a response whose page is no
        // longer the current pageNum is dropped, and the requested page decides how rows are merged.
        final int requestPage = pageNum;
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/approvalinfos/", 0,
                paramsMap,
                new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        Log.i(TAG, "查询待我审批列表成功");
                        if (requestPage != pageNum) {
                            return;
                        }
                        try {

                            Gson gson = new Gson();
                            // TypeToken keeps the generic type Code<List<ApproveListBean>>, which
                            // erasure would otherwise lose, so Gson builds ApproveListBean items
                            // instead of maps.
                            Type type = new TypeToken<Code<List<ApproveListBean>>>() {
                            }.getType();
                            Code<List<ApproveListBean>> code = gson.fromJson(result, type);
                            // num_pages is parsed as an integer; a missing or non-numeric value
                            // throws, and the catch below shows the empty view.
                            totalNumPage = Integer.valueOf(code.getNum_pages());

                            // Page 1 replaces whatever rows the adapter holds; any later page is
                            // appended after them.
                            if(requestPage == 1){
                                adapter.clearData();
                                adapter.addAll(code.getResults());
                            }else{
                                adapter.addAll(code.getResults());
                            }

                            // Ends the refresh or load-more indicator; 20 matches the page_size
                            // that was requested.
                            zlv_taxi_message.refreshComplete(20);

                            // Decided from the adapter's accumulated rows, so an empty later page
                            // still keeps the view hidden when earlier rows exist.
                            if (adapter.getDatas().size() == 0) {
                                v_no_message.setVisibility(View.VISIBLE);
                            } else {
                                v_no_message.setVisibility(View.GONE);
                            }

                        } catch (Exception e) {

                            // Any exception while parsing or merging the response lands here,
                            // is logged, ends the indicator and shows the empty view.
                            Log.e(TAG, "解析待我审批列表失败", e);
                            zlv_taxi_message.refreshComplete(20);
                            v_no_message.setVisibility(View.VISIBLE);

                        }

                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        Log.i(TAG, "查询待我审批列表失败");

                        if (requestPage != pageNum) {
                            return;
                        }
                        if (requestPage > 1) {
                            pageNum -= 1;
                        }
                        zlv_taxi_message.refreshComplete(20);

                        // A failed request leaves the rows already loaded in the adapter and
                        // shows the empty view only when there are none.
                        if (adapter.getDatas().size() == 0) {
                            v_no_message.setVisibility(View.VISIBLE);
                        } else {
                            v_no_message.setVisibility(View.GONE);
                        }

                    }
                });

    }




    /**
     * 存储最新的信息
     */
    protected void saveNewestMessage(MessageBean messageBean) {
        // A null message is ignored; otherwise it is stored as fastjson text under a fixed key
        // through Tool.commit, so each call overwrites the previous one.
        if (messageBean != null) {
            String jsonString = JSON.toJSONString(messageBean);
            Tool.commit("NEWESTAPPROVEPROCESSMESSAGE", jsonString);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Guards the lookup when the adapter has no rows.
        if (adapter.getDatas().size() != 0) {
            ApproveListBean bean = adapter.getDatas().get(position);

            int mType = bean.getOrder_type();

            // order_type chooses the detail screen, and each target reads different extra keys:
            // order_id for 10, 20 and 30, id for 31 to 33 and 70 to 100, and orderId for 40, 50
            // and 60. Every screen is started with request code 100, so its result reaches
            // onActivityResult; an unknown type does nothing.
            switch (mType) {
                case 10:
                    Intent intent = new Intent(getActivity(),OfficialCarApproveActivity.class);
                    intent.putExtra("order_id", bean.getOrder_id());
                    intent.putExtra("detail_mode", 2);
                    intent.putExtra("is_read", 1);
                    intent.putExtra("message_id", bean.getId());
                    intent.putExtra("datafrom", TAG);
                    startActivityForResult(intent, 100);
                    // Only this branch sets a custom enter animation.
                    getActivity().overridePendingTransition(R.anim.swip_in, R.anim.swip_stay);
                    break;
                case 20:

                   Intent commonalityintent = new Intent(getActivity(), CommonalityApproverOrderDetailsActivity.class);
                    commonalityintent.putExtra("status_name", bean.getTitle());
                    commonalityintent.putExtra("order_id", bean.getOrder_id());
                    commonalityintent.putExtra("is_read", 1);
                    commonalityintent.putExtra("message_id", bean.getId());
                    commonalityintent.putExtra("isCanApprove", true);
                    startActivityForResult(commonalityintent, 100);

                    break;
                case 30:
                    Intent applyresideintent = new Intent(getActivity(), ApplyResideApproveDetailActivity.class);
                    applyresideintent.putExtra("order_id", bean.getOrder_id());
                    applyresideintent.putExtra("is_read", 1);
                    applyresideintent.putExtra("message_id", bean.getId());
                    startActivityForResult(applyresideintent, 100);
                    break;
                case 31:
                // Types 31 and 33 open the same screen with the same extras.
                case 33:
                    //宿舍申请审批
                    Intent mDormitoryIntent = new Intent(getActivity(), DormitoryApplyForApproveActivity.class);
                    mDormitoryIntent.putExtra("id", bean.getOrder_id());
                    mDormitoryIntent.putExtra("button","哈哈");
                    startActivityForResult(mDormitoryIntent,100);

                    break;
                case 32:
                    //退宿审批
                    Intent mRetireIntent = new Intent(getActivity(), DormitoryRetireApproveActivity.class);
                    mRetireIntent.putExtra("id", bean.getOrder_id());
                    mRetireIntent.putExtra("button","哈哈");
                    startActivityForResult(mRetireIntent,100);

                    break;
                case 40:
                    //车辆维修派单审批
                    Intent mIntent = new Intent(getActivity(), VehicleRepairOrderMakeApproveActivity.class);
                    mIntent.putExtra("orderId", bean.getOrder_id());
                    startActivityForResult(mIntent,100);
                    break;
                case 50:
                    Intent visitorIntent = new Intent(getActivity(), VisitorsDetailsActivity.class);
                    visitorIntent.putExtra("orderId", bean.getOrder_id());
                    startActivityForResult(visitorIntent,100);
                    break;
                case 60:
                    //新公务车审批
                    Intent newOfficialCarIntent = new Intent(getActivity(), NewOfficialCarApproveDetailActivity.class);
                    newOfficialCarIntent.putExtra("orderId",bean.getOrder_id());
                    startActivityForResult(newOfficialCarIntent,100);
                    break;
                case 70:
                    //私车审批
                    Intent mPrivateCar = new Intent(getActivity(), NewOrderParticularsActivity.class);
                    mPrivateCar.putExtra("id",bean.getOrder_id());
                    mPrivateCar.putExtra("mButtonGone","哈哈");
                    startActivityForResult(mPrivateCar,100);
                    break;
                case 80:
                    //救助对象审批
                    Intent mAidRecipients = new Intent(getActivity(), ApproveParticularsActivity.class);
                    mAidRecipients.putExtra("id",bean.getOrder_id());
                    mAidRecipients.putExtra("mButtonGone","哈哈");
                    startActivityForResult(mAidRecipients,100);
                    break;
                case 90:
                    //订餐审批
                    Intent mDininge = new Intent(getActivity(), DiningApproveParticularsActivity.class);
                    mDininge.putExtra("id",bean.getOrder_id());
                    mDininge.putExtra("mButtonGone","哈哈");
                    startActivityForResult(mDininge,100);
                    break;
                case 100:
                    Intent mThree = new Intent(getActivity(), OrderApproverActivity.class);
                    mThree.putExtra("id",bean.getOrder_id());
                    mThree.putExtra("button","哈哈");
                    startActivityForResult(mThree,100);
                    break;

                default:
                    break;

            }

        }
    }
}
