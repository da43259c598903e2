/*
 * Shows a paged, pull-to-refresh list of dormitory approvers fetched from the server, and returns
 * the tapped one to the caller. Every load goes through requestData, which posts a message to
 * PreviewHandler. For message -1 the handler requests the current pageNum, then appends the
 * results to both mStaffBeans and the adapter and updates mCount. Load-more compares the running
 * mCurrentCounter against that server total. Pull-to-refresh resets the page, the counter and both
 * lists before requesting again.
 */
package com.belsafen.uhoo.ui.activity.dormitory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.RApproverListBean;
import com.belsafen.uhoo.entity.StaffBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.adapter.dormitory.ListBaseAdapter;
import com.belsafen.uhoo.ui.adapter.dormitory.SuperViewHolder;
import com.belsafen.uhoo.ui.fragment.dormitory.NetworkUtils;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.util.Tool;
import com.belsafen.uhoopublic.view.TitleView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 宿舍入住审批人列表
 *
 */

public class ApplyResideApproveActivity extends BaseActivity {

    private static final String TAG = ApplyResideApproveActivity.class.getSimpleName();

    private LRecyclerView mRecyclerView = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    private Adapter mAdapter;
    /**
     * Created on the main thread during construction, so queued messages run on the UI thread
     * after the current callback returns.
     */
    private PreviewHandler mHandler = new PreviewHandler(this);
    private static final int REQUEST_COUNT = 10;
    /**
     * Static, so the value is shared by every instance of this activity and is reset when the
     * screen is created and by pull-to-refresh.
     */
    private static int mCurrentCounter = 0;
    /**
     * Total approver count reported by the server, overwritten by each successful response.
     */
    private int mCount;

    /**
     * One-based page number sent as the "page" parameter; load-more increments it and refresh sets
     * it back to 1.
     */
    private int pageNum = 1;
    private TitleView select_staff_title;
    private EditText et_search_key;
    private LinearLayout ll_departement;
    private TextView tv_company;
    private TextView tv_department;
    /**
     * Holds the same items in the same order as the adapter, so a clicked list position can index
     * it directly.
     */
    private ArrayList<StaffBean> mStaffBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_approve);

        // Runs before initViews, but it only posts a message, so the request starts after onCreate
        // returns, when mRecyclerView and mAdapter exist.
        mCurrentCounter = 0;
        requestData();
        initViews();
        initData();
        initEvents();

    }

    private void initData() {
        mAdapter = new Adapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setFooterViewHint("拼命加载中", "数据已经全部加载完毕", "网络不给力啊，点击再试一次吧");

        /*1. 设置下拉刷新响应事件 */
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both lists are cleared together so positions keep matching between mStaffBeans
                // and the adapter.
                mAdapter.clear();
                mStaffBeans.clear();

                mLRecyclerViewAdapter.notifyDataSetChanged();
                mCurrentCounter = 0;
                ApplyResideApproveActivity.this.pageNum = 1;
                requestData();
            }
        });

        /*2. 设置加载更多事件响应 */
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with mCount 45, after two pages of 20 the counter is 40 < 45, so page 3
                // is requested; once it reaches 45, the footer switches to no-more.
                if (mCurrentCounter < mCount) {
                    // loading more
                    ApplyResideApproveActivity.this.pageNum = ApplyResideApproveActivity.this.pageNum + 1;
                    requestData();
                } else {
                    //the end
                    mRecyclerView.setNoMore(true);
                }
            }
        });
    }

    protected void initViews() {
        select_staff_title = (TitleView) getView(R.id.select_staff_title);
        et_search_key = (EditText) getView(R.id.et_search_key);
        ll_departement = (LinearLayout) getView(R.id.ll_departement);
        tv_company = (TextView) getView(R.id.tv_company);
        tv_department = (TextView) getView(R.id.tv_department);

        // The search box and department row are hidden, so the editor-action listener below is not
        // reached from the visible UI.
        et_search_key.setVisibility(View.GONE);
        ll_departement.setVisibility(View.GONE);


        mRecyclerView = (LRecyclerView) findViewById(R.id.approve_recyclerview);

        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.transparent)
                .build();
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    protected void initEvents() {
        select_staff_title.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                switch (action) {
                    case "image_right":
                    // The right action falls through into the left case, so it sets RESULT_OK
                    // without an intent and then finishes.
                    case "text_right":
                        //返回正确
                        ApplyResideApproveActivity.this.setResult(RESULT_OK);
                    case "image_left":
                    case "text_left":
                        ApplyResideApproveActivity.this.finish();
                        break;
                }
            }
        });

        et_search_key.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Re-requests the current page without any search key; the entered text is not
                // sent.
                ApplyResideApproveActivity.this.requestData();
                return true;
            }
        });


        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent data = new Intent();
                // The position from the wrapping adapter is used as a direct index into
                // mStaffBeans.
                StaffBean bean = mStaffBeans.get(position);
                // The caller receives the selected approver under the "staff" extra together with
                // RESULT_OK.
                data.putExtra("staff", bean);
                ApplyResideApproveActivity.this.setResult(RESULT_OK, data);
                ApplyResideApproveActivity.this.finish();
            }
        });
    }

    private void requestData() {
        // -1 loads the next page, -3 reports that the network is unavailable
        if (NetworkUtils.isNetAvailable(mContext)) {
            mHandler.sendEmptyMessage(-1);
        } else {
            mHandler.sendEmptyMessage(-3);
        }
    }

    private void addItems(ArrayList<StaffBean> list) {
        mAdapter.addAll(list);
        // Counts items received across pages; load-more compares this against mCount.
        mCurrentCounter += list.size();
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }


    private class PreviewHandler extends Handler {

        private WeakReference<ApplyResideApproveActivity> ref;

        PreviewHandler(ApplyResideApproveActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ApplyResideApproveActivity activity = ref.get();
            // Messages that arrive after the activity has gone or is finishing are dropped, so no
            // request or view update runs for a closed screen.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            switch (msg.what) {
                case -1:
                    // Builds the query for one page of 20 approvers from the current pageNum.
                    HashMap<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("page", "" + pageNum);
                    paramsMap.put("page_size", "20");
                    // The loading dialog is dismissed in both the success and the failure
                    // callback.
                    showLoadingDialog("正在请求。。。");
                    OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/applysettle_approvers/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
                        @Override
                        public void onReqSuccess(String result) {
                            dismissLoadingDialog();
                            Gson gson = new Gson();
                            RApproverListBean approverListBean = gson.fromJson(result, RApproverListBean.class);
                            // The total is taken from every response, so load-more decisions use
                            // the latest server count.
                            mCount = approverListBean.getCount();
                            ArrayList<StaffBean> staffBeenList = approverListBean.getResults();
                            // An empty page leaves both lists unchanged, tells the user to ask an
                            // administrator to add approvers, and only ends the refresh state.
                            if (staffBeenList.size() == 0) {
                                ToastUtils.showShort("请联系管理员添加审批人");
                                mRecyclerView.refreshComplete(REQUEST_COUNT);
                            } else {
                                // Appended to mStaffBeans first, then to the adapter through
                                // addItems, which also advances mCurrentCounter.
                                mStaffBeans.addAll(staffBeenList);
                                addItems(staffBeenList);
                                // Ends the pull-down or load-more state so the list can accept the
                                // next gesture.
                                mRecyclerView.refreshComplete(REQUEST_COUNT);
                            }

                        }

                        @Override
                        public void onReqFailed(String code, String errorMsg) {
                            dismissLoadingDialog();
                            // Shows the server's error text; the page number already advanced by
                            // load-more is rolled back so the same page is requested again.
                            ToastUtils.showShort(errorMsg);
                            if (pageNum > 1) {
                                pageNum = pageNum - 1;
                            }
                            mRecyclerView.refreshComplete(REQUEST_COUNT);
                        }
                    });
                    break;
                case -3:
                    // Without a network no request is made; the refresh state is ended and the
                    // list redrawn with what it already holds.
                    activity.mRecyclerView.refreshComplete(REQUEST_COUNT);
                    activity.notifyDataSetChanged();

                    // Tapping the footer's network-error hint calls requestData again, which
                    // re-checks connectivity before loading.
                    mRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {

                            //do something like again request net data
                            requestData();
                        }
                    });
                    break;
            }

        }

    }

    /**
     * Binds each approver row to the item_approver_staff layout from the list data held by
     * ListBaseAdapter.
     */
    public class Adapter extends ListBaseAdapter<StaffBean> {
        public Adapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_approver_staff;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            ImageView iv_avatar = holder.getView(R.id.iv_avatar);
            TextView tv_name = holder.getView(R.id.tv_name);
            TextView tv_position = holder.getView(R.id.tv_position);
            StaffBean staffBean = mDataList.get(position);
            // Loads the avatar URL into a circular image, with ic_head passed in the circle
            // options.
            ImageLoader.getInstance().displayImage(staffBean.getAvatar(), iv_avatar, Tool.getCircleOptions(R.drawable.ic_head));
            tv_name.setText(staffBean.getReal_name());
            tv_position.setText(staffBean.getPosition());
        }
    }
}
