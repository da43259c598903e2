/*
 * Lets a user submit a request to receive the items passed in under the "shopping" extra,
 * optionally routed through an approval process. initView reads the items and the "type" extra and
 * turns on approval mode only when type is not 1 and at least one item has approver_on set. In
 * that mode onPresenter asks the presenter for the available approval processes, which come back
 * through returnAppproveProcessList. Picking another process from the approver row goes through
 * the presenter and back into onApproval. Submitting sends the items, the first item's drawing
 * number and order id, the use and remark texts and the chosen process id to the presenter, whose
 * success callback finishes with result code 3.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.belsafen.uhoo.ui.activity.aidrecipients.adapter.ReceiveNumberAdapter;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.ShoppingNewDataBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.interfaces.IOfApplicaVietionView;
import com.belsafen.uhoo.ui.activity.aidrecipients.presenters.OfApplicationPresenter;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.ApproveProcessBean;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.FixApproverBean;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.adapter.dormitory.ReportFixApprovalPeopleAdapter;
import com.belsafen.uhoo.ui.view.UnScrollRevyclerView;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.ArrayList;

public class OfApplicationActivity extends BaseMvpActivity<IOfApplicaVietionView, OfApplicationPresenter>implements IOfApplicaVietionView {


    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.edt_use)
    EditText edtUse;
    @BindView(R.id.recycler_receive_list)
    RecyclerView recyclerReceiveList;
    @BindView(R.id.edt_remark)
    EditText edtRemark;
    @BindView(R.id.tv_approver)
    TextView tvApprover;
    @BindView(R.id.rlt_approver)
    RelativeLayout rltApprover;
    @BindView(R.id.rv_private_car_approver_list)
    UnScrollRevyclerView rvPrivateCarApproverList;
    @BindView(R.id.tv_gone)
    TextView tvGone;
    @BindView(R.id.btn_submit_applications)
    Button btnSubmitApplications;
    @BindView(R.id.llt_approver_gone)
    LinearLayout lltApproverGone;


    /**
     * initView replaces this with the list from the intent, which is null when the extra is
     * absent.
     */
    ArrayList<ShoppingNewDataBean> mTypeList = new ArrayList<>();
    ReceiveNumberAdapter receiveNumberAdapter;
    ReportFixApprovalPeopleAdapter reportFixApprovalPeopleAdapter;
    /**
     * Empty list given to the approver adapter before any process is loaded; later setDataList
     * calls pass a process's nodes instead.
     */
    private ArrayList<ArrayList<FixApproverBean>> reportFixApproalList = new ArrayList<>();
    private ArrayList<ApproveProcessBean> approveProcessBeanArrayList = new ArrayList<>();
    /**
     * The "type" extra, -1 when absent; the value 1 turns approval mode off whatever the items
     * say.
     */
    int type;
    /**
     * True when any item needs approval. Together with type it gates the approver section, the
     * process fetch and the submit checks, so those three conditions must stay identical.
     */
    boolean isApprover_on = false;

    @Override
    public void returnAppproveProcessList(ArrayList<ApproveProcessBean> mlist) {
        // Replacing the stored list keeps the approver row's chooser in step with what the server
        // returned.
        dismissLoadingDialog();
        approveProcessBeanArrayList = mlist;
        if (mlist != null && mlist.size() > 0) {
            // With exactly one process there is nothing to choose, so the row is hidden, but that
            // process is still preselected below. With two processes the row shows, carrying the
            // first one's name.
            if (mlist.size() == 1) {
                rltApprover.setVisibility(View.GONE);
            } else {
                rltApprover.setVisibility(View.VISIBLE);
            }
            // Preselecting the first process lets submit go ahead without the user ever opening
            // the chooser.
            approveProcessBean = mlist.get(0);
            tvApprover.setText(approveProcessBean.getApprov_name());
            reportFixApprovalPeopleAdapter.setDataList(approveProcessBean.getNodes());
        } else {
            rltApprover.setVisibility(View.GONE);

        }
    }

    @Override
    public void SubmitAnApplication(String msg) {
        dismissLoadingDialog();
        ToastUtils.showLong("提交成功");
        // Result code 3 tells the calling screen the application went through; the intent carries
        // nothing else.
        setResult(3, new Intent());
        finish();

    }

    /**
     * The process whose id is sent on submit. It stays null if no process list arrived, which
     * blocks submitting in approval mode.
     */
    private ApproveProcessBean approveProcessBean;

    /**
     * Called after the user picks a process from the chooser; updates the shown name, the stored
     * choice and the row of approver nodes together.
     */
    @Override
    public void onApproval(ApproveProcessBean bean) {
        tvApprover.setText(bean.getApprov_name());
        approveProcessBean = bean;
        reportFixApprovalPeopleAdapter.setDataList(bean.getNodes());
    }


    @Override
    public void showMsg(String msg) {
        dismissLoadingDialog();
        ToastUtils.showLong(msg);
    }

    @Override
    public OfApplicationPresenter initPresenter() {
        return new OfApplicationPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_of_application);
        // Views must be bound before initView touches them. initView must run before onPresenter
        // because it sets type and isApprover_on.
        ButterKnife.bind(this);
        initView();

        onPresenter();


    }

    private void onPresenter() {
        if (type != 1 && isApprover_on) {
            showLoadingDialog();
            presenter.getApproveProcess(this);
        }
    }

    private void initView() {

        mTypeList = (ArrayList<ShoppingNewDataBean>) getIntent().getSerializableExtra("shopping");
        type = getIntent().getIntExtra("type", -1);

        if (mTypeList != null && mTypeList.size() > 0) {
            for (int i = 0; i < mTypeList.size(); i++) {
                ShoppingNewDataBean shoppingNewDataBean = mTypeList.get(i);
                // The loop does not stop at the first match; any single flagged item enables
                // approval. For example, three items with only the last one flagged still turn
                // approval mode on.
                if (shoppingNewDataBean.isApprover_on()) {
                    isApprover_on = true;
                }
            }
        }

        receiveNumberAdapter = new ReceiveNumberAdapter(mTypeList);
        recyclerReceiveList.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerReceiveList.setAdapter(receiveNumberAdapter);
        recyclerReceiveList.setNestedScrollingEnabled(false);

        reportFixApprovalPeopleAdapter = new ReportFixApprovalPeopleAdapter(this);
        reportFixApprovalPeopleAdapter.setDataList(reportFixApproalList);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        // Approver nodes are laid out side by side in one horizontal row.
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPrivateCarApproverList.setLayoutManager(manager1);
        rvPrivateCarApproverList.setAdapter(reportFixApprovalPeopleAdapter);
        if (type != 1 && isApprover_on) {
            lltApproverGone.setVisibility(View.VISIBLE);
        } else {
            lltApproverGone.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rlt_approver, R.id.btn_submit_applications})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlt_approver:
                presenter.onApprovalProcess(approveProcessBeanArrayList, this, rltApprover);
                break;
            case R.id.btn_submit_applications:
                // A use text and a chosen process are required only in approval mode. Otherwise
                // the request goes out with a null process id, and an empty use text is accepted.
                if (type != 1 && isApprover_on) {
                    if (TextUtils.isEmpty(edtUse.getText().toString().trim())) {
                        ToastUtils.showLong("请输入物品用途");
                        return;
                    }
                    if (approveProcessBean == null) {
                        ToastUtils.showLong("请设置审批流程");
                        return;
                    }
                    showLoadingDialog();

                    // Only the first item's drawing number and order id are sent as separate
                    // values; the other items travel in the list itself.
                    presenter.onSubmit(mTypeList, String.valueOf(mTypeList.get(0).getDrawing_number()),
                            mTypeList.get(0).getOrder_id(), edtUse.getText().toString().trim(), approveProcessBean.getId(), edtRemark.getText().toString().trim());
                } else {
                    showLoadingDialog();
                    presenter.onSubmit(mTypeList, String.valueOf(mTypeList.get(0).getDrawing_number()),
                            mTypeList.get(0).getOrder_id(), edtUse.getText().toString().trim(), null, edtRemark.getText().toString().trim());
                }
                break;
        }
    }


}
