/*
 * Shows a paged list of water-order applications fetched from "/api/v1/staff/waterorders/", with
 * pull-to-refresh and load-more. Every load goes through requestData, which posts a message to
 * PreviewHandler: -1 makes the authenticated request, and -3 handles the offline case. A response
 * appends its rows to the adapter, updates the running and total counts, and ends the refresh or
 * load-more state. pageNum, mCurrentCounter and mCount are shared between the listeners and the
 * handler callback, and a refresh resets the first two. EventBus events for a finished
 * distribution or a cancelled application force a reload of the list.
 */
package com.belsafen.uhoo.ui.activity.dormitory;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.EventActivity;
import com.belsafen.uhoo.entity.RReserveWaterApplyRecordBean;
import com.belsafen.uhoo.entity.ReserveWaterApplyRecordBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.adapter.dormitory.ReserveWaterEApplyAdapter;
import com.belsafen.uhoo.ui.fragment.dormitory.NetworkUtils;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;
import com.ypy.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public class ReserveWaterApplyActivity extends BaseActivity {

    private LRecyclerView mRecyclerView = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private ReserveWaterEApplyAdapter mDataAdapter = null;
    /**
     * Number of rows added since the last refresh. The load-more listener compares it with mCount
     * to decide whether another page exists.
     */
    private int mCurrentCounter = 0;
    private static final int REQUEST_COUNT = 10;
    private PreviewHandler mHandler = new PreviewHandler(this);
    /**
     * Total number of records reported by the server in the "count" field of the latest response.
     */
    private int mCount;
    /**
     * One-based page index sent as the "page" parameter. It is reset to 1 on refresh and
     * incremented before each load-more request.
     */
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserve_water_apply);
        initTitleView();
        initViews();
        mCurrentCounter = 0;
        // requestData only posts a message to the main-thread handler, so the request starts after
        // onCreate returns, by which point initDatas has created the adapters that the response
        // code fills.
        requestData();
        initDatas();
        initEvents();
        // Registers so onEvent receives EventActivity posts. The matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    private void initTitleView() {
        TitleView water_electricity_title = (TitleView) findViewById(R.id.reserve_water_title);
        water_electricity_title.getTitle().setTextColor(getResources().getColor(R.color.white));
        water_electricity_title.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                switch (action) {
                    case "image_left":
                        finish();
                        break;
                    case "text_right":
                        break;
                }
            }
        });
    }

    protected void initViews() {
        mRecyclerView = (LRecyclerView) findViewById(R.id.reserve_water_apply_recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    protected void initEvents() {

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });

    }

    /**
     * "distribution_finish" and "cancel_apply" both call forceToRefresh, which runs the refresh
     * listener set in initDatas and reloads from page 1. Any other value is ignored.
     */
    public void onEvent(EventActivity event) {
        String paySuccess = event.getPaySuccess();
        if (paySuccess.equals("distribution_finish")) {
            mRecyclerView.forceToRefresh();
        } else if (paySuccess.equals("cancel_apply")) {
            mRecyclerView.forceToRefresh();
        }
    }

    protected void initDatas() {
        mDataAdapter = new ReserveWaterEApplyAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setFooterViewHint("拼命加载中", "数据已经全部加载完毕", "网络不给力啊，点击再试一次吧");
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The adapter is emptied before page 1 is requested, so the fresh results replace
                // the old rows instead of being appended after them.
                mDataAdapter.clear();
                mLRecyclerViewAdapter.notifyDataSetChanged();
                mCurrentCounter = 0;
                pageNum = 1;
                requestData();
            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Worked example: with mCount 45 and 20 rows per page, the counter reaches 20,
                // then 40, then 45. At 45 the condition fails, so setNoMore stops further
                // load-more calls.
                if (mCurrentCounter < mCount) {
                    pageNum += 1;
                    requestData();
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });
    }

    /**
     * Holds the activity through a WeakReference, so queued messages do not keep a destroyed
     * activity reachable. After the activity is gone or finishing, messages are dropped.
     */
    private static class PreviewHandler extends Handler {

        private WeakReference<ReserveWaterApplyActivity> ref;

        PreviewHandler(ReserveWaterApplyActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final ReserveWaterApplyActivity activity = ref.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            switch (msg.what) {
                // Offline path: it ends the refresh indicator, redraws the current rows, and
                // installs a reload callback that runs requestData again when the footer's error
                // hint is tapped.
                case -3:
                    activity.mRecyclerView.refreshComplete(REQUEST_COUNT);
                    activity.notifyDataSetChanged();
                    activity.mRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                            activity.requestData();
                        }
                    });
                    break;

                case -1://----------------------------网络获取数据------------------------------
                {
                    HashMap<String, String> paramsMap = new HashMap<>();
                    // The page index is read when the message is handled, so it reflects any
                    // increment made by the load-more listener just before.
                    paramsMap.put("page", "" + activity.pageNum);
                    paramsMap.put("page_size", "20");

                    activity.showLoadingDialog("正在请求。。。");
                    OKHttpManager.getInstance(activity.mContext).requestAsynWithAuth("/api/v1/staff/waterorders/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
                        @Override
                        public void onReqSuccess(String result) {
                            activity.dismissLoadingDialog();
                            Gson gson = new Gson();
                            RReserveWaterApplyRecordBean waterApplyRecordBean = gson.fromJson(result, RReserveWaterApplyRecordBean.class);
                            // The total is overwritten on every response, so the load-more check
                            // always uses the latest server count.
                            activity.mCount = waterApplyRecordBean.getCount();
                            ArrayList<ReserveWaterApplyRecordBean> recordBeanArrayList = waterApplyRecordBean.getResults();
                            // An empty result page adds nothing, but refreshComplete below still
                            // runs so the list leaves its loading state.
                            if (recordBeanArrayList.size() > 0) {
                                activity.addItems(recordBeanArrayList);
                            }
                            activity.mRecyclerView.refreshComplete(REQUEST_COUNT);
                        }

                        @Override
                        public void onReqFailed(String code, String errorMsg) {
                            // On failure the dialog is dismissed and the server's message is
                            // shown; the counters are left as they were, a load-more page index
                            // is stepped back, and the list leaves its loading state.
                            activity.dismissLoadingDialog();
                            ToastUtils.showShort(errorMsg);
                            if (activity.pageNum > 1) {
                                activity.pageNum -= 1;
                            }
                            activity.mRecyclerView.refreshComplete(REQUEST_COUNT);
                        }
                    });
                }
                break;

                default:
                    break;
            }
        }
    }

    private void requestData() {
        // The connectivity check decides which handler message is sent: -1 fetches the next page
        // and -3 shows the network-error state.
        if (NetworkUtils.isNetAvailable(mContext)) {
            mHandler.sendEmptyMessage(-1);
        } else {
            mHandler.sendEmptyMessage(-3);
        }
    }

    private void addItems(ArrayList<ReserveWaterApplyRecordBean> list) {
        mDataAdapter.addAll(list);
        // Keeps mCurrentCounter equal to the number of rows actually appended, which is what the
        // load-more listener compares against mCount.
        mCurrentCounter += list.size();
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
