/*
 * Shows a paged, filterable list of car orders and opens an order's detail screen when a row is
 * tapped. Every refresh runs onRefresh, whether it comes from onResume, a pull gesture or a new
 * filter through onSelectionData; onRefresh resets to page 1 and asks the presenter for that page
 * with the current date range and status. Load-more asks for the next page instead. The presenter
 * answers through onDataList, which replaces the rows for page 1 and appends them for later pages,
 * or through onShowMsg on failure. pageNum and mTotalPage are shared by these callbacks and decide
 * whether paging may continue.
 */
package com.belsafen.uhoo.ui.activity.officialcarthree;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.officialcarthree.adapters.OrderListAdapter;
import com.belsafen.uhoo.ui.activity.officialcarthree.bean.OrderListBean;
import com.belsafen.uhoo.ui.activity.officialcarthree.interfaces.IOrderListView;
import com.belsafen.uhoo.ui.activity.officialcarthree.presenter.OrderListPresenter;
import com.belsafen.uhoo.util.RefreshLayoutUtils;
import com.belsafen.uhoo.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 方法描述：用车订单列表页面
 */
public class OrderListActivity extends BaseMvpActivity<IOrderListView, OrderListPresenter> implements IOrderListView, OnRefreshLoadMoreListener {


    /**
     * Built over mlist; onDataList later replaces or appends its data.
     */
    OrderListAdapter adapter;
    @BindView(R.id.recyclerview_header)
    RecyclerView recyclerviewHeader;
    @BindView(R.id.smartrefreshlayout_hander_footer)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.llt_screening)
    LinearLayout lltScreening;
    /**
     * Last page requested; stays 0 until the first refresh sets it to 1.
     */
    int pageNum = 0;
    /**
     * Page count from the latest response. While it is 0, the first load-more (pageNum 0 to 1)
     * already counts as past the end.
     */
    int mTotalPage = 0;
    /**
     * Filter values sent with every getList call; each stays null until onSelectionData sets it.
     */
    String starts_data = null;
    String end_data = null;
    String status = null;

    List<OrderListBean.ResultsBean> mlist = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_order_list);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        adapter = new OrderListAdapter(mlist);
        recyclerviewHeader.setBackgroundResource(R.color.color_f6f6f6);
        recyclerviewHeader.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerviewHeader.setAdapter(adapter);
        adapter.setEmptyView(View.inflate(this, R.layout.recyclerview_empty_view, null));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderListBean.ResultsBean item = (OrderListBean.ResultsBean) adapter.getItem(position);
                // Passes the order id and a fixed "button" extra to the detail screen.
                startActivity(new Intent(OrderListActivity.this, OrderThreeParticularsActivity.class).putExtra("id", item.getId()).putExtra("button", "显示"));
            }
        });
        RefreshLayoutUtils.initRefresLayout(mRefreshLayout, this);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh fires onRefresh, so page 1 reloads every time the activity returns to the
        // foreground, for example after the detail screen closes.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onDataList(OrderListBean orderListBean, int page) {
        // Stops the spinner whether or not data arrived; a null response leaves the rows and the
        // page count unchanged.
        RefreshLayoutUtils.GoneRefreshLayout(mRefreshLayout);
        if (orderListBean != null) {
            mTotalPage = orderListBean.getNum_pages();
            List<OrderListBean.ResultsBean> results = orderListBean.getResults();
            // page is the page that was requested. Page 1 replaces the rows and any other page
            // appends, so a refresh never duplicates rows.
            if (page == 1) {
                adapter.setNewData(results);
            } else {
                adapter.addData(results);
            }
        }
    }

    @Override
    public void onSelectionData(String key, String sta, String end) {
        starts_data = sta;
        end_data = end;
        status = key;
        // Reloads from page 1 so the new filter applies to the whole list.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public OrderListPresenter initPresenter() {
        return new OrderListPresenter();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With mTotalPage 3 after a refresh, load-more requests pages 2 and 3; the next one makes
        // pageNum 4, shows the toast and marks the end of the data. pageNum stays above the total
        // until the next refresh resets it.
        pageNum++;
        if (pageNum > mTotalPage) {
            ToastUtils.showLong("已经没有更多数据了！");
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            onRefreshList(pageNum);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        onRefreshList(1);
    }

    private void onRefreshList(int num) {
        if (num == 1) {
            // Clears the no-more-data flag left by an earlier end of the list, so load-more works
            // again after a refresh.
            mRefreshLayout.setNoMoreData(false);
        }
        presenter.getList(starts_data, end_data, status, num);
    }

    @Override
    public void onShowMsg(String msg) {
        RefreshLayoutUtils.GoneRefreshLayout(mRefreshLayout);
        // A failed load-more leaves pageNum on the page that did not arrive; step back so it is asked for again.
        if (pageNum > 1) {
            pageNum--;
        }
        ToastUtils.showLong(msg);
    }

    @OnClick(R.id.llt_screening)
    public void onViewClicked() {
        presenter.setSelection(this, lltScreening);
    }
}
