/*
 * Shows a paged list of dormitory retire orders in a pull-to-refresh list and opens the retire
 * particulars screen for a tapped row. onResume triggers a refresh. onRefresh requests page 1 and
 * onLoadMore requests the next page, both through the presenter. Results come back in onOrderList
 * and errors in showMsg. pageNum and mTotalPage are shared between the two paths: load-more stops
 * once the counter passes the page count of the last response. Page 1 replaces the rows and later
 * pages append to them.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpFragment;
import com.belsafen.uhoo.ui.activity.newdormitory.DormitoryRetireParticularsActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.adapter.DormitoryRetireListFragmentAdapter;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryOrderRetireListBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IDormitoryOrderRetireListView;
import com.belsafen.uhoo.ui.activity.newdormitory.presenters.DormitoryOrderRetireListPresenter;
import com.belsafen.uhoo.util.RefreshLayoutUtils;
import com.belsafen.uhoo.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class DormitoryRetireFragment extends BaseMvpFragment<IDormitoryOrderRetireListView, DormitoryOrderRetireListPresenter> implements IDormitoryOrderRetireListView, OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerview_header)
    RecyclerView mRecyclerview;
    @BindView(R.id.smartrefreshlayout_hander_footer)
    SmartRefreshLayout mSmartrefresh;
    View inflate;
    Unbinder unbinder;
    DormitoryRetireListFragmentAdapter adapter;
    /**
     * The page most recently loaded. Refresh resets it to 1, a successful load-more sets it to the
     * page received, and a load-more that ends in no more data raises it.
     */
    int pageNum = 0;
    /**
     * Set only from a non-null response. While it is 0, any load-more reports no more data.
     */
    int mTotalPage = 0;
    private List<DormitoryOrderRetireListBean.ResultsBean> mList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.fragment_to_pay_cost, container, false);
        // initView depends on the fields bound here, so this call must come first. The returned
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, inflate);
        initView();
        return inflate;
    }

    private void initView() {
        mRecyclerview.setBackgroundResource(R.color.color_f6f6f6);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DormitoryRetireListFragmentAdapter(mList);
        mRecyclerview.setAdapter(adapter);
        // The adapter displays this view while its data list is empty.
        adapter.setEmptyView(View.inflate(getActivity(), R.layout.recyclerview_empty_view, null));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id of the tapped order is forwarded as the "id" extra to
                // DormitoryRetireParticularsActivity.
                DormitoryOrderRetireListBean.ResultsBean mbean = (DormitoryOrderRetireListBean.ResultsBean) adapter.getItem(position);
                startActivity(new Intent(getActivity(), DormitoryRetireParticularsActivity.class).putExtra("id", mbean.getId()));
            }
        });
        RefreshLayoutUtils.initRefresLayout(mSmartrefresh, getActivity());
        mSmartrefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment becomes visible again.
        mSmartrefresh.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        int nextPage = pageNum + 1;
        // Example: after a response with 2 pages, with pageNum at 2, the next load-more makes it
        // 3. Since 3 is greater than 2, the footer is marked as having no more data and a toast
        // says so.
        if (nextPage > mTotalPage) {
            pageNum = nextPage;
            ToastUtils.showLong("已经没有更多数据了！");
            refreshlayout.finishLoadMoreWithNoMoreData();
        } else {
            onRefreshList(nextPage);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        pageNum = 1;
        onRefreshList(pageNum);
    }

    private void onRefreshList(int page) {
        // Clears the footer's no-more-data flag so that load-more works again after a refresh.
        if (page == 1) {
            mSmartrefresh.setNoMoreData(false);
        }
        presenter.setOrderList(page);
    }

    @Override
    public void showMsg(String msg) {
        RefreshLayoutUtils.GoneRefreshLayout(mSmartrefresh);
        ToastUtils.showLong(msg);
    }

    @Override
    public void onOrderList(DormitoryOrderRetireListBean bean, int pageNum) {
        RefreshLayoutUtils.GoneRefreshLayout(mSmartrefresh);
        // A null bean keeps both the shown rows and mTotalPage as they were.
        if (bean != null) {
            mTotalPage = bean.getNum_pages();
            this.pageNum = pageNum;
            List<DormitoryOrderRetireListBean.ResultsBean> list = bean.getResults();
            // The pageNum parameter shadows the field; the page the presenter reports decides
            // whether to replace or append.
            if (pageNum == 1) {
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }
        }
    }

    @Override
    public DormitoryOrderRetireListPresenter initPresenter() {
        return new DormitoryOrderRetireListPresenter();
    }


}
