/*
 * Shows material types in a pull-to-refresh LRecyclerView. Each resume forces a refresh, whose
 * listener asks the presenter for the data; results return through setMateriaisType or
 * setMoreMateriaisType, and failures through showMsg, each ending the refresh indicator. Tapping a
 * row opens that type's material list, and the title bar either closes the screen or opens the
 * record screen.
 */
package com.belsafen.uhoo.ui.activity.materialsupply;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.materialsupply.adapter.MateriaisTypeRVAdapter;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.MaterialTypeBean;
import com.belsafen.uhoo.ui.activity.materialsupply.interfaces.IMateriaisTypeActivtyView;
import com.belsafen.uhoo.ui.activity.materialsupply.persenters.MateriaisTypePersenter;
import com.belsafen.uhoo.ui.activity.materialsupply.ui.MateriaisListActivity;
import com.belsafen.uhoo.ui.activity.materialsupply.ui.MaterialRecordActivity;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.List;

public class MateriaisTypeActivity extends BaseMvpActivity<IMateriaisTypeActivtyView, MateriaisTypePersenter> implements MateriaisTypeRVAdapter.OnItemClickLitener, IMateriaisTypeActivtyView, OnRefreshListener {

    private RelativeLayout materialNone;
    private LRecyclerView lrMaterial;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private MateriaisTypeRVAdapter adapter;
    private TitleView materialTitle;
    /**
     * Passed to every refreshComplete call, whether after a full load, an appended load or a
     * failure.
     */
    private int REQUEST_COUN = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before both init methods, since they look up views from it, and
        // lrMaterial must exist before onResume forces a refresh.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_materiais);
        initTitleView();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only the first, so the type list is reloaded
        // each time.
        lrMaterial.forceToRefresh();
    }

    @Override
    public MateriaisTypePersenter initPresenter() {
        return new MateriaisTypePersenter();
    }

    /**
     * 初始化TitleView
     */
    private void initTitleView() {
        materialTitle = (TitleView) findViewById(R.id.materiais_title);
        materialTitle.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                // Any title action other than these two is ignored.
                switch (action) {
                    case "image_left":
                        finish();
                        break;
                    case "text_right":
                        startAnimActivity(new Intent(MateriaisTypeActivity.this, MaterialRecordActivity.class));
                        break;
                }
            }
        });
    }

    private void initView() {
        materialNone = (RelativeLayout) super.findViewById(R.id.marterial_none_rl);
        lrMaterial = (LRecyclerView) findViewById(R.id.materiais_rv);
        adapter = new MateriaisTypeRVAdapter(this);
        adapter.setOnItemClickLitener(this);
        // Clicks are wired on the inner adapter, whose data list onItemClick reads.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        lrMaterial.setLayoutManager(layoutManager);
        lrMaterial.setAdapter(lRecyclerViewAdapter);
        lrMaterial.setRefreshProgressStyle(22);// 设置下拉刷新的样式
        lrMaterial.setOnRefreshListener(this);// 设置下拉刷新监听
        // Only pull-down refresh is enabled, so the list itself never asks for further pages.
        lrMaterial.setLoadMoreEnabled(false);// 禁止上拉加载
    }

    /**
     * RecyclerView的每个item的点击事件
     *
     * @param view     view
     * @param position position
     */
    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, MateriaisListActivity.class);
        // position indexes adapter.getDatas() directly; the type id and name travel as the extras
        // type and name.
        intent.putExtra("type", adapter.getDatas().get(position).getId());
        intent.putExtra("name", adapter.getDatas().get(position).getType_name());
        startAnimActivity(intent);
    }

    /**
     * 获取类型数据
     */
    @Override
    public void getMateriaisType() {
        presenter.getMateruaisTypeData();
    }

    /**
     * 设置类型数据
     */
    @Override
    public void setMateriaisType(List<MaterialTypeBean> materialTypeBeanList) {
        // The indicator stops first, and the list must not be null because size() is called on it.
        lrMaterial.refreshComplete(REQUEST_COUN);
        adapter.setmDatas(materialTypeBeanList);
        // Zero returned types show the materialNone placeholder; any item hides it.
        if (materialTypeBeanList.size() == 0) {
            materialNone.setVisibility(View.VISIBLE);
        } else {
            materialNone.setVisibility(View.GONE);
        }
    }

    /**
     * 获取更多类型数据
     */
    @Override
    public void loadMoreMateriaisType(int page) {
        presenter.loadMoreMateruaisTypeData(page);
    }

    /**
     * 设置更多类型数据加载
     */
    @Override
    public void setMoreMateriaisType(List<MaterialTypeBean> materialTypeBeanList) {
        // Appends rows and, unlike setMateriaisType, leaves the placeholder untouched.
        adapter.addAll(materialTypeBeanList);
        lrMaterial.refreshComplete(REQUEST_COUN);
    }

    @Override
    public void onRefresh() {
        getMateriaisType();
    }

    @Override
    public void showMsg(String msg) {
        Tool.toast(msg);
        // Ending the refresh here keeps the indicator from spinning after a failed load.
        lrMaterial.refreshComplete(REQUEST_COUN);
    }
}
