/*
 * Shows the list of areas for a given room type, loaded through the presenter, and opens the tower
 * list for the area the user taps. onCreate binds the views, registers for events, then builds the
 * list and starts the request. The presenter answers through onOrderList or showMsg, and each of
 * these closes the loading dialog that was opened before the request. A finish event, delivered on
 * the main thread, closes this screen.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.adapter.DormitoryAreaListAdapter;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryAreaListBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.EventFinishBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IDormitoryAreaListView;
import com.belsafen.uhoo.ui.activity.newdormitory.presenters.DormitoryAreaListPresenter;
import com.belsafen.uhoo.util.EventBusUtils;
import com.belsafen.uhoo.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 作用：申请入住时  对应小区列表
 */

public class DormitoryAreaListActivity extends BaseMvpActivity<IDormitoryAreaListView,
        DormitoryAreaListPresenter>
        implements IDormitoryAreaListView, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    DormitoryAreaListAdapter mAdapter;
    int room_type;
    /**
     * Starts empty and is handed to the adapter, so the list can show its empty view before any
     * data arrives. setNewData later replaces what the adapter shows.
     */
    private List<DormitoryAreaListBean> mAreaList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dormitory_area_list);
        // Must come before initView, which uses the bound recyclerview.
        ButterKnife.bind(this);
        EventBusUtils.register(this);
        initView();
    }

    /**
     * Sticky, so a finish event posted before this screen registered can still close it as soon as
     * it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onFinishDate(EventFinishBean mBean) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so a later finish event no longer reaches a
        // destroyed screen.
        EventBusUtils.unregister(this);
    }

    private void initView() {
        // Falls back to -1 when the extra is absent, and that value is then sent to the presenter
        // as the string "-1".
        room_type = getIntent().getIntExtra("room_type", -1);
        mAdapter = new DormitoryAreaListAdapter(mAreaList);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setEmptyView(View.inflate(this, R.layout.recyclerview_empty_view, null));
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(mAdapter);
        showLoadingDialog();
        presenter.getAreaList(String.valueOf(room_type));
    }

    @Override
    public void showMsg(String msg) {
        dismissLoadingDialog();
        ToastUtils.showLong(msg);
    }

    @Override
    public void onOrderList(ArrayList<DormitoryAreaListBean> bean) {
        dismissLoadingDialog();
        mAdapter.setNewData(bean);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DormitoryAreaListBean item = (DormitoryAreaListBean) adapter.getItem(position);
        // Passes the tapped area's name as the next screen's title, along with its id and the same
        // room type, on to the tower list.
        startActivity(new Intent(this, DormitoryTowerListActivity.class)
                .putExtra("title", item.getName())
                .putExtra("room_type", room_type)
                .putExtra("id", item.getId()));
    }

    @Override
    public DormitoryAreaListPresenter initPresenter() {
        return new DormitoryAreaListPresenter();
    }
}
