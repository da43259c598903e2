/*
 * Shows one public repair order fetched from the server by its id, and lets the user cancel it or
 * rate it, depending on its state. onCreate binds the views, then initData reads the order id and
 * an optional message from the intent and requests the order. On success, setOrderDetailData fills
 * the header fields and builds the approval timeline, then runs three visibility passes in a row
 * (per approver, overall approval status, order status), so the last pass wins for shared views.
 * In the rating state the stars and tag checkboxes use this activity as their listener and update
 * mRatingBarCount and the tag strings, which the submit button sends to the comment endpoint.
 * Success of cancel or comment is announced with an EventBus event.
 */
package com.belsafen.uhoo.ui.activity.dormitory;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.ApproverBean;
import com.belsafen.uhoo.entity.CommonalityRepairsBean;
import com.belsafen.uhoo.entity.DormitoryComment;
import com.belsafen.uhoo.entity.EventActivity;
import com.belsafen.uhoo.entity.FailtItemBean;
import com.belsafen.uhoo.entity.MessageBean;
import com.belsafen.uhoo.entity.StaffBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.view.AutoSplitTextView;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.util.Tool;
import com.belsafen.uhoopublic.view.TitleView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the click listener for the five rating stars and the checked-change listener for the six
 * tag checkboxes, but only after setOrderDetailData has registered it in the rating state.
 */
public class CommonalityOrderDetailsActivity extends BaseActivity implements View.OnClickListener,CompoundButton.OnCheckedChangeListener{

    /**
     * Intent extra key read in initData; its string value is substituted for {pk} in every order
     * endpoint this screen calls.
     */
    public static final String COMMONALITY_ORDERID = "order_id";
    public static final String COMMONALITY_STATUSNAME = "status_name";

    //布局控件
    private TitleView mDormitoryTitle;
    private ImageView mCommonalityOrderDetailAvatar; // 用户头像
    private TextView mCommonalityOrderDetailAvatarName; // 用户名
    private TextView mCommonalityRepairsOrder; // 订单号
    private TextView mCommonalityRepairsTime; // 下单时间
    private TextView mCommonalityRepairsArea; // 维修类型
    private AutoSplitTextView mCommonalityRepairsProject; // 维修项目
    private TextView mCommonalityRepairsPerson; // 联系人
    private TextView mCommonalityRepairsPersonPhone; // 联系人电话
    private AutoSplitTextView mCommonalityRepairsLocation; // 维修位置
    private ImageView mCommonalityOrderWaitApprove; // 等待审批
    private ImageView mCommonalityOrderReject; // 驳回
    private ImageView mCommonalityOrderApprovePass; // 审批通过

    private TextView mCommonalityordertextvisit; // 现场已到
    private TextView mCommonalityordertextearnest; // 专业认真
    private TextView mCommonalityordertexttimely; // 及时到位
    private TextView mCommonalityordertextattitudegood; // 态度好
    private TextView mCommonalityordertextfriendly; // 平和
    private TextView mCommonalityordertextfirstrate; // 一次完成

    private TextView mCommonalityRepairsFinishState; // 订单状态文本
    private TextView mCommonalityRepairsWaitState; // 待服务
    private TextView mCommonalityRepairsFinishCommit; // 提交评价
    private TextView mCommonalityRepairsCancelCommit; // 取消订单
    private LinearLayout mCommonalityRepairsContainerLl; // 订单列表布局
    private LinearLayout mCommonalityOrderFinishEvaluateLl; // 评价总布局
    private LinearLayout mCommonalityorderlabelllOne; // 评论标签布局1
    private LinearLayout mCommonalityorderlabellltwo; // 评论标签布局2
    private ImageView mCommonalitycommentratingbarcon1; // 星标1
    private ImageView mCommonalitycommentratingbarcon2; // 星标2
    private ImageView mCommonalitycommentratingbarcon3; // 星标3
    private ImageView mCommonalitycommentratingbarcon4; // 星标4
    private ImageView mCommonalitycommentratingbarcon5; // 星标5

    private CheckBox mCommonalityorderehckvisit; // 现场已到 点击
    private CheckBox mCommonalityordercehckearnest; // 专业认真 点击
    private CheckBox mCommonalityordercehcktimely; // 及时到位 点击
    private CheckBox mCommonalityordercehckattitudegood; // 态度好 点击
    private CheckBox mCommonalityordercehckfriendly; // 平和 点击
    private CheckBox mCommonalityordercehckfirst_rate; // 一次完成 点击

    private EditText mCommonalityOrderOtherTickling; // 其他吐槽
    private TextView mCommonalityOrderGrade; //总评
    private TextView mCommonalityordercontent; // 评价内容
    private LinearLayout mCommonalityOrderRatingbarLl;



    /**
     * Tag texts collected for the comment request; it is cleared on each press of the submit
     * button and refilled by addCheckBoxContent, which skips empty and duplicate entries.
     */
    private ArrayList<String> laberContentList = new ArrayList<>();
    /**
     * Each of these six holds the trimmed text of its checkbox while checked and null while
     * unchecked; all six are recomputed together on every checkbox change.
     */
    private String mVisit; // 获取现场已到
    private String mEarnest; // 获取专业认真
    private String mTimely; // 获取及时到位
    private String mAttitudegood; // 获取态度好
    private String mFriendly; // 获取平和
    private String mFirstrate; // 获取一次完成
    private String mOrderid;
    /**
     * Score to submit: 0 while no star is selected, otherwise 1 to 5 as set by the check at the
     * end of onClick; submit() refuses to send while it is 0.
     */
    private int mRatingBarCount;
    /**
     * One toggle flag per star, set from the score (whether that star is the highest selected
     * one) on each click of that star; it decides whether that click lights or clears the stars
     * up to and including it.
     */
    private boolean isSeleteRatingBar1 = false;
    private boolean isSeleteRatingBar2 = false;
    private boolean isSeleteRatingBar3 = false;
    private boolean isSeleteRatingBar4 = false;
    private boolean isSeleteRatingBar5 = false;
    /**
     * Parsed response of the order detail request; it is assigned in the success callback and then
     * passed to setOrderDetailData.
     */
    private CommonalityRepairsBean mCommonalityRepairsBean;
    /**
     * Message taken from the intent extras; when present and unread, the order request's success
     * callback marks it read on the server.
     */
    private MessageBean mMessageBean;
    private String mMessageId;


    /**
     * Binds the views before initData starts the request, so every field the response fills
     * already exists. initTitleView binds mDormitoryTitle after initData returns, and the success
     * callback depends on that field being set when it calls setTitle.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commonality_order_details);
        initView();
        initData();
        initTitleView();
    }

    /**
     * Wires the title bar callback: the left image closes the screen, and the right text is
     * matched but does nothing.
     */
    private void initTitleView() {
        mDormitoryTitle = (TitleView) findViewById(R.id.dormitory_title);
        mDormitoryTitle.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String name) {
                switch (name) {
                    case "image_left":
                        finish();
                        break;
                    case "text_right":
                        break;
                }
            }
        });
    }

    /**
     * Looks up every widget of activity_commonality_order_details once; setOrderDetailData and the
     * listeners use these fields, so a widget missing from the layout leaves its field null.
     */
    private void initView() {
        mCommonalityOrderDetailAvatar = (ImageView) findViewById(R.id.commonality_order_detail_avatar);
        mCommonalityOrderDetailAvatarName = (TextView) findViewById(R.id.commonality_order_detail_avatar_name);
        mCommonalityOrderWaitApprove = (ImageView) findViewById(R.id.commonality_order__wait_approve);
        mCommonalityOrderReject = (ImageView) findViewById(R.id.commonality_order_reject);
        mCommonalityOrderApprovePass = (ImageView) findViewById(R.id.commonality_order_approve_pass);

        mCommonalityRepairsOrder = (TextView) findViewById(R.id.commonality_repairs_order);
        mCommonalityRepairsTime = (TextView) findViewById(R.id.commonality_repairs_time);
        mCommonalityRepairsArea = (TextView) findViewById(R.id.commonality_repairs_area);
        mCommonalityRepairsProject = (AutoSplitTextView) findViewById(R.id.commonality_repairs_project);
        mCommonalityRepairsPerson = (TextView) findViewById(R.id.commonality_repairs_person);
        mCommonalityRepairsPersonPhone = (TextView) findViewById(R.id.commonality_repairs_person_phone);
        mCommonalityRepairsLocation = (AutoSplitTextView) findViewById(R.id.commonality_repairs_location);

        mCommonalityordertextvisit = (TextView) findViewById(R.id.commonality_order_text_visit);
        mCommonalityordertextearnest = (TextView) findViewById(R.id.commonality_order_text_earnest);
        mCommonalityordertexttimely = (TextView) findViewById(R.id.commonality_order_text_timely);
        mCommonalityordertextattitudegood = (TextView) findViewById(R.id.commonality_order_text_attitude_good);
        mCommonalityordertextfriendly = (TextView) findViewById(R.id.commonality_order_text_friendly);
        mCommonalityordertextfirstrate = (TextView) findViewById(R.id.commonality_order_text_first_rate);
        mCommonalityRepairsFinishState = (TextView) findViewById(R.id.commonality_repairs_finish_state);
        mCommonalityRepairsWaitState = (TextView) findViewById(R.id.commonality_repairs_wait_state);
        mCommonalityRepairsFinishCommit = (TextView) findViewById(R.id.commonality_repairs_finish_commit);
        mCommonalityRepairsCancelCommit = (TextView) findViewById(R.id.commonality_repairs_cancel_commit);
        mCommonalityRepairsContainerLl = (LinearLayout) findViewById(R.id.commonality_repairs_container_ll);

        mCommonalityOrderFinishEvaluateLl = (LinearLayout) findViewById(R.id.commonality_order_finish_evaluate_ll);
        mCommonalityorderlabelllOne = (LinearLayout) findViewById(R.id.commonality_order_label_ll);
        mCommonalityorderlabellltwo = (LinearLayout) findViewById(R.id.commonality_order_label_ll2);
        mCommonalitycommentratingbarcon1 = (ImageView) findViewById(R.id.commonality_comment_ratingbar_icon1);
        mCommonalitycommentratingbarcon2 = (ImageView) findViewById(R.id.commonality_comment_ratingbar_icon2);
        mCommonalitycommentratingbarcon3 = (ImageView) findViewById(R.id.commonality_comment_ratingbar_icon3);
        mCommonalitycommentratingbarcon4 = (ImageView) findViewById(R.id.commonality_comment_ratingbar_icon4);
        mCommonalitycommentratingbarcon5 = (ImageView) findViewById(R.id.commonality_comment_ratingbar_icon5);

        mCommonalityorderehckvisit = (CheckBox) findViewById(R.id.commonality_order_cehck_visit);
        mCommonalityordercehckearnest = (CheckBox) findViewById(R.id.commonality_order_cehck_earnest);
        mCommonalityordercehcktimely = (CheckBox) findViewById(R.id.commonality_order_cehck_timely);
        mCommonalityordercehckattitudegood = (CheckBox) findViewById(R.id.commonality_order_cehck_attitude_good);
        mCommonalityordercehckfriendly = (CheckBox) findViewById(R.id.commonality_order_cehck_friendly);
        mCommonalityordercehckfirst_rate = (CheckBox) findViewById(R.id.commonality_order_cehck_first_rate);
        mCommonalityordercontent = (TextView) findViewById(R.id.commonality_order_other_content);
        mCommonalityOrderGrade = (TextView) findViewById(R.id.commonality_order_grade);
        mCommonalityOrderRatingbarLl = (LinearLayout) findViewById(R.id.commonality_order_ratingbar_ll);
        mCommonalityOrderOtherTickling = (EditText) findViewById(R.id.commonality_order_other_tickling);

    }

    /**
     * 获取活动传递的订单id,并请求数据
     */
    private void initData() {
        // The extras bundle must carry a Serializable HashMap under "intentextra_nametag"; its
        // "MESSAGE" and "MESSAGEID" entries are kept only when they have the expected types, and
        // anything else is ignored.
        Intent intent = getIntent();
        HashMap extraMap = (HashMap) intent.getExtras().getSerializable("intentextra_nametag");
        if (extraMap != null) {
            Object messageObject = extraMap.get("MESSAGE");
            Object messageIdObject = extraMap.get("MESSAGEID");
            if (messageObject != null && messageObject instanceof MessageBean) {
                mMessageBean = (MessageBean) messageObject;
            }
            if (messageIdObject != null && messageIdObject instanceof String) {
                mMessageId = (String) messageIdObject;
            }
        }

        // The order id arrives as a separate string extra; it is stored in a field because the
        // cancel and comment endpoints reuse it later.
        mOrderid = intent.getStringExtra(COMMONALITY_ORDERID);

        // The path template is filled by plain string replacement; for example an id of 42 gives
        // /api/v1/staff/pubrepairorders/42/.
        String url = "/api/v1/staff/pubrepairorders/{pk}/".replace("{pk}", mOrderid);

        // The loading dialog is shown here and dismissed in both callbacks, so every outcome of
        // the request closes it.
        showLoadingDialog("正在请求。。。");
        OKHttpManager.getInstance(mContext).requestAsynWithAuth(url, 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                dismissLoadingDialog();
                Gson gson = new Gson();
                // Gson maps the whole JSON body onto CommonalityRepairsBean; the parsed bean is
                // kept in a field and also drives the screen and the title text.
                mCommonalityRepairsBean = gson.fromJson(result, CommonalityRepairsBean.class);
                setOrderDetailData(mCommonalityRepairsBean);
                // The title shows the server's status name for the order, and this runs only after
                // the layout has been filled.
                mDormitoryTitle.setTitle(mCommonalityRepairsBean.getStatus_name());
                if (mMessageBean != null) {
                    // The read request is sent only when the message is unread (is_read equal to
                    // 0) and has a non-empty id, so an already-read message causes no extra call.
                    if (mMessageBean.getIs_read() == 0 && !TextUtils.isEmpty(mMessageBean.getId())) {
                        setMessageRead(mMessageBean.getId());
                    }
                }
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                // On failure the server's error text is shown as a toast and the screen stays
                // empty apart from its static layout.
                dismissLoadingDialog();
                ToastUtils.showShort(errorMsg);

            }
        });
    }

    /**
     * 设置订单信息界面的数据
     */
    private void setOrderDetailData(CommonalityRepairsBean bean) {
        // Builds the whole detail view from one bean. First comes the header text, then a timeline
        // row for the requester followed by one row per approver, then the visibility of buttons
        // and the rating area is set in three passes. Each pass can overwrite what an earlier one
        // set on the same views. The staff object, the fault item list, the approval list and the
        // timestamp strings are used without null checks.
        StaffBean staffBean = bean.getStaff_vo();
        String real_name = staffBean.getReal_name(); // 获取用户名字
        String order_no = bean.getOrder_no(); // 获取订单号
        String ctime = bean.getCtime(); // 获取下单时间
        String repair_type_name = bean.getRepair_type_name(); // 获取维修类型
        List<FailtItemBean> failtItemBeen = bean.getFault_item_vos();
        StringBuilder sb = new StringBuilder();
        // Joins the fault names with "/", putting the separator only before the second and later
        // names; for example names A, B, C give "A/B/C".
        for (int i = 0; i < failtItemBeen.size(); i++) {
            FailtItemBean failtItemBean = failtItemBeen.get(i);
            String fault_name = failtItemBean.getFault_name(); // 获取维修项目
            if (i == 0) {
                sb.append(fault_name);
            } else {
                sb.append("/"+fault_name);
            }
            // The text is replaced on every pass, so after the loop it holds the full joined
            // string; an empty list leaves the project text as the layout defined it.
            mCommonalityRepairsProject.setText(sb.toString());
        }

        String contact_phone = bean.getContact_phone(); // 获取联系人电话
        String location = bean.getLocation(); // 获取维修位置

        // Overall approval status of the order, used by the second visibility pass below; the
        // per-approver statuses are read separately inside the loop.
        int approval_status = bean.getApproval_status(); // 获取审批状态
        List<ApproverBean> approverBeanList = bean.getApprovalinfo_set();

        // The first timeline row always describes the requester, using the same row layout as the
        // approvers, with the fixed state text 发起报修 and the pass icon shown.
        View view = View.inflate(mContext, R.layout.item_commonality_order, null);
        ImageView order_detail_state_pass = (ImageView) view.findViewById(R.id.order_detail_state_pass);
        ImageView order_detail_state_pendding = (ImageView) view.findViewById(R.id.order_detail_state_pendding);
        ImageView order_detail_state_reject = (ImageView) view.findViewById(R.id.order_detail_state_reject);

        ImageView order_detail_person_icon = (ImageView) view.findViewById(R.id.order_detail_person_icon);
        TextView order_detail_person_name = (TextView) view.findViewById(R.id.order_detail_person_name);
        TextView order_detail_person_state = (TextView) view.findViewById(R.id.order_detail_person_state);
        TextView order_detail_person_time = (TextView) view.findViewById(R.id.order_detail_person_time);
        // Only the pass icon is switched on here; the pending and reject icons keep their layout
        // defaults unless the order status pass below touches them, and only status 10 does.
        order_detail_state_pass.setVisibility(View.VISIBLE);

        ImageLoader.getInstance().displayImage(staffBean.getAvatar(
        ), order_detail_person_icon, Tool.getCircleOptions(
                R.drawable.ic_head));

        order_detail_person_name.setText(real_name);
        order_detail_person_state.setText("发起报修");
        // Keeps the first 11 characters of the creation time string, so the server value must be
        // at least that long or substring throws.
        order_detail_person_time.setText(ctime.substring(0,11));

        // Rows are appended to the container, so the requester row comes first and the approvers
        // follow in list order.
        mCommonalityRepairsContainerLl.addView(view);


        // Adds one timeline row per approval record, in the order the server returned them; an
        // empty list leaves only the requester row.
        for (int i = 0; i < approverBeanList.size(); i++) {
            ApproverBean approverBean = approverBeanList.get(i);

            // Each approver gets its own freshly inflated row, so its three state icons are
            // independent of the requester row's icons.
            View approverview = View.inflate(mContext, R.layout.item_commonality_order, null);
            ImageView order_detail_state_pass_approverview = (ImageView) approverview.findViewById(R.id.order_detail_state_pass);
            ImageView order_detail_state_pendding_approverview = (ImageView) approverview.findViewById(R.id.order_detail_state_pendding);
            ImageView order_detail_state_reject_approverview = (ImageView) approverview.findViewById(R.id.order_detail_state_reject);
            ImageView order_detail_person_icon_approverview = (ImageView) approverview.findViewById(R.id.order_detail_person_icon);
            TextView order_detail_person_name_approverview = (TextView) approverview.findViewById(R.id.order_detail_person_name);
            TextView order_detail_person_state_approverview = (TextView) approverview.findViewById(R.id.order_detail_person_state);
            TextView order_detail_person_time_approverview = (TextView) approverview.findViewById(R.id.order_detail_person_time);
            TextView order_detail_person_cause_approverview = (TextView) approverview.findViewById(R.id.order_detail_person_cause);

            String approval_reason = approverBean.getApproval_reason();
            String mtime = approverBean.getMtime();
            // The approver's own numeric status picks which icon this row shows; its display text
            // comes from approval_status_name rather than from this number.
            int approval_status_approverview = approverBean.getApproval_status();
            String approval_status_name = approverBean.getApproval_status_name(); // 获取审批状态name

            StaffBean approverVo = approverBean.getApprover_vo();
            String real_approve_name = approverVo.getReal_name();

            ImageLoader.getInstance().displayImage(approverVo.getAvatar(), order_detail_person_icon_approverview, Tool.getCircleOptions(
                    R.drawable.ic_head));

            order_detail_person_name_approverview.setText(real_approve_name);
            order_detail_person_state_approverview.setText(approval_status_name);
            order_detail_person_time_approverview.setText(mtime.substring(0,11));

            // The row is added before the switch below sets its icons; it is already attached, so
            // the switch changes the visible row in place.
            mCommonalityRepairsContainerLl.addView(approverview);

            // Besides the row icons, the -10, 10 and 20 branches also hide or show the rating area
            // and the buttons. Because this runs once per approver, the last approver in the list
            // decides those page-level views, until the later passes overwrite them. A status with
            // no branch leaves the row's icons at their layout defaults.
            switch (approval_status_approverview) {
                case -10: // 审批驳回
                    order_detail_state_pass_approverview.setVisibility(View.GONE);
                    order_detail_state_pendding_approverview.setVisibility(View.GONE);
                    order_detail_state_reject_approverview.setVisibility(View.VISIBLE);
                    mCommonalityOrderFinishEvaluateLl.setVisibility(View.GONE); // 评价布局隐藏
                    mCommonalityRepairsFinishCommit.setVisibility(View.GONE); // 提交评价按钮
                    mCommonalityRepairsCancelCommit.setVisibility(View.GONE); // 设置取消订单不可见
                    if (!TextUtils.isEmpty(approval_reason)) {
                        order_detail_person_cause_approverview.setText("原因:"+approval_reason);
                    } else {
                        order_detail_person_cause_approverview.setText("");
                    }
                    break;
                case 10: // 审批通过
                    order_detail_state_pass_approverview.setVisibility(View.VISIBLE);
                    order_detail_state_pendding_approverview.setVisibility(View.GONE);
                    order_detail_state_reject_approverview.setVisibility(View.GONE);
                    mCommonalityOrderFinishEvaluateLl.setVisibility(View.GONE); // 评价布局隐藏
                    mCommonalityRepairsFinishCommit.setVisibility(View.GONE); // 提交评价按钮
                    mCommonalityRepairsCancelCommit.setVisibility(View.GONE); // 设置取消订单不可见
                    order_detail_person_cause_approverview.setText("");
                    break;
                case 20: // 审批中
                    order_detail_state_pass_approverview.setVisibility(View.GONE);
                    order_detail_state_pendding_approverview.setVisibility(View.VISIBLE);
                    order_detail_state_reject_approverview.setVisibility(View.GONE);
                    mCommonalityOrderFinishEvaluateLl.setVisibility(View.GONE); // 评价布局隐藏
                    mCommonalityRepairsFinishCommit.setVisibility(View.GONE); // 提交评价按钮
                    mCommonalityRepairsCancelCommit.setVisibility(View.VISIBLE); // 设置取消订单可见
                    order_detail_person_cause_approverview.setText("");
                    break;
                // Status 30 shows the reject-style icon on the row but leaves the page-level views
                // untouched.
                case 30:
                    order_detail_state_pass_approverview.setVisibility(View.GONE);
                    order_detail_state_pendding_approverview.setVisibility(View.GONE);
                    order_detail_state_reject_approverview.setVisibility(View.VISIBLE);
                    order_detail_person_cause_approverview.setText("");
                    break;
                // Status 40 shows the pending icon on the row and, like 30, does not change the
                // page-level buttons or the rating area.
                case 40:
                    order_detail_state_pass_approverview.setVisibility(View.GONE);
                    order_detail_state_pendding_approverview.setVisibility(View.VISIBLE);
                    order_detail_state_reject_approverview.setVisibility(View.GONE);
                    order_detail_person_cause_approverview.setText("");
                    break;
            }
        }


        // 根据审批状态设置背景
        switch (approval_status) {
            // Second pass, driven by the order's overall approval status: it sets the header badge
            // (reject, waiting or pass) and resets the state labels, both buttons and the rating
            // area, overriding whatever the approver loop left. Any other value skips this pass
            // entirely.
            case -10: // 审批驳回
                mCommonalityOrderReject.setVisibility(View.VISIBLE);
                mCommonalityOrderWaitApprove.setVisibility(View.GONE);
                mCommonalityOrderApprovePass.setVisibility(View.GONE);
                mCommonalityRepairsWaitState.setVisibility(View.GONE);
                mCommonalityRepairsFinishState.setVisibility(View.GONE);
                mCommonalityRepairsFinishCommit.setVisibility(View.GONE);
                mCommonalityRepairsCancelCommit.setVisibility(View.GONE);
                mCommonalityOrderFinishEvaluateLl.setVisibility(View.GONE);
                break;
            case 10: // 审批通过
                mCommonalityOrderReject.setVisibility(View.GONE);
                mCommonalityOrderWaitApprove.setVisibility(View.GONE);
                mCommonalityOrderApprovePass.setVisibility(View.VISIBLE);
                mCommonalityRepairsWaitState.setVisibility(View.VISIBLE);
                mCommonalityRepairsFinishState.setVisibility(View.GONE);
                mCommonalityRepairsFinishCommit.setVisibility(View.GONE);
                mCommonalityRepairsCancelCommit.setVisibility(View.GONE);
                mCommonalityOrderFinishEvaluateLl.setVisibility(View.GONE);
                break;
            case 20: // 等待审批
                mCommonalityOrderReject.setVisibility(View.GONE);
                mCommonalityOrderWaitApprove.setVisibility(View.VISIBLE);
                mCommonalityOrderApprovePass.setVisibility(View.GONE);
                mCommonalityRepairsWaitState.setVisibility(View.GONE);
                mCommonalityRepairsFinishState.setVisibility(View.GONE);
                mCommonalityRepairsFinishCommit.setVisibility(View.GONE);
                mCommonalityRepairsCancelCommit.setVisibility(View.VISIBLE);
                mCommonalityOrderFinishEvaluateLl.setVisibility(View.GONE);
                break;

        }

        // 根据订单状态设置界面
        String status = bean.getStatus(); // 获取订单状态
        // Third and final pass, keyed on the order status parsed from its string form; a string
        // that is not an integer throws here. Each branch decides the buttons and the rating area
        // last, so these settings win over the two passes above. Only 10 and 30 attach click
        // handlers, so the cancel and submit buttons react only in those states.
        switch (Integer.parseInt(status)) {
            case -10:
                mCommonalityOrderFinishEvaluateLl.setVisibility(View.GONE); // 评价布局隐藏
                mCommonalityRepairsFinishCommit.setVisibility(View.GONE); // 提交评价按钮
                mCommonalityRepairsCancelCommit.setVisibility(View.GONE); // 设置取消订单不可见
                break;
            case -5:
                mCommonalityOrderFinishEvaluateLl.setVisibility(View.GONE); // 评价布局隐藏
                mCommonalityRepairsFinishCommit.setVisibility(View.GONE); // 提交评价按钮
                mCommonalityRepairsCancelCommit.setVisibility(View.GONE); // 设置取消订单不可见
                break;
            case 10:
                order_detail_state_pass.setVisibility(View.VISIBLE);
                order_detail_state_pendding.setVisibility(View.GONE);
                order_detail_state_reject.setVisibility(View.GONE);
                mCommonalityRepairsFinishCommit.setVisibility(View.GONE); // 提交评价按钮
                mCommonalityOrderFinishEvaluateLl.setVisibility(View.GONE); // 评价布局隐藏
                mCommonalityRepairsCancelCommit.setVisibility(View.VISIBLE); // 设置取消订单

                // The cancel handler is attached only in status 10, so the cancel button shown by
                // the earlier passes for approval status 20 has a handler only when the order
                // status is also 10.
                mCommonalityRepairsCancelCommit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The cancel endpoint reuses the order id captured in initData; for id 42
                        // it becomes /api/v1/staff/pubrepairorders/42/cancel/.
                        String url = "/api/v1/staff/pubrepairorders/{pk}/cancel/".replace("{pk}", mOrderid);
                        showLoadingDialog("正在请求。。。");
                        // The request has no body; the failure branch shows a fixed toast about
                        // the network rather than the server's message.
                        OKHttpManager.getInstance(mContext).requestAsynAuth(url, 1, null, new OKHttpManager.ReqCallBack<String>() {
                            @Override
                            public void onReqSuccess(String result) {
                                dismissLoadingDialog();
                                ToastUtils.showShort("取消成功");
                                // Other screens learn about the cancellation through the "cancel"
                                // event; this screen only hides its cancel button and stays open.
                                EventBus.getDefault().post(new EventActivity("cancel"));
                                mCommonalityRepairsCancelCommit.setVisibility(View.GONE);
                            }

                            @Override
                            public void onReqFailed(String code, String errorMsg) {
                                dismissLoadingDialog();
                                ToastUtils.showShort("取消失败,请确认网络是否可用");

                            }
                        });

                    }
                });

                break;
            case 20:
                mCommonalityRepairsWaitState.setVisibility(View.VISIBLE);
                mCommonalityRepairsFinishState.setVisibility(View.GONE);
                mCommonalityRepairsCancelCommit.setVisibility(View.GONE);
                mCommonalityRepairsFinishCommit.setVisibility(View.GONE);
                mCommonalityOrderFinishEvaluateLl.setVisibility(View.GONE); // 评价布局隐藏
                break;
            // Rating state: the input widgets are shown and the listeners are registered only
            // here, so onClick and onCheckedChanged can run only for orders with status 30.
            case 30: // 待评价
                mCommonalityRepairsWaitState.setVisibility(View.GONE);
                mCommonalityRepairsCancelCommit.setVisibility(View.GONE);
                mCommonalityRepairsFinishState.setVisibility(View.VISIBLE);
                mCommonalityRepairsFinishCommit.setVisibility(View.VISIBLE);
                mCommonalityOrderFinishEvaluateLl.setVisibility(View.VISIBLE); // 评价布局显示

                // All five stars share this activity's onClick, which tells them apart by view id.
                mCommonalitycommentratingbarcon1.setOnClickListener(this); // 1颗星
                mCommonalitycommentratingbarcon2.setOnClickListener(this); // 2颗星
                mCommonalitycommentratingbarcon3.setOnClickListener(this); // 3颗星
                mCommonalitycommentratingbarcon4.setOnClickListener(this); // 4颗星
                mCommonalitycommentratingbarcon5.setOnClickListener(this); // 5颗星

                // All six checkboxes share onCheckedChanged, which re-reads every box on each
                // change rather than only the one that changed.
                mCommonalityorderehckvisit.setOnCheckedChangeListener(this); // 现场已到 复选框监听事件注册
                mCommonalityordercehckearnest.setOnCheckedChangeListener(this); // 专业认真 复选框监听事件注册
                mCommonalityordercehcktimely.setOnCheckedChangeListener(this); // 及时到位 复选框监听事件注册
                mCommonalityordercehckattitudegood.setOnCheckedChangeListener(this); // 态度好 复选框监听事件注册
                mCommonalityordercehckfriendly.setOnCheckedChangeListener(this); // 平和 复选框监听事件注册
                mCommonalityordercehckfirst_rate.setOnCheckedChangeListener(this); // 一次完成 复选框监听事件注册

                mCommonalityRepairsFinishCommit.setText("提交评价");
                // The submit button is relabelled and given its handler only in this branch.
                mCommonalityRepairsFinishCommit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Nothing is sent unless a score has been picked; submit() shows the
                        // prompt toast itself when it returns false.
                        boolean isNotNull = submit();
                        if (isNotNull) {
                            String otherContent = mCommonalityOrderOtherTickling.getText().toString();

                            // The six tag strings are merged into laberContentList, where null
                            // strings from unchecked boxes and repeats are skipped; for example,
                            // with only two boxes checked the list gains those two texts.
                            laberContentList.clear();
                            addCheckBoxContent(mVisit);
                            addCheckBoxContent(mEarnest);
                            addCheckBoxContent(mTimely);
                            addCheckBoxContent(mAttitudegood);
                            addCheckBoxContent(mFriendly);
                            addCheckBoxContent(mFirstrate);

                            HashMap<String, Object> paramsMap = new HashMap<>();
                            // The request body carries the star count, the free text (possibly
                            // empty) and the list of checked tag texts.
                            paramsMap.put("score", mRatingBarCount);
                            paramsMap.put("content", otherContent);
                            paramsMap.put("tags", laberContentList);

                            String url = "/api/v1/staff/pubrepairorders/{pk}/comment/".replace("{pk}", mOrderid);

                            // This call shows no loading dialog of its own, while both callbacks
                            // still call dismissLoadingDialog.
                            OKHttpManager.getInstance(mContext).requestAsynAuth(url, 1, paramsMap, new OKHttpManager.ReqCallBack<String>() {
                                @Override
                                public void onReqSuccess(String result) {
                                    // After a successful comment, the button is hidden, the
                                    // "detailcomment" event is posted for other screens, and the
                                    // activity closes.
                                    dismissLoadingDialog();
                                    mCommonalityRepairsFinishCommit.setVisibility(View.GONE);
                                    EventBus.getDefault().post(new EventActivity("detailcomment"));
                                    ToastUtils.showShort("评价成功");
                                    // finish() ends the screen, so the list screen listening for
                                    // the event is the place that shows the new state.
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
                });
                break;
            // Read-only state for an order that already has a comment: the tag checkboxes, the tag
            // rows and the text input are hidden, and the grade, the stars and the saved comment
            // are shown instead. The checkboxes are hidden twice in this branch, with the same
            // effect both times.
            case 40: // 已评价
                mCommonalityorderlabelllOne.setVisibility(View.GONE); // 评论标签布局1
                mCommonalityorderlabellltwo.setVisibility(View.GONE); // 评论标签布局2
                mCommonalityRepairsFinishCommit.setVisibility(View.GONE);
                mCommonalityRepairsCancelCommit.setVisibility(View.GONE);
                mCommonalityOrderFinishEvaluateLl.setVisibility(View.VISIBLE); // 评价布局显示
                mCommonalityRepairsFinishState.setVisibility(View.VISIBLE);
                mCommonalityRepairsWaitState.setVisibility(View.GONE);
                mCommonalityorderehckvisit.setVisibility(View.GONE); // 现场已到
                mCommonalityordercehckearnest.setVisibility(View.GONE); // 专业认真
                mCommonalityordercehcktimely.setVisibility(View.GONE); // 及时到位
                mCommonalityordercehckattitudegood.setVisibility(View.GONE); // 态度好
                mCommonalityordercehckfriendly.setVisibility(View.GONE); // 平和
                mCommonalityordercehckfirst_rate.setVisibility(View.GONE); // 一次完成

                mCommonalityOrderRatingbarLl.setVisibility(View.VISIBLE); // 设置总评显示
                mCommonalityOrderOtherTickling.setVisibility(View.GONE); // 设置EditText评论不显示
                mCommonalityOrderGrade.setVisibility(View.VISIBLE);
                mCommonalityordercontent.setVisibility(View.VISIBLE); // 设置评论内容显示

                mCommonalityorderehckvisit.setVisibility(View.GONE);
                mCommonalityordercehckearnest.setVisibility(View.GONE);
                mCommonalityordercehcktimely.setVisibility(View.GONE);
                mCommonalityordercehckattitudegood.setVisibility(View.GONE);
                mCommonalityordercehckfriendly.setVisibility(View.GONE);
                mCommonalityordercehckfirst_rate.setVisibility(View.GONE);

                // A null comment skips filling the grade, stars and tags, so those widgets keep
                // their layout defaults.
                DormitoryComment dormitoryComment = bean.getComment(); // 获取评论内容
                if (dormitoryComment != null) {
                    setCommentData(dormitoryComment);
                }
                break;
        }

        // The header fields are filled last, after the passes, and use the staff's data for both
        // the avatar name and the contact person.
        ImageLoader.getInstance().displayImage(staffBean.getAvatar(), mCommonalityOrderDetailAvatar, Tool.getCircleOptions(R.drawable.ic_head));


        mCommonalityOrderDetailAvatarName.setText(real_name);
        mCommonalityRepairsPerson.setText(real_name);
        mCommonalityRepairsOrder.setText(order_no);
        // Same 11-character cut of the creation time that the requester's timeline row uses, with
        // the same length requirement.
        mCommonalityRepairsTime.setText(ctime.substring(0,11));
        mCommonalityRepairsArea.setText(repair_type_name);
        mCommonalityRepairsPersonPhone.setText(contact_phone);
        mCommonalityRepairsLocation.setText(location);

    }

    /**
     * 设置评论内容
     * @param dormitoryComment 评论实体类
     */
    private void setCommentData(DormitoryComment dormitoryComment) {
        // Fills the read-only rating area from a saved comment: it shows the grade text and the
        // star count, then the tag texts if any, then the quoted free text.
        String content = dormitoryComment.getContent(); // 获取其他吐槽内容
        int score = dormitoryComment.getScore(); // 获取星标数量

        ArrayList<String> tagLists = dormitoryComment.getTags(); // 获取标签评价内容

        // The grade text is built by string concatenation, so a score of 4 shows "4.0".
        mCommonalityOrderGrade.setText(String.valueOf(score + ".0")); // 总评分
        // setRatingBarCount lights all five stars and shows only as many as the score, so a saved
        // score displays as visible stars rather than selected ones.
        setRatingBarCount(score); // 设置星标显示评论

        // A null or empty tag list leaves the six tag views at their layout defaults.
        if (tagLists != null) {
            if (tagLists.size() > 0) {
                setTextViewContent(tagLists);
            }
        }

        // Non-empty text is wrapped in double quotes, so abc is displayed as "abc"; empty or null
        // text clears the view.
        if (!TextUtils.isEmpty(content)) {
            mCommonalityordercontent.setText("\""+content+"\"");
        } else {
            mCommonalityordercontent.setText("");
        }

    }

    /**
     * 点击事件监听
     * @param view 当前View
     */
    @Override
    public void onClick(View view) {
        // Handles star clicks only; any other id falls through the switch and still runs the score
        // check below.
        switch (view.getId()) {
            
            // Star 1 flips only itself and clears stars 2 to 5, so clicking it twice turns every
            // star off.
            case R.id.commonality_comment_ratingbar_icon1:
                isSeleteRatingBar1 = mRatingBarCount == 1;
                mCommonalitycommentratingbarcon1.setSelected(!isSeleteRatingBar1); // 切换第1颗星的选中状态
                mCommonalitycommentratingbarcon2.setSelected(false); // 星标2
                mCommonalitycommentratingbarcon3.setSelected(false); // 星标3
                mCommonalitycommentratingbarcon4.setSelected(false); // 星标4
                mCommonalitycommentratingbarcon5.setSelected(false); // 星标5

                // Equivalent to negating the flag; the next click on a star sets its flag from
                // the score again.
                isSeleteRatingBar1 = !isSeleteRatingBar1 ? true: false;
                break;

            // Stars 2 to 5 each switch themselves and every lower star to the opposite of their
            // own flag and clear every higher star; for example, a first click on star 3 lights
            // stars 1 to 3 and clears 4 and 5.
            case R.id.commonality_comment_ratingbar_icon2:
                isSeleteRatingBar2 = mRatingBarCount == 2;
                mCommonalitycommentratingbarcon2.setSelected(!isSeleteRatingBar2);
                mCommonalitycommentratingbarcon1.setSelected(!isSeleteRatingBar2);
                mCommonalitycommentratingbarcon3.setSelected(false); // 星标3
                mCommonalitycommentratingbarcon4.setSelected(false); // 星标4
                mCommonalitycommentratingbarcon5.setSelected(false); // 星标5
                
                isSeleteRatingBar2 = !isSeleteRatingBar2 ? true: false;
                break;
            case R.id.commonality_comment_ratingbar_icon3:
                isSeleteRatingBar3 = mRatingBarCount == 3;
                mCommonalitycommentratingbarcon3.setSelected(!isSeleteRatingBar3);
                mCommonalitycommentratingbarcon2.setSelected(!isSeleteRatingBar3);
                mCommonalitycommentratingbarcon1.setSelected(!isSeleteRatingBar3);
                mCommonalitycommentratingbarcon4.setSelected(false); // 星标4
                mCommonalitycommentratingbarcon5.setSelected(false); // 星标5

                isSeleteRatingBar3 = !isSeleteRatingBar3 ? true: false;
                break;
            case R.id.commonality_comment_ratingbar_icon4:
                isSeleteRatingBar4 = mRatingBarCount == 4;
                mCommonalitycommentratingbarcon4.setSelected(!isSeleteRatingBar4);
                mCommonalitycommentratingbarcon1.setSelected(!isSeleteRatingBar4);
                mCommonalitycommentratingbarcon2.setSelected(!isSeleteRatingBar4);
                mCommonalitycommentratingbarcon3.setSelected(!isSeleteRatingBar4);
                mCommonalitycommentratingbarcon5.setSelected(false);

                isSeleteRatingBar4 = !isSeleteRatingBar4 ? true: false;
                break;
            case R.id.commonality_comment_ratingbar_icon5:
                isSeleteRatingBar5 = mRatingBarCount == 5;
                mCommonalitycommentratingbarcon5.setSelected(!isSeleteRatingBar5);
                mCommonalitycommentratingbarcon1.setSelected(!isSeleteRatingBar5);
                mCommonalitycommentratingbarcon2.setSelected(!isSeleteRatingBar5);
                mCommonalitycommentratingbarcon3.setSelected(!isSeleteRatingBar5);
                mCommonalitycommentratingbarcon4.setSelected(!isSeleteRatingBar5);

                isSeleteRatingBar5 = !isSeleteRatingBar5 ? true: false;
                break;

        }
        // The score becomes the highest selected star, because each later check overwrites the
        // earlier one; with stars 1 to 4 lit it ends at 4. When no star is selected none of the
        // checks fires, and the score stays at 0.
        mRatingBarCount = 0;
        if (mCommonalitycommentratingbarcon1.isSelected())
            mRatingBarCount = 1;
        if (mCommonalitycommentratingbarcon2.isSelected())
            mRatingBarCount = 2;
        if (mCommonalitycommentratingbarcon3.isSelected())
            mRatingBarCount = 3;
        if (mCommonalitycommentratingbarcon4.isSelected())
            mRatingBarCount = 4;
        if (mCommonalitycommentratingbarcon5.isSelected())
            mRatingBarCount = 5;

    }

    /**
     * 获取点击的CheckBox内容
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonCompoundView, boolean b) {
        // All six fields are refreshed from the current box states, so after any change each field
        // matches its box: trimmed text when checked, null otherwise.
        mVisit = setCheckTextColor(mCommonalityorderehckvisit); // 现场已到
        mEarnest = setCheckTextColor(mCommonalityordercehckearnest); // 专业认真
        mTimely = setCheckTextColor(mCommonalityordercehcktimely); // 及时到位
        mAttitudegood = setCheckTextColor(mCommonalityordercehckattitudegood); // 态度好
        mFriendly = setCheckTextColor(mCommonalityordercehckfriendly); // 平和
        mFirstrate = setCheckTextColor(mCommonalityordercehckfirst_rate); // 一次完成

    }

    /**
     * Appends a tag text to laberContentList unless it is null or empty or already present, so
     * pressing submit again does not add the same tag twice.
     */
    private void addCheckBoxContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            // The duplicate check compares strings with equals, so two boxes with identical text
            // would produce a single tag.
            if (!laberContentList.contains(content)) {
                laberContentList.add(content);
            }
        }
    }

    /**
     * 检查是否已选择分数，未选择时提示
     */
    private boolean submit() {

        // mRatingBarCount is 0 while no star is selected, so this blocks submission until at
        // least one star is selected.
        if (mRatingBarCount == 0) {
            ToastUtils.showShort("请选择分数");
            return false;

        }
        return true;
    }

    /**
     * 设置复选框文字颜色，选中时返回其文字
     */
    private String setCheckTextColor(CheckBox commonalityorderehckvisit) {
        // Colours the box text white when checked and gray when not, and returns the trimmed label
        // for a checked box or null for an unchecked one.
        String str = null;
        if (commonalityorderehckvisit.isChecked()) { // 判断当前是否被选中
            commonalityorderehckvisit.setTextColor(getResources().getColor(R.color.white));
            str = commonalityorderehckvisit.getText().toString().trim();
        } else {
            commonalityorderehckvisit.setTextColor(getResources().getColor(R.color.text_gray));
        }

        return str;
    }

    /**
     * Shows the first count stars and hides the rest, after marking all five as selected so that
     * the visible ones appear lit. A count outside 1 to 5 leaves all five hidden; for example, 3
     * shows stars 1 to 3 and hides 4 and 5.
     */
    public void setRatingBarCount(int count) {
        mCommonalitycommentratingbarcon1.setVisibility(View.GONE);
        mCommonalitycommentratingbarcon2.setVisibility(View.GONE);
        mCommonalitycommentratingbarcon3.setVisibility(View.GONE);
        mCommonalitycommentratingbarcon4.setVisibility(View.GONE);
        mCommonalitycommentratingbarcon5.setVisibility(View.GONE);

        // Every star is selected before the visibility choice, so the hidden stars are also
        // selected but not shown.
        setRatingBarStyle(mCommonalitycommentratingbarcon1); // 将星标设为点亮
        setRatingBarStyle(mCommonalitycommentratingbarcon2);
        setRatingBarStyle(mCommonalitycommentratingbarcon3);
        setRatingBarStyle(mCommonalitycommentratingbarcon4);
        setRatingBarStyle(mCommonalitycommentratingbarcon5);


        // Each branch sets all five visibilities again, repeating the hides done above, so the
        // branches work even without the initial reset.
        if (count == 1) {
            mCommonalitycommentratingbarcon1.setVisibility(View.VISIBLE);
            mCommonalitycommentratingbarcon2.setVisibility(View.GONE);
            mCommonalitycommentratingbarcon3.setVisibility(View.GONE);
            mCommonalitycommentratingbarcon4.setVisibility(View.GONE);
            mCommonalitycommentratingbarcon5.setVisibility(View.GONE);

        } else if (count == 2) {
            mCommonalitycommentratingbarcon1.setVisibility(View.VISIBLE);
            mCommonalitycommentratingbarcon2.setVisibility(View.VISIBLE);
            mCommonalitycommentratingbarcon3.setVisibility(View.GONE);
            mCommonalitycommentratingbarcon4.setVisibility(View.GONE);
            mCommonalitycommentratingbarcon5.setVisibility(View.GONE);
        } else if (count == 3) {
            mCommonalitycommentratingbarcon1.setVisibility(View.VISIBLE);
            mCommonalitycommentratingbarcon2.setVisibility(View.VISIBLE);
            mCommonalitycommentratingbarcon3.setVisibility(View.VISIBLE);
            mCommonalitycommentratingbarcon4.setVisibility(View.GONE);
            mCommonalitycommentratingbarcon5.setVisibility(View.GONE);
        } else if (count == 4) {
            mCommonalitycommentratingbarcon1.setVisibility(View.VISIBLE);
            mCommonalitycommentratingbarcon2.setVisibility(View.VISIBLE);
            mCommonalitycommentratingbarcon3.setVisibility(View.VISIBLE);
            mCommonalitycommentratingbarcon4.setVisibility(View.VISIBLE);
            mCommonalitycommentratingbarcon5.setVisibility(View.GONE);
        } else if (count == 5) {
            mCommonalitycommentratingbarcon1.setVisibility(View.VISIBLE);
            mCommonalitycommentratingbarcon2.setVisibility(View.VISIBLE);
            mCommonalitycommentratingbarcon3.setVisibility(View.VISIBLE);
            mCommonalitycommentratingbarcon4.setVisibility(View.VISIBLE);
            mCommonalitycommentratingbarcon5.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 按标签数量显示评论标签TextView
     */
    private void setTextViewContent(ArrayList<String> tagLists) {
        // Fills the six tag text views in a fixed order, one tag per view, and makes visible only
        // as many as there are tags. For example, 3 tags show the first three views. A list longer
        // than six matches no branch and shows none.
        if (tagLists.size() == 1) {
            mCommonalityordertextvisit.setVisibility(View.VISIBLE);
            mCommonalityordertextvisit.setText(tagLists.get(0));

        } else if (tagLists.size() == 2) {
            mCommonalityordertextearnest.setVisibility(View.VISIBLE);
            mCommonalityordertextvisit.setVisibility(View.VISIBLE);
            mCommonalityordertextvisit.setText(tagLists.get(0));
            mCommonalityordertextearnest.setText(tagLists.get(1));
        } else if (tagLists.size() == 3) {
            mCommonalityordertextearnest.setVisibility(View.VISIBLE);
            mCommonalityordertextvisit.setVisibility(View.VISIBLE);
            mCommonalityordertexttimely.setVisibility(View.VISIBLE);
            mCommonalityordertextvisit.setText(tagLists.get(0));
            mCommonalityordertextearnest.setText(tagLists.get(1));
            mCommonalityordertexttimely.setText(tagLists.get(2));
        } else if (tagLists.size() == 4) {
            mCommonalityordertextearnest.setVisibility(View.VISIBLE);
            mCommonalityordertextvisit.setVisibility(View.VISIBLE);
            mCommonalityordertexttimely.setVisibility(View.VISIBLE);
            mCommonalityordertextattitudegood.setVisibility(View.VISIBLE);

            mCommonalityordertextvisit.setText(tagLists.get(0));
            mCommonalityordertextearnest.setText(tagLists.get(1));
            mCommonalityordertexttimely.setText(tagLists.get(2));
            mCommonalityordertextattitudegood.setText(tagLists.get(3));
        } else if (tagLists.size() == 5) {
            mCommonalityordertextearnest.setVisibility(View.VISIBLE);
            mCommonalityordertextvisit.setVisibility(View.VISIBLE);
            mCommonalityordertexttimely.setVisibility(View.VISIBLE);
            mCommonalityordertextattitudegood.setVisibility(View.VISIBLE);
            mCommonalityordertextfriendly.setVisibility(View.VISIBLE);

            mCommonalityordertextvisit.setText(tagLists.get(0));
            mCommonalityordertextearnest.setText(tagLists.get(1));
            mCommonalityordertexttimely.setText(tagLists.get(2));
            mCommonalityordertextattitudegood.setText(tagLists.get(3));
            mCommonalityordertextfriendly.setText(tagLists.get(4));
        } else if (tagLists.size() == 6) {
            mCommonalityordertextearnest.setVisibility(View.VISIBLE);
            mCommonalityordertextvisit.setVisibility(View.VISIBLE);
            mCommonalityordertexttimely.setVisibility(View.VISIBLE);
            mCommonalityordertextattitudegood.setVisibility(View.VISIBLE);
            mCommonalityordertextfriendly.setVisibility(View.VISIBLE);
            mCommonalityordertextfirstrate.setVisibility(View.VISIBLE);

            mCommonalityordertextvisit.setText(tagLists.get(0));
            mCommonalityordertextearnest.setText(tagLists.get(1));
            mCommonalityordertexttimely.setText(tagLists.get(2));
            mCommonalityordertextattitudegood.setText(tagLists.get(3));
            mCommonalityordertextfriendly.setText(tagLists.get(4));
            mCommonalityordertextfirstrate.setText(tagLists.get(5));
        }
    }

    /**
     * 设置星标为选中（点亮）状态
     */
    public void setRatingBarStyle(ImageView imageView) {
        // The lit look depends on the ImageView's selected state, which its drawable is expected
        // to react to.
        imageView.setSelected(true);
    }

    /**
     * 请求后台 标记消息已读
     */
    private void setMessageRead(final String messageId) {
        // Marks a message read on the server, using an empty parameter map; the message id is
        // appended directly into the path.
        HashMap<String,String> paramsMap = new HashMap<>();
        String url = "/api/v1/staff/messages/" + messageId + "/read/";
        // Failures are silently ignored, so the local unread list changes only after the server
        // has confirmed the read.
        OKHttpManager.getInstance(mContext).requestAsynWithAuth(url, 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // Result code 111 goes to the calling activity when this screen finishes, and the
                // message id is removed from the application's unread tracking.
                setResult(111);
                mApplication.removeUnReadMessage(messageId);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {

            }
        });
    }

}
