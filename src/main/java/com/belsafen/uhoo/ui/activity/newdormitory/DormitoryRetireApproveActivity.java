/*
 * Shows one dormitory check-out application and lets the user act on it. initView reads the order
 * id and an optional "button" extra from the Intent, prepares the approval-history list, shows a
 * loading dialog and asks the presenter for the order details. The presenter answers through
 * onParticularsDate, showMsg or onApprovalSuccess, each of which dismisses that dialog. Button
 * clicks send the order id and a numeric code back to the presenter through commitRejectResult.
 * The forward-to-staff path first opens TransmitOrderActivity and commits only when a result comes
 * back.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryRetireParticularsBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.OrderRoomNumberBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IDormitoryRetireApproveView;
import com.belsafen.uhoo.ui.activity.newdormitory.presenters.DormitoryRetireApprovePresenters;
import com.belsafen.uhoo.ui.activity.newofficialcar.TransmitOrderActivity;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 宿舍退宿申请审批
 */

public class DormitoryRetireApproveActivity extends BaseMvpActivity<IDormitoryRetireApproveView, DormitoryRetireApprovePresenters> implements IDormitoryRetireApproveView {
    /**
     * Request code used when TransmitOrderActivity is opened from the transmit button.
     */
    private static final int STARTCAR_CODE = 1211;
    @BindView(R.id.dormitory_title)
    TitleView dormitoryTitle;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_work_number)
    TextView tvWorkNumber;
    @BindView(R.id.rltArrangeGone)
    RelativeLayout rltArrangeGone;
    @BindView(R.id.tv_apply_for_id)
    TextView tvApplyForId;
    @BindView(R.id.tv_apply_for_time)
    TextView tvApplyForTime;
    @BindView(R.id.tv_stay_date)
    TextView tvStayDate;
    @BindView(R.id.tv_why)
    TextView tvWhy;
    @BindView(R.id.tv_apply_for_remark)
    TextView tvApplyForRemark;
    @BindView(R.id.tv_original_title)
    TextView tvOriginalTitle;
    @BindView(R.id.img_original_show)
    ImageView imgOriginalShow;
    @BindView(R.id.tv_original_area)
    TextView tvOriginalArea;
    @BindView(R.id.tv_original_tower)
    TextView tvOriginalTower;
    @BindView(R.id.tv_original_sort)
    TextView tvOriginalSort;
    @BindView(R.id.tv_original_date)
    TextView tvOriginalDate;
    @BindView(R.id.tv_original_model)
    TextView tvOriginalModel;
    @BindView(R.id.tv_original_beds)
    TextView tvOriginalBeds;
    @BindView(R.id.rlt_original_gone)
    RelativeLayout rltOriginalGone;
    @BindView(R.id.llt_original_gone)
    LinearLayout lltOriginalGone;
    @BindView(R.id.img_progress_gone)
    ImageView imgProgressGone;
    @BindView(R.id.recyclerv_approvals)
    RecyclerView recyclervApprovals;
    @BindView(R.id.recyclerview_dormitory_number)
    RecyclerView recyclerview_dormitory_number;
    @BindView(R.id.llt_list_gone)
    LinearLayout lltListGone;
    @BindView(R.id.btn_reject)
    Button btnReject;
    @BindView(R.id.btn_transmit)
    Button btnTransmit;
    @BindView(R.id.btn_agree)
    Button btnAgree;
    @BindView(R.id.llt_button_gone)
    LinearLayout lltButtonGone;
    /**
     * Expand/collapse flags for the two foldable sections. They are passed to presenter.isGone on
     * each click and updated through setBoolean, where type 2 selects isOriginalGone and type 3
     * selects isApprovalsGone.
     */
    boolean isApprovalsGone = true;
    boolean isOriginalGone = true;
    ApproveParticularsAdapter mApprovalsAdapter;
    /**
     * Starts empty and is the list the approval adapter is built with. onParticularsDate later
     * hands the adapter the order's status records.
     */
    ArrayList<RepairOrderProgressBean> mApprovalsList = new ArrayList<>();
    ArrayList<OrderRoomNumberBean> mList = new ArrayList<>();
    /**
     * Non-empty only when the caller put a "button" extra in the Intent. Its content is never
     * read; only its emptiness decides whether the action buttons may show.
     */
    String button;
    String id;
    /**
     * The last details received. It is assigned before the null check, so it can be null.
     */
    DormitoryRetireParticularsBean bean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dormitory_apply_for_approve);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The presenter request is sent last, after the adapter is attached, so that onParticularsDate
     * can fill a list that is already wired up.
     */
    private void initView() {
        dormitoryTitle.setTitle("退宿申请");
        id = getIntent().getStringExtra("id");
        button = getIntent().getStringExtra("button");
        // Sets the first visibility of the action bar. onParticularsDate may hide it again once
        // the order status is known.
        if (!TextUtils.isEmpty(button)) {
            lltButtonGone.setVisibility(View.VISIBLE);
        } else {
            lltButtonGone.setVisibility(View.GONE);
        }
        recyclerview_dormitory_number.setVisibility(View.GONE);
        lltOriginalGone.setVisibility(View.VISIBLE);
        mApprovalsAdapter = new ApproveParticularsAdapter(mApprovalsList);
        // Nested scrolling is turned off so the approval list scrolls with its parent instead of
        // on its own.
        recyclervApprovals.setNestedScrollingEnabled(false);
        recyclervApprovals.setLayoutManager(new LinearLayoutManager(this));
        recyclervApprovals.setAdapter(mApprovalsAdapter);
        showLoadingDialog();
        presenter.setOrderParticulars(id);

    }


    /**
     * Used for failure and info messages. It closes the loading dialog so the screen does not stay
     * blocked.
     */
    @Override
    public void showMsg(String msg) {
        dismissLoadingDialog();
        ToastUtils.showLong(msg);
    }

    /**
     * The type codes match the ones onViewClicked passes to presenter.isGone. Any type other than
     * 2 or 3 is ignored.
     */
    @Override
    public void setBoolean(int type, boolean isBoolean) {
        if (type == 2) {
            isOriginalGone = isBoolean;
        } else if (type == 3) {
            isApprovalsGone = isBoolean;
        }
    }

    /**
     * Closes the screen after a successful commit. The toast text comes from the presenter.
     */
    @Override
    public void onApprovalSuccess(String content) {
        dismissLoadingDialog();
        ToastUtils.showLong(content);
        finish();

    }

    /**
     * If mBean is null, only the dialog is dismissed and every view keeps its earlier content.
     */
    @Override
    public void onParticularsDate(DormitoryRetireParticularsBean mBean) {
        dismissLoadingDialog();
        bean = mBean;
        if (mBean != null) {
            tvName.setText(mBean.getStaff_name());
            // Sex codes 1 and 2 get their own labels. Any other value, such as 0, shows the
            // "unknown" label.
            if (mBean.getSex() == 1) {
                tvSex.setText("男");
            } else if (mBean.getSex() == 2) {
                tvSex.setText("女");
            } else {
                tvSex.setText("不详");
            }
            tvDepartment.setText(mBean.getDepartment());
            tvPhone.setText(mBean.getStaff_phone());
            tvWorkNumber.setText(mBean.getStaff_jobnumber());
            // Only the statuses -5, -10, 10, 20 and 40 are mapped. Any other status leaves the
            // text as it was before.
            if (mBean.getStatus() == -5) {
                tvOrderStatus.setText("被驳回");
            } else if (mBean.getStatus() == -10) {
                tvOrderStatus.setText("已取消");
            } else if (mBean.getStatus() == 10) {
                tvOrderStatus.setText("审批中");
            } else if (mBean.getStatus() == 20) {
                tvOrderStatus.setText("待确认");
            } else if (mBean.getStatus() == 40) {
                tvOrderStatus.setText("已退宿");
            }
            // Only status -10 gets the grey colour. Every other status, including unmapped ones,
            // gets the orange colour.
            if (bean.getStatus() == -10) {
                tvOrderStatus.setTextColor(getResources().getColor(R.color.col_9B9B9B));
            } else {
                tvOrderStatus.setTextColor(getResources().getColor(R.color.col_FF8245));
            }
            tvApplyForId.setText(mBean.getOrder_no());
            tvApplyForTime.setText(mBean.getCtime());
            tvStayDate.setText(mBean.getCheckout_pre());
            if (!TextUtils.isEmpty(mBean.getApply_reason())) {
                tvWhy.setText(mBean.getApply_reason());
            } else {
                tvWhy.setText("");
            }
            if (!TextUtils.isEmpty(mBean.getRemark())) {
                tvApplyForRemark.setText(mBean.getRemark());
            } else {
                tvApplyForRemark.setText("");
            }
            // Can only hide the buttons, never reveal them. With no "button" extra they stay
            // hidden. With one, status -10 hides them, so a -10 order can never be acted on here.
            if (!TextUtils.isEmpty(button)) {
                if (mBean.getStatus() == -10) {
                    lltButtonGone.setVisibility(View.GONE);
                } else {
                    lltButtonGone.setVisibility(View.VISIBLE);
                }
            }

            if (!TextUtils.isEmpty(mBean.getDormitory_area_name())) {
                tvOriginalArea.setText(mBean.getDormitory_area_name());
            } else {
                tvOriginalArea.setText("");
            }
            if (!TextUtils.isEmpty(mBean.getBuilding__building_name())) {
                tvOriginalTower.setText(mBean.getBuilding__building_name());
            } else {
                tvOriginalTower.setText("");
            }
            if (!TextUtils.isEmpty(mBean.getRoom_model__model_name())) {
                tvOriginalModel.setText(mBean.getRoom_model__model_name());
            } else {
                tvOriginalModel.setText("");
            }
            if (!TextUtils.isEmpty(mBean.getRoom_no())) {
                tvOriginalSort.setText(mBean.getRoom_no());
            } else {
                tvOriginalSort.setText("");
            }
            // Bed numbers of 0 or below are treated as unset and shown as "--". For example, 3 is
            // shown as "3".
            if (mBean.getBed_no() > 0) {
                tvOriginalBeds.setText(String.valueOf(mBean.getBed_no()));
            } else {
                tvOriginalBeds.setText("--");
            }
            // An empty check-in time shows "--". The other text fields fall back to an empty
            // string instead.
            if (!TextUtils.isEmpty(mBean.getCheckin_time())) {
                tvOriginalDate.setText(mBean.getCheckin_time());
            } else {
                tvOriginalDate.setText("--");
            }

            // A null or empty record list hides the whole list section. The adapter then keeps its
            // previous data.
            List<RepairOrderProgressBean> statusrecord_set = mBean.getStatusrecord_set();
            if (statusrecord_set != null && statusrecord_set.size() > 0) {
                lltListGone.setVisibility(View.VISIBLE);
                mApprovalsAdapter.setNewData(statusrecord_set);
            } else {
                lltListGone.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public DormitoryRetireApprovePresenters initPresenter() {
        return new DormitoryRetireApprovePresenters();
    }

    /**
     * The five ids here match the click listeners attached in the view binding.
     */
    @OnClick({R.id.btn_reject, R.id.btn_transmit, R.id.btn_agree, R.id.img_original_show, R.id.img_progress_gone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_reject:
                // The reject and agree buttons share one presenter call. They differ only in the
                // code they pass: -10 for reject and 10 for agree. The staff id is null for both.
                presenter.commitRejectResult(id, this, -10, null);
                break;
            case R.id.btn_transmit:
                // Nothing is committed here. The commit happens in onActivityResult when the
                // opened screen returns data.
                startAnimActivityforResult(TransmitOrderActivity.class, STARTCAR_CODE);
                break;
            case R.id.btn_agree:
                presenter.commitRejectResult(id, this, 10, null);
                break;
            case R.id.img_original_show:
                // Passes the current flag, a type code, the arrow image and the section to toggle.
                // The presenter decides the new visibility.
                presenter.isGone(isOriginalGone, 2, imgOriginalShow, rltOriginalGone);
                break;
            case R.id.img_progress_gone:
                presenter.isGone(isApprovalsGone, 3, imgProgressGone, recyclervApprovals);
                break;
        }
    }

    /**
     * Neither requestCode nor resultCode is checked. Any return that carries data commits code 50
     * with the "staffId" extra, which may itself be null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            String staffId = data.getStringExtra("staffId");
            presenter.commitRejectResult(id, this, 50, staffId);
        }
    }
}
