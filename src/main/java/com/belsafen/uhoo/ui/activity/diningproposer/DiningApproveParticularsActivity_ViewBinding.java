/*
 * Connects the approval-details activity to its layout: the constructor looks up each view by ID
 * and stores it in the activity's fields. It also wires the reject, transmit and agree buttons to
 * one shared click handler on the activity. Lookups run once, in the order written, and any
 * missing or wrongly typed view stops binding with an exception. unbind reverses the work: it
 * clears every field, then detaches the three listeners. It may be called only once per binding.
 */
package com.belsafen.uhoo.ui.activity.diningproposer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;

public class DiningApproveParticularsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind clears it first and uses a null value to reject a
   * second call.
   */
  private DiningApproveParticularsActivity target;

  /**
   * The raw button views are kept here, apart from the activity's fields, so unbind can still
   * reach them to remove listeners after those fields are nulled.
   */
  private View btnRejectView;

  private View btnTransmitView;

  private View btnAgreeView;

  @UiThread
  public DiningApproveParticularsActivity_ViewBinding(DiningApproveParticularsActivity target) {
    // Uses the window's decor view as the search root so every view in the activity's content is
    // reachable; setContentView must already have run, or the required lookups below find nothing
    // and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiningApproveParticularsActivity_ViewBinding(DiningApproveParticularsActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the ID is absent or the view is not the given class; the
    // quoted description names the field in that error message.
    target.tvUsenName = Utils.findRequiredViewAsType(source, R.id.tv_usen_name, "field 'tvUsenName'", TextView.class);
    target.tvUsenDepartment = Utils.findRequiredViewAsType(source, R.id.tv_usen_department, "field 'tvUsenDepartment'", TextView.class);
    target.tvDrwingStatus = Utils.findRequiredViewAsType(source, R.id.tv_drwing_status, "field 'tvDrwingStatus'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvServiceMenu = Utils.findRequiredViewAsType(source, R.id.tv_service_menu, "field 'tvServiceMenu'", TextView.class);
    target.tvForAMeal = Utils.findRequiredViewAsType(source, R.id.tv_for_a_meal, "field 'tvForAMeal'", TextView.class);
    target.tvDinnerCanteen = Utils.findRequiredViewAsType(source, R.id.tv_dinner_canteen, "field 'tvDinnerCanteen'", TextView.class);
    target.tvDiningType = Utils.findRequiredViewAsType(source, R.id.tv_dining_type, "field 'tvDiningType'", TextView.class);
    target.tvApplyForTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_time, "field 'tvApplyForTime'", TextView.class);
    target.tvMealTime = Utils.findRequiredViewAsType(source, R.id.tv_meal_time, "field 'tvMealTime'", TextView.class);
    target.tvDinnerNumber = Utils.findRequiredViewAsType(source, R.id.tv_dinner_number, "field 'tvDinnerNumber'", TextView.class);
    target.tvGuestUnit = Utils.findRequiredViewAsType(source, R.id.tv_guest_unit, "field 'tvGuestUnit'", TextView.class);
    target.tvBudget = Utils.findRequiredViewAsType(source, R.id.tv_budget, "field 'tvBudget'", TextView.class);
    target.tvNoteAMeal = Utils.findRequiredViewAsType(source, R.id.tv_note_a_meal, "field 'tvNoteAMeal'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.recyclervApprovals = Utils.findRequiredViewAsType(source, R.id.recyclerv_approvals, "field 'recyclervApprovals'", RecyclerView.class);
    // The lookup and the cast are separate steps because the same View is needed both for the
    // Button field and for attaching the listener.
    View view = Utils.findRequiredView(source, R.id.btn_reject, "field 'btnReject' and method 'onViewClicked'");
    target.btnReject = Utils.castView(view, R.id.btn_reject, "field 'btnReject'", Button.class);
    btnRejectView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap cannot fire the handler twice
    // in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons call the same method, passing the clicked view so the activity can
        // tell reject, transmit and agree apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_transmit, "field 'btnTransmit' and method 'onViewClicked'");
    target.btnTransmit = Utils.castView(view, R.id.btn_transmit, "field 'btnTransmit'", Button.class);
    btnTransmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onViewClicked'");
    target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", Button.class);
    btnAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lltButtonGone = Utils.findRequiredViewAsType(source, R.id.llt_button_gone, "field 'lltButtonGone'", LinearLayout.class);
    target.lltListGone = Utils.findRequiredViewAsType(source, R.id.llt_list_gone, "field 'lltListGone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiningApproveParticularsActivity target = this.target;
    // A second unbind is a programming error and fails loudly rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUsenName = null;
    target.tvUsenDepartment = null;
    target.tvDrwingStatus = null;
    target.tvOrderType = null;
    target.tvServiceMenu = null;
    target.tvForAMeal = null;
    target.tvDinnerCanteen = null;
    target.tvDiningType = null;
    target.tvApplyForTime = null;
    target.tvMealTime = null;
    target.tvDinnerNumber = null;
    target.tvGuestUnit = null;
    target.tvBudget = null;
    target.tvNoteAMeal = null;
    target.tv_name = null;
    target.recyclervApprovals = null;
    target.btnReject = null;
    target.btnTransmit = null;
    target.btnAgree = null;
    target.lltButtonGone = null;
    target.lltListGone = null;

    // The anonymous listeners capture the activity, so removing them releases the last references
    // this binding holds to it.
    btnRejectView.setOnClickListener(null);
    btnRejectView = null;
    btnTransmitView.setOnClickListener(null);
    btnTransmitView = null;
    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
  }
}
