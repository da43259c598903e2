/*
 * Shows the details of one dormitory checkout application and lets the user cancel it. initView
 * reads the intent extras, may mark a linked message as read over HTTP, sets up the
 * approval-progress list, and asks the presenter to load the order by id while a loading dialog is
 * shown. Results come back through the view interface methods: onParticularsDate fills every
 * field, showMsg reports messages and onCancelSsucceed closes the screen. Two collapse flags are
 * passed to presenter.isGone and written back through setBoolean, keyed by the numbers 2 and 3.
 */
package com.belsafen.uhoo.ui.activity.newdormitory;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IDormitoryRetireParticularsView;
import com.belsafen.uhoo.ui.activity.newdormitory.presenters.DormitoryRetireParParticularsPresenters;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DormitoryRetireParticularsActivity extends BaseMvpActivity<IDormitoryRetireParticularsView, DormitoryRetireParParticularsPresenters>
        implements IDormitoryRetireParticularsView {


    @BindView(R.id.dormitory_title)
    TitleView dormitoryTitle;
    @BindView(R.id.tv_apply_for_id)
    TextView tvApplyForId;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_apply_for_time)
    TextView tvApplyForTime;
    @BindView(R.id.tv_stay_date)
    TextView tvStayDate;
    @BindView(R.id.tv_why)
    TextView tvWhy;
    @BindView(R.id.tv_apply_for_remark)
    TextView tvApplyForRemark;//备注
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
    @BindView(R.id.img_progress_gone)
    ImageView imgProgressGone;
    @BindView(R.id.recyclerv_approvals)
    RecyclerView recyclervApprovals;
    @BindView(R.id.llt_list_gone)
    LinearLayout lltListGone;
    @BindView(R.id.llt_gone)
    LinearLayout llt_gone;
    @BindView(R.id.llt_gone_remark)//备注
    LinearLayout llt_gone_remark;
    @BindView(R.id.tv_cance_order)//取消订单
    TextView tvCanceOrder;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv_retrier_data)//退宿日期
    TextView tv_retrier_data;
    /**
     * Latest loaded order; it stays null until onParticularsDate runs. The cancel click hands it
     * to presenter.onDialog, so a tap before loading finishes passes null.
     */
    DormitoryRetireParticularsBean bean;
    /**
     * Collapse flags for the approval list and the original-room block. Both start true, and this
     * class changes them only in setBoolean.
     */
    boolean isApprovalsGone = true;
    boolean isOriginalGone = true;
    String isreadid;

    ArrayList<RepairOrderProgressBean> mApprovalsList = new ArrayList<>();
    ApproveParticularsAdapter mApprovalsAdapter;
    ArrayList<OrderRoomNumberBean> mList = new ArrayList<>();
    /**
     * id is the order id sent to the presenter. A non-empty button extra keeps the cancel button
     * hidden for the whole life of the screen.
     */
    String id,button;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dormitory_retire_particulars);
        // Binding must come after setContentView, because the views are looked up in the layout it
        // inflates, and before initView, which uses them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // An isread of exactly 0 together with a non-empty msgid triggers the read call. A missing
        // extra defaults to -1 and skips it.
        int isread=getIntent().getIntExtra("isread",-1);
        isreadid=getIntent().getStringExtra("msgid");
        if(isread==0&&!TextUtils.isEmpty(isreadid)){
            setMessageRead(isreadid);
        }
        dormitoryTitle.setTitle("退宿详情");
        id = getIntent().getStringExtra("id");
        button = getIntent().getStringExtra("button");
        // Before the order loads, the cancel button shows whenever no button extra was passed.
        // onParticularsDate then narrows this by status.
        if (TextUtils.isEmpty(button)) {
            tvCanceOrder.setVisibility(View.VISIBLE);
        }else{
            tvCanceOrder.setVisibility(View.GONE);
        }


        mApprovalsAdapter = new ApproveParticularsAdapter(mApprovalsList);
        // Nested scrolling is turned off, so the list scrolls along with its parent instead of on
        // its own.
        recyclervApprovals.setNestedScrollingEnabled(false);
        recyclervApprovals.setLayoutManager(new LinearLayoutManager(this));
        recyclervApprovals.setAdapter(mApprovalsAdapter);
        // The dialog is closed in onParticularsDate or in showMsg, whichever is called.
        showLoadingDialog();
        presenter.setOrderParticulars(id);
    }

    private void setMessageRead(String messageId){
        HashMap<String, String> paramsMap = new HashMap<>();

        // The request runs asynchronously with auth. On success the application refreshes its
        // unread-message count. A failure is ignored, and the user is not told.
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/messages/" + messageId + "/read/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mApplication.getUnReadMessage();
            }

            @Override
            public void onReqFailed(String code,String errorMsg) {

            }
        });
    }

    @OnClick({R.id.img_original_show, R.id.img_progress_gone, R.id.tv_cance_order})
    public void onViewClicked(View view) {
        // The numbers 2 and 3 are the keys setBoolean uses to pick a flag, so they must match its
        // branches.
        switch (view.getId()) {
            case R.id.img_original_show://原住单
                presenter.isGone(isOriginalGone, 2, imgOriginalShow, rltOriginalGone);
                break;
            case R.id.img_progress_gone:
                presenter.isGone(isApprovalsGone, 3, imgProgressGone, recyclervApprovals);
                break;
            case R.id.tv_cance_order:
                presenter.onDialog(this, bean,1);
                break;
        }
    }

    @Override
    public DormitoryRetireParParticularsPresenters initPresenter() {
        return new DormitoryRetireParParticularsPresenters();
    }

    @Override
    public void onParticularsDate(DormitoryRetireParticularsBean mBean) {
        // The dialog is closed even when mBean is null. In that case bean becomes null and no view
        // changes.
        dismissLoadingDialog();
        bean = mBean;
        if (mBean != null) {
            tvApplyForId.setText(mBean.getOrder_no());
            tvApplyForTime.setText(mBean.getCtime());
            tvStayDate.setText(mBean.getCheckout_pre());
            if (!TextUtils.isEmpty(mBean.getCheckout_time())) {
                tv_retrier_data.setText(mBean.getCheckout_time());
            } else {
                tv_retrier_data.setText("--");
            }
            // Reason codes "10" to "40" map to four fixed labels. Any other non-empty code leaves
            // tvWhy with whatever text it already had.
            if (!TextUtils.isEmpty(mBean.getApply_reason())) {
                if (mBean.getApply_reason().equals("10")) {
                    tvWhy.setText("外住");
                } else if (mBean.getApply_reason().equals("20")) {
                    tvWhy.setText("离职");

                } else if (mBean.getApply_reason().equals("30")) {
                    tvWhy.setText("调离");

                } else if (mBean.getApply_reason().equals("40")) {
                    tvWhy.setText("其他");
                }
            } else {
                tvWhy.setText("");
            }
            // Status -5, -10, 10, 20 and 40 map to rejected, cancelled, in approval, awaiting
            // confirmation and checked out. Any other value keeps the previous text.
            if (mBean.getStatus()==-5){
                tvOrderStatus.setText("被驳回");

            }else if(mBean.getStatus()==-10){
                tvOrderStatus.setText("已取消");
            }else if(mBean.getStatus()==10){

                tvOrderStatus.setText("审批中");
            }else if(mBean.getStatus()==20){
                tvOrderStatus.setText("待确认");
            }else if(mBean.getStatus()==40){
                tvOrderStatus.setText("已退宿");
            }
            // Only cancelled (-10) gets the first color. Every other status, including unknown
            // ones, gets the second.
            if (bean.getStatus()==-10){
                tvOrderStatus.setTextColor(getResources().getColor(R.color.col_9B9B9B));

            }else {
                tvOrderStatus.setTextColor(getResources().getColor(R.color.col_FF8245));
            }

            //备注
            if (!TextUtils.isEmpty(mBean.getRemark())) {
                llt_gone_remark.setVisibility(View.VISIBLE);
                tvApplyForRemark.setText(mBean.getRemark());
            } else {
                llt_gone_remark.setVisibility(View.GONE);
                tvApplyForRemark.setText("");
            }
            // Cancelling is offered only while the order is in approval (10) or awaiting
            // confirmation (20), and only when no button extra was given. With such an extra, the
            // button stays hidden from initView onward.
            if (TextUtils.isEmpty(button)) {
                if (bean.getStatus() == 20||bean.getStatus() == 10) {
                    tvCanceOrder.setVisibility(View.VISIBLE);
                }else{
                    tvCanceOrder.setVisibility(View.GONE);
                }
            }

            // A finished checkout (40) hides llt_gone and shows the actual checkout date with its
            // label tv7. Every other status shows llt_gone and hides the date and label.
            if (bean.getStatus() == 40) {
                llt_gone.setVisibility(View.GONE);
                tv_retrier_data.setVisibility(View.VISIBLE);
                tv7.setVisibility(View.VISIBLE);
            }else {
                tv_retrier_data.setVisibility(View.GONE);
                tv7.setVisibility(View.GONE);
                llt_gone.setVisibility(View.VISIBLE);
            }
            //原住单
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

            // A bed number of 0 or below counts as unset and shows "--". For example, 3 shows "3".
            if (mBean.getBed_no()>0) {
                tvOriginalBeds.setText(String.valueOf(mBean.getBed_no()));
            } else {
                tvOriginalBeds.setText("--");
            }

            if (!TextUtils.isEmpty(mBean.getCheckin_time())) {
                // Only the text before the first space is shown, which drops any time part. A
                // value made only of spaces passes isEmpty but splits into an empty array, so the
                // raw value is shown instead.
                String[] arr = mBean.getCheckin_time().split(" ");
                if (arr != null && arr.length > 0) {
                    tvOriginalDate.setText(arr[0]);
                } else {
                    tvOriginalDate.setText(mBean.getCheckin_time());
                }
            } else {
                tvOriginalDate.setText("--");
            }
            //进度
            List<RepairOrderProgressBean> reviewrecord_set = mBean.getStatusrecord_set();
            // A null or empty progress list hides the whole progress block. Otherwise the list
            // from the bean is handed to the adapter through setNewData.
            if (reviewrecord_set != null && reviewrecord_set.size() > 0) {
                lltListGone.setVisibility(View.VISIBLE);
                mApprovalsAdapter.setNewData(reviewrecord_set);
            } else {
                lltListGone.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setBoolean(int type, boolean istu) {
        // Type 2 is the original-room block and type 3 the approval list, matching onViewClicked.
        // Any other type is ignored.
        if (type == 2) {
            isOriginalGone = istu;
        } else if (type == 3) {
            isApprovalsGone = istu;
        }
    }

    @Override
    public void onCancelSsucceed() {
        dismissLoadingDialog();
        ToastUtils.showLong("取消订单成功");
        // The screen closes once cancelling succeeds, so the cancelled order is not left on
        // display.
        finish();
    }

    @Override
    public void showMsg(String msg) {
        // This also closes the loading dialog, so a message from loading or from cancelling ends
        // the spinner.
        dismissLoadingDialog();
        ToastUtils.showLong(msg);
    }
}
