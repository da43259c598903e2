/*
 * Shows the materials of one type in a pull-to-refresh, load-more list and lets the user apply for
 * a quantity of a chosen item. Refreshes and page loads go to MateriaisListPersenter, whose
 * callbacks fill the adapter, track the page count and close the refresh indicator. Tapping an
 * item stores its id and opens MaterialNumberPopupWindow capped at that item's limit; confirming
 * there calls back with a count, which is submitted with the stored id and, on success, triggers a
 * reload from page one.
 */
package com.belsafen.uhoo.ui.activity.materialsupply.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.materialsupply.adapter.MateriaisListRVAdapter;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.MaterialBean;
import com.belsafen.uhoo.ui.activity.materialsupply.interfaces.IMateriaisListActivtyView;
import com.belsafen.uhoo.ui.activity.materialsupply.persenters.MateriaisListPersenter;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.List;

/**
 * Description： 物料申请—物料列表展示页面
 */

public class MateriaisListActivity extends BaseMvpActivity<IMateriaisListActivtyView, MateriaisListPersenter>
        implements IMateriaisListActivtyView, MateriaisListRVAdapter.OnItemClickLitener,
        OnRefreshListener, OnLoadMoreListener, MaterialNumberPopupWindow.OnApplyMaterialOrderListener {

    //类型名称
    private TitleView mTitleView;

    //物料数据List群组
    private LRecyclerView lrMaterialList;
    private MateriaisListRVAdapter materiaisListRVAdapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private RelativeLayout materialNone;

    //设置数量点击按钮
    private RelativeLayout materiaisListLayout;
    private MaterialNumberPopupWindow materialNumberPopupWindow;

    //当前选中的
    private String currentGoodsId;

    /**
     * type selects which materials are loaded and is sent with every request, while name is only
     * shown as the title; both come from the launching Intent, so either is null when its extra is
     * missing.
     */
    private String type;
    private String name;
    /**
     * Set only by the first-page callback; currentPage is the last page loaded and is reset to
     * 1 on every first-page load.
     */
    private int totalNumPage;

    private int REQUEST_COUN = 10;
    private int currentPage = 1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_materiais_list);

        type = getIntent().getStringExtra("type");
        name = getIntent().getStringExtra("name");
        initTitleView();
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forcing a refresh reloads page one each time the screen returns, for example after
        // coming back from MaterialRecordActivity, so the shown counts are current.
        lrMaterialList.forceToRefresh();
    }

    /**
     * Description：初始化标题栏
     */
    private void initTitleView() {
        mTitleView = findViewById(R.id.materiais_list_title);
        mTitleView.setTitle(name);
        mTitleView.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                switch (action) {
                    case "image_left":
                        MateriaisListActivity.this.finish();
                        break;
                    case "text_right":
                        startAnimActivity(new Intent(MateriaisListActivity.this,MaterialRecordActivity.class));
                        break;
                    default:
                }

            }
        });
    }

    /**
     * Description：初始化页面
     */
    private void initView() {

        //添加类型设置数量布局
        materiaisListLayout = findViewById(R.id.materiais_list_layout);
        // Created once and reused for every item; show resets its count each time it opens.
        materialNumberPopupWindow = new MaterialNumberPopupWindow(this);
        materialNumberPopupWindow.setOnApplyMaterialOrderListener(this);

        //初始化物料类型列表布局
        materialNone = super.findViewById(R.id.marterial_none_rl);
        lrMaterialList = findViewById(R.id.materiais_list_rv);
        //两种适配器
        materiaisListRVAdapter = new MateriaisListRVAdapter(this);
        materiaisListRVAdapter.setOnItemClickLitener(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(materiaisListRVAdapter);

        //线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //纵向排列
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        lrMaterialList.setLayoutManager(layoutManager);
        //设置适配器
        lrMaterialList.setAdapter(lRecyclerViewAdapter);
        //设置上下拉监听者
        lrMaterialList.setOnRefreshListener(this);
        lrMaterialList.setOnLoadMoreListener(this);

    }

    /**
     * Description presenter结合
     */
    @Override
    public MateriaisListPersenter initPresenter() {
        return new MateriaisListPersenter();
    }

    /**
     * Description: RV点击事件
     */
    @Override
    public void onItemClick(View view, int position){

        //获取当前点击位置bean
        MaterialBean selectMaterialBean = materiaisListRVAdapter.getDatas().get(position);
        // Remembered so that the popup's count-only callback can be paired with this item; it
        // stays until the next tap.
        currentGoodsId = selectMaterialBean.getId();

        //获取库存与可申领数比较较少的，赋值PopUpWindows的可输入最多值
        int mostCount = Integer.valueOf(selectMaterialBean.getStock());
        if (mostCount < selectMaterialBean.getCan_rest_apply_num()){
            materialNumberPopupWindow.setMostCount(mostCount);
        } else {
            materialNumberPopupWindow.setMostCount(selectMaterialBean.getCan_rest_apply_num());
        }

        //显示popupWindow物料领取框
        materialNumberPopupWindow.show(materiaisListLayout, Gravity.CENTER);

    }

    @Override
    public void getMateriaisListData(String type) {

        presenter.getMateruaisListData(type);

    }

    //进页面获取数据需有缓冲加载时刷新方式
    @Override
    public void setMateriaisListData(Code<List<MaterialBean>> materialBeanList) {
        //重置当前页
        currentPage = 1;
        //获取当前总页数
        totalNumPage = Integer.valueOf(materialBeanList.getNum_pages());
        //刷新完毕
        lrMaterialList.refreshComplete(REQUEST_COUN);
        //设置数据
        materiaisListRVAdapter.setmDatas(materialBeanList.getResults());
        //当数据量为零时，显示无数据页面
        if (materialBeanList.getResults().size() == 0){
            // By this point currentPage was reset to 1 and totalNumPage re-parsed from
            // getNum_pages, so later onLoadMore calls count from page one again. An empty result
            // shows the none layout over the list, and a non-empty one hides it again.
            materialNone.setVisibility(View.VISIBLE);
        } else {
            materialNone.setVisibility(View.GONE);
        }

    }

    @Override
    public void loadMoreMateriaisListData(String type, int page) {
        presenter.loadMoreMateruaisListData(type,page);
    }

    @Override
    public void setMoreMateriaisListData(Code<List<MaterialBean>> materialBeanList) {

        // Appends the page to what is already shown and advances currentPage; unlike the
        // first-page callback it changes neither the total page count nor the empty layout.
        currentPage = currentPage + 1;
        materiaisListRVAdapter.addAll(materialBeanList.getResults());
        lrMaterialList.refreshComplete(REQUEST_COUN);

    }

    @Override
    public void addApplyMaterialOrder(String goodsId, int number) {
        // The loading dialog is closed by showSucceedToApply or by showMsg, whichever the
        // presenter relays.
        showLoadingDialog("正在提交");
        presenter.addApplyMaterialOrder(goodsId,number);
    }

    /**
     * Description：申请成功
     */
    @Override
    public void showSucceedToApply(String msg) {

        // Reloads page one so the list shows the counts after the application; this also resets
        // currentPage through setMateriaisListData.
        presenter.getMateruaisListData(type);
        dismissLoadingDialog();
        Tool.toast(msg);

    }

    /**
     * Description: 刷新事件
     */
    @Override
    public void onRefresh() {
        getMateriaisListData(type);
    }

    /**
     * Description: 上拉加载更多事件
     */
    @Override
    public void onLoadMore() {

        // Example: with totalNumPage 3, successive pulls ask for page 2, then page 3, and the
        // third pull only marks the list as having no more. Before any first page has arrived
        // totalNumPage is 0, so the first pull marks no more at once.
        if (currentPage >= totalNumPage) {
            //最后一页，显示没有更多
            lrMaterialList.setNoMore(true);
        }
        else {
            //正常滚动累加页数加载
            //更新数据回调
            loadMoreMateriaisListData(type,currentPage + 1);
        }

    }

    @Override
    public void showMsg(String msg) {
        // The generic reply path for any request, so it also ends a pending refresh or load-more
        // and closes a submit dialog.
        Tool.toast(msg);
        lrMaterialList.refreshComplete(REQUEST_COUN);
        dismissLoadingDialog();
    }

    /**
     * Description：popupWindow点击回调
     */
    @Override
    public void addApplyMaterialOrder(int count) {
        // Pairs the popup's count with the item id stored by the last onItemClick.
        addApplyMaterialOrder(currentGoodsId,count);
    }
}
