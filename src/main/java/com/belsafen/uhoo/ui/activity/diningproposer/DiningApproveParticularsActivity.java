/*
 * Shows one dining approval order and lets the approver reject, agree or forward it. On create it
 * reads an order id and a button flag from the Intent, shows a loading dialog and asks
 * DiningApproveParticularsPresenter for the details. The answer arrives through onParticularsData,
 * showMsg or onApprovalSuccess, and each of these closes the dialog. Buttons call
 * presenter.commitRejectResult with a type code. The view callback onReject submits a type,
 * content and entruster for the stored id through setCompileOrder. To forward, the screen first
 * opens TransmitOrderActivity so a staff member can be picked.
 */
package com.belsafen.uhoo.ui.activity.diningproposer;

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
import com.belsafen.uhoo.ui.activity.diningproposer.bean.DiningOrderParticularsBean;
import com.belsafen.uhoo.ui.activity.diningproposer.interfaces.IDiningApproveParticularsView;
import com.belsafen.uhoo.ui.activity.diningproposer.presenters.DiningApproveParticularsPresenter;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderApproverPointStatus;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderProgressBean;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.newofficialcar.TransmitOrderActivity;
import com.belsafen.uhoo.util.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 餐饮审批详情
 */
public class DiningApproveParticularsActivity extends BaseMvpActivity<IDiningApproveParticularsView, DiningApproveParticularsPresenter> implements IDiningApproveParticularsView {
    /**
     * Request code used when the forward button starts the staff picker.
     */
    private static final int STARTCAR_CODE = 121;
    @BindView(R.id.recyclerv_approvals)
    RecyclerView recyclervApprovals;
    @BindView(R.id.tv_drwing_status)
    TextView tvDrwingStatus;
    @BindView(R.id.tv_service_menu)
    TextView tvServiceMenu;
    @BindView(R.id.tv_for_a_meal)
    TextView tvForAMeal;
    @BindView(R.id.tv_meal_time)
    TextView tvMealTime;
    @BindView(R.id.tv_dinner_number)
    TextView tvDinnerNumber;
    @BindView(R.id.tv_guest_unit)
    TextView tvGuestUnit;
    @BindView(R.id.tv_budget)
    TextView tvBudget;
    @BindView(R.id.tv_note_a_meal)
    TextView tvNoteAMeal;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.btn_reject)
    Button btnReject;
    @BindView(R.id.btn_transmit)
    Button btnTransmit;
    @BindView(R.id.btn_agree)
    Button btnAgree;
    @BindView(R.id.llt_button_gone)
    LinearLayout lltButtonGone;
    @BindView(R.id.llt_list_gone)
    LinearLayout lltListGone;
    @BindView(R.id.tv_usen_name)
    TextView tvUsenName;
    @BindView(R.id.tv_usen_department)
    TextView tvUsenDepartment;
    @BindView(R.id.tv_name)
    TextView tv_name;//申请人
    @BindView(R.id.tv_dining_type)
    TextView tvDiningType;
    @BindView(R.id.tv_apply_for_time)
    TextView tvApplyForTime;
    @BindView(R.id.tv_dinner_canteen)
    TextView tvDinnerCanteen;
    /**
     * Adapter for the approval timeline. It starts on the empty mApprovalsList and later receives
     * the server's list through setNewData.
     */
    ApproveParticularsAdapter mApprovalsAdapter;
    ArrayList<RepairOrderProgressBean> mApprovalsList = new ArrayList<>();
    /**
     * The order id from the Intent. onReject reuses it, so it is set in initData before any
     * approval is submitted.
     */
    String id;
    /**
     * Only checked for emptiness: any non-empty value shows the action buttons.
     */
    String mButtonGone;

    @Override
    public DiningApproveParticularsPresenter initPresenter() {
        return new DiningApproveParticularsPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dinner_approve_particulars);
        // Binding must follow setContentView and come before init and initData, which use the
        // bound views.
        ButterKnife.bind(this);
        init();
        initData();
    }

    private void init() {
        mApprovalsAdapter = new ApproveParticularsAdapter(mApprovalsList);
        // Nested scrolling is turned off so the timeline does not scroll on its own inside the
        // page.
        recyclervApprovals.setNestedScrollingEnabled(false);
        recyclervApprovals.setLayoutManager(new LinearLayoutManager(this));
        recyclervApprovals.setAdapter(mApprovalsAdapter);
    }

    private void initData() {
        id = getIntent().getStringExtra("id");
        mButtonGone = getIntent().getStringExtra("mButtonGone");
        // A missing extra gives null, which TextUtils.isEmpty treats as empty, so the button bar
        // is hidden.
        if (TextUtils.isEmpty(mButtonGone)) {
            lltButtonGone.setVisibility(View.GONE);
        } else {
            lltButtonGone.setVisibility(View.VISIBLE);
        }
        // The dialog stays up until one of the view callbacks dismisses it.
        showLoadingDialog();
        presenter.setOrderParticulars(id);
    }


    @OnClick({R.id.btn_reject, R.id.btn_transmit, R.id.btn_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_reject://驳回
                // This activity is passed as the listener with a type code and no forward target:
                // -10 for reject here and 10 for agree below.
                presenter.commitRejectResult(this, -10, null);
                break;
            case R.id.btn_transmit://转发
                // Forwarding needs a target staff member, so the picker runs first and
                // onActivityResult completes the action.
                startAnimActivityforResult(TransmitOrderActivity.class, STARTCAR_CODE);
                break;
            case R.id.btn_agree://同意
                presenter.commitRejectResult(this, 10, null);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned Intent, whatever the request or result code, is taken as a forward choice
        // and submitted with type 50 and its staffId. A null Intent, as from a picker that set no
        // result, does nothing.
        if (data != null) {
            String staffId = data.getStringExtra("staffId");
            presenter.commitRejectResult(this, 50, staffId);
        }
    }

    @Override
    public void onReject(int type, String content, String entruster) {
        showLoadingDialog();
        // The type is sent as a string, so 10 becomes "10". The loading dialog is closed again by
        // showMsg or onApprovalSuccess.
        presenter.setCompileOrder(id, String.valueOf(type), content, entruster);
    }

    @Override
    public void showMsg(String msg) {
        // An error only closes the dialog and shows a toast, so the screen stays open.
        dismissLoadingDialog();
        ToastUtils.showLong(msg);
    }

    @Override
    public void onApprovalSuccess(String msg) {
        dismissLoadingDialog();
        ToastUtils.showLong(msg);
        // After a successful approval the toast is shown and the screen closes.
        finish();
    }

    @Override
    public void onParticularsData(DiningOrderParticularsBean mBean) {
        dismissLoadingDialog();
        // A null bean only clears the loading dialog, and every field keeps its previous text.
        if (mBean != null) {
            tvServiceMenu.setText(mBean.getDrawing_number());
            tvForAMeal.setText(mBean.getReason());
            tvDinnerCanteen.setText(mBean.getDiningroom());
            tvDiningType.setText(mBean.getDiningtype());
            tvApplyForTime.setText(mBean.getCtime());
            tvMealTime.setText(mBean.getDining_time());
            // The head count gets the 人 suffix, so 8 becomes "8人".
            tvDinnerNumber.setText(mBean.getNumberdining() + "人");
            if (!TextUtils.isEmpty(mBean.getGuestunit())) {
                tvGuestUnit.setText(mBean.getGuestunit());
            } else {
                tvGuestUnit.setText("");
            }
            // Only a positive cost is shown. DecimalFormat("#.00") always prints two decimals, so
            // 120.5 gives "120.50" and 99 gives "99.00". Zero or a negative cost leaves the field
            // blank.
            if (mBean.getEstimated_cost() > 0) {
                DecimalFormat df = new DecimalFormat("#.00");
                tvBudget.setText(df.format(mBean.getEstimated_cost()));
            } else {
                tvBudget.setText("");
            }

            if (!TextUtils.isEmpty(mBean.getRemark())) {
                tvNoteAMeal.setText(mBean.getRemark());
            } else {
                tvNoteAMeal.setText("");
            }

            if (!TextUtils.isEmpty(mBean.getStaff_name())) {
                tv_name.setText(mBean.getStaff_name());
            } else {
                tv_name.setText("");
            }

            tvOrderType.setText(mBean.getStatus_name());
            // The server's timeline list. It is changed in place below before being handed to the
            // adapter.
            ArrayList<RepairOrderProgressBean> statusrecord_set = mBean.getStatusrecord_set();
            if (statusrecord_set != null && statusrecord_set.size()>0) {
                lltListGone.setVisibility(View.VISIBLE);

                //第一个
                if (statusrecord_set != null && statusrecord_set.size() > 0) {
                    // The applicant name falls back to "" when staff_vo is absent.
                    String applicantName = mBean.getStaff_vo() != null ? mBean.getStaff_vo().getReal_name() : "";
                    // Builds an extra first step for the submission itself, dated with the order's
                    // creation time and labelled 提交申请. For example, two records from the server
                    // become three rows.
                    RepairOrderProgressBean repairOrderProgressBean = new RepairOrderProgressBean(mBean.getCtime(), "提交申请", applicantName, new ArrayList<>(), -1);
                    // The step's extend_info holds exactly one entry, which copies the step's own
                    // operator name and status label.
                    RepairOrderApproverPointStatus repairOrderApproverPointStatus = new RepairOrderApproverPointStatus(repairOrderProgressBean.getOperator_name(), repairOrderProgressBean.getStatus_name());
                    ArrayList<RepairOrderApproverPointStatus> extend_info = new ArrayList<>();
                    extend_info.add(0, repairOrderApproverPointStatus);
                    repairOrderProgressBean.setExtend_info(extend_info);
                    // Inserting at index 0 puts the submission before all server records.
                    statusrecord_set.add(0, repairOrderProgressBean);
                }
                // From here on the adapter shows statusrecord_set, including the added first step.
                mApprovalsAdapter.setNewData(statusrecord_set);

            } else {
                // With no records at all, the whole timeline section is hidden and no submission
                // step is added.
                lltListGone.setVisibility(View.GONE);
            }

            DiningOrderParticularsBean.StaffVoBean staff_vo = mBean.getStaff_vo();
            // The department comes from the bean itself, not from staff_vo, and falls back to
            // "--".
            if (!TextUtils.isEmpty(mBean.getDepartment())) {
                tvUsenDepartment.setText(mBean.getDepartment());
            } else {
                tvUsenDepartment.setText("--");
            }
            // Without staff_vo, the name and job number views keep whatever text they had before.
            if (staff_vo!=null){
                if (!TextUtils.isEmpty(staff_vo.getReal_name())) {
                    tvUsenName.setText(staff_vo.getReal_name());
                } else {
                    tvUsenName.setText("--");
                }
                if (!TextUtils.isEmpty(staff_vo.getJob_number())) {
                    // The job number is shown in tvDrwingStatus.
                    tvDrwingStatus.setText(staff_vo.getJob_number());
                } else {
                    tvDrwingStatus.setText("--");
                }
            }
        }
    }

}
