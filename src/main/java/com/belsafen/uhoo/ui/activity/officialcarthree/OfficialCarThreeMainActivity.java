/*
 * Runs a vehicle request form in which the user builds a list of trips, enters a reason, may mark
 * the request urgent and picks an approval process before submitting through the presenter. User
 * events on the form and its trip rows go to the presenter, which answers through the
 * IOfficialCarThreeView callbacks below; most callbacks edit officialCarTripBeans in place and
 * then refresh the trip adapter. The trip list, currentposition, approveProcessBean and can_urgent
 * are shared by these callbacks. Submitting only goes ahead once an approval process has been
 * chosen or auto-selected, and an address result only lands after an item click has set
 * currentposition.
 */
package com.belsafen.uhoo.ui.activity.officialcarthree;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.ApproveProcessBean;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.FixApproverBean;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.newofficialcar.SelectAddressActivity;
import com.belsafen.uhoo.ui.activity.officialcarthree.adapters.AddOfficialCarThreeAdapter;
import com.belsafen.uhoo.ui.activity.officialcarthree.bean.OfficialCarThreeRuleBean;
import com.belsafen.uhoo.ui.activity.officialcarthree.bean.OfficialCarThreeTripBean;
import com.belsafen.uhoo.ui.activity.officialcarthree.interfaces.IOfficialCarThreeView;
import com.belsafen.uhoo.ui.activity.officialcarthree.presenter.OfficialCarThreePresenter;
import com.belsafen.uhoo.ui.adapter.dormitory.ReportFixApprovalPeopleAdapter;
import com.belsafen.uhoo.ui.view.UnScrollRevyclerView;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;

/**
 * Acts as the MVP view; BaseMvpActivity supplies the presenter field through initPresenter and the
 * loading dialog helpers used by the callbacks.
 */
public  class OfficialCarThreeMainActivity extends BaseMvpActivity<IOfficialCarThreeView, OfficialCarThreePresenter> implements IOfficialCarThreeView {

    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.main_title)
    TitleView mainTitle;
    @BindView(R.id.et_use_car_reason)
    EditText etUseCarReason;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_approver)
    TextView tvApprover;
    @BindView(R.id.rv_private_car_approver_list)
    UnScrollRevyclerView rvPrivateCarApproverList;
    @BindView(R.id.tv_gone)
    TextView tvGone;
    @BindView(R.id.rlt_approval_toast)
    RelativeLayout rlt_approval_toast;
    @BindView(R.id.ll_officialcar_three_view)
    LinearLayout llOfficialcarThreeView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.llt_approver_gone)
    LinearLayout lltApproverGone;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.rlt_approver)
    RelativeLayout rltApprover;
    @BindView(R.id.llt_urgent)
    RelativeLayout lltUrgent;
    @BindView(R.id.sb_urgent)
    SwitchButton sbUrgent;

    /**
     * Holds the same list instance as officialCarTripBeans, so every change to that list must be
     * followed by notifyDataSetChanged for the rows to match.
     */
    private AddOfficialCarThreeAdapter applyOfficialCarTripListAdapter;
    /**
     * The process the request will be submitted under; null means none is chosen yet, and the
     * submit button then only shows a toast.
     */
    private ApproveProcessBean approveProcessBean;
    /**
     * Candidate processes from the last lookup; the approver row hands them to the presenter so
     * the user can choose one.
     */
    private ArrayList<ApproveProcessBean> approveProcessBeanList = new ArrayList<>();
    /**
     * Empty placeholder shown before any process is known; later calls replace the adapter's data
     * with a process's nodes.
     */
    private ArrayList<ArrayList<FixApproverBean>> reportFixApproalList = new ArrayList<>();
    private ReportFixApprovalPeopleAdapter reportFixApprovalPeopleAdapter;


    /**
     * Trip entries edited by the form and passed whole to the presenter for validation, approval
     * lookup and submission.
     */
    private ArrayList<OfficialCarThreeTripBean> officialCarTripBeans;


    @Override
    public OfficialCarThreePresenter initPresenter() {
        return new OfficialCarThreePresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_official_car_three);
        // Views must be bound before initView, which dereferences them straight away.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        // Runs after initView because the configuration and notice callbacks touch views that
        // initView has already set up.
        presenter.getOfficialCarThreeConfiguration();
        presenter.getNotice(OfficialCarThreeMainActivity.this);
    }

    private void initView() {
        officialCarTripBeans = new ArrayList<>();
        // Seeds one blank trip so the form opens with a single editable entry.
        officialCarTripBeans.add(new OfficialCarThreeTripBean());
        applyOfficialCarTripListAdapter = new AddOfficialCarThreeAdapter(officialCarTripBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(applyOfficialCarTripListAdapter);
        // Handles clicks on child views inside trip rows and picks the action by view id; ids not
        // listed here are ignored.
        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OfficialCarThreeTripBean item = (OfficialCarThreeTripBean) adapter.getItem(position);
                int id = view.getId();
                // Saved because onActivityResult receives only the request code, not the row;
                // request code 0 means start address and 1 means end address.
                currentposition = position;
                if (id == R.id.et_add_start_address) {
                    Intent intent = new Intent(OfficialCarThreeMainActivity.this, SelectAddressActivity.class);
                    startActivityForResult(intent, 0);
                } else if (id == R.id.et_add_end_address) {
                    Intent intent = new Intent(OfficialCarThreeMainActivity.this, SelectAddressActivity.class);
                    startActivityForResult(intent, 1);
                } else if (id == R.id.tv_add_source_address_remark) {
                    presenter.AddressRemark(OfficialCarThreeMainActivity.this, position, true);
                } else if (id == R.id.tv_add_end_address_remark) {
                    presenter.AddressRemark(OfficialCarThreeMainActivity.this, position, false);
                } else if (id == R.id.et_add_start_time) {
                    presenter.selectTime(OfficialCarThreeMainActivity.this, position, true, officialCarTripBeans);
                } else if (id == R.id.et_add_end_time) {
                    presenter.selectTime(OfficialCarThreeMainActivity.this, position, false, officialCarTripBeans);
                } else if (id == R.id.et_select_take_num) {
                    presenter.setPassengerNum(OfficialCarThreeMainActivity.this, position, llOfficialcarThreeView);
                } else if (id == R.id.iv_trip_delete) {
                    // Only asks the presenter; the row is actually removed in ItemDelete when the
                    // presenter calls back.
                    presenter.deleteTrip(OfficialCarThreeMainActivity.this, position);
                }
            }
        });


        reportFixApprovalPeopleAdapter = new ReportFixApprovalPeopleAdapter(this);
        reportFixApprovalPeopleAdapter.setDataList(reportFixApproalList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Approval nodes are laid out as one horizontal strip.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPrivateCarApproverList.setLayoutManager(layoutManager);
        rvPrivateCarApproverList.setAdapter(reportFixApprovalPeopleAdapter);

        mainTitle.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                // Left image closes the form, right text opens the order list; other actions do
                // nothing.
                switch (action) {
                    case "image_left":
                        finish();
                        break;
                    case "text_right":
                        startActivity(new Intent(OfficialCarThreeMainActivity.this, OrderListActivity.class));
                        break;
                }
            }
        });
    }

    @OnClick({R.id.btn_submit, R.id.rlt_approver, R.id.tv_add, R.id.rlt_approval_toast})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Validation needs the trips and the trimmed reason; the urgent switch state and
                // can_urgent are both handed to the presenter along with the chosen process id.
                if (presenter.canApply(officialCarTripBeans, etUseCarReason.getText().toString().trim())) {
                    if (approveProcessBean != null) {
                        presenter.onSubmitDialog(this,
                                etUseCarReason.getText().toString().trim(),
                                approveProcessBean.getId(),
                                officialCarTripBeans,sbUrgent.isChecked(),can_urgent);
                    } else {
                        ToastUtils.showLong("未设置审批流程");
                    }
                }
                break;
            case R.id.rlt_approver:
                presenter.onApprovalProcess(approveProcessBeanList, OfficialCarThreeMainActivity.this, rltApprover);
                break;
            case R.id.tv_add:
                // New trips start blank, and adding one does not trigger an approval lookup; only
                // address changes and deletions do.
                officialCarTripBeans.add(new OfficialCarThreeTripBean());
                applyOfficialCarTripListAdapter.notifyDataSetChanged();
                break;
            case R.id.rlt_approval_toast:
                // Calls the one-argument overload; its return value is not used here.
                presenter.canApply(officialCarTripBeans);
                break;
        }
    }


    /**
     * Stays -1 until a trip row is clicked; onActivityResult uses it as an index into
     * officialCarTripBeans.
     */
    int currentposition = -1;
    /**
     * Stays false unless the configuration says urgent requests are allowed; it is passed along on
     * submit.
     */
    boolean can_urgent=false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                // A null intent, as when the picker is left without choosing, leaves the trip
                // unchanged.
                if (data != null) {
                    String source_name = data.getStringExtra("choosePlace");
                    // Coordinates fall back to 0 when the picker did not put them in the intent.
                    double source_latitude = data.getDoubleExtra("latitude", 0);
                    double source_longitude = data.getDoubleExtra("longitude", 0);
                    OfficialCarThreeTripBean tripBean = officialCarTripBeans.get(currentposition);
                    // The remark is cleared only when the place changes; picking the same place
                    // again keeps the remark typed for it.
                    if (!source_name.equals(tripBean.getSource_name())) {
                        tripBean.setSource_remark("");
                    }
                    tripBean.setSource_name(source_name);
                    tripBean.setSource_latitude(source_latitude);
                    tripBean.setSource_longitude(source_longitude);
                    applyOfficialCarTripListAdapter.notifyDataSetChanged();
                    // The approval processes are looked up again because they are fetched from the
                    // current trips.
                    presenter.getApproveProcess(this, officialCarTripBeans);
                }
                break;
            case 1:
                if (data != null) {
                    String destination_name = data.getStringExtra("choosePlace");
                    double destination_latitude = data.getDoubleExtra("latitude", 0);
                    double destination_longitude = data.getDoubleExtra("longitude", 0);
                    OfficialCarThreeTripBean tripBean = officialCarTripBeans.get(currentposition);
                    // Same rule as for the start address: a new destination discards the old
                    // destination remark.
                    if (!destination_name.equals(tripBean.getDestination_name())) {
                        tripBean.setDestination_remark("");
                    }
                    tripBean.setDestination_name(destination_name);
                    tripBean.setDestination_latitude(destination_latitude);
                    tripBean.setDestination_longitude(destination_longitude);
                    applyOfficialCarTripListAdapter.notifyDataSetChanged();
                    // The destination change also refreshes the approval processes.
                    presenter.getApproveProcess(this, officialCarTripBeans);
                }
                break;
        }
    }

    @Override
    public void showMsg(String s) {
        dismissLoadingDialog();
        ToastUtils.showLong(s);
    }

    @Override
    public void onApproval(ApproveProcessBean bean) {
        rvPrivateCarApproverList.setVisibility(View.VISIBLE);
        tvApprover.setText(bean.getApprov_name());
        approveProcessBean = bean;
        tvTitle.setVisibility(View.VISIBLE);//总审批流程显示
        tvGone.setVisibility(View.VISIBLE);//总审批流程显示
        img.setVisibility(View.VISIBLE);//总审批流程显示
        reportFixApprovalPeopleAdapter.setDataList(bean.getNodes());
    }

    @Override

    /**
     * 获取审批
     */
    public void returnAppproveProcessList(ArrayList<ApproveProcessBean> approveProcessBeans) {
        // One candidate is auto-selected; two or more clear the choice and show the tappable
        // approver row; none leaves no process, so submit is blocked. For example, a list of 3
        // leaves approveProcessBean null and shows the hint.
        dismissLoadingDialog();
        // Kept so that a later tap on the approver row offers exactly these candidates.
        approveProcessBeanList = approveProcessBeans;
        rlt_approval_toast.setVisibility(View.GONE);
        // The hint row is hidden and the approver block shown whenever a lookup answers, even with
        // no processes.
        lltApproverGone.setVisibility(View.VISIBLE);
        if (approveProcessBeans != null && approveProcessBeans.size() > 0) {
            if (approveProcessBeans.size() == 1) {
                tvTitle.setVisibility(View.VISIBLE);//总审批流程显示
                tvGone.setVisibility(View.VISIBLE);//总审批流程显示
                rltApprover.setVisibility(View.GONE);//点击修改随意审批
                rvPrivateCarApproverList.setVisibility(View.VISIBLE);
                approveProcessBean = approveProcessBeans.get(0);
                tvApprover.setText(approveProcessBean.getApprov_name());
                reportFixApprovalPeopleAdapter.setDataList(approveProcessBean.getNodes());
            } else {
                tvApprover.setText("");
                tvApprover.setHint("请选择");
                tvTitle.setVisibility(View.GONE);//总审批流程显示
                tvGone.setVisibility(View.GONE);//总审批流程显示
                approveProcessBean = null;
                ArrayList<ArrayList<FixApproverBean>> nodes = new ArrayList<>();
                reportFixApprovalPeopleAdapter.setDataList(nodes);
                rvPrivateCarApproverList.setVisibility(View.GONE);
                rltApprover.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);//总审批流程显示
            }
            // Legend for the node colours, shown whenever at least one process exists.
            tvGone.setText("注:蓝色线框表示该区域内只需要一人同意就可以进行下一步审批流程;橙色线框表示该区域必须全员审批通过才可以进行到下一步审批流程。");
        } else {

            // No process is configured, so any earlier choice is dropped and submit will show the
            // missing-process toast.
            approveProcessBean = null;
            rltApprover.setVisibility(View.GONE);
            rvPrivateCarApproverList.setVisibility(View.GONE);
            tvGone.setVisibility(View.VISIBLE);
            tvGone.setText("提示：请联系管理员设置流程审批");
        }
    }


    @Override
    public void succeedToApply() {
        ToastUtils.showShort("提交成功");
        startAnimActivity(OrderListActivity.class);
        finish();
    }

    @Override
    public void onAddressRemark(String msg, int position, boolean isStart) {
        // isStart picks the source remark, otherwise the destination remark, of the trip at
        // position.
        if (isStart) {
            officialCarTripBeans.get(position).setSource_remark(msg);
        } else {
            officialCarTripBeans.get(position).setDestination_remark(msg);
        }
        applyOfficialCarTripListAdapter.notifyDataSetChanged();
    }

    @Override
    public void selectTimeData(int position, String time, boolean isStart) {
        if (isStart) {
            officialCarTripBeans.get(position).setRide_time(time);
        } else {
            officialCarTripBeans.get(position).setEnd_time(time);
        }
        applyOfficialCarTripListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPassngerNumData(int num, int position) {
        // Stores the passenger count chosen in the presenter's picker for that row.
        officialCarTripBeans.get(position).setPassenger_number(num);
        applyOfficialCarTripListAdapter.notifyDataSetChanged();
    }

    @Override
    public void ItemDelete(int position) {
        // After the removal the positions of later rows shift down by one, and the approval
        // processes are fetched again for the remaining trips.
        officialCarTripBeans.remove(position);
        applyOfficialCarTripListAdapter.notifyDataSetChanged();
        presenter.getApproveProcess(this, officialCarTripBeans);

    }

    @Override
    public void onConfigurationData(OfficialCarThreeRuleBean mbean) {
        if(mbean!=null){
            can_urgent=mbean.isCan_urgent();
            if(mbean.isCan_urgent()){
                lltUrgent.setVisibility(View.VISIBLE);
            }else{
                lltUrgent.setVisibility(View.GONE);
            }
        }
    }
}
