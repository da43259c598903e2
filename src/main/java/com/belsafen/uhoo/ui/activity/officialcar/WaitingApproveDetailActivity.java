/*
 * Shows one official-car order fetched by its id and lets the current approver agree to it or
 * reject it. onCreate reads the order id from the launching intent and binds the views, then
 * queryDetail fetches the order asynchronously. On success the parsed OfficeCarOrderBean is kept
 * in mBean, and updateView fills in the header, the stamp, the trip details, the approval history
 * and the operation panel. The panel buttons open showApproveDialog, whose confirm button calls
 * approveOrder; that posts the decision for mOrderId and, on success, returns RESULT_OK and
 * finishes. mOrderId is shared state; updateOrderDetail replaces it only once the new order is
 * shown, so an approval always targets the order on screen.
 */
package com.belsafen.uhoo.ui.activity.officialcar;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.ApproverBean;
import com.belsafen.uhoo.entity.CommentBean;
import com.belsafen.uhoo.entity.DriverBean;
import com.belsafen.uhoo.entity.OfficeCarOrderBean;
import com.belsafen.uhoo.entity.StaffBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.util.Tool;
import com.belsafen.uhoopublic.view.SimpleAlertDialog;
import com.belsafen.uhoopublic.view.TitleView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WaitingApproveDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra key read by initData; if callers do not put the order id under this key, the
     * screen only shows a toast and loads nothing.
     */
    public static final String KEY_ORDER_ID = "order_id";

    private ImageView iv_approve_passed_stamp;
    private ImageView iv_proposer_avatar;
    private TextView tv_name;// 发起人name
    private TextView tv_status;// 用车申请的状态名称
    private View v_driver_info;
    private ImageView iv_avatar;// 司机图像
    private TextView tv_driver_name;// 司机名称
    private TextView tv_driver_department;// 司机部门
    private TextView tv_job_num;// 司机工号
    private ImageView iv_call;// 呼叫司机
    private TextView tv_start_time; // 出发时间
    private TextView tv_end_time;//  结束时间
    private TextView tv_start_place;// 出发地点
    private TextView tv_end_place;// 目的地点
    private TextView tv_person_num;// 乘车人数
    private TextView tv_use_reason;// 申请理由
    private TextView tv_carpool;// 拼车
    private TextView tv_urgent;// 加急
    private LinearLayout ll_approver_container;// 审批者的列表
    private View v_comment;
    private RatingBar rb_driver;// 对我服务的司机的得分
    private TextView tv_driver_comment;// 对我服务的司机评论
    private RatingBar rb_mine;// 我对司机的得分
    private TextView tv_my_comment;// 我对司机的评论
    private EditText et_comment;

    private View v_operation;// 操作内容的父类控件

    /**
     * Assigned on every successful response in queryDetail, so it is null until the first response
     * and is replaced by each new fetch.
     */
    private OfficeCarOrderBean mBean;// 订单详情对象
    /**
     * Never null after initData, because a missing extra becomes the empty string; approveOrder
     * also builds its URL from it, so it must stay the id of the order on screen.
     */
    private String mOrderId;// 订单的id
    private TitleView title;

    /**
     * Sent as the approval_result string, so agreeing sends "1" and rejecting sends "0".
     */
    private final int OPINION_AGREE = 1;
    private final int OPINION_REJECT = 0;
    /**
     * Number of trailing characters of an approver's real name shown in the round avatar text of a
     * history row.
     */
    private final int REAL_NAME_LENGTH = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        // initData must run before the emptiness check because it sets mOrderId; initView must run
        // before queryDetail so the fields exist when the response is applied.
        initData();
        initView();
        // An empty id, which is what a missing extra turns into, skips the request entirely and
        // only shows a toast.
        if (!TextUtils.isEmpty(mOrderId)) {
            queryDetail(mOrderId);
        } else {
            ToastUtils.showLong("缺少参数order_id");
        }
    }

    /**
     * Public entry point for reloading this screen with another order; mOrderId is replaced only
     * once that order is displayed, so a later approveOrder posts to the same order that is shown.
     */
    public void updateOrderDetail(String orderId) {
        queryDetail(orderId);
    }

    public String getOrderId() {
        return mOrderId;
    }

    private void initData() {
        mOrderId = getIntent().getStringExtra(KEY_ORDER_ID);
        // Turning null into "" lets onCreate rely on TextUtils.isEmpty and stops string
        // concatenation from putting the literal "null" into a URL.
        mOrderId = mOrderId == null ? "" : mOrderId;
    }

    private void initView() {
        title = (TitleView) findViewById(R.id.main_title);
        iv_approve_passed_stamp = (ImageView) getView(R.id.iv_approve_passed_stamp);
        iv_proposer_avatar = (ImageView) getView(R.id.iv_proposer_avatar);
        tv_name = (TextView) getView(R.id.tv_name);
        tv_status = (TextView) getView(R.id.tv_status);
        v_driver_info = getView(R.id.v_driver_info);
        iv_avatar = (ImageView) getView(R.id.iv_avatar);
        tv_driver_name = (TextView) getView(R.id.tv_driver_name);
        tv_driver_department = (TextView) getView(R.id.tv_driver_department);
        tv_job_num = (TextView) getView(R.id.tv_job_num);
        iv_call = (ImageView) getView(R.id.iv_call);

        tv_start_time = (TextView) getView(R.id.tv_start_time);
        tv_end_time = (TextView) getView(R.id.tv_end_time);

        tv_start_place = (TextView) getView(R.id.tv_start_place);
        tv_end_place = (TextView) getView(R.id.tv_end_place);
        tv_person_num = (TextView) getView(R.id.tv_person_num);
        tv_use_reason = (TextView) getView(R.id.tv_use_reason);
        tv_carpool = (TextView) getView(R.id.tv_carpool);
        tv_urgent = (TextView) getView(R.id.tv_urgent);
        ll_approver_container = (LinearLayout) getView(R.id.ll_approver_container);
        v_comment = getView(R.id.v_comment);
        rb_driver = (RatingBar) getView(R.id.rb_driver);
        tv_driver_comment = (TextView) getView(R.id.tv_driver_comment);
        rb_mine = (RatingBar) getView(R.id.rb_mine);
        tv_my_comment = (TextView) getView(R.id.tv_my_comment);
        et_comment = (EditText) getView(R.id.et_comment);
        v_operation = getView(R.id.v_operation);
    }

    @Override
    public void onClick(View v) {
        // Both approval buttons open the same dialog and differ only in the agree flag passed to
        // it.
        switch (v.getId()) {
            case R.id.btn_reject:// 拒绝用车
                showApproveDialog(false);
                break;
            case R.id.btn_agree:// 同意用车
                showApproveDialog(true);
                break;
        }
    }

    /**
     * 发送请求获取信息查看详情
     *
     * @param orderid 订单的id
     */
    private void queryDetail(final String orderid) {
        // Both callbacks dismiss this loading dialog, so every outcome of the request closes it.
        showLoadingDialog(R.string.tip_get_detail);
        OKHttpManager.
                getInstance(mContext).
                requestAsynWithAuth("/api/v4/staff/officialcarorders/" + orderid + "/", 0, null,
                        new OKHttpManager.ReqCallBack<String>() {
                            @Override
                            public void onReqSuccess(String result) {
                                dismissLoadingDialog();
                                // mBean is assigned before the null check, so a response that
                                // parses to null leaves mBean null while the screen keeps showing
                                // the previous data.
                                mBean = JSON.parseObject(result, OfficeCarOrderBean.class);
                                if (mBean != null) {
                                    mOrderId = orderid;
                                    updateView(mBean);
                                } else {
                                    ToastUtils.showLong(R.string.tip_parse_reponse_failed);
                                }
                            }

                            @Override
                            public void onReqFailed(String code, String errorMsg) {
                                dismissLoadingDialog();
                                // The error text is shown as it arrives and the current view
                                // contents are left unchanged.
                                ToastUtils.showLong(errorMsg);
                            }
                        });
    }

    /**
     * 根据获取到详情数据，展示在界面上
     *
     * @param bean
     */
    private void updateView(OfficeCarOrderBean bean) {
        // For a proposer named X the title becomes "X的用车申请"; this line, setProposerView and
        // setApproveHistory all read getStaff_vo without a null check.
        title.setTitle(bean.getStaff_vo().getReal_name() + "的用车申请");
        setProposerView(bean);
        setApprovePassStamp(bean);
        setOrderDetail(bean);// 设置订单详情
        setApproveHistory(bean);// 设置审批历史
        setOperationView(bean);// 设置审批操作
    }

    /**
     * 设置 审核完成的标签
     *
     * @param bean
     */
    private void setApprovePassStamp(OfficeCarOrderBean bean) {
        // The stamp is visible only when approval_status is exactly 10; every other value,
        // including the 20 that setOperationView looks for, hides it.
        boolean pass = (10 == bean.getApproval_status());
        iv_approve_passed_stamp.setVisibility(pass ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置申请者的信息
     *
     * @param bean
     */
    private void setProposerView(OfficeCarOrderBean bean) {
        StaffBean proposer = bean.getStaff_vo();
        // Universal Image Loader loads the avatar asynchronously, using the circle display options
        // that Tool builds from R.drawable.ic_head.
        ImageLoader.getInstance().displayImage(proposer.getAvatar(), iv_proposer_avatar, Tool.getCircleOptions(R.drawable.ic_head));
        tv_name.setText(proposer.getReal_name());
        // The status label is the name text supplied by the server, not text derived from
        // approval_status.
        tv_status.setText(bean.getOrder_status_name());
    }

    /**
     * 设置司机信息 包括司机名字
     *
     * @param bean
     */
    private void setDriverView(OfficeCarOrderBean bean) {
        DriverBean driverBean = bean.getDriver_vo();
        if (driverBean == null) {
            v_driver_info.setVisibility(View.GONE);
        } else {
            v_driver_info.setVisibility(View.VISIBLE);
            StaffBean driverInfo = driverBean.getStaff_vo();
            String driverAvatar = driverInfo.getAvatar();
            ImageLoader.getInstance().displayImage(driverAvatar, iv_avatar, Tool.getCircleOptions(R.drawable.ic_head));
            tv_driver_name.setText("司机名称：" + driverInfo.getReal_name());
            tv_driver_department.setText(driverInfo.getPosition());
            tv_job_num.setText(driverInfo.getJob_number());
            iv_call.setTag(driverInfo.getPhone());
            iv_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object tag = v.getTag();
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tag));
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * 设置订单详情 出发时间 结束时间 出发地 目的地 乘车人数 申请理由
     * 设置拼车，加急
     *
     * @param bean
     */
    private void setOrderDetail(OfficeCarOrderBean bean) {
        tv_start_time.setText(bean.getRide_time());
        tv_end_time.setText(bean.getEnd_time());

        tv_start_place.setText(bean.getSource_name());
        tv_end_place.setText(bean.getDestination_name());

        // The passenger count gets a "人" suffix, so 3 is shown as "3人".
        tv_person_num.setText(bean.getPassenger_number() + "人");
        tv_use_reason.setText(bean.getReason());

        // The carpool and urgent badges are each shown only when their flag is true, and are
        // otherwise removed from the layout.
        tv_carpool.setVisibility(bean.isIs_carpool() ? View.VISIBLE : View.GONE);
        tv_urgent.setVisibility(bean.isIs_urgent() ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置审批流程
     *
     * @param bean
     */
    private void setApproveHistory(OfficeCarOrderBean bean) {
        // A null list is replaced with an empty one so the request entry added below still
        // produces a row.
        List<ApproverBean> approverBeans = bean.getApprovalinfo_set();
        if (approverBeans == null)
            approverBeans = new ArrayList<>();
        // Builds a synthetic history record from the order itself, with the proposer as approver
        // and the order's ctime as time; status 10 gives it the pass background and the tick icon
        // in addApproverView.
        ApproverBean requestBean = new ApproverBean();
        // 把发起申请作为最后一条审批记录
        requestBean.setApproval_reason("发起申请");
        requestBean.setApproval_status(10);
        requestBean.setApprover_vo(bean.getStaff_vo());
        requestBean.setCtime(bean.getCtime());
        // Inserting at index size() appends the record, so with two server records the request
        // becomes the third and bottom row, and the server order is kept above it.
        approverBeans.add(approverBeans.size(), requestBean);
        // Clearing the container first stops rows from piling up when queryDetail runs again, for
        // example through updateOrderDetail.
        ll_approver_container.removeAllViews();
        for (ApproverBean approverBean : approverBeans) {
            addApproverView(approverBean);
        }
    }

    /**
     * 将数据转换成view，添加视图集合
     *
     * @param bean
     */
    private void addApproverView(ApproverBean bean) {
        // The container is passed as parent only to get its layout params; attachToRoot is false,
        // so the view is added explicitly on the next line.
        View approverView = mInflater.inflate(R.layout.item_official_car_check, ll_approver_container, false);
        ll_approver_container.addView(approverView);
        ImageView iv_approve_status = (ImageView) approverView.findViewById(R.id.iv_approve_status);
        Drawable statusIcon = null;
        // 设置审批状态
        switch (bean.getApproval_status()) {
            case -10:
                iv_approve_status.setBackgroundResource(R.drawable.ic_approve_reject);
                statusIcon = getResources().getDrawable(R.drawable.ic_cross_ring);
                break;
            case 10:
                iv_approve_status.setBackgroundResource(R.drawable.ic_approve_pass);
                statusIcon = getResources().getDrawable(R.drawable.ic_tick_ring);
                break;
            case 20:
                iv_approve_status.setBackgroundResource(R.drawable.ic_approve_waiting);
                break;
            case 40:
                iv_approve_status.setBackgroundResource(R.drawable.ic_approve_waiting);
                break;
        }

        StaffBean approver = bean.getApprover_vo();
        // With no approver, the avatar text and name keep whatever the layout defines, while the
        // time and reason below are still set.
        if (approver != null) {
            // 设置员工审批头像
            TextView tv_avatar = (TextView) approverView.findViewById(R.id.tv_avatar);
            String real_name = approver.getReal_name();
            // Keeps only the last REAL_NAME_LENGTH characters, so a four-character name "ABCD"
            // shows "CD"; names of two characters or fewer, and null, are passed through whole.
            if (real_name != null && real_name.length() > REAL_NAME_LENGTH)// 只取后两位
                tv_avatar.setText(real_name.substring(real_name.length() - REAL_NAME_LENGTH));
            else
                tv_avatar.setText(real_name);

            // 审批人名称
            TextView tv_name = (TextView) approverView.findViewById(R.id.tv_name);

            tv_name.setText(real_name);
        }
        // 审批时间
        TextView tv_time = (TextView) approverView.findViewById(R.id.tv_time);
        tv_time.setText(bean.getCtime());
        // 审批意见
        TextView tv_status = (TextView) approverView.findViewById(R.id.tv_status);
        tv_status.setText(bean.getApproval_reason());
        // setCompoundDrawables draws a drawable only if its bounds are set, so they are set to its
        // minimum size; a null statusIcon clears the left icon instead.
        if (statusIcon != null) {// 设置tv_status的左边图标
            statusIcon.setBounds(0, 0, statusIcon.getMinimumWidth(), statusIcon.getMinimumHeight());
        }
        tv_status.setCompoundDrawables(statusIcon, null, null, null);
    }

    /**
     * 设置评论订单的视图显示
     *
     * @param commentBeans
     */
    private void setCommentView(List<CommentBean> commentBeans) {
        if (commentBeans != null && !commentBeans.isEmpty()) {
            CommentBean commentBean = commentBeans.get(0);
            v_comment.setVisibility(View.VISIBLE);
            rb_mine.setRating(commentBean.getScore());
            rb_mine.setIsIndicator(true);
            tv_my_comment.setText(commentBean.getComment());
        }
    }

    /**
     * 设置审批订单的操作
     *
     * @param bean
     */
    private void setOperationView(OfficeCarOrderBean bean) {
        // The panel appears only when approval_status is 20 and current_approver equals the "id"
        // value that Tool.getValue returns; if either check fails, the panel is hidden.
        boolean isWaitingApprove = (bean.getApproval_status() == 20);
        boolean hasPermission = false;
        // A null current_approver leaves hasPermission false; equals is called on the bean's
        // value, so a null stored id also just yields false.
        if (bean.getCurrent_approver() != null)
            hasPermission = (bean.getCurrent_approver().equals(Tool.getValue(this, "id")));
        v_operation.setVisibility((isWaitingApprove && hasPermission) ? View.VISIBLE : View.GONE);
    }

    /**
     * 审批（同意用车，拒绝用车）的时例，弹出对话框
     *
     * @param agree 同意用车
     */
    private void showApproveDialog(final boolean agree) {
        final SimpleAlertDialog dialog = new SimpleAlertDialog().Builder(this);
        dialog.setCancelable(true)
                .setInput("审批意见")
                .setPositiveButton(agree ? "同意" : "驳回", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The text is trimmed only for the emptiness check; the untrimmed text is
                        // what gets sent.
                        String reason = dialog.getInput();
                        // Agreeing accepts an empty opinion, but rejecting needs non-blank text;
                        // otherwise a toast asks for an opinion and this handler does not dismiss
                        // the dialog.
                        if (agree || !TextUtils.isEmpty(reason.trim())) {
                            dialog.dismiss();
                            approveOrder(agree, reason);
                        } else {
                            ToastUtils.showShort("请填写审批意见");
                        }
                    }
                }, false).setNegativeButton("取消", null)
                .show();
        // The listener is attached after show(); it forces the soft keyboard visible while the
        // input has focus and hidden when focus leaves.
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
     * 请求同意或拒绝用车的请求
     *
     * @param agree  同意用车
     * @param reason 审批意见
     */
    private void approveOrder(boolean agree, String reason) {
        showLoadingDialog(R.string.submit);
        HashMap<String, String> params = new HashMap<>();
        // The result is built by string concatenation, so agree sends "1" and reject sends "0",
        // matching the constants.
        params.put("approval_result", "" + (agree ? OPINION_AGREE : OPINION_REJECT));
        params.put("approval_reason", reason);
        // {pk} is replaced by the current mOrderId, so an id of "123" gives
        // "/api/v4/staff/officialcarorders/123/make_approval/".
        String url = "/api/v4/staff/officialcarorders/{pk}/make_approval/".replace("{pk}", mOrderId);
        OKHttpManager.
                getInstance(mContext).
                requestAsynWithAuth(url, 0, params,
                        new OKHttpManager.ReqCallBack<String>() {
                            @Override
                            public void onReqSuccess(String result) {
                                dismissLoadingDialog();
                                JSON.parseObject(result);
                                // The panel is hidden and RESULT_OK is set before finish(), so the
                                // calling screen receives the result as the activity closes.
                                v_operation.setVisibility(View.GONE);
                                ToastUtils.showShort("操作成功");
                                setResult(RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onReqFailed(String code, String errorMsg) {
                                dismissLoadingDialog();
                                // On failure the activity stays open with the operation panel
                                // still visible, so the user can submit again.
                                ToastUtils.showLong(errorMsg);
                            }
                        });
    }
}
