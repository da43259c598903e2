/*
 * Shows a request awaiting the user's approval, including the applicant's name, department and job
 * number, and offers reject, transmit and agree actions. Loading follows the same path as the
 * applicant's own detail screen: init sets up the adapters, initData starts
 * presenter.setOrderParticulars, and onParticularsData fills the views. An action goes to
 * presenter.commitRejectResult with a numeric type. The presenter then calls back onReject, which
 * submits through setCompileOrder using the stored id, and onApprovalSuccess closes the screen.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.aidrecipients.adapter.ApproveParticularsAdapter;
import com.belsafen.uhoo.ui.activity.aidrecipients.adapter.ParticularsNumberAdapter;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.ParticularsBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.interfaces.IApproveParticularsView;
import com.belsafen.uhoo.ui.activity.aidrecipients.presenters.IApproveParticularsPresenter;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderApproverPointStatus;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderProgressBean;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.newofficialcar.TransmitOrderActivity;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批详情
 */
public class ApproveParticularsActivity extends BaseMvpActivity<IApproveParticularsView, IApproveParticularsPresenter> implements IApproveParticularsView {
    @BindView(R.id.dormitory_title)
    TitleView dormitoryTitle;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_drwing_number)
    TextView tvDrwingNumber;
    @BindView(R.id.tv_usen_name)
    TextView tvUsenName;
    @BindView(R.id.tv_usen_department)
    TextView tvUsenDepartment;
    @BindView(R.id.tv_drwing_status)
    TextView tvDrwingStatus;
    @BindView(R.id.tv_apply_use)
    TextView tvApplyUse;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_recipients_time)
    TextView tvRecipientsTime;
    @BindView(R.id.llt_time_gone)
    LinearLayout lltTimeGone;
    @BindView(R.id.recycler_number)
    RecyclerView recyclerNumber;
    @BindView(R.id.tv_apply_note)
    TextView tvApplyNote;
    @BindView(R.id.recyclerv_approvals)
    RecyclerView recyclervApprovals;
    @BindView(R.id.llt_list_gone)
    LinearLayout lltListGone;
    @BindView(R.id.llt_button_gone)
    LinearLayout lltButtonGone;
    @BindView(R.id.btn_reject)
    Button btnReject;
    @BindView(R.id.btn_transmit)
    Button btnTransmit;
    @BindView(R.id.btn_agree)
    Button btnAgree;
    /**
     * Renders the goods list. It starts on the empty mTypeList and is replaced by setNewData when
     * data arrives.
     */
    ParticularsNumberAdapter receiveNumberAdapter;
    List<ParticularsBean.GoodsListBean> mTypeList = new ArrayList<>();
    String id;
    ApproveParticularsAdapter mApprovalsAdapter;

    @Override
    public IApproveParticularsPresenter initPresenter() {
        return new IApproveParticularsPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve_particulars);
        ButterKnife.bind(this);
        init();
        // init must run first because onParticularsData writes into both adapters.
        initData();

    }

    /**
     * 初始化
     */
    private void init() {
        // 领用数量
        receiveNumberAdapter = new ParticularsNumberAdapter(mTypeList);
        recyclerNumber.setLayoutManager(new LinearLayoutManager(this));
        recyclerNumber.setAdapter(receiveNumberAdapter);
        recyclerNumber.setNestedScrollingEnabled(false);
        //审批记录列表
        mApprovalsAdapter = new ApproveParticularsAdapter(mApprovalsList);
        recyclervApprovals.setNestedScrollingEnabled(false);
        recyclervApprovals.setLayoutManager(new LinearLayoutManager(this));
        recyclervApprovals.setAdapter(mApprovalsAdapter);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        id = getIntent().getStringExtra("id");
        // A missing or empty extra hides the whole bar holding the reject, transmit and agree
        // buttons. Unlike the applicant screen, the loaded status never changes this.
        mButtonGone = getIntent().getStringExtra("mButtonGone");
        if (TextUtils.isEmpty(mButtonGone)) {
            lltButtonGone.setVisibility(View.GONE);
        } else {
            lltButtonGone.setVisibility(View.VISIBLE);
        }
        showLoadingDialog();
        presenter.setOrderParticulars(id);
    }

    /**
     * 打回、转交、同意
     */
    @OnClick({R.id.btn_reject, R.id.btn_transmit, R.id.btn_agree})
    public void onViewClicked(View view) {
        // Reject and agree submit immediately with types -10 and 10 and no entruster. Transmit
        // instead waits for a staff choice returned to onActivityResult.
        switch (view.getId()) {
            case R.id.btn_reject:    //打回
                presenter.commitRejectResult(this, -10, null);
                break;
            case R.id.btn_transmit:   //转交
                startAnimActivityforResult(TransmitOrderActivity.class, STARTCAR_CODE);
                break;
            case R.id.btn_agree://同意
                presenter.commitRejectResult(this, 10, null);
                break;
        }
    }

    /**
     * Request code used when opening TransmitOrderActivity.
     */
    private static final int STARTCAR_CODE = 121;

    /**
     * 转交处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned Intent submits type 50 with its staffId extra, which is null if the picker
        // did not set it. A cancelled pick that returns no Intent submits nothing.
        if (data != null) {
            String staffId = data.getStringExtra("staffId");
            presenter.commitRejectResult(this, 50, staffId);
        }
    }

    @Override
    public void onReject(int type, String content, String entruster) {
        showLoadingDialog();
        // The int type is sent as text, so -10 goes out as "-10". The id is the one read from the
        // extras in initData.
        presenter.setCompileOrder(id, String.valueOf(type), content, entruster);
    }

    @Override
    public void showMsg(String msg) {
        dismissLoadingDialog();
        ToastUtils.showLong(msg);
    }

    @Override
    public void onApprovalSuccess(String msg) {
        dismissLoadingDialog();
        ToastUtils.showLong(msg);
        finish();
    }

    /**
     * Read from the extras in initData. It only controls the visibility of the button bar.
     */
    String mButtonGone;

    /**
     * Backs mApprovalsAdapter and is already non-null when init runs.
     */
    private ArrayList<RepairOrderProgressBean> mApprovalsList = new ArrayList<>();

    @Override
    public void onParticularsData(ParticularsBean mBean) {
        dismissLoadingDialog();
        if (mBean != null) {
            tvDrwingNumber.setText(mBean.getDrawing_number());
            // On this screen the status name goes into tvOrderType, while tvDrwingStatus is filled
            // later with the job number.
            tvOrderType.setText(mBean.getStatus_name());
            tvApplyUse.setText(mBean.getGoods_use());
            tvApplyTime.setText(mBean.getCtime());
            if (!TextUtils.isEmpty(mBean.getRemark())) {
                tvApplyNote.setText(mBean.getRemark());
            } else {
                tvApplyNote.setText("");
            }
            // 领用数量
            receiveNumberAdapter.setNewData(mBean.getGoods_list());
            //审批记录
            ArrayList<RepairOrderProgressBean> statusrecord_set = mBean.getStatusrecord_set();
            // A null or empty history hides the approvals section. Otherwise a "提交申请" node built
            // from the creation time and the applicant's name, with status -1, is prepended to the
            // bean's list so it heads the timeline.
            if (statusrecord_set != null && statusrecord_set.size() > 0) {
                lltListGone.setVisibility(View.VISIBLE);
                if (statusrecord_set != null && statusrecord_set.size() > 0) {
                    // 添加初始节点
                    RepairOrderProgressBean repairOrderProgressBean = new RepairOrderProgressBean(mBean.getCtime(),
                            "提交申请", mBean.getStaff_vo() != null ? mBean.getStaff_vo().getReal_name() : null, new ArrayList<>(), -1);
                    RepairOrderApproverPointStatus repairOrderApproverPointStatus = new RepairOrderApproverPointStatus(repairOrderProgressBean.getOperator_name(),
                            repairOrderProgressBean.getStatus_name());
                    ArrayList<RepairOrderApproverPointStatus> extend_info = new ArrayList<>();
                    extend_info.add(0, repairOrderApproverPointStatus);
                    repairOrderProgressBean.setExtend_info(extend_info);
                    statusrecord_set.add(0, repairOrderProgressBean);
                }
                mApprovalsAdapter.setNewData(statusrecord_set);
            } else {
                lltListGone.setVisibility(View.GONE);
            }
            ParticularsBean.StaffVoBean staff_vo = mBean.getStaff_vo();
            // Empty fields show "--" rather than a blank.
            if (!TextUtils.isEmpty(mBean.getDepartment())) {
                tvUsenDepartment.setText(mBean.getDepartment());
            } else {
                tvUsenDepartment.setText("--");
            }
            // When staff_vo is null, the name and job number views keep whatever text they already
            // had.
            if (staff_vo != null) {
                if (!TextUtils.isEmpty(staff_vo.getReal_name())) {
                    tvUsenName.setText(staff_vo.getReal_name());
                } else {
                    tvUsenName.setText("--");
                }
                if (!TextUtils.isEmpty(staff_vo.getJob_number())) {
                    // tvDrwingStatus displays the applicant's job number here, not a status.
                    tvDrwingStatus.setText(staff_vo.getJob_number());
                } else {
                    tvDrwingStatus.setText("--");
                }
            }
        }
    }
}
