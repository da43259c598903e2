/*
 * Shows a paged list of the user's official car orders, filtered by a status picked from a popup,
 * and opens the detail screen for a tapped entry. onResume and the popup's confirm both call
 * LRecyclerView.refresh, which lands in onRefresh. onRefresh and onLoadMore ask the presenter for
 * a page of 10, and the presenter answers through setMyRepairList on success or showMsg on
 * failure. pageNum, pageCount, isLoadMore and currentSelectStatus are shared by these callbacks,
 * so each request uses the page and filter they hold when it is sent.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.newofficialcar.adapters.MyOfficialCarTripListAdapter;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.OfficialCarOrderBean;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.StatusBean;
import com.belsafen.uhoo.ui.activity.newofficialcar.interfaces.IMyOfficialCarTripView;
import com.belsafen.uhoo.ui.activity.newofficialcar.presenters.MyOfficialCarTripPresenter;
import com.belsafen.uhoo.ui.view.popup.SelectStatusPopup;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.ArrayList;
import java.util.List;

public class NewMyOfficialCarApplyActivity extends BaseMvpActivity<IMyOfficialCarTripView, MyOfficialCarTripPresenter> implements IMyOfficialCarTripView, OnRefreshListener, OnLoadMoreListener, MyOfficialCarTripListAdapter.OnSelectItemListener {


    @BindView(R.id.my_officialcar_trip_title)
    TitleView myOfficialcarTripTitle;
    @BindView(R.id.iv_status_select)
    ImageView ivStatusSelect;
    @BindView(R.id.ll_status_select)
    LinearLayout llStatusSelect;
    @BindView(R.id.rv_myofficialcar_trip_list)
    LRecyclerView rvMyofficialcarTripList;


    private MyOfficialCarTripListAdapter myOfficialCarTripListAdapter;
    /**
     * LRecyclerView is given this wrapper rather than the inner adapter, so change notifications
     * go to the wrapper.
     */
    private LRecyclerViewAdapter lRecyclerViewAdapter;

    /**
     * Next page to request: reset to 1 by onRefresh and advanced by one after each successful
     * page.
     */
    private int pageNum = 1;
    /**
     * Total page count from the last response; it stays 0 until the first response arrives.
     */
    private int pageCount = 0;
    /**
     * Tells setMyRepairList whether a response is appended to the list (true) or replaces it
     * (false).
     */
    private Boolean isLoadMore = false;

    /**
     * Every order loaded since the last refresh; it is handed to the adapter whole, and selectTrip
     * indexes into it.
     */
    private ArrayList<OfficialCarOrderBean> officialCarOrderBeans = new ArrayList<>();
    private ArrayList<StatusBean> repairOrderStatusBeans = new ArrayList<>();

    private SelectStatusPopup selectStatusPopup;
    /**
     * Status key sent with every request; it starts equal to the first popup entry's key and
     * changes only on confirm.
     */
    private String currentSelectStatus = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_my_official_car_apply);
        ButterKnife.bind(this);
        // Filled before any popup can be built, so the popup always receives the full option list.
        initStatusData();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 whenever the screen returns to the front, including after the detail
        // screen; setMyRepairList or showMsg dismisses the dialog.
        showLoadingDialog();
        rvMyofficialcarTripList.refresh();
    }

    @Override
    public MyOfficialCarTripPresenter initPresenter() {
        return new MyOfficialCarTripPresenter();
    }

    private void initViews() {
        myOfficialcarTripTitle.getTitle().setTextColor(getResources().getColor(R.color.white));
        myOfficialCarTripListAdapter = new MyOfficialCarTripListAdapter(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(myOfficialCarTripListAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMyofficialcarTripList.setLayoutManager(layoutManager);
        rvMyofficialcarTripList.setAdapter(lRecyclerViewAdapter);
        // These registrations route pull-to-refresh and refresh() calls to onRefresh, and reaching
        // the list's end to onLoadMore.
        rvMyofficialcarTripList.setOnRefreshListener(this);
        rvMyofficialcarTripList.setOnLoadMoreListener(this);

        myOfficialCarTripListAdapter.setOnSelectItemListener(this);
    }

    private void initStatusData() {
        // Each entry pairs the key sent as the filter with the label shown in the popup.
        repairOrderStatusBeans.add(new StatusBean("", "全选"));
        repairOrderStatusBeans.add(new StatusBean("10", "审批中"));
        repairOrderStatusBeans.add(new StatusBean("20", "待派单"));
        repairOrderStatusBeans.add(new StatusBean("30", "待接送"));
        repairOrderStatusBeans.add(new StatusBean("40", "接送中"));
        repairOrderStatusBeans.add(new StatusBean("50", "已完成"));
        repairOrderStatusBeans.add(new StatusBean("60", "已评价"));
        repairOrderStatusBeans.add(new StatusBean("-10", "已取消"));
        repairOrderStatusBeans.add(new StatusBean("-20", "已驳回"));
    }

    /**
     * Turns the arrow up while the popup is open; the popup is built once and reused, so its
     * listeners are attached only on the first click.
     */
    @OnClick(R.id.ll_status_select)
    public void onViewClicked() {
        ivStatusSelect.setImageResource(R.drawable.ic_up_arrow);
        if (selectStatusPopup == null) {
            selectStatusPopup = new SelectStatusPopup(this, repairOrderStatusBeans);
            selectStatusPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ivStatusSelect.setImageResource(R.drawable.ic_down_arrow);
                }
            });
            selectStatusPopup.setOnConfimBtnCilckListener(new SelectStatusPopup.OnConfimBtnCilckListener() {
                @Override
                public void OnConfimBtnCilck(String key) {
                    // The chosen key becomes the filter and the list reloads from page 1 through
                    // onRefresh.
                    showLoadingDialog();
                    currentSelectStatus = key;
                    rvMyofficialcarTripList.refresh();
                }
            });
        }
        selectStatusPopup.showAsDropDown(llStatusSelect);
    }

    /**
     * For example, a refresh response with num_pages "3" sets pageCount to 3 and pageNum to 2; two
     * load-mores then fetch pages 2 and 3, and the next finds 4 > 3.
     */
    @Override
    public void setMyRepairList(Code<List<OfficialCarOrderBean>> code) {
        // Integer.valueOf throws NumberFormatException if num_pages is not a decimal integer
        // string.
        pageCount = Integer.valueOf(code.getNum_pages());
        if (!isLoadMore) {
            myOfficialCarTripListAdapter.clear();
            officialCarOrderBeans.clear();
            pageNum = 1;
        }

        pageNum++;

        officialCarOrderBeans.addAll(code.getResults());
        myOfficialCarTripListAdapter.setDataList(officialCarOrderBeans);
        lRecyclerViewAdapter.notifyDataSetChanged();
        rvMyofficialcarTripList.refreshComplete(10);
        dismissLoadingDialog();
    }

    @Override
    public void onRefresh() {
        officialCarOrderBeans.clear();
        myOfficialCarTripListAdapter.clear();
        lRecyclerViewAdapter.notifyDataSetChanged();
        pageNum = 1;
        isLoadMore = false;
        presenter.getOfficialCarTrips(pageNum, 10, currentSelectStatus);
    }

    @Override
    public void onLoadMore() {
        if (pageNum > pageCount) {
            rvMyofficialcarTripList.setNoMore(true);
        } else {
            isLoadMore = true;
            presenter.getOfficialCarTrips(pageNum, 10, currentSelectStatus);
        }
    }

    /**
     * Failure path: it must end both the loading dialog and the refresh state, or the spinner
     * stays up.
     */
    @Override
    public void showMsg(String msg) {
        dismissLoadingDialog();
        rvMyofficialcarTripList.refreshComplete(10);
        ToastUtils.showShort(msg);
    }

    @Override
    public void selectTrip(int position) {
        Intent intent = new Intent(this, NewMyOfficialCarApplyDetailActivity.class);
        // position indexes officialCarOrderBeans, the list last handed to the adapter; the detail
        // screen receives the id under "orderId".
        intent.putExtra("orderId", officialCarOrderBeans.get(position).getId());
        startAnimActivity(intent);
    }
}
