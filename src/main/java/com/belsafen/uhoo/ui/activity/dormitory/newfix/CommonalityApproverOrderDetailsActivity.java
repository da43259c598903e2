/*
 * Shows one repair order to an approver and lets them approve, reject or forward it. onCreate
 * binds the views, sets up the progress timeline list and a three-column photo grid, then reads
 * the order id and message data from the Intent and fetches the order; the response fills the
 * views, builds the timeline and marks the originating message read. Approve and reject open a
 * reason dialog directly, while forward first starts a staff picker and opens its reason dialog
 * from onActivityResult; all three end in one make_approve request and then close the screen.
 * selectedPhotos and repairOrderProgressBeans are the very lists the two adapters hold, so they
 * are changed in place and followed by notifyDataSetChanged.
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.entity.FailtItemBean;
import com.belsafen.uhoo.entity.MessageBean;
import com.belsafen.uhoo.entity.RepairOrderBean;
import com.belsafen.uhoo.entity.StaffBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.adapters.RepairOrderApproveStatusAdapter;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderApproverPointStatus;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderProgressBean;
import com.belsafen.uhoo.ui.activity.newofficialcar.TransmitOrderActivity;
import com.belsafen.uhoo.ui.activity.newofficialcar.beans.RecordBean;
import com.belsafen.uhoo.ui.adapter.dormitory.PhotoAdapter;
import com.belsafen.uhoo.ui.adapter.dormitory.RecyclerItemClickListener;
import com.belsafen.uhoo.ui.view.AutoSplitTextView;
import com.belsafen.uhoo.ui.view.UnScrollRevyclerView;
import com.belsafen.uhoo.ui.view.popup.CustomInsertMsgDialog;
import com.belsafen.uhoo.ui.view.popup.CustomMsgDialog;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.iwf.photopicker.PhotoPreview;

public class CommonalityApproverOrderDetailsActivity extends BaseActivity {
    @BindView(R.id.dormitory_title)
    TitleView dormitoryTitle;
    @BindView(R.id.commonality_repairs_area)
    TextView commonalityRepairsArea;
    @BindView(R.id.commonality_repairs_location)
    TextView commonalityRepairsLocation;
    @BindView(R.id.commonality_repairs_order)
    TextView commonalityRepairsOrder;
    @BindView(R.id.commonality_repairs_time)
    TextView commonalityRepairsTime;
    @BindView(R.id.commonality_repairs_project)
    AutoSplitTextView commonalityRepairsProject;
    @BindView(R.id.commonality_repairs_problemdesc)
    TextView commonalityRepairsProblemdesc;
    @BindView(R.id.commonality_repairs_person_phone)
    TextView commonalityRepairsPersonPhone;
    @BindView(R.id.recycler_view)
    UnScrollRevyclerView recyclerView;
    @BindView(R.id.rv_dormitory_order_progress)
    RecyclerView rvDormitoryOrderProgress;
    @BindView(R.id.commonality_order_detail_avatar_name)
    TextView commonalityOrderDetailAvatarName;
    @BindView(R.id.commonality_order_detail_avatar_position)
    TextView commonalityOrderDetailAvatarPosition;
    @BindView(R.id.commonality_order_detail_avatar_num)
    TextView commonalityOrderDetailAvatarNum;
    @BindView(R.id.btn_repair_degree)
    Button btnRepairDegree;
    @BindView(R.id.btn_repair_cancel)
    Button btnRepairCancel;
    @BindView(R.id.btn_forwarding)
    Button btn_forwarding;
    @BindView(R.id.ll_repair_result)
    LinearLayout llRepairResult;
    @BindView(R.id.ll_commonality_repairs_photo)
    LinearLayout llCommonalityRepairsPhoto;
    @BindView(R.id.tv_start_type)
    TextView tv_start_type;
    @BindView(R.id.ll_commonality_repair_problemdesc)
    LinearLayout llCommonalityRepairProblemdesc;
    @BindView(R.id.order_detail_ll)
    LinearLayout orderDetailLl;
    @BindView(R.id.order_detail_line)
    View orderDetailLine;
    /**
     * Read from the "isCanApprove" extra, which defaults to false; only when it is true does
     * initData set llRepairResult visible.
     */
    private boolean isCanApprove;
    /**
     * 转发订单
     */
    private static final int STARTCAR_CODE = 0x79;

    /**
     * Built in initView over selectedPhotos; it must exist before setOrderDetailData notifies it,
     * which holds because initView runs before initData starts the request.
     */
    private PhotoAdapter photoAdapter;
    private MessageBean mMessageBean;
    /**
     * 0 is treated as unread by initData, and 0 is also the default when the extra is missing, so
     * a missing flag plus a message id still triggers a read call.
     */
    private int mIsRead;
    private String mMessageid;
    /**
     * Callers must supply this extra: its value is substituted into the detail URL with
     * String.replace, which throws on a null replacement.
     */
    public static final String COMMONALITYAPPROVER_ORDERID = "order_id";
    public static final String KEY_IS_READ = "is_read";
    public static final String KEY_MESSAGE_ID = "message_id";
    /**
     * Kept after loading so approve, reject and forward all submit against the same order.
     */
    private String mOrderid;



    /**
     * 当前需要显示的照片列表
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Holds a reference to repairOrderProgressBeans, which is ordered as the submission entry,
     * then the status records, then the extra records.
     */
    private RepairOrderApproveStatusAdapter repairOrderApproveStatusAdapter;
    private ArrayList<RepairOrderProgressBean> repairOrderProgressBeans = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commonality_approver_order_details);
        ButterKnife.bind(this);
        // ButterKnife.bind must run first so the bound fields are set; initView must precede
        // initData so both adapters exist when the response arrives.
        initTitleView();
        initView();
        initData();
    }

    private void initTitleView() {
        dormitoryTitle = (TitleView) findViewById(R.id.dormitory_title);
        dormitoryTitle.getTitle().setTextColor(getResources().getColor(R.color.white));
        dormitoryTitle.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                // "image_left" closes the screen; "text_right" is accepted but does nothing.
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

        repairOrderApproveStatusAdapter = new RepairOrderApproveStatusAdapter(this, repairOrderProgressBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvDormitoryOrderProgress.setLayoutManager(linearLayoutManager);
        rvDormitoryOrderProgress.setAdapter(repairOrderApproveStatusAdapter);

        photoAdapter = new PhotoAdapter(this, selectedPhotos, 1);
        recyclerView.setVerticalScrollBarEnabled(false);
        // With nested scrolling off, the grid does not take part in nested scrolling with its
        // parent, so the page scrolls as one unit.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(photoAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Preview opens only when photos exist, starting at the tapped cell's position,
                // with delete hidden because this screen only views photos.
                if (selectedPhotos.size() > 0) {
                    PhotoPreview.builder().setPhotos(selectedPhotos)
                            .setShowDeleteButton(false)
                            .setCurrentItem(position)
                            .start(CommonalityApproverOrderDetailsActivity.this);
                }
            }
        }));
    }

    private void initData() {
        Intent intent = getIntent();
        // The map may be absent, in which case mMessageBean stays null and only the separate
        // message id extra can drive the read call.
        HashMap<String, Object> params = (HashMap<String, Object>) intent.getSerializableExtra("intentextra_nametag");
        // 通过Intent传递过来消息解析得到的MessageBean
        if (params != null) {
            Object messageObject = params.get("MESSAGE");
            // 当且仅当该属性为MessageBean的实例对象才为有效消息
            if (messageObject != null && messageObject instanceof MessageBean) {
                mMessageBean = (MessageBean) messageObject;
            }
        }

        // 获取消息是否已读及消息id,用于调取已读接口
        mIsRead = getIntent().getIntExtra(KEY_IS_READ, 0);
        mMessageid = getIntent().getStringExtra(KEY_MESSAGE_ID);
        isCanApprove = getIntent().getBooleanExtra("isCanApprove", false);
        if (isCanApprove) {
            llRepairResult.setVisibility(View.VISIBLE);
        }

        mOrderid = intent.getStringExtra(COMMONALITYAPPROVER_ORDERID);
        // For example, mOrderid "123" gives "/api/v1/staff/repairorders/123/".
        String inforUrl = "/api/v1/staff/repairorders/{pk}/".replace("{pk}", mOrderid);
        // Both callbacks dismiss this dialog, so it never stays up after the request settles.
        showLoadingDialog("正在请求。。。");
        OKHttpManager.getInstance(mContext).requestAsynWithAuth(inforUrl, 0, null, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                dismissLoadingDialog();
                Gson gson = new Gson();
                final RepairOrderBean commonalityRepairsBean = gson.fromJson(result, RepairOrderBean.class);
                setOrderDetailData(commonalityRepairsBean);

                // The title shows the same status name that setOrderDetailData puts in
                // tv_start_type.
                dormitoryTitle.setTitle(commonalityRepairsBean.getStatus_name());
                // MessageBean不为空且未读则设置已读状态
                if (mMessageBean != null && mMessageBean.getIs_read() == 0
                        && !TextUtils.isEmpty(mMessageBean.getId())) {
                    setMessageRead(mMessageBean.getId());
                }

                // 传入的消息id未读则设置已读状态
                if (mIsRead == 0 && !TextUtils.isEmpty(mMessageid)) {
                    setMessageRead(mMessageid);
                }
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                // On failure only the error is shown; the views stay unfilled and no read call is
                // made.
                dismissLoadingDialog();
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * Fills the header fields, the fault summary and the photo grid, then rebuilds the timeline
     * list from a synthetic submission entry, the order's status records and its extra records.
     */
    private void setOrderDetailData(RepairOrderBean repairsBean) {
        if (repairsBean != null) {
            // The submitter's name, position and job number fill the avatar block.
            StaffBean commonalitystaffBean = repairsBean.getStaff_vo();

            String name = commonalitystaffBean.getReal_name();
            commonalityOrderDetailAvatarName.setText(name);
            commonalityOrderDetailAvatarPosition.setText(commonalitystaffBean.getPosition());
            commonalityOrderDetailAvatarNum.setText(commonalitystaffBean.getJob_number());
            String order_no = repairsBean.getOrder_no();
            commonalityRepairsOrder.setText(order_no);
            tv_start_type.setText(repairsBean.getStatus_name());
            commonalityRepairsArea.setText(repairsBean.getRepairarea_name());

            commonalityRepairsLocation.setText(repairsBean.getLocation());
            commonalityRepairsPersonPhone.setText(repairsBean.getContact_phone());

            List<FailtItemBean> failtItemBeen = repairsBean.getFault_item_vos();
            // Joins fault names with "/", e.g. items "Door" and "Lock" give "Door/Lock"; the text
            // is reset on every pass, so after the loop it holds the full string, and an empty
            // list leaves the view untouched.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < failtItemBeen.size(); i++) {
                FailtItemBean failtItemBean = failtItemBeen.get(i);
                String fault_name = failtItemBean.getFault_name();
                if (i == 0) {
                    sb.append(fault_name);
                } else {
                    sb.append("/" + fault_name);
                }

                commonalityRepairsProject.setText(sb.toString());
            }


            commonalityRepairsTime.setText(repairsBean.getExpect_repair_time());
            commonalityRepairsProblemdesc.setText(repairsBean.getFault_desc());
            // A null URL list adds nothing, but the adapter is still notified.
            if (repairsBean.getImage_urls() != null)
                selectedPhotos.addAll(repairsBean.getImage_urls());
            photoAdapter.notifyDataSetChanged();

            // The photo section is made visible only when at least one URL exists.
            if (repairsBean.getImage_urls() != null && repairsBean.getImage_urls().size() > 0) {
                llCommonalityRepairsPhoto.setVisibility(View.VISIBLE);
            }

            List<RepairOrderProgressBean> statusrecord_set = repairsBean.getStatusrecord_set();

            RepairOrderProgressBean repairOrderProgressBean;
            // Matching is by the stored real name, not an id; when it equals the submitter's name
            // the operator is shown as "我" (me) instead of the name.
            if (Tool.getValue("real_name").equals(repairsBean.getStaff_vo().getReal_name())) {
                repairOrderProgressBean = new RepairOrderProgressBean(repairsBean.getCtime(), "提交申请",
                        "我", new ArrayList<RepairOrderApproverPointStatus>(),-1);
            } else {
                repairOrderProgressBean = new RepairOrderProgressBean(repairsBean.getCtime(), "提交申请", repairsBean.getStaff_vo().getReal_name(),
                        new ArrayList<RepairOrderApproverPointStatus>(),-1);
            }
            // The submission entry carries a single point built from its own operator and status
            // name, the same shape each record gets below.
            RepairOrderApproverPointStatus repairOrderApproverPointStatus = new RepairOrderApproverPointStatus(repairOrderProgressBean.getOperator_name(), repairOrderProgressBean.getStatus_name());
            ArrayList<RepairOrderApproverPointStatus> extend_info = new ArrayList<>();
            extend_info.add(0, repairOrderApproverPointStatus);
            repairOrderProgressBean.setExtend_info(extend_info);

            // A null record set is replaced so the submission entry can still be inserted;
            // otherwise the list returned by the bean is modified directly.
            if (statusrecord_set == null)
                statusrecord_set = new ArrayList<>();
            // Inserting at index 0 makes the submission entry always the first timeline item.
            statusrecord_set.add(0, repairOrderProgressBean);

            // The list is cleared and refilled rather than reassigned, because the adapter keeps
            // the original list object.
            if (repairOrderProgressBeans != null && repairOrderProgressBeans.size() > 0)
                repairOrderProgressBeans.clear();
            if (statusrecord_set != null && statusrecord_set.size() > 0)
                repairOrderProgressBeans.addAll(statusrecord_set);

            List<RecordBean> records = repairsBean.getRecords();
            // Extra records are appended after the status records, in the order the server
            // returned them.
            if (records != null && records.size() > 0) {
                ArrayList<RepairOrderProgressBean> mCancelStatusList = new ArrayList<>();
                for (RecordBean recordBean : records) {
                    int type;
                    // Pending statuses such as 待审批 (awaiting approval) through 待审价 get type 44 and
                    // all others get -1, the same value the submission entry uses; a null status
                    // name would make this String switch throw.
                    switch (recordBean.getStatus_name()){
                        case "待审批":
                        case "待派单":
                        case "待报价":
                        case "待确认":
                        case "待支付":
                        case "待维修":
                        case "待验收":
                        case "待审价":
                            type = 44;
                            break;
                        default:
                            type=-1;
                            break;
                    }
                    // Each record becomes a progress item whose extend_info holds one point with
                    // that record's operator and status.
                    RepairOrderProgressBean mCancel = new RepairOrderProgressBean(recordBean.getDatetime(),
                            recordBean.getStatus_name(), recordBean.getOperator_name(),
                            new ArrayList<RepairOrderApproverPointStatus>(),type);
                    RepairOrderApproverPointStatus mCancelStatus = new RepairOrderApproverPointStatus(mCancel.getOperator_name(), mCancel.getStatus_name());
                    ArrayList<RepairOrderApproverPointStatus> mCancelList = new ArrayList<>();
                    mCancelList.add(mCancelStatus);
                    mCancel.setExtend_info(mCancelList);
                    mCancelStatusList.add(mCancel);
                }
                if (mCancelStatusList!=null&&mCancelStatusList.size()>0) {
                    repairOrderProgressBeans.addAll(mCancelStatusList);
                }
            }
            repairOrderApproveStatusAdapter.notifyDataSetChanged();
        }

        repairOrderApproveStatusAdapter.notifyDataSetChanged();
    }

    /**
     * 设置消息状态为已读
     */
    private void setMessageRead(String messageId) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // For example, messageId "m1" requests "/api/v1/staff/messages/m1/read/" with an empty
        // parameter map.
        OKHttpManager.getInstance(mContext).requestAsynWithAuth("/api/v1/staff/messages/" + messageId + "/read/"
                , 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        // Result code 111 is reported to whichever screen started this one for a
                        // result, and the application then refreshes its unread count; failures
                        // are ignored.
                        setResult(111);
                        mApplication.getUnReadMessage();
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                    }
                });
    }

    @OnClick({R.id.btn_repair_degree, R.id.btn_repair_cancel, R.id.btn_forwarding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_repair_degree://同意
                // The pass value handed to the listener comes from the dialog and is passed
                // straight through, so it must be a numeric string for the Integer.valueOf in the
                // submit method.
                new CustomMsgDialog(this).setTitle("填写审批原因").setHintMessage("请输入同意原因").setIsPass(true)
                        .setCancelable(false)
                        .setOnDialogClickListener(new CustomMsgDialog.OnCustomMsgPopupClickListener() {
                            @Override
                            public void onCustomMsgPopupPositiveClick(String ispass, String msg) {
                                commitVehileRepairOrderApprovePrice(mOrderid, ispass, msg,null);
                            }

                            @Override
                            public void onCustomMsgPopupCancelClick(View view) {

                            }
                        }).show();
                break;
            case R.id.btn_repair_cancel://驳回
                // The hint says a reason is required; whether empty input is blocked is up to
                // CustomMsgDialog, since this callback submits whatever it receives.
                new CustomMsgDialog(this).setTitle("填写驳回原因").setHintMessage("请输入驳回原因(必填)").setIsPass(false)
                        .setCancelable(false)
                        .setOnDialogClickListener(new CustomMsgDialog.OnCustomMsgPopupClickListener() {
                            @Override
                            public void onCustomMsgPopupPositiveClick(String ispass, String msg) {
                                commitVehileRepairOrderApprovePrice(mOrderid, ispass, msg,null);
                            }

                            @Override
                            public void onCustomMsgPopupCancelClick(View view) {

                            }
                        }).show();
                break;
            case R.id.btn_forwarding://转发
                // Only the staff picker opens here; the reason dialog and submission follow in
                // onActivityResult.
                startAnimActivityforResult(TransmitOrderActivity.class, STARTCAR_CODE);
                break;

            default:
                break;
        }
    }

    /**
     * 选择转发人结果回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any returned Intent is processed; a missing "staffId"
        // leaves the entruster field out of the request.
        if (requestCode == STARTCAR_CODE && data != null) {
            String staffId = data.getStringExtra("staffId");
            // "50" is the forward code, matching the codes listed on the submit method.
            transmitOfficialCarOrder("50",staffId);
        }
    }

    private void transmitOfficialCarOrder(final String type,final String staffId) {
        // Empty input is disallowed for the forward reason; type and staffId are final so the
        // listener can capture them.
        new CustomInsertMsgDialog(this).setTitle("审批转发").setHintMsg("请输入转发原因").setCanInputEmpty(false).setOnDialogClickListener(new CustomInsertMsgDialog.OnCustomClickListener() {
            @Override
            public void onPositiveClick(View view, String msg) {
                commitVehileRepairOrderApprovePrice(mOrderid, type, msg,staffId);
            }

            @Override
            public void onNegativeClick(View view) {

            }
        }).show();
    }


    /**
     * 10同意，-10驳回，50转发
     */
    public void commitVehileRepairOrderApprovePrice(String order_id, final String ispass, String reason, String staffId) {
        showLoadingDialog();
        // For example, order_id "123" gives "/api/v4/staff/repairordes/123/make_approve/".
        String url = "/api/v4/staff/repairordes/{pk}/make_approve/".replace("{pk}", order_id);
        HashMap<String, Object> paramsMap = new HashMap<>();
        // Integer.valueOf throws NumberFormatException if ispass is not numeric, before any
        // request is sent.
        paramsMap.put("result", Integer.valueOf(ispass));
        paramsMap.put("reason", reason);
        // entruster is sent only with a non-empty staff id, which on this screen comes only from
        // the forward path.
        if(!TextUtils.isEmpty(staffId))
            paramsMap.put("entruster", staffId);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynAuth(url, 1, paramsMap, new OKHttpManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                dismissLoadingDialog();
                // The toast text is picked by code; any other code shows no toast but still closes
                // the screen.
                if (ispass.equals("10"))
                    ToastUtils.showShort("审批成功");
                else if (ispass.equals("-10"))
                    ToastUtils.showShort("驳回成功");
                else if (ispass.equals("50"))
                    ToastUtils.showShort("转发成功");

                finish();
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                // On failure the screen stays open with the error shown, so the approver can try
                // again.
                dismissLoadingDialog();
                ToastUtils.showShort(errorMsg);

            }
        });
    }



}
