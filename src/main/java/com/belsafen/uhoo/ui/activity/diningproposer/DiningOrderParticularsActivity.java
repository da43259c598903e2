/*
 * Shows the details of one dining order request and lets the requester cancel it. onCreate binds
 * the views, prepares the approvals list and then starts loading. The request ID and a
 * cancel-enable flag come from the intent, and a loading dialog stays up until the presenter calls
 * back. The presenter reports through onParticularsData, showMsg or onCancelSsucceed, and each of
 * these closes the dialog. Tapping the cancel label passes the same ID to the presenter.
 */
package com.belsafen.uhoo.ui.activity.diningproposer;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.aidrecipients.adapter.ApproveParticularsAdapter;
import com.belsafen.uhoo.ui.activity.diningproposer.bean.DiningOrderParticularsBean;
import com.belsafen.uhoo.ui.activity.diningproposer.interfaces.IDiningOrderParticularsView;
import com.belsafen.uhoo.ui.activity.diningproposer.presenters.DiningOrderParticularsPresenter;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderApproverPointStatus;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderProgressBean;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.util.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 *  订餐申请单详情页
 */
public class DiningOrderParticularsActivity extends BaseMvpActivity<IDiningOrderParticularsView, DiningOrderParticularsPresenter> implements IDiningOrderParticularsView {

    @BindView(R.id.tv_service_menu)
    TextView tvServiceMenu;
    @BindView(R.id.tv_drwing_status)
    TextView tvDrwingStatus;
    @BindView(R.id.tv_for_a_meal)
    TextView tvForAMeal;
    @BindView(R.id.tv_dinner_canteen)
    TextView tvDinnerCanteen;
    @BindView(R.id.tv_dining_type)
    TextView tvDiningType;
    @BindView(R.id.tv_apply_for_time)
    TextView tvApplyForTime;
    @BindView(R.id.tv_meal_time)
    TextView tvMealTime;
    @BindView(R.id.tv_dinner_number)
    TextView tvDinnerNumber;
    @BindView(R.id.tv_guest_unit)
    TextView tvGuestUnit;
    @BindView(R.id.tv_budget)
    TextView tvBudget;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_note_a_meal)
    TextView tvNoteAMeal;
    @BindView(R.id.llt_list_gone)
    LinearLayout lltListGone;
    @BindView(R.id.recyclerv_approvals)
    RecyclerView recyclervApprovals;
    @BindView(R.id.tv_Cance)
    TextView tvCance;
    /**
     * Any non-empty value allows the cancel label; an empty or missing extra keeps it hidden
     * whatever the order status is.
     */
    String mButtonGone;//判断取消按钮是否显示
    /**
     * Read from the intent and reused for both the detail request and the cancel request; it stays
     * null if the extra is absent.
     */
    String id;
    /**
     * Starts as the adapter's backing list; onParticularsData later hands the adapter the bean's
     * own record list instead.
     */
    ArrayList<RepairOrderProgressBean> mApprovalsList = new ArrayList<>();
    ApproveParticularsAdapter mApprovalsAdapter;
    @Override
    public DiningOrderParticularsPresenter initPresenter() {
        return new DiningOrderParticularsPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, and binding must finish before init, which uses
        // recyclervApprovals.
        setContentView(R.layout.activity_dinner_order_particulars);
        ButterKnife.bind(this);
        init();
        // init runs first so the adapter exists before any presenter callback tries to fill it.
        initData();
    }

    private void initData() {
        id = getIntent().getStringExtra("id");
        mButtonGone = getIntent().getStringExtra("mButtonGone");
        // Sets only the initial visibility; once data arrives, the order status narrows it
        // further.
        if(TextUtils.isEmpty(mButtonGone)){
            tvCance.setVisibility(View.GONE);
        }else {
            tvCance.setVisibility(View.VISIBLE);
        }
        // Whichever presenter callback arrives first dismisses this dialog.
        showLoadingDialog();
        presenter.setOrderParticulars(id);
    }

    private void init() {
        mApprovalsAdapter = new ApproveParticularsAdapter(mApprovalsList);
        recyclervApprovals.setNestedScrollingEnabled(false);
        recyclervApprovals.setLayoutManager(new LinearLayoutManager(DiningOrderParticularsActivity.this));
        recyclervApprovals.setAdapter(mApprovalsAdapter);
    }

    @OnClick(R.id.tv_Cance)
    public void onViewClicked() {
        // The presenter receives this activity and the ID; a successful cancel comes back through
        // onCancelSsucceed.
        presenter.onDialog(this,id);
    }

    @Override
    public void showMsg(String msg) {
        dismissLoadingDialog();
        // An empty message only closes the loading dialog without showing a toast.
        if (!TextUtils.isEmpty(msg)){
            ToastUtils.showLong(msg);
        }
    }

    @Override
    public void onCancelSsucceed() {
        dismissLoadingDialog();
        ToastUtils.showLong("取消申请成功");
        // The page closes after a successful cancel because the displayed details are no longer
        // current.
        finish();
    }

    @Override
    public void onParticularsData(DiningOrderParticularsBean mBean) {
        dismissLoadingDialog();
        // A null bean leaves every field as laid out.
        if (mBean != null) {
            tvServiceMenu.setText(mBean.getDrawing_number());//服务餐单
            tvForAMeal.setText(mBean.getReason());//就餐事由
            tvDinnerCanteen.setText(mBean.getDiningroom());//就餐食堂
            tvDiningType.setText(mBean.getDiningtype());//就餐种类:
            tvApplyForTime.setText(mBean.getCtime());//申请时间:
            tvMealTime.setText(mBean.getDining_time());//就餐时间:
            // The count gets the "人" suffix; for example, 6 becomes "6人".
            tvDinnerNumber.setText(mBean.getNumberdining()+"人");//就餐人数:
            // Missing values are written as "" rather than left alone, so no earlier text remains
            // in the field.
            if (!TextUtils.isEmpty(mBean.getGuestunit())){
                tvGuestUnit.setText(mBean.getGuestunit());//客:
            }else {
                tvGuestUnit.setText("");//客:
            }
            // Only positive costs are shown, using two decimals: 12.5 gives "12.50", 1234 gives
            // "1234.00", and 0.5 gives ".50" because the pattern has no required integer digit.
            // Zero or negative costs clear the field.
            if (mBean.getEstimated_cost() > 0){
                DecimalFormat df=new DecimalFormat("#.00");
                tvBudget.setText(df.format(mBean.getEstimated_cost()));//预算:
            }else {
                tvBudget.setText("");//预算:
            }
            if (!TextUtils.isEmpty(mBean.getStaff_name())){
                tv_name.setText(mBean.getStaff_name());//指定到
            }else {
                tv_name.setText("");
            }
            if (!TextUtils.isEmpty(mBean.getRemark())){
                tvNoteAMeal.setText(mBean.getRemark());//备注
            }else {
                tvNoteAMeal.setText("");//备注
            }

            tvDrwingStatus.setText(mBean.getStatus_name());
            // When the intent flag is empty, the label stays hidden from initData; otherwise it is
            // shown only for statuses 10, 20 or 30.
            if (!TextUtils.isEmpty(mButtonGone)){
                if (mBean.getStatus() == 10 || mBean.getStatus() == 20 || mBean.getStatus() == 30){
                    tvCance.setVisibility(View.VISIBLE);
                }else {
                    tvCance.setVisibility(View.GONE);
                }
            }
            ArrayList<RepairOrderProgressBean> statusrecord_set = mBean.getStatusrecord_set();
            // With no status records, the whole approvals section is hidden and no synthetic row
            // is added.
            if (statusrecord_set == null || statusrecord_set.size() <= 0) {
                lltListGone.setVisibility(View.GONE);
            }else {
                lltListGone.setVisibility(View.VISIBLE);
                if (statusrecord_set != null && statusrecord_set.size() > 0) {
                    // Builds a leading row from the creation time and the applicant's real name,
                    // so the list starts with the submission itself.
                    RepairOrderProgressBean repairOrderProgressBean = new RepairOrderProgressBean(mBean.getCtime(),"提交申请",mBean.getStaff_vo() != null ? mBean.getStaff_vo().getReal_name() : null,new ArrayList<>(),-1);

                    // The row gets one extend_info entry that copies its own operator and status
                    // names, giving it the same shape the adapter expects from server records.
                    RepairOrderApproverPointStatus repairOrderApproverPointStatus = new RepairOrderApproverPointStatus(repairOrderProgressBean.getOperator_name(),repairOrderProgressBean.getStatus_name());
                    ArrayList<RepairOrderApproverPointStatus> extend_info = new ArrayList<>();
                    extend_info.add(0,repairOrderApproverPointStatus);
                    repairOrderProgressBean.setExtend_info(extend_info);

                    // Inserting at index 0 puts the submission first; two server records become
                    // three rows. This changes the bean's list in place.
                    statusrecord_set.add(0,repairOrderProgressBean);
                }
                // The adapter now shows the bean's list, including the added row.
                mApprovalsAdapter.setNewData(statusrecord_set);
            }
        }
    }

}
