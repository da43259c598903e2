/*
 * Loads the signed-in staff member's own dormitory residence order from the server and renders it
 * as a status-driven detail screen. onCreate binds the layout, caches the views, then initData
 * reads an optional message from the intent extras and requests the order. The reply is parsed
 * with Gson and passed to setResideDetailData, which fills the common fields, builds the approval
 * timeline through setOrderProgressState, and switches on the order status to choose which blocks
 * are visible and what the single action button does. Those actions are cancelling, reapplying,
 * cancelling a checkout, or requesting checkout through setAffirmDate, then setQuitRoomDate, then
 * a checkout request. After a successful load, an unread message passed in by the caller is marked
 * read through setMessageRead.
 */
package com.belsafen.uhoo.ui.activity.dormitory;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.entity.ApplyResideBean;
import com.belsafen.uhoo.entity.ApproverBean;
import com.belsafen.uhoo.entity.BuildingTypeBean;
import com.belsafen.uhoo.entity.MessageBean;
import com.belsafen.uhoo.entity.NoticeDetialBean;
import com.belsafen.uhoo.entity.RDormitoryRoomBean;
import com.belsafen.uhoo.entity.RoomStyleBean;
import com.belsafen.uhoo.entity.StaffBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.view.ApplyResideQuitSucceedDialog;
import com.belsafen.uhoo.ui.view.ApplyResideSetDateDialog;
import com.belsafen.uhoo.ui.view.TwoButtonDialog;
import com.belsafen.uhoo.ui.view.popup.YearMonthPickerPopup;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.view.DatePickerPopup;
import com.belsafen.uhoopublic.view.TitleView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * 类描述： 申请住宿详情
 *
 */
public class ApplyResideDetailActivity extends BaseActivity {
    /**
     * Log tag, used only by the cancel-checkout flow in status 50.
     */
    private static final String TAG = ApplyResideDetailActivity.class.getSimpleName();
    /**
     * The title's text is replaced by the server's status name in setResideDetailData, and tapping
     * its left image closes the screen.
     */
    private TitleView mWaterElectricityTitle;
    /**
     * The warm-hint title and content are filled from the notice endpoints requested in statuses
     * 30 and 50. mApply_reside_front_num shows the queue position only in statuses 10 and 20.
     */
    private TextView mApplyResideWarmHint, mApply_reside_front_num, mApplyResideWarmHintContent;
    private TextView mApplyResideStatusContent;
    private LinearLayout mApplyResideAlreadyResideLl, mApplyResideProgressLl, mApplyResideRemarkLl;
    /**
     * Both labels always receive the same expected-checkout text. Status 40 shows only
     * apply_reside_checkout_pre, and statuses 50 and 60 hide both.
     */
    private TextView apply_reside_checkout_time, apply_reside_checkout_pre;
    private LinearLayout mApplyResideLiveHintLl, mApplyResideWaitLiveLl;
    /**
     * mApplyResideAgainApply is the single action button; each status case sets its text, its
     * visibility and a new click listener.
     */
    private TextView mApplyResideApplyCause, mApplyResideAgainApply, mApplyResideApplyRemark;
    /**
     * The overall pass and reject marks are switched per approver inside setOrderProgressState, so
     * the last approver row processed decides their final state.
     */
    private ImageView mApplyResideApplyPass, mApplyResideApplyReject;
    private TextView mApplyResideStaffName, mApplyResideStaffPosition, mApplyResideStaffJobNumber;
    private TextView mApplyResideRoomName;
    private LinearLayout mApplyResideCauseLl;
    private RelativeLayout mApplyResideRoomStyleLl;
    private TextView mApplyResideRoomStyle;
    private TextView mApplyResideLocation;
    private TextView mApplyResideBookTime, mApplyResideAllocationTime;
    /**
     * Formats a picked day as four-digit year, two-digit month and two-digit day joined by dashes;
     * both date pickers use it to turn their Calendar into the text sent as the checkout date.
     */
    private final SimpleDateFormat mDisplayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Recreated on every call to setQuitRoomDate. The anonymous dialog subclass reads this field
     * back in selectMonth and in the checkout success callback, so those always act on the most
     * recently created dialog.
     */
    private ApplyResideSetDateDialog mDateDialog;
    /**
     * Set from the "MESSAGEID" extra only when that value is a String.
     */
    private String mMessageId;
    /**
     * Set from the "MESSAGE" extra only when that value is a MessageBean; it decides whether a
     * mark-as-read request follows a successful load.
     */
    private MessageBean mMessageBean;
    /**
     * Overwritten on every date pick in setAffirmDate. It keeps the current time of day but takes
     * the picked year, month and day.
     */
    Calendar mStartTime;
    private LinearLayout apply_reside_building_style_ll;
    private TextView tv_applyreside_building_style_name;
    /**
     * The deposit amount and deposit number rows are made visible only in status 50; statuses 30,
     * 40 and 60 hide them.
     */
    private LinearLayout ll_applyreside_deposit, ll_applyreside_deposit_no;
    private TextView tv_applyreside_deposit, tv_applyreside_deposit_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initTitleView and initView look views up, and initData
        // runs last because its callbacks write into those cached views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_reside_detail);
        initTitleView();
        initView();
        initData();
    }

    private void initTitleView() {
        // The cast assumes apply_reside_title in the layout is a TitleView; the title text is
        // forced to white here and later replaced by the status name.
        mWaterElectricityTitle = (TitleView) findViewById(R.id.apply_reside_title);
        mWaterElectricityTitle.getTitle().setTextColor(getResources().getColor(R.color.white));
        mWaterElectricityTitle.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String str) {
                // The listener receives a string key for the tapped element. Only "image_left" is
                // handled, by closing the activity; every other key is ignored.
                switch (str) {
                    case "image_left":
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initView() {
        // Caches every view that setResideDetailData and setOrderProgressState touch. It must
        // finish before any server reply arrives, because those methods dereference these fields
        // without checks.
        mApplyResideStatusContent = (TextView) findViewById(R.id.apply_reside_status_content);
        mApplyResideAlreadyResideLl = (LinearLayout) findViewById(R.id.apply_reside_already_reside_ll);
        mApplyResideApplyCause = (TextView) findViewById(R.id.apply_reside_apply_cause);
        mApplyResideApplyPass = (ImageView) findViewById(R.id.apply_reside_apply_pass);
        mApplyResideApplyReject = (ImageView) findViewById(R.id.apply_reside_apply_reject);
        mApplyResideProgressLl = (LinearLayout) findViewById(R.id.apply_reside_progress_ll);
        mApplyResideAgainApply = (TextView) findViewById(R.id.apply_reside_again_apply);
        mApplyResideStaffName = (TextView) findViewById(R.id.apply_reside_staff_name);
        mApplyResideStaffPosition = (TextView) findViewById(R.id.apply_reside_staff_position);
        mApplyResideStaffJobNumber = (TextView) findViewById(R.id.apply_reside_staff_job_number);
        mApplyResideRoomName = (TextView) findViewById(R.id.apply_reside_room_name);
        mApplyResideCauseLl = (LinearLayout) findViewById(R.id.apply_reside_cause_ll);
        mApplyResideRemarkLl = (LinearLayout) findViewById(R.id.apply_reside_remark_ll);
        mApplyResideWaitLiveLl = (LinearLayout) findViewById(R.id.apply_reside_wait_live_ll);
        mApplyResideLiveHintLl = (LinearLayout) findViewById(R.id.apply_reside_live_hint_ll);
        mApplyResideRoomStyleLl = (RelativeLayout) findViewById(R.id.apply_reside_room_style_ll);
        mApplyResideApplyRemark = (TextView) findViewById(R.id.apply_reside_apply_remark);
        mApplyResideWarmHint = (TextView) findViewById(R.id.apply_reside_warm_hint);
        mApplyResideWarmHintContent = (TextView) findViewById(R.id.apply_reside_warm_hint_content);
        mApplyResideRoomStyle = (TextView) findViewById(R.id.apply_reside_room_style);
        mApplyResideLocation = (TextView) findViewById(R.id.apply_reside_location);
        mApplyResideAllocationTime = (TextView) findViewById(R.id.apply_reside_allocation_time);
        mApplyResideBookTime = (TextView) findViewById(R.id.apply_reside_book_time);
        // This view alone is looked up through the base class helper getView instead of
        // findViewById.
        mApply_reside_front_num = (TextView) getView(R.id.apply_reside_front_num);
        tv_applyreside_building_style_name = (TextView) findViewById(R.id.applyreside_building_style_name);
        apply_reside_building_style_ll = (LinearLayout) findViewById(R.id.apply_reside_building_style_ll);
        ll_applyreside_deposit = (LinearLayout) findViewById(R.id.ll_applyreside_deposit);
        ll_applyreside_deposit_no = (LinearLayout) findViewById(R.id.ll_applyreside_deposit_no);
        tv_applyreside_deposit = (TextView) findViewById(R.id.tv_apply_reside_detail_deposit);
        tv_applyreside_deposit_no = (TextView) findViewById(R.id.tv_apply_reside_detail_deposit_no);
        apply_reside_checkout_time = (TextView) findViewById(R.id.apply_checkout_pre_time);
        apply_reside_checkout_pre = (TextView) findViewById(R.id.apply_reside_checkout_pre);

    }

    private void initData() {
        // The caller passes a serializable HashMap under "intentextra_nametag". If it is absent,
        // both message fields keep their current values, which are null on the first run.
        HashMap<String, Object> intentextra_nametag = (HashMap<String, Object>) getIntent().getSerializableExtra("intentextra_nametag");
        if (intentextra_nametag != null) {
            Object message = intentextra_nametag.get("MESSAGE");
            Object messageId = intentextra_nametag.get("MESSAGEID");
            // Values of an unexpected type are ignored rather than cast, so a wrong extra only
            // skips the mark-as-read step.
            if (message != null && ((message instanceof MessageBean))) {
                mMessageBean = (MessageBean) message;
            }
            if (messageId != null && messageId instanceof String) {
                mMessageId = (String) messageId;
            }
        }
        // The loading dialog is shown on every call, including the reload made after a checkout is
        // cancelled.
        showLoadingDialog("正在请求。。。");
        // Requests the caller's own order with request type 0 and no parameters. This is the only
        // v3 endpoint in the file; the cancel, checkout and read endpoints are v1.
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v3/staff/applysettleorders/self/", 0, null,
                new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        // Dismissed before parsing, so the loading dialog is gone whatever the
                        // body contains.
                        dismissLoadingDialog();
                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        // The whole body is read as one ApplyResideBean; setResideDetailData then
                        // reads staff_vo and the other nested objects from it.
                        ApplyResideBean applyresideBean = gson.fromJson(result, ApplyResideBean.class);
                        setResideDetailData(applyresideBean);
                        // Marks the message read only after the order loads, only when its is_read
                        // flag is 0, and only when its id is non-empty.
                        if (mMessageBean != null && mMessageBean.getIs_read() == 0) {
                            if (!TextUtils.isEmpty(mMessageBean.getId()))
                                setMessageRead(mMessageBean.getId());
                        }
                    }

                    @Override
                    public void onReqFailed(String errorCode, String errorMsg) {
                        // On failure the dialog closes and the server message is toasted; views
                        // keep whatever the layout or an earlier load left in them.
                        dismissLoadingDialog();
                        ToastUtils.showShort(errorMsg);
                    }
                });


    }

    /**
     * 数据填充
     */
    private void setResideDetailData(final ApplyResideBean bean) {
        // Fills the fields shared by all statuses first, then the approval timeline, then the
        // status switch. Views keep the visibility set by an earlier run, and initData can re-run
        // this method on the same views, so each case sets the visibility of every block it
        // depends on. Known codes are -10 cancelled, -5 rejected, 10 submitted, 20 approved, 30
        // room assigned, 40 resident, 50 checking out, and 60, whose status text says checked out.
        // Any other code leaves the switch-controlled views unchanged.
        String apply_reason = bean.getApply_reason();
        final int status = bean.getStatus();
        StaffBean staff_vo = bean.getStaff_vo();
        String job_number = staff_vo.getJob_number();
        String real_name = staff_vo.getReal_name();
        String department_name = "";
        if (staff_vo.getDepartment_vo() != null) {
            department_name = staff_vo.getDepartment_vo().getDepartment_name();
        }
        // Department and position are joined by two spaces. For example, department "Admin" and
        // position "Clerk" give "Admin  Clerk"; with no department_vo the text starts with the two
        // spaces.
        String position = department_name + "  " + staff_vo.getPosition();
        BuildingTypeBean buildingTypeBean = bean.getBuilding_vo();
        // Without a building object the building name view keeps its previous or layout text.
        if (buildingTypeBean != null) {
            tv_applyreside_building_style_name.setText(buildingTypeBean.getBuilding_name());
        }
        RDormitoryRoomBean room_vo = bean.getRoom_vo();
        if (room_vo != null) {
            // Stores the room location under "apply_room_location"; status 60 later writes an
            // empty string under the same key.
            Tool.commit("apply_room_location", room_vo.getLocation());
        }
        RoomStyleBean room_type_vo = bean.getRoom_type_vo();
        // This is the same room object as room_vo, read a second time for the address line below.
        RDormitoryRoomBean rdormitory_room_vo = bean.getRoom_vo();
        if (room_type_vo != null) {
            mApplyResideRoomName.setText(room_type_vo.getType_name());
            mApplyResideRoomStyle.setText("房间类型: " + room_type_vo.getType_name());
        }

        String remake = bean.getRemark();
        String checkoutDate = bean.getCheckout_date();
        String checkoutPre = bean.getCheckout_pre();
        String checkoutTime = bean.getCheckout_time();
        // An empty or null remark hides both the remark block and its text. A non-empty remark is
        // indented with two tab characters, the same as the apply reason.
        if (TextUtils.isEmpty(remake)) {
            mApplyResideRemarkLl.setVisibility(View.GONE);
            mApplyResideApplyRemark.setVisibility(View.GONE);
        } else {
            mApplyResideRemarkLl.setVisibility(View.VISIBLE);
            mApplyResideApplyRemark.setVisibility(View.VISIBLE);
            mApplyResideApplyRemark.setText("\t\t" + remake);
        }
        mApplyResideStaffName.setText(real_name);
        mApplyResideStaffPosition.setText("职位: " + position);
        mApplyResideStaffJobNumber.setText("工号: " + job_number);
        // The title shows the server's status name, not a label derived from the status code.
        mWaterElectricityTitle.setTitle(bean.getStatus_name());
        if (!TextUtils.isEmpty(apply_reason)) {
            mApplyResideApplyCause.setText("\t\t" + apply_reason);
        } else {
            mApplyResideApplyCause.setText("");
        }
        // The address is set only when room type, building and room are all present, even though
        // the type name is not part of the text.
        if (room_type_vo != null && buildingTypeBean != null && rdormitory_room_vo != null) {
            mApplyResideLocation.setText("宿舍地址: " + buildingTypeBean.getBuilding_name() + "  " + rdormitory_room_vo.getRoom_no());
        }
        String checkin_time = bean.getCheckin_time();
        String assign_date = bean.getAssign_date();
        ArrayList<ApproverBean> approverlistbean = bean.getApprovalinfo_set();
        // With a null approval list the timeline is not rebuilt, so rows from an earlier load
        // remain.
        if (approverlistbean != null) {
            setOrderProgressState(approverlistbean, bean);
        }


        // This label is written whenever a date exists, but only statuses 50 and 60 make it
        // visible; every other case hides it.
        if (checkoutDate != null) {
            mApplyResideBookTime.setText("期望退房时间: " + checkoutDate);
        }
        if (checkoutPre != null) {
            // A null expected-checkout date still writes the prefix, so no stale date from a
            // previous load survives.
            apply_reside_checkout_time.setText("预计退房日期: " + checkoutPre);
            apply_reside_checkout_pre.setText("预计退房日期: " + checkoutPre);
        } else {
            apply_reside_checkout_time.setText("预计退房日期: ");
            apply_reside_checkout_pre.setText("预计退房日期: ");
        }
        switch (status) {
            // 申请取消
            case -10:
                // Cancelled: hides the queue and residence blocks and turns the button into
                // reapply. Reapply opens the main apply screen and closes this one so it is not
                // left on the back stack.
                mApplyResideBookTime.setVisibility(View.GONE);
                mApplyResideAgainApply.setVisibility(View.VISIBLE);
                mApplyResideAlreadyResideLl.setVisibility(View.GONE);
                mApply_reside_front_num.setVisibility(View.GONE);
                mApplyResideStatusContent.setText("您的住宿申请已取消");
                mApplyResideAgainApply.setText("重新申请");
                mApplyResideAgainApply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startAnimActivity(ApplyResideMainActivity.class);
                        finish();
                    }
                });
                break;
            // 申请驳回
            case -5:
                // Rejected is handled exactly like cancelled; only the status message differs.
                mApplyResideBookTime.setVisibility(View.GONE);
                mApplyResideAgainApply.setVisibility(View.VISIBLE);
                mApplyResideAlreadyResideLl.setVisibility(View.GONE);
                mApply_reside_front_num.setVisibility(View.GONE);
                mApplyResideStatusContent.setText("您的住宿申请已被驳回");
                mApplyResideAgainApply.setText("重新申请");
                mApplyResideAgainApply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startAnimActivity(ApplyResideMainActivity.class);
                        finish();
                    }
                });
                break;
            //申请提交
            case 10:
                // Submitted: shows the queue position, for example front_num 3 gives the prefix
                // followed by "3". The button becomes cancel-application.
                mApplyResideBookTime.setVisibility(View.GONE);
                mApplyResideAgainApply.setVisibility(View.VISIBLE);
                mApplyResideAlreadyResideLl.setVisibility(View.GONE);
                mApply_reside_front_num.setVisibility(View.VISIBLE);
                mApply_reside_front_num.setText("前面等待人数：" + bean.getFront_num());
                mApplyResideAgainApply.setText("取消申请");
                mApplyResideStatusContent.setText("您的住宿申请已发起,请耐心等待审批");
                // bean is already final; finalBean is the same reference, kept for the anonymous
                // listener.
                final ApplyResideBean finalBean = bean;
                mApplyResideAgainApply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Creating the TwoButtonDialog is the whole call. confirm sends the cancel
                        // request, and cancel does nothing, so dismissing the prompt leaves the
                        // order untouched.
                        new TwoButtonDialog(mActivity, "取消申请", "确认取消住宿申请？", "取消", "确认") {
                            @Override
                            public void confirm() {
                                String orderId = finalBean.getId();
                                // The order id replaces {pk}. For example, id "42" gives
                                // "/api/v1/staff/applysettleorders/42/cancel/".
                                String url = "/api/v1/staff/applysettleorders/{pk}/cancel/".replace("{pk}",
                                        orderId);
                                OKHttpManager.getInstance(mContext).requestAsynWithAuth(url, 0,
                                        null, new OKHttpManager.ReqCallBack<String>() {
                                            @Override
                                            public void onReqSuccess(String result) {
                                                ToastUtils.showShort("取消成功");
                                                // The button is hidden before finish so it cannot be
                                                // tapped again while the activity closes.
                                                mApplyResideAgainApply.setVisibility(View.GONE);
                                                finish();
                                            }

                                            @Override
                                            public void onReqFailed(String errorCode, String errorMsg) {
                                                ToastUtils.showShort(errorMsg);
                                            }
                                        });
                            }

                            @Override
                            public void cancel() {

                            }
                        };
                    }
                });
                break;
            //  申请通过
            case 20:
                // Approved: same blocks and cancel flow as submitted, with its own status message
                // and its own copy of the listener.
                mApplyResideBookTime.setVisibility(View.GONE);
                mApplyResideAgainApply.setVisibility(View.VISIBLE);
                mApplyResideAlreadyResideLl.setVisibility(View.GONE);
                mApply_reside_front_num.setVisibility(View.VISIBLE);
                mApply_reside_front_num.setText("前面等待人数：" + bean.getFront_num());
                mApplyResideStatusContent.setText("您的住宿申请已通过审批,请耐心等待分配房间");
                mApplyResideAgainApply.setText("取消申请");
                final ApplyResideBean finalBean1 = bean;
                mApplyResideAgainApply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new TwoButtonDialog(mActivity, "取消申请", "确认取消住宿申请？", "取消", "确认") {
                            @Override
                            public void confirm() {
                                String orderId = finalBean1.getId();
                                String url = "/api/v1/staff/applysettleorders/{pk}/cancel/".replace("{pk}",
                                        orderId);
                                OKHttpManager.getInstance(mContext).requestAsynWithAuth(url, 0,
                                        null, new OKHttpManager.ReqCallBack<String>() {
                                            @Override
                                            public void onReqSuccess(String result) {
                                                ToastUtils.showShort("取消成功");
                                                mApplyResideAgainApply.setVisibility(View.GONE);
                                                finish();
                                            }

                                            @Override
                                            public void onReqFailed(String errorCode, String errorMsg) {
                                                ToastUtils.showShort(errorMsg);
                                            }
                                        });
                            }

                            @Override
                            public void cancel() {

                            }
                        };
                    }
                });
                break;
            //申请已分配房间
            case 30:
                // Room assigned: shows the residence block with the assignment time, hides the
                // deposit rows and the button, and swaps the waiting block for the hint block.
                mApplyResideBookTime.setVisibility(View.GONE);
                mApplyResideAgainApply.setVisibility(View.GONE);
                mApplyResideAlreadyResideLl.setVisibility(View.VISIBLE);
                mApplyResideAllocationTime.setVisibility(View.VISIBLE);
                ll_applyreside_deposit.setVisibility(View.GONE);
                ll_applyreside_deposit_no.setVisibility(View.GONE);
                mApply_reside_front_num.setVisibility(View.GONE);
                if (assign_date != null) {
                    mApplyResideAllocationTime.setText("分配时间: " + assign_date);
                }
                mApplyResideWaitLiveLl.setVisibility(View.GONE);
                mApplyResideLiveHintLl.setVisibility(View.VISIBLE);
                mApplyResideStatusContent.setText("办理入住");
                // Fetches the check-in notice to fill the warm-hint block.
                OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/modulenotice/checkin/", 0,
                        null, new OKHttpManager.ReqCallBack<String>() {
                            @Override
                            public void onReqSuccess(String result) {
                                com.google.gson.Gson gson = new com.google.gson.Gson();
                                NoticeDetialBean noticeDetialBean = gson.fromJson(result, NoticeDetialBean.class);
                                String title = noticeDetialBean.getTitle();
                                String content = noticeDetialBean.getContent();
                                // When both title and content are empty, the hint views are
                                // hidden. Otherwise they are filled; either field may still be
                                // empty.
                                if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content)) {
                                    mApplyResideWarmHint.setVisibility(View.GONE);
                                    mApplyResideWarmHintContent.setVisibility(View.GONE);
                                } else {
                                    mApplyResideWarmHint.setText(title);
                                    mApplyResideWarmHintContent.setText(content);
                                }
                            }

                            @Override
                            public void onReqFailed(String errorCode, String errorMsg) {
                                // A "NOT_FOUND" error code is not toasted, so a missing notice
                                // stays silent while other errors are shown.
                                if (!"NOT_FOUND".equals(errorCode)) {
                                    ToastUtils.showShort(errorMsg);
                                }

                            }
                        });
                break;
            //申请已入住
            case 40:
                // Resident: only the apply_reside_checkout_pre label is shown, room type and
                // building rows are hidden, and the button starts the checkout request flow.
                apply_reside_checkout_pre.setVisibility(View.VISIBLE);
                apply_reside_checkout_time.setVisibility(View.GONE);
                mApplyResideBookTime.setVisibility(View.GONE);
                mApplyResideAgainApply.setText("申请退房");
                mApplyResideAgainApply.setVisibility(View.VISIBLE);
                mApplyResideWaitLiveLl.setVisibility(View.VISIBLE);
                mApplyResideAllocationTime.setVisibility(View.VISIBLE);
                mApply_reside_front_num.setVisibility(View.GONE);
                if (checkin_time != null) {
                    // Keeps only the first 11 characters of the server's check-in time, cutting
                    // off the rest of a longer timestamp.
                    mApplyResideAllocationTime.setText("入住日期: " + checkin_time.substring(0, 11));
                }
                mApplyResideRoomStyleLl.setVisibility(View.GONE);
                apply_reside_building_style_ll.setVisibility(View.GONE);
                mApplyResideLiveHintLl.setVisibility(View.GONE);
                mApplyResideAlreadyResideLl.setVisibility(View.VISIBLE);
                ll_applyreside_deposit.setVisibility(View.GONE);
                ll_applyreside_deposit_no.setVisibility(View.GONE);
                mApplyResideStatusContent.setText("已入住");
                mApplyResideAgainApply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener passes the full order so the later checkout request can
                        // read its id.
                        setAffirmDate(bean);
                    }
                });
                break;
            // 退房中
            case 50:
                // Checking out: shows the requested checkout date, the deposit amount with a
                // currency suffix and the deposit number, then fetches the checkout notice.
                apply_reside_checkout_pre.setVisibility(View.GONE);
                apply_reside_checkout_time.setVisibility(View.GONE);
                mApplyResideBookTime.setVisibility(View.VISIBLE);
                mApplyResideAgainApply.setVisibility(View.VISIBLE);
                mApplyResideLiveHintLl.setVisibility(View.VISIBLE);
                mApplyResideRoomStyleLl.setVisibility(View.GONE);
                apply_reside_building_style_ll.setVisibility(View.GONE);
                mApplyResideWaitLiveLl.setVisibility(View.GONE);
                mApplyResideAlreadyResideLl.setVisibility(View.VISIBLE);
                mApplyResideAllocationTime.setVisibility(View.VISIBLE);
                mApply_reside_front_num.setVisibility(View.GONE);
                ll_applyreside_deposit.setVisibility(View.VISIBLE);
                ll_applyreside_deposit_no.setVisibility(View.VISIBLE);
                tv_applyreside_deposit.setText(bean.getDeposit() + "元");
                tv_applyreside_deposit_no.setText(bean.getDeposit_no());
                if (checkin_time != null) {
                    mApplyResideAllocationTime.setText("入住日期: " + checkin_time.substring(0, 11));
                }
                mApplyResideStatusContent.setText("退房中");
                // Same notice handling as status 30, but from the checkout notice endpoint.
                OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/modulenotice/checkout/", 0,
                        null, new OKHttpManager.ReqCallBack<String>() {
                            @Override
                            public void onReqSuccess(String result) {
                                com.google.gson.Gson gson = new com.google.gson.Gson();
                                NoticeDetialBean noticeDetialBean = gson.fromJson(result, NoticeDetialBean.class);
                                String title = noticeDetialBean.getTitle();
                                String content = noticeDetialBean.getContent();
                                if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content)) {
                                    mApplyResideWarmHint.setVisibility(View.GONE);
                                    mApplyResideWarmHintContent.setVisibility(View.GONE);
                                } else {
                                    mApplyResideWarmHint.setText(title);
                                    mApplyResideWarmHintContent.setText(content);
                                }
                            }

                            @Override
                            public void onReqFailed(String errorCode, String errorMsg) {
                                if (!"NOT_FOUND".equals(errorCode)) {
                                    ToastUtils.showShort(errorMsg);
                                }

                            }
                        });

                // The button becomes cancel-checkout. This flow reloads the screen instead of
                // closing it.
                mApplyResideAgainApply.setText("取消退房");
                final ApplyResideBean finalBean2 = bean;
                mApplyResideAgainApply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new TwoButtonDialog(mActivity, "取消退房", "确认取消退房申请？", "取消", "确认") {
                            @Override
                            public void confirm() {
                                Log.i(TAG, "取消退宿申请");
                                String orderId = finalBean2.getId();
                                String url = "/api/v1/staff/applysettleorders/{pk}/cancel_checkout/".replace("{pk}",
                                        orderId);
                                // The cancel-checkout request uses request type 1 with no
                                // parameters; the cancel-application requests above use type 0.
                                OKHttpManager.getInstance(mContext).requestAsynWithAuth(url, 1,
                                        null, new OKHttpManager.ReqCallBack<String>() {
                                            @Override
                                            public void onReqSuccess(String result) {
                                                Log.i(TAG, "取消退宿申请请求成功");
                                                ToastUtils.showShort("取消成功");
                                                // The screen is reloaded rather than finished, so
                                                // the returned status re-runs setResideDetailData on
                                                // the same views.
                                                initData();
                                            }

                                            @Override
                                            public void onReqFailed(String errorCode, String errorMsg) {
                                                Log.i(TAG, "取消退宿申请请求失败");
                                                ToastUtils.showShort(errorMsg);
                                            }
                                        });
                            }

                            @Override
                            public void cancel() {

                            }
                        };
                    }
                });
                break;
            case 60:
                // Checked out: shows the first 11 characters of checkout_time as the checkout date
                // and turns the button into reapply.
                apply_reside_checkout_pre.setVisibility(View.GONE);
                apply_reside_checkout_time.setVisibility(View.GONE);
                mApplyResideBookTime.setVisibility(View.VISIBLE);
                mApplyResideAgainApply.setVisibility(View.VISIBLE);
                mApplyResideWaitLiveLl.setVisibility(View.VISIBLE);
                mApplyResideRoomStyleLl.setVisibility(View.GONE);
                apply_reside_building_style_ll.setVisibility(View.GONE);
                mApplyResideLiveHintLl.setVisibility(View.GONE);
                mApplyResideAlreadyResideLl.setVisibility(View.VISIBLE);
                mApplyResideAllocationTime.setVisibility(View.VISIBLE);
                mApply_reside_front_num.setVisibility(View.GONE);
                ll_applyreside_deposit.setVisibility(View.GONE);
                ll_applyreside_deposit_no.setVisibility(View.GONE);
                if (checkoutTime != null) {
                    mApplyResideAllocationTime.setText("退房日期: " + checkoutTime.substring(0, 11));
                }
                mApplyResideStatusContent.setText("已退房");
                mApplyResideAgainApply.setText("重新申请");
                mApplyResideAgainApply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startAnimActivity(ApplyResideMainActivity.class);
                        finish();
                    }
                });
                // The stored room location is cleared only when the order still carries a room
                // object.
                if (room_vo != null)
                    Tool.commit("apply_room_location", "");
                break;
            default:
                break;
        }
    }

    /**
     * Select time.
     *
     * @param title    the title
     * @param listener the listener
     */
    private void selectTime(int title, DatePickerPopup.OnDateSetListener listener) {
        // Opens a year-month-day DatePickerPopup titled with the given string resource. The
        // minimum date is the current moment, so the popup's range starts today.
        Calendar calendar = Calendar.getInstance();
        DatePickerPopup datePickerPopup = new DatePickerPopup(this, listener);
        datePickerPopup.setTitle(title);
        datePickerPopup.setYMD();
        datePickerPopup.setMinDate(calendar.getTimeInMillis());
        datePickerPopup.show();
    }

    /*
    *  设置退房日期
    * */
    private void setAffirmDate(final ApplyResideBean bean) {
        // Called from the status 40 button. The picked day is copied into mStartTime and
        // formatted, then handed to setQuitRoomDate for confirmation. monthOfYear goes straight
        // into Calendar.MONTH, so the popup must report months from 0, with 0 for January.
        selectTime(R.string.check_out_time, new DatePickerPopup.OnDateSetListener() {
            @Override
            public void onDateSet(int year, int monthOfYear, int dayOfMonth, int hour, int minute) {
                mStartTime = Calendar.getInstance();
                mStartTime.set(Calendar.YEAR, year);
                mStartTime.set(Calendar.MONTH, monthOfYear);
                mStartTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                setQuitRoomDate(bean, mDisplayFormat.format(mStartTime.getTime()));
            }
        });
    }

    //设置退房日期
    private void setQuitRoomDate(final ApplyResideBean bean, final String time) {
        // Shows ApplyResideSetDateDialog prefilled with the picked day. Its selectMonth lets the
        // user pick again through a YearMonthPickerPopup anchored on the dialog's edit text and
        // writes the result back with setMonth. Its confirm submits the most recently chosen
        // day.
        mDateDialog = new ApplyResideSetDateDialog(ApplyResideDetailActivity.this, time) {
            private String mConfirmDate = time;

            @Override
            public void selectMonth() {
                // This uses the View overload of selectTime, anchored on the dialog's field, not
                // the title-resource overload.
                selectTime(mDateDialog.mApplyResideEdittext, new YearMonthPickerPopup.OnDateSetListener() {
                    @Override
                    public void onDateSet(int year, int monthOfYear, int dayOfMonth, int hour, int minute) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        mConfirmDate = mDisplayFormat.format(calendar.getTime());
                        mDateDialog.setMonth(mConfirmDate);
                    }
                });
            }

            @Override
            public void confirm() {
                String dateText = mConfirmDate;
                // The date is stored under "BOOK_TIME" before the empty check, so even an empty
                // value is written.
                Tool.commit("BOOK_TIME", dateText);
                if (TextUtils.isEmpty(dateText)) {
                    ToastUtils.showShort("申请退房日期不能为空");
                } else {
                    String orderId = bean.getId();
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("date", dateText);
                    // Builds the checkout URL from the order id and sends "date" as the only
                    // parameter, using request type 1.
                    String url = "/api/v1/staff/applysettleorders/{pk}/checkout/".replace("{pk}", orderId);
                    showLoadingDialog("正在请求。。。");
                    OKHttpManager.getInstance(mContext).requestAsynWithAuth(url, 1,
                            params, new OKHttpManager.ReqCallBack<String>() {
                                @Override
                                public void onReqSuccess(String result) {
                                    dismissLoadingDialog();
                                    // Success closes the date dialog and this activity. The
                                    // success dialog is given the activity the application reports
                                    // as current, not this one, which is finishing.
                                    mDateDialog.dismiss();
                                    ToastUtils.showShort("申请退房成功");
                                    mApplyResideAgainApply.setVisibility(View.GONE);
                                    finish();
                                    new ApplyResideQuitSucceedDialog(UHOOApplication.getInstance().getCurrentActivity());

                                }

                                @Override
                                public void onReqFailed(String errorCode, String errorMsg) {
                                    // On failure only the loading dialog is dismissed, and the
                                    // date dialog stays open so confirm can be tapped again.
                                    dismissLoadingDialog();
                                    ToastUtils.showShort(errorMsg);
                                }
                            });
                }


            }

            @Override
            public void cancel() {

            }
        };
    }

    /**
     * Select time.
     *
     * @param view     the view
     * @param listener the listener
     */
    private void selectTime(View view, YearMonthPickerPopup.OnDateSetListener listener) {
        Calendar calendar = Calendar.getInstance();
        // Anchors the year-month picker to the given view; the minimum date is the current moment,
        // as in the other overload.
        YearMonthPickerPopup datePickerPopup = new YearMonthPickerPopup(this, view, listener);

        datePickerPopup.setMinDate(calendar.getTimeInMillis());
        datePickerPopup.show();
    }

    /*
   *  审批进度添加条目
   * */
    private void setOrderProgressState(ArrayList<ApproverBean> approverlistbean, ApplyResideBean bean) {
        // Clears the timeline and rebuilds it with a first row for the applicant and one row per
        // approver. Each approver row's marks depend first on that approver's approval_status,
        // then are adjusted when the whole order is rejected or cancelled. The shared pass and
        // reject marks are overwritten on every row, so they end up reflecting the last approver
        // that touches them. For example, approvals 10 then 20 show the pass mark after the first
        // row and hide it after the second.
        mApplyResideProgressLl.removeAllViews();

        View view = View.inflate(mContext, R.layout.item_apply_reside_order, null);
        ImageView orderDetailStatePass = (ImageView) view.findViewById(R.id.order_detail_state_pass);
        ImageView orderDetailPersonIcon = (ImageView) view.findViewById(R.id.order_detail_person_icon);
        TextView orderDetailPersonName = (TextView) view.findViewById(R.id.order_detail_person_name);
        TextView orderDetailPersonState = (TextView) view.findViewById(R.id.order_detail_person_state);
        TextView orderDetailPersonTime = (TextView) view.findViewById(R.id.order_detail_person_time);
        // The applicant row's name comes from the locally stored "real_name", not from the order's
        // staff object, and its time is the order's ctime.
        String realNameStr = Tool.getValue("real_name");
        String mtime = bean.getCtime();
        orderDetailStatePass.setVisibility(View.VISIBLE);
        orderDetailPersonIcon.setBackgroundResource(R.drawable.ic_head);
        orderDetailPersonName.setText(realNameStr);
        orderDetailPersonState.setText("发起申请");
        orderDetailPersonTime.setText(mtime);
        mApplyResideProgressLl.addView(view);
        if (approverlistbean != null) {
            for (int i = 0; i < approverlistbean.size(); i++) {
                ApproverBean approverBean = approverlistbean.get(i);
                // Re-read on every iteration, but it is the same order status each time.
                int status = bean.getStatus();
                View approverview = View.inflate(mContext, R.layout.item_apply_reside_order, null);
                ImageView orderDetailStatePassApproverview = (ImageView) approverview.findViewById(R.id.order_detail_state_pass);
                ImageView orderDetailStatePenddingApproverview = (ImageView) approverview.findViewById(R.id.order_detail_state_pendding);
                ImageView orderDetailStateRejectApproverview = (ImageView) approverview.findViewById(R.id.order_detail_state_reject);
                ImageView orderDetailPersonIconApproverview = (ImageView) approverview.findViewById(R.id.order_detail_person_icon);
                TextView orderDetailPersonNameApproverview = (TextView) approverview.findViewById(R.id.order_detail_person_name);
                TextView orderDetailPersonStateApproverview = (TextView) approverview.findViewById(R.id.order_detail_person_state);
                TextView orderDetailPersonTimeApproverview = (TextView) approverview.findViewById(R.id.order_detail_person_time);
                TextView orderDetailPersonCauseApproverview = (TextView) approverview.findViewById(R.id.order_detail_person_cause);
                String approval_reason = approverBean.getApproval_reason();
                String mapproverTime = approverBean.getMtime();
                int approval_status = approverBean.getApproval_status();
                String approval_status_name = approverBean.getApproval_status_name();
                StaffBean approverVo = approverBean.getApprover_vo();
                // The approver's name is read from approver_vo; each row shows that name, the
                // server's status name and the update time.
                String real_nameApproverStr = approverVo.getReal_name();

                orderDetailPersonIconApproverview.setBackgroundResource(R.drawable.ic_head);
                orderDetailPersonNameApproverview.setText(real_nameApproverStr);
                orderDetailPersonStateApproverview.setText(approval_status_name);
                orderDetailPersonTimeApproverview.setText(mapproverTime);
                // The row is added before its marks are set; the changes below still apply because
                // it is the same view object.
                mApplyResideProgressLl.addView(approverview);
                switch (approval_status) {
                    // Code 20 shows the pending mark and hides the time, the reason and both
                    // shared marks.
                    case 20:
                        orderDetailPersonStateApproverview.setTextColor(getResources().getColor(R.color.col_2195F2));
                        orderDetailStatePassApproverview.setVisibility(View.GONE);
                        orderDetailStatePenddingApproverview.setVisibility(View.VISIBLE);
                        orderDetailStateRejectApproverview.setVisibility(View.GONE);
                        orderDetailPersonTimeApproverview.setVisibility(View.GONE);
                        mApplyResideApplyPass.setVisibility(View.GONE);
                        mApplyResideApplyReject.setVisibility(View.GONE);
                        orderDetailPersonCauseApproverview.setVisibility(View.GONE);
                        break;
                    // Code 10 shows the pass mark and the shared pass mark. The reason is shown as
                    // a prefixed line only when non-empty; otherwise it is hidden.
                    case 10:
                        orderDetailPersonStateApproverview.setTextColor(getResources().getColor(R.color.col_2195F2));
                        orderDetailStatePassApproverview.setVisibility(View.VISIBLE);
                        orderDetailStatePenddingApproverview.setVisibility(View.GONE);
                        orderDetailStateRejectApproverview.setVisibility(View.GONE);
                        mApplyResideApplyPass.setVisibility(View.VISIBLE);
                        orderDetailPersonTimeApproverview.setVisibility(View.VISIBLE);
                        orderDetailPersonCauseApproverview.setVisibility(View.VISIBLE);
                        mApplyResideApplyReject.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(approval_reason))
                            orderDetailPersonCauseApproverview.setText("原因:" + approval_reason);
                        else
                            orderDetailPersonCauseApproverview.setVisibility(View.GONE);
                        break;
                    // Code -10 shows the reject mark in the orange color and turns on the shared
                    // reject mark; the reason follows the same empty rule as code 10.
                    case -10:
                        orderDetailPersonStateApproverview.setTextColor(getResources().getColor(R.color.bg_orange));
                        orderDetailStatePassApproverview.setVisibility(View.GONE);
                        orderDetailStatePenddingApproverview.setVisibility(View.GONE);
                        orderDetailStateRejectApproverview.setVisibility(View.VISIBLE);
                        orderDetailPersonTimeApproverview.setVisibility(View.VISIBLE);
                        mApplyResideApplyPass.setVisibility(View.GONE);
                        mApplyResideApplyReject.setVisibility(View.VISIBLE);
                        orderDetailPersonCauseApproverview.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(approval_reason))
                            orderDetailPersonCauseApproverview.setText("原因:" + approval_reason);
                        else
                            orderDetailPersonCauseApproverview.setVisibility(View.GONE);
                        break;
                    // Code 50 only makes the time visible; the marks keep their layout defaults.
                    case 50:
                        orderDetailPersonTimeApproverview.setVisibility(View.VISIBLE);
                        break;
                    case 40:
                        // Code 40 starts as pending, but a rejected or cancelled order turns that
                        // row's mark to reject.
                        orderDetailStatePenddingApproverview.setVisibility(View.VISIBLE);
                        orderDetailPersonTimeApproverview.setVisibility(View.GONE);
                        orderDetailPersonCauseApproverview.setVisibility(View.GONE);
                        switch (status) {
                            // 申请驳回或取消
                            case -5:
                            case -10:
                                orderDetailStatePassApproverview.setVisibility(View.GONE);
                                orderDetailStatePenddingApproverview.setVisibility(View.GONE);
                                orderDetailStateRejectApproverview.setVisibility(View.VISIBLE);
                                break;
                        }
                        break;
                    default:
                        // Any other approval code only hides the time.
                        orderDetailPersonTimeApproverview.setVisibility(View.GONE);
                        break;
                }
                // Second pass on the order status: a rejected or cancelled order overrides the
                // per-approver marks set above.
                switch (status) {
                    // 申请驳回或取消
                    case -5:
                    case -10:
                        String currentApproverId = bean.getCurrent_approver();
                        // Compares the locally stored "id" with the order's current approver. If
                        // they differ, the reject mark wins; if they match, only the pass mark is
                        // switched on and the other marks keep what the first switch set.
                        if (!Tool.getValue("id").equals(currentApproverId)) {
                            orderDetailStatePassApproverview.setVisibility(View.GONE);
                            orderDetailStatePenddingApproverview.setVisibility(View.GONE);
                            orderDetailStateRejectApproverview.setVisibility(View.VISIBLE);
                        } else {
                            orderDetailStatePassApproverview.setVisibility(View.VISIBLE);
                        }

                        // For rejected or cancelled orders the shared pass mark is always hidden
                        // after each row.
                        mApplyResideApplyPass.setVisibility(View.GONE);
                        break;


                }

            }
        }
    }

    /**
     * 把后台消息状态设置已读
     */
    private void setMessageRead(String id) {
        // Sends the read request for the message with an empty parameter map. On success it sets
        // result code 111 for the caller and asks the application to refresh its unread count.
        // Failures are ignored, so the screen is unaffected.
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/messages/" +
                        id + "/read/", 0, paramsMap,
                new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        ApplyResideDetailActivity.this.setResult(111);
                        mApplication.getUnReadMessage();
                    }

                    @Override
                    public void onReqFailed(String errorCode, String errorMsg) {
                    }
                });
    }
}
