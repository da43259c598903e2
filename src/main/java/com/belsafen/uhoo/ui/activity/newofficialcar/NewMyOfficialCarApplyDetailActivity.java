/*
 * Shows the details of one official-car order and lets the user cancel it or rate it. On create it
 * reads the order id and optional message info from the Intent, marks the message as read, sets up
 * the views and asks the presenter to load the order. The presenter answers through the view
 * callbacks. setNewOfficialCarOrderDetail builds the approval timeline and fills the header,
 * trips, stored comment and cancel button. setCancelSucceed and finishComment close the screen,
 * and showMsg reports errors. The rating bar and check boxes keep the score and the selected tag
 * texts in fields, and the comment button joins these into a comma-separated string. Every
 * presenter request opens the loading dialog first, and whichever callback answers dismisses it.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderApproverPointStatus;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.newofficialcar.adapters.MyOfficialCarTripDetailAdapter;
import com.belsafen.uhoo.ui.activity.newofficialcar.adapters.OfficialCarOrderApproveStatusAdapter;
import com.belsafen.uhoo.ui.activity.newofficialcar.adapters.OrderCommentGridViewAdapter;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.OfficialCarOrderBean;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.OfficialCarOrderProgressBean;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.OrderCommentBean;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.RecordBean;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.TripBean;
import com.belsafen.uhoo.ui.activity.newofficialcar.interfaces.INewOfficialCarOrderDetailView;
import com.belsafen.uhoo.ui.activity.newofficialcar.presenters.NewOfficialCarOrderDetailPresenter;
import com.belsafen.uhoo.ui.view.GridViewForScrollView;
import com.belsafen.uhoo.ui.view.popup.CallPopup;
import com.belsafen.uhoo.ui.view.popup.CustomDialog;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own MVP view, trip-list call listener, rating listener and check-box listener, so
 * every callback lands on this one instance and shares its fields.
 */
public class NewMyOfficialCarApplyDetailActivity extends
        BaseMvpActivity<INewOfficialCarOrderDetailView, NewOfficialCarOrderDetailPresenter> implements
        INewOfficialCarOrderDetailView, MyOfficialCarTripDetailAdapter.OnCallPassengerListener, RatingBar.OnRatingBarChangeListener, CompoundButton.OnCheckedChangeListener {
    private static final String TAG = NewMyOfficialCarApplyDetailActivity.class.getSimpleName();
    @BindView(R.id.my_officialcar_trip_title)
    TitleView myOfficialcarTripTitle;
    @BindView(R.id.ll_official_car_order_process_select)
    LinearLayout llOfficialCarOrderProcessSelect;
    @BindView(R.id.ll_official_car_order_more_info)
    LinearLayout llOfficialCarOrderMoreInfo;
    @BindView(R.id.ll_official_car_order_together)
    LinearLayout llOfficialCarOrderTogether;
    @BindView(R.id.ll_official_car_order_quickly)
    LinearLayout llOfficialCarOrderQuickly;
    @BindView(R.id.iv_official_car_order_status)
    ImageView ivOfficialCarOrderStatus;
    @BindView(R.id.tv_use_car_reason)
    TextView tvUseCarReason;
    @BindView(R.id.tv_use_car_remark)
    TextView tvUseCarRemark;
    @BindView(R.id.iv_official_car_order_process_select)
    ImageView ivOfficialCarOrderProcessSelect;
    @BindView(R.id.tv_official_car_order_process)
    TextView tvOfficialCarOrderProcess;
    @BindView(R.id.rv_official_car_order_progress)
    RecyclerView rvOfficialCarOrderProgress;
    @BindView(R.id.ratb_official_car_order_show_score)
    RatingBar ratbOfficialCarOrderShowScore;
    @BindView(R.id.gv_official_car_order_comment)
    GridViewForScrollView gvOfficialCarOrderComment;
    @BindView(R.id.tv_official_car_order_status)
    TextView tvOfficialCarOrderStatus;
    @BindView(R.id.tv_official_car_order_status_remark)
    TextView tvOfficialCarOrderStatusRemark;
    @BindView(R.id.rv_official_car_order_list)
    RecyclerView rvOfficialCarOrderList;
    @BindView(R.id.sv_official_car_list)
    ScrollView svOfficialCarList;
    @BindView(R.id.tv_official_car_order_ratingbar)
    RatingBar tvOfficialCarOrderRatingbar;
    @BindView(R.id.et_comment_official_car_other_tickling)
    EditText etCommentOfficialCarOtherTickling;
    @BindView(R.id.comment_official_car_order_cehck_attitude_good)
    CheckBox commentOfficialCarOrderCehckAttitudeGood;
    @BindView(R.id.comment_official_car_order_cehck_timely)
    CheckBox commentOfficialCarOrderCehckTimely;
    @BindView(R.id.comment_official_car_order_cehck_friendly)
    CheckBox commentOfficialCarOrderCehckFriendly;
    @BindView(R.id.comment_official_car_order_cehck_visit)
    CheckBox commentOfficialCarOrderCehckVisit;
    @BindView(R.id.comment_official_car_order_cehck_earnest)
    CheckBox commentOfficialCarOrderCehckEarnest;
    @BindView(R.id.comment_official_car_order_cehck_first_rate)
    CheckBox commentOfficialCarOrderCehckFirstRate;
    @BindView(R.id.btn_comment_official_car_order)
    Button btnCommentOfficialCarOrder;
    @BindView(R.id.btn_cancel_official_car_order)
    Button btnCancelOfficialCarOrder;
    @BindView(R.id.comment_official_car_order_label_ll)
    LinearLayout commentOfficialCarOrderLabelLl;
    @BindView(R.id.comment_official_car_order_label_ll2)
    LinearLayout commentOfficialCarOrderLabelLl2;
    @BindView(R.id.commonality_order_grade)
    TextView commonalityOrderGrade;
    @BindView(R.id.commonality_order_other_content)
    TextView commonalityOrderOtherContent;
    @BindView(R.id.commonality_repairs_container_ll)
    LinearLayout commonalityRepairsContainerLl;
    @BindView(R.id.commonality_order_finish_evaluate_ll)
    LinearLayout commonalityOrderFinishEvaluateLl;
    @BindView(R.id.repair_comment_order_finish_evaluate_ll)
    LinearLayout repairCommentOrderFinishEvaluateLl;
    @BindView(R.id.comment_repairs_order_container_ll)
    LinearLayout commentRepairsOrderContainerLl;
    @BindView(R.id.repair_comment_order_grade)
    TextView repairCommentOrderGrade;


    private OfficialCarOrderApproveStatusAdapter officialCarOrderApproveStatusAdapter;
    private MyOfficialCarTripDetailAdapter myOfficialCarTripDetailAdapter;
    /**
     * Shared by reference with the approval adapter created in initViews. It is only ever appended
     * to and never cleared, so each detail callback adds its entries after any already present.
     */
    private ArrayList<OfficialCarOrderProgressBean> officialCarOrderProgressBeans = new ArrayList<>();
    /**
     * Starts true and is flipped on each tap of the process header, so the first tap takes the
     * collapse branch.
     */
    private boolean isShowProcess = true; //是否显示流程
    private String orderId; //订单id
    private OfficialCarOrderBean officialCarOrderBean; //订单详情
    public static final String KEY_ORDER_ID = "orderId";
    /**
     * Rebuilt from tagsList on every submit tap; holds the comma-joined tags sent to the
     * presenter.
     */
    private String tags = ""; //评论标签
    private ArrayList<String> tagsList=new ArrayList<>(); //所有选中的评论标签

    /**
     * Set by the rating bar listener; 0 is treated as "no rating chosen" and blocks submission.
     */
    private float score; //用户评论分数
    private String mMessageId;//消息id
    public static final String KEY_IS_READ = "is_read";// 是否已读
    public static final String KEY_MESSAGE_ID = "message_id";//消息id
    private int mIsRead;
    /**
     * Each of these six holds the trimmed text of its check box while it is checked, or null
     * otherwise; onCheckedChanged recomputes all six together.
     */
    private String mVisit;
    private String mEarnest;
    private String mTimely;
    private String mAttitudegood;
    private String mFriendly;
    private String mFirstrate;
    /**
     * When false, the comment form and stored-comment panel are never made visible, and
     * canShowCancelOrder always returns false.
     */
    private boolean isShowComment=true;//是否显示评论区域

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_my_official_car_apply_detail);
        ButterKnife.bind(this);
        // May be null if the extra is absent; it is passed to the presenter unchanged for loading,
        // cancelling and commenting.
        orderId = getIntent().getStringExtra(KEY_ORDER_ID);

        mMessageId = getIntent().getStringExtra(KEY_MESSAGE_ID); //获取消息id
        mIsRead = getIntent().getIntExtra(KEY_IS_READ, 0);//0未读，1已读
        // Only an unread message (0, which is also the default when the extra is missing) with a
        // non-empty id triggers the request. The request runs in parallel with the detail load and
        // does not block the screen.
        if (mIsRead ==0&&!TextUtils.isEmpty(mMessageId)){ //调用标记消息已读接口
            setMessageRead(mMessageId);
        }
        // Read before initViews and before any data arrives, because initData and
        // canShowCancelOrder depend on it.
        isShowComment=getIntent().getBooleanExtra("isShowComment",true);
        initViews();
        // The dialog stays up until setNewOfficialCarOrderDetail or showMsg dismisses it.
        showLoadingDialog();
        presenter.getNewOfficialCarOrderDetail(orderId);
    }

    //调用标记消息已读接口
    private void setMessageRead(String messageId) {
        Log.i(TAG, "设置消息已读");
        HashMap<String, String> paramsMap = new HashMap<>();
        // The message id is put into the request path, and the parameter map is empty. On failure
        // the error is only logged, and the screen carries on.
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/messages/" + messageId + "/read/", 0,
                paramsMap, new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        Log.i(TAG, "设置消息已读成功");
                        // getUnReadMessage on the application object is called only after the
                        // server confirms the read mark.
                        mApplication.getUnReadMessage();
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        Log.e(TAG, "设置消息已读失败:" + errorMsg);
                    }
                });
    }

    //初始化view
    private void initViews() {
        // The adapter holds the same list instance that createApproveProcessBean later fills, so
        // only a notifyDataSetChanged is needed to show the new rows.
        officialCarOrderApproveStatusAdapter = new OfficialCarOrderApproveStatusAdapter(this, officialCarOrderProgressBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvOfficialCarOrderProgress.setLayoutManager(linearLayoutManager);
        rvOfficialCarOrderProgress.setAdapter(officialCarOrderApproveStatusAdapter);
        // The listeners are attached in code, after ButterKnife.bind has filled these fields;
        // attaching them earlier would dereference null views.
        tvOfficialCarOrderRatingbar.setOnRatingBarChangeListener(this);
        commentOfficialCarOrderCehckVisit.setOnCheckedChangeListener(this);
        commentOfficialCarOrderCehckEarnest.setOnCheckedChangeListener(this);
        commentOfficialCarOrderCehckTimely.setOnCheckedChangeListener(this);
        commentOfficialCarOrderCehckAttitudeGood.setOnCheckedChangeListener(this);
        commentOfficialCarOrderCehckFriendly.setOnCheckedChangeListener(this);
        commentOfficialCarOrderCehckFirstRate.setOnCheckedChangeListener(this);
    }

    @Override
    public NewOfficialCarOrderDetailPresenter initPresenter() {
        return new NewOfficialCarOrderDetailPresenter();
    }

    @Override
    public void setCancelSucceed() {
        // Success path for cancelling: clears the loading dialog that was opened in the cancel
        // confirmation, then closes the screen.
        dismissLoadingDialog();
        finish();
    }

    @Override
    public void setNewOfficialCarOrderDetail(OfficialCarOrderBean officialCarOrderDetail) {
        dismissLoadingDialog();
        // Kept in a field because createApproveProcessBean, initData and canShowCancelOrder all
        // read it, not the parameter.
        officialCarOrderBean = officialCarOrderDetail;
        createApproveProcessBean(); //生成审批流程数据
        // Labels each trip with a 1-based index, e.g. the trip at index 0 gets the label ending
        // "(1)". This runs before initData hands the list to the trip adapter.
        for (int i = 0; i < officialCarOrderBean.getTrip_set().size(); i++) {
            officialCarOrderBean.getTrip_set().get(i).setTripName("行程信息(" + (i + 1) + ")");
        }
        // Must come after createApproveProcessBean, which appended the rows the adapter has not
        // yet seen.
        officialCarOrderApproveStatusAdapter.notifyDataSetChanged();
        initData();
    }

    /**
     * Timeline order: one built "submit application" entry, then the order's statusrecord_set
     * entries as given, then one entry per item of getRecords. For example, 2 status records and 3
     * records give 6 rows.
     */
    private void createApproveProcessBean() {
        //创建一个审批流程数据，申请+每一个行程里面的审批流程
        OfficialCarOrderProgressBean officialCarOrderProgressBean;
        ArrayList<RepairOrderApproverPointStatus> repairOrderApproverPointStatuses = new
                ArrayList<RepairOrderApproverPointStatus>();
        // Compares the locally stored real_name with the applicant's name. If they match, the
        // actor is shown as "我"; otherwise the applicant's real name is used.
        if (Tool.getValue("real_name").equals(officialCarOrderBean.getStaff_vo().getReal_name())) { //如果是自己
            repairOrderApproverPointStatuses.add(new RepairOrderApproverPointStatus("我", "提交申请"));
            // The submit entry takes the order's creation time as its timestamp.
            officialCarOrderProgressBean = new OfficialCarOrderProgressBean(officialCarOrderBean.getCtime(), "提交申请",
                    "我",
                    repairOrderApproverPointStatuses);
        } else {
            repairOrderApproverPointStatuses.add(new RepairOrderApproverPointStatus(officialCarOrderBean.getStaff_vo()
                    .getReal_name(), "提交申请"));
            officialCarOrderProgressBean = new OfficialCarOrderProgressBean(officialCarOrderBean.getCtime(), "提交申请",
                    officialCarOrderBean
                            .getStaff_vo().getReal_name(), repairOrderApproverPointStatuses);
        }
        officialCarOrderProgressBeans.add(officialCarOrderProgressBean);
        officialCarOrderProgressBeans.addAll(officialCarOrderBean.getStatusrecord_set());

        //生成主流程审批数据
        ArrayList<OfficialCarOrderProgressBean> ortherOfficialCarOrderProgressBeans = new ArrayList<>();
        // Each record becomes a row with a single approver point built from its operator name and
        // status name, keeping the records' order.
        for (RecordBean recordBean : officialCarOrderBean.getRecords()) {
            ArrayList<RepairOrderApproverPointStatus> approverPoints = new ArrayList<>();
            approverPoints.add(new RepairOrderApproverPointStatus(recordBean.getOperator_name(), recordBean
                    .getStatus_name()));
            ortherOfficialCarOrderProgressBeans.add(new OfficialCarOrderProgressBean(recordBean.getCtime(), recordBean
                    .getStatus_name(), recordBean.getOperator_name(), approverPoints));
        }
        officialCarOrderProgressBeans.addAll(ortherOfficialCarOrderProgressBeans);
    }

    @Override
    public void finishComment() {
        // Success path for the comment submission started in onViewClicked: clears the dialog,
        // toasts, then closes.
        dismissLoadingDialog();
        ToastUtils.showShort("评论成功");
        finish();
    }

    //加载公务车订单详情数据
    private void initData() {
        // Sets the remark text from the numeric status. Only -20 and -10 also change the status
        // image, and only 50 can reveal the comment form. An unlisted status leaves the remark
        // unchanged.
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
                // Within status 20, urgent orders get the shorter text without the "approval
                // passed" prefix.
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
                if (isShowComment){
                    commentRepairsOrderContainerLl.setVisibility(View.VISIBLE);
                }
                break;
            case 60:
                tvOfficialCarOrderStatusRemark.setText("已对订单评价");
                break;
            default:
                break;

        }
        //是否为紧急，拼车订单
        if (officialCarOrderBean.isIs_urgent() || officialCarOrderBean.isIs_carpool()) {
            llOfficialCarOrderMoreInfo.setVisibility(View.VISIBLE);
            if (officialCarOrderBean.isIs_carpool()) {
                llOfficialCarOrderTogether.setVisibility(View.VISIBLE);
            }
            if (officialCarOrderBean.isIs_urgent()) {
                llOfficialCarOrderQuickly.setVisibility(View.VISIBLE);
            }
        } else {
            llOfficialCarOrderMoreInfo.setVisibility(View.GONE);
        }
        // The headline comes from the server's status_name, while the remark line below comes from
        // the switch above.
        tvOfficialCarOrderStatus.setText(officialCarOrderBean.getStatus_name());
        //用车理由,用车备注
        tvUseCarReason.setText(officialCarOrderBean.getReason());
        tvUseCarRemark.setText(officialCarOrderBean.getRemark());
        //用车行程信息
        myOfficialCarTripDetailAdapter = new MyOfficialCarTripDetailAdapter(this);
        myOfficialCarTripDetailAdapter.setOrderStatus(officialCarOrderBean.getStatus());
        myOfficialCarTripDetailAdapter.setDataList(officialCarOrderBean.getTrip_set());
        rvOfficialCarOrderList.setLayoutManager(new LinearLayoutManager(mContext));
        rvOfficialCarOrderList.setAdapter(myOfficialCarTripDetailAdapter);
        myOfficialCarTripDetailAdapter.setOnCallPassengerListener(this);
        
        //通过order_comment来取评论相关数据
        OrderCommentBean commentBean = officialCarOrderBean.getOrder_comment();
        // A stored comment is shown only when the comment object exists, its tags are non-null and
        // its score is above 0. The panel itself still obeys isShowComment, but the fields below
        // are filled either way.
        if (commentBean != null && commentBean.getTags() != null && commentBean.getScore() > 0) { //评论标签不为空且已评论
            if (isShowComment){
                commonalityOrderFinishEvaluateLl.setVisibility(View.VISIBLE);
            }

            int score = commentBean.getScore();
            // Appends ".0" to the integer score, so a score of 4 shows as "4.0".
            commonalityOrderGrade.setText(String.valueOf(score + ".0"));
            ratbOfficialCarOrderShowScore.setRating(score); //评论分数
            String content = commentBean.getComment();
            if (!TextUtils.isEmpty(content)) {
                // A non-empty remark is wrapped in double quotes; an empty or null one clears the
                // text.
                commonalityOrderOtherContent.setText("\"" + content + "\""); //补充说明
            } else {
                commonalityOrderOtherContent.setText("");
            }
            if (!TextUtils.isEmpty(commentBean.getTags())) {
                // Splits the stored tags on commas, so "A,B" becomes two grid items.
                String[] strs = commentBean.getTags().split(","); //评论标签
                List<String> taglists = Arrays.asList(strs);
                if (taglists != null) {
                    setTextViewContent(taglists);
                }
            }
        }

        //控制取消订单按钮显示
        if (canShowCancelOrder()) {
            btnCancelOfficialCarOrder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true only when isShowComment is set, every trip status is below 30, and the order
     * status is from 10 to 30 inclusive. Example: order status 20 with trips at 20 and 30 gives
     * false. With no trips, only the order status decides.
     */
    private boolean canShowCancelOrder() {
        //如果单子没被派车取消按钮才显示
        boolean flag = false;
        if (isShowComment){
            flag = true;
            for (TripBean tripBean : officialCarOrderBean.getTrip_set()) {
                if (tripBean.getStatus() >= 30) {
                    flag = false;
                }
            }
            if (flag && officialCarOrderBean.getStatus() >= 10 && officialCarOrderBean.getStatus() <= 30) {
                return true;
            } else {
                return false;
            }
        }else {
            return flag;
        }

    }

    //给评论标签设置内容
    private void setTextViewContent(List<String> tagLists) {
        // A new adapter is created for each tag list and replaces any earlier one in the grid.
        orderCommentGridViewAdapter = new OrderCommentGridViewAdapter(this,tagLists);
        gvOfficialCarOrderComment.setAdapter(orderCommentGridViewAdapter);
    }

    @Override
    public void showMsg(String msg) {
        // Serves as the failure path for every presenter request, so it must also dismiss the
        // loading dialog.
        dismissLoadingDialog();
        ToastUtils.showShort(msg);
    }

    private OrderCommentGridViewAdapter orderCommentGridViewAdapter;

    //拨打司机或乘客电话
    @Override
    public void callPassenger(String name, final String phone) {
        // The popup's confirm listener fires an ACTION_CALL intent with a tel: URI built from the
        // phone number, which places the call directly instead of opening the dialer.
        CallPopup callPopup = new CallPopup(mActivity, name, phone, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        });
        // The cancel button only provides the window for the popup, which is centred on screen.
        callPopup.showAtLocation(btnCancelOfficialCarOrder, Gravity.CENTER, 0, 0);
    }

    @OnClick({R.id.ll_official_car_order_process_select, R.id.btn_comment_official_car_order,
            R.id.btn_cancel_official_car_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_official_car_order_process_select: //流程展开和收起
                // Toggles the timeline. The text, arrow icon and list visibility always change
                // together so they stay in step.
                isShowProcess = !isShowProcess;
                if (isShowProcess) {
                    tvOfficialCarOrderProcess.setText("收起流程");
                    ivOfficialCarOrderProcessSelect.setImageResource(R.drawable.ic_up_arrow);
                    rvOfficialCarOrderProgress.setVisibility(View.VISIBLE);
                } else {
                    tvOfficialCarOrderProcess.setText("展开流程");
                    ivOfficialCarOrderProcessSelect.setImageResource(R.drawable.ic_down_arrow);
                    rvOfficialCarOrderProgress.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_comment_official_car_order: //评论订单
                // Trimmed remark, captured as final so the confirm dialog's listener submits the
                // text present at tap time.
                final String comment = etCommentOfficialCarOtherTickling.getText().toString().trim(); //补充说明
                // Float compare against 0; a user who never touched the rating bar is stopped here
                // with a toast.
                if (score==0) {
                    ToastUtils.showShort("请选择评论分数");
                } else {
                    // Reset before rebuilding so repeated taps, for example after cancelling the
                    // dialog, do not pile up tags.
                    tagsList.clear();
                    tags = "";
                    // Tags are collected in a fixed order (visit, earnest, timely, attitude good,
                    // friendly, first rate), whatever order they were ticked in.
                    // addCheckBoxContent skips null entries.
                    addCheckBoxContent(mVisit);
                    addCheckBoxContent(mEarnest);
                    addCheckBoxContent(mTimely);
                    addCheckBoxContent(mAttitudegood);
                    addCheckBoxContent(mFriendly);
                    addCheckBoxContent(mFirstrate);
                    // Joins with commas and no trailing comma, e.g. ["A","B","C"] becomes "A,B,C".
                    // An empty list leaves tags as "".
                    for (int i=0;i<tagsList.size();i++){
                        if (i<tagsList.size()-1){
                            tags=tags+tagsList.get(i)+",";
                        } else {
                            tags=tags+tagsList.get(i);
                        }
                    }

                    new CustomDialog(this).setTitle("提交评论")
                            .setMessage("确认提交该评论？")
                            .setOnDialogClickListener(new CustomDialog.OnCustomClickListener() {
                                @Override
                                public void onPositiveClick(View v) {//确认提交
                                    showLoadingDialog();
                                    // The score goes as a float string, e.g. 4.0f becomes "4.0".
                                    // finishComment or showMsg ends the loading state.
                                    presenter.commentNewOfficialCarOrder(orderId, comment, score + "", tags);//提交评论
                                }

                                @Override
                                public void onNegativeClick(View v) {

                                }
                            }).show();
                }
                break;
            case R.id.btn_cancel_official_car_order: //取消订单
                // Confirming sends the cancel request; on success setCancelSucceed closes the
                // screen, and on error showMsg shows the message.
                new CustomDialog(this).setTitle("确认取消")
                        .setMessage("确定取消订单?")
                        .setOnDialogClickListener(new CustomDialog.OnCustomClickListener() {
                            @Override
                            public void onPositiveClick(View v) {//确认取消
                                showLoadingDialog();
                                presenter.cancelNewOfficialCarOrderDetail(orderId);//取消订单
                            }

                            @Override
                            public void onNegativeClick(View v) {

                            }
                        }).show();
                break;
            default:
                break;
        }
    }

    /**
     * Skips null or empty texts and texts already collected, so two boxes with the same label add
     * it only once.
     */
    private void addCheckBoxContent(String text) {
        if (!TextUtils.isEmpty(text)&&!tagsList.contains(text)){
            tagsList.add(text);
        }
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Stores every change, whether from the user or set in code, and keeps the fractional
        // value.
        score = rating;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Recomputes all six fields on any single box change, so each field always matches its
        // box's current state.
        mVisit = setCheckTextColor(commentOfficialCarOrderCehckVisit);
        mEarnest = setCheckTextColor(commentOfficialCarOrderCehckEarnest);
        mTimely = setCheckTextColor(commentOfficialCarOrderCehckTimely);
        mAttitudegood = setCheckTextColor(commentOfficialCarOrderCehckAttitudeGood);
        mFriendly = setCheckTextColor(commentOfficialCarOrderCehckFriendly);
        mFirstrate = setCheckTextColor(commentOfficialCarOrderCehckFirstRate);
    }
    /**
     * Returns the trimmed label of a checked box, or null for an unchecked one. It also recolours
     * the text: white when checked, gray when not.
     */
    private String setCheckTextColor(CheckBox checkbox){
        String content = null;
        if (checkbox.isChecked()) {
            checkbox.setTextColor(getResources().getColor(R.color.white));
            content = checkbox.getText().toString().trim();
        } else {
            checkbox.setTextColor(getResources().getColor(R.color.text_gray));
        }
        return content;
    }
}
