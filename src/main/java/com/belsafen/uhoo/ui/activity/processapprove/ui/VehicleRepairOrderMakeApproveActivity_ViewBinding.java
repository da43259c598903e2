/*
 * Binds the views of a vehicle repair-order approval screen to fields of the activity and sends
 * clicks from eleven of those views to one handler on it. The constructor finds each view by
 * resource id in a source view tree. It casts the view to the widget type the field declares and
 * stores it on the target. For clickable views it also keeps the view here and attaches a
 * debouncing listener that calls target.onViewClicked. unbind undoes all of this and forgets the
 * target, so it may be called only once and only after a successful construction.
 */
package com.belsafen.uhoo.ui.activity.processapprove.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.view.UnScrollRevyclerView;
import com.belsafen.uhoopublic.view.TitleView;

/**
 * Implements Unbinder so the activity can hold this object and release every view reference and
 * click listener with one unbind call.
 */
public class VehicleRepairOrderMakeApproveActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. It is null once unbind has run, and that null is what
   * marks the binding as already cleared.
   */
  private VehicleRepairOrderMakeApproveActivity target;

  /**
   * This and the other View fields below keep the clickable views here as well as on the target.
   * unbind nulls the target's fields first and still needs these references to detach the
   * listeners afterwards.
   */
  private View ivRepairOrderDetailPeoplePhoneView;

  private View repairOrderDetailFirstImgView;

  private View repairOrderDetailSecondsImgView;

  private View repairOrderDetailThirdImgView;

  private View repairOrderDetailRejectView;

  private View repairOrderDetailCommitView;

  private View repairOrderDetailAddSupplierView;

  private View btnRepairOrderDetailSetPriceView;

  private View repairOrderApprovePriceRejectView;

  private View repairOrderApprovePriceCommitView;

  private View btnWaitRepairCommitView;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window. The
   * activity's layout must already be set, or the required lookups below throw.
   */
  @UiThread
  public VehicleRepairOrderMakeApproveActivity_ViewBinding(VehicleRepairOrderMakeApproveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed top-to-bottom order. Each required lookup throws as soon as an id is missing
   * from source or the view is not of the expected class, and the message names the field. A
   * layout that drops an id therefore fails here at bind time instead of failing later with a
   * NullPointerException in the activity. Fields assigned before the failing one stay set.
   */
  @UiThread
  public VehicleRepairOrderMakeApproveActivity_ViewBinding(final VehicleRepairOrderMakeApproveActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw view between the lookup, the cast and the
    // listener registration.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. It is used for views that
    // only display data and get no listener.
    target.repairReportedTitle = Utils.findRequiredViewAsType(source, R.id.repair_reported_title, "field 'repairReportedTitle'", TitleView.class);
    target.repairOrderDetailPeopleName = Utils.findRequiredViewAsType(source, R.id.repair_order_detail_people_name, "field 'repairOrderDetailPeopleName'", TextView.class);
    target.repairOrderDetailPeoplePhone = Utils.findRequiredViewAsType(source, R.id.repair_order_detail_people_phone, "field 'repairOrderDetailPeoplePhone'", TextView.class);
    // Clickable views are found and cast in two steps, so the raw View can be stored and given a
    // listener. The description names both the field and the click method, so a failure shows
    // which binding broke.
    view = Utils.findRequiredView(source, R.id.iv_repair_order_detail_people_phone, "field 'ivRepairOrderDetailPeoplePhone' and method 'onViewClicked'");
    target.ivRepairOrderDetailPeoplePhone = Utils.castView(view, R.id.iv_repair_order_detail_people_phone, "field 'ivRepairOrderDetailPeoplePhone'", ImageView.class);
    // Kept so unbind can clear this view's listener after target.ivRepairOrderDetailPeoplePhone
    // has been nulled.
    ivRepairOrderDetailPeoplePhoneView = view;
    // DebouncingOnClickListener uses one flag shared by all its instances. After a click it
    // ignores clicks on any debounced view until the main thread runs a posted task that
    // re-enables them. Two taps in the same frame, even on different buttons here, therefore reach
    // the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onViewClicked with the clicked view as its
        // argument. The activity must tell them apart by view id, so a new clickable view needs a
        // matching branch there.
        target.onViewClicked(p0);
      }
    });
    target.repairOrderDetailPeopleNumber = Utils.findRequiredViewAsType(source, R.id.repair_order_detail_people_number, "field 'repairOrderDetailPeopleNumber'", TextView.class);
    target.repairOrderDetailPeopleDepartment = Utils.findRequiredViewAsType(source, R.id.repair_order_detail_people_department, "field 'repairOrderDetailPeopleDepartment'", TextView.class);
    target.repairOrderDetailPeopleDegree = Utils.findRequiredViewAsType(source, R.id.repair_order_detail_people_degree, "field 'repairOrderDetailPeopleDegree'", TextView.class);
    target.repairOrderDetailPlateNumber = Utils.findRequiredViewAsType(source, R.id.repair_order_detail_plate_number, "field 'repairOrderDetailPlateNumber'", TextView.class);
    target.repairOrderDetailCarBrand = Utils.findRequiredViewAsType(source, R.id.repair_order_detail_car_brand, "field 'repairOrderDetailCarBrand'", TextView.class);
    target.repairDetailStatusIconView = Utils.findRequiredViewAsType(source, R.id.repair_detail_status_icon_view, "field 'repairDetailStatusIconView'", ImageView.class);
    target.repairOrderDetailApplyTime = Utils.findRequiredViewAsType(source, R.id.repair_order_detail_apply_time, "field 'repairOrderDetailApplyTime'", TextView.class);
    target.repairOrderDetailProjectName = Utils.findRequiredViewAsType(source, R.id.repair_order_detail_project_name, "field 'repairOrderDetailProjectName'", TextView.class);
    target.repairOrderDetailFaultDescribe = Utils.findRequiredViewAsType(source, R.id.repair_order_detail_fault_describe, "field 'repairOrderDetailFaultDescribe'", TextView.class);
    // The three image slots follow the same pattern: each is an ImageView with its own kept
    // reference and listener, and all of them route to the shared handler.
    view = Utils.findRequiredView(source, R.id.repair_order_detail_first_img, "field 'repairOrderDetailFirstImg' and method 'onViewClicked'");
    target.repairOrderDetailFirstImg = Utils.castView(view, R.id.repair_order_detail_first_img, "field 'repairOrderDetailFirstImg'", ImageView.class);
    repairOrderDetailFirstImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repair_order_detail_seconds_img, "field 'repairOrderDetailSecondsImg' and method 'onViewClicked'");
    target.repairOrderDetailSecondsImg = Utils.castView(view, R.id.repair_order_detail_seconds_img, "field 'repairOrderDetailSecondsImg'", ImageView.class);
    repairOrderDetailSecondsImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repair_order_detail_third_img, "field 'repairOrderDetailThirdImg' and method 'onViewClicked'");
    target.repairOrderDetailThirdImg = Utils.castView(view, R.id.repair_order_detail_third_img, "field 'repairOrderDetailThirdImg'", ImageView.class);
    repairOrderDetailThirdImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reject and commit are TextViews that act as buttons. The cast is to TextView, so the layout
    // may use any TextView subclass at these ids.
    view = Utils.findRequiredView(source, R.id.repair_order_detail_reject, "field 'repairOrderDetailReject' and method 'onViewClicked'");
    target.repairOrderDetailReject = Utils.castView(view, R.id.repair_order_detail_reject, "field 'repairOrderDetailReject'", TextView.class);
    repairOrderDetailRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Commit uses the same debounced listener, so a rapid double tap triggers only one call to
    // onViewClicked for it.
    view = Utils.findRequiredView(source, R.id.repair_order_detail_commit, "field 'repairOrderDetailCommit' and method 'onViewClicked'");
    target.repairOrderDetailCommit = Utils.castView(view, R.id.repair_order_detail_commit, "field 'repairOrderDetailCommit'", TextView.class);
    repairOrderDetailCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fields from here on are layouts and labels the activity fills or shows. They get no
    // listener and no kept reference, so unbind only has to null them on the target.
    target.repairOrderDetailResult = Utils.findRequiredViewAsType(source, R.id.repair_order_detail_result, "field 'repairOrderDetailResult'", TextView.class);
    target.repairDetailResultLayout = Utils.findRequiredViewAsType(source, R.id.repair_detail_result_layout, "field 'repairDetailResultLayout'", LinearLayout.class);
    target.repairOrderDetailApproving = Utils.findRequiredViewAsType(source, R.id.repair_order_detail_approving, "field 'repairOrderDetailApproving'", LinearLayout.class);
    target.repairDetailApproveCauseLayout = Utils.findRequiredViewAsType(source, R.id.repair_detail_approve_cause_layout, "field 'repairDetailApproveCauseLayout'", LinearLayout.class);
    target.repairOrderDetailApproveCause = Utils.findRequiredViewAsType(source, R.id.repair_order_detail_approve_cause, "field 'repairOrderDetailApproveCause'", TextView.class);
    target.repairDetailApprovePriceCauseLayout = Utils.findRequiredViewAsType(source, R.id.repair_detail_approve_price_cause_layout, "field 'repairDetailApprovePriceCauseLayout'", LinearLayout.class);
    target.repairOrderDetailApprovePriceCause = Utils.findRequiredViewAsType(source, R.id.repair_order_detail_approve_price_cause, "field 'repairOrderDetailApprovePriceCause'", TextView.class);
    target.repairDetailApprovePriceResult = Utils.findRequiredViewAsType(source, R.id.repair_detail_approve_price_result, "field 'repairDetailApprovePriceResult'", LinearLayout.class);
    target.tvRepairOrderDetailApprovePriceResult = Utils.findRequiredViewAsType(source, R.id.tv_repair_order_detail_approve_price_result, "field 'tvRepairOrderDetailApprovePriceResult'", TextView.class);
    target.repairDetailPrincipalLayout = Utils.findRequiredViewAsType(source, R.id.repair_detail_principal_layout, "field 'repairDetailPrincipalLayout'", LinearLayout.class);
    target.tvRepairOrderDetailPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_repair_order_detail_principal, "field 'tvRepairOrderDetailPrincipal'", TextView.class);
    target.llRepairOrderDetailImage = Utils.findRequiredViewAsType(source, R.id.ll_repair_order_detail_image, "field 'llRepairOrderDetailImage'", LinearLayout.class);
    // The field name starts with rv, but the cast is to TextView. The binding follows the declared
    // class, and the layout must hold a TextView at this id.
    target.rvRepairOrderDetailCrucialAmount = Utils.findRequiredViewAsType(source, R.id.rv_repair_order_detail_crucial_amount, "field 'rvRepairOrderDetailCrucialAmount'", TextView.class);
    // An ImageView that accepts clicks and is handled like the other clickable views. Its
    // reference is stored so its listener can be removed on unbind.
    view = Utils.findRequiredView(source, R.id.repair_order_detail_add_supplier, "field 'repairOrderDetailAddSupplier' and method 'onViewClicked'");
    target.repairOrderDetailAddSupplier = Utils.castView(view, R.id.repair_order_detail_add_supplier, "field 'repairOrderDetailAddSupplier'", ImageView.class);
    repairOrderDetailAddSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast requires an UnScrollRevyclerView (or a subclass) in the layout at this id. A plain
    // RecyclerView there would fail the cast at bind time.
    target.rvRepairOrderDetailSupplier = Utils.findRequiredViewAsType(source, R.id.rv_repair_order_detail_supplier, "field 'rvRepairOrderDetailSupplier'", UnScrollRevyclerView.class);
    // Cast to Button rather than TextView, so this id must hold a Button or a subclass of Button.
    view = Utils.findRequiredView(source, R.id.btn_repair_order_detail_set_price, "field 'btnRepairOrderDetailSetPrice' and method 'onViewClicked'");
    target.btnRepairOrderDetailSetPrice = Utils.castView(view, R.id.btn_repair_order_detail_set_price, "field 'btnRepairOrderDetailSetPrice'", Button.class);
    btnRepairOrderDetailSetPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWaitApprovePriceLv = Utils.findRequiredViewAsType(source, R.id.tv_wait_approve_price_lv, "field 'tvWaitApprovePriceLv'", TextView.class);
    target.rvWaitApprovePrice = Utils.findRequiredViewAsType(source, R.id.rv_wait_approve_price, "field 'rvWaitApprovePrice'", UnScrollRevyclerView.class);
    target.tvWaitApprovePriceRemark = Utils.findRequiredViewAsType(source, R.id.tv_wait_approve_price_remark, "field 'tvWaitApprovePriceRemark'", TextView.class);
    // The approve-price reject and commit pair mirrors the earlier reject and commit pair, but it
    // has its own ids and its own kept references.
    view = Utils.findRequiredView(source, R.id.repair_order_approve_price_reject, "field 'repairOrderApprovePriceReject' and method 'onViewClicked'");
    target.repairOrderApprovePriceReject = Utils.castView(view, R.id.repair_order_approve_price_reject, "field 'repairOrderApprovePriceReject'", TextView.class);
    repairOrderApprovePriceRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Also forwarded to onViewClicked. The handler must tell this commit apart from
    // repair_order_detail_commit and btn_wait_repair_commit by id.
    view = Utils.findRequiredView(source, R.id.repair_order_approve_price_commit, "field 'repairOrderApprovePriceCommit' and method 'onViewClicked'");
    target.repairOrderApprovePriceCommit = Utils.castView(view, R.id.repair_order_approve_price_commit, "field 'repairOrderApprovePriceCommit'", TextView.class);
    repairOrderApprovePriceCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The plain bindings below finish the screen's remaining sections before the last clickable
    // button is bound.
    target.llRepairOrderDetailApprovePrice = Utils.findRequiredViewAsType(source, R.id.ll_repair_order_detail_approve_price, "field 'llRepairOrderDetailApprovePrice'", LinearLayout.class);
    target.tvWaitRepairSelectSupplier = Utils.findRequiredViewAsType(source, R.id.tv_wait_repair_select_supplier, "field 'tvWaitRepairSelectSupplier'", TextView.class);
    target.tvWaitRepairSelectSupplierPrice = Utils.findRequiredViewAsType(source, R.id.tv_wait_repair_select_supplier_price, "field 'tvWaitRepairSelectSupplierPrice'", TextView.class);
    target.tvWaitRepairSupplierRemark = Utils.findRequiredViewAsType(source, R.id.tv_wait_repair_supplier_remark, "field 'tvWaitRepairSupplierRemark'", TextView.class);
    target.tvWaitRepairOtherSupplierNone = Utils.findRequiredViewAsType(source, R.id.tv_wait_repair_other_supplier_none, "field 'tvWaitRepairOtherSupplierNone'", TextView.class);
    target.rvWaitRepairOtherSupplier = Utils.findRequiredViewAsType(source, R.id.rv_wait_repair_other_supplier, "field 'rvWaitRepairOtherSupplier'", UnScrollRevyclerView.class);
    // The last clickable view. If it is missing, construction throws after all the fields above
    // have already been set on the target.
    view = Utils.findRequiredView(source, R.id.btn_wait_repair_commit, "field 'btnWaitRepairCommit' and method 'onViewClicked'");
    target.btnWaitRepairCommit = Utils.castView(view, R.id.btn_wait_repair_commit, "field 'btnWaitRepairCommit'", Button.class);
    btnWaitRepairCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work. A second
    // call then fails fast with IllegalStateException instead of touching fields that are already
    // null.
    VehicleRepairOrderMakeApproveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops the activity's references to the views, so the view tree
    // can be collected even while the activity lives on. Code that reads these fields after unbind
    // gets null.
    target.repairReportedTitle = null;
    target.repairOrderDetailPeopleName = null;
    target.repairOrderDetailPeoplePhone = null;
    target.ivRepairOrderDetailPeoplePhone = null;
    target.repairOrderDetailPeopleNumber = null;
    target.repairOrderDetailPeopleDepartment = null;
    target.repairOrderDetailPeopleDegree = null;
    target.repairOrderDetailPlateNumber = null;
    target.repairOrderDetailCarBrand = null;
    target.repairDetailStatusIconView = null;
    target.repairOrderDetailApplyTime = null;
    target.repairOrderDetailProjectName = null;
    target.repairOrderDetailFaultDescribe = null;
    target.repairOrderDetailFirstImg = null;
    target.repairOrderDetailSecondsImg = null;
    target.repairOrderDetailThirdImg = null;
    target.repairOrderDetailReject = null;
    target.repairOrderDetailCommit = null;
    target.repairOrderDetailResult = null;
    target.repairDetailResultLayout = null;
    target.repairOrderDetailApproving = null;
    target.repairDetailApproveCauseLayout = null;
    target.repairOrderDetailApproveCause = null;
    target.repairDetailApprovePriceCauseLayout = null;
    target.repairOrderDetailApprovePriceCause = null;
    target.repairDetailApprovePriceResult = null;
    target.tvRepairOrderDetailApprovePriceResult = null;
    target.repairDetailPrincipalLayout = null;
    target.tvRepairOrderDetailPrincipal = null;
    target.llRepairOrderDetailImage = null;
    target.rvRepairOrderDetailCrucialAmount = null;
    target.repairOrderDetailAddSupplier = null;
    target.rvRepairOrderDetailSupplier = null;
    target.btnRepairOrderDetailSetPrice = null;
    target.tvWaitApprovePriceLv = null;
    target.rvWaitApprovePrice = null;
    target.tvWaitApprovePriceRemark = null;
    target.repairOrderApprovePriceReject = null;
    target.repairOrderApprovePriceCommit = null;
    target.llRepairOrderDetailApprovePrice = null;
    target.tvWaitRepairSelectSupplier = null;
    target.tvWaitRepairSelectSupplierPrice = null;
    target.tvWaitRepairSupplierRemark = null;
    target.tvWaitRepairOtherSupplierNone = null;
    target.rvWaitRepairOtherSupplier = null;
    target.btnWaitRepairCommit = null;

    // Listeners are removed through the references kept here, because the target's fields are
    // already null at this point. Each anonymous listener holds the target, so detaching it also
    // stops the views from keeping the activity reachable.
    ivRepairOrderDetailPeoplePhoneView.setOnClickListener(null);
    ivRepairOrderDetailPeoplePhoneView = null;
    repairOrderDetailFirstImgView.setOnClickListener(null);
    repairOrderDetailFirstImgView = null;
    repairOrderDetailSecondsImgView.setOnClickListener(null);
    repairOrderDetailSecondsImgView = null;
    repairOrderDetailThirdImgView.setOnClickListener(null);
    repairOrderDetailThirdImgView = null;
    repairOrderDetailRejectView.setOnClickListener(null);
    repairOrderDetailRejectView = null;
    repairOrderDetailCommitView.setOnClickListener(null);
    repairOrderDetailCommitView = null;
    repairOrderDetailAddSupplierView.setOnClickListener(null);
    repairOrderDetailAddSupplierView = null;
    btnRepairOrderDetailSetPriceView.setOnClickListener(null);
    btnRepairOrderDetailSetPriceView = null;
    repairOrderApprovePriceRejectView.setOnClickListener(null);
    repairOrderApprovePriceRejectView = null;
    repairOrderApprovePriceCommitView.setOnClickListener(null);
    repairOrderApprovePriceCommitView = null;
    // The last detach. After it this object holds no views and no target, and it cannot be bound
    // again.
    btnWaitRepairCommitView.setOnClickListener(null);
    btnWaitRepairCommitView = null;
  }
}
