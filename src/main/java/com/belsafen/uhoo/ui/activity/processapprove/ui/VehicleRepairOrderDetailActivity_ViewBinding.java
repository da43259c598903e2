/*
 * Binds the views of a vehicle repair order detail layout to fields of
 * VehicleRepairOrderDetailActivity and routes clicks on three image views to its onViewClicked
 * method. The constructor looks up every view once under a root view, which by default is the
 * activity's decor view. It fails at once if any required view is missing or has the wrong type.
 * The three clickable views are also kept here so that unbind can detach their listeners. unbind
 * clears the activity's fields and these listeners, and it may run only once per binding.
 */
package com.belsafen.uhoo.ui.activity.processapprove.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.belsafen.uhoopublic.view.TitleView;

public class VehicleRepairOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private VehicleRepairOrderDetailActivity target;

  /**
   * Keeps the first image view so that unbind can remove its click listener. The next two fields
   * do the same for the second and third images.
   */
  private View view2131691492;

  private View view2131691493;

  private View view2131691494;

  @UiThread
  public VehicleRepairOrderDetailActivity_ViewBinding(VehicleRepairOrderDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs. Otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleRepairOrderDetailActivity_ViewBinding(final VehicleRepairOrderDetailActivity target,
      View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, because each one needs a typed field, a
    // saved reference and a listener.
    View view;
    // Each findRequiredViewAsType finds the view by id under source and casts it to the given
    // class. The quoted text only names the field in the exception thrown when the view is absent
    // or is of another type.
    target.repairReportedTitle = Utils.findRequiredViewAsType(source, R.id.repair_reported_title, "field 'repairReportedTitle'", TitleView.class);
    target.repairOrderDetailPeopleName = Utils.findRequiredViewAsType(source, R.id.repair_order_detail_people_name, "field 'repairOrderDetailPeopleName'", TextView.class);
    target.repairOrderDetailPeopleNameLl = Utils.findRequiredViewAsType(source, R.id.repair_order_detail_people_name_ll, "field 'repairOrderDetailPeopleNameLl'", LinearLayout.class);
    target.repairOrderDetailPeoplePhone = Utils.findRequiredViewAsType(source, R.id.repair_order_detail_people_phone, "field 'repairOrderDetailPeoplePhone'", TextView.class);
    target.ivRepairOrderDetailPeoplePhone = Utils.findRequiredViewAsType(source, R.id.iv_repair_order_detail_people_phone, "field 'ivRepairOrderDetailPeoplePhone'", ImageView.class);
    target.repairOrderDetailPeoplePhoneLl = Utils.findRequiredViewAsType(source, R.id.repair_order_detail_people_phone_ll, "field 'repairOrderDetailPeoplePhoneLl'", LinearLayout.class);
    target.repairOrderDetailPeopleNumber = Utils.findRequiredViewAsType(source, R.id.repair_order_detail_people_number, "field 'repairOrderDetailPeopleNumber'", TextView.class);
    target.repairOrderDetailPeopleNumberLl = Utils.findRequiredViewAsType(source, R.id.repair_order_detail_people_number_ll, "field 'repairOrderDetailPeopleNumberLl'", LinearLayout.class);
    target.repairOrderDetailPeopleDepartment = Utils.findRequiredViewAsType(source, R.id.repair_order_detail_people_department, "field 'repairOrderDetailPeopleDepartment'", TextView.class);
    target.repairOrderDetailPeopleDepartmentLl = Utils.findRequiredViewAsType(source, R.id.repair_order_detail_people_department_ll, "field 'repairOrderDetailPeopleDepartmentLl'", LinearLayout.class);
    target.repairOrderDetailPeopleDegree = Utils.findRequiredViewAsType(source, R.id.repair_order_detail_people_degree, "field 'repairOrderDetailPeopleDegree'", TextView.class);
    target.repairOrderDetailPeopleDegreeLl = Utils.findRequiredViewAsType(source, R.id.repair_order_detail_people_degree_ll, "field 'repairOrderDetailPeopleDegreeLl'", LinearLayout.class);
    target.repairOrderDetailPlateNumber = Utils.findRequiredViewAsType(source, R.id.repair_order_detail_plate_number, "field 'repairOrderDetailPlateNumber'", TextView.class);
    target.repairOrderDetailPlateNumberLl = Utils.findRequiredViewAsType(source, R.id.repair_order_detail_plate_number_ll, "field 'repairOrderDetailPlateNumberLl'", LinearLayout.class);
    target.repairOrderDetailCarBrand = Utils.findRequiredViewAsType(source, R.id.repair_order_detail_car_brand, "field 'repairOrderDetailCarBrand'", TextView.class);
    target.repairOrderDetailCarBrandLl = Utils.findRequiredViewAsType(source, R.id.repair_order_detail_car_brand_ll, "field 'repairOrderDetailCarBrandLl'", LinearLayout.class);
    target.repairDetailStatusIconView = Utils.findRequiredViewAsType(source, R.id.repair_detail_status_icon_view, "field 'repairDetailStatusIconView'", ImageView.class);
    target.repairOrderDetailApplyTime = Utils.findRequiredViewAsType(source, R.id.repair_order_detail_apply_time, "field 'repairOrderDetailApplyTime'", TextView.class);
    target.repairOrderDetailResult = Utils.findRequiredViewAsType(source, R.id.repair_order_detail_result, "field 'repairOrderDetailResult'", TextView.class);
    target.repairDetailResultLayout = Utils.findRequiredViewAsType(source, R.id.repair_detail_result_layout, "field 'repairDetailResultLayout'", LinearLayout.class);
    target.repairOrderDetailProjectName = Utils.findRequiredViewAsType(source, R.id.repair_order_detail_project_name, "field 'repairOrderDetailProjectName'", TextView.class);
    target.repairOrderDetailFaultDescribe = Utils.findRequiredViewAsType(source, R.id.repair_order_detail_fault_describe, "field 'repairOrderDetailFaultDescribe'", TextView.class);
    // The view is first found without a type so the same reference can be cast for the field,
    // saved for unbind and given a listener. The description names both the field and the method,
    // so an error message covers either use.
    view = Utils.findRequiredView(source, R.id.repair_order_detail_first_img, "field 'repairOrderDetailFirstImg' and method 'onViewClicked'");
    target.repairOrderDetailFirstImg = Utils.castView(view, R.id.repair_order_detail_first_img, "field 'repairOrderDetailFirstImg'", ImageView.class);
    view2131691492 = view;
    // DebouncingOnClickListener suppresses a click that follows another too quickly. This stops a
    // double tap from calling the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three images call the same onViewClicked with the clicked view. The activity must
        // therefore tell them apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repair_order_detail_seconds_img, "field 'repairOrderDetailSecondsImg' and method 'onViewClicked'");
    target.repairOrderDetailSecondsImg = Utils.castView(view, R.id.repair_order_detail_seconds_img, "field 'repairOrderDetailSecondsImg'", ImageView.class);
    view2131691493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repair_order_detail_third_img, "field 'repairOrderDetailThirdImg' and method 'onViewClicked'");
    target.repairOrderDetailThirdImg = Utils.castView(view, R.id.repair_order_detail_third_img, "field 'repairOrderDetailThirdImg'", ImageView.class);
    view2131691494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views after the images are plain lookups with no listeners, so unbind only needs to null
    // them.
    target.tvRepairOrderDetailPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_repair_order_detail_principal, "field 'tvRepairOrderDetailPrincipal'", TextView.class);
    target.repairDetailPrincipalLayout = Utils.findRequiredViewAsType(source, R.id.repair_detail_principal_layout, "field 'repairDetailPrincipalLayout'", LinearLayout.class);
    target.repairOrderDetailApproveCause = Utils.findRequiredViewAsType(source, R.id.repair_order_detail_approve_cause, "field 'repairOrderDetailApproveCause'", TextView.class);
    target.repairDetailApproveCauseLayout = Utils.findRequiredViewAsType(source, R.id.repair_detail_approve_cause_layout, "field 'repairDetailApproveCauseLayout'", LinearLayout.class);
    target.llRepairOrderDetailImage = Utils.findRequiredViewAsType(source, R.id.ll_repair_order_detail_image, "field 'llRepairOrderDetailImage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing. A repeated call
    // then sees null and throws IllegalStateException instead of clearing twice.
    VehicleRepairOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any activity code that reads these fields gets null. Code that touches them
    // after unbind would throw a NullPointerException.
    target.repairReportedTitle = null;
    target.repairOrderDetailPeopleName = null;
    target.repairOrderDetailPeopleNameLl = null;
    target.repairOrderDetailPeoplePhone = null;
    target.ivRepairOrderDetailPeoplePhone = null;
    target.repairOrderDetailPeoplePhoneLl = null;
    target.repairOrderDetailPeopleNumber = null;
    target.repairOrderDetailPeopleNumberLl = null;
    target.repairOrderDetailPeopleDepartment = null;
    target.repairOrderDetailPeopleDepartmentLl = null;
    target.repairOrderDetailPeopleDegree = null;
    target.repairOrderDetailPeopleDegreeLl = null;
    target.repairOrderDetailPlateNumber = null;
    target.repairOrderDetailPlateNumberLl = null;
    target.repairOrderDetailCarBrand = null;
    target.repairOrderDetailCarBrandLl = null;
    target.repairDetailStatusIconView = null;
    target.repairOrderDetailApplyTime = null;
    target.repairOrderDetailResult = null;
    target.repairDetailResultLayout = null;
    target.repairOrderDetailProjectName = null;
    target.repairOrderDetailFaultDescribe = null;
    target.repairOrderDetailFirstImg = null;
    target.repairOrderDetailSecondsImg = null;
    target.repairOrderDetailThirdImg = null;
    target.tvRepairOrderDetailPrincipal = null;
    target.repairDetailPrincipalLayout = null;
    target.repairOrderDetailApproveCause = null;
    target.repairDetailApproveCauseLayout = null;
    target.llRepairOrderDetailImage = null;

    // Each listener is an anonymous class that holds a reference to target, so removing it keeps
    // the view from holding on to the activity. Each saved reference is then dropped as well.
    // These calls assume the constructor finished, since the saved views are set only when every
    // lookup succeeded.
    view2131691492.setOnClickListener(null);
    view2131691492 = null;
    view2131691493.setOnClickListener(null);
    view2131691493 = null;
    view2131691494.setOnClickListener(null);
    view2131691494 = null;
  }
}
