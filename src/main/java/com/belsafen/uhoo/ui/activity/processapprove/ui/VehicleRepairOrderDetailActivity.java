/*
 * Shows the details of one vehicle repair order, read-only. onCreate binds the layout, takes the
 * order id from the "orderId" intent extra, shows a loading dialog and asks the presenter to load
 * the order. When setVehileRepairOrderDetials receives the result, it stores the bean, fills the
 * applicant, vehicle, fault and image views, and finally picks the status icon. showMsg instead
 * just closes the loading dialog and shows the text. Tapping one of the three thumbnails opens a
 * full-screen preview of all the order's images at that position.
 */
package com.belsafen.uhoo.ui.activity.processapprove.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.processapprove.bean.FaultProjectBean;
import com.belsafen.uhoo.ui.activity.processapprove.bean.RepairOrderBean;
import com.belsafen.uhoo.ui.activity.processapprove.interfaces.IRepairOrderDetailView;
import com.belsafen.uhoo.ui.activity.processapprove.persenters.VehicleRepairOrderDetailPeresenter;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.List;

import me.iwf.photopicker.PhotoPreview;

public class VehicleRepairOrderDetailActivity extends BaseMvpActivity<IRepairOrderDetailView, VehicleRepairOrderDetailPeresenter> implements IRepairOrderDetailView {

    @BindView(R.id.repair_reported_title)
    TitleView repairReportedTitle;
    @BindView(R.id.repair_detail_status_icon_view)
    ImageView repairDetailStatusIconView;
    @BindView(R.id.tv_repair_order_detail_principal)
    TextView tvRepairOrderDetailPrincipal;
    @BindView(R.id.iv_repair_order_detail_people_phone)
    ImageView ivRepairOrderDetailPeoplePhone;
    @BindView(R.id.repair_order_detail_people_name)
    TextView repairOrderDetailPeopleName;
    @BindView(R.id.repair_order_detail_people_name_ll)
    LinearLayout repairOrderDetailPeopleNameLl;
    @BindView(R.id.repair_order_detail_people_phone)
    TextView repairOrderDetailPeoplePhone;
    @BindView(R.id.repair_order_detail_people_phone_ll)
    LinearLayout repairOrderDetailPeoplePhoneLl;
    @BindView(R.id.repair_order_detail_people_number)
    TextView repairOrderDetailPeopleNumber;
    @BindView(R.id.repair_order_detail_people_number_ll)
    LinearLayout repairOrderDetailPeopleNumberLl;
    @BindView(R.id.repair_order_detail_people_department)
    TextView repairOrderDetailPeopleDepartment;
    @BindView(R.id.repair_order_detail_people_department_ll)
    LinearLayout repairOrderDetailPeopleDepartmentLl;
    @BindView(R.id.repair_order_detail_people_degree)
    TextView repairOrderDetailPeopleDegree;
    @BindView(R.id.repair_order_detail_people_degree_ll)
    LinearLayout repairOrderDetailPeopleDegreeLl;
    @BindView(R.id.repair_order_detail_car_brand)
    TextView repairOrderDetailCarBrand;
    @BindView(R.id.repair_order_detail_car_brand_ll)
    LinearLayout repairOrderDetailCarBrandLl;
    @BindView(R.id.repair_order_detail_plate_number)
    TextView repairOrderDetailPlateNumber;
    @BindView(R.id.repair_order_detail_plate_number_ll)
    LinearLayout repairOrderDetailPlateNumberLl;
    @BindView(R.id.repair_order_detail_apply_time)
    TextView repairOrderDetailApplyTime;
    @BindView(R.id.repair_detail_result_layout)
    LinearLayout repairDetailResultLayout;
    @BindView(R.id.repair_order_detail_approve_cause)
    TextView repairOrderDetailApproveCause;
    @BindView(R.id.repair_detail_approve_cause_layout)
    LinearLayout repairDetailApproveCauseLayout;
    @BindView(R.id.repair_detail_principal_layout)
    LinearLayout repairDetailPrincipalLayout;
    @BindView(R.id.repair_order_detail_project_name)
    TextView repairOrderDetailProjectName;
    @BindView(R.id.repair_order_detail_result)
    TextView repairOrderDetailResult;
    @BindView(R.id.repair_order_detail_fault_describe)
    TextView repairOrderDetailFaultDescribe;
    @BindView(R.id.repair_order_detail_first_img)
    ImageView repairOrderDetailFirstImg;
    @BindView(R.id.repair_order_detail_seconds_img)
    ImageView repairOrderDetailSecondsImg;
    @BindView(R.id.repair_order_detail_third_img)
    ImageView repairOrderDetailThirdImg;
    @BindView(R.id.ll_repair_order_detail_image)
    LinearLayout llRepairOrderDetailImage;

    private LinearLayout repair_order_detail_layout_ll;
    /**
     * Null until setVehileRepairOrderDetials runs; the status icon code and the thumbnail click
     * handlers read it.
     */
    private RepairOrderBean repairOrderBean;
    private String orderId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_repair_order_detail);
        repair_order_detail_layout_ll = (LinearLayout) findViewById(R.id.repair_order_detail_layout_ll);
        // Must follow setContentView, because binding looks the views up in the content just set.
        ButterKnife.bind(this);
        // getStringExtra gives null when the extra is absent, and that null is passed on to the
        // presenter unchanged.
        orderId = getIntent().getStringExtra("orderId");
        // Closed again in showMsg or setVehileRepairOrderDetials, whichever is called.
        showLoadingDialog();
        getVehileRepairOrderDetials(orderId);
    }


    @Override
    public VehicleRepairOrderDetailPeresenter initPresenter() {
        return new VehicleRepairOrderDetailPeresenter();
    }

    /**
     * 根据维修工单状态设置状态图标
     */
    private void setIconViewImage() {
        // Zero means no icon was chosen, so a status not listed below leaves the icon from the
        // layout unchanged.
        int resId = 0;

        switch (repairOrderBean.getStatus()) {
            case RepairOrderBean.STATUS_CANCEL:
                resId = R.drawable.partner_dg_canceled;
                break;
            // Rejected orders show approval_reason, overwriting the approval_price_reason written
            // earlier, since this method runs last in setVehileRepairOrderDetials.
            case RepairOrderBean.STATUS_REJECT:
                resId = R.drawable.partner_dg_reject;
                repairOrderDetailApproveCause.setText(repairOrderBean.getApproval_reason());
                break;
            // Only status 10 hides the reason row; other statuses keep whatever visibility the
            // layout gives it.
            case RepairOrderBean.STATUS_APPROVAL:
                resId = R.drawable.accraditation;
                repairDetailApproveCauseLayout.setVisibility(View.GONE);
                break;
            case RepairOrderBean.STATUS_QUOTE:
                resId = R.drawable.offer;
                break;
            case RepairOrderBean.STATUS_TRIAL:
                resId = R.drawable.partner_dg_appraisal_price;
                break;
            case RepairOrderBean.STATUS_REPAIR:
                resId = R.drawable.partner_dg_service;
                break;
            case RepairOrderBean.STATUS_ACCEPTANCE:
                resId = R.drawable.partner_dg_accept;
                break;
            case RepairOrderBean.STATUS_COMPLETE:
                resId = R.drawable.partner_dg_finsh;
                break;
        }
        if (resId != 0)
            repairDetailStatusIconView.setImageResource(resId);
    }

    @Override
    public void showMsg(String s) {
        dismissLoadingDialog();
        // Any message ends the loading state before the toast appears.
        ToastUtils.showShort(s);
    }

    @Override
    public void getVehileRepairOrderDetials(String orderId) {
        // Delegates loading to the presenter; this activity fills its views only when
        // setVehileRepairOrderDetials is later called.
        presenter.getVehicleRepairOrderDetail(orderId);
    }

    @Override
    public void setVehileRepairOrderDetials(RepairOrderBean repairOrderDetials) {
        dismissLoadingDialog();
        // The phone icon is hidden for every order.
        ivRepairOrderDetailPeoplePhone.setVisibility(View.GONE);
        repairOrderBean = repairOrderDetials;
        // The staff object and its department object are read without null checks, so the bean
        // must carry both; only the vehicle object below is optional.
        repairOrderDetailPeopleName.setText(repairOrderDetials.getStaff_vo().getReal_name());
        repairOrderDetailPeoplePhone.setText(repairOrderDetials.getStaff_vo().getPhone());
        repairOrderDetailPeopleNumber.setText(repairOrderDetials.getStaff_vo().getJob_number());
        repairOrderDetailPeopleDepartment.setText(repairOrderDetials.getStaff_vo().getDepartment_vo().getDepartment_name());
        repairOrderDetailPeopleDegree.setText(repairOrderDetials.getStaff_vo().getPosition());
        repairOrderDetailPlateNumber.setText(repairOrderDetials.getCar_no());
        // With no vehicle object, the brand text keeps its layout value.
        if (repairOrderDetials.getVehicle_vo() != null) {
            repairOrderDetailCarBrand.setText(repairOrderDetials.getVehicle_vo().getCar_brand());
        }
        repairOrderDetailApplyTime.setText(repairOrderDetials.getCtime());
        repairOrderDetailResult.setText(repairOrderDetials.getApproval_status_name());
        repairOrderDetailApproveCause.setText(repairOrderDetials.getApproval_price_reason());
        List<FaultProjectBean.FaultItemBean> projects = repairOrderDetials.getFault_item_vos();
        // Joins fault names with "/", breaking before the separator on the last item so none
        // trails: ["Brake","Tyre"] gives "Brake/Tyre", and an empty list gives empty text.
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
        List<String> img_url = repairOrderDetials.getImage_urls();
        // The image row is hidden when the order has no images and shown otherwise; the list
        // itself must not be null.
        if (img_url.size() == 0) {
            llRepairOrderDetailImage.setVisibility(View.GONE);
        } else {
            llRepairOrderDetailImage.setVisibility(View.VISIBLE);
        }
        // Only the first three URLs get a thumbnail, one per slot. Later ones are skipped here but
        // still appear in the preview, which receives the full list.
        for (int i = 0; i < img_url.size(); i++) {
            if (i == 0) {
                Glide.with(this).load(img_url.get(i)).into(repairOrderDetailFirstImg);
            }
            if (i == 1) {
                Glide.with(this).load(img_url.get(i)).into(repairOrderDetailSecondsImg);
            }
            if (i == 2) {
                Glide.with(this).load(img_url.get(i)).into(repairOrderDetailThirdImg);
            }
        }

        // Called last so that status-specific text set there replaces the generic values written
        // above.
        setIconViewImage();
    }

    @Override
    public void commitVehileRepairOrderApprovePrice(String orderId, String token, String approvePriceReason) {

    }

    /**
     * Opens the photo viewer over all image URLs, starting at the tapped index, with the delete
     * button hidden.
     */
    private void previewLargeImage(int position) {
        PhotoPreview.builder()
                .setPhotos(repairOrderBean.getImage_urls())
                .setShowDeleteButton(false)
                .setCurrentItem(position)
                .start(this);
    }

    @OnClick({R.id.repair_order_detail_first_img, R.id.repair_order_detail_seconds_img, R.id.repair_order_detail_third_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.repair_order_detail_first_img:
                // The size check ignores taps on a slot that has no image; with two images, for
                // example, the third slot does nothing.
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
        }
    }
}
