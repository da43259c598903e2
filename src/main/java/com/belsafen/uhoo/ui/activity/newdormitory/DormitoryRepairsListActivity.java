/*
 * Shows the user's repair orders in a paged list with pull-to-refresh and load-more, using
 * DormitoryRepairsLsitPresenter to fetch each page. pageNum and mTotalPage track paging across
 * refresh and load-more, and the filter popup stores order_status and data before it triggers a
 * fresh load from page 1. Results come back through onDataList, which replaces the list for page 1
 * and appends for later pages. Tapping an order opens its details, and the apply button opens the
 * repair form.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.adapter.DormitoryRepairsListAdapter;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryRepairsListBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IDormitoryRepairsListView;
import com.belsafen.uhoo.ui.activity.newdormitory.presenters.DormitoryRepairsLsitPresenter;
import com.belsafen.uhoo.util.RefreshLayoutUtils;
import com.belsafen.uhoo.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class DormitoryRepairsListActivity extends BaseMvpActivity<IDormitoryRepairsListView, DormitoryRepairsLsitPresenter> implements IDormitoryRepairsListView, OnRefreshLoadMoreListener {
    @BindView(R.id.llt_screening)
    LinearLayout lltScreening;
    @BindView(R.id.recyclerview_header)
    RecyclerView recyclerviewHeader;
    @BindView(R.id.smartrefreshlayout_hander_footer)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.btn_repair_application)
    Button btnRepairApplication;
    /**
     * Pages count from 1; 0 only means no refresh has run yet.
     */
    int pageNum = 0;
    /**
     * Taken from the server's num_pages on each response and used by onLoadMore to stop paging.
     */
    int mTotalPage = 0;
    /**
     * Filter values set by selectStatusPopup; both are null until a filter is chosen, and are sent
     * as-is to getList.
     */
    private String order_status;
    private String data;

    DormitoryRepairsListAdapter adapter;

    @Override
    public DormitoryRepairsLsitPresenter initPresenter() {
        return new DormitoryRepairsLsitPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dormitory_repairs_list);
        ButterKnife.bind(this);
        // Starts with no data, so the empty view is shown until the first page arrives.
        adapter = new DormitoryRepairsListAdapter(null);
        recyclerviewHeader.setBackgroundResource(R.color.color_f6f6f6);
        recyclerviewHeader.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerviewHeader.setAdapter(adapter);
        adapter.setEmptyView(View.inflate(this, R.layout.recyclerview_empty_view, null));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped order object itself is passed as the "bean" extra, so the details
                // screen needs no extra fetch.
                DormitoryRepairsListBean.ResultsBean mbean = (DormitoryRepairsListBean.ResultsBean) adapter.getItem(position);
                startActivity(new Intent(DormitoryRepairsListActivity.this,DormitoryMaintainParticularsActivity.class)
                        .putExtra("bean",mbean));
            }
        });
        RefreshLayoutUtils.initRefresLayout(mRefreshLayout, this);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads from page 1, so orders submitted from the form show
        // up.
        mRefreshLayout.autoRefresh();
    }

    @OnClick({R.id.llt_screening, R.id.btn_repair_application})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llt_screening:
                presenter.setPopun(this, lltScreening);

                break;
            case R.id.btn_repair_application:
                startActivity(new Intent(this, DormitoryRepairsApplyActivity.class));
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next page is pageNum + 1; for example with mTotalPage 3 and pageNum 3, that is 4,
        // which is greater than 3, so no request is made and load-more is marked finished.
        // pageNum itself only advances when a page arrives in onDataList.
        if (pageNum + 1 > mTotalPage) {
            ToastUtils.showLong("已经没有更多数据了！");
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            onRefreshList(pageNum + 1);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets paging so the next load-more asks for page 2.
        pageNum = 1;
        onRefreshList(1);

    }

    private void onRefreshList(int num) {
        if (num == 1) {
            // Re-enables load-more, which may have been marked as having no more data during
            // earlier paging.
            mRefreshLayout.setNoMoreData(false);
        }
        presenter.getList(order_status, data, num);
    }

    @Override
    public void showMsg(String msg) {
        RefreshLayoutUtils.GoneRefreshLayout(mRefreshLayout);
        ToastUtils.showLong(msg);
    }

    @Override
    public void selectStatusPopup(String key, String data) {
        // Called back from the filter popup; storing both values before autoRefresh makes the
        // refresh (page 1) use the new filter.
        order_status = key;
        this.data = data;
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onDataList(DormitoryRepairsListBean mlist, int number) {
        // Stops the refresh or load-more animation whether or not data came back.
        RefreshLayoutUtils.GoneRefreshLayout(mRefreshLayout);
        // A null response leaves the shown list and mTotalPage unchanged.
        if (mlist != null) {
            mTotalPage = mlist.getNum_pages();
            pageNum = number;
            List<DormitoryRepairsListBean.ResultsBean> results = mlist.getResults();
            // The page number the request was made with decides whether to replace the list or
            // append to it.
            if (number == 1) {
                adapter.setNewData(results);
            } else {
                adapter.addData(results);
            }
        }
    }
}
