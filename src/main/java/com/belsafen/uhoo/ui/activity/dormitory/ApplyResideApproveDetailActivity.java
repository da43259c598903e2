/*
 * Shows one dormitory residence application to a reviewer and lets them approve or reject it.
 * onCreate binds the views, reads the order id and an optional message from the Intent, then
 * initData fetches the order. On success the response is parsed with Gson and drawn by
 * setApplyResideApproveData, which builds the approval timeline through setOrderProgressState. The
 * approve and reject buttons get listeners only when the order is pending and the stored "id"
 * matches the current approver. They open a dialog whose confirm posts a decision, broadcasts an
 * EventBus event and closes the screen.
 */
package com.belsafen.uhoo.ui.activity.dormitory;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.ApplyResideBean;
import com.belsafen.uhoo.entity.ApproverBean;
import com.belsafen.uhoo.entity.BuildingTypeBean;
import com.belsafen.uhoo.entity.EventActivity;
import com.belsafen.uhoo.entity.MessageBean;
import com.belsafen.uhoo.entity.RoomStyleBean;
import com.belsafen.uhoo.entity.StaffBean;
import com.belsafen.uhoo.listener.ICommonalityDiadlogOnClickListener;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.view.ApplyResideApproveDialog;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.view.TitleView;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

public class ApplyResideApproveDetailActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Title bar bound in initTitleView; its left image closes the screen.
     */
    private TitleView mWaterElectricityTitle;
    /**
     * Id of the order being shown; it fills the {pk} placeholder in both the fetch URL and the
     * make_approve URL.
     */
    private String mOrderId;
    /**
     * Intent extra key whose string value becomes mOrderId.
     */
    public static final String APPLY_RESIDE_ID = "order_id";
    private TextView apply_reside_avatar_name;
    private TextView apply_reside__wait_approve;
    /**
     * Header stamps; setOrderProgressState switches between them according to approver rows, so
     * the last matching row decides which stays visible.
     */
    private ImageView apply_reside_order_reject,apply_reside_order_approve_pass;
    private TextView apply_reside_apply_cause;
    /**
     * Container that receives one inflated timeline row for the applicant plus one per approver;
     * rows are appended, never cleared.
     */
    private LinearLayout apply_reside_progress_ll;
    private TextView apply_reside_finish_pass;
    private TextView apply_reside_finish_cancel;
    /**
     * Row holding the pass and reject buttons; shown only for a pending order whose current
     * approver matches the stored "id", and hidden again after a successful decision.
     */
    private LinearLayout apply_reside_pass_cancel_ll;
    private TextView apply_reside_staff_position;
    private TextView apply_reside_staff_job_number;
    private TextView apply_reside_room_name;
    private LinearLayout apply_reside_room_style_ll;
    private LinearLayout apply_reside_building_style_ll;
    private TextView apply_reside_building_name;
    /**
     * Bound to R.id.apply_checkout_pre_time, not an id named like the field.
     */
    private TextView apply_reside_book_time;
    private TextView apply_reside_apply_remark;
    private LinearLayout apply_reside_remark_ll;
    /**
     * Optional message that opened this screen; if it is unread, it is marked read once the order
     * loads.
     */
    private MessageBean mMessageBean;
    /**
     * Filled from the Intent extras but not read anywhere below.
     */
    private String mMessageId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_reside_approve_detail);
        //初始化布局组件
        initView();
        //初始化标题
        initTitleView();
        //获取传入的参数
        Intent intent = getIntent();
        mOrderId = intent.getStringExtra(APPLY_RESIDE_ID);
        Bundle bundle = intent.getExtras();
        // Optional serializable map; keys "MESSAGE" and "MESSAGEID" are each taken only when
        // present and of the expected type, otherwise the field stays null.
        HashMap<String,Object> hashMap = (HashMap<String, Object>) bundle.getSerializable("intentextra_nametag");
        if (hashMap != null) {
            Object messageBean = hashMap.get("MESSAGE");
            Object messageId = hashMap.get("MESSAGEID");
            if (messageBean != null) {
                if (messageBean instanceof MessageBean) {
                    mMessageBean = (MessageBean) messageBean;
                }
            }

            if (messageId != null) {
                if (messageId instanceof String) {
                    mMessageId = (String) messageId;
                }
            }
        }
        //获取数据
        initData();
    }
    private void initTitleView() {
        mWaterElectricityTitle = (TitleView)findViewById(R.id.apply_reside_title);
        mWaterElectricityTitle.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String flag) {
                // Only "image_left" acts; "text_right" is accepted and ignored.
                switch (flag){
                    case "image_left":
                        ApplyResideApproveDetailActivity.this.finish();
                        break;
                    case "text_right":
                        break;
                }
            }
        });
    }
    /**
     * Loads the order once per onCreate and, on success, renders it and marks the source message
     * read; a failure only shows the server message and leaves the views unfilled.
     */
    private void initData() {
        HashMap<String,String> hashMap =  new HashMap<>();
        // Sent as request parameter approve=true with request type 0, the same type setMessageRead
        // uses.
        hashMap.put("approve", "true");
        showLoadingDialog("正在请求。。。");
        // For an order id "42" this yields "/api/v3/staff/applysettleorders/42/"; decisions go to
        // the v1 path instead.
        String url = "/api/v3/staff/applysettleorders/{pk}/".replace("{pk}",mOrderId);
        OKHttpManager.getInstance(mContext).requestAsynWithAuth(url, 0, hashMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // The loading dialog is dismissed first so it closes even if parsing or rendering
                // below throws.
                dismissLoadingDialog();
                Gson gson = new Gson();
                ApplyResideBean applyresidebean = gson.fromJson(result, ApplyResideBean.class);
                //设置数据
                setApplyResideApproveData(applyresidebean);
                //把信息设置为已读状态
                if (mMessageBean != null) {
                    // Marks read only when is_read is 0 and the message has a non-empty id, so
                    // already-read messages cause no extra request.
                    if (mMessageBean.getIs_read()==0) {
                        if (!TextUtils.isEmpty(mMessageBean.getId()))
                            setMessageRead(mMessageBean.getId());
                    }
                }
            }
            @Override
            public void onReqFailed(String errorCode, String errorMsg) {
                dismissLoadingDialog();
                ToastUtils.showShort( errorMsg);
            }
        });
    }

    /**
     * Binds every field used by the rendering methods; must run after setContentView and before
     * any data arrives.
     */
    private void initView() {
        apply_reside_avatar_name = (TextView) findViewById(R.id.apply_reside_avatar_name);

        apply_reside__wait_approve = (TextView) findViewById(R.id.apply_reside__wait_approve);
        apply_reside_order_reject = (ImageView) findViewById(R.id.apply_reside_order_reject);
        apply_reside_order_approve_pass = (ImageView) findViewById(R.id.apply_reside_order_approve_pass);
        apply_reside_apply_cause = (TextView) findViewById(R.id.apply_reside_apply_cause);
        apply_reside_progress_ll = (LinearLayout) findViewById(R.id.apply_reside_progress_ll);
        apply_reside_finish_pass = (TextView) findViewById(R.id.apply_reside_finish_pass);
        apply_reside_finish_cancel = (TextView) findViewById(R.id.apply_reside_finish_cancel);
        apply_reside_pass_cancel_ll = (LinearLayout) findViewById(R.id.apply_reside_pass_cancel_ll);
        apply_reside_staff_position = (TextView) findViewById(R.id.apply_reside_staff_position);
        apply_reside_staff_job_number = (TextView) findViewById(R.id.apply_reside_staff_job_number);
        apply_reside_room_name = (TextView) findViewById(R.id.apply_reside_room_name);
        apply_reside_room_style_ll = (LinearLayout) findViewById(R.id.apply_reside_room_style_ll);
        apply_reside_remark_ll = (LinearLayout) findViewById(R.id.apply_reside_remark_ll);

        apply_reside_apply_remark = (TextView) findViewById(R.id.apply_reside_apply_remark);

        apply_reside_building_style_ll = (LinearLayout) findViewById(R.id.apply_reside_building_style_ll);
        apply_reside_building_name = (TextView) findViewById(R.id.apply_reside_building_name);
        apply_reside_book_time = (TextView) findViewById(R.id.apply_checkout_pre_time);
    }
    /**
     * Fills the header, details and timeline from the parsed order and decides whether the
     * decision buttons appear; it assumes staff_vo is present, while building, room type, remark
     * and checkout date are each optional.
     */
    private void setApplyResideApproveData(ApplyResideBean applyresidebean) {
        StaffBean staffvo = applyresidebean.getStaff_vo();
        String realName = staffvo.getReal_name();//申请人名字
        String applyReason = applyresidebean.getApply_reason();//申请理由
        String jobNumber = staffvo.getJob_number();//工号
        String deparment = "";
        if (staffvo.getDepartment_vo()!=null) {

            deparment = staffvo.getDepartment_vo().getDepartment_name();
        }
        // Department and position are joined with two spaces, e.g. "Admin" and "Clerk" give "Admin
        // Clerk"; without department_vo the text starts with the two spaces.
        String position = deparment + "  " + staffvo.getPosition();//部门 + 职位
        int status = applyresidebean.getStatus();

        //审批流流程
        ArrayList<ApproverBean> approverlistbean = applyresidebean.getApprovalinfo_set();

        // The timeline, including the applicant row, is drawn only when the approval list exists.
        if (approverlistbean != null) {
            setOrderProgressState(approverlistbean,applyresidebean);
        }
        //宿舍楼
        BuildingTypeBean buildingTypeBean = applyresidebean.getBuilding_vo();
        if (buildingTypeBean != null) {
            String building_name = buildingTypeBean.getBuilding_name();
            apply_reside_building_name.setText(building_name);
        }
        //房间类型
        RoomStyleBean room_type_vo = applyresidebean.getRoom_type_vo();
        // The room type row is made visible only here, so it keeps its layout default when
        // room_type_vo is absent.
        if (room_type_vo != null) {
            apply_reside_room_style_ll.setVisibility(View.VISIBLE);
            String room_name = room_type_vo.getType_name();
            apply_reside_room_name.setText(room_name);
        }
        //备注
        String remark = applyresidebean.getRemark();
        // Both the remark container and the text are toggled together; a non-empty remark is
        // parsed as HTML after a two-tab indent.
        if (TextUtils.isEmpty(remark)) {
            apply_reside_remark_ll.setVisibility(View.GONE);
            apply_reside_apply_remark.setVisibility(View.GONE);
        }else {
            apply_reside_remark_ll.setVisibility(View.VISIBLE);
            apply_reside_apply_remark.setVisibility(View.VISIBLE);
            apply_reside_apply_remark.setText(Html.fromHtml("\t\t" + remark));
        }
        apply_reside_avatar_name.setText(realName);
        apply_reside_staff_position.setText(position);
        apply_reside_staff_job_number.setText(jobNumber);
        // The label is always set, so a missing checkout date still shows the bare prefix.
        if (applyresidebean.getCheckout_pre()!= null) {
            apply_reside_book_time.setText("预计退房日期：" + applyresidebean.getCheckout_pre());
        }else {
            apply_reside_book_time.setText("预计退房日期：");
        }
        apply_reside_apply_cause.setText("\t\t" + applyReason);
        // Listed final states hide the decision row; any status not listed leaves the row at its
        // layout default.
        switch (status){
    case -10://已驳回
    case -5:
    case 20:
    case 30:
    case 40:
    case 50:
    case 60:
        apply_reside_pass_cancel_ll.setVisibility(View.GONE);
        break;
    case 10://待审批
        //判断当前传入的id与登录id一致，true-，显示按钮，false-，不显示
        String current_approver = applyresidebean.getCurrent_approver();
        // The comparison is called on Tool.getValue("id"), so a null current_approver simply gives
        // false, and listeners are attached only in the matching case.
        if (Tool.getValue("id").equals(current_approver)) {
            apply_reside_pass_cancel_ll.setVisibility(View.VISIBLE);
            apply_reside_finish_pass.setOnClickListener(this);
            apply_reside_finish_cancel.setOnClickListener(this);
        }else {
            apply_reside_pass_cancel_ll.setVisibility(View.GONE);
        }
        break;
    default:
        break;
        }

    }

    @Override
    public void onClick(View view) {
        // Both ids only receive this listener from the pending-order branch above, so clicks
        // cannot reach here otherwise.
        switch (view.getId()){
            case R.id.apply_reside_finish_pass:
                setApplyPass();
                break;
            case R.id.apply_reside_finish_cancel:
                setApplyReject();
                break;

        }
    }
    //驳回
    private void setApplyReject() {
        // Mode 1 selects the reject variant of the dialog; the decision is sent only from its
        // confirm callback.
        final ApplyResideApproveDialog approveRejectDialog = new ApplyResideApproveDialog(ApplyResideApproveDetailActivity.this,1);
        approveRejectDialog.setICommonalityDiadlogOnClickListener(new ICommonalityDiadlogOnClickListener() {
            @Override
            public void onDialogClickListener() {
                //获取输入的原因
                String rejectReason = approveRejectDialog.getRejectReason();
                // An empty reject reason stops here with a toast and leaves the dialog open, so no
                // request is made.
                if (TextUtils.isEmpty(rejectReason)) {
                    ToastUtils.showShort("驳回原因不能为空");
                    return;
                }
                HashMap<String,Object> hashMap = new HashMap<>();
                // Result -10 matches the code the timeline treats as rejected.
                hashMap.put("result",-10);
                hashMap.put("reason",rejectReason);
                String url = "/api/v1/staff/applysettleorders/{pk}/make_approve/".replace("{pk}",mOrderId);
                showLoadingDialog("正在请求。。。");
                // Request type 1 with an Object map, unlike the fetch which uses
                // requestAsynWithAuth with type 0.
                OKHttpManager.getInstance(mContext).requestAsynAuth(url, 1, hashMap, new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        dismissLoadingDialog();
                        ToastUtils.showShort("驳回成功");
                        // Other screens subscribed on the default EventBus receive "rejectsuccess"
                        // before this one closes.
                        EventBus.getDefault().post(new EventActivity("rejectsuccess"));
                        approveRejectDialog.setDialogDismiss();
                        apply_reside_pass_cancel_ll.setVisibility(View.GONE);
                        // Finishing right after success means the hidden row is only visible if
                        // finish is delayed; any result set earlier by setMessageRead is delivered
                        // now.
                        ApplyResideApproveDetailActivity.this.finish();
                    }

                    @Override
                    public void onReqFailed(String errorCode, String errorMsg) {
                        dismissLoadingDialog();
                        ToastUtils.showShort( errorMsg);
                    }
                });
            }
        });
    }
    //通过
    private void setApplyPass() {
        // Mode 0 selects the pass variant; unlike rejection, its reason may be empty and is sent
        // as is.
        final ApplyResideApproveDialog approvePassDialog = new ApplyResideApproveDialog(ApplyResideApproveDetailActivity.this,0);
        approvePassDialog.setICommonalityDiadlogOnClickListener(new ICommonalityDiadlogOnClickListener() {
            @Override
            public void onDialogClickListener() {
                //获取输入的原因
                String passReason = approvePassDialog.getPassReason();
                HashMap<String,Object> hashMap = new HashMap<>();
                // Result 10 matches the code the timeline treats as passed.
                hashMap.put("result",10);
                hashMap.put("reason",passReason);
                String url = "/api/v1/staff/applysettleorders/{pk}/make_approve/".replace("{pk}",mOrderId);
                showLoadingDialog("正在请求。。。");
                OKHttpManager.getInstance(mContext).requestAsynAuth(url, 1, hashMap, new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        dismissLoadingDialog();
                        ToastUtils.showShort("通过成功");
                        approvePassDialog.setDialogDismiss();
                        // Posts "passsuccess" for subscribers, mirroring the reject path.
                        EventBus.getDefault().post(new EventActivity("passsuccess"));
                        apply_reside_pass_cancel_ll.setVisibility(View.GONE);
                        ApplyResideApproveDetailActivity.this.finish();
                    }

                    @Override
                    public void onReqFailed(String errorCode, String errorMsg) {
                        dismissLoadingDialog();
                        ToastUtils.showShort( errorMsg);
                    }
                });
            }
        });
    }
    /**
     * Appends an applicant row, always shown with the pass icon and "发起申请", then one row per
     * approver in list order. Each approver row's status also rewrites the shared header stamps,
     * so the last row with status 10, -10 or 20 wins. For statuses [10, 20] the header ends with
     * the waiting text shown and both stamps hidden.
     */
    private void setOrderProgressState(ArrayList<ApproverBean> approverlistbean, ApplyResideBean applyresidebean) {
        // Each row is a fresh inflation of the same layout, so visibility not set below comes from
        // that layout's defaults.
        View view = View.inflate(mContext, R.layout.item_apply_reside_order, null);
        ImageView order_detail_state_pass = (ImageView) view.findViewById(R.id.order_detail_state_pass);
        ImageView order_detail_person_icon = (ImageView) view.findViewById(R.id.order_detail_person_icon);
        TextView order_detail_person_name = (TextView) view.findViewById(R.id.order_detail_person_name);
        TextView order_detail_person_state = (TextView) view.findViewById(R.id.order_detail_person_state);
        TextView order_detail_person_time = (TextView) view.findViewById(R.id.order_detail_person_time);
        String ctime = applyresidebean.getCtime();
        // The returned status is discarded; nothing here depends on it.
        applyresidebean.getStatus();
        StaffBean staff_vo = applyresidebean.getStaff_vo();
        String applyName = staff_vo.getReal_name();
        order_detail_state_pass.setVisibility(View.VISIBLE);
        order_detail_person_icon.setBackgroundResource(R.drawable.ic_head);
        order_detail_person_name.setText(applyName);
        order_detail_person_state.setText("发起申请");
        order_detail_person_time.setText(ctime);
        apply_reside_progress_ll.addView(view);

        // Always true when called from setApplyResideApproveData, which checks for null first.
        if (approverlistbean != null) {
            for (int i = 0; i < approverlistbean.size(); i++) {
                ApproverBean approverBean = approverlistbean.get(i);
                View viewArrayList = View.inflate(mContext, R.layout.item_apply_reside_order, null);
                ImageView order_detail_state_pass1 = (ImageView) viewArrayList.findViewById(R.id.order_detail_state_pass);
                ImageView order_detail_state_pendding1 = (ImageView) viewArrayList.findViewById(R.id.order_detail_state_pendding);
                ImageView order_detail_state_reject1 = (ImageView) viewArrayList.findViewById(R.id.order_detail_state_reject);
                ImageView order_detail_person_icon1 = (ImageView) viewArrayList.findViewById(R.id.order_detail_person_icon);
                TextView order_detail_person_name1 = (TextView) viewArrayList.findViewById(R.id.order_detail_person_name);
                TextView order_detail_person_state1 = (TextView) viewArrayList.findViewById(R.id.order_detail_person_state);
                TextView order_detail_person_time1 = (TextView) viewArrayList.findViewById(R.id.order_detail_person_time);
                TextView order_detail_person_cause1 = (TextView) viewArrayList.findViewById(R.id.order_detail_person_cause);
                String approval_reason = approverBean.getApproval_reason();
                String mtime = approverBean.getMtime();
                int approval_status = approverBean.getApproval_status();
                String approval_status_name = approverBean.getApproval_status_name();
                // Each approver entry is expected to carry approver_vo, as its name is read
                // directly.
                StaffBean approver_vo = approverBean.getApprover_vo();
                String realApproveName = approver_vo.getReal_name();
                order_detail_person_icon1.setBackgroundResource(R.drawable.ic_head);
                order_detail_person_name1.setText(realApproveName);
                order_detail_person_state1.setText(approval_status_name);
                order_detail_person_time1.setText(mtime);
                apply_reside_progress_ll.addView(viewArrayList);
                // The status text comes from approval_status_name, while this switch only picks
                // colors, icons and which of time and reason are shown.
                switch (approval_status) {
                    case 10://通过
                        order_detail_person_state1.setTextColor(getResources().getColor(R.color.col_2195F2));
                        order_detail_state_pass1.setVisibility(View.VISIBLE);
                        order_detail_person_cause1.setVisibility(View.VISIBLE);
                        order_detail_state_pendding1.setVisibility(View.GONE);
                        order_detail_state_reject1.setVisibility(View.GONE);
                        // Header: waiting text hidden, pass stamp shown, reject stamp hidden,
                        // overriding any earlier row.
                        apply_reside__wait_approve.setVisibility(View.GONE);
                        order_detail_person_time1.setVisibility(View.VISIBLE);
                        apply_reside_order_approve_pass.setVisibility(View.VISIBLE);
                        apply_reside_order_reject.setVisibility(View.GONE);
                        // The reason line is shown with the "原因:" prefix only when non-empty;
                        // otherwise it is hidden again.
                        if (!TextUtils.isEmpty(approval_reason)) {
                            order_detail_person_cause1.setText("原因:" + approval_reason);
                        }else {
                            order_detail_person_cause1.setVisibility(View.GONE);
                        }
                        break;
                    case -10://驳回
                        order_detail_person_state1.setTextColor(getResources().getColor(R.color.bg_orange));
                        order_detail_state_pass1.setVisibility(View.GONE);
                        order_detail_state_pendding1.setVisibility(View.GONE);
                        order_detail_state_reject1.setVisibility(View.VISIBLE);
                        order_detail_person_cause1.setVisibility(View.VISIBLE);
                        order_detail_person_time1.setVisibility(View.VISIBLE);
                        apply_reside__wait_approve.setVisibility(View.GONE);
                        apply_reside_order_approve_pass.setVisibility(View.GONE);
                        apply_reside_order_reject.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(approval_reason)) {
                            order_detail_person_cause1.setText("原因:"+approval_reason);
                        }else {
                            order_detail_person_cause1.setVisibility(View.GONE);
                        }
                        break;
                    // Shows the pending icon and hides reason and time, but leaves the text color
                    // and header stamps untouched.
                    case 40:
                        order_detail_state_pendding1.setVisibility(View.VISIBLE);
                        order_detail_person_cause1.setVisibility(View.GONE);
                        order_detail_person_time1.setVisibility(View.GONE);
                        break;
                    case 20://待审批
                        order_detail_person_state1.setTextColor(getResources().getColor(R.color.col_2195F2));
                        order_detail_state_pass1.setVisibility(View.GONE);
                        order_detail_state_pendding1.setVisibility(View.VISIBLE);
                        order_detail_state_reject1.setVisibility(View.GONE);
                        order_detail_person_cause1.setVisibility(View.GONE);
                        apply_reside__wait_approve.setVisibility(View.VISIBLE);
                        order_detail_person_time1.setVisibility(View.GONE);
                        apply_reside_order_approve_pass.setVisibility(View.GONE);
                        apply_reside_order_reject.setVisibility(View.GONE);
                        break;
                    // Only the time visibility is set; icons and reason keep the layout defaults.
                    case 50:
                        order_detail_person_time1.setVisibility(View.VISIBLE);
                        break;
                    // Any other status hides the time and leaves everything else at layout
                    // defaults.
                    default:
                        order_detail_person_time1.setVisibility(View.GONE);
                        break;
                }

            }
        }
    }
    /**
     * Marks the message read; on success the Activity result is set to 111 and the unread count is
     * refreshed through mApplication, while failure is silently ignored.
     */
    private void setMessageRead(String messageId) {

        // No parameters are needed; the message id travels in the path, e.g. id "7" gives
        // "/api/v1/staff/messages/7/read/".
        HashMap<String,String> paramsMap = new HashMap<>();
        OKHttpManager.getInstance(mContext)
                .requestAsynWithAuth("/api/v1/staff/messages/" + messageId + "/read/",
                        0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        // Set before any finish, so a caller that started this screen for a result
                        // sees 111 once it closes.
                        setResult(111);
                        //更新数据
                        mApplication.getUnReadMessage();
                    }

                    @Override
                    public void onReqFailed(String errorCode, String errorMsg) {

                    }
                });
    }
}
