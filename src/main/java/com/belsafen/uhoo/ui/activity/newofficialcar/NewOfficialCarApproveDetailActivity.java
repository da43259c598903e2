/*
 * Shows one official-car order to an approver and lets them reject, approve or forward it.
 * onCreate reads the order id, message id and read flag from the Intent, marks the message read
 * over HTTP when needed, then asks the presenter for the order detail. The presenter answers
 * through setNewOfficialCarOrderDetail, which builds the progress timeline and then fills every
 * view in initData. Each button opens an input dialog whose confirm sends the decision through the
 * presenter. setApproveOrderResult or setTransmitOrderResult then closes the screen, and showMsg
 * reports other outcomes. Forwarding first starts TransmitOrderActivity to pick a staff member,
 * whose id comes back through onActivityResult.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderApproverPointStatus;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.messagecenter.OfficialCar2MessageAcitivty;
import com.belsafen.uhoo.ui.activity.newofficialcar.adapters.MyOfficialCarTripDetailAdapter;
import com.belsafen.uhoo.ui.activity.newofficialcar.adapters.OfficialCarOrderApproveStatusAdapter;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.OfficialCarOrderBean;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.OfficialCarOrderProgressBean;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.RecordBean;
import com.belsafen.uhoo.ui.activity.newofficialcar.interfaces.INewOfficialCarApproveView;
import com.belsafen.uhoo.ui.activity.newofficialcar.presenters.NewOfficialCarOrderApprovePresenter;
import com.belsafen.uhoo.ui.view.popup.CallPopup;
import com.belsafen.uhoo.ui.view.popup.CustomInsertMsgDialog;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as the presenter's view, so the presenter calls back into it, and as the trip adapter's
 * listener, so a tap on a passenger's call entry in a trip row reaches callPassenger.
 */
public class NewOfficialCarApproveDetailActivity extends BaseMvpActivity<INewOfficialCarApproveView, NewOfficialCarOrderApprovePresenter> implements INewOfficialCarApproveView, MyOfficialCarTripDetailAdapter.OnCallPassengerListener {

    @BindView(R.id.my_officialcar_trip_title)
    TitleView myOfficialcarTripTitle;
    @BindView(R.id.tv_official_car_approve_order_process)
    TextView tvOfficialCarApproveOrderProcess;
    @BindView(R.id.ll_official_car_approve_order_process_select)
    LinearLayout llOfficialCarApproveOrderProcessSelect;
    @BindView(R.id.tv_approve_use_car_reason)
    TextView tvApproveUseCarReason;
    @BindView(R.id.tv_approve_use_car_remark)
    TextView tvApproveUseCarRemark;
    @BindView(R.id.tv_official_car_order_status)
    TextView tvOfficialCarOrderStatus;
    @BindView(R.id.rv_official_car_approve_order_progress)
    RecyclerView rvOfficialCarApproveOrderProgress;
    @BindView(R.id.btn_reject_official_car_order)
    Button btnRejectOfficialCarOrder;
    @BindView(R.id.btn_transmit_official_car_order)
    Button btnTransmitOfficialCarOrder;
    @BindView(R.id.btn_agree_official_car_order)
    Button btnAgreeOfficialCarOrder;
    @BindView(R.id.sv_official_car_list)
    ScrollView svOfficialCarList;
    @BindView(R.id.iv_official_car_approve_order_process_select)
    ImageView ivOfficialCarApproveOrderProcessSelect;
    @BindView(R.id.rv_official_car_approve_order_list)
    RecyclerView rvOfficialCarApproveOrderList;
    @BindView(R.id.tv_official_car_order_status_remark)
    TextView tvOfficialCarOrderStatusRemark;
    @BindView(R.id.iv_official_car_order_status)
    ImageView ivOfficialCarOrderStatus;
    @BindView(R.id.tv_official_car_order_approve_avatar_name)
    TextView tvOfficialCarOrderApproveAvatarName;
    @BindView(R.id.tv_official_car_order_approve_avatar_position)
    TextView tvOfficialCarOrderApproveAvatarPosition;
    @BindView(R.id.tv_official_car_order_approve_avatar_num)
    TextView tvOfficialCarOrderApproveAvatarNum;
    @BindView(R.id.ll_official_car_order_approve_more_info)
    LinearLayout llOfficialCarOrderApproveMoreInfo;
    @BindView(R.id.ll_official_car_order_approve_together)
    LinearLayout llOfficialCarOrderApproveTogether;
    @BindView(R.id.ll_official_car_order_approve_quickly)
    LinearLayout llOfficialCarOrderApproveQuickly;
    /**
     * Stays null until setNewOfficialCarOrderDetail runs. createApproveProcessBean and initData
     * both dereference it, so they must only run after the detail has arrived.
     */
    private OfficialCarOrderBean officialCarOrderBean;
    private OfficialCarOrderApproveStatusAdapter officialCarOrderApproveStatusAdapter;
    /**
     * The status adapter is given this same list object in initViews. Filling the list and calling
     * notifyDataSetChanged is therefore enough to refresh the timeline, and the list must not be
     * replaced.
     */
    private ArrayList<OfficialCarOrderProgressBean> officialCarOrderProgressBeans = new ArrayList<>();
    private static final int REQUEST_CODE = 100;
    private MyOfficialCarTripDetailAdapter myOfficialCarTripDetailAdapter;
    private String orderId;
    /**
     * Starts true to match the progress list being visible at first. The first tap on the toggle
     * therefore collapses it.
     */
    private boolean isShowProcess = true;
    /**
     * Callers must put these extras into the Intent. The read flag is an int extra, and the ids
     * are String extras.
     */
    public static final String KEY_ORDER_ID = "orderId";
    public static final String KEY_MESSAGE_ID = "message_id";
    public static final String KEY_IS_READ = "is_read";
    private String mMessageId;
    /**
     * Defaults to 0 when the extra is missing, which the check in onCreate treats as unread.
     */
    private int mIsRead;
    private static final String TAG = NewOfficialCarApproveDetailActivity.class.getSimpleName();
    @BindView(R.id.order_detail_line)
    View orderDetailLine;
    @BindView(R.id.order_detail_ll)
    LinearLayout orderDetailLl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_official_car_approve_detail);
        ButterKnife.bind(this);
        orderId = getIntent().getStringExtra(KEY_ORDER_ID);
        mMessageId = getIntent().getStringExtra(KEY_MESSAGE_ID);
        mIsRead = getIntent().getIntExtra(KEY_IS_READ, 0);
        // The status adapter is created here, before the presenter request, so it exists by the
        // time the detail callback notifies it.
        initViews();
        //如果没有被标记为已读，且message_id不为空，则设置为已读
        if (mIsRead == 0 && !TextUtils.isEmpty(mMessageId)) {
            setMessageRead(mMessageId);
        }
        // If the orderId extra was missing, orderId is null here and is passed to the presenter
        // unchanged.
        presenter.getNewOfficialCarOrderDetail(orderId);
    }

    private void initViews() {
        officialCarOrderApproveStatusAdapter = new OfficialCarOrderApproveStatusAdapter(this, officialCarOrderProgressBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvOfficialCarApproveOrderProgress.setLayoutManager(linearLayoutManager);
        rvOfficialCarApproveOrderProgress.setAdapter(officialCarOrderApproveStatusAdapter);
    }

    /**
     * The parameter shadows the field of the same name. The callback uses the parameter's value,
     * which is final so the anonymous class can capture it.
     */
    private void setMessageRead(final String mMessageId) {
        Log.i(TAG, "设置消息已读");
        HashMap<String, String> paramsMap = new HashMap<>();
        // The request path embeds the message id and sends an empty parameter map. The 0 is passed
        // straight through to OKHttpManager.
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/messages/" + mMessageId + "/read/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Log.i(TAG, "设置消息已读成功");
                // Setting the result tells the launching activity that a message changed state. It
                // only reaches the caller if it is set before this activity finishes.
                setResult(200);
                // Removes the id from the application-wide unread set and flags the message list
                // screen to reload when it is next shown.
                mApplication.removeUnReadMessage(mMessageId);
                OfficialCar2MessageAcitivty.needRefresh = true;
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                // A failure is only logged. The server still holds the message as unread, so
                // opening the screen again with is_read 0 retries the call.
                Log.e(TAG, "设置消息已读失败:" + errorMsg);
            }
        });
    }

    @Override
    public NewOfficialCarOrderApprovePresenter initPresenter() {
        return new NewOfficialCarOrderApprovePresenter();
    }

    @OnClick({R.id.ll_official_car_approve_order_process_select, R.id.btn_reject_official_car_order, R.id.btn_transmit_official_car_order, R.id.btn_agree_official_car_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_official_car_approve_order_process_select:
                // Flips the flag first, then applies the new state to the label text, the arrow
                // image and the list visibility.
                isShowProcess = !isShowProcess;
                if (isShowProcess) {
                    tvOfficialCarApproveOrderProcess.setText("收起流程");
                    ivOfficialCarApproveOrderProcessSelect.setImageResource(R.drawable.ic_up_arrow);
                    rvOfficialCarApproveOrderProgress.setVisibility(View.VISIBLE);
                } else {
                    tvOfficialCarApproveOrderProcess.setText("展开流程");
                    ivOfficialCarApproveOrderProcessSelect.setImageResource(R.drawable.ic_down_arrow);
                    rvOfficialCarApproveOrderProgress.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_reject_official_car_order:
                // The type code is handed unchanged through the dialog to the presenter. Reject
                // and approve share the same presenter call and differ only in this code.
                commitRejectResult("-10");
                break;
            case R.id.btn_transmit_official_car_order:
                // Forwarding cannot proceed until a staff member is picked. The result comes back
                // in onActivityResult, which then opens the forwarding dialog.
                startAnimActivityforResult(TransmitOrderActivity.class, REQUEST_CODE);
                break;
            case R.id.btn_agree_official_car_order:
                commitApproveResult("10");
                break;
        }
    }

    /**
     * A rejection requires a reason: the dialog is told not to accept empty input. The approve
     * dialog below allows empty input.
     */
    private void commitRejectResult(final String type) {
        new CustomInsertMsgDialog(this)
                .setTitle("驳回原因")
                .setHintMsg("请输入驳回原因")
                .setCanInputEmpty(false)
                .setOnDialogClickListener(new CustomInsertMsgDialog.OnCustomClickListener() {

                    @Override
                    public void onPositiveClick(View view, String msg) {
                        // This loading dialog is dismissed by setApproveOrderResult on success or
                        // by showMsg otherwise.
                        showLoadingDialog();
                        presenter.approveNewOfficialCarOrderDetail(orderId, type, msg);
                    }

                    @Override
                    public void onNegativeClick(View view) {
                    }
                }).show();
    }

    private void commitApproveResult(final String type) {
        new CustomInsertMsgDialog(this)
                .setTitle("审批原因")
                .setHintMsg("请输入审批原因")
                .setCanInputEmpty(true)
                .setOnDialogClickListener(new CustomInsertMsgDialog.OnCustomClickListener() {

                    @Override
                    public void onPositiveClick(View view, String msg) {
                        showLoadingDialog();
                        presenter.approveNewOfficialCarOrderDetail(orderId, type, msg);
                    }

                    @Override
                    public void onNegativeClick(View view) {
                    }
                }).show();
    }

    /**
     * Needs both the staff id chosen in the picker and a non-empty reason before it calls the
     * presenter's transmit method.
     */
    private void transmitOfficialCarOrder(final String type, final String staffId) {
        new CustomInsertMsgDialog(this)
                .setTitle("审批转发")
                .setHintMsg("请输入转发原因")
                .setCanInputEmpty(false)
                .setOnDialogClickListener(new CustomInsertMsgDialog.OnCustomClickListener() {

                    @Override
                    public void onPositiveClick(View view, String msg) {
                        showLoadingDialog();
                        presenter.transmitNewOfficialCarOrderDetail(orderId, type, msg, staffId);
                    }

                    @Override
                    public void onNegativeClick(View view) {
                    }
                }).show();
    }

    @Override
    public void setNewOfficialCarOrderDetail(OfficialCarOrderBean officialCarOrderDetail) {
        dismissLoadingDialog();
        officialCarOrderBean = officialCarOrderDetail;
        // The timeline must be built before notifyDataSetChanged, otherwise the adapter would
        // redraw a list that does not yet hold the new entries.
        createApproveProcessBean();
        // Labels each trip with a 1-based index, so the second trip is numbered 2. This must run
        // before initData hands trip_set to the trip adapter.
        for (int i = 0; i < officialCarOrderBean.getTrip_set().size(); i++) {
            officialCarOrderBean.getTrip_set().get(i).setTripName("行程信息(" + (i + 1) + ")");
        }
        officialCarOrderApproveStatusAdapter.notifyDataSetChanged();
        initData();
    }

    /**
     * Builds the timeline in a fixed order: first one entry for the submission, then
     * statusrecord_set as given, then one entry per record. For example, 2 status records and 3
     * records give 6 entries. New entries are appended after any already in the list.
     */
    private void createApproveProcessBean() {
        OfficialCarOrderProgressBean officialCarOrderProgressBean;
        ArrayList<RepairOrderApproverPointStatus> repairOrderApproverPointStatuses = new ArrayList<>();
        // Compares the real_name value stored through Tool with the applicant's real name. On a
        // match, the entry names the applicant "我" ("me") instead of by name.
        if (Tool.getValue("real_name").equals(officialCarOrderBean.getStaff_vo().getReal_name())) {
            repairOrderApproverPointStatuses.add(new RepairOrderApproverPointStatus("我", "提交申请"));
            officialCarOrderProgressBean = new OfficialCarOrderProgressBean(officialCarOrderBean.getCtime(), "提交申请", "我", repairOrderApproverPointStatuses);
        } else {
            repairOrderApproverPointStatuses.add(new RepairOrderApproverPointStatus(officialCarOrderBean.getStaff_vo().getReal_name(), "提交申请"));
            officialCarOrderProgressBean = new OfficialCarOrderProgressBean(officialCarOrderBean.getCtime(), "提交申请", officialCarOrderBean.getStaff_vo().getReal_name(), repairOrderApproverPointStatuses);
        }
        officialCarOrderProgressBeans.add(officialCarOrderProgressBean);
        officialCarOrderProgressBeans.addAll(officialCarOrderBean.getStatusrecord_set());
        // Each record becomes an entry with a single status point made from its operator and
        // status name. The records keep their order when appended after the status records.
        ArrayList<OfficialCarOrderProgressBean> ortherOfficialCarOrderProgressBeans = new ArrayList<>();
        for (RecordBean recordBean : officialCarOrderBean.getRecords()) {
            ArrayList<RepairOrderApproverPointStatus> approverPoints = new ArrayList<>();
            approverPoints.add(new RepairOrderApproverPointStatus(recordBean.getOperator_name(), recordBean.getStatus_name()));
            ortherOfficialCarOrderProgressBeans.add(new OfficialCarOrderProgressBean(recordBean.getCtime(), recordBean.getStatus_name(), recordBean.getOperator_name(), approverPoints));
        }
        officialCarOrderProgressBeans.addAll(ortherOfficialCarOrderProgressBeans);
    }

    @Override
    public void setApproveOrderResult() {
        dismissLoadingDialog();
        ToastUtils.showShort("审批完成");
        finish();
    }

    @Override
    public void setTransmitOrderResult() {
        dismissLoadingDialog();
        ToastUtils.showShort("转发成功");
        finish();
    }

    private void initData() {
        tvOfficialCarOrderApproveAvatarName.setText(officialCarOrderBean.getStaff_vo().getReal_name());
        tvOfficialCarOrderApproveAvatarPosition.setText(officialCarOrderBean.getStaff_vo().getPosition());
        tvOfficialCarOrderApproveAvatarNum.setText(officialCarOrderBean.getStaff_vo().getJob_number());
        // Maps the status code to a remark. Only -20 and -10 also set an icon, and a code not
        // listed leaves the remark at its layout text. For status 20, an urgent order drops the
        // approval-passed wording.
        switch (officialCarOrderBean.getStatus()) {
            case -20:
                tvOfficialCarOrderStatusRemark.setText("订单已被审批人驳回");
                ivOfficialCarOrderStatus.setImageResource(R.drawable.ic_order_reject);
                break;
            case -10:
                tvOfficialCarOrderStatusRemark.setText("订单已取消   ");
                ivOfficialCarOrderStatus.setImageResource(R.drawable.ic_order_cancel);
                break;
            case 10:
                tvOfficialCarOrderStatusRemark.setText("订单审批中，请稍后");
                break;
            case 20:
                if (officialCarOrderBean.isIs_urgent()) {
                    tvOfficialCarOrderStatusRemark.setText("请等待管理员派单");
                } else {
                    tvOfficialCarOrderStatusRemark.setText("审批通过，请等待管理员派单");
                }
                break;
            case 30:
                tvOfficialCarOrderStatusRemark.setText("管理员已派单，等待行程开始");
                break;
            case 40:
                tvOfficialCarOrderStatusRemark.setText("司机已开始接送");
                break;
            case 50:
                tvOfficialCarOrderStatusRemark.setText("订单行程已全部完成");
                break;
            case 60:
                tvOfficialCarOrderStatusRemark.setText("已对订单评价");
                break;
        }
        // The server's status name is shown for every status, including codes the switch above
        // does not handle.
        tvOfficialCarOrderStatus.setText(officialCarOrderBean.getStatus_name());
        tvApproveUseCarReason.setText(officialCarOrderBean.getReason());
        tvApproveUseCarRemark.setText(officialCarOrderBean.getRemark());
        // A new trip adapter is built on each detail load. It receives the status code so it can
        // render the trips accordingly.
        myOfficialCarTripDetailAdapter = new MyOfficialCarTripDetailAdapter(this);
        myOfficialCarTripDetailAdapter.setOrderStatus(officialCarOrderBean.getStatus());
        myOfficialCarTripDetailAdapter.setDataList(officialCarOrderBean.getTrip_set());
        rvOfficialCarApproveOrderList.setLayoutManager(new LinearLayoutManager(mContext));
        rvOfficialCarApproveOrderList.setAdapter(myOfficialCarTripDetailAdapter);
        // Registering the listener routes call requests from trip rows back to callPassenger.
        myOfficialCarTripDetailAdapter.setOnCallPassengerListener(this);
        // The extra-info block is shown when either flag is set, and each sub-row is shown only
        // for its own flag. When neither flag is set, only the outer block is hidden, so the
        // sub-rows keep their layout visibility.
        if (officialCarOrderBean.isIs_urgent() || officialCarOrderBean.isIs_carpool()) {
            llOfficialCarOrderApproveMoreInfo.setVisibility(View.VISIBLE);
            if (officialCarOrderBean.isIs_carpool()) {
                llOfficialCarOrderApproveTogether.setVisibility(View.VISIBLE);
            }
            if (officialCarOrderBean.isIs_urgent()) {
                llOfficialCarOrderApproveQuickly.setVisibility(View.VISIBLE);
            }
        } else {
            llOfficialCarOrderApproveMoreInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMsg(String msg) {
        dismissLoadingDialog();
        ToastUtils.showShort(msg);
    }

    /**
     * Reacts only when the result carries data. The staffId extra is read and the forwarding
     * dialog opens with type code "50".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the picker is closed without returning an Intent, data is null and nothing happens.
        if (null != data) {
            String staffId = data.getStringExtra("staffId");
            transmitOfficialCarOrder("50", staffId);
        }
    }

    @Override
    public void callPassenger(String name, final String phone) {
        CallPopup callPopup = new CallPopup(mActivity, name, phone, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // ACTION_CALL places the call directly rather than opening the dialer. Android
                // requires the CALL_PHONE permission for this.
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        });
        // The agree button only supplies a window to attach the popup to. With centre gravity and
        // zero offsets, the popup is centred on screen whatever the button's position.
        callPopup.showAtLocation(btnAgreeOfficialCarOrder, Gravity.CENTER, 0, 0);
    }
}
