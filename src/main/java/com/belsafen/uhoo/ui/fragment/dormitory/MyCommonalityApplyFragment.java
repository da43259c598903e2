/*
 * Shows the current staff member's public repair orders as a paged list with pull-to-refresh and
 * load-more. Every load goes through requestData, which posts a message to PreviewHandler. The
 * handler either ends the refresh state when there is no network, or fetches one page from the
 * server, parses it with Gson, appends it to the adapter and records each order id. The fields
 * pageNum, mCurrentCounter and mCount carry paging state between these calls, and orderIdList must
 * stay in step with the adapter rows so a tap opens the right order.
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
import com.belsafen.uhoo.ui.activity.dormitory.CommonalityOrderDetailsActivity;
import com.belsafen.uhoo.ui.adapter.dormitory.OrderListAdapter;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.ypy.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public class MyCommonalityApplyFragment extends BaseFragment {
    private LRecyclerView mRecyclerView = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private OrderListAdapter mDataAdapter = null;
    private PreviewHandler mHandler=new PreviewHandler(this);

    /**
     * Passed to refreshComplete to end the refresh or load-more state; it is not sent to the
     * server, where the page_size parameter is 20.
     */
    private static final int REQUEST_COUNT = 10;
    /**
     * Running total of orders added to the adapter; being static, one counter is shared by all
     * instances of this fragment, and onCreateView and each refresh reset it to zero.
     */
    private static int mCurrentCounter = 0;

    /**
     * One-based server page to ask for next; only load-more raises it, and refresh and a new view
     * set it back to 1.
     */
    private int pageNum=1;

    /**
     * Total order count reported by the server in each response; load-more compares
     * mCurrentCounter with it to decide whether another page exists.
     */
    private int mCount;

    /**
     * Status name of each received order, filled in row order alongside orderIdList.
     */
    private ArrayList<String> statusNameList=new ArrayList<>();

    /**
     * Order ids in the same order as the adapter rows; the item click handler reads it by row
     * position, so it must be appended and cleared together with the adapter.
     */
    private ArrayList<String> orderIdList=new ArrayList<>();

    /**
     * Holds only the results of the latest page; each response replaces it.
     */
    private ArrayList<CommonalityRepairsBean> mCommonalityRepairsListBean=new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_mycommonality_apply, container, false);

        mCurrentCounter = 0;
        pageNum=1;

        // Queues the first page request; sendEmptyMessage only posts to the handler, so the fetch
        // runs on a later pass of the main loop, not inside this call.
        requestData();

        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers for EventActivity posts handled by onEvent; paired with the unregister in
        // onDestroyView, as this runs again each time the view is recreated.
        EventBus.getDefault().register(this);
        // Order matters: initViews finds the list view, initDatas attaches the adapter to it, and
        // initEvents sets the click listener on that adapter, so each step needs the one before.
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

                Intent intent=new Intent(getActivity(), CommonalityOrderDetailsActivity.class);
                // position reads orderIdList directly; it names the tapped row because ids are
                // appended page by page in the same order the rows are added, e.g. rows 0 to 19
                // from page one and 20 to 39 from page two.
                intent.putExtra("order_id",orderIdList.get(position));
                startAnimActivity(intent);
            }
        });
    }

    /**
     * Delivered by the event bus; the values comment, detailcomment and cancel each force the list
     * to reload so changed orders show their new state, and any other value is ignored.
     */
    public void onEvent(EventActivity event) {
        String paySuccess =event.getPaySuccess();
        /*跳转自动评价刷新页面*/
        if (paySuccess.equals("comment")) {
            mRecyclerView.forceToRefresh();
        }
        if (paySuccess.equals("detailcomment")){
            mRecyclerView.forceToRefresh();
        }
        if (paySuccess.equals("cancel")){
            mRecyclerView.forceToRefresh();
        }
    }
    @Override
    protected void initDatas() {
        mDataAdapter = new OrderListAdapter(mContext);
        orderIdList.clear();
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
                // Refresh starts over: rows, ids, the counter and the page number are reset before
                // page 1 is requested, so new data does not stack on old rows.
                mDataAdapter.clear();
                orderIdList.clear();
                mLRecyclerViewAdapter.notifyDataSetChanged();
                mCurrentCounter = 0;
                pageNum=1;
                requestData();
            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Loads more only while fewer rows are shown than the server total. Example: with
                // mCount 45, after two pages of 20 the counter is 40, so page 3 is requested; it
                // adds 5, the counter reaches 45 and the next pull shows the no-more footer.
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
     * Chooses the handler path: -1 fetches the page in pageNum, -3 handles having no network.
     */
    private void requestData() {
        if (NetworkUtils.isNetAvailable(mContext)) {
            mHandler.sendEmptyMessage(-1);
        }else {
            mHandler.sendEmptyMessage(-3);
        }

    }
    /**
     * Appends a page to the adapter and adds its size to the running count that load-more checks.
     */
    private void addItems(ArrayList<CommonalityRepairsBean> list) {
        mDataAdapter.addAll(list);
        mCurrentCounter += list.size();
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }


    /**
     * Runs the request steps on the thread whose looper it was created with, reaching the fragment
     * through a WeakReference.
     */
    private class PreviewHandler extends Handler {

        private WeakReference<MyCommonalityApplyFragment> ref;

        PreviewHandler(MyCommonalityApplyFragment activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            MyCommonalityApplyFragment activity = ref.get();
            // Drops the message once the fragment has been collected or its activity is finishing,
            // so no views are touched after teardown.
            if (activity == null || activity.getActivity() == null || activity.getActivity().isFinishing()) {
                return;
            }

            switch (msg.what) {
                case -3://获取数据没有成功，不更新头部只能重新刷新
                    // Ends the refresh state without adding rows and installs a reload listener,
                    // so tapping the network-error footer calls requestData again.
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
                    // Sends the current page number as text and asks for 20 orders per page.
                    paramsMap.put("page",pageNum+"");
                    paramsMap.put("page_size","20");
                    showLoadingDialog("正在请求。。。");
                    OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/pubrepairorders/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
                        @Override
                        public void onReqSuccess(String result) {
                            dismissLoadingDialog();
                            if (result != null) {
                                Gson gson = new Gson();
                                // Parses the body into a wrapper whose count is the server total
                                // and whose results are this page's orders.
                                RCommnalityRepairsBean mCommnalityRepairsBean = gson.fromJson(result, RCommnalityRepairsBean.class);
                                mCount= mCommnalityRepairsBean.getCount();
                                mCommonalityRepairsListBean = mCommnalityRepairsBean.getResults();
                                // An empty page adds nothing, but refreshComplete below still runs
                                // so the loading state ends.
                                if (mCommonalityRepairsListBean.size()>0){
                                    activity.addItems(mCommonalityRepairsListBean);
                                }
                                activity.mRecyclerView.refreshComplete(REQUEST_COUNT);//返回成功设置RecycleView状态为初始状态
                            }
                            // Ids are appended after the rows go into the adapter, which keeps
                            // orderIdList aligned with row positions.
                            for (CommonalityRepairsBean bean : mCommonalityRepairsListBean) {
                                // 调用方法返回操作状态值，并放在数组中
                                String status = bean.getStatus_name();
                                statusNameList.add(status);
                                orderIdList.add(bean.getId());
                            }
                        }

                        @Override
                        public void onReqFailed(String code, String errorMsg) {
                            // On failure no rows are added and the server message is shown as a
                            // toast; a failed load-more steps pageNum back so that page is asked
                            // for again.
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
