/*
 * Shows a paged list of announcements with pull-to-refresh and load-more, and opens a detail
 * screen when an item is tapped. pageNum and mTotalPage hold the paging state: a refresh resets to
 * page 1 and load-more moves forward. The presenter then answers through onAnnouncementDate, where
 * page 1 replaces the adapter's data and any later page appends to it. Each return to the screen
 * triggers an automatic refresh.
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
import com.belsafen.uhoo.ui.activity.newdormitory.adapter.DormitoryAnnouncementAdapter;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.AnnouncementBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IDormitoryAnnouncementView;
import com.belsafen.uhoo.ui.activity.newdormitory.presenters.DormitoryAnnouncementPresenters;
import com.belsafen.uhoo.util.RefreshLayoutUtils;
import com.belsafen.uhoo.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class DormitoryAnnouncementActivity extends BaseMvpActivity<IDormitoryAnnouncementView, DormitoryAnnouncementPresenters> implements IDormitoryAnnouncementView, OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerview_header)
    RecyclerView recyclerviewHeader;
    @BindView(R.id.smartrefreshlayout_hander_footer)
    SmartRefreshLayout mRefreshLayout;
    private List<AnnouncementBean.ResultsBean> mList=new ArrayList<>();

    private DormitoryAnnouncementAdapter listAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dormitory_announcement);
        ButterKnife.bind(this);
        init();
    }


    @Override
    public void onAnnouncementDate(AnnouncementBean mlist, int number) {
        // The refresh indicator is cleared first, so it stops even when the response body is null.
        RefreshLayoutUtils.GoneRefreshLayout(mRefreshLayout);
        if (mlist!=null){
            // Updated on every response, so the load-more limit follows the latest page count the
            // server reports.
            mTotalPage=mlist.getNum_pages();
            pageNum=number;
            List<AnnouncementBean.ResultsBean> results = mlist.getResults();
            if (number==1){
                listAdapter.setNewData(results);
            }else {
                listAdapter.addData(results);
            }
        }
    }
    /**
     * The last page loaded, zero until a page is loaded; a load-more before the first response asks
     * for page 1, which exceeds the total of 0 and ends loading.
     */
    int pageNum = 0;
    int mTotalPage = 0;
    @Override
    public void showMsg(String msg) {
        RefreshLayoutUtils.GoneRefreshLayout(mRefreshLayout);
        ToastUtils.showLong(msg);
    }
    @Override
    public DormitoryAnnouncementPresenters initPresenter() {
        return new DormitoryAnnouncementPresenters();
    }

    private void init() {

        listAdapter = new DormitoryAnnouncementAdapter(mList);
        recyclerviewHeader.setBackgroundResource(R.color.color_f6f6f6);
        recyclerviewHeader.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerviewHeader.setAdapter(listAdapter);
        listAdapter.setEmptyView(View.inflate(this, R.layout.recyclerview_empty_view, null));
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item travels to the detail screen as the "bean" extra.
                AnnouncementBean.ResultsBean mbean= (AnnouncementBean.ResultsBean) adapter.getItem(position);
                startActivity(new Intent(DormitoryAnnouncementActivity.this, AnnouncementParticularsActivity.class)
                .putExtra("bean",mbean));
            }
        });
        RefreshLayoutUtils.initRefresLayout(mRefreshLayout, this);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, including the return from the detail screen, so the list
        // and the page count are fetched again.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example with mTotalPage 3: loads request pages 2 and 3, then the next asks for page 4,
        // which shows the no-more-data toast. pageNum only advances when a page arrives.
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
        onRefreshList(pageNum);
    }

    private void onRefreshList(int num) {
        // Clears the no-more-data state left by an earlier exhausted list, so load-more works
        // again after a refresh.
        if (num == 1)
            mRefreshLayout.setNoMoreData(false);
        presenter.getAnnouncementList(num);

    }
}
