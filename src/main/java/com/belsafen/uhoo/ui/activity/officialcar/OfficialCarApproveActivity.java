/*
 * Shows one official-car request, fetched by its ID, in one of two modes taken from the launching
 * intent. In proposer mode it shows the status card, the driver and a trip action button. In
 * approver mode it shows the proposer and the agree/reject bar. onCreate runs initView, then
 * initData, then queryDetail. The parsed response is kept in mBean and handed to updateView, which
 * fans it out to the section setters; the progress and passenger lists are refilled in place for
 * their adapters. Marking read, cancelling, commenting and approving are separate authenticated
 * requests, and cancel and approve set RESULT_OK and close the screen.
 */
package com.belsafen.uhoo.ui.activity.officialcar;

import android.Manifest;
import android.app.Activity;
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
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
import com.belsafen.uhoo.ui.fragment.approveprocess.WaiteToApproveFragment2;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.util.PermissionsChecker;
import com.belsafen.uhoopublic.util.Tool;
import com.belsafen.uhoopublic.view.SimpleAlertDialog;
import com.belsafen.uhoopublic.view.TitleView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements OnClickListener only to route the btn_reject and btn_agree ids to showApproveDialog;
 * every other listener here is an anonymous class.
 */
public class OfficialCarApproveActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra keys read by initData. KEY_DETAIL_MODE expects 1 or 2; any other value,
     * including the default 0, makes updateView fill only the order detail and the approval
     * history.
     */
    public static final String KEY_ORDER_ID = "order_id";               // 申请单ID
    public static final String KEY_DETAIL_MODE = "detail_mode";         // 展示模式（申请人还是审批人）
    public static final int DETAIL_MODE_PROPOSER = 1;                   // 申请人模式（申请人查看）
    public static final int DETAIL_MODE_APPROVER = 2;                   // 审批人模式（审批人审批）
    /**
     * An absent extra reads as 0, which onCreate treats as unread, so a message ID alone is enough
     * to trigger setMessageRead.
     */
    public static final String KEY_IS_READ = "is_read";                 // 是否已读
    public static final String KEY_MESSAGE_ID = "message_id";           // 消息id
    public static final String KEY_DATAFROM = "datafrom";
    private static final String TAG = OfficialCarApproveActivity.class.getSimpleName();
    private TitleView title;
    private View v_approve_status;
    private ImageView iv_status;            // 审批状态
    private TextView tv_approve_status;     // 审批状态：待审批--》待通知
    private TextView tv_approve_content;    // 待审批顺序：当前处于多少级审批
    private ImageView iv_approve_passed_stamp;  // 审批通过章

    private View v_proposer_info;       // 申请人信息
    private ImageView iv_proposer_avatar;   // 申请人头像
    private TextView tv_name;           // 申请人名字
    private TextView tv_status;         // 申请状态：处理中，已完成，待发车。。。

    private View v_driver_info;       // 司机信息
    private ImageView iv_driver_avatar;
    private TextView tv_driver_name;
    private TextView tv_driver_department;
    private TextView tv_job_num;
    private TextView tv_car_no;
    private ImageView iv_call;

    private TextView tv_start_time;
    private TextView tv_end_time;
    private TextView tv_start_place;
    private TextView tv_end_place;
    private TextView tv_person_num;
    private TextView tv_use_reason;     // 用车事由
    private TextView tv_use_remark;     // 备注

    private TextView tv_carpool; // 拼车
    private TextView tv_urgent;  // 加急

    private View v_self_use_car;
    private CheckBox cb_self_use;

    private LinearLayout ll_approver_container; // 审批人容器
    private RecyclerView rv_official_car_order_progress;
    private RepairOrderApproveStatusAdapter repairOrderApproveStatusAdapter;
    /**
     * Owned by repairOrderApproveStatusAdapter from initView on; queryDetail clears and refills
     * this same instance rather than replacing it, so the adapter keeps seeing the data.
     */
    private ArrayList<RepairOrderProgressBean> repairOrderProgressBeans = new ArrayList<>();
    private RecyclerView rv_passenger_list;
    /**
     * Declared as List but initView casts it to ArrayList for the adapter; the cast holds only
     * because it is created as an ArrayList here.
     */
    private List<PassengerInfoBean> passengerBeanList = new ArrayList<>();   // 乘车人员列表

    private View v_comment;
    private RatingBar rb_driver;
    private TextView tv_driver_comment;
    private RatingBar rb_mine;
    private TextView tv_my_comment;
    private EditText et_comment;

    private View v_approver_operation;
    private View v_proposer_operation;
    private Button btn_operation;
    private static final int REQUEST_CODE = 4;

    private String mOrderId; // 申请单id
    private int mDetailMode; // 展示模式（申请人还是审批人）
    private int mIsRead;     // 是否已读
    private String mMessageId;   // message id
    private String dataFrom;

    /**
     * These values are compared with approval_status in several switches and are also sent as the
     * approval_result string ("10" or "-10") by approveOrder.
     */
    private final int OPINION_AGREE = 10;   // 审批通过
    private final int OPINION_REJECT = -10;  // 审批拒绝

    /**
     * addApproverView keeps only this many trailing characters for the avatar text, while the full
     * name goes in tv_name.
     */
    private final int REAL_NAME_LENGTH = 2;// 显示真实姓名字数
    /**
     * Holds the most recently shown dialog so onDestroy can dismiss it; each dialog method
     * overwrites it.
     */
    private SimpleAlertDialog mDialog;
    private PermissionsChecker mPermissionsChecker; // 权限检查器
    /**
     * Null until the first successful queryDetail, and also null if the response parses to
     * nothing; postComment reuses it to reload comments.
     */
    private OfficeCarOrderBean mBean;               // 申请单bean
    private PassagerListAdapter passagerListAdapter;

    // 呼叫司机需要的权限
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CALL_PHONE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_official_car_request_detail);

        // initView must come first because the request callbacks write into the views and adapters
        // it creates; initData must precede the ID check because it sets mOrderId.
        initView();
        initData();
        // initData turns a missing ID into "", so this check blocks the request and only shows a
        // toast.
        if (!TextUtils.isEmpty(mOrderId)) queryDetail(mOrderId);
        else ToastUtils.showLong("缺少参数order_id");
        // The read request is sent only when the intent marks the message unread (0 or absent) and
        // supplies a message ID.
        if (0 == mIsRead && !TextUtils.isEmpty(mMessageId)) {
            setMessageRead(mMessageId);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-reads the extras through getIntent and reloads. Unlike onCreate, it does not check
        // for an empty ID and does not mark a message read.
        setIntent(intent);
        initData();
        queryDetail(mOrderId);
    }

    @Override
    public void onClick(View v) {
        // The boolean passed on decides the dialog's button label, whether a reason is required,
        // and the approval_result that is sent.
        switch (v.getId()) {
            case R.id.btn_reject:
                showApproveDialog(false);
                break;
            case R.id.btn_agree:
                showApproveDialog(true);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is destroyed so its window does not outlive
        // the activity; the loading dialog is dismissed as well.
        if (null != mDialog && mDialog.isShowing()) mDialog.dismiss();
        dismissLoadingDialog();
        super.onDestroy();
    }

    /**
     * 更新页面
     */
    public void updateOrderDetail(String orderId) {
        // Reloads every section from the server; the ID is replaced only once the new order is
        // shown, so getOrderId below reports which order is on screen.
        queryDetail(orderId);
    }

    public String getOrderId() {
        return mOrderId;
    }

    /**
     * 初始化数据
     */
    private void initData() {
        mOrderId = getIntent().getStringExtra(KEY_ORDER_ID);
        // Normalised to "" so the URL building and the isEmpty check never see null.
        mOrderId = null == mOrderId ? "" : mOrderId;

        // Defaults to 0, which matches neither DETAIL_MODE_PROPOSER nor DETAIL_MODE_APPROVER.
        mDetailMode = getIntent().getIntExtra(KEY_DETAIL_MODE, 0);
        mIsRead = getIntent().getIntExtra(KEY_IS_READ, 0);
        mMessageId = getIntent().getStringExtra(KEY_MESSAGE_ID);
        dataFrom = getIntent().getStringExtra(KEY_DATAFROM);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        title = (TitleView) findViewById(R.id.main_title);
        // Only the "image_left" action is handled, and it closes the screen; other title actions
        // are ignored.
        title.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                switch (action) {
                    case "image_left":
                        finish();
                        break;
                }
            }
        });
        // Left blank until the response arrives; setApproveStatus or updateView then sets it
        // according to the mode.
        title.setTitle("");

        v_approve_status = getView(R.id.v_approve_status);
        iv_status = getView(R.id.iv_status);
        tv_approve_status = getView(R.id.tv_approve_status);
        tv_approve_content = getView(R.id.tv_approve_content);
        iv_approve_passed_stamp = getView(R.id.iv_approve_passed_stamp);

        v_proposer_info = getView(R.id.v_proposer_info);
        iv_proposer_avatar = getView(R.id.iv_proposer_avatar);
        tv_name = getView(R.id.tv_name);
        tv_status = getView(R.id.tv_status);

        v_driver_info = getView(R.id.v_driver_info);
        iv_driver_avatar = getView(R.id.iv_driver_avatar);
        tv_driver_name = getView(R.id.tv_driver_name);
        tv_driver_department = getView(R.id.tv_driver_department);
        tv_job_num = getView(R.id.tv_job_num);
        tv_car_no = getView(R.id.tv_car_no);
        iv_call = getView(R.id.iv_call);

        tv_start_time = getView(R.id.tv_start_time);
        tv_end_time = getView(R.id.tv_end_time);
        tv_start_place = getView(R.id.tv_start_place);
        tv_end_place = getView(R.id.tv_end_place);
        tv_person_num = getView(R.id.tv_person_num);
        tv_use_reason = getView(R.id.tv_use_reason);
        tv_use_remark = getView(R.id.tv_use_remark);
        tv_carpool = getView(R.id.tv_carpool);
        tv_urgent = getView(R.id.tv_urgent);

        v_self_use_car = getView(R.id.v_self_use_car);
        cb_self_use = getView(R.id.cb_self_use);

        // 乘车人员
        rv_passenger_list = getView(R.id.rv_passenger_list);
        // The passenger list is shown in both modes, even before any passengers are loaded.
        rv_passenger_list.setVisibility(View.VISIBLE);
        passagerListAdapter = new PassagerListAdapter(this, (ArrayList<PassengerInfoBean>) passengerBeanList);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(this);
        rv_passenger_list.setLayoutManager(layoutmanager);
        rv_passenger_list.setAdapter(passagerListAdapter);

        // 审批人列表
        ll_approver_container = getView(R.id.ll_approver_container);
        rv_official_car_order_progress = getView(R.id.rv_official_car_order_progress);
        // The adapter receives the same list instance that queryDetail clears and refills.
        repairOrderApproveStatusAdapter = new RepairOrderApproveStatusAdapter(this, repairOrderProgressBeans);
        rv_official_car_order_progress.setLayoutManager(new LinearLayoutManager(mContext));
        rv_official_car_order_progress.setAdapter(repairOrderApproveStatusAdapter);

        // 评论
        v_comment = getView(R.id.v_comment);
        rb_driver = getView(R.id.rb_driver);
        tv_driver_comment = getView(R.id.tv_driver_comment);
        rb_mine = getView(R.id.rb_mine);
        tv_my_comment = getView(R.id.tv_my_comment);
        et_comment = getView(R.id.et_comment);

        // 底部操作栏
        v_approver_operation = getView(R.id.v_approver_operation);
        v_proposer_operation = getView(R.id.v_proposer_operation);
        btn_operation = getView(R.id.btn_operation);
    }

    /**
     * 设置消息已读
     *
     * @param mMessageId 消息ID
     */
    private void setMessageRead(String mMessageId) {
        Log.i(TAG, "设置消息已读");
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        // The message ID goes into the URL path and the parameter map is empty. On success the
        // code reports result 111 to the caller, removes the ID from the application's unread set
        // and, when the screen was opened from OfficialCarMessageAcitivty, sets that class's
        // static needRefresh flag. A failure is only logged, so the screen itself is not affected.
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/messages/" + mMessageId + "/read/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Log.i(TAG, "设置消息已读成功");
                setResult(111);
                mApplication.removeUnReadMessage(mMessageId); // 移除未读消息
                if (!TextUtils.isEmpty(dataFrom)) {
                    // 公务车审批列表:刷新列表
                    if (OfficialCarMessageAcitivty.TAG.equals(dataFrom)) {
                        OfficialCarMessageAcitivty.needRefresh = true;
                    }
                    // 待审批列表:无需处理
                    else if (WaiteToApproveFragment2.TAG.equals(dataFrom)) {
                    }
                }
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                Log.e(TAG, "设置消息已读失败:" + errorMsg);
            }
        });
    }

    /**
     * 查询公务车订单
     */
    private void queryDetail(final String orderId) {
        // Both callbacks dismiss this loading dialog before doing anything else.
        showLoadingDialog(R.string.tip_get_detail);
        Log.i(TAG, "查询公务车订单列表");

        String url = "/api/v4/staff/officialcarorders/" + orderId + "/";
        OKHttpManager.getInstance(mContext).requestAsynWithAuth(url, 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Log.i(TAG, "查询公务车订单列表成功");
                dismissLoadingDialog();

                Gson gson = new Gson();
                // Gson returns null for an empty body, and the null checks below handle that case.
                mBean = gson.fromJson(result, OfficeCarOrderBean.class);

                List<RepairOrderProgressBean> statusrecord_set = null != mBean ? mBean.getStatusrecord_set() : null;
                // Only when the server sends at least one progress record is a synthetic "提交申请"
                // node inserted at index 0. It carries the order's ctime, the proposer's name and
                // status -1, plus an extend_info list with one entry built from that name and
                // status name. An empty or missing list gets no submit node.
                if (null != statusrecord_set && !statusrecord_set.isEmpty()) {  //  公务车加上申请节点
                    RepairOrderProgressBean repairOrderProgressBean =

                            new RepairOrderProgressBean(mBean.getCtime(),
                                    "提交申请",
                                    mBean.getStaff_vo().getReal_name(), new ArrayList<RepairOrderApproverPointStatus>(),
                                    -1);

                    RepairOrderApproverPointStatus repairOrderApproverPointStatus = new RepairOrderApproverPointStatus(repairOrderProgressBean.getOperator_name(), repairOrderProgressBean.getStatus_name());
                    ArrayList<RepairOrderApproverPointStatus> extend_info = new ArrayList<>();
                    extend_info.add(0, repairOrderApproverPointStatus);
                    repairOrderProgressBean.setExtend_info(extend_info);
                    statusrecord_set.add(0, repairOrderProgressBean);

                }

                // The list is cleared even when no records came back, so the history of a previous
                // order is never left on screen.
                repairOrderProgressBeans.clear();
                if (null != statusrecord_set) repairOrderProgressBeans.addAll(statusrecord_set);
                repairOrderApproveStatusAdapter.notifyDataSetChanged();

                // Views are updated only for a parsed bean; otherwise a parse-failure toast is
                // shown and the earlier view content stays.
                if (null != mBean) {
                    mOrderId = orderId;
                    updateView(mBean);
                } else ToastUtils.showLong(R.string.tip_parse_reponse_failed);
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
     * 更新页面
     *
     * @param bean 申请单bean
     */
    private void updateView(OfficeCarOrderBean bean) {
        // Refilled in place for passagerListAdapter; a null use_staffs leaves the list empty.
        passengerBeanList.clear();
        if (bean.getUse_staffs() != null) {
            passengerBeanList.addAll(bean.getUse_staffs());
        }
        passagerListAdapter.notifyDataSetChanged();

        // Proposer mode shows the status card, the driver and the operation bar. Approver mode
        // sets the title to "<proposer name>的用车申请" and shows the proposer card, the approve bar
        // and the stamp. Both modes then fill the order detail and the history.
        if (mDetailMode == DETAIL_MODE_PROPOSER) {
            setApproveStatus(bean);
            setDriverView(bean);
            setProposerOperationView(bean);
        } else if (mDetailMode == DETAIL_MODE_APPROVER) {
            title.setTitle(bean.getStaff_vo().getReal_name() + "的用车申请");

            setProposerView(bean);
            setApproverOperationView(bean);
            setApprovePassStamp(bean);
        }

        setOrderDetail(bean);
        setApproveHistory(bean);
    }

    /**
     * 设置审批状态
     *
     * @param bean 公务车申请bean
     */
    private void setApproveStatus(OfficeCarOrderBean bean) {
        // In proposer mode the title comes from the server's nav field, unless the 20/40 branch
        // below replaces it.
        title.setTitle(bean.getNav());

        v_approve_status.setVisibility(View.VISIBLE);
        tv_approve_status.setText(bean.getTitle());// 当前审批人
        tv_approve_content.setText(bean.getSummary());      // 当前审批节点：待审批--》待通知
        // An order status of -10 shows the reject icon and returns early. The approval switch is
        // then skipped, so the reject icon wins even when approval_status is 10.
        switch (bean.getOrder_status()) {  // 订单状态
            case -10:        // 被拒绝
                iv_status.setBackgroundResource(R.drawable.ic_approve_status_reject);
                return;
        }
        // Approval status 10 shows the pass icon, -10 the reject icon, and 20 or 40 the finish
        // icon. For 20 or 40, an order status of 20 also replaces the title with
        // approval_status_name. Any other value leaves iv_status as it was.
        switch (bean.getApproval_status()) {       // 审批状态
            case OPINION_AGREE:
                iv_status.setBackgroundResource(R.drawable.ic_approve_status_pass);
                break;
            case OPINION_REJECT:
                // 被拒绝
                iv_status.setBackgroundResource(R.drawable.ic_approve_status_reject);
                break;
            case 20:
            case 40:
                switch (bean.getOrder_status()) {  // 订单状态
                    case 20:
                        title.setTitle(bean.getApproval_status_name());
                }
                iv_status.setBackgroundResource(R.drawable.ic_approve_status_finish);
                break;
        }
    }

    /**
     * 设置审批通过印章
     *
     * @param bean 公务车申请bean
     */
    private void setApprovePassStamp(OfficeCarOrderBean bean) {
        boolean isPassed;
        // The stamp is visible only when approval_status is exactly 10; every other status,
        // including 20 and 40, hides it.
        isPassed = OPINION_AGREE == bean.getApproval_status();
        iv_approve_passed_stamp.setVisibility(!isPassed ? View.GONE : View.VISIBLE);
    }

    /**
     * 展示申请者信息
     *
     * @param bean 公务车申请bean
     */
    private void setProposerView(OfficeCarOrderBean bean) {
        StaffBean proposer = bean.getStaff_vo();
        v_proposer_info.setVisibility(View.VISIBLE);
        // Loads the avatar as a circle, with ic_head used as the placeholder.
        ImageLoader.getInstance().displayImage(proposer.getAvatar(),
                iv_proposer_avatar, Tool.getCircleOptions(R.drawable.ic_head));
        tv_name.setText(proposer.getReal_name());
        // The proposer card shows the server's order status name, not the approval status.
        tv_status.setText(bean.getOrder_status_name());
    }

    /**
     * 显示司机信息
     *
     * @param bean 公务车申请bean
     */
    private void setDriverView(OfficeCarOrderBean bean) {
        DriverBean driverBean = bean.getDriver_vo();
        // With no driver assigned, the whole driver section is hidden and no call listener is set.
        if (null == driverBean) {
            v_driver_info.setVisibility(View.GONE);
            return;
        }
        v_driver_info.setVisibility(View.VISIBLE);
        StaffBean driverInfo = driverBean.getStaff_vo();
        String driverAvatar = driverInfo.getAvatar();
        ImageLoader.getInstance().displayImage(driverAvatar, iv_driver_avatar, Tool.getCircleOptions(R.drawable.ic_head));

        tv_driver_name.setText("司机名称：" + driverInfo.getReal_name());
        tv_driver_department.setText(driverInfo.getPosition());
        tv_job_num.setText(driverInfo.getJob_number());
        // Without vehicle data the label is shown with an empty value instead of being hidden.
        if (null != bean.getVehicle_vo())
            tv_car_no.setText("车牌号码：" + bean.getVehicle_vo().getCar_no());
        else
            tv_car_no.setText("车牌号码：");
        // The phone number is kept in the view tag and read back at click time, then handed to
        // showCallDialog.
        iv_call.setTag(driverInfo.getPhone());
        iv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCallDialog(v.getTag().toString());
            }
        });
    }

    /**
     * 设置用车申请信息
     *
     * @param bean 公务车申请bean
     */
    private void setOrderDetail(OfficeCarOrderBean bean) {
        tv_start_time.setText(bean.getRide_time());
        tv_end_time.setText(bean.getEnd_time());
        tv_start_place.setText(bean.getSource_name());
        tv_end_place.setText(bean.getDestination_name());
        // The count is shown with the "人" suffix; for example, 3 is displayed as "3人".
        tv_person_num.setText(bean.getPassenger_number() + "人");
        tv_use_reason.setText(bean.getReason());
        tv_use_remark.setText(bean.getRemark());
        // The carpool and urgent badges each appear only when their flag is true.
        tv_carpool.setVisibility(bean.isIs_carpool() ? View.VISIBLE : View.GONE);
        tv_urgent.setVisibility(!bean.isIs_urgent() ? View.GONE : View.VISIBLE);
    }

    /**
     * 设置审批记录
     *
     * @param bean 公务车申请bean
     */
    private void setApproveHistory(OfficeCarOrderBean bean) {
        // Takes the server's approval list, or a new empty list when it is missing, and appends a
        // "发起申请" entry at the end. That entry has status 10, so it renders with the pass icon and
        // tick. Its mtime is set to the order's ctime because addApproverView displays mtime.
        List<ApproverBean> approverBeans = bean.getApprovalinfo_set();
        if (null == approverBeans) approverBeans = new ArrayList<>();
        // 添加申请人申请提交
        ApproverBean requestBean = new ApproverBean();
        requestBean.setApproval_reason("发起申请");
        requestBean.setApproval_status(OPINION_AGREE);
        requestBean.setApprover_vo(bean.getStaff_vo());
        requestBean.setCtime(bean.getCtime());
        requestBean.setMtime(bean.getCtime());
        approverBeans.add(approverBeans.size(), requestBean);

        // Cleared first so that a reload does not add a second set of rows to the container.
        ll_approver_container.removeAllViews();     // 移除所有视图
        for (ApproverBean approverBean : approverBeans) addApproverView(approverBean);
    }

    /**
     * 添加审批状态视图
     *
     * @param bean 审批状态bean
     */
    private void addApproverView(ApproverBean bean) {
        // Inflated with attachToRoot false so the layout params come from the container, then
        // added explicitly.
        View approverView = mInflater.inflate(R.layout.item_official_car_check, ll_approver_container, false);
        ll_approver_container.addView(approverView);

        ImageView iv_approve_status = approverView.findViewById(R.id.iv_approve_status);
        Drawable statusIcon = null;
        // Statuses 20 and 40 show the waiting icon with no status icon. -10 shows the reject
        // background with a cross ring, and 10 shows the pass background with a tick ring. Any
        // other value keeps the inflated background and clears the status icon.
        switch (bean.getApproval_status()) {    // 审批状态
            case 20:
                iv_approve_status.setBackgroundResource(R.drawable.ic_approve_waiting);
                break;
            case OPINION_REJECT:
                iv_approve_status.setBackgroundResource(R.drawable.ic_approve_reject);
                statusIcon = getResources().getDrawable(R.drawable.ic_cross_ring);
                break;
            case OPINION_AGREE:
                iv_approve_status.setBackgroundResource(R.drawable.ic_approve_pass);
                statusIcon = getResources().getDrawable(R.drawable.ic_tick_ring);
                break;
            case 40:
                iv_approve_status.setBackgroundResource(R.drawable.ic_approve_waiting);
                break;
        }

        StaffBean approver = bean.getApprover_vo();
        // With no approver, the avatar text and name keep whatever the item layout inflated with.
        if (approver != null) {
            TextView tv_avatar = approverView.findViewById(R.id.tv_avatar);
            String realName = approver.getReal_name();
            // A four-character name shows only its last two characters in the avatar text. Names
            // of two characters or fewer, and null, are passed through whole.
            if (realName != null && realName.length() > REAL_NAME_LENGTH) {
                tv_avatar.setText(realName.substring(realName.length() - REAL_NAME_LENGTH));
            } else tv_avatar.setText(realName);
            TextView tv_name = approverView.findViewById(R.id.tv_name);
            tv_name.setText(realName);
        }

        TextView tv_time = approverView.findViewById(R.id.tv_time);
        tv_time.setText(bean.getMtime());

        TextView tv_status = approverView.findViewById(R.id.tv_status);
        tv_status.setText(bean.getApproval_reason());

        // setCompoundDrawables draws nothing without bounds, so the icon is sized to its minimum
        // width and height. A null icon clears any left drawable.
        if (null != statusIcon)
            statusIcon.setBounds(0, 0, statusIcon.getMinimumWidth(), statusIcon.getMinimumHeight());
        tv_status.setCompoundDrawables(statusIcon, null, null, null);
    }

    /**
     * 设置申请人操作栏
     */
    private void setProposerOperationView(OfficeCarOrderBean bean) {
        // Hidden first, so the bar appears only in the branches below that make it visible.
        v_proposer_operation.setVisibility(View.GONE);
        boolean isApproved = false;
        // Approval statuses 10, 20 and 40 count as approved; -10 or any other value keeps the bar
        // hidden.
        switch (bean.getApproval_status()) {
            case OPINION_AGREE:
            case 20:
            case 40:
                isApproved = true;
        }

        if (isApproved) {
            // Order status 10–40 offers cancelling, 50 opens the trip map, 60 enables writing a
            // comment, and 70 loads the existing comment without showing the bar. Any other status
            // leaves the bar hidden.
            switch (bean.getOrder_status()) {
                case 10:
                case 20:
                case 30:
                case 40:
                    v_proposer_operation.setVisibility(View.VISIBLE);
                    btn_operation.setText("取消行程");
                    btn_operation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showCancelOrderDialog(bean);
                        }
                    });
                    break;
                case 50:  // 地图
                    v_proposer_operation.setVisibility(View.VISIBLE);
                    btn_operation.setText("查看地图");
                    btn_operation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(OfficialCarApproveActivity.this, TripPathActivity.class);
                            // The whole order bean is handed to TripPathActivity under the extra
                            // key "order_bean".
                            intent.putExtra("order_bean", bean);
                            startAnimActivity(intent);
                        }
                    });
                    break;
                case 60://  评价
                    // Makes the rating editable and shows the text box before the submit button is
                    // wired.
                    setEditComment();
                    v_proposer_operation.setVisibility(View.VISIBLE);
                    btn_operation.setText("提交评论");
                    btn_operation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The confirmation dialog opens only after checkComment passes; the
                            // submit itself happens in postComment.
                            if (checkComment()) showPostCommentDialog();
                        }
                    });
                    break;
                case 70://  已评价：查询评论
                    // The comment section becomes visible only if this query returns at least one
                    // comment.
                    queryComment(bean);
                    break;
            }
        }
    }

    /**
     * 查询评论
     *
     * @param bean 公务车申请bean
     */
    private void queryComment(OfficeCarOrderBean bean) {
        if (bean.getOrder_status() == 60 &&
                bean.getApproval_status() == OPINION_AGREE) {
        }
        Log.i(TAG, "查询公务车订单评论");
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        // The list request is filtered by the order's ID, passed as the officialcar_order
        // parameter.
        paramsMap.put("officialcar_order", bean.getId());
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/officialcarordercomments/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                Log.i(TAG, "查询公务车订单评论成功");
                // Parsed with fastjson. A null or empty result returns early, leaving the comment
                // section as it was.
                List<CommentBean> commentBeans = JSON.parseArray(result, CommentBean.class);
                if (commentBeans == null || commentBeans.isEmpty()) return;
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
     * 展示订单评论
     */
    private void setCommentView(List<CommentBean> commentBeans) {
        if (commentBeans == null || commentBeans.isEmpty()) return;
        et_comment.setVisibility(View.GONE);
        // Only the first comment is shown. The editor is hidden and the rating is made read-only,
        // which undoes setEditComment.
        CommentBean commentBean = commentBeans.get(0);
        v_comment.setVisibility(View.VISIBLE);
        rb_mine.setRating(commentBean.getScore());
        tv_my_comment.setVisibility(View.VISIBLE);
        tv_my_comment.setText(commentBean.getComment());
        rb_mine.setIsIndicator(true);
    }

    /**
     * 编辑评价
     */
    private void setEditComment() {
        v_comment.setVisibility(View.VISIBLE);
        et_comment.setVisibility(View.VISIBLE);
        // Turns the rating bar back into an input so the user can pick a score.
        rb_mine.setIsIndicator(false);
    }

    /**
     * 呼叫司机
     *
     * @param phoneNum 电话号码
     */
    private void showCallDialog(final String phoneNum) {
        // The dialog is stored in mDialog so onDestroy can dismiss it; the positive button passes
        // the number on to call.
        mDialog = new SimpleAlertDialog().Builder(this)
                .setTitle("提示")
                .setMessage("是否呼叫司机？")
                .setPositiveButton("呼叫", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        call(phoneNum);
                    }
                }).setNegativeButton("取消", null).show();
    }

    /**
     * 呼叫功能
     *
     * @param phoneNum 电话号码
     */
    private void call(String phoneNum) {
        // Three paths are possible. If the permission is granted, ACTION_CALL dials at once. If it
        // is denied and Android asks for a rationale, a toast is shown and this app's settings
        // page opens. Otherwise the permission is requested with request code 1 and no call is
        // placed at that time.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CALL_PHONE)) {
                Toast.makeText(this, "请授权！", Toast.LENGTH_LONG).show();
                //打开应用设置
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CALL_PHONE}, 1);
            }
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);   //调用打电话的意图
            // The number is sent as a tel: URI, so it is dialled as given with no formatting.
            intent.setData(Uri.parse("tel:" + phoneNum));
            startActivity(intent);
        }
    }

    /**
     * 取消行程询问
     *
     * @param bean 公务车申请bean
     */
    private void showCancelOrderDialog(final OfficeCarOrderBean bean) {
        mDialog = new SimpleAlertDialog().Builder(this)
                .setTitle("提示")
                .setMessage("你确定要取消行程吗？")
                .setPositiveButton("取消行程", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelOrder(bean.getId());
                    }
                }).setNegativeButton("关闭", null).show();
    }

    /**
     * 取消行程
     *
     * @param orderId 公务车申请单ID
     */
    private void cancelOrder(String orderId) {
        showLoadingDialog(R.string.submit);
        // The {pk} placeholder is replaced by the ID of the bean that was confirmed in the dialog.
        String url = "/api/v4/staff/officialcarorders/{pk}/cancel/".replace("{pk}", orderId);
        OKHttpManager.getInstance(mContext).requestAsynWithAuth(url, 0,
                null, new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        dismissLoadingDialog();
                        JSON.parseObject(result);
                        v_proposer_operation.setVisibility(View.GONE);
                        ToastUtils.showShort("取消行程成功");
                        // RESULT_OK is reported before the screen closes, so the launching screen
                        // can tell that the order changed.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        dismissLoadingDialog();
                        ToastUtils.showLong(errorMsg);
                    }
                });
    }

    /**
     * 检查评论
     *
     * @return boolean
     */
    private boolean checkComment() {
        boolean result = false;
        // A rating below 1 means no star has been chosen. The score is checked before the trimmed
        // text, so at most one toast appears.
        if (rb_mine.getRating() < 1) {
            ToastUtils.showShort("请选择评分");
        } else if (TextUtils.isEmpty(et_comment.getText().toString().trim())) {
            ToastUtils.showShort("请填写评价内容");
        } else {
            result = true;
        }
        return result;
    }

    /**
     * 提交评论
     */
    private void showPostCommentDialog() {
        mDialog = new SimpleAlertDialog().Builder(this)
                .setTitle("提示")
                .setMessage("提交评价？")
                .setPositiveButton("提交", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        postComment();
                    }
                }).setNegativeButton("取消", null).show();
    }

    /**
     * 提交评论
     */
    private void postComment() {
        showLoadingDialog(R.string.submit);

        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("comment", et_comment.getText().toString().trim());
        // The float rating is cast to int, so a value of 3.5 would be sent as 3.
        paramMap.put("score", (int) rb_mine.getRating());
        // Uses mOrderId from the intent, not the ID inside mBean.
        paramMap.put("officialcar_order", mOrderId);
        OKHttpManager.getInstance(mContext).requestAsynAuth("/api/v1/staff/officialcarordercomments/", 1, paramMap,
                new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        dismissLoadingDialog();
                        v_proposer_operation.setVisibility(View.GONE);
                        ToastUtils.showShort("评价成功");
                        // Reloading through mBean switches the section to the read-only view of
                        // the comment just saved.
                        queryComment(mBean); // 刷新评论
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        dismissLoadingDialog();
                        ToastUtils.showLong(TextUtils.isEmpty(errorMsg) ? "评价提交失败" : errorMsg);
                    }
                });
    }

    /**
     * 设置审批人操作栏
     */
    private void setApproverOperationView(OfficeCarOrderBean bean) {
        // The agree/reject bar appears only while approval_status is 20; every other status hides
        // it.
        boolean isWaitingApprove = bean.getApproval_status() == 20;
        v_approver_operation.setVisibility(!isWaitingApprove ? View.GONE : View.VISIBLE);
    }

    /**
     * 显示审批弹窗
     */
    private void showApproveDialog(final boolean agree) {
        // The dialog is kept in a final local so the button listener can read its input and
        // dismiss it. The dialog is closed by hand only after the input passes validation.
        final SimpleAlertDialog dialog = new SimpleAlertDialog().Builder(this);
        mDialog = dialog;
        dialog.setCancelable(true)
                .setInput("审批意见")
                .setPositiveButton(agree ? "同意" : "驳回", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String reason = dialog.getInput();
                        // A rejection requires a non-blank reason, while an approval may be sent
                        // with an empty one.
                        if (!agree && TextUtils.isEmpty(reason.trim())) {
                            ToastUtils.showShort("请填写审批意见");
                            return;
                        }
                        dialog.dismiss();
                        approveOrder(agree, reason);
                    }
                }, false).setNegativeButton("取消", null).show();
        // Ties the soft keyboard to the input's focus: it is forced visible when the field gains
        // focus and hidden when it loses it.
        dialog.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                else dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        });
    }

    /**
     * 审批订单
     *
     * @param agree  是否同意
     * @param reason 原因
     */
    private void approveOrder(boolean agree, String reason) {
        showLoadingDialog(R.string.submit);
        HashMap<String, String> params = new HashMap<>();
        // The result is sent as the string "10" or "-10", built from the same constants the status
        // switches compare against.
        params.put("approval_result", agree ? OPINION_AGREE + "" : OPINION_REJECT + ""); // 审批结果 10：同意 -10：驳回
        params.put("approval_reason", reason); // 审批说明

        // The approval URL uses mOrderId from the intent, with {pk} replaced in the same way as in
        // cancelOrder.
        String url = "/api/v4/staff/officialcarorders/{pk}/make_approval/".replace("{pk}", mOrderId);
        OKHttpManager.getInstance(mContext).requestAsynWithAuth(url,
                0, params, new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        dismissLoadingDialog();
                        JSON.parseObject(result);
                        v_proposer_operation.setVisibility(View.GONE);
                        ToastUtils.showShort("操作成功");
                        // As with cancelling, RESULT_OK is set before finish so the caller can
                        // refresh its list.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        dismissLoadingDialog();
                        ToastUtils.showLong(errorMsg);
                    }
                });

    }
}
