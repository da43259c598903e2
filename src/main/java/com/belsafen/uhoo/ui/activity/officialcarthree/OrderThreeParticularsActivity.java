/*
 * Shows one official-car order loaded by id and lets the user cancel it or rate it. onCreate binds
 * the views and calls initview, which reads the intent extras, wires the passenger, driver and
 * approval lists and the tag grid, then calls setOrder to ask the presenter for the order. The
 * presenter answers through onParticularsDate, which fills every view and picks what to show from
 * the order's status code. The three collapse flags live here but are changed by the presenter
 * through setBoolean. The checkbox and rating listeners keep the tag strings and the integer score
 * current for the submit button, and the success callbacks either close the screen or reload it.
 */
package com.belsafen.uhoo.ui.activity.officialcarthree;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.PassengerInfoBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.adapter.ApproveParticularsAdapter;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderApproverPointStatus;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderProgressBean;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.officialcarthree.adapters.ThreeDelegateAdapter;
import com.belsafen.uhoo.ui.activity.officialcarthree.adapters.ThreePassengerAdapter;
import com.belsafen.uhoo.ui.activity.officialcarthree.bean.OfficialCarThreeApproverBean;
import com.belsafen.uhoo.ui.activity.officialcarthree.interfaces.IOrderParticularsView;
import com.belsafen.uhoo.ui.activity.officialcarthree.presenter.OrderParticularsPresenter;
import com.belsafen.uhoo.ui.adapter.CommonAdapter;
import com.belsafen.uhoo.ui.adapter.CommonViewHolder;
import com.belsafen.uhoo.ui.view.UnScrollGridView;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.ArrayList;
import java.util.List;

/*
    公车三期订单详情
 */
public class OrderThreeParticularsActivity extends BaseMvpActivity<IOrderParticularsView, OrderParticularsPresenter>
        implements IOrderParticularsView, CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {

    @BindView(R.id.my_officialcar_trip_title)
    TitleView myOfficialcarTripTitle;
    @BindView(R.id.tv_itinerary)
    TextView tvItinerary;
    @BindView(R.id.tv_official_car_order_status_remark)
    TextView tvOfficialCarOrderStatusRemark;
    @BindView(R.id.iv_official_car_order_status)
    ImageView ivOfficialCarOrderStatus;
    @BindView(R.id.tv_official_car_order_status)
    TextView tvStatus;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_start_address_remark)
    TextView tvStartAddressRemark;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.tv_end_address_remark)
    TextView tvEndAddressRemark;
    @BindView(R.id.tv_transport_time)
    TextView tvTransportTime;
    @BindView(R.id.tv_number_bus)
    TextView tvNumberBus;
    @BindView(R.id.llt_passenger_info)
    LinearLayout lltPassengerInfo;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_urgent)
    TextView tvUrgent;
    @BindView(R.id.img_delegate)
    ImageView imgDelegate;
    @BindView(R.id.llt_delegate)
    LinearLayout lltDelegate;
    @BindView(R.id.recyclerview_delegate)
    RecyclerView recyclerviewDelegate;
    @BindView(R.id.img_progress_gone)
    ImageView imgProgressGone;
    @BindView(R.id.img_evaluation_gone)
    ImageView imgEvaluationGone;
    @BindView(R.id.llt_evaluation_gone)
    LinearLayout lltEvaluationGone;
    @BindView(R.id.llt_delegate_gone)
    LinearLayout lltDelegateGone;
    @BindView(R.id.llt_button_gone)
    LinearLayout lltButtonGone;
    @BindView(R.id.tv_official_car_together)
    TextView tvOfficialCarTogether;
    @BindView(R.id.recyclerv_approvals)
    RecyclerView recyclervApprovals;
    @BindView(R.id.llt_approvals_gone)
    RelativeLayout llt_approvals_gone;
    @BindView(R.id.comment_official_car_order_cehck_visit)
    CheckBox commentOfficialCarOrderCehckVisit;
    @BindView(R.id.comment_official_car_order_cehck_earnest)
    CheckBox commentOfficialCarOrderCehckEarnest;
    @BindView(R.id.comment_official_car_order_cehck_timely)
    CheckBox commentOfficialCarOrderCehckTimely;
    @BindView(R.id.comment_official_car_order_label_ll)
    LinearLayout commentOfficialCarOrderLabelLl;
    @BindView(R.id.comment_official_car_order_cehck_attitude_good)
    CheckBox commentOfficialCarOrderCehckAttitudeGood;
    @BindView(R.id.comment_official_car_order_cehck_friendly)
    CheckBox commentOfficialCarOrderCehckFriendly;
    @BindView(R.id.comment_official_car_order_cehck_first_rate)
    CheckBox commentOfficialCarOrderCehckFirstRate;
    @BindView(R.id.comment_official_car_order_label_ll2)
    LinearLayout commentOfficialCarOrderLabelLl2;
    /**
     * Free-text feedback. It is trimmed when submitted and hidden once the order shows a saved
     * evaluation.
     */
    @BindView(R.id.et_comment_official_car_other_tickling)
    EditText mEdt;
    @BindView(R.id.but_cancel_order)
    Button butCancelOrder;
    @BindView(R.id.but_submit_comments)
    Button butSubmitComments;
    /**
     * While editing, this is the source of the score. For a rated order it becomes a read-only
     * indicator of the saved score.
     */
    @BindView(R.id.tv_official_car_order_ratingbar)
    RatingBar tvOfficialCarOrderRatingbar;
    @BindView(R.id.textView11)
    TextView textView11;
    @BindView(R.id.llt_score)
    LinearLayout lltScore;
    /**
     * Intent extra that only matters by being empty or not: when non-empty, the cancel or comment
     * button bar may be shown.
     */
    String button;
    /**
     * Order id from the intent, used for loading, cancelling and scoring the order.
     */
    String id;
    /**
     * Collapse flags for the approvals (type 3), score (type 2) and driver (type 1) sections. They
     * are handed to presenter.isGone and written back through setBoolean with the same type codes.
     */
    boolean isApprovalsGone = true;
    boolean isScoreGone = true;
    boolean isdelegateGone = true;
    @BindView(R.id.recyclerView_passenger_info)
    RecyclerView recyclerViewPassengerInfo;
    @BindView(R.id.llt_passenger)
    LinearLayout llt_passenger;
    @BindView(R.id.tv_delegate_phone)
    TextView tvDelegatePhone;
    @BindView(R.id.tv_delegate_name)
    TextView tvDelegateName;
    @BindView(R.id.tv_passenger)
    TextView tvPassenger;
    ApproveParticularsAdapter mApprovalsAdapter;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.llt_feedback)
    LinearLayout lltFeedback;
    @BindView(R.id.llt_list_gone)
    LinearLayout lltListGone;
    @BindView(R.id.gridview)
    UnScrollGridView gridview;
    @BindView(R.id.repair_comment_order_grade)
    TextView repairCommentOrderGrade;
    /**
     * Each holds the trimmed label of its checkbox while it is checked and null otherwise. All six
     * are recomputed together in onCheckedChanged.
     */
    private String mVisit;
    private String mEarnest;
    private String mTimely;
    private String mAttitudegood;
    private String mFriendly;
    private String mFirstrate;
    /**
     * Integer part of the rating bar, 0 until onRatingChanged first fires. For example, 3.5 stars
     * gives 3.
     */
    private int score;
    ThreePassengerAdapter passagerListAdapter;
    /**
     * Starting list for the approvals adapter; onParticularsDate later swaps in a freshly built
     * list through setNewData.
     */
    ArrayList<RepairOrderProgressBean> mApprovalsList = new ArrayList<>();
    ThreeDelegateAdapter mDelegateAdapter;
    List<PassengerInfoBean> use_staffs = new ArrayList<>();
    List<OfficialCarThreeApproverBean.DriverTripsBeans.DriverTripsBean> mDelegatelist = new ArrayList<>();
    /**
     * Backing list of the saved-tag grid. It is cleared and refilled in place, so the adapter must
     * be notified after each change.
     */
    ArrayList<String> mStringList = new ArrayList<>();
    CommonAdapter<String> mAdapter = new CommonAdapter<String>(this, mStringList, R.layout.item_three_gridview_view) {

        @Override
        public void setViewData(int position, CommonViewHolder viewHolder, String bean) {
            // Each saved tag is drawn as a checked checkbox that cannot be clicked, so it reads as
            // a selected label the user cannot toggle.
            CheckBox checkbox_text = (CheckBox) viewHolder.getView(R.id.checkbox_text);
            checkbox_text.setText(bean);
            checkbox_text.setChecked(true);
            checkbox_text.setClickable(false);
        }
    };
    /**
     * Message id from the intent, used only to mark that message read.
     */
    String isreadid;

    @Override
    public OrderParticularsPresenter initPresenter() {
        return new OrderParticularsPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must happen before initview,
        // because initview uses the bound views at once.
        setContentView(R.layout.activity_order_particulars);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        // getStringExtra gives null for a missing extra; TextUtils.isEmpty treats null as empty,
        // so a missing id or button behaves like an empty one.
        id = getIntent().getStringExtra("id");
        button = getIntent().getStringExtra("button");

        // The default of -1 means a missing extra never triggers the read call. Only isread == 0
        // together with a non-empty msgid marks the message read.
        int isread = getIntent().getIntExtra("isread", -1);
        isreadid = getIntent().getStringExtra("msgid");
        if (isread == 0 && !TextUtils.isEmpty(isreadid)) {
            presenter.setMessageRead(isreadid);
        }
        // This is only the starting visibility; onParticularsDate may hide the bar again based on
        // the order status.
        if (!TextUtils.isEmpty(button)) {
            lltButtonGone.setVisibility(View.VISIBLE);
        } else {
            lltButtonGone.setVisibility(View.GONE);
        }

        //乘客信息
        passagerListAdapter = new ThreePassengerAdapter(use_staffs);
        // The list is laid out inside the page, so nested scrolling is turned off and the outer
        // page does the scrolling.
        recyclerViewPassengerInfo.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewPassengerInfo.setNestedScrollingEnabled(false);
        recyclerViewPassengerInfo.setAdapter(passagerListAdapter);
        // Only taps on the call icon inside a passenger row act; they dial that passenger's phone
        // through the presenter.
        recyclerViewPassengerInfo.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PassengerInfoBean listBean = (PassengerInfoBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_call_passenger:
                        presenter.onCallPhone(OrderThreeParticularsActivity.this, listBean.getPhone());
                        break;
                }
            }
        });
        //代驾信息
        mDelegateAdapter = new ThreeDelegateAdapter(mDelegatelist);
        recyclerviewDelegate.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewDelegate.setAdapter(mDelegateAdapter);
        recyclerviewDelegate.setNestedScrollingEnabled(false);
        // Same pattern for the driver rows: the call icon dials the driver_phone of the tapped
        // trip.
        recyclerviewDelegate.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OfficialCarThreeApproverBean.DriverTripsBeans.DriverTripsBean mBean = (OfficialCarThreeApproverBean.DriverTripsBeans.DriverTripsBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_call_delegate:
                        presenter.onCallPhone(OrderThreeParticularsActivity.this, mBean.getDriver_phone());
                        break;
                }
            }
        });
        //审批信息
        mApprovalsAdapter = new ApproveParticularsAdapter(mApprovalsList);
        recyclervApprovals.setNestedScrollingEnabled(false);
        recyclervApprovals.setLayoutManager(new LinearLayoutManager(this));
        recyclervApprovals.setAdapter(mApprovalsAdapter);
        //评价信息
        gridview.setAdapter(mAdapter);

        // The loading request goes out before the rating and checkbox listeners below are
        // attached.
        setOrder();

        // The activity itself handles rating and checkbox changes, through onRatingChanged and
        // onCheckedChanged.
        tvOfficialCarOrderRatingbar.setOnRatingBarChangeListener(this);
        commentOfficialCarOrderCehckVisit.setOnCheckedChangeListener(this);
        commentOfficialCarOrderCehckEarnest.setOnCheckedChangeListener(this);
        commentOfficialCarOrderCehckTimely.setOnCheckedChangeListener(this);
        commentOfficialCarOrderCehckAttitudeGood.setOnCheckedChangeListener(this);
        commentOfficialCarOrderCehckFriendly.setOnCheckedChangeListener(this);
        commentOfficialCarOrderCehckFirstRate.setOnCheckedChangeListener(this);

    }

    /**
     * Shows the loading dialog and requests the order. onParticularsDate or onShowMsg dismisses
     * the dialog, and onScoreSuccess calls this again to reload.
     */
    private void setOrder() {
        showLoadingDialog();
        presenter.setOrderParticulars(id);
    }


    /**
     * Every message path from the presenter dismisses the loading dialog before showing a long
     * toast.
     */
    @Override
    public void onShowMsg(String msg) {
        dismissLoadingDialog();
        ToastUtils.showLong(msg);
    }

    /**
     * Maps the presenter's type code to a flag: 3 is approvals, 2 is score, 1 is driver. Any other
     * code is ignored.
     */
    @Override
    public void setBoolean(int type, boolean isGone) {
        if (type == 3) {
            isApprovalsGone = isGone;
        } else if (type == 2) {
            isScoreGone = isGone;
        } else if (type == 1) {
            isdelegateGone = isGone;
        }
    }

    /**
     * The three arrow icons toggle their sections; the two buttons start cancelling or submitting.
     */
    @OnClick({R.id.img_progress_gone, R.id.img_evaluation_gone, R.id.img_delegate, R.id.but_cancel_order, R.id.but_submit_comments})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_progress_gone:

                // Passes the current flag, the type code, the arrow icon and the section. The type
                // code lets the presenter report the new state back through setBoolean.
                presenter.isGone(isApprovalsGone, 3, imgProgressGone, llt_approvals_gone);


                break;
            case R.id.img_evaluation_gone:
                presenter.isGone(isScoreGone, 2, imgEvaluationGone, lltScore);

                break;
            case R.id.img_delegate:
                presenter.isGone(isdelegateGone, 1, imgDelegate, lltDelegate);

                break;
            case R.id.but_cancel_order:
                // Cancelling goes through a presenter dialog. On success onCancelSsucceed closes
                // this screen.
                presenter.onCancelDialog(this, id);
                break;
            case R.id.but_submit_comments:
                // Submits only when presenter.onWhetherScor accepts the score. It sends the
                // trimmed feedback, the score and the six tag strings, and unchecked tags go as
                // null.
                if (presenter.onWhetherScor(score)) presenter.onSubmitScore(this, id,
                        mEdt.getText().toString().trim(), score, mVisit, mEarnest, mTimely, mAttitudegood, mFriendly, mFirstrate);
                break;
        }
    }

    @Override
    public void onParticularsDate(OfficialCarThreeApproverBean mBean) {
        dismissLoadingDialog();
        // A null order only dismisses the dialog; every view keeps its earlier content.
        if (mBean != null) {
            //公车详情
            if (!TextUtils.isEmpty(mBean.getCarpool_id())) {
                tvOfficialCarTogether.setVisibility(View.VISIBLE);
            } else {
                tvOfficialCarTogether.setVisibility(View.GONE);
            }
            tvStatus.setText(mBean.getStatus_name());
            tvItinerary.setText(mBean.getOrder_no());
            tvStartAddress.setText(mBean.getSource_name());
            tvEndAddress.setText(mBean.getDestination_name());
            // Empty remarks are cleared as well as hidden, so a reload never leaves text from an
            // earlier order behind.
            if (!TextUtils.isEmpty(mBean.getSource_remark())) {
                tvStartAddressRemark.setText(mBean.getSource_remark());
                tvStartAddressRemark.setVisibility(View.VISIBLE);
            } else {
                tvStartAddressRemark.setText("");
                tvStartAddressRemark.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mBean.getDestination_remark())) {
                tvEndAddressRemark.setText(mBean.getDestination_remark());
                tvEndAddressRemark.setVisibility(View.VISIBLE);
            } else {
                tvEndAddressRemark.setText("");
                tvEndAddressRemark.setVisibility(View.GONE);
            }
            // Shown as ride time and end time joined by a tilde, and the passenger count with the
            // person unit.
            tvTransportTime.setText(mBean.getRide_time() + "~" + mBean.getEnd_time());
            tvNumberBus.setText(mBean.getPassenger_number() + "人");
            // A self-use order hides both passenger sections. Otherwise the passenger adapter
            // receives the use_staffs list.
            if (mBean.isIs_self_use()) {
                tvPassenger.setText("本人乘车");
                llt_passenger.setVisibility(View.GONE);
                lltPassengerInfo.setVisibility(View.GONE);
            } else {
                tvPassenger.setText("他人乘车");
                llt_passenger.setVisibility(View.VISIBLE);
                lltPassengerInfo.setVisibility(View.VISIBLE);
                passagerListAdapter.setNewData(mBean.getUse_staffs());
            }
            tvReason.setText(mBean.getReason());
            if (mBean.is_urgent()) {
                tvUrgent.setText("是");
            } else {
                tvUrgent.setText("否");
            }
            //代驾信息
            OfficialCarThreeApproverBean.DriverTripsBeans driver_trips = mBean.getDriver_trips();
            // Driver name and phone are blanked when empty. The trips list is replaced only when
            // it is non-null and non-empty, so otherwise the adapter keeps its rows.
            if (driver_trips != null) {
                if (!TextUtils.isEmpty(driver_trips.getUser_name())) {
                    tvDelegateName.setText(driver_trips.getUser_name());
                } else {
                    tvDelegateName.setText("");
                }
                if (!TextUtils.isEmpty(driver_trips.getPhone())) {
                    tvDelegatePhone.setText(driver_trips.getPhone());
                } else {
                    tvDelegatePhone.setText("");
                }
                List<OfficialCarThreeApproverBean.DriverTripsBeans.DriverTripsBean> driverTripList = driver_trips.getDriver_trips();
                if (driverTripList != null && driverTripList.size() > 0) {
                    mDelegateAdapter.setNewData(driverTripList);
                }
            }
            //处理订单状态
            switch (mBean.getStatus()) {
                case -10:
                    tvOfficialCarOrderStatusRemark.setText("订单已取消   ");
                    ivOfficialCarOrderStatus.setImageResource(R.drawable.ic_order_cancel);
                    break;
                case 10:
                    tvOfficialCarOrderStatusRemark.setText("订单审批中，请稍后");
                    break;
                case 20:
                    tvOfficialCarOrderStatusRemark.setText("审批通过，请等待管理员派单");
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
                case -20:
                    tvOfficialCarOrderStatusRemark.setText("订单已被审批人驳回");
                    ivOfficialCarOrderStatus.setImageResource(R.drawable.ic_order_reject);
                    break;
            }

            //处理按钮是否显示
            if (!TextUtils.isEmpty(button)) {
                //当订单状态为  -10 取消 ，-20 驳回，已完成评价，司机已开始接送 时 不显示评价或取消按钮
                if (mBean.getStatus() == -10 || mBean.getStatus() == -20 || mBean.getStatus() == 60 || mBean.getStatus() == 40) {
                    // The bar is touched only when the button extra is present. Statuses -10, -20,
                    // 60 and 40 hide it; 10, 20 and 30 show only cancel; other codes show only
                    // submit. For example, 30 shows cancel and 50 shows submit.
                    lltButtonGone.setVisibility(View.GONE);
                } else {
                    lltButtonGone.setVisibility(View.VISIBLE);
                    if (mBean.getStatus() == 10 || mBean.getStatus() == 20 || mBean.getStatus() == 30) {
                        butCancelOrder.setVisibility(View.VISIBLE);
                        butSubmitComments.setVisibility(View.GONE);
                    } else {
                        butCancelOrder.setVisibility(View.GONE);
                        butSubmitComments.setVisibility(View.VISIBLE);
                    }

                }
            }
            //代驾信息是否显示
            if (mBean.getStatus() == 10 || mBean.getStatus() == 20 || mBean.getStatus() == -10 || mBean.getStatus() == -20) {
                lltDelegateGone.setVisibility(View.GONE);
            } else {
                lltDelegateGone.setVisibility(View.VISIBLE);

                //处理完成评价的显示

                if (mBean.getStatus() == 50 || mBean.getStatus() == 60) {
                    lltEvaluationGone.setVisibility(View.VISIBLE);
                    // Status 60 turns the evaluation area into read-only mode. The input box and
                    // tag checkboxes are hidden, and the saved tags grid, feedback text and
                    // numeric grade are shown.
                    if (mBean.getStatus() == 60) {
                        OfficialCarThreeApproverBean.CommentDataBean comment_data = mBean.getComment_data();

                        mEdt.setVisibility(View.GONE);
                        commentOfficialCarOrderLabelLl2.setVisibility(View.GONE);
                        commentOfficialCarOrderLabelLl.setVisibility(View.GONE);
                        gridview.setVisibility(View.VISIBLE);
                        lltFeedback.setVisibility(View.VISIBLE);
                        repairCommentOrderGrade.setVisibility(View.VISIBLE);
                        // Cleared before refilling so that a reload after scoring does not repeat
                        // tags in the grid.
                        if (mStringList != null && mStringList.size() > 0) {
                            mStringList.clear();
                        }
                        if (comment_data != null) {
                            // This local score is separate from the score field that submission
                            // uses. The grade text is the float form, so a score of 4 shows 4.0.
                            int score = comment_data.getScore();
                            tvOfficialCarOrderRatingbar.setRating(score);
                            tvOfficialCarOrderRatingbar.setIsIndicator(true);
                            repairCommentOrderGrade.setText(""+ (float)score);
                            // With no saved comment, the feedback shows a double dash.
                            if  (!TextUtils.isEmpty(comment_data.getComment())){
                                tvFeedback.setText(comment_data.getComment());
                            }else{
                                tvFeedback.setText("--");
                            }
                            // Tags come as one comma-separated string. With a comma, the parts are
                            // added only when the split gives at least two, so "a,b" adds a and b.
                            // Without a comma the whole string is one tag. The grid is refreshed
                            // only when tags are non-empty.
                            String tags = comment_data.getTags();
                            if (!TextUtils.isEmpty(tags)) {
                                if (tags.indexOf(",") != -1) {
                                    String[] split = tags.split(",");
                                    if (split != null && split.length >= 2) {
                                        for (int i = 0; i < split.length; i++) {
                                            mStringList.add(split[i]);
                                        }
                                    }
                                } else {
                                    mStringList.add(tags);
                                }
                                mAdapter.notifyDataSetChanged();
                            }

                        }

                    }

                } else {
                    lltEvaluationGone.setVisibility(View.GONE);
                }
            }


            // Builds the approval timeline in a fixed order. First a made-up submission entry from
            // the order's creation time and staff name, then the server's status records, then
            // each operator log entry.
            ArrayList<RepairOrderProgressBean> statusrecord_set = new ArrayList<>();
            RepairOrderProgressBean repairOrderProgressBean = new RepairOrderProgressBean(mBean.getCtime(), "提交申请", mBean.getStaff_name(), new ArrayList<RepairOrderApproverPointStatus>(), -1);
            // The point status reads the operator and status names back from the new bean, so the
            // bean is built first and its extend_info is set afterwards.
            RepairOrderApproverPointStatus repairOrderApproverPointStatus = new RepairOrderApproverPointStatus(repairOrderProgressBean.getOperator_name(), repairOrderProgressBean.getStatus_name());
            ArrayList<RepairOrderApproverPointStatus> extend_info = new ArrayList<>();
            extend_info.add(0, repairOrderApproverPointStatus);
            repairOrderProgressBean.setExtend_info(extend_info);
            statusrecord_set.add(repairOrderProgressBean);


            ArrayList<RepairOrderProgressBean> statusrecord = mBean.getStatusrecord_set();
            if (statusrecord != null && statusrecord.size() > 0) {
                statusrecord_set.addAll(mBean.getStatusrecord_set());
            }
            ArrayList<RepairOrderProgressBean> mlist = new ArrayList<>();
            //操作日志
            ArrayList<OfficialCarThreeApproverBean.OperatorLogBean> operator_log = mBean.getOperator_log();
            if (operator_log != null && operator_log.size() > 0) {

                // Each log entry becomes a progress bean with one point holding the user and
                // action names. Its desc is stored as the approval reason only when non-empty.
                for (OfficialCarThreeApproverBean.OperatorLogBean recordBean : operator_log) {
                    ArrayList<RepairOrderApproverPointStatus> approverPoints = new ArrayList<>();
                    RepairOrderApproverPointStatus approverPoint = new RepairOrderApproverPointStatus(recordBean.getUser_name(), recordBean.getAction_name());
                    if (!TextUtils.isEmpty(recordBean.getDesc())) {
                        approverPoint.setApproval_reason(recordBean.getDesc());
                    }
                    approverPoints.add(approverPoint);
                    mlist.add(new RepairOrderProgressBean(recordBean.getCtime(), recordBean.getAction_name(), recordBean.getUser_name(), approverPoints, -1));
                }
            }
            if (mlist != null && mlist.size() > 0) {
                statusrecord_set.addAll(mlist);
            }


            // Replaces the whole timeline, so a reload does not stack onto the earlier entries.
            mApprovalsAdapter.setNewData(statusrecord_set);
        }

    }


    @Override
    public void onCancelSsucceed() {
        dismissLoadingDialog();
        ToastUtils.showLong("取消成功");
        finish();
    }

    @Override
    public void onScoreSuccess() {
        dismissLoadingDialog();
        ToastUtils.showLong("评价成功");

        setOrder();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mVisit = setCheckTextColor(commentOfficialCarOrderCehckVisit);
        mEarnest = setCheckTextColor(commentOfficialCarOrderCehckEarnest);
        mTimely = setCheckTextColor(commentOfficialCarOrderCehckTimely);
        mAttitudegood = setCheckTextColor(commentOfficialCarOrderCehckAttitudeGood);
        mFriendly = setCheckTextColor(commentOfficialCarOrderCehckFriendly);
        mFirstrate = setCheckTextColor(commentOfficialCarOrderCehckFirstRate);
    }

    /**
     * Colors a checked box white and returns its trimmed label. An unchecked box is colored gray
     * and returns null.
     */
    private String setCheckTextColor(CheckBox checkbox) {
        String text = null;
        if (checkbox.isChecked()) {
            checkbox.setTextColor(getResources().getColor(R.color.white));
            text = checkbox.getText().toString().trim();
        } else {
            checkbox.setTextColor(getResources().getColor(R.color.text_gray));
        }
        return text;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        score = (int) rating;
    }


}
