/*
 * Shows one order's details and approval progress, and lets the viewer reject, approve or forward
 * it. onCreate binds the views and, when an "id" extra is present, asks
 * NewOrderParticularsPresenter for the order. The presenter answers through onOrderParticulars,
 * which fills the labels and the progress list via initDate. Each button opens a
 * CustomInsertMsgDialog whose confirm handler calls presenter.setCompileOrder with a status code.
 * On success order closes the screen, while showMsg only shows a toast. The loading dialog is
 * shown before each presenter call and dismissed by whichever callback answers it.
 */
package com.belsafen.uhoo.ui.activity.privatecar.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.adapters.RepairOrderApproveStatusAdapter;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderApproverPointStatus;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderProgressBean;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.newofficialcar.TransmitOrderActivity;
import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;
import com.belsafen.uhoo.ui.activity.privatecar.bean.StaffVoBean;
import com.belsafen.uhoo.ui.activity.privatecar.interfaces.NewIorderParticularsView;
import com.belsafen.uhoo.ui.activity.privatecar.presenters.NewOrderParticularsPresenter;
import com.belsafen.uhoo.ui.view.popup.CustomInsertMsgDialog;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.ArrayList;

public class NewOrderParticularsActivity extends BaseMvpActivity<NewIorderParticularsView, NewOrderParticularsPresenter> implements NewIorderParticularsView, TitleView.TitleClickListener {

    @BindView(R.id.myinfonew_title)
    TitleView myinfonewTitle;
    @BindView(R.id.tv_usen_name)
    TextView tvUsenName;
    @BindView(R.id.tv_usen_department)
    TextView tvUsenDepartment;
    @BindView(R.id.tv_usen_number)
    TextView tvUsenNumber;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_car_numer)
    TextView tvCarNumer;
    @BindView(R.id.edt_car_start_location)
    TextView edtCarStartLocation;
    @BindView(R.id.tv_car_ent_location)
    TextView tvCarEntLocation;
    @BindView(R.id.tv_car_start_time)
    TextView tvCarStartTime;
    @BindView(R.id.edt_use_car_cause)
    TextView edtUseCarCause;
    @BindView(R.id.edt_use_car_remark)
    TextView edtUseCarRemark;
    @BindView(R.id.tv_additional)
    TextView tvAdditional;
    @BindView(R.id.rv_private_car_approvals)
    RecyclerView rvPrivateCarApprovals;
    @BindView(R.id.llt_list_gone)
    LinearLayout lltListGone;
    @BindView(R.id.llt_button_gone)
    LinearLayout lltButtonGone;
    @BindView(R.id.rlt_additional_gone)
    RelativeLayout rltAdditionalGone;
    @BindView(R.id.btn_reject)
    Button btnReject;
    @BindView(R.id.btn_transmit)
    Button btnTransmit;
    @BindView(R.id.btn_agree)
    Button btnAgree;
    /**
     * Order id from the launching Intent. It is sent with every approval action, so a missing
     * extra makes those calls carry null.
     */
    private String id;
    /**
     * Only its emptiness is ever read: any non-empty value shows the action button bar.
     */
    private String mButtonGone;
    /**
     * Request code passed to TransmitOrderActivity; onActivityResult never compares against it.
     */
    private final static int STARTCAR_CODE = 111;

    private RepairOrderApproveStatusAdapter mApprovalsAdapter;
    /**
     * The adapter keeps a reference to this list, so it is edited in place and never reassigned.
     */
    private ArrayList<RepairOrderProgressBean> officialCarOrderProgressBeans = new ArrayList<>();
    /**
     * Last order received from the presenter; null until the presenter answers.
     */
    private MineJourneyBean mBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_order_particulars_view);
        // Views must be bound before initView reads any of them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        myinfonewTitle.setTitleClickListener(this);
        id = getIntent().getStringExtra("id");
        mButtonGone = getIntent().getStringExtra("mButtonGone");
        // Absent or empty hides the buttons. initDate can still hide them later when the order has
        // status "-10".
        if(!TextUtils.isEmpty(mButtonGone)){
            lltButtonGone.setVisibility(View.VISIBLE);
        }else{
            lltButtonGone.setVisibility(View.GONE);
        }
        mApprovalsAdapter = new RepairOrderApproveStatusAdapter(this, officialCarOrderProgressBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvPrivateCarApprovals.setLayoutManager(linearLayoutManager);
        rvPrivateCarApprovals.setAdapter(mApprovalsAdapter);
        // With no id no request is made and the loading dialog never shows. The screen then keeps
        // its layout defaults.
        if (!TextUtils.isEmpty(id)) {
            showLoadingDialog();
            presenter.setOrderParticulars(id);
        }
    }


    @Override
    public NewOrderParticularsPresenter initPresenter() {
        return new NewOrderParticularsPresenter();
    }

    @Override
    public void onClick(String s) {
        // Only the left title image is handled; other keys are ignored.
        switch (s) {
            case "image_left":
                finish();
                break;
        }
    }


    @Override
    public void showMsg(String bean) {
        dismissLoadingDialog();
        ToastUtils.showLong(bean);
    }

    @Override
    public void order(String bean) {
        dismissLoadingDialog();
        ToastUtils.showLong(bean);
        finish();
    }

    @Override
    public void onOrderParticulars(MineJourneyBean bean) {
        dismissLoadingDialog();
        initDate(bean);
    }

    private void initDate(MineJourneyBean bean) {
        mBean = bean;
        // A null result leaves every field as laid out; the loading dialog was already dismissed
        // by onOrderParticulars.
        if (mBean == null) return;
        if (!TextUtils.isEmpty(mBean.getOrder_no())) {
            tvOrderId.setText(mBean.getOrder_no());
        } else {
            tvOrderId.setText(" -- ");
        }
        // Status "-10" hides the action buttons even when the launching extra asked to show them.
        if(mBean.getOrder_status().equals("-10")){
            lltButtonGone.setVisibility(View.GONE);
        }

        // Empty values keep whatever text the layout had, unlike the staff fields below, which
        // fall back to "--".
        if (!TextUtils.isEmpty(mBean.getOrder_status_name())) {
            tvOrderType.setText(mBean.getOrder_status_name());
        }
        if (!TextUtils.isEmpty(mBean.getCar_no())) {
            tvCarNumer.setText(mBean.getCar_no());
        }
        if (!TextUtils.isEmpty(mBean.getSource_name())) {
            edtCarStartLocation.setText(mBean.getSource_name());
        }
        if (!TextUtils.isEmpty(mBean.getDestination_name())) {
            tvCarEntLocation.setText(mBean.getDestination_name());
        }
        if (!TextUtils.isEmpty(mBean.getRide_time())) {
            tvCarStartTime.setText(mBean.getRide_time());
        }
        if (!TextUtils.isEmpty(mBean.getReason())) {
            edtUseCarCause.setText(mBean.getReason());
        }
        if (!TextUtils.isEmpty(mBean.getRemark())) {
            edtUseCarRemark.setText(mBean.getRemark());
        }
        //紧急
        if (mBean.isUrgent()) {
            rltAdditionalGone.setVisibility(View.VISIBLE);
            tvAdditional.setText("加急");
            rltAdditionalGone.setVisibility(View.VISIBLE);
        }else {
            rltAdditionalGone.setVisibility(View.GONE);
            tvAdditional.setText("");
            rltAdditionalGone.setVisibility(View.GONE);
        }

        // This overrides the ride time set above. Form ride time wins when present, and when it is
        // empty the field is cleared rather than keeping getRide_time.
        if (!TextUtils.isEmpty(mBean.getForm_ride_time())) {
            tvCarStartTime.setText(mBean.getForm_ride_time());
        }else {
            tvCarStartTime.setText("");
        }
        //  进度
        ArrayList<RepairOrderProgressBean> statusrecord_set = mBean.getStatusrecord_set();
        // A null or empty progress list hides the whole section and leaves the adapter's previous
        // rows untouched.
        if (statusrecord_set != null && statusrecord_set.size() > 0) {
            lltListGone.setVisibility(View.VISIBLE);
            if (statusrecord_set != null && statusrecord_set.size() > 0) {
                //  添加一个提交申请对象
                RepairOrderProgressBean repairOrderProgressBean = new RepairOrderProgressBean(mBean.getCtime(), "提交申请", mBean.getStaff_vo() != null ? mBean.getStaff_vo().getReal_name() : null, new ArrayList<>(), -1);
                RepairOrderApproverPointStatus repairOrderApproverPointStatus = new RepairOrderApproverPointStatus(repairOrderProgressBean.getOperator_name(), repairOrderProgressBean.getStatus_name());
                ArrayList<RepairOrderApproverPointStatus> extend_info = new ArrayList<>();
                extend_info.add(0, repairOrderApproverPointStatus);
                repairOrderProgressBean.setExtend_info(extend_info);
                statusrecord_set.add(0, repairOrderProgressBean);
            }
            // Clearing and refilling, rather than assigning a new list, keeps the list the adapter
            // holds in step with what it shows.
            if (officialCarOrderProgressBeans != null && officialCarOrderProgressBeans.size() > 0) {
                officialCarOrderProgressBeans.clear();
            }
            officialCarOrderProgressBeans.addAll(statusrecord_set);
            mApprovalsAdapter.notifyDataSetChanged();

        } else {
            lltListGone.setVisibility(View.GONE);
        }
        // With no staff record, the three applicant labels keep their layout text; a present but
        // empty value shows "--".
        StaffVoBean staff_vo = mBean.getStaff_vo();
        if (staff_vo != null) {
            if (!TextUtils.isEmpty(staff_vo.getReal_name())) {
                tvUsenName.setText(staff_vo.getReal_name());
            } else {
                tvUsenName.setText("--");
            }
            if (!TextUtils.isEmpty(staff_vo.getDepartment_name())) {
                tvUsenDepartment.setText(staff_vo.getDepartment_name());
            } else {
                tvUsenDepartment.setText("--");
            }
            if (!TextUtils.isEmpty(staff_vo.getJob_number())) {
                tvUsenNumber.setText(staff_vo.getJob_number());
            } else {
                tvUsenNumber.setText("--");
            }
        }
    }


    @OnClick({R.id.btn_reject, R.id.btn_transmit, R.id.btn_agree})
    public void onViewClicked(View view) {
        // Reject and approve each open a reason dialog directly. Forward first picks a staff
        // member in TransmitOrderActivity and only then asks for a reason.
        switch (view.getId()) {
            case R.id.btn_reject:
                commitRejectResult("-10");
                break;
            case R.id.btn_transmit:
                startAnimActivityforResult(TransmitOrderActivity.class, STARTCAR_CODE);
                break;
            case R.id.btn_agree:
                commitApproveResult("10");
                break;

        }
    }
    /*
    审批拒绝
    status 10-审批通过;  -10-审批拒绝
     */
    private void commitRejectResult(String type) {
        // The reject reason cannot be left empty, and cancelling sends nothing.
        new CustomInsertMsgDialog(this)
                .setTitle("驳回原因")
                .setHintMsg("请输入驳回原因")
                .setCanInputEmpty(false)
                .setOnDialogClickListener(new CustomInsertMsgDialog.OnCustomClickListener() {
                    @Override
                    public void onPositiveClick(View v, String msg) {
                        showLoadingDialog();
                        // The reason travels in the third argument, and the two forward-only
                        // arguments stay null. The answer arrives in order or showMsg.
                        presenter.setCompileOrder(id, type, msg, null, null);
                    }
                    @Override
                    public void onNegativeClick(View v) {
                    }
                }).show();
    }
/*
审批通过
status 10-审批通过;  -10-审批拒绝
 */
    private void commitApproveResult(String type) {
        // Unlike reject, the dialog here accepts an empty note. Cancelling sends nothing.
        new CustomInsertMsgDialog(this)
                .setTitle("审批原因")
                .setHintMsg("请输入审批原因")
                .setCanInputEmpty(true)
                .setOnDialogClickListener(new CustomInsertMsgDialog.OnCustomClickListener() {
                    @Override
                    public void onPositiveClick(View v, String msg) {
                        showLoadingDialog();
                        presenter.setCompileOrder(id, type, msg, null, null);
                    }
                    @Override
                    public void onNegativeClick(View v) {
                    }
                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Neither requestCode nor resultCode is checked, so any returned Intent starts the forward
        // dialog. staffId is whatever the "staffId" extra holds, possibly null. A return with no
        // Intent does nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if(data != null){
            String staffId = data.getStringExtra("staffId");
            transmitOfficialCarOrder("50",staffId);
        }
    }
    /*
    审批转发
    status 50-审批转发
     */
    private void transmitOfficialCarOrder(String type,String staffId) {
        new CustomInsertMsgDialog(this)
                .setTitle("审批转发")
                .setHintMsg("请输入转发原因")
                .setCanInputEmpty(false)
                .setOnDialogClickListener(new CustomInsertMsgDialog.OnCustomClickListener() {
                    @Override
                    public void onPositiveClick(View v, String msg) {
                        showLoadingDialog();
                        // Here the third argument is null, the reason goes in the fourth, and the
                        // chosen staff id goes in the fifth.
                        presenter.setCompileOrder(id, type, null, msg, staffId);
                    }
                    @Override
                    public void onNegativeClick(View v) {
                    }
                }).show();
    }
}
