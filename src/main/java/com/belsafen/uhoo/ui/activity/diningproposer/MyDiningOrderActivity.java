/*
 * Shows the user's dining orders as a paged list with pull-to-refresh and load-more, filtered by
 * an order status and a date string, and opens an order's details on tap. Refresh and load-more
 * gestures reach onRefresh and onLoadMore, which track pageNum and ask the presenter for that
 * page, ten rows at a time, with the current filters. Each page comes back through
 * setRecipientsRecordsList, which replaces the rows for page 1 and appends them for any other
 * page. Picking a filter in the popup stores the filters and forces a refresh, and every onResume
 * refreshes too, so returning from the detail screen reloads page 1.
 */
package com.belsafen.uhoo.ui.activity.diningproposer;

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
import com.belsafen.uhoo.ui.activity.diningproposer.adapter.MyDiningOrderAdapter;
import com.belsafen.uhoo.ui.activity.diningproposer.bean.DiningOrderListBean;
import com.belsafen.uhoo.ui.activity.diningproposer.interfaces.IMyDiningOrderView;
import com.belsafen.uhoo.ui.activity.diningproposer.presenters.MyDiningOrderPresenter;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.util.RefreshLayoutUtils;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的用餐 Activity
 */

public class MyDiningOrderActivity extends BaseMvpActivity<IMyDiningOrderView, MyDiningOrderPresenter> implements IMyDiningOrderView, OnRefreshLoadMoreListener {

    @BindView(R.id.titleView)
    TitleView mTitle;
    @BindView(R.id.llt_screening)
    LinearLayout lltScreening;
    @BindView(R.id.recyclerview_header)
    RecyclerView recyclerviewHeader;
    @BindView(R.id.smartrefreshlayout_hander_footer)
    SmartRefreshLayout mRefreshLayout;
    private MyDiningOrderAdapter listAdapter;
    /**
     * Empty list handed to the adapter when it is built; later pages go through the adapter's own
     * setNewData and addData.
     */
    private List<DiningOrderListBean.ResultsBean> mList = new ArrayList<>();
    /**
     * Last page loaded: 0 before any request, set to 1 by a refresh and to the page received on
     * each load-more reply.
     */
    int pageNum = 0;
    /**
     * Page count from the latest response; it stays 0 until one arrives, so an early load-more
     * asks for page 1, finds 1 > 0 and reports no more data.
     */
    int mTotalPage = 0;
    /**
     * Filters stay null until the popup supplies them and are passed to the presenter unchanged.
     */
    String datas;
    String order_status;

    /**
     * number is the page that was requested; a null response only ends the loading state and
     * leaves the rows as they were.
     */
    @Override
    public void setRecipientsRecordsList(DiningOrderListBean mlist, int number) {
        dismissLoadingDialog();
        // Runs before the null check, so it also runs when the response is null.
        RefreshLayoutUtils.GoneRefreshLayout(mRefreshLayout);
        if (mlist != null) {
            // Later load-more calls are bounded by this total.
            mTotalPage = mlist.getNum_pages();
            pageNum = number;
            List<DiningOrderListBean.ResultsBean> data =  mlist.getResults();
            // Page 1 replaces all rows so stale results from the previous filters disappear; other
            // pages are appended below.
            if (number == 1) {
                listAdapter.setNewData(data);
            } else {
                listAdapter.addData(data);
            }
        }
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.showLong(msg);
    }

    @Override
    public void selectStatusPopup(String order_status, String datas) {
        this.order_status = order_status;
        this.datas = datas;
        // autoRefresh leads to onRefresh, so the new filters are always fetched from page 1.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public MyDiningOrderPresenter initPresenter() {
        return new MyDiningOrderPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipients_records);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mTitle.setTitle("用餐列表");
        listAdapter = new MyDiningOrderAdapter(mList);
        recyclerviewHeader.setBackgroundResource(R.color.color_f6f6f6);
        recyclerviewHeader.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerviewHeader.setAdapter(listAdapter);
        // Shown by the adapter whenever it has no rows, such as after a refresh that returns no
        // results.
        listAdapter.setEmptyView(View.inflate(this, R.layout.recyclerview_dinner_empty_view, null));
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DiningOrderListBean.ResultsBean mbean = (DiningOrderListBean.ResultsBean) adapter.getItem(position);
                if (mbean != null) {
                    // Only the order id is taken from the row; the second extra is a fixed string
                    // under the key "mButtonGone".
                    startActivity(new Intent(MyDiningOrderActivity.this, DiningOrderParticularsActivity.class)
                            .putExtra("id", mbean.getId())
                            .putExtra("mButtonGone", "哈哈"));
                }
            }
        });
        RefreshLayoutUtils.initRefresLayout(mRefreshLayout, this);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start as well as on every return, so no separate initial load is needed.
        mRefreshLayout.autoRefresh();
    }

    @OnClick({R.id.llt_screening})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llt_screening:
                presenter.setPopun(this, lltScreening);
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNum only goes up when a page arrives. Example: with mTotalPage 3 and pageNum 3,
        // the next page is 4, and 4 > 3 ends loading.
        if (pageNum + 1 > mTotalPage) {
            ToastUtils.showLong("已经没有更多数据了！");
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            onRefreshList(pageNum + 1);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        onRefreshList(1);
    }

    private void onRefreshList(int num) {
        if (num == 1) {
            // A refresh clears the no-more-data flag set by onLoadMore; without this, load-more
            // would stay disabled after the first time the end is reached.
            mRefreshLayout.setNoMoreData(false);
        }
        // The page size is sent as the string "10".
        presenter.setRecordList(order_status, datas, num, "10");
    }
}
