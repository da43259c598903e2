/*
 * Shows a paged list of dormitory application orders in a pull-to-refresh list and opens the
 * particulars screen for a tapped row. Every resume triggers an automatic refresh. onRefresh
 * resets to page 1 and onLoadMore steps the page forward, and both pass the page number to the
 * presenter. The presenter answers through onOrderList or showMsg. The page counter and the total
 * page count from the last response decide whether another page is requested; a page-1 response
 * replaces the list and later pages append to it.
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
import com.belsafen.uhoo.ui.activity.newdormitory.DormitoryApplyForParticularsActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.adapter.DormitoryApplyForListFragmentAdapter;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryOrderListBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IDormitoryOrderListView;
import com.belsafen.uhoo.ui.activity.newdormitory.presenters.DormitoryOrderListPresenter;
import com.belsafen.uhoo.util.RefreshLayoutUtils;
import com.belsafen.uhoo.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class DormitoryApplyForFragment extends BaseMvpFragment<IDormitoryOrderListView, DormitoryOrderListPresenter> implements IDormitoryOrderListView, OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerview_header)
    RecyclerView mRecyclerview;
    @BindView(R.id.smartrefreshlayout_hander_footer)
    SmartRefreshLayout mSmartrefresh;
    View inflate;
    Unbinder unbinder;
    DormitoryApplyForListFragmentAdapter adapter;
    /**
     * The last page loaded. It starts at 0, each refresh sets it to 1, and each successful
     * load-more response raises it to that response's page.
     */
    int pageNum = 0;
    /**
     * The page count from the latest non-null response. It is 0 until one arrives, so a load-more
     * before then stops at once with no more data.
     */
    int mTotalPage = 0;
    private List<DormitoryOrderListBean.ResultsBean> mList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.fragment_to_pay_cost, container, false);
        // Binding has to happen before initView, because initView uses the bound RecyclerView and
        // refresh layout. The Unbinder is kept so onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, inflate);
        initView();
        return inflate;
    }

    private void initView() {
        mRecyclerview.setBackgroundResource(R.color.color_f6f6f6);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DormitoryApplyForListFragmentAdapter(mList);
        mRecyclerview.setAdapter(adapter);
        // The adapter shows this view whenever its data is empty, including after a page-1
        // response with no results.
        adapter.setEmptyView(View.inflate(getActivity(), R.layout.recyclerview_empty_view, null));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's bean supplies the id sent under the "id" extra to the
                // particulars activity.
                DormitoryOrderListBean.ResultsBean mbean = (DormitoryOrderListBean.ResultsBean) adapter.getItem(position);
                startActivity(new Intent(getActivity(), DormitoryApplyForParticularsActivity.class).putExtra("id", mbean.getId()));
            }
        });
        RefreshLayoutUtils.initRefresLayout(mSmartrefresh, getActivity());
        mSmartrefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because every resume refreshes, coming back to this fragment always reloads from page 1.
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
        // Example: with mTotalPage 3 and pageNum 3, the next page is 4. Since 4 is greater than
        // 3, a toast says there is no more data and the footer switches to the no-more-data state,
        // so no request is made.
        if (nextPage > mTotalPage) {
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
        // A refresh clears any no-more-data state left by an earlier load-more, so the footer can
        // load again.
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
    public void onOrderList(DormitoryOrderListBean bean, int pageNum) {
        RefreshLayoutUtils.GoneRefreshLayout(mSmartrefresh);
        // A null bean leaves both the list and the total page count unchanged.
        if (bean != null) {
            mTotalPage = bean.getNum_pages();
            this.pageNum = pageNum;
            List<DormitoryOrderListBean.ResultsBean> list = bean.getResults();
            // Page 1 replaces the adapter's data, and any other page is appended after the rows
            // already shown.
            if (pageNum == 1) {
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }
        }
    }

    @Override
    public DormitoryOrderListPresenter initPresenter() {
        return new DormitoryOrderListPresenter();
    }


}
