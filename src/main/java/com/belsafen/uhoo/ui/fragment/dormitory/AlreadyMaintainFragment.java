/*
 * Lists the staff member's completed dormitory repair orders with pull-to-refresh and paging, and
 * reloads itself when another screen posts a comment event. A refresh resets the adapter, the
 * parallel orderIdList, the loaded-item counter and the page, then fetches page 1; load-more
 * fetches further pages until the loaded count reaches the total the server reports. Each response
 * appends its orders and their ids in matching order, so a clicked position maps straight to an
 * order id for DormitoryOrderScheduleActivity. The EventBus registration made in onActivityCreated
 * is released in onDestroyView.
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
import com.belsafen.uhoo.entity.EventActivity;
import com.belsafen.uhoo.entity.RDormitoryRepairsBean;
import com.belsafen.uhoo.entity.RepairOrderBean;
import com.belsafen.uhoo.ui.BaseFragment;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.DormitoryOrderScheduleActivity;
import com.belsafen.uhoo.ui.adapter.dormitory.AlreadyMaintainAdapter;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.ypy.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public class AlreadyMaintainFragment extends BaseFragment {


    /**
     * Given to refreshComplete after each response; the requests themselves ask for 20 items per
     * page.
     */
    private static final int REQUEST_COUNT = 10;
    /**
     * Count of orders already added to the adapter; as a static field it keeps its value across
     * instances, so onCreateView and onRefresh set it back to 0.
     */
    private static int mCurrentCounter = 0;
    /**
     * Server-reported total from the latest response, compared with mCurrentCounter to decide
     * whether another page exists.
     */
    private int mCount;
    private LRecyclerView mRecyclerView = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private AlreadyMaintainAdapter mDataAdapter = null;
    private PreviewHandler mHandler = new PreviewHandler(this);
    /**
     * Next page to request; only load-more increments it, and onRefresh and getListData reset it
     * to 1.
     */
    private int pageNum = 1;
    /**
     * Holds one id per adapter row, in row order, so a click position can be looked up directly.
     */
    private ArrayList<String> orderIdList = new ArrayList<>();
    private ArrayList<RepairOrderBean> mDormitoryOrderBeanList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_already_maintain, container,
                false);
        mCurrentCounter = 0;
        return contentView;
    }

    /**
     * Empties rows and ids together, keeping them aligned, then reloads from page 1.
     */
    @Override
    public void getListData() {
        mDataAdapter.clear();
        orderIdList.clear();
        mCurrentCounter = 0;
        pageNum = 1;
        requestData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration happens before the views exist, so an event posted while the view is being
        // set up would reach onEvent before mRecyclerView is assigned.
        EventBus.getDefault().register(this);
        initViews();
        initDatas();
        // initEvents runs last because its click listener goes on mLRecyclerViewAdapter, which
        // initDatas creates from the recycler view that initViews finds.
        initEvents();
    }


    @Override
    protected void initViews() {
        mRecyclerView = (LRecyclerView) findViewById(R.id.already_maintain_recyclerview);
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.transparent)
                .build();
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

    }

    @Override
    protected void initEvents() {
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), DormitoryOrderScheduleActivity.class);
                // Works only while orderIdList matches the adapter's rows position for position.
                intent.putExtra("order_id", orderIdList.get(position));
                startAnimActivity(intent);

            }
        });
    }

    /**
     * EventBus delivers posted EventActivity objects here; only the "comment" value of
     * getPaySuccess triggers a reload, any other value is ignored, and a null value throws
     * NullPointerException.
     */
    public void onEvent(EventActivity event) {
        if (event.getPaySuccess().equals("comment")) {
            // Forcing a refresh goes through onRefresh, which clears the list and loads page 1
            // again.
            mRecyclerView.forceToRefresh();
        }
    }

    @Override
    protected void initDatas() {
        mDataAdapter = new AlreadyMaintainAdapter(getActivity());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        mRecyclerView.setPullRefreshEnabled(true);

        mRecyclerView.setLoadMoreEnabled(true);

        mRecyclerView.setFooterViewHint("拼命加载中", "数据已经全部加载完毕", "网络不给力啊，点击再试一次吧");

        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both lists, the counter and the page are reset before the request so the first
                // page replaces the old rows instead of following them.
                mDataAdapter.clear();
                orderIdList.clear();
                mLRecyclerViewAdapter.notifyDataSetChanged();
                mCurrentCounter = 0;
                pageNum = 1;
                requestData();
            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // Example: with a total of 30 and 20 items per page, the first load leaves the
                // counter at 20, so page 2 is requested; after it the counter is 30 and the footer
                // shows that all data is loaded.
                if (mCurrentCounter < mCount) {
                    // loading more
                    pageNum = pageNum + 1;
                    requestData();
                } else {
                    //the end
                    mRecyclerView.setNoMore(true);
                }
            }
        });
    }

    private void requestData() {
        getAlreadyMainData();
    }

    private void getAlreadyMainData() {

        HashMap<String, String> paramsMap = new HashMap<String, String>();
        // page is sent as text, and page_size stays fixed at 20, matching the example above.
        paramsMap.put("page", pageNum + "");
        paramsMap.put("page_size", "20");
        showLoadingDialog("正在请求。。。");

        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/repairorders/completed/", 0,
                paramsMap, new OKHttpManager.ReqCallBack<String>() {

                    @Override
                    public void onReqSuccess(String result) {
                        dismissLoadingDialog();
                        Gson gson = new Gson();
                        RDormitoryRepairsBean dormitoryRepairsBean = gson.fromJson(result, RDormitoryRepairsBean.class);
                        // Each response overwrites the total, so the load-more check always uses
                        // the latest count.
                        mCount = dormitoryRepairsBean.getCount();
                        mDormitoryOrderBeanList = dormitoryRepairsBean.getResults();
                        // Empty pages add no rows and leave the loaded count as it was.
                        if (mDormitoryOrderBeanList.size() > 0) {
                            addItems(mDormitoryOrderBeanList);
                        }
                        // Ids are appended in the same order as the rows just added, which keeps
                        // click positions valid.
                        for (RepairOrderBean bean : mDormitoryOrderBeanList) {
                            orderIdList.add(bean.getId());
                        }
                        // Ends the current pull or load-more state only after rows and ids are
                        // both in place.
                        mRecyclerView.refreshComplete(REQUEST_COUNT);
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        dismissLoadingDialog();
                        if (pageNum > 1) {
                            pageNum = pageNum - 1;
                        }
                        mRecyclerView.refreshComplete(REQUEST_COUNT);
                        // Displays the server's error message as a short toast after the dialog is
                        // closed.
                        ToastUtils.showShort(errorMsg);
                    }
                });


    }

    private void addItems(ArrayList<RepairOrderBean> list) {

        mDataAdapter.addAll(list);
        mCurrentCounter += list.size();

    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }


    /**
     * Keeps only a weak reference to the fragment so a queued message does not keep it alive.
     */
    private class PreviewHandler extends Handler {

        private WeakReference<AlreadyMaintainFragment> ref;

        PreviewHandler(AlreadyMaintainFragment activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AlreadyMaintainFragment activity = ref.get();
            // Messages are skipped once the fragment is gone or its activity is finishing.
            if (activity == null || getActivity().isFinishing()) {
                return;
            }

            switch (msg.what) {
                // This code ends the refresh state, redraws the list and sets a reload listener
                // that repeats the current page request.
                case -3:
                    activity.mRecyclerView.refreshComplete(REQUEST_COUNT);
                    activity.notifyDataSetChanged();
                    activity.mRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                            requestData();
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Unregisters from EventBus with the view, as onActivityCreated registers again for a new one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
