/*
 * Shows a paged, pull-to-refresh list of cost records requested from ToPayCostFragmentPresenter
 * with the status code "20", and opens CostParticularsActivity for a tapped entry. Each resume
 * calls autoRefresh, which reaches onRefresh through the listener set in initView, resets pageNum
 * to 1 and requests page 1. onLoadMore requests the next page. Results arrive through onCostData,
 * which replaces the list for page 1 and appends otherwise, while showMsg reports messages.
 * pageNum and mTotalPage are the paging state shared by these paths.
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

public class AlreadyPaidCostFragment extends BaseMvpFragment<IToPayCostFragmentView, ToPayCostFragmentPresenter> implements IToPayCostFragmentView, OnRefreshLoadMoreListener {
    @BindView(R.id.recyclerview_header)
    RecyclerView mRecyclerview;
    @BindView(R.id.smartrefreshlayout_hander_footer)
    SmartRefreshLayout mSmartrefresh;
    Unbinder unbinder;
    /**
     * pageNum is the last page loaded. mTotalPage is the page count from the latest response.
     * Both start at 0, so a load-more before any data arrives gives next page 1 > 0 and reports no
     * more data.
     */
    int pageNum = 0;
    int mTotalPage = 0;
    /**
     * Kept when the view is recreated, and handed to each new adapter in initView.
     */
    private List<ToPayCostBean.ResultsBean> mList = new ArrayList<>();
    AlreadyPaidCostListAdapter adapter;
    View inflate;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.fragment_to_pay_cost, container, false);
        // Binding must happen before initView, because initView uses the bound views.
        unbinder = ButterKnife.bind(this, inflate);
        initView();
        return inflate;
    }

    private void initView() {
        mRecyclerview.setBackgroundResource(R.color.color_f6f6f6);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AlreadyPaidCostListAdapter(mList);
        mRecyclerview.setAdapter(adapter);
        adapter.setEmptyView(View.inflate(getActivity(), R.layout.recyclerview_empty_view, null));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ToPayCostBean.ResultsBean item = (ToPayCostBean.ResultsBean) adapter.getItem(position);
                // A null item means there is no entry at that position, and the click is ignored.
                if (item != null) {
                    // Passes the same status code, 20, that this list uses in its request.
                    startActivity(new Intent(getActivity(), CostParticularsActivity.class)
                            .putExtra("id", item.getId())
                            .putExtra("type",item.getOrder_type())
                            .putExtra("status", 20));
                }
            }
        });
        RefreshLayoutUtils.initRefresLayout(mSmartrefresh, getActivity());
        //刷新加载的出来
        mSmartrefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, including a return from the details screen, because
        // autoRefresh triggers onRefresh.
        mSmartrefresh.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second call would throw, because the binding refuses a
        // repeat unbind.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, with mTotalPage 3 and pageNum 3, the next page is 4 > 3, so the footer
        // shows that there is no more data and nothing is requested. pageNum stays at 3 until the
        // next refresh resets it.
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
        RefreshLayoutUtils.GoneRefreshLayout(mSmartrefresh);
        if (num == 1) {
            // A fresh first page starts paging over, so this turns load-more back on after an
            // earlier end-of-data state.
            mSmartrefresh.setNoMoreData(false);
        }
        // 请求状态为 "20" 的费用列表
        presenter.setToPayCostList("20",num);
    }

    @Override
    public void showMsg(String msg) {
        RefreshLayoutUtils.GoneRefreshLayout(mSmartrefresh);
        ToastUtils.showLong(msg);
    }

    @Override
    public void onPay(String msg) {
    }

    @Override
    public void onCostData(ToPayCostBean mBean, int num_pages) {
        RefreshLayoutUtils.GoneRefreshLayout(mSmartrefresh);
        if (mBean != null) {
            // The page count comes from the response body; the num_pages argument is treated
            // instead as the page that was requested.
            mTotalPage = mBean.getNum_pages();
            pageNum = num_pages;
            List<ToPayCostBean.ResultsBean> results = mBean.getResults();
            // Page 1 replaces the whole list, so a refresh drops old rows, and later pages are
            // added after what is shown. A null bean leaves the list unchanged.
            if (num_pages == 1) {
                adapter.setNewData(results);
            } else {
                adapter.addData(results);
            }
        }
    }

    @Override
    public ToPayCostFragmentPresenter initPresenter() {
        return new ToPayCostFragmentPresenter();
    }
}
