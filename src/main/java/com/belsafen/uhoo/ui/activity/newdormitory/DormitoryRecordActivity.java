/*
 * Shows the staff's dormitory archive records in a refreshable list. Each resume starts a refresh,
 * which asks the presenter for the record list. The presenter answers through onData with the list
 * or onShow with an error message. Tapping a record opens a detail screen chosen by its archive
 * type and passes the record as the "bean" extra. Loading more does nothing, so the whole list
 * comes from a refresh.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.adapter.DormitoryRecordAdapter;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryRecordBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IDormitoryRecordView;
import com.belsafen.uhoo.ui.activity.newdormitory.presenters.DormitoryRecordPresenter;
import com.belsafen.uhoo.util.RefreshLayoutUtils;
import com.belsafen.uhoo.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class DormitoryRecordActivity extends BaseMvpActivity<IDormitoryRecordView, DormitoryRecordPresenter> implements IDormitoryRecordView, OnRefreshLoadMoreListener {
    @BindView(R.id.smartrefreshlayout_hander)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Created in initView with no data; every refresh result replaces its contents.
     */
    DormitoryRecordAdapter adapter;

    @Override
    public DormitoryRecordPresenter initPresenter() {
        return new DormitoryRecordPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dormitory_record);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Starts with no data, so the inflated empty view shows until onData delivers a non-empty
        // list.
        adapter = new DormitoryRecordAdapter(null);
        recyclerview.setBackgroundResource(R.color.color_f6f6f6);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);
        adapter.setEmptyView(View.inflate(this, R.layout.recyclerview_empty_view, null));
        //子条目的点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because the adapter is only filled by onData with
                // DormitoryRecordBean lists.
                DormitoryRecordBean item = (DormitoryRecordBean) adapter.getItem(position);
                // Type 1 opens the accommodation screen and type 2 the identity-upload screen; any
                // other type ignores the tap.
                if (item.getArchives_type() == 1) {
                    startActivity(new Intent(DormitoryRecordActivity.this, DormitoryAccommodationInformationActivity.class).putExtra("bean", item));
                } else if (item.getArchives_type() == 2) {
                    // DormitoryRecordIdentityActivity reads this extra back with
                    // getSerializableExtra, so the bean travels as a Serializable.
                    startActivity(new Intent(DormitoryRecordActivity.this, DormitoryRecordIdentityActivity.class).putExtra("bean", item));
                }
            }
        });
        mRefreshLayout.setEnableScrollContentWhenLoaded(true);
        mRefreshLayout.setEnableRefresh(true);
        // The activity takes both callbacks; only onRefresh does any work.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume reloads the list when a detail screen returns, for example
        // after the identity upload calls finish.
        mRefreshLayout.autoRefresh();
    }

    /**
     * No paging; a load-more gesture starts no request here.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.getRecordList();
    }

    @Override
    public void onShow(String msg) {
        // GoneRefreshLayout runs on both the error path and the data path, so the refresh layout
        // is handled the same way whichever callback the presenter makes.
        RefreshLayoutUtils.GoneRefreshLayout(mRefreshLayout);
        ToastUtils.showLong(msg);
    }

    @Override
    public void onData(ArrayList<DormitoryRecordBean> mlist) {
        RefreshLayoutUtils.GoneRefreshLayout(mRefreshLayout);
        // setNewData replaces the whole list rather than appending to it.
        adapter.setNewData(mlist);
    }
}
