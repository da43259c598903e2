/*
 * Connects the order-details activity to its layout: it stores each required view in the
 * activity's fields. It also hooks the cancel label to the activity's no-argument click handler. A
 * missing or wrongly typed view stops binding with an exception. unbind clears the fields,
 * detaches the listener and may run only once.
 */
package com.belsafen.uhoo.ui.activity.diningproposer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;

public class DiningOrderParticularsActivity_ViewBinding implements Unbinder {
  private DiningOrderParticularsActivity target;

  /**
   * Kept separately so unbind can remove the listener after the activity's tvCance field has been
   * cleared.
   */
  private View tvCanceView;

  @UiThread
  public DiningOrderParticularsActivity_ViewBinding(DiningOrderParticularsActivity target) {
    // Searches from the window's decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiningOrderParticularsActivity_ViewBinding(DiningOrderParticularsActivity target,
      View source) {
    this.target = target;

    target.tvServiceMenu = Utils.findRequiredViewAsType(source, R.id.tv_service_menu, "field 'tvServiceMenu'", TextView.class);
    target.tvDrwingStatus = Utils.findRequiredViewAsType(source, R.id.tv_drwing_status, "field 'tvDrwingStatus'", TextView.class);
    target.tvForAMeal = Utils.findRequiredViewAsType(source, R.id.tv_for_a_meal, "field 'tvForAMeal'", TextView.class);
    target.tvDinnerCanteen = Utils.findRequiredViewAsType(source, R.id.tv_dinner_canteen, "field 'tvDinnerCanteen'", TextView.class);
    target.tvDiningType = Utils.findRequiredViewAsType(source, R.id.tv_dining_type, "field 'tvDiningType'", TextView.class);
    target.tvApplyForTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_time, "field 'tvApplyForTime'", TextView.class);
    target.tvMealTime = Utils.findRequiredViewAsType(source, R.id.tv_meal_time, "field 'tvMealTime'", TextView.class);
    target.tvDinnerNumber = Utils.findRequiredViewAsType(source, R.id.tv_dinner_number, "field 'tvDinnerNumber'", TextView.class);
    target.tvGuestUnit = Utils.findRequiredViewAsType(source, R.id.tv_guest_unit, "field 'tvGuestUnit'", TextView.class);
    target.tvBudget = Utils.findRequiredViewAsType(source, R.id.tv_budget, "field 'tvBudget'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tvNoteAMeal = Utils.findRequiredViewAsType(source, R.id.tv_note_a_meal, "field 'tvNoteAMeal'", TextView.class);
    target.lltListGone = Utils.findRequiredViewAsType(source, R.id.llt_list_gone, "field 'lltListGone'", LinearLayout.class);
    target.recyclervApprovals = Utils.findRequiredViewAsType(source, R.id.recyclerv_approvals, "field 'recyclervApprovals'", RecyclerView.class);
    // The view is found once and used both for the TextView field and for the listener.
    View view = Utils.findRequiredView(source, R.id.tv_Cance, "field 'tvCance' and method 'onViewClicked'");
    target.tvCance = Utils.castView(view, R.id.tv_Cance, "field 'tvCance'", TextView.class);
    tvCanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only one view is clickable here, so the handler takes no view argument; debouncing drops
        // rapid repeat taps.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiningOrderParticularsActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServiceMenu = null;
    target.tvDrwingStatus = null;
    target.tvForAMeal = null;
    target.tvDinnerCanteen = null;
    target.tvDiningType = null;
    target.tvApplyForTime = null;
    target.tvMealTime = null;
    target.tvDinnerNumber = null;
    target.tvGuestUnit = null;
    target.tvBudget = null;
    target.tv_name = null;
    target.tvNoteAMeal = null;
    target.lltListGone = null;
    target.recyclervApprovals = null;
    target.tvCance = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    tvCanceView.setOnClickListener(null);
    tvCanceView = null;
  }
}
