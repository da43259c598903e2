/*
 * Shows the signed-in user's private-car journeys as a paged list with pull-to-refresh, load-more
 * and a status/date filter. All data is fetched through MineJourneyPresenter, and its results come
 * back through the IMineJourneyView callbacks. onCreate builds the views and the filter options,
 * then asks once for the car list and the approval configuration. Every onResume reloads the list
 * from page one and asks whether a journey may be started. The paging fields pageNum, pageCount
 * and isLoadMore are shared by onRefresh, onLoadMore and setMineJourneyData, and every request
 * reuses the filter fields.
 */
package com.belsafen.uhoo.ui.activity.privatecar.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.PrivateCarConfigurationBean;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.StatusBean;
import com.belsafen.uhoo.ui.activity.privatecar.adapters.MineJourneyListAdapter;
import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.VehicleCarBean;
import com.belsafen.uhoo.ui.activity.privatecar.interfaces.IMineJourneyView;
import com.belsafen.uhoo.ui.activity.privatecar.listener.StartCarListener;
import com.belsafen.uhoo.ui.activity.privatecar.presenters.MineJourneyPresenter;
import com.belsafen.uhoo.ui.view.popup.CustomDialog;
import com.belsafen.uhoo.ui.view.popup.PrivateCarVoucherHistorySelersPopup;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 *个人中心 -- 我的行程
 */
public class MineJourneyActivity extends BaseMvpActivity<IMineJourneyView, MineJourneyPresenter> implements IMineJourneyView, OnItemClickListener, OnRefreshListener, OnLoadMoreListener, TitleView.TitleClickListener {
    private MineJourneyListAdapter mineJourneyListAdapter;

    /**
     * Handed to the adapter in initView and read by onItemClick; setMineJourneyData appends each
     * returned page to it, so a clicked position indexes straight into it.
     */
    private ArrayList<MineJourneyBean> mineJourneyList = new ArrayList<>();
    private LRecyclerView rvMineJourney;
    private TitleView titleView;
    private LRecyclerViewAdapter lrRvAdapter;
    /**
     * Next page to request: onRefresh resets it to 1 and each successful response adds one, so
     * after page n has loaded it holds n+1.
     */
    private int pageNum = 0;
    /**
     * Total page count from the last response's num_pages; onLoadMore stops once pageNum passes
     * it.
     */
    private int pageCount = 1;
    /**
     * Tells setMineJourneyData whether a response is page one (clear the old rows and set the
     * empty hint) or a further page (append only).
     */
    private Boolean isLoadMore = false; //是否加载更多,默认不加载
    private ArrayList<StatusBean> repairOrderStatusBeans = new ArrayList<>();
    private PrivateCarVoucherHistorySelersPopup selectStatusPopup;
    /**
     * Sent with every list request; initView sets the defaults, the filter popup replaces status
     * and times, and order_by keeps the value initView gave it.
     */
    private String order_status = null;   //筛选状态
    private String startTime = null;  //开始时间
    private String endTime = null;    //结束时间
    private String order_by = null;  //排序
    private TextView tv_null_view;
    private LinearLayout llt_screening;
    private ArrayList<VehicleCarBean> vehicleCarBeanList=new ArrayList<>();
    private ImageView iv_user;  //查看管理的私车
    private Button btn_new_schedule;  //新建行程按钮
    /**
     * Stays 0 until the first isStartCar callback, so taps on a journey's start control before
     * that answer do nothing.
     */
    private int isStartCar = 0;  //车辆状态:0=未返回,1=isStartCar(true),2=isStartCar(false),为2时可开始行程
    private LinearLayout llt_gone;  //入口

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_journey);
        initView();
        initStatusData();
        // The car list feeds the iv_user entry and the configuration decides whether that entry is
        // shown; both load once here, unlike the journey list, which onResume reloads.
        presenter.getPrivateCar();
        presenter.getPrivateCarConfiguration();


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page one each time the screen comes back to the front, so the list reflects
        // changes made while another screen was on top; the start-car state is asked for again as
        // well.
        rvMineJourney.refresh();
        presenter.getStartCar();
    }

    /**
     * 初始化View
     */
    private void initView() {

        // With the approval flag set, the default shows only status 10 ordered by ride_time;
        // without it there is no status filter and the order is -ride_time. initStatusData reads
        // the same flag.
        if(Tool.getBooleanValue("privagecar_approval")){
            order_status = "10";   //筛选状态
            order_by = "ride_time";   //排序
        }else{
            order_status = null;   //筛选状态
            order_by = "-ride_time";   //排序
        }



        ///titleView点击事件回调。。。。
        titleView = super.findViewById(R.id.titleView);
        // The right-hand title text leads to voucher history through onClick("text_right").
        titleView.setTextRight("开凭证");
        titleView.setTextColorRight(R.color.white);
        titleView.setTitleClickListener(this);

        llt_screening = findViewById(R.id.llt_screening); //筛选
        llt_gone = findViewById(R.id.llt_gone);
        tv_null_view = findViewById(R.id.tv_null_view); //空数据布局
        iv_user = findViewById(R.id.iv_user);
        btn_new_schedule = findViewById(R.id.btn_new_schedule);
        rvMineJourney = findViewById(R.id.rv_mine_journey);


        mineJourneyListAdapter = new MineJourneyListAdapter(MineJourneyActivity.this, mineJourneyList);
        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.transparent)
                .build();
        rvMineJourney.addItemDecoration(divider);
        rvMineJourney.setLayoutManager(new LinearLayoutManager(mContext));
        lrRvAdapter = new LRecyclerViewAdapter(mineJourneyListAdapter);
        rvMineJourney.setAdapter(lrRvAdapter);



        rvMineJourney.setPullRefreshEnabled(true);//开启下拉刷新
        rvMineJourney.setLoadMoreEnabled(true);  //开启加载更多
        rvMineJourney.setFooterViewHint("拼命加载中", "数据已经全部加载完毕", "网络不给力啊，点击再试一次吧");
        lrRvAdapter.setOnItemClickListener(this);
        rvMineJourney.setOnRefreshListener(this);  //下拉刷新监听
        rvMineJourney.setOnLoadMoreListener(this); //上拉加载监听



        //设置筛选点击事件
        llt_screening.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is built once and kept, so its status list and the choices made in it
                // carry over between openings.
                if (selectStatusPopup == null) {
                    selectStatusPopup = new PrivateCarVoucherHistorySelersPopup(MineJourneyActivity.this, repairOrderStatusBeans);

                    /**
                     * 设置popupwindow 消失回调：
                     */
                    selectStatusPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                        }
                    });
                    /**
                     * 设置popwindow中正向按钮的点击传递事件:返回所有需要筛选的条件
                     */
                    selectStatusPopup.setOnConfimBtnCilckListener(new PrivateCarVoucherHistorySelersPopup.OnConfimBtnCilckListener() {
                        @Override
                        public void OnConfimBtnCilck(String key, String sta, String end) {
                            // The loading dialog is closed by setMineJourneyData or showMsg when
                            // the reloaded first page arrives or fails.
                            showLoadingDialog();
                            order_status = key;   //筛选状态
                            startTime = sta;     //开始时间
                            endTime = end;       //结束时间
                            // refresh() goes through onRefresh, so the new filter is requested
                            // starting again from page 1.
                            rvMineJourney.refresh();
                        }
                    });
                }
                // 直接将窗口显示在给定view的下方
                selectStatusPopup.showAsDropDown(llt_screening);
            }
        });



        //直接显示私车管理列表
        iv_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //给对应显示列表传递私车列表信息
                Intent toMinePrivateCar = new Intent(MineJourneyActivity.this, MinePrivateCarActivity.class);
                // Passes whatever returnMinePrivateCarsList has stored so far, which is empty
                // before that response arrives; MinePrivateCarActivity reads it under the same
                // "carList" key.
                toMinePrivateCar.putParcelableArrayListExtra("carList", vehicleCarBeanList);
                startAnimActivity(toMinePrivateCar);
            }
        });

        //新建行程
        btn_new_schedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAnimActivity(new Intent(MineJourneyActivity.this,PrivateCarProposerActivity.class));
            }
        });

        //开启行程。。。
        mineJourneyListAdapter.onStartCar(new StartCarListener() {
            @Override
            public void returnPartiularsData(MineJourneyBean data) {
                // Only state 2, the server answering false, opens the confirm dialog; states 0 and
                // 1 ignore the tap.
                if(isStartCar==2){
                    setDialog(data);
                }
            }
        });
    }

    /**
     * 初始化弹窗筛选状态数据
     */
    private void initStatusData() {
        // In approval mode the third argument, true, is given only to "10", the same status
        // initView uses as its default; without approval every option gets it.
        if(Tool.getBooleanValue("privagecar_approval")){
            repairOrderStatusBeans.add(new StatusBean("", "全选"));
            repairOrderStatusBeans.add(new StatusBean("5", "审批中"));
            repairOrderStatusBeans.add(new StatusBean("10", "待开始", true));
            repairOrderStatusBeans.add(new StatusBean("20", "行程中"));
            repairOrderStatusBeans.add(new StatusBean("30", "已完成"));
            repairOrderStatusBeans.add(new StatusBean("-10", "已取消"));
            repairOrderStatusBeans.add(new StatusBean("-20", "驳回"));
            repairOrderStatusBeans.add(new StatusBean("40", "已开凭证"));
            repairOrderStatusBeans.add(new StatusBean("50", "修改凭证"));
        }else{
            repairOrderStatusBeans.add(new StatusBean("", "全选",true));
            repairOrderStatusBeans.add(new StatusBean("20", "行程中",true));
            repairOrderStatusBeans.add(new StatusBean("30", "已完成",true));
            repairOrderStatusBeans.add(new StatusBean("40", "已开凭证",true));
            repairOrderStatusBeans.add(new StatusBean("50", "修改凭证",true));
        }

    }




    /**
     * MVP 初始化Presenter
     *
     * @return
     */
    @Override
    public MineJourneyPresenter initPresenter() {
        return new MineJourneyPresenter();
    }

    /**
     * 获取我的行程列表
     *
     * @param pageNum      页码
     * @param pageSize     每页显示条数
     * @param startTime    开始时间
     * @param endTime      结束时间
     * @param order_status 状态
     * @param order_by     排序
     */
    @Override
    public void getMineJourneyData(int pageNum, int pageSize, String startTime, String endTime, String order_status, String order_by) {
        // Called by onRefresh and onLoadMore with a page size of 10; the answer comes back in
        // setMineJourneyData or, on failure, in showMsg.
        presenter.getMineJourneyData(pageNum, pageSize, startTime, endTime, order_status, order_by);
    }

    /**
     * 调用筛选接口返回数据
     *
     * @param time
     * @param pageNum
     * @param pageSize
     */
    @Override
    public void getScreeningMineJourneyData(String time, int pageNum, int pageSize) {
    }

    /**
     * 返回我的行程列表数据
     *
     * @param
     */
    @Override
    public void setMineJourneyData(Code<List<MineJourneyBean>> code) {

        dismissLoadingDialog();
        // num_pages arrives as a string and is parsed here; a non-numeric value throws
        // NumberFormatException.
        pageCount = Integer.valueOf(code.getNum_pages());
        // Only a first-page response clears the old rows and decides the empty hint, judging from
        // that page alone.
        if (!isLoadMore) {
            mineJourneyListAdapter.clear();

            //判断集合，无数据显示无数据提示
            List<MineJourneyBean> results = code.getResults();
            if (results != null && results.size() > 0) {
                tv_null_view.setVisibility(View.GONE);
            } else {
                tv_null_view.setVisibility(View.VISIBLE);
            }

        }
        // Example: with num_pages 3, a refresh loads page 1 and leaves pageNum at 2. Two
        // load-mores fetch pages 2 and 3 and leave it at 4. The next onLoadMore sees 4 > 3 and
        // shows the no-more footer.
        pageNum++;//下一页码

        if (code.getResults() != null) {
            mineJourneyList.addAll(code.getResults());
        }
        lrRvAdapter.notifyDataSetChanged();
        //刷新完成
        rvMineJourney.refreshComplete(10);
    }

    /**
     * 错误提示
     *
     * @param msg
     */
    @Override
    public void showMsg(String msg) {
        dismissLoadingDialog();
        // Ends the refresh or load-more state after a failure, so the list can be pulled or
        // scrolled again.
        rvMineJourney.refreshComplete(0);
        ToastUtils.showShort(msg);
    }


    @Override
    public void returnMinePrivateCarsList(List<VehicleCarBean> carList) {
        dismissLoadingDialog();
        // Replaces the contents in place rather than swapping in a new list, so the iv_user click
        // always reads this one instance.
        if(vehicleCarBeanList!=null&&vehicleCarBeanList.size()>0){
            vehicleCarBeanList.clear();
        }
        if (carList != null) {
            vehicleCarBeanList.addAll(carList);
        }
    }

    @Override
    public void startJourneyReturnData() {
        dismissLoadingDialog();
        // Reached after the setDialog confirmation leads to presenter.startJourney.
        startActivity(new Intent(this, PrivateCarMainActivity.class));
    }



    /**
     * 私车配置返回数据
     * @param data
     */
    @Override
    public void onPrivateCarConfiguration(PrivateCarConfigurationBean data) {
        // A null configuration leaves both views as the layout defines them.
        if(data!=null){
            if(data.isApproval()){
                iv_user.setVisibility(View.VISIBLE);
                llt_gone.setVisibility(View.VISIBLE);
            }else{
                iv_user.setVisibility(View.GONE);
                llt_gone.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 车辆是否有车
     * @param data
     */
    @Override
    public void isStartCar(boolean data) {
        isStartCar = 0;
        if(data){
            isStartCar = 1;
        }else{
            isStartCar = 2;
        }

        // The adapter receives the raw boolean, not the 0/1/2 state kept here.
        mineJourneyListAdapter.isStartCar(data);
    }


    /**
     * item 点击监听事件
     *
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(View view, int position) {
        if(mineJourneyList!=null&&mineJourneyList.size()>0){
            // Relies on mineJourneyList holding the same rows, in the same order, as the list on
            // screen.
            MineJourneyBean bean = mineJourneyList.get(position);
            if (bean != null) {
                startActivity(new Intent(MineJourneyActivity.this, OrderParticularsActivity.class).putExtra("id", bean.getId()));
            }
        }

    }

    /**
     * 下拉刷新监听
     */
    @Override
    public void onRefresh() {
        // Empties the screen at once; setMineJourneyData clears again when page 1 arrives, because
        // isLoadMore is false.
        mineJourneyListAdapter.clear();
        lrRvAdapter.notifyDataSetChanged();
        pageNum = 1;
        isLoadMore = false;
        getMineJourneyData(pageNum, 10, startTime, endTime, order_status, order_by);
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMore() {
        // pageNum is the page after the last one loaded, so it exceeds pageCount only once every
        // page is in.
        if (pageNum > pageCount) {
            rvMineJourney.setNoMore(true);
        } else {
            isLoadMore = true;
            //加载更多
            getMineJourneyData(pageNum, 10, startTime, endTime, order_status, order_by);
        }
    }

    /**
     * TitleView回调监听事件
     *
     * @param action 点击按钮事件回调标记
     */
    @Override
    public void onClick(String action) {
        switch (action) {
            case "image_left":

                //关闭页面
                finish();
                break;
            case "text_right":

                // "text_right" is the 开凭证 text set on the title in initView.
                startActivity(new Intent(MineJourneyActivity.this,VoucherHistoryActivity.class));
                break;
        }
    }

    //开始行程弹窗
    /**
     * 自定义 dialog 弹窗
     *
     */

    public void setDialog(MineJourneyBean mbean) {
        //自定义一个 dialog
        CustomDialog dialog = new CustomDialog(MineJourneyActivity.this);
        dialog.setTitle("开始行程");
        // The confirmation names the journey by its ride time.
        dialog.setMessage("确定开始"+mbean.getRide_time()+"的行程吗？");
        dialog.setOnDialogClickListener(new CustomDialog.OnCustomClickListener() {
            @Override
            public void onPositiveClick(View view) {
                //点击确定后的 方法
                showLoadingDialog();
                // The loading dialog shown here is closed by startJourneyReturnData or showMsg.
                presenter.startJourney(mbean);
            }

            @Override
            public void onNegativeClick(View view) {
                //点击取消后的 方法
            }
        });
        dialog.show();
    }

}
