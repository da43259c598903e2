/*
 * Lists the public repair orders waiting for the current staff member's approval, with
 * pull-to-refresh and load-more. Each load calls requestData, which posts a message to
 * ApprobalHandler; on -1 the handler requests one page from the approval endpoint, parses it with
 * Gson and appends the orders and their ids, and on -3 it ends the refresh state and offers a
 * retry. Paging state lives in pageNum, mCurrentCounter and mCount, and orderIdList must match the
 * adapter rows because taps open the approver details screen for the id at the tapped position.
 */
package com.belsafen.uhoo.ui.fragment.dormitory;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.CommonalityRepairsBean;
import com.belsafen.uhoo.entity.EventActivity;
import com.belsafen.uhoo.entity.RCommnalityRepairsBean;
import com.belsafen.uhoo.ui.BaseFragment;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.CommonalityApproverOrderDetailsActivity;
import com.belsafen.uhoo.ui.adapter.dormitory.OrderApprovaeListAdapter;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.ypy.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public class MyCommonalityApprovalFragment extends BaseFragment {
    private LRecyclerView mRecyclerView = null;
    /**
     * One-based page to request; load-more increments it and refresh sets it back to 1.
     */
    private int pageNum=1;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private OrderApprovaeListAdapter mDataAdapter = null;
    private ApprobalHandler mHandler=new ApprobalHandler(this);
    /**
     * Count given to refreshComplete when a load ends; unrelated to the page_size of 20 sent to
     * the server.
     */
    private static final int REQUEST_COUNT = 10;
    /**
     * Number of orders added to the adapter so far; static, so every instance of this fragment
     * shares it, and onCreateView and refresh reset it to zero.
     */
    private static int mCurrentCounter = 0;
    /**
     * Server-reported total of orders, updated from every response and compared with
     * mCurrentCounter on load-more.
     */
    private int mCount;

    private ArrayList<String> statusNameList=new ArrayList<>();

    /**
     * Order ids kept in row order so a click position maps to the matching order.
     */
    private ArrayList<String> orderIdList=new ArrayList<>();

    /**
     * Results of the most recent page only; replaced by each response.
     */
    private ArrayList<CommonalityRepairsBean> mCommonalityRepairsListBean=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_mycommonality_approval, container, false);
        mCurrentCounter = 0;
        orderIdList.clear();
        pageNum=1;
        // Posts the first page request to the handler; the network call itself happens when the
        // message is handled, not inside onCreateView.
        requestData();

        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Subscribes onEvent to the event bus until onDestroyView unregisters it.
        EventBus.getDefault().register(this);
        // initViews must come first because initDatas sets the adapter on the view it finds, and
        // initEvents needs the adapter that initDatas creates.
        initViews();
        initDatas();
        initEvents();
    }


    @Override
    protected void initViews() {

        mRecyclerView = (LRecyclerView) findViewById(R.id.mycommonality_recyclerview);
        //设置分割线
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.transparent)
                .build();
        mRecyclerView.addItemDecoration(divider);
        //设置布局管理器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected  void initEvents(){
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent=new Intent(getActivity(), CommonalityApproverOrderDetailsActivity.class);
                // The row position is used as an index into orderIdList, which holds ids in the
                // same order the rows were appended.
                intent.putExtra("order_id",orderIdList.get(position));
                startAnimActivity(intent);
            }
        });
    }

    /**
     * Reloads the list after the approver finishes, rejects or passes an order, signalled by the
     * values finishsuccess, rejectsuccess and passsuccess; other values are ignored.
     */
    public void onEvent(EventActivity event) {
        String paySuccess =event.getPaySuccess();
        if (paySuccess.equals("finishsuccess")) {
            mRecyclerView.forceToRefresh();
        }
        if (paySuccess.equals("rejectsuccess")){
            mRecyclerView.forceToRefresh();
        }
        if (paySuccess.equals("passsuccess")){
            mRecyclerView.forceToRefresh();
        }
    }
    @Override
    protected void initDatas() {
        mDataAdapter = new OrderApprovaeListAdapter(mContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        // 是否启用下拉刷新功能
        mRecyclerView.setPullRefreshEnabled(true);
        // 是否启用上拉加载更多功能
        mRecyclerView.setLoadMoreEnabled(true);

        mRecyclerView.setFooterViewHint("拼命加载中", "数据已经全部加载完毕", "网络不给力啊，点击再试一次吧");

        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears rows, ids, status names, the counter and the page before asking for page
                // 1 again, so the reloaded list does not repeat earlier rows.
                mDataAdapter.clear();
                orderIdList.clear();
                mLRecyclerViewAdapter.notifyDataSetChanged();
                statusNameList.clear();
                mCurrentCounter = 0;
                pageNum=1;
                requestData();
            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Another page is requested only while fewer orders are shown than the server
                // total; e.g. with a total of 20 the first page brings the counter to 20, so the
                // next pull only shows the no-more footer.
                if (mCurrentCounter <mCount) {
                    pageNum++;
                    requestData();
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });

    }

    /**
     * Sends -1 to load the page in pageNum when a network is available, otherwise -3 to end the
     * refresh and show the retry footer.
     */
    private void requestData() {

        if (NetworkUtils.isNetAvailable(mContext)) {
            mHandler.sendEmptyMessage(-1);
        }else {
            mHandler.sendEmptyMessage(-3);
        }
    }
    /**
     * Adds one page of orders to the adapter and to the count load-more depends on.
     */
    private void addItems(ArrayList<CommonalityRepairsBean> list) {
        mDataAdapter.addAll(list);
        mCurrentCounter += list.size();
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }


    /**
     * Runs the request flow on the looper it was created with, holding the fragment only weakly.
     */
    private class ApprobalHandler extends Handler{
        private WeakReference<MyCommonalityApprovalFragment> ref;

        ApprobalHandler(MyCommonalityApprovalFragment activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            MyCommonalityApprovalFragment activity = ref.get();
            // Returns early once the fragment is gone or its activity is finishing, so callbacks
            // do not reach a torn-down screen.
            if (activity == null || activity.getActivity() == null || activity.getActivity().isFinishing()) {
                return;
            }

            switch (msg.what) {
                case -3://获取数据没有成功，不更新头部只能重新刷新
                    // No request is made here; the loading state ends and tapping the error footer
                    // calls requestData again.
                    activity.mRecyclerView.refreshComplete(REQUEST_COUNT);
                    activity.notifyDataSetChanged();
                    activity.mRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener(){

                        @Override
                        public void reload() {
                            requestData();
                        }
                    });
                    break;
                case -1://请求当前页数据
                    HashMap<String, String> paramsMap = new HashMap<>();
                    // The page number is sent as text and each page asks for 20 orders.
                    paramsMap.put("page",pageNum+"");
                    paramsMap.put("page_size","20");
                    showLoadingDialog("正在请求。。。");
                    OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/self_approve_pubrepairorders/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
                        @Override
                        public void onReqSuccess(String result) {
                            dismissLoadingDialog();
                            if (result != null) {
                                Gson gson = new Gson();
                                // The wrapper's count is the total across all pages and its
                                // results are just this page's orders.
                                RCommnalityRepairsBean mCommnalityRepairsBean = gson.fromJson(result, RCommnalityRepairsBean.class);
                                mCount= mCommnalityRepairsBean.getCount();
                                mCommonalityRepairsListBean = mCommnalityRepairsBean.getResults();
                                // An empty page adds no rows, but refreshComplete still runs so
                                // the loading indicator stops.
                                if (mCommonalityRepairsListBean.size()>0){
                                    activity.addItems(mCommonalityRepairsListBean);
                                }
                                activity.mRecyclerView.refreshComplete(REQUEST_COUNT);//返回成功设置RecycleView状态为初始状态
                            }
                            // Ids are recorded after the page's rows are added, keeping
                            // orderIdList aligned with adapter positions.
                            for (CommonalityRepairsBean bean : mCommonalityRepairsListBean) {
                                // 调用方法返回操作状态值，并放在数组中
                                String status = bean.getStatus_name();
                                statusNameList.add(status);
                                orderIdList.add(bean.getId());
                            }
                        }

                        @Override
                        public void onReqFailed(String code, String errorMsg) {
                            // On failure nothing is added and the server's message is shown as a
                            // toast.
                            dismissLoadingDialog();
                            ToastUtils.showShort(errorMsg);
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            activity.mRecyclerView.refreshComplete(REQUEST_COUNT);
                        }
                    });
                    break;
            }

        }
    }
    /**
     * 注销事件
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters with the view, as onActivityCreated registers again for a new one.
        EventBus.getDefault().unregister(this);
    }

}
