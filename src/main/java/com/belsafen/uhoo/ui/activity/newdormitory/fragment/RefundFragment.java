/*
 * Shows a paged list of cost orders that the presenter fetches with the filter "20", and opens the
 * cost particulars screen for a tapped row with its id, order type and status 20. onResume
 * triggers a refresh. onRefresh and onLoadMore pass a page number to the presenter, which replies
 * through onCostData or showMsg. pageNum and mTotalPage decide when load-more stops. A page-1
 * reply replaces the rows and other pages append to them.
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
import com.belsafen.uhoo.ui.activity.newdormitory.CostParticularsActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.adapter.AlreadyPaidCostListAdapter;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.ToPayCostBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IToPayCostFragmentView;
import com.belsafen.uhoo.ui.activity.newdormitory.presenters.ToPayCostFragmentPresenter;
import com.belsafen.uhoo.util.RefreshLayoutUtils;
import com.belsafen.uhoo.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class RefundFragment extends BaseMvpFragment<IToPayCostFragmentView, ToPayCostFragmentPresenter> implements IToPayCostFragmentView, OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerview_header)
    RecyclerView mRecyclerview;
    @BindView(R.id.smartrefreshlayout_hander_footer)
    SmartRefreshLayout mSmartrefresh;
    View inflate;
    Unbinder unbinder;
    AlreadyPaidCostListAdapter adapter;
    /**
     * The last page loaded. Refresh sets it to 1 and each non-null load-more reply raises it.
     */
    int pageNum = 0;
    /**
     * Taken from the latest non-null reply. At 0, load-more reports no more data immediately.
     */
    int mTotalPage = 0;
    private List<ToPayCostBean.ResultsBean> mList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.fragment_to_pay_cost, container, false);
        // Must run before initView, which uses the bound views. The Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, inflate);
        initView();
        return inflate;
    }

    private void initView() {
        mRecyclerview.setBackgroundResource(R.color.color_f6f6f6);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AlreadyPaidCostListAdapter(mList);
        mRecyclerview.setAdapter(adapter);
        // The adapter shows this view while it has no rows.
        adapter.setEmptyView(View.inflate(getActivity(), R.layout.recyclerview_empty_view, null));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ToPayCostBean.ResultsBean mbean = (ToPayCostBean.ResultsBean) adapter.getItem(position);
                // A null item from the adapter opens nothing.
                if (mbean != null)
                    startActivity(new Intent(getActivity(), CostParticularsActivity.class)
                            .putExtra("id", mbean.getId())
                            .putExtra("type", mbean.getOrder_type())
                            .putExtra("status", 20));
            }
        });
        RefreshLayoutUtils.initRefresLayout(mSmartrefresh, getActivity());
        mSmartrefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the list from page 1.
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
        // Example: if the last reply reported 1 page and pageNum is 1, the next page is 2. Since 2 is
        // greater than 1, a toast says there is no more data and the footer is set to no more data
        // without a request.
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
        RefreshLayoutUtils.GoneRefreshLayout(mSmartrefresh);
        // Re-enables load-more after an earlier no-more-data state, since a refresh starts the
        // paging over.
        if (page == 1) {
            mSmartrefresh.setNoMoreData(false);
        }
        // The list is requested with the same 20 that is sent as the status extra when a row is
        // opened.
        presenter.setToPayCostList("20", page);
    }

    @Override
    public void showMsg(String msg) {
        RefreshLayoutUtils.GoneRefreshLayout(mSmartrefresh);
        ToastUtils.showLong(msg);
    }

    /**
     * Nothing in this fragment reacts to the pay callback.
     */
    @Override
    public void onPay(String msg) {

    }

    @Override
    public void onCostData(ToPayCostBean mBean, int pageNum) {
        RefreshLayoutUtils.GoneRefreshLayout(mSmartrefresh);
        if (mBean != null) {
            mTotalPage = mBean.getNum_pages();
            this.pageNum = pageNum;
            // This local list shadows the mList field. The adapter receives the reply's results
            // either way.
            List<ToPayCostBean.ResultsBean> mList = mBean.getResults();
            // The pageNum parameter, not the field, picks between replacing the rows on page 1 and
            // appending them on later pages.
            if (pageNum == 1) {
                adapter.setNewData(mList);
            } else {
                adapter.addData(mList);
            }
        }
    }

    @Override
    public ToPayCostFragmentPresenter initPresenter() {
        return new ToPayCostFragmentPresenter();
    }


}
