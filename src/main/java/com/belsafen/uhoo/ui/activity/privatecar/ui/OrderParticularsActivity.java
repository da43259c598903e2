/*
 * Shows one private-car trip order and lets the user submit its reason and remark, cancel it, or
 * open the fee screen. onCreate binds the views and calls initView, which reads the "type",
 * "button" and "id" intent extras and, when an id is present, asks the presenter to load the
 * order. The presenter answers through the IorderParticularsView callbacks. onOrderParticulars
 * hands the bean to initDate, which fills the fields and picks the visible buttons from the order
 * status. order, onCancel and showMsg report the result of a submit, a cancel or a message. mBean
 * stays null until the load returns, so every button action checks it first, and type decides
 * whether leaving opens MineJourneyActivity.
 */
package com.belsafen.uhoo.ui.activity.privatecar.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.adapters.RepairOrderApproveStatusAdapter;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderApproverPointStatus;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderProgressBean;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.privatecar.bean.MineJourneyBean;
import com.belsafen.uhoo.ui.activity.privatecar.interfaces.IorderParticularsView;
import com.belsafen.uhoo.ui.activity.privatecar.presenters.OrderParticularsPresenter;
import com.belsafen.uhoo.ui.view.PopDialog;
import com.belsafen.uhoo.util.EditUtils;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.ArrayList;

/**
 * Serves both as the view the presenter reports to and as the title bar's click listener;
 * presenter, mContext and the loading-dialog helpers used below come from BaseMvpActivity.
 */
public class OrderParticularsActivity extends BaseMvpActivity<IorderParticularsView, OrderParticularsPresenter> implements IorderParticularsView, TitleView.TitleClickListener {

    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_car_numer)
    TextView tvCarNumer;
    @BindView(R.id.tv_car_start_location)
    TextView edtCarStartLocation;
    @BindView(R.id.tv_car_ent_location)
    TextView tvCarEntLocation;
    @BindView(R.id.tv_car_start_time)
    TextView tvCarStartTime;
    @BindView(R.id.tv_car_ent_time)
    TextView tvCarEntTime;
    @BindView(R.id.tv_car_mileage)
    TextView tvCarMileage;
    @BindView(R.id.edt_use_car_cause)
    EditText edtUseCarCause;
    @BindView(R.id.edt_use_car_remark)
    EditText edtUseCarRemark;
    @BindView(R.id.myinfonew_title)
    TitleView myinfonewTitle;
    @BindView(R.id.btn_private_entering_cost)
    Button btnPrivateEnteringCost;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_cancel)
    Button btn_cancel;


    /**
     * Intent extra "type"; any non-empty value shows a prompt dialog on open and makes leaving, by
     * the back arrow or after a successful submit, open MineJourneyActivity before finishing.
     */
    private String type;
    /**
     * Intent extra "button"; only its presence matters, so any non-null value, even an empty
     * string, hides the button bar and keeps both text fields read-only in the editable-status
     * branch of initDate.
     */
    private String isButtonGone = null;

    @BindView(R.id.img_40_gone)
    ImageView img40Gone;
    @BindView(R.id.img_40_gone2)
    ImageView img40Gone2;
    @BindView(R.id.btn_look)
    Button btnLook;


    /**
     * Order id from the intent; when it is empty nothing is loaded, mBean stays null and every
     * button click does nothing.
     */
    private String id;
    /**
     * Last order received from the presenter; null until onOrderParticulars runs, and each click
     * handler checks it before reading its id.
     */
    private MineJourneyBean mBean;


    @BindView(R.id.tv_application_start_time)
    TextView tvApplicationStartTime;
    @BindView(R.id.tv_additional)
    TextView tvAdditional;
    @BindView(R.id.llt_time_gone)
    LinearLayout lltTimeGone;
    @BindView(R.id.llt_button_gone)
    LinearLayout llt_button_gone;

    @BindView(R.id.rv_private_car_approvals)
    RecyclerView rvPrivateCarApprovals;
    @BindView(R.id.llt_list_gone)
    LinearLayout lltListGone;

    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.rlt_application_start_time_gone)
    RelativeLayout rltApplicationStartTimeGone;


    private RepairOrderApproveStatusAdapter mApprovalsAdapter;

    /**
     * The adapter is built on this same list instance, so initDate refills it in place and
     * notifies the adapter; assigning a new list would leave the adapter showing the old one.
     */
    private ArrayList<RepairOrderProgressBean> officialCarOrderProgressBeans = new ArrayList<>();
    @BindView(R.id.rlt_additional_gone)
    RelativeLayout rltAdditionalGone;


    /**
     * ButterKnife.bind must come after setContentView, and before initView, because initView
     * already uses bound views such as the RecyclerView and the button bar.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_particulars_view);
        ButterKnife.bind(this);
        myinfonewTitle.setTitleClickListener(this);
        initView();
    }

    private void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//初始化之后，EditText不会获得焦点
        mApprovalsAdapter = new RepairOrderApproveStatusAdapter(this, officialCarOrderProgressBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setItemPrefetchEnabled(false);
        // With nested scrolling off, the approval list does not take part in a parent's nested
        // scroll.
        rvPrivateCarApprovals.setNestedScrollingEnabled(false);
        rvPrivateCarApprovals.setLayoutManager(linearLayoutManager);
        rvPrivateCarApprovals.setAdapter(mApprovalsAdapter);

        type = getIntent().getStringExtra("type");
        isButtonGone = getIntent().getStringExtra("button");
        id = getIntent().getStringExtra("id");


        // The dialog only offers a dismiss button and does not hold back the load that follows.
        if (!TextUtils.isEmpty(type)) {
            //加入弹窗提示
            final PopDialog dialog = new PopDialog();
            dialog.initCentralityDialog(this, R.layout.dialog_prompt_single_view);
            dialog.view.findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.mdismiss();
                }
            });
            dialog.mShow();

        }


        if (!TextUtils.isEmpty(id)) {
            // The loading dialog opened here is closed by onOrderParticulars or showMsg, whichever
            // the presenter calls.
            showLoadingDialog();
            presenter.setOrderParticulars(id);
        }

        if (isButtonGone != null) {
            llt_button_gone.setVisibility(View.GONE);

        } else {
            llt_button_gone.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public OrderParticularsPresenter initPresenter() {
        return new OrderParticularsPresenter();
    }

    /**
     * Entering cost and looking both open SetFreeActivity with the same order id; they differ only
     * in which statuses make their button visible.
     */
    @OnClick({R.id.btn_private_entering_cost, R.id.btn_submit, R.id.btn_look, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_private_entering_cost:
                //录入费用
                if (mBean != null) {
                    startActivity(new Intent(this, SetFreeActivity.class).putExtra("id", mBean.getId()));
                }
                break;
            case R.id.btn_submit:
                // 提交
                if (TextUtils.isEmpty(edtUseCarCause.getText().toString())) {
                    ToastUtils.showLong("请填写用车原因");
                } else if (mBean != null) {
                    showLoadingDialog();
                    presenter.setCompileOrder(mBean.getId(), edtUseCarCause.getText().toString(), edtUseCarRemark.getText().toString());
                }


                break;
            case R.id.btn_cancel:
                if (mBean != null) {
                    showLoadingDialog("订单取消中。。。");
                    presenter.onCancel(mBean.getId());
                }
                break;
            case R.id.btn_look:
                if (mBean != null) {
                    startActivity(new Intent(this, SetFreeActivity.class).putExtra("id", mBean.getId()));
                }
                break;
        }
    }


    /**
     * Only the left title image is handled and other keys do nothing; the exit path matches the
     * one order() takes after a submit.
     */
    @Override
    public void onClick(String type) {
        switch (type) {
            case "image_left":
                if (TextUtils.isEmpty(this.type)) {
                    finish();
                } else {
                    startActivity(new Intent(OrderParticularsActivity.this, MineJourneyActivity.class));
                    finish();
                }
                break;
        }
    }

    /**
     * Also closes any loading dialog left open by the load, the submit or the cancel, so the
     * presenter can use it to report a failure.
     */
    @Override
    public void showMsg(String meg) {
        dismissLoadingDialog();
        ToastUtils.showLong(meg);
    }

    @Override
    public void order() {
        dismissLoadingDialog();
        ToastUtils.showLong("提交成功");
        if (TextUtils.isEmpty(type)) {
            finish();
        } else {
            startActivity(new Intent(OrderParticularsActivity.this, MineJourneyActivity.class));
            finish();
        }
    }

    @Override
    public void onOrderParticulars(MineJourneyBean bean, int fee_input) {
        dismissLoadingDialog();
        initDate(bean, fee_input);
    }

    @Override
    public void onCancel() {
        dismissLoadingDialog();
        ToastUtils.showLong("取消订单成功");
        finish();
    }

    /**
     * Applies a loaded order in three stages: submit state and visible actions from order_status,
     * then the text fields, then the approval timeline. A null bean still clears mBean but leaves
     * every view as it was.
     */
    private void initDate(MineJourneyBean bean, int fee_input) {
        mBean = bean;
        if (mBean != null) {
            if (!TextUtils.isEmpty(mBean.getOrder_no())) {
                tvOrderId.setText("订单号  " + mBean.getOrder_no());
            } else {
                tvOrderId.setText("订单号 -- ");
            }

            if (!TextUtils.isEmpty(mBean.getOrder_status())) {
                // Submit state by status: "20" and "-10" give a greyed, unclickable button, "30"
                // and "50" an active one, and "40" a greyed one; any other status keeps whatever
                // state submit already had.
                if (mBean.getOrder_status().equals("20") || mBean.getOrder_status().equals("-10")) {
                    btnSubmit.setClickable(false);
                    btnSubmit.setBackgroundResource(R.drawable.shape_search_gred_bg);
                } else if (mBean.getOrder_status().equals("30") || mBean.getOrder_status().equals("50")) {
                    btnSubmit.setClickable(true);
                    btnSubmit.setBackgroundResource(R.drawable.shape_search_bg);
                } else if (mBean.getOrder_status().equals("40")) {
                    btnSubmit.setClickable(false);
                    btnSubmit.setBackgroundResource(R.drawable.shape_search_gred_bg);
                }


                img40Gone.setVisibility(View.GONE);
                img40Gone2.setVisibility(View.GONE);

                // Visible actions by status: "40" shows only look, "-10" and "-20" show none, "10"
                // and "5" show only cancel, and every other value falls to the last branch.
                if (mBean.getOrder_status().equals("40")) {
                    //订单完成
                    btnPrivateEnteringCost.setVisibility(View.GONE);
                    btn_cancel.setVisibility(View.GONE);
                    btnSubmit.setVisibility(View.GONE);
                    btnLook.setVisibility(View.VISIBLE);
                    EditUtils.setEditfalse(edtUseCarCause);
                    EditUtils.setEditfalse(edtUseCarRemark);

                } else if (mBean.getOrder_status().equals("-10") || mBean.getOrder_status().equals("-20")) {
                    btnPrivateEnteringCost.setVisibility(View.GONE);
                    btnSubmit.setVisibility(View.GONE);
                    btnLook.setVisibility(View.GONE);
                    btn_cancel.setVisibility(View.GONE);
                    EditUtils.setEditfalse(edtUseCarCause);
                    EditUtils.setEditfalse(edtUseCarRemark);
                } else if (mBean.getOrder_status().equals("10") || mBean.getOrder_status().equals("5")) {
                    //  预约待审批(10) 、待预约车辆5 （都是能取消状态，但没有录入费用）
                    btnPrivateEnteringCost.setVisibility(View.GONE);
                    btnSubmit.setVisibility(View.GONE);
                    btnLook.setVisibility(View.GONE);
                    btn_cancel.setVisibility(View.VISIBLE);
                    EditUtils.setEditfalse(edtUseCarCause);
                    EditUtils.setEditfalse(edtUseCarRemark);
                } else {
                    btn_cancel.setVisibility(View.GONE);

                    // Only fee_input 0 hides the cost button; 2 and any other value show it.
                    if (fee_input == 2) {
                        btnPrivateEnteringCost.setVisibility(View.VISIBLE);
                    } else if (fee_input == 0) {
                        btnPrivateEnteringCost.setVisibility(View.GONE);
                    } else {
                        btnPrivateEnteringCost.setVisibility(View.VISIBLE);
                    }
                    btnSubmit.setVisibility(View.VISIBLE);
                    btnLook.setVisibility(View.GONE);

                    // The fields become editable only when the button bar is shown, so a read-only
                    // screen cannot be edited.
                    if (isButtonGone == null) {
                        EditUtils.setEdittrue(edtUseCarCause);
                        EditUtils.setEdittrue(edtUseCarRemark);
                    } else {
                        EditUtils.setEditfalse(edtUseCarCause);
                        EditUtils.setEditfalse(edtUseCarRemark);
                    }


                }

            } else {
                btnSubmit.setClickable(false);
                btnSubmit.setBackgroundResource(R.drawable.shape_search_gred_bg);
            }


            if (!TextUtils.isEmpty(mBean.getOrder_status_name())) {
                tvOrderType.setText(mBean.getOrder_status_name());
            }
            if (!TextUtils.isEmpty(mBean.getCar_no())) {
                tvCarNumer.setText(mBean.getCar_no());
            }


            if (!TextUtils.isEmpty(mBean.getSource_name())) {
                edtCarStartLocation.setText(mBean.getSource_name());
            }

            if (!TextUtils.isEmpty(mBean.getDestination_name())) {
                tvCarEntLocation.setText(mBean.getDestination_name());
            }


            if (!TextUtils.isEmpty(mBean.getOrder_status())) {
                // Start time shows only when the status parses to 20 or more: "30" shows
                // ride_time, while "5" or "-10" blank it.
                if (Integer.valueOf(mBean.getOrder_status()) >= 20) {
                    if (!TextUtils.isEmpty(mBean.getRide_time())) {
                        tvCarStartTime.setText(mBean.getRide_time());
                    } else {
                        tvCarStartTime.setText("");
                    }
                } else {
                    tvCarStartTime.setText("");
                }
            }

            // End time, car number and the place labels keep their earlier text when the bean
            // value is empty, whereas reason and remark are cleared.
            if (!TextUtils.isEmpty(mBean.getEnd_time())) {
                tvCarEntTime.setText(mBean.getEnd_time());
            }


            // Example: 12345 becomes 12.345 km, and Math.round(1234.5) is 1235, so the screen
            // shows "12.35公里"; zero or negative shows "0公里".
            if (mBean.getOrder_mileage() > 0) {
                // 米转公里，保留两位小数
                double km = mBean.getOrder_mileage() / 1000d;
                double roundedKm = Math.round(km * 100) / 100.0;
                tvCarMileage.setText(roundedKm + "公里");
            } else {
                tvCarMileage.setText("0公里");
            }


            if (!TextUtils.isEmpty(mBean.getReason())) {
                edtUseCarCause.setText(mBean.getReason());
            } else {
                edtUseCarCause.setText("");
            }
            if (!TextUtils.isEmpty(mBean.getRemark())) {
                edtUseCarRemark.setText(mBean.getRemark());
            } else {
                edtUseCarRemark.setText("");
            }
            // The time block shows when a requested ride time exists or the order is urgent, and
            // each of its two rows then toggles on its own.
            if (!TextUtils.isEmpty(mBean.getForm_ride_time()) || mBean.isUrgent()) {
                lltTimeGone.setVisibility(View.VISIBLE);

                if (mBean.isUrgent()) {
                    rltAdditionalGone.setVisibility(View.VISIBLE);
                    tvAdditional.setText("加急");
                } else {
                    rltAdditionalGone.setVisibility(View.GONE);
                    tvAdditional.setText("");
                }

                if (!TextUtils.isEmpty(mBean.getForm_ride_time())) {
                    rltApplicationStartTimeGone.setVisibility(View.VISIBLE);
                    tvApplicationStartTime.setText(mBean.getForm_ride_time());
                } else {
                    rltApplicationStartTimeGone.setVisibility(View.GONE);
                    tvApplicationStartTime.setText("");
                }

            } else {
                lltTimeGone.setVisibility(View.GONE);
            }

            // The bean's own list is changed: an entry labelled "提交申请", built from ctime and the
            // staff's real name with -1 as its last constructor argument, is inserted at index 0
            // so the timeline starts with the submission.
            ArrayList<RepairOrderProgressBean> statusrecord_set = mBean.getStatusrecord_set();
            if (statusrecord_set != null && statusrecord_set.size() > 0) {
                lltListGone.setVisibility(View.VISIBLE);
                if (statusrecord_set != null && statusrecord_set.size() > 0) {  //添加一条订单流转记录
                    RepairOrderProgressBean repairOrderProgressBean = new RepairOrderProgressBean(mBean.getCtime(), "提交申请", mBean.getStaff_vo().getReal_name(), new ArrayList<RepairOrderApproverPointStatus>(), -1);
                    RepairOrderApproverPointStatus repairOrderApproverPointStatus = new RepairOrderApproverPointStatus(repairOrderProgressBean.getOperator_name(), repairOrderProgressBean.getStatus_name());
                    ArrayList<RepairOrderApproverPointStatus> extend_info = new ArrayList<>();
                    extend_info.add(0, repairOrderApproverPointStatus);
                    repairOrderProgressBean.setExtend_info(extend_info);
                    statusrecord_set.add(0, repairOrderProgressBean);
                }
                // Clearing first makes a reload replace the shown timeline rather than append to
                // it. An empty record list only hides the block and leaves the old entries in this
                // list.
                if (officialCarOrderProgressBeans != null && officialCarOrderProgressBeans.size() > 0) {
                    officialCarOrderProgressBeans.clear();
                }
                officialCarOrderProgressBeans.addAll(statusrecord_set);
                mApprovalsAdapter.notifyDataSetChanged();
            } else {
                lltListGone.setVisibility(View.GONE);
            }


        }

    }

}
