/*
 * Shows a list of room styles handed in by the launching screen, lets the user pick exactly one,
 * and returns the pick as a result. onCreate builds the list, attaches the adapters, then posts a
 * message to PreviewHandler. The handler reads the serialized list from the intent, preselects its
 * first entry and fills the adapter, or shows a network-error footer when offline. Item clicks
 * move the single selection flag. The commit button sends the chosen style's id, name and
 * front_num back with result code 1.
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
import com.belsafen.uhoo.entity.RoomStyleBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.adapter.dormitory.ApplyResideRoomStyleAdapter;
import com.belsafen.uhoo.ui.fragment.dormitory.NetworkUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The selection state lives both in each RoomStyleBean's selete flag and in mRoomStyleBean, and
 * the click handler keeps the two in step.
 */
public class ApplyResideRoomStyleActivity extends BaseActivity implements View.OnClickListener {
    private static final int REQUEST_COUNT = 10;
    private LRecyclerView mRecyclerView = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private ApplyResideRoomStyleAdapter mDataAdapter = null;
    private PreviewHandler mHandler = new PreviewHandler(this);

    private RoomStyleBean mRoomStyleBean;
    private ArrayList<RoomStyleBean> mSeleteList =new ArrayList<>();
    private ArrayList<BuildingTypeBean> mBulidingSeleteList =new ArrayList<>();

    private TextView mApplyResideCommitSelete;

    /**
     * Counts items added through addItems. The load-more listener compares it against mCount to
     * decide whether another page is requested.
     */
    private static int mCurrentCounter = 0;
    private int mCount;
    private int pageNum =1;
    public static final String ROOM_TYPE_ID ="room_type_id";
    public static final String ROOM_TYPE_NAME = "room_type_name";
    public static final String ROOM_TYPE_APPLY_NUM = "room_type_apply_num";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_reside_room_style);
        // initDatas must run after initViews because it sets the adapter on mRecyclerView.
        // initEvents must run after initDatas because it registers on mLRecyclerViewAdapter.
        initViews();
        initDatas();
        // The handler was created on the main thread, so the posted message is handled only after
        // onCreate returns, which is after initEvents has registered the click listener.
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
                // Clearing every flag before setting one keeps at most one style selected. For
                // example, tapping position 2 after position 0 leaves only entry 2 flagged.
                for (RoomStyleBean bean : mSeleteList){
                bean.setSelete(false);
                }
                // Position indexes mSeleteList. That is the list whose items the handler passed to
                // the adapter, so the tapped row and the chosen bean correspond.
                mRoomStyleBean = mSeleteList.get(position);
                mRoomStyleBean.setSelete(true);
                mDataAdapter.notifyDataSetChanged();
            }
        });
    }

    protected void initDatas() {
        mDataAdapter = new ApplyResideRoomStyleAdapter(this);

        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        // Pull-to-refresh and load-more are both switched off here, so the list shows only the
        // single batch delivered through the intent.
        mRecyclerView.setPullRefreshEnabled(false);

        mRecyclerView.setLoadMoreEnabled(false);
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
                // A further page is requested only while fewer items have been added than mCount.
                // Otherwise the footer switches to its all-loaded hint.
                if (mCurrentCounter < mCount) {
                    pageNum++;
                    requestData();
                } else {
                    mRecyclerView.setNoMore(true);
                }

            }
        });
    }

    private void requestData() {
        if (NetworkUtils.isNetAvailable(mContext)) {
            mHandler.sendEmptyMessage(-1);
        } else {
            mHandler.sendEmptyMessage(-3);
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
        if (mRoomStyleBean == null) {
            return;
        }
        Intent intent = new Intent(this,ApplyResideMainActivity.class);
        intent.putExtra(ROOM_TYPE_ID, mRoomStyleBean.getId());
        intent.putExtra(ROOM_TYPE_NAME, mRoomStyleBean.getType_name());
        intent.putExtra(ROOM_TYPE_NAME, mRoomStyleBean.getType_name());
        intent.putExtra(ROOM_TYPE_APPLY_NUM, mRoomStyleBean.getFront_num());
        // Result code 1, not RESULT_OK, is what the caller receives alongside the id, name and
        // front_num extras.
        setResult(1,intent);
        finish();
    }


    private class PreviewHandler extends Handler {

        private WeakReference<ApplyResideRoomStyleActivity> ref;

        PreviewHandler(ApplyResideRoomStyleActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The weak reference lets a finished activity be collected even if a message is still
            // queued. A cleared reference or a finishing activity drops the message.
            ApplyResideRoomStyleActivity activity = ref.get();
            if (activity == null || isFinishing()) {
                return;
            }

            switch (msg.what) {
                case -1:
                    ArrayList<RoomStyleBean> roomStyleBeanArrayList = (ArrayList<RoomStyleBean>) getIntent().getSerializableExtra("ROOMSTYLEDATALIST");
                    // An empty list leaves the adapter empty and mRoomStyleBean unset, so nothing
                    // is preselected.
                    if (roomStyleBeanArrayList.size() > 0) {
                        mSeleteList = roomStyleBeanArrayList;
                        mRoomStyleBean = roomStyleBeanArrayList.get(0);
                        mRoomStyleBean.setSelete(true);
                        addItems(roomStyleBeanArrayList);
                    }
                    break;
                case -3:
                    // Ends the loading state and notifies the wrapper. The reload listener then
                    // lets a footer tap retry requestData.
                    mRecyclerView.refreshComplete(REQUEST_COUNT);
                    notifyDataSetChanged();
                    mRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                        @Override
                        public void reload() {
                            requestData();
                        }
                    });
                    break;
            }
        }
    }

    private void addItems(ArrayList<RoomStyleBean> roomStyleBeen) {
        mDataAdapter.addAll(roomStyleBeen);
        mCurrentCounter += roomStyleBeen.size();
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }
}
