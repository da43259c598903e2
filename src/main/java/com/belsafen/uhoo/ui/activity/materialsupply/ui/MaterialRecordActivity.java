/*
 * Lists the user's material applications with pull-to-refresh and page-by-page loading, and lets a
 * row's delete button cancel that application. Loads and cancellations go to
 * MateriaisRecordPersenter, whose callbacks replace or extend the adapter data, track the total
 * page count and close the refresh indicator and the loading dialog. currentPage and totalNumPage
 * are shared by the first-page callback and onLoadMore, and the list reloads from page one every
 * time the screen resumes.
 */
package com.belsafen.uhoo.ui.activity.materialsupply.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.materialsupply.adapter.MateriaisRecordRVAdapter;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.MaterialRecordBean;
import com.belsafen.uhoo.ui.activity.materialsupply.interfaces.IMateriaisRecoedActivtyView;
import com.belsafen.uhoo.ui.activity.materialsupply.persenters.MateriaisRecordPersenter;
import com.belsafen.uhoo.util.Tool;

import java.util.List;

/**
 * Description： 物料申请—领用记录展示页面
 */

public class MaterialRecordActivity extends BaseMvpActivity<IMateriaisRecoedActivtyView, MateriaisRecordPersenter>
        implements IMateriaisRecoedActivtyView, MateriaisRecordRVAdapter.IonSlidingViewClickListener, MateriaisRecordRVAdapter.OnItemClickLitener,
        OnRefreshListener, OnLoadMoreListener{

    //物料数据List群组
    private LRecyclerView lrMateriaisRecord;
    private MateriaisRecordRVAdapter materiaisRecordRVAdapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private RelativeLayout materialRecordNone;
    private TextView tvMaterialRecordNoneMsg;

    /**
     * Set only from the first page's getNum_pages; later pages arrive without it.
     */
    private int totalNumPage;

    private int REQUEST_COUN = 10;
    /**
     * Last page loaded; reset to 1 whenever a first page arrives.
     */
    private int currentPage = 1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_record);

        initView();

    }

    /**
     * Description：初始化页面
     */
    private void initView() {

        //初始化物料类型列表布局
        materialRecordNone = super.findViewById(R.id.marterial_none_rl);
        tvMaterialRecordNoneMsg = super.findViewById(R.id.tv_material_none_msg);
        lrMateriaisRecord = findViewById(R.id.lr_materiais_record);
        //两种适配器
        materiaisRecordRVAdapter = new MateriaisRecordRVAdapter(this);
        materiaisRecordRVAdapter.setOnItemClickLitener(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(materiaisRecordRVAdapter);

        //线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //纵向排列
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        lrMateriaisRecord.setLayoutManager(layoutManager);
        //设置适配器
        lrMateriaisRecord.setAdapter(lRecyclerViewAdapter);
        //设置上下拉监听者
        lrMateriaisRecord.setOnRefreshListener(this);
        lrMateriaisRecord.setOnLoadMoreListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forcing a refresh reloads page one each time the screen comes back to the foreground.
        lrMateriaisRecord.forceToRefresh();
    }

    /**
     * Description presenter结合
     */
    @Override
    public MateriaisRecordPersenter initPresenter() {
        return new MateriaisRecordPersenter();
    }

    @Override
    public void getMateriaisRecordData() {
        presenter.getMateruaisRecordData();
    }

    //进页面获取数据需有缓冲加载时刷新方式
    @Override
    public void setMateriaisRecordData(Code<List<MaterialRecordBean>> materialRecordBeanList) {

        //重置当前页
        currentPage = 1;
        //获取当前总页数
        totalNumPage = Integer.valueOf(materialRecordBeanList.getNum_pages());
        //设置数据
        materiaisRecordRVAdapter.setDatas(materialRecordBeanList.getResults());
        //刷新完毕
        lrMateriaisRecord.refreshComplete(REQUEST_COUN);
        //当数据量为零时，显示无数据页面
        if (materialRecordBeanList.getResults().size() == 0){
            // By this point currentPage was reset to 1 and totalNumPage re-parsed, so paging
            // restarts from page one; a non-numeric page count would have thrown
            // NumberFormatException earlier. An empty first page shows the none layout with its
            // own text, and a non-empty one hides it.
            materialRecordNone.setVisibility(View.VISIBLE);
            tvMaterialRecordNoneMsg.setText("当前没有领用记录");
        } else {
            materialRecordNone.setVisibility(View.GONE);
        }

    }

    @Override
    public void loadMoreMateriaisRecordData(int page) {
        presenter.loadMoreMateruaisRecordData(page);
    }

    @Override
    public void setMoreMateriaisRecordData(List<MaterialRecordBean> materialRecordBeanList) {

        // Appends the page; the empty layout and the page total are left unchanged.
        currentPage = currentPage + 1; //正常滚动累加页数加载
        materiaisRecordRVAdapter.addAll(materialRecordBeanList);
        lrMateriaisRecord.refreshComplete(REQUEST_COUN);

    }

    @Override
    public void cancelMateriaisApplyOrder(String orderId) {
        // The dialog is closed by succeedToCancel or by showMsg.
        showLoadingDialog("正在取消");
        presenter.cancelMateriaisApplyOrder(orderId);
    }

    @Override
    public void succeedToCancel(String msg) {
        // The row was already removed in onDeleteBtnCilck, so success only closes the dialog and
        // shows the message; the list is not reloaded.
        dismissLoadingDialog();
        Tool.toast(msg);
    }

    @Override
    public void onItemClick(View view, final int position) {

    }

    @Override
    public void onDeleteBtnCilck(View view, int position) {

        // The id is read before removeData so that the position still points at the tapped record;
        // removing first would pick the next row's id or run past the end of the list.
        cancelMateriaisApplyOrder(materiaisRecordRVAdapter.getDatas().get(position).getId());

        // The row disappears at once, before the presenter reports the outcome of the
        // cancellation.
        materiaisRecordRVAdapter.removeData(position);

    }

    @Override
    public void showMsg(String msg) {
        // The generic reply path, so it also ends a pending refresh or load-more and closes a
        // cancel dialog.
        Tool.toast(msg);
        lrMateriaisRecord.refreshComplete(REQUEST_COUN);
        dismissLoadingDialog();
    }

    /**
     * Description: 刷新事件
     */
    @Override
    public void onRefresh() {
        getMateriaisRecordData();
    }

    /**
     * Description: 上拉加载更多事件
     */
    @Override
    public void onLoadMore() {

        // Example: with 2 pages in total, the first pull requests page 2 and the next pull only
        // marks no more; before any first page arrives totalNumPage is 0, so a pull marks no more
        // at once.
        if (currentPage >= totalNumPage) {
            //最后一页，显示没有更多
            lrMateriaisRecord.setNoMore(true);
        }
        else {
            //更新数据回调
            loadMoreMateriaisRecordData(currentPage + 1);
        }

    }
}
