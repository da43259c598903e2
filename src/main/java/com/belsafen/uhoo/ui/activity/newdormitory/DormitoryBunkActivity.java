/*
 * Shows a list of records in a pull-to-refresh list whose content is reloaded through the
 * presenter. Every onResume starts an automatic refresh, which calls onRefresh and asks the
 * presenter for the records. The presenter answers through onData or onShow, and both pass the
 * refresh layout to RefreshLayoutUtils.GoneRefreshLayout before updating the list or showing the
 * message.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.adapter.DormitoryBunkAdapter;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryBunkBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IDormitoryBunkView;
import com.belsafen.uhoo.ui.activity.newdormitory.presenters.DormitoryBunkPresenter;
import com.belsafen.uhoo.util.RefreshLayoutUtils;
import com.belsafen.uhoo.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * 作用：宿舍管理   宿舍卡记录
 */
public class DormitoryBunkActivity extends BaseMvpActivity<IDormitoryBunkView, DormitoryBunkPresenter>
        implements IDormitoryBunkView, OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartrefreshlayout_hander)
    SmartRefreshLayout mRefreshLayout;

    String id;
    int room_type;
    DormitoryBunkAdapter adapter;

    @Override
    public DormitoryBunkPresenter initPresenter() {
        return new DormitoryBunkPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dormitory_bunk);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        id = getIntent().getStringExtra("id");
        room_type = getIntent().getIntExtra("room_type", room_type);
        // Starts with null data, which BaseQuickAdapter treats as an empty list, so the empty view
        // set below shows until the first response arrives.
        adapter = new DormitoryBunkAdapter(null);
        recyclerview.setBackgroundResource(R.color.color_f6f6f6);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);
        adapter.setEmptyView(View.inflate(this, R.layout.recyclerview_empty_view, null));
        mRefreshLayout.setEnableScrollContentWhenLoaded(true);
        mRefreshLayout.setEnableRefresh(true);
        // This activity is the listener for both the refresh and the load-more gestures on the
        // layout.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here rather than in onCreate reloads the list every time the screen comes
        // back to the foreground, including the first time it opens.
        mRefreshLayout.autoRefresh();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.getRecordList();

    }

    @Override
    public void onShow(String msg) {

        // Handing the layout over here as well as in onData means a failed request leaves the
        // refresh layout in the same state as a successful one.
        RefreshLayoutUtils.GoneRefreshLayout(mRefreshLayout);
        ToastUtils.showLong(msg);
    }

    @Override
    public void onData(ArrayList<DormitoryBunkBean> mlist) {

        RefreshLayoutUtils.GoneRefreshLayout(mRefreshLayout);
        // Replaces the whole list on every refresh. An empty or null list leaves the empty view
        // showing.
        adapter.setNewData(mlist);

    }
}
