/*
 * Shows the staff member's paid dormitory repair orders in a paginated LRecyclerView.
 * Pull-to-refresh clears the list and counters and loads page 1; load-more asks for the next page
 * while the number of loaded items, mCurrentCounter, is below the server's total, mCount. Each
 * successful response appends its orders to the adapter and their ids to orderIdList in the same
 * order, so a clicked position indexes its id, which is passed to DormitoryOrderScheduleActivity.
 * onActivityCreated fixes the setup order: views, then adapters and listeners, then the item click
 * handler.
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
import com.belsafen.uhoo.entity.RDormitoryRepairsBean;
import com.belsafen.uhoo.entity.RepairOrderBean;
import com.belsafen.uhoo.ui.BaseFragment;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.DormitoryOrderScheduleActivity;
import com.belsafen.uhoo.ui.adapter.dormitory.AlreadyAdapter;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public class AlreadyFragment extends BaseFragment {

    /**
     * Passed to refreshComplete at the end of every request, while the request itself asks for 20
     * items per page.
     */
    private static final int REQUEST_COUNT = 10;
    /**
     * Number of orders loaded so far; being static, one value is shared by every instance of this
     * class, which is why onCreateView and onRefresh set it back to 0.
     */
    private static int mCurrentCounter = 0;
    /**
     * Total number of orders, taken from the count field of the latest response.
     */
    private int mCount;
    private LRecyclerView mRecyclerView = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private AlreadyAdapter mDataAdapter = null;
    private PreviewHandler mHandler = new PreviewHandler(this);
    /**
     * Page number sent with the next request; starts at 1, load-more raises it by one and refresh
     * resets it.
     */
    private int pageNum = 1;
    /**
     * Order ids kept parallel to the adapter's rows: index i holds the id of row i.
     */
    private ArrayList<String> orderIdList = new ArrayList<>();
    private ArrayList<RepairOrderBean> mDormitoryOrderBeanList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_already, container,
                false);
        mCurrentCounter = 0;
        return contentView;
    }

    /**
     * Clears rows and ids together so they stay aligned, resets counter and page, then requests
     * page 1 again.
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
        // initEvents must follow initDatas because it sets the click listener on
        // mLRecyclerViewAdapter, which initDatas creates; initDatas in turn needs the recycler
        // view found by initViews.
        initViews();
        initDatas();
        initEvents();
    }

    @Override
    protected void initViews() {

        mRecyclerView = (LRecyclerView) findViewById(R.id.already_recyclerview);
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
                // The click position indexes orderIdList, which relies on ids being added in the
                // same order as their rows.
                intent.putExtra("order_id", orderIdList.get(position));
                startAnimActivity(intent);

            }
        });

    }

    @Override
    protected void initDatas() {
        mDataAdapter = new AlreadyAdapter(getActivity());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        mRecyclerView.setPullRefreshEnabled(true);

        mRecyclerView.setLoadMoreEnabled(true);

        // Footer texts for the loading, all-loaded and network-error states.
        mRecyclerView.setFooterViewHint("拼命加载中", "数据已经全部加载完毕", "网络不给力啊，点击再试一次吧");

        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing both lists, notifying the adapter and resetting counter and page before
                // the request keeps page 1 from being appended to stale rows.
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

                // Example: with mCount 45 and 20 items per page, successive loads bring the
                // counter to 20, 40 and 45; at 45 the check fails and the footer switches to no
                // more data.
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
        getAreadyData();
    }

    private void getAreadyData() {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        // The page number is sent as a string; page_size stays fixed at 20.
        paramsMap.put("page", pageNum + "");
        paramsMap.put("page_size", "20");
        // The loading dialog is dismissed in both callbacks.
        showLoadingDialog("正在请求。。。");

        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/repairorders/paid/", 0,
                paramsMap, new OKHttpManager.ReqCallBack<String>() {

                    @Override
                    public void onReqSuccess(String result) {
                        dismissLoadingDialog();
                        Gson gson = new Gson();
                        RDormitoryRepairsBean dormitoryRepairsBean = gson.fromJson(result, RDormitoryRepairsBean.class);
                        // mCount is overwritten by every response, so load-more always compares
                        // against the latest total.
                        mCount = dormitoryRepairsBean.getCount();
                        mDormitoryOrderBeanList = dormitoryRepairsBean.getResults();
                        // An empty page adds no rows and leaves mCurrentCounter unchanged.
                        if (mDormitoryOrderBeanList.size() > 0) {
                            addItems(mDormitoryOrderBeanList);
                        }

                        // Ends the current pull or load-more state; the ids are appended next, in
                        // the same order their rows were added.
                        mRecyclerView.refreshComplete(REQUEST_COUNT);
                        for (RepairOrderBean bean : mDormitoryOrderBeanList) {
                            orderIdList.add(bean.getId());
                        }
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        dismissLoadingDialog();
                        if (pageNum > 1) {
                            pageNum = pageNum - 1;
                        }
                        mRecyclerView.refreshComplete(REQUEST_COUNT);
                        // Shows the server's error message as a short toast.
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
     * The fragment is held through a WeakReference so a queued message does not keep it in memory.
     */
    private class PreviewHandler extends Handler {

        private WeakReference<AlreadyFragment> ref;

        PreviewHandler(AlreadyFragment activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AlreadyFragment activity = ref.get();
            // A message is dropped once the fragment has been collected or its activity is
            // finishing.
            if (activity == null || getActivity().isFinishing()) {
                return;
            }

            switch (msg.what) {
                // For this message code the handler ends the refresh state, redraws the list and
                // installs a reload listener that repeats the current request.
                case  -3:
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

}
