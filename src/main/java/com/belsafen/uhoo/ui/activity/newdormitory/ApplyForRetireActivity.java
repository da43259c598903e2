/*
 * Shows a retire request form for a dormitory and passes user actions to ApplyForRetirePresenter,
 * which answers through the IApplyForRetireView callbacks below. The dormitory bean and room_type
 * come from the launching intent, and room_type drives a rules lookup whose result decides whether
 * an approval process must be fetched and shown. The time, type and approver dialogs return their
 * choices through callbacks that store them in fields. The submit tap hands those fields to the
 * presenter, which reports back through omRetireSubmitSucceed or showMsg.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.ApproveProcessBean;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.FixApproverBean;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryJurisdictionBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryStatuBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IApplyForRetireView;
import com.belsafen.uhoo.ui.activity.newdormitory.presenters.ApplyForRetirePresenter;
import com.belsafen.uhoo.ui.adapter.dormitory.ReportFixApprovalPeopleAdapter;
import com.belsafen.uhoo.ui.view.UnScrollRevyclerView;
import com.belsafen.uhoo.util.ToastUtils;

import java.util.ArrayList;

public class ApplyForRetireActivity extends BaseMvpActivity<IApplyForRetireView, ApplyForRetirePresenter> implements IApplyForRetireView{
    @BindView(R.id.tv_dormitory_area)
    TextView tvDormitoryArea;
    @BindView(R.id.tv_dormitory_name)
    TextView tvDormitoryName;
    @BindView(R.id.tv_dormitory_number)
    TextView tvDormitoryNumber;
    @BindView(R.id.tv_dormitory_model)
    TextView tvDormitoryModel;
    @BindView(R.id.tv_dormitory_beds)
    TextView tvDormitoryBeds;
    @BindView(R.id.rlt_dormitory_information)
    RelativeLayout rltDormitoryInformation;
    @BindView(R.id.tv_retire_tim)
    TextView tvRetireTim;
    @BindView(R.id.rlt_retire_time)
    RelativeLayout rltRetireTime;
    @BindView(R.id.tv_retire_type)
    TextView tvRetireType;
    @BindView(R.id.rlt_retire_type)
    RelativeLayout rltRetireType;
    @BindView(R.id.edt_retire_reason)
    EditText edtRetireReason;
    @BindView(R.id.tv_approver)
    TextView tvApprover;
    @BindView(R.id.rlt_approver)
    RelativeLayout rltApprover;
    @BindView(R.id.rv_private_car_approver_list)
    UnScrollRevyclerView rvPrivateCarApproverList;
    @BindView(R.id.tv_gone)
    TextView tvGone;
    @BindView(R.id.llt_approver_gone)
    LinearLayout lltApproverGone;
    @BindView(R.id.btn_submit)
    Button btnSubmit;


    /**
     * Set from the rules result in onJurisdiction and false until that callback arrives, so a
     * submit tap before then takes the no-approval branch.
     */
    boolean checkout_approval = false;
    private ReportFixApprovalPeopleAdapter reportFixApprovalPeopleAdapter;
    /**
     * Starts as an empty list and is replaced by whatever returnAppproveProcessList receives,
     * which may be null.
     */
    private ArrayList<ApproveProcessBean> reportFixApproalList0 = new ArrayList<>();
    /**
     * Only the adapter's starting empty list; later the adapter gets the nodes of the chosen
     * process instead.
     */
    private ArrayList<ArrayList<FixApproverBean >> reportFixApproalList = new ArrayList<>();
    /**
     * The process shown and sent on submit: either the first in the list or the one picked in
     * onApproval. It stays null until one of these runs.
     */
    private ApproveProcessBean approveProcessBean;
    /**
     * Code delivered with the type name by onRetireTypeData; null until a type is chosen.
     */
    private String retireType;

    DormitoryStatuBean bean ;
    /**
     * Is -1 when the intent has no room_type extra, and that value is still sent to the rules
     * lookup and to submit.
     */
    int room_type;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_for_retire);
        // Views must be bound before initView and initData touch them, and the adapter must exist
        // before any data callback calls setDataList.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        // Without a bean the info rows keep their layout text, but the rules request below still
        // runs.
        bean = (DormitoryStatuBean)getIntent().getSerializableExtra("bean");
        room_type = getIntent().getIntExtra("room_type",-1);
        if (bean!=null){
            // Each empty text value shows "--", and a bed number of zero or less is treated as
            // missing the same way.
            if (!TextUtils.isEmpty(bean.getDormitory_area_name())){
                tvDormitoryArea.setText(bean.getDormitory_area_name());
            }else tvDormitoryArea.setText("--");
            if (!TextUtils.isEmpty(bean.getBuilding())){
                tvDormitoryName.setText(bean.getBuilding());
            }else tvDormitoryName.setText("--");
            if (!TextUtils.isEmpty(bean.getModel_type())){
                tvDormitoryModel.setText(bean.getModel_type());
            }else tvDormitoryModel.setText("--");
            if (!TextUtils.isEmpty(bean.getRoom_no())){
                tvDormitoryNumber.setText(bean.getRoom_no());
            }else tvDormitoryNumber.setText("--");
            if (bean.getBed_no()>0){
                tvDormitoryBeds.setText(String.valueOf(bean.getBed_no()));
            }else tvDormitoryBeds.setText("--");
        }
        // Either onJurisdiction or showMsg dismisses this dialog, whichever answers the rules
        // request.
        showLoadingDialog();
        presenter.onDormitoryRules(room_type);
    }

    private void initView() {
        reportFixApprovalPeopleAdapter = new ReportFixApprovalPeopleAdapter(this);
        reportFixApprovalPeopleAdapter.setDataList(reportFixApproalList);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        // The horizontal layout puts the approver nodes in a single row.
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPrivateCarApproverList.setLayoutManager(manager1);
        rvPrivateCarApproverList.setAdapter(reportFixApprovalPeopleAdapter);
    }

    @Override
    public void onRetireTypeData(String name,String retireType) {
        tvRetireType.setText(name);
        this.retireType = retireType;
    }

    @Override
    public void onRetireTimeData(String mTimeData) {
        tvRetireTim.setText(mTimeData);
    }

    @Override
    public void returnAppproveProcessList(ArrayList<ApproveProcessBean> code) {
        dismissLoadingDialog();
        // The list is stored even when null or empty, so the approval branch of the submit tap
        // sees that case and sends nothing.
        reportFixApproalList0 = code;
        if (code != null && code.size() > 0) {
            btnSubmit.setBackgroundResource(R.drawable.shape_search_bg);
            // With exactly one process there is nothing to choose, so the picker row is hidden and
            // that process is used. With three, the row stays visible and the first is
            // preselected.
            if (code.size() == 1) {
                rltApprover.setVisibility(View.GONE);
            } else {
                rltApprover.setVisibility(View.VISIBLE);
            }
            approveProcessBean = code.get(0);
            tvApprover.setText(approveProcessBean.getApprov_name());
            // Legend explaining what the blue and orange frames around approver groups mean.
            tvGone.setText("注:蓝色线框表示该区域内只需要一人同意就可以进行下一步审批流程;橙色线框表示该区域必须全员审批通过才可以进行到下一步审批流程。");
            reportFixApprovalPeopleAdapter.setDataList(approveProcessBean.getNodes());
        }else {
            rltApprover.setVisibility(View.GONE);
            // With no process configured, it shows a prompt to contact the administrator and swaps
            // the submit background. The submit tap itself is still guarded in onViewClicked.
            tvGone.setText("提示：请联系管理员设置流程审批");
            btnSubmit.setBackgroundResource(R.drawable.shape_search_gred_bg);
        }
    }

    @Override
    public void onApproval(ApproveProcessBean bean) {
        tvApprover.setText(bean.getApprov_name());
        approveProcessBean = bean;
        reportFixApprovalPeopleAdapter.setDataList(bean.getNodes());
    }

    @Override
    public void omRetireSubmitSucceed() {
        dismissLoadingDialog();
        ToastUtils.showLong("退宿提交成功");
        finish();
    }

    @Override
    public void showMsg(String msg) {
        dismissLoadingDialog();
        ToastUtils.showLong(msg);
    }

    @Override
    public void onJurisdiction(DormitoryJurisdictionBean code) {
        dismissLoadingDialog();
        // Stored so that both the submit branch and the flag sent to the presenter follow what the
        // rules returned.
        checkout_approval = code.isCheckout_approval();
        if (code.isCheckout_approval()){
            lltApproverGone.setVisibility(View.VISIBLE);
            // The process list arrives later in returnAppproveProcessList; when no approval is
            // needed, approveProcessBean stays null.
            presenter.getApproveProcess(this);
        }else {
            lltApproverGone.setVisibility(View.GONE);
        }
    }

    @Override
    public ApplyForRetirePresenter initPresenter() {
        return new ApplyForRetirePresenter();
    }
    @OnClick({R.id.rlt_retire_time, R.id.rlt_retire_type, R.id.rlt_approver, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlt_retire_time:
                presenter.setRetireTimeDialog(this);
                break;
            case R.id.rlt_retire_type:
                presenter.setRetireType(this);
                break;
            case R.id.rlt_approver:
                // Passes the whole process list so the presenter can offer a choice, and the pick
                // returns through onApproval.
                presenter.onApprovalProcess(reportFixApproalList0, this, rltApprover);
                break;
            case R.id.btn_submit:
                // When approval is required and no process is loaded, the tap does nothing: no
                // dialog and no request. Otherwise the loading dialog is shown, to be cleared by
                // omRetireSubmitSucceed or showMsg.
                if (checkout_approval){
                    if (reportFixApproalList0 != null && reportFixApproalList0.size() > 0) {
                        showLoadingDialog();
                        // The time is read back from the label text, so the submitted value is
                        // whatever the label shows, trimmed.
                        presenter.onRetireSubmit(room_type
                                ,retireType
                                , checkout_approval
                                , approveProcessBean
                                , tvRetireTim.getText().toString().trim()
                                , edtRetireReason.getText().toString().trim());
                    }
                }else {
                    showLoadingDialog();
                    presenter.onRetireSubmit(room_type
                            ,retireType
                            , checkout_approval
                            , approveProcessBean
                            , tvRetireTim.getText().toString().trim()
                            , edtRetireReason.getText().toString().trim());
                }
                break;
        }
    }
}
