/*
 * Shows one vehicle repair order and lets the current staff member act on it at each stage:
 * pre-approve or reject it, build a list of supplier quotes and submit one, approve or reject the
 * chosen quote, and confirm the repair is finished. onCreate reads the order id, marks the linked
 * message read and asks the presenter for the order detail. The presenter answers through
 * setVehileRepairOrderDetials, which fills every view and then calls setIconViewImage to show the
 * sections for the order's status. User actions open dialogs whose confirm callbacks show the
 * loading dialog and forward to presenter calls. Results return through showMsg,
 * setVehileRepairOrderDetials or succeedToAddOrDeletePrice, each of which dismisses the loading
 * dialog. repairOrderBean holds the last loaded order and is read by the click handlers, so they
 * assume a detail has already arrived.
 */
package com.belsafen.uhoo.ui.activity.processapprove.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.processapprove.adapter.AddSupplierRVAdapter;
import com.belsafen.uhoo.ui.activity.processapprove.adapter.WaitApprovePriceRVAdapter;
import com.belsafen.uhoo.ui.activity.processapprove.adapter.WaitRepairRVAdapter;
import com.belsafen.uhoo.ui.activity.processapprove.bean.FaultProjectBean;
import com.belsafen.uhoo.ui.activity.processapprove.bean.RepairOrderBean;
import com.belsafen.uhoo.ui.activity.processapprove.bean.SupplierBean;
import com.belsafen.uhoo.ui.activity.processapprove.interfaces.IRepairOrderMakeApproveView;
import com.belsafen.uhoo.ui.activity.processapprove.persenters.VehicleRepairOrderMakeApprovePeresenter;
import com.belsafen.uhoo.ui.view.UnScrollRevyclerView;
import com.belsafen.uhoo.ui.view.popup.CustomDialog;
import com.belsafen.uhoo.ui.view.popup.CustomMsgDialog;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.view.TitleView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.iwf.photopicker.PhotoPreview;

/**
 * 车辆维修单审批详情
 */
public class VehicleRepairOrderMakeApproveActivity extends BaseMvpActivity<IRepairOrderMakeApproveView, VehicleRepairOrderMakeApprovePeresenter> implements IRepairOrderMakeApproveView, CustomDialog.OnCustomClickListener, CustomMsgDialog.OnCustomMsgPopupClickListener,AddSupplierPopupwindow.OnAddSupplierPopupClickListener, AddSupplierRVAdapter.OnItemClickLitener {

    /**
     * Quote rows for the set-price stage. The same list object is handed to addSupplierAdapter and
     * waitApprovePriceRVAdapter in initView. The set-price flow and the delete and add callbacks
     * index it with the adapter's selected position, so it is read as the rows currently shown.
     */
    private List<SupplierBean> supplierList;

    /**
     * Intent extra key for the repair order id. onCreate stores its value in orderId, and every
     * presenter call made from this screen is keyed by that value.
     */
    public static final String VEHICLE_REPAIR_ORDER_ID = "orderId";

    /**
     * 报价审批级别
     */
    @BindView(R.id.tv_wait_approve_price_lv)
    TextView tvWaitApprovePriceLv;

    /**
     * Extra keys for the message that opened this screen. When the read flag is absent or 0 and a
     * message id is present, onCreate marks that message read.
     */
    public static final String KEY_MESSAGE_ID = "message_id";
    public static final String KEY_IS_READ = "is_read";

    /**
     * 报价审批
     */
    @BindView(R.id.ll_repair_order_detail_approve_price)
    LinearLayout llRepairOrderDetailApprovePrice;

    /**
     * Read flag from the intent, defaulting to 0 when the extra is missing. Only the value 0
     * triggers the mark-read request.
     */
    private int mIsRead;
    private String mMessageId;

    /**
     * Shown for statuses 40, 50 and 60, and for -5 when a price-approval reason exists. It is
     * looked up by id in onCreate instead of being bound.
     */
    LinearLayout repairOrderDetailWaitRepairLayout;

    /**
     * Index into supplierList captured when the set-price button is tapped. The remark dialog's
     * confirm callback reads it later, so it must still point at the same quote when the remark is
     * submitted.
     */
    private int selectItem;

    /**
     * 设置报价
     */
    LinearLayout repairOrderDetailSetPriceLayout;

    /**
     * 等待报价审批
     */
    LinearLayout repairOrderDetailWaitApprovePriceLayout;

    @BindView(R.id.repair_reported_title)
    TitleView repairReportedTitle;

    /**
     * 状态icon
     */
    @BindView(R.id.repair_detail_status_icon_view)
    ImageView repairDetailStatusIconView;

    /**
     * 审批原因
     */
    @BindView(R.id.repair_detail_approve_cause_layout)
    LinearLayout repairDetailApproveCauseLayout;

    /**
     * 报价审批驳回原因
     */
    @BindView(R.id.repair_detail_approve_price_cause_layout)
    LinearLayout repairDetailApprovePriceCauseLayout;

    /**
     * 审批结果
     */
    @BindView(R.id.repair_detail_result_layout)
    LinearLayout repairDetailResultLayout;

    /**
     * 维修图片
     */
    @BindView(R.id.ll_repair_order_detail_image)
    LinearLayout llRepairOrderDetailImage;

    /**
     * 负责人
     */
    @BindView(R.id.repair_detail_principal_layout)
    LinearLayout repairDetailPrincipalLayout;

    /**
     * Filled with getPrincipal() only in the branches where the current user matches the price
     * approver.
     */
    @BindView(R.id.tv_repair_order_detail_principal)
    TextView tvRepairOrderDetailPrincipal;

    /**
     * 报价审批结果
     */
    @BindView(R.id.repair_detail_approve_price_result)
    LinearLayout repairDetailApprovePriceResult;

    /**
     * 姓名
     */
    @BindView(R.id.repair_order_detail_people_name)
    TextView repairOrderDetailPeopleName;

    /**
     * 电话
     */
    @BindView(R.id.repair_order_detail_people_phone)
    TextView repairOrderDetailPeoplePhone;

    /**
     * 工号
     */
    @BindView(R.id.repair_order_detail_people_number)
    TextView repairOrderDetailPeopleNumber;

    /**
     * 部门
     */
    @BindView(R.id.repair_order_detail_people_department)
    TextView repairOrderDetailPeopleDepartment;

    /**
     * 职位
     */
    @BindView(R.id.repair_order_detail_people_degree)
    TextView repairOrderDetailPeopleDegree;

    /**
     * 车牌号
     */
    @BindView(R.id.repair_order_detail_plate_number)
    TextView repairOrderDetailPlateNumber;

    /**
     * 车辆品牌
     */
    @BindView(R.id.repair_order_detail_car_brand)
    TextView repairOrderDetailCarBrand;

    /**
     * 申请时间
     */
    @BindView(R.id.repair_order_detail_apply_time)
    TextView repairOrderDetailApplyTime;

    /**
     * 申请事由与申请结果
     */
    @BindView(R.id.repair_order_detail_result)
    TextView repairOrderDetailResult;

    /**
     * 报价审批结果
     */
    @BindView(R.id.tv_repair_order_detail_approve_price_result)
    TextView tvRepairOrderDetailApprovePriceResult;

    /**
     * 审批原因
     */
    @BindView(R.id.repair_order_detail_approve_cause)
    TextView repairOrderDetailApproveCause;

    /**
     * 报价审批驳回原因
     */
    @BindView(R.id.repair_order_detail_approve_price_cause)
    TextView repairOrderDetailApprovePriceCause;

    /**
     * 故障项目名称
     */
    @BindView(R.id.repair_order_detail_project_name)
    TextView repairOrderDetailProjectName;

    /**
     * 故障描述
     */
    @BindView(R.id.repair_order_detail_fault_describe)
    TextView repairOrderDetailFaultDescribe;

    /**
     * 第一张图片
     */
    @BindView(R.id.repair_order_detail_first_img)
    ImageView repairOrderDetailFirstImg;

    /**
     * 第二张图片
     */
    @BindView(R.id.repair_order_detail_seconds_img)
    ImageView repairOrderDetailSecondsImg;

    /**
     * 第三张图片
     */
    @BindView(R.id.repair_order_detail_third_img)
    ImageView repairOrderDetailThirdImg;

    /**
     * 预审结果正在审批
     */
    @BindView(R.id.repair_order_detail_approving)
    LinearLayout repairOrderDetailApproving;

    /**
     * 预审结果驳回
     */
    @BindView(R.id.repair_order_detail_reject)
    TextView repairOrderDetailReject;


    /**
     * 预审结果同意
     */
    @BindView(R.id.repair_order_detail_commit)
    TextView repairOrderDetailCommit;

    /**
     * 添加供应商报价
     */
    @BindView(R.id.repair_order_detail_add_supplier)
    ImageView repairOrderDetailAddSupplier;

    /**
     * 设置报价提交
     */
    @BindView(R.id.btn_repair_order_detail_set_price)
    Button btnRepairOrderDetailSetPrice;

    /**
     * 报价审批提交
     */
    @BindView(R.id.repair_order_approve_price_commit)
    TextView repairOrderApprovePriceCommit;

    /**
     * 报价审批驳回
     */
    @BindView(R.id.repair_order_approve_price_reject)
    TextView repairOrderApprovePriceReject;

    /**
     * 维修完成提交
     */
    @BindView(R.id.btn_wait_repair_commit)
    Button btnWaitRepairCommit;

    /**
     * 供应商报价列表
     */
    @BindView(R.id.rv_repair_order_detail_supplier)
    UnScrollRevyclerView rvRepairOrderDetailSupplier;

    /**
     * 等待报价审批
     */
    @BindView(R.id.rv_wait_approve_price)
    UnScrollRevyclerView rvWaitApprovePrice;

    /**
     * 选中的供应商
     */
    @BindView(R.id.tv_wait_repair_select_supplier)
    TextView tvWaitRepairSelectSupplier;

    /**
     * 选中的供应商报价
     */
    @BindView(R.id.tv_wait_repair_select_supplier_price)
    TextView tvWaitRepairSelectSupplierPrice;

    /**
     * Receives the order remark only when getRemark() is non-null. The same text also goes into
     * tvWaitRepairSupplierRemark.
     */
    @BindView(R.id.tv_wait_approve_price_remark)
    TextView tvWaitApprovePriceRemark;

    @BindView(R.id.tv_wait_repair_supplier_remark)
    TextView tvWaitRepairSupplierRemark;

    /**
     * 待维修 其他供应商报价
     */
    @BindView(R.id.rv_wait_repair_other_supplier)
    UnScrollRevyclerView rvWaitRepairOtherSupplier;

    /**
     * 待维修 其他供应商报价 没有其他供应商报价 提示
     */
    @BindView(R.id.tv_wait_repair_other_supplier_none)
    TextView tvWaitRepairOtherSupplierNone;

    /**
     * 拨打电话
     */
    @BindView(R.id.iv_repair_order_detail_people_phone)
    ImageView ivRepairOrderDetailPeoplePhone;

    /**
     * Shows the critical-amount banner built in setOrderData. A null amount is displayed as 0.00.
     */
    @BindView(R.id.rv_repair_order_detail_crucial_amount)
    TextView rvRepairOrderDetailCrucialAmount;

    /**
     * Quote list for the set-price stage. It owns the selection, through getSelectItem and
     * selectPosition, that the set-price, add and delete flows read.
     */
    private AddSupplierRVAdapter addSupplierAdapter;

    /**
     * Quote list for the price-approval stage. setOrderData marks the selected supplier in it by
     * id and replaces its rows on every load.
     */
    private WaitApprovePriceRVAdapter waitApprovePriceRVAdapter;

    /**
     * Lists the quotes other than the selected one in the waiting-repair section. It starts empty
     * and is filled only from setOrderData.
     */
    private WaitRepairRVAdapter waitRepairRVAdapter;

    /**
     * Taken from the intent extra and passed unchanged to every presenter call made here.
     */
    private String orderId;

    /**
     * Set at the top of setOrderData and null until the first detail arrives. The phone, image,
     * set-price and price-approval handlers all dereference it.
     */
    private RepairOrderBean repairOrderBean;
    /**
     * The quote that was selected just before an add or delete request. succeedToAddOrDeletePrice
     * uses it to restore the selection by id after the list is replaced.
     */
    private SupplierBean selectSupplierBean;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Steps run in a fixed order. The three unbound layouts are found, ButterKnife binds the
        // rest, the loading dialog is shown, the detail is requested and the adapters are created.
        // setOrderData uses the adapters from initView, so the detail response must be handled
        // after initView has run.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_order_detail);
        orderId = getIntent().getStringExtra(VEHICLE_REPAIR_ORDER_ID);
        mMessageId = getIntent().getStringExtra(KEY_MESSAGE_ID);
        // A missing extra yields 0, so a missing flag is treated as unread.
        mIsRead = getIntent().getIntExtra(KEY_IS_READ,0);
        //直接设置消息已读
        if (mIsRead == 0) {
            if (!TextUtils.isEmpty(mMessageId)) {
                // The read request is separate from loading the order. Its result is only logged
                // and does not hold up the detail request.
                setMessageRead(mMessageId);
            }
        }
        //这几个布局手动查找，不通过注解绑定
        repairOrderDetailSetPriceLayout = (LinearLayout) super.findViewById(R.id.repair_order_detail_set_price_ll);
        repairOrderDetailWaitApprovePriceLayout = (LinearLayout) super.findViewById(R.id.repair_order_detail_wait_approve_price_ll);
        repairOrderDetailWaitRepairLayout = (LinearLayout) super.findViewById(R.id.repair_order_detail_wait_repair_ll);
        ButterKnife.bind(this);
        showLoadingDialog();
        getVehileRepairOrderDetials(orderId);
        initView();
    }

    /**
     * 设置消息已读
     */
    private void setMessageRead(String message_id) {
        Log.i("设置消息已读", "设置消息已读");
        String url_part ;

        // For example, message id "42" gives "/api/v1/staff/messages/42/read/".
        url_part = "/api/v1/staff/messages/" + message_id + "/read/";

        HashMap<String, String> paramsMap = new HashMap<String, String>();
        OKHttpManager.getInstance(mContext)
                .requestAsynWithAuth(url_part, 0, paramsMap
                        , new OKHttpManager.ReqCallBack<String>() {
                            @Override
                            public void onReqSuccess(String result) {
                                Log.i("设置消息已读", "设置消息已读成功");
                                mApplication.getUnReadMessage();
                            }

                            @Override
                            public void onReqFailed(String errorCode, String errorMsg) {
                                Log.e("设置消息已读", "设置消息已读失败:" + errorMsg);
                            }
                        });
    }

    /**
     * Creates the three adapters, each with a vertical LinearLayoutManager. The set-price and
     * price-approval adapters share supplierList; the waiting-repair adapter is given data only
     * later, in setOrderData.
     */
    private void initView() {
        supplierList = new ArrayList<>();
        addSupplierAdapter = new AddSupplierRVAdapter(this);
        addSupplierAdapter.setmDatas(supplierList);
        addSupplierAdapter.setOnItemClickLitener(this);
        // Before the delete is sent, the currently selected quote is remembered so the refreshed
        // list can reselect it by id. The row to delete is identified by its id, not its position.
        addSupplierAdapter.setOnDeleteBtnClickListener(new AddSupplierRVAdapter.OnDeleteBtnClickListener() {
            @Override
            public void onDeleteBtnClick(View view, int position) {
                // -1 means nothing is selected. In that case selectSupplierBean keeps whatever it
                // held before.
                if (addSupplierAdapter.getSelectItem() != -1) {
                    selectSupplierBean = supplierList.get(addSupplierAdapter.getSelectItem());
                }
                showLoadingDialog();
                deleteSupplierPrice(orderId, supplierList.get(position).getId());
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRepairOrderDetailSupplier.setLayoutManager(layoutManager);
        rvRepairOrderDetailSupplier.setAdapter(addSupplierAdapter);

        waitApprovePriceRVAdapter = new WaitApprovePriceRVAdapter(this);
        waitApprovePriceRVAdapter.setmDatas(supplierList);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvWaitApprovePrice.setLayoutManager(layoutManager1);
        rvWaitApprovePrice.setAdapter(waitApprovePriceRVAdapter);

        waitRepairRVAdapter = new WaitRepairRVAdapter(this);
        LinearLayoutManager waitRepairlayoutManager = new LinearLayoutManager(this);
        waitRepairlayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvWaitRepairOtherSupplier.setLayoutManager(waitRepairlayoutManager);
        rvWaitRepairOtherSupplier.setAdapter(waitRepairRVAdapter);
    }

    /**
     * Maps repairOrderBean.getStatus() to a status icon and sets section visibility, using the
     * status labels noted in each case. Each case sets only the views it names; every other view
     * keeps the visibility it already had. The role checks compare Tool.getValue("id") with the
     * order's principal and price-approver ids.
     */
    private void setIconViewImage() {
        int resId = 0;
        switch (repairOrderBean.getStatus()) {
//            待审批>10
            case RepairOrderBean.STATUS_APPROVAL:
                resId = R.drawable.accraditation;
                repairOrderDetailApproving.setVisibility(View.VISIBLE);
                repairDetailApproveCauseLayout.setVisibility(View.GONE);
                break;
//              已审批>20
            case RepairOrderBean.STATUS_QUOTE:
                resId = R.drawable.offer;
                repairDetailResultLayout.setVisibility(View.VISIBLE);
                repairOrderDetailApproving.setVisibility(View.GONE);
                repairDetailApproveCauseLayout.setVisibility(View.VISIBLE);
                repairOrderDetailSetPriceLayout.setVisibility(View.VISIBLE);
                break;
//              待报价审批>30
            case RepairOrderBean.STATUS_TRIAL:
                resId = R.drawable.partner_dg_appraisal_price;
                repairOrderDetailSetPriceLayout.setVisibility(View.GONE);
                repairOrderDetailWaitApprovePriceLayout.setVisibility(View.VISIBLE);
                // A user who is both principal and price approver gets the price-approval panel
                // and the principal row. Any other user goes through showPrincipal, which decides
                // by whichever single role matches.
                if (Tool.getValue("id").equals(repairOrderBean.getPrincipal_id())
                        && Tool.getValue("id").equals(repairOrderBean.getPrice_approver_id())) {
                    llRepairOrderDetailApprovePrice.setVisibility(View.VISIBLE);
                    repairDetailPrincipalLayout.setVisibility(View.VISIBLE);
                    tvRepairOrderDetailPrincipal.setText(repairOrderBean.getPrincipal());
                    // An approve_type of 0 leaves the level label as it is in the layout.
                    if (repairOrderBean.getApprove_type() != 0) {
                        tvWaitApprovePriceLv.setText("报价审批");
                    }
                } else {
                    showPrincipal();
                }
                break;
//              待维修>40
            case RepairOrderBean.STATUS_REPAIR:
                resId = R.drawable.partner_dg_service;
                repairOrderDetailWaitApprovePriceLayout.setVisibility(View.GONE);
                repairDetailApprovePriceResult.setVisibility(View.VISIBLE);
                repairOrderDetailWaitRepairLayout.setVisibility(View.VISIBLE);
                if (Tool.getValue("id").equals(repairOrderBean.getPrincipal_id())
                        && Tool.getValue("id").equals(repairOrderBean.getPrice_approver_id())) {
                    btnWaitRepairCommit.setVisibility(View.VISIBLE);
                    repairDetailPrincipalLayout.setVisibility(View.VISIBLE);
                    tvRepairOrderDetailPrincipal.setText(repairOrderBean.getPrincipal());
                } else {
                    showPrincipal();
                }
                break;
//              维修中>50
            case RepairOrderBean.STATUS_ACCEPTANCE:
                resId = R.drawable.partner_dg_accept;
                repairDetailApprovePriceResult.setVisibility(View.VISIBLE);
                repairOrderDetailWaitRepairLayout.setVisibility(View.VISIBLE);
                if (Tool.getValue("id").equals(repairOrderBean.getPrincipal_id())
                        && Tool.getValue("id").equals(repairOrderBean.getPrice_approver_id())) {
                    repairDetailPrincipalLayout.setVisibility(View.VISIBLE);
                    tvRepairOrderDetailPrincipal.setText(repairOrderBean.getPrincipal());
                } else {
                    showPrincipal();
                }
                // Runs after showPrincipal, so it hides the complete button even if showPrincipal
                // just made it visible. INVISIBLE keeps the button's space in the layout.
                btnWaitRepairCommit.setVisibility(View.INVISIBLE);
                break;
//              已完成>60
            case RepairOrderBean.STATUS_COMPLETE:
                resId = R.drawable.partner_dg_finsh;
                repairDetailApprovePriceResult.setVisibility(View.VISIBLE);
                if (Tool.getValue("id").equals(repairOrderBean.getPrincipal_id())
                        && Tool.getValue("id").equals(repairOrderBean.getPrice_approver_id())) {
                    repairDetailPrincipalLayout.setVisibility(View.VISIBLE);
                    tvRepairOrderDetailPrincipal.setText(repairOrderBean.getPrincipal());
                } else {
                    showPrincipal();
                }
                repairOrderDetailWaitRepairLayout.setVisibility(View.VISIBLE);
                // Same ordering as status 50: the complete button ends up hidden whatever the role
                // branch set.
                btnWaitRepairCommit.setVisibility(View.INVISIBLE);
                break;
//              已驳回<-5
            case RepairOrderBean.STATUS_REJECT:
                resId = R.drawable.partner_dg_reject;
                repairOrderDetailWaitApprovePriceLayout.setVisibility(View.GONE);
                llRepairOrderDetailApprovePrice.setVisibility(View.GONE);
                repairOrderDetailApproving.setVisibility(View.GONE);
                repairDetailApproveCauseLayout.setVisibility(View.VISIBLE);
                // The quote result, repair section and price reason are shown only when a
                // price-approval reason exists. Otherwise only the pre-approval reason is shown.
                if (repairOrderBean.getApproval_price_reason() != null) {
                    repairDetailApprovePriceResult.setVisibility(View.VISIBLE);
                    repairOrderDetailWaitRepairLayout.setVisibility(View.VISIBLE);
                    repairOrderDetailApprovePriceCause.setText(repairOrderBean.getApproval_price_reason());
                    repairDetailApprovePriceCauseLayout.setVisibility(View.VISIBLE);
                    // In this case only the price-approver match is checked before the principal
                    // row is shown.
                    if (Tool.getValue("id").equals(repairOrderBean.getPrice_approver_id())) {
                        repairDetailPrincipalLayout.setVisibility(View.VISIBLE);
                        tvRepairOrderDetailPrincipal.setText(repairOrderBean.getPrincipal());
                    }
                }
                break;
//              已取消<-10
            case RepairOrderBean.STATUS_CANCEL:
                resId = R.drawable.partner_dg_canceled;
                break;
            default:
                break;
        }
        // resId stays 0 only for a status outside the listed cases. The icon then keeps its
        // previous image.
        if (resId != 0) {
            repairDetailStatusIconView.setImageResource(resId);
        }
    }

    /**
     * Does nothing when the order has no principal, or when the user matches neither role. A
     * principal gets the complete button and no approval panel, and the level label becomes "普通审批"
     * for approve_type 10 or "高级审批" for any other non-zero type. A price approver gets the
     * approval panel and the principal row, while the complete button is set INVISIBLE.
     */
    private void showPrincipal() {
        if (repairOrderBean.getPrincipal() != null) {
            if (Tool.getValue("id").equals(repairOrderBean.getPrincipal_id())) {
                btnWaitRepairCommit.setVisibility(View.VISIBLE);
                llRepairOrderDetailApprovePrice.setVisibility(View.GONE);
                repairDetailPrincipalLayout.setVisibility(View.GONE);
                if (repairOrderBean.getApprove_type() != 0) {
                    tvWaitApprovePriceLv.setText(repairOrderBean.getApprove_type() == 10 ? "普通审批" : "高级审批");
                }
            } else if (Tool.getValue("id").equals(repairOrderBean.getPrice_approver_id())) {
                llRepairOrderDetailApprovePrice.setVisibility(View.VISIBLE);
                repairDetailPrincipalLayout.setVisibility(View.VISIBLE);
                tvRepairOrderDetailPrincipal.setText(repairOrderBean.getPrincipal());
                btnWaitRepairCommit.setVisibility(View.INVISIBLE);
                if (repairOrderBean.getApprove_type() != 0) {
                    tvWaitApprovePriceLv.setText("报价审批");
                }
            }
        }
    }

    @Override
    public VehicleRepairOrderMakeApprovePeresenter initPresenter() {
        return new VehicleRepairOrderMakeApprovePeresenter();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Nothing extra is saved, so a recreated activity reads orderId from the intent again and
        // reloads the detail in onCreate.
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.repair_order_detail_reject, R.id.repair_order_detail_commit, R.id.repair_order_detail_first_img,
            R.id.repair_order_detail_seconds_img, R.id.repair_order_detail_third_img, R.id.repair_order_detail_add_supplier,
            R.id.btn_repair_order_detail_set_price, R.id.repair_order_approve_price_reject, R.id.repair_order_approve_price_commit,
            R.id.btn_wait_repair_commit, R.id.iv_repair_order_detail_people_phone})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. The pre-approval dialogs and the phone dialog use
        // this activity as their listener, so their results reach onCustomMsgPopupPositiveClick
        // and onPositiveClick. The other dialogs carry inline listeners.
        switch (view.getId()) {
            case R.id.repair_order_detail_reject://驳回
                new CustomMsgDialog(this)
                        .setTitle("填写审批原因")
                        .setHintMessage("请输入驳回原因(必填)")
                        .setIsPass(false)
                        .setCancelable(false)
                        .setOnDialogClickListener(this)
                        .show();
                break;
            case R.id.repair_order_detail_commit://同意
                new CustomMsgDialog(this)
                        .setTitle("填写审批原因")
                        .setHintMessage("请输入同意原因")
                        .setIsPass(true)
                        .setCancelable(false)
                        .setOnDialogClickListener(this)
                        .show();
                break;
            case R.id.iv_repair_order_detail_people_phone:
                // Confirming goes to this activity's onPositiveClick, which dials the same
                // applicant phone number.
                new CustomDialog(this)
                        .setTitle("拨打电话")
                        .setMessage("拨打   " + repairOrderBean.getStaff_vo().getPhone() + "  ?")
                        .setCancelable(false)
                        .setOnDialogClickListener(this)
                        .show();
                break;
            case R.id.repair_order_detail_first_img:
                // Each thumbnail checks the list size first. For example, with two images a tap on
                // the third thumbnail does nothing.
                if (repairOrderBean.getImage_urls().size() >= 1) {
                    previewLargeImage(0);
                }
                break;
            case R.id.repair_order_detail_seconds_img:
                if (repairOrderBean.getImage_urls().size() >= 2) {
                    previewLargeImage(1);
                }
                break;
            case R.id.repair_order_detail_third_img:
                if (repairOrderBean.getImage_urls().size() >= 3) {
                    previewLargeImage(2);
                }
                break;
            case R.id.repair_order_detail_add_supplier:
                // The popup reports a new supplier and amount through onAddSupplierBtnClick.
                new AddSupplierPopupwindow(this)
                        .setTitle("添加报价")
                        .setCancelable(false)
                        .setOnAddSupplierPopupClickListener(this)
                        .show();
                break;
            case R.id.btn_repair_order_detail_set_price:
                // Checks run in this order: at least one quote, a selected quote, then a
                // configured critical amount. Each failure shows a toast and stops there.
                selectItem = addSupplierAdapter.getSelectItem();
                if (supplierList.size() == 0) {
                    ToastUtils.showShort("请添加供应商报价");
                    break;
                }
                if (selectItem == -1) {
                    ToastUtils.showShort("请选择供应商报价");
                    break;
                }
                Float crucialAmount = repairOrderBean.getCrucial_amount();
                if (crucialAmount == null) {
                    ToastUtils.showShort("请联系管理员设置临界金额");
                    break;
                }
                // Equality counts as reaching the threshold. With a critical amount of 500, a
                // quote of 500 must pass the advanced-approval notice first, while 499 goes
                // straight to the remark dialog.
                if (supplierList.get(selectItem).getAmount() >= repairOrderBean.getCrucial_amount()) {
                    final CustomDialog hightAppovingDialog = new CustomDialog(this);
                    hightAppovingDialog.setTitle("高级审批")
                            .setMessage("当前报价中大于等于临界金额,需提交高级审批")
                            .setCancelable(false)
                            .setOnDialogClickListener(new CustomDialog.OnCustomClickListener() {
                                @Override
                                public void onPositiveClick(View v) {
                                    // The notice is dismissed before the remark dialog opens.
                                    // Tapping its negative button submits nothing.
                                    hightAppovingDialog.setDialogDismiss();
                                    showMsgDialog("供应商备注信息", "请输入供应商的备注消息");
                                }

                                @Override
                                public void onNegativeClick(View v) {

                                }
                            })
                            .show();
                    break;
                }
                showMsgDialog("供应商备注信息", "请输入供应商的备注消息");
                break;
            case R.id.repair_order_approve_price_reject:
                // This dialog has its own listener, so a quote rejection goes to the
                // price-approval call instead of the pre-approval path in
                // onCustomMsgPopupPositiveClick.
                new CustomMsgDialog(this)
                        .setTitle("填写审批原因")
                        .setHintMessage("请输入驳回原因(必填)")
                        .setIsPass(false)
                        .setCancelable(false)
                        .setOnDialogClickListener(new CustomMsgDialog.OnCustomMsgPopupClickListener() {
                            @Override
                            public void onCustomMsgPopupPositiveClick(String isPass, String msg) {
                                showLoadingDialog();
                                commitVehileRepairOrderApprovePrice(orderId, isPass, msg);
                            }

                            @Override
                            public void onCustomMsgPopupCancelClick(View v) {

                            }
                        })
                        .show();
                break;
            case R.id.repair_order_approve_price_commit://同意报价
                // Needs getSelected_price_info_vo() to be non-null in order to show the supplier
                // and amount. Confirming sends the fixed value "10" with an empty message.
                new CustomDialog(this)
                        .setTitle("同意报价")
                        .setMessage(repairOrderBean.getSelected_price_info_vo().getSupplier())
                        .setMessageColor(R.color.col_282828)
                        .setMessageTwo("共:  " + repairOrderBean.getSelected_price_info_vo().getAmount() + "元")
                        .setMessageTwoColor(R.color.col_F39800)
                        .setCancelable(false)
                        .setOnDialogClickListener(new CustomDialog.OnCustomClickListener() {
                            @Override
                            public void onPositiveClick(View v) {
                                showLoadingDialog();
                                commitVehileRepairOrderApprovePrice(orderId, "10", "");
                            }

                            @Override
                            public void onNegativeClick(View v) {

                            }
                        })
                        .show();
                break;
            case R.id.btn_wait_repair_commit:
                // Confirming calls the presenter directly, which is the same call
                // commitRepairComplete makes.
                new CustomDialog(this)
                        .setTitle("确认维修完成")
                        .setMessage("确认维修完成并通知司机验收?")
                        .setCancelable(false)
                        .setOnDialogClickListener(new CustomDialog.OnCustomClickListener() {
                            @Override
                            public void onPositiveClick(View v) {
                                showLoadingDialog();
                                presenter.commitRepairComplete(orderId);
                            }

                            @Override
                            public void onNegativeClick(View v) {

                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * Last step of the set-price flow. The dialog's first callback argument is ignored; the remark
     * is sent with the id of supplierList.get(selectItem), read at the moment of confirmation.
     */
    private void showMsgDialog(String title, String hintMessage) {
        CustomMsgDialog repairCommitDialog = new CustomMsgDialog(this);
        repairCommitDialog.setTitle(title)
                .setHintMessage(hintMessage)
                .setCancelable(false)
                .setOnDialogClickListener(new CustomMsgDialog.OnCustomMsgPopupClickListener() {
                    @Override
                    public void onCustomMsgPopupPositiveClick(String isNeedMaintain, String msg) {
                        showLoadingDialog();
                        commitSupplierSetPrice(orderId, supplierList.get(selectItem).getId(), msg);
                    }

                    @Override
                    public void onCustomMsgPopupCancelClick(View v) {

                    }
                })
                .show();
    }

    /**
     * Opens the photo preview on the full URL list at the given index, with the delete button
     * hidden. Images past the third are reachable here even though they have no thumbnail.
     */
    private void previewLargeImage(int position) {
        PhotoPreview.builder()
                .setPhotos(repairOrderBean.getImage_urls())
                .setShowDeleteButton(false)
                .setCurrentItem(position)
                .start(this);
    }

    @Override
    public void showMsg(String msg) {
        dismissLoadingDialog();
        ToastUtils.showShort(msg);
    }

    @Override
    public void getVehileRepairOrderDetials(String orderId) {
        presenter.getVehicleRepairOrderDetail(orderId);
    }

    @Override
    public void setVehileRepairOrderDetials(RepairOrderBean repairOrderDetials) {
        dismissLoadingDialog();
        setOrderData(repairOrderDetials);
    }

    /**
     * Reports RESULT_OK on every load, so the calling screen receives it once any detail has
     * loaded. staff_vo and its department_vo are read without checks, while vehicle_vo may be
     * null. Image and fault lists are expected to be non-null.
     */
    private void setOrderData(final RepairOrderBean repairOrderDetials) {
        setResult(RESULT_OK);
        repairOrderBean = repairOrderDetials;
        //人员信息
        repairOrderDetailPeopleName.setText(repairOrderDetials.getStaff_vo().getReal_name());
        repairOrderDetailPeoplePhone.setText(repairOrderDetials.getStaff_vo().getPhone());
        repairOrderDetailPeopleNumber.setText(repairOrderDetials.getStaff_vo().getJob_number());
        repairOrderDetailPeopleDepartment.setText(repairOrderDetials.getStaff_vo().getDepartment_vo().getDepartment_name());
        repairOrderDetailPeopleDegree.setText(repairOrderDetials.getStaff_vo().getPosition());


        //维修原因与预审结果
        repairOrderDetailPlateNumber.setText(repairOrderDetials.getCar_no());
        if (repairOrderDetials.getVehicle_vo() != null) {
            repairOrderDetailCarBrand.setText(repairOrderDetials.getVehicle_vo().getCar_brand());
        }
        repairOrderDetailApplyTime.setText(repairOrderDetials.getCtime());
        repairOrderDetailResult.setText(repairOrderDetials.getApproval_status_name());
        repairOrderDetailApproveCause.setText(repairOrderDetials.getApproval_reason());
        tvRepairOrderDetailApprovePriceResult.setText(repairOrderDetials.getApproval_price_status_name());
        // With no critical amount the banner shows zeros. Otherwise the amount goes through
        // "######0.00", so 1234.5 becomes "1234.50" and 0.5 becomes "0.50".
        if (repairOrderDetials.getCrucial_amount() == null) {
            rvRepairOrderDetailCrucialAmount.setText("【临界金额: 0.00元,  普通审批< 0.00元,  高级审批>= 0.00元】");
        } else {
            Double crucialAmount = (double) repairOrderDetials.getCrucial_amount();
            DecimalFormat df = new DecimalFormat("######0.00");
            String amount = df.format(crucialAmount);
            rvRepairOrderDetailCrucialAmount.setText("【临界金额:  " + amount + "元,  普通审批<" + amount + "元,  高级审批>=" + amount + "元】");
        }

        //维修信息
        List<FaultProjectBean.FaultItemBean> projects = repairOrderDetials.getFault_item_vos();
        // Joins the fault names with "/" and breaks before the last separator, so ["A","B"]
        // becomes "A/B". An empty list gives empty text.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < projects.size(); i++) {
            sb.append(projects.get(i).getFault_name());
            if (i == projects.size() - 1) {
                break;
            }
            sb.append("/");
        }
        repairOrderDetailProjectName.setText(sb);
        repairOrderDetailFaultDescribe.setText(repairOrderDetials.getFault_desc());

        // Hides the image section when there are no URLs. Only the first three URLs are loaded
        // into thumbnails.
        List<String> img_url = repairOrderDetials.getImage_urls();
        if (img_url.size() == 0) {
            llRepairOrderDetailImage.setVisibility(View.GONE);
        } else {
            llRepairOrderDetailImage.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < img_url.size(); i++) {
            if (i == 0) {
                Glide.with(this)
                        .load(img_url.get(i))
                        .into(repairOrderDetailFirstImg);
            }
            if (i == 1) {
                Glide.with(this)
                        .load(img_url.get(i))
                        .into(repairOrderDetailSecondsImg);
            }
            if (i == 2) {
                Glide.with(this)
                        .load(img_url.get(i))
                        .into(repairOrderDetailThirdImg);
            }
        }

        // Marks the selected quote by id in the approval list and shows its supplier and amount in
        // the waiting-repair header.
        if (repairOrderDetials.getSelected_price_info_vo() != null) {
            waitApprovePriceRVAdapter.setSelectSupplierId(repairOrderDetials.getSelected_price_info_vo().getId());
            tvWaitRepairSelectSupplier.setText(repairOrderDetials.getSelected_price_info_vo().getSupplier());
            Double amount = Double.valueOf(repairOrderDetials.getSelected_price_info_vo().getAmount());
            tvWaitRepairSelectSupplierPrice.setText(repairOrderDetials.getSelected_price_info_vo().getAmount() + "元");
        }
        if (repairOrderDetials.getPrice_info_vo() != null) {
            List<SupplierBean> otherSupplierList = repairOrderDetials.getPrice_info_vo();
            // Outside status 30, the selected quote is removed by id so the repair section lists
            // only the alternatives. At status 30 it stays in the list so the approval list can
            // show it marked.
            if (otherSupplierList.size() > 0 && repairOrderDetials.getSelected_price_info_vo() != null) {
                if (repairOrderBean.getStatus() != RepairOrderBean.STATUS_TRIAL) {
                    removeSelectItem(otherSupplierList);
                }
            }
            tvWaitRepairOtherSupplierNone.setVisibility(otherSupplierList.size() == 0 ? View.VISIBLE : View.GONE);
            otherSupplierList.remove(repairOrderDetials.getSelected_price_info_vo());
            // Both lists are cleared and refilled from the same list on every load, so rows are
            // never duplicated across reloads.
            waitApprovePriceRVAdapter.clearData();
            waitApprovePriceRVAdapter.addAll(otherSupplierList);
            waitRepairRVAdapter.clearData();
            waitRepairRVAdapter.addAll(otherSupplierList);
        }
        // A null remark leaves both remark views unchanged.
        if (repairOrderDetials.getRemark() != null) {
            tvWaitApprovePriceRemark.setText(repairOrderDetials.getRemark());
            tvWaitRepairSupplierRemark.setText(repairOrderDetials.getRemark());
        }
        // Runs last because it reads repairOrderBean and overrides section visibility for the
        // loaded status.
        setIconViewImage();
    }

    /**
     * Removes the first quote whose id matches the selected quote's id. The break ends the loop
     * right after the removal, so shifted indices are never visited. The caller has already
     * checked that the selected quote is non-null.
     */
    private void removeSelectItem(List<SupplierBean> supplierBeanList) {
        for (int i = 0; i < supplierBeanList.size(); i++) {
            if (supplierBeanList.get(i).getId().equals(repairOrderBean.getSelected_price_info_vo().getId())) {
                supplierBeanList.remove(i);
                break;
            }
        }
    }

    @Override
    public void commitOrRejectVehileRepairOrder(String isAllowed, String message) {
        presenter.commitOrRejectVehicleRepairOrder(orderId, isAllowed, message);
    }

    @Override
    public void commitSupplierSetPrice(String orderId, String supplierId, String remark) {
        presenter.commitSupplierSetPrice(orderId, supplierId, remark);
    }

    @Override
    public void addSupplierPrice(String orderId, String supplier, String amount) {
        presenter.addSupplierPrice(orderId, supplier, amount);
    }

    @Override
    public void deleteSupplierPrice(String orderId, String price_info) {
        presenter.deleteSupplierPrice(orderId, price_info);
    }

    @Override
    public void succeedToAddOrDeletePrice(List<SupplierBean> supplierBeanList) {
        dismissLoadingDialog();
        if (selectSupplierBean != null) {
            addSupplierAdapter.selectPosition = -1;
            for (int i = 0; i < supplierBeanList.size(); i++) {
                if (selectSupplierBean.getId().equals(supplierBeanList.get(i).getId())) {
                    addSupplierAdapter.selectPosition = i;
                    break;
                }
            }
        }
        addSupplierAdapter.clearData();
        addSupplierAdapter.addAll(supplierBeanList);
    }

    @Override
    public void commitVehileRepairOrderApprovePrice(String orderId, String isAllowed, String message) {
        presenter.commitVehicleRepairOrderDetailApprovePrice(orderId, isAllowed, message);
    }

    @Override
    public void commitRepairComplete(String orderId) {
        presenter.commitRepairComplete(orderId);
    }

    @Override
    public void onPositiveClick(View v) {
        call(repairOrderBean.getStaff_vo().getPhone());
    }

    //拨打电话
    private static final int REQUEST_PERMISSION = 1;


    /**
     * With CALL_PHONE granted, an ACTION_CALL intent for "tel:" plus the number places the call
     * directly. If the system says a rationale should be shown, a toast appears and the app's
     * settings page opens. Otherwise the permission is requested, and this tap places no call.
     */
    private void call(String phoneNum) {
        //检查是否有该权限并且进行了授权
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                Toast.makeText(this, "请授权！", Toast.LENGTH_LONG).show();
                //手动从设置里面打开请求权限页面
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            } else {
                //申请授权
                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.CALL_PHONE},
                        REQUEST_PERMISSION);
            }
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phoneNum));
            startActivity(intent);
        }
    }

    @Override
    public void onNegativeClick(View v) {

    }

    @Override
    public void onCustomMsgPopupPositiveClick(String isPass, String msg) {
        showLoadingDialog();
        commitOrRejectVehileRepairOrder(isPass, msg);
    }

    @Override
    public void onCustomMsgPopupCancelClick(View v) {

    }

    @Override
    public void onAddSupplierBtnClick(SupplierBean supplierBean) {
        if (addSupplierAdapter.getSelectItem() != -1) {
            selectSupplierBean = supplierList.get(addSupplierAdapter.getSelectItem());
        }
        showLoadingDialog();
        addSupplierPrice(orderId, supplierBean.getSupplier(), supplierBean.getAmount() + "");
    }

    @Override
    public void onAddSupplierCancelClick(View v) {

    }

    @Override
    public void onItemClick(View view, int position) {
        if (addSupplierAdapter.selectPosition == position) {
            addSupplierAdapter.selectPosition = -1;
            addSupplierAdapter.notifyDataSetChanged();
        } else {
            addSupplierAdapter.setSelectItem(position);
        }
    }

}
