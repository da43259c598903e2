/*
 * Shows the details of one of the user's own requests and lets the user cancel it. onCreate binds
 * the views, init attaches two list adapters backed by empty lists, and initData reads the request
 * id and starts the load through the presenter behind a loading dialog. The presenter answers
 * through onParticularsData, showMsg or onCancelSsucceed, and each of them dismisses that dialog
 * first. The cancel view's visibility is decided in two stages: first by the mButtonGone extra,
 * and then by the loaded status.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients;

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
import com.belsafen.uhoo.ui.activity.aidrecipients.adapter.ParticularsNumberAdapter;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.ParticularsBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.interfaces.IApplyParticularsView;
import com.belsafen.uhoo.ui.activity.aidrecipients.presenters.IApplyParticularsPresenter;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderApproverPointStatus;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderProgressBean;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的申请详情
 */
public class ApplyParticularsActivity extends BaseMvpActivity<IApplyParticularsView, IApplyParticularsPresenter> implements IApplyParticularsView {
    @BindView(R.id.dormitory_title)
    TitleView dormitoryTitle;
    @BindView(R.id.tv_drwing_number)
    TextView tvDrwingNumber;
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
    @BindView(R.id.llt_list_gone)
    LinearLayout lltListGone;
    @BindView(R.id.recycler_number)
    RecyclerView recyclerNumber;
    @BindView(R.id.tv_apply_note)
    TextView tvApplyNote;
    @BindView(R.id.recyclerv_approvals)
    RecyclerView recyclervApprovals;
    @BindView(R.id.tv_Cance)
    TextView tvCance;
    /**
     * Renders the goods list. It starts on the empty mTypeList and is refilled by setNewData in
     * onParticularsData.
     */
    ParticularsNumberAdapter receiveNumberAdapter;
    String id;
    /**
     * Any non-empty value enables the cancel view. An empty or missing extra keeps it hidden for
     * the life of the screen, because onParticularsData only re-evaluates it when this is
     * non-empty.
     */
    String mButtonGone;
    List<ParticularsBean.GoodsListBean> mTypeList = new ArrayList<>();
    ApproveParticularsAdapter mApprovalsAdapter;

    @Override
    public IApplyParticularsPresenter initPresenter() {
        return new IApplyParticularsPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_particulars);
        ButterKnife.bind(this);
        // init must run before initData so that both adapters exist before the request started in
        // initData can deliver data to onParticularsData.
        init();
        initData();
    }

    private void initData() {
        id = getIntent().getStringExtra("id");
        mButtonGone = getIntent().getStringExtra("mButtonGone");
        // TextUtils.isEmpty treats both null and "" as empty, so a missing extra hides the cancel
        // view.
        if (TextUtils.isEmpty(mButtonGone)) {
            tvCance.setVisibility(View.GONE);
        } else {
            tvCance.setVisibility(View.VISIBLE);
        }
        // The dialog is closed by whichever callback the presenter fires, whether the result is
        // success, data or a message.
        showLoadingDialog();
        presenter.setOrderParticulars(id);
    }

    /**
     * 初始化
     */
    private void init() {
        // 领用数量
        receiveNumberAdapter = new ParticularsNumberAdapter(mTypeList);
        recyclerNumber.setLayoutManager(new LinearLayoutManager(this));
        recyclerNumber.setAdapter(receiveNumberAdapter);
        // Nested scrolling is turned off, so this list scrolls with its parent instead of on its
        // own.
        recyclerNumber.setNestedScrollingEnabled(false);
        //审批记录列表
        mApprovalsAdapter = new ApproveParticularsAdapter(mApprovalsList);
        recyclervApprovals.setNestedScrollingEnabled(false);
        recyclervApprovals.setLayoutManager(new LinearLayoutManager(this));
        recyclervApprovals.setAdapter(mApprovalsAdapter);
    }

    /**
     * 取消申请
     */
    @OnClick(R.id.tv_Cance)
    public void onViewClicked() {
        // The presenter receives the activity and the id. Success comes back through
        // onCancelSsucceed, which closes this screen.
        presenter.onDialog(this, id);
    }

    @Override
    public void showMsg(String msg) {
        dismissLoadingDialog();
        ToastUtils.showLong(msg);
    }

    @Override
    public void onCancelSsucceed() {
        dismissLoadingDialog();
        ToastUtils.showLong("取消申请成功");
        finish();
    }

    /**
     * Backs mApprovalsAdapter. It is initialised when the instance is created, so it is already
     * non-null when init runs, even though it is declared later.
     */
    private ArrayList<RepairOrderProgressBean> mApprovalsList = new ArrayList<>();


    @Override
    public void onParticularsData(ParticularsBean mBean) {
        dismissLoadingDialog();
        if (mBean != null) {
            tvDrwingNumber.setText(mBean.getDrawing_number());
            tvDrwingStatus.setText(mBean.getStatus_name());
            tvApplyUse.setText(mBean.getGoods_use());
            tvApplyTime.setText(mBean.getCtime());
            // Only when cancelling was enabled by the extra does the status narrow it further.
            // Status 10 or 8 keeps the cancel view visible, and any other status, for example 20,
            // hides it.
            if (!TextUtils.isEmpty(mButtonGone)) {
                if (mBean.getStatus() == 10 || mBean.getStatus() == 8) {
                    tvCance.setVisibility(View.VISIBLE);
                } else {
                    tvCance.setVisibility(View.GONE);
                }
            }
            // The time row is only touched for status 20. For example, status 20 with a non-empty
            // mtime shows the row with that text, and status 20 with an empty mtime hides it and
            // clears the text.
            if (mBean.getStatus() == 20) {
                if (!TextUtils.isEmpty(mBean.getMtime())) {
                    lltTimeGone.setVisibility(View.VISIBLE);
                    tvRecipientsTime.setText(mBean.getMtime());
                } else {
                    lltTimeGone.setVisibility(View.GONE);
                    tvRecipientsTime.setText("");
                }
            }
            if (!TextUtils.isEmpty(mBean.getRemark())) {
                tvApplyNote.setText(mBean.getRemark());
            } else {
                // The text is cleared explicitly rather than left with whatever the layout had.
                tvApplyNote.setText("");
            }
            // 领用数量
            receiveNumberAdapter.setNewData(mBean.getGoods_list());
            //审批记录
            ArrayList<RepairOrderProgressBean> statusrecord_set = mBean.getStatusrecord_set();
            // A null or empty history hides the whole approvals section, and the adapter keeps
            // whatever it showed before.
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
        }
    }
}
