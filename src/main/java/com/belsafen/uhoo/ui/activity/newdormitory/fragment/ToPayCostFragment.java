/*
 * Shows a pull-to-refresh, paged list of unpaid dormitory costs and lets the user pay one or open
 * its details. Refresh and load-more gestures call onRefreshList, which asks
 * ToPayCostFragmentPresenter for a page; the answer comes back through onCostData or showMsg.
 * Tapping pay shows the host activity's loading dialog and asks the presenter for a charge. The
 * charge returns in onPay and is handed to the Ping++ PaymentActivity. A sticky EventPayBean and
 * every onResume both force a reload from page one.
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpFragment;
import com.belsafen.uhoo.ui.activity.newdormitory.CostParticularsActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.DormitoryCostActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.adapter.TopayCostListAdapter;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.EventPayBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.ToPayCostBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IToPayCostFragmentView;
import com.belsafen.uhoo.ui.activity.newdormitory.presenters.ToPayCostFragmentPresenter;
import com.belsafen.uhoo.util.EventBusUtils;
import com.belsafen.uhoo.util.RefreshLayoutUtils;
import com.belsafen.uhoo.util.ToastUtils;
import com.pingplusplus.android.PaymentActivity;
import com.pingplusplus.android.Pingpp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新宿舍的待交费
 */

public class ToPayCostFragment extends BaseMvpFragment<IToPayCostFragmentView, ToPayCostFragmentPresenter> implements IToPayCostFragmentView, OnRefreshLoadMoreListener {
    /**
     * Host activity, cast in initView, so this fragment must live inside DormitoryCostActivity or
     * the cast fails. Its loading dialog and startActivityForResult are used for payment.
     */
    DormitoryCostActivity activity;
    View inflate;
    private List<ToPayCostBean.ResultsBean> mList =new ArrayList<>();
    @BindView(R.id.smartrefreshlayout_hander_footer)
    SmartRefreshLayout mSmartrefresh;
    @BindView(R.id.recyclerview_header)
    RecyclerView mRecyclerview;
    /**
     * The last page loaded: 1 after a refresh, then one higher for each load-more that returns. mTotalPage
     * holds the page count from the latest response and stays 0 until the first response arrives.
     */
    int pageNum = 0;
    int mTotalPage = 0;
    Unbinder unbinder;
    TopayCostListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.fragment_to_pay_cost, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        initView();
        return inflate;
    }

    private void initView() {
        activity = (DormitoryCostActivity) getActivity();
        // Registration happens after the views are bound because the subscriber is sticky. An
        // EventPayBean posted earlier is delivered at once and calls autoRefresh on mSmartrefresh.
        EventBusUtils.register(this);
        mRecyclerview.setBackgroundResource(R.color.color_f6f6f6);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TopayCostListAdapter(mList);
        mRecyclerview.setAdapter(adapter);
        adapter.setEmptyView(View.inflate(getActivity(), R.layout.recyclerview_empty_view, null));

        // Handles clicks on child views inside a row. The pay button starts payment for that
        // order. The order number opens CostParticularsActivity with the order's id, its order
        // type and status 10, the same literal the list request sends.
        mRecyclerview.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(final BaseQuickAdapter adapter, View view, int position) {
                ToPayCostBean.ResultsBean bean = (ToPayCostBean.ResultsBean) adapter.getItem(position);
                final int what = view.getId();
                if (what == R.id.tv_cost_pay) {
                    activity.showLoadingDialog();
                    presenter.setPay(bean.getId(), bean.getOrder_type());
                } else if (what == R.id.tv_cost_number) {
                    if (bean != null)
                        startActivity(new Intent(getActivity(), CostParticularsActivity.class)
                                .putExtra("id", bean.getId())
                                .putExtra("type", bean.getOrder_type())
                                .putExtra("status", 10)
                        );
                }
            }
        });
        RefreshLayoutUtils.initRefresLayout(mSmartrefresh, getActivity());
        mSmartrefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onFinishi(EventPayBean mBean) {
        mSmartrefresh.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh triggers onRefresh through the listener, so coming back to this screen, for
        // example from the payment page, always reloads page 1.
        mSmartrefresh.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtils.unregister(this);
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Example: a refresh returns num_pages 3, so load-more then asks for pages 2 and 3. The
        // next gesture asks for page 4, which is greater than 3, so the footer is marked as having
        // no more data. Before any response mTotalPage is 0, so load-more reports no more data at
        // once.
        if (pageNum + 1 > mTotalPage) {
            ToastUtils.showLong("已经没有更多数据了！");
            refreshlayout.finishLoadMoreWithNoMoreData();
        } else {
            onRefreshList(pageNum + 1);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        pageNum = 1;
        onRefreshList(pageNum);
    }

    private void onRefreshList(int pageNum) {
        // Starting again from page 1 clears the no-more-data state that onLoadMore may have set,
        // so load-more works again after a refresh.
        if (pageNum == 1)
            mSmartrefresh.setNoMoreData(false);
        presenter.setToPayCostList("10", pageNum);
    }

    @Override
    public void showMsg(String msg) {
        // Uses the same RefreshLayoutUtils call as onCostData, so a message ends the refresh the
        // same way a result does.
        RefreshLayoutUtils.GoneRefreshLayout(mSmartrefresh);
        if (activity != null) activity.dismissLoadingDialog();
        ToastUtils.showLong(msg);
    }

    @Override
    public void onPay(String data) {
        if (activity != null) activity.dismissLoadingDialog();
        // The charge string from the presenter goes under the Ping++ extra key. The host activity
        // starts it for result, so the payment result goes to DormitoryCostActivity, not to this
        // fragment.
        Intent intent = new Intent(getActivity(), PaymentActivity.class);
        intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", data);
        activity.startActivityForResult(intent, Pingpp.REQUEST_CODE_PAYMENT);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCostData(ToPayCostBean bean, int pageNum) {
        RefreshLayoutUtils.GoneRefreshLayout(mSmartrefresh);
        if (bean != null) {
            // Page 1 replaces the rows and later pages append. A null bean leaves both the rows
            // and mTotalPage unchanged.
            mTotalPage = bean.getNum_pages();
            this.pageNum = pageNum;
            List<ToPayCostBean.ResultsBean> list = bean.getResults();
            if (pageNum == 1)
                adapter.setNewData(list);
            else
                adapter.addData(list);
        }
    }

    @Override
    public ToPayCostFragmentPresenter initPresenter() {
        return new ToPayCostFragmentPresenter();
    }
}
