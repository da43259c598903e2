/*
 * Loads one dormitory repair order by id and shows its details and progress timeline. Depending on
 * the order status and two intent flags, it also lets the user cancel the order, pay for it, rate
 * it, or call the repairman. onCreate binds views, and initData reads the intent and starts
 * getRepairOrderDetail, whose success callback fills the widgets through setOrderInfor and
 * rebuilds the list shared with RepairOrderApproveStatusAdapter. Payment runs showGoToPay, then
 * GotoPay, then PaymentActivity, then onActivityResult, which posts an EventBus event that onEvent
 * answers by fetching the order again. Ratings come from star clicks in onClick and checkbox
 * changes in onCheckedChanged, and are posted on confirmation. EventBus registration in onCreate
 * is paired with unregistration in onDestroy.
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.DormitoryComment;
import com.belsafen.uhoo.entity.EventActivity;
import com.belsafen.uhoo.entity.FailtItemBean;
import com.belsafen.uhoo.entity.MessageBean;
import com.belsafen.uhoo.entity.PayTypeBean;
import com.belsafen.uhoo.entity.RPayTypeLists;
import com.belsafen.uhoo.entity.RepairOrderBean;
import com.belsafen.uhoo.entity.StaffBean;
import com.belsafen.uhoo.listener.IPayListener;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.adapters.RepairOrderApproveStatusAdapter;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderApproverPointStatus;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderProgressBean;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.RecordBean;
import com.belsafen.uhoo.ui.adapter.dormitory.ImageGridViewAdapter;
import com.belsafen.uhoo.ui.view.AutoSplitTextView;
import com.belsafen.uhoo.ui.view.DormitoryToPayDialog;
import com.belsafen.uhoo.ui.view.TwoButtonDialog;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.view.TitleView;
import com.pingplusplus.android.PaymentActivity;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.iwf.photopicker.PhotoPreview;

/**
 * 宿舍维修进度查询
 */
public class DormitoryOrderScheduleActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Both flags come from the intent and default to true when absent. Together they decide
     * whether the cancel, pay and comment controls are shown in setOrderInfor.
     */
    private boolean isApply;
    private boolean isCanApprove;

    /**
     * These ButterKnife fields are only valid after ButterKnife.bind in onCreate. initView already
     * uses ivRepairOrderFixManContact, so bind must run before initView.
     */
    @BindView(R.id.ll_repair_order_fix_man)
    LinearLayout llRepairOrderFixMan;
    @BindView(R.id.repair_order_fix_man)
    TextView repairOrderFixMan;
    @BindView(R.id.ll_repair_order_fix_man_contact)
    LinearLayout llRepairOrderFixManContact;
    @BindView(R.id.repair_order_fix_man_contact)
    TextView repairOrderFixManContact;
    @BindView(R.id.iv_repair_order_fix_man_contact)
    ImageView ivRepairOrderFixManContact;
    /**
     * The plain fields from here on are looked up with findViewById in initView, not bound by
     * ButterKnife.
     */
    private TextView mDormitoryOrderNumber;//宿舍订单号
    private AutoSplitTextView mDormitoryOrderProject;//宿舍维修
    private LinearLayout mDormitoryOrderProjectLl;//宿舍维修项目布局
    private TextView mDormitoryOrderName;//宿舍姓名
    private LinearLayout mDormitoryOrderNameLl;//宿舍姓名布局
    private TextView mDormitoryOrderPhone;//宿舍电话
    private TextView mDormitoryOrderPrice;//宿舍维修价格
    private TextView mDormitoryOrderArea;//宿舍区域
    private TextView mDormitoryOrderLocation;//宿舍详细地址
    private TextView mDormitoryOrderExpectTime;//宿舍期望维修时间
    /**
     * Vertical timeline backed by repairOrderProgressBeans through
     * RepairOrderApproveStatusAdapter.
     */
    private RecyclerView rv_dormitory_order_progress;//维修进度列表
    private TextView mDormitoryOrderToPay;//立即支付
    private TextView mCommonalityOrderStatus;// 订单状态
    private TextView mCommonalityOrderFaultDescribe;//故障描述
    /**
     * Shows the stored comment score with ".0" appended, and the five icons below show that many
     * stars.
     */
    private TextView mCommonalityOrderGrade;// 评价等级rank
    private ImageView mCommonalityScheduleIcon1;//评价icon
    private ImageView mCommonalityScheduleIcon2;
    private ImageView mCommonalityScheduleIcon3;
    private ImageView mCommonalityScheduleIcon4;
    private ImageView mCommonalityScheduleIcon5;
    /**
     * Six read-only tag labels that setTextViewContent fills in order from the stored comment's
     * tag list.
     */
    private TextView mCommonalityOrderTextVisit;//标签评论
    private TextView mCommonalityOrderTextEarnest;
    private TextView mCommonalityOrderTextTimely;
    private TextView mCommonalityOrderTextAttitudeGood;
    private TextView mCommonalityOrderTextFriendly;
    private TextView mCommonalityOrderTextFirstRate;
    private TextView mCommonalityOrderOtherContent;//其他评论

    private LinearLayout mCommonalityOrderFinishEvaluateLl; //已评价布局
    private LinearLayout comment_repairs_order_container_ll; //评价布局
    private Button btn_comment_repair_order; //评价按钮
    private GridView gvFaultImages;//故障图片


    /**
     * Clickable rating stars. Their selected state is what the end of onClick reads to compute
     * mRatingBarCount.
     */
    private ImageView mCommonalityCommentRatingbarIcon1;//评论icon
    private ImageView mCommonalityCommentRatingbarIcon2;
    private ImageView mCommonalityCommentRatingbarIcon3;
    private ImageView mCommonalityCommentRatingbarIcon4;
    private ImageView mCommonalityCommentRatingbarIcon5;

    /**
     * Tag choices for a new comment. Their label text, not a code, is what gets sent as a tag.
     */
    private CheckBox mCommonalityOrderCehckVisit;//上门准时
    private CheckBox mCommonalityOrderCehckEarnest;//工作认真
    private CheckBox mCommonalityOrderCehckTimely;//时效及时
    private CheckBox mCommonalityOrderCehckAttitudeGood;//服务态度好
    private CheckBox mCommonalityOrderCehckFriendly;//友好沟通
    private CheckBox mCommonalityOrderCehckFirstRate;//一次就好
    private EditText mCommonalityOrderOtherTickling;//其他评论EditText
    private TextView mCommonalityRepairsFinishCommit;//提交
    /**
     * Score for a new comment, from 0 to 5, where 0 means nothing chosen and makes submit refuse.
     * After every click it is set to the highest selected star.
     */
    private int mRatingBarCount;
    /**
     * Each holds the trimmed label of its checkbox while checked and null while unchecked. All six
     * are refreshed on any checkbox change.
     */
    private String mVisit, mEarnest, mTimely, mAttitudegood, mFriendly, mFirstrate;
    /**
     * Tags sent with a comment. Cleared and refilled on each confirmation through
     * addCheckBoxContent, which skips duplicates.
     */
    private ArrayList<String> laberContentList = new ArrayList<>();

    /**
     * 用于查询的订单
     */
    public static final String DORMITORY_ORDERID = "order_id";

    /**
     * Substituted for {pk} in the detail, comment and cancel paths.
     */
    private String orderid;
    @BindView(R.id.repair_order_to_cancel)
    TextView repairOrderToCancel;
    private String mCommentId;
    /**
     * Latest parsed order detail, replaced on every successful fetch. showGoToPay reads it, and
     * the pay button only gets a listener after setOrderInfor has run on a fetched order.
     */
    private RepairOrderBean mDormitoryOrderBean;
    /**
     * Replaced by the order's image URLs when that list is non-empty. The grid click handler
     * previews from it.
     */
    private ArrayList<String> imageList = new ArrayList<>();
    private RepairOrderApproveStatusAdapter repairOrderApproveStatusAdapter;
    /**
     * Single list instance owned by this activity and handed to the adapter in initView. It is
     * cleared and refilled in place so the adapter keeps seeing the same object.
     */
    private ArrayList<RepairOrderProgressBean> repairOrderProgressBeans = new ArrayList<>();
    /**
     * Message that opened this screen, if any. If it is unread, it is marked read after the detail
     * loads.
     */
    private MessageBean mMessageBean;
    private String mMessageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before binding and lookups, initData starts the
        // network request, and registering with EventBus lets payment events reach onEvent.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dormitory_order_schedule);
        ButterKnife.bind(this);
        initTitleView();
        initView();
        initData();
        initEvent();
        EventBus.getDefault().register(this);
    }


    private void initTitleView() {
        // The left image closes the screen. The right text is matched but does nothing.
        TitleView dormitoryTitle = (TitleView) findViewById(R.id.dormitory_title);
        dormitoryTitle.getTitle().setTextColor(getResources().getColor(R.color.white));
        dormitoryTitle.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                switch (action) {

                    case "image_left":
                        finish();
                        break;
                    case "text_right":
                        break;
                }

            }
        });
    }


    private void initView() {
        // Looks up every plain view field, attaches the timeline adapter, and makes this activity
        // the listener for stars, the contact icon and the checkboxes. Pay, cancel and comment
        // buttons get listeners later in setOrderInfor, and only for statuses that allow them.
        mDormitoryOrderNumber = (TextView) findViewById(R.id.dormitory_order_number);
        mDormitoryOrderProject = (AutoSplitTextView) findViewById(R.id.dormitory_order_project);
        mDormitoryOrderProjectLl = (LinearLayout) findViewById(R.id.dormitory_order_project_ll);
        mDormitoryOrderName = (TextView) findViewById(R.id.dormitory_order_name);
        mDormitoryOrderNameLl = (LinearLayout) findViewById(R.id.dormitory_order_name_ll);
        mDormitoryOrderPhone = (TextView) findViewById(R.id.dormitory_order_phone);
        mDormitoryOrderPrice = (TextView) findViewById(R.id.dormitory_order_price);
        mDormitoryOrderArea = (TextView) findViewById(R.id.dormitory_order_area);
        mDormitoryOrderLocation = (TextView) findViewById(R.id.dormitory_order_location);
        mDormitoryOrderExpectTime = (TextView) findViewById(R.id.dormitory_order_expect_time);
        rv_dormitory_order_progress = (RecyclerView) findViewById(R.id.rv_dormitory_order_progress);
        // The adapter is given the field list itself, so later clear and addAll calls followed by
        // notifyDataSetChanged are enough to redraw it.
        repairOrderApproveStatusAdapter = new RepairOrderApproveStatusAdapter(this, repairOrderProgressBeans);
        rv_dormitory_order_progress.setLayoutManager(new LinearLayoutManager(mContext));
        rv_dormitory_order_progress.setAdapter(repairOrderApproveStatusAdapter);
        mDormitoryOrderToPay = (TextView) findViewById(R.id.dormitory_order_to_pay);

        mCommonalityOrderStatus = (TextView) findViewById(R.id.dormitory_order_status);
        mCommonalityOrderFaultDescribe = (TextView) findViewById(R.id.dormitory_order_fault_describe);
        mCommonalityOrderGrade = (TextView) findViewById(R.id.commonality_order_grade);
        mCommonalityScheduleIcon1 = (ImageView) findViewById(R.id.commonality_schedule_icon1);
        mCommonalityScheduleIcon2 = (ImageView) findViewById(R.id.commonality_schedule_icon2);
        mCommonalityScheduleIcon3 = (ImageView) findViewById(R.id.commonality_schedule_icon3);
        mCommonalityScheduleIcon4 = (ImageView) findViewById(R.id.commonality_schedule_icon4);
        mCommonalityScheduleIcon5 = (ImageView) findViewById(R.id.commonality_schedule_icon5);
        mCommonalityOrderTextVisit = (TextView) findViewById(R.id.commonality_order_text_visit);
        mCommonalityOrderTextEarnest = (TextView) findViewById(R.id.commonality_order_text_earnest);
        mCommonalityOrderTextTimely = (TextView) findViewById(R.id.commonality_order_text_timely);
        mCommonalityOrderTextAttitudeGood = (TextView) findViewById(R.id.commonality_order_text_attitude_good);
        mCommonalityOrderTextFriendly = (TextView) findViewById(R.id.commonality_order_text_friendly);
        mCommonalityOrderTextFirstRate = (TextView) findViewById(R.id.commonality_order_text_first_rate);
        mCommonalityOrderOtherContent = (TextView) findViewById(R.id.commonality_order_other_content);
        mCommonalityOrderFinishEvaluateLl = (LinearLayout) findViewById(R.id.commonality_order_finish_evaluate_ll);

        comment_repairs_order_container_ll = (LinearLayout) findViewById(R.id.comment_repairs_order_container_ll);
        btn_comment_repair_order = (Button) findViewById(R.id.btn_comment_repair_order);

        mCommonalityCommentRatingbarIcon1 = (ImageView) findViewById(R.id.commonality_comment_ratingbar_icon1);
        mCommonalityCommentRatingbarIcon2 = (ImageView) findViewById(R.id.commonality_comment_ratingbar_icon2);
        mCommonalityCommentRatingbarIcon3 = (ImageView) findViewById(R.id.commonality_comment_ratingbar_icon3);
        mCommonalityCommentRatingbarIcon4 = (ImageView) findViewById(R.id.commonality_comment_ratingbar_icon4);
        mCommonalityCommentRatingbarIcon5 = (ImageView) findViewById(R.id.commonality_comment_ratingbar_icon5);
        mCommonalityOrderCehckVisit = (CheckBox) findViewById(R.id.commonality_order_cehck_visit);
        mCommonalityOrderCehckEarnest = (CheckBox) findViewById(R.id.commonality_order_cehck_earnest);
        mCommonalityOrderCehckTimely = (CheckBox) findViewById(R.id.commonality_order_cehck_timely);
        mCommonalityOrderCehckAttitudeGood = (CheckBox) findViewById(R.id.commonality_order_cehck_attitude_good);
        mCommonalityOrderCehckFriendly = (CheckBox) findViewById(R.id.commonality_order_cehck_friendly);
        mCommonalityOrderCehckFirstRate = (CheckBox) findViewById(R.id.commonality_order_cehck_first_rate);
        mCommonalityOrderOtherTickling = (EditText) findViewById(R.id.repair_comment_order_other_tickling);
        mCommonalityRepairsFinishCommit = (TextView) findViewById(R.id.commonality_repairs_finish_commit);
        mCommonalityCommentRatingbarIcon1.setOnClickListener(this);
        mCommonalityCommentRatingbarIcon2.setOnClickListener(this);
        mCommonalityCommentRatingbarIcon3.setOnClickListener(this);
        mCommonalityCommentRatingbarIcon4.setOnClickListener(this);
        mCommonalityCommentRatingbarIcon5.setOnClickListener(this);

        // Tapping the phone icon opens a confirmation before the call, handled in onClick.
        ivRepairOrderFixManContact.setOnClickListener(this);

        mCommonalityOrderCehckVisit.setOnCheckedChangeListener(this);
        mCommonalityOrderCehckEarnest.setOnCheckedChangeListener(this);
        mCommonalityOrderCehckTimely.setOnCheckedChangeListener(this);
        mCommonalityOrderCehckAttitudeGood.setOnCheckedChangeListener(this);
        mCommonalityOrderCehckFriendly.setOnCheckedChangeListener(this);
        mCommonalityOrderCehckFirstRate.setOnCheckedChangeListener(this);
        //故障图片
        gvFaultImages = (GridView) findViewById(R.id.gv_fault_images);
        // Opens a full-screen preview of all fault images starting at the tapped position, with
        // deletion disabled. Nothing opens while imageList is empty.
        gvFaultImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (imageList.size() > 0) {
                    PhotoPreview.builder().setPhotos(imageList).setCurrentItem(position).setShowDeleteButton(false).start(DormitoryOrderScheduleActivity.this);
                }
            }
        });
    }


    private void initData() {
        Intent intent = getIntent();
        // Missing flags default to true, so a caller that passes neither gets the cancel, pay and
        // comment controls where the status allows them.
        isApply = intent.getBooleanExtra("isApply", true);
        isCanApprove = intent.getBooleanExtra("isCanApprove", true);
        // Optional map stored under "intentextra_nametag" may carry a MessageBean under "MESSAGE"
        // and its id under "MESSAGEID". Values of any other type are ignored by the instanceof
        // checks.
        HashMap<String, Object> params = (HashMap<String, Object>) intent.getExtras().getSerializable("intentextra_nametag");
        if (params != null) {
            Object messageObject = params.get("MESSAGE");
            Object messageIdObject = params.get("MESSAGEID");
            if (messageObject != null && messageObject instanceof MessageBean) {
                mMessageBean = (MessageBean) messageObject;
            }
            if (messageIdObject != null && messageIdObject instanceof String) {
                mMessageId = (String) messageIdObject;
            }
        }
        // The loading dialog is shown before the request because both callbacks of
        // getRepairOrderDetail dismiss it.
        orderid = intent.getStringExtra(DORMITORY_ORDERID);
        showLoadingDialog("正在请求。。。");
        getRepairOrderDetail(orderid);
    }

    /**
     * 根据订单id获取订单详情
     *
     * @param orderid
     */
    private void getRepairOrderDetail(String orderid) {
        // The order id replaces {pk} in the path. On success the body is parsed into
        // mDormitoryOrderBean, the views are filled, and the timeline is rebuilt. Both outcomes
        // dismiss the loading dialog, which is why every caller shows one first.
        String inforUrl = "/api/v1/staff/repairorders/{pk}/".replace("{pk}", orderid);
        OKHttpManager.getInstance(mContext).requestAsynWithAuth(inforUrl, 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                dismissLoadingDialog();
                Gson gson = new Gson();
                // A null parse result skips the view update and the timeline rebuild, but the
                // message-read step below still runs.
                mDormitoryOrderBean = gson.fromJson(result, RepairOrderBean.class);
                if (mDormitoryOrderBean != null) {
                    setOrderInfor(mDormitoryOrderBean);

                    // The timeline is one synthetic "提交申请" row built from the order's ctime with
                    // type -1, then the server's status records, then the entries from records.
                    // For example, 2 status records and 3 records give 6 rows in that order.
                    List<RepairOrderProgressBean> statusrecord_set = mDormitoryOrderBean.getStatusrecord_set();
                    if (statusrecord_set == null) {
                        statusrecord_set = new ArrayList<>();
                    }
                    if (statusrecord_set != null && statusrecord_set.size() > 0) {
                        RepairOrderProgressBean repairOrderProgressBean;
                        // The submitter is shown as "我" when the locally stored real_name equals
                        // the applicant's name, and by the applicant's name otherwise. The branch
                        // for an empty status list always uses "我".
                        if (Tool.getValue("real_name").equals(mDormitoryOrderBean.getStaff_vo().getReal_name())) {
                            repairOrderProgressBean = new RepairOrderProgressBean(mDormitoryOrderBean.getCtime(), "提交申请", "我", new ArrayList<RepairOrderApproverPointStatus>(), -1);
                        } else {
                            repairOrderProgressBean = new RepairOrderProgressBean(mDormitoryOrderBean.getCtime(), "提交申请", mDormitoryOrderBean.getStaff_vo().getReal_name(), new ArrayList<RepairOrderApproverPointStatus>(), -1);
                        }
                        // Every row carries a one-element extend_info built from its own operator
                        // and status names, which the adapter receives along with the row.
                        RepairOrderApproverPointStatus repairOrderApproverPointStatus = new RepairOrderApproverPointStatus(repairOrderProgressBean.getOperator_name(), repairOrderProgressBean.getStatus_name());
                        ArrayList<RepairOrderApproverPointStatus> extend_info = new ArrayList<>();
                        extend_info.add(0, repairOrderApproverPointStatus);
                        repairOrderProgressBean.setExtend_info(extend_info);
                        // Inserting at index 0 puts the submission row above all server rows.
                        statusrecord_set.add(0, repairOrderProgressBean);
                    } else {
                        RepairOrderProgressBean repairOrderProgressBean = new RepairOrderProgressBean(mDormitoryOrderBean.getCtime(), "提交申请", "我", new ArrayList<RepairOrderApproverPointStatus>(), -1);
                        RepairOrderApproverPointStatus repairOrderApproverPointStatus = new RepairOrderApproverPointStatus(repairOrderProgressBean.getOperator_name(), repairOrderProgressBean.getStatus_name());
                        ArrayList<RepairOrderApproverPointStatus> extend_info = new ArrayList<>();
                        extend_info.add(0, repairOrderApproverPointStatus);
                        repairOrderProgressBean.setExtend_info(extend_info);
                        statusrecord_set.add(0, repairOrderProgressBean);
                    }

                    // Clearing before refilling stops rows from piling up when the detail is
                    // fetched again after payment, commenting or an EventBus event.
                    if (repairOrderProgressBeans != null && repairOrderProgressBeans.size() > 0) {
                        repairOrderProgressBeans.clear();
                    }

                    if (statusrecord_set != null && statusrecord_set.size() > 0) {
                        repairOrderProgressBeans.addAll(statusrecord_set);
                    }


                    //维修详情
                    List<RecordBean> records = mDormitoryOrderBean.getRecords();
                    // Each record becomes a row whose type is 44 when its status name is one of
                    // the eight listed pending names, and -1 otherwise. For example, a record
                    // named "待维修" gets 44, and any name not listed keeps -1.
                    if (records != null && records.size() > 0) {
                        ArrayList<RepairOrderProgressBean> mCancelStatusList = new ArrayList<>();
                        for (RecordBean recordBean : records) {
                            int type = -1;
                            switch (recordBean.getStatus_name()) {
                                case "待派单":
                                case "待报价":
                                case "待审价":
                                case "待支付":
                                case "待维修":
                                case "待审批":
                                case "待确认":
                                case "待验收":
                                    type = 44;
                                    break;
                                default:
                                    break;
                            }
                            RepairOrderProgressBean mCancel = new RepairOrderProgressBean(recordBean.getDatetime(), recordBean.getStatus_name(), recordBean.getOperator_name(), new ArrayList<RepairOrderApproverPointStatus>(), type);
                            RepairOrderApproverPointStatus mCancelStatus = new RepairOrderApproverPointStatus(mCancel.getOperator_name(), mCancel.getStatus_name());
                            ArrayList<RepairOrderApproverPointStatus> mCancelList = new ArrayList<>();
                            mCancelList.add(mCancelStatus);
                            mCancel.setExtend_info(mCancelList);
                            mCancelStatusList.add(mCancel);
                        }
                        if (mCancelStatusList != null && mCancelStatusList.size() > 0) {
                            repairOrderProgressBeans.addAll(mCancelStatusList);
                        }
                    }

                    // One refresh after the list is fully rebuilt, so the adapter never draws a
                    // half-filled list.
                    repairOrderApproveStatusAdapter.notifyDataSetChanged();

                }


                // Runs only after a successful detail request. The message is marked read only if
                // is_read is 0 and it has a non-empty id.
                if (mMessageBean != null) {
                    if (mMessageBean.getIs_read() == 0 && !TextUtils.isEmpty(mMessageBean.getId())) {
                        setMessageRead(mMessageBean.getId());
                    }

                }


            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                // On failure the previous contents stay on screen, and only the server's message
                // is toasted.
                dismissLoadingDialog();
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * 设置订单信息
     */
    private void setOrderInfor(RepairOrderBean bean) {
        // Copies order fields into the views, then sets price, cancel, pay and comment visibility
        // by status. Next it shows the repairman from status 20 upward, and last it renders any
        // existing comment. The status switch runs before the later threshold checks, so those
        // checks can override the price visibility set in the switch.
        if (bean != null) {
            String orderNo = bean.getOrder_no();
            StaffBean staffBean = bean.getStaff_vo();
            String realName = staffBean.getReal_name();
            String phone = bean.getContact_phone();
            mCommonalityOrderStatus.setText(bean.getStatus_name());//订单状态
            mDormitoryOrderArea.setText(bean.getRepairarea_name());//订单区域
            mCommonalityOrderFaultDescribe.setText(bean.getFault_desc());//故障描述
            // A null location is shown as an empty string instead of passing null to setText.
            String location = "";
            if (bean.getLocation() != null) {
                location = bean.getLocation();
            }
            double payAmount = bean.getPay_amount();
            String expectRepairTime = bean.getExpect_repair_time();
            if (expectRepairTime != null) {
                // Keeps the first 16 characters, so a value shaped "yyyy-MM-dd HH:mm:ss" is shown
                // as "yyyy-MM-dd HH:mm". A null time leaves the view unchanged.
                mDormitoryOrderExpectTime.setText(expectRepairTime.substring(0, 16));
            }
            List<FailtItemBean> failtItemBeen = bean.getFault_item_vos();
            // Joins the fault item names with "/", so A, B, C becomes "A/B/C" and an empty list
            // gives "".
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < failtItemBeen.size(); i++) {
                FailtItemBean itemBean = failtItemBeen.get(i);
                String faultName = itemBean.getFault_name();
                if (i == 0) {
                    sb.append(faultName);
                } else {
                    sb.append("/" + faultName);
                }
            }
            // The image list and adapter are only replaced when the order has images. Otherwise
            // whatever was set before stays.
            if (bean.getImage_urls() != null && bean.getImage_urls().size() > 0) {
                imageList = bean.getImage_urls();
                ImageGridViewAdapter adapter = new ImageGridViewAdapter(this, imageList);
                gvFaultImages.setAdapter(adapter);
            }

            int status = bean.getStatus();
            switch (status) {
                // For -10 the price appears only when the repair area needs payment. pay_amount is
                // divided by 100 before Tool.Twodecimal formats it, so 1250 becomes 12.5.
                case -10:
                    if (bean.getRepairarea_vo().isNeed_pay()) {
                        mDormitoryOrderPrice.setVisibility(View.VISIBLE);
                        mDormitoryOrderPrice.setText(" ¥ " + Tool.Twodecimal(bean.getPay_amount() / 100.0F));
                    } else {
                        mDormitoryOrderPrice.setVisibility(View.GONE);
                    }
                    break;
                case -5:
                    mDormitoryOrderPrice.setVisibility(View.GONE);
                    break;
                // Statuses 1, 10, 20 and 30 show a cancel control and wire it only when both
                // intent flags are true. Otherwise the layout's default visibility stands.
                case 20:
                case 30:
                case 10:
                case 1:
                    if (isApply && isCanApprove) {
                        repairOrderToCancel.setVisibility(View.VISIBLE);//显示取消订单
                        repairOrderToCancel.setOnClickListener(this);
                    }
                    break;
                // Status 50 hides cancel, pay, the comment form and the finished comment together.
                case 50:
                    repairOrderToCancel.setVisibility(View.GONE);
                    mDormitoryOrderToPay.setVisibility(View.GONE);
                    comment_repairs_order_container_ll.setVisibility(View.GONE);
                    mCommonalityOrderFinishEvaluateLl.setVisibility(View.GONE);
                    break;
                // The comment button is wired even when the form is hidden, but it lives inside
                // the hidden container, so it can only be tapped when isCanApprove is true.
                case 60://待评价
                    mDormitoryOrderToPay.setVisibility(View.GONE);
                    mCommonalityOrderFinishEvaluateLl.setVisibility(View.GONE);
                    if (isCanApprove) {
                        comment_repairs_order_container_ll.setVisibility(View.VISIBLE);
                    } else {
                        comment_repairs_order_container_ll.setVisibility(View.GONE);
                    }
                    btn_comment_repair_order.setOnClickListener(this);
                    break;
                // Status 70 replaces the comment form with the read-only finished comment filled
                // in near the end of this method.
                case 70://已评价
                    mDormitoryOrderToPay.setVisibility(View.GONE);
                    comment_repairs_order_container_ll.setVisibility(View.GONE);
                    mCommonalityOrderFinishEvaluateLl.setVisibility(View.VISIBLE);
                    break;
                // Cancel needs both flags, and pay needs only isCanApprove. The pay listener is
                // attached regardless, which only matters if the view becomes visible.
                case 40://待支付
                    if (isApply && isCanApprove) {
                        repairOrderToCancel.setVisibility(View.VISIBLE);//显示取消订单
                        repairOrderToCancel.setBackgroundResource(R.drawable.bg_rad_gray);
                        repairOrderToCancel.setOnClickListener(this);
                    }
                    if (isCanApprove) {
                        mDormitoryOrderToPay.setVisibility(View.VISIBLE);
                    }
                    comment_repairs_order_container_ll.setVisibility(View.GONE);
                    mCommonalityOrderFinishEvaluateLl.setVisibility(View.GONE);
                    mDormitoryOrderToPay.setOnClickListener(this);
                    break;
            }
            mDormitoryOrderNumber.setText(orderNo);
            mDormitoryOrderProject.setText(sb.toString());
            mDormitoryOrderName.setText(realName);
            mDormitoryOrderPhone.setText(phone);
            mDormitoryOrderLocation.setText(location);
            // From status 30 upward this decides the price again. A zero amount hides it, and
            // otherwise it shows only when the repair area exists and needs payment. For example,
            // status 40 with pay_amount 0 hides it even though the switch left it alone.
            if (status >= 30) {
                if (payAmount == 0) {
                    mDormitoryOrderPrice.setVisibility(View.GONE);
                } else {
                    if (bean.getRepairarea_vo() != null) {
                        if (bean.getRepairarea_vo().isNeed_pay()) {
                            mDormitoryOrderPrice.setVisibility(View.VISIBLE);
                            mDormitoryOrderPrice.setText(" ¥ " + Tool.Twodecimal(bean.getPay_amount() / 100.0F));
                        } else {
                            mDormitoryOrderPrice.setVisibility(View.GONE);
                        }
                    } else {
                        mDormitoryOrderPrice.setVisibility(View.GONE);
                    }
                }
            }
            // From status 20 upward the repairman's name and phone rows are shown. The phone text
            // is what the call dialog later dials.
            if (status >= 20) {
                llRepairOrderFixMan.setVisibility(View.VISIBLE);
                llRepairOrderFixManContact.setVisibility(View.VISIBLE);
                repairOrderFixMan.setText(bean.getRepairman_vo().getStaff_vo().getReal_name());
                repairOrderFixManContact.setText(bean.getRepairman_vo().getStaff_vo().getPhone());
            } else {
                llRepairOrderFixMan.setVisibility(View.GONE);
                llRepairOrderFixManContact.setVisibility(View.GONE);
            }

            // A score of 4 shows "4.0" and icons 1 to 4, with icon 5 hidden. Scores outside 1 to 5
            // set the text but leave the icons as they were.
            DormitoryComment commentBean = bean.getComment_vo();
            if (commentBean != null) {
                int score = commentBean.getScore();
                mCommonalityOrderGrade.setText(String.valueOf(score + ".0"));
                switch (score) {
                    case 1:
                        mCommonalityScheduleIcon1.setVisibility(View.VISIBLE);
                        mCommonalityScheduleIcon2.setVisibility(View.GONE);
                        mCommonalityScheduleIcon3.setVisibility(View.GONE);
                        mCommonalityScheduleIcon4.setVisibility(View.GONE);
                        mCommonalityScheduleIcon5.setVisibility(View.GONE);
                        break;
                    case 2:
                        mCommonalityScheduleIcon1.setVisibility(View.VISIBLE);
                        mCommonalityScheduleIcon2.setVisibility(View.VISIBLE);
                        mCommonalityScheduleIcon3.setVisibility(View.GONE);
                        mCommonalityScheduleIcon4.setVisibility(View.GONE);
                        mCommonalityScheduleIcon5.setVisibility(View.GONE);
                        break;
                    case 3:
                        mCommonalityScheduleIcon1.setVisibility(View.VISIBLE);
                        mCommonalityScheduleIcon2.setVisibility(View.VISIBLE);
                        mCommonalityScheduleIcon3.setVisibility(View.VISIBLE);
                        mCommonalityScheduleIcon4.setVisibility(View.GONE);
                        mCommonalityScheduleIcon5.setVisibility(View.GONE);
                        break;
                    case 4:
                        mCommonalityScheduleIcon1.setVisibility(View.VISIBLE);
                        mCommonalityScheduleIcon2.setVisibility(View.VISIBLE);
                        mCommonalityScheduleIcon3.setVisibility(View.VISIBLE);
                        mCommonalityScheduleIcon4.setVisibility(View.VISIBLE);
                        mCommonalityScheduleIcon5.setVisibility(View.GONE);
                        break;
                    case 5:
                        mCommonalityScheduleIcon1.setVisibility(View.VISIBLE);
                        mCommonalityScheduleIcon2.setVisibility(View.VISIBLE);
                        mCommonalityScheduleIcon3.setVisibility(View.VISIBLE);
                        mCommonalityScheduleIcon4.setVisibility(View.VISIBLE);
                        mCommonalityScheduleIcon5.setVisibility(View.VISIBLE);
                        break;
                }
                String content = commentBean.getContent();
                if (!TextUtils.isEmpty(content)) {
                    // Non-empty comment text is shown wrapped in double quotes. Empty text clears
                    // the view.
                    mCommonalityOrderOtherContent.setText(new StringBuilder().append('"').append(content).append('"').toString());
                } else {
                    mCommonalityOrderOtherContent.setText("");
                }
                ArrayList<String> taglists = commentBean.getTags();

                if (taglists != null) {
                    // Only a non-null tag list is passed on, since setTextViewContent reads its
                    // size.
                    setTextViewContent(taglists);
                }
            }
        }
    }


    /**
     * Empty. onCreate calls it after initData, so setup added here runs after the detail request
     * has started.
     */
    private void initEvent() {

    }

    /**
     * 接收支付状态
     *
     * @param event
     */
    public void onEvent(EventActivity event) {
        // Handler for EventActivity events posted on the default EventBus. The activity posts one
        // itself after a successful payment, so that path also reaches here. Every event triggers
        // a new detail fetch, and "withholdsuccess" also hides the pay button first.
        if (event.getPaySuccess().equals("withholdsuccess")) {
            mDormitoryOrderToPay.setVisibility(View.GONE);
        }
        getRepairOrderDetail(orderid);
    }

    /**
     * 付款
     */
    private void showGoToPay() {
        // Asks the server for payment types with module "5". An empty result tells the user to
        // contact an administrator. Otherwise a DormitoryToPayDialog is built with the current
        // order and the types, and its pay callback passes the chosen type to GotoPay.
        showLoadingDialog();

        HashMap<String, String> param = new HashMap<>();
        param.put("module", "5");
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/paytypes/", 0, param, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                dismissLoadingDialog();
                Gson gson = new Gson();
                final RPayTypeLists rPayTypeLists = gson.fromJson(result, RPayTypeLists.class);
                final ArrayList<PayTypeBean> payTypeBeenList = rPayTypeLists.getResults();
                if (payTypeBeenList.size() <= 0) {
                    ToastUtils.showShort("请联系管理员设置支付方式");
                } else {
                    DormitoryToPayDialog dormitoryToPayDialog = new DormitoryToPayDialog(DormitoryOrderScheduleActivity.this, mDormitoryOrderBean, payTypeBeenList);
                    // The order id is read once and made final so the callback can use it even if
                    // mDormitoryOrderBean is replaced later.
                    final String id = mDormitoryOrderBean.getId();
                    dormitoryToPayDialog.setIPayListener(new IPayListener() {
                        @Override
                        public void onPayClickListener(String payState) {
                            GotoPay(payState, id);
                        }
                    });
                }

            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                dismissLoadingDialog();
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Dispatches clicks by view id. After the switch, every click, not only star clicks,
        // recomputes mRatingBarCount from the star icons' selected states.
        switch (view.getId()) {
            //评价星
            case R.id.commonality_comment_ratingbar_icon1:
                // Each star has its own toggle flag, set first from the score (whether that star
                // is the highest selected one). If the flag is set, the count is reset to 0
                // first. Stars up to the clicked one take the inverse of the flag, and higher
                // stars are cleared. Example: clicking star 3 the first time selects 1 to 3, sets
                // its flag, and the tail sets the count to 3. Clicking it again deselects 1 to 3,
                // clears the flag, and the count stays 0.
                isSeleteRatingBar1 = mRatingBarCount == 1;
                if (isSeleteRatingBar1) {
                    mRatingBarCount = 0;
                }
                mCommonalityCommentRatingbarIcon1.setSelected(!isSeleteRatingBar1);
                isSeleteRatingBar1 = !isSeleteRatingBar1;
                mCommonalityCommentRatingbarIcon2.setSelected(false);
                mCommonalityCommentRatingbarIcon3.setSelected(false);
                mCommonalityCommentRatingbarIcon4.setSelected(false);
                mCommonalityCommentRatingbarIcon5.setSelected(false);
                break;
            case R.id.commonality_comment_ratingbar_icon2:
                isSeleteRatingBar2 = mRatingBarCount == 2;
                if (isSeleteRatingBar2) {
                    mRatingBarCount = 0;
                }
                mCommonalityCommentRatingbarIcon2.setSelected(!isSeleteRatingBar2);
                mCommonalityCommentRatingbarIcon1.setSelected(!isSeleteRatingBar2);
                isSeleteRatingBar2 = !isSeleteRatingBar2;
                mCommonalityCommentRatingbarIcon3.setSelected(false);
                mCommonalityCommentRatingbarIcon4.setSelected(false);
                mCommonalityCommentRatingbarIcon5.setSelected(false);

                break;
            case R.id.commonality_comment_ratingbar_icon3:
                isSeleteRatingBar3 = mRatingBarCount == 3;
                if (isSeleteRatingBar3) {
                    mRatingBarCount = 0;
                }
                mCommonalityCommentRatingbarIcon3.setSelected(!isSeleteRatingBar3);
                mCommonalityCommentRatingbarIcon1.setSelected(!isSeleteRatingBar3);
                mCommonalityCommentRatingbarIcon2.setSelected(!isSeleteRatingBar3);
                isSeleteRatingBar3 = !isSeleteRatingBar3;
                mCommonalityCommentRatingbarIcon4.setSelected(false);
                mCommonalityCommentRatingbarIcon5.setSelected(false);
                break;
            case R.id.commonality_comment_ratingbar_icon4:
                isSeleteRatingBar4 = mRatingBarCount == 4;
                if (isSeleteRatingBar4) {
                    mRatingBarCount = 0;
                }
                mCommonalityCommentRatingbarIcon4.setSelected(!isSeleteRatingBar4);
                mCommonalityCommentRatingbarIcon1.setSelected(!isSeleteRatingBar4);
                mCommonalityCommentRatingbarIcon2.setSelected(!isSeleteRatingBar4);
                mCommonalityCommentRatingbarIcon3.setSelected(!isSeleteRatingBar4);
                isSeleteRatingBar4 = !isSeleteRatingBar4;
                mCommonalityCommentRatingbarIcon5.setSelected(false);
                break;
            case R.id.commonality_comment_ratingbar_icon5:
                isSeleteRatingBar5 = mRatingBarCount == 5;
                if (isSeleteRatingBar5) {
                    mRatingBarCount = 0;
                }
                mCommonalityCommentRatingbarIcon5.setSelected(!isSeleteRatingBar5);
                mCommonalityCommentRatingbarIcon1.setSelected(!isSeleteRatingBar5);
                mCommonalityCommentRatingbarIcon2.setSelected(!isSeleteRatingBar5);
                mCommonalityCommentRatingbarIcon3.setSelected(!isSeleteRatingBar5);
                mCommonalityCommentRatingbarIcon4.setSelected(!isSeleteRatingBar5);
                isSeleteRatingBar5 = !isSeleteRatingBar5;

                break;
            //立即支付
            case R.id.dormitory_order_to_pay:
                // Starts the payment flow, which continues in showGoToPay, GotoPay and
                // onActivityResult.
                showGoToPay();
                break;
            case R.id.iv_repair_order_fix_man_contact:
                // Confirms before calling the number shown in the repairman contact view.
                // ACTION_CALL dials directly, which on Android needs the CALL_PHONE permission.
                new TwoButtonDialog(this, "拨打电话", "确定拨打" + repairOrderFixManContact.getText().toString() + "?", "取消", "确定") {
                    @Override
                    public void confirm() {
                        Intent intentPhone = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + repairOrderFixManContact.getText().toString());
                        intentPhone.setData(data);
                        startActivity(intentPhone);

                    }

                    @Override
                    public void cancel() {
                    }
                };
                break;
            case R.id.btn_comment_repair_order:
                // submit only checks that a score was chosen. Tags and text are optional.
                if (submit()) {
                    new TwoButtonDialog(this, "提交评价", "确定提交该评价？", "取消", "确定") {
                        @Override
                        public void confirm() {
                            // The free text is trimmed, and each checked tag is added once.
                            // Unchecked tags hold null and are skipped by addCheckBoxContent.
                            final String otherTickling = mCommonalityOrderOtherTickling.getText().toString().trim();
                            laberContentList.clear();
                            addCheckBoxContent(mVisit);
                            addCheckBoxContent(mEarnest);
                            addCheckBoxContent(mTimely);
                            addCheckBoxContent(mAttitudegood);
                            addCheckBoxContent(mFriendly);
                            addCheckBoxContent(mFirstrate);

                            HashMap<String, Object> params = new HashMap<>();
                            // The body carries the numeric score, the trimmed text and the tag
                            // list under "score", "content" and "tags".
                            params.put("score", mRatingBarCount);
                            params.put("content", otherTickling);
                            params.put("tags", laberContentList);

                            // The order id replaces {pk} in the comment path.
                            String url = "/api/v4/staff/repairordes/{pk}/comment/".replace("{pk}", orderid);
                            OKHttpManager.getInstance(mContext).requestAsynAuth(url,
                                    1, params, new OKHttpManager.ReqCallBack<String>() {
                                        @Override
                                        public void onReqSuccess(String result) {
                                            // After a successful post the detail is fetched again,
                                            // so the new status and comment redraw the form and
                                            // the finished comment. The loading dialog is shown
                                            // because that fetch dismisses it.
                                            ToastUtils.showShort("评价成功");
                                            showLoadingDialog("正在请求。。。");
                                            getRepairOrderDetail(orderid);
                                        }

                                        @Override
                                        public void onReqFailed(String code, String errorMsg) {
                                            ToastUtils.showShort(errorMsg);
                                        }
                                    });


                        }

                        @Override
                        public void cancel() {
                        }
                    };

                }
                break;
            case R.id.repair_order_to_cancel:
                // Cancelling happens only after the user confirms, through toCancelRepairOrder.
                new TwoButtonDialog(this, "取消订单", "确定取消订单？", "取消", "确定") {
                    @Override
                    public void confirm() {
                        toCancelRepairOrder();
                    }

                    @Override
                    public void cancel() {
                    }
                };
                break;
        }
        // Later checks win, so the count ends up as the highest selected star. For example, stars
        // 1 and 2 selected give 2. If no star is selected, the value from the switch stays, which
        // is 0 after a deselecting click.
        if (mCommonalityCommentRatingbarIcon1.isSelected()) {
            mRatingBarCount = 1;
        }
        if (mCommonalityCommentRatingbarIcon2.isSelected()) {
            mRatingBarCount = 2;
        }
        if (mCommonalityCommentRatingbarIcon3.isSelected()) {
            mRatingBarCount = 3;
        }
        if (mCommonalityCommentRatingbarIcon4.isSelected()) {
            mRatingBarCount = 4;
        }
        if (mCommonalityCommentRatingbarIcon5.isSelected()) {
            mRatingBarCount = 5;
        }
    }

    /**
     * One toggle flag per star, set from the score and flipped when that same star is clicked.
     */
    private boolean isSeleteRatingBar1 = false;
    private boolean isSeleteRatingBar2 = false;
    private boolean isSeleteRatingBar3 = false;
    private boolean isSeleteRatingBar4 = false;
    private boolean isSeleteRatingBar5 = false;

    /**
     * Tags the payment screen launch so onActivityResult can tell its result from other results.
     */
    private static final int REQUEST_CODE_PAYMENT = 1;

    private void GotoPay(String payState, final String orderId) {
        // Requests a charge object for the order with the chosen pay_type, showing a dialog the
        // user cannot close meanwhile. The raw response string is passed unchanged as the CHARGE
        // extra to the payment library's PaymentActivity, and the outcome returns through
        // onActivityResult with REQUEST_CODE_PAYMENT.
        HashMap<String, String> paramsMap = new HashMap<>();
        String url = "/api/v1/staff/repairorders/{pk}/charge_object/".replace("{pk}", orderId);
        paramsMap.put("pay_type", payState);
        showNoCloseLoadingDialog("正在请求。。。");
        OKHttpManager.getInstance(mContext).requestAsynWithAuth(url, 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                dismissLoadingDialog();
                Intent intent = new Intent(mContext, PaymentActivity.class);
                intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", result);
                startActivityForResult(intent, REQUEST_CODE_PAYMENT);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                dismissLoadingDialog();
                ToastUtils.showShort("支付失败：" + errorMsg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For the payment request, RESULT_OK carries one of "success", "fail", "cancel" or
        // "invalid" under "pay_result". Any other result code is reported as a failed payment. For
        // other requests, result code 3 shows a cancel toast.
        if (requestCode == REQUEST_CODE_PAYMENT) {// 支付页面返回处理
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                /** 处理返回值
                 * "success" - payment succeed
                 * "fail"    - payment failed
                 * "cancel"  - user canceld
                 * "invalid" - payment plugin not installed
                 */
                switch (result) {
                    case "success":
                        Tool.toast("支付成功");
                        mDormitoryOrderToPay.setVisibility(View.GONE);
                        // Posting this event makes onEvent in this registered activity fetch the
                        // order again, so the new status replaces the pay controls.
                        EventBus.getDefault().post(new EventActivity("success"));
                        break;

                    case "fail":
                        mDormitoryOrderToPay.setVisibility(View.VISIBLE);
                        Tool.toast("支付失败");
                        break;

                    case "cancel":
                        Tool.toast("取消交易");
                        break;

                    case "invalid":
                        Tool.toast("你的支付软件没安装，请安装。");
                        break;
                }
            } else {
                Tool.toast("支付失败，请重试。");
            }
        } else if (resultCode == 3) {
            Tool.toast("取消支付");
        }

        // Result code 112 from any request hides the comment form.
        if (resultCode == 112) {
            comment_repairs_order_container_ll.setVisibility(View.GONE);
        }
    }

    /**
     * 评价标签设置
     *
     * @param TagLists
     */
    private void setTextViewContent(ArrayList<String> TagLists) {
        // Shows and fills the first n tag labels for n from 1 to 6, in list order. A list of 0 or
        // more than 6 changes nothing, and labels beyond n keep their previous visibility and
        // text.
        if (TagLists.size() == 1) {
            mCommonalityOrderTextVisit.setVisibility(View.VISIBLE);
            mCommonalityOrderTextVisit.setText(TagLists.get(0));
        } else if (TagLists.size() == 2) {
            mCommonalityOrderTextVisit.setVisibility(View.VISIBLE);
            mCommonalityOrderTextEarnest.setVisibility(View.VISIBLE);
            mCommonalityOrderTextVisit.setText(TagLists.get(0));
            mCommonalityOrderTextEarnest.setText(TagLists.get(1));
        } else if (TagLists.size() == 3) {
            mCommonalityOrderTextVisit.setVisibility(View.VISIBLE);
            mCommonalityOrderTextEarnest.setVisibility(View.VISIBLE);
            mCommonalityOrderTextTimely.setVisibility(View.VISIBLE);
            mCommonalityOrderTextVisit.setText(TagLists.get(0));
            mCommonalityOrderTextEarnest.setText(TagLists.get(1));
            mCommonalityOrderTextTimely.setText(TagLists.get(2));
        } else if (TagLists.size() == 4) {
            mCommonalityOrderTextVisit.setVisibility(View.VISIBLE);
            mCommonalityOrderTextEarnest.setVisibility(View.VISIBLE);
            mCommonalityOrderTextTimely.setVisibility(View.VISIBLE);
            mCommonalityOrderTextAttitudeGood.setVisibility(View.VISIBLE);
            mCommonalityOrderTextVisit.setText(TagLists.get(0));
            mCommonalityOrderTextEarnest.setText(TagLists.get(1));
            mCommonalityOrderTextTimely.setText(TagLists.get(2));
            mCommonalityOrderTextAttitudeGood.setText(TagLists.get(3));
        } else if (TagLists.size() == 5) {
            mCommonalityOrderTextVisit.setVisibility(View.VISIBLE);
            mCommonalityOrderTextEarnest.setVisibility(View.VISIBLE);
            mCommonalityOrderTextTimely.setVisibility(View.VISIBLE);
            mCommonalityOrderTextAttitudeGood.setVisibility(View.VISIBLE);
            mCommonalityOrderTextFriendly.setVisibility(View.VISIBLE);
            mCommonalityOrderTextVisit.setText(TagLists.get(0));
            mCommonalityOrderTextEarnest.setText(TagLists.get(1));
            mCommonalityOrderTextTimely.setText(TagLists.get(2));
            mCommonalityOrderTextAttitudeGood.setText(TagLists.get(3));
            mCommonalityOrderTextFriendly.setText(TagLists.get(4));

        } else if (TagLists.size() == 6) {
            mCommonalityOrderTextVisit.setVisibility(View.VISIBLE);
            mCommonalityOrderTextEarnest.setVisibility(View.VISIBLE);
            mCommonalityOrderTextTimely.setVisibility(View.VISIBLE);
            mCommonalityOrderTextAttitudeGood.setVisibility(View.VISIBLE);
            mCommonalityOrderTextFriendly.setVisibility(View.VISIBLE);
            mCommonalityOrderTextFirstRate.setVisibility(View.VISIBLE);

            mCommonalityOrderTextVisit.setText(TagLists.get(0));
            mCommonalityOrderTextEarnest.setText(TagLists.get(1));
            mCommonalityOrderTextTimely.setText(TagLists.get(2));
            mCommonalityOrderTextAttitudeGood.setText(TagLists.get(3));
            mCommonalityOrderTextFriendly.setText(TagLists.get(4));
            mCommonalityOrderTextFirstRate.setText(TagLists.get(5));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    private void setMessageRead(String messageId) {
        // Marks the message read at messages/{id}/read/. On success it sets result code 111 for
        // the caller and asks the application to refresh its unread count. Failures are ignored.
        HashMap<String, String> paramsMap = new HashMap<>();
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/messages/" + messageId + "/read/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                setResult(111);
                mApplication.getUnReadMessage();
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Any single checkbox change recomputes all six tag strings and text colours, so the
        // fields always match the current checkbox states.
        mVisit = setCheckTextColor(mCommonalityOrderCehckVisit);
        mEarnest = setCheckTextColor(mCommonalityOrderCehckEarnest);
        mTimely = setCheckTextColor(mCommonalityOrderCehckTimely);
        mAttitudegood = setCheckTextColor(mCommonalityOrderCehckAttitudeGood);
        mFriendly = setCheckTextColor(mCommonalityOrderCehckFriendly);
        mFirstrate = setCheckTextColor(mCommonalityOrderCehckFirstRate);
    }

    private String setCheckTextColor(CheckBox checkbox) {
        // A checked box turns white and returns its trimmed label. An unchecked box turns gray and
        // returns null, which addCheckBoxContent later skips.
        String text = null;
        if (checkbox.isChecked()) {
            checkbox.setTextColor(getResources().getColor(R.color.white));
            text = checkbox.getText().toString().trim();
        } else {
            checkbox.setTextColor(getResources().getColor(R.color.text_gray));
        }
        return text;
    }

    /**
     * 提交按钮判断
     */
    private boolean submit() {
        // The only condition for sending a comment is a non-zero score, which onClick keeps in
        // step with the stars.
        if (mRatingBarCount == 0) {
            ToastUtils.showShort("请选择分数");
            return false;
        }
        return true;
    }

    /**
     * 添加选中的checkbox
     *
     * @param checkBoxContent
     */
    private void addCheckBoxContent(String checkBoxContent) {
        // Empty or null labels are skipped, and duplicates are skipped, so confirming twice never
        // repeats a tag.
        if (!TextUtils.isEmpty(checkBoxContent) && !laberContentList.contains(checkBoxContent)) {
            laberContentList.add(checkBoxContent);
        }
    }

    /**
     * 取消维修订单
     */
    private void toCancelRepairOrder() {
        // Posts to the cancel path for the current order. Success toasts and closes the screen,
        // and failure toasts the server message.
        showLoadingDialog("正在取消...");
        String url = "/api/v4/staff/repairordes/{pk}/cancel/".replace("{pk}", orderid);
        OKHttpManager.getInstance(mContext).requestAsynAuth(url, 1, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                ToastUtils.showShort("取消成功");
                finish();
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                dismissLoadingDialog();
                ToastUtils.showShort(errorMsg);
            }
        });
    }
}
