/*
 * Shows a paged, pull-to-refresh list of voucher history records that can be narrowed by a status
 * picked in a dropdown popup, opens a detail screen when a row is tapped and an add screen from
 * the title bar. Every reload (on resume, on pull, or after the filter is confirmed) goes through
 * onRefresh, which clears the list and asks the presenter for page 1. Load-more asks for the
 * current pageNum. The presenter answers through setVoucherHistoryData on success or showMsg on
 * failure. pageNum, pageCount, isLoadMore and the two filter fields are shared between these
 * handlers and the result callback, so each request must be matched by exactly one of those
 * callbacks.
 */
package com.belsafen.uhoo.ui.activity.privatecar.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.StatusBean;
import com.belsafen.uhoo.ui.activity.privatecar.adapters.VoucherHistoryListAdapter;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VoucherHistoryListBean;
import com.belsafen.uhoo.ui.activity.privatecar.interfaces.IVoucherHistoryView;
import com.belsafen.uhoo.ui.activity.privatecar.presenters.VoucherHistoryPresenter;
import com.belsafen.uhoo.ui.view.popup.PrivateCarSelersPopup2;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 凭证历史
 */
public class VoucherHistoryActivity extends BaseMvpActivity<IVoucherHistoryView, VoucherHistoryPresenter>
        implements IVoucherHistoryView, OnItemClickListener, OnRefreshListener, OnLoadMoreListener, TitleView.TitleClickListener {
    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.rv_mine_journey)
    LRecyclerView rvMineJourney;
    private LRecyclerViewAdapter lrRvAdapter;
    private VoucherHistoryListAdapter mineJourneyListAdapter;
    private ArrayList<VoucherHistoryListBean> mineJourneyList = new ArrayList<>();
    /**
     * Next page to request: onRefresh sets it to 1 and each successful result adds 1, so after
     * page 1 arrives it holds 2.
     */
    private int pageNum = 0;  //第几页
    /**
     * Total pages reported by the server in the last result; it stays at 1 until the first result
     * arrives.
     */
    private int pageCount = 1;
    /**
     * Tells setVoucherHistoryData whether to append to the current rows (load-more) or replace
     * them (refresh).
     */
    private Boolean isLoadMore = false;
    @BindView(R.id.llt_screening)
    LinearLayout lltScreening;    //凭证状态筛选
    PrivateCarSelersPopup2 selectStatusPopup;
    private ArrayList<StatusBean> repairOrderStatusBeans = new ArrayList<>();
    /**
     * Filter values passed with every request; both stay null until the popup is first confirmed.
     */
    private String order_status = null;
    private String datas = null;    //筛选条件

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voucher_history_view);
        ButterKnife.bind(this);
        initView();
        initStatusData();
    }

    private void initStatusData() {
        // Options shown in the status popup; the first field of each entry comes back as the key
        // that becomes order_status.
        repairOrderStatusBeans.add(new StatusBean("", "全选"));
        repairOrderStatusBeans.add(new StatusBean("10", "已开凭证"));
        repairOrderStatusBeans.add(new StatusBean("20", "修改凭证"));
    }

    private void initView() {
        titleView = (TitleView) super.findViewById(R.id.titleView);
        titleView.setTextRight("新增凭证");
        titleView.setTextColorRight(R.color.white);
        titleView.setTitleClickListener(this);
        rvMineJourney = (LRecyclerView) findViewById(R.id.rv_mine_journey);
        mineJourneyListAdapter = new VoucherHistoryListAdapter(this, mineJourneyList);
        // Transparent divider, so rows are only spaced apart, not visibly separated.
        DividerDecoration divider = new DividerDecoration.Builder(mContext).setHeight(R.dimen.default_divider_height).setPadding(R.dimen.default_divider_padding).setColorResource(R.color.transparent).build();
        rvMineJourney.addItemDecoration(divider);
        rvMineJourney.setLayoutManager(new LinearLayoutManager(mContext));
        // The wrapping adapter is the one set on the view and the one that receives the item click
        // listener.
        lrRvAdapter = new LRecyclerViewAdapter(mineJourneyListAdapter);
        rvMineJourney.setAdapter(lrRvAdapter);
        rvMineJourney.setPullRefreshEnabled(true);
        rvMineJourney.setLoadMoreEnabled(true);
        // Footer texts for loading, no more data, and network error with tap to retry.
        rvMineJourney.setFooterViewHint("拼命加载中", "数据已经全部加载完毕", "网络不给力啊，点击再试一次吧");
        lrRvAdapter.setOnItemClickListener(this);
        rvMineJourney.setOnRefreshListener(this);
        rvMineJourney.setOnLoadMoreListener(this);

        lltScreening.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is built once and then reused, so its listeners are registered only on
                // the first tap.
                if (selectStatusPopup == null) {
                    selectStatusPopup = new PrivateCarSelersPopup2(VoucherHistoryActivity.this, repairOrderStatusBeans);
                    selectStatusPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                        }
                    });
                    selectStatusPopup.setOnConfimBtnCilckListener(new PrivateCarSelersPopup2.OnConfimBtnCilckListener() {
                        @Override
                        public void OnConfimBtnCilck(String key, String data) {
                            // Stores the chosen filter, then refresh() triggers onRefresh so the
                            // list restarts at page 1 with it; the loading dialog is closed in
                            // setVoucherHistoryData or showMsg.
                            showLoadingDialog();
                            order_status = key;
                            datas = data;
                            rvMineJourney.refresh();
                        }
                    });
                }
                selectStatusPopup.showAsDropDown(lltScreening);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen returns, so records added or edited in other
        // screens appear.
        rvMineJourney.refresh();
    }

    @Override
    public void getVoucherHistoryData(int pageNum, int pageSize, String datas, String order_status) {
        presenter.getVoucherHistoryData(pageNum, pageSize, datas, order_status);
    }

    @Override
    public void setVoucherHistoryData(Code<List<VoucherHistoryListBean>> mineJourneyBeanList) {
        dismissLoadingDialog();
        // num_pages must be a numeric string, otherwise Integer.valueOf throws here before any
        // rows are added.
        this.pageCount = Integer.valueOf(mineJourneyBeanList.getNum_pages());
        // On a refresh the adapter is cleared again before the new page is appended, so rows from
        // an earlier response do not remain.
        if (!isLoadMore) {
            mineJourneyListAdapter.clear();
        }
        pageNum++;
        this.mineJourneyList.addAll(mineJourneyBeanList.getResults());
        lrRvAdapter.notifyDataSetChanged();
        // Ends the refresh or load-more indicator, passing the page size of 10 used by every
        // request.
        rvMineJourney.refreshComplete(10);
    }

    @Override
    public void showMsg(String msg) {
        this.dismissLoadingDialog();
        // On failure, the indicator is ended with 0 so the view stops showing loading.
        rvMineJourney.refreshComplete(0);
        ToastUtils.showShort(msg);
    }

    @Override
    public VoucherHistoryPresenter initPresenter() {
        return new VoucherHistoryPresenter();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes mineJourneyList directly, so it must be filled in the same order
        // the adapter shows.
        VoucherHistoryListBean listBean = mineJourneyList.get(position);
        startActivity(new Intent(this, CertificatesPartiulars2Activity.class).putExtra("listBean", listBean));
    }

    @Override
    public void onRefresh() {
        mineJourneyListAdapter.clear();
        lrRvAdapter.notifyDataSetChanged();
        // Resets paging and append mode before the request, so the result replaces the list
        // instead of extending it.
        pageNum = 1;
        isLoadMore = false;
        getVoucherHistoryData(pageNum, 10, datas, order_status);
    }

    @Override
    public void onLoadMore() {
        // Example with pageCount 3: pages 1, 2 and 3 leave pageNum at 4, so the next load-more
        // finds 4 > 3 and marks the list as fully loaded.
        if (pageNum > pageCount) {
            rvMineJourney.setNoMore(true);
        } else {
            isLoadMore = true;
            getVoucherHistoryData(pageNum, 10, datas, order_status);
        }

    }

    @Override
    public void onClick(String action) {
        // Action strings come from TitleView: the left image closes the screen, and the right text
        // opens the add-voucher screen.
        switch (action) {
            case "image_left":
                finish();
                break;
            case "text_right":
                startActivity(new Intent(this, AddVoucherHistoryActivity.class));
                break;
            default:
                break;
        }
    }
}
