/*
 * Screen where the user picks months, loads the journeys for them, ticks journeys and continues to
 * ElectronicCertificatesActivity with the chosen ids, beans and total money. The month dialog
 * built in setNewDialog writes a comma-joined "year-month" string into mouth. That string drives
 * every fetch through AddVoucherPresenter. Results arrive in setMineJourneyData and are added to
 * mineJourneyList. The selection totals number and money are always recomputed, never adjusted:
 * each change posts an EventListDateBean, and onCarTripEvent recounts on the main thread. pageNum,
 * pageCount and isLoadMore decide whether a result replaces or extends the list.
 */
package com.belsafen.uhoo.ui.activity.privatecar.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.NewStatusBean;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.StatusBean;
import com.belsafen.uhoo.ui.activity.privatecar.adapters.AddVoucherHistoryListAdapter;
import com.belsafen.uhoo.ui.activity.privatecar.adapters.SelectMonthGridViewAdapter;
import com.belsafen.uhoo.ui.activity.privatecar.bean.EventDateBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.EventListDateBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.FinishBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VehicleCarBean;
import com.belsafen.uhoo.ui.activity.privatecar.interfaces.IAddVoucherView;
import com.belsafen.uhoo.ui.activity.privatecar.presenters.AddVoucherPresenter;
import com.belsafen.uhoo.ui.view.PopDialog;
import com.belsafen.uhoo.util.EditUtils;
import com.belsafen.uhoo.util.EventBusUtils;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加行程
 */

public class AddVoucherHistoryActivity extends BaseMvpActivity<IAddVoucherView, AddVoucherPresenter>
        implements IAddVoucherView, OnItemClickListener, OnRefreshListener, OnLoadMoreListener, TitleView.TitleClickListener {
    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.rv_mine_journey)
    LRecyclerView rvMineJourney;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.img_chec_box)
    ImageView img_chec_box;
    @BindView(R.id.rlt_dialog_show)
    RelativeLayout rltDialogShow;
    @BindView(R.id.but_next_step)
    Button butNextStep;

    private LRecyclerViewAdapter lrRvAdapter;
    /**
     * Given to the adapter when it is built; holds the loaded journeys and their checked flags,
     * which the totals, select-all and next step all read.
     */
    private ArrayList<MineJourneyBean> mineJourneyList = new ArrayList<>();
    private AddVoucherHistoryListAdapter mineJourneyListAdapter;

    /**
     * Next page to request. setMineJourneyData increments it after each page, and onRefresh resets
     * it to 1.
     */
    private int pageNum = 0;
    /**
     * num_pages from the last response; onLoadMore stops once pageNum passes it.
     */
    private int pageCount = 1;

    /**
     * True for a load-more request, so the next result is appended; false makes setMineJourneyData
     * clear the adapter first.
     */
    private Boolean isLoadMore = false;
    /**
     * Sum of the money of the checked journeys and, below, their count; both are rebuilt by
     * onCarTripEvent, and money is sent to the next screen.
     */
    double money = 0;
    int number = 0;
    /**
     * Year last reached with the dialog arrows; while it is null, the dialog starts at the current
     * year.
     */
    private String yuan_name = null;
    /**
     * Selected months as year-month pairs joined by commas. Stays null until months are confirmed
     * in the dialog.
     */
    String mouth = null;
    //弹出框
    private GridView gridview;
    private TextView tv_confirm, tv_yuan;
    private ImageView img_right, img_left;
    private SelectMonthGridViewAdapter mAdapter;
    PopDialog mDialog;
    /**
     * One NewStatusBean per year visited in the dialog, each with twelve month beans. Their check
     * flags survive switching between years.
     */
    private List<NewStatusBean> mNewList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_voucher_history_view);
        ButterKnife.bind(this);
        // The views are bound and set up before registering, so an event delivered at registration
        // can update tvNumber and img_chec_box.
        initView();
        EventBusUtils.register(this);
        rvMineJourney.refresh();
        // Builds the month dialog, and setNewDialog ends by showing it, so the picker opens with
        // the screen.
        setNewDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCarTripEvent(EventListDateBean mBean) {
        // Totals restart at zero and are summed over checked beans. A blank money string still
        // counts toward number but adds nothing. For example, checked beans with "12.5", "" and
        // "7" give number 3 and money 19.5.
        number = 0;
        money = 0;
        if (mineJourneyList != null && mineJourneyList.size() > 0) {
            for (int i = 0; i < mineJourneyList.size(); i++) {
                MineJourneyBean bean = mineJourneyList.get(i);
                if (bean.isChecked()) {
                    number++;
                    if (!TextUtils.isEmpty(bean.getMoney())) {
                        if (money == 0) {
                            money = Double.parseDouble(bean.getMoney());
                        } else {
                            money = money + Double.parseDouble(bean.getMoney());
                        }
                    }
                }
            }
            tvNumber.setText(number + "个行程，共" + EditUtils.setDouble(money) + "元");
            // The select-all icon shows as checked only when every loaded journey is checked; an
            // empty list always shows it unchecked.
            if (number == mineJourneyList.size()) {
                img_chec_box.setBackgroundResource(R.drawable.checked_true);
            } else {
                img_chec_box.setBackgroundResource(R.drawable.checked_false);
            }
        } else {
            tvNumber.setText(number + "个行程，共" + EditUtils.setDouble(money) + "元");
            img_chec_box.setBackgroundResource(R.drawable.checked_false);
        }

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onFinishi(FinishBean mBean) {
        finish();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDateEvent(EventDateBean mBean) {

    }

    private void initView() {
        rvMineJourney = (LRecyclerView) findViewById(R.id.rv_mine_journey);

        mineJourneyListAdapter = new AddVoucherHistoryListAdapter(this, mineJourneyList);

        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.transparent)
                .build();
        rvMineJourney.addItemDecoration(divider);
        rvMineJourney.setLayoutManager(new LinearLayoutManager(mContext));

        // The LRecyclerViewAdapter wraps the list adapter to provide the refresh header and
        // load-more footer; the click listener is set on this wrapper.
        lrRvAdapter = new LRecyclerViewAdapter(mineJourneyListAdapter);
        rvMineJourney.setAdapter(lrRvAdapter);

        rvMineJourney.setPullRefreshEnabled(true);
        rvMineJourney.setLoadMoreEnabled(true);

        // Footer texts for loading, everything loaded, and a network error that can be tapped to
        // retry.
        rvMineJourney.setFooterViewHint("拼命加载中", "数据已经全部加载完毕", "网络不给力啊，点击再试一次吧");

        rvMineJourney.setOnRefreshListener(this);
        lrRvAdapter.setOnItemClickListener(this);
        rvMineJourney.setOnLoadMoreListener(this);
    }


    @Override
    public void getMineJourneyData(int pageNum, int pageSize) {

    }

    @Override
    public void getScreeningMineJourneyData(String date, int pageNum, int pageSize) {
        // Every fetch on this screen goes through here with the current month filter.
        presenter.getScreeningMineJourneyData(date, pageNum, pageSize);
    }


    @Override
    public void setMineJourneyData(Code<List<MineJourneyBean>> mineJourneyBeanList) {
        dismissLoadingDialog();
        money = 0;
        number = 0;

        // num_pages is parsed as an int; a non-numeric value would throw NumberFormatException.
        pageCount = Integer.valueOf(mineJourneyBeanList.getNum_pages());
        // A refresh or a month confirm replaces the list, while load-more appends to it.
        if (isLoadMore == false) {
            mineJourneyListAdapter.clear();
        }

        // Moves on to the next page, so after a refresh (pageNum 1) the next load-more asks for
        // page 2.
        pageNum++;
        mineJourneyList.addAll(mineJourneyBeanList.getResults());
        lrRvAdapter.notifyDataSetChanged();
        rvMineJourney.refreshComplete(10);
        // number and money were just zeroed; this event makes onCarTripEvent recount them for the
        // new list.
        EventBusUtils.post(new EventListDateBean());
    }

    @Override
    public void showMsg(String msg) {
        dismissLoadingDialog();
        // Ends the refresh or load-more state even though the request failed, so the indicator
        // does not stay on.
        rvMineJourney.refreshComplete(0);
        ToastUtils.showShort(msg);
    }

    @Override
    public void returnMinePrivateCarsList(List<VehicleCarBean> carList) {

    }

    @Override
    public void startJourneyReturnData(MineJourneyBean mineJourneyBean) {

    }

    @Override
    public AddVoucherPresenter initPresenter() {
        return new AddVoucherPresenter();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Flips the tapped journey's checked flag, redraws, then posts so the totals and the
        // select-all icon follow.
        MineJourneyBean bean = mineJourneyList.get(position);
        if (bean.isChecked()) {
            bean.setChecked(false);
        } else {
            bean.setChecked(true);
        }
        mineJourneyListAdapter.notifyDataSetChanged();
        EventBusUtils.post(new EventListDateBean());
    }

    @Override
    public void onRefresh() {
        // Starts over: clears the rows, goes back to page 1, and requests up to 1000 rows for the
        // months in mouth.
        mineJourneyListAdapter.clear();
        lrRvAdapter.notifyDataSetChanged();

        pageNum = 1;
        isLoadMore = false;
        getScreeningMineJourneyData(mouth, pageNum, 1000);
    }

    @Override
    public void onLoadMore() {
        // Only requests while pageNum is at most pageCount. For example, with pageCount 1 the
        // first page leaves pageNum at 2, so the footer switches to no more.
        if (pageNum > pageCount) {
            rvMineJourney.setNoMore(true);
        } else {
            isLoadMore = true;
            getScreeningMineJourneyData(mouth, pageNum, 1000);
        }
    }

    @Override
    public void onClick(String action) {
        // Only the title's left image is handled, and it closes the screen; other actions do
        // nothing.
        switch (action) {
            case "image_left":
                finish();
                break;
        }
    }

    @OnClick({R.id.rlt_dialog_show, R.id.but_next_step, R.id.img_chec_box})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlt_dialog_show:
                if (mDialog != null) {
                    mDialog.Show();
                }
                break;
            case R.id.img_chec_box:
                if (mineJourneyList != null && mineJourneyList.size() > 0) {
                    // Depends on number from the last recount: if every journey is checked, all
                    // are unchecked; otherwise all are checked.
                    if (number == mineJourneyList.size()) {
                        for (int i = 0; i < mineJourneyList.size(); i++) {
                            mineJourneyList.get(i).setChecked(false);
                        }
                        img_chec_box.setBackgroundResource(R.drawable.checked_false);
                    } else {
                        for (int i = 0; i < mineJourneyList.size(); i++) {
                            mineJourneyList.get(i).setChecked(true);
                        }
                        img_chec_box.setBackgroundResource(R.drawable.checked_true);
                    }
                    // Posting makes onCarTripEvent recount the totals, and the adapter then
                    // redraws the checkboxes.
                    EventBusUtils.post(new EventListDateBean());
                    mineJourneyListAdapter.notifyDataSetChanged();
                }

                break;
            case R.id.but_next_step:
                intent();
                break;
        }
    }

    private void intent() {
        // Only checked journeys go forward; with an empty list or nothing checked, a toast is
        // shown instead.
        if (mineJourneyList == null || mineJourneyList.size() == 0) {
            ToastUtils.showLong("暂无可选订单");
        } else {

            ArrayList<MineJourneyBean> mlist = new ArrayList<>();
            ArrayList<String> mid = new ArrayList<>();
            if (mineJourneyList != null && mineJourneyList.size() > 0) {
                for (int i = 0; i < mineJourneyList.size(); i++) {
                    MineJourneyBean bean = mineJourneyList.get(i);

                    if (bean.isChecked()) {
                        mid.add(bean.getId());
                        mlist.add(bean);
                    }
                }
            }
            if (mid != null && mid.size() > 0) {
                // Sends the last recounted money total, the ids as a string list, and the beans as
                // "mlist" through the Serializable overload, so MineJourneyBean must be
                // serializable.
                startActivity(new Intent(this, ElectronicCertificatesActivity.class)
                        .putExtra("money", money)
                        .putStringArrayListExtra("listid", mid)
                        .putExtra("mlist", mlist));
            } else {
                ToastUtils.showLong("请选择订单");
            }
        }
    }


    private void setNewDialog() {
        //获得页面控件
        if (mDialog == null) {
            mDialog = new PopDialog();
            mDialog.initBottomDialog(this, R.layout.item_add_voucher_history_dialog);

            tv_confirm = (TextView) mDialog.mBottomView.findViewById(R.id.tv_confirm);
            img_right = (ImageView) mDialog.mBottomView.findViewById(R.id.img_right);
            img_left = (ImageView) mDialog.mBottomView.findViewById(R.id.img_left);
            tv_yuan = (TextView) mDialog.mBottomView.findViewById(R.id.tv_yuan);
            gridview = (GridView) mDialog.mBottomView.findViewById(R.id.gridview);
        }
        // With no year chosen yet, the label shows the current year and mNewList is started with
        // that year's twelve months. The grid then reads mNewList.get(0), which needs the list to
        // be non-empty.
        if (!TextUtils.isEmpty(yuan_name)) {
            tv_yuan.setText(yuan_name);
        } else {
            tv_yuan.setText(new SimpleDateFormat("yyyy").format(new Date()));
            if (mNewList != null && mNewList.size() > 0) {
                mNewList.clear();
            }
            AddList(Integer.valueOf(new SimpleDateFormat("yyyy").format(new Date())));
        }
        mAdapter = new SelectMonthGridViewAdapter(this, mNewList.get(0).getmMonthList());
        gridview.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        img_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrows reset and recount the totals, move the shown year by one, remember it
                // in yuan_name, and switch the grid to that year's months through getDate.
                number = 0;
                money = 0;
                // Reads the year back from the label, which only ever holds a number set here or
                // by the "yyyy" format.
                int integer = Integer.valueOf(tv_yuan.getText().toString().trim());
                int mNumBer = integer + 1;
                yuan_name = String.valueOf(mNumBer);
                tv_yuan.setText(String.valueOf(mNumBer));
                getDate(mNumBer);
                EventBusUtils.post(new EventListDateBean());

            }
        });
        img_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                number = 0;
                money = 0;
                int integer = Integer.valueOf(tv_yuan.getText().toString().trim());
                int mNumBer = integer - 1;
                yuan_name = String.valueOf(mNumBer);
                tv_yuan.setText(String.valueOf(mNumBer));
                getDate(mNumBer);
                EventBusUtils.post(new EventListDateBean());
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                number = 0;
                money = 0;
                String mYuan = tv_yuan.getText().toString().trim();
                // mouth is rebuilt from every checked month in every visited year, so choices made
                // in different years are combined. For example, 01 and 03 checked in one year and
                // 12 in the next give "Y-01,Y-03,Y2-12".
                mouth = null;
                String mouthName = null;

                if (mNewList != null && mNewList.size() > 0) {
                    for (int a = 0; a < mNewList.size(); a++) {
                        NewStatusBean statusBean = mNewList.get(a);
                        List<StatusBean> statusBeen = statusBean.getmMonthList();
                        if (statusBeen != null && statusBeen.size() > 0) {
                            for (StatusBean mBean : statusBeen) {
                                if (mBean.isCheck()) {
                                    if (TextUtils.isEmpty(mouth)) {
                                        mouth = statusBean.getStartYuan() + "-" + mBean.getStatusNum();
                                        mouthName = mBean.getStatusName();
                                    } else {
                                        mouth = mouth + "," + statusBean.getStartYuan() + "-" + mBean.getStatusNum();
                                        mouthName = mouthName + "," + mBean.getStatusName();
                                    }
                                }
                            }
                        }
                    }
                }
                // Only a non-empty selection updates the label, loads page 1 with up to 1000 rows
                // and closes the dialog; otherwise the label is cleared and a prompt is shown.
                if (!TextUtils.isEmpty(mouthName)) {
                    tvMonth.setText(mouth);
                    pageNum = 1;
                    isLoadMore = false;
                    showLoadingDialog();
                    getScreeningMineJourneyData(mouth, 1, 1000);
                    mDialog.dismiss();
                } else {
                    tvMonth.setText("");
                    EventBusUtils.post(new EventListDateBean());
                    ToastUtils.showLong("请选择月份");
                }
            }
        });
        mDialog.Show();
    }

    private void getDate(int mNumBer) {
        // If the year is already in mNewList, its month list is reused so its checks are kept.
        // Otherwise AddList adds a new entry at the end, and the grid shows that last entry.
        int type = 0;
        if (mNewList != null && mNewList.size() > 0) {
            for (int a = 0; a < mNewList.size(); a++) {
                NewStatusBean bean = mNewList.get(a);
                if (bean.getStartYuan().equals(String.valueOf(mNumBer))) {
                    type = 1;
                    mAdapter.setDate(bean.getmMonthList());
                }
            }
            if (type == 0) {
                AddList(mNumBer);
                mAdapter.setDate(mNewList.get(mNewList.size() - 1).getmMonthList());
            }
        } else {
            AddList(mNumBer);
            mAdapter.setDate(mNewList.get(mNewList.size() - 1).getmMonthList());
        }

    }

    private void AddList(int mNumBer) {
        // Builds twelve month beans with two-digit codes and matching labels, for example a=3
        // gives ("03", "3月"), then adds them under the given year.
        List<StatusBean> mList = new ArrayList<>();
        if (mList != null && mList.size() > 0) {
            mList.clear();
        }
        for (int a = 1; a < 13; a++) {
            if (a >= 10) {
                mList.add(new StatusBean("" + a, a + "月"));
            } else {
                mList.add(new StatusBean("0" + a, a + "月"));
            }
        }
        mNewList.add(new NewStatusBean(String.valueOf(mNumBer), mList));
    }

}
