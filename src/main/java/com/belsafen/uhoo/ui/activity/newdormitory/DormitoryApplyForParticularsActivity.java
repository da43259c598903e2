/*
 * Shows the detail of one dormitory application order. It reads an order id from the launching
 * intent, asks the presenter for that order, and fills the header, room assignment, original-room
 * data, deposit row, approval history and bottom buttons in onParticularsDate. Taps on the three
 * expand icons go to presenter.isGone with an index of 1, 2 or 3, and setBoolean stores the flag
 * for the same index. Cancel and check-in taps go to presenter.onDialog with the loaded bean, and
 * each success callback closes the screen. A non-empty "button" extra makes the page read-only by
 * hiding the bottom button bar.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.aidrecipients.adapter.ApproveParticularsAdapter;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderProgressBean;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.adapter.DormitoryOrderParticularsAdapter;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryApplyForParticularsBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.OrderRoomNumberBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IDormitoryApplyForParticularsView;
import com.belsafen.uhoo.ui.activity.newdormitory.presenters.DormitoryApplyForParticularsPresenters;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * MVP view for the order detail page. The presenter is built by initPresenter and reached through
 * the inherited presenter field, and results come back through the
 * IDormitoryApplyForParticularsView callbacks below.
 */
public class DormitoryApplyForParticularsActivity extends BaseMvpActivity<IDormitoryApplyForParticularsView,DormitoryApplyForParticularsPresenters>  implements IDormitoryApplyForParticularsView{
    @BindView(R.id.dormitory_title)
    TitleView dormitoryTitle;
    @BindView(R.id.tv_apply_for_id)
    TextView tvApplyForId;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_apply_for_time)
    TextView tvApplyForTime;
    @BindView(R.id.tv_stay_date)
    TextView tvStayDate;
    @BindView(R.id.tv_why)
    TextView tvWhy;
    @BindView(R.id.tv_apply_for_remark)
    TextView tvApplyForRemark;
    @BindView(R.id.tv_pay_deposit)
    TextView tvPayDeposit;
    @BindView(R.id.img_arrange_show)
    ImageView imgArrangeShow;
    @BindView(R.id.tv_arrange_area)
    TextView tvArrangeArea;
    @BindView(R.id.tv_arrange_tower)
    TextView tvArrangeTower;
    @BindView(R.id.tv_arrange_model)
    TextView tvArrangeModel;
    @BindView(R.id.tv_arrange_sort)
    TextView tvArrangeSort;
    @BindView(R.id.tv_arrange_beds)
    TextView tvArrangeBeds;
    @BindView(R.id.tv_arrange_date)
    TextView tvArrangeDate;
    @BindView(R.id.img_original_show)
    ImageView imgOriginalShow;
    @BindView(R.id.tv_original_title)
    TextView tvOriginalTitle;
    @BindView(R.id.tv_original_area)
    TextView tvOriginalArea;
    @BindView(R.id.tv_original_tower)
    TextView tvOriginalTower;
    @BindView(R.id.tv_original_model)
    TextView tvOriginalModel;
    @BindView(R.id.tv_original_sort)
    TextView tvOriginalSort;
    @BindView(R.id.tv_original_beds)
    TextView tvOriginalBeds;
    @BindView(R.id.tv_original_date)
    TextView tvOriginalDate;
    @BindView(R.id.but_pay_deposit)
    TextView but_pay_deposit;
    @BindView(R.id.llt_button_gone)
    LinearLayout lltButtonGone;
    @BindView(R.id.tv_cance_order)
    TextView tvCanceOrder;
    @BindView(R.id.tv_confirm_check_in)
    TextView tvConfirmCheckIn;
    @BindView(R.id.rlt_pay_deposit)
    RelativeLayout rltPayDeposit;
    @BindView(R.id.img_progress_gone)
    ImageView imgProgressGone;
    @BindView(R.id.recyclerv_approvals)
    RecyclerView recyclervApprovals;
    @BindView(R.id.tv_cance_stay_in)
    TextView tvCanceStayIn;
    @BindView(R.id.rltArrangeGone)
    RelativeLayout rltArrangeGone;
    @BindView(R.id.rlt_original_gone)
    RelativeLayout rltOriginalGone;
    @BindView(R.id.recyclerview_dormitory_number)
    RecyclerView recyclerviewDormitoryNumber;
    @BindView(R.id.tv_06)
    TextView tv_06;
    @BindView(R.id.llt_original_gone)
    LinearLayout lltOriginalGone;
    @BindView(R.id.llt_list_gone)
    LinearLayout lltListGone;
    @BindView(R.id.llt_arrange)
    LinearLayout lltArrange;
    @BindView(R.id.tv_room_title)
    TextView tvRoomTitle;
    /**
     * Expanded or collapsed state of the three foldable sections, all starting true. Each flag is
     * passed to presenter.isGone on a tap and written back by setBoolean, using index 3 for
     * approvals, 2 for original and 1 for arrange.
     */
    boolean isApprovalsGone = true;
    boolean isOriginalGone = true;
    boolean isArrangeGone = true;
    //审批进度列表
    ApproveParticularsAdapter mApprovalsAdapter;
    /**
     * Starts empty and only backs the adapter until the first load, when setNewData hands the
     * adapter the server list instead.
     */
    ArrayList<RepairOrderProgressBean> mApprovalsList = new ArrayList<>();
    DormitoryOrderParticularsAdapter dormitoryAdapter;
    /**
     * Same role as mApprovalsList, for the room-number adapter.
     */
    ArrayList<OrderRoomNumberBean> mList = new ArrayList<>();
    /**
     * The last loaded order. It stays null until onParticularsDate runs, so the deposit click
     * checks it before use.
     */
    DormitoryApplyForParticularsBean bean;
    /**
     * id is the order id sent to the presenter. button is the read-only marker: when it is empty
     * the bottom buttons may show, and when it is non-empty they are always hidden.
     */
    String id,button;
    /**
     * Message id that is marked as read when the page is opened from an unread message.
     */
    String isreadid;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initView, because initView uses the bound views
        // straight away.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dormitory_applyfor_particulars);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        //0未读状态
        int isread = getIntent().getIntExtra("isread", -1);
        //未读进入详情后消息标为已读
        isreadid = getIntent().getStringExtra("msgid");
        // The default of -1 means a missing "isread" extra never triggers the call. Both the value
        // 0 and a non-empty msgid are needed.
        if(isread==0 && !TextUtils.isEmpty(isreadid)){
            //设置已读
            setMessageRead(isreadid);
        }
        //申请单ID
        id = getIntent().getStringExtra("id");
        //传入button时不显示底部按钮
        button = getIntent().getStringExtra("button");
        // This sets only the starting state. onParticularsDate runs its button switch only while
        // button is empty, so a read-only page keeps the bar hidden after loading.
        if(TextUtils.isEmpty(button)){
            lltButtonGone.setVisibility(View.VISIBLE);
        }else {
            lltButtonGone.setVisibility(View.GONE);
        }
        //楼栋房号列表
        dormitoryAdapter =new DormitoryOrderParticularsAdapter(mList);
        recyclerviewDormitoryNumber.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewDormitoryNumber.setAdapter(dormitoryAdapter);
        // Nested scrolling is turned off so the list scrolls together with its parent page.
        recyclerviewDormitoryNumber.setNestedScrollingEnabled(false);
        //审批进度列表
        mApprovalsAdapter =new ApproveParticularsAdapter(mApprovalsList);
        recyclervApprovals.setNestedScrollingEnabled(false);
        recyclervApprovals.setLayoutManager(new LinearLayoutManager(this));
        recyclervApprovals.setAdapter(mApprovalsAdapter);

        // The loading dialog is closed by onParticularsDate, showMsg or one of the success
        // callbacks, whichever arrives.
        showLoadingDialog();
        //获取数据
        presenter.setOrderParticulars(id);
    }

    /**
     * Marks the message as read with an authenticated request that has an empty parameter map.
     */
    private void setMessageRead(String isreadid) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // The message id is placed directly into the URL path.
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/messages/" + isreadid + "/read/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                //获取未读条数
                mApplication.getUnReadMessage();
            }

            // A failed request is ignored. The message then stays unread, with nothing shown to
            // the user.
            @Override
            public void onReqFailed(String errorCode, String errorMsg) {
            }
        });
    }

    @OnClick({R.id.img_original_show, R.id.img_progress_gone, R.id.rlt_pay_deposit, R.id.img_arrange_show, R.id.tv_cance_order,R.id.but_pay_deposit, R.id.tv_cance_stay_in,R.id.tv_confirm_check_in})
    public void onViewClicked(View view) {
        // Each expand icon passes its current flag, its section index, the icon itself and the
        // view it folds to presenter.isGone.
        switch (view.getId()) {
          //原始详情
            case R.id.img_original_show:
                presenter.isGone(isOriginalGone,2,imgOriginalShow,rltOriginalGone);
                break;
           //申请审批进度
            case R.id.img_progress_gone:
                presenter.isGone(isApprovalsGone,3,imgProgressGone,recyclervApprovals);
                break;
          //缴纳押金
            case R.id.rlt_pay_deposit:
            // The deposit row and the pay button share this case. Nothing happens until the order
            // has loaded and has an amount with a non-empty room_order.
            case R.id.but_pay_deposit:
                if(bean!=null){
                    DormitoryApplyForParticularsBean.AmountBean amount = bean.getAmount();
                    if(amount!=null && !TextUtils.isEmpty(amount.getRoom_order())){
                        // The status sent to CostParticularsActivity is 20 unless the order status
                        // is 15 and the page is not read-only. For example, order status 15 with
                        // an empty button sends 10, order status 15 with button set sends 20, and
                        // order status 30 sends 20.
                        int status = 20;
                        if(bean.getStatus()==15){
                            if(TextUtils.isEmpty(button)){
                                status = 10;
                            }else {
                                status = 20;
                            }
                        }
                        startActivity(new Intent(this, CostParticularsActivity.class).
                                putExtra("id",amount.getRoom_order()).
                                putExtra("type","type").putExtra("status",status));
                    }
                }
                break;
          //安排房源
            case R.id.img_arrange_show:
                presenter.isGone(isArrangeGone,1,imgArrangeShow,rltArrangeGone);
                break;
          //取消订单
            case R.id.tv_cance_order:
                // The number tells presenter.onDialog which action to confirm: 1 cancels the
                // order, 2 cancels the stay and 3 confirms check-in.
                presenter.onDialog(this,bean,1);
                break;
           //取消入住
            case R.id.tv_cance_stay_in:
                presenter.onDialog(this,bean,2);
                break;
           //确认入住
            case R.id.tv_confirm_check_in:
                presenter.onDialog(this,bean,3);
                break;
        }
    }
    //获取宿舍详情
    @Override
    public void onParticularsDate(DormitoryApplyForParticularsBean mBean) {
        // Fills the whole page from one order. Each later block sets its own views, so the order
        // of blocks matters only where two blocks touch the same view.
        dismissLoadingDialog();
        bean = mBean;
        if(bean!=null){
            // Source types 10 and 20 get the "住宿详情" title. Every other source type, 30 included,
            // gets "换宿详情".
            if(bean.getSource_type()==10 || bean.getSource_type()==20){
                dormitoryTitle.setTitle("住宿详情");
            }else {
                dormitoryTitle.setTitle("换宿详情");
            }
            //订单编号
            tvApplyForId.setText(mBean.getOrder_no());
            //订单状态  已失效的状态颜色不同
            if(bean!=null && bean.getStatus()==-10){
                tvOrderStatus.setTextColor(getResources().getColor(R.color.col_9B9B9B));
            }else {
                tvOrderStatus.setTextColor(getResources().getColor(R.color.col_FF8245));
            }
            tvOrderStatus.setText(mBean.getStatus_name());
            //订单创建时间
            tvApplyForTime.setText(mBean.getCtime());
            //预计入住日期
            tvStayDate.setText(mBean.getCheckin_pre());
            //申请原因
            if(!TextUtils.isEmpty(mBean.getApply_reason())){
                tvWhy.setText(mBean.getApply_reason());
            }else {
                tvWhy.setText("");
            }
            //备注
            if(!TextUtils.isEmpty(mBean.getRemark())){
                tvApplyForRemark.setText(mBean.getRemark());
            }else {
                tvApplyForRemark.setText("");
            }
           //安排房源
            List<OrderRoomNumberBean> room_info = mBean.getRoom_info();
            // The adapter gets the area name, the status and the room count before the new list
            // arrives, so rows can be built using them.
            dormitoryAdapter.setArea(mBean.getDormitory_area_name(),mBean.getStatus());
            if(room_info!=null){
                dormitoryAdapter.onNumber(room_info.size());
                dormitoryAdapter.setNewData(room_info);
            }
            //房源安排----------------------------------
            if(!TextUtils.isEmpty(mBean.getDormitory_area_name())){
                tvArrangeArea.setText(mBean.getDormitory_area_name());
            }else {
                tvArrangeArea.setText("--");
            }
            if(!TextUtils.isEmpty(mBean.getBuilding_name())){
                tvArrangeTower.setText(mBean.getBuilding_name());
            }else {
                tvArrangeTower.setText("--");
            }
            if(!TextUtils.isEmpty(mBean.getModel_name())){
                tvArrangeModel.setText(mBean.getModel_name());
            }else {
                tvArrangeModel.setText("--");
            }
            if(!TextUtils.isEmpty(mBean.getRoom_no())){
                tvArrangeSort.setText(mBean.getRoom_no());
            }else {
                tvArrangeSort.setText("--");
            }
            if(!TextUtils.isEmpty(mBean.getBed_no())){
                tvArrangeBeds.setText(mBean.getBed_no());
            }else {
                tvArrangeBeds.setText("--");
            }
            // The arrange date and its label tv_06 appear only for status 50 with a non-empty
            // checkin_pre. In every other case the date is cleared and the label hidden.
            if(bean.getStatus()==50){
                if(!TextUtils.isEmpty(mBean.getCheckin_pre())){
                    tv_06.setVisibility(View.VISIBLE);
                    tvArrangeDate.setText(mBean.getCheckin_pre());
                }else {
                    tvArrangeDate.setText("");
                    tv_06.setVisibility(View.GONE);
                }
            }else {
                tvArrangeDate.setText("");
                tv_06.setVisibility(View.GONE);
            }

            //原始信息
            DormitoryApplyForParticularsBean.OrderDataBean datas = mBean.getDatas();
            // When datas is null the original section keeps whatever the views held before.
            if(datas!=null){
                if(!TextUtils.isEmpty(datas.getDormitory_area_name())){
                    tvOriginalArea.setText(datas.getDormitory_area_name());
                }else {
                    tvOriginalArea.setText("");
                }
                if(!TextUtils.isEmpty(datas.getBuilding__building_name())){
                    tvOriginalTower.setText(datas.getBuilding__building_name());
                }else {
                    tvOriginalTower.setText("");
                }
                if(!TextUtils.isEmpty(datas.getRoom_model__model_name())){
                    tvOriginalModel.setText(datas.getRoom_model__model_name());
                }else {
                    tvOriginalModel.setText("");
                }
                if(!TextUtils.isEmpty(datas.getRoom_no())){
                    tvOriginalSort.setText(datas.getRoom_no());
                }else {
                    tvOriginalSort.setText("");
                }
                // The bed number here is numeric, so zero or a negative value shows "--".
                if(datas.getBed_no()>0){
                    tvOriginalBeds.setText(String.valueOf(datas.getBed_no()));
                }else {
                    tvOriginalBeds.setText("--");
                }
                if(!TextUtils.isEmpty(datas.getCheckin_time())){
                    // Only the text before the first space is shown. A value made only of spaces
                    // splits into an empty array, so the else branch shows the raw value.
                    String[] arr1 = datas.getCheckin_time().split(" ");
                    if(arr1!=null && arr1.length>0){
                        tvOriginalDate.setText(arr1[0]);
                    }else {
                        tvOriginalDate.setText(datas.getCheckin_time());
                    }
                }else {
                    tvOriginalDate.setText("--");
                }

            }

            DormitoryApplyForParticularsBean.ConfAttBean conf_att = mBean.getConf_att();
            DormitoryApplyForParticularsBean.AmountBean mAmountBean = mBean.getAmount();
           //缴纳费用
           if(mAmountBean!=null){
               //需要缴纳押金的情况下
               if(conf_att!=null && conf_att.isDeposit()){
                   // The deposit row is shown only when all of these hold: an amount exists,
                   // conf_att allows a deposit, the status is not 10 or 20, the source type is not
                   // -5, and the amount is above zero. For example, status 30 with source type 10,
                   // deposit allowed and amount 500 shows the label followed by that amount.
                   if(bean.getStatus()==10 || bean.getStatus()==20|| bean.getSource_type()==-5){
                       rltPayDeposit.setVisibility(View.GONE);
                   }else {
                       if(mAmountBean.getAmount()>0){
                           tvPayDeposit.setText("缴纳押金："+mAmountBean.getAmount());
                           rltPayDeposit.setVisibility(View.VISIBLE);
                       }else {
                           tvPayDeposit.setText("缴纳押金：--");
                           rltPayDeposit.setVisibility(View.GONE);
                       }

                   }

               }
           }else {
               // When there is an amount but conf_att is null or has no deposit, the row keeps its
               // earlier visibility. Only a missing amount hides it here.
               rltPayDeposit.setVisibility(View.GONE);
           }


            //判断详情按钮显示那些
            if(TextUtils.isEmpty(button)){
                // Statuses not listed in this switch leave the bottom buttons as they were.
                switch (bean.getStatus()){
                    case 10:
                    case 20:
                        // The outer check already ensures that button is empty, so the inner
                        // checks in this switch always pass.
                        if(TextUtils.isEmpty(button)){
                            lltButtonGone.setVisibility(View.VISIBLE);
                            tvCanceOrder.setVisibility(View.VISIBLE);
                            tvConfirmCheckIn.setVisibility(View.GONE);
                            tvCanceStayIn.setVisibility(View.GONE);
                        }
                        break;
                    case 15:
                        // For status 15, only source type 10 shows the bar, with cancel order plus
                        // deposit and stay-cancel buttons set by conf_att. Any other source type
                        // only hides the pay button.
                        if(bean.getSource_type()==10){
                            if(TextUtils.isEmpty(button)){
                                lltButtonGone.setVisibility(View.VISIBLE);
                                tvCanceOrder.setVisibility(View.VISIBLE);
                                tvConfirmCheckIn.setVisibility(View.GONE);
                                tvCanceStayIn.setVisibility(View.GONE);
                                //判断是否可带押金
                                if(conf_att!=null && conf_att.isDeposit()){
                                    but_pay_deposit.setVisibility(View.VISIBLE);
                                }else {
                                    but_pay_deposit.setVisibility(View.GONE);
                                }
                                //判断是否取消入住
                                if(conf_att!=null && conf_att.isCheckin_cancel()){
                                    tvCanceStayIn.setVisibility(View.VISIBLE);
                                }else {
                                    tvCanceStayIn.setVisibility(View.GONE);
                                }
                            }

                        }else {
                            but_pay_deposit.setVisibility(View.GONE);
                        }
                        break;
                    case 30:
                        if(TextUtils.isEmpty(button)){
                            lltButtonGone.setVisibility(View.VISIBLE);
                            tvCanceOrder.setVisibility(View.VISIBLE);
                            if(conf_att!=null){
                                //判断是否确认入住
                                if(conf_att.isCheckin_affirm()){
                                    tvConfirmCheckIn.setVisibility(View.VISIBLE);
                                }else {
                                    tvConfirmCheckIn.setVisibility(View.GONE);
                                }
                                //判断是否取消入住
                                if(conf_att.isCheckin_cancel()){
                                    tvCanceStayIn.setVisibility(View.VISIBLE);
                                }else {
                                    tvCanceStayIn.setVisibility(View.GONE);
                                }
                            }

                           }
                        break;
                    case 40:
                        if(TextUtils.isEmpty(button)){
                            lltButtonGone.setVisibility(View.VISIBLE);
                            tvCanceOrder.setVisibility(View.VISIBLE);
                            // For status 40 the stay-cancel button shows only when check-in is not
                            // yet affirmed and cancelling is allowed. Confirm check-in keeps its
                            // earlier visibility.
                            if(conf_att==null || conf_att.isCheckin_affirm()){
                                tvCanceStayIn.setVisibility(View.GONE);
                            }else {
                                if(conf_att.isCheckin_cancel()){
                                    tvCanceStayIn.setVisibility(View.VISIBLE);
                                }else {
                                    tvCanceStayIn.setVisibility(View.GONE);
                                }
                            }
                          }
                        break;
                    //这些状态不显示底部按钮
                    case -10:
                    case -5:
                    case 50:
                    case 60:
                        lltButtonGone.setVisibility(View.GONE);
                        break;
                }
            }
            //审批流程
            List<RepairOrderProgressBean> statusrecord_set = mBean.getStatusrecord_set();
            // The approval block is hidden when the record list is null or empty.
            if(statusrecord_set!=null && statusrecord_set.size()>0){
                lltListGone.setVisibility(View.VISIBLE);
                mApprovalsAdapter.setNewData(statusrecord_set);
            }else {
                lltListGone.setVisibility(View.GONE);
            }


            // Only source type 30 shows the original-room section. For statuses 15, 30, 40 and 50
            // the single-room block replaces the room list.
            if(bean.getSource_type()==30){
                lltOriginalGone.setVisibility(View.VISIBLE);
                if(bean.getStatus()==15||bean.getStatus()==30||bean.getStatus()==40||bean.getStatus()==50){
                    lltArrange.setVisibility(View.VISIBLE);
                    recyclerviewDormitoryNumber.setVisibility(View.GONE);
                }else {
                    // For status -10, the first room's cancel_assign flag decides between the
                    // single-room block and the list. If room_info is empty, both keep their
                    // earlier visibility.
                    if(bean.getStatus()==-10){
                        //取消分配房间号的情况
                        if(room_info!=null && room_info.size()>0){
                            OrderRoomNumberBean mNumberBean = room_info.get(0);
                            if(mNumberBean.isCancel_assign()){
                                lltArrange.setVisibility(View.VISIBLE);
                                recyclerviewDormitoryNumber.setVisibility(View.GONE);
                            }else {
                                lltArrange.setVisibility(View.GONE);
                                recyclerviewDormitoryNumber.setVisibility(View.VISIBLE);
                            }
                        }
                    }else {
                        lltArrange.setVisibility(View.GONE);
                        recyclerviewDormitoryNumber.setVisibility(View.VISIBLE);
                    }
                }
            }else {
                // Same choice as for source type 30, followed by hiding the original-room section.
                if(bean.getStatus()==15||bean.getStatus()==30||bean.getStatus()==40||bean.getStatus()==50){
                    lltArrange.setVisibility(View.VISIBLE);
                    recyclerviewDormitoryNumber.setVisibility(View.GONE);
                }else {
                    if(bean.getStatus()==-10){
                        //取消分配房间号的情况
                        if(room_info!=null && room_info.size()>0){
                            OrderRoomNumberBean mNumberBean = room_info.get(0);
                            if(mNumberBean.isCancel_assign()){
                                lltArrange.setVisibility(View.VISIBLE);
                                recyclerviewDormitoryNumber.setVisibility(View.GONE);
                            }else {
                                lltArrange.setVisibility(View.GONE);
                                recyclerviewDormitoryNumber.setVisibility(View.VISIBLE);
                            }
                        }
                    }else {
                        lltArrange.setVisibility(View.GONE);
                        recyclerviewDormitoryNumber.setVisibility(View.VISIBLE);
                    }
                }
                lltOriginalGone.setVisibility(View.GONE);
            }
        }
    }

    //设置图标展开或关闭
    @Override
    public void setBoolean(int num,boolean isBoolean) {
        // The index numbers match those that onViewClicked passes to presenter.isGone. Any other
        // number is ignored.
        if(num==1){
            isArrangeGone = isBoolean;
        }else if(num==2){
            isOriginalGone = isBoolean;
        }else if(num==3){
            isApprovalsGone = isBoolean;
        }
    }

    @Override
    public void onCancelSsucceed() {
        // All three success callbacks close the loading dialog, show a toast and finish the page,
        // returning the user to the previous screen.
        dismissLoadingDialog();
        ToastUtils.showLong("取消订单成功");
        finish();
    }

    @Override
    public void onAffirmSsucceed() {
        dismissLoadingDialog();
        ToastUtils.showLong("确认入住成功");
        finish();
    }

    @Override
    public void onCancelInSsucceed() {
        dismissLoadingDialog();
        ToastUtils.showLong("取消入住成功");
        finish();
    }

    @Override
    public DormitoryApplyForParticularsPresenters initPresenter() {
        // A fresh presenter is returned each time this method is called.
        return new DormitoryApplyForParticularsPresenters();
    }

    @Override
    public void showMsg(String msg) {
        // Any message also closes the loading dialog, so a failed load does not leave the spinner
        // showing.
        dismissLoadingDialog();
        ToastUtils.showLong(msg);
    }

}
