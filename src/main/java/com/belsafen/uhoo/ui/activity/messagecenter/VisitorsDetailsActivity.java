/*
 * Shows one visitor request loaded by order id and lets the user approve or reject it. onCreate
 * reads the order id, message id and read flag from the intent, binds the views and sets up the
 * companion list. If the message was unread it marks it read on the server, then asks the
 * presenter for the details. The presenter answers through setNewOfficialCarOrderDetail, which
 * fills the text fields and the retinueBeen list shown by the adapter. Approve and reject open a
 * text dialog whose input goes back through the presenter, and setApproveOrderResult closes the
 * screen when that call succeeds.
 */
package com.belsafen.uhoo.ui.activity.messagecenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.messagecenter.adapters.VisitorsDetailsAdapter;
import com.belsafen.uhoo.ui.activity.messagecenter.bean.VisitorsDetailsBean;
import com.belsafen.uhoo.ui.activity.messagecenter.interfaces.IVisitorsDetailsView;
import com.belsafen.uhoo.ui.activity.messagecenter.presenters.VisitorsDetailsPresenter;
import com.belsafen.uhoo.ui.view.popup.CustomInsertMsgDialog;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.ArrayList;
import java.util.HashMap;

public class VisitorsDetailsActivity extends BaseMvpActivity<IVisitorsDetailsView, VisitorsDetailsPresenter> implements IVisitorsDetailsView {
    private static final String TAG = VisitorsDetailsActivity.class.getSimpleName();
    /**
     * Read from the intent extra orderId and passed to both the detail request and the approval
     * request, so both act on the same order.
     */
    private String orderId;
    /**
     * Starts true, matching the list being visible; each tap on the process row flips it.
     */
    private boolean isShowProcess = true;
    @BindView(R.id.my_officialcar_trip_title)
    TitleView myOfficialcarTripTitle;
    @BindView(R.id.img_visitors_view)
    ImageView img_visitors_view;
    @BindView(R.id.ll_official_car_approve_order_process_select)
    LinearLayout mlat;
    /**
     * Holds the approve and reject buttons; initData shows it only for status 10.
     */
    @BindView(R.id.but_gone)
    LinearLayout but_gone;
    /**
     * Displays retinueBeen through mAdapter.
     */
    @BindView(R.id.recyclerview_number)
    RecyclerView mRecyclerview;
    @BindView(R.id.btn_reject_official_car_order)
    Button mButVisitorsReject;//拒绝
    @BindView(R.id.btn_agree_official_car_order)
    Button mButVisitorsOffical;//同意
    @BindView(R.id.tv_visitors_time)
    TextView tvVisitorsTime;//拜访时间
    @BindView(R.id.tv_visitors_unit)
    TextView tvVisitorsUnit;//访问单位
    @BindView(R.id.tv_visitors_name)
    TextView tvVisitorsName;//访客姓名
    @BindView(R.id.tv_visitors_phone)
    TextView tvVisitorsPhone;//访客电话
    @BindView(R.id.tv_visitors_number)
    TextView tvVisitorsNumber;//身份证号
    @BindView(R.id.tv_visitors_visiting_reason)
    TextView tvVisitorsVisitingReason;//访问事由
    @BindView(R.id.tv_visitors_personnel)
    TextView tvOfficialCarApproveOrderProcess;//随行人员
    @BindView(R.id.tv_visitors_your_belongings)
    TextView tvVisitorsYourBelongings;//随身物品
    @BindView(R.id.tv_visitors_car_number)
    TextView tvVisitorsCarNumber;//车牌号
    @BindView(R.id.tv_name)
    TextView tvName;//陪同同事
    @BindView(R.id.tv_phone)
    TextView tvPhone;//电话

    /**
     * Intent extra keys read in onCreate; KEY_ORDER_ID holds the same string that onCreate passes
     * literally for the order id.
     */
    public static final String KEY_MESSAGE_ID = "message_id";
    public static final String KEY_IS_READ = "is_read";
    private String mMessageId;
    /**
     * Defaults to 0 when the extra is missing, which counts as unread and triggers setMessageRead
     * if a message id is present.
     */
    private int mIsRead;
    private VisitorsDetailsAdapter mAdapter;
    /**
     * Given to mAdapter in initViews and refilled in place by initData, which then notifies the
     * adapter.
     */
    private ArrayList<VisitorsDetailsBean.RetinueBean> retinueBeen = new ArrayList<>();
    public static final String KEY_ORDER_ID = "orderId";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitors_details);
        // Binding must come before initViews, which uses mRecyclerview.
        ButterKnife.bind(this);
        orderId = getIntent().getStringExtra("orderId");
        mMessageId = getIntent().getStringExtra(KEY_MESSAGE_ID);
        mIsRead = getIntent().getIntExtra(KEY_IS_READ, 0);
        initViews();
        // Only an unread message with a non-empty id is reported; the request is asynchronous, so
        // loading the details does not wait for it.
        if (mIsRead == 0 && !TextUtils.isEmpty(mMessageId)) {
            setMessageRead(mMessageId);
        }
        //访客详情
        presenter.getVisitorsDetail(orderId);
    }

    /**
     * Attaches the adapter before any data arrives, so initData only has to refill retinueBeen and
     * notify.
     */
    private void initViews() {
        //随行人员
        mAdapter = new VisitorsDetailsAdapter(this, retinueBeen);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerview.setLayoutManager(linearLayoutManager);
        mRecyclerview.setAdapter(mAdapter);
    }

    /**
     * Sends an authenticated request with an empty parameter map to the message's read path; on
     * success the application refreshes its unread count, and on failure only a log entry is
     * written.
     */
    private void setMessageRead(String messageId) {
        Log.i(TAG, "设置消息已读");
        HashMap<String, String> paramsMap = new HashMap<>();
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/messages/" + messageId + "/read/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Log.i(TAG, "设置消息已读成功");
                mApplication.getUnReadMessage();
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                Log.e(TAG, "设置消息已读失败:" + errorMsg);
            }
        });
    }

    @Override
    public VisitorsDetailsPresenter initPresenter() {
        return new VisitorsDetailsPresenter();
    }

    /**
     * One handler for three views: the process row toggles the companion list, and each button
     * opens a dialog carrying the status value it submits.
     */
    @OnClick({R.id.ll_official_car_approve_order_process_select,R.id.btn_agree_official_car_order,R.id.btn_reject_official_car_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_official_car_approve_order_process_select:
                // Flip first, then apply: true shows the list with the up arrow, false hides it
                // with the down arrow.
                isShowProcess = !isShowProcess;
                if (isShowProcess) {
                    img_visitors_view.setImageResource(R.drawable.ic_up_arrow);
                    mRecyclerview.setVisibility(View.VISIBLE);

                } else {
                    img_visitors_view.setImageResource(R.drawable.ic_down_arrow);
                    mRecyclerview.setVisibility(View.GONE);
                }
                break;
            // Reject submits -10 and approve submits 10; the dialog passes the value through
            // unchanged to the presenter.
            case R.id.btn_reject_official_car_order:
                // 拒绝
                commitRejectResult(-10);
                break;
            case R.id.btn_agree_official_car_order:
                // 同意
                commitApproveResult(10);
                break;
        }
    }
    /**
     * 提交拒绝原因
     */
    private void commitRejectResult(final int type) {
        // The dialog is set to refuse empty input, so a reason must be typed before the request is
        // sent; cancelling does nothing.
        new CustomInsertMsgDialog(this)
                .setTitle("驳回原因")
                .setHintMsg("请输入驳回原因")
                .setCanInputEmpty(false)
                .setOnDialogClickListener(new CustomInsertMsgDialog.OnCustomClickListener() {
                    @Override
                    public void onPositiveClick(View v, String msg) {
                        // The loading dialog shown here is dismissed in setApproveOrderResult or
                        // showMsg, whichever the presenter calls.
                        showLoadingDialog();
                        presenter.approveNewOfficialCarOrderDetail(orderId, type, msg);
                    }

                    @Override
                    public void onNegativeClick(View v) {
                    }
                })
                .show();
    }

    /**
     * 提交同意原因
     */
    private void commitApproveResult(final int type) {
        // Same flow as commitRejectResult, except that empty input is allowed, so the reason may
        // be left blank.
        new CustomInsertMsgDialog(this)
                .setTitle("审批原因")
                .setHintMsg("请输入审批原因")
                .setCanInputEmpty(true)
                .setOnDialogClickListener(new CustomInsertMsgDialog.OnCustomClickListener() {
                    @Override
                    public void onPositiveClick(View v, String msg) {
                        showLoadingDialog();
                        presenter.approveNewOfficialCarOrderDetail(orderId, type, msg);
                    }

                    @Override
                    public void onNegativeClick(View v) {
                    }
                })
                .show();
    }

    @Override
    public void setNewOfficialCarOrderDetail(VisitorsDetailsBean mDetailData) {
        // Called by the presenter with the loaded details; dismisses the loading dialog before
        // filling the fields.
        dismissLoadingDialog();
        initData(mDetailData);
    }

    @Override
    public void setApproveOrderResult() {
        // Reached after the approval call reports success; finishing the activity returns to the
        // previous screen.
        dismissLoadingDialog();
        ToastUtils.showShort("审批完成");
        finish();
    }

    /**
     * Clears the companion list, then refills it and writes every text field when details are
     * present. Missing values become an empty string or -- so no old text remains. A null bean
     * only empties the list and changes nothing else.
     */
    private void initData(VisitorsDetailsBean mDetailData) {
        if (retinueBeen != null && retinueBeen.size() > 0) {
            retinueBeen.clear();
        }
        if (mDetailData != null) {
            retinueBeen.addAll(mDetailData.getRetinue());
            // Notifying after addAll makes the list show the new companions.
            mAdapter.notifyDataSetChanged();
            //拜访时间
            if (!TextUtils.isEmpty(mDetailData.getVisit_time())) {
                tvVisitorsTime.setText(mDetailData.getVisit_time());
            } else {
                tvVisitorsTime.setText("");
            }
            //访问单位
            if (!TextUtils.isEmpty(mDetailData.getVistor_company())) {
                tvVisitorsUnit.setText(mDetailData.getVistor_company());
            } else {
                tvVisitorsUnit.setText("");
            }
            //访客姓名
            if (!TextUtils.isEmpty(mDetailData.getVisitor_name())) {
                tvVisitorsName.setText(mDetailData.getVisitor_name());
            } else {
                tvVisitorsName.setText("");
            }
            //访客电话
            if (!TextUtils.isEmpty(mDetailData.getVisitor_phone())) {
                tvVisitorsPhone.setText(mDetailData.getVisitor_phone());
            } else {
                tvVisitorsPhone.setText("");
            }
            //身份证号
            if (!TextUtils.isEmpty(mDetailData.getVisitor_idcard())) {
                tvVisitorsNumber.setText(mDetailData.getVisitor_idcard());
            } else {
                tvVisitorsNumber.setText("");
            }
            //访问事由
            if (!TextUtils.isEmpty(mDetailData.getVisit_reason())) {
                tvVisitorsVisitingReason.setText(mDetailData.getVisit_reason());
            } else {
                tvVisitorsVisitingReason.setText("");
            }
            //随行人员
            if (mDetailData.getVisitor_num() > 0) {
                tvOfficialCarApproveOrderProcess.setText(mDetailData.getVisitor_num()+"人");
            } else {
                tvOfficialCarApproveOrderProcess.setText("0 人");
            }
            //随身物品
            if (!TextUtils.isEmpty(mDetailData.getPersonal_effects())) {
                tvVisitorsYourBelongings.setText(mDetailData.getPersonal_effects());
            } else {
                tvVisitorsYourBelongings.setText("--");
            }
            //车牌号
            if (!TextUtils.isEmpty(mDetailData.getCar_no())) {
                tvVisitorsCarNumber.setText(mDetailData.getCar_no());
            } else {
                tvVisitorsCarNumber.setText("--");
            }
            //陪同姓名
            if (!TextUtils.isEmpty(mDetailData.getStaff_name())) {
                tvName.setText(mDetailData.getStaff_name());
            } else {
                tvName.setText("--");
            }
            //陪同电话
            if (!TextUtils.isEmpty(mDetailData.getStaff_phone())) {
                tvPhone.setText(mDetailData.getStaff_phone());
            } else {
                tvPhone.setText("--");
            }

            // 审批按钮只在状态10时显示
            switch (mDetailData.getStatus()) {
                case 10:
                    but_gone.setVisibility(View.VISIBLE);
                    break;
                case -10:
                case 20:
                case 30:
                case 40:
                    but_gone.setVisibility(View.GONE);
                    break;
            }

        }
    }

    @Override
    public void showMsg(String msg) {
        // Dismisses the loading dialog first so the message is not shown under a loading dialog
        // that is still visible.
        dismissLoadingDialog();
        ToastUtils.showShort(msg);
    }
}
