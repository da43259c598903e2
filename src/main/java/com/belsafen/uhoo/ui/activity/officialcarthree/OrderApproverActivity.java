/*
 * Shows one official-car order for an approver and lets them reject, forward or agree to it.
 * initview reads the order id, an optional button flag and message info from the launching Intent,
 * sets up the passenger and progress lists, and asks the presenter for the order. The presenter
 * answers through onParticularsDate, which fills the views and builds the progress timeline; when
 * the button flag is set it also calls WhetherCanApproval, and the answer in onWhetherApprover
 * decides whether the action bar shows. All three actions end in presenter.commitRejectResult with
 * a different code, and a successful commit shows a toast and closes the screen through
 * onApprovalSuccess.
 */
package com.belsafen.uhoo.ui.activity.officialcarthree;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.PassengerInfoBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.adapter.ApproveParticularsAdapter;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderApproverPointStatus;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderProgressBean;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.newofficialcar.TransmitOrderActivity;
import com.belsafen.uhoo.ui.activity.officialcarthree.adapters.ThreePassengerAdapter;
import com.belsafen.uhoo.ui.activity.officialcarthree.bean.OfficialCarThreeApproverBean;
import com.belsafen.uhoo.ui.activity.officialcarthree.bean.WhetherApproverBean;
import com.belsafen.uhoo.ui.activity.officialcarthree.interfaces.IOrderApproverView;
import com.belsafen.uhoo.ui.activity.officialcarthree.presenter.OrderApproverPresenter;
import com.belsafen.uhoo.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 公车管理--我的审批--公车单 详情
 */

public class OrderApproverActivity extends BaseMvpActivity<IOrderApproverView, OrderApproverPresenter> implements IOrderApproverView {

    /**
     * Request code used when opening TransmitOrderActivity so the chosen staff member comes back
     * in onActivityResult.
     */
    private static final int STARTCAR_CODE = 1211;
    @BindView(R.id.iv_official_car_order_status)
    ImageView ivOfficialCarOrderStatus;
    @BindView(R.id.tv_official_car_order_status)
    TextView tvStatus;
    @BindView(R.id.tv_official_car_order_status_remark)
    TextView tvOfficialCarOrderStatusRemark;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_official_car_together)
    TextView tvOfficialCarTogether;
    @BindView(R.id.order_detail_ll)
    LinearLayout orderDetailLl;
    @BindView(R.id.tv_itinerary)
    TextView tvItinerary;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_start_address_remark)
    TextView tvStartAddressRemark;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.tv_end_address_remark)
    TextView tvEndAddressRemark;
    @BindView(R.id.tv_transport_time)
    TextView tvTransportTime;
    @BindView(R.id.tv_number_bus)
    TextView tvNumberBus;
    @BindView(R.id.tv_passenger)
    TextView tvPassenger;
    @BindView(R.id.recyclerView_passenger_info)
    RecyclerView recyclerViewPassengerInfo;
    @BindView(R.id.llt_passenger_info)
    LinearLayout lltPassengerInfo;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_urgent)
    TextView tvUrgent;
    @BindView(R.id.img_progress_gone)
    ImageView imgProgressGone;
    @BindView(R.id.recyclerv_approvals)
    RecyclerView recyclervApprovals;
    @BindView(R.id.llt_list_gone)
    LinearLayout lltListGone;
    @BindView(R.id.btn_reject)
    Button btnReject;//拒绝
    @BindView(R.id.btn_transmit)
    Button btnTransmit;//转发
    @BindView(R.id.btn_agree)
    Button btnAgree;//同意
    @BindView(R.id.llt_button_gone)
    LinearLayout lltButtonGone;
    /**
     * Order id from the Intent, reused for the detail request, the approval check and every
     * commit.
     */
    String id;
    /**
     * Only tested for emptiness: non-empty means the screen was opened with approval actions.
     */
    String button;
    String isreadid;//消息id
    @BindView(R.id.llt_passenger)
    LinearLayout llt_passenger;
    /**
     * Collapsed/expanded flag of the progress list. It is passed to presenter.isGone on each
     * toggle and written back by the presenter through setBoolean with type 3. It starts as true.
     */
    boolean isApprovalsGone = true;
    ApproveParticularsAdapter mApprovalsAdapter;
    ArrayList<RepairOrderProgressBean> mApprovalsList = new ArrayList<>();
    /**
     * Backing list handed to the passenger adapter at construction; later content arrives through
     * setNewData when others ride.
     */
    List<PassengerInfoBean> use_staffs = new ArrayList<>();
    ThreePassengerAdapter passagerListAdapter;
    /**
     * Last order received from the presenter, stored even when it is null.
     */
    OfficialCarThreeApproverBean mBeanData;

    @Override
    public OrderApproverPresenter initPresenter() {
        return new OrderApproverPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_approver);
        ButterKnife.bind(this);
        initview();
    }

    /**
     * Must run after ButterKnife.bind because it touches bound views. The detail request is sent
     * last so both adapters exist before onParticularsDate can fill them.
     */
    private void initview() {
        id = getIntent().getStringExtra("id");
        button = getIntent().getStringExtra("button");
        // Defaults to -1 when absent, so only an explicit 0 together with a non-empty message id
        // triggers setMessageRead.
        int isread = getIntent().getIntExtra("isread", -1);
        isreadid = getIntent().getStringExtra("msgid");
        if (isread == 0 && !TextUtils.isEmpty(isreadid)) {
            presenter.setMessageRead(isreadid);
        }
        // Initial visibility of the action bar only; onParticularsDate and onWhetherApprover may
        // change it again once data arrives.
        if (!TextUtils.isEmpty(button)) {
            lltButtonGone.setVisibility(View.VISIBLE);
        } else {
            lltButtonGone.setVisibility(View.GONE);
        }
        passagerListAdapter = new ThreePassengerAdapter(use_staffs);
        passagerListAdapter.setImagShow(1);
        recyclerViewPassengerInfo.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewPassengerInfo.setAdapter(passagerListAdapter);


        mApprovalsAdapter = new ApproveParticularsAdapter(mApprovalsList);
        // Nested scrolling is turned off so this list moves with its enclosing page instead of
        // scrolling on its own.
        recyclervApprovals.setNestedScrollingEnabled(false);
        recyclervApprovals.setLayoutManager(new LinearLayoutManager(this));
        recyclervApprovals.setAdapter(mApprovalsAdapter);
        //请求数据
        showLoadingDialog();
        presenter.setOrderParticulars(id);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            String staffId = data.getStringExtra("staffId");
            presenter.commitRejectResult(id, this, 50, staffId);
        }
    }

    @Override
    public void onShowMsg(String msg) {
        dismissLoadingDialog();
        ToastUtils.showLong(msg);
    }

    @Override
    public void onApprovalSuccess(String text) {
        dismissLoadingDialog();
        ToastUtils.showLong(text);
        finish();

    }

    @Override
    public void setBoolean(int type, boolean isGone) {
        if (type == 3) {
            isApprovalsGone = isGone;
        }
    }

    @Override
    public void onParticularsDate(OfficialCarThreeApproverBean mBean) {
        dismissLoadingDialog();
        this.mBeanData = mBean;
        if (mBean != null) {
            tvName.setText(mBean.getStaff_name());//申请人
            tvDepartment.setText(mBean.getStaff_position());//职位
            // tvPhone displays the job number.
            tvPhone.setText(mBean.getJob_number());//工号
            tvStatus.setText(mBean.getStatus_name());//状态
            tvItinerary.setText(mBean.getOrder_no());//行程编号

            tvStartAddress.setText(mBean.getSource_name());//出发地
            tvEndAddress.setText(mBean.getDestination_name());//目的地
            // An empty remark is cleared and its view collapsed, so no blank line is left under
            // the address.
            if (!TextUtils.isEmpty(mBean.getSource_remark())) {
                tvStartAddressRemark.setText(mBean.getSource_remark());
                tvStartAddressRemark.setVisibility(View.VISIBLE);
            } else {
                tvStartAddressRemark.setText("");
                tvStartAddressRemark.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mBean.getDestination_remark())) {
                tvEndAddressRemark.setText(mBean.getDestination_remark());
                tvEndAddressRemark.setVisibility(View.VISIBLE);
            } else {
                tvEndAddressRemark.setText("");
                tvEndAddressRemark.setVisibility(View.GONE);
            }
            // Example: a ride time of 08:00 and an end time of 10:00 display as 08:00~10:00.
            tvTransportTime.setText(mBean.getRide_time() + "~" + mBean.getEnd_time());//时间
            // Example: a passenger number of 3 displays as 3人.
            tvNumberBus.setText(mBean.getPassenger_number() + "人");//数量
            // Own-use orders hide both passenger sections, and the adapter keeps whatever list it
            // already had.
            if (mBean.isIs_self_use()) {//是否自己乘坐
                //本人乘车
                tvPassenger.setText("本人乘车");
                llt_passenger.setVisibility(View.GONE);
                lltPassengerInfo.setVisibility(View.GONE);
            } else {
                //他人乘车
                tvPassenger.setText("他人乘车");
                llt_passenger.setVisibility(View.VISIBLE);
                lltPassengerInfo.setVisibility(View.VISIBLE);
                passagerListAdapter.setNewData(mBean.getUse_staffs());
            }
            tvReason.setText(mBean.getReason());//事由


            // Only -20 and -10 change the status icon; the other listed codes update just the
            // remark, and unlisted codes leave both as they were.
            switch (mBean.getStatus()) {
                case -20://审批人驳回
                    tvOfficialCarOrderStatusRemark.setText("订单已被审批人驳回");
                    ivOfficialCarOrderStatus.setImageResource(R.drawable.ic_order_reject);
                    break;
                case -10://已取消
                    tvOfficialCarOrderStatusRemark.setText("订单已取消   ");
                    ivOfficialCarOrderStatus.setImageResource(R.drawable.ic_order_cancel);
                    break;
                case 10://待审批
                    tvOfficialCarOrderStatusRemark.setText("订单审批中，请稍后");
                    break;
                case 20://审批通过

                    tvOfficialCarOrderStatusRemark.setText("审批通过，请等待管理员派单");
                    break;
                case 30://管理员已派单
                    tvOfficialCarOrderStatusRemark.setText("管理员已派单，等待行程开始");
                    break;
                case 40: //司机已开始接送订单

                    tvOfficialCarOrderStatusRemark.setText("司机已开始接送");
                    break;
                case 50: //订单行程已经完成

                    tvOfficialCarOrderStatusRemark.setText("订单行程已全部完成");
                    break;

                case 60: //已对订单评价

                    tvOfficialCarOrderStatusRemark.setText("已对订单评价");
                    break;

            }

            // Status -10 hides the bar at once, but WhetherCanApproval is still requested and
            // onWhetherApprover can show the bar again.
            if (!TextUtils.isEmpty(button)) {//是否显示 审批的按钮
                if (mBean.getStatus() == -10) {
                    lltButtonGone.setVisibility(View.GONE);
                } else {
                    lltButtonGone.setVisibility(View.VISIBLE);
                }
                presenter.WhetherCanApproval(id);
            }

            // Timeline order: first an added submit entry built from ctime and the applicant, then
            // the server's status records, then one entry per operator_log item. Nothing is
            // sorted, so the display follows this concatenation order.
            ArrayList<RepairOrderProgressBean> statusrecord_set = new ArrayList<>();
            RepairOrderProgressBean repairOrderProgressBean = new RepairOrderProgressBean(mBean.getCtime()
                    , "提交申请", mBean.getStaff_name(), new ArrayList<>(), -1);
            RepairOrderApproverPointStatus repairOrderApproverPointStatus =
                    new RepairOrderApproverPointStatus(repairOrderProgressBean.getOperator_name(), repairOrderProgressBean.getStatus_name());
            ArrayList<RepairOrderApproverPointStatus> extend_info = new ArrayList<>();
            // The submit entry carries one approver point built from its own operator name and
            // status name.
            extend_info.add(0, repairOrderApproverPointStatus);
            repairOrderProgressBean.setExtend_info(extend_info);
            statusrecord_set.add(repairOrderProgressBean);
            ArrayList<RepairOrderProgressBean> statusrecord = mBean.getStatusrecord_set();
            if (statusrecord != null && statusrecord.size() > 0) {
                statusrecord_set.addAll(mBean.getStatusrecord_set());
            }

            // "operator_log":
            ArrayList<RepairOrderProgressBean> ortherOfficialCarOrderProgressBeans = new ArrayList<>();

            ArrayList<OfficialCarThreeApproverBean.OperatorLogBean> operator_log = mBean.getOperator_log();
            if (operator_log != null && operator_log.size() > 0) {
                for (OfficialCarThreeApproverBean.OperatorLogBean recordBean : operator_log) {
                    ArrayList<RepairOrderApproverPointStatus> approverPoints = new ArrayList<>();
                    RepairOrderApproverPointStatus approverPoint =
                            new RepairOrderApproverPointStatus(recordBean.getUser_name(), recordBean.getAction_name());
                    // Only a non-empty desc becomes the approval reason shown for that log entry.
                    if (!TextUtils.isEmpty(recordBean.getDesc())) {
                        approverPoint.setApproval_reason(recordBean.getDesc());//申请原因
                    }
                    approverPoints.add(approverPoint);

                    ortherOfficialCarOrderProgressBeans.add(new RepairOrderProgressBean(recordBean.getCtime()
                            , recordBean.getAction_name()
                            , recordBean.getUser_name()
                            , approverPoints
                            , -1));
                }
            }
            if (ortherOfficialCarOrderProgressBeans != null && ortherOfficialCarOrderProgressBeans.size() > 0) {
                statusrecord_set.addAll(ortherOfficialCarOrderProgressBeans);
            }

            // The combined list is handed to the approvals adapter in one call, after all three
            // sources are merged.
            mApprovalsAdapter.setNewData(statusrecord_set);
        }

    }

    @Override
    public void onWhetherApprover(WhetherApproverBean mBean) {
        if (mBean != null) {

            if (mBean.isResult()) {
                lltButtonGone.setVisibility(View.VISIBLE);
            } else {
                lltButtonGone.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.img_progress_gone, R.id.btn_reject, R.id.btn_transmit, R.id.btn_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_progress_gone:
                presenter.isGone(isApprovalsGone, 3, imgProgressGone, recyclervApprovals);
                break;
            case R.id.btn_reject://拒绝
                presenter.commitRejectResult(id, this, -10, null);
                break;
            case R.id.btn_transmit://转发
                startAnimActivityforResult(TransmitOrderActivity.class, STARTCAR_CODE);
                break;
            case R.id.btn_agree://同意
                presenter.commitRejectResult(id, this, 10, null);
                break;
        }
    }
}
