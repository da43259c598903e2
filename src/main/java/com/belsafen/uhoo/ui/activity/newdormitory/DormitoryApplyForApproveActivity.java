/*
 * Shows one dormitory application to an approver and submits the approver's decision on it.
 * onCreate binds the views and calls initView, which reads the "id" and "button" extras, attaches
 * adapters to the two lists, opens a loading dialog and asks the presenter for the order details.
 * onParticularsDate, the view callback for those details, fills every field and decides which
 * sections and buttons stay visible. The reject, agree and transmit actions all end in
 * presenter.commitRejectResult with the order id and the codes -10, 10 or 50. Transmit first opens
 * TransmitOrderActivity and submits from onActivityResult. showMsg, onApprovalSuccess and
 * onParticularsDate each close the loading dialog that initView opened.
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
import com.belsafen.uhoo.ui.activity.newdormitory.adapter.DormitoryOrderParticularsAdapter;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryApplyForParticularsBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.OrderRoomNumberBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IDormitoryApplyForApproveView;
import com.belsafen.uhoo.ui.activity.newdormitory.presenters.DormitoryApplyForApprovePresenters;
import com.belsafen.uhoo.ui.activity.newofficialcar.TransmitOrderActivity;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * View half of an MVP pair: presenter is an inherited field, initPresenter returns a new
 * DormitoryApplyForApprovePresenters, and this class implements the view interface the presenter
 * reports back through.
 */
public class DormitoryApplyForApproveActivity extends BaseMvpActivity<IDormitoryApplyForApproveView, DormitoryApplyForApprovePresenters> implements IDormitoryApplyForApproveView {
    /**
     * These fields are filled by ButterKnife.bind in onCreate and stay null until then, so nothing
     * may touch them before that call.
     */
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
    @BindView(R.id.recyclerview_dormitory_number)
    RecyclerView recyclerviewDormitoryNumber;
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
     * Collapse state of the two foldable sections, both starting true. Each tap passes the current
     * value to presenter.isGone, and the value is written back only through setBoolean, as type 2
     * for the original room or type 3 for the approval record.
     */
    boolean isApprovalsGone = true;
    boolean isOriginalGone = true;
    DormitoryOrderParticularsAdapter dormitoryAdapter;
    ApproveParticularsAdapter mApprovalsAdapter;
    /**
     * These lists are handed to the adapters in initView; later content arrives through setNewData
     * in onParticularsDate rather than by editing these lists.
     */
    ArrayList<RepairOrderProgressBean> mApprovalsList = new ArrayList<>();
    ArrayList<OrderRoomNumberBean> mList = new ArrayList<>();
    /**
     * Order id taken from the intent. It is used both to load the details and for every decision
     * submitted from this screen.
     */
    String id;
    /**
     * Any non-empty "button" extra enables the action bar; a null or empty extra keeps it hidden
     * for the whole life of the screen.
     */
    String button;
    DormitoryApplyForParticularsBean bean;
    /**
     * Request code passed when TransmitOrderActivity is opened for a result.
     */
    private static final int STARTCAR_CODE = 1211;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dormitory_apply_for_approve);
        // Binding has to come before initView, which reads and configures the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        id = getIntent().getStringExtra("id");
        button = getIntent().getStringExtra("button");
        // First visibility pass, made before any details arrive; onParticularsDate may later hide
        // the bar again based on the order status.
        if (!TextUtils.isEmpty(button)) {
            lltButtonGone.setVisibility(View.VISIBLE);
        } else {
            lltButtonGone.setVisibility(View.GONE);
        }

        dormitoryAdapter = new DormitoryOrderParticularsAdapter(mList);
        recyclerviewDormitoryNumber.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewDormitoryNumber.setAdapter(dormitoryAdapter);
        // Nested scrolling is turned off for both lists so they do not take scroll gestures of
        // their own inside the page.
        recyclerviewDormitoryNumber.setNestedScrollingEnabled(false);

        mApprovalsAdapter = new ApproveParticularsAdapter(mApprovalsList);
        recyclervApprovals.setNestedScrollingEnabled(false);
        recyclervApprovals.setLayoutManager(new LinearLayoutManager(this));
        recyclervApprovals.setAdapter(mApprovalsAdapter);

        // The dialog opened here stays up until a callback arrives: onParticularsDate, showMsg or
        // onApprovalSuccess dismisses it.
        showLoadingDialog();
        presenter.setOrderParticulars(id);
    }

    @Override
    public DormitoryApplyForApprovePresenters initPresenter() {
        return new DormitoryApplyForApprovePresenters();
    }

    /**
     * One handler serves five views and branches on the clicked view's id.
     */
    @OnClick({R.id.img_original_show, R.id.img_progress_gone, R.id.btn_reject, R.id.btn_transmit, R.id.btn_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_original_show:
                // Passes the current flag, the section number 2, the arrow icon and the section to
                // toggle; the new flag comes back through setBoolean(2, ...).
                presenter.isGone(isOriginalGone, 2, imgOriginalShow, rltOriginalGone);
                break;
            case R.id.img_progress_gone:
                presenter.isGone(isApprovalsGone, 3, imgProgressGone, recyclervApprovals);
                break;
            case R.id.btn_reject:
                // Reject submits code -10 and agree submits code 10, both without a staff id. Only
                // transmit, in onActivityResult, sends a staff id.
                presenter.commitRejectResult(id, this, -10, null);
                break;
            case R.id.btn_transmit:
                // Transmit submits nothing here; the submit happens once TransmitOrderActivity
                // returns a result.
                startAnimActivityforResult(TransmitOrderActivity.class, STARTCAR_CODE);
                break;
            case R.id.btn_agree:
                presenter.commitRejectResult(id, this, 10, null);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a null result intent is skipped. The "staffId" extra is passed to the presenter as
        // read, with code 50.
        if (data != null) {
            // Forward the order to the staff member picked in TransmitOrderActivity
            String staffId = data.getStringExtra("staffId");
            presenter.commitRejectResult(id, this, 50, staffId);
        }
    }

    @Override
    public void showMsg(String msg) {
        dismissLoadingDialog();
        ToastUtils.showLong(msg);
    }

    @Override
    public void setBoolean(int type, boolean isBoolean) {
        if (type == 2) {
            isOriginalGone = isBoolean;
        } else if (type == 3) {
            isApprovalsGone = isBoolean;
        }
    }

    @Override
    public void onApprovalSuccess(String content) {
        dismissLoadingDialog();
        ToastUtils.showLong(content);
        // After a successful submit the screen closes itself.
        finish();
    }

    @Override
    public void onParticularsDate(DormitoryApplyForParticularsBean mBean) {
        dismissLoadingDialog();
        bean = mBean;
        if (mBean != null) {
            // Source types 10 and 20 get the first title; every other source type, 30 included,
            // gets the second.
            if(bean.getSource_type()==10||bean.getSource_type()==20){
                dormitoryTitle.setTitle("住宿申请");
            }else{
                dormitoryTitle.setTitle("换宿申请");
            }
            // Status -10, the same code the reject button submits, shows col_9B9B9B; every other
            // status shows col_FF8245.
            if (bean.getStatus() == -10) {
                tvOrderStatus.setTextColor(getResources().getColor(R.color.col_9B9B9B));
            } else {
                tvOrderStatus.setTextColor(getResources().getColor(R.color.col_FF8245));
            }
            tvOrderStatus.setText(mBean.getStatus_name());
            tvName.setText(mBean.getStaff_name());
            // Sex 1 and 2 map to their own labels; any other value, including 0, shows the third
            // label.
            if (mBean.getSex() == 1) {
                tvSex.setText("男");
            } else if (mBean.getSex() == 2) {
                tvSex.setText("女");
            } else {
                tvSex.setText("不详");
            }
            tvDepartment.setText(mBean.getStaff_department());
            tvPhone.setText(mBean.getStaff_phone());
            tvWorkNumber.setText(mBean.getStaff_jobnumber());
            tvApplyForId.setText(mBean.getOrder_no());
            tvApplyForTime.setText(mBean.getCtime());
            tvStayDate.setText(mBean.getCheckin_pre());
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

            // This runs only when the "button" extra was present. In that case a status of -10
            // hides the action bar, and any other status shows it. Without the extra, the bar
            // stays hidden from initView.
            if (!TextUtils.isEmpty(button)) {
                if (mBean.getStatus() == -10) {
                    lltButtonGone.setVisibility(View.GONE);
                } else {
                    lltButtonGone.setVisibility(View.VISIBLE);
                }
            }

            // The original-room block is shown only for source type 30.
            if (bean.getSource_type() == 30) {
                lltOriginalGone.setVisibility(View.VISIBLE);
            } else {
                lltOriginalGone.setVisibility(View.GONE);
            }

            List<OrderRoomNumberBean> room_info = mBean.getRoom_info();
            // Area name, status and room count are given to the adapter before setNewData swaps in
            // the rows. For example, three rooms give onNumber(3) and then three rows.
            dormitoryAdapter.setArea(mBean.getDormitory_area_name(), mBean.getStatus());
            if (room_info != null) {
                dormitoryAdapter.onNumber(room_info.size());
                dormitoryAdapter.setNewData(room_info);
            }

            // When datas is null, the original-room fields keep whatever the layout started with.
            DormitoryApplyForParticularsBean.OrderDataBean datas = mBean.getDatas();
            if (datas != null) {
                if (!TextUtils.isEmpty(datas.getDormitory_area_name())) {
                    tvOriginalArea.setText(datas.getDormitory_area_name());
                } else {
                    tvOriginalArea.setText("");
                }
                if (!TextUtils.isEmpty(datas.getBuilding__building_name())) {
                    tvOriginalTower.setText(datas.getBuilding__building_name());
                } else {
                    tvOriginalTower.setText("");
                }
                if (!TextUtils.isEmpty(datas.getRoom_model__model_name())) {
                    tvOriginalModel.setText(datas.getRoom_model__model_name());
                } else {
                    tvOriginalModel.setText("");
                }
                if (!TextUtils.isEmpty(datas.getRoom_no())) {
                    tvOriginalSort.setText(datas.getRoom_no());
                } else {
                    tvOriginalSort.setText("");
                }
                // A positive bed number is shown as digits, so 4 becomes "4"; 0 or a negative
                // number shows "--". The check-in time below also falls back to "--", while the
                // text fields above fall back to "".
                if(datas.getBed_no()>0){
                    tvOriginalBeds.setText(String.valueOf(datas.getBed_no()));
                }else{
                    tvOriginalBeds.setText("--");
                }
                if (!TextUtils.isEmpty(datas.getCheckin_time())) {
                    tvOriginalDate.setText(datas.getCheckin_time());
                } else {
                    tvOriginalDate.setText("--");
                }
            }
            List<RepairOrderProgressBean> statusrecord_set = mBean.getStatusrecord_set();
            // A null or empty record list hides the whole approval section instead of showing an
            // empty list.
            if (statusrecord_set != null && statusrecord_set.size() > 0) {
                lltListGone.setVisibility(View.VISIBLE);
                mApprovalsAdapter.setNewData(statusrecord_set);
            } else {
                lltListGone.setVisibility(View.GONE);
            }

        }

    }
}
