/*
 * Shows a paged, searchable list of dormitory towers for one area and room type, which it reads
 * from the launching intent. The pull-to-refresh layout drives all loading: onRefresh resets to
 * page 1, onLoadMore moves to the next page until it passes mTotalPage, and both go through
 * onRefreshList, which sends the trimmed search text, page, area id and room type to the
 * presenter. The presenter answers through onTowerList, which replaces the list on page 1 and
 * appends otherwise, or through showMsg; both stop the refresh indicator. Tapping a tower opens
 * DormitoryModelListActivity, and a sticky EventFinishBean on EventBus closes the screen.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.adapter.DormitoryTowerListAdapter;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryTowerListBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.EventFinishBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IDormitoryTowerListView;
import com.belsafen.uhoo.ui.activity.newdormitory.presenters.DormitoryTowerPresenter;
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

public class DormitoryTowerListActivity extends BaseMvpActivity<IDormitoryTowerListView, DormitoryTowerPresenter> implements IDormitoryTowerListView, OnRefreshLoadMoreListener {
    @BindView(R.id.titleView)
    TitleView mTitle;
    @BindView(R.id.recyclerview_header)
    RecyclerView recyclerviewHeader;
    @BindView(R.id.smartrefreshlayout_hander_footer)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.edt_tower)
    EditText edtTower;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.but_search)
    Button butSearch;

    private DormitoryTowerListAdapter listAdapter;
    /**
     * Backing list given to the adapter when it is built; later pages reach the adapter through
     * setNewData and addData, not through this field.
     */
    private List<DormitoryTowerListBean.ResultsBean> mList = new ArrayList<>();

    /**
     * Last page loaded: 0 until the first refresh, then set to 1 by onRefresh. mTotalPage comes
     * from the last response's num_pages and stays 0 until a response arrives.
     */
    int pageNum = 0;
    int mTotalPage = 0;//总共多少页
    String areaId;
    /**
     * Defaults to -1 when the intent has no "room_type" extra, and is passed on unchanged to the
     * presenter and to the next screen.
     */
    int room_type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dormitory_tower_list);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy. Because the subscriber is sticky, an
        // EventFinishBean posted before this screen registers is still delivered, so the page can
        // close right after opening.
        EventBusUtils.register(this);
        init();
    }

    //收到结束事件时关闭页面
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onFinishDate(EventFinishBean mBean) {
        // The event's content is ignored; any EventFinishBean closes the page.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }


    private void init() {
        String title = getIntent().getStringExtra("title");
        room_type = getIntent().getIntExtra("room_type", -1);
        areaId = getIntent().getStringExtra("id");

        mTitle.setTitle(title);
        listAdapter = new DormitoryTowerListAdapter(mList);
        recyclerviewHeader.setBackgroundResource(R.color.color_f6f6f6);
        recyclerviewHeader.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerviewHeader.setAdapter(listAdapter);

        listAdapter.setEmptyView(View.inflate(this, R.layout.recyclerview_empty_view, null));
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DormitoryTowerListBean.ResultsBean mbean = (DormitoryTowerListBean.ResultsBean) adapter.getItem(position);
                if (mbean != null) {
                    // The next screen's title is the tower name. The area id read here from "id"
                    // is forwarded under the key "areaId".
                    startActivity(new Intent(DormitoryTowerListActivity.this, DormitoryModelListActivity.class).putExtra("title", mbean.getName()).putExtra("areaId", areaId).putExtra("room_type", room_type).putExtra("towerId", mbean.getId()));
                }
            }
        });

        //初始化下拉刷新
        RefreshLayoutUtils.initRefresLayout(mRefreshLayout, this);
        // Routes pull-down to onRefresh and pull-up to onLoadMore.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        edtTower.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon is shown only while the search box holds text.
                if (TextUtils.isEmpty(s.toString())) {
                    imgDelete.setVisibility(View.GONE);
                } else {
                    imgDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from a tower screen reloads page 1 with the current
        // search text through onRefresh.
        mRefreshLayout.autoRefresh();//自动开始刷新
    }

    //上拉加载
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: with mTotalPage 3 and pageNum 3, the next page is 4, which is greater than 3, so
        // the toast shows, no request is sent and the footer is marked as having no more data.
        // pageNum only advances when a page arrives in onTowerList.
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
        if (num == 1) {
            // Clears the no-more-data flag that onLoadMore may have set, so pull-up works again
            // after a refresh or a new search.
            mRefreshLayout.setNoMoreData(false);//重置没有数据的原因
        }
        // An empty search box is sent as an empty string.
        presenter.setDormitoryTowerList(edtTower.getText().toString().trim(), num, areaId, room_type);
    }

    @Override
    public void onTowerList(DormitoryTowerListBean mlist, int number) {
        // Stops the indicator even when the response is null.
        RefreshLayoutUtils.GoneRefreshLayout(mRefreshLayout);
        if (mlist != null) {
            mTotalPage = mlist.getNum_pages();
            pageNum = number;
            List<DormitoryTowerListBean.ResultsBean> results = mlist.getResults();
            // number is the page the presenter answers for. Page 1 replaces the list and later
            // pages append to it. A null response leaves both the list and mTotalPage as they
            // were.
            if (number == 1) {
                listAdapter.setNewData(results);
            } else {
                listAdapter.addData(results);
            }
        }
    }

    @Override
    public void showMsg(String msg) {
        RefreshLayoutUtils.GoneRefreshLayout(mRefreshLayout);
        ToastUtils.showLong(msg);
    }


    @Override
    public DormitoryTowerPresenter initPresenter() {
        return new DormitoryTowerPresenter();
    }

    @OnClick({R.id.img_delete, R.id.but_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_delete:
                // Clearing the text fires onTextChanged, which hides this icon. It does not reload
                // the list.
                edtTower.setText("");
                break;
            case R.id.but_search:
                // Search goes through autoRefresh, so a new query always starts again from page 1
                // in onRefresh.
                mRefreshLayout.autoRefresh();
                break;
        }
    }
}
