/*
 * Shows one official-car order and lets the current user act on it, in one of two modes taken from
 * the launching Intent: the proposer viewing their own request, or an approver viewing a request
 * that may await them. onCreate reads the extras, binds the views, then fetches the order over an
 * authenticated request. The callback parses it into mBean, puts a synthetic "submitted" step at
 * the front of the progress list, and calls updateView, which fills different sections depending
 * on the mode. The proposer's single button becomes cancel, map, submit-comment or hidden,
 * depending on approval and order status. Cancelling or approving finishes the screen with
 * RESULT_OK, while posting a comment only reloads the comment section.
 */
package com.belsafen.uhoo.ui.activity.officialcar;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.ApproverBean;
import com.belsafen.uhoo.entity.CommentBean;
import com.belsafen.uhoo.entity.DriverBean;
import com.belsafen.uhoo.entity.OfficeCarOrderBean;
import com.belsafen.uhoo.entity.PassengerInfoBean;
import com.belsafen.uhoo.entity.StaffBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.adapters.RepairOrderApproveStatusAdapter;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderApproverPointStatus;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderProgressBean;
import com.belsafen.uhoo.ui.activity.messagecenter.OfficialCarMessageAcitivty;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.util.Tool;
import com.belsafen.uhoopublic.view.SimpleAlertDialog;
import com.belsafen.uhoopublic.view.TitleView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 公务车订单详情页面
 */
public class OfficialCarReauestDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Key for the order id extra. initData turns a missing value into an empty string, and
     * onCreate then shows a toast instead of querying.
     */
    public static final String KEY_ORDER_ID = "order_id";
    /**
     * Values for KEY_DETAIL_MODE that updateView switches on. Any other value, including the
     * default 0, fills only the order details, the approval history and the passenger list, and
     * leaves the title empty.
     */
    public static final int DETAIL_MODE_PROPOSER = 1;      // 查看我的用车申请详情
    public static final int DETAIL_MODE_APPROVER = 2;      // 查看待我处理的用车申请详情
    public static final String KEY_DETAIL_MODE = "detail_mode";
    /**
     * Key for the read flag. A value of 0 together with a non-empty message id makes onCreate post
     * one read request for that message.
     */
    public static final String KEY_IS_READ = "is_read"; //消息是否已读
    public static final String KEY_MESSAGE_ID = "message_id";
    public static final String KEY_DATAFROM = "datafrom";

    private static final String TAG = OfficialCarReauestDetailActivity.class.getSimpleName();
    private static final int REQUEST_CODE = 4;
    private TitleView title;

    /** 审批状态 **/
    private View v_approve_status;
    private ImageView iv_status;
    private TextView tv_approve_status;
    private TextView tv_approve_content;
    private ImageView iv_approve_passed_stamp; // 审批通过的图标

    /** 申请人信息 **/
    private View v_proposer_info;
    private ImageView iv_proposer_avatar;
    private TextView tv_name;
    private TextView tv_status;

    /** 驾驶员信息 **/
    private View v_driver_info;
    private ImageView iv_driver_avatar;
    private TextView tv_driver_name;
    private TextView tv_driver_department;
    private TextView tv_job_num;

    private TextView tv_car_no; // 车牌号码
    private ImageView iv_call;

    private TextView tv_start_time; // 用车时间
    private TextView tv_end_time; // 还车时间

    private TextView tv_start_place; // 出发地
    private TextView tv_end_place; // 目的地

    private TextView tv_person_num; // 用车人数
    private TextView tv_use_reason; // 用车事由
    private TextView tv_use_remark; // 备注
    private TextView tv_use_canclereason; // 取消用车事由
    /**
     * Row that wraps the cancel reason. setOrderDetail shows it only when the order carries a
     * non-empty cancel reason.
     */
    private TableRow  tr_cancelreason;    //用于判断有没有取消事由

    private TextView tv_carpool; // 是否支持拼车
    private TextView tv_urgent; // 是否为紧急用车
    private TextView tv_passenger_name; // 用车人
    private TextView tv_passenger_phone; //用车人电话
    private View v_passenger_name;//用车人
    private View v_passenger_phone;//用车人电话
    private RecyclerView rv_passenger_list;
    /**
     * Adapter bound to passengerBeanList itself. updateView clears and refills that same list in
     * place before notifying, so the list instance must never be replaced.
     */
    private PassagerListAdapter passagerListAdapter;

    private LinearLayout ll_approver_container; // 审批人Container
    private RecyclerView rv_official_car_order_progress;
    /**
     * Shared adapter for the merged approval and trip progress timeline, backed by
     * repairOrderProgressBeans below.
     */
    private RepairOrderApproveStatusAdapter repairOrderApproveStatusAdapter;//审批和订单进度合并后的adapter
    /**
     * Backing list of the progress adapter. queryDetail clears and refills it in place, so the
     * adapter always sees the current data without being rebound.
     */
    private ArrayList<RepairOrderProgressBean> repairOrderProgressBeans =new ArrayList<>();//审批和订单进度的数据源
    /** 评论信息 **/
    private View v_comment;
    private RatingBar rb_driver;
    private TextView tv_driver_comment;

    private RatingBar rb_mine;
    private TextView tv_my_comment;
    private EditText et_comment;

    /** 审批人操作查看 **/
    private View v_approver_operation;

    /** 申请人查看操作 **/
    private View v_proposer_operation;
    private Button btn_operation;

    private String mOrderId;
    /**
     * Order from the latest successful detail response. updateView renders it, and postComment
     * passes it to queryComment after a successful post.
     */
    private OfficeCarOrderBean mBean;

    /**
     * Most recent dialog this screen opened. onDestroy dismisses it if it is still showing, so the
     * dialog window does not outlive the activity.
     */
    private SimpleAlertDialog mDialog;

    private int mDetailMode; // 详情模式 查看我的申请/审批申请
    private int mIsRead; // 消息是否已读
    private String mMessageId;
    /**
     * Values sent as the approval_result parameter; approveOrder turns them into the strings "10"
     * and "-10".
     */
    private final int OPINION_AGREE = 10; // 审批同意
    private final int OPINION_REJECT = -10; // 审批驳回
    /**
     * Number of trailing characters used as avatar text. For example, a three-character name keeps
     * its last two characters, and a name of one or two characters is shown whole.
     */
    private final int REAL_NAME_LENGTH = 2;//姓名长度，头像只取后两个字
    private List<PassengerInfoBean> passengerBeanList = new ArrayList<PassengerInfoBean>();//乘车人员信息
    private boolean isApply = true;//判断是否是申请页面进入


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. initData must run first so mOrderId is set, and initView must finish
        // before queryDetail, because its callback writes into the views and adapters bound there.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_official_car_request_detail);
        isApply = getIntent().getBooleanExtra("isApply", true);
        initView();
        initData();

        // An absent id reaches this point as "" rather than null, so a single empty check covers
        // both cases and avoids requesting a path with an empty segment.
        if (!TextUtils.isEmpty(mOrderId)) {
            queryDetail(mOrderId);
        } else {
            ToastUtils.showLong("缺少参数order_id");
        }

        // Runs at most once per creation, and only for an unread message that carries an id.
        if (mIsRead == 0 && !TextUtils.isEmpty(mMessageId)) {
            setMessageRead(mMessageId);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Reloads when the running activity receives a new Intent. Unlike onCreate, it skips the
        // empty-id check and does not mark any message read.
        super.onNewIntent(intent);
        setIntent(intent);
        initData();
        queryDetail(mOrderId);
    }

    @Override
    public void onClick(View v) {
        // Clicks routed to this listener go to the approver buttons. Reject and agree open the
        // same opinion dialog, differing only in the flag.
        switch (v.getId()) {
            case R.id.btn_reject:
                showApproveDialog(false);
                break;
            case R.id.btn_agree:
                showApproveDialog(true);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses a still-visible confirm or approval dialog before the window goes away, then
        // closes any loading dialog left by an unfinished request.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }

        dismissLoadingDialog();

        super.onDestroy();
    }

    /**
     * Switches the screen to another order. mOrderId is set once the new order is shown, so later
     * cancel, approve and comment calls target the order on screen, while mDetailMode is kept as
     * it is.
     */
    public void updateOrderDetail(String orderId) {
        queryDetail(orderId);
    }

    public String getOrderId() {
        return mOrderId;
    }

    /**
     * Defaults when extras are missing: order id "", mode 0, read flag 0, and a null message id,
     * which the empty check in onCreate treats like "".
     */
    private void initData() {
        mOrderId = getIntent().getStringExtra(KEY_ORDER_ID);
        mOrderId = mOrderId == null ? "" : mOrderId;

        mDetailMode = getIntent().getIntExtra(KEY_DETAIL_MODE, 0);
        mIsRead = getIntent().getIntExtra(KEY_IS_READ, 0);
        mMessageId = getIntent().getStringExtra(KEY_MESSAGE_ID);
    }

    /**
     * Binds every view once and attaches both adapters. The update methods assume these fields are
     * non-null, so no query may start before this has run.
     */
    private void initView() {
        title = (TitleView) findViewById(R.id.main_title);
        title.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                switch (action) {
                    case "image_left":
                        OfficialCarReauestDetailActivity.this.finish();
                        break;
                    default:
                        break;
                }
            }
        });
        // The title stays blank until the detail arrives. setApproveStatus and updateView then set
        // it, depending on the mode.
        title.setTitle("");

        v_approve_status = getView(R.id.v_approve_status);
        iv_status = (ImageView) getView(R.id.iv_status);
        tv_approve_status = (TextView) getView(R.id.tv_approve_status);
        tv_approve_content = (TextView) getView(R.id.tv_approve_content);
        iv_approve_passed_stamp = (ImageView) getView(R.id.iv_approve_passed_stamp);

        v_proposer_info = getView(R.id.v_proposer_info);
        iv_proposer_avatar = (ImageView) getView(R.id.iv_proposer_avatar);
        tv_name = (TextView) getView(R.id.tv_name);
        tv_status = (TextView) getView(R.id.tv_status);

        v_driver_info = getView(R.id.v_driver_info);
        iv_driver_avatar = (ImageView) getView(R.id.iv_driver_avatar);
        tv_driver_name = (TextView) getView(R.id.tv_driver_name);
        tv_driver_department = (TextView) getView(R.id.tv_driver_department);
        tv_job_num = (TextView) getView(R.id.tv_job_num);

        tv_car_no = (TextView) getView(R.id.tv_car_no); // 车牌号码
        iv_call = (ImageView) getView(R.id.iv_call);

        tv_start_time = (TextView) getView(R.id.tv_start_time); // 用车时间
        tv_end_time = (TextView) getView(R.id.tv_end_time); // 还车时间

        tv_start_place = (TextView) getView(R.id.tv_start_place); // 出发地
        tv_end_place = (TextView) getView(R.id.tv_end_place); // 目的地

        tv_person_num = (TextView) getView(R.id.tv_person_num); // 用车人数
        tv_use_reason = (TextView) getView(R.id.tv_use_reason); // 用车事由
        tv_use_remark = (TextView) getView(R.id.tv_use_remark); // 备注
        tv_use_canclereason = (TextView) getView(R.id.tv_use_canclereason); // 取消用车原因
        tr_cancelreason = (TableRow) getView(R.id.tr_cancelreason); // 取消用车原因外面的框框，用于判断有没有取消用车原因

        tv_carpool = (TextView) getView(R.id.tv_carpool); // 是否支持拼车
        tv_urgent = (TextView) getView(R.id.tv_urgent); // 是否为紧急用车
        rv_passenger_list = (RecyclerView) getView(R.id.rv_passenger_list);//乘车人员信息列表
        rv_passenger_list.setVisibility(View.VISIBLE);
        // The cast holds because passengerBeanList is created as an ArrayList, and the adapter
        // receives the same list instance that updateView later refills.
        passagerListAdapter = new PassagerListAdapter(OfficialCarReauestDetailActivity.this, (ArrayList<PassengerInfoBean>) passengerBeanList);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(OfficialCarReauestDetailActivity.this);
        rv_passenger_list.setLayoutManager(layoutmanager);
        rv_passenger_list.setAdapter(passagerListAdapter);

        ll_approver_container = (LinearLayout) getView(R.id.ll_approver_container); // 审批人Container

        rv_official_car_order_progress = (RecyclerView) getView(R.id.rv_official_car_order_progress);
        repairOrderApproveStatusAdapter = new RepairOrderApproveStatusAdapter(this, repairOrderProgressBeans);
        // The timeline adapter gets its own vertical LinearLayoutManager, separate from the one
        // used by the passenger list.
        rv_official_car_order_progress.setLayoutManager(new LinearLayoutManager(mContext));
        rv_official_car_order_progress.setAdapter(repairOrderApproveStatusAdapter);

        v_comment = getView(R.id.v_comment);
        rb_driver = (RatingBar) getView(R.id.rb_driver);
        tv_driver_comment = (TextView) getView(R.id.tv_driver_comment);
        rb_mine = (RatingBar) getView(R.id.rb_mine);
        tv_my_comment = (TextView) getView(R.id.tv_my_comment);
        et_comment = (EditText) getView(R.id.et_comment);

        // 审批人 操作
        v_approver_operation = getView(R.id.v_approver_operation);

        // 申请人 操作
        v_proposer_operation = getView(R.id.v_proposer_operation);
        btn_operation = (Button) getView(R.id.btn_operation);
    }

    /**
     * 查询公务车订单详情
     */
    private void queryDetail(final String orderId) {
        // The loading dialog opened here is closed in both callbacks, so every outcome removes it.
        showLoadingDialog(R.string.tip_get_detail);
        Log.i(TAG, "查询公务车订单列表");
        // The order id is placed between fixed path segments; for example, id 42 requests
        // /api/v4/staff/officialcarorders/42/.
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v4/staff/officialcarorders/" + orderId + "/", 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Log.i(TAG, "查询公务车订单列表成功");
                dismissLoadingDialog();
                Gson gson = new Gson();
                // Gson returns null for an empty body, so mBean can be null here. The steps below
                // check for that before dereferencing it.
                mBean = gson.fromJson(result, OfficeCarOrderBean.class);

                // The server's status records feed the timeline. A null bean or a missing record
                // list both give null, and the timeline is emptied below.
                List<RepairOrderProgressBean> statusrecord_set = mBean != null ? mBean.getStatusrecord_set() : null;
                if (statusrecord_set != null && statusrecord_set.size() > 0) {
                    RepairOrderProgressBean repairOrderProgressBean;
                    // The submitter is labelled "我" (me) in every mode except approver mode, where
                    // the proposer's real name from staff_vo is shown instead.
                    if (mDetailMode != OfficialCarReauestDetailActivity.DETAIL_MODE_APPROVER)
                        repairOrderProgressBean = new RepairOrderProgressBean(mBean.getCtime(), "提交申请", "我", new ArrayList<RepairOrderApproverPointStatus>(), -1);
                    else {
                        repairOrderProgressBean = new RepairOrderProgressBean(mBean.getCtime(), "提交申请",
                                        mBean.getStaff_vo().getReal_name(),
                                        new ArrayList<RepairOrderApproverPointStatus>(), -1);
                    }
                    // The synthetic step carries a single point status made from its own operator
                    // name and status name, matching the shape the adapter expects in extend_info.
                    RepairOrderApproverPointStatus repairOrderApproverPointStatus = new RepairOrderApproverPointStatus(repairOrderProgressBean.getOperator_name(), repairOrderProgressBean.getStatus_name());
                    ArrayList<RepairOrderApproverPointStatus> extend_info = new ArrayList<>();
                    extend_info.add(0, repairOrderApproverPointStatus);
                    repairOrderProgressBean.setExtend_info(extend_info);

                    // Inserted at index 0 so submission appears as the first step before the
                    // server's records. An empty server list gets no synthetic step, so the
                    // timeline stays empty.
                    statusrecord_set.add(0, repairOrderProgressBean);
                }
                // The list is cleared in place rather than replaced, because the adapter holds
                // this exact instance.
                if (repairOrderProgressBeans != null && repairOrderProgressBeans.size() > 0) {
                    repairOrderProgressBeans.clear();
                }

                if (statusrecord_set != null) {
                    repairOrderProgressBeans.addAll(statusrecord_set);
                }
                // Notifies even when parsing failed, so a failed reload shows an empty timeline
                // instead of the previous order's steps.
                repairOrderApproveStatusAdapter.notifyDataSetChanged();//更新审批和订单进度
                if (mBean != null) {
                    // Only a parsed bean is rendered. On a null bean the previous views stay as
                    // they were and the user gets a parse-failure toast.
                    mOrderId = orderId;
                    updateView(mBean);
                } else {
                    ToastUtils.showLong(R.string.tip_parse_reponse_failed);
                }
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                Log.i(TAG, "查询公务车订单列表失败：" + errorMsg);
                dismissLoadingDialog();
                ToastUtils.showLong(errorMsg);
            }
        });
    }

    /**
     * 设置消息为已读
     **/
    private void setMessageRead(final String messageId) {
        Log.i(TAG, "设置消息已读");

        // The read call sends no parameters; the message id travels only in the path.
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/messages/" + messageId + "/read/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Log.i(TAG, "设置消息已读成功");

                // Result code 200 tells the caller the message became read. A later
                // setResult(RESULT_OK) from cancelling or approving replaces it before finishing.
                setResult(200);

                // 设置对应的消息已读
                mApplication.removeUnReadMessage(messageId);

                // Static flag raised so the official-car message list knows to reload when it is
                // next shown.
                OfficialCarMessageAcitivty.needRefresh = true;
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                // A failure is only logged. The message stays unread, so opening it again with
                // is_read 0 repeats the attempt.
                Log.e(TAG, "设置消息已读失败:" + errorMsg);
            }
        });
    }


    /**
     * 更新页面信息
     */
    private void updateView(OfficeCarOrderBean bean) {
        // The passenger list is replaced only when the order carries one. A null list keeps the
        // rows from the previous load.
        if (bean.getUse_staffs() != null) {
            passengerBeanList.clear();
            passengerBeanList.addAll(bean.getUse_staffs());
            passagerListAdapter.notifyDataSetChanged();
        }
        // Proposer mode shows the status header, the driver card and the action button. Approver
        // mode shows the proposer card, the approve buttons and the pass stamp.
        if (mDetailMode == DETAIL_MODE_PROPOSER) {
            setApproveStatus(bean);
            setDriverView(bean);
            setProposerOperationView(bean);
        } else if (mDetailMode == DETAIL_MODE_APPROVER) {
            // Approver title is the proposer's real name followed by "的用车申请".
            title.setTitle(bean.getStaff_vo().getReal_name()+"的用车申请");
            setProposerView(bean);
            setApproverOperationView(bean);
            setApprovePassStamp(bean);
        }

        // Shared by every mode, including an unrecognised one: trip fields, cancel reason and
        // approval history.
        setOrderDetail(bean);
        setApproveHistory(bean);

    }

    /**
     * 设置审批状态图标，标题
     **/
    private void setApproveStatus(OfficeCarOrderBean bean) {
        // Title, headline and summary come straight from the server's nav, title and summary
        // fields; only the icon is chosen locally.
        title.setTitle(bean.getNav());
        v_approve_status.setVisibility(View.VISIBLE);
        tv_approve_status.setText(bean.getTitle());
        tv_approve_content.setText(bean.getSummary());
        // 订单状态
        switch (bean.getOrder_status()) {
            // An order status of -10 takes priority and shows the reject icon whatever the
            // approval status is.
            case -10:
                iv_status.setBackgroundResource(R.drawable.ic_approve_status_reject);
                break;
            default:
                // 审批状态
                switch (bean.getApproval_status()) {
                    // Approval status -10 also shows the reject icon. Any status not listed here
                    // leaves the icon from the previous load untouched.
                    case OPINION_REJECT:
                        // 审批驳回
                        iv_status.setBackgroundResource(R.drawable.ic_approve_status_reject);
                        break;
                    case OPINION_AGREE:
                        // 审批通过
                        iv_status.setBackgroundResource(R.drawable.ic_approve_status_pass);
                        break;
                    // Statuses 20 and 40 share one branch. Inside it, only order status 20 changes
                    // anything, replacing the title with approval_status_name, and every path ends
                    // with the finish icon.
                    case 20:
                        // 待审批
                    case 40:
                        switch (bean.getOrder_status()) {
                            case 10:
                                // 待审批
                                break;
                            case 20:
                                // 待指派
                                title.setTitle(bean.getApproval_status_name());
                                break;
                            case 30:
                                // 已指派
                                break;
                            case 40:
                                // 已接单
                                break;
                            case 50:
                                // 出车中
                                break;
                            case 60:
                                // 待评价
                                break;
                        }
                        // Reached for every order status under approval 20 or 40, including values
                        // the inner switch does not list.
                        iv_status.setBackgroundResource(R.drawable.ic_approve_status_finish);
                        break;
                }
                break;
        }

    }

    /**
     * 设置审批通过图章
     */
    private void setApprovePassStamp(OfficeCarOrderBean bean) {
        // Only approval status 10 shows the stamp. Status 40, which the code comments describe as
        // approved and awaiting assignment, hides it.
        boolean pass = OPINION_AGREE == bean.getApproval_status() ? true : false;
        iv_approve_passed_stamp.setVisibility(pass ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置申请人信息
     */
    private void setProposerView(OfficeCarOrderBean bean) {
        // Assumes staff_vo is present; approver mode renders the proposer from it without a null
        // check.
        StaffBean proposer = bean.getStaff_vo();

        v_proposer_info.setVisibility(View.VISIBLE);
        // Avatar is loaded into a circle, with ic_head as the placeholder and fallback.
        ImageLoader.getInstance().displayImage(proposer.getAvatar(), iv_proposer_avatar, Tool.getCircleOptions(R.drawable.ic_head));
        tv_name.setText(proposer.getReal_name());

        // The status line shows the order status name, not the approval status.
        tv_status.setText(bean.getOrder_status_name());
    }

    /**
     * 设置驾驶员信息
     */
    private void setDriverView(final OfficeCarOrderBean bean) {
        // Without a driver the whole card is hidden. With one, its staff_vo is read without a
        // check.
        DriverBean driverBean = bean.getDriver_vo();
        if (driverBean == null)
            v_driver_info.setVisibility(View.GONE);
        else {
            v_driver_info.setVisibility(View.VISIBLE);
            final StaffBean driverInfo = driverBean.getStaff_vo();
            String driverAvatar = driverInfo.getAvatar();
            ImageLoader.getInstance().displayImage(driverAvatar, iv_driver_avatar, Tool.getCircleOptions(R.drawable.ic_head));
            tv_driver_name.setText("司机名称：" + driverInfo.getReal_name());
            tv_driver_department.setText(driverInfo.getPosition());
            tv_job_num.setText(driverInfo.getJob_number());
            // A missing vehicle keeps the "车牌号码：" label with nothing after it, instead of leaving
            // the previous order's plate.
            if (bean.getVehicle_vo() != null) {
                tv_car_no.setText("车牌号码：" + bean.getVehicle_vo().getCar_no());

            } else {
                tv_car_no.setText("车牌号码：");
            }
            // The phone number is stored as the view's tag, and the listener reads it at click
            // time. A reload therefore updates the number without attaching a new listener.
            iv_call.setTag(driverInfo.getPhone());
            iv_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCallDialog(v.getTag().toString());
                }

            });
        }
    }

    /**
     * 设置订单详情内容
     */
    private void setOrderDetail(OfficeCarOrderBean bean) {
        tv_start_time.setText(bean.getRide_time());
        tv_end_time.setText(bean.getEnd_time());

        tv_start_place.setText(bean.getSource_name());
        tv_end_place.setText(bean.getDestination_name());

        // Passenger count is shown with the unit appended; for example, 3 becomes "3人".
        tv_person_num.setText(bean.getPassenger_number() + "人");
        tv_use_reason.setText(bean.getReason());
        tv_use_remark.setText(bean.getRemark());
        // Carpool and urgent are badges that are visible only when their flag is true.
        tv_carpool.setVisibility(bean.isIs_carpool() ? View.VISIBLE : View.GONE);
        tv_urgent.setVisibility(bean.isIs_urgent() ? View.VISIBLE : View.GONE);
        if (bean.getIs_self_use()) {
        }
        // When there is no reason the text is also cleared, so a reload that drops the reason
        // cannot leave old text behind a row that later becomes visible.
        if (!TextUtils.isEmpty(bean.getCancel_reason())) {//判断有没有取消事由
            tr_cancelreason.setVisibility(View.VISIBLE);
            tv_use_canclereason.setText(bean.getCancel_reason());//取消事由
        } else {
            tr_cancelreason.setVisibility(View.GONE);
            tv_use_canclereason.setText("");
        }
    }

    /**
     * 设置审批历史内容
     */
    private void setApproveHistory(OfficeCarOrderBean bean) {
        // A null history becomes an empty list so the synthetic entry below still renders.
        List<ApproverBean> approverBeans = bean.getApprovalinfo_set();
        if (approverBeans == null) {
            approverBeans = new ArrayList<>();
        }

        // Synthetic "发起申请" entry for the proposer, using status 10 so addApproverView gives it the
        // pass icon and tick. Both of its times are the order's creation time.
        ApproverBean requestBean = new ApproverBean();
        requestBean.setApproval_reason("发起申请");
        requestBean.setApproval_status(OPINION_AGREE);
        requestBean.setApprover_vo(bean.getStaff_vo());
        requestBean.setCtime(bean.getCtime());
        requestBean.setMtime(bean.getCtime());
        // Appended to the end of the server's own list object, so the submission is listed last.
        // Running this twice on one bean would add it twice, but every query parses a new bean.
        approverBeans.add(approverBeans.size(), requestBean);
        // Old rows are removed first, so a reload rebuilds the list instead of appending to it.
        ll_approver_container.removeAllViews();
        for (ApproverBean approverBean : approverBeans) {
            addApproverView(approverBean);
        }
    }

    /**
     * 添加审批人信息显示
     */
    private void addApproverView(ApproverBean bean) {
        // Inflated with the container as parent so layout params apply, but attachToRoot is false,
        // so the view is added explicitly on the next line.
        View approverView = mInflater.inflate(R.layout.item_official_car_check, ll_approver_container, false);
        ll_approver_container.addView(approverView);

        ImageView iv_approve_status = (ImageView) approverView.findViewById(R.id.iv_approve_status);

        Drawable statusIcon = null;
        // Rejected (-10) and approved (10) get both a badge and a ring icon for the text. Statuses
        // 20 and 40 get only the waiting badge. Other values keep the layout defaults and show no
        // icon.
        switch (bean.getApproval_status()) {
            case OPINION_REJECT:
                // 审批驳回
                iv_approve_status.setBackgroundResource(R.drawable.ic_approve_reject);
                statusIcon = getResources().getDrawable(R.drawable.ic_cross_ring);
                break;
            case OPINION_AGREE:
                // 审批通过
                iv_approve_status.setBackgroundResource(R.drawable.ic_approve_pass);
                statusIcon = getResources().getDrawable(R.drawable.ic_tick_ring);
                break;
            case 20:
                // 待处理 审批状态
                iv_approve_status.setBackgroundResource(R.drawable.ic_approve_waiting);
                break;
            case 40:
                // 审批通过，待指派（此时该用户的状态为 已通过）
                iv_approve_status.setBackgroundResource(R.drawable.ic_approve_waiting);
                break;
        }

        // A null approver leaves the avatar text and the name as the layout defines them.
        StaffBean approver = bean.getApprover_vo();
        if (approver != null) {
            TextView tv_avatar = (TextView) approverView.findViewById(R.id.tv_avatar);
            String realName = approver.getReal_name();
            // For example, the three-character name "张三丰" shows "三丰" in the avatar, while the full
            // name goes in the name field.
            if (realName != null && realName.length() > REAL_NAME_LENGTH) {
                tv_avatar.setText(realName.substring(realName.length()-REAL_NAME_LENGTH));//使用后两个字作为头像
            } else {
                tv_avatar.setText(realName);
            }

            TextView tv_name = (TextView) approverView.findViewById(R.id.tv_name);
            tv_name.setText(realName);
        }

        TextView tv_time = (TextView) approverView.findViewById(R.id.tv_time);
        // Shows mtime; for the synthetic submission entry this equals the creation time.
        tv_time.setText(bean.getMtime());

        TextView tv_status = (TextView) approverView.findViewById(R.id.tv_status);
        tv_status.setText(bean.getApproval_reason());
        // setCompoundDrawables draws a drawable only within its bounds, so the bounds are set to
        // the intrinsic minimum size first. A null icon clears any left drawable.
        if (statusIcon != null) {
            statusIcon.setBounds(0, 0, statusIcon.getMinimumWidth(), statusIcon.getMinimumHeight());
        }
        tv_status.setCompoundDrawables(statusIcon, null, null, null);
    }

    /**
     * 设置申请人操作按钮
     */
    private void setProposerOperationView(final OfficeCarOrderBean bean) {
        // Hidden first, so the area shows only when a case below explicitly reveals it.
        v_proposer_operation.setVisibility(View.GONE);

        int approval_status = bean.getApproval_status();
        int order_status = bean.getOrder_status();
        // Only approval statuses 20, 40 and 10 offer an action. Any other value, such as a
        // rejection, keeps the area hidden.
        switch (approval_status) {
            case 20: // 待审批
            case 40: // 审批同意，待指派
            case OPINION_AGREE: //审批通过，
                switch (order_status) {
                    // Before the trip starts (order status 10 to 40) the button cancels the trip
                    // after a confirmation.
                    case 10: // 待审批
                    case 20: // 待指派
                    case 30: // 已指派
                    case 40: // 已接单
                        v_proposer_operation.setVisibility(View.VISIBLE);
                        btn_operation.setText("取消行程");
                        // The button is reused across states, so each case installs its own
                        // listener and replaces the previous one.
                        btn_operation.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showCancelOrderDialog(bean);
                            }
                        });

                        break;
                    // While the car is out (order status 50), the button opens TripPathActivity
                    // with the whole order as an extra.
                    case 50: // 出车中
                        v_proposer_operation.setVisibility(View.VISIBLE);
                        btn_operation.setText("查看地图");
                        btn_operation.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(OfficialCarReauestDetailActivity.this, TripPathActivity.class);
                                intent.putExtra("order_bean", bean);
                                startAnimActivity(intent);
                            }
                        });
                        break;
                    case 60: // 待评价
                        // At order status 60 the rating bar and editor become editable, and the
                        // button posts the comment after validation and a confirmation.
                        setEditComment();

                        v_proposer_operation.setVisibility(View.VISIBLE);
                        btn_operation.setText("提交评论");
                        btn_operation.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (checkComment()) {
                                    showPostCommentDialog();
                                }
                            }
                        });
                        break;
                    // A finished order (70) has no button. Instead, the saved comment is fetched
                    // and shown read-only.
                    case 70: // 已完成
                        queryComment(bean);
                        break;
                }
                break;
        }
    }

    /**
     * 查询公务车订单评论
     */
    private void queryComment(OfficeCarOrderBean bean) {
        if (bean.getOrder_status() == 60 && bean.getApproval_status() == OPINION_AGREE) {
        }

        Log.i(TAG, "查询公务车订单评论");
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        // Comments are filtered by the order's id, passed as the officialcar_order parameter.
        paramsMap.put("officialcar_order", bean.getId());
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/officialcarordercomments/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Log.i(TAG, "查询公务车订单评论成功");

                // Parsed with fastjson into CommentBean objects. An empty or null result returns
                // early, leaving the comment section as it was.
                List<CommentBean> commentBeans = JSON.parseArray(result, CommentBean.class);
                if (commentBeans == null || commentBeans.isEmpty()) {
                    return;
                }

                v_comment.setVisibility(View.VISIBLE);
                setCommentView(commentBeans);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                Log.i(TAG, "查询公务车订单评论失败：" + errorMsg);
            }
        });
    }

    /**
     * 设置评论信息
     */
    private void setCommentView(List<CommentBean> commentBeans) {
        // Only the first comment is displayed. The editor is hidden and the rating bar becomes an
        // indicator, so the stored score cannot be changed.
        if (commentBeans == null || commentBeans.isEmpty()) {
            return;
        }
        et_comment.setVisibility(View.GONE);
        CommentBean commentBean = commentBeans.get(0);
        v_comment.setVisibility(View.VISIBLE);
        rb_mine.setRating(commentBean.getScore());
        tv_my_comment.setVisibility(View.VISIBLE);
        tv_my_comment.setText(commentBean.getComment());
        rb_mine.setIsIndicator(true);
    }

    /**
     * 设置评论编辑状态
     */
    private void setEditComment() {
        // Reveals the section with the editor, and makes the rating bar interactive again in case
        // an earlier load set it read-only.
        v_comment.setVisibility(View.VISIBLE);
        et_comment.setVisibility(View.VISIBLE);
        rb_mine.setIsIndicator(false);
    }

    /**
     * Asks for confirmation before dialling. The dialog is kept in mDialog so onDestroy can
     * dismiss it.
     */
    private void showCallDialog(final String phoneNum) {
        mDialog = new SimpleAlertDialog()
                .Builder(this)
                .setTitle("提示")
                .setMessage("是否呼叫司机？")
                .setPositiveButton("呼叫", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        call(phoneNum);
                    }
                })
                .setNegativeButton("取消", null)

                .show();
    }

    /**
     * Dials directly only when CALL_PHONE is granted. If the system says a rationale should be
     * shown, the user is told and sent to this app's settings page. Otherwise, the permission is
     * requested with request code 1.
     */
    private void call(String phoneNum) {
        // 判断权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CALL_PHONE)) {
                Toast.makeText(this, "请授权！", Toast.LENGTH_LONG).show();

                // 创建Intent意图对象
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // 根据包名生成URI
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                // 设置URI
                intent.setData(uri);
                // 执行页面跳转
                startActivity(intent);

            } else {
                //申请授权
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);

            }
        } else {
            // ACTION_CALL places the call without the dialer screen, which is why the permission
            // check above is needed.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phoneNum));
            startActivity(intent);

        }
    }

    /**
     * 取消行程对话框
     */
    private void showCancelOrderDialog(final OfficeCarOrderBean bean) {
        // The positive button is labelled "取消行程" and performs the cancel, while "关闭" just closes
        // the dialog.
        mDialog = new SimpleAlertDialog()
                .Builder(this)
                .setTitle("提示")
                .setMessage("你确定要取消行程吗？")
                .setPositiveButton("取消行程", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelOrder(bean.getId());
                    }
                })
                .setNegativeButton("关闭", null)
                .show();
    }

    /**
     * 取消行程
     */
    private void cancelOrder(String orderId) {
        // The loading dialog opened here is closed in both callbacks.
        showLoadingDialog(R.string.submit);
        Log.i(TAG, "取消公务车订单");

        // The order id is substituted for {pk}; for example, id 42 gives
        // /api/v4/staff/officialcarorders/42/cancel/.
        final String url = "/api/v4/staff/officialcarorders/{pk}/cancel/".replace("{pk}", orderId);
        OKHttpManager.getInstance(mContext).requestAsynWithAuth(url, 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Log.i(TAG, "取消公务车订单成功");
                dismissLoadingDialog();
                JSON.parseObject(result);
                v_proposer_operation.setVisibility(View.GONE);
                ToastUtils.showShort("取消行程成功");
                // RESULT_OK is set before finishing, so the caller can refresh its list.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                Log.i(TAG, "取消公务车订单失败：" + errorMsg);
                dismissLoadingDialog();
                ToastUtils.showLong(errorMsg);
            }
        });
    }

    /**
     * 检查评论合法性
     */
    private boolean checkComment() {
        // The rating starts at 0, so any value under 1 means no score was chosen. A comment made
        // only of whitespace is rejected as empty.
        if (rb_mine.getRating() < 1) {
            ToastUtils.showShort("请选择评分");
            return false;
        } else if (TextUtils.isEmpty(et_comment.getText().toString().trim())) {
            ToastUtils.showShort("请填写评价内容");
            return false;
        }

        return true;
    }

    /**
     * 提交评论对话框
     */
    private void showPostCommentDialog() {
        mDialog = new SimpleAlertDialog()
                .Builder(this)
                .setTitle("提示")
                .setMessage("提交评价？")
                .setPositiveButton("提交", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        postComment();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 提交评论
     */
    private void postComment() {
        // Called only after checkComment passed and the user confirmed.
        showLoadingDialog(R.string.submit);
        Log.i(TAG, "评价公务车订单");

        HashMap<String, Object> paramMap = new HashMap<String, Object>();
        // The trimmed text and the same rating checked in checkComment are sent. The rating is
        // truncated to an int, so 3.5 stars would be sent as 3.
        paramMap.put("comment", et_comment.getText().toString().trim());
        paramMap.put("score", (int) rb_mine.getRating());
        // Uses mOrderId, which updateOrderDetail keeps in step with the displayed order.
        paramMap.put("officialcar_order", mOrderId);

        OKHttpManager.getInstance(mContext).requestAsynAuth("/api/v1/staff/officialcarordercomments/", 1, paramMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Log.i(TAG, "评价公务车订单成功");
                dismissLoadingDialog();
                // The button is hidden so the same comment cannot be posted twice. Reloading the
                // comment then switches the section to its read-only form.
                v_proposer_operation.setVisibility(View.GONE);
                ToastUtils.showShort("评价成功");

                queryComment(mBean);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                Log.i(TAG, "评价公务车订单失败：" + errorMsg);
                dismissLoadingDialog();
                // Falls back to a fixed message when the server supplies no error text.
                ToastUtils.showLong(TextUtils.isEmpty(errorMsg) ? "评价提交失败" : errorMsg);
            }
        });
    }

    /**
     * 设置审批人操作按钮
     */
    private void setApproverOperationView(OfficeCarOrderBean bean) {
        // Both conditions must hold: the approval is waiting (status 20), and the order's current
        // approver equals the id read through Tool.getValue for key "id". A null current approver
        // hides the buttons.
        boolean isWaitingApprove = bean.getApproval_status() == 20;
        boolean hasPermission = (bean.getCurrent_approver() != null) && bean.getCurrent_approver().equals(Tool.getValue(this, "id"));

        v_approver_operation.setVisibility(isWaitingApprove && hasPermission ? View.VISIBLE : View.GONE);
    }

    /**
     * The local final reference lets the button listener read the input and dismiss this exact
     * dialog, while mDialog lets onDestroy dismiss it.
     */
    private void showApproveDialog(final boolean agree) {
        final SimpleAlertDialog dialog = new SimpleAlertDialog().Builder(this);
        mDialog = dialog;
        dialog.setCancelable(true)
                .setInput("审批意见")
                .setPositiveButton(agree ? "同意" : "驳回", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String reason = dialog.getInput();
                        // Agreeing allows an empty opinion, but rejecting requires non-blank text.
                        // On a blank rejection the dialog stays open and only a toast appears.
                        if (!agree && TextUtils.isEmpty(reason.trim())) {
                            ToastUtils.showShort("请填写审批意见");
                        } else {
                            dialog.dismiss();
                            approveOrder(agree, reason);
                        }
                    }
                }, false)
                .setNegativeButton("取消", null)
                .show();

        // While the opinion field has focus the soft keyboard is forced visible, and it is forced
        // hidden when focus leaves.
        dialog.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                } else {
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }
            }
        });
    }

    /**
     * 审批公务车订单
     */
    private void approveOrder(boolean agree, String reason) {
        // Runs after the opinion dialog has closed itself. The loading dialog is closed in both
        // callbacks.
        showLoadingDialog(R.string.submit);
        Log.i(TAG, "审批公务车订单");

        HashMap<String, String> params = new HashMap<String, String>();
        // The opinion is sent as the string "10" for agree or "-10" for reject, together with the
        // reason text.
        params.put("approval_result", agree ? OPINION_AGREE + "" : OPINION_REJECT + "");
        params.put("approval_reason", reason);


        // Uses mOrderId for {pk}; for example, id 42 gives
        // /api/v4/staff/officialcarorders/42/make_approval/.
        String url = "/api/v4/staff/officialcarorders/{pk}/make_approval/".replace("{pk}", mOrderId);

        OKHttpManager.getInstance(mContext).requestAsynWithAuth(url, 0, params, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Log.i(TAG, "审批公务车订单成功");
                dismissLoadingDialog();
                JSON.parseObject(result);
                v_proposer_operation.setVisibility(View.GONE);
                ToastUtils.showShort("操作成功");
                // After success the screen closes with RESULT_OK, so the caller can refresh its
                // pending list.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                Log.i(TAG, "审批公务车订单失败：" + errorMsg);
                dismissLoadingDialog();
                ToastUtils.showLong(errorMsg);
            }
        });
    }
}
