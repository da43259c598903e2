/*
 * Lists room entries for one tower and area, filtered by room type and by choices from a popup, in
 * pages with pull to refresh and load more. init reads the intent, sets up the adapter and refresh
 * layout, and asks the presenter for the filter options, which arrive in onAearModelData. Each
 * onResume starts a refresh; onRefresh requests page 1, onLoadMore the next page, and onModelList
 * replaces or appends items by page number. A tapped item is sent to the presenter, which answers
 * through onIntentData, and that opens DormitoryMessageActivity.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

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
import com.belsafen.uhoo.ui.activity.newdormitory.adapter.DormitoryModelListAdapter;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryAearModelListBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryModelListBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.EventFinishBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IDormitoryModelListView;
import com.belsafen.uhoo.ui.activity.newdormitory.presenters.DormitoryModelPresenter;
import com.belsafen.uhoo.util.EventBusUtils;
import com.belsafen.uhoo.util.RefreshLayoutUtils;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DormitoryModelListActivity extends BaseMvpActivity<IDormitoryModelListView, DormitoryModelPresenter> implements IDormitoryModelListView, OnRefreshLoadMoreListener {

    @BindView(R.id.smartrefreshlayout_hander_footer)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.llt_screening)
    LinearLayout lltScreening;
    @BindView(R.id.titleView)
    TitleView mTitle;
    @BindView(R.id.recyclerview_header)
    RecyclerView recyclerviewHeader;

    private List<DormitoryModelListBean.ResultsBean> mList = new ArrayList<>();
    /**
     * Filter choices from the popup; null until the user selects, and passed to the presenter as
     * they are.
     */
    List<String> room_model, occupancy_status, checkin_sex;
    ArrayList<DormitoryAearModelListBean> mModelList = new ArrayList<>();
    private DormitoryModelListAdapter listAdapter;
    /* 获取楼ID*/
    String towerId, areaId;
    int room_type;
    /**
     * pageNum is the last page loaded; mTotalPage comes from the server's page count and stays
     * 0 until a page arrives.
     */
    int pageNum = 0, mTotalPage = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipients_records);
        ButterKnife.bind(this);
        EventBusUtils.register(this);
        init();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onFinishDate(EventFinishBean mBean) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    private void init() {
        String title = getIntent().getStringExtra("title");
        areaId = getIntent().getStringExtra("areaId");
        towerId = getIntent().getStringExtra("towerId");
        // A missing extra gives -1, which is later sent to the presenter as the string "-1".
        room_type = getIntent().getIntExtra("room_type", -1);
        mTitle.setTitle(title);
        listAdapter = new DormitoryModelListAdapter(mList);
        recyclerviewHeader.setBackgroundResource(R.color.color_f6f6f6);
        recyclerviewHeader.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerviewHeader.setAdapter(listAdapter);
        listAdapter.setEmptyView(View.inflate(this, R.layout.recyclerview_empty_view, null));
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DormitoryModelListBean.ResultsBean mbean = (DormitoryModelListBean.ResultsBean) adapter.getItem(position);
                // The room id goes to the presenter with the room type; navigation happens only
                // when the presenter calls onIntentData.
                presenter.onDormitoryRules(String.valueOf(room_type), mbean.getId());
            }
        });
        RefreshLayoutUtils.initRefresLayout(mRefreshLayout, this);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Filter options are loaded once per creation, not on each refresh.
        presenter.onAearModel(towerId, String.valueOf(room_type));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen, e.g. back from the detail page, reloads page 1 with the
        // current filters.
        mRefreshLayout.autoRefresh();
    }

    @OnClick({R.id.llt_screening})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llt_screening:
                presenter.setPopun(this, lltScreening, mModelList);
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next page is pageNum + 1: with 3 pages and pageNum 3 it is 4, so loading stops.
        // pageNum only advances when a page arrives. Before any reply mTotalPage is 0, so load
        // more always stops.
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

    @Override
    public void onModelList(DormitoryModelListBean mlist, int number) {
        dismissLoadingDialog();
        RefreshLayoutUtils.GoneRefreshLayout(mRefreshLayout);
        if (mlist != null) {
            mTotalPage = mlist.getNum_pages();
            pageNum = number;
            List<DormitoryModelListBean.ResultsBean> results = mlist.getResults();
            // Page 1 replaces the adapter's data, any other page appends; a null reply keeps the
            // list but still stops the refresh animation.
            if (number == 1) {
                listAdapter.setNewData(results);
            } else {
                listAdapter.addData(results);
            }
        }
    }

    @Override
    public void onAearModelData(ArrayList<DormitoryAearModelListBean> msg) {
        // The field then takes the presenter's list, which the filter popup receives on its next
        // opening.
        if (mModelList != null && mModelList.size() > 0) {
            mModelList.clear();
        }
        mModelList = msg;
    }

    private void onRefreshList(int num) {
        if (num == 1) {
            // Page 1 clears the no-more-data state that onLoadMore may have set, so load more
            // works again after a refresh or filter change.
            mRefreshLayout.setNoMoreData(false);
        }
        presenter.onDormitoryModelList(room_model, occupancy_status, checkin_sex, num, towerId, areaId, room_type);
    }

    @Override
    public void selectStatusPopup(List<String> model, List<String> roomstatu, List<String> sex) {
        room_model = model;
        occupancy_status = roomstatu;
        checkin_sex = sex;
        mRefreshLayout.autoRefresh();
    }

    @Override
    public DormitoryModelPresenter initPresenter() {
        return new DormitoryModelPresenter();
    }

    @Override
    public void showMsg(String msg) {
        RefreshLayoutUtils.GoneRefreshLayout(mRefreshLayout);
        ToastUtils.showLong(msg);
    }

    @Override
    public void onIntentData(String id) {
        // Opens the room detail with the id from the presenter and this screen's room type.
        startActivity(new Intent(this, DormitoryMessageActivity.class)
                .putExtra("id", id).putExtra("room_type", room_type));
    }

    @Override
    public void onAearModelError(String msg) {
        ToastUtils.showLong(msg);
    }
}
