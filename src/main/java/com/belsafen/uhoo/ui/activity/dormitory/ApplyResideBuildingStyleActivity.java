/*
 * Shows the building types handed in by the calling screen, lets the user pick exactly one, and
 * returns that pick as the activity result. onCreate builds the list view and its adapters, then
 * requestData posts a message that PreviewHandler later handles on the main thread. On message -1
 * it reads the list from the launching intent, preselects the first entry and fills the adapter;
 * on -3 it ends the loading state and arms a retry. Item taps move the single selection flag, and
 * the commit button packs the chosen id, name and position into the result. initDatas must run
 * before initEvents, because it creates the adapter that receives the click listener.
 */
package com.belsafen.uhoo.ui.activity.dormitory;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.BuildingTypeBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.adapter.dormitory.ApplyResideBuildingStyleAdapter;
import com.belsafen.uhoo.ui.fragment.dormitory.NetworkUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ApplyResideBuildingStyleActivity extends BaseActivity implements View.OnClickListener {
    private LRecyclerView mRecyclerView = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private ApplyResideBuildingStyleAdapter mDataAdapter = null;

    /**
     * Created during field initialisation, so the handler is bound to the looper of the thread
     * constructing the activity, which is the main thread.
     */
    private PreviewHandler mHandler = new PreviewHandler(this);

    private static final int REQUEST_COUNT = 10;
    /**
     * Because it is static, this running total is shared by every instance in the process and is
     * reset only by the refresh listener.
     */
    private static int mCurrentCounter = 0;

    private ArrayList<BuildingTypeBean> mBulidingSeleteList = new ArrayList<>();
    //楼型选中
    private BuildingTypeBean mBuildingTypeBean;
    //楼型选中点击
    private int currentSelectPosition;
    public static final String BUILDING_TYPE_ID = "building_type_id";
    public static final String BUILDING_TYPE_NAME = "building_type_name";
    public static final String BUILDING_POSITION = "building_position";
    private int pageNum = 1;

    private TextView mApplyResideCommitSelete;
    /**
     * Compared against mCurrentCounter in onLoadMore to decide whether another page remains.
     */
    private int mCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_reside_room_style_new);
        initViews();
        initDatas();
        // Calling this before initEvents is fine because the posted message is only handled after
        // onCreate returns.
        requestData();
        initEvents();
    }

    protected void initViews() {
        mRecyclerView = (LRecyclerView) findViewById(R.id.apply_reside_recyclerview);
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.transparent)
                .build();
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mApplyResideCommitSelete = (TextView) findViewById(R.id.apply_reside_commit_selete);
        mApplyResideCommitSelete.setOnClickListener(this);
    }

    protected void initEvents() {
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clearing every flag before setting one keeps exactly one entry selected.
                for (BuildingTypeBean buildingTypeBean : mBulidingSeleteList){
                    buildingTypeBean.setSelete(false);
                }
                currentSelectPosition = position;
                // The position indexes mBulidingSeleteList directly; that list holds the same bean
                // objects given to the adapter, so flipping the flag here changes what the adapter
                // draws after the notify.
                mBuildingTypeBean = mBulidingSeleteList.get(position);
                mBuildingTypeBean.setSelete(true);
                mDataAdapter.notifyDataSetChanged();
            }
        });
    }

    protected void initDatas() {
        mDataAdapter = new ApplyResideBuildingStyleAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        // With pull refresh and load-more both switched off, the two listeners below run only if
        // these are re-enabled.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(false);
        // 设置底部加载文字提示
        mRecyclerView.setFooterViewHint("拼命加载中", "数据已经全部加载完毕", "网络不给力啊，点击再试一次吧");
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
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
                // For example, with 10 items loaded and mCount at 25, 10 < 25 requests page 2;
                // once the counter reaches mCount the footer switches to its no-more state.
                if ((mCurrentCounter < mCount)) {
                    pageNum = pageNum + 1;
                    requestData();
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });
    }

    private void requestData() {
        // Both outcomes go through the handler, so the list is always filled from the message
        // queue rather than inline.
        if (NetworkUtils.isNetAvailable(mContext)) {
            mHandler.sendEmptyMessage(-1);
        } else {
            mHandler.sendEmptyMessage(-3);
        }

    }

    private class PreviewHandler extends Handler {
        private WeakReference<ApplyResideBuildingStyleActivity> ref;

        PreviewHandler(ApplyResideBuildingStyleActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ApplyResideBuildingStyleActivity activity = ref.get();
            // Returns early once the activity is collected or finishing, so no view is touched
            // after teardown.
            if (activity == null || isFinishing()) {
                return;
            }
            switch (msg.what) {
                case -3:
                    mRecyclerView.refreshComplete(REQUEST_COUNT);
                    notifyDataSetChanged();
                    // Tapping the footer's network-error hint calls reload, which simply re-runs
                    // requestData and rechecks the network.
                    mRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                            requestData();
                        }
                    });
                    break;
                case -1:
                    // The caller must supply this extra as a serialized ArrayList of
                    // BuildingTypeBean; the first entry is marked selected so a result exists
                    // before any tap.
                    ArrayList<BuildingTypeBean> buildingStyleBeanArrayList = (ArrayList<BuildingTypeBean>) getIntent().getSerializableExtra("BUILDINGSTYLEDATALIST");
                    if (buildingStyleBeanArrayList.size() > 0) {
                        mBulidingSeleteList = buildingStyleBeanArrayList;
                        mBuildingTypeBean = buildingStyleBeanArrayList.get(0);
                        mBuildingTypeBean.setSelete(true);
                        addItems(buildingStyleBeanArrayList);
                    }
                    break;
                default:
                    break;
            }


        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.apply_reside_commit_selete:
                setSeteleRoomStyleData();
                break;
        }
    }

    private void setSeteleRoomStyleData() {
        if (mBuildingTypeBean == null) {
            return;
        }
        Intent intent = new Intent(ApplyResideBuildingStyleActivity.this, ApplyResideMainActivity.class);
        intent.putExtra(BUILDING_TYPE_ID, mBuildingTypeBean.getId());
        intent.putExtra(BUILDING_TYPE_NAME, mBuildingTypeBean.getBuilding_name());
        // The position travels as a string, for example "2", built by concatenating it onto an
        // empty string.
        intent.putExtra(BUILDING_POSITION, "" + currentSelectPosition);
        // Result code 1 is what the launching activity receives; setResult only carries the intent
        // back and does not start ApplyResideMainActivity.
        setResult(1, intent);
        finish();
    }


    private void addItems(ArrayList<BuildingTypeBean> list) {
        mDataAdapter.addAll(list);
        // Keeps the running item total that onLoadMore compares with mCount.
        mCurrentCounter += list.size();
    }


    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }
}
