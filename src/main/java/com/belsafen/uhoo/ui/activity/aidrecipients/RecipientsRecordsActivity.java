/*
 * Shows the user's paged list of records with pull-to-refresh, load-more and a status and date
 * filter. Every refresh resets to page 1, and load-more steps one page at a time up to the page
 * count the server reported. Both go through onRefreshList to the presenter, and the results come
 * back through setRecipientsRecordsList. The presenter opens the filter popup, which reports back
 * through selectStatusPopup; that method stores the values used by every later page request.
 * Tapping a record opens ApplyParticularsActivity for that record's id.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients;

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
import com.belsafen.uhoo.ui.activity.aidrecipients.adapter.RecipientsRecordsAdapter;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.RecipientsRecordsBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.interfaces.IRecipientsRecordsView;
import com.belsafen.uhoo.ui.activity.aidrecipients.presenters.RecipientsRecordsPresenter;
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
 * 领用记录
 */
public class RecipientsRecordsActivity extends BaseMvpActivity<IRecipientsRecordsView, RecipientsRecordsPresenter> implements IRecipientsRecordsView, OnRefreshLoadMoreListener {


    @BindView(R.id.titleView)
    TitleView mTitle;
    @BindView(R.id.smartrefreshlayout_hander_footer)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview_header)
    RecyclerView recyclerviewHeader;
    @BindView(R.id.llt_screening)
    LinearLayout lltScreening;
    private RecipientsRecordsAdapter listAdapter;
    /**
     * Handed to the adapter at creation; later data arrives through setNewData and addData.
     */
    private List<RecipientsRecordsBean.ResultsBean> mList = new ArrayList<>();


    @Override
    public void setRecipientsRecordsList(RecipientsRecordsBean mlist, int number) {
        dismissLoadingDialog();
        RefreshLayoutUtils.GoneRefreshLayout(mRefreshLayout);
        if (mlist != null) {
            // The page count from each response is the upper bound that onLoadMore checks against.
            mTotalPage = mlist.getNum_pages();
            List<RecipientsRecordsBean.ResultsBean> results = mlist.getResults();
            // pageNum only advances once a page actually returns rows.
            if (results != null && !results.isEmpty()) {
                pageNum = number;
            }
            // Page 1 replaces the list so a refresh or a new filter does not keep old rows; later
            // pages are appended.
            if (number == 1) {
                listAdapter.setNewData(results);
            } else {
                listAdapter.addData(results);
            }
        }

    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.showLong(msg);
    }

    /**
     * Filter values, null until the popup reports a choice, and passed unchanged to every page
     * request.
     */
    String order_status;
    String datas;

    @Override
    public void selectStatusPopup(String order_status, String datas) {
        this.order_status = order_status;
        this.datas = datas;
        // Starting a refresh rather than loading directly resets paging to page 1 for the new
        // filter.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public RecipientsRecordsPresenter initPresenter() {
        return new RecipientsRecordsPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipients_records);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        listAdapter = new RecipientsRecordsAdapter(mList);
        recyclerviewHeader.setBackgroundResource(R.color.color_f6f6f6);
        recyclerviewHeader.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerviewHeader.setAdapter(listAdapter);
        listAdapter.setEmptyView(View.inflate(this, R.layout.recyclerview_empty_view, null));
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecipientsRecordsBean.ResultsBean mbean = (RecipientsRecordsBean.ResultsBean) adapter.getItem(position);
                if (mbean != null) {
                    // Passes the record id and a fixed string under "mButtonGone" to the detail
                    // screen.
                    startActivity(new Intent(RecipientsRecordsActivity.this, ApplyParticularsActivity.class).putExtra("id", mbean.getId()).putExtra("mButtonGone", "哈哈"));
                }
            }
        });
        RefreshLayoutUtils.initRefresLayout(mRefreshLayout, this);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume reloads page 1, so changes made on the detail screen show up
        // on return, but any later pages already loaded are dropped.
        mRefreshLayout.autoRefresh();
    }

    /**
     * 0 before the first refresh; onRefresh sets it to 1.
     */
    int pageNum = 0;
    int mTotalPage = 0;

    @OnClick(R.id.llt_screening)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llt_screening:
                presenter.setPopun(this, lltScreening);
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        int nextPage = pageNum + 1;
        // The next page is checked against the page count. With 3 pages, load-more asks for page 2,
        // then page 3, then reaches 4 and stops without sending a request. pageNum advances only
        // when a requested page returns rows, so a failed or empty page is requested again.
        if (nextPage > mTotalPage) {
            ToastUtils.showLong("已经没有更多数据了！");
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            onRefreshList(nextPage);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        onRefreshList(1);
    }

    private void onRefreshList(int num) {
        if (num == 1) {
            // Clears the no-more-data state that load-more set, so paging works again after a
            // refresh.
            mRefreshLayout.setNoMoreData(false);
        }

        // The page size is fixed at 10 and sent as a string.
        presenter.setRecordList(order_status, datas, num, "10");
    }

}
